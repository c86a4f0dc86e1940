// Stands in for Forge's registries, keyed by "modid:name".
package net.minecraftforge.registries;

import java.util.*;

import net.minecraft.world.effect.MobEffect;

public class ForgeRegistries {
	public static final Map<String, MobEffect> MOB_EFFECTS = new HashMap<>();
}
