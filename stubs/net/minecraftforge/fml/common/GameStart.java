// Stand-in for Forge's mod loading on the client (the start): finds the mods and subscribers, then runs the lifecycle.
package net.minecraftforge.fml.common;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;

public class GameStart {
    /** The arguments name the mods present beside those found on the class path, such as appliedenergistics2. */
    public static void main(String[] args) throws Exception {
        for (Object mod : start(args)) {
            Mod info = mod.getClass().getAnnotation(Mod.class);
            System.out.println("Loaded " + info.modid() + " (" + info.name() + " " + info.version() + ")");
        }
    }

    /** Loads the mods as Forge does on the client and returns their instances. */
    public static List<Object> start(String... otherMods) throws Exception {
        for (String modid : otherMods) Loader.setModLoaded(modid, true);
        List<Object> mods = new ArrayList<>();
        for (String name : annotatedClasses()) {
            Class<?> type = Class.forName(name);
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            // Only classes whose sides include the client are registered, as the game here always
            // runs as the client; Forge uses the actual side.
            if (subscriber != null && Arrays.asList(subscriber.value()).contains(Side.CLIENT)) MinecraftForge.EVENT_BUS.register(type);
            if (type.isAnnotationPresent(Mod.class)) {
                Loader.setModLoaded(type.getAnnotation(Mod.class).modid(), true);
                mods.add(type.getConstructor().newInstance());
            }
        }
        fire(mods, new FMLPreInitializationEvent());
        // Only four registries get a Register event; Forge posts one for each of its registries.
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(ForgeRegistries.BLOCKS));
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(ForgeRegistries.ITEMS));
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(ForgeRegistries.RECIPES));
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(ForgeRegistries.ENCHANTMENTS));
        fire(mods, new FMLInitializationEvent());
        fire(mods, new FMLPostInitializationEvent());
        return mods;
    }

    private static void fire(List<Object> mods, Object event) throws Exception {
        for (Object mod : mods) {
            for (Method method : mod.getClass().getMethods()) {
                if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) method.invoke(mod, event);
            }
        }
    }

    /** Reads, without loading them, the classes in the class path's folders that carry @Mod or @Mod.EventBusSubscriber. */
    private static List<String> annotatedClasses() throws Exception {
        List<String> found = new ArrayList<>();
        for (URL root : Collections.list(GameStart.class.getClassLoader().getResources(""))) {
            // Only folders on the class path are scanned, so mods packed in jars are not found,
            // unlike Forge.
            if (!"file".equals(root.getProtocol())) continue;
            List<Path> files;
            try (Stream<Path> walk = Files.walk(new File(root.toURI()).toPath())) {
                files = walk.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList());
            }
            for (Path file : files) {
                ClassNode node = new ClassNode();
                new ClassReader(Files.readAllBytes(file)).accept(node, ClassReader.SKIP_CODE);
                if (node.visibleAnnotations != null && node.visibleAnnotations.stream().anyMatch(a -> a.desc.equals("Lnet/minecraftforge/fml/common/Mod;")
                        || a.desc.equals("Lnet/minecraftforge/fml/common/Mod$EventBusSubscriber;"))) found.add(node.name.replace('/', '.'));
            }
        }
        return found;
    }
}
