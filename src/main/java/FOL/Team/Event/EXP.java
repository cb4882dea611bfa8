/*
 * Shares kill experience with nearby team members. UseMythicMobsExp picks the handler: "true" uses
 * the MythicMobs death event, "false" the vanilla entity death event, and any other value turns
 * sharing off. Each handler scales the mob's experience by FOLTeam.Member.ExpPercent and collects
 * the online members of the killer's team who are in the same world and within FOLTeam.EXP.Range
 * blocks. It gives each of them the scaled amount and can announce it with the language file's
 * getExp text.
 */
package FOL.Team.Event;

import FOL.Team.Main.FOLTeam;
import FOL.Team.Message.TeamsYML;

import io.lumine.xikage.mythicmobs.api.bukkit.events.MythicMobDeathEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;

public class EXP implements Listener{

	FOLTeam main;
	public EXP(FOLTeam instance){
		main=instance;
	}
	@SuppressWarnings("deprecation")
	@EventHandler
	public void MythicMobsExp(MythicMobDeathEvent e){
		if(main.getConfig().getString("UseMythicMobsExp").equals("true")){
			File lang = new File("plugins/FOLTeam/Message/"+main.getConfig().getString("FOLTeam.language")+".yml");
			YamlConfiguration y = YamlConfiguration.loadConfiguration(lang);
			String getExp = y.getString("Team.Members.getExp");
			// getKiller is null for kills not made by a player, and the instanceof check below
			// also rejects null.
			Player p = ((LivingEntity)e.getEntity()).getKiller();
			float exp = e.getExp();
			if(p instanceof Player){
				String Team = TeamsYML.getTeams().getString("players."+p.getName()+".team");
				List<String> member = TeamsYML.getTeams().getStringList(Team+".members");
				List<Player> list = new ArrayList<Player>();
				double percent = main.getConfig().getDouble("FOLTeam.Member.ExpPercent");
				// Rounds after scaling, so 10 exp at percent 0.5 gives 5 to each member, and 3 exp
				// at 0.5 rounds 1.5 up to 2.
				exp = (int) Math.round(exp*percent);
				for(String m : member){
					if(Bukkit.getPlayerExact(m) != null){
						Player pl = main.getServer().getPlayerExact(m);
						// The world check comes first because Bukkit does not allow a distance
						// between locations in different worlds.
						if(p.getWorld().equals(pl.getWorld())&&p.getLocation().distance(pl.getLocation())<=main.getConfig().getInt("FOLTeam.EXP.Range")){
							list.add(pl);
						}
					}
				}
				// The killer gets a share only if listed among the team's members, and each
				// recipient gets the full scaled amount rather than a split of it.
				for(Player pl : list){
					if(pl != null && pl.isOnline()){
						pl.giveExp((int)exp);
						if(main.getConfig().getString("FOLTeam.EXP.display-text").equals("true")){
							pl.sendMessage(getExp+(int)exp);
						}
					}
				}
			}
		}
	}
	@EventHandler
	public void VanillaExp(EntityDeathEvent e){
		if(main.getConfig().getString("UseMythicMobsExp").equals("false")){
			Player p = e.getEntity().getKiller();
			File lang = new File("plugins/FOLTeam/Message/"+main.getConfig().getString("FOLTeam.language")+".yml");
			YamlConfiguration y = YamlConfiguration.loadConfiguration(lang);
			String getExp = y.getString("Team.Members.getExp");
			// Only reads the dropped amount, so the orbs still drop as usual.
			int exp = e.getDroppedExp();
			if(p instanceof Player){
				String Team = TeamsYML.getTeams().getString("players."+p.getName()+".team");
				List<String> member = TeamsYML.getTeams().getStringList(Team+".members");
				List<Player> list = new ArrayList<Player>();
				double percent = main.getConfig().getDouble("FOLTeam.Member.ExpPercent");
				exp = (int) Math.round(exp*percent);
				for(String m : member){
					if(Bukkit.getPlayerExact(m) != null){
						Player pl = main.getServer().getPlayerExact(m);
						if(p.getWorld().equals(pl.getWorld())&&p.getLocation().distance(pl.getLocation())<=main.getConfig().getInt("FOLTeam.EXP.Range")){
							list.add(pl);
						}
					}
				}
				for(Player pl : list){
					if(pl != null && pl.isOnline()){
						pl.giveExp(exp);
						if(main.getConfig().getString("FOLTeam.EXP.display-text").equals("true")){
							pl.sendMessage(getExp+exp);
						}
					}
				}
			}
		}
	}
	
}
