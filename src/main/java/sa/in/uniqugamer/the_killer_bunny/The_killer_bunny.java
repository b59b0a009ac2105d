package sa.in.uniqugamer.the_killer_bunny;

import com.mojang.logging.LogUtils;

import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.slf4j.Logger;

import sa.in.uniqugamer.the_killer_bunny.config.ModConfigHandler;
import sa.in.uniqugamer.the_killer_bunny.events.KillerBunnySpawnHandler;
import sa.in.uniqugamer.the_killer_bunny.events.RabbitDropHandler;

// The value here should match an entry in the META-INF/mods.toml file
@Mod(The_killer_bunny.MODID)
public class The_killer_bunny
{
    // Define mod id in a common place for everything to reference
    public static final String MODID = "the_killer_bunny";
    // Directly reference a slf4j logger
    private static final Logger LOGGER = LogUtils.getLogger();
    // Create a Deferred Register to hold Blocks which will all be registered under the "the_killer_bunny" namespace
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, MODID);
    // Create a Deferred Register to hold Items which will all be registered under the "the_killer_bunny" namespace
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MODID);
    // Create a Deferred Register to hold CreativeModeTabs which will all be registered under the "the_killer_bunny" namespace
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, MODID);

    // Creates a new Block with the id "the_killer_bunny:example_block", combining the namespace and path
    public static final RegistryObject<Block> EXAMPLE_BLOCK = BLOCKS.register("example_block", () -> new Block(BlockBehaviour.Properties.of().mapColor(MapColor.STONE)));
    // Creates a new BlockItem with the id "the_killer_bunny:example_block", combining the namespace and path
    public static final RegistryObject<Item> EXAMPLE_BLOCK_ITEM = ITEMS.register("example_block", () -> new BlockItem(EXAMPLE_BLOCK.get(), new Item.Properties()));

    /**
     * Registration order matters. The config spec and the deferred registers must be attached here
     * during construction, before Forge fires the registry and config events.
     */
    public The_killer_bunny(FMLJavaModLoadingContext context)
    {
        IEventBus modEventBus = context.getModEventBus();

        // Registers ModConfigHandler's spec, not Config's. The handlers read their values with
        // get(), which Forge only allows once this spec is registered and loaded.
        context.registerConfig(ModConfig.Type.COMMON, ModConfigHandler.COMMON_CONFIG);

        // Register the commonSetup method for modloading
        modEventBus.addListener(this::commonSetup);

        // Register the Deferred Register to the mod event bus so blocks get registered
        BLOCKS.register(modEventBus);
        // Register the Deferred Register to the mod event bus so items get registered
        ITEMS.register(modEventBus);
        // Register the Deferred Register to the mod event bus so tabs get registered
        CREATIVE_MODE_TABS.register(modEventBus);

        // Register ourselves for server and other game events we are interested in.
        // Note that this is necessary if and only if we want *this* class (The_killer_bunny) to respond directly to events.
        // Do not add this line if there are no @SubscribeEvent-annotated functions in this class, like onServerStarting() below.
        MinecraftForge.EVENT_BUS.register(this);
    }

    /**
     * The handlers go on the game event bus here, so they only run after common setup. Each
     * register() call adds a new instance, so call each one once, or every event is handled twice.
     */
    private void commonSetup(final FMLCommonSetupEvent event)
    {
        // Some common setup code
        LOGGER.info("[INFO] Mod The Killer Bunny loaded successfully");

        // Register killer bunny
        KillerBunnySpawnHandler.register();
        // Debug / verification statement
        System.out.println("[DEBUG/LOADER] EVENT KillerBunnySpawnHandler registered and loaded");

        // Register rabbit drops (verification)
        RabbitDropHandler.register();
        // Debug / verification statement
        System.out.println("[DEBUG/LOADER] EVENT RabbitDropHandler registered and loaded");
    }

    /**
     * This is only reached because the constructor registers this instance on
     * MinecraftForge.EVENT_BUS. It only logs and changes no world state.
     */
    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event)
    {
        LOGGER.info("Hello there, I am the killer bunny mod speaking from console.");
        LOGGER.info("Ready for some challenge?");
        LOGGER.info("I am setting up a deadly spawner in a world according to your config values.");
        LOGGER.info("This deadly spawner would spawn deadly rabbits in your minecraft world so get ready to fight them!");
    }

    // You can use EventBusSubscriber to automatically register all static methods in the class annotated with @SubscribeEvent
    @Mod.EventBusSubscriber(modid = MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents
    {
        /**
         * Minecraft.getInstance() is a client-only class. This method must stay in the Dist.CLIENT
         * subscriber, or a dedicated server fails to load it.
         */
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event)
        {
            LOGGER.info("HELLO FROM CLIENT SETUP");
            LOGGER.info("MINECRAFT NAME >> {}", Minecraft.getInstance().getUser().getName());
        }
    }
}
