package com.sun.mobile.util;

import com.iplanet.am.util.Debug;

import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Construct a speakable (spoken-word) date from various other date formats.
 */
public class SpeakableDate {
  private String dateString = null;
  private String localeString = null;
  private Locale locale = null;

  /**
   * Parsed once by the first getSpeakableDate or getSpeakableTime call. Later setDateString calls
   * do not change it.
   */
  private Date date = null;
  private Calendar today = null;
  /**
   * Set only by the constructor, so "today" and "yesterday" are measured from the day the instance
   * was created.
   */
  private long start_of_todays_time_in_milliseconds = 0;

  private static Debug debug 
      = com.iplanet.am.util.Debug.getInstance("mapJsp");

  ResourceBundle resource_bundle = null;

  String resource_bundle_name = "SpeakableDate";
  /**
   * Set even when the bundle lookup fails, so the lookup runs at most once. A locale set after
   * that point does not change the bundle.
   */
  boolean already_got_resource_bundle = false;

  /**
   * Indexed by day of month minus one, for example 1 gives "first" and 31 gives "thirty_first".
   */
  private static String[] resource_names_for_days_of_month
      = {"first", "second", "third", "fourth", "fifth",
         "sixth", "seventh", "eighth", "ninth", "tenth",
         "eleventh", "twelfth", "thirteenth", "fourteenth", "fifteenth",
         "sixteenth", "seventeenth", "eighteenth", "nineteenth", "twentieth",
         "twenty_first", "twenty_second", "twenty_third", "twenty_fourth", "twenty_fifth",
         "twenty_sixth", "twenty_seventh", "twenty_eighth", "twenty_ninth", "thirtieth",
         "thirty_first"};

  public SpeakableDate() {
    setToday();
  }

  private void log(String day, Calendar calendar) {
    if (debug.messageEnabled()) {
      Date date = calendar.getTime();
      debug.message("Start of " + day + ": " + date.getTime() + " (" + date + ")");
    }
  }


  /**
   * Moves the current time back to midnight of the same day, for example 14:35:10.500 becomes
   * 00:00:00.000. AM_PM and HOUR are cleared as well as HOUR_OF_DAY, so every time field reads
   * zero.
   */
  private void setToday() {
    today = Calendar.getInstance();
    log("Rightnow", today);

    // clear the current time
    today.set(Calendar.AM_PM, Calendar.AM);
    today.set(Calendar.HOUR_OF_DAY, 0);
    today.set(Calendar.HOUR, 0);
    today.set(Calendar.MINUTE, 0);
    today.set(Calendar.SECOND, 0);
    today.set(Calendar.MILLISECOND, 0);
    log("Today", today);

    start_of_todays_time_in_milliseconds = today.getTime().getTime();
  }

  /**
   * True for the half-open range from midnight today up to midnight tomorrow.
   */
  private boolean isToday(Date date) {
    long time_in_milliseconds = date.getTime();

    // check the start of today
    if (time_in_milliseconds >= start_of_todays_time_in_milliseconds) { // date is at or after start of today
      // Works on a clone so that today is not moved. Adding a DATE rolls over month and year ends.
      Calendar tomorrow = (Calendar)today.clone();
      tomorrow.add(Calendar.DATE, 1);
      log("Tomorrow", tomorrow);

      // check the start of tomorrow
      if (time_in_milliseconds < tomorrow.getTime().getTime()) { // date is before start of tomorrow
        return true;
      }
    }

    return false;
  }

  /**
   * True for the half-open range from midnight yesterday up to midnight today.
   */
  private boolean isYesterday(Date date) {
    long time_in_milliseconds = date.getTime();

    if (time_in_milliseconds < start_of_todays_time_in_milliseconds) { // date is before start of today
      // check the start of yesterday
      Calendar yesterday = (Calendar)today.clone();
      yesterday.add(Calendar.DATE, -1);
      log("Yesterday", yesterday);

      if (time_in_milliseconds >= yesterday.getTime().getTime()) { // date is at or after the start of yesterday
        return true;
      }
    }

    return false;
  }

