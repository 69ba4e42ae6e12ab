// Stand-in for Minecraft's I18n: formats from every assets/<domain>/lang/en_us.lang on the class path; a missing key shows as the key.
package net.minecraft.client.resources;

import java.io.File;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.Map;

public class I18n {
    private static Map<String, String> table;

    public static String func_135052_a(String translateKey, Object... parameters) { // format
        String pattern = table().getOrDefault(translateKey, translateKey);
        try {
            return String.format(pattern, parameters);
        } catch (IllegalFormatException e) {
            return "Format error: " + pattern;
        }
    }

    private static synchronized Map<String, String> table() {
        if (table != null) return table;
        table = new HashMap<>();
        try {
            for (URL root : Collections.list(I18n.class.getClassLoader().getResources("assets"))) {
                // Only folder roots are read here, so assets packed inside jars are skipped.
                File[] domains = "file".equals(root.getProtocol()) ? new File(root.toURI()).listFiles() : null;
                for (File domain : domains == null ? new File[0] : domains) {
                    File lang = new File(domain, "lang/en_us.lang");
                    for (String line : lang.isFile() ? Files.readAllLines(lang.toPath(), StandardCharsets.UTF_8) : Collections.<String>emptyList()) {
                        // Patterns are kept as written, while Minecraft turns %d and %f into %s,
                        // so numeric conversions here can end in a format error.
                        if (line.indexOf('=') > 0) table.put(line.substring(0, line.indexOf('=')), line.substring(line.indexOf('=') + 1));
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return table;
    }
}
