/*
 * Stand-in for the ModuleMethod class of older Kawa releases, which Kawa 3.1.1 no longer has.
 * A ModuleMethod is a procedure whose body lives in a module's frame: each call is handed, with
 * the method's selector, to the frame's own dispatch method, applyN(ModuleMethod, Object[]).
 * Kawa 3.1.1's ModuleBody declares no such method, so it is found on the frame by reflection.
 */
package gnu.expr;

import gnu.mapping.ProcedureN;

import java.lang.reflect.InvocationTargetException;

public class ModuleMethod extends ProcedureN {
   public final ModuleBody module;
   public final int selector;
   /** The arity, packed as (max << 12) | min, as Procedure.numArgs gives it. */
   private final int arity;

   public ModuleMethod(ModuleBody module, int selector, Object name, int arity) {
      this.module = module;
      this.selector = selector;
      this.arity = arity;
      setSymbol(name);
   }

   @Override
   public int numArgs() {
      return arity;
   }

   @Override
   public Object applyN(Object[] args) throws Throwable {
      checkArgCount(this, args.length);
      try {
         return module.getClass().getMethod("applyN", ModuleMethod.class, Object[].class).invoke(module, this, args);
      } catch (InvocationTargetException e) {
         throw e.getCause();
      }
   }
}
