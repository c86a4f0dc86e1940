/*
 * Hook that asks an implementing object to restore its frozen state.
 */
package net.mcreator.themangonewadventmod.utils;

public interface MidasFreezeStateAccess {
	void themangonewadventmod$restoreFrozenState();
}
