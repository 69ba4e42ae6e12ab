package me.pririlio.ae2oddsandends.features.supportedupgradestooltip;

import java.util.ArrayList;
import java.util.List;

import me.pririlio.ae2oddsandends.Tags;
import me.pririlio.ae2oddsandends.config.AE2OAEConfig;
import me.pririlio.ae2oddsandends.features.supportedupgradestooltip.interfaces.ISupportedUpgradeTooltipProvider;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.resources.I18n;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Client-only subscriber, as it uses I18n and tooltip events. Both config switches are read on
 * each tooltip event.
 */
@Mod.EventBusSubscriber(modid = Tags.MODID, value = Side.CLIENT)
public final class SupportedUpgradesTooltipHandler {

    @SubscribeEvent
    public static void onTooltip(ItemTooltipEvent event) {
        if (!AE2OAEConfig.supportedUpgradesTooltip.enabled) return;
        // With requireShift on, nothing is added unless Shift is held; the tests drive this
        // through the shift flag.
        if (AE2OAEConfig.supportedUpgradesTooltip.requireShift && !GuiScreen.func_146272_n()) return;

        ItemStack stack = event.getItemStack();
        // An empty stack adds nothing, and no provider is asked about it.
        if (stack.func_190926_b()) return;

        // Every registered provider fills the same list; the heading is added only when one of them
        // found an upgrade the hovered item accepts.
        List<String> lines = new ArrayList<>();
        for (ISupportedUpgradeTooltipProvider provider : SupportedUpgradeTooltipProviders.getProviders()) {
            provider.collectSupportedUpgrades(stack, lines);
        }
        if (lines.isEmpty()) return;

        List<String> tooltip = event.getToolTip();
        // The tests expect these exact lines: a gold heading, then gray entries indented by two
        // spaces, such as "  Fuzzy Card (1)".
        tooltip.add(TextFormatting.GOLD + I18n.func_135052_a("tooltip.ae2oddsandends.supported_upgrades"));
        for (String line : lines) {
            tooltip.add(TextFormatting.GRAY + "  " + line);
        }
    }
}
