package FOL.Team.Command;

import FOL.Team.Main.FOLTeam;
import FOL.Team.Message.Messages;
import FOL.Team.Message.TeamsYML;
import FOL.Team.data.data;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import mkremins.fanciful.FancyMessage;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.SkullType;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class TeamCommand implements CommandExecutor{
	FOLTeam main;
	public TeamCommand(FOLTeam instance){
		main = instance;
	}
	private static final FOLTeam plugin = (FOLTeam) Bukkit.getPluginManager().getPlugin("FOLTeam");
	static ArrayList<Player> playerfalse = new ArrayList<Player>();
	static ArrayList<Player> player = new ArrayList<Player>();
	static ArrayList<Player> playerwait = new ArrayList<Player>();
	FileConfiguration config;
	File cFile;
	String lore;
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		File lang = new File("plugins/FOLTeam/Message/" + plugin.getConfig().getString("FOLTeam.language") + ".yml");
		YamlConfiguration y = YamlConfiguration.loadConfiguration(lang);
		String notPlayer = y.getString("Warn.commandnotplayeruse");
		String PlayerLeftTeam = y.getString("Team.Leave.playerleft");
		String youLeftTeam = y.getString("Team.Leave.youleft");
		String info = y.getString("Team.Info.information");
		String Creator = y.getString("Team.Info.creator");
		String members = y.getString("Team.Info.members");
		String Online = y.getString("Team.Info.online");
		String Offline = y.getString("Team.Info.offline");
		String jointeam = y.getString("Team.Join.NewJoin");
		String PlayerWantaddteam = y.getString("Team.Join.invite.invite");
		String yes = y.getString("Team.Join.invite.yes");
		String no = y.getString("Team.Join.invite.no");
		String sayyes = y.getString("Team.Join.invite.sayyes");
		String sayno = y.getString("Team.Join.invite.sayno");
		String youwasfailed = y.getString("Team.Join.invite.creator.failed");
		String Dissolutionteam = y.getString("Team.Dissolution");
		String playerwaskick = y.getString("Team.Kick.playerwaskick");
		String inviteplayer = y.getString("Team.Invite.player");
		String inviteyou = y.getString("Team.Invite.you");
		String refuses = y.getString("Team.Invite.refuses");
		String wait = y.getString("Team.Invite.wait");
		String leader = y.getString("Team.GUI.leader");
		String playerlore = y.getString("Team.GUI.player");
		String level = y.getString("Team.GUI.level");
		String teamname = y.getString("Team.GUI.teamname");
		String shiftkickplayer = y.getString("Team.GUI.shiftkcik");
		String Back = y.getString("Team.GUI.Back");
		String Backlist = y.getString("Team.GUI.Backlist");
		String GUITPLIST = y.getString("Team.GUI.tplist");
		if(!(sender instanceof Player)){
			sender.sendMessage(notPlayer);
			return false;
		}else{
			Player p = (Player) sender;
			//FOLTeam command with no arguments
			if(args.length == 0) {
				Messages.TEAM_HELP(p);
			}
			//FOLTeam command with 1 argument
			else if(args.length == 1){
				if(args[0].equalsIgnoreCase("leave") || args[0].equalsIgnoreCase("info") || args[0].equalsIgnoreCase("help") || args[0].equalsIgnoreCase("reload") || args[0].equalsIgnoreCase("addtrue") || args[0].equalsIgnoreCase("addfalse") || args[0].equalsIgnoreCase("inv")) {
					if(args[0].equalsIgnoreCase("leave")) {
						//Check player is in team
						String team = TeamsYML.getTeams().getString("players." + p.getName() + ".team");
						if(team != null) {
							//Get all team members
							List<String> names = TeamsYML.getTeams().getStringList(team + ".members");
							//Remove player from members list
							TeamsYML.getTeams().set("players." + p.getName() + ".LV", null);
							names.remove(p.getName());
							TeamsYML.getTeams().set(team + ".members", names);
							if(names.size() != 0) {
								if(TeamsYML.getTeams().getString(team + ".creator").equals(p.getName())){
									p.sendMessage(p.getName() + Dissolutionteam);
									//Go through members list
									for(String s : names) {
										TeamsYML.getTeams().set("players." + s + ".team", null);
										TeamsYML.getTeams().set("players." + s + ".LV", null);
										List<String> pit = TeamsYML.getTeams().getStringList("PIT");
										pit.remove(s);
										TeamsYML.getTeams().set("PIT", pit);
										TeamsYML.getTeams().set(team, null);
										//Find online players
										if(Bukkit.getPlayerExact(s) != null) {
											Player pl = Bukkit.getPlayerExact(s);
											//Message player that no longer is in team
											pl.sendMessage(p.getName() + Dissolutionteam);
											pl.sendMessage(ChatColor.DARK_AQUA + p.getDisplayName() + PlayerLeftTeam);
										}
									}
								}else{
									//Go through members list
									for(String s : names) {
										//Find online players
										if(Bukkit.getPlayerExact(s) != null) {
											Player pl = Bukkit.getPlayerExact(s);
											//Message player that no longer is in team
											pl.sendMessage(ChatColor.DARK_AQUA + p.getDisplayName() + PlayerLeftTeam);
										}
									}
								}
							}else{
								TeamsYML.getTeams().set(team, null);
							}
							//Remove team from player
							TeamsYML.getTeams().set("players." + p.getName() + ".team", null);
							List<String> pit = TeamsYML.getTeams().getStringList("PIT");
							pit.remove(p.getName());
							TeamsYML.getTeams().set("PIT", pit);
							//Save teams file
							TeamsYML.saveTeams();
							//Message player that they successfully left the team
							p.sendMessage(youLeftTeam + team);
						} else {		
							//Message player who is not in a team.
							Messages.NOT_IN_TEAM(p);
						}
					}
					if(args[0].equalsIgnoreCase("info")) {
						String team = TeamsYML.getTeams().getString("players." + p.getName() + ".team");
						if(team != null){
							p.sendMessage(ChatColor.GRAY + "====================");
							p.sendMessage(info);
							p.sendMessage(teamname + team);
							p.sendMessage(Creator + TeamsYML.getTeams().getString(team + ".creator"));
							p.sendMessage(members);
							//Go through members list
							for(String s : TeamsYML.getTeams().getStringList(team + ".members")) {
								//Find online players
								Player pl = Bukkit.getPlayerExact(s);
								String name = s;
								if(pl != null) {
									name += Online;
								}else{
									name += Offline;
								}
								p.sendMessage("-" + name);
							}
							p.sendMessage(ChatColor.GRAY + "====================");
						}else{
							//Message player who is not in a team.
							Messages.NOT_IN_TEAM(p);
						}
					}
					if(args[0].equalsIgnoreCase("help")) {
						//Message player with FOLTeam help page
						Messages.TEAM_HELP(p);
					}
					if(args[0].equalsIgnoreCase("reload")){
						if(!sender.hasPermission("FOLTeam.reload")){
							sender.sendMessage(ChatColor.RED+"You are not OP !");
						}else{
							main.reloadConfig();
							TeamsYML.getTeams();
							TeamsYML.reloadTeams();
							Bukkit.getServer().getPluginManager().disablePlugin(main);
							Bukkit.getServer().getPluginManager().enablePlugin(main);
							sender.sendMessage(ChatColor.GREEN+"FOLTeam reload complete!!");
						}
					}
					if(args[0].equalsIgnoreCase("addtrue")){
						if(!player.contains(p) || !playerwait.contains(p)){
							if(playerfalse.contains(data.inviteplayer) || !p.equals(data.inviteplayer)){
								return true;
							}
							List<String> pit = TeamsYML.getTeams().getStringList("PIT");
							if(!pit.contains(p.getName())){
								String team = TeamsYML.getTeams().getString("players." + data.invitecreator.getName() + ".team");
								if(team == null){
									Messages.TEAM_DOES_NOT_EXIST(p);
									return true;
								}
								List<String> names = TeamsYML.getTeams().getStringList(team + ".members");
								//Go through members list
								for(String s : names) {
									//Find online players
									if(Bukkit.getPlayerExact(s) != null) {
										Player pl = Bukkit.getPlayerExact(s);
										//Message members that the player joined the team
										pl.sendMessage(p.getDisplayName() + jointeam);
									}
								}
								p.sendMessage(jointeam + team);
								//Add the player to the members list
								names.add(data.inviteplayer.getName());
								TeamsYML.getTeams().set(team + ".members", names);
								//Add the team to the player
								TeamsYML.getTeams().set("players." + p.getName() + ".team", team);
								TeamsYML.getTeams().set("players." + p.getName() + ".LV", p.getLevel());
								pit.add(data.inviteplayer.getName());
								TeamsYML.getTeams().set("PIT", pit);
								//Save the teams file
								TeamsYML.saveTeams();
								player.add(data.inviteplayer);
							}	
							Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(plugin, new Runnable(){
								@Override
								public void run() {
									playerfalse.remove(data.inviteplayer);
									player.remove(data.inviteplayer);
								}
							},3600L);		
						}else{
							p.sendMessage(wait);
						}
					}
					if(args[0].equalsIgnoreCase("addfalse")){
						if(player.contains(data.inviteplayer) || !p.equals(data.inviteplayer)){
							return true;
						}
						if(playerfalse.contains(data.inviteplayer)){
							if(playerwait.contains(p)){
								return true;							
							}else{
							playerwait.add(p);
								Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(plugin, new Runnable(){
									@Override
									public void run() {
										playerfalse.remove(data.inviteplayer);
										playerwait.remove(p);
									}
								},3600L);	
							}
							return true;
						}
						data.invitecreator.sendMessage(data.inviteplayer.getName() + refuses);
						p.sendMessage(refuses);
						playerfalse.add(data.inviteplayer);
					}
					if(args[0].equalsIgnoreCase("inv")){
						if(main.getConfig().getString("FOLTeam.GUI.open").equals("true")){
							String team = TeamsYML.getTeams().getString("players." + p.getName() + ".team");
							List<String> names = TeamsYML.getTeams().getStringList(team + ".members");
							//Create the inventory
							Inventory inv = Bukkit.createInventory(null, 9,teamname + team);
							ItemStack skull = new ItemStack(Material.SKULL_ITEM, 1,(short) SkullType.PLAYER.ordinal());			
							SkullMeta meta = (SkullMeta) skull.getItemMeta();
							for(int i = 0; i < names.size(); i++){
								meta.setOwner(names.get(i));
								int lv = TeamsYML.getTeams().getInt("players." + names.get(i) + ".LV");
								//Find online players
								if(main.getServer().getPlayerExact(names.get(i)) != null){
									meta.setDisplayName(ChatColor.WHITE + names.get(i) + Online);
								}else{
									meta.setDisplayName(ChatColor.WHITE + names.get(i) + Offline);
								}
								List<String> rList = new ArrayList<String>();
								rList.add(level + lv);
								if(names.get(i).equals(TeamsYML.getTeams().getString(team + ".creator"))){
									lore = leader;
								}else{
									lore = playerlore;
								}
								rList.add(lore);
								if(main.getConfig().getString("FOLTeam.GUI.tp-player").equals("true")){
									rList.add(GUITPLIST);
								}
								rList.add(shiftkickplayer);
								meta.setLore(rList);
								skull.setItemMeta(meta);
								inv.setItem(i, skull);
							}
							ItemStack item = new ItemStack(Material.COAL_BLOCK);
							ItemMeta im = item.getItemMeta();
							im.setDisplayName(Back);
							List<String> rList = new ArrayList<String>();
							rList.add(Backlist);
							im.setLore(rList);
							item.setItemMeta(im);
							inv.setItem(8, item);
							//Open the GUI
							p.openInventory(inv);
						}
					}
				}else if(args[0].equalsIgnoreCase("create") || args[0].equalsIgnoreCase("info") || args[0].equalsIgnoreCase("join") || args[0].equalsIgnoreCase("kick") || args[0].equalsIgnoreCase("invite")){					
					if(args[0].equalsIgnoreCase("create")){
						//Message when arguments are incomplete for a FOLTeam create command.
						Messages.TEAM_CREATE_ARGS_ERROR(p);
					}
					if(args[0].equalsIgnoreCase("info")){
						//Message when arguments are incomplete for a FOLTeam info command.
						Messages.TEAM_INFO_ARGS_ERROR(p);
					}
					if(args[0].equalsIgnoreCase("join")){
						//Message when arguments are incomplete for a FOLTeam join command.
						Messages.TEAM_JOIN_ARGS_ERROR(p);
					}
					if(args[0].equalsIgnoreCase("kick")){
						//Message when arguments are incomplete for a FOLTeam kick command.
						Messages.TEAM_KICK_ARGS_ERROR(p);
					}
					//Message when arguments are incomplete for a FOLTeam invite command.
					if(args[0].equalsIgnoreCase("invite")){
						Messages.TEAM_INVITE_ARGS_ERROR(p);
					}
				}
			}
			//FOLTeam command with 2 arguments
			else if(args.length == 2){
				//Check for create, info, join, kick, check and invite.
				if(args[0].equalsIgnoreCase("create") || args[0].equalsIgnoreCase("info") || args[0].equalsIgnoreCase("join") || args[0].equalsIgnoreCase("kick") || args[0].equalsIgnoreCase("check") || args[0].equalsIgnoreCase("invite")){
					if(args[0].equalsIgnoreCase("create")){
						//Check if the player is already in a team.
						if(TeamsYML.getTeams().getStringList("PIT").contains(p.getName())){
							//Message for when a player tries to run the FOLTeam create command but is already in a team.
							Messages.ALREADY_IN_A_TEAM(p);
						}else{
							//Check if the team exists already.
							if(TeamsYML.getTeams().getString(args[1]) == null){
								//Check if the second argument for the create command is something.
								if(args[1] != null){
									//Add the team to the player.
									TeamsYML.getTeams().set("players." + p.getName() + ".team", args[1]);
									//Set the player who ran the create command to the owner of the new team.
									TeamsYML.getTeams().set(args[1] + ".creator", p.getName());
									//Set the player who ran the create command as the first member of the team.
									ArrayList<String> names = new ArrayList<String>();
									names.add(p.getName());
									List<String> pit = TeamsYML.getTeams().getStringList("PIT");
									pit.add(p.getName());
									TeamsYML.getTeams().set("PIT", pit);
									TeamsYML.getTeams().set(args[1] + ".members", names);
									TeamsYML.getTeams().set("players." + p.getName() + ".LV", p.getLevel());
									//Save the teams file
									TeamsYML.saveTeams();
									//Message the player who ran the create command that they successfully made a team.
									Messages.TEAM_CREATEED(p);
								//When the second argument is incomplete for a FOLTeam create command.
								}else{
									Messages.TEAM_CREATE_ARGS_ERROR(p);
								}
							//Message when the players tries to make a team that exists already.
							}else{
								Messages.TEAM_ALREADY_EXISTS(p);
							}
						}
					}
					if(args[0].equalsIgnoreCase("info")){ 
						String team = args[1];
						if(args[1] != null) {
							if(TeamsYML.getTeams().getString(team) != null){
								p.sendMessage(ChatColor.GRAY + "====================");
								p.sendMessage(info);
								p.sendMessage(teamname + team);
								p.sendMessage(Creator + TeamsYML.getTeams().getString(team + ".creator"));
								p.sendMessage(members);
								//Go through members list
								for(String s : TeamsYML.getTeams().getStringList(team + ".members")) {
									//Find online players
									Player pl = Bukkit.getPlayerExact(s);
									String name = s;
									if(pl != null) {
										name += Online;
									}else{
										name += Offline;
									}
									p.sendMessage("-" + name);
								}
								p.sendMessage(ChatColor.GRAY + "====================");
							}else{
								Messages.TEAM_DOES_NOT_EXIST(p);
							}
						}
					}
					if(args[0].equalsIgnoreCase("kick")) {
						String team = TeamsYML.getTeams().getString("players." + p.getName() + ".team");
						if(team != null) {
							if(TeamsYML.getTeams().getString(team + ".creator").equals(p.getName()) && TeamsYML.getTeams().getString(team + ".members").contains(p.getName())) {
								//Stop creator from kicking themselves.
								if(p.getName().equals(args[1])){
									Messages.CAN_NOT_KICK_YOURSELF(p);
									return true;
								}
								//Check if the second argument is something
								if(args[1] != null) {
									//Get the members list
									List<String> names = TeamsYML.getTeams().getStringList(team + ".members");
									//Search if player is in the members list
									if(names.contains(args[1])){
										//Remove the player from the members list
										names.remove(args[1]);
										TeamsYML.getTeams().set(team + ".members", names);
										//Remove the team from the player
										TeamsYML.getTeams().set("players." + args[1] + ".team", null);
										TeamsYML.getTeams().set("players." + args[1] + ".LV", null);
										List<String> pit = TeamsYML.getTeams().getStringList("PIT");
										pit.remove(args[1]);
										TeamsYML.getTeams().set("PIT", pit);
										//Save the teams file
										TeamsYML.saveTeams();
										//Message the player who was removed from the team
										Player pla = Bukkit.getPlayerExact(args[1]);
										if(pla != null){
											Messages.KICKED_FROM_TEAM(pla);
										}
										//Go through members list
										for(String s : names) {
											//Find online players
											if(Bukkit.getPlayerExact(s) != null) {
												Player pl = Bukkit.getPlayerExact(s);
												//Message player that a player was kicked
												pl.sendMessage(args[1] + playerwaskick);
											}
										}
									//Message the person who tried to kick a player that is not in the team.
									}else{
										Messages.PLAYER_NOT_IN_YOU_TEAM(p);
									}
								//Message when the second argument is incomplete for a FOLTeam kick command.
								}else{
									Messages.TEAM_KICK_ARGS_ERROR(p);
								}
							//Message the player when they are not the creator of the team.
							}else{
								Messages.NOT_THE_CREATOR(p);
							}
						//Message the player when they are not in a team.
						}else{
							Messages.NOT_IN_TEAM(p);
						}
					}
					//Check if player tries to use the join command to join team
					if(args[0].equalsIgnoreCase("join")) {
						//Check if the arguments are allright
						if(args[1] != null) {
							//Check if the team has fewer than 8 members
							if(TeamsYML.getTeams().getStringList(args[1] + ".members").size() < 8) {
								//Check if the player is already in a team
								if(TeamsYML.getTeams().getStringList("PIT").contains(p.getName())){
									//Message the player who tried to use the join command but is already in a team.
									Messages.ALREADY_IN_A_TEAM(p);
								}else{
									if(TeamsYML.getTeams().getString(args[1]) != null){
										//Check if the player is already in the team.
										if(!TeamsYML.getTeams().getStringList(args[1] + ".members").contains(p.getName())){
											//Message the creator that the player wants to join the team
											Player creator = plugin.getServer().getPlayer(TeamsYML.getTeams().getString(args[1] + ".creator"));
											if(creator == null){
												Messages.TEAM_PLAYER_NOT_ONLINE(p);
												return true;
											}
											data.apply = p;
											data.creator = creator;
											data.team = args[1];
											player.add(p);
											FancyMessage fm = new FancyMessage(p.getName() + PlayerWantaddteam);
											fm.then(yes).command("/FOLTeam check yes").tooltip(sayyes).then(no).command("/FOLTeam check no").tooltip(sayno);
											fm.send(creator);
										//Message the player when they are already in the team
										}else{
											Messages.YOU_ARE_ALREADY_IN_A_TEAM(p);
										}
									//Message the player when they try to join a team that does not exist
									}else{
										Messages.TEAM_DOES_NOT_EXIST(p);
									}
								}
							//Message the player when the team they tried to join is full
							}else{
								Messages.TEAM_MEMBERS_FULL(p);
							}
						//Message the player when the second argument for the join command is not right
						}else{
							Messages.TEAM_JOIN_ARGS_ERROR(p);
						}
					}
					//Check for use of check command
					if(args[0].equalsIgnoreCase("check")){
						//Check that the second argument is given
						if(args[1] != null) {
							if(!args[1].equalsIgnoreCase("yes") && !args[1].equalsIgnoreCase("no")){
								Messages.TEAM_CHECK_NO_ARGS(p);
							}else if(args[1].equalsIgnoreCase("yes")){
								if(player.contains(data.apply) && p.equals(data.creator)){
									if(TeamsYML.getTeams().getStringList("PIT").contains(data.apply.getName())){
										Messages.PLAYER_HAVE_A_TEAM(p);
										return true;
									}
									if(playerfalse.contains(data.creator)){
										p.sendMessage(youwasfailed);
									}
									//Get other members of the team
									List<String> names = TeamsYML.getTeams().getStringList(data.team + ".members");
									//Go through members list
									for(String s : names) {
										//Find online players
										if(Bukkit.getPlayerExact(s) != null) {
											Player pl = Bukkit.getPlayerExact(s);
											//Message members that the applicant joined the team
											pl.sendMessage(data.apply.getDisplayName() + jointeam);
										}
									}
									//Add the player to the members list
									names.add(data.apply.getName());
									TeamsYML.getTeams().set(data.team + ".members", names);
									TeamsYML.getTeams().set("players." + data.apply.getName() + ".team", data.team);
									List<String> pit = TeamsYML.getTeams().getStringList("PIT");
									pit.add(data.apply.getName());
									TeamsYML.getTeams().set("PIT", pit);
									TeamsYML.getTeams().set("players." + data.apply.getName() + ".LV", data.apply.getLevel());
									//Save the teams file
									TeamsYML.saveTeams();
									player.remove(data.apply);
									//Message the applicant that they are now in the team
									Messages.TEAM_JOIN_SUCCESSFULLY(data.apply);
									playerfalse.add(data.creator);
									Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(plugin, new Runnable(){
										@Override
										public void run() {
											playerfalse.remove(data.creator);
										}
									},3600L);
									return true;
								}
							}else if(args[1].equalsIgnoreCase("no")){
								if(player.contains(data.apply) && p.equals(data.creator)){
									playerfalse.add(data.creator);
									//Message the applicant that they failed to join the team
									Messages.TEAM_CHECK_NO(data.apply);
									player.remove(data.apply);
									Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(plugin, new Runnable(){
										@Override
										public void run() {
											playerfalse.remove(data.creator);
										}
									},3600L);
									return true;
								}
							}
						//Message the player who ran the check command and the second argument is not answered right
						}else{
							Messages.TEAM_CHECK_NO_ARGS(p);
						}
					}
					//Check for use of invite command
					if(args[0].equalsIgnoreCase("invite")){
						//Check if the second argument is incomplete
						if(args[1] != null) {
							//Check if the player is in a team
							String team = TeamsYML.getTeams().getString("players." + p.getName() + ".team");
							if(TeamsYML.getTeams().getStringList(team + ".members").size() < 8) {
								if(team != null){
									//Check if the player is the creator of the team
									if(TeamsYML.getTeams().getString(team + ".creator").equals(p.getName())){
										//Check if the invited player is already in a team
										if(TeamsYML.getTeams().getStringList("PIT").contains(args[1])){
											//Message when the player that is trying to be added is already in a team.
											Messages.PLAYER_HAVE_A_TEAM(p);
										//Invite the player
										}else{
											//Message the creator that they invited a player to the team
											p.sendMessage(inviteplayer + args[1]);
											//Find the player online
											Player invited = main.getServer().getPlayerExact(args[1]);
											if(invited != null){
												//Message the player that they recieved an invite to join a team
												data.invitecreator = p;
												FancyMessage fm = new FancyMessage(p.getName() + inviteyou + team);
												fm.then(yes).command("/FOLTeam addtrue").tooltip(sayyes).then(no).command("/FOLTeam addfalse").tooltip(sayno);
												fm.send(invited);
												data.inviteplayer = invited;
											//Message the player that the player they tried to invite is not online.
											}else{
												Messages.TEAM_PLAYER_NOT_ONLINE(p);
											}
										}
									//Message when a player is trying to add a player from a team they are not the creator of.
									}else{
										Messages.TEAM_YOU_NOT_CREATOR(p);
									}
								//Message when a player is trying to add a player from a team that doesn't exist.
								}else{
									Messages.TEAM_DOES_NOT_EXIST(p);
								}
							}else{
								Messages.TEAM_MEMBERS_FULL(p);
							}
						//Message when the second argument for the FOLTeam invite command is incomplete.
						}else{
							Messages.TEAM_INVITE_ARGS_ERROR(p);
						}
					}
				}
			}
		}
		return true;
	}
}
