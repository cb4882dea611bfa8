/*
 * When FOLTeam.Shift-RightClick is "true", a sneaking player who right-clicks another player gets
 * a clickable chat prompt for inviting them. Players whose names appear in the teams YAML PIT list
 * get the already-in-a-team message instead. With the option set to "false", every player-entity
 * interaction is cancelled, whether the player is sneaking or not.
 */
package FOL.Team.Event;

import FOL.Team.Main.FOLTeam;
import FOL.Team.Message.Messages;
import FOL.Team.Message.TeamsYML;
import FOL.Team.Versions.NMSUtil;

import java.io.File;
import java.util.List;

import mkremins.fanciful.FancyMessage;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.inventory.EquipmentSlot;

public class Rightclick implements Listener{
	/**
	 * The field is static, so the plugin from the last constructed instance is shared by all
	 * instances.
	 */
	static FOLTeam main;
	public Rightclick(FOLTeam instance) {
		main =instance;
	}
	@EventHandler
	public void OnClick(PlayerInteractEntityEvent e){
		File lang = new File("plugins/FOLTeam/Message/"+main.getConfig().getString("FOLTeam.language")+".yml");
		YamlConfiguration y = YamlConfiguration.loadConfiguration(lang);
		String click = y.getString("Team.shift-Click.invite");
		String inviteteam = y.getString("Team.shift-Click.inviteteam");
		String yes = y.getString("Team.Join.invite.yes");
		String no = y.getString("Team.Join.invite.no");
		String sayyes = y.getString("Team.Join.invite.sayyes");
		String sayno = y.getString("Team.Join.invite.sayno");
		Player p= e.getPlayer();
		if(main.getConfig().getString("FOLTeam.Shift-RightClick").equals("true")){
			if(p.isSneaking()){
				if(e.getRightClicked() instanceof Player){
					// Servers on 1.8 have no off hand, so the hand is checked only on other
					// versions. There the event can fire once per hand, and the HAND check keeps
					// the prompt from being sent twice.
					if (!NMSUtil.version.equals("v1_8_R1")&&!NMSUtil.version.equals("v1_8_R2")&&!NMSUtil.version.equals("v1_8_R3")){
						if(e.getHand().equals(EquipmentSlot.HAND)){
							List<String> pit = TeamsYML.getTeams().getStringList("PIT");
							if (!pit.contains(e.getRightClicked().getName())){
								// Clicking the yes part runs /FOLTeam invite <name> as the
								// clicker, while the no part only shows a tooltip.
								new FancyMessage(click+e.getRightClicked().getName()+inviteteam).then(yes).command("/FOLTeam invite "+e.getRightClicked().getName()).tooltip(sayyes).then(no).tooltip(sayno).send(p);
								return;
							}else{
								Messages.PLAYER_HAVE_A_TEAM(p);
							}
						}
					}else{
						List<String> pit = TeamsYML.getTeams().getStringList("PIT");
						if (!pit.contains(e.getRightClicked().getName())){
							new FancyMessage(click+e.getRightClicked().getName()+inviteteam).then(yes).command("/FOLTeam invite "+e.getRightClicked().getName()).tooltip(sayyes).then(no).tooltip(sayno).send(p);
							return;
						}else{
							Messages.PLAYER_HAVE_A_TEAM(p);
						}
					}
				}
			}
		}else if (main.getConfig().getString("FOLTeam.Shift-RightClick").equals("false")){
			e.setCancelled(true);
			return;
		}
	}
}
