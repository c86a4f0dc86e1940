// Stands in for Minecraft's EntityDataSerializers.
package net.minecraft.network.syncher;

public class EntityDataSerializers<T> {
	public static final EntityDataSerializers<Boolean> f_135035_ = new EntityDataSerializers<>();
}
