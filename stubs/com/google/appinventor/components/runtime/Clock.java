/*
 * Stand-in for the component runtime, which no registry serves (see README): the time of day,
 * from java.util.Calendar, written out by SimpleDateFormat.
 */
package com.google.appinventor.components.runtime;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class Clock implements Component {
   public Clock(Form form) {
   }

   public Calendar Now() {
      return Calendar.getInstance();
   }

   public String FormatDate(Calendar instant, String pattern) {
      return new SimpleDateFormat(pattern).format(instant.getTime());
   }
}
