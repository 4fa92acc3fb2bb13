/*
 * Builds the web screen from an Intent, acts on it if asked, and prints what a user would see. The
 * start system property travels as a String extra, and Robolectric runs the screen's create, start
 * and resume steps. The back key or a Back_Label tap follows, then print walks the view tree. The
 * title, title bar, FLAG_SECURE, finishing state and any showing alert are reported last.
 */
package io.zaldatec.techindian01.babulal_calender;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Starts the web screen under Robolectric, the way a phone starts it, and prints what it shows.
 * It is no test: the README's start command runs it, with -Dstart=N for the start value and
 * -Daction=back (the back key) or -Daction=tap (a tap on Back_Label).
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
   @Test
   public void start() {
      Intent intent = new Intent(RuntimeEnvironment.getApplication(), web.class);
      if (System.getProperty("start") != null) {
         intent.putExtra("start", System.getProperty("start"));
      }
      // setup() runs onCreate, so the components exist and Initialize has already been raised
      // before anything below reads them.
      web screen = Robolectric.buildActivity(web.class, intent).setup().get();
      String action = System.getProperty("action", "");
      // content wraps the form's root view. The tap below follows child 0 three times: the root,
      // the header arrangement, then Back_Label.
      View content = screen.findViewById(android.R.id.content);
      if (action.equals("back")) {
         screen.onBackPressed();
      } else if (action.equals("tap")) {
         ((ViewGroup) ((ViewGroup) ((ViewGroup) content).getChildAt(0)).getChildAt(0)).getChildAt(0).performClick();
      }
      System.out.println("title: " + screen.getTitle() + " (title bar "
            + (screen.getActionBar().isShowing() ? "shown)" : "hidden)"));
      print(content, "");
      System.out.println("screenshots blocked: "
            + ((screen.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0));
      System.out.println("screen closed: " + screen.isFinishing());
      // This is null when no alert was ever shown, so the null check must come before the title is
      // read.
      AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
      if (alert != null && alert.isShowing()) {
         System.out.println("alert: " + shadowOf(alert).getTitle() + ": " + shadowOf(alert).getMessage());
      }
   }

   /**
    * Prints a label's text or a web viewer's last loaded address, recurses into other groups and
    * ignores any other view. A Button would print as a label, since TextView is tested first. The
    * content frame adds no indent for its child, the root, so the root's children sit two spaces
    * in and each deeper level adds two more.
    */
   private static void print(View view, String indent) {
      if (view instanceof TextView) {
         System.out.println(indent + "label: " + ((TextView) view).getText());
      } else if (view instanceof WebView) {
         System.out.println(indent + "web viewer: " + shadowOf((WebView) view).getLastLoadedUrl());
      } else if (view instanceof ViewGroup) {
         for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i), indent + (view.getId() == android.R.id.content ? "" : "  "));
         }
      }
   }
}
