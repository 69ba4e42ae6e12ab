// Stand-in for AE2's IDefinitions.
package appeng.api.definitions;

public interface IDefinitions {
    IBlocks blocks();

    IParts parts();

    IMaterials materials();
}
