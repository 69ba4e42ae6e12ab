// Stand-in for AE2's Settings: the one setting the mod uses.
package appeng.api.config;

public enum Settings { FUZZY_MODE }
