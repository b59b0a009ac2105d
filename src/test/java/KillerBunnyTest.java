/*
 * Tests the mod end to end: @BeforeClass runs KillerBunnyExample.load once in a temporary game
 * folder, capturing System.err into log, and every test shares that loaded mod. config saves a
 * chosen [general] section and registers COMMON_CONFIG against it, which reloads the shared spec
 * for all later tests. rabbit places a rabbit at (1, 2, 3) and can post a new-spawn join event for
 * it. Missing keys are filled with defaults on each reload, so every config call also resets the
 * keys it leaves out.
 */
import static net.minecraft.world.entity.animal.Rabbit.Variant.*;
import static org.junit.Assert.*;
import static sa.in.uniqugamer.the_killer_bunny.config.ModConfigHandler.*;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import net.minecraft.world.entity.animal.Rabbit;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.*;
import org.junit.rules.TemporaryFolder;
import sa.in.uniqugamer.the_killer_bunny.The_killer_bunny;

// One test a job, through the mod as KillerBunnyExample builds it: once, as the game bus is static.
public class KillerBunnyTest {
    /**
     * A class rule gives one folder for the whole class, matching the single static load; it is
     * deleted after the last test.
     */
    @ClassRule
    public static TemporaryFolder dir = new TemporaryFolder();
    /**
     * Whatever load printed to System.err; the client-setup test searches it.
     */
    private static String log;
    private static Path gameDir;

    @BeforeClass
    public static void load() throws IOException {
        // Kept so System.err can be put back after load, limiting the capture to load's output.
        PrintStream err = System.err;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setErr(new PrintStream(out));
        KillerBunnyExample.load("Tester", gameDir = dir.newFolder().toPath());
        System.setErr(err);
        log = out.toString();
    }

    /**
     * Loading in the stub context happens at once, so the file exists on return, e.g.
     * <folder>/config/the_killer_bunny-common.toml.
     */
    private static Path register(Path gameDir) {
        new FMLJavaModLoadingContext(The_killer_bunny.MODID, gameDir).registerConfig(ModConfig.Type.COMMON, COMMON_CONFIG);
        return gameDir.resolve("config/the_killer_bunny-common.toml");
    }

    /**
     * The first register creates the folders and a default file; overwriting it and registering
     * again makes correct() fill each missing key, so config("goldenCarrotDropChance = 1.0") also
     * puts the spawn chance back to 0.03 and drops back to true.
     */
    private static void config(String general) throws IOException {
        Path file = register(dir.newFolder().toPath());
        Files.writeString(file, "[general]\n" + general);
        // Two levels above the .toml file is the game folder.
        register(file.getParent().getParent());
    }

    /**
     * Each rabbit gets its own Level, so changing one level's isClientSide affects no other
     * rabbit.
     */
    private static Rabbit rabbit(Rabbit.Variant variant, boolean join) {
        Rabbit rabbit = new Rabbit(new Level(new Random()));
        rabbit.setPos(1, 2, 3);
        rabbit.setVariant(variant);
        if (join) MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(rabbit, false));
        return rabbit;
    }

    @Test
    public void loadingRegistersTheBlockItsItemAndEachHandlerOnce() throws IOException {
        // A missing entry gives null and then a NullPointerException; a non-BlockItem throws
        // ClassCastException.
        BlockItem item = (BlockItem) ForgeRegistries.ITEMS.get("the_killer_bunny:example_block");
        assertEquals(ForgeRegistries.BLOCKS.get("the_killer_bunny:example_block"), item.getBlock());
        config("killerBunnySpawnChance = 1.0\ngoldenCarrotDropChance = 1.0");
        // With both chances at 1.0 a new white rabbit yields exactly one drop; a drop listener
        // registered twice would give 2.
        assertEquals(1, KillerBunnyExample.kill(rabbit(WHITE, true)).size());
    }

    @Test
    public void clientSetupLogsThePlayerAndTheServerIsGreeted() {
        // log as the message prints the whole capture when the check fails.
        assertTrue(log, log.contains("MINECRAFT NAME >> Tester") && log.contains("Ready for some challenge?"));
    }

    @Test
    public void configWithoutAFileUsesAndWritesTheDefaults() throws IOException {
        // Read before the register below rewrites it, so this is what load saved.
        String file = Files.readString(gameDir.resolve("config/the_killer_bunny-common.toml"));
        // Reloads from the default file, undoing values set by earlier tests.
        register(gameDir);
        assertEquals(List.of(0.03, true, 0.15), List.of(KILLER_BUNNY_SPAWN_CHANCE.get(), GOLDEN_CARROT_DROPS.get(), GOLDEN_CARROT_DROP_CHANCE.get()));
        assertTrue(file, file.contains("goldenCarrotDropChance = 0.15"));
    }

    @Test
    public void spawnRollsTheChanceForNewServerRabbitsOnly() throws IOException {
        config("killerBunnySpawnChance = 1.0");
        assertEquals(EVIL, rabbit(WHITE, true).getVariant());
        Rabbit loaded = rabbit(WHITE, false), client = rabbit(WHITE, false);
        client.level().isClientSide = true;
        // loadedFromDisk true stands for a rabbit read from a save, which must keep its variant.
        MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(loaded, true));
        MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(client, false));
        assertEquals(List.of(WHITE, WHITE), List.of(loaded.getVariant(), client.getVariant()));
        config("killerBunnySpawnChance = 0.0");
        assertEquals(WHITE, rabbit(WHITE, true).getVariant());
    }

    @Test
    public void dropsAddOneCarrotAtAKillerBunnyOnly() throws IOException {
        config("goldenCarrotDropChance = 1.0");
        // An existing drop shows the listener appends rather than replaces, giving size 2.
        List<ItemEntity> drops = new ArrayList<>(List.of(new ItemEntity(null, 0, 0, 0, null)));
        MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(rabbit(EVIL, false), drops));
        // The carrot is last, at the rabbit's position (1, 2, 3).
        ItemEntity carrot = drops.get(drops.size() - 1);
        assertEquals(List.of(2, Items.GOLDEN_CARROT, 1.0, 2.0, 3.0), List.of(drops.size(), carrot.getItem().getItem(), carrot.getX(), carrot.getY(), carrot.getZ()));
        assertEquals(List.of(), KillerBunnyExample.kill(rabbit(WHITE, false)));
        // config resets the keys it omits, so the chance of 1.0 must be repeated here.
        config("enableGoldenCarrotDrops = false\ngoldenCarrotDropChance = 1.0");
        assertEquals(List.of(), KillerBunnyExample.kill(rabbit(EVIL, false)));
    }
}
