// Stand-in for Minecraft's EntityType: a type known by its id.
package net.minecraft.world.entity;

public record EntityType(String id) {
    public String toString() {
        return id;
    }
}
