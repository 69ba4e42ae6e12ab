// Stand-in for NAE2's upgrade definitions: upgrade kinds with their registration and enabled state and hosts.
package co.neeve.nae2.common.registration.definitions;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class Upgrades {
    public enum UpgradeType {
        HYPER_ACCELERATION("Hyper-Acceleration Card"), AUTO_COMPLETE("Auto-Complete Card");

        private static final Map<Integer, UpgradeType> CACHED = new LinkedHashMap<>();
        private final Item item;
        private final Map<ItemStack, Integer> supported = new HashMap<>();
        private boolean registered = true;
        private boolean enabled = true;

        UpgradeType(String name) {
            this.item = new Item().func_77655_b(name);
        }

        public static Map<Integer, UpgradeType> getCachedValues() {
            if (CACHED.isEmpty()) for (UpgradeType type : values()) CACHED.put(type.ordinal(), type);
            return CACHED;
        }

        /** Stand-in only: a test sets whether the card's item was registered and whether the config enables it. */
        public void setState(boolean registered, boolean enabled) {
            this.registered = registered;
            this.enabled = enabled;
        }

        public boolean isRegistered() { return this.registered; }
        public boolean isEnabled() { return this.enabled; }
        public Map<ItemStack, Integer> getSupported() { return this.supported; }

        public ItemStack stack(int size) {
            if (!this.registered) throw new IllegalStateException(name() + " is not registered");
            return new ItemStack(this.item, size);
        }
    }
}
