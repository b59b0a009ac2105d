// Stand-in for Minecraft's BlockBehaviour.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.material.MapColor;

public class BlockBehaviour {
    public static class Properties {
        public static Properties of() {
            return new Properties();
        }

        /**
         * Minecraft stores it; ignored here.
         */
        public Properties mapColor(MapColor mapColor) {
            return this;
        }
    }
}
