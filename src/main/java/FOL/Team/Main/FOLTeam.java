/*
 * Bukkit plugin entry point that wires up the team system when the server enables the plugin.
 * onEnable merges default config values, stores this instance and the plugin manager in static
 * fields, registers the FOLTeam command and six event listeners, and writes default message files.
 * It then checks for MythicMobs and a Vault economy, and starts the team scoreboard and the
 * version-specific helper. Other classes reach shared state through the static fields and
 * getInstance; econ is only filled once a Vault economy provider is found.
 */
package FOL.Team.Main;

import FOL.Team.Command.TeamCommand;
import FOL.Team.Event.Damage;
import FOL.Team.Event.EXP;
import FOL.Team.Event.InventoryClick;
import FOL.Team.Event.LevelChange;
import FOL.Team.Event.PlayerChat;
import FOL.Team.Event.Rightclick;
import FOL.Team.Event.TeamScoreboard;
import FOL.Team.Message.TeamsYML;
import FOL.Team.Versions.NMSUtil;

import io.lumine.xikage.mythicmobs.MythicMobs;

import java.io.File;
import java.io.IOException;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;

public class FOLTeam extends JavaPlugin {
	
	/**
	 * Static handle to the running plugin, assigned in onEnable; it stays null until then.
	 */
	public static FOLTeam plugin;
	public static PluginManager pm;
	public static MythicMobs mm;
	/**
	 * Filled by setupEconomy; stays null when Vault or an economy provider is absent.
	 */
	public static Economy econ = null;
	
	@Override
	public void onEnable() {
		//Save deafualt file 
		TeamsYML.getTeams().options().copyDefaults(true);
		// copyDefaults makes keys from the jar's bundled config.yml appear in the live config, and
		// saveConfig writes the merged result to disk, so new default keys are added without
		// overwriting values already set.
		getConfig().options().copyDefaults(true);
		saveConfig();
		
		// Assigned before the command, listeners, message files and scoreboard are set up, so any
		// getInstance call made during those steps returns this object rather than null.
		plugin = this;
		pm = Bukkit.getPluginManager();
		
		Command();
		Event();
		DefaultFile();
		
		// The MythicMobs check only logs, while the Vault check can disable the plugin.
		CheckMythicMobs();
		checkVault();
		
		TeamScoreboard.Team();
		
		NMSUtil.setupNMS();// check version 
	}
	
	 /**
	  * Only reports whether a plugin named MythicMobs is loaded; it neither assigns mm nor stops
	  * startup.
	  */
	 private void CheckMythicMobs() {
			if (getServer().getPluginManager().getPlugin("MythicMobs") == null) {
				getLogger().info("MythickMobs is not found!!");// check have MythicMobs 
			} else {
				getLogger().info("MythickMobs loading successful!!");
			}
		 }
	
	
	
	/**
	 * Nothing is saved or released on shutdown.
	 */
	@Override
	public void onDisable() {}

	private void Command() {
		// The command must be declared in plugin.yml; otherwise getCommand returns null and this
		// line throws a NullPointerException during startup.
		getCommand("FOLTeam").setExecutor(new TeamCommand(this));
	}
	
	/**
	 * Six listeners are registered against this plugin. Damage is the only one built without a
	 * reference to the plugin.
	 */
	private void Event() {
		getServer().getPluginManager().registerEvents(new Rightclick(this), this);
		getServer().getPluginManager().registerEvents(new InventoryClick(this), this);
		getServer().getPluginManager().registerEvents(new EXP(this), this);
		getServer().getPluginManager().registerEvents(new PlayerChat(this), this);
		getServer().getPluginManager().registerEvents(new Damage(), this);
		getServer().getPluginManager().registerEvents(new LevelChange(this), this);	
		}
	
	/**
	 * A missing economy is treated as fatal: it logs at severe level and asks the plugin manager
	 * to disable this plugin.
	 */
	private void checkVault() {// check if the plugin use Vault
		if (!setupEconomy()) {
            getLogger().severe(String.format("[Vault] - not found any economy, please go to download", getDescription().getName()));
            getServer().getPluginManager().disablePlugin(this);
            return;
        }
		getLogger().info("[Vault] - Ecomomy API was loading successful!!");
	}
	
	/**
	 * Returns true only when three checks pass in order: the Vault plugin is loaded, some plugin
	 * has registered an Economy service, and that registration yields a non-null provider. On
	 * success the provider is kept in econ.
	 */
	private boolean setupEconomy() {
        if (getServer().getPluginManager().getPlugin("Vault") == null) {
            return false;
        }
        RegisteredServiceProvider<Economy> rsp = getServer().getServicesManager().getRegistration(Economy.class);
        if (rsp == null) {
            return false;
        }
        econ = rsp.getProvider();
        return econ != null;
    }

