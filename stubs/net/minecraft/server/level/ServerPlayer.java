// Stands in for the game's player on the server: its id, server, level, position and rotation, and its chat on stdout.
package net.minecraft.server.level;

import java.util.UUID;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;

public class ServerPlayer {
    private final UUID uuid;
    private final MinecraftServer server;
    private ServerLevel level;
    private double x;
    private double y;
    private double z;
    private float yRot;
    private float xRot;

    public ServerPlayer(UUID uuid, MinecraftServer server, ServerLevel level, double x, double y, double z) {
        this.uuid = uuid;
        this.server = server;
        m_8999_(level, x, y, z, 0, 0);
    }

    public UUID m_20148_() {
        return uuid;
    }

    public double m_20185_() {
        return x;
    }

    public double m_20186_() {
        return y;
    }

    public double m_20189_() {
        return z;
    }

    public ServerLevel m_9236_() {
        return level;
    }

    public MinecraftServer m_20194_() {
        return server;
    }

    public float m_146908_() {
        return yRot;
    }

    public float m_146909_() {
        return xRot;
    }

    /**
     * This stub only sets the fields, whereas the game's teleport also moves the player between
     * levels.
     */
    public void m_8999_(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
        this.level = level;
        this.x = x;
        this.y = y;
        this.z = z;
        this.yRot = yRot;
        this.xRot = xRot;
    }

    /**
     * Prints to standard output, whereas the game sends the message to the player.
     */
    public void m_213846_(Component message) {
        System.out.println(message.text());
    }
}
