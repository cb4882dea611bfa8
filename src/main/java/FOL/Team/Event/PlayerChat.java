/*
 * Turns chat lines that start with the configured prefix character into team chat. Such a line is
 * withheld from public chat and sent to every online member of the sender's team.
 */
package FOL.Team.Event;

import FOL.Team.Main.FOLTeam;
import FOL.Team.Message.TeamsYML;

import java.io.File;
import java.util.List;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

@SuppressWarnings("deprecation")
public class PlayerChat implements Listener{
	FOLTeam main;
	public PlayerChat(FOLTeam instance){
		main=instance;
	}
	@EventHandler
	public void playerChat(AsyncPlayerChatEvent e){
		Player p =e.getPlayer();
		String message = e.getMessage();
		File lang = new File("plugins/FOLTeam/Message/"+main.getConfig().getString("FOLTeam.language")+".yml");
		YamlConfiguration y = YamlConfiguration.loadConfiguration(lang);
		String teamtext = y.getString("Team.Channels.message");
		// Only the first character is compared, so FOLTeam.Team-Message-Frist-Chat must be a
		// single character to ever match.
		if(message.substring(0, 1).equals(main.getConfig().getString("FOLTeam.Team-Message-Frist-Chat"))){
			e.setCancelled(true);
			message=e.getMessage().substring(1, e.getMessage().length());
			String team = TeamsYML.getTeams().getString("players."+p.getName()+".team");
			List<String> member = TeamsYML.getTeams().getStringList(team+".members");
			// For prefix ! and message !hi, members see the Team.Channels.message text followed by
			// <name>:hi.
			message=p.getName()+":"+message;
			for(String m : member){
				Player teamplayer =  main.getServer().getPlayerExact(m);
				if(teamplayer != null){
					teamplayer.sendMessage(teamtext+message);
				}
			}
		}
	}
}
