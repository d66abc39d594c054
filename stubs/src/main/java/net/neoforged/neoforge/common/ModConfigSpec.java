// Stand-in for NeoForge's ModConfigSpec.
package net.neoforged.neoforge.common;

import java.util.*;

public final class ModConfigSpec {
	private final List<ConfigValue<?>> values;
	private boolean loaded;

	private ModConfigSpec(List<ConfigValue<?>> values) { this.values = values; }

	public boolean isLoaded() { return loaded; }

	public void load(Map<String, String> raw) {
		for (ConfigValue<?> value : values) value.load(raw.get(value.path));
		loaded = true;
	}

	public abstract static class ConfigValue<T> {
		private final String path;
		private final T defaultValue;
		private final ModConfigSpec[] spec;
		private T value;

		ConfigValue(String path, T defaultValue, ModConfigSpec[] spec) {
			this.path = path;
			this.defaultValue = defaultValue;
			this.spec = spec;
			this.value = defaultValue;
		}

		abstract T parse(String raw);

		void load(String raw) {
			// A missing or unparsable value falls back to the default. NeoForge also rewrites the
			// corrected file.
			T parsed = raw == null ? null : parse(raw.trim());
			value = parsed == null ? defaultValue : parsed;
		}

		public T get() {
			if (spec[0] == null || !spec[0].loaded) throw new IllegalStateException("Cannot get config value before config is loaded");
			return value;
		}

		/**
		 * This changes only the cached value, whereas NeoForge's set also writes it into the
		 * loaded config.
		 */
		public void set(T value) { this.value = value; }
	}

	public static final class BooleanValue extends ConfigValue<Boolean> {
		BooleanValue(String path, boolean defaultValue, ModConfigSpec[] spec) { super(path, defaultValue, spec); }

		@Override Boolean parse(String raw) { return raw.equals("true") ? Boolean.TRUE : raw.equals("false") ? Boolean.FALSE : null; }
	}

	public static final class IntValue extends ConfigValue<Integer> {
		private final int min, max;

		IntValue(String path, int defaultValue, int min, int max, ModConfigSpec[] spec) {
			super(path, defaultValue, spec);
			this.min = min;
			this.max = max;
		}

		@Override
		Integer parse(String raw) {
			try {
				int value = Integer.parseInt(raw);
				return value < min || value > max ? null : value;
			} catch (NumberFormatException e) {
				return null;
			}
		}
	}

	public static final class Builder {
		private final Deque<String> path = new ArrayDeque<>();
		private final List<ConfigValue<?>> values = new ArrayList<>();
		private final ModConfigSpec[] spec = new ModConfigSpec[1];

		/**
		 * Comments are dropped here, whereas NeoForge writes them into the config file.
		 */
		public Builder comment(String comment) { return this; }
		public Builder push(String section) { path.addLast(section); return this; }
		public Builder pop() { path.removeLast(); return this; }

		private String key(String name) { return path.isEmpty() ? name : String.join(".", path) + "." + name; }

		public BooleanValue define(String name, boolean defaultValue) {
			BooleanValue value = new BooleanValue(key(name), defaultValue, spec);
			values.add(value);
			return value;
		}

		public IntValue defineInRange(String name, int defaultValue, int min, int max) {
			IntValue value = new IntValue(key(name), defaultValue, min, max, spec);
			values.add(value);
			return value;
		}

		public ModConfigSpec build() { return spec[0] = new ModConfigSpec(List.copyOf(values)); }
	}
}
