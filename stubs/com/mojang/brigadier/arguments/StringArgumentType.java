// Stands in for the command library's string argument: one word, read back by its name.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;

public enum StringArgumentType {
    WORD;

    public static StringArgumentType word() {
        return WORD;
    }

    public static String getString(CommandContext<?> context, String name) {
        // Gives null for an unknown name; Brigadier throws.
        return context.arguments().get(name);
    }
}
