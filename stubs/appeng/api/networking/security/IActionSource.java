// Stand-in for AE2's IActionSource: who asks the network.
package appeng.api.networking.security;

public interface IActionSource {}
