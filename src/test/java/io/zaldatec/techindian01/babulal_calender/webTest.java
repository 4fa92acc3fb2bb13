/*
 * Checks the web screen under Robolectric: its layout and texts, how the start value picks the
 * picture that the web viewer loads, and screenshot blocking. It also covers closing by back key
 * or Back_Label tap, and how errors thrown from event handlers are reported. start builds the
 * screen from an Intent, and view walks child indexes down from the form's root view.
 * handleBackLabelClick rebinds the click handler in the form environment so that a test can make
 * it throw.
 */
package io.zaldatec.techindian01.babulal_calender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.StopBlocksExecution;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.mapping.Procedure;
import gnu.mapping.Procedure0;
import gnu.mapping.ProcedureN;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.WrongType;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class webTest {
   private static final String TITLE = "\u0915\u0948\u0932\u0947\u0902\u0921\u0930 / \u092a\u0902\u091a\u093e\u0902\u0917 ";

   /** Starts the screen as a phone does, from an Intent that carries the start value, if any. */
   private static web start(Object startValue) {
      // An Integer travels as an int extra and any other non-null value as a String extra. null
      // adds no extra at all, so getStartValue falls back to its default.
      Intent intent = new Intent(RuntimeEnvironment.getApplication(), web.class);
      if (startValue instanceof Integer) {
         intent.putExtra("start", (int) (Integer) startValue);
      } else if (startValue != null) {
         intent.putExtra("start", (String) startValue);
      }
      return Robolectric.buildActivity(web.class, intent).setup().get();
   }

   /** The view at the path of child indexes below the screen's root view. */
   @SuppressWarnings("unchecked")
   private static <V> V view(web screen, int... path) {
      // The content frame's first child is the form's root LinearLayout. Each index then picks a
      // child in the order $define added it. For example, (1, 0, 1) is the root's second child,
      // then that one's first child, then its second child, the date label.
      Object view = ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
      for (int index : path) {
         view = ((ViewGroup) view).getChildAt(index);
      }
      return (V) view;
   }

   private static String loadedUrl(web screen) {
      // The web viewer sits second in the root's second child. getLastLoadedUrl stays null until
      // something is loaded.
      return shadowOf((WebView) view(screen, 1, 1)).getLastLoadedUrl();
   }

   private static void handleBackLabelClick(web screen, Procedure handler) {
      // Binds handler under Back_Label's full event name, so the next Back_Label Click runs it.
      screen.addToFormEnvironment(SimpleSymbol.valueOf("Back_Label$Click"), handler);
   }

   private static Procedure throwing(RuntimeException exception) {
      return new Procedure0() {
         @Override
         public Object apply0() {
            throw exception;
         }
      };
   }

   @Test
   public void opensWithHeaderCardAndWebViewer() {
      web screen = start("1");
      assertEquals(TITLE, screen.getTitle().toString());
      assertFalse(screen.getActionBar().isShowing());
      ViewGroup header = view(screen, 0);
      // The cast keeps the low 32 bits of the long, the signed int form of an ARGB colour that
      // getColor returns.
      assertEquals((int) 4261560274L, ((ColorDrawable) header.getBackground()).getColor());
      assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, header.getLayoutParams().width);
      TextView backLabel = view(screen, 0, 0);
      assertEquals("keyboard_backspace", backLabel.getText().toString());
      assertTrue(backLabel.isClickable());
      // A percent width, computed as ViewComponent.size does with integer division. For example, a
      // display 1080 pixels wide gives 1080 * 15 / 100 = 162.
      assertEquals(screen.getResources().getDisplayMetrics().widthPixels * 15 / 100, backLabel.getLayoutParams().width);
      TextView label3 = view(screen, 0, 1);
      assertEquals("\u0915\u0948\u0932\u0947\u0902\u0921\u0930 / \u092a\u0902\u091a\u093e\u0902\u0917 2022", label3.getText().toString());
      assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, label3.getLayoutParams().width);
      ViewGroup verticalArrangement = view(screen, 1);
      assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, verticalArrangement.getLayoutParams().width);
      ViewGroup card = view(screen, 1, 0);
      // isCard(true) raises the view to an elevation of 8, so any positive value marks a card.
      assertTrue(card.getElevation() > 0);
      TextView label1 = view(screen, 1, 0, 0);
      assertEquals("\u0906\u091c \u0926\u093f\u0928\u093e\u0901\u0915 :  ", label1.getText().toString());
      assertEquals((int) 4277741864L, label1.getCurrentTextColor());
      TextView dateLabel = view(screen, 1, 0, 1);
      assertEquals(Typeface.BOLD, dateLabel.getTypeface().getStyle());
      assertTrue(view(screen, 1, 1) instanceof WebView);
      // The public field and the form environment's binding under the component's name must be one
      // object.
      assertSame(screen.Web_Viewer1, screen.lookupInFormEnvironment(SimpleSymbol.valueOf("Web_Viewer1")));
   }

   @Test
   public void dateLabelShowsToday() {
      TextView dateLabel = view(start("1"), 1, 0, 1);
      // Uses the same pattern and default locale as Clock.FormatDate, so both strings agree on the
      // same day.
      assertEquals(new SimpleDateFormat("dd MMM, yyyy").format(new Date()), dateLabel.getText().toString());
   }

   @Test
   public void startValueLoadsThatMonthsPicture() throws Exception {
      web screen = start("5");
      assertEquals("https://images.calendar.example/5.jpg", loadedUrl(screen));
      // A phone's web viewer loads the picture only with the permission to use the internet.
      assertTrue(Arrays.asList(screen.getPackageManager().getPackageInfo(screen.getPackageName(),
            PackageManager.GET_PERMISSIONS).requestedPermissions).contains(Manifest.permission.INTERNET));
   }

   @Test
   public void startValueRules() {
      // Text and int values both work, and "3.0" loads picture 3, so numeric text is read as a
      // number. 13 and a missing extra load nothing, leaving getLastLoadedUrl null.
      assertEquals("https://images.calendar.example/12.jpg", loadedUrl(start("12")));
      assertEquals("https://images.calendar.example/7.jpg", loadedUrl(start(7)));
      assertEquals("https://images.calendar.example/3.jpg", loadedUrl(start("3.0")));
      assertNull(loadedUrl(start("13")));
      assertNull(loadedUrl(start(null)));
   }

   @Test
   public void screenshotsAreBlocked() {
      // The flag on the window keeps the screen out of screenshots and screen recordings.
      assertTrue((start("1").getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
   }

   @Test
   public void backKeyClosesTheScreen() {
      web screen = start("1");
      // Form.onBackPressed raises BackPressed and calls the Activity default only when no handler
      // ran to its end. Either route must leave the screen finishing.
      screen.onBackPressed();
      assertTrue(screen.isFinishing());
      // A screen that is back in front, after one opened above it has closed, closes itself.
      ActivityController<web> first = Robolectric.buildActivity(web.class).setup().pause().stop();
      ActivityController<web> second = Robolectric.buildActivity(web.class).setup();
      second.get().onBackPressed();
      second.pause();
      // Resuming first runs Form.onResume, which makes it the active form again while second is
      // still being torn down.
      first.restart().start().resume();
      second.stop().destroy();
      first.get().onBackPressed();
      assertTrue(first.get().isFinishing());
   }

   @Test
   public void tapOnBackLabelClosesTheScreen() {
      // Clickable installs a listener that raises Click through EventDispatcher, as a finger tap
      // would.
      web screen = start("1");
      ((TextView) view(screen, 0, 0)).performClick();
      assertTrue(screen.isFinishing());
   }

   @Test
   public void throwingHandlerShowsTheRuntimeErrorAlert() {
      web screen = start("1");
      // The thrown exception's message becomes the alert text below the Runtime Error title.
      handleBackLabelClick(screen, throwing(new IllegalStateException("broken")));
      ((TextView) view(screen, 0, 0)).performClick();
      AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
      assertEquals("Runtime Error", shadowOf(alert).getTitle().toString());
      assertEquals("broken", shadowOf(alert).getMessage().toString());
      assertEquals("End Application", alert.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
      // The alert does not end the screen by itself. Only its End Application button does.
      assertFalse(screen.isFinishing());
      alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
      // Runs whatever the button click left queued on the main looper before the check.
      shadowOf(Looper.getMainLooper()).idle();
      assertTrue(screen.isFinishing());
   }

   @Test
   public void handlerErrorRules() {
      web screen = start("1");
      handleBackLabelClick(screen, throwing(new YailRuntimeError("no such value", "Bad Value")));
      // The result is false because the handler did not run to its end. YailRuntimeError's second
      // argument becomes the alert title.
      assertFalse(screen.dispatchEvent(screen.Back_Label, "Back_Label", "Click", new Object[0]));
      assertEquals("Bad Value", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
      // Clears the latest dialog, so the assertNull below shows that StopBlocksExecution raises no
      // alert at all.
      ShadowAlertDialog.reset();
      handleBackLabelClick(screen, throwing(new StopBlocksExecution()));
      assertFalse(screen.dispatchEvent(screen.Back_Label, "Back_Label", "Click", new Object[0]));
      assertNull(ShadowAlertDialog.getLatestAlertDialog());
      // The form's own PermissionNeeded event shows the alert; any other raises PermissionDenied.
      screen.addToFormEnvironment(SimpleSymbol.valueOf("web$PermissionNeeded"), throwing(new PermissionException("CAMERA")));
      assertFalse(screen.dispatchEvent(screen, "web", "PermissionNeeded", new Object[0]));
      assertEquals("Runtime Error", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
   }

   @Test
   public void permissionExceptionRaisesPermissionDenied() {
      web screen = start("1");
      // A one-element array, since the anonymous handler can write only through an effectively
      // final variable.
      Object[][] denied = new Object[1][];
      screen.addToFormEnvironment(SimpleSymbol.valueOf("web$PermissionDenied"), new ProcedureN() {
         @Override
         public Object applyN(Object[] args) {
            denied[0] = args;
            return null;
         }
      });
      // Without this registration, Form.PermissionDenied's dispatch finds no form for the event
      // and shows its own Permission Denied alert instead.
      EventDispatcher.registerEventForDelegation(screen, "web", "PermissionDenied");
      handleBackLabelClick(screen, throwing(new PermissionException("android.permission.CAMERA")));
      ((TextView) view(screen, 0, 0)).performClick();
      // Back_Label arrives as the component, Click as the function name, and the permission text
      // unchanged from PermissionException.
      assertEquals(Arrays.asList(screen.Back_Label, "Click", "android.permission.CAMERA"), Arrays.asList(denied[0]));
   }

   @Test
   public void eventsForOtherOrUnboundNamesAreNotHandled() {
      web screen = start("1");
      // The component is Label3 while the name is Back_Label, so the dispatch answers false and
      // the screen stays open.
      assertFalse(screen.dispatchEvent(screen.Label3, "Back_Label", "Click", new Object[0]));
      assertFalse(screen.isFinishing());
      // A name that is not bound is unregistered: once bound, it no longer gets the event.
      int[] calls = new int[1];
      EventDispatcher.registerEventForDelegation(screen, "Gone", "Click");
      assertFalse(screen.dispatchEvent(screen.Back_Label, "Gone", "Click", new Object[0]));
      screen.addToFormEnvironment(SimpleSymbol.valueOf("Gone"), screen.Back_Label);
      screen.addToFormEnvironment(SimpleSymbol.valueOf("Gone$Click"), new Procedure0() {
         @Override
         public Object apply0() {
            return ++calls[0];
         }
      });
      // Only registrations still on the list receive the event, and the earlier dispatch of Gone
      // dropped that one. The newly bound handler therefore never runs.
      EventDispatcher.dispatchEvent(screen.Back_Label, "Click");
      assertEquals(0, calls[0]);
   }

   @Test
   public void symbolAppendJoinsSymbols() {
      // The symbols' names are joined, and the result is the very object that valueOf gives for
      // the joined name. A plain String among the arguments raises WrongType.
      assertSame(SimpleSymbol.valueOf("abc"), web.symbolAppend$V(new Object[] {SimpleSymbol.valueOf("a"), SimpleSymbol.valueOf("bc")}));
      try {
         web.symbolAppend$V(new Object[] {SimpleSymbol.valueOf("a"), "bc"});
         fail();
      } catch (WrongType expected) {
      }
   }
}
