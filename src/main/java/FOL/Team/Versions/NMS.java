/*
 * Version-specific way of showing a player title text and action-bar text.
 */
package FOL.Team.Versions;

import org.bukkit.entity.Player;

public interface NMS {
    void sendTitle(Player player, String title, int fadeIn, int stay, int fadeOut);

    void sendActionbar(Player player, String message);
}
