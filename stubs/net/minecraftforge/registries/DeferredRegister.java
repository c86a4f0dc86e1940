// Stands in for Forge's DeferredRegister: entries are made when it joins the mod bus.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.Supplier;

public record DeferredRegister<T>(Map<String, T> registry, String modid, List<Runnable> entries) {
	public static <T> DeferredRegister<T> create(Map<String, T> registry, String modid) { return new DeferredRegister<>(registry, modid, new ArrayList<>()); }

	public <I extends T> Supplier<I> register(String name, Supplier<? extends I> factory) {
		String key = modid + ":" + name;
		entries.add(() -> registry.put(key, factory.get()));
		return () -> (I) Objects.requireNonNull(registry.get(key), key);
	}

	public void register(Object modEventBus) { entries.forEach(Runnable::run); }
}
