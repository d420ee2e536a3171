/*
 * Stores each player's homes as one pretty-printed JSON object, mapping home name to HomeData, in
 * a file named after the player's UUID. Both load and save handle the whole map at once. Every I/O
 * failure is rethrown as an unchecked exception carrying the player id in its message.
 */
package com.example.sethomemod.common;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class HomeStorage {

    private final Gson gson = new GsonBuilder().setPrettyPrinting().create();
    private final Path baseDir;

    public HomeStorage(Path baseDir) {
        this.baseDir = baseDir;
        try {
            // createDirectories also succeeds when the directory already exists, so a restart
            // reuses the files written earlier.
            Files.createDirectories(baseDir);
        } catch (IOException e) {
            throw new RuntimeException("Impossible de créer le dossier de stockage TpSetHome", e);
        }
    }

    private Path fileFor(UUID playerId) {
        return baseDir.resolve(playerId.toString() + ".json");
    }

    public Map<String, HomeData> load(UUID playerId) {
        Path file = fileFor(playerId);
        // A player with no file yet gets an empty mutable map, which HomeManager then fills and
        // saves.
        if (!Files.exists(file)) {
            return new HashMap<>();
        }
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            // The TypeToken keeps the generic map type, so Gson builds HomeData values rather than
            // plain maps.
            Type type = new TypeToken<Map<String, HomeData>>() {}.getType();
            Map<String, HomeData> result = gson.fromJson(reader, type);
            // fromJson returns null for an empty file, so an empty map is used instead.
            return result != null ? result : new HashMap<>();
        } catch (IOException e) {
            throw new RuntimeException("Impossible de lire les homes du joueur " + playerId, e);
        }
    }

    public void save(UUID playerId, Map<String, HomeData> homes) {
        Path file = fileFor(playerId);
        // newBufferedWriter truncates an existing file, so each save replaces the old content with
        // the full current map.
        try (Writer writer = Files.newBufferedWriter(file, StandardCharsets.UTF_8)) {
            gson.toJson(homes, writer);
        } catch (IOException e) {
            throw new RuntimeException("Impossible de sauvegarder les homes du joueur " + playerId, e);
        }
    }
}
