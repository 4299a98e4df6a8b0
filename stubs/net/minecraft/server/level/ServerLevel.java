// Stand-in for Minecraft's ServerLevel.
package net.minecraft.server.level;

import java.util.List;

import net.minecraft.world.entity.Entity;

public record ServerLevel(Entity... entities) {
    /**
     * Fixed at construction, unlike Minecraft's live entity list.
     */
    public Iterable<Entity> getAllEntities() {
        return List.of(entities);
    }
}
