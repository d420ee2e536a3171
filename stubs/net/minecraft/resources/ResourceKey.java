// Stands in for the game's resource key: an id within a registry, equal to any key built from the same two ids.
package net.minecraft.resources;

public record ResourceKey(ResourceLocation registry, ResourceLocation location) {
    public static ResourceKey m_135785_(ResourceKey registry, ResourceLocation location) {
        return new ResourceKey(registry.location, location);
    }

    public ResourceLocation m_135782_() {
        return location;
    }
}
