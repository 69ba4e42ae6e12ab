// Stand-in for AE2's ITileDefinition.
package appeng.api.definitions;

public interface ITileDefinition extends IItemDefinition {}
