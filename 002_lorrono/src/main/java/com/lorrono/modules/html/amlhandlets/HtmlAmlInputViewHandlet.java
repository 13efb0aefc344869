package com.lorrono.modules.html.amlhandlets;

import com.lorrono.axml.AxmlChoice;
import com.lorrono.axml.AxmlInput;
import com.lorrono.axml.AxmlTextArea;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.html.events.HtmlAmlIsPersistentHandlerEvent;
import com.lorrono.modules.html.handlets.HtmlAmlPathHandlet;
import com.lorrono.modules.html.util.HtmlEventDescriptor;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

import java.util.Vector;

/**
 * Reports input, textarea and choice elements whose view attribute is "hidden" as persistent.
 */
public class HtmlAmlInputViewHandlet extends HtmlAmlPathHandlet
{


   public HtmlAmlInputViewHandlet()
   {
   }


   public Vector getEvents()
   {
      Vector events = new Vector();
      HtmlEventDescriptor eventDescriptor;

      eventDescriptor = new HtmlEventDescriptor( "HtmlAmlIsPersistentHandlerEvent" );
      events.addElement( eventDescriptor );

      return( events );
   }



   /**
    *	Returns the relevance of this handlet for the current event
    */
   public long htmlAmlPathRelevance()
   {

      long currentHtmlAmlPathRelevance = 0L;

      try
      {
	 // We are looking for Input, Textarea and Choice element
	 if( oCurrentEvent instanceof HtmlAmlIsPersistentHandlerEvent )
	 {
	    HtmlAmlIsPersistentHandlerEvent isPersistentEvent = (HtmlAmlIsPersistentHandlerEvent) oCurrentEvent;
	    // get the elements
	    AmlPathInterface currentAmlPath = isPersistentEvent.getAmlPath();
	    AxmlElement amlElement = AmlPathUtils.getAmlElement( oHandlerManager, currentAmlPath );

	    // check if the element is an input, textarea or choice
	    if( (amlElement instanceof AxmlInput) || (amlElement instanceof AxmlTextArea) || (amlElement instanceof AxmlChoice) )
	    {
	       // now check if the view is hidden
	       String value = amlElement.getAxmlAttributeValue( "view" );

	       // The match is exact and case-sensitive. A missing attribute or a failed lookup leaves
	       // relevance at 0.
	       if((value != null) && (value.equals( "hidden" )) )
	       {
		  currentHtmlAmlPathRelevance = 30L;
	       }
	    }
	 }
      }
      catch( Exception ex )
      {
      }

      return( currentHtmlAmlPathRelevance );

   }




   /**
    *	Marks the element as persistent
    */
   public void handlePathEventNow() throws HandlerError
   {

      // Any persistent-query event reaching this method is marked persistent. Only the relevance
      // check limits this to hidden inputs.
      if ( oCurrentEvent instanceof HtmlAmlIsPersistentHandlerEvent )
      {

	    ( (HtmlAmlIsPersistentHandlerEvent) oCurrentEvent ).setPersistent( true );

      }

   }



}
