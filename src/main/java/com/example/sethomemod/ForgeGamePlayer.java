/*
 * Adapts a server player to the GamePlayer interface so the common home logic can read identity,
 * position and dimension, teleport and send chat text without touching server types. Every method
 * delegates to the wrapped player. The teleport method first resolves the dimension id string into
 * a level through the server before moving the player.
 */
package com.example.sethomemod;

import com.example.sethomemod.common.GamePlayer;

import java.util.UUID;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

public class ForgeGamePlayer implements GamePlayer {

    /**
     * The wrapped player. SetHomeMod builds a new adapter for each command run, so the adapter
     * keeps no state of its own.
     */
    private final ServerPlayer player;

    public ForgeGamePlayer(ServerPlayer player) {
        this.player = player;
    }

    @Override
    public UUID getUuid() {
        return player.m_20148_();
    }

    @Override
    public double getX() {
        return player.m_20185_();
    }

    @Override
    public double getY() {
        return player.m_20186_();
    }

    @Override
    public double getZ() {
        return player.m_20189_();
    }

    @Override
    public String getDimensionId() {
        // This string is the id that HomeData stores, and teleport later parses the same form back
        // into a ResourceLocation.
        return player.m_9236_().m_46472_().m_135782_().toString();
    }

    @Override
    public boolean teleport(double x, double y, double z, String dimensionId) {
        ServerLevel targetLevel = player.m_20194_().m_129880_(
                ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation(dimensionId))
        );
        // An unknown dimension skips the teleport and reports it to the caller.
        if (targetLevel != null) {
            player.m_8999_(targetLevel, x, y, z, player.m_146908_(), player.m_146909_());
        }
        return targetLevel != null;
    }

    @Override
    public void sendMessage(String message) {
        player.m_213846_(Component.m_237113_(message));
    }
}
