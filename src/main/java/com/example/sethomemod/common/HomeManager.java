/*
 * Keeps each player's homes in memory. A player's file is loaded on first access, and the whole
 * map is written back after every change.
 */
package com.example.sethomemod.common;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class HomeManager {

    private final HomeStorage storage;
    /**
     * Per-player maps come from HomeStorage.load and are changed in place. computeIfAbsent loads a
     * given player's file only when no map is cached yet.
     */
    private final Map<UUID, Map<String, HomeData>> cache = new ConcurrentHashMap<>();

    public HomeManager(HomeStorage storage) {
        this.storage = storage;
    }

    private Map<String, HomeData> homesOf(UUID playerId) {
        return cache.computeIfAbsent(playerId, storage::load);
    }

    public void setHome(UUID playerId, String name, double x, double y, double z, String dimensionId) {
        Map<String, HomeData> homes = homesOf(playerId);
        homes.put(name, new HomeData(name, x, y, z, dimensionId));
        storage.save(playerId, homes);
    }

    public HomeData getHome(UUID playerId, String name) {
        return homesOf(playerId).get(name);
    }

    public boolean delHome(UUID playerId, String name) {
        Map<String, HomeData> homes = homesOf(playerId);
        // Saving only on a real removal leaves the file untouched when the name is unknown.
        boolean removed = homes.remove(name) != null;
        if (removed) {
            storage.save(playerId, homes);
        }
        return removed;
    }

    public Map<String, HomeData> listHomes(UUID playerId) {
        // A copy is returned, so changes made by the caller reach neither the cache nor the file.
        return new HashMap<>(homesOf(playerId));
    }
}
