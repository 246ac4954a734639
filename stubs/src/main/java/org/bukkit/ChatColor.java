// Stand-in for the server's chat colours.
package org.bukkit;

public enum ChatColor {
	/**
	 * Only two colours, unlike Bukkit.
	 */
	RED('c'), BLUE('9');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00A7" + code;
	}
}
