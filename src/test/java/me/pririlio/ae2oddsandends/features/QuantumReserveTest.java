/*
 * Checks the quantum reserve enchantment on AE2 powered tools: its registration, the capacity
 * bonus, the clamping of stored power and the tooltip on enchanted books. All tests share one
 * AEBasePoweredItem with a capacity of 200000. The config object is the live one, so restoreConfig
 * sets every switch back to true and the max level back to 5 after each test. switchOff and the
 * loops check that turning off any single switch removes the effect.
 */
package me.pririlio.ae2oddsandends.features;

import static me.pririlio.ae2oddsandends.StartedGame.tooltip;
import static me.pririlio.ae2oddsandends.enchantments.AE2OAEEnchantments.QUANTUM_RESERVE;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import appeng.api.config.Actionable;
import appeng.items.tools.powered.powersink.AEBasePoweredItem;

import me.pririlio.ae2oddsandends.StartedGame;
import me.pririlio.ae2oddsandends.config.AE2OAEConfig;

import net.minecraft.client.resources.I18n;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class QuantumReserveTest {
    private static final ResourceLocation NAME = new ResourceLocation("ae2oddsandends", "quantum_reserve");
    /**
     * The base capacity is 200000, and at level 3 the +50% per level gives 200000 * 2.5 = 500000.
     */
    private static final AEBasePoweredItem TOOL = new AEBasePoweredItem(200000);
    private final AE2OAEConfig.QuantumReserve config = AE2OAEConfig.quantumReserve;

    @BeforeAll
    static void start() throws Exception {
        StartedGame.mod();
    }

    @AfterEach
    void restoreConfig() {
        this.config.registerEnchantment = this.config.enabled = this.config.applyCapacityScaling = true;
        this.config.clampStoredPower = this.config.bookTooltip = true;
        this.config.maxLevel = 5;
    }

    private static ItemStack tool(int level) {
        ItemStack stack = new ItemStack(TOOL);
        // Enchants the stack at the given level.
        stack.func_77966_a(QUANTUM_RESERVE, level);
        return stack;
    }

    @Test
    void enchantmentIsRegisteredForPoweredToolsOnly() {
        assertSame(QUANTUM_RESERVE, ForgeRegistries.ENCHANTMENTS.getValue(NAME));
        assertEquals("Quantum Reserve", I18n.func_135052_a(QUANTUM_RESERVE.func_77320_a()));
        // The enchantment is accepted on the powered tool, refused on a plain item, and never
        // offered at the enchanting table.
        assertTrue(QUANTUM_RESERVE.func_92089_a(new ItemStack(TOOL)));
        assertFalse(QUANTUM_RESERVE.func_92089_a(new ItemStack(new Item())));
        assertFalse(QUANTUM_RESERVE.canApplyAtEnchantingTable(new ItemStack(TOOL)));
        // The max level is read from the config each time it is asked for, so a change shows at
        // once.
        this.config.maxLevel = 3;
        assertEquals(3, QUANTUM_RESERVE.func_77325_b());
    }

    @Test
    void registrationIsSkippedWhenEitherSwitchIsOff() {
        for (int off = 0; off < 2; off++) {
            switchOff(off);
            // A new registry on each pass, so an entry from an earlier pass cannot hide a skipped
            // registration.
            ForgeRegistry<Enchantment> registry = new ForgeRegistry<>(Enchantment.class);
            MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(registry));
            assertNull(registry.getValue(NAME));
        }
    }

    @Test
    void capacityGrowsWithTheLevelWhileEverySwitchIsOn() {
        assertEquals(500000, TOOL.getAEMaxPower(tool(3)));
        assertEquals(200000, TOOL.getAEMaxPower(new ItemStack(TOOL)));
        // Pass 0 turns the feature off, pass 1 turns registration off and pass 2 turns scaling
        // off, and each pass gives back the base 200000 even at level 3.
        for (int off = 0; off < 3; off++) {
            switchOff(off);
            this.config.applyCapacityScaling = off != 2;
            assertEquals(200000, TOOL.getAEMaxPower(tool(3)));
        }
    }

    @Test
    void storedPowerAboveTheMaximumIsClampedWhileEverySwitchIsOn() {
        ItemStack stack = tool(3);
        // 400000 fits within the level-3 capacity of 500000, so nothing is cut.
        TOOL.injectAEPower(stack, 400000, Actionable.MODULATE);
        assertEquals(400000, TOOL.getAECurrentPower(stack));
        // An empty enchantment list removes the level, so the capacity falls to 200000 while
        // 400000 is still stored.
        stack.func_77978_p().func_74782_a("ench", new NBTTagList());
        for (int off = 0; off < 3; off++) {
            switchOff(off);
            this.config.clampStoredPower = off != 2;
            // While any switch is off, the overflow is reported unchanged.
            assertEquals(400000, TOOL.getAECurrentPower(stack));
        }
        restoreConfig();
        // With every switch on, the read clamps the value to 200000 and also writes that value
        // into the stack's internalCurrentPower tag.
        assertEquals(200000, TOOL.getAECurrentPower(stack));
        assertEquals(200000, stack.func_77978_p().func_74769_h("internalCurrentPower"));
    }

    /** 0 turns the feature off, 1 the enchantment's registration, other values neither. */
    private void switchOff(int which) {
        this.config.enabled = which != 0;
        this.config.registerEnchantment = which != 1;
    }

    @Test
    void enchantedBookExplainsTheBonus() {
        NBTTagCompound entry = new NBTTagCompound();
        // The book stores the enchantment as an id and level pair, the way enchanted books keep it
        // in StoredEnchantments.
        entry.func_74777_a("id", (short) Enchantment.func_185258_b(QUANTUM_RESERVE));
        entry.func_74777_a("lvl", (short) 3);
        NBTTagList stored = new NBTTagList();
        stored.func_74742_a(entry);
        ItemStack book = new ItemStack(Items.field_151134_bR);
        book.func_77982_d(new NBTTagCompound());
        book.func_77978_p().func_74782_a("StoredEnchantments", stored);
        assertEquals(Arrays.asList("\u00a73Increases the energy capacity of AE2 powered tools.",
                "\u00a77+50% max energy per level", "\u00a77Current bonus: +150%, capacity 2.5x"), tooltip(book));
        // A book with no stored enchantments gets no lines.
        assertEquals(Collections.emptyList(), tooltip(new ItemStack(Items.field_151134_bR)));
        this.config.bookTooltip = false;
        assertEquals(Collections.emptyList(), tooltip(book));
    }
}
