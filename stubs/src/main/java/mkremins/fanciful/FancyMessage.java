/*
 * Stand-in for fanciful's FancyMessage: builds a JSON chat message with Gson, each part with its
 * text, a run_command click and a show_text hover, and sends it to a player.
 */
package mkremins.fanciful;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.bukkit.entity.Player;

public class FancyMessage {
	private final JsonArray parts = new JsonArray();
	private JsonObject last;

	public FancyMessage(String text) {
		then(text);
	}

	public FancyMessage then(String text) {
		last = new JsonObject();
		last.addProperty("text", text);
		parts.add(last);
		return this;
	}

	public FancyMessage command(String command) {
		last.add("clickEvent", event("run_command", command));
		return this;
	}

	public FancyMessage tooltip(String text) {
		last.add("hoverEvent", event("show_text", text));
		return this;
	}

	private static JsonObject event(String action, String value) {
		JsonObject event = new JsonObject();
		event.addProperty("action", action);
		event.addProperty("value", value);
		return event;
	}

	public void send(Player player) {
		JsonObject message = new JsonObject();
		message.addProperty("text", "");
		message.add("extra", parts);
		player.sendMessage(message.toString());
	}
}
