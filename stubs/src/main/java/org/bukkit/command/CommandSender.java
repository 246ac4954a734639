// Stand-in for the server's command sender, here the console: prints each message.
package org.bukkit.command;

public class CommandSender {
	public void sendMessage(String message) {
		System.out.println(message);
	}
}
