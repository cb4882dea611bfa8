/*
 * Cancels player-versus-player damage when attacker and victim share a team, reading each player's
 * team name from the teams YAML under players.<name>.team.
 */
package FOL.Team.Event;

import FOL.Team.Message.TeamsYML;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class Damage implements Listener{
	
	@EventHandler
	public void playerdamage(EntityDamageByEntityEvent e){
		if(e.getDamager() instanceof Player && e.getEntity() instanceof Player){
			Player damager =(Player)e.getDamager();
			Player entity = (Player)e.getEntity();
			String damagerteam = TeamsYML.getTeams().getString("players."+damager.getName()+".team");
			String entityteam = TeamsYML.getTeams().getString("players."+entity.getName()+".team");
			// A player with no team entry never matches, so damage to or from an unteamed player
			// goes through.
			if(damagerteam != null && entityteam != null){
				if(damagerteam.equals(entityteam)){
					e.setCancelled(true);
				}
			}
		}
	}
}
