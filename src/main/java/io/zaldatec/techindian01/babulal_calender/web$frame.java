/*
 * Routes each call of a web ModuleMethod to the web method that its selector stands for. applyN
 * reads method.selector and casts the Object arguments to the types that the target takes. It then
 * calls either an instance method on $main or a static method of web. Void targets answer
 * Values.empty and boolean results come back as Boolean.TRUE or Boolean.FALSE, so every call
 * yields an Object. A selector with no case raises IllegalArgumentException naming that selector.
 */
package io.zaldatec.techindian01.babulal_calender;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

/**
 * The frame behind web's ModuleMethods. Each call of one of them arrives here with its selector,
 * the number that web's constructor gave it, and runs the method of web that it stands for.
 */
public class web$frame extends ModuleBody {
   /**
    * The screen whose instance methods the non-static cases call. Those cases need it set before
    * applyN runs, while static ones such as nullValue and setScreenProperties do not.
    */
   web $main;

   /**
    * args holds the call's arguments in order. A cast such as (Symbol) throws ClassCastException
    * when a caller passes another type.
    */
   public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
      switch (method.selector) {
      case 1:
         return $main.getSimpleName(args[0]);
      case 2:
         $main.androidLogForm(args[0]);
         return Values.empty;
      case 3:
         $main.addToFormEnvironment((Symbol) args[0], args[1]);
         return Values.empty;
      case 4:
         // With exactly one argument the lookup without a default runs. With more than one,
         // args[1] is passed as the second argument.
         return args.length == 1 ? $main.lookupInFormEnvironment((Symbol) args[0])
               : $main.lookupInFormEnvironment((Symbol) args[0], args[1]);
      case 6:
         return $main.isBoundInFormEnvironment((Symbol) args[0]) ? Boolean.TRUE : Boolean.FALSE;
      case 7:
         $main.addToGlobalVarEnvironment((Symbol) args[0], args[1]);
         return Values.empty;
      case 8:
         $main.addToEvents(args[0], args[1]);
         return Values.empty;
      case 9:
         $main.addToComponents(args[0], args[1], args[2], args[3]);
         return Values.empty;
      case 10:
         $main.addToGlobalVars(args[0], args[1]);
         return Values.empty;
      case 11:
         $main.addToFormDoAfterCreation(args[0]);
         return Values.empty;
      case 12:
         $main.sendError(args[0]);
         return Values.empty;
      case 13:
         $main.processException(args[0]);
         return Values.empty;
      case 14:
         return $main.dispatchEvent((Component) args[0], (String) args[1], (String) args[2], (Object[]) args[3])
               ? Boolean.TRUE : Boolean.FALSE;
      case 15:
         // Only the Boolean.FALSE object itself counts as false for notAlreadyHandled, because !=
         // compares references. Any other value, null included, is passed as true.
         $main.dispatchGenericEvent((Component) args[0], (String) args[1], args[2] != Boolean.FALSE, (Object[]) args[3]);
         return Values.empty;
      case 16:
         return $main.lookupHandler(args[0], args[1]);
      case 17:
         return web.nullValue();
      case 18:
         $main.$define();
         return Values.empty;
      case 19:
         return web.setScreenProperties();
      case 20:
         return $main.web$BackPressed();
      case 21:
         return $main.web$Initialize();
      case 22:
         return web.setHorizontalArrangement2Properties();
      case 23:
         return web.setHorizontalArrangement2PropertiesDeferred();
      case 24:
         return web.setBackLabelProperties();
      case 25:
         return web.setBackLabelPropertiesDeferred();
      case 26:
         return $main.Back_Label$Click();
      case 27:
         return web.setLabel3Properties();
      case 28:
         return web.setLabel3PropertiesDeferred();
      case 29:
         return web.setVerticalArrangement1Properties();
      case 30:
         return web.setVerticalArrangement1PropertiesDeferred();
      case 31:
         return web.setHorizontalArrangement1Properties();
      case 32:
         return web.setHorizontalArrangement1PropertiesDeferred();
      case 33:
         return web.setLabel1Properties();
      case 34:
         return web.setLabel1PropertiesDeferred();
      case 35:
         return web.setDateLabelProperties();
      case 36:
         return web.setDateLabelPropertiesDeferred();
      default:
         throw new IllegalArgumentException("no method for selector " + method.selector);
      }
   }
}
