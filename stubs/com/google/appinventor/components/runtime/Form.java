/*
 * Stand-in for the component runtime, which no registry serves (see README): a screen of the
 * blocks. On a phone, and here under Robolectric, it is an Activity: onCreate lays out a vertical
 * root view for its components, runs $define, which creates them, then raises Initialize.
 */
package com.google.appinventor.components.runtime;

import android.app.ActionBar;
import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;

import java.lang.reflect.InvocationTargetException;

import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;

public abstract class Form extends Activity implements Component, HandlesEventDispatching {
   private static Form activeForm;
   /** The view that holds the components that name the form as their container. */
   LinearLayout root;
   // Screen properties that change nothing on a running screen only keep their value.
   private String appId;
   private String appName;
   private int minSdk;
   private int primaryColor;
   private int primaryColorDark;
   private String receiveSharedText;
   private boolean showListsAsJson;
   private boolean showOptionsMenu;
   private boolean splashEnabled;

   public static Form getActiveForm() {
      return activeForm;
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      root = new LinearLayout(this);
      root.setOrientation(LinearLayout.VERTICAL);
      setContentView(root);
      activeForm = this;
      $define();
      EventDispatcher.dispatchEvent(this, "Initialize");
   }

   /** A screen that comes back in front, once one above it has closed, is the active one again. */
   @Override
   protected void onResume() {
      super.onResume();
      activeForm = this;
   }

   /** Creates the screen's components and binds its event handlers. */
   public abstract void $define();

   @Override
   public void onBackPressed() {
      if (!EventDispatcher.dispatchEvent(this, "BackPressed")) {
         super.onBackPressed();
      }
   }

   /** Runs the component's own Initialize step, where it has one. */
   public void callInitialize(Object component) throws Throwable {
      try {
         component.getClass().getMethod("Initialize").invoke(component);
      } catch (NoSuchMethodException none) {
         // This kind of component needs no initialising.
      } catch (InvocationTargetException e) {
         throw e.getCause();
      }
   }

   public void PermissionDenied(Component component, String functionName, String permissionNeeded) {
      if (!EventDispatcher.dispatchEvent(this, "PermissionDenied", component, functionName, permissionNeeded)) {
         RuntimeErrorAlert.alert(this, functionName + " needs the permission " + permissionNeeded,
               "Permission Denied", "End Application");
      }
   }

   /** The value given in the Intent's "start" extra, text or a number; "" when there is none. */
   public Object getStartValue() {
      Bundle extras = getIntent().getExtras();
      Object value = extras == null ? null : extras.get("start");
      return value == null ? "" : value;
   }

   public void AppId(String appId) {
      this.appId = appId;
   }

   public void AppName(String appName) {
      this.appName = appName;
   }

   public void MinSdk(int minSdk) {
      this.minSdk = minSdk;
   }

   public void PrimaryColor(int primaryColor) {
      this.primaryColor = primaryColor;
   }

   public void PrimaryColorDark(int primaryColorDark) {
      this.primaryColorDark = primaryColorDark;
   }

   public void ReceiveSharedText(String receiveSharedText) {
      this.receiveSharedText = receiveSharedText;
   }

   public void ShowListsAsJson(boolean showListsAsJson) {
      this.showListsAsJson = showListsAsJson;
   }

   public void ShowOptionsMenu(boolean showOptionsMenu) {
      this.showOptionsMenu = showOptionsMenu;
   }

   public void SplashEnabled(boolean splashEnabled) {
      this.splashEnabled = splashEnabled;
   }

   public void Title(String title) {
      setTitle(title);
   }

   public void TitleVisible(boolean visible) {
      ActionBar titleBar = getActionBar();
      if (visible) {
         titleBar.show();
      } else {
         titleBar.hide();
      }
   }
}
