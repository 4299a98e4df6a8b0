// Stand-in for Minecraft's server: the levels it runs.
package net.minecraft.server;

import java.util.List;

import net.minecraft.server.level.ServerLevel;

public record MinecraftServer(ServerLevel... levels) {
    public Iterable<ServerLevel> getAllLevels() {
        return List.of(levels);
    }
}
