/*
 * Drives SpeakableDate through its setters and reads the spoken forms back, always with the en_US
 * locale so the words come out in English. The today and yesterday cases format the current clock
 * in the same M/d/yy h:mm a pattern, so they hold on any day. The output of main is caught by
 * swapping System.out.
 */
package com.sun.mobile.util;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.junit.Test;

/**
 * SpeakableDate speaks a date and a time with the words of its bundle: weekday, month and
 * ordinal day, "today" and "yesterday", hours with minutes or on the hour, noon as 12; main prints
 * both for its argument.
 */
public class SpeakableDateTest
{
	private static SpeakableDate speak(String sDate)
	{
		SpeakableDate oDate = new SpeakableDate();
		oDate.setLocaleString("en_US");
		oDate.setDateString(sDate);
		return oDate;
	}

	@Test
	public void speaksDatesAndTimes()
	{
		SpeakableDate oDate = speak("3/1/04 12:05 PM");
		assertEquals("Monday, March first", oDate.getSpeakableDate());
		// The hour is spoken as 12, not 0, and the minute 05 loses its leading zero.
		assertEquals("12 5 p.m.", oDate.getSpeakableTime());
		// A time on the hour gives o'clock in place of the minutes.
		assertEquals("7 o'clock a.m.", speak("12/31/99 7:00 AM").getSpeakableTime());

		SimpleDateFormat oFormat = new SimpleDateFormat("M/d/yy h:mm a", Locale.US);
		Calendar oNow = Calendar.getInstance();
		assertEquals("today", speak(oFormat.format(oNow.getTime())).getSpeakableDate());
		oNow.add(Calendar.DATE, -1);
		assertEquals("yesterday", speak(oFormat.format(oNow.getTime())).getSpeakableDate());
		// Text that does not parse gives an empty string rather than an exception.
		assertEquals("", speak("not a date").getSpeakableDate());

		ByteArrayOutputStream oBytes = new ByteArrayOutputStream();
		PrintStream oOut = System.out;
		System.setOut(new PrintStream(oBytes, true));
		try {
			SpeakableDate.main(new String[] {"2/29/20 11:30 PM"});
		} finally {
			// Restored in finally so later output is not swallowed even if main throws.
			System.setOut(oOut);
		}
		// February 29 of the leap year 2020 was a Saturday; carriage returns are dropped so the
		// check holds where println ends lines with \r\n.
		assertEquals("Speakable date: Saturday, February twenty ninth\nSpeakable time: 11 30 p.m.\n", oBytes.toString().replace("\r", ""));
	}
}
