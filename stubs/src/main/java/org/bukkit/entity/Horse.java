// Stand-in for the server's horse.
package org.bukkit.entity;

import org.bukkit.inventory.HorseInventory;

/**
 * Bukkit's Horse also extends entity, animal and tameable interfaces.
 */
public interface Horse {
	enum Variant {
		HORSE, DONKEY, MULE, UNDEAD_HORSE, SKELETON_HORSE
	}

	void setOwner(Player owner);

	void setTamed(boolean tamed);

	void setVariant(Variant variant);

	HorseInventory getInventory();

	double getMaxHealth();

	void setMaxHealth(double health);

	void setHealth(double health);

	void setJumpStrength(double jump);
}
