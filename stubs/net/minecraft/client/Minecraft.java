// Stand-in for Minecraft's client.
package net.minecraft.client;

public class Minecraft {
    private static Minecraft instance;
    private final User user;

    private Minecraft(String name) {
        user = new User(name);
    }

    public static void start(String playerName) {
        instance = new Minecraft(playerName);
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
