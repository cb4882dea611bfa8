/*
 * Walks through each feature of the plug-in on the shared server: start-up, creating, applying,
 * inviting, leaving, info, kicking, the team window with its teleport and kick, reload, team chat,
 * friendly fire, shared experience, level tracking, sneak right-click invites and the sidebar.
 * Each test drives players through console lines with run() and team(). It then checks the printed
 * messages or reads teams.yml from disk with teamsFile(), so it sees only what was saved.
 */
package FOL.Team;

import static org.hamcrest.CoreMatchers.containsString;
import static org.hamcrest.CoreMatchers.not;
import static org.hamcrest.MatcherAssert.assertThat;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import FOL.Team.Main.FOLTeam;

import java.io.File;
import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.PluginManager;
import org.junit.Test;

/**
 * One test for each job the plug-in offers, run as players and the server run it.
 */
public class JobsTest extends ServerTest {

	@Test
	public void loadsAndEnables() {
		assertTrue(FOLTeam.plugin.isEnabled());
		// startup holds everything printed while the server first started, before any test ran.
		assertThat(startup, containsString("[FOLTeam] MythickMobs loading successful!!"));
		assertThat(startup, containsString("Ecomomy API was loading successful"));
		// The written config.yml defaults to English, and both message files are copied out.
		assertEquals("en", YamlConfiguration.loadConfiguration(new File("plugins/FOLTeam/config.yml")).getString("FOLTeam.language"));
		assertTrue(new File("plugins/FOLTeam/Message/en.yml").exists());
		assertTrue(new File("plugins/FOLTeam/Message/tw.yml").exists());
	}

	@Test
	public void disablesItselfWithoutAnEconomy() throws Exception {
		PluginManager pm = Bukkit.getPluginManager();
		// An empty run clears the captured output, so printed below holds only the output of this
		// test's disables and enables.
		run();
		pm.disablePlugin(pm.getPlugin("Vault"));
		pm.disablePlugin(FOLTeam.plugin);
		pm.enablePlugin(FOLTeam.plugin);
		String printed = out.toString("UTF-8");
		// Without Vault's economy, the plug-in turned itself off during enable.
		assertFalse(FOLTeam.plugin.isEnabled());
		// Vault goes back on before the plug-in, so the second enable finds the economy and later
		// tests get a working server.
		pm.enablePlugin(pm.getPlugin("Vault"));
		pm.enablePlugin(FOLTeam.plugin);
		assertThat(printed, containsString("[Vault] - not found any economy"));
		assertTrue(FOLTeam.plugin.isEnabled());
	}

	@Test
	public void help() {
		assertThat(run("login alice", "alice: /FOLTeam help"), containsString("/FOLteam create <team name>"));
		assertThat(run("alice: /FOLTeam"), containsString("/FOLteam invite <player>"));
	}

	@Test
	public void createsATeam() {
		// The player's level at creation, 3, is stored as LV.
		assertThat(run("login alice", "alice level 3", "alice: /FOLTeam create red"), containsString("[alice] red\u00a77 was createed"));
		YamlConfiguration teams = teamsFile();
		assertEquals("alice", teams.getString("red.creator"));
		assertEquals(Arrays.asList("alice"), teams.getStringList("red.members"));
		assertEquals(Arrays.asList("alice"), teams.getStringList("PIT"));
		assertEquals("red", teams.getString("players.alice.team"));
		assertEquals(3, teams.getInt("players.alice.LV"));
	}

	@Test
	public void appliesAndIsAccepted() {
		run("login alice", "alice: /FOLTeam create red", "login bob");
		// The creator gets a clickable line whose click runs check yes.
		assertThat(run("bob: /FOLTeam join red"), containsString("\"value\":\"/FOLTeam check yes\""));
		assertThat(run("alice: /FOLTeam check yes"), containsString("[bob] \u00a77 You Join the Team:\u00a7e red"));
		assertEquals(Arrays.asList("alice", "bob"), teamsFile().getStringList("red.members"));
	}

	@Test
	public void invitesAndIsAccepted() {
		run("login alice", "alice: /FOLTeam create red", "login bob");
		// Bob gets a clickable line whose click runs addtrue.
		assertThat(run("alice: /FOLTeam invite bob"), containsString("\"value\":\"/FOLTeam addtrue\""));
		// Only the invited player may decline.
		assertThat(run("login carol", "carol: /FOLTeam addfalse"), not(containsString("refauses")));
		run("bob: /FOLTeam addtrue");
		assertEquals(Arrays.asList("alice", "bob"), teamsFile().getStringList("red.members"));
		assertEquals("red", teamsFile().getString("players.bob.team"));
	}

