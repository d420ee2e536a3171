// Stands in for the command library's builders: a command word or a one-word argument, its next argument and what it runs.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;

public record ArgumentBuilder<S>(String name, ArgumentBuilder<S> child, Command<S> command) {
    /**
     * Replaces the one child; Brigadier adds another.
     */
    public ArgumentBuilder<S> then(ArgumentBuilder<S> next) {
        return new ArgumentBuilder<>(name, next, command);
    }

    public ArgumentBuilder<S> executes(Command<S> run) {
        return new ArgumentBuilder<>(name, child, run);
    }
}
