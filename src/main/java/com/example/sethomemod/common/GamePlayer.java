/*
 * Platform-neutral view of a player used by the home logic.
 */
package com.example.sethomemod.common;

import java.util.UUID;

public interface GamePlayer {
    UUID getUuid();
    double getX();
    double getY();
    double getZ();
    String getDimensionId();
    boolean teleport(double x, double y, double z, String dimensionId);
    void sendMessage(String message);
}
