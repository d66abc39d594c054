// The start: a plain stand-in for FML's loading of one mod, in the loader's order; tests boot the mod through it too.
package net.neoforged.fml;

import com.google.gson.*;
import com.leclowndu93150.thaumaturge.*;
import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.locale.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.world.entity.npc.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.levelgen.feature.*;
import net.neoforged.api.distmarker.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.*;
import net.neoforged.fml.event.lifecycle.*;
import net.neoforged.fml.loading.*;
import net.neoforged.neoforge.capabilities.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.village.*;
import net.neoforged.neoforge.registries.*;
import net.neoforged.neoforge.registries.datamaps.*;
import top.theillusivec4.curios.*;

public final class ModLoader {
	private static ModContainer loaded;

	private ModLoader() {}

	public static void main(String[] args) throws Exception {
		List<String> list = Arrays.asList(args);
		int dir = list.indexOf("--gameDir");
		ModContainer mod = load(Paths.get(dir >= 0 ? args[dir + 1] : "."), list.contains("--client"));
		for (Registry<?> registry : BuiltInRegistries.REGISTRY) {
			List<ResourceLocation> ids = registry.keySet().stream().filter(id -> id.getNamespace().equals(mod.getModId())).toList();
			if (!ids.isEmpty()) System.out.println(registry.key().location() + " (" + ids.size() + "): " + ids);
		}
		for (CreativeModeTab tab : BuiltInRegistries.CREATIVE_MODE_TAB) {
			tab.buildContents(new CreativeModeTab.ItemDisplayParameters(false));
			System.out.println("creative tab " + BuiltInRegistries.CREATIVE_MODE_TAB.getKey(tab) + ": " + tab.getDisplayItems().size() + " items");
		}
		System.out.println("configs: " + mod.getConfigs().keySet() + ", dist: " + FMLEnvironment.dist);
	}

