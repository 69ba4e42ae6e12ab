// Stand-in for MixinBooter's service bootstrap and Mixin's global properties as LaunchWrapper keeps them.
package zone.rong.mixinbooter;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.spongepowered.asm.service.IGlobalPropertyService;
import org.spongepowered.asm.service.IMixinServiceBootstrap;
import org.spongepowered.asm.service.IPropertyKey;

@SuppressWarnings("unchecked")
public class MixinBooterBootstrap implements IMixinServiceBootstrap, IGlobalPropertyService {
    private final Map<String, IPropertyKey> keys = new HashMap<>();
    /**
     * Kept in this instance, not in LaunchWrapper's blackboard as Mixin's LaunchWrapper service
     * does.
     */
    private final Map<IPropertyKey, Object> properties = new HashMap<>();

    @Override public String getName() { return "MixinBooter"; }
    @Override public String getServiceClassName() { return MixinBooterService.class.getName(); }
    /**
     * Empty; Mixin's LaunchWrapper bootstrap adds class loader exclusions.
     */
    @Override public void bootstrap() {}
    @Override public IPropertyKey resolveKey(String name) { return this.keys.computeIfAbsent(name, n -> new IPropertyKey() {}); }
    @Override public <T> T getProperty(IPropertyKey key) { return (T) this.properties.get(key); }
    @Override public void setProperty(IPropertyKey key, Object value) { this.properties.put(key, value); }
    @Override public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) this.properties.getOrDefault(key, defaultValue); }
    @Override public String getPropertyString(IPropertyKey key, String defaultValue) { return Objects.toString(this.properties.get(key), defaultValue); }
}
