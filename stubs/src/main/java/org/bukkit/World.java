// Stand-in for the server's world: keeps the entities spawned in it.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.craftbukkit.v1_6_R2.entity.CraftHorse;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Horse;

public class World {
	final List<Horse> entities = new ArrayList<>();

	public Horse spawnEntity(Location location, EntityType type) {
		// The type is ignored, unlike Bukkit, which spawns the given type.
		Horse horse = new CraftHorse(location);
		entities.add(horse);
		return horse;
	}
}
