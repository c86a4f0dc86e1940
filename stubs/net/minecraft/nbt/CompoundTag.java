// Stands in for Minecraft's CompoundTag.
package net.minecraft.nbt;

public class CompoundTag extends java.util.HashMap<String, Boolean> {
	public void m_128379_(String key, boolean value) { put(key, value); }
}
