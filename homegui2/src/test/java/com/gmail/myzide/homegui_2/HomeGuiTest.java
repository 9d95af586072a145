/*
 * End-to-end tests of the HomeGUI plugin driven through Host, acting mainly as the player Ann.
 * Each test clears the plugins folder, captures System.out and enables the plugin from the
 * compiled classes. Homes are stored per player in homes.saves under uuid.homes.name, with world,
 * x, y, z and block keys. The tests write that file directly to set up homes, then read it back to
 * check what the menus saved.
 */
package com.gmail.myzide.homegui_2;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Comparator;
import java.util.stream.Stream;

import org.bukkit.Location;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.inventory.Inventory;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.Host;

/**
 * Loads the plugin from its plugin.yml through the stand-in server, as the host does, and acts as
 * players. The working directory is target/server, so the plugin's files land there.
 */
class HomeGuiTest {
    /**
     * Every read of this file reloads it, so assertions see the plugin's last save.
     */
    private static final File HOMES = new File("plugins/HomeGUI/homes.saves");
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private PrintStream console;
    private Host host;

    @BeforeEach
    void start() throws IOException {
        Path plugins = Paths.get("plugins");
        if (Files.exists(plugins)) {
            try (Stream<Path> files = Files.walk(plugins)) {
                // The paths are deleted in reverse walk order, files before their directories, so
                // each directory is empty by the time it is deleted.
                files.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
            }
        }
        console = System.out;
        // Autoflush is on so each printed line is in the buffer before a test searches it.
        System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
        host = new Host();
    }

    @AfterEach
    void stop() {
        host.stop();
        System.setOut(console);
    }

    private void enable() {
        // The build's class output, resolved against the working directory target/server.
        host.load(new File("../classes"));
    }

    /** Ann online with the default permission, the plugin enabled. */
    private void enableWithAnn() {
        enable();
        host.join("Ann");
        // homegui.home is the default permission written to config.yml. Ann gets it, and Bob, who
        // joins without it, is refused.
        host.perm("Ann", "homegui.home");
    }

    private String output() {
        return out.toString(StandardCharsets.UTF_8);
    }

    private Inventory top() {
        return host.online("Ann").getOpenInventory().getTopInventory();
    }

    private String nameAt(int slot) {
        return top().getItem(slot).getItemMeta().getDisplayName();
    }

    private String path(String home) {
        // A home's key path is the player's UUID, then homes, then the home's name.
        return host.getOfflinePlayer("Ann").getUniqueId() + ".homes." + home;
    }

    private YamlConfiguration homes() {
        return YamlConfiguration.loadConfiguration(HOMES);
    }

    /** Ann's home as the plugin saves it. */
    private void saved(YamlConfiguration cfg, String name, String block, double x, double y, double z) {
        cfg.set(path(name) + ".world", "world");
        cfg.set(path(name) + ".x", x);
        cfg.set(path(name) + ".y", y);
        cfg.set(path(name) + ".z", z);
        // block holds a Material name such as STONE, which the menus show as the home's icon.
        cfg.set(path(name) + ".block", block);
    }

    private void savedHome(String name, String block, double x, double y, double z) throws IOException {
        YamlConfiguration cfg = homes();
        saved(cfg, name, block, x, y, z);
        cfg.save(HOMES);
    }

    /** Ann's homes h0 to h35, the maximum. */
    private void save36Homes() throws IOException {
        YamlConfiguration cfg = homes();
        // Thirty-six homes is the limit the plugin enforces, so any further new home must be
        // refused.
        for (int i = 0; i < 36; i++) {
            saved(cfg, "h" + i, "STONE", i, 64, 0);
        }
        cfg.save(HOMES);
    }

    /** Types the text in the open anvil and takes the result. */
    private void type(String text) {
        host.rename("Ann", text);
        // Slot 2 is the anvil's result slot.
        host.click("Ann", 2);
    }

