// Stand-in for LaunchWrapper's Launch: the game folder, and the entry point that hands on to the Forge start.
package net.minecraft.launchwrapper;

import java.io.File;
import java.util.Arrays;

public class Launch {
    public static File minecraftHome;

    /**
     * {@code --gameDir <folder>} sets the game folder; the other arguments name the mods beside this one and go to
     * the start, which is loaded through the system class loader (the LaunchClassLoader) so that it is transformed.
     */
    public static void main(String[] args) throws Exception {
        int rest = 0;
        if (args.length > 1 && args[0].equals("--gameDir")) {
            minecraftHome = new File(args[1]).getAbsoluteFile();
            rest = 2;
        }
        Class.forName("net.minecraftforge.fml.common.GameStart", true, ClassLoader.getSystemClassLoader())
                .getMethod("main", String[].class).invoke(null, (Object) Arrays.copyOfRange(args, rest, args.length));
    }
}
