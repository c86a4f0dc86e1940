/*
 * Declares the harmful midas status effect in a deferred mob-effect register. The constructor
 * joins that register to the mod event bus, which is what creates the entry.
 */
package net.mcreator.themangonewadventmod;

import java.util.function.Supplier;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

@Mod(TheMangoNewAdventModMod.MODID)
public class TheMangoNewAdventModMod {
	public static final String MODID = "themangonewadventmod";
	public static final DeferredRegister<MobEffect> MOB_EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, MODID);
	/**
	 * The supplier resolves only after that registration has run, and calling get() earlier fails,
	 * so the test and the launcher construct the mod first.
	 */
	public static final Supplier<MobEffect> MIDAS = MOB_EFFECTS.register("midas", () -> new MobEffect(MobEffectCategory.HARMFUL, 0xFFD700) {});

	public TheMangoNewAdventModMod() {
		MOB_EFFECTS.register(FMLJavaModLoadingContext.get().getModEventBus());
	}
}
