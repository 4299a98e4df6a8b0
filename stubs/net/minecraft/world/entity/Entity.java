// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import net.minecraft.world.phys.Vec3;

public class Entity {
    private final EntityType type;
    private int passengers;
    private volatile Vec3 deltaMovement = new Vec3(0, 0, 0);
    // Facing, in degrees: 0 faces +z, 90 faces -x.
    public float yRot;

    public Entity(EntityType type) {
        this.type = type;
    }

    public EntityType getType() {
        return type;
    }

    /**
     * Only counts riders; Minecraft's checks the ride and returns whether it started.
     */
    public void startRiding(Entity vehicle) {
        vehicle.passengers++;
    }

    public boolean isVehicle() {
        return passengers > 0;
    }

    public Vec3 getDeltaMovement() {
        return deltaMovement;
    }

    public void setDeltaMovement(Vec3 motion) {
        deltaMovement = motion;
    }

    public Vec3 getForward() {
        double yaw = Math.toRadians(yRot);
        return new Vec3(-Math.sin(yaw), 0, Math.cos(yaw));
    }
}
