// Stand-in for Forge's Configuration: reads the boolean entries of a Forge cfg file ("category { B:name=value }").
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

public class Configuration {
    private final Map<String, String> values = new HashMap<>();

    public Configuration(File file) {
        Deque<String> categories = new ArrayDeque<>();
        try {
            // A missing file yields no entries; Forge creates the file.
            for (String raw : file.isFile() ? Files.readAllLines(file.toPath(), StandardCharsets.UTF_8) : Collections.<String>emptyList()) {
                String line = raw.replace("\"", "").trim();
                int eq = line.indexOf('=');
                if (line.endsWith("{")) categories.push(line.substring(0, line.length() - 1).trim());
                else if (line.equals("}")) categories.pop();
                else if (line.startsWith("B:") && eq > 0) this.values.put(categories.peek() + "." + line.substring(2, eq).trim(), line.substring(eq + 1).trim());
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + file, e);
        }
    }

    /** The entry's value when it is true or false, else the default. */
    public boolean getBoolean(String name, String category, boolean defaultValue, String comment) {
        // An absent entry is not added and the comment is dropped; Forge adds both.
        String value = this.values.get(category + "." + name);
        return "true".equalsIgnoreCase(value) || !"false".equalsIgnoreCase(value) && defaultValue;
    }
}
