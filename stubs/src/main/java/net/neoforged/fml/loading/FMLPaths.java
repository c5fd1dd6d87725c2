// NeoForge stand-in.
package net.neoforged.fml.loading;

import java.nio.file.*;

public enum FMLPaths {
    CONFIGDIR;

    /** The config folder of the working directory. */
    public Path get() { return Path.of("config").toAbsolutePath(); }
}