    /** New Home, the picker's first block (Quartz), the typed name: the New Home menu stays open. */
    private void newHome(String name) {
        host.say("Ann", "/home");
        // 0 opens New Home, 10 opens the block picker, the next 10 picks its first block, and 13
        // opens the name anvil.
        host.click("Ann", 0);
        host.click("Ann", 10);
        host.click("Ann", 10);
        host.click("Ann", 13);
        type(name);
        assertEquals("§aHomeGUI §e- §3NewHome", top().getTitle());
    }

    @Test
    void enableWritesConfigAndMessagesKeepingValues() throws IOException {
        File config = new File("plugins/HomeGUI/config.yml");
        config.getParentFile().mkdirs();
        // A command already set to casa must be kept while the missing permission key is added.
        Files.writeString(config.toPath(), "command: casa\n");
        enable();
        YamlConfiguration cfg = YamlConfiguration.loadConfiguration(config);
        assertEquals("casa", cfg.getString("command"));
        assertEquals("homegui.home", cfg.getString("permission"));
        YamlConfiguration messages = YamlConfiguration.loadConfiguration(new File("plugins/HomeGUI/messages.yml"));
        assertTrue(messages.contains("noPermission"));
        assertTrue(messages.contains("maximumOfHomesReached"));
        assertTrue(output().contains("§8[§aHome§8] §bv2.0 §5by §aplugindev\n§8[§aHome§8] §3successfully loaded"));
        // Stopping the host disables the plugin, which prints its disabled line.
        host.stop();
        assertTrue(output().contains("§8[§aHome§8] §3disabled"));
    }

    @Test
    void commandOpensTheMenuOnlyWithThePermission() throws IOException {
        enableWithAnn();
        savedHome("base", "STONE", 1, 2, 3);
        host.say("Ann", "/home");
        assertEquals("§aHomeGUI §e- §3BasicMenu", top().getTitle());
        assertEquals("§aNew §eHome", nameAt(0));
        assertEquals("§cExit Menu", nameAt(8));
        assertEquals("§abase", nameAt(18));
        // The saved x of 1.0 is shown as 1 in the home's lore.
        assertTrue(top().getItem(18).getItemMeta().getLore().contains("        §3X: §7\"§a1§7\""));
        host.join("Bob");
        host.say("Bob", "/home");
        assertTrue(output().contains("Bob gets: §cYou dont have permission to do that!"));
        // Only the configured command is taken by the plugin; any other command still reaches the
        // server, which answers Unknown command.
        host.say("Ann", "/spawn");
        assertTrue(output().contains("Ann gets: Unknown command."));
    }

    @Test
    void newHomeIsSavedAtThePlayersLocation() {
        enableWithAnn();
        // The saved position must be the exact location, fractions and negative values included.
        host.move("Ann", 10.5, 70, -5.5);
        newHome("base");
        assertEquals("§aConfirm", nameAt(16));
        host.click("Ann", 16);
        YamlConfiguration cfg = homes();
        assertEquals("QUARTZ_BLOCK", cfg.getString(path("base") + ".block"));
        assertEquals(10.5, cfg.getDouble(path("base") + ".x"));
        assertEquals(70.0, cfg.getDouble(path("base") + ".y"));
        assertEquals(-5.5, cfg.getDouble(path("base") + ".z"));
        assertEquals("§aHomeGUI §e- §3BasicMenu", top().getTitle());
        assertEquals("§abase", nameAt(18));
    }

    @Test
    void takenNameBlocksConfirm() throws IOException {
        enableWithAnn();
        savedHome("base", "STONE", 1, 2, 3);
        newHome("base");
        // A name already in use turns the confirm button into a warning. Clicking it saves
        // nothing, leaves the menu open and keeps the old home's block.
        assertEquals("§cThis name is already taken", nameAt(16));
        host.click("Ann", 16);
        assertEquals("§aHomeGUI §e- §3NewHome", top().getTitle());
        assertEquals("STONE", homes().getString(path("base") + ".block"));
    }

