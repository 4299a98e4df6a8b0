// Stand-in for Minecraft's server; with no server thread, tasks run at once.
package net.minecraft.server;

import java.util.List;

import net.minecraft.server.level.ServerLevel;

public record MinecraftServer(ServerLevel... levels) {
    public Iterable<ServerLevel> getAllLevels() {
        return List.of(levels);
    }

    public void execute(Runnable task) {
        task.run();
    }
}
