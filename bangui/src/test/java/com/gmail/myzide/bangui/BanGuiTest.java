/*
 * End-to-end tests that drive the BanGUI plugin through Host. Each test starts from an empty
 * plugins folder and a captured System.out, and enables the plugin from the compiled classes. It
 * then joins players, grants permissions, sends commands and clicks slots. Finally it checks
 * inventory titles, item names, the ban file on disk and the console lines. start must run before
 * any helper, because it creates the Host and redirects the stream that output() reads; stop puts
 * the previous stream back.
 */
package com.gmail.myzide.bangui;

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
import java.util.List;
import java.util.stream.Stream;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.gmail.myzide.bangui.api.tempBanWindow.TimeMillis_String;

import standin.Host;

/**
 * Loads the plugin from its plugin.yml through the stand-in server, as the host does, and acts as
 * players. The working directory is target/server, so the plugin's files land there.
 */
class BanGuiTest {
    /**
     * The file the plugin keeps its bans in. bans() rereads it on every call, so assertions see
     * the last save, and banned() writes entries into it directly.
     */
    private static final File BANS = new File("plugins/BanGUI/bannedPlayers.ban");
    /**
     * Collects everything printed once start redirects System.out; the tests search it for lines
     * such as "Bob gets: ..." or "Bob kicked: ...".
     */
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    /**
     * The System.out in place before the test, restored by stop so later tests and the build log
     * print normally.
     */
    private PrintStream console;
    private Host host;

    @BeforeEach
    void start() throws IOException {
        // Deletes the plugins folder left by an earlier test. Sorting the walked paths in reverse
        // puts each file before its directory, so every directory is already empty when it is
        // deleted.
        Path plugins = Paths.get("plugins");
        if (Files.exists(plugins)) {
            try (Stream<Path> files = Files.walk(plugins)) {
                files.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
            }
        }
        console = System.out;
        // Autoflush is on so each println reaches the buffer before a test reads it.
        System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
        // Created after the redirection, so anything printed while it starts also lands in out.
        host = new Host();
    }

    @AfterEach
    void stop() {
        // The host is stopped before System.out is restored, so lines printed on disable are still
        // captured.
        host.stop();
        System.setOut(console);
    }

    private void enable() {
        // Resolved against the working directory target/server, this is the build's class output
        // with the plugin's classes and plugin.yml.
        host.load(new File("../classes"));
    }

    /** An admin and Bob online, the plugin enabled. */
    private void enableWithAdminAndBob() {
        enable();
        host.join("Admin");
        // Only Admin gets bangui.admin, so Bob serves both as the player being banned and as a
        // user without the permission.
        host.perm("Admin", "bangui.admin");
        host.join("Bob");
    }

    private String output() {
        return out.toString(StandardCharsets.UTF_8);
    }

    private Inventory top(String name) {
        // With no menu opened, this is the player's own view, titled Crafting, which several tests
        // assert.
        return host.online(name).getOpenInventory().getTopInventory();
    }

    private String nameAt(String player, int slot) {
        return top(player).getItem(slot).getItemMeta().getDisplayName();
    }

    private String uuid(String name) {
        // The UUID string is the top-level key of each entry in the ban file.
        return host.getOfflinePlayer(name).getUniqueId().toString();
    }

    private YamlConfiguration bans() {
        return YamlConfiguration.loadConfiguration(BANS);
    }

    /** A ban entry as the plugin writes it, and the server's ban flag. */
    private void banned(String name, String reason, long time) throws IOException {
        YamlConfiguration cfg = bans();
        cfg.set(uuid(name) + ".name", name);
        cfg.set(uuid(name) + ".reason", reason);
        cfg.set(uuid(name) + ".time", time);
        cfg.save(BANS);
        // Sets the server's own ban flag as well, as a ban made through the menu does. A time of
        // -1 means a permanent ban; any other value is an epoch-millis end.
        host.ban(name);
    }

    /** Types the text in the open anvil and takes the result. */
    private void type(String player, String text) {
        // Sets the anvil's rename text, then clicks slot 2, the result slot, where the plugin's
        // listener takes the renamed paper.
        host.rename(player, text);
        host.click(player, 2);
    }

    @Test
    void enableWritesMessagesKeepingValuesAndRegistersCommands() throws IOException {
        File messages = new File("plugins/BanGUI/messages.yml");
        messages.getParentFile().mkdirs();
        Files.writeString(messages.toPath(), "messages:\n  prefix: '[Mine]'\n");
        enable();
        YamlConfiguration cfg = YamlConfiguration.loadConfiguration(messages);
        assertEquals("[Mine]", cfg.getString("messages.prefix"));
        assertEquals("&cYou dont have permission do to that!", cfg.getString("messages.noPermission"));
        assertTrue(cfg.contains("messages.TempBanMessage"));
        assertTrue(output().contains("[Ban-GUI] loaded!"));
        host.console("gban");
        host.console("pardon Nobody");
        assertFalse(output().contains("Unknown command"));
    }

