/*
 * Sets a form's action url and, for non-POST forms, turns the url's query string into hidden
 * inputs. When a next-element-none event names an AxmlForm, ihtmlAmlPathRelevance scores it 40 and
 * saves the form path and its "url" attribute in fields. handlePathEvent then posts a set-form-url
 * event synchronously with those values and afterwards posts a create-first-child event for the
 * form. The set-form-url event, scored 20, is processed in handlePathEventNow, which acts only for
 * the IHtml_2 style. The fields carry data from the relevance call to the handle call that follows
 * it.
 */
package com.lorrono.modules.ihtml.amlhandlets;

import com.lorrono.axml.AxmlForm;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.ihtml.IHtmlInput;
import com.lorrono.ihtml.interfaces.IHtmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.ihtml.errors.IHtmlAmlHandlerError;
import com.lorrono.modules.ihtml.events.IHtmlAmlCreateFirstChildHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlGetStyleIDStateHandlerEvent;
import com.lorrono.modules.ihtml.handlets.IHtmlAmlPathHandlet;
import com.lorrono.modules.ihtml.handlets.events.IHtmlAmlCreateNextElementNoneHandletEvent;
import com.lorrono.modules.ihtml.handlets.events.IHtmlAmlSetFormUrlHandletEvent;
import com.lorrono.modules.ihtml.util.IHtmlAmlElementUtils;
import com.lorrono.modules.ihtml.util.IHtmlEventDescriptor;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.StyleIDInterface;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

import com.lorrono.util.URLUtils;
import java.util.Vector;

/**
 * Sets the form action url and, for GET forms, splits the url parameters into hidden inputs.
 */
public class IHtmlAmlFormManagerHandlet extends IHtmlAmlPathHandlet {

	/** params for the form to be handled              */
	private AmlPathInterface formPath;
	private XmlAttributeInterface formXmlAttribute;
	private XmlElementInterface formStyleXmlElement;
    /**
     * Written together with formPath only when the event path is an AxmlForm; otherwise both keep
     * the values of an earlier form.
     */
    private String formUrl;

	/*
	 * The events this module is listening for.
	 */
	public Vector getEvents() {
		Vector v = new Vector();
		
		IHtmlEventDescriptor eventDescriptor = new IHtmlEventDescriptor( "IHtmlAmlSetFormUrlHandletEvent" );
		v.addElement( eventDescriptor );

		eventDescriptor = new IHtmlEventDescriptor( "IHtmlAmlCreateNextElementNoneHandletEvent" );
		v.addElement( eventDescriptor );

		return v;
	}

	public long ihtmlAmlPathRelevance() {

		long currentIHtmlAmlPathRelevance = 0;

		if (oCurrentEvent instanceof IHtmlAmlSetFormUrlHandletEvent) {
			currentIHtmlAmlPathRelevance = 20;

		} else if (oCurrentEvent instanceof IHtmlAmlCreateNextElementNoneHandletEvent) {
			
            try {
				
                IHtmlAmlCreateNextElementNoneHandletEvent formEndEvent = (IHtmlAmlCreateNextElementNoneHandletEvent)oCurrentEvent;

                AmlPathInterface currentAmlPath = formEndEvent.getAmlPath();

				AxmlElement amlElement = AmlPathUtils.getAmlElement(oHandlerManager, currentAmlPath);
				
				if( amlElement instanceof AxmlForm ) {
					formPath = currentAmlPath;

					formUrl = amlElement.getAxmlAttributeValue( "url" );
					currentIHtmlAmlPathRelevance = 40;
				}

			}catch( Exception ex ) { }
		}

		return currentIHtmlAmlPathRelevance;
	}

	public void handlePathEvent() {

		if (oCurrentEvent instanceof IHtmlAmlCreateNextElementNoneHandletEvent) {

			try {

			   // postEventNow processes the set-form-url event before returning; a HandlerError
			   // from it is ignored so the create-first-child event below is still posted.
			   IHtmlAmlSetFormUrlHandletEvent setUrlHandletEvent = new IHtmlAmlSetFormUrlHandletEvent( formPath, formUrl );
			   oHandlerManager.postEventNow( setUrlHandletEvent );
					
            } catch( HandlerError he ) {
			}

            IHtmlAmlCreateFirstChildHandlerEvent createChildEvent = new IHtmlAmlCreateFirstChildHandlerEvent( formPath );
            oHandlerManager.postEvent( createChildEvent );
	    }
    }

