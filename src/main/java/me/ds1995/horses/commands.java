/*
 * Handles the chorse command. With no arguments or an unknown first token it lists the
 * subcommands, and help prints the argument guide. spawn builds a horse from key:value tokens: it
 * first parses every token into local settings and stops at the first invalid one. It then picks
 * the target player, spawns a horse at that player's location and applies only the settings that
 * were given. Speed is set on the underlying server entity rather than through the Horse
 * interface.
 */
package me.ds1995.horses;

import net.minecraft.server.v1_6_R2.EntityInsentient;
import net.minecraft.server.v1_6_R2.GenericAttributes;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_6_R2.entity.CraftLivingEntity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Horse;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class commands implements CommandExecutor {
	
	/**
	 * Always returns true, so Bukkit never prints the command's usage text, even after an error
	 * message.
	 */
	@SuppressWarnings({ "deprecation" })
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("chorse")) {
			if (args.length > 0) {
				if (args[0].equalsIgnoreCase("spawn")) {
					Player p = null;
					Boolean tamed = false;
					Horse.Variant variant = Horse.Variant.HORSE;
					Boolean saddle = false;
					ItemStack armour = null;
					// Null health, speed and jump mean the value was not given, so the spawned
					// horse keeps its own value for it.
					Double health = null;
					Double speed = null;
					Double jump = null;
					
					// Every token is scanned, including args[0] ("spawn"). A token is matched with
					// contains(), so it goes to the first branch whose key appears anywhere in it.
					// The order of these checks therefore decides which key wins. A repeated key
					// overwrites the earlier value, so the last one counts. The first bad token
					// ends the command before anything is spawned.
					// s: with a number is the speed, with any other value the saddle.
					for (String arg : args) {
						if (arg.contains("p:")) {
							arg = arg.replace("p:", "");
							// Only a player online with exactly this name is accepted; otherwise
							// the command stops with an error.
							if (Bukkit.getPlayerExact(arg) != null) {
								p = Bukkit.getPlayerExact(arg);
							}else{
								sender.sendMessage(ChatColor.RED + "Player (p:) not correct!");
								return true;
							}
						}else if (arg.contains("t:")) {
							arg = arg.replace("t:", "");
							if (arg.equalsIgnoreCase("true")) {
								tamed = true;
							}else if (arg.equalsIgnoreCase("false")) {
								tamed = false;
							}else{
								sender.sendMessage(ChatColor.RED + "Tamed (t:) must be true or false");
								return true;
							}
						}else if (arg.contains("v:")) {
							arg = arg.replace("v:", "");
							if (arg.equalsIgnoreCase("horse")) {
								variant = Horse.Variant.HORSE;
							}else if (arg.equalsIgnoreCase("donkey")) {
								variant = Horse.Variant.DONKEY;
							}else if (arg.equalsIgnoreCase("mule")) {
								variant = Horse.Variant.MULE;
							}else if (arg.equalsIgnoreCase("undead")) {
								variant = Horse.Variant.UNDEAD_HORSE;
							}else if (arg.equalsIgnoreCase("skeleton")) {
								variant = Horse.Variant.SKELETON_HORSE;
							}else{
								sender.sendMessage(ChatColor.RED + "Variant (v:) must be horse, donkey, mule, undead or skeleton!");
								return true;
							}
						}else if (arg.contains("s:") && !arg.replace("s:", "").matches("-?[0-9]*\\.?[0-9]+")) {
							arg = arg.replace("s:", "");
							if (arg.equalsIgnoreCase("true")) {
								saddle = true;
							}else if (arg.equalsIgnoreCase("false")) {
								saddle = false;
							}else{
								sender.sendMessage(ChatColor.RED + "Saddle (s:) must be true or false");
								return true;
							}
						}else if (arg.contains("a:")) {
							// Each armour name maps to a fixed numeric item id. "none" leaves
							// armour null, so nothing is put in the armour slot.
							arg = arg.replace("a:", "");
							if (arg.equalsIgnoreCase("iron")) {
								armour = new ItemStack(417);
							}else if (arg.equalsIgnoreCase("gold")) {
								armour = new ItemStack(418);
							}else if (arg.equalsIgnoreCase("diamond")) {
								armour = new ItemStack(419);
							}else if (arg.equalsIgnoreCase("none")) {
							}else{
								sender.sendMessage(ChatColor.RED + "Armour (a:) must be iron, gold, diamond or none!");
								return true;
							}
						}else if (arg.contains("h:")) {
							arg = arg.replace("h:", "");
							try {
								health = Double.valueOf(arg);
							}catch (NumberFormatException e){
								sender.sendMessage(ChatColor.RED + "Health (h:) must be a value!");
								return true;
							}
							if (health < 0) {
								sender.sendMessage(ChatColor.RED + "Health (h:) must not be negative!");
								return true;
							}
						}else if (arg.contains("s:")) {
							arg = arg.replace("s:", "");
							// Only remainders that passed the regex reach this branch, so
							// Double.valueOf parses them. The range excludes 0 and includes 0.5:
							// 0.5 passes, while 0, -0.1 and 0.6 are refused.
							if (Double.valueOf(arg) <= 0.5 && Double.valueOf(arg) > 0) {
								speed = Double.valueOf(arg);
							}else{
								sender.sendMessage(ChatColor.RED + "Speed (s:) must be a value and between 0 and 0.5!");
								return true;
							}
						}else if (arg.contains("j:")) {
							arg = arg.replace("j:", "");
							try {
								jump = Double.valueOf(arg);
							}catch (NumberFormatException e){
								sender.sendMessage(ChatColor.RED + "Jump (j:) must be a value!");
								return true;
							}
							if (jump < 0) {
								sender.sendMessage(ChatColor.RED + "Jump (j:) must not be negative!");
								return true;
							}
						}else if (arg.contains("spawn")) {
						}else{
							sender.sendMessage(ChatColor.RED + arg + " is not a valid argument!");
							return true;
						}
					}
				    
					// Without p:, the horse goes to the sender, which works only when the sender
					// is a player; a console sender must name one.
					if (p == null) {
						if (sender instanceof Player) {
							p = (Player) sender;
						}else{
							sender.sendMessage(ChatColor.RED + "Player (p:) not found!");
							return true;
						}
					}
				    Location loc = p.getLocation();
				    Horse horse = (Horse)p.getWorld().spawnEntity(loc, EntityType.HORSE);
				    // The owner is set even with t:false, so ownership and the tamed flag are set
				    // independently.
				    horse.setOwner(p);
				    horse.setTamed(tamed);
				    horse.setVariant(variant);
				    // The saddle is also created from a fixed numeric item id.
				    if(saddle == true){
				    	horse.getInventory().setSaddle(new ItemStack(329));
				    }
				    if(armour != null){
				    	horse.getInventory().setArmor(armour);
				    }
				    if(health != null){
				    	// Max health is first raised to at least the requested value, so setHealth
				    	// stays within the maximum. For example, h:40 on a horse with max 30 sets
				    	// the max to 40 and then health to 40. h:10 keeps the max at 30 and sets
				    	// health to 10.
				    	horse.setMaxHealth(Math.max(health, horse.getMaxHealth()));
				    	horse.setHealth(health);
				    }
				    // Speed is written to the attribute instance the server entity returns for
				    // GenericAttributes.d. That entity is reached by casting through
				    // CraftLivingEntity to its EntityInsentient handle.
				    if(speed != null){
				    	((EntityInsentient)((CraftLivingEntity)horse).getHandle()).getAttributeInstance(GenericAttributes.d).setValue(speed);
				    }
				    if(jump != null){
				    	horse.setJumpStrength(jump);
				    }
				    sender.sendMessage(ChatColor.BLUE + "Horse spawned!");
				    return true;
				}else if (args[0].equalsIgnoreCase("help")){
					sender.sendMessage(ChatColor.BLUE + "Command: '/chorse spawn' and add some arguments!");
					sender.sendMessage("");
					sender.sendMessage(ChatColor.BLUE + "Arguments:");
					sender.sendMessage(ChatColor.BLUE + "p(layer), t(amed), v(ariant), s(addle), a(rmour), h(ealth), s(peed) and j(ump)");
					sender.sendMessage(ChatColor.BLUE + "Use it at this way: 'p:player t:true v:donkey'");
					sender.sendMessage("");
					sender.sendMessage(ChatColor.BLUE + "Player: Enter player name");
					sender.sendMessage(ChatColor.BLUE + "Tamed: Tamed? True or false");
					sender.sendMessage(ChatColor.BLUE + "Variant: horse, donkey, mule, undead or skeleton?");
					sender.sendMessage(ChatColor.BLUE + "Saddle: Does the horse have a saddle? True or false");
					sender.sendMessage(ChatColor.BLUE + "Armour: Iron, gold, diamond or none armour?");
					sender.sendMessage(ChatColor.BLUE + "Health: How many health (value)?");
					sender.sendMessage(ChatColor.BLUE + "Speed: How fast (max 0.5)?");
					sender.sendMessage(ChatColor.BLUE + "Jump: How height (value)?");
				}else{
					sender.sendMessage(ChatColor.BLUE + "Commands:");
					sender.sendMessage(ChatColor.BLUE + "/chorse spawn: Spawn a horse");
					sender.sendMessage(ChatColor.BLUE + "/chorse help: Ingame help of the custom horses plugin");
				}
			}else{
				sender.sendMessage(ChatColor.BLUE + "Commands:");
				sender.sendMessage(ChatColor.BLUE + "/chorse spawn: Spawn a horse");
				sender.sendMessage(ChatColor.BLUE + "/chorse help: Ingame help of the custom horses plugin");
			}
		}
		return true;
	}
}
