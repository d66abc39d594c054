// Stand-in for Minecraft's MutableComponent.
package net.minecraft.network.chat;

import java.util.*;
import net.minecraft.*;
import net.minecraft.locale.*;

public final class MutableComponent implements Component {
	private final String text;
	private final Object[] args;
	private final List<Component> siblings = new ArrayList<>();

	MutableComponent(String text, Object[] args) {
		this.text = text;
		this.args = args;
	}

	public String getKey() { return args == null ? null : text; }
	public List<Object> getArgs() { return args == null ? List.of() : Arrays.asList(args); }

	/**
	 * Returns this unchanged, so styles are ignored here, unlike Minecraft.
	 */
	public MutableComponent withStyle(ChatFormatting format) { return this; }
	public MutableComponent append(String more) { return append(Component.literal(more)); }
	public MutableComponent append(Component more) { siblings.add(more); return this; }

	@Override
	public String getString() {
		StringBuilder out = new StringBuilder();
		if (args == null) out.append(text);
		else out.append(String.format(Language.get(text), Arrays.stream(args)
				.map(a -> a instanceof Component c ? c.getString() : String.valueOf(a)).toArray()));
		siblings.forEach(s -> out.append(s.getString()));
		return out.toString();
	}

	@Override public String toString() { return getString(); }
}
