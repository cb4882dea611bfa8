package FOL.Team.Message;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;

/**
 * Holds plugins/FOLTeam/teams.yml, loaded on first use; onEnable reaches it before FOLTeam.plugin
 * is set, so the path does not go through the plugin.
 */
public class TeamsYML {
	static File file = new File("plugins/FOLTeam/teams.yml");
	static YamlConfiguration teams;
	public static YamlConfiguration getTeams() {
		if(teams == null) {
			reloadTeams();
		}
		return teams;
	}
	public static void saveTeams() {
		try {
			getTeams().save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	public static void reloadTeams() {
		teams = YamlConfiguration.loadConfiguration(file);
	}
}
