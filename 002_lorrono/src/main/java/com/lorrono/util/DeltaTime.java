package com.lorrono.util;

/***
** A non-static class for the TimeStats class.
** Creates DeltaTime objects.
** Instance variables are:<br>
** <ul>
** <li>stopT<li> A long for the last stop millisecond
** <li>startT<li> A long for the last start millisecond
** <li>lastET<li> A long for the last Elapsed time in millisecond
** <li>counts<li> A long counting how many times this was used
** <li>avgET<li> A long for the Average Elapsed Time in millisecond
** </ul>
*/
class DeltaTime
{
	long startT;
	long stopT;
	long lastET;
	long counts;
	long avgET;
	String id;

	/*****
	**  PUBLIC METHODS
	************/

	DeltaTime (String idstr) {
		id = idstr;
		reset ();
	} // end DeltaTime()

	public void reset () {
		// -1 marks "not yet started" and "not yet stopped"; elapsedTime records nothing until both
		// stamps are set.
		stopT = -1;
		startT = -1;
		lastET = 0;
		avgET = 0;
		counts = 0;
	} // end reset

	public void start () {
		startT = System.currentTimeMillis();
	} // end start

	public void stop () {
		stopT = System.currentTimeMillis();
		// start is not cleared here, so a second stop without a new start measures again from the
		// same start.
		elapsedTime ();
	} // end stop

	private long elapsedTime () {
		if (startT == -1)
			return -1;
		if (stopT == -1)
			return -1;
		// Example: start at 1000 and stop at 1250 give lastET 250.
		lastET = stopT - startT;
		averageET (lastET);
		return lastET;
	} // end elapsedTime

	private void averageET (long et) {
		// avgET keeps the running total, not the mean. For example, runs of 200 and 300 leave 500
		// with counts 2, reported as 250.
		avgET += et;
		counts++;
	} // end averageET

	public long getElapsedTime () {
		return lastET;
	} // end getElapsedTime

	public long getAverageElapsedTime () {
		// With no recorded runs this returns 0 instead of dividing by zero.
		if (counts > 0)
			return avgET / counts;
		else
			return 0;
	} // end getAverageElapsedTime

	public String toString () {
		return new StringBuffer ()
		   .append("lastET=")
		   .append(getElapsedTime ())
		   .append(" averageET=")
		   .append (getAverageElapsedTime ())
		   .toString();
	} // end toString ()

	public String toXML () {
		return new StringBuffer ()
		   .append("<DeltaTime id=\"")
		   .append(id)
		   .append("\" lastET=\"")
		   .append(getElapsedTime ())
		   .append("\" averageET=\"")
		   .append (getAverageElapsedTime ())
		   .append ("\"/>")
		   .toString();
	} // end toXML ()
} // end DeltaTime
