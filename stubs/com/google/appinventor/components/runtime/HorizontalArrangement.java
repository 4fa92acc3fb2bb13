/*
 * Stand-in for the component runtime, which no registry serves (see README): components side by
 * side.
 */
package com.google.appinventor.components.runtime;

import android.widget.LinearLayout;

public class HorizontalArrangement extends Arrangement {
   public HorizontalArrangement(Component container) {
      super(container, LinearLayout.HORIZONTAL);
   }
}
