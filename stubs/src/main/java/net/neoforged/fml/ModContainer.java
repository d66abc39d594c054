// Stand-in for FML's ModContainer.
package net.neoforged.fml;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import net.neoforged.fml.config.*;
import net.neoforged.neoforge.common.*;

public final class ModContainer {
	private final String modId;
	private final Map<ModConfig.Type, ModConfigSpec> configs = new EnumMap<>(ModConfig.Type.class);

	public ModContainer(String modId) {
		this.modId = modId;
	}

	public String getModId() { return modId; }
	public Map<ModConfig.Type, ModConfigSpec> getConfigs() { return configs; }

	public void registerConfig(ModConfig.Type type, ModConfigSpec spec) { configs.put(type, spec); }

	public void loadConfigs(Path configDir) throws IOException {
		for (Map.Entry<ModConfig.Type, ModConfigSpec> entry : configs.entrySet()) {
			Path file = configDir.resolve(modId + "-" + entry.getKey().name().toLowerCase(Locale.ROOT) + ".toml");
			Map<String, String> values = new HashMap<>();
			String section = "";
			for (String line : Files.exists(file) ? Files.readAllLines(file) : java.util.List.<String>of()) {
				// Unlike TOML, any '#' starts a comment, even inside quotes, and string values
				// keep their quotes.
				line = line.replaceAll("#.*", "").trim();
				if (line.startsWith("[") && line.endsWith("]")) section = line.substring(1, line.length() - 1).trim() + ".";
				else if (line.contains("=")) values.put(section + line.substring(0, line.indexOf('=')).trim(), line.substring(line.indexOf('=') + 1).trim());
			}
			entry.getValue().load(values);
		}
	}
}
