// Stand-in for LaunchWrapper's LaunchClassLoader: the system class loader that runs the real Mixin transformer over every game and mod class it defines.
package net.minecraft.launchwrapper;

import java.io.IOException;
import java.io.InputStream;
import java.util.ServiceLoader;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.MixinService;

import com.google.common.io.ByteStreams;

import zone.rong.mixinbooter.ILateMixinLoader;
import zone.rong.mixinbooter.MixinBooterService;

public class LaunchClassLoader extends ClassLoader {
    private static final String[] PARENT_FIRST = {"java.", "javax.", "jdk.", "sun.", "com.sun.", "org.xml.", "org.w3c.",
            "org.spongepowered.", "org.objectweb.asm.", "com.google.", "org.apache.logging.", "org.junit.",
            "org.opentest4j.", "org.apiguardian.", "org.apache.maven.", "net.minecraft.launchwrapper.", "zone.rong.mixinbooter."};

    private IMixinTransformer transformer;
    private boolean booting;

    public LaunchClassLoader(ClassLoader parent) {
        super(parent);
    }

    @Override
    protected synchronized Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        Class<?> c = findLoadedClass(name);
        if (c == null) {
            byte[] bytes = isParentFirst(name) ? null : readClass(name);
            if (bytes == null) return super.loadClass(name, resolve);
            boot();
            if (this.transformer != null) bytes = this.transformer.transformClassBytes(name, name, bytes);
            c = defineClass(name, bytes, 0, bytes.length);
        }
        if (resolve) resolveClass(c);
        return c;
    }

    private static boolean isParentFirst(String name) {
        if (name.startsWith("org.spongepowered.asm.synthetic.")) return false;
        for (String prefix : PARENT_FIRST) if (name.startsWith(prefix)) return true;
        return false;
    }

    /** The untransformed bytes of a class on the class path, or null when there is none. */
    public byte[] readClass(String name) {
        try (InputStream in = getParent().getResourceAsStream(name.replace('.', '/') + ".class")) {
            return in == null ? null : ByteStreams.toByteArray(in);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * MixinBooter's part: boots Mixin on the first game class, adds the configs of each late loader (found as a
     * service), then moves Mixin to its default phase so that the mixins apply.
     */
    private void boot() {
        if (this.booting) return;
        this.booting = true;
        MixinBootstrap.init();
        for (ILateMixinLoader loader : ServiceLoader.load(ILateMixinLoader.class, this)) {
            for (String config : loader.getMixinConfigs()) if (loader.shouldMixinConfigQueue(config)) Mixins.addConfiguration(config);
        }
        this.transformer = ((MixinBooterService) MixinService.getService()).startDefaultPhase();
    }
}
