// Stand-in for the Mixin service that MixinBooter brings to LaunchWrapper: reads class bytes through the LaunchClassLoader.
package zone.rong.mixinbooter;

import java.io.InputStream;
import java.net.URL;
import java.util.Collection;
import java.util.Collections;

import net.minecraft.launchwrapper.LaunchClassLoader;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.platform.IMixinPlatformServiceAgent;
import org.spongepowered.asm.launch.platform.MixinPlatformAgentAbstract;
import org.spongepowered.asm.launch.platform.container.ContainerHandleVirtual;
import org.spongepowered.asm.launch.platform.container.IContainerHandle;
import org.spongepowered.asm.logging.ILogger;
import org.spongepowered.asm.logging.LoggerAdapterConsole;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.mixin.transformer.IMixinTransformerFactory;
import org.spongepowered.asm.service.IClassBytecodeProvider;
import org.spongepowered.asm.service.IClassProvider;
import org.spongepowered.asm.service.IClassTracker;
import org.spongepowered.asm.service.IMixinAuditTrail;
import org.spongepowered.asm.service.ITransformerProvider;
import org.spongepowered.asm.service.MixinServiceAbstract;
import org.spongepowered.asm.util.IConsumer;

public class MixinBooterService extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider {
    private IConsumer<Phase> phaseConsumer;

    /** The game runs as the client, so the configs' client mixins apply too. */
    public static class ClientAgent extends MixinPlatformAgentAbstract implements IMixinPlatformServiceAgent {
        @Override public void init() {}
        @Override public String getSideName() { return "CLIENT"; }
        @Override public Collection<IContainerHandle> getMixinContainers() { return null; }
    }

    private static LaunchClassLoader loader() {
        // Assumes the system class loader is a LaunchClassLoader, else the cast throws; Mixin's
        // LaunchWrapper service uses Launch.classLoader.
        return (LaunchClassLoader) ClassLoader.getSystemClassLoader();
    }

    /** Moves Mixin to the default phase, in which the added configs apply, and returns its transformer. */
    public IMixinTransformer startDefaultPhase() {
        this.phaseConsumer.accept(Phase.DEFAULT);
        return getInternal(IMixinTransformerFactory.class).createTransformer();
    }

    @Override
    @SuppressWarnings("deprecation")
    public void wire(Phase phase, IConsumer<Phase> phaseConsumer) {
        super.wire(phase, phaseConsumer);
        this.phaseConsumer = phaseConsumer;
    }

    @Override protected ILogger createLogger(String name) { return new LoggerAdapterConsole(name); }
    @Override public String getName() { return "MixinBooter"; }
    @Override public boolean isValid() { return true; }
    @Override public IClassProvider getClassProvider() { return this; }
    @Override public IClassBytecodeProvider getBytecodeProvider() { return this; }
    /**
     * Null here; Mixin's LaunchWrapper service returns itself for transformers and class tracking.
     */
    @Override public ITransformerProvider getTransformerProvider() { return null; }
    @Override public IClassTracker getClassTracker() { return null; }
    @Override public IMixinAuditTrail getAuditTrail() { return null; }
    @Override public Collection<String> getPlatformAgents() { return Collections.singletonList(ClientAgent.class.getName()); }
    @Override public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
    @Override public InputStream getResourceAsStream(String name) { return loader().getResourceAsStream(name); }
    /**
     * Empty; Mixin's LaunchWrapper service returns the LaunchClassLoader's sources.
     */
    @Override public URL[] getClassPath() { return new URL[0]; }
    @Override public Class<?> findClass(String name) throws ClassNotFoundException { return findClass(name, true); }
    @Override public Class<?> findClass(String name, boolean init) throws ClassNotFoundException { return Class.forName(name, init, loader()); }
    @Override public Class<?> findAgentClass(String name, boolean init) throws ClassNotFoundException { return findClass(name, init); }
    @Override public ClassNode getClassNode(String name) throws ClassNotFoundException { return getClassNode(name, true, 0); }
    @Override public ClassNode getClassNode(String name, boolean transform) throws ClassNotFoundException { return getClassNode(name, transform, 0); }

    @Override
    public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws ClassNotFoundException {
        byte[] bytes = loader().readClass(name.replace('/', '.'));
        if (bytes == null) throw new ClassNotFoundException(name);
        ClassNode node = new ClassNode();
        // The runTransformers flag is ignored and raw bytes are read; Mixin's LaunchWrapper
        // service runs LaunchWrapper's transformers first when it is set.
        new ClassReader(bytes).accept(node, readerFlags);
        return node;
    }
}
