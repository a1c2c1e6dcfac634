// Stand-in for the game server's event handler mark.
package org.bukkit.event;

@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface EventHandler {

	boolean ignoreCancelled() default false;

}
