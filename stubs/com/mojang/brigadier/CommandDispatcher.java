// Stands in for the command library's dispatcher: holds the registered commands, parses a typed command and runs it.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.HashMap;
import java.util.Map;

public class CommandDispatcher<S> {
    private final Map<String, ArgumentBuilder<S>> commands = new HashMap<>();

    public void register(ArgumentBuilder<S> command) {
        commands.put(command.name(), command);
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        String[] words = input.trim().split("\\s+");
        ArgumentBuilder<S> node = commands.get(words[0]);
        if (node == null) {
            throw new CommandSyntaxException("Unknown command: " + words[0]);
        }
        Map<String, String> arguments = new HashMap<>();
        for (int i = 1; i < words.length; i++) {
            // Each node has at most one child here, so a command is a single chain of words,
            // unlike Brigadier's tree of branches.
            node = node.child();
            if (node == null) {
                throw new CommandSyntaxException("Unexpected argument: " + words[i]);
            }
            arguments.put(node.name(), words[i]);
        }
        if (node.command() == null) {
            throw new CommandSyntaxException("Missing argument after: " + input.trim());
        }
        return node.command().run(new CommandContext<>(source, arguments));
    }
}
