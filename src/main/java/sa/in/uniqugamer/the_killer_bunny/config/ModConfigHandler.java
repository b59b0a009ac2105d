/*
 * Builds one Forge config spec with three settings in a "general" section: the chance a new rabbit
 * becomes a killer bunny, whether killer bunnies may drop golden carrots, and that drop chance.
 * The static block fills the static final fields once, when the class loads. The mod constructor
 * registers COMMON_CONFIG as the common config, and the spawn and drop handlers read the values
 * through get().
 */
package sa.in.uniqugamer.the_killer_bunny.config;

import net.minecraftforge.common.ForgeConfigSpec;

public class ModConfigHandler {
    // -------------------  COMMON_CONFIG ---------------------------------------

    // This is the default spec file
    public static final ForgeConfigSpec COMMON_CONFIG;

    // ___ KILLER BUNNY CONFIGURATIONS ___

    // Spawn
    public static final ForgeConfigSpec.DoubleValue KILLER_BUNNY_SPAWN_CHANCE;

    // Drops
    public static final ForgeConfigSpec.BooleanValue GOLDEN_CARROT_DROPS;
    public static final ForgeConfigSpec.DoubleValue GOLDEN_CARROT_DROP_CHANCE;

    static {
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
        // Every key defined before pop() below is stored under this "general" section.
        builder.comment("General settings").push("general");

        // Spawn
        KILLER_BUNNY_SPAWN_CHANCE = builder.comment("Chance for a rabbit to spawn as a killer bunny (0.0 = never, 1.0 = always)")
                .defineInRange("killerBunnySpawnChance", 0.03, 0.0, 1.0);

        // Drops
        GOLDEN_CARROT_DROPS = builder.comment("Should there be a possibility of golden carrots when it is killed (true = enabled, false = disabled). You can also set the chance of dropping golden carrot to make it rare or common.")
                .define("enableGoldenCarrotDrops", true);

        // Only used when enableGoldenCarrotDrops is true; the default 0.15 gives about 15 carrots
        // per 100 killer bunny deaths.
        GOLDEN_CARROT_DROP_CHANCE = builder.comment("Chance for a rabbit to drop a golden carrot on death (0.0 = never, 1.0 = always)")
                .defineInRange("goldenCarrotDropChance", 0.15, 0.0, 1.0);
        builder.pop();
        COMMON_CONFIG = builder.build();
    }

}
