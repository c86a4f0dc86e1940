// Stands in for the mod loader and the game.
package standin;

import java.io.*;
import java.lang.instrument.*;
import java.security.ProtectionDomain;
import java.util.*;

import net.mcreator.themangonewadventmod.TheMangoNewAdventModMod;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class Launcher extends MixinServiceAbstract implements ClassFileTransformer, IClassBytecodeProvider, IGlobalPropertyService, IPropertyKey {
	private IMixinTransformer transformer;
	private Object value;

	public static void premain(String config, Instrumentation instrumentation) {
		MixinBootstrap.init();
		Mixins.addConfiguration(config);
		Launcher service = (Launcher) MixinService.getService();
		service.transformer = service.getInternal(IMixinTransformerFactory.class).createTransformer();
		instrumentation.addTransformer(service);
	}

	public static void main(String[] args) {
		new TheMangoNewAdventModMod();
		Level level = new Level(false);
		for (LivingEntity entity : List.of(new Mob(level), new Player(level))) {
			entity.activeEffects.put(TheMangoNewAdventModMod.MIDAS.get(), 3);
			for (int tick = 1; tick <= 5; tick++) {
				entity.tick();
				System.out.printf("%s %d: %.2f%n", entity.getClass().getSimpleName(), tick, entity.m_20186_());
			}
		}
	}

	public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
		return name.startsWith("net/minecraft/") ? transformer.transformClassBytes(name, name.replace('/', '.'), bytes) : null;
	}

	public ClassNode getClassNode(String name) throws IOException {
		ClassNode node = new ClassNode();
		new ClassReader(name).accept(node, ClassReader.EXPAND_FRAMES);
		return node;
	}

	/**
	 * Ignores runTransformers and always gives the untransformed class.
	 */
	public ClassNode getClassNode(String name, boolean runTransformers) throws IOException { return getClassNode(name); }
	public String getName() { return "standin"; }
	public boolean isValid() { return true; }
	public MixinEnvironment.Phase getInitialPhase() { return MixinEnvironment.Phase.DEFAULT; }
	public Collection<String> getPlatformAgents() { return List.of(); }
	public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
	public IClassBytecodeProvider getBytecodeProvider() { return this; }
	public InputStream getResourceAsStream(String name) { return ClassLoader.getSystemResourceAsStream(name); }
	public IClassProvider getClassProvider() { return null; }
	public ITransformerProvider getTransformerProvider() { return null; }
	public IClassTracker getClassTracker() { return null; }
	public IMixinAuditTrail getAuditTrail() { return null; }
	/**
	 * Makes a fresh key on each call, so resolving one name twice gives two separate stores,
	 * unlike a name-keyed property map.
	 */
	public IPropertyKey resolveKey(String name) { return new Launcher(); }
	public void setProperty(IPropertyKey key, Object value) { ((Launcher) key).value = value; }
	public <T> T getProperty(IPropertyKey key) { return (T) ((Launcher) key).value; }
	public <T> T getProperty(IPropertyKey key, T defaultValue) { T value = getProperty(key); return value == null ? defaultValue : value; }
	public String getPropertyString(IPropertyKey key, String defaultValue) { return Objects.toString(getProperty(key), defaultValue); }
}
