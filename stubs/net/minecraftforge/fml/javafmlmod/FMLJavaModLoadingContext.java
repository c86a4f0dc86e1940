// Stands in for Forge's mod loading context; its mod event bus is a plain token here.
package net.minecraftforge.fml.javafmlmod;

public class FMLJavaModLoadingContext {
	public static FMLJavaModLoadingContext get() { return new FMLJavaModLoadingContext(); }
	public Object getModEventBus() { return new Object(); }
}
