// Stands in for the game's command helpers: builders for a command word and for a named argument.
package net.minecraft.commands;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.ArgumentBuilder;

public final class Commands {
    public static ArgumentBuilder<CommandSourceStack> m_82127_(String name) {
        return new ArgumentBuilder<>(name, null, null);
    }

    public static ArgumentBuilder<CommandSourceStack> m_82129_(String name, StringArgumentType type) {
        // Ignores type, unlike the game's, which builds a typed argument.
        return new ArgumentBuilder<>(name, null, null);
    }
}
