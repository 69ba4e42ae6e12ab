// Stand-in for AE2's API implementation: the interface block and part, the upgrade cards, and the item storage channel.
package appeng.core;

import java.util.EnumMap;
import java.util.Map;
import java.util.Optional;

import appeng.api.IAppEngApi;
import appeng.api.config.Upgrades;
import appeng.api.definitions.IBlocks;
import appeng.api.definitions.IDefinitions;
import appeng.api.definitions.IItemDefinition;
import appeng.api.definitions.IMaterials;
import appeng.api.definitions.IParts;
import appeng.api.storage.IStorageChannel;
import appeng.api.storage.IStorageHelper;
import appeng.api.storage.channels.IItemStorageChannel;
import appeng.api.storage.data.IAEItemStack;
import appeng.api.storage.data.IAEStack;
import appeng.api.storage.data.IItemList;
import appeng.items.materials.ItemMaterial;
import appeng.util.item.AEItemStack;
import appeng.util.item.ItemList;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public final class Api implements IAppEngApi, IDefinitions, IMaterials, IStorageHelper {
    private static final String[] CARD_NAMES = {"Capacity Card", "Fuzzy Card", "Redstone Card", "Acceleration Card",
            "Inverter Card", "Crafting Card", "Pattern Expansion Card", "Quantum Link Card", "Sticky Card", "Magnet Card"};

    private final Item interfaceBlock = new Item().func_77655_b("ME Interface");
    private final Item interfacePart = new Item().func_77655_b("ME Interface Part");
    private final Map<Upgrades, IItemDefinition> cards = new EnumMap<>(Upgrades.class);
    private final IItemStorageChannel items = new IItemStorageChannel() {
        @Override public IItemList<IAEItemStack> createList() { return new ItemList(); }
        @Override public IAEItemStack createStack(Object in) { return in instanceof ItemStack ? AEItemStack.fromItemStack((ItemStack) in) : null; }
    };

    public Api() {
        // Each card is its own Item here, while AE2 keeps all cards as subtypes of one material
        // item.
        for (Upgrades u : Upgrades.values()) this.cards.put(u, definition(new ItemMaterial(u).func_77655_b(CARD_NAMES[u.ordinal()])));
    }

    private static IItemDefinition definition(Item item) {
        // Always yields a stack of the asked size, while AE2's definitions give an empty Optional
        // for content disabled in its config.
        return size -> Optional.of(new ItemStack(item, size));
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends IAEStack<T>, C extends IStorageChannel<T>> C getStorageChannel(Class<C> channel) {
        // Only the item channel is served, so a request for AE2's fluid channel throws here.
        if (channel != IItemStorageChannel.class) throw new IllegalArgumentException("No stand-in channel " + channel);
        return (C) this.items;
    }

    @Override public IDefinitions definitions() { return this; }
    @Override public IStorageHelper storage() { return this; }
    @Override public IBlocks blocks() { return () -> size -> Optional.of(new ItemStack(this.interfaceBlock, size)); }
    @Override public IParts parts() { return () -> definition(this.interfacePart); }
    @Override public IMaterials materials() { return this; }
    @Override public IItemDefinition cardCapacity() { return this.cards.get(Upgrades.CAPACITY); }
    @Override public IItemDefinition cardFuzzy() { return this.cards.get(Upgrades.FUZZY); }
    @Override public IItemDefinition cardRedstone() { return this.cards.get(Upgrades.REDSTONE); }
    @Override public IItemDefinition cardSpeed() { return this.cards.get(Upgrades.SPEED); }
    @Override public IItemDefinition cardInverter() { return this.cards.get(Upgrades.INVERTER); }
    @Override public IItemDefinition cardCrafting() { return this.cards.get(Upgrades.CRAFTING); }
    @Override public IItemDefinition cardPatternExpansion() { return this.cards.get(Upgrades.PATTERN_EXPANSION); }
    @Override public IItemDefinition cardQuantumLink() { return this.cards.get(Upgrades.QUANTUM_LINK); }
    @Override public IItemDefinition cardSticky() { return this.cards.get(Upgrades.STICKY); }
    @Override public IItemDefinition cardMagnet() { return this.cards.get(Upgrades.MAGNET); }
}
