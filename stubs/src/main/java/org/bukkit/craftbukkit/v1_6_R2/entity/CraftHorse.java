// Stand-in for the server's horse entity: keeps what is set on it.
package org.bukkit.craftbukkit.v1_6_R2.entity;

import net.minecraft.server.v1_6_R2.GenericAttributes;

import org.bukkit.Location;
import org.bukkit.entity.Horse;
import org.bukkit.entity.Player;
import org.bukkit.inventory.HorseInventory;

public class CraftHorse extends CraftLivingEntity implements Horse {
	private final Location location;
	private final HorseInventory inventory = new HorseInventory();
	private String owner;
	private boolean tamed;
	private Variant variant = Variant.HORSE;
	private Double health, jump;
	/**
	 * Every horse starts at 20 max health here, while a real horse gets a random one.
	 */
	private double maxHealth = 20;

	public CraftHorse(Location location) {
		this.location = location;
	}

	/**
	 * Keeps just the player's name, whereas Bukkit's setOwner takes any AnimalTamer.
	 */
	public void setOwner(Player owner) {
		this.owner = owner.getName();
	}

	public void setTamed(boolean tamed) {
		this.tamed = tamed;
	}

	public void setVariant(Variant variant) {
		this.variant = variant;
	}

	public HorseInventory getInventory() {
		return inventory;
	}

	public double getMaxHealth() {
		return maxHealth;
	}

	public void setMaxHealth(double health) {
		maxHealth = health;
	}

	public void setHealth(double health) {
		if (health < 0 || health > maxHealth) {
			throw new IllegalArgumentException();
		}
		this.health = health;
	}

	public void setJumpStrength(double jump) {
		this.jump = jump;
	}

	@Override
	public String toString() {
		return "Horse at " + location + ": owner=" + owner + ", tamed=" + tamed + ", variant=" + variant + ", "
				+ inventory + ", health=" + health + ", speed=" + getHandle().getAttributeInstance(GenericAttributes.d)
				+ ", jump=" + jump;
	}
}
