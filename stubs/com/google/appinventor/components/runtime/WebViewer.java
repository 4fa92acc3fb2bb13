/*
 * Stand-in for the component runtime, which no registry serves (see README): a web page on the
 * screen, an Android WebView.
 */
package com.google.appinventor.components.runtime;

import android.webkit.WebView;

public class WebViewer extends ViewComponent<WebView> {
   public WebViewer(Component container) {
      super(container, WebView::new);
   }

   public void HomeUrl(String url) {
      view.loadUrl(url);
   }
}
