package com.lorrono.modules.xhtml.amlhandlets;

import com.lorrono.axml.AxmlForm;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.interfaces.LorronoEventInterface;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.XmlStyleID;
import com.lorrono.modules.styles.interfaces.StyleIDInterface;
import com.lorrono.modules.styles.interfaces.XmlAmlHandlerAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;
import com.lorrono.modules.xhtml.events.XHtmlAmlGetStyleIDStateHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlInsufficientMemoryHandlerEvent;
import com.lorrono.modules.xhtml.exceptions.XHtmlAmlInsufficientMemoryException;
import com.lorrono.modules.xhtml.handlets.XHtmlAmlStylePathHandlet;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlAddAttributeHandledHandletEvent;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlAddAttributeHandletEvent;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlXmlXHtmlElementHandletEvent;
import com.lorrono.modules.xhtml.util.XHtmlAmlElementUtils;
import com.lorrono.modules.xhtml.util.XHtmlEventDescriptor;
import com.lorrono.xhtml.XHtmlContainer;
import com.lorrono.xhtml.XHtmlInput;
import com.lorrono.xhtml.interfaces.XHtmlElement;

import java.util.Vector;

public class XHtmlAmlSeparatePidFromFormsUrlHandlet extends XHtmlAmlStylePathHandlet
{
    // Puts the session information extracted from the URL back
    // as a hidden input element

    // A "hidden" attribute on the form element provides the mechanism
    // to separate out the session information from the URL
    
    public XHtmlAmlSeparatePidFromFormsUrlHandlet()
    {
        super();
    }

    protected XmlAmlHandlerAttributeInterface oXmlAmlHandlerAttribute;
    XmlAttributeInterface xmlAttribute;
    XHtmlElement xhtmlElement;

    boolean style_id = false;

    private static final String HIDDEN        = "hidden";
    private static final String URL           = "url";
    private static final String QUESTION_MARK = "?";
    private static final String EQUAL_TO      = "=";
    private static final String ACTION        = "action";
    private static final String TYPE          = "type";
    private static final String NAME          = "name";
    private static final String VALUE         = "value";

    /**
    * Returns the subscribe Events.
    * <p>
    * @returns <code>Vector</code> of <code>XHtmlEventDescriptor</code>
    *   a set of the event types which this Handlet handles.
    */
    public Vector getEvents()
    {
        Vector events = new Vector();

        events.addElement( new XHtmlEventDescriptor( "XHtmlAmlAddAttributeHandletEvent" ) );

        return events;
    }


    /**
    * Returns the relevence of this XHtmlAmlStylePathHandlet for this Path.
    * <p>
    * The path should be taken from the current XHtmlAmlAddAttributeHandletEvent.
    * <p>
    * This interface is used by classes to determine if they can modify a particular event.
    * <p>
    * Multiple relevencies can be returned by using bitmapping.  Clients should return the largest
    *   relevence possible, 0 is irrelevent, less that 10 is not practically relevent, 10-20 relevence overridable
    *   and greater than 20 is very relevent and can't be overriden.
    * <p>
    * @returns <code>long</code>
    *    The relevence of this XHtmlAmlStylePathHandlet for this XHtmlAmlAddAttributeHandletEvent.
    */
    public long xhtmlAmlStylePathRelevance()
    {
        long currentXHtmlAmlStylePathRelevance = 0;

        if ( oCurrentEvent instanceof XHtmlAmlAddAttributeHandletEvent )
        {
            XHtmlAmlAddAttributeHandletEvent addAttributeEvent = (XHtmlAmlAddAttributeHandletEvent)oCurrentEvent;
            xmlAttribute = addAttributeEvent.getXmlAttribute();
			try
			{
                // oCurrentEvent is saved before the nested postEventNow and put back after it.
                // This keeps the add-attribute event as the current event for the code that
                // follows.
                LorronoEventInterface event = oCurrentEvent;
    			XHtmlAmlXmlXHtmlElementHandletEvent getXHtmlElementEvent = 
						new XHtmlAmlXmlXHtmlElementHandletEvent( "Get",
								addAttributeEvent.getAmlPath(),
								addAttributeEvent.getXmlElement() );
				this.oHandlerManager.postEventNow( getXHtmlElementEvent );
                oCurrentEvent = event;
				xhtmlElement = getXHtmlElementEvent.getXHtmlElement();

				// Before proceeding we need to make sure that we
				// at least have XHtml level 2. This is figured out
				// by checking the style ID.

				style_id = false;
				XHtmlAmlGetStyleIDStateHandlerEvent getStyleIDStateEvent = new 
				XHtmlAmlGetStyleIDStateHandlerEvent(addAttributeEvent.getAmlPath());
				this.oHandlerManager.postEventNow(getStyleIDStateEvent);

				StyleIDInterface styleID = getStyleIDStateEvent.getStyleID();

				if(styleID instanceof XmlStyleID)
				{
					XmlStyleID xmlStyleID = (XmlStyleID)styleID;
					String name = xmlStyleID.getName();
					if(name != null)
					{
						// only XHtml_2 is checked
						if(name.equals("XHtml_2"))
						{
							// style_id is cleared before each check and set here only when
							// the current path uses the XHtml_2 style.
							style_id = true;
						}
					}
				}

				// All three conditions must hold: an XHtml_2 style, a handler attribute, and a
				// container element. The attribute name is compared to "hidden" without regard to
				// case.
				if( (style_id) && (xmlAttribute instanceof XmlAmlHandlerAttributeInterface) && (xhtmlElement instanceof XHtmlContainer) ) 
	            {
	                oXmlAmlHandlerAttribute = (XmlAmlHandlerAttributeInterface)xmlAttribute;

	                if ( oXmlAmlHandlerAttribute.getAmlAttributeName().toLowerCase().equals( HIDDEN ))   
	                {
	                    currentXHtmlAmlStylePathRelevance = 20;
	                }
	            }
			}
			catch(Exception ex)
			{
				// Any failure in the nested lookups is logged and the relevance stays at 0.
				this.oHandlerLogger.logError( ex );
			}
        }

        return currentXHtmlAmlStylePathRelevance;
    }