  private String getDay(Calendar calendar) {
    switch(calendar.get(Calendar.DAY_OF_WEEK)) {
      case Calendar.SUNDAY: return getResourceString("sunday", "sunday");
      case Calendar.MONDAY: return getResourceString("monday", "monday");
      case Calendar.TUESDAY: return getResourceString("tuesday", "tuesday"); 
      case Calendar.WEDNESDAY: return getResourceString("wednesday", "wednesday");
      case Calendar.THURSDAY: return getResourceString("thursday", "thursday");
      case Calendar.FRIDAY: return getResourceString("friday", "friday");
      case Calendar.SATURDAY: return getResourceString("saturday", "saturday");
    }
    return "";
  }

  private String getMonth(Calendar calendar) {
    switch(calendar.get(Calendar.MONTH)) {
      case Calendar.JANUARY: return getResourceString("january", "january");
      case Calendar.FEBRUARY: return getResourceString("february", "february");
      case Calendar.MARCH: return getResourceString("march", "march");
      case Calendar.APRIL: return getResourceString("april", "april");
      case Calendar.MAY: return getResourceString("may", "may");
      case Calendar.JUNE: return getResourceString("june", "june");
      case Calendar.JULY: return getResourceString("july", "july");
      case Calendar.AUGUST: return getResourceString("august", "august");
      case Calendar.SEPTEMBER: return getResourceString("september", "september");
      case Calendar.OCTOBER: return getResourceString("october", "october");
      case Calendar.NOVEMBER: return getResourceString("november", "november");
      case Calendar.DECEMBER: return getResourceString("december", "december");
    }
    return "";
  }

  private String getDayOfMonth(Calendar calendar) {
    String key = null;
    int day_of_month = calendar.get(Calendar.DAY_OF_MONTH);
    // An out-of-range day falls back to "first" instead of indexing outside the array.
    if (day_of_month < calendar.getMinimum(Calendar.DAY_OF_MONTH) ||
        day_of_month > calendar.getMaximum(Calendar.DAY_OF_MONTH)) {
      key = resource_names_for_days_of_month[0];
    } else {
      key = resource_names_for_days_of_month[day_of_month - 1];
    }

    return getResourceString(key, key);
  }

  /**
   * Convert the given calendar date to a speakable am/pm string.
   */
  private String getAmPm(Calendar cal) {
    switch(cal.get(Calendar.AM_PM)) {
      case Calendar.AM: return getResourceString("am", "am");
      case Calendar.PM: return getResourceString("pm", "pm");
    }

    return "";
  }

  /**
   * Set the date string to parse to construct a speakable date.
   */
  public void setDateString(String string) { 
    dateString = string; 
    if (debug.messageEnabled()) {
      debug.message("Setting the date string to : " + dateString);
    }
  }


  /**
   * Set the locale string to (try) to parse the date string as.
   */
  public void setLocaleString(String string) { 
    localeString = string; 
    if (debug.messageEnabled()) {
      debug.message("Setting the locale string to : " + localeString);
    }
    // This locale drives both date parsing and the resource bundle choice.
    locale = com.iplanet.am.util.Locale.getLocale(string);
  }

  /**
   * Get the resource bundle for this class.
   *
   * @return the resource bundle for this class in the supplied locale, or in the
   *         default locale, if no locale was supplied.
   **/
  private ResourceBundle getResourceBundle() {
    if (!already_got_resource_bundle) {
      try {
        if (locale != null) {
          resource_bundle = ResourceBundle.getBundle(resource_bundle_name, locale);
        } else {
          resource_bundle = ResourceBundle.getBundle(resource_bundle_name);
        }
      }
      catch (MissingResourceException e) {
        if (debug.messageEnabled()) {
          debug.message("Could not get ResourceBundle for: " + resource_bundle_name + "; locale = " + locale);
        }
      }

      already_got_resource_bundle = true;
    }

    return resource_bundle;
  }

