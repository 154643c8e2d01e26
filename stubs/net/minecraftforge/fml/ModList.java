// Stand-in for Forge's ModList.
package net.minecraftforge.fml;

import java.util.HashSet;
import java.util.Set;

public final class ModList {
    private static final ModList MODS = new ModList();
    private final Set<String> loaded = new HashSet<>();

    public static ModList get() { return MODS; }

    public boolean isLoaded(String modid) { return loaded.contains(modid); }

    /**
     * Forge has no such method; its mod list is filled by the loader.
     */
    public void load(String modid) { loaded.add(modid); }
}
