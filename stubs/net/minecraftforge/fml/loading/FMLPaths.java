// Stands in for the mod loader's paths: the config folder in the game directory, which is the working directory.
package net.minecraftforge.fml.loading;

import java.nio.file.Path;

public enum FMLPaths {
    CONFIGDIR;

    public Path get() {
        // Relative to the working directory; the loader's is an absolute path under the game
        // directory.
        return Path.of("config");
    }
}
