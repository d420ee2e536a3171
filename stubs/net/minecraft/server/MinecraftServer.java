// Stands in for the game's server: the levels it holds, found by their dimension key.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;

public class MinecraftServer {
    private final Map<ResourceKey, ServerLevel> levels = new HashMap<>();

    public MinecraftServer(String... dimensionIds) {
        for (String id : dimensionIds) {
            ResourceKey key = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation(id));
            levels.put(key, new ServerLevel(key));
        }
    }

    public ServerLevel m_129880_(ResourceKey key) {
        return levels.get(key);
    }
}
