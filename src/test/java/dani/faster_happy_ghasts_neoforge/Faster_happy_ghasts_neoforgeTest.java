/*
 * Builds entities that record each motion set on them, starts the mod, publishes a server holding
 * them and, after a wait, asserts on the recorded motions and on captured standard error. Ridden
 * happy ghasts are expected to speed up or be turned along their facing, while an unridden ghast
 * and a ridden pig get no motion set.
 */
package dani.faster_happy_ghasts_neoforge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

import org.junit.Test;

public class Faster_happy_ghasts_neoforgeTest {
    // Faces -x and keeps each motion set on it.
    static class Recorded extends Entity {
        final List<Vec3> set = new CopyOnWriteArrayList<>();

        Recorded(String type, double speed, boolean ridden) {
            super(new EntityType("entity.minecraft." + type));
            // The 0.6/0.8 split makes the length equal speed, so 0.5 gives (0, 0.3, 0.4); calling
            // super keeps this starting value out of the record.
            super.setDeltaMovement(new Vec3(0, 0.6 * speed, 0.8 * speed));
            yRot = 90;
            if (ridden) {
                // A throwaway rider only raises the passenger count, so isVehicle becomes true.
                new Entity(null).startRiding(this);
            }
        }

        @Override
        public void setDeltaMovement(Vec3 motion) {
            set.add(motion);
            super.setDeltaMovement(motion);
        }
    }

    @Test
    public void boostsRiddenGhastsAndLogsGhasts() throws Exception {
        Recorded moving = new Recorded("happy_ghast", 0.5, true);
        Recorded still = new Recorded("happy_ghast", 0.001, true);
        Recorded unridden = new Recorded("ghast", 0.5, false);
        Recorded pig = new Recorded("pig", 0.5, true);
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log, true));
        new Faster_happy_ghasts_neoforge();
        // The typeless entity makes every pass throw at its end.
        ServerLifecycleHooks.setCurrentServer(new MinecraftServer(new ServerLevel(moving, still, unridden, pig, new Entity(null))));
        // The wait must cover at least two passes, since the second recorded motion is read below.
        Thread.sleep(1300);
        // x1000, then capped at length 1000.
        assertEquals(new Vec3(0, 300, 400), moving.set.get(0));
        // On the second pass, length 500 times 1000 is capped to 1000, giving (0, 600, 800).
        assertEquals(600, moving.set.get(1).y(), 1e-9);
        assertEquals(800, moving.set.get(1).z(), 1e-9);
        // Speed 0.001 is expected to become length 0.5 along the -x facing.
        assertEquals(-0.5, still.set.get(0).x(), 1e-9);
        assertEquals(List.of(), unridden.set);
        assertEquals(List.of(), pig.set);
        assertTrue(log.toString().contains("INFO fasterhappyghasts - Found ghast-type entity: entity.minecraft.ghast |"));
    }
}
