/*
 * Handles clicks in the team GUI, whose title is the language file's teamname text followed by the
 * clicker's team. Each click there is cancelled so items can't be moved, and clicking the Back
 * item closes the GUI. Left or right clicking a member's head starts a delayed teleport to that
 * member, which can cost money. Shift-left clicking a head kicks that member through the FOLTeam
 * kick command and reopens the GUI.
 */
package FOL.Team.Event;

import FOL.Team.Main.FOLTeam;
import FOL.Team.Message.TeamsYML;

import com.google.common.base.Objects;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryAction;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.meta.SkullMeta;

public class InventoryClick implements Listener{
	FOLTeam main;
	public InventoryClick(FOLTeam instance){
		main=instance;
	}
	@EventHandler
	public void Click(InventoryClickEvent e){
		File lang = new File("plugins/FOLTeam/Message/"+main.getConfig().getString("FOLTeam.language")+".yml");
		YamlConfiguration y = YamlConfiguration.loadConfiguration(lang);
		final String teamname =y.getString("Team.GUI.teamname");
		final String teleport=y.getString("Team.GUI.teleport");
		final String teleportmiss = y.getString("Team.GUI.teloportfail");
		String notonline =y.getString("Team.GUI.playernotonline");
		String Back = y.getString("Team.GUI.Back");
		final String nomoney = y.getString("Team.GUI.teloportnomoney");
		final Player p =(Player)e.getWhoClicked();
		final String team = TeamsYML.getTeams().getString("players."+p.getName()+".team");
		// Objects.equal tolerates a null title, and any other inventory is left alone.
		if(Objects.equal(e.getInventory().getName(),(teamname+team))){
			e.setCancelled(true);
			if (e.getAction().equals(InventoryAction.NOTHING) && e.getCurrentItem() == null) {
				p.closeInventory();
			     return;
				}
			// Raw slots at or past the GUI size belong to the clicker's own inventory below it.
			if (e.getCurrentItem().getType()==Material.AIR||e.getRawSlot()>=e.getInventory().getSize()){
				return;
			}
			if (e.getCurrentItem().getItemMeta().getDisplayName().equals(Back)){
				p.closeInventory();
				return;
			}
			// Every non-Back item here is treated as a player head, and its owner name picks the
			// target.
			SkullMeta meta = (SkullMeta)e.getCurrentItem().getItemMeta();
			String tp = meta.getOwner();
			final Player player = main.getServer().getPlayer(tp);
			if (e.getClick() == ClickType.RIGHT||e.getClick() == ClickType.LEFT) {
				if(main.getConfig().getString("FOLTeam.GUI.tp-player").equals("true")){
					// Clicking one's own head does nothing.
					if(player==p){
						return;
					}
					if(player==null){
						p.sendMessage(notonline);
						return;
					}
					p.closeInventory();
					p.sendMessage(teleport);
					final Location loc = p.getLocation();
					// The delay is 100 ticks, about five seconds at the normal 20 ticks per
					// second. The teleport happens only if the player's X, Y and Z are exactly
					// where they were, so any movement cancels it.
					Bukkit.getScheduler().runTaskLater(main, new Runnable() {
							public void run() {
								if(p.getLocation().getX()==loc.getX()&&p.getLocation().getY()==loc.getY()&&p.getLocation().getZ()==loc.getZ()){
									// With the economy on, the Vault.TP price is taken before
									// teleporting, and a short balance stops the teleport.
									if(main.getConfig().getString("Vault.EconomyUse").equals("true")){
										if(FOLTeam.econ.getBalance(p)>=main.getConfig().getInt("Vault.TP")){
											FOLTeam.econ.withdrawPlayer(p, main.getConfig().getInt("Vault.TP"));
											p.sendMessage(main.getConfig().getString("Vault.text")+main.getConfig().getInt("Vault.TP")+" "+main.getConfig().getString("Vault.money.Name"));
										}else{
											p.sendMessage(nomoney);
											return;
										}
									}
									p.teleport(player);
								}else{
									p.sendMessage(teleportmiss);
								}
							}
						}, 2*50L);
				}else if(main.getConfig().getString("FOLTeam.GUI.tp-player").equals("false")){
					return;
				}
			}
			if(e.getClick()==ClickType.SHIFT_LEFT){
				// The team creator and the clicker themself cannot be kicked.
				if(meta.getOwner().equals(TeamsYML.getTeams().getString(team+".creator"))||meta.getOwner().equals(p.getName())){
					return;
				}
				String kick = "FOLTeam kick "+tp;
				p.performCommand(kick);
				p.closeInventory();
				p.performCommand("FOLTeam inv");
			}
		}
	}
}
