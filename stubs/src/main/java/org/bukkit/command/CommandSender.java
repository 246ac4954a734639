// Stand-in for the server's command sender; as it is, the console, which prints messages as they are.
package org.bukkit.command;

public class CommandSender {
	public void sendMessage(String message) {
		System.out.println(message);
	}
}