	@Test
	public void leaves() {
		team("red", "alice", "bob", "carol");
		assertThat(run("bob: /FOLTeam leave"), containsString("[alice] \u00a73bob\u00a77 has left the team!"));
		assertEquals(Arrays.asList("alice", "carol"), teamsFile().getStringList("red.members"));
		// When the creator leaves, the team is dissolved and the remaining members are told.
		assertThat(run("alice: /FOLTeam leave"), containsString("[carol] alice\u00a7cYou Dissolution the team"));
		assertEquals(null, teamsFile().getString("red"));
		// getString on a list gives its toString, so an empty PIT list reads as [].
		assertEquals("[]", teamsFile().getString("PIT"));
	}

	@Test
	public void showsTeamInfo() {
		team("red", "alice", "bob");
		run("quit bob", "login carol");
		String info = run("alice: /FOLTeam info");
		assertThat(info, containsString("Creator: \u00a7ealice"));
		// Online state is read at the time of info: bob quit, so he shows as offline.
		assertThat(info, containsString("-alice\u00a7a (Online)"));
		assertThat(info, containsString("-bob\u00a7c (Offline)"));
		// A player outside the team may look up a team by name.
		assertThat(run("carol: /FOLTeam info red"), containsString("[carol] \u00a77Team: \u00a7ered"));
	}

	@Test
	public void kicks() {
		team("red", "alice", "bob", "carol");
		String printed = run("alice: /FOLTeam kick bob");
		assertThat(printed, containsString("[bob] \u00a7cYou was kicked by creator"));
		assertThat(printed, containsString("[carol] bob\u00a7c was kicked from your team"));
		assertEquals(Arrays.asList("alice", "carol"), teamsFile().getStringList("red.members"));
	}

	@Test
	public void opensTheTeamWindow() {
		team("red", "alice", "bob");
		String window = run("alice: /FOLTeam inv", "alice show");
		assertThat(window, containsString("window \u00a77Team: \u00a7ered"));
		// Slot 0 holds the creator's head, with the level, the Leader role and the click hints.
		assertThat(window, containsString("slot 0: SKULL_ITEM \u00a7falice\u00a7a (Online) [\u00a7fLV:0, \u00a7eLeader\u00a7f, \u00a77Click to tp go to this player, \u00a7c[Shift+LEFT] Kick the player] head of alice"));
		assertThat(window, containsString("slot 1: SKULL_ITEM \u00a7fbob\u00a7a (Online) [\u00a7fLV:0, \u00a7dPlayer\u00a7f,"));
		assertThat(window, containsString("slot 8: COAL_BLOCK \u00a76Leave"));
		// A click on an item of one's own inventory does nothing but is cancelled.
		assertThat(run("alice give coal_block", "alice click 9 left", "alice show"), containsString("cancelled\nalice at"));
		// Clicking Leave at slot 8 closes the window.
		assertThat(run("alice click 8 left", "alice show"), not(containsString("window")));
	}

	@Test
	public void teleportsFromTheWindow() {
		team("red", "alice", "bob");
		run("money alice 50", "bob move 10 64 0", "alice: /FOLTeam inv");
		assertThat(run("alice click 1 left"), containsString("[alice] \u00a76Teleport..."));
		// After 99 ticks alice has not moved yet.
		assertThat(run("tick 99", "alice show"), containsString("alice at 0.0 64.0 0.0"));
		String printed = run("tick 1", "alice show");
		assertThat(printed, containsString("[alice] Paid 10 coins"));
		// On the hundredth tick she lands on bob at 10 64 0 and pays 10, so her balance goes from
		// 50 to 40.
		assertThat(printed, containsString("alice at 10.0 64.0 0.0, level 0, exp 0, health 20.0/20.0, balance 40.0"));
	}

	@Test
	public void kicksFromTheWindow() {
		team("red", "alice", "bob");
		// Shift-left on her own head at slot 0 gives alice no message.
		assertThat(run("alice: /FOLTeam inv", "alice click 0 shift_left"), not(containsString("[alice]")));
		String printed = run("alice click 1 shift_left", "alice show");
		assertThat(printed, containsString("[bob] \u00a7cYou was kicked by creator"));
		// Bob is kicked, and the window is redrawn without his head.
		assertThat(printed, containsString("window \u00a77Team: \u00a7ered"));
		assertThat(printed, not(containsString("head of bob")));
		assertEquals(Arrays.asList("alice"), teamsFile().getStringList("red.members"));
	}

