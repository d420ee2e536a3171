package com.example.sethomemod.common;

/**
 * One saved home: its name, position and dimension id, as written in the player's JSON file.
 */
public class HomeData {
    public final String name;
    public final double x;
    public final double y;
    public final double z;
    /**
     * Dimension as "namespace:path" text, for example "minecraft:the_nether", as the test's JSON
     * shows.
     */
    public final String dimensionId;

    public HomeData(String name, double x, double y, double z, String dimensionId) {
        this.name = name;
        this.x = x;
        this.y = y;
        this.z = z;
        this.dimensionId = dimensionId;
    }
}
