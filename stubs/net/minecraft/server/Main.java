// Stand-in for the game: does the loader's and the server's part.
package net.minecraft.server;

import dani.faster_happy_ghasts_neoforge.Faster_happy_ghasts_neoforge;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

public class Main {
    public static void main(String[] args) throws InterruptedException {
        // Constructs the mod directly, where the real game leaves that to the NeoForge loader.
        new Faster_happy_ghasts_neoforge();
        Entity ghast = new Entity(new EntityType("entity.minecraft.happy_ghast"));
        new Entity(new EntityType("entity.minecraft.player")).startRiding(ghast);
        ghast.setDeltaMovement(new Vec3(0.1, 0, 0.2));
        ServerLifecycleHooks.setCurrentServer(new MinecraftServer(new ServerLevel(ghast)));
        for (int i = 0; i < 4; i++) {
            Vec3 v = ghast.getDeltaMovement();
            System.out.printf("ghast motion %s, length %.1f%n", v, v.length());
            while (ghast.getDeltaMovement() == v) {
                Thread.sleep(1);
            }
        }
    }
}
