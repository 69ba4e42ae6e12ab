/*
 * Runs an AE2 interface tile against an in-memory grid to check what the fuzzy mixins add. When
 * the exact item is missing, a fuzzy card lets the interface stock a metadata or ore variant.
 * Excess and mismatched stacks go back to the network, and crafting is the fallback. The tests
 * also cover the fifth upgrade slot and the fuzzy button in the GUI. Each test gets a new tile and
 * grid from the instance fields, fills the network and config slot through setUp, then calls tick,
 * which runs one interface tick and reports storage slot 0 as count@meta. restoreConfig resets the
 * one config flag that the tests change.
 */
package me.pririlio.ae2oddsandends.features;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import appeng.api.AEApi;
import appeng.api.config.Actionable;
import appeng.api.config.FuzzyMode;
import appeng.api.config.Settings;
import appeng.api.definitions.IItemDefinition;
import appeng.api.storage.data.IAEItemStack;
import appeng.client.gui.implementations.GuiInterface;
import appeng.client.gui.widgets.GuiImgButton;
import appeng.container.implementations.ContainerInterface;
import appeng.me.Grid;
import appeng.tile.misc.TileInterface;
import appeng.util.item.AEItemStack;

import me.pririlio.ae2oddsandends.StartedGame;
import me.pririlio.ae2oddsandends.config.AE2OAEConfig;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.oredict.OreDictionary;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class FuzzyInterfaceTest {
    /**
     * The fuzzy card, inserted into an upgrade slot to turn fuzzy matching on.
     */
    private static final IItemDefinition FUZZY = AEApi.instance().definitions().materials().cardFuzzy();
    /**
     * A plain item whose metadata values serve as the variants, so they match each other only
     * through the fuzzy rules.
     */
    private final Item item = new Item().func_77655_b("Dye");
    private final TileInterface tile = new TileInterface();
    /**
     * tick reports slot 0 of this inventory.
     */
    private final IItemHandler storage = this.tile.getInventoryByName("storage");
    private final IItemHandler upgrades = this.tile.getInventoryByName("upgrades");
    private final Grid grid = new Grid();

    @BeforeAll
    static void start() throws Exception {
        StartedGame.mod();
    }

    @AfterEach
    void restoreConfig() {
        // Some tests turn this flag off, and putting it back keeps it true for the next test.
        AE2OAEConfig.fuzzyInterface.ignoreMetadataVariants = true;
    }

    /** A network holding the stacks, an interface on it asking for the first, and the given cards installed. */
    private void setUp(ItemStack wanted, ItemStack[] inNetwork, IItemDefinition... cards) {
        // The tile joins the grid before anything is injected; a test can later set the grid to
        // null to model a disconnected interface.
        this.tile.getProxy().setGrid(this.grid);
        for (ItemStack stack : inNetwork) this.grid.injectItems(AEItemStack.fromItemStack(stack), Actionable.MODULATE, null);
        ((IItemHandlerModifiable) this.tile.getInventoryByName("config")).setStackInSlot(0, wanted);
        // Cards fill upgrade slots 0, 1, 2 and so on, in the order given.
        for (int i = 0; i < cards.length; i++) this.upgrades.insertItem(i, cards[i].maybeStack(1).get(), false);
    }

    private String tick() {
        this.tile.getInterfaceDuality().tickingRequest(this.tile.getProxy(), 1);
        ItemStack held = this.storage.getStackInSlot(0);
        // For example, 32 items of metadata 1 read as "32@1".
        return held.func_190926_b() ? "empty" : held.func_190916_E() + "@" + held.func_77960_j();
    }

    private long inNetwork(ItemStack stack) {
        // Simulating an extract of Long.MAX_VALUE returns the whole stored count without removing
        // any, and null means none is stored.
        IAEItemStack found = this.grid.extractItems(AEItemStack.fromItemStack(stack).setStackSize(Long.MAX_VALUE), Actionable.SIMULATE, null);
        return found == null ? 0 : found.getStackSize();
    }

    @Test
    void fuzzyCardLetsTheInterfaceStockAVariant() {
        // The default fuzzy mode is IGNORE_ALL, so in this test the card alone decides whether a
        // variant matches.
        assertEquals(FuzzyMode.IGNORE_ALL, this.tile.getConfigManager().getSetting(Settings.FUZZY_MODE));
        // The config asks for 32 of metadata 0 while the network holds only 100 of metadata 1, so
        // with no card nothing is stocked.
        setUp(new ItemStack(this.item, 32), new ItemStack[]{new ItemStack(this.item, 100, 1)});
        assertEquals("empty", tick());
        this.upgrades.insertItem(0, FUZZY.maybeStack(1).get(), false);
        // With the card, 32 of the variant are stocked, leaving 68 in the network.
        assertEquals("32@1", tick());
        this.storage.extractItem(0, 10, false);
        // After 10 are taken, the interface refills to 32 by drawing 10 more: 100 - 32 - 10 = 58.
        assertEquals("32@1", tick());
        assertEquals(58, inNetwork(new ItemStack(this.item, 1, 1)));
        this.upgrades.extractItem(0, 1, false);
        // Removing the card sends the 32 held back: 58 + 32 = 90.
        assertEquals("empty", tick());
        assertEquals(90, inNetwork(new ItemStack(this.item, 1, 1)));
    }

    @Test
    void exactItemWinsAndOnlyAnEmptySlotTakesAVariant() {
        // The exact item wins even though only 4 of the 8 wanted exist. On the second tick the
        // slot is no longer empty, so no meta-1 variant tops it up and all 64 stay in the network.
        setUp(new ItemStack(this.item, 8), new ItemStack[]{new ItemStack(this.item, 64, 1), new ItemStack(this.item, 4)}, FUZZY);
        assertEquals("4@0", tick());
        assertEquals("4@0", tick());
        assertEquals(64, inNetwork(new ItemStack(this.item, 1, 1)));
    }

    @Test
    void excessAndMismatchesGoBackToTheNetwork() {
        setUp(new ItemStack(this.item, 16), new ItemStack[0]);
        // 20 are already held where 16 are wanted, so the 4 extra go back to the network.
        this.storage.insertItem(0, new ItemStack(this.item, 20), false);
        assertEquals("16@0", tick());
        assertEquals(4, inNetwork(new ItemStack(this.item)));
        this.storage.insertItem(0, new ItemStack(this.item, 4), false);
        this.storage.getStackInSlot(0).func_190920_e(2);
        assertEquals("2@0", tick());
        assertEquals(4, inNetwork(new ItemStack(this.item)));
        // Taking out up to 16 empties the slot of its 2. With no card, the inserted 5 of metadata
        // 2 do not match, so all 5 are returned.
        this.storage.extractItem(0, 16, false);
        this.storage.insertItem(0, new ItemStack(this.item, 5, 2), false);
        assertEquals("empty", tick());
        assertEquals(5, inNetwork(new ItemStack(this.item, 1, 2)));
    }

    @Test
    void withoutTheMetadataFlagAVariantNeedsTheSameOre() {
        // With this flag off, metadata 3 does not match until both stacks share an ore name.
        // Registering the wildcard stack gives every metadata of the item that name, so 8 are then
        // stocked.
        AE2OAEConfig.fuzzyInterface.ignoreMetadataVariants = false;
        setUp(new ItemStack(this.item, 8), new ItemStack[]{new ItemStack(this.item, 64, 3)}, FUZZY);
        assertEquals("empty", tick());
        OreDictionary.registerOre("dyeAny", new ItemStack(this.item, 1, OreDictionary.WILDCARD_VALUE));
        assertEquals("8@3", tick());
    }

    @Test
    void fuzzyModeDecidesWhichDamagedToolMatches() {
        AE2OAEConfig.fuzzyInterface.ignoreMetadataVariants = false;
        // A damageable item with a durability of 100 and a stack limit of 1; damage 90 is 90%
        // worn.
        Item pick = new Item().func_77656_e(100).func_77625_d(1);
        setUp(new ItemStack(pick), new ItemStack[]{new ItemStack(pick, 1, 90)}, FUZZY);
        // IGNORE_ALL accepts any damage, so the worn tool is stocked for the undamaged request.
        assertEquals("1@90", tick());
        // Under PERCENT_50 the 90-damage tool no longer matches the undamaged request, so the next
        // tick returns it to the network.
        this.tile.getConfigManager().putSetting(Settings.FUZZY_MODE, FuzzyMode.PERCENT_50);
        assertEquals("empty", tick());
        assertEquals(1, inNetwork(new ItemStack(pick, 1, 90)));
    }

    @Test
    void noGridChangesNothingAndCraftingIsTheFallback() {
        // Both the fuzzy and crafting cards are installed while the network holds nothing.
        setUp(new ItemStack(this.item, 8), new ItemStack[0], FUZZY, AEApi.instance().definitions().materials().cardCrafting());
        this.tile.getProxy().setGrid(null);
        // With no grid the tick returns false and registers no crafting request.
        assertFalse(this.tile.getInterfaceDuality().tickingRequest(this.tile.getProxy(), 1));
        assertFalse(this.grid.isRequesting(AEItemStack.fromItemStack(new ItemStack(this.item))));
        this.tile.getProxy().setGrid(this.grid);
        // Back on the grid, there is neither an exact item nor a variant, so the crafting card
        // takes over and a request for the item is registered.
        assertEquals("empty", tick());
        assertTrue(this.grid.isRequesting(AEItemStack.fromItemStack(new ItemStack(this.item))));
    }

    @Test
    void interfaceHasAFifthUpgradeSlotAndItsTexture() {
        ContainerInterface container = new ContainerInterface(new InventoryPlayer(), this.tile);
        assertEquals(5, this.upgrades.getSlots());
        assertEquals(5, container.availableUpgrades());
        // Five slots in one column at x 187, 18 pixels apart starting from y 8.
        assertEquals(Arrays.asList("187,8", "187,26", "187,44", "187,62", "187,80"),
                container.field_75151_b.stream().map(s -> s.field_75223_e + "," + s.field_75221_f).collect(Collectors.toList()));
        GuiInterface gui = new GuiInterface(new InventoryPlayer(), this.tile);
        // The background is drawn once with no cards and again with three pattern-expansion cards,
        // and both draws only need to finish without throwing.
        gui.drawBG(0, 0, 0, 0);
        IItemDefinition patterns = AEApi.instance().definitions().materials().cardPatternExpansion();
        // The config stack is empty because only the installed cards matter here.
        setUp(ItemStack.field_190927_a, new ItemStack[0], patterns, patterns, patterns);
        gui.drawBG(0, 0, 0, 0);
    }

    @Test
    void fuzzyButtonFollowsTheHostSetting() throws Exception {
        GuiInterface gui = new GuiInterface(new InventoryPlayer(), this.tile);
        gui.field_146294_l = 400;
        gui.field_146295_m = 300;
        // Width and height are set first, because the GUI builds its buttons when it initialises.
        gui.func_73866_w_();
        // The button list is private to GuiScreen, so it is read by reflection.
        Field buttons = GuiScreen.class.getDeclaredField("field_146292_n");
        buttons.setAccessible(true);
        GuiImgButton button = (GuiImgButton) ((List<?>) buttons.get(gui)).get(0);
        assertEquals(Arrays.asList(94, 129, Settings.FUZZY_MODE, FuzzyMode.IGNORE_ALL),
                Arrays.asList(button.field_146128_h, button.field_146129_i, button.getSetting(), button.getCurrentValue()));
        this.tile.getConfigManager().putSetting(Settings.FUZZY_MODE, FuzzyMode.PERCENT_75);
        // A host setting reaches the button only through the container: the container's change
        // check copies it into the container's fuzzy mode, and drawing the foreground then updates
        // the button.
        gui.field_147002_h.func_75142_b();
        assertEquals(FuzzyMode.PERCENT_75, ((ContainerInterface) gui.field_147002_h).getFuzzyMode());
        gui.drawFG(0, 0, 0, 0);
        assertEquals(FuzzyMode.PERCENT_75, button.getCurrentValue());
    }
}
