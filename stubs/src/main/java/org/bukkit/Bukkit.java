// Stand-in for the server's static access point: answers from the running stand-in Server.
package org.bukkit;

import org.bukkit.entity.Player;

public final class Bukkit {
	static Server server;

	public static Player getPlayerExact(String name) {
		return server.players.get(name);
	}
}
