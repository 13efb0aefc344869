/*
 * Turns the end of an AML form into HTML form output. When a create-next-element-none event
 * arrives for an AxmlForm, the relevance check records the form's path and url in fields.
 * handlePathEvent then runs a set-form-url event at once and queues a create-first-child event for
 * that path. Handling set-form-url for a form whose style ID is Html_2 writes the url's part
 * before '?' as the form's action. It also rebuilds the form's first child as hidden inputs, one
 * per query parameter. Because handlePathEvent reads the fields the relevance check set, relevance
 * must be computed first for the same event.
 */
package com.lorrono.modules.html.amlhandlets;

import com.lorrono.axml.AxmlForm;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.html.HtmlInput;
import com.lorrono.html.interfaces.HtmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.html.errors.HtmlAmlHandlerError;
import com.lorrono.modules.html.events.HtmlAmlCreateFirstChildHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlGetStyleIDStateHandlerEvent;
import com.lorrono.modules.html.handlets.HtmlAmlPathHandlet;
import com.lorrono.modules.html.handlets.events.HtmlAmlCreateNextElementNoneHandletEvent;
import com.lorrono.modules.html.handlets.events.HtmlAmlSetFormUrlHandletEvent;
import com.lorrono.modules.html.util.HtmlAmlElementUtils;
import com.lorrono.modules.html.util.HtmlEventDescriptor;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.StyleIDInterface;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

import com.lorrono.util.URLUtils;
import java.util.Vector;

public class HtmlAmlFormManagerHandlet extends HtmlAmlPathHandlet
{


   /**
    * Path of the form found by the last successful relevance check; read by handlePathEvent.
    */
   private AmlPathInterface formPath;

   private XmlAttributeInterface formXmlAttribute;

   private XmlElementInterface formStyleXmlElement;

   /**
    * Raw url attribute of that form, query part included; split later when the set-url event is
    * handled.
    */
   private String formUrl;



   public HtmlAmlFormManagerHandlet()
   {
   }


   public Vector getEvents()
   {
      Vector events = new Vector();
      HtmlEventDescriptor eventDescriptor;

      eventDescriptor = new HtmlEventDescriptor( "HtmlAmlSetFormUrlHandletEvent" );
      events.addElement( eventDescriptor );
      eventDescriptor = new HtmlEventDescriptor( "HtmlAmlCreateNextElementNoneHandletEvent" );
      events.addElement( eventDescriptor );

      return( events );
   }



   /**
    *	Returns the relevance of this handlet for the current event
    */
   public long htmlAmlPathRelevance()
   {

      long currentHtmlAmlPathRelevance = 0L;

      if( oCurrentEvent instanceof HtmlAmlSetFormUrlHandletEvent )
      {
	 // Set-form-url events are claimed at 20 whatever element they name; the AxmlForm check is
	 // made when they are handled.
	 currentHtmlAmlPathRelevance = 20L;
      }
      else if( oCurrentEvent instanceof HtmlAmlCreateNextElementNoneHandletEvent )
      {
	 try
	 {
	    HtmlAmlCreateNextElementNoneHandletEvent formEndEvent = (HtmlAmlCreateNextElementNoneHandletEvent) oCurrentEvent;
	    // get the elements
	    AmlPathInterface currentAmlPath = formEndEvent.getAmlPath();
	    AxmlElement amlElement = AmlPathUtils.getAmlElement( oHandlerManager, currentAmlPath );

	    // check the event to see if its a form
	    if( amlElement instanceof AxmlForm )
	    {
	       formPath = currentAmlPath;

	       formUrl = amlElement.getAxmlAttributeValue( "url" );
	       // Relevance is 40 only when the path resolves to an AxmlForm; any lookup exception
	       // leaves it at 0 and leaves the stored path and url unchanged.
	       currentHtmlAmlPathRelevance = 40L;
	    }
	 }
	 catch( Exception ex )
	 {
	 }
      }

      return( currentHtmlAmlPathRelevance );

   }




   /**
    * Handles the current event
    */
   public void handlePathEvent()
   {
      if( oCurrentEvent instanceof HtmlAmlCreateNextElementNoneHandletEvent )
      {
	 try
	 {
	    HtmlAmlSetFormUrlHandletEvent setUrlHandletEvent = new HtmlAmlSetFormUrlHandletEvent( formPath, formUrl );
	    // postEventNow runs the set-url handling before the first-child event is queued. A
	    // HandlerError from it is ignored, so the child is still created without action or inputs.
	    oHandlerManager.postEventNow( setUrlHandletEvent );
	 }
	 catch(HandlerError he)
	 {
	 }

	 HtmlAmlCreateFirstChildHandlerEvent createChildEvent = new HtmlAmlCreateFirstChildHandlerEvent( formPath );
	 oHandlerManager.postEvent( createChildEvent );
      }
   }



