/*
 * Holds the mod id, display name and version constants that the @Mod annotation, config binding
 * and registry names use.
 */
package me.pririlio.ae2oddsandends;

@SuppressWarnings("unused")
public class Tags
{
    // Mod Info
    public static final String MODID = "ae2oddsandends";
    public static final String MODNAME = "AE2 Odds & Ends";
    public static final String VERSION = "1.0.0";

    // Prevent Instantiation
    private Tags () {}
}
