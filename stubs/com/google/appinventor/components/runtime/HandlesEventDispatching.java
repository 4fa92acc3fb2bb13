/*
 * Stand-in for the component runtime, which no registry serves (see README): a form that
 * EventDispatcher hands the events of its components to.
 */
package com.google.appinventor.components.runtime;

public interface HandlesEventDispatching {
   /** Runs the handler for componentName's event; true when it ran to its end. */
   boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);

   /** Runs a handler for that event of every component of the component's kind, if one is bound. */
   void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args);
}
