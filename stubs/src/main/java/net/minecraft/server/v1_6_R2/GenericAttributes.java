// Stand-in for the server's attribute names.
package net.minecraft.server.v1_6_R2;

public class GenericAttributes {
	/** Movement speed. */
	public static final String d = "generic.movementSpeed";
}
