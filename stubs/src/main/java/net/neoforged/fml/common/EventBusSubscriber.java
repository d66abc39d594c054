// Stand-in for FML's @EventBusSubscriber.
package net.neoforged.fml.common;

import java.lang.annotation.*;

/**
 * Unlike FML's, this annotation has no Dist value.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface EventBusSubscriber {
	String modid() default "";
	Bus bus() default Bus.GAME;

	enum Bus { GAME, MOD }
}