	/**
	 * Unlike FML, which loads mods once at launch, this returns the first container on every later
	 * call and ignores new gameDir and client arguments.
	 */
	public static synchronized ModContainer load(Path gameDir, boolean client) throws Exception {
		if (loaded != null) return loaded;
		Bootstrap.bootStrap();
		Thaumaturge.load();
		Curios.load();
		FMLEnvironment.dist = client ? Dist.CLIENT : Dist.DEDICATED_SERVER;
		IEventBus bus = BusBuilder.builder().markerType(IModBusEvent.class).build();
		List<Class<?>> classes = modClasses();
		Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class)).findFirst().orElseThrow();
		ModContainer container = new ModContainer(modClass.getAnnotation(Mod.class).value());
		modClass.getConstructor(IEventBus.class, ModContainer.class).newInstance(bus, container);
		for (Class<?> subscriber : classes) {
			EventBusSubscriber annotation = subscriber.getAnnotation(EventBusSubscriber.class);
			if (annotation == null || !annotation.modid().equals(container.getModId())) continue;
			// FML picks the bus from the annotation's bus() value, but this ignores it. A class
			// goes to the mod bus only if every @SubscribeEvent method takes a mod-bus event, so a
			// class with no such methods counts as mod-bus.
			boolean modBus = Arrays.stream(subscriber.getDeclaredMethods()).filter(m -> m.isAnnotationPresent(SubscribeEvent.class))
					.allMatch(m -> IModBusEvent.class.isAssignableFrom(m.getParameterTypes()[0]));
			(modBus ? bus : NeoForge.EVENT_BUS).register(subscriber);
		}
		List<Registry<?>> registries = new ArrayList<>();
		BuiltInRegistries.REGISTRY.forEach(registries::add);
		registries.sort(Comparator.comparingInt(r -> r == BuiltInRegistries.DATA_COMPONENT_TYPE ? 0 : r.key().location().getNamespace().equals("minecraft") ? 2 : 1));
		for (Registry<?> registry : registries) bus.post(new RegisterEvent(registry));
		List<DataMapType<?, ?>> dataMaps = bus.post(new RegisterDataMapTypesEvent()).getTypes();
		bus.post(new RegisterCapabilitiesEvent());
		container.loadConfigs(gameDir.resolve("config"));
		bus.post(new FMLCommonSetupEvent()).runEnqueuedWork();
		if (client) {
			bus.post(new RegisterColorHandlersEvent.Item());
			bus.post(new FMLClientSetupEvent()).runEnqueuedWork();
		}
		loadData(dataMaps);
		for (VillagerProfession profession : BuiltInRegistries.VILLAGER_PROFESSION) {
			Map<Integer, List<VillagerTrades.ItemListing>> trades = new HashMap<>();
			for (int level = 1; level <= 5; level++) trades.put(level, new ArrayList<>());
			// Each level from 1 to 5 starts with an empty list, so only trades that handlers add
			// reach the table. NeoForge fills these lists with vanilla trades first.
			VillagerTrades.TRADES.put(profession, NeoForge.EVENT_BUS.post(new VillagerTradesEvent(trades, profession)).getTrades());
		}
		return loaded = container;
	}

	private static List<Class<?>> modClasses() throws Exception {
		URL toml = ModLoader.class.getClassLoader().getResource("META-INF/neoforge.mods.toml");
		Path root = Paths.get(toml.toURI()).getParent().getParent();
		try (Stream<Path> files = Files.walk(root)) {
			List<Class<?>> classes = new ArrayList<>();
			for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
				String name = root.relativize(file).toString().replace(File.separatorChar, '.').replaceAll("\\.class$", "");
				classes.add(Class.forName(name, false, ModLoader.class.getClassLoader()));
			}
			return classes;
		}
	}

	public static Map<String, JsonElement> resources(String folder) throws Exception {
		Map<String, JsonElement> found = new LinkedHashMap<>();
		List<URL> roots = new ArrayList<>(Collections.list(ModLoader.class.getClassLoader().getResources(folder)));
		roots.addAll(Collections.list(ModLoader.class.getClassLoader().getResources("stubs/" + folder)));
		for (URL url : roots) {
			Path root = Paths.get(url.toURI());
			try (Stream<Path> files = Files.walk(root)) {
				for (Path file : files.filter(f -> f.toString().endsWith(".json")).sorted().toList()) {
					try (Reader reader = Files.newBufferedReader(file)) {
						String path = root.getParent().relativize(file).toString().replace(File.separatorChar, '/');
						found.merge(path, JsonParser.parseReader(reader), (old, added) -> {
							// Tag files at the same path have their values appended, and the
							// replace flag that datapacks honour is ignored. Any other duplicate
							// path keeps the first file found.
							if (path.contains("/tags/")) old.getAsJsonObject().getAsJsonArray("values").addAll(added.getAsJsonObject().getAsJsonArray("values"));
							return old;
						});
					}
				}
			}
		}
		return found;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static void loadData(List<DataMapType<?, ?>> dataMaps) throws Exception {
		resources("assets").forEach((path, json) -> {
			if (path.endsWith("/lang/en_us.json")) {
				Map<String, String> entries = new HashMap<>();
				json.getAsJsonObject().entrySet().forEach(e -> entries.put(e.getKey(), e.getValue().getAsString()));
				Language.add(entries);
			}
		});
		Map<String, JsonElement> data = resources("data");
		for (Map.Entry<String, JsonElement> file : data.entrySet()) {
			String[] parts = file.getKey().split("/", 3);
			String namespace = parts[1], rest = parts[2].replaceAll("\\.json$", "");
			ResourceLocation id;
			if (rest.startsWith("enchantment/")) {
				id = ResourceLocation.fromNamespaceAndPath(namespace, rest.substring("enchantment/".length()));
				BuiltInRegistries.ENCHANTMENT.register(id, Enchantment.fromJson(file.getValue().getAsJsonObject()));
			} else if (rest.startsWith("worldgen/configured_feature/")) {
				id = ResourceLocation.fromNamespaceAndPath(namespace, rest.substring("worldgen/configured_feature/".length()));
				BuiltInRegistries.CONFIGURED_FEATURE.register(id, new ConfiguredFeature<>(file.getValue().getAsJsonObject()));
			} else if (rest.startsWith("tags/")) {
				for (Registry<?> registry : BuiltInRegistries.REGISTRY) {
					String prefix = "tags/" + registry.key().location().getPath() + "/";
					if (!rest.startsWith(prefix)) continue;
					List<String> values = new ArrayList<>();
					file.getValue().getAsJsonObject().getAsJsonArray("values").forEach(v ->
							values.add(v.isJsonObject() ? v.getAsJsonObject().get("id").getAsString() : v.getAsString()));
					registry.addTag(ResourceLocation.fromNamespaceAndPath(namespace, rest.substring(prefix.length())), values);
				}
			}
		}
		for (DataMapType type : dataMaps) {
			JsonElement json = data.get("data/" + type.id().getNamespace() + "/data_maps/" + type.registryKey().location().getPath()
					+ "/" + type.id().getPath() + ".json");
			if (json == null) continue;
			Registry registry = BuiltInRegistries.REGISTRY.get(type.registryKey().location());
			for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject().getAsJsonObject("values").entrySet()) {
				Object value = type.codec().read(entry.getValue()).getOrThrow();
				registry.getHolder(ResourceLocation.parse(entry.getKey()))
						.ifPresent(holder -> ((Holder.Reference) holder).bindData(type, value));
			}
		}
		Curios.loadData(data);
	}
}