    @Test
    void gbanOpensTheMenuOnlyWithThePermission() {
        enableWithAdminAndBob();
        host.say("Admin", "/gban");
        assertEquals("§2Ban-GUI", top("Admin").getTitle());
        assertEquals("§cBan", nameAt("Admin", 0));
        assertEquals("§9List", nameAt("Admin", 4));
        // Bob lacks bangui.admin, so he gets the no-permission message and his view stays on
        // Crafting.
        host.say("Bob", "/gban");
        assertTrue(output().contains("Bob gets: §8[§2BanGUI§8] §cYou dont have permission do to that!"));
        assertEquals("Crafting", top("Bob").getTitle());
    }

    @Test
    void banOfAnOnlinePlayerWithATypedReason() {
        enableWithAdminAndBob();
        host.say("Admin", "/gban");
        // The clicks 0, 10 and 11 lead from the Ban item to the list of online players, where
        // Bob's head is in slot 1.
        host.click("Admin", 0);
        host.click("Admin", 10);
        host.click("Admin", 11);
        assertEquals("§aBob", nameAt("Admin", 1));
        host.click("Admin", 1);
        host.click("Admin", 13);
        assertEquals("§aEnter Reason", top("Admin").getTitle());
        type("Admin", "griefing");
        assertEquals("§6Reason: §egriefing", nameAt("Admin", 13));
        // 16 confirms the form and 13 confirms the ban. Time -1 marks the ban as permanent, and
        // the online Bob is kicked with the reason.
        host.click("Admin", 16);
        host.click("Admin", 13);
        YamlConfiguration cfg = bans();
        assertEquals("Bob", cfg.getString(uuid("Bob") + ".name"));
        assertEquals("griefing", cfg.getString(uuid("Bob") + ".reason"));
        assertEquals("-1", cfg.getString(uuid("Bob") + ".time"));
        assertTrue(host.getOfflinePlayer("Bob").isBanned());
        assertFalse(host.getOfflinePlayer("Bob").isOnline());
        assertTrue(output().contains("Bob kicked: §8[§2BanGUI§8] §cYou have been banned! \n §6Reason: §egriefing"));
        assertTrue(output().contains("Admin gets: §8[§2BanGUI§8] §eYou §cbanned §5Bob§e!"));
    }

    @Test
    void banOfAnOfflinePlayerByATypedName() {
        enableWithAdminAndBob();
        host.say("Admin", "/gban");
        host.click("Admin", 0);
        host.click("Admin", 10);
        // Slot 15 opens the name anvil for a player who need not be online. The typed name Carl$
        // keeps its $ through the form, the ban and the message.
        host.click("Admin", 15);
        assertEquals("§aEnter Name", top("Admin").getTitle());
        type("Admin", "Carl$");
        assertEquals("§ePlayer: §cCarl$", nameAt("Admin", 10));
        host.click("Admin", 16);
        host.click("Admin", 13);
        assertEquals("", bans().getString(uuid("Carl$") + ".reason"));
        assertTrue(host.getOfflinePlayer("Carl$").isBanned());
        assertTrue(output().contains("Admin gets: §8[§2BanGUI§8] §eYou §cbanned §5Carl$§e!"));
    }

    /** Opens the temp-ban flow's player list. */
    private void tempBanPlayerList() {
        host.say("Admin", "/gban");
        // Slot 2 starts the temp-ban flow. The player list's title has a doubled §e, as the
        // assertion checks.
        host.click("Admin", 2);
        host.click("Admin", 10);
        host.click("Admin", 11);
        assertEquals("§e§eChoose Player", top("Admin").getTitle());
    }

