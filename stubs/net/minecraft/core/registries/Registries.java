// Stand-in for Minecraft's Registries.
package net.minecraft.core.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.item.CreativeModeTab;

public class Registries {
    /**
     * A ResourceKey in Minecraft, a map here.
     */
    public static final Map<String, CreativeModeTab> CREATIVE_MODE_TAB = new LinkedHashMap<>();
}
