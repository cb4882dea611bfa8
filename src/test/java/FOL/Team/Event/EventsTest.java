/*
 * Checks the listeners and the sidebar by driving players through console actions: kill experience
 * shared by distance and world, the MythicMobs experience switch, the ways a window teleport
 * fails, the sidebar's health lines, and sneak right-click invites.
 */
package FOL.Team.Event;

import static org.hamcrest.CoreMatchers.containsString;
import static org.hamcrest.CoreMatchers.not;
import static org.hamcrest.MatcherAssert.assertThat;

import FOL.Team.Main.FOLTeam;
import FOL.Team.ServerTest;

import org.junit.Test;

/**
 * The rules the listeners and the sidebar follow.
 */
public class EventsTest extends ServerTest {

	@Test
	public void experienceGoesOnlyToTeammatesInRange() {
		team("red", "alice", "bob", "carol");
		// Bob stands 31 blocks off and carol is in the nether, so neither gets experience from
		// alice's kill worth 10, while alice ends with 5.
		String printed = run("bob move 31 64 0", "carol move 0 64 0 nether", "alice kill 10", "alice show", "bob show", "carol show");
		assertThat(printed, containsString("alice at 0.0 64.0 0.0, level 0, exp 5,"));
		assertThat(printed, containsString("bob at 31.0 64.0 0.0, level 0, exp 0,"));
		assertThat(printed, containsString("carol at 0.0 64.0 0.0, level 0, exp 0,"));
	}

	@Test
	public void mythicMobsExperienceReplacesThePlainOne() {
		team("red", "alice", "bob");
		FOLTeam.plugin.getConfig().set("UseMythicMobsExp", "true");
		// Bob is in another world, so alice alone is rewarded: she is told of 5 extra and her
		// total is 5, so the plain death event adds no second grant.
		String printed = run("bob move 0 64 0 nether", "alice kill 10", "alice show");
		assertThat(printed, containsString("[alice] \u00a7a You get extra Exp 5\n"));
		assertThat(printed, containsString("exp 5,"));
	}

	@Test
	public void teleportFails() {
		team("red", "alice", "bob");
		run("money alice 5", "bob move 10 64 0", "alice: /FOLTeam inv", "alice click 1 right");
		// The 100 ticks run out the teleport delay; with only 5 coins alice stays put and keeps
		// her balance.
		String printed = run("tick 100", "alice show");
		assertThat(printed, containsString("[alice] \u00a7c Insufficient amount, teleport fail!"));
		assertThat(printed, containsString("alice at 0.0 64.0 0.0, level 0, exp 0, health 20.0/20.0, balance 5.0"));
		run("money alice 50", "alice: /FOLTeam inv", "alice click 1 left", "alice move 1 64 0");
		// Alice moving during the delay cancels the teleport.
		assertThat(run("tick 100"), containsString("[alice] \u00a76Teleport was fail, please not move when you teleporting"));
		run("alice: /FOLTeam inv", "quit bob");
		assertThat(run("alice click 1 left"), containsString("[alice] \u00a76Can't teleport!! The player not Online"));
	}

	@Test
	public void sidebarShowsLowHealthAndOfflineMembers() {
		team("red", "alice", "bob", "carol");
		String printed = run("login dave", "dave hit bob 10.5", "quit carol", "tick 10", "alice show", "dave show");
		// Dave's 10.5 hit leaves bob at 9.5, shown in red, and logged-out carol is marked offline.
		assertThat(printed, containsString(" 7 bob: \u00a7c9.5\u00a7f/20.0\n"));
		assertThat(printed, containsString(" 6 carol: \u00a7c (Offline)\n"));
		assertThat(printed, containsString("dave at"));
		// Dave is teamless, so nothing after his show line is a sidebar.
		assertThat(printed.substring(printed.indexOf("dave at")), not(containsString("sidebar")));
	}

	@Test
	public void shiftRightClickChecks() {
		team("red", "bob");
		run("login alice");
		assertThat(run("alice rightclick bob sneak"), containsString("[alice] \u00a77That player have a team"));
		FOLTeam.plugin.getConfig().set("FOLTeam.Shift-RightClick", "false");
		// With the setting off, even a plain right-click is reported cancelled.
		assertThat(run("alice rightclick bob"), containsString("cancelled"));
	}
}