 		/**
 		 * Creates the Message folder, en.yml and tw.yml only when each is missing, so edits made
 		 * by server owners survive restarts. Files that already exist are never touched, so keys
 		 * added here later do not reach servers that already have the files.
 		 */
 		private void DefaultFile() {
					File MessageFile = new File(getDataFolder() + File.separator + "Message");			
					File US = new File(getDataFolder() + File.separator + "Message" + File.separator + "en.yml");
					File TW = new File(getDataFolder() + File.separator + "Message" + File.separator + "tw.yml");
		
			// mkdirs also creates the plugin data folder itself if it does not exist yet.
			if (!MessageFile.exists()) { //check if exists Message folder 
				MessageFile.mkdirs(); //save default Message folder 
			}
			
			if (!US.exists()) {//check if exists en.yml 
				// If creating the file fails, the stack trace is printed and the method still goes
				// on to fill and save the configuration.
				try {
					US.createNewFile();
				} catch (IOException e) {
					e.printStackTrace();
				}//save eng message 
				// The file was just created empty, so y starts with no keys and every value below
				// comes from these set calls.
				YamlConfiguration y = YamlConfiguration.loadConfiguration(US);
				
				// Dotted paths become nested YAML sections, e.g. "Help.Command.Team.Create" is
				// written as Help: Command: Team: Create:. The § characters are Minecraft colour
				// codes kept inside the text.
				y.set("Help.Command.Team.Create", "§6 /FOLteam create <team name>§7 - to create team !!");
				y.set("Help.Command.Team.Join", "§6 /FOLteam join <team name>§7 - to join team!!");
				y.set("Help.Command.Team.Leave", "§6 /FOLteam leave §7 - To leave your current team!!");
				y.set("Help.Command.Team.Info", "§6 /FOLteam info <team info>§7 - To veiw a teams info!!");
				y.set("Help.Command.Team.Kick", "§6 /FOLteam kick <player>§7 - To kick a player from your Team!!");
				y.set("Help.Command.Team.Invite", "§6/FOLteam invite <player>§7 - Invite player to your Team!!");
				y.set("Help.Command.Team.Inv", "§6/FOLteam inv§7 - To open team GUI");
				
				
				// Several messages are fragments meant to be joined with a player or team name,
				// which is why some start or end with a space or a colour code.
				y.set("Team.Create.Alreadyinateam", "§c You must leave your current team, if you want to create new one!!");
				y.set("Team.Create.NoteamName", "§6 Usage: /FOLtean create <team name>§7 - you no have a team name, please try again");
				y.set("Warn.commandnotplayeruse", "This command must be player use,  you are not a player!!");
				y.set("Team.Create.CreateedTeam", "§7 was createed §esuccessfully");
				y.set("Team.Create.exists", "§7 A team with that name already exists!!");
				
				y.set("Team.Leave.NotInTeam", "§c You are not in a team!!");
				y.set("Team.Leave.playerleft", "§7 has left the team!");
				y.set("Team.Leave.youleft", "§7you have left the team: §e");
				
				y.set("Team.Info.information", "§6Team Information: ");
				y.set("Team.Info.team", "§7Team: §f");
				y.set("Team.Info.creator", "§7Creator: §e");
				y.set("Team.Info.members", "§7Members: ");
				y.set("Team.Info.online", "§a (Online)");
				y.set("Team.Info.offline", "§c (Offline)");
				y.set("Team.Info.TeamnotExist", "§c The team is not exist!!");
				y.set("Team.Info.InfoError", "§6 Usage: /FOLtean info <team name>§7 - you no have a team name, please try again");
				
				y.set("Team.Join.JoinError", "§6 Usage: /FOLtean join <team name>§7 - you no have a team name, please try again");
				y.set("Team.Join.InTeams", "§cYou are aleady in that team!!");
				y.set("Team.Join.NewJoin", "§7has joined team!");
				y.set("Team.Join.JoinSuccessful", "§7 You Join the Team:§e ");
				// The embedded \n puts a line break into the chat text that follows this fragment.
				y.set("Team.Join.invite.invite", "§a Want to join your team\n");
				y.set("Team.Join.invite.yes", "§a [YES]");
				y.set("Team.Join.invite.no", "§a [NO]");
				y.set("Team.Join.invite.sayyes", "§a Press me accept");
				y.set("Team.Join.invite.sayno", "§a Press me refuse");
				
				y.set("Team.Check.Commanderror", "§6Usage: /FOLtean check yes or /FOLtean check no§7 - please try again");
				y.set("Team.Check.failed", "§7 You can't join the team, the creator failed your apply");
				// Stored under Team.Join.invite.creator even though it sits with the Check
				// messages, so anything reading it must use this path.
				y.set("Team.Join.invite.creator.failed", "§7  You are failed the apply!!");
			
				
				y.set("Team.Dissolution", "§cYou Dissolution the team");
				
				y.set("Team.Kick.notcreator", "§7You must be a creator of the team to do that!!");
				y.set("Team.Kick.commanderror", "§6Usage: /FOLtean kick <player>§7 -  you no have a player name, please try again");
				y.set("Team.Kick.playernotinteam", "§cIf you want to kick player,they must be in your team!!");
				y.set("Team.Kick.kicked", "§cYou was kicked by creator");
				y.set("Team.Kick.yourself", "§cYou can not kick yourself!!");
				y.set("Team.Kick.playerwaskick", "§c was kicked from your team by creator");
				
				y.set("Team.Invite.commanderror", "§6Usage: /FOLtean invite <player>§7 - please try again");
				y.set("Team.Invite.notcreator", "§c Only creator can invite players!!");
				y.set("Team.Invite.player", "§aInvite player:§f ");
				y.set("Team.Invite.playernotonline", "§cnot exist this player, please try angin later!!");
				y.set("Team.Invite.you", "§aInvite you to enter the team:§f");
				y.set("Team.Invite.playerhaveteam", "§7That player have a team, please try angin!!");
				y.set("Team.Invite.refuses", "§7 refauses the invite!!");
				y.set("Team.Invite.wait", "§7to fast to click, Please wait for a second");
				
				
				// The inviteteam text ends with a line break, matching the invite prompt above.
				y.set("Team.shift-Click.invite", "§7Invite §f");
				y.set("Team.shift-Click.inviteteam", "§7 enter the team\n");
				
				y.set("Team.GUI.leader", "§eLeader§f");
				y.set("Team.GUI.player", "§dPlayer§f");
				y.set("Team.GUI.level", "§fLV:");
				y.set("Team.GUI.teamname", "§7Team: §e");
				y.set("Team.GUI.teleport", "§6Teleport...");
				y.set("Team.GUI.teloportfail","§6Teleport was fail, please not move when you teleporting");
				y.set("Team.GUI.playernotonline","§6Can't teleport!! The player not Online");
				y.set("Team.GUI.shiftkcik", "§c[Shift+LEFT] Kick the player");
				y.set("Team.GUI.Back","§6Leave");
				y.set("Team.GUI.Backlist", "§7Click to leave");
				y.set("Team.GUI.tplist", "§7Click to tp go to this player");
				// Shown when the economy balance is too low to pay for a teleport.
				y.set("Team.GUI.teloportnomoney", "§c Insufficient amount, teleport fail!");
				
				y.set("Team.Members.getExp", "§a You get extra Exp ");
				
				y.set("Team.Channels.message", "§a[Team Channels]§f");
				y.set("Team.Member.full", "§c The team player is full!!");
				
				
				// Everything set above is written in one save; a failure is only printed, leaving
				// the file empty on disk.
				try {
					y.save(US);
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			
			// Same pattern as en.yml: it runs only when tw.yml is missing, and sets the same keys
			// with Traditional Chinese text, so either file can be used for the same lookups.
			if (!TW.exists()) {//check if exists tw.yml 
				try {
					TW.createNewFile();
				} catch (IOException e) {
					e.printStackTrace();
				}//save traditional chinese message 
				// Starts empty for the same reason as the English file.
				YamlConfiguration y = YamlConfiguration.loadConfiguration(TW);
				
				y.set("Help.Command.Team.Create", "§6/FOLteam create <team name>§7 - 創建隊伍");
				y.set("Help.Command.Team.Join", "§6/FOLteam join <team name>§7 - 加入隊伍");
				y.set("Help.Command.Team.Leave", "§6/FOLteam leave §7 - 離開當前的隊伍");
				y.set("Help.Command.Team.Info", "§6/FOLteam info <team name>§7 - 查看隊伍信息");
				y.set("Help.Command.Team.Kick", "§6/FOLteam kick <player>§7 - 將該玩家踢出隊伍");
				y.set("Help.Command.Team.Invite", "§6/FOLteam invite <player>§7 - 邀請玩家進入隊伍");
				y.set("Help.Command.Team.Inv", "§6/FOLteam inv§7 - 開啟隊伍介面");
				
				
				y.set("Team.Create.Alreadyinateam", "§c已擁有隊伍，如要創建新隊伍，請離開當前隊伍");
				y.set("Team.Create.NoteamName", "§6用法: /FOLtean create <team name>§7 - 沒有隊伍名稱，請在試一遍");
				y.set("Warn.commandnotplayeruse", "此指令僅限玩家使用 ");
				y.set("Team.Create.CreateedTeam", "§a創建成功!");
				y.set("Team.Create.exists", "§7 隊伍名稱已存在");
				
				y.set("Team.Leave.NotInTeam", "§c 你沒有隊伍");
				y.set("Team.Leave.playerleft", "§7 離開了隊伍");
				y.set("Team.Leave.youleft", "§7你離開了隊伍: §e");
				
				y.set("Team.Info.information", "§6隊伍信息: ");
				y.set("Team.Info.team", "§7隊伍: §e");
				y.set("Team.Info.creator", "§7創建者: §e");
				y.set("Team.Info.members", "§7成員: ");
				y.set("Team.Info.online", "§a (線上)");
				y.set("Team.Info.offline", "§c (離線)");
				y.set("Team.Info.TeamnotExist", "§c 隊伍不存在");
				y.set("Team.Info.InfoError", "§6 Usage: /FOLtean info <team name>§7 - 沒有隊伍名稱，請在試一遍");
				
				y.set("Team.Join.JoinError", "§6 Usage: /FOLtean join <team name>§7 - 沒有隊伍名稱，請在試一遍");
				y.set("Team.Join.InTeams", "§c已是隊伍成員");
				y.set("Team.Join.NewJoin", "§7加入了隊伍");
				y.set("Team.Join.JoinSuccessful", "§7 你加入了隊伍:§e ");
				y.set("Team.Join.invite.invite", "§a 想加入你的隊伍\n");
				y.set("Team.Join.invite.yes", "§a [確認]");
				y.set("Team.Join.invite.no", "§a [拒絕]");
				y.set("Team.Join.invite.sayyes", "§a 按我確認");
				y.set("Team.Join.invite.sayno", "§a 按我拒絕");
				
				y.set("Team.Check.Commanderror", "§6用法: /FOLtean check yes or /FOLtean check no§7 - 請在試一遍");
				y.set("Team.Check.failed", "§c 無法進入該隊伍，隊長拒絕了你的申請");
				y.set("Team.Join.invite.creator.failed", "§7 你已經拒絕了申請");
			
				
				y.set("Team.Dissolution", "§c解散了隊伍");
				
				y.set("Team.Kick.notcreator", "§7只有隊長可以使用此指令");
				y.set("Team.Kick.commanderror", "§6Usage: /FOLtean kick <player>§7 -  沒有玩家名稱，請在試一遍");
				y.set("Team.Kick.playernotinteam", "§c該玩家不存在於你的隊伍");
				y.set("Team.Kick.kicked", "§c你被隊長踢出隊伍");
				y.set("Team.Kick.yourself", "§c無法將自己踢出隊伍!!");
				y.set("Team.Kick.playerwaskick", "§c被隊長踢出隊伍");
				
				y.set("Team.Invite.commanderror", "§6用法: /FOLtean invite <player>§7 - 請在試一遍");
				y.set("Team.Invite.notcreator", "§c 只有隊長可以邀請玩家進入");
				y.set("Team.Invite.player", "§a邀請玩家:§f ");
				y.set("Team.Invite.playernotonline", "§c查無此玩家，玩家可能不在線上，請稍候在試");
				y.set("Team.Invite.you", "§a邀請你進入隊伍:§f ");
				y.set("Team.Invite.playerhaveteam", "§7玩家已擁有隊伍，請稍候在試");
				y.set("Team.Invite.refuses", "§7 拒絕了邀請");
				y.set("Team.Invite.wait", "§7次數過於頻繁，請稍候在試");
				
				
				y.set("Team.shift-Click.invite", "§6邀請§f ");
				y.set("Team.shift-Click.inviteteam", "§7 進入隊伍\n");			
				
				y.set("Team.GUI.leader", "§e隊長§f");
				y.set("Team.GUI.player", "§d成員§f");
				y.set("Team.GUI.level", "§7LV:§f ");
				y.set("Team.GUI.teamname", "§7隊伍: §e");
				y.set("Team.GUI.teleport", "§6傳送中...");
				y.set("Team.GUI.teloportfail","§c傳送失敗，傳送時請勿移動");
				y.set("Team.GUI.playernotonline","§c玩家不在線上，無法傳送");
				y.set("Team.GUI.shiftkcik", "§c[Shift+左鍵] 踢除玩家");
				y.set("Team.GUI.Back","§6離開");
				y.set("Team.GUI.Backlist", "§7點擊離開介面");
				y.set("Team.GUI.tplist", "§7點擊傳送到該玩家");
				y.set("Team.GUI.teloportnomoney", "§c金額不足，無法傳送");
				
				y.set("Team.Members.getExp", "§a獲得額外經驗 ");
				
				y.set("Team.Channels.message", "§a[隊伍頻道]§f");
				y.set("Team.Member.full", "§c 隊伍人數已滿!!");
				
				
				// A failed save is printed and startup continues, as with en.yml.
				try {
					y.save(TW);
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
 		

	/**
	 * Returns the instance stored in onEnable, or null if called before the plugin is enabled.
	 */
	public static FOLTeam getInstance() {
		return plugin;
	}
}
