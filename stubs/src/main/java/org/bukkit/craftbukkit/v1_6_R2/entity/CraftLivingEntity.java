// Stand-in for the server's wrapper of a living entity.
package org.bukkit.craftbukkit.v1_6_R2.entity;

import net.minecraft.server.v1_6_R2.EntityInsentient;

public class CraftLivingEntity {
	private final EntityInsentient handle = new EntityInsentient();

	public EntityInsentient getHandle() {
		return handle;
	}
}
