package sa.in.uniqugamer.the_killer_bunny;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.common.Mod;

// Demonstrates how to use Forge's config APIs
@Mod.EventBusSubscriber(modid = The_killer_bunny.MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class Config
{
    // Holds the config value for killer bunny spawn chance
    public static final ForgeConfigSpec COMMON_CONFIG;
    public static final ForgeConfigSpec.DoubleValue KILLER_BUNNY_SPAWN_CHANCE;

    static {
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
        builder.comment("General settings").push("general");

        // Default 0.03 makes roughly 3 in 100 rabbits roll true. The key sits in the "general"
        // section opened above.
        KILLER_BUNNY_SPAWN_CHANCE = builder.comment("Chance for a rabbit to spawn as a killer bunny (0.0 = never, 1.0 = always)")
                .defineInRange("killerBunnySpawnChance", 0.03, 0.0, 1.0);

        // The section has to be closed before build(), or the spec's path stays inside "general".
        builder.pop();
        COMMON_CONFIG = builder.build();
    }
}