	@Test
	public void reloads() throws Exception {
		team("red", "alice");
		// A non-op is refused before anything is reloaded.
		assertThat(run("alice: /FOLTeam reload"), containsString("[alice] \u00a7cYou are not OP !"));
		FOLTeam.plugin.getConfig().set("FOLTeam.language", "tw");
		FOLTeam.plugin.saveConfig();
		try {
			assertThat(run("op alice", "alice: /FOLTeam reload"), containsString("[alice] \u00a7aFOLTeam reload complete!!"));
			// After the reload, the info header comes from the tw message file.
			assertThat(run("alice: /FOLTeam info"), containsString("\u00a76\u968a\u4f0d\u4fe1\u606f: "));
		} finally {
			// English is restored and reloaded even when an assert fails, since later tests match
			// English text.
			FOLTeam.plugin.getConfig().set("FOLTeam.language", "en");
			FOLTeam.plugin.saveConfig();
			run("alice: /FOLTeam reload");
		}
		assertTrue(FOLTeam.plugin.isEnabled());
	}

	@Test
	public void chatsInTheTeam() {
		team("red", "alice", "bob");
		String printed = run("login carol", "alice: !meet at spawn");
		// A line starting with ! goes only to teammates, prefixed with the team channel tag, and
		// the normal chat is cancelled.
		assertThat(printed, containsString("[bob] \u00a7a[Team Channels]\u00a7falice:meet at spawn"));
		assertThat(printed, containsString("cancelled"));
		// Carol, outside the team, sees neither the team line nor any public chat.
		assertThat(printed, not(containsString("[carol]")));
	}

	@Test
	public void stopsFriendlyFire() {
		team("red", "alice", "bob");
		// A teammate's hit is cancelled, so bob keeps full health, while outsider carol loses the
		// 5.
		assertThat(run("alice hit bob 5", "bob show"), containsString("health 20.0/20.0"));
		assertThat(run("login carol", "alice hit carol 5", "carol show"), containsString("health 15.0/20.0"));
	}

	@Test
	public void sharesKillExperience() {
		team("red", "alice", "bob");
		String printed = run("login carol", "alice kill 9", "bob show", "carol show");
		// From alice's kill worth 9, teammate bob is told of 5 extra and given it, while carol,
		// outside the team, gets none.
		assertThat(printed, containsString("[bob] \u00a7a You get extra Exp 5"));
		assertThat(printed, containsString("bob at 0.0 64.0 0.0, level 0, exp 5,"));
		assertThat(printed, containsString("carol at 0.0 64.0 0.0, level 0, exp 0,"));
	}

	@Test
	public void tracksLevels() {
		team("red", "alice");
		run("alice level 12");
		// A level change is written to LV at once and shown in the window's lore.
		assertEquals(12, teamsFile().getInt("players.alice.LV"));
		assertThat(run("alice: /FOLTeam inv", "alice show"), containsString("[\u00a7fLV:12,"));
	}

	@Test
	public void invitesByShiftRightClick() {
		run("login alice", "login bob");
		// Without sneaking, right-clicking a player sends no offer.
		assertThat(run("alice rightclick bob"), not(containsString("[alice]")));
		String offer = run("alice rightclick bob sneak");
		assertThat(offer, containsString("[alice] {\"text\":\"\",\"extra\":[{\"text\":\"\u00a77Invite \u00a7fbob\u00a77 enter the team\\n\"}"));
		// With sneak, alice gets a clickable offer whose click runs invite bob.
		assertThat(offer, containsString("\"value\":\"/FOLTeam invite bob\""));
	}

	@Test
	public void showsTheTeamSidebar() {
		team("red", "alice", "bob");
		String sidebar = run("tick 10", "bob show");
		// Ten ticks let the sidebar refresh; its lines run from score 11 for the team name down to
		// one line per member.
		assertThat(sidebar, containsString("sidebar \u00a73Team\n"
				+ " 11 \u00a77Team: \u00a7ered\n"
				+ " 10 \u00a7eLeader\u00a7f:  alice\n"
				+ " 9 \u00a7dPlayer\u00a7f:\n"
				+ " 8 alice: \u00a7f20.0\u00a7f/20.0\n"
				+ " 7 bob: \u00a7f20.0\u00a7f/20.0\n"));
	}
}
