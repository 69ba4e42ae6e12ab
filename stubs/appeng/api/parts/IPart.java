// Stand-in for AE2's IPart.
package appeng.api.parts;

public interface IPart {}
