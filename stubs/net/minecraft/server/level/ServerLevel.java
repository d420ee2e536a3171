// Stands in for the game's level on the server: only the key of its dimension.
package net.minecraft.server.level;

import net.minecraft.resources.ResourceKey;

public record ServerLevel(ResourceKey m_46472_) {
}
