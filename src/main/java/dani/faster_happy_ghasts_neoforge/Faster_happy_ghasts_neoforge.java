package dani.faster_happy_ghasts_neoforge;

import java.util.Timer;
import java.util.TimerTask;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod(Faster_happy_ghasts_neoforge.MOD_ID)
public class Faster_happy_ghasts_neoforge {
    public static final String MOD_ID = "fasterhappyghasts";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    private static final double SPEED_MULTIPLIER = 1000.0;
    /**
     * A daemon timer thread does not keep the JVM alive at shutdown.
     */
    private Timer tickTimer = new Timer("FasterHappyGhasts-Timer", true);

    public Faster_happy_ghasts_neoforge() {
        // Run a tick every 50ms (20 times per second), starting after 1 second
        tickTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                // Entities belong to the server thread, so the pass runs there.
                MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
                if (server != null) {
                    server.execute(() -> onServerTick());
                }
            }
        }, 1000, 50);
    }

    private void onServerTick() {
        // An exception thrown out of a pass would reach the server thread's task loop, so
        // errors are swallowed here instead.
        try {
            // Null while no server is running, so passes before start or after stop do nothing.
            MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
            if (server != null) {
                for (ServerLevel world : server.getAllLevels()) {
                    processWorldEntities(world);
                }
            }
        } catch (Exception e) {
            // Silently catch errors
        }
    }

    private void processWorldEntities(ServerLevel world) {
        // Iterate through all entities in the world
        for (Entity entity : world.getAllEntities()) {
            String entityType = entity.getType().toString();

            // Debug: Log any entity that looks like a ghast
            if (entityType.contains("ghast")) {
                LOGGER.info("Found ghast-type entity: " + entityType + " | Has passengers: " + entity.isVehicle());
            }

            // Check if this is a Happy Ghast with a rider
            // Try different possible entity type names
            boolean isHappyGhast = entityType.contains("happy_ghast") ||
                                  entityType.contains("happyghast") ||
                                  entityType.contains("happy") ||
                                  entityType.contains("ghast"); // More generic check

            // Only entities carrying a rider are boosted. Any type name containing "ghast" or
            // "happy" counts.
            if (isHappyGhast && entity.isVehicle()) {
                // Get the entity's velocity
                Vec3 velocity = entity.getDeltaMovement();

                // Calculate the boosted velocity
                // If entity has velocity, multiply it; if not, push it forward
                Vec3 boostedVelocity;

                // Below 0.01 the ghast counts as stationary. It gets a fixed 0.5 push along its
                // facing, because scaling near zero would still give near zero.
                if (velocity.length() < 0.01) {
                    // If ghast is standing still, launch it in the direction it's looking
                    Vec3 lookDirection = entity.getForward();
                    boostedVelocity = lookDirection.scale(0.5);
                } else {
                    // Multiply existing velocity by 1000x
                    boostedVelocity = velocity.scale(SPEED_MULTIPLIER);
                }

                // Cap the speed
                double maxSpeed = 1000.0;
                if (boostedVelocity.length() > maxSpeed) {
                    // Keeps the direction and clamps the length. For example, 0.3 × 1000 = 300
                    // stays, while 1.2 × 1000 = 1200 becomes 1000.
                    boostedVelocity = boostedVelocity.normalize().scale(maxSpeed);
                }

                // Set the new velocity
                entity.setDeltaMovement(boostedVelocity);
            }
        }
    }
}
