// Game stand-in.
package net.minecraft.client;

import net.minecraft.client.player.*;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    public LocalPlayer player;
    private User user = new User("Dev");

    public static Minecraft getInstance() { return INSTANCE; }
    public User getUser() { return user; }
    /**
     * The game has no setter; its user is final.
     */
    public void setUser(User user) { this.user = user; }

    public record User(String name) {
        public String getName() { return name; }
    }
}
