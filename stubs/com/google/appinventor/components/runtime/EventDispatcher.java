/*
 * Stand-in for the component runtime, which no registry serves (see README): keeps which form
 * handles which component's events, and raises an event on their behalf.
 */
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class EventDispatcher {
   private record Registration(HandlesEventDispatching dispatcher, String componentName, String eventName) {
   }

   private static final List<Registration> registrations = new ArrayList<>();

   private EventDispatcher() {
   }

   public static void registerEventForDelegation(HandlesEventDispatching dispatcher, String componentName,
         String eventName) {
      Registration registration = new Registration(dispatcher, componentName, eventName);
      if (!registrations.contains(registration)) {
         registrations.add(registration);
      }
   }

   public static void unregisterEventForDelegation(HandlesEventDispatching dispatcher, String componentName,
         String eventName) {
      registrations.remove(new Registration(dispatcher, componentName, eventName));
   }

   /** The name under which a form binds the handler of componentName's eventName. */
   public static String makeFullEventName(String componentName, String eventName) {
      return componentName + "$" + eventName;
   }

   /**
    * Asks every form registered for eventName to handle it for the component, then lets each of
    * them run its generic handler. Returns whether a handler ran to its end.
    */
   public static boolean dispatchEvent(Component component, String eventName, Object... args) {
      boolean handled = false;
      Set<HandlesEventDispatching> dispatchers = new LinkedHashSet<>();
      // A copy, since a form may unregister an event while it is being dispatched.
      for (Registration registration : new ArrayList<>(registrations)) {
         if (registration.eventName().equals(eventName)) {
            dispatchers.add(registration.dispatcher());
            handled |= registration.dispatcher().dispatchEvent(component, registration.componentName(), eventName, args);
         }
      }
      for (HandlesEventDispatching dispatcher : dispatchers) {
         dispatcher.dispatchGenericEvent(component, eventName, !handled, args);
      }
      return handled;
   }
}
