/*
 * Tells whether a living entity is frozen: on the server by whether it holds the midas effect, on
 * the client by the synced flag it exposes through MidasFrozenDataAccess.
 */
package net.mcreator.themangonewadventmod.utils;

import net.mcreator.themangonewadventmod.TheMangoNewAdventModMod;
import net.minecraft.world.entity.LivingEntity;

public class MidasFreezeUtil {
	public static boolean hasMidasEffect(LivingEntity entity) {
		return entity.m_21023_(TheMangoNewAdventModMod.MIDAS.get());
	}

	public static boolean isFrozen(LivingEntity entity) {
		return entity.m_9236_().f_46443_ ? ((MidasFrozenDataAccess) entity).themangonewadventmod$isMidasFrozenSynced() : hasMidasEffect(entity);
	}
}
