// Stand-in for the game's client main: loads the mods, plays one single-player session and prints each frame's draw calls.
package net.minecraft.client.main;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;

public class Main {
    /**
     * Takes --seed N, --screen CLASS and --mouse X,Y.
     */
    public static void main(String[] args) throws ReflectiveOperationException {
        Map<String, String> options = new HashMap<>();
        for (int i = 0; i + 1 < args.length; i += 2) options.put(args[i], args[i + 1]);

        FabricLoader loader = FabricLoader.getInstance();
        loader.getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        loader.getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);

        MinecraftServer server = new MinecraftServer(Long.parseLong(options.getOrDefault("--seed", "0")));
        ServerLifecycleEvents.SERVER_STARTED.invoker().onServerStarted(server);
        Minecraft minecraft = Minecraft.getInstance();
        minecraft.singleplayerServer = server;
        minecraft.level = new ClientLevel();
        minecraft.player = new Player(minecraft.level);
        ClientPacketListener connection = new ClientPacketListener();
        // The sender is an empty object with no methods, so listeners cannot send packets through
        // it, unlike the sender Fabric API hands out.
        ClientPlayConnectionEvents.JOIN.invoker().onPlayReady(connection, new PacketSender() {}, minecraft);

        if (options.containsKey("--screen")) {
            Screen screen = (Screen) Class.forName(options.get("--screen")).getConstructor(Component.class)
                    .newInstance(Component.literal(options.get("--screen")));
            minecraft.gui.setScreen(screen);
            String[] mouse = options.getOrDefault("--mouse", "0,0").split(",");
            int mouseX = Integer.parseInt(mouse[0].trim());
            int mouseY = Integer.parseInt(mouse[1].trim());
            minecraft.mouseHandler.setPosition(mouseX, mouseY);
            renderFrame(screen, mouseX, mouseY);
            screen.tick();
            renderFrame(screen, mouseX, mouseY);
            minecraft.gui.setScreen(null);
        }

        ClientPlayConnectionEvents.DISCONNECT.invoker().onPlayDisconnect(connection, minecraft);
        minecraft.player = null;
        minecraft.level = null;
        minecraft.singleplayerServer = null;
        ServerLifecycleEvents.SERVER_STOPPED.invoker().onServerStopped(server);
    }

    private static void renderFrame(Screen screen, int mouseX, int mouseY) {
        GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
        // The partial tick is fixed at 1.0, whereas the game passes the fraction of the current
        // tick that has elapsed, from 0 up to 1.
        screen.render(graphics, mouseX, mouseY, 1.0F);
        System.out.println("Frame of " + screen.getClass().getSimpleName() + ", mouse at " + mouseX + "," + mouseY + ":");
        graphics.calls.forEach(call -> System.out.println("  " + call));
    }
}
