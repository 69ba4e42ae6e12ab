// Stand-in for AE2's IMaterials: the upgrade cards.
package appeng.api.definitions;

/**
 * AE2's IMaterials also returns crystals, dusts, processors and other materials, none of which
 * this stub declares.
 */
public interface IMaterials {
    IItemDefinition cardCapacity();
    IItemDefinition cardFuzzy();
    IItemDefinition cardRedstone();
    IItemDefinition cardSpeed();
    IItemDefinition cardInverter();
    IItemDefinition cardCrafting();
    IItemDefinition cardPatternExpansion();
    IItemDefinition cardQuantumLink();
    IItemDefinition cardSticky();
    IItemDefinition cardMagnet();
}
