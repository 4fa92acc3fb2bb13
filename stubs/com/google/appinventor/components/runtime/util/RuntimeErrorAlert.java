/*
 * Stand-in for the component runtime, which no registry serves (see README): the alert that
 * shows an error of the blocks; its one button closes the screen.
 */
package com.google.appinventor.components.runtime.util;

import android.app.Activity;
import android.app.AlertDialog;

public final class RuntimeErrorAlert {
   private RuntimeErrorAlert() {
   }

   public static void alert(Object form, String message, String title, String buttonText) {
      Activity activity = (Activity) form;
      new AlertDialog.Builder(activity).setTitle(title).setMessage(message)
            .setPositiveButton(buttonText, (dialog, which) -> activity.finish()).show();
   }
}
