// Stands in for Minecraft's LivingEntity, with Entity's members folded in.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class LivingEntity {
	public final Map<MobEffect, Integer> activeEffects = new HashMap<>();
	public double f_19854_, f_19855_, f_19856_, f_19790_, f_19791_, f_19792_;
	public float f_19859_, f_19860_, f_19789_, f_20883_, f_20884_, f_20885_, f_20886_;
	private final Level level;
	private final SynchedEntityData entityData = new SynchedEntityData(new HashMap<>());
	private double x, y, z;
	private float yRot, xRot;
	private Vec3 motion = Vec3.f_82478_;
	private boolean noGravity;

	public LivingEntity(Level level) {
		this.level = level;
		defineSynchedData();
	}

	protected void defineSynchedData() {}

	/**
	 * Only ages effects and travels; Minecraft's tick does much more each step.
	 */
	public void tick() {
		activeEffects.replaceAll((effect, ticks) -> ticks - 1);
		activeEffects.values().removeIf(ticks -> ticks <= 0);
		travel(Vec3.f_82478_);
	}

	/**
	 * Gravity without drag or collision; Minecraft's also damps vertical motion by 0.98 and stops
	 * at blocks.
	 */
	public void travel(Vec3 travelVector) {
		if (!noGravity)
			motion = new Vec3(motion.x(), motion.y() - 0.08, motion.z());
		m_6034_(x + motion.x(), y + motion.y(), z + motion.z());
	}

	public void knockback(double strength, double x, double z) { motion = new Vec3(motion.x() - x * strength, motion.y(), motion.z() - z * strength); }
	public void addAdditionalSaveData(CompoundTag tag) { tag.m_128379_("NoGravity", noGravity); }
	/**
	 * Fixed true; Minecraft's is false for dead, spectating or climbing entities.
	 */
	public boolean isPushable() { return true; }
	public double m_20185_() { return x; }
	public double m_20186_() { return y; }
	public double m_20189_() { return z; }
	public void m_6034_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
	public float m_146908_() { return yRot; }
	public float m_146909_() { return xRot; }
	public void m_146922_(float yRot) { this.yRot = yRot; }
	public void m_146926_(float xRot) { this.xRot = xRot; }
	public Vec3 m_20184_() { return motion; }
	public void m_20256_(Vec3 motion) { this.motion = motion; }
	public boolean m_20068_() { return noGravity; }
	public void m_20242_(boolean noGravity) { this.noGravity = noGravity; }
	public void m_6858_(boolean sprinting) {}
	public float m_20206_() { return 1.5F; }
	public Level m_9236_() { return level; }
	public SynchedEntityData m_20088_() { return entityData; }
	public boolean m_21023_(MobEffect effect) { return activeEffects.containsKey(effect); }
}
