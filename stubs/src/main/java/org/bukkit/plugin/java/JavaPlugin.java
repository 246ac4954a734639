// Stand-in for the server's plug-in base class.
package org.bukkit.plugin.java;

import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.command.PluginCommand;

public class JavaPlugin {
	/** Set by the server from plugin.yml. */
	public Map<String, PluginCommand> commands;

	public void onEnable() {
	}

	public PluginCommand getCommand(String name) {
		return commands.get(name);
	}

	public Logger getLogger() {
		return Logger.getLogger(getClass().getSimpleName());
	}
}