    @Test
    void tempBanWithATimeSetByTheButtons() {
        enableWithAdminAndBob();
        tempBanPlayerList();
        host.click("Admin", 1);
        // 12 opens the reason anvil and 14 goes on to the time setter.
        host.click("Admin", 12);
        type("Admin", "owes $5");
        host.click("Admin", 14);
        assertEquals("§eSet Time", top("Admin").getTitle());
        // Here 13 adds an hour and 14 adds a minute, so these three clicks set 1 hour 2 minutes.
        // 49 then returns to the form, where Next sits at slot 16.
        host.click("Admin", 13);
        host.click("Admin", 14);
        host.click("Admin", 14);
        host.click("Admin", 49);
        assertEquals("§aNext", nameAt("Admin", 16));
        host.click("Admin", 16);
        // The expected expiry is taken just before the confirming click. The 5-second tolerance
        // covers the time until the plugin reads the clock.
        long expected = System.currentTimeMillis() + 3600000L + 2 * 60000L;
        host.click("Admin", 13);
        long time = Long.parseLong(bans().getString(uuid("Bob") + ".time"));
        assertTrue(Math.abs(time - expected) < 5000, "expiry " + time + ", expected about " + expected);
        assertEquals("owes $5", bans().getString(uuid("Bob") + ".reason"));
        assertTrue(output().contains("Bob kicked: §8[§2BanGUI§8] §cYou have been banned! \n §6Reason: §eowes $5"));
        assertTrue(output().contains("Admin gets: §8[§2BanGUI§8] §eYou §cbanned §5Bob§e!"));
    }

    @Test
    void timeLeftCountsAWholeUnitAsOne() {
        // 90061000 ms is 86400000 + 3600000 + 60000 + 1000, giving 1 day, 1 hour, 1 minute and 1
        // second. 604800000 ms meets the >= check for weeks exactly, so it shows as one week, not
        // seven days.
        assertEquals("0 1 1 1 1", TimeMillis_String.getTime_W_D_H_M_S(90061000L));
        assertEquals("1 0 0 0 0", TimeMillis_String.getTime_W_D_H_M_S(604800000L));
    }

    @Test
    void timeSetterCarriesAt59SecondsAndDownStopsAtZero() {
        enableWithAdminAndBob();
        host.say("Admin", "/gban");
        host.click("Admin", 2);
        host.click("Admin", 14);
        // 60 clicks on slot 15 add 60 seconds. The click after 59 carries into minutes, leaving
        // Seconds 0 and Minutes 1.
        for (int i = 0; i < 60; i++) {
            host.click("Admin", 15);
        }
        assertEquals("§aSeconds : §30", nameAt("Admin", 24));
        assertEquals("§aMinutes : §31", nameAt("Admin", 23));
        // 33 lowers the seconds, which are already 0, so nothing changes and no minute is
        // borrowed. The two clicks on 32 lower the minutes from 1 to 0, and the second one stops
        // at 0.
        host.click("Admin", 33);
        assertEquals("§aSeconds : §30", nameAt("Admin", 24));
        assertEquals("§aMinutes : §31", nameAt("Admin", 23));
        host.click("Admin", 32);
        host.click("Admin", 32);
        assertEquals("§aMinutes : §30", nameAt("Admin", 23));
    }

    @Test
    void tempBanListBackArrowReturnsToTheTempChooser() {
        enableWithAdminAndBob();
        tempBanPlayerList();
        // On the temp-ban player list, 49 goes back to the temp chooser titled §e§eChoose..., not
        // to the main menu.
        host.click("Admin", 49);
        assertEquals("§e§eChoose...", top("Admin").getTitle());
    }

    @Test
    void bannedPlayerIsRefusedWithTheReason() throws IOException {
        enable();
        // Time -1 gives the permanent-ban refusal text with the stored reason.
        banned("Bob", "cheating", -1);
        host.join("Bob");
        assertTrue(output().contains("Bob refused: §8[§2BanGUI§8] §cYou have been banned! \n §6Reason: §echeating"));
        assertFalse(host.getOfflinePlayer("Bob").isOnline());
    }

    @Test
    void tempBannedPlayerIsRefusedWithTimeLeftThenLetInAfterExpiry() throws IOException {
        enable();
        // The ban ends two hours ahead, so the refusal is the temporary one. A few milliseconds
        // pass before the join, so the time left reads 1 hour 59 minutes.
        banned("Bob", "spam", System.currentTimeMillis() + 2 * 3600000L);
        host.join("Bob");
        assertTrue(output().contains("Bob refused: §8[§2BanGUI§8] §cYou have been temporally banned! \n §6Reason: §espam \n §eTime: "));
        assertTrue(output().contains("§aHours : §31  §aMinutes : §359"));
        // An end already past lets Bob join; the server ban is lifted and his entry removed.
        banned("Bob", "spam", System.currentTimeMillis() - 1000);
        host.join("Bob");
        assertTrue(host.getOfflinePlayer("Bob").isOnline());
        assertFalse(host.getOfflinePlayer("Bob").isBanned());
        assertNull(bans().get(uuid("Bob")));
    }

