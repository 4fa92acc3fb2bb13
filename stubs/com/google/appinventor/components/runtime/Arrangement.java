/*
 * Stand-in for the component runtime, which no registry serves (see README): what the horizontal
 * and vertical arrangements share, a LinearLayout that holds other components.
 */
package com.google.appinventor.components.runtime;

import android.view.Gravity;
import android.widget.LinearLayout;

public abstract class Arrangement extends ViewComponent<LinearLayout> {
   private int horizontalGravity = Gravity.LEFT;
   private int verticalGravity = Gravity.TOP;

   Arrangement(Component container, int orientation) {
      super(container, LinearLayout::new);
      view.setOrientation(orientation);
   }

   /** 1 left, 2 right, 3 centre. */
   public void AlignHorizontal(int alignment) {
      horizontalGravity = alignment == 2 ? Gravity.RIGHT : alignment == 3 ? Gravity.CENTER_HORIZONTAL : Gravity.LEFT;
      view.setGravity(horizontalGravity | verticalGravity);
   }

   /** 1 top, 2 centre, 3 bottom. */
   public void AlignVertical(int alignment) {
      verticalGravity = alignment == 2 ? Gravity.CENTER_VERTICAL : alignment == 3 ? Gravity.BOTTOM : Gravity.TOP;
      view.setGravity(horizontalGravity | verticalGravity);
   }

   public void BackgroundColor(int color) {
      view.setBackgroundColor(color);
   }

   /** A card stands raised above what lies behind it. */
   public void isCard(boolean card) {
      view.setElevation(card ? 8 : 0);
   }
}
