// Stand-in for Forge's Configuration: reads the boolean entries of a Forge cfg file ("category { B:name=value }").
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

public class Configuration {
    private final Map<String, String> values = new HashMap<>();

    public Configuration(File file) {
        if (!file.isFile()) return;
        Deque<String> categories = new ArrayDeque<>();
        try {
            for (String raw : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                String line = raw.trim();
                if (line.isEmpty() || line.startsWith("#")) continue;
                if (line.endsWith("{")) {
                    categories.push(unquote(line.substring(0, line.length() - 1)));
                } else if (line.equals("}")) {
                    categories.pop();
                } else if (line.startsWith("B:") && line.contains("=") && !categories.isEmpty()) {
                    int eq = line.indexOf('=');
                    this.values.put(categories.peek() + "." + unquote(line.substring(2, eq)), line.substring(eq + 1).trim());
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + file, e);
        }
    }

    private static String unquote(String s) {
        return s.trim().replace("\"", "");
    }

    public boolean getBoolean(String name, String category, boolean defaultValue, String comment) {
        String value = this.values.get(category + "." + name);
        return "true".equalsIgnoreCase(value) || (!"false".equalsIgnoreCase(value) && defaultValue);
    }
}
