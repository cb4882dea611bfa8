/*
 * Keeps each player's current experience level under players.<name>.LV in the teams YAML, updating
 * it and saving it to disk whenever the level changes.
 */
package FOL.Team.Event;

import FOL.Team.Main.FOLTeam;
import FOL.Team.Message.TeamsYML;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerLevelChangeEvent;

public class LevelChange implements Listener{
	FOLTeam main;
	public LevelChange(FOLTeam instance){
		main=instance;
	}
	@EventHandler
	public void onchange(PlayerLevelChangeEvent e){
		Player p =e.getPlayer();
		int newlevel = e.getNewLevel();
		TeamsYML.getTeams().set("players."+p.getName()+".LV", newlevel);
		TeamsYML.saveTeams();
	}
}
