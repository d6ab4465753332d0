// Stand-in, not the game.
package standin;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

/** The stand-in's mod loader: loads a mod's jar or class folder as the game would. */
public final class Loader {
    private static final Pattern MOD_ID = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"");

    private Loader() {
    }

    /**
     * Reads the mod id from mods.toml, constructs the @Mod class with its mod bus, registers its subscribers for
     * the side, then posts the registry, attribute and spawn placement events, and on the client side the
     * client setup and renderer events before baking every renderer.
     */
    public static void load(Path mod, Dist side) throws IOException, ReflectiveOperationException {
        URLClassLoader loader = new URLClassLoader(new URL[] { mod.toUri().toURL() }, Loader.class.getClassLoader());
        URL toml = loader.findResource("META-INF/mods.toml");
        if (toml == null) {
            throw new IllegalStateException("no META-INF/mods.toml in " + mod);
        }
        Matcher id;
        try (InputStream in = toml.openStream()) {
            id = MOD_ID.matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        if (!id.find()) {
            throw new IllegalStateException("no modId in the mods.toml of " + mod);
        }
        String modId = id.group(1);
        List<Class<?>> classes = new ArrayList<>();
        for (String name : classNames(mod)) {
            classes.add(Class.forName(name, false, loader));
        }
        Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId))
                .findFirst().orElseThrow(() -> new IllegalStateException("no class annotated @Mod(\"" + modId + "\") in " + mod));

        Host.reset(loader);
        IEventBus modBus = new EventBus();
        FMLJavaModLoadingContext.begin(modBus);
        try {
            modClass.getConstructor().newInstance();
        } finally {
            FMLJavaModLoadingContext.begin(null);
        }
        for (Class<?> type : classes) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && subscriber.modid().equals(modId) && Arrays.asList(subscriber.value()).contains(side)) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
            }
        }
        for (IForgeRegistry<?> registry : List.of(ForgeRegistries.SOUND_EVENTS, ForgeRegistries.ITEMS, ForgeRegistries.ENTITY_TYPES)) {
            modBus.post(new RegisterEvent(registry));
        }
        modBus.post(new EntityAttributeCreationEvent(Host.ATTRIBUTES));
        modBus.post(new SpawnPlacementRegisterEvent(Host.PLACEMENTS));
        if (side == Dist.CLIENT) {
            modBus.post(new FMLClientSetupEvent());
            modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
            modBus.post(new EntityRenderersEvent.RegisterRenderers());
            Host.bakeRenderers();
        }
    }

    private static List<String> classNames(Path mod) throws IOException {
        List<String> names = new ArrayList<>();
        if (Files.isDirectory(mod)) {
            try (Stream<Path> files = Files.walk(mod)) {
                files.map(file -> mod.relativize(file).toString().replace(File.separatorChar, '/')).forEach(names::add);
            }
        } else {
            try (JarFile jar = new JarFile(mod.toFile())) {
                jar.stream().map(JarEntry::getName).forEach(names::add);
            }
        }
        return names.stream().filter(name -> name.endsWith(".class") && !name.contains("-"))
                .map(name -> name.substring(0, name.length() - ".class".length()).replace('/', '.')).toList();
    }
}
