/*
 * Reads and writes the frozen flag that MidasFreezeUtil trusts on clients.
 */
package net.mcreator.themangonewadventmod.utils;

public interface MidasFrozenDataAccess {
	boolean themangonewadventmod$isMidasFrozenSynced();

	void themangonewadventmod$setMidasFrozenSynced(boolean frozen);
}
