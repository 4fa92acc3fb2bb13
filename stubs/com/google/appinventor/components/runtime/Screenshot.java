/*
 * Stand-in for the component runtime, which no registry serves (see README): whether the screen
 * may be captured, Android's FLAG_SECURE on the screen's window.
 */
package com.google.appinventor.components.runtime;

import android.view.WindowManager;

public class Screenshot implements Component {
   private final Form form;

   public Screenshot(Form form) {
      this.form = form;
   }

   public void AllowScreenshots(boolean allow) {
      if (allow) {
         form.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
      } else {
         form.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
      }
   }
}
