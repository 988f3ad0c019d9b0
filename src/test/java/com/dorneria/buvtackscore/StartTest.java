/*
 * Boots the game through its main method with a fixed seed and keeps what it printed. The tests
 * then check the mod's log order, the platform answers, and how the client and common helpers
 * follow a server through join, disconnect, start and stop events. Every test shares the one
 * Minecraft instance and the event handlers registered at boot. For that reason, a test that
 * changes client fields puts them back in a finally block.
 */
package com.dorneria.buvtackscore;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorneria.buvtackscore.client.util.ClientModHelper;
import com.dorneria.buvtackscore.common.util.CommonModHelper;
import com.dorneria.buvtackscore.common.util.ModWorldHelper;
import com.dorneria.buvtackscore.platform.Services;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class StartTest {
    /**
     * Everything printed to stdout and stderr during boot, read by the log-order test.
     */
    private static String output;

    /**
     * Starts the game once, as the loader does; its entry points stay registered for the tests.
     */
    @BeforeAll
    static void start() throws Exception {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // Both streams share one buffer with autoflush, so lines keep the order they were printed
        // in and nothing is left unflushed when the buffer is read.
        PrintStream out = System.out, err = System.err, both = new PrintStream(buffer, true);
        System.setOut(both);
        System.setErr(both);
        try {
            Main.main(new String[] {"--seed", "5"});
        } finally {
            // Restored in finally so that a failed boot still leaves the console working for the
            // rest of the run.
            System.setOut(out);
            System.setErr(err);
        }
        output = buffer.toString();
    }

    @Test
    void startLogsHelloThenJoinThenLeave() {
        // indexOf gives -1 for a missing line. With hello at least 0 and each position strictly
        // greater than the one before, all three lines must be present and in this order; the
        // whole captured log becomes the failure message.
        int hello = output.indexOf("Hello to buvtackscore");
        int join = output.indexOf("Server starting on client side");
        int leave = output.indexOf("Server stopped on client side");
        assertTrue(hello >= 0 && hello < join && join < leave, output);
        // Ties the boot to this mod: the loader must report it as loaded.
        assertTrue(Services.PLATFORM.isModLoaded(Constants.MOD_ID));
    }

    @Test
    void platformAnswersFromTheLoader() {
        assertEquals("Fabric", Services.PLATFORM.getPlatformName());
        // othermod was never loaded, so the loader answers false.
        assertFalse(Services.PLATFORM.isModLoaded("othermod"));
        try {
            // The test expects the environment name to follow this property at call time. Clearing
            // it in finally keeps it from leaking into later tests.
            System.setProperty("fabric.development", "true");
            assertEquals("development", Services.PLATFORM.getEnvironmentName());
        } finally {
            System.clearProperty("fabric.development");
        }
        // With the property gone, the name falls back to production.
        assertEquals("production", Services.PLATFORM.getEnvironmentName());
    }

    @Test
    void clientTracksTheSinglePlayerServerOnly() {
        // This is the shared singleton, so the finally block resets the three fields touched here.
        Minecraft minecraft = Minecraft.getInstance();
        MinecraftServer server = new MinecraftServer(1);
        ClientPacketListener connection = new ClientPacketListener();
        try {
            // With an integrated server present, JOIN makes ClientModHelper track that exact
            // server and report connected; DISCONNECT clears it again.
            minecraft.singleplayerServer = server;
            minecraft.level = new ClientLevel();
            minecraft.player = new Player(minecraft.level);
            ClientPlayConnectionEvents.JOIN.invoker().onPlayReady(connection, null, minecraft);
            assertSame(server, ClientModHelper.SERVER);
            assertTrue(ClientModHelper.connected());
            ClientPlayConnectionEvents.DISCONNECT.invoker().onPlayDisconnect(connection, minecraft);
            assertNull(ClientModHelper.SERVER);

            // With no integrated server, as when joining a remote one, JOIN leaves SERVER null.
            minecraft.singleplayerServer = null;
            minecraft.level = new ClientLevel();
            minecraft.player = new Player(minecraft.level);
            ClientPlayConnectionEvents.JOIN.invoker().onPlayReady(connection, null, minecraft);
            assertNull(ClientModHelper.SERVER);
        } finally {
            minecraft.singleplayerServer = null;
            minecraft.level = null;
            minecraft.player = null;
        }
    }

    @Test
    void commonServerFromStartToStop() {
        // Seed 42 is read back below through ModWorldHelper.seed().
        MinecraftServer server = new MinecraftServer(42);
        // Fires the SERVER_STARTED handler that BuvtacksCore registered during boot, which stores
        // the server in CommonModHelper.SERVER.
        ServerLifecycleEvents.SERVER_STARTED.invoker().onServerStarted(server);
        assertSame(server, CommonModHelper.server());
        assertSame(server.overworld(), ModWorldHelper.overworld());
        assertSame(server.getLevel(Level.NETHER), ModWorldHelper.nether());
        assertSame(server.getLevel(Level.END), ModWorldHelper.end());
        // Guards against nether and end resolving to the same level.
        assertNotSame(ModWorldHelper.nether(), ModWorldHelper.end());
        assertEquals(42, ModWorldHelper.seed());
        // The SERVER_STOPPED handler sets the field back to null, so server() reads null after
        // stop.
        ServerLifecycleEvents.SERVER_STOPPED.invoker().onServerStopped(server);
        assertNull(CommonModHelper.server());
    }
}
