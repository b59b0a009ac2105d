package sa.in.uniqugamer.the_killer_bunny.events;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Rabbit;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import sa.in.uniqugamer.the_killer_bunny.config.ModConfigHandler;

@SuppressWarnings("removal")
public class KillerBunnySpawnHandler {

    public static void register() {
        MinecraftForge.EVENT_BUS.register(new KillerBunnySpawnHandler());
    }

    /**
     * EntityJoinLevelEvent fires whenever a rabbit joins a level, including when it is loaded
     * again or joins a client's level; only a new rabbit on the server rolls the chance.
     */
    @SubscribeEvent
    public void onRabbitSpawn(EntityJoinLevelEvent event) {
        // Only process entities that are rabbits
        if (event.getEntity().getType() != EntityType.RABBIT) return;
        if (event.loadedFromDisk() || event.getEntity().level().isClientSide) return;

        // nextFloat() returns [0,1), so 0.0 never converts and 1.0 always does. With the default
        // 0.03, a roll of 0.02 converts.
        if (event.getEntity() instanceof Rabbit rabbit) {
            // Get configured spawn chance
            double chance = ModConfigHandler.KILLER_BUNNY_SPAWN_CHANCE.get();

            // Roll chance
            if (rabbit.level().getRandom().nextFloat() < chance) {
                // Set variant by ID 99 (the killer bunny)
                rabbit.setVariant(Rabbit.Variant.byId(99));
                System.out.println("Killer Bunny was spawned into the world");
            }
        }
    }

}
