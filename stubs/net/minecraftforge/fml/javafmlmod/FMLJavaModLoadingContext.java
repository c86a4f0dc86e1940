// Stands in for Forge's mod loading context; its mod event bus is a plain token here.
package net.minecraftforge.fml.javafmlmod;

public class FMLJavaModLoadingContext {
	private static final Object MOD_EVENT_BUS = new Object();

	public static FMLJavaModLoadingContext get() { return new FMLJavaModLoadingContext(); }
	public Object getModEventBus() { return MOD_EVENT_BUS; }
}