   /**
    * Handle this event now
    */
   public void handlePathEventNow() throws HandlerError
   {
      try
      {
	 if( oCurrentEvent instanceof HtmlAmlSetFormUrlHandletEvent )
	 {
	    HtmlAmlSetFormUrlHandletEvent htmlAmlSetUrlEvent = (HtmlAmlSetFormUrlHandletEvent) oCurrentEvent;
	    // get the values from the event
	    AmlPathInterface currentAmlPath = htmlAmlSetUrlEvent.getAmlPath();
	    String url = htmlAmlSetUrlEvent.getUrl();
	    // considerMemory chooses whether attributes and inputs are added through
	    // HtmlAmlElementUtils with the current path, or directly on the HTML elements.
	    boolean considerMemory = htmlAmlSetUrlEvent.isConsiderMemory();

	    // get the current element
	    AxmlElement amlElement = AmlPathUtils.getAmlElement( oHandlerManager, currentAmlPath );
	    if( amlElement instanceof AxmlForm )
	    {
	       // get the current style id
	       HtmlAmlGetStyleIDStateHandlerEvent getStyleIDStateEvent = new HtmlAmlGetStyleIDStateHandlerEvent( currentAmlPath );
	       oHandlerManager.postEventNow( getStyleIDStateEvent );
	       StyleIDInterface styleID = getStyleIDStateEvent.getStyleID();

	       String sId = styleID.toString();

	       // Only the Html_2 style gets an action and hidden inputs; forms with other style IDs
	       // are left as they are.
	       if(( sId != null ) && ( sId.equals( "Html_2" ) ) )
	       {
		  // get the top Style xmlElment
		  XmlElementInterface xmlElement = HtmlAmlElementUtils.getTopStyleElement( oHandlerManager, currentAmlPath );
		  // The form is the first child of the top style element, and the hidden-input container
		  // is in turn the form's first child.
		  XmlElementInterface formXmlElement = xmlElement.getXmlElement( 0 );

		  // get the url
		  int index = url.indexOf( '?' );
		  // For "a/b?x=1&y" the action becomes "a/b" and the query is "x=1&y"; without '?' the
		  // whole url is the action and no inputs are made.
		  String baseurl = url;
		  if( index != -1 )
		  {
		     baseurl = url.substring( 0, index );
		  }

		  // get the Html element
		  HtmlElement formElement = HtmlAmlElementUtils.getHtmlElement( oHandlerManager, currentAmlPath, formXmlElement );
		  if( considerMemory )
		  {
		     HtmlAmlElementUtils.addHtmlAttribute( oHandlerManager, currentAmlPath, formElement, "action", baseurl );
		  }
		  else
		  {
		     formElement.addHtmlAttribute( "action", baseurl );
		  }

		  // get the Hidden input
		  XmlElementInterface hInputXmlElement = formXmlElement.getXmlElement( 0 );
		  HtmlElement hInputElement = HtmlAmlElementUtils.getHtmlElement( oHandlerManager, currentAmlPath, hInputXmlElement );
		  // Clears the container first, so inputs from an earlier url do not stay beside the new
		  // ones.
		  hInputElement.removeAll();

		  // does this contain input paramters
		  if( index != -1 )
		  {
		     try
		     {
			int paramsIndex = index + 1;
			// A url ending in '?' has no parameter text, so it produces no inputs.
			if( paramsIndex < url.length() )
			{
			   // now get all inputs and add them to this element
			   String paramsString = url.substring( index + 1 );

			   boolean done = false;
			   while( ! done )
			   {
			      // Each pass takes the text up to the next '&', or to the end, builds one input
			      // from it, then drops that text and the '&'.
			      int paramEndIndex = paramsString.indexOf( '&' );
			      if( paramEndIndex == -1 )
			      {
				 paramEndIndex = paramsString.length();
			      }

			      // now this parameter
			      String paramString = paramsString.substring( 0, paramEndIndex );
			      // now get name and value
			      int separatorIndex = paramString.indexOf( '=' );
			      int nameEndIndex = separatorIndex;
			      if( separatorIndex == -1 )
			      {
				 // A parameter without '=' uses its whole text as the name, so "y" gives an input
				 // named y with no value.
				 nameEndIndex = paramString.length();
			      }
			      String paramName = URLUtils.decodeQueryPart( paramString.substring( 0, nameEndIndex ) );

			      // now create a new input
			      HtmlInput htmlInput = new HtmlInput();
			      htmlInput.addHtmlAttribute( "type", "hidden" );
			      htmlInput.addHtmlAttribute( "name", paramName );
			      if( considerMemory )
			      {
				 HtmlAmlElementUtils.addHtmlElement( oHandlerManager, currentAmlPath, hInputElement, htmlInput );
			      }
			      else
			      {
				 hInputElement.addHtmlElement( htmlInput );
			      }


			      // check if value part is there
			      String paramValue = null;

			      if( separatorIndex != -1 )
			      {
				 int valueIndex = separatorIndex + 1;
				 // "y=" has nothing after '=', so its input gets no value attribute.
				 if( valueIndex < paramString.length() )
				 {
				    paramValue = URLUtils.decodeQueryPart( paramString.substring( valueIndex ) );
				    // add them to the input
				    if( considerMemory )
				    {
				       HtmlAmlElementUtils.addHtmlAttribute( oHandlerManager, currentAmlPath, htmlInput, "value", paramValue );
				    }
				    else
				    {
				       htmlInput.addHtmlAttribute( "value", paramValue );
				    }
				 }
			      }

			      // check if the loop must continue
			      int nextParamIndex = paramEndIndex + 1;
			      // Tracing "x=1&y": the first pass ends at index 3 and continues with "y". The
			      // second pass ends at 1, and 2 is not below 1, so the loop stops. A trailing '&'
			      // likewise ends the loop.
			      if( nextParamIndex < paramsString.length() )
			      {
				 paramsString = paramsString.substring( nextParamIndex );
			      }
			      else
			      {
				 done = true;
			      }
			   }
			}
		     }
		     catch( IndexOutOfBoundsException ie )
		     {
			// Only logged; inputs added before the failure stay in place and no error is raised.
			oHandlerLogger.logError( ie );
		     }
		  }
	       }
	    }
	 }
      }
      catch( HandlerError he )
      {
	 // HandlerErrors pass through unchanged; any other exception is logged and wrapped in an
	 // HtmlAmlHandlerError.
	 throw he;
      }
      catch( Exception ex )
      {
	 oHandlerLogger.logError( ex );
	 throw new HtmlAmlHandlerError( ex );
      }
   }



}
