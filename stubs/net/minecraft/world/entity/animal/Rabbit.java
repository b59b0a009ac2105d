// Stand-in for Minecraft's Rabbit.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Rabbit extends Entity {
    private Variant variant = Variant.BROWN;

    public Rabbit(Level level) {
        super(EntityType.RABBIT, level);
    }

    public Variant getVariant() {
        return variant;
    }

    public void setVariant(Variant variant) {
        this.variant = variant;
    }

    public enum Variant {
        /**
         * Minecraft also has BLACK, WHITE_SPLOTCHED, GOLD and SALT; only three here.
         */
        BROWN(0), WHITE(1), EVIL(99);

        private final int id;

        Variant(int id) {
            this.id = id;
        }

        public int id() {
            return id;
        }

        public static Variant byId(int id) {
            for (Variant variant : values()) if (variant.id == id) return variant;
            return BROWN;
        }
    }
}
