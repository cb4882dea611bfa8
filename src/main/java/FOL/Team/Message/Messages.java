/*
 * Sends localized chat messages to players for team commands. The text comes from a YAML file
 * picked by the plugin config key FOLTeam.language. The static fields run once, when the class is
 * first used, so the plugin and its config must be loaded by then. Later changes to the language
 * setting or the file are not seen until the class is loaded again. Each method reads one key and
 * sends it as it is. The create and join messages also add the player's team name from TeamsYML.
 */
package FOL.Team.Message;

import FOL.Team.Main.FOLTeam;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class Messages {
    /**
     * The plugin is looked up by its registered name during class initialization, so the first
     * call must come after the plugin is registered.
     */
    private static final FOLTeam plugin = (FOLTeam) Bukkit.getServer().getPluginManager().getPlugin("FOLTeam");
    static String message;
    /**
     * For example, a language of en selects plugins/FOLTeam/Message/en.yml on the next line.
     */
    static String lang = plugin.getConfig().getString("FOLTeam.language");
    /**
     * The relative path is resolved against the server's working directory, not the plugin's data
     * folder.
     */
    static File file = new File("plugins/FOLTeam/Message/" + lang + ".yml");
    /**
     * Bukkit's loadConfiguration returns an empty configuration when the file cannot be read, so
     * every getString below then yields null.
     */
    static YamlConfiguration yaml = YamlConfiguration.loadConfiguration(file);
    /**
     * Sends a header, then the commands any member can use, then the owner-only commands, then a
     * footer. Inv is listed with the player commands, while kick and invite are listed under
     * TeamOwner.
     */
    public static void TEAM_HELP(Player player) {
        String HelpTeamCreate = yaml.getString("Help.Command.Team.Create");
        String HelpTeamjoin = yaml.getString("Help.Command.Team.Join");
        String HelpTeamleave = yaml.getString("Help.Command.Team.Leave");
        String HelpTeaminfo = yaml.getString("Help.Command.Team.Info");
        String HelpTeamkick = yaml.getString("Help.Command.Team.Kick");
        String HelpTeaminvite = yaml.getString("Help.Command.Team.Invite");
        String HelpTeaminv = yaml.getString("Help.Command.Team.Inv");
        player.sendMessage(ChatColor.GRAY +  "----"+ ChatColor.GOLD +"FOLTeam"+ ChatColor.GRAY +"----");
        player.sendMessage(ChatColor.GREEN + "player: ");
        player.sendMessage(HelpTeamCreate);
        player.sendMessage(HelpTeamjoin);
        player.sendMessage(HelpTeamleave);
        player.sendMessage(HelpTeaminfo);
        player.sendMessage(HelpTeaminv);
        player.sendMessage(ChatColor.GREEN + "TeamOwner: ");
        player.sendMessage(HelpTeamkick);
        player.sendMessage(HelpTeaminvite);
        player.sendMessage(ChatColor.GRAY +  "----"+ ChatColor.GOLD +"FOLTeam"+ ChatColor.GRAY +"----");
    }
    public static void ALREADY_IN_A_TEAM(Player player) {
        String Alreadyinateam = yaml.getString("Team.Create.Alreadyinateam");
        player.sendMessage(Alreadyinateam);
    }
    public static void TEAM_CREATE_ARGS_ERROR(Player player) {
        String NoteamName = yaml.getString("Team.Create.NoteamName");
        player.sendMessage(NoteamName);
    }
    /**
     * Puts the team name before the text, so it must run after players.<name>.team has been
     * written. For example, team Red with text " created" sends "Red created".
     */
    public static void TEAM_CREATEED(Player player) {
        String CreateedTeam = yaml.getString("Team.Create.CreateedTeam");
        // If the team entry has not been written yet, string concatenation turns the missing name
        // into the literal "null".
        player.sendMessage(TeamsYML.getTeams().getString("players." + player.getName() + ".team") + CreateedTeam);
    }
    public static void NOT_IN_TEAM(Player player){
        String leaveTeam = yaml.getString("Team.Leave.NotInTeam");
        player.sendMessage(leaveTeam);
    }
    public static void TEAM_DOES_NOT_EXIST(Player player){
        String teamdoesnotexist = yaml.getString("Team.Info.TeamnotExist");
        player.sendMessage(teamdoesnotexist);
    }
    public static void TEAM_JOIN_ARGS_ERROR(Player player){
        String teamjoinerror = yaml.getString("Team.Join.JoinError");
        player.sendMessage(teamjoinerror);
    }
    public static void TEAM_INFO_ARGS_ERROR(Player player){
        String teaminfoerror = yaml.getString("Team.Info.InfoError");
        player.sendMessage(teaminfoerror);
    }
    public static void YOU_ARE_ALREADY_IN_A_TEAM(Player player){
        String inteam = yaml.getString("Team.Join.InTeams");
        player.sendMessage(inteam);
    }
    /**
     * Puts the team name after the text, so the record must already show the player's new team.
     */
    public static void TEAM_JOIN_SUCCESSFULLY(Player player){
        String joinsuccessfully = yaml.getString("Team.Join.JoinSuccessful");
        player.sendMessage(joinsuccessfully + TeamsYML.getTeams().getString("players." + player.getName() + ".team"));
    }
    public static void TEAM_CHECK_NO_ARGS(Player player){
        String teamcheckargserror = yaml.getString("Team.Check.Commanderror");
        player.sendMessage(teamcheckargserror);
    }
    /**
     * The apply parameter is the player who receives the failure text.
     */
    public static void TEAM_CHECK_NO(Player apply){
        String teamcheckfailed = yaml.getString("Team.Check.failed");
        apply.sendMessage(teamcheckfailed);
    }
    public static void TEAM_ALREADY_EXISTS(Player player){
        String teamexists = yaml.getString("Team.Create.exists");
        player.sendMessage(teamexists);
    }
    /**
     * The kick case uses the key Team.Kick.notcreator, and the invite case below uses
     * Team.Invite.notcreator, so the two can be worded differently.
     */
    public static void NOT_THE_CREATOR(Player player){
        String notcreator = yaml.getString("Team.Kick.notcreator");
        player.sendMessage(notcreator);
    }
    public static void TEAM_KICK_ARGS_ERROR(Player player){
        String commanderror = yaml.getString("Team.Kick.commanderror");
        player.sendMessage(commanderror);
    }
    public static void PLAYER_NOT_IN_YOU_TEAM(Player player){
        String playernotintteam = yaml.getString("Team.Kick.playernotinteam");
        player.sendMessage(playernotintteam);
    }
    /**
     * Sends the text to the player who was removed, not to the one who removed them.
     */
    public static void KICKED_FROM_TEAM(Player target){
        String kicked = yaml.getString("Team.Kick.kicked");
        target.sendMessage(kicked);
    }
    public static void TEAM_INVITE_ARGS_ERROR(Player player){
        String commanderror = yaml.getString("Team.Invite.commanderror");
        player.sendMessage(commanderror);
    }
    public static void TEAM_YOU_NOT_CREATOR(Player player){
        String notcreator = yaml.getString("Team.Invite.notcreator");
        player.sendMessage(notcreator);
    }
    public static void TEAM_PLAYER_NOT_ONLINE(Player player){
        String playernotonline = yaml.getString("Team.Invite.playernotonline");
        player.sendMessage(playernotonline);
    }
    public static void PLAYER_HAVE_A_TEAM(Player player){
        String playerhaveateam = yaml.getString("Team.Invite.playerhaveteam");
        player.sendMessage(playerhaveateam);
    }
    public static void TEAM_MEMBERS_FULL(Player player){
        String teamfull = yaml.getString("Team.Member.full");
        player.sendMessage(teamfull);
    }
    public static void CAN_NOT_KICK_YOURSELF(Player player){
        String kickyourself = yaml.getString("Team.Kick.yourself");
        player.sendMessage(kickyourself);
    }
}
