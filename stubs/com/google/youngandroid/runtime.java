/*
 * Stand-in for the runtime of the blocks language, which no registry serves (see README): the
 * members that a compiled screen calls to set properties, call component methods and run the
 * blocks' primitives. Kawa does the calling; the stand-in coerces each value to the type that the
 * blocks give it first. A built app is never the live-development REPL, so the REPL-only members
 * do their plain work on the current form.
 */
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.expr.ModuleBody;
import gnu.kawa.functions.NumberCompare;
import gnu.kawa.reflect.Invoke;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import gnu.mapping.Procedure0;
import gnu.mapping.Procedure2;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.util.Calendar;

import kawa.lib.numbers;
import kawa.standard.Scheme;

public class runtime extends ModuleBody {
   public static final runtime $instance = new runtime();
   /** Not the REPL: a built app never is. */
   public static final Boolean $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
   /** The form that the blocks run on. */
   public static Form $Stthis$Mnform$St;

   public static final Procedure close$Mnscreen = new Procedure0("close-screen") {
      @Override
      public Object apply0() {
         $Stthis$Mnform$St.finish();
         return Values.empty;
      }
   };

   public static final Procedure get$Mnstart$Mnvalue = new Procedure0("get-start-value") {
      @Override
      public Object apply0() {
         return $Stthis$Mnform$St.getStartValue();
      }
   };

   /** Two values that both read as numbers are equal when their numbers are, others when their texts are. */
   public static final Procedure yail$Mnequal$Qu = new Procedure2("yail-equal?") {
      @Override
      public Object apply2(Object first, Object second) {
         Object firstNumber = toNumber(first);
         Object secondNumber = toNumber(second);
         return firstNumber != null && secondNumber != null ? NumberCompare.$Eq(firstNumber, secondNumber)
               : String.valueOf(first).equals(String.valueOf(second));
      }
   };

   public static void initRuntime() {
      setThisForm();
   }

   public static void setThisForm() {
      $Stthis$Mnform$St = Form.getActiveForm();
   }

   public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) {
      return callComponentMethod(component, property, LList.list1(value), LList.list1(type));
   }

   public static Object callComponentMethod(Object component, Object method, LList args, LList types) {
      Object[] invokeArgs = new Object[args.size() + 2];
      invokeArgs[0] = lookupComponent(component);
      invokeArgs[1] = method.toString();
      System.arraycopy(coerceAll(args, types), 0, invokeArgs, 2, args.size());
      return call(Invoke.invoke, invokeArgs);
   }

   public static Object callYailPrimitive(Object procedure, LList args, LList types, String name) {
      return call(Scheme.apply, procedure, LList.makeList(coerceAll(args, types), 0));
   }

   public static void addToCurrentFormEnvironment(Symbol name, Object value) {
      call(Invoke.invoke, $Stthis$Mnform$St, "addToFormEnvironment", name, value);
   }

   public static Object addComponentWithinRepl(Object containerName, Object type, Object componentName,
         Object propertiesThunk) {
      Object component = call(Invoke.make, type, lookupComponent(containerName));
      addToCurrentFormEnvironment((Symbol) componentName, component);
      if (propertiesThunk != Boolean.FALSE) {
         call(Scheme.applyToArgs, propertiesThunk);
      }
      return component;
   }

   /** A component named by a symbol is looked up in the current form's environment. */
   private static Object lookupComponent(Object component) {
      return component instanceof Symbol
            ? call(Invoke.invoke, $Stthis$Mnform$St, "lookupInFormEnvironment", component) : component;
   }

   private static Object[] coerceAll(LList args, LList types) {
      Object[] values = args.toArray();
      for (int i = 0; i < values.length; i++) {
         values[i] = coerce(values[i], types.get(i).toString());
      }
      return values;
   }

   private static Object coerce(Object value, String type) {
      Object coerced;
      switch (type) {
      case "text":
         coerced = value == null ? null : value.toString();
         break;
      case "number":
         coerced = toNumber(value);
         break;
      case "boolean":
         coerced = value instanceof Boolean ? value : null;
         break;
      case "InstantInTime":
         coerced = value instanceof Calendar ? value : null;
         break;
      default:
         return value;
      }
      if (coerced == null) {
         throw new YailRuntimeError("The value " + value + " is not of the type " + type, "Bad Value");
      }
      return coerced;
   }

   /** The value as a number, text that reads as one included; null when it is none. */
   private static Object toNumber(Object value) {
      if (value instanceof Number) {
         return value;
      }
      Object number = value instanceof CharSequence ? numbers.string$To$Number((CharSequence) value) : null;
      return number instanceof Number ? number : null;
   }

   private static Object call(Procedure procedure, Object... args) {
      try {
         return procedure.applyN(args);
      } catch (RuntimeException | Error e) {
         throw e;
      } catch (Throwable e) {
         throw new RuntimeException(e);
      }
   }
}
