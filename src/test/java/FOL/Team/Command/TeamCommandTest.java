/*
 * Runs /FOLTeam subcommands with missing arguments, or from players in the wrong state, and checks
 * both the refusal each sender gets and that teams.yml keeps its earlier contents. Teams are built
 * with team() from ServerTest, whose cleanUp logs everyone out and deletes teams.yml after each
 * test, so no team carries over. Output is matched as the receiving player's name in brackets
 * followed by the text.
 */
package FOL.Team.Command;

import static org.hamcrest.CoreMatchers.containsString;
import static org.hamcrest.MatcherAssert.assertThat;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import FOL.Team.ServerTest;

import java.util.Arrays;

import org.junit.Test;

/**
 * The checks of each /FOLTeam command and the messages they send.
 */
public class TeamCommandTest extends ServerTest {

	@Test
	public void consoleMayNotUseIt() {
		// The console is refused even for help.
		assertThat(run("console: /FOLTeam help"), containsString("[console] This command must be player use"));
	}

	@Test
	public void createChecks() {
		team("red", "alice");
		run("login bob");
		assertThat(run("bob: /FOLTeam create"), containsString("[bob] \u00a76 Usage: /FOLtean create <team name>"));
		assertThat(run("bob: /FOLTeam create red"), containsString("[bob] \u00a77 A team with that name already exists!!"));
		// Alice already leads red, so her second create is refused and blue must not appear in
		// teams.yml.
		assertThat(run("alice: /FOLTeam create blue"), containsString("[alice] \u00a7c You must leave your current team"));
		assertEquals(null, teamsFile().getString("blue"));
	}

	@Test
	public void joinChecks() {
		team("red", "alice");
		team("blue", "carol");
		run("login bob");
		assertThat(run("bob: /FOLTeam join"), containsString("[bob] \u00a76 Usage: /FOLtean join <team name>"));
		assertThat(run("bob: /FOLTeam join green"), containsString("[bob] \u00a7c The team is not exist!!"));
		// Carol leads blue, so her apply to red is refused.
		assertThat(run("carol: /FOLTeam join red"), containsString("[carol] \u00a7c You must leave your current team"));
		// With red's creator alice logged out, bob's apply is refused with the unknown-player
		// message.
		assertThat(run("quit alice", "bob: /FOLTeam join red"), containsString("[bob] \u00a7cnot exist this player"));
	}

	@Test
	public void aFullTeamTakesNoOneMore() {
		// The creator plus seven members make eight, the count the next line asserts as full.
		team("red", "p1", "p2", "p3", "p4", "p5", "p6", "p7", "p8");
		assertEquals(8, teamsFile().getStringList("red.members").size());
		run("login bob");
		assertThat(run("bob: /FOLTeam join red"), containsString("[bob] \u00a7c The team player is full!!"));
		// An invite from the full team is refused the same way.
		assertThat(run("p1: /FOLTeam invite bob"), containsString("[p1] \u00a7c The team player is full!!"));
	}

	@Test
	public void checkAnswers() {
		run("login alice", "alice: /FOLTeam create red", "login bob", "bob: /FOLTeam join red");
		assertThat(run("alice: /FOLTeam check maybe"), containsString("[alice] \u00a76Usage: /FOLtean check yes or /FOLtean check no"));
		// The refusal is delivered to the applicant, not to the creator.
		assertThat(run("alice: /FOLTeam check no"), containsString("[bob] \u00a77 You can't join the team, the creator failed your apply"));
		// An applicant who has made a team since is not taken.
		run("bob: /FOLTeam join red", "bob: /FOLTeam create blue");
		assertThat(run("alice: /FOLTeam check yes"), containsString("[alice] \u00a77That player have a team"));
		// Red still has only its creator after the refused yes.
		assertEquals(Arrays.asList("alice"), teamsFile().getStringList("red.members"));
	}

	@Test
	public void inviteChecks() {
		team("red", "alice", "bob");
		team("blue", "carol");
		run("login dave");
		assertThat(run("alice: /FOLTeam invite"), containsString("[alice] \u00a76Usage: /FOLtean invite <player>"));
		// Dave has no team, so he cannot invite.
		assertThat(run("dave: /FOLTeam invite alice"), containsString("[dave] \u00a7c The team is not exist!!"));
		assertThat(run("bob: /FOLTeam invite dave"), containsString("[bob] \u00a7c Only creator can invite players!!"));
		assertThat(run("alice: /FOLTeam invite carol"), containsString("[alice] \u00a77That player have a team"));
		assertThat(run("alice: /FOLTeam invite erin"), containsString("[alice] \u00a7cnot exist this player"));
		run("alice: /FOLTeam invite dave");
		// Dave's decline is reported to the inviter, and he gets no team entry.
		assertThat(run("dave: /FOLTeam addfalse"), containsString("[alice] dave\u00a77 refauses the invite!!"));
		assertEquals(null, teamsFile().getString("players.dave.team"));
		// An invite to a team that has since gone is not taken.
		run("login erin", "carol: /FOLTeam invite erin", "carol: /FOLTeam leave");
		assertThat(run("erin: /FOLTeam addtrue"), containsString("[erin] \u00a7c The team is not exist!!"));
		// Erin is not added to the PIT list either.
		assertFalse(teamsFile().getStringList("PIT").contains("erin"));
	}

	@Test
	public void leaveAndInfoChecks() {
		run("login alice");
		assertThat(run("alice: /FOLTeam leave"), containsString("[alice] \u00a7c You are not in a team!!"));
		assertThat(run("alice: /FOLTeam info"), containsString("[alice] \u00a7c You are not in a team!!"));
		// Naming a team that does not exist is refused, even for a teamless player.
		assertThat(run("alice: /FOLTeam info green"), containsString("[alice] \u00a7c The team is not exist!!"));
	}

	@Test
	public void kickChecks() {
		team("red", "alice", "bob");
		team("blue", "carol");
		run("login dave");
		assertThat(run("alice: /FOLTeam kick"), containsString("[alice] \u00a76Usage: /FOLtean kick <player>"));
		assertThat(run("dave: /FOLTeam kick bob"), containsString("[dave] \u00a7c You are not in a team!!"));
		assertThat(run("bob: /FOLTeam kick alice"), containsString("[bob] \u00a77You must be a creator of the team to do that!!"));
		// Carol is in blue, not red, so alice may not kick her.
		assertThat(run("alice: /FOLTeam kick carol"), containsString("[alice] \u00a7cIf you want to kick player,they must be in your team!!"));
		assertThat(run("alice: /FOLTeam kick alice"), containsString("[alice] \u00a7cYou can not kick yourself!!"));
		// None of the refused kicks changed red's members.
		assertEquals(Arrays.asList("alice", "bob"), teamsFile().getStringList("red.members"));
	}
}
