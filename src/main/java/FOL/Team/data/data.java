/*
 * Shared static state: four player references, a team name and a YAML configuration, each null
 * until assigned.
 */
package FOL.Team.data;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class data {
    public static Player creator;
    public static Player apply;
    public static Player invitecreator;
    public static Player inviteplayer;
    public static String team;
    public static YamlConfiguration y;
}
