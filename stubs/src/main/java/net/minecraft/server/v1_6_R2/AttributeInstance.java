// Stand-in for the server's value of one attribute of an entity.
package net.minecraft.server.v1_6_R2;

public class AttributeInstance {
	private Double value;

	public void setValue(double value) {
		this.value = value;
	}

	@Override
	public String toString() {
		return String.valueOf(value);
	}
}
