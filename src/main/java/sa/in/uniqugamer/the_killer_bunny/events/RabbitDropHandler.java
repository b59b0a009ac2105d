/*
 * Adds a golden carrot to a killer bunny's death drops, with the configured chance. Common setup
 * calls register() once, which puts one instance on the Forge event bus. Each LivingDropsEvent is
 * then checked in order: the entity must be a rabbit, drops must be enabled, and the variant id
 * must be 99; only then is the chance rolled.
 */
package sa.in.uniqugamer.the_killer_bunny.events;

import net.minecraft.world.entity.animal.Rabbit;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import sa.in.uniqugamer.the_killer_bunny.config.ModConfigHandler;

@SuppressWarnings("removal")
public class RabbitDropHandler {

    public static void register() {
        MinecraftForge.EVENT_BUS.register(new RabbitDropHandler());
    }

    @SubscribeEvent
    public void onRabbitDeath(LivingDropsEvent event) {
        //Verifies that the entity is a rabbit else it exits
        if (!(event.getEntity() instanceof Rabbit rabbit)) return;

        //Exits if drops are disabled or the rabbit is not a killer bunny
        if (!ModConfigHandler.GOLDEN_CARROT_DROPS.get()) return;
        // Id 99 is the variant that KillerBunnySpawnHandler gives to killer bunnies, so ordinary
        // rabbits stop here.
        if (rabbit.getVariant().id() != 99) return;

        //Roll the configured drop chance
        double chance = ModConfigHandler.GOLDEN_CARROT_DROP_CHANCE.get();
        // nextFloat() returns a value in [0, 1), so a chance of 0.0 never drops and 1.0 always
        // does. With 0.15, a roll of 0.10 drops a carrot and a roll of 0.20 does not.
        if (rabbit.level().getRandom().nextFloat() < chance) {
            // The carrot is placed at the rabbit's position and joins the rabbit's normal drops.
            event.getDrops().add(
                    new ItemEntity(
                            rabbit.level(),
                            rabbit.getX(),
                            rabbit.getY(),
                            rabbit.getZ(),
                            new ItemStack(Items.GOLDEN_CARROT)
                    )
            );
        }
    }

}
