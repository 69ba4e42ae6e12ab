// Stand-in for AE2's IEnergyGrid.
package appeng.api.networking.energy;

public interface IEnergyGrid extends IEnergySource {}
