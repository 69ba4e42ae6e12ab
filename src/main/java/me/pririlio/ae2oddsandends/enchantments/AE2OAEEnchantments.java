/*
 * Holds the single Quantum Reserve instance: MainClass registers it, and the book tooltip compares
 * stored enchantments against it by reference.
 */
package me.pririlio.ae2oddsandends.enchantments;

import me.pririlio.ae2oddsandends.features.quantumreserve.EnchantmentQuantumReserve;

import net.minecraft.enchantment.Enchantment;

public final class AE2OAEEnchantments {

    public static final Enchantment QUANTUM_RESERVE = new EnchantmentQuantumReserve();

    private AE2OAEEnchantments() {}
}
