package com.lorrono.interfaces;

/**
 * <B>LorronoEventInterface</B> is a Utility interface that dispenses
 * <br> Events to custom delivery implementations for inter-class coordination. </br>
 */
public interface LorronoEventInterface {

	/**
	 * <p>Retrieves the Event's name associated with this LorronoEvent.</p>
	 * @return <code>String</code> a String that represents the Event's name associated with this LorronoEvent.
	 */
	public java.lang.String getEventName();
	
	/**
	 * <p>Sets an Event's name associated with this LorronoEvent.</p>
	 * @param eventName a String that represents the Event's name associated with this LorronoEvent.
	 */
	public void setEventName(java.lang.String eventName);
	
} // LorronoEventInterface interface
