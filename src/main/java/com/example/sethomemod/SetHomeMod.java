/*
 * Mod entry point: the constructor wires storage, manager and command handler once, then registers
 * the instance on the Forge event bus so that command registration reaches it. Each of the three
 * commands reads one word argument, wraps the executing player in a ForgeGamePlayer and hands both
 * to the shared HomeCommands. Behind HomeCommands, the HomeManager holds the in-memory homes of
 * every player seen so far.
 */
package com.example.sethomemod;

import com.example.sethomemod.common.HomeCommands;
import com.example.sethomemod.common.HomeManager;
import com.example.sethomemod.common.HomeStorage;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;

import java.nio.file.Path;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.loading.FMLPaths;

@Mod("sethomemod")
public class SetHomeMod {

    /**
     * All three command lambdas share this one instance, so every call reaches the same
     * HomeManager cache and the same storage directory.
     */
    private final HomeCommands homeCommands;

    public SetHomeMod() {
        // Dossier de sauvegarde (un fichier JSON par joueur) : <jeu>/config/tpsethome/
        Path storageDir = FMLPaths.CONFIGDIR.get().resolve("tpsethome");
        // The storage constructor creates the directory at once. If the directory cannot be
        // created, mod construction throws a RuntimeException.
        HomeStorage storage = new HomeStorage(storageDir);
        HomeManager manager = new HomeManager(storage);
        this.homeCommands = new HomeCommands(manager);

        // S'abonner à l'event bus de Forge pour recevoir les événements du serveur
        MinecraftForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public void onRegisterCommands(RegisterCommandsEvent event) {
        CommandDispatcher<CommandSourceStack> dispatcher = event.getDispatcher();

        // /sethome <nom>
        dispatcher.register(Commands.m_82127_("sethome")
                .then(Commands.m_82129_("homeName", StringArgumentType.word())
                        .executes(context -> {
                            ServerPlayer player = context.getSource().m_81375_();
                            // The argument was declared with word(), so the name is a single token
                            // without spaces. That same string becomes the key in the player's
                            // home map.
                            String homeName = StringArgumentType.getString(context, "homeName");
                            homeCommands.sethome(new ForgeGamePlayer(player), homeName);
                            // The command always returns 1. A missing home or an unknown dimension
                            // is reported to the player by chat, not through the command result.
                            return 1;
                        })));

        // /home <nom>
        dispatcher.register(Commands.m_82127_("home")
                .then(Commands.m_82129_("homeName", StringArgumentType.word())
                        .executes(context -> {
                            ServerPlayer player = context.getSource().m_81375_();
                            String homeName = StringArgumentType.getString(context, "homeName");
                            // HomeCommands.home chooses between three outcomes: teleport,
                            // missing-home message or unknown-dimension message.
                            homeCommands.home(new ForgeGamePlayer(player), homeName);
                            return 1;
                        })));

        // /delhome <nom>
        dispatcher.register(Commands.m_82127_("delhome")
                .then(Commands.m_82129_("homeName", StringArgumentType.word())
                        .executes(context -> {
                            ServerPlayer player = context.getSource().m_81375_();
                            String homeName = StringArgumentType.getString(context, "homeName");
                            homeCommands.delhome(new ForgeGamePlayer(player), homeName);
                            return 1;
                        })));
    }
}