    @Test
    void the37thHomeIsRefused() throws IOException {
        enableWithAnn();
        save36Homes();
        // The 37th home is refused with the configured message and is not written.
        newHome("more");
        host.click("Ann", 16);
        assertTrue(output().contains("Ann gets: §cYou have reached the maximum of 36 homes!"));
        assertNull(homes().get(path("more")));
    }

    @Test
    void clickOnAHomeTeleportsThere() throws IOException {
        enableWithAnn();
        savedHome("base", "STONE", 1, 2, 3);
        host.say("Ann", "/home");
        // Slot 18 holds the first home on the main menu, and clicking it teleports Ann to its
        // saved coordinates.
        host.click("Ann", 18);
        Location at = host.online("Ann").getLocation();
        assertEquals(1.0, at.getX());
        assertEquals(2.0, at.getY());
        assertEquals(3.0, at.getZ());
    }

    @Test
    void editReplacesBlockAndNameKeepingTheLocation() throws IOException {
        enableWithAnn();
        savedHome("base", "STONE", 1, 2, 3);
        host.say("Ann", "/home");
        // 1 opens edit mode and 0 picks the first home. In the edit menu, 10 and 11 open the
        // picker and choose Pumpkin, and 13 opens the name anvil.
        host.click("Ann", 1);
        host.click("Ann", 0);
        assertEquals("§aHomeGUI §e- §e- §8Edit", top().getTitle());
        host.click("Ann", 10);
        host.click("Ann", 11);
        host.click("Ann", 13);
        type("farm");
        host.click("Ann", 16);
        YamlConfiguration cfg = homes();
        // Renaming moves the entry: the old key is gone and the new one keeps the coordinates.
        assertNull(cfg.get(path("base")));
        assertEquals("PUMPKIN", cfg.getString(path("farm") + ".block"));
        assertEquals(3.0, cfg.getDouble(path("farm") + ".z"));
        assertEquals("§afarm", nameAt(18));
    }

    @Test
    void editAt36HomesReplacesTheHome() throws IOException {
        enableWithAnn();
        // Editing at the limit replaces a home rather than adding one, so the maximum message must
        // not appear and the count stays at 36.
        save36Homes();
        host.say("Ann", "/home");
        host.click("Ann", 1);
        host.click("Ann", 0);
        host.click("Ann", 13);
        type("farm");
        host.click("Ann", 16);
        assertFalse(output().contains("maximum of 36 homes"));
        assertNull(homes().get(path("h0")));
        assertEquals("STONE", homes().getString(path("farm") + ".block"));
        assertEquals(36, homes().getConfigurationSection(host.getOfflinePlayer("Ann").getUniqueId() + ".homes").getKeys(false).size());
    }

    @Test
    void deleteRemovesTheHome() throws IOException {
        enableWithAnn();
        savedHome("base", "STONE", 1, 2, 3);
        host.say("Ann", "/home");
        // 2 opens delete mode, 0 picks the home, and 15 on the confirm menu deletes it.
        host.click("Ann", 2);
        host.click("Ann", 0);
        assertEquals("§aHomeGUI §e- §e- §aConfirm", top().getTitle());
        host.click("Ann", 15);
        assertNull(homes().get(path("base")));
        assertEquals("§aHomeGUI §e- §3BasicMenu", top().getTitle());
        assertNull(top().getItem(18));
    }

    @Test
    void exitClosesAndBackReturns() {
        enableWithAnn();
        host.say("Ann", "/home");
        // 8 (Exit) closes the menu back to the Crafting view. In the later clicks, 40 in the
        // picker and 31 in New Home are back buttons.
        host.click("Ann", 8);
        assertEquals("Crafting", top().getTitle());
        host.say("Ann", "/home");
        host.click("Ann", 0);
        host.click("Ann", 10);
        host.click("Ann", 40);
        assertEquals("§aHomeGUI §e- §3NewHome", top().getTitle());
        host.click("Ann", 31);
        assertEquals("§aHomeGUI §e- §3BasicMenu", top().getTitle());
        // No click in these menus may be reported as Ann taking an item.
        assertFalse(output().contains("Ann takes"));
    }
}
