package FOL.Team.Versions;

import org.bukkit.Bukkit;

/**
 * Reads the server version from the running server's class package, such as v1_12_R1.
 */
public class NMSUtil {
	public static String version;
	public static void setupNMS() {
		String name = Bukkit.getServer().getClass().getPackage().getName();
		version = name.substring(name.lastIndexOf('.') + 1);
	}
}
