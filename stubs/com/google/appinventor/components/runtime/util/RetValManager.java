/*
 * Stand-in for the component runtime, which no registry serves (see README): hands results and
 * errors to the live-development companion. A built app has none, so an error is only logged.
 */
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public final class RetValManager {
   private RetValManager() {
   }

   public static void sendError(String error) {
      Log.e("RetValManager", String.valueOf(error));
   }
}
