/*
 * Runs the home commands end to end through the stubs, as one player whose chat lines are
 * collected in messages. Each test first calls startServer, which builds an empty dispatcher and
 * posts RegisterCommandsEvent on the shared event bus so the mod can add its commands. Typed
 * commands then go through the dispatcher. Results are checked through the player's position and
 * dimension, the collected messages, and the JSON file for the player's UUID under
 * config/tpsethome. Calling startServer again inside a test stands for a restart, so homes must
 * come back from that file.
 */
package com.example.sethomemod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.example.sethomemod.common.HomeManager;
import com.example.sethomemod.common.HomeStorage;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Drives the mod as the server does: the mod registers its commands, then a player types them. */
class SetHomeModTest {
    /**
     * A relative path, so the files land in config/tpsethome under the working directory, the same
     * config folder the FMLPaths stub returns.
     */
    private static final Path HOMES = Path.of("config", "tpsethome");
    private static final String NETHER = "minecraft:the_nether";
    private static final String OVERWORLD = "minecraft:overworld";

    /**
     * Only these two dimensions exist on this server, so a home in minecraft:the_end cannot be
     * resolved, as the last test checks.
     */
    private final MinecraftServer server = new MinecraftServer(OVERWORLD, NETHER);
    private final List<String> messages = new ArrayList<>();
    /**
     * The player starts in the nether at 10, 64, -5, and its chat method is overridden to record
     * each line instead of printing it.
     */
    private final ServerPlayer player = new ServerPlayer(UUID.randomUUID(), server, level(NETHER), 10, 64, -5) {
        @Override
        public void m_213846_(Component message) {
            messages.add(message.text());
        }
    };
    /**
     * JUnit makes a new instance for each test, so each test gets a fresh random UUID and a file
     * that no earlier test wrote.
     */
    private final Path file = HOMES.resolve(player.m_20148_() + ".json");
    private CommandDispatcher<CommandSourceStack> dispatcher;

    @BeforeEach
    void startServer() {
        new SetHomeMod();
        // Each call starts from an empty dispatcher, so every command a test runs must be added
        // through the post below.
        dispatcher = new CommandDispatcher<>();
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
    }

    private static ServerLevel level(String dimensionId) {
        // ResourceKey is a record compared by its two ids, so this key equals the server's own key
        // for the same dimension id.
        return new ServerLevel(ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation(dimensionId)));
    }

    /**
     * Each command gets a new source for the same player, and a syntax error stops the remaining
     * commands and fails the test.
     */
    private void run(String... commands) throws CommandSyntaxException {
        for (String command : commands) {
            dispatcher.execute(command, new CommandSourceStack(player));
        }
    }

    private void assertAt(double x, double y, double z, String dimensionId) {
        assertEquals(List.of(x, y, z, dimensionId), List.of(player.m_20185_(), player.m_20186_(), player.m_20189_(),
                player.m_9236_().m_46472_().m_135782_().toString()));
    }

    @Test
    void sethomeWritesThePositionAndDimension() throws Exception {
        run("sethome base");
        assertEquals(List.of("Home 'base' défini avec succès !"), messages);
        // The text must match exactly, so key order, two-space indentation, number forms like 10.0
        // and the missing final newline are all part of the expected format.
        assertEquals("""
                {
                  "base": {
                    "name": "base",
                    "x": 10.0,
                    "y": 64.0,
                    "z": -5.0,
                    "dimensionId": "minecraft:the_nether"
                  }
                }""", Files.readString(file));
    }

    @Test
    void homeTeleportsAcrossDimensionsOnlyToASavedName() throws Exception {
        run("sethome base");
        // The test moves the player directly, so the following home command has to change both
        // dimension and position.
        player.m_8999_(level(OVERWORLD), 1, 2, 3, 0, 0);
        run("home missing");
        assertAt(1, 2, 3, OVERWORLD);
        run("home base");
        assertAt(10, 64, -5, NETHER);
        // subList(1, 3) skips the sethome confirmation at index 0.
        assertEquals(List.of("Le home 'missing' n'existe pas.", "Téléporté à 'base' !"), messages.subList(1, 3));
    }

    @Test
    void delhomeRemovesTheHomeFromTheFile() throws Exception {
        // The second delhome of the same name exercises the not-found path, while 'other' stays
        // saved in the file.
        run("sethome base", "sethome other", "delhome base", "delhome base");
        // Indexes 0 and 1 hold the two sethome confirmations.
        assertEquals(List.of("Home 'base' supprimé.", "Le home 'base' n'existe pas."), messages.subList(2, 4));
        assertFalse(Files.readString(file).contains("base"));
    }

    @Test
    void homesSurviveARestart() throws Exception {
        run("sethome base", "sethome gone", "delhome gone");
        // This call stands for a restart: a new dispatcher and a new mod instance, while messages
        // keeps its earlier lines.
        startServer();
        player.m_8999_(level(OVERWORLD), 1, 2, 3, 0, 0);
        run("home base", "home gone");
        assertAt(10, 64, -5, NETHER);
        // Indexes 0 to 2 hold the three messages from before the restart.
        assertEquals(List.of("Téléporté à 'base' !", "Le home 'gone' n'existe pas."), messages.subList(3, 5));
    }

    @Test
    void theConsoleIsRefusedAndWritesNothing() throws Exception {
        // Files are counted before and after the command, so a new file for any player would be
        // caught, not only this one.
        int files = HOMES.toFile().list().length;
        // A source with no player makes m_81375_ throw, which is how a console caller is refused.
        assertThrows(CommandSyntaxException.class, () -> dispatcher.execute("sethome base", new CommandSourceStack(null)));
        assertEquals(files, HOMES.toFile().list().length);
    }

    @Test
    void listHomesIsACopy() {
        HomeManager manager = new HomeManager(new HomeStorage(HOMES));
        manager.setHome(player.m_20148_(), "base", 1, 2, 3, OVERWORLD);
        // Clearing the returned collection must leave the stored home in place.
        manager.listHomes(player.m_20148_()).clear();
        assertEquals(1, manager.listHomes(player.m_20148_()).size());
    }

    @Test
    void unusableFilesAndDimensions() throws Exception {
        // An empty file must count as no homes, not as an error.
        Files.writeString(file, "");
        run("home base");
        // The file is rewritten before startServer, so the restarted mod sees a home whose
        // dimension this server lacks.
        Files.writeString(file, "{\"far\": {\"name\": \"far\", \"x\": 1, \"y\": 2, \"z\": 3, \"dimensionId\": \"minecraft:the_end\"}}");
        startServer();
        run("home far");
        // The player has not moved, because no level exists for minecraft:the_end.
        assertAt(10, 64, -5, NETHER);
        assertEquals(List.of("Le home 'base' n'existe pas.", "La dimension 'minecraft:the_end' du home 'far' est introuvable."), messages);
    }
}
