// Stand-in for Minecraft's Language.
package net.minecraft.locale;

import java.util.*;

/**
 * A static map filled by add, while Minecraft's Language is an instance loaded from language
 * files.
 */
public final class Language {
	private static final Map<String, String> TRANSLATIONS = new HashMap<>();

	private Language() {}

	public static void add(Map<String, String> entries) { TRANSLATIONS.putAll(entries); }

	public static boolean has(String key) { return TRANSLATIONS.containsKey(key); }

	public static String get(String key) { return TRANSLATIONS.getOrDefault(key, key); }
}
