// Stand-in for NeoForge's RegisterDataMapTypesEvent.
package net.neoforged.neoforge.registries.datamaps;

import java.util.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.event.*;

public class RegisterDataMapTypesEvent extends Event implements IModBusEvent {
	private final List<DataMapType<?, ?>> types = new ArrayList<>();

	/**
	 * Keeps duplicates; NeoForge throws on a repeated ID.
	 */
	public void register(DataMapType<?, ?> type) { types.add(type); }

	public List<DataMapType<?, ?>> getTypes() { return types; }
}