	public void handlePathEventNow() throws HandlerError {

		try {

			if( oCurrentEvent instanceof IHtmlAmlSetFormUrlHandletEvent ) {

				IHtmlAmlSetFormUrlHandletEvent ihtmlAmlSetUrlEvent = (IHtmlAmlSetFormUrlHandletEvent)oCurrentEvent;
				
				// Retrieve all of our configuration information back on this event...
				AmlPathInterface currentAmlPath = ihtmlAmlSetUrlEvent.getAmlPath();
				String url = ihtmlAmlSetUrlEvent.getUrl();
				// When set, changes go through IHtmlAmlElementUtils with the manager and path;
				// otherwise they are applied straight to the element.
				boolean considerMemory = ihtmlAmlSetUrlEvent.isConsiderMemory();

				AxmlElement amlElement = AmlPathUtils.getAmlElement(oHandlerManager, currentAmlPath);
				if( amlElement instanceof AxmlForm ) {

					IHtmlAmlGetStyleIDStateHandlerEvent getStyleIDStateEvent = new IHtmlAmlGetStyleIDStateHandlerEvent( currentAmlPath );

					// Posted with postEventNow so the event carries the style ID when it is read
					// on the next lines.
					oHandlerManager.postEventNow( getStyleIDStateEvent );

					// Obtain the current root representaiton form styleID
					StyleIDInterface styleID = getStyleIDStateEvent.getStyleID();
					
					String sId = styleID.toString();
					// Only the "IHtml_2" style ID is handled; for any other, the form is left
					// unchanged.
					if( sId != null && sId.equals( "IHtml_2" ) ) {
						
						XmlElementInterface xmlElement = IHtmlAmlElementUtils.getTopStyleElement(oHandlerManager, currentAmlPath);
						// The form element is the first child of the top style element, and its
						// own first child holds the hidden inputs.
						XmlElementInterface formXmlElement = xmlElement.getXmlElement( 0 );

						IHtmlElement formElement = IHtmlAmlElementUtils.getIHtmlElement( oHandlerManager, currentAmlPath, formXmlElement );

						int index = url.indexOf('?');
						boolean isPost = false;
						// The method is compared ignoring case, and a missing method counts as
						// non-POST. Example: POST "save?id=5" keeps action "save?id=5"; GET or no
						// method gives action "save" plus a hidden input named id.
						if("post".equalsIgnoreCase(amlElement.getAxmlAttributeValue("method"))) {
							isPost = true;
						}

						// Parameters of a GET form are moved from the action into hidden inputs
						String baseurl = url;
						boolean splitParamsIntoInputs = (!isPost && index != -1);
						if(splitParamsIntoInputs) {
							baseurl = url.substring( 0, index );
						}

						// Add the action attribute to the form
						if ( considerMemory ) {
							IHtmlAmlElementUtils.addIHtmlAttribute( oHandlerManager, currentAmlPath, formElement, "action", baseurl );
						} else {
							formElement.addIHtmlAttribute( "action", baseurl );
						}
						
						// Get the first child and all it's children... clear them all
						XmlElementInterface hInputXmlElement = formXmlElement.getXmlElement( 0 );
						IHtmlElement hInputElement = IHtmlAmlElementUtils.getIHtmlElement( oHandlerManager, currentAmlPath, hInputXmlElement );
						// Emptied on every run, even when there are no parameters, so inputs from
						// an earlier run do not remain.
						hInputElement.removeAll();

						if(splitParamsIntoInputs) {
							if(oHandlerLogger.debugEnabled()) {
								oHandlerLogger.logDebug("20040225: Splitting parameters into hidden inputs");
							}
							try
							{
								index++; // the base+1
								int ii = index;
	
								// A url ending in '?' has no parameters, so no inputs are made.
								if(ii < url.length()) {
							
									String paramsString = url.substring(index);
									int ix, ix2, ix3;
									String s1, pname;
									IHtmlInput iinput;
									boolean done = false;
									while(!done) {
										// Each pass cuts one segment up to the next '&' or the
										// end, turns it into a hidden input, then drops that
										// segment and its '&' from paramsString.
										index = paramsString.indexOf('&'); // get the first param  foo=bar
										if(index == -1) {
											index = paramsString.length();
										}
				
										s1 = paramsString.substring(0, index); // one param foo=bar
				
										ix2 = s1.indexOf('=');
										ix3 = ix2;
										// A segment without '=' uses the whole segment as the name
										// and gets no value attribute; "x=" also gets no value,
										// since nothing follows the '='.
										if(ix2 == -1) {
											ix3 = s1.length();
										}
										pname = URLUtils.decodeQueryPart(s1.substring(0, ix3));
										
										iinput = new IHtmlInput();
										iinput.addIHtmlAttribute("type", "hidden");
										iinput.addIHtmlAttribute("name", pname);
		
										if ( considerMemory ) {
											IHtmlAmlElementUtils.addIHtmlElement( oHandlerManager, currentAmlPath, hInputElement, iinput );
										} else {
											hInputElement.addIHtmlElement( iinput );
										}
										
										// get value
										String value = null;
										if(ix2 != -1) { // there is an =
											ix2++; // base+1
											ix = s1.length();
											if(ix2 < ix) { // there is a real value
												value = URLUtils.decodeQueryPart(s1.substring(ix2));
												if ( considerMemory ) {
													IHtmlAmlElementUtils.addIHtmlAttribute( oHandlerManager, currentAmlPath, iinput, "value", value );
												} else {
													iinput.addIHtmlAttribute("value", value);
												}
											}
										}
			
										// A trailing '&' ends the loop without an extra input: for
										// "a=1&" the index after the '&' is 4, equal to the
										// length.
										index++; // skip the '&'
										if(index < paramsString.length()) {
											paramsString = paramsString.substring(index);
										} else {
											// no more
											done = true;
										}
									}
								}
								
							} catch (IndexOutOfBoundsException ie) {
								// An index error stops the parsing and leaves the inputs made so
								// far in place.
								oHandlerLogger.logError(ie);
							}
						}
					}
				}

			}

		} catch( HandlerError he ) {
			// HandlerError passes through unchanged; any other exception is logged and rethrown
			// wrapped in IHtmlAmlHandlerError.
			throw he;

		} catch( Exception ex ) {
			oHandlerLogger.logError( ex );
			throw new IHtmlAmlHandlerError( ex );
		}

	}

}
