/*
 * Runs the mod outside the game. load sets the client user, builds The_killer_bunny on a new
 * loading context, posts RegisterEvent and both setup events on that context's mod bus, then posts
 * ServerStartingEvent on the static game bus. main shares one level and its Random among all
 * rabbits. Each rabbit gets a new-spawn join event, is counted if its variant id is 99, and is
 * then killed through kill, which gathers drops from LivingDropsEvent listeners; only
 * golden-carrot drops are counted and printed.
 */
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.animal.Rabbit;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

import sa.in.uniqugamer.the_killer_bunny.The_killer_bunny;

// Does the host's part: builds the mod as Forge does, then spawns and kills rabbits. Arguments: player name, rabbits.
public class KillerBunnyExample {
    public static void main(String[] args) {
        load(args[0], Path.of(""));
        Level level = new Level(new Random());
        // A non-number throws NumberFormatException, and zero or fewer rabbits prints 0 and 0.
        int rabbits = Integer.parseInt(args[1]), killers = 0, carrots = 0;
        for (int i = 0; i < rabbits; i++) {
            Rabbit rabbit = new Rabbit(level);
            // x equals the loop index, so a printed x names the rabbit, e.g. the fourth one prints
            // x=3.0.
            rabbit.setPos(i, 64, 0);
            // Posted before the variant check, so a listener that changes the variant on spawn is
            // counted.
            MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(rabbit, false));
            if (rabbit.getVariant().id() == 99) killers++;
            for (ItemEntity drop : kill(rabbit)) {
                // Compared by identity with the GOLDEN_CARROT instance; any other drop is skipped.
                if (drop.getItem().getItem() != Items.GOLDEN_CARROT) continue;
                carrots++;
                System.out.println(rabbit.getVariant() + " rabbit at x=" + rabbit.getX() + " dropped a golden carrot at x=" + drop.getX());
            }
        }
        System.out.println(killers + " killer bunnies, " + carrots + " golden carrots");
    }

    // Starts the client for the player, builds the mod with its configs under gameDir, and fires the loading events.
    static void load(String player, Path gameDir) {
        // Runs before the events below, so getUser() is not null while they are handled.
        Minecraft.start(player);
        FMLJavaModLoadingContext context = new FMLJavaModLoadingContext(The_killer_bunny.MODID, gameDir);
        new The_killer_bunny(context);
        IEventBus modEventBus = context.getModEventBus();
        modEventBus.register(The_killer_bunny.ClientModEvents.class);
        // One post fills the registries from every DeferredRegister listening on this bus, so
        // RegistryObject.get() works from here on.
        modEventBus.post(new RegisterEvent());
        System.out.println("Registered blocks " + ForgeRegistries.BLOCKS.keySet() + ", items " + ForgeRegistries.ITEMS.keySet());
        modEventBus.post(new FMLCommonSetupEvent());
        modEventBus.post(new FMLClientSetupEvent());
        MinecraftForge.EVENT_BUS.post(new ServerStartingEvent());
    }

    // Kills the entity: the listeners fill its drops, and each drop joins the level.
    static List<ItemEntity> kill(Entity entity) {
        List<ItemEntity> drops = new ArrayList<>();
        MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(entity, drops));
        // Drops join the level too, so join listeners also see item entities.
        drops.forEach(drop -> MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(drop, false)));
        return drops;
    }
}
