package FOL.Team;

import FOL.Team.Main.FOLTeam;
import FOL.Team.Message.TeamsYML;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.bukkit.Bukkit;
import org.bukkit.Console;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.junit.After;

/**
 * Starts the stand-in server once for all tests, in a clean plugins folder under target/, and
 * runs console lines on it. TeamCommand, Messages and TeamScoreboard keep the plugin in static
 * fields, so every test shares this one server and cleans up after itself.
 */
public abstract class ServerTest {
	static final ByteArrayOutputStream out = new ByteArrayOutputStream();
	protected static final String startup;

	static {
		try {
			delete(new File("plugins"));
			System.setOut(new PrintStream(out, true, "UTF-8"));
			Console.start();
			startup = new String(out.toByteArray(), StandardCharsets.UTF_8);
			// Messages reads its language file once, when first used: load it in English.
			run("login setup", "setup: /FOLTeam", "quit setup");
		} catch (Exception e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	private static void delete(File file) {
		File[] children = file.listFiles();
		if (children != null) {
			for (File child : children) {
				delete(child);
			}
		}
		file.delete();
	}

	/** Runs the console lines and gives what they printed. */
	protected static String run(String... lines) {
		out.reset();
		for (String line : lines) {
			Console.handle(line);
		}
		return new String(out.toByteArray(), StandardCharsets.UTF_8);
	}

	/** Creator and members log in; the creator creates the team and accepts each member's apply. */
	protected static void team(String name, String creator, String... members) {
		run("login " + creator, creator + ": /FOLTeam create " + name);
		for (String member : members) {
			run("login " + member, member + ": /FOLTeam join " + name, creator + ": /FOLTeam check yes");
		}
	}

	protected static YamlConfiguration teamsFile() {
		return YamlConfiguration.loadConfiguration(new File("plugins/FOLTeam/teams.yml"));
	}

	@After
	public void cleanUp() {
		for (Player player : Bukkit.getServer().getOnlinePlayers()) {
			run("quit " + player.getName());
		}
		run("tick 3600");
		new File("plugins/FOLTeam/teams.yml").delete();
		TeamsYML.reloadTeams();
		FOLTeam.plugin.reloadConfig();
	}
}
