/*
 * On plugin enable, routes the chorse command to the commands executor and logs startup.
 */
package me.ds1995.horses;

import org.bukkit.plugin.java.JavaPlugin;

public class Horses extends JavaPlugin {
	
	public void onEnable(){
		getCommand("chorse").setExecutor(new commands());
		getLogger().info("Custom Horses enabled");
	}
	
}
