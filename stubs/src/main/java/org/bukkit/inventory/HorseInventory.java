// Stand-in for the server's horse inventory.
package org.bukkit.inventory;

public class HorseInventory {
	ItemStack saddle, armor;

	public void setSaddle(ItemStack saddle) {
		this.saddle = saddle;
	}

	public void setArmor(ItemStack armor) {
		this.armor = armor;
	}

	@Override
	public String toString() {
		return "saddle=" + saddle + ", armour=" + armor;
	}
}
