package com.lorrono.modules.xhtml;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.xhtml.interfaces.XHtmlElement;

/**
 * Wires the XHTML rendering handlers into the inherited handler manager, then renders a filters
 * document through them and returns the resulting markup as a string.
 */
public class XHtmlHandlerLoader extends com.lorrono.modules.presentation.loaders.HandlerLoader
{

	/** <p>The XHtmlAmlPresentationContainerHandler for this class.</p> */
	private	XHtmlAmlPresentationContainerHandler	oPresentationContainer;
	
	/**
	 * Registers every XHTML handler with the inherited loadHandler. This runs on each getContents
	 * call, so each call builds a new set of handler objects and a new presentation container. The
	 * map container, page cache, cache URL, dynamic URL and form redirection info are read from
	 * inherited fields at this point, so they must be set before getContents is called; any left
	 * null reach the handlers as null.
	 */
	private		void	loadHandlers()
	{
		//set up the main contents
		
		//declare the handler
		com.lorrono.modules.presentation.interfaces.PresentationHandlerInterface oPresentationInterface = null;


		//XHTML Aml Handlers
		
		//create the handler
		oPresentationInterface = new com.lorrono.modules.xhtml.XHtmlAmlCreateFirstChildHandledHandler();
		//load the handler
		loadHandler(oPresentationInterface);

		//create the handler
		oPresentationInterface = new com.lorrono.modules.xhtml.XHtmlAmlCreateFirstChildHandler();
		//load the handler
		loadHandler(oPresentationInterface);

		//create the handler
		oPresentationInterface = new com.lorrono.modules.xhtml.XHtmlAmlCreateNextChildHandledHandler();
		//load the handler
		loadHandler(oPresentationInterface);

		//create the handler
		oPresentationInterface = new com.lorrono.modules.xhtml.XHtmlAmlCreateNextChildHandler();
		//load the handler
		loadHandler(oPresentationInterface);

		//create the handler
		oPresentationInterface = new com.lorrono.modules.xhtml.XHtmlAmlCreateNextChildNoneHandler();
		//load the handler
		loadHandler(oPresentationInterface);

		//create the handler
		oPresentationInterface = new com.lorrono.modules.xhtml.XHtmlAmlCreateNextElementHandledHandler();
		//load the handler
		loadHandler(oPresentationInterface);

		//create the handler
		oPresentationInterface = new com.lorrono.modules.xhtml.XHtmlAmlCreateNextElementHandler();
		//load the handler
		loadHandler(oPresentationInterface);

		//create the handler
		oPresentationInterface = new com.lorrono.modules.xhtml.XHtmlAmlCreateNextElementNoneHandler();
		//load the handler
		loadHandler(oPresentationInterface);

		//create the handler
		oPresentationInterface = new com.lorrono.modules.xhtml.XHtmlAmlCreateStateHandledHandler();
		//load the handler
		loadHandler(oPresentationInterface);

		//create the handler
		oPresentationInterface = new com.lorrono.modules.xhtml.XHtmlAmlElementPathHandler();
		//load the handler
		loadHandler(oPresentationInterface);

		//create the handler
		oPresentationInterface = new com.lorrono.modules.xhtml.XHtmlAmlElementPathHandledHandler();
		//load the handler
		loadHandler(oPresentationInterface);

		//create the handler
		oPresentationInterface = new com.lorrono.modules.xhtml.XHtmlAmlGetStyleComponentHandledHandler();
		//load the handler
		loadHandler(oPresentationInterface);

		//create the handler
		oPresentationInterface = new com.lorrono.modules.xhtml.XHtmlAmlGetStyleComponentHandler();
		//load the handler
		loadHandler(oPresentationInterface);

		((com.lorrono.modules.xhtml.XHtmlAmlGetStyleComponentHandler)oPresentationInterface).setMapContainer(
				this.oMapContainer);

		//create the handler

		//We create our presentation container ourselves, so we can connect it later
		// and use this in getContents!
		this.oPresentationContainer = new com.lorrono.modules.xhtml.XHtmlAmlPresentationContainerHandler();

		// The container is configured before it is registered, so it already holds the page cache
		// and cache URL when the manager first sees it.
		this.oPresentationContainer.setPageCache(this.oPageCache);

		// Like the page cache above, this value comes from the inherited field as it stands when
		// loadHandlers runs.
		this.oPresentationContainer.setCacheURL(this.oCacheURL);

		//load the handler
		oPresentationInterface = this.oPresentationContainer;
		// The instance registered here must be the one kept in oPresentationContainer. getContents
		// reads the rendered decks from that field, so registering a different object would leave
		// the result empty or stale.
		loadHandler(oPresentationInterface);

		//create the handler
		oPresentationInterface = new com.lorrono.modules.xhtml.XHtmlAmlRootElementHandler();
		//load the handler
		loadHandler(oPresentationInterface);

		//create the handler
		oPresentationInterface = new com.lorrono.modules.xhtml.XHtmlAmlStateKeeperHandler();
		//load the handler
		loadHandler(oPresentationInterface);

		//create the handler
		oPresentationInterface = new com.lorrono.modules.xhtml.XHtmlAmlStartRenderingHandler();
		//load the handler
		loadHandler(oPresentationInterface);


		//XHTML Handlets

		//create the handler
		oPresentationInterface = new com.lorrono.modules.xhtml.handlets.XHtmlAmlAddAttributeHandledHandlet();
		//load the handler
		loadHandler(oPresentationInterface);

		//create the handler
		oPresentationInterface = new com.lorrono.modules.xhtml.handlets.XHtmlAmlAddAttributeHandlet();
		//load the handler
		loadHandler(oPresentationInterface);

		//create the handler
		oPresentationInterface = new com.lorrono.modules.xhtml.handlets.XHtmlAmlAddElementHandledHandlet();
		//load the handler
		loadHandler(oPresentationInterface);

		//create the handler
		oPresentationInterface = new com.lorrono.modules.xhtml.handlets.XHtmlAmlAddElementHandlet();
		//load the handler
		loadHandler(oPresentationInterface);

		//create the handler
		oPresentationInterface = new com.lorrono.modules.xhtml.handlets.XHtmlAmlAddFirstAttributeHandledHandlet();
		//load the handler
		loadHandler(oPresentationInterface);

		//create the handler
		oPresentationInterface = new com.lorrono.modules.xhtml.handlets.XHtmlAmlAddFirstAttributeHandlet();
		//load the handler
		loadHandler(oPresentationInterface);

		//create the handler
		oPresentationInterface = new com.lorrono.modules.xhtml.handlets.XHtmlAmlAddNextAttributeHandledHandlet();
		//load the handler
		loadHandler(oPresentationInterface);

		//create the handler
		oPresentationInterface = new com.lorrono.modules.xhtml.handlets.XHtmlAmlAddNextAttributeHandlet();
		//load the handler
		loadHandler(oPresentationInterface);

		//create the handler
		oPresentationInterface = new com.lorrono.modules.xhtml.handlets.XHtmlAmlAddNextAttributeNoneHandlet();
		//load the handler
		loadHandler(oPresentationInterface);

		//create the handler
		oPresentationInterface = new com.lorrono.modules.xhtml.handlets.XHtmlAmlAddXHtmlAttributeHandlet();
		//load the handler
		loadHandler(oPresentationInterface);

		//create the handler
		oPresentationInterface = new com.lorrono.modules.xhtml.handlets.XHtmlAmlAddXHtmlElementHandlet();
		//load the handler
		loadHandler(oPresentationInterface);

		//create the handler
		oPresentationInterface = new com.lorrono.modules.xhtml.handlets.XHtmlAmlAddXmlAmlAttributeHandlet();
		//load the handler
		loadHandler(oPresentationInterface);

		//create the handler
		oPresentationInterface = new com.lorrono.modules.xhtml.handlets.XHtmlAmlAddXmlContainerAttributeHandlet();
		//load the handler
		loadHandler(oPresentationInterface);

		//create the handler
		oPresentationInterface = new com.lorrono.modules.xhtml.handlets.XHtmlAmlAddXmlSimpleAttributeHandlet();
		//load the handler
		loadHandler(oPresentationInterface);

		//create the handler
		oPresentationInterface = new com.lorrono.modules.xhtml.handlets.XHtmlAmlAddXmlXHtmlAttributeHandlet();
		//load the handler
		loadHandler(oPresentationInterface);

		//create the handler
		oPresentationInterface = new com.lorrono.modules.xhtml.handlets.XHtmlAmlAddXmlXHtmlElementHandlet();
		//load the handler
		loadHandler(oPresentationInterface);

		//create the handler
		oPresentationInterface = new com.lorrono.modules.xhtml.handlets.XHtmlAmlCreateElementHandledHandlet();
		//load the handler
		loadHandler(oPresentationInterface);

		//create the handler
		oPresentationInterface = new com.lorrono.modules.xhtml.handlets.XHtmlAmlCreateElementHandlet();
		//load the handler
		loadHandler(oPresentationInterface);

		//create the handler
		oPresentationInterface = new com.lorrono.modules.xhtml.handlets.XHtmlAmlCreateFirstChildHandledHandlet();
		//load the handler
		loadHandler(oPresentationInterface);

		//create the handler
		oPresentationInterface = new com.lorrono.modules.xhtml.handlets.XHtmlAmlCreateFirstChildHandlet();
		//load the handler
		loadHandler(oPresentationInterface);

		//create the handler
		oPresentationInterface = new com.lorrono.modules.xhtml.handlets.XHtmlAmlCreateNextChildHandledHandlet();
		//load the handler
		loadHandler(oPresentationInterface);

		//create the handler
		oPresentationInterface = new com.lorrono.modules.xhtml.handlets.XHtmlAmlCreateNextChildHandlet();
		//load the handler
		loadHandler(oPresentationInterface);

		//create the handler
		oPresentationInterface = new com.lorrono.modules.xhtml.handlets.XHtmlAmlCreateNextChildNoneHandlet();
		//load the handler
		loadHandler(oPresentationInterface);

		//create the handler
		oPresentationInterface = new com.lorrono.modules.xhtml.handlets.XHtmlAmlCreateNextElementHandledHandlet();
		//load the handler
		loadHandler(oPresentationInterface);

		//create the handler
		oPresentationInterface = new com.lorrono.modules.xhtml.handlets.XHtmlAmlCreateNextElementHandlet();
		//load the handler
		loadHandler(oPresentationInterface);

		//create the handler
		oPresentationInterface = new com.lorrono.modules.xhtml.handlets.XHtmlAmlCreateNextElementNoneHandlet();
		//load the handler
		loadHandler(oPresentationInterface);

		// Constructed and registered with no extra setup, like the other handlets in this block.
		oPresentationInterface = new com.lorrono.modules.xhtml.handlets.XHtmlAmlCreateXHtmlElementHandlet();
		loadHandler(oPresentationInterface);

		//create the handler
		oPresentationInterface = new com.lorrono.modules.xhtml.handlets.XHtmlAmlCreateXmlXHtmlElementHandlet();
		//load the handler
		loadHandler(oPresentationInterface);

		//create the handler
		oPresentationInterface = new com.lorrono.modules.xhtml.handlets.XHtmlAmlMapXmlXHtmlElementHandlet();
		//load the handler
		loadHandler(oPresentationInterface);

		//create the handler
		oPresentationInterface = new com.lorrono.modules.xhtml.handlets.XHtmlAmlSetTextHandledHandlet();
		//load the handler
		loadHandler(oPresentationInterface);

		//create the handler
		oPresentationInterface = new com.lorrono.modules.xhtml.handlets.XHtmlAmlSetStringTextHandlet();
		//load the handler
		loadHandler(oPresentationInterface);

		//create the handler
		oPresentationInterface = new com.lorrono.modules.xhtml.handlets.XHtmlAmlSetTextHandlet();
		//load the handler
		loadHandler(oPresentationInterface);

		//create the handler
		oPresentationInterface = new com.lorrono.modules.xhtml.handlets.XHtmlAmlSetXHtmlTextHandlet();
		//load the handler
		loadHandler(oPresentationInterface);

		//create the handler
		oPresentationInterface = new com.lorrono.modules.xhtml.handlets.XHtmlAmlSetXmlXHtmlTextHandlet();
		//load the handler
		loadHandler(oPresentationInterface);

		//create the handler
		oPresentationInterface = new com.lorrono.modules.xhtml.handlets.XHtmlAmlRemoveXHtmlElementHandlet();
		//load the handler
		loadHandler(oPresentationInterface);

		//create the handler
		oPresentationInterface = new com.lorrono.modules.xhtml.handlets.XHtmlAmlRemoveXmlXHtmlElementHandlet();
		//load the handler
		loadHandler(oPresentationInterface);

		//create the handler
		oPresentationInterface = new com.lorrono.modules.xhtml.handlets.XHtmlAmlRemoveXHtmlAttributeHandlet();
		//load the handler
		loadHandler(oPresentationInterface);

		//create the handler
		oPresentationInterface = new com.lorrono.modules.xhtml.handlets.XHtmlAmlRemoveXmlXHtmlAttributeHandlet();
		//load the handler
		loadHandler(oPresentationInterface);

		//create the handler
		oPresentationInterface = new com.lorrono.modules.xhtml.handlets.XHtmlAmlResetXHtmlTextHandlet();
		//load the handler
		loadHandler(oPresentationInterface);

		//create the handler
		oPresentationInterface = new com.lorrono.modules.xhtml.handlets.XHtmlAmlResetXmlXHtmlTextHandlet();
		//load the handler
		loadHandler(oPresentationInterface);

		//create the handler
		oPresentationInterface = new com.lorrono.modules.xhtml.XHtmlAmlMemoryHandler();
		//load the handler
		loadHandler(oPresentationInterface);

		//create the handler
		oPresentationInterface = new com.lorrono.modules.xhtml.XHtmlAmlPersistChildHandler();
		//load the handler
		loadHandler(oPresentationInterface);

		//create the handler
		oPresentationInterface = new com.lorrono.modules.xhtml.XHtmlAmlGetNextChildIndexHandler();
		//load the handler
		loadHandler(oPresentationInterface);

		//create the handler
		oPresentationInterface = new com.lorrono.modules.xhtml.XHtmlAmlCreateElementHandler();
		//load the handler
		loadHandler(oPresentationInterface);

		//create the handler
		oPresentationInterface = new com.lorrono.modules.xhtml.XHtmlAmlCreateElementHandledHandler();
		//load the handler
		loadHandler(oPresentationInterface);

		//create the handler
		oPresentationInterface = new com.lorrono.modules.xhtml.XHtmlAmlAddChildContainerHandler();
		//load the handler
		loadHandler(oPresentationInterface);

		//create the handler
		oPresentationInterface = new com.lorrono.modules.xhtml.XHtmlAmlRemoveChildContainerHandler();
		//load the handler
		loadHandler(oPresentationInterface);

		//create the handler
		oPresentationInterface = new com.lorrono.modules.xhtml.amlhandlets.XHtmlAmlAddAmlInputResetHandlet();
		//load the handler
		loadHandler(oPresentationInterface);

		//create the handler
		oPresentationInterface = new com.lorrono.modules.xhtml.amlhandlets.XHtmlAmlAddAmlInputTypeHandlet();
		//load the handler
		loadHandler(oPresentationInterface);

		//create the handler
		oPresentationInterface = new com.lorrono.modules.xhtml.amlhandlets.XHtmlAmlAddAmlInputNoneHandlet();
		//load the handler
		loadHandler(oPresentationInterface);

		//create the handler
		oPresentationInterface = new com.lorrono.modules.xhtml.amlhandlets.XHtmlAmlChoiceTitleHandlet();
		//load the handler
		loadHandler(oPresentationInterface);

		//create the handler
		oPresentationInterface = new com.lorrono.modules.xhtml.amlhandlets.XHtmlAmlAddChoiceTitleHandlet();
		//load the handler
		loadHandler(oPresentationInterface);

		//create the handler
		oPresentationInterface = new com.lorrono.modules.xhtml.amlhandlets.XHtmlAmlChoiceModeHandlet();
		//load the handler
		loadHandler(oPresentationInterface);

		//create the handler
		oPresentationInterface = new com.lorrono.modules.xhtml.amlhandlets.XHtmlAmlCheckBoxSelectedHandlet();
		//load the handler
		loadHandler(oPresentationInterface);

		//create the handler
		oPresentationInterface = new com.lorrono.modules.xhtml.amlhandlets.XHtmlAmlOptionSelectedHandlet();
		//load the handler
		loadHandler(oPresentationInterface);

		//create the handler
		oPresentationInterface = new com.lorrono.modules.xhtml.amlhandlets.XHtmlAmlSeparatePidFromFormsUrlHandlet();
		//load the handler
		loadHandler(oPresentationInterface);

		//create the handler
		oPresentationInterface = new com.lorrono.modules.xhtml.amlhandlets.XHtmlAmlAddAmlTextAttributesHandlet();
		//load the handler
		loadHandler(oPresentationInterface);

		//Panasonic
		//create the handler
		oPresentationInterface = new com.lorrono.modules.xhtml.amlhandlets.XHtmlAddAnchorPanasonicHandlet();
		//load the handler
		loadHandler(oPresentationInterface);

		// The three end-document handlers come from the amlhandlers package rather than handlets,
		// and are loaded together as a group.
		oPresentationInterface = new com.lorrono.modules.xhtml.amlhandlers.XHtmlAmlEndDocumentConnectorHandler();
		loadHandler(oPresentationInterface);
		
		oPresentationInterface = new com.lorrono.modules.xhtml.amlhandlers.XHtmlAmlEndDocumentHandler();
		loadHandler(oPresentationInterface);
		
		oPresentationInterface = new com.lorrono.modules.xhtml.amlhandlers.XHtmlAmlEndDocumentHandledHandler();
		loadHandler(oPresentationInterface);


		// A shared Aml handler from the generic aml package, not an XHTML one. It is registered
		// into the same manager as the XHTML handlers.
		oPresentationInterface = new com.lorrono.modules.aml.handlers.AmlCacheHandler();
		loadHandler(oPresentationInterface);

		//create the handler
		oPresentationInterface = new com.lorrono.modules.xhtml.XHtmlAmlDynamicHandler();
		
		((com.lorrono.modules.xhtml.XHtmlAmlDynamicHandler) oPresentationInterface).setDynamicURL(
				this.sDynamicURL);
		
		((com.lorrono.modules.xhtml.XHtmlAmlDynamicHandler) oPresentationInterface).setFormRedirectionInfo(
				this.oFormRedirectionInfo);		
		
		//load the handler
		loadHandler(oPresentationInterface);

		//create the handler
		oPresentationInterface = new com.lorrono.modules.xhtml.XHtmlAmlGetPreviousChildIndexHandler();
		//load the handler
		loadHandler(oPresentationInterface);

		// The remaining handlers and handlets are constructed with no configuration and registered
		// as they are. Only the style component handler, the presentation container and the
		// dynamic handler above receive inherited settings.
		oPresentationInterface = new com.lorrono.modules.xhtml.XHtmlAmlControlMenuHandler();
		loadHandler(oPresentationInterface);

		// An Aml-element handlet, loaded alongside the XHTML-specific ones.
		oPresentationInterface = new com.lorrono.modules.xhtml.amlhandlets.XHtmlAmlAmlElementHandlet();
		loadHandler(oPresentationInterface);

		// There are two transform-attribute handlets, one in handlets and one in amlhandlets. Both
		// are registered, and each is its own class.
		oPresentationInterface = new com.lorrono.modules.xhtml.handlets.XHtmlAmlTransformAttributeHandlet();
		loadHandler(oPresentationInterface);

		oPresentationInterface = new com.lorrono.modules.xhtml.amlhandlets.XHtmlAmlAmlTransformAttributeHandlet();
		loadHandler(oPresentationInterface);

		oPresentationInterface = new com.lorrono.modules.xhtml.amlhandlets.XHtmlAmlFormManagerHandlet();
		loadHandler(oPresentationInterface);

		oPresentationInterface = new com.lorrono.modules.xhtml.amlhandlets.XHtmlAmlTableRowHandlet();
		loadHandler(oPresentationInterface);

		oPresentationInterface = new com.lorrono.modules.xhtml.amlhandlets.XHtmlAmlControlMenuStyleHandlet();
		loadHandler(oPresentationInterface);

		oPresentationInterface = new com.lorrono.modules.xhtml.amlhandlets.XHtmlAmlLinkingHandlet();
		loadHandler(oPresentationInterface);

		// Loaded separately from the earlier AddXml attribute handlets, but registered the same
		// way.
		oPresentationInterface = new com.lorrono.modules.xhtml.handlets.XHtmlAmlAddXmlAmlAddAttributeHandlet();
		loadHandler(oPresentationInterface);

		oPresentationInterface = new com.lorrono.modules.xhtml.amlhandlets.XHtmlAmlTextAttributeHandlet();
		loadHandler(oPresentationInterface);

		oPresentationInterface = new com.lorrono.modules.xhtml.amlhandlets.XHtmlAmlInputFormatHandlet();
		loadHandler(oPresentationInterface);

		// Constructed with no arguments and no inherited settings, like its neighbours.
		oPresentationInterface = new com.lorrono.modules.xhtml.amlhandlets.XHtmlAmlRefreshHandlet();
		loadHandler(oPresentationInterface);
		
		
		// Constructed with no arguments and no inherited settings, like its neighbours.
		oPresentationInterface = new com.lorrono.modules.xhtml.amlhandlets.XHtmlAmlMarkupHeadersHandlet();
		loadHandler(oPresentationInterface);
		
		
		// Last handler registered. Any handler added after this line is still in place before
		// getContents posts the start event, because loadHandlers finishes before the event is
		// created.
		oPresentationInterface = new com.lorrono.modules.xhtml.amlhandlets.XHtmlAmlInputViewHandlet();
		loadHandler(oPresentationInterface);
	}


	/**
	 * <p>obtains the contents of the page. It gets it from the PageContainer handler, after triggering the 
	 *  <em>Axml rendering</em> process (setting up the handlers and posting the start rendering event). </p> 
	 *  
	 * @param oFiltersDocument the document to render
	 * @return the rendered contents
	 */
	public	String	getContents( AxmlElement oFiltersDocument )
	{
		//load our handlers
		this.loadHandlers();

		//trigger the AxmlRenderingEvent
		com.lorrono.modules.xhtml.events.XHtmlAmlStartRenderingHandlerEvent oAmlStartRenderingEvent = 
				new com.lorrono.modules.xhtml.events.XHtmlAmlStartRenderingHandlerEvent( oFiltersDocument );

		// The decks are read straight after this call with no further wait. The returned markup is
		// complete only if rendering has finished by the time postEvent returns.
		this.oHandlerManager.postEvent( oAmlStartRenderingEvent );

		//now get our response
		XHtmlElement oXhtmlElement = this.oPresentationContainer.getXHtmlDecks();

		// There is no null check here. If getXHtmlDecks returns null, the call surfaces as a
		// NullPointerException instead of an empty string.
		return oXhtmlElement.getContents();	
	}



}
