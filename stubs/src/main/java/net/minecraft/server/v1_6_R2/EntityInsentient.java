// Stand-in for the server's mob entity: keeps its attribute values.
package net.minecraft.server.v1_6_R2;

import java.util.HashMap;
import java.util.Map;

public class EntityInsentient {
	private final Map<String, AttributeInstance> attributes = new HashMap<>();

	public AttributeInstance getAttributeInstance(String attribute) {
		return attributes.computeIfAbsent(attribute, name -> new AttributeInstance());
	}
}
