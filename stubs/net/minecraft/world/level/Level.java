// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import java.util.Random;

public class Level {
    private final Random random;
    /**
     * Final in Minecraft; settable here.
     */
    public boolean isClientSide;

    public Level(Random random) {
        this.random = random;
    }

    public Random getRandom() {
        return random;
    }
}
