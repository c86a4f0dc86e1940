// Stands in for Minecraft's Mob; its PathNavigation has no paths here.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class Mob extends LivingEntity {
	private final PathNavigation navigation = new PathNavigation();

	public Mob(Level level) { super(level); }
	public PathNavigation m_21573_() { return navigation; }

	public static class PathNavigation {
		public void m_26573_() {}
	}
}
