/*
 * Stand-in for the component runtime, which no registry serves (see README): components one
 * under the other.
 */
package com.google.appinventor.components.runtime;

import android.widget.LinearLayout;

public class VerticalArrangement extends Arrangement {
   public VerticalArrangement(Component container) {
      super(container, LinearLayout.VERTICAL);
   }
}
