/*
 * Event that carries an AML path, a style XML element and a JHtmlElement for adding a choice
 * title. The no-argument constructor only sets the event name, and the three-argument constructor
 * stores the three values through setters.
 */
package com.lorrono.modules.jhtml.amlhandlets.events;

import com.lorrono.jhtml.interfaces.JHtmlElement;
import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlStylePathHandletEvent;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

/**
 * event carrying a JHtmlElement for adding a choice title
 */
public class JHtmlAmlAddChoiceTitleHandletEvent extends JHtmlAmlStylePathHandletEvent
{
   /// Static -----------------------------------------------------------------
   public static final String EVENT_NAME = "JHtmlAmlAddChoiceTitleHandletEvent";

   /// Variables --------------------------------------------------------------
   JHtmlElement oJHtmlElement = null;

   /// Construction -----------------------------------------------------------
   public JHtmlAmlAddChoiceTitleHandletEvent()
   {
      super();

      // set the event
      setEventName( EVENT_NAME );
   }

   public JHtmlAmlAddChoiceTitleHandletEvent( AmlPathInterface oAmlPath, XmlElementInterface oXmlElement, JHtmlElement oJHtmlElement )
   {
      // Calling the no-argument constructor first sets the event name before the three values are
      // stored.
      this();
      setAmlPath( oAmlPath );
      setXmlElement( oXmlElement );
      setJHtmlElement( oJHtmlElement );
   }


   /// Get and Set ------------------------------------------------------------
   public JHtmlElement getJHtmlElement()
   {
      // Returns null when the no-argument constructor was used and the setter has not been called
      // since.
      return oJHtmlElement;
   }

   public void setJHtmlElement( JHtmlElement oJHtmlElement )
   {
      this.oJHtmlElement = oJHtmlElement;
   }
}
