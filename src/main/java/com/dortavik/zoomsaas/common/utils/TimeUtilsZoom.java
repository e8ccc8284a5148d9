/*
 * Static time helpers built mostly on Joda-Time, with some java.util.Calendar. They parse
 * hour-minute strings into LocalTime or millis and format times back to text. They also compute
 * day boundaries in IST, using a fixed +05:30 offset or Asia/Kolkata, or in UTC. Methods that read
 * "now" depend on the system clock. Those that build from a long or use Calendar.getInstance
 * without a zone use the JVM default zone.
 */
package com.dortavik.zoomsaas.common.utils;

import com.dortavik.zoomsaas.commom.exceptions.ZoomException;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class TimeUtilsZoom {

  /**
   * Milliseconds in a minute, an hour and a day: 60,000, 3,600,000 and 86,400,000, computed in
   * long arithmetic.
   */
  public static final long MILLIS_IN_MINUTE = 60 * 1000L;
  public static final long MILLIS_IN_HOUR = 60 * 1000L * 60L;
  public static final long MILLIS_IN_DAY = 24 * 60 * 1000L * 60L;

  private TimeUtilsZoom() {
  }

  public static LocalTime getLocalTime(String s) {
    try {
      // Only the first two colon-separated parts are read and anything after them is ignored; any
      // split, parse or range error is rethrown as ZoomException with the input appended.
      String[] parts = s.split(":");
      return (new LocalTime(Integer.parseInt(parts[0]), Integer.parseInt(parts[1])));
    } catch (Exception e) {
      throw new ZoomException("Error in Time" + s);
    }
  }

  // s is LocalTime in String "HH:mm:ss"
  public static LocalTime getLocalTime1(String s) {
    // Strict pattern; input that does not match makes Joda throw IllegalArgumentException.
    DateTimeFormatter timeOnlyFormatter = DateTimeFormat.forPattern("HH:mm:ss");
    LocalTime localTime = timeOnlyFormatter.parseLocalTime(s);
    return localTime;
  }

  public static LocalTime getLocalTime2(String s) {
    DateTimeFormatter timeOnlyFormatter = DateTimeFormat.forPattern("HH:mm");
    timeOnlyFormatter.withZone(DateTimeZone.forOffsetHoursMinutes(5, 30));
    // LocalTime carries no zone, so the result is just the wall-clock hour and minute of the text.
    LocalTime localTime = timeOnlyFormatter.parseLocalTime(s);
    return localTime;
  }

  // s is a time in String "HH:mm"
  // returns the millis of that time on 1970-01-01 in the default zone
  public static Long getMillisForHoursAndMinutes(String s) {
    DateTimeFormatter timeOnlyFormatter = DateTimeFormat.forPattern("HH:mm");
    return timeOnlyFormatter.parseDateTime(s).getMillis();
  }

  public static Long getMillisForHoursColonMinutes(String hoursColonMinutes) {
    // Treats the clock string as time since midnight, with no zone. Example: "09:30" gives (9*60 +
    // 30)*60*1000 = 34,200,000, and a bare "9" gives 9 hours. Non-numeric parts throw
    // NumberFormatException.
    String[] hoursAndMinutes = hoursColonMinutes.split(":");
    String hours = hoursAndMinutes[0];
    String minutes = "00";
    if (hoursAndMinutes.length >= 2) {
      minutes = hoursAndMinutes[1];
    }
    return (Long.valueOf(hours) * 60 + Long.valueOf(minutes)) * 60 * 1000;
  }

  public static String getHoursColonMinutesForMillis(Long millis) {
    // Reverses the conversion above, dropping seconds and not wrapping hours at 24. Example:
    // 34,200,000 gives 570 minutes, so "09:30"; 90,000,000 gives "25:00".
    Long totalMinutes = millis / (60 * 1000);
    Long hours = totalMinutes / (60);
    Long minutes = totalMinutes % (60);
    return ((hours < 10 ? "0" : "") + hours.toString() + ":" + (minutes < 10 ? "0" : "") + minutes
        .toString());
  }

  public static String getStringTime(Long time) {
    if (time == null) {
      return "--:--";
    } else {
      // new DateTime(long) uses the JVM default zone, so the printed hour depends on the server
      // setting.
      DateTime localTime = new DateTime(time);
      return localTime.toString("HH:mm");
    }
  }

  public static String getStringTime(LocalTime localTime) {
    return localTime.toString("HH:mm");
  }

  public static DateTime getNowIst() {
    // A fixed offset rather than a region ID, so no daylight-saving rules apply.
    DateTime nowIST = new DateTime(DateTimeZone.forOffsetHoursMinutes(5, 30));
    return (nowIST);
  }

  // returns 23:59:59 today in IST
  public static DateTime getMidnightTonight() {
    DateTime nowIST = new DateTime(DateTimeZone.forOffsetHoursMinutes(5, 30));
    // Milliseconds are set to 0, whereas the UTC variant below uses 999.
    return (nowIST.withHourOfDay(23)
        .withMinuteOfHour(59)
        .withSecondOfMinute(59)
        .withMillisOfSecond(0));
  }

  // returns start of day tomorrow in IST
  public static DateTime getStartOfDayTomorrow() {
    DateTime nowIST = new DateTime(DateTimeZone.forOffsetHoursMinutes(5, 30));
    // plusDays runs before the with-calls so the result falls on the next IST calendar day, one
    // second after midnight.
    return (nowIST.plusDays(1)
        .withHourOfDay(0)
        .withMinuteOfHour(0)
        .withSecondOfMinute(1)
        .withMillisOfSecond(0));
  }

  // returns end of day tomorrow in IST
  public static DateTime getEndOfDayTomorrow() {
    DateTime nowIST = new DateTime(DateTimeZone.forOffsetHoursMinutes(5, 30));
    return (nowIST.plusDays(1)
        .withHourOfDay(23)
        .withMinuteOfHour(59)
        .withSecondOfMinute(59)
        .withMillisOfSecond(0));
  }

  // returns current midnight - number of days specified
  public static DateTime getMidnightSomeDaysAgo(int days) {
    // Subtracts whole days from tonight's IST 23:59:59; 0 gives tonight, and a negative value
    // moves forward.
    return (getMidnightTonight().minusDays(days));
  }

  public static DateTime getMidnightTonightInUTC() {
    // End of the current UTC day, with milliseconds set to 999.
    DateTime nowUTC = new DateTime(DateTimeZone.UTC);
    return (nowUTC.withHourOfDay(23)
        .withMinuteOfHour(59)
        .withSecondOfMinute(59)
        .withMillisOfSecond(999));
  }

  public static DateTime getMidnightInUTCSomeDaysAgo(int days) {
    return (getMidnightTonightInUTC().minusDays(days));
  }

  public static String getLocalTimeHoursMinutesAsString(LocalTime pickupTime) {
    // LocalTime.toString gives HH:mm:ss.SSS, so cutting at the last colon leaves HH:mm; for
    // example "14:05:00.000" becomes "14:05".
    String time = pickupTime.toString();
    return (time.substring(0, time.lastIndexOf(":")));
  }

  public static Long get31stJulyIst() {
    Calendar cal = Calendar.getInstance();
    // Calendar.set with these fields leaves the millisecond field as it was from the current time,
    // so the returned millis can differ by up to 999 between calls.
    cal.setTimeZone(TimeZone.getTimeZone("IST"));
    cal.set(2016, 6, 31, 23, 59, 59);
    Date date31stJulyIst = cal.getTime();
    return date31stJulyIst.getTime();
  }

  public static Long getLastNthDate(Integer n){
    Calendar cal = Calendar.getInstance();
    // Returns now minus n days via Calendar in the default zone; a null n throws
    // NullPointerException on unboxing.
    cal.setTime(new Date());
    cal.add(Calendar.DATE, -n);
    Date dateBeforeNDays = cal.getTime();
    return dateBeforeNDays.getTime();
  }

  public static DateTime get31July() {
    Calendar cal = Calendar.getInstance();
    cal.setTimeZone(TimeZone.getTimeZone("IST"));
    cal.set(2016, 6, 31, 23, 59, 59);
    // Same Calendar construction as get31stJulyIst, wrapped in a DateTime in the JVM default zone.
    return new DateTime(cal.getTimeInMillis());
  }

  /**
   * Returns the difference between the two times in hours, rounded to 2 decimals, or null if
   * either is null.
   */
  public static Double getDiffHrs(DateTime endTime, DateTime startTime) {
    if (endTime == null || startTime == null) {
      return null;
    }

    // Example: 100 minutes apart gives 1.6666… and rounds to 1.67; the value is negative when the
    // end is before the start.
    Double d = (endTime.getMillis() - startTime.getMillis()) / 3600000.0;
    // round to 2 digits
    return (Math.round(d * 100.0) / 100.0);
  }

  public static Long get5minsBeforeTime(Integer n){
    Calendar cal = Calendar.getInstance();
    cal.setTime(new Date());
    // Subtracts n minutes from now, whatever n is.
    cal.add(Calendar.MINUTE, -n);
    Date timeBeforeNmins = cal.getTime();
    return timeBeforeNmins.getTime();
  }

  public static Long roundTo15MinutesAheadIST(Long time) {
    DateTime dt = new DateTime(time, DateTimeZone.forOffsetHoursMinutes(5, 30));
    // roundFactor is 1 to 15, so a time already on a quarter hour moves a full 15 minutes ahead.
    // Example: 10:07 becomes 10:15, and 10:15 becomes 10:30; seconds are dropped.
    Integer roundFactor = 15 - (dt.getMinuteOfHour() % 15);
    // start of the hour plus the rounded minutes, so the hour and day roll over
    DateTime newDt =
        new DateTime(dt.getYear(), dt.getMonthOfYear(), dt.getDayOfMonth(), dt.getHourOfDay(),
            0,
            DateTimeZone.forOffsetHoursMinutes(5, 30))
            .plusMinutes(dt.getMinuteOfHour() + roundFactor);
    return (newDt.getMillis());
  }

  public static Integer getLocalTimeISTMillisOfDay(Long dateTimeMillis) {
    DateTime dt = new DateTime(dateTimeMillis, DateTimeZone.forOffsetHoursMinutes(5, 30));
    // Milliseconds since IST midnight, in the range 0 to 86,399,999.
    return (dt.getMillisOfDay());
  }

  public static Long getStartofDayInIST(Long time) {
    // Takes the start of the IST day (fixed +05:30 offset) that contains the given instant.
    Long dt = new DateTime(time, DateTimeZone.forOffsetHoursMinutes(5, 30)).withTimeAtStartOfDay()
        .getMillis();
    return (dt);
  }

  public static String getDateTimeString(DateTime datetime) {
    if (datetime == null) {
      return ("NA");
    }
    DateTimeFormatter dtf = DateTimeFormat.forPattern("YYYY/MM/dd HH:mm");
    // Printing uses Asia/Kolkata whatever zone the input carries; null input prints "NA".
    dtf = dtf.withZone(DateTimeZone.forID("Asia/Kolkata"));
    return (dtf.print(datetime));
  }


}
