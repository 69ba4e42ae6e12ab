// Stand-in for AE2's GridAccessException: the device is on no network.
package appeng.me;

public class GridAccessException extends Exception {}
