// Stands in for the game's dedicated server: loads the mod and runs one player's commands, typed on standard input.
package net.minecraft.server;

import com.example.sethomemod.SetHomeMod;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;

public class Main {
    /** Arguments: playerName x y z dimension; none for the server console. */
    public static void main(String[] args) throws IOException {
        MinecraftServer server = new MinecraftServer("minecraft:overworld", "minecraft:the_nether", "minecraft:the_end");
        // With no arguments the player is null, so commands run as the console and fail. Otherwise
        // the id is the name-based UUID an offline-mode server uses.
        ServerPlayer player = args.length == 0 ? null : new ServerPlayer(
                UUID.nameUUIDFromBytes(("OfflinePlayer:" + args[0]).getBytes(StandardCharsets.UTF_8)), server,
                new ServerLevel(ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation(args[4]))),
                Double.parseDouble(args[1]), Double.parseDouble(args[2]), Double.parseDouble(args[3]));
        CommandSourceStack source = new CommandSourceStack(player);

        new SetHomeMod();
        CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));

        BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = input.readLine(); line != null; line = input.readLine()) {
            // Blank lines are skipped and one leading slash is dropped. A failing command only
            // prints its message, and the loop goes on.
            String command = line.strip().replaceFirst("^/", "");
            if (command.isEmpty()) {
                continue;
            }
            try {
                dispatcher.execute(command, source);
            } catch (CommandSyntaxException e) {
                System.out.println(e.getMessage());
            }
        }
        if (player != null) {
            System.out.println(args[0] + " is at " + player.m_20185_() + " " + player.m_20186_() + " "
                    + player.m_20189_() + " in " + player.m_9236_().m_46472_().m_135782_());
        }
    }
}