  /**
   * Construct a speakable date from the datestring supplied by setDateString.
   *
   * @return a speakable date-string
   **/
  public String getSpeakableDate() {
    // check to see if we have a valid date ...
    if (date == null) {
      // An unparsable or null date string yields "".
      date = constructDateFromString(dateString);

      if (date == null) {
        return "";
      }
    }

    // check to see if the date is "today" ...
    if (isToday(date)) {
      return getResourceString("today", "today");
    }

    // check to see if the date is "yesterday" ...
    if (isYesterday(date)) {
      return getResourceString("yesterday", "yesterday");
    }

    // Without a "date" pattern in the bundle, the raw Date.toString text is returned.
    String format_string = getResourceString("date", "");
    if (format_string.equals("")) {
      return date.toString();
    }

    // if we get here, then we have a valid date, and it's not "today", and it's not "yesterday".
    Calendar calendar_date = Calendar.getInstance();
    calendar_date.setTime(date);

    // Pattern arguments are {0} the weekday name, {1} the month name and {2} the ordinal day.
    Object[] args = new Object[] {
      getDay(calendar_date),
      getMonth(calendar_date),
      getDayOfMonth(calendar_date)
    };

    return MessageFormat.format(format_string, args);
  }

  /**
   * Construct a speakable time from the dateString supplied by setDateString.
   *
   * @return a speakable time-string
   */
  public String getSpeakableTime() {
    // check to see if we have a valid date ...
    if (date == null) {
      date = constructDateFromString(dateString);

      if (date == null) {
        return "";
      }
    }

    Calendar calendar_date = Calendar.getInstance();
    calendar_date.setTime(date);

    String format_string = null;

    int minutes = calendar_date.get(Calendar.MINUTE);
    if (minutes == 0) {
      // The "time_hr" pattern is used on the exact hour, and "time_hr_min" otherwise.
      format_string = getResourceString("time_hr", "");
    } else {
      format_string = getResourceString("time_hr_min", "");
    }

    if (format_string.equals("")) {
      return date.toString();
    }

    String hour_string = null;
    // HOUR runs from 0 to 11, so both noon and midnight give 0 and use the "hour_zero" resource.
    // For example, 12:05 PM gives hour "0", minutes "5" and "pm".
    int hour = calendar_date.get(Calendar.HOUR);
    if (hour != 0) {
      hour_string = Integer.toString(hour);
    } else {
      hour_string = getResourceString("hour_zero", "0"); // hour 0 gets its own resource
    }

    // Pattern arguments are {0} the hour, {1} the minutes without zero padding (7, not 07) and {2}
    // am or pm.
    Object[] args = new Object[] {
      hour_string,
      Integer.toString(minutes),
      getAmPm(calendar_date)
    };

    return MessageFormat.format(format_string, args);
  }

  /**
   * Falls back to default_value when there is no bundle or the key is missing.
   */
  private String getResourceString(String key, String default_value) {
    ResourceBundle bundle = getResourceBundle();

    if (bundle == null) {
      return default_value;
    }

    String value = null;

    try {
      value = bundle.getString(key);
    }
    catch (MissingResourceException e) {
      value = default_value;

      if (debug.messageEnabled()) {
        debug.message("Could not get resource bundle key: " + key);
      }
    }

    return value;
  }

  public Date constructDateFromString(String dateString) {
    if (debug.messageEnabled()) {
      debug.message("parsing now: " + dateString);
    }
    ParsePosition pos = new ParsePosition(0);
    DateFormat df;
    if (locale == null) {
      df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM);
    } else {
      df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, locale);
    }
    // The locale supplies month names, weekday names and AM/PM markers for both patterns below.
    SimpleDateFormat sdf = (SimpleDateFormat)df;
    // The numeric month/day/two-digit-year form with a 12-hour clock is tried first.
    sdf.applyPattern("M/d/yy h:mm a");
    Date parsed_date = sdf.parse(dateString, pos);

    if (parsed_date == null) {
      // The second pattern matches Date.toString output, like the sample in main. pos must be
      // reset to 0, because a failed parse leaves its index unchanged only when nothing matched.
      sdf.applyPattern("EE MMM d H:mm:ss z yyyy");
      pos.setIndex(0);
      parsed_date = sdf.parse(dateString, pos);
    }

    return parsed_date;
  }

  /**
   * Prints the speakable date and time for args[0], or for the built-in sample string when no
   * argument is given.
   */
  public static void main(String args[]){
    String str = "Mon Oct 13 11:28:39 PDT 2003";
    if (args.length > 0) {
      str = args[0];
    }
    SpeakableDate sd = new SpeakableDate();
    sd.setDateString(str);
    String speakable_date = sd.getSpeakableDate();
    System.out.println("Speakable date: " + speakable_date);
    String speakable_time = sd.getSpeakableTime();
    System.out.println("Speakable time: " + speakable_time);
  }
}