    @Test
    void serverBanWithoutEntryIsRecordedAndTempBanStaysTemporary() throws IOException {
        enable();
        long until = System.currentTimeMillis() + 3600000L;
        banned("Bob", "spam", until);
        // Dave has a server ban but no entry, so he is refused with an empty reason and recorded
        // as permanent (-1). Eve's join then checks that Bob's temporary entry keeps its time and
        // reason.
        host.ban("Dave");
        host.join("Dave");
        assertTrue(output().contains("Dave refused: §8[§2BanGUI§8] §cYou have been banned! \n §6Reason: §e" + System.lineSeparator()));
        assertEquals("-1", bans().getString(uuid("Dave") + ".time"));
        host.join("Eve");
        assertEquals(String.valueOf(until), bans().getString(uuid("Bob") + ".time"));
        assertEquals("spam", bans().getString(uuid("Bob") + ".reason"));
    }

    @Test
    void pardonThroughTheMenu() throws IOException {
        enableWithAdminAndBob();
        banned("Carl", "cheating", -1);
        host.say("Admin", "/gban");
        // Slot 1 of the main menu opens the pardon list. Carl, the only ban, is in slot 0, and 13
        // confirms the pardon.
        host.click("Admin", 1);
        assertEquals("§aClick §ePlayer", top("Admin").getTitle());
        host.click("Admin", 0);
        host.click("Admin", 13);
        assertFalse(host.getOfflinePlayer("Carl").isBanned());
        assertNull(bans().get(uuid("Carl")));
        assertTrue(output().contains("Admin gets: §8[§2BanGUI§8] §eYou §aunbanned §5Carl§e!"));
    }

    @Test
    void pardonCommandNeedsThePermission() throws IOException {
        enableWithAdminAndBob();
        banned("Carl", "cheating", -1);
        // Bob lacks the permission, so Carl stays banned until Admin runs the same command.
        host.say("Bob", "/pardon Carl");
        assertTrue(host.getOfflinePlayer("Carl").isBanned());
        host.say("Admin", "/pardon Carl");
        assertFalse(host.getOfflinePlayer("Carl").isBanned());
        assertNull(bans().get(uuid("Carl")));
    }

    @Test
    void listShowsBansAndItsBackArrowReturns() throws IOException {
        enableWithAdminAndBob();
        banned("Carl", "cheating", -1);
        banned("Dave", "spam", System.currentTimeMillis() + 86400000L + 60000L);
        host.say("Admin", "/gban");
        // The List item shows one head per ban. Carl's lore has no Time line because his ban is
        // permanent, while Dave's shows 1 day left.
        host.click("Admin", 4);
        assertEquals("§cBanned §ePlayers", top("Admin").getTitle());
        List<String> carl = top("Admin").getItem(0).getItemMeta().getLore();
        assertTrue(carl.contains("§9UUID    : §7" + uuid("Carl")));
        assertTrue(carl.contains("§9Reason : §7cheating"));
        assertFalse(carl.contains("§9Time   :"));
        List<String> dave = top("Admin").getItem(1).getItemMeta().getLore();
        assertTrue(dave.contains("§9Reason : §7spam"));
        assertTrue(dave.contains("  §9Days      : §31"));
        // The click on a head is cancelled, so the list stays open and nothing reaches Admin's own
        // inventory. The arrow at 49 then returns to the main menu.
        host.click("Admin", 0);
        assertEquals("§cBanned §ePlayers", top("Admin").getTitle());
        assertNull(host.online("Admin").own.getItem(0));
        host.click("Admin", 49);
        assertEquals("§2Ban-GUI", top("Admin").getTitle());
    }

    @Test
    void leavingTheAnvilLeavesNoMarkerPaper() {
        enableWithAdminAndBob();
        host.say("Admin", "/gban");
        host.click("Admin", 0);
        host.click("Admin", 13);
        assertEquals("§aEnter Reason", top("Admin").getTitle());
        // Closing the reason anvil must empty it, so the marker paper does not land in slot 0 of
        // the player's own inventory.
        host.close("Admin");
        assertEquals("Crafting", top("Admin").getTitle());
        assertNull(host.online("Admin").own.getItem(0));
    }

    @Test
    void ownPaperRenamedInAnAnvilIsLeftToThePlayer() {
        enableWithAdminAndBob();
        // An anvil with the default title and paper without the marker lore. Renaming and taking
        // the result must raise no listener error and leave the renamed paper with the player.
        Inventory anvil = Bukkit.createInventory(host.online("Admin"), InventoryType.ANVIL);
        anvil.setItem(0, new ItemStack(Material.PAPER));
        host.online("Admin").openInventory(anvil);
        type("Admin", "note");
        assertFalse(output().contains("Could not pass event"));
        assertEquals("note", host.online("Admin").own.getItem(0).getItemMeta().getDisplayName());
    }
}
