/*
 * Stand-in for the component runtime, which no registry serves (see README): what the visible
 * components share. Each one's Android view is added to its container, the form's root view or
 * an arrangement's, and Width and Height size it there.
 */
package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;

import java.util.function.Function;

public abstract class ViewComponent<V extends View> implements Component {
   final Form form;
   final V view;

   ViewComponent(Component container, Function<Form, V> newView) {
      form = container instanceof Form ? (Form) container : ((ViewComponent<?>) container).form;
      view = newView.apply(form);
      ViewGroup parent = container instanceof Form ? form.root : (ViewGroup) ((ViewComponent<?>) container).view;
      parent.addView(view);
   }

   public void Width(int width) {
      LayoutParams params = view.getLayoutParams();
      params.width = size(width, form.getResources().getDisplayMetrics().widthPixels);
      view.setLayoutParams(params);
   }

   public void Height(int height) {
      LayoutParams params = view.getLayoutParams();
      params.height = size(height, form.getResources().getDisplayMetrics().heightPixels);
      view.setLayoutParams(params);
   }

   /** -1 is automatic, -2 fills the parent, -1000 - p is p percent of the screen, 0 and up pixels. */
   private static int size(int value, int screen) {
      if (value == -1) {
         return LayoutParams.WRAP_CONTENT;
      } else if (value == -2) {
         return LayoutParams.MATCH_PARENT;
      } else if (value <= -1000) {
         return screen * (-1000 - value) / 100;
      }
      return value;
   }
}
