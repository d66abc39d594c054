/*
 * Declares the mod's item data component types under the "forbidden" namespace. Each one pairs a
 * persistent codec, used for saved item data, with a stream codec, used to sync the item to
 * clients. All of them are queued on one deferred register, which register(bus) attaches to the
 * mod event bus, so the holders resolve only after that registration has run. MorphSlot and
 * MorphStore form the value of the morph store component: a list of slots, each holding
 * enchantments and an optional name.
 */
package fox.spiteful.forbidden.registry;

import com.leclowndu93150.thaumaturge.api.wands.WandVis;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.ComponentSerialization;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.ExtraCodecs;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/** Forbidden data components. */
public final class FMDataComponents {
	private FMDataComponents() {}

	public static final DeferredRegister.DataComponents COMPONENTS =
			DeferredRegister.createDataComponents(Registries.DATA_COMPONENT_TYPE, "forbidden");

	/**
	 * The persistent codec rejects negative numbers when saved data is decoded; the VarInt network
	 * codec does no such range check.
	 */
	public static final DeferredHolder<DataComponentType<?>, DataComponentType<Integer>> CONTRACT =
			COMPONENTS.registerComponentType(
					"contract",
					builder -> builder
							.persistent(ExtraCodecs.NON_NEGATIVE_INT)
							.networkSynchronized(ByteBufCodecs.VAR_INT));

	/**
	 * Saved values are accepted only in the range 0 to 2 inclusive, and anything else fails to
	 * decode. The network codec sends a plain VarInt with no range check.
	 */
	public static final DeferredHolder<DataComponentType<?>, DataComponentType<Integer>> MORPH_PHASE =
			COMPONENTS.registerComponentType(
					"morph_phase",
					builder -> builder
							.persistent(Codec.intRange(0, 2))
							.networkSynchronized(ByteBufCodecs.VAR_INT));

	public static final DeferredHolder<DataComponentType<?>, DataComponentType<MorphStore>> MORPH_STORE =
			COMPONENTS.registerComponentType(
					"morph_store",
					builder -> builder
							.persistent(MorphStore.CODEC)
							.networkSynchronized(MorphStore.STREAM_CODEC));

	public static final DeferredHolder<DataComponentType<?>, DataComponentType<ResourceLocation>> MOB =
			COMPONENTS.registerComponentType(
					"mob",
					builder -> builder
							.persistent(ResourceLocation.CODEC)
							.networkSynchronized(ResourceLocation.STREAM_CODEC));

	public static final DeferredHolder<DataComponentType<?>, DataComponentType<WandVis>> STORED_VIS =
			COMPONENTS.registerComponentType(
					"stored_vis",
					builder -> builder
							.persistent(WandVis.CODEC)
							.networkSynchronized(WandVis.STREAM_CODEC));

	public static final DeferredHolder<DataComponentType<?>, DataComponentType<String>> OWNER =
			COMPONENTS.registerComponentType(
					"owner",
					builder -> builder
							.persistent(Codec.STRING)
							.networkSynchronized(ByteBufCodecs.STRING_UTF8));

	/**
	 * Must be called with the mod event bus so the queued component types are actually registered.
	 */
	public static void register(IEventBus bus) {
		COMPONENTS.register(bus);
	}

	/**
	 * One stored entry: a set of enchantments plus an optional display name.
	 */
	public record MorphSlot(ItemEnchantments enchantments, Optional<Component> name) {
		public static final MorphSlot EMPTY = new MorphSlot(ItemEnchantments.EMPTY, Optional.empty());

		/**
		 * Both fields are optional when decoding. A missing "enchantments" entry becomes
		 * ItemEnchantments.EMPTY and a missing "name" becomes Optional.empty(), so an empty object
		 * decodes to a value equal to EMPTY.
		 */
		public static final Codec<MorphSlot> CODEC = RecordCodecBuilder.create(instance -> instance.group(
				ItemEnchantments.CODEC.optionalFieldOf("enchantments", ItemEnchantments.EMPTY)
						.forGetter(MorphSlot::enchantments),
				ComponentSerialization.CODEC.optionalFieldOf("name").forGetter(MorphSlot::name)
		).apply(instance, MorphSlot::new));

		/**
		 * Writes the enchantments and then the optional name; reading uses the same order, so both
		 * ends must agree on it.
		 */
		public static final StreamCodec<RegistryFriendlyByteBuf, MorphSlot> STREAM_CODEC = StreamCodec.composite(
				ItemEnchantments.STREAM_CODEC, MorphSlot::enchantments,
				ComponentSerialization.OPTIONAL_STREAM_CODEC, MorphSlot::name,
				MorphSlot::new
		);
	}

	public record MorphStore(List<MorphSlot> slots) {
		/**
		 * Default store of three empty slots.
		 */
		public static final MorphStore EMPTY = new MorphStore(List.of(MorphSlot.EMPTY, MorphSlot.EMPTY, MorphSlot.EMPTY));

		/**
		 * listOf(3, 3) makes decoding fail unless the saved list has exactly three slots, so a
		 * two- or four-entry list is rejected.
		 */
		public static final Codec<MorphStore> CODEC = MorphSlot.CODEC.listOf(3, 3)
				.xmap(MorphStore::new, MorphStore::slots);

		/**
		 * ByteBufCodecs.list(3) caps the number of slots read from the network at three. Shorter
		 * lists still decode.
		 */
		public static final StreamCodec<RegistryFriendlyByteBuf, MorphStore> STREAM_CODEC = MorphSlot.STREAM_CODEC
				.apply(ByteBufCodecs.list(3))
				.map(MorphStore::new, MorphStore::slots);

		public MorphStore(List<MorphSlot> slots) {
			// List.copyOf makes an unmodifiable copy, so later changes to the caller's list do not
			// reach the store. It throws NullPointerException on a null list or a null slot.
			this.slots = List.copyOf(slots);
		}

		/**
		 * Throws IndexOutOfBoundsException for an index outside 0 to size minus 1.
		 */
		public MorphSlot get(int index) {
			return this.slots.get(index);
		}

		/**
		 * Copies the slots into a mutable list first, because the stored list is unmodifiable and
		 * set on it would throw. The original store is left unchanged. For example, EMPTY.with(1,
		 * s) returns a new store holding [EMPTY, s, EMPTY].
		 */
		public MorphStore with(int index, MorphSlot slot) {
			List<MorphSlot> next = new ArrayList<>(this.slots);
			next.set(index, slot);
			return new MorphStore(next);
		}
	}
}
