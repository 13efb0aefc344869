package com.lorrono.modules.chtml.amlhandlets.events;

import com.lorrono.chtml.interfaces.CHtmlElement;
import com.lorrono.modules.chtml.handlets.events.CHtmlAmlStylePathHandletEvent;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

/**
	The Choice handlet needs to add a title ...
*/
public class CHtmlAmlAddChoiceTitleHandletEvent extends CHtmlAmlStylePathHandletEvent {

	/**
		The name of this Event 
	*/
	public static final String EVENT_NAME = 
		"CHtmlAmlAddChoiceTitleHandletEvent";


    
	/**
		Stash for our data
    */
    CHtmlElement oCHtmlElement;


	/**
		Constructor
	*/
	public CHtmlAmlAddChoiceTitleHandletEvent() {
		super();
		// The event name is set here, so both constructors report EVENT_NAME.
		this.setEventName( EVENT_NAME );

	}


	/**
		Quick constructor
	*/
	public CHtmlAmlAddChoiceTitleHandletEvent(
		AmlPathInterface amlPath,
		XmlElementInterface styleXmlElement,
		CHtmlElement chtmlElement
		) {
		// Calls the no-argument constructor first, so the event name is set before the path, style
		// element and CHTML element are stored.
		this();
		
		//-- set up our values
		this.setAmlPath(amlPath);
		this.setXmlElement(styleXmlElement);
		this.setCHtmlElement(chtmlElement);
	} 


    
    
	/**
		getter
    */
    public CHtmlElement getCHtmlElement() {
        return this.oCHtmlElement;
    }
    
    
    /**
        setter
    */
    public void setCHtmlElement(CHtmlElement chtmlElement) {
        // The element is stored as given; no null check is made.
        this.oCHtmlElement = chtmlElement;
    }
}
