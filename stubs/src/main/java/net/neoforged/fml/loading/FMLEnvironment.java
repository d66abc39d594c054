// Stand-in for FML's FMLEnvironment.
package net.neoforged.fml.loading;

import net.neoforged.api.distmarker.*;

public final class FMLEnvironment {
	/**
	 * This field can be written here, unlike FML's final field.
	 */
	public static Dist dist = Dist.DEDICATED_SERVER;

	private FMLEnvironment() {}
}
