// Stand-in for Bukkit's PluginManager: registers listeners and hands each event to them.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager {
	private final List<Listener> listeners = new ArrayList<Listener>();
	private final List<Method> handlers = new ArrayList<Method>();

	public void registerEvents(Listener listener, Plugin plugin) {
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class)) {
				listeners.add(listener);
				handlers.add(method);
			}
		}
	}

	/** Calls each handler whose parameter takes the event; one that throws is reported. */
	public void callEvent(Event event) {
		for (int i = 0; i < handlers.size(); i++) {
			Method handler = handlers.get(i);
			if (!handler.getParameterTypes()[0].isInstance(event)) continue;
			try {
				handler.invoke(listeners.get(i), event);
			} catch (ReflectiveOperationException e) {
				System.out.println("Could not pass " + event.getClass().getSimpleName() + " to " + handler.getName() + ": " + e.getCause());
			}
		}
	}
}
