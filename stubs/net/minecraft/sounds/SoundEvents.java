// Stands in for Minecraft's SoundEvents.
package net.minecraft.sounds;

public enum SoundEvents {
	f_11676_, f_276532_
}