    /**
    * Handles the current Event.
    * <p>
    * For this to occurr the previous <code>xhtmlAmlStylePathRelevance</code> must have returned non 0.
    * <p>
    * @returns <code>void</code>
    */
    public void handleStylePathEvent()
    {
        if ( oCurrentEvent instanceof XHtmlAmlAddAttributeHandletEvent )
        {
            boolean memoryError = false;

            try
            {
                // The same checks are repeated using the fields stored during relevance, since
                // handling reads those fields rather than the event.
                if( (style_id) && (xmlAttribute instanceof XmlAmlHandlerAttributeInterface) && (xhtmlElement instanceof XHtmlContainer) ) 
                {
                    this.oXmlAmlHandlerAttribute = (XmlAmlHandlerAttributeInterface)this.xmlAttribute;

                    String amlAttributeName = this.oXmlAmlHandlerAttribute.getAmlAttributeName();
                    XHtmlElement previousXHtmlElement = null;

                    AxmlElement axmlElement = AmlPathUtils.getAmlElement( this.oHandlerManager,
                                                                          this.oCurrentAmlPath );

					String amlAttributeValue = axmlElement.getAxmlAttributeValue( URL );

                    if (( amlAttributeName.toLowerCase().equals( HIDDEN )) &&(amlAttributeValue.indexOf( QUESTION_MARK ) != -1))
					{
						int position = amlAttributeValue.indexOf( QUESTION_MARK );

						// For "submit.jsp?pid=42", the action becomes "submit.jsp" and the hidden
						// input gets name "pid" and value "42". Only the first '?' and the first
						// '=' split the URL, so "a?x=1&y=2" gives name "x" and value "1&y=2".
						String formUrl = amlAttributeValue.substring(0, position);

						String sessionIdInfo = amlAttributeValue.substring(position+1);

						// Without an '=' in the query part, the form is left unchanged and the
						// handled event is still posted.
						if ( sessionIdInfo.indexOf( EQUAL_TO ) != -1 )
						{
							int eqPosition = sessionIdInfo.indexOf( EQUAL_TO );

							XHtmlElement topElement = XHtmlAmlElementUtils.getTopXHtmlElement(this.oHandlerManager,
																			this.oCurrentAmlPath);

							// The form is found by position, as the first child of the top
							// element's first child, not through the current path.
							XHtmlElement containerElement = topElement.xhtmlElementAt(0);
							XHtmlElement formElement = containerElement.xhtmlElementAt(0);

							XHtmlAmlElementUtils.addXHtmlAttribute( this.oHandlerManager, this.oCurrentAmlPath,
																    formElement, ACTION, formUrl);

							XHtmlInput input = new XHtmlInput();

							input.addXHtmlAttribute( TYPE, HIDDEN );
							input.addXHtmlAttribute( NAME, sessionIdInfo.substring(0, eqPosition) );
							input.addXHtmlAttribute( VALUE, sessionIdInfo.substring(eqPosition+1) );

							XHtmlAmlElementUtils.addXHtmlElement( this.oHandlerManager, this.oCurrentAmlPath,
																  formElement, input );
						}
                    }
                }
            }
            catch( HandlerError he )
            {
                Exception ex = he.getException();

                // Insufficient memory counts as a failure only when the parent element is not an
                // AxmlForm. Under a form parent, the handled event is posted as usual.
                if( ex instanceof XHtmlAmlInsufficientMemoryException )
                {
                    memoryError = true;
                    AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath( this.oHandlerManager, this.oCurrentAmlPath );
                    if( parentAmlPath != null )
                    {
                        AxmlElement amlElement = AmlPathUtils.getAmlElement(this.oHandlerManager, parentAmlPath);
                        if( amlElement instanceof AxmlForm )
                        {
                            memoryError = false;
                        }
                    }
                }

            }
            catch( Exception ex )
            {
                this.oHandlerLogger.logError( ex );
            }

            // On a memory error, the element is removed and an insufficient-memory event replaces
            // the handled event. A failure to remove is ignored.
            if( memoryError )
            {
                // Remove the current element; if that fails the
                // insufficient memory event is still posted

                try
                {
                    XHtmlAmlElementUtils.removeXHtmlElement(this.oHandlerManager, this.oCurrentAmlPath,
                                                            this.xhtmlElement.getXHtmlParentElement(),
                                                            this.xhtmlElement);
                }
                catch( HandlerError he )
                {
                    // don't throw this
                }

                XHtmlAmlInsufficientMemoryHandlerEvent insufficientMemoryEvent = new XHtmlAmlInsufficientMemoryHandlerEvent( this.oCurrentAmlPath );
                this.oHandlerManager.postEvent( insufficientMemoryEvent );
            }
            else
            {
				XHtmlAmlAddAttributeHandledHandletEvent xhtmlAmlAddAttributeHandledHandletEvent = new XHtmlAmlAddAttributeHandledHandletEvent(this.oCurrentAmlPath, this.oStyleXmlElement, this.oXmlAmlHandlerAttribute);
                this.oHandlerManager.postEvent( xhtmlAmlAddAttributeHandledHandletEvent );
            }
        }
    }
}
