package me.pririlio.ae2oddsandends;

import java.util.Collections;
import java.util.List;

import zone.rong.mixinbooter.ILateMixinLoader;

/**
 * Hands the mod's mixin config to Mixin through MixinBooter; AE2OAEMixinPlugin then switches each mixin on or off
 * from the config file. Kept outside the mixin package, whose classes Mixin will not load directly.
 */
public class AE2OAELateMixinLoader implements ILateMixinLoader {
    @Override
    public List<String> getMixinConfigs() {
        // The file name is built from the mod id, so the mixin JSON must be named
        // mixins.<modid>.json.
        return Collections.singletonList("mixins." + Tags.MODID + ".json");
    }
}
