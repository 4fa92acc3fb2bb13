/*
 * Stand-in for the component runtime, which no registry serves (see README): a text on the
 * screen, an Android TextView; while Clickable, a tap raises its Click event.
 */
package com.google.appinventor.components.runtime;

import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.TextView;

public class Label extends ViewComponent<TextView> {
   private boolean bold;
   private int typeface;

   public Label(Component container) {
      super(container, TextView::new);
   }

   public void Text(String text) {
      view.setText(text);
   }

   public void TextColor(int color) {
      view.setTextColor(color);
   }

   public void FontSize(float size) {
      view.setTextSize(size);
   }

   public void FontBold(boolean bold) {
      this.bold = bold;
      setFont();
   }

   /** 1 sans serif, 2 serif, 3 monospace; any other value keeps the default face. */
   public void FontTypeface(int typeface) {
      this.typeface = typeface;
      setFont();
   }

   private void setFont() {
      Typeface face = typeface == 1 ? Typeface.SANS_SERIF : typeface == 2 ? Typeface.SERIF
            : typeface == 3 ? Typeface.MONOSPACE : Typeface.DEFAULT;
      view.setTypeface(face, bold ? Typeface.BOLD : Typeface.NORMAL);
   }

   /** 0 left, 1 centre, 2 right. */
   public void TextAlignment(int alignment) {
      view.setGravity(alignment == 1 ? Gravity.CENTER_HORIZONTAL : alignment == 2 ? Gravity.RIGHT : Gravity.LEFT);
   }

   public void Clickable(boolean clickable) {
      view.setOnClickListener(clickable ? tapped -> EventDispatcher.dispatchEvent(this, "Click") : null);
      view.setClickable(clickable);
   }
}
