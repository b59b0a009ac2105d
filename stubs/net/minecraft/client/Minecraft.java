// Stand-in for Minecraft's client.
package net.minecraft.client;

public class Minecraft {
    private static final Minecraft instance = new Minecraft();
    private User user;

    /**
     * Minecraft has no such method; it sets the name getUser reports.
     */
    public static void start(String playerName) {
        instance.user = new User(playerName);
    }

    public static Minecraft getInstance() {
        return instance;
    }

    public User getUser() {
        return user;
    }

    public record User(String name) {
        public String getName() {
            return name;
        }
    }
}
