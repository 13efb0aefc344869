/*
 * Renders an AXML element to an HTML string through a set of registered presentation handlers.
 * getContents first calls loadHandlers, which builds a new instance of each handler and handlet
 * and passes it to the inherited loadHandler. Some instances are first given inherited settings:
 * map container, page cache, cache URL, dynamic URL and form redirection info. getContents then
 * posts a start-rendering event for the element to the inherited handler manager and reads the
 * result from the presentation container. That container is kept in a field because it is both
 * registered as a handler and queried for the output afterwards.
 */
package com.lorrono.modules.html;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.html.interfaces.HtmlElement;
import com.lorrono.modules.html.amlhandlets.HtmlAmlControlMenuStyleHandlet;
import com.lorrono.modules.html.amlhandlets.HtmlAmlFormManagerHandlet;
import com.lorrono.modules.html.amlhandlets.HtmlAmlLinkingHandlet;
import com.lorrono.modules.html.amlhandlets.HtmlAmlTableRowHandlet;
import com.lorrono.modules.html.events.HtmlAmlStartRenderingHandlerEvent;
import com.lorrono.modules.presentation.interfaces.PresentationHandlerInterface;
import com.lorrono.modules.presentation.loaders.HandlerLoader;

/**
 * Depends on HandlerLoader for loadHandler, oHandlerManager and the configuration fields used
 * below, none of which are declared in this class.
 */
public class HtmlHandlerLoader extends HandlerLoader
{

    /**
     * The one registered handler this class keeps a reference to, because getContents reads the
     * rendered HTML decks from it. It is null until loadHandlers has run, and each run replaces it
     * with a new instance.
     */
    private HtmlAmlPresentationContainerHandler oPresentationContainer;

    /**
     * Builds a new instance of every handler and handlet on each call and passes it to loadHandler
     * in the order listed. A handler class added to the rendering pipeline must be instantiated
     * and loaded here, or it takes no part in rendering.
     */
    private void loadHandlers()
    {

	// One variable is reused for every instance. The casts below are valid only because each one
	// directly follows the assignment of the matching concrete class.
	PresentationHandlerInterface handler = null;

	handler = new com.lorrono.modules.html.HtmlAmlCreateFirstChildHandledHandler();
	loadHandler(handler);

	handler = new com.lorrono.modules.html.HtmlAmlCreateFirstChildHandler();
	loadHandler(handler);

	handler = new com.lorrono.modules.html.HtmlAmlCreateNextChildHandledHandler();
	loadHandler(handler);

	handler = new com.lorrono.modules.html.HtmlAmlCreateNextChildHandler();
	loadHandler(handler);

	handler = new com.lorrono.modules.html.HtmlAmlCreateNextChildNoneHandler();
	loadHandler(handler);

	handler = new com.lorrono.modules.html.HtmlAmlCreateNextElementHandledHandler();
	loadHandler(handler);

	handler = new com.lorrono.modules.html.HtmlAmlCreateNextElementHandler();
	loadHandler(handler);

	handler = new com.lorrono.modules.html.HtmlAmlCreateNextElementNoneHandler();
	loadHandler(handler);

	handler = new com.lorrono.modules.html.HtmlAmlCreateStateHandledHandler();
	loadHandler(handler);

	handler = new com.lorrono.modules.html.HtmlAmlElementPathHandler();
	loadHandler(handler);

	handler = new com.lorrono.modules.html.HtmlAmlElementPathHandledHandler();
	loadHandler(handler);

	handler = new com.lorrono.modules.html.HtmlAmlGetStyleComponentHandledHandler();
	loadHandler(handler);

	handler = new com.lorrono.modules.html.HtmlAmlGetStyleComponentHandler();
	// This handler is passed to loadHandler before it receives the map container. Any
	// configuration it needs therefore cannot be read during registration, only when it later
	// handles events.
	loadHandler(handler);

	((HtmlAmlGetStyleComponentHandler) handler).setMapContainer(this.oMapContainer);

	// Unlike the map container above, the page cache and cache URL are set before this container
	// is registered. It is also stored in the field so getContents can collect the output.
	this.oPresentationContainer = new com.lorrono.modules.html.HtmlAmlPresentationContainerHandler();
	this.oPresentationContainer.setPageCache(oPageCache);
	this.oPresentationContainer.setCacheURL(oCacheURL);
	loadHandler(this.oPresentationContainer);

	handler = new com.lorrono.modules.html.HtmlAmlRootElementHandler();
	loadHandler(handler);

	handler = new com.lorrono.modules.html.HtmlAmlStateKeeperHandler();
	loadHandler(handler);

	handler = new com.lorrono.modules.html.HtmlAmlStartRenderingHandler();
	loadHandler(handler);

	// Handlets from the handlets subpackage are registered through the same loadHandler as
	// handlers. This works because each is assigned to the PresentationHandlerInterface variable.
	handler = new com.lorrono.modules.html.handlets.HtmlAmlAddAttributeHandledHandlet();
	loadHandler(handler);

	handler = new com.lorrono.modules.html.handlets.HtmlAmlAddAttributeHandlet();
	loadHandler(handler);

	handler = new com.lorrono.modules.html.handlets.HtmlAmlAddElementHandledHandlet();
	loadHandler(handler);

	handler = new com.lorrono.modules.html.handlets.HtmlAmlAddElementHandlet();
	loadHandler(handler);

	handler = new com.lorrono.modules.html.handlets.HtmlAmlAddFirstAttributeHandledHandlet();
	loadHandler(handler);

	handler = new com.lorrono.modules.html.handlets.HtmlAmlAddFirstAttributeHandlet();
	loadHandler(handler);

	handler = new com.lorrono.modules.html.handlets.HtmlAmlAddNextAttributeHandledHandlet();
	loadHandler(handler);

	handler = new com.lorrono.modules.html.handlets.HtmlAmlAddNextAttributeHandlet();
	loadHandler(handler);

	handler = new com.lorrono.modules.html.handlets.HtmlAmlAddNextAttributeNoneHandlet();
	loadHandler(handler);

	handler = new com.lorrono.modules.html.handlets.HtmlAmlAddHtmlAttributeHandlet();
	loadHandler(handler);

	handler = new com.lorrono.modules.html.handlets.HtmlAmlAddHtmlElementHandlet();
	loadHandler(handler);

	handler = new com.lorrono.modules.html.handlets.HtmlAmlAddXmlAmlAttributeHandlet();
	loadHandler(handler);

	handler = new com.lorrono.modules.html.handlets.HtmlAmlAddXmlContainerAttributeHandlet();
	loadHandler(handler);

	handler = new com.lorrono.modules.html.handlets.HtmlAmlAddXmlSimpleAttributeHandlet();
	loadHandler(handler);

	handler = new com.lorrono.modules.html.handlets.HtmlAmlAddXmlHtmlAttributeHandlet();
	loadHandler(handler);

	handler = new com.lorrono.modules.html.handlets.HtmlAmlAddXmlHtmlElementHandlet();
	loadHandler(handler);

	handler = new com.lorrono.modules.html.handlets.HtmlAmlCreateElementHandledHandlet();
	loadHandler(handler);

	handler = new com.lorrono.modules.html.handlets.HtmlAmlCreateElementHandlet();
	loadHandler(handler);

	handler = new com.lorrono.modules.html.handlets.HtmlAmlCreateFirstChildHandledHandlet();
	loadHandler(handler);

	handler = new com.lorrono.modules.html.handlets.HtmlAmlCreateFirstChildHandlet();
	loadHandler(handler);

	handler = new com.lorrono.modules.html.handlets.HtmlAmlCreateNextChildHandledHandlet();
	loadHandler(handler);

	handler = new com.lorrono.modules.html.handlets.HtmlAmlCreateNextChildHandlet();
	loadHandler(handler);

	handler = new com.lorrono.modules.html.handlets.HtmlAmlCreateNextChildNoneHandlet();
	loadHandler(handler);

	handler = new com.lorrono.modules.html.handlets.HtmlAmlCreateNextElementHandledHandlet();
	loadHandler(handler);

	handler = new com.lorrono.modules.html.handlets.HtmlAmlCreateNextElementHandlet();
	loadHandler(handler);

	handler = new com.lorrono.modules.html.handlets.HtmlAmlCreateNextElementNoneHandlet();
	loadHandler(handler);

	handler = new com.lorrono.modules.html.handlets.HtmlAmlCreateHtmlElementHandlet();
	loadHandler(handler);

	handler = new com.lorrono.modules.html.handlets.HtmlAmlCreateXmlHtmlElementHandlet();
	loadHandler(handler);

	handler = new com.lorrono.modules.html.handlets.HtmlAmlMapXmlHtmlElementHandlet();
	loadHandler(handler);

	handler = new com.lorrono.modules.html.handlets.HtmlAmlSetTextHandledHandlet();
	loadHandler(handler);

	handler = new com.lorrono.modules.html.handlets.HtmlAmlSetStringTextHandlet();
	loadHandler(handler);
        
	handler = new com.lorrono.modules.html.handlets.HtmlAmlSetTextHandlet();
	loadHandler(handler);

	handler = new com.lorrono.modules.html.handlets.HtmlAmlSetHtmlTextHandlet();
	loadHandler(handler);

	handler = new com.lorrono.modules.html.handlets.HtmlAmlSetXmlHtmlTextHandlet();
	loadHandler(handler);

	handler = new com.lorrono.modules.html.handlets.HtmlAmlRemoveHtmlElementHandlet();
	loadHandler(handler);

	handler = new com.lorrono.modules.html.handlets.HtmlAmlRemoveXmlHtmlElementHandlet();
	loadHandler(handler);

	handler = new com.lorrono.modules.html.handlets.HtmlAmlRemoveHtmlAttributeHandlet();
	loadHandler(handler);

	handler = new com.lorrono.modules.html.handlets.HtmlAmlRemoveXmlHtmlAttributeHandlet();
	loadHandler(handler);

	handler = new com.lorrono.modules.html.handlets.HtmlAmlResetHtmlTextHandlet();
	loadHandler(handler);

	handler = new com.lorrono.modules.html.handlets.HtmlAmlResetXmlHtmlTextHandlet();
	loadHandler(handler);

	// More handlers from this package follow the handlets, covering memory, child persistence,
	// child indexes, element creation and child containers.
	handler = new com.lorrono.modules.html.HtmlAmlMemoryHandler();
	loadHandler(handler);

	handler = new com.lorrono.modules.html.HtmlAmlPersistChildHandler();
	loadHandler(handler);

	handler = new com.lorrono.modules.html.HtmlAmlGetNextChildIndexHandler();
	loadHandler(handler);

	handler = new com.lorrono.modules.html.HtmlAmlCreateElementHandler();
	loadHandler(handler);

	handler = new com.lorrono.modules.html.HtmlAmlCreateElementHandledHandler();
	loadHandler(handler);

	handler = new com.lorrono.modules.html.HtmlAmlAddChildContainerHandler();
	loadHandler(handler);
	handler = new com.lorrono.modules.html.HtmlAmlRemoveChildContainerHandler();
	loadHandler(handler);


	// Handlets from the amlhandlets subpackage follow, for input types, text attributes, selection
	// state, ordered lists and choices.
	handler = new com.lorrono.modules.html.amlhandlets.HtmlAmlAddAmlInputTypeHandlet();
	loadHandler(handler);
	handler = new com.lorrono.modules.html.amlhandlets.HtmlAmlAddAmlInputResetHandlet();
	loadHandler(handler);
	handler = new com.lorrono.modules.html.amlhandlets.HtmlAmlAddAmlInputNoneHandlet();
	loadHandler(handler);


        handler = new com.lorrono.modules.html.amlhandlets.HtmlAmlAddAmlTextAttributesHandlet();
        loadHandler(handler);


        handler = new com.lorrono.modules.html.amlhandlets.HtmlAmlCheckBoxSelectedHandlet();
        loadHandler(handler);

        handler = new com.lorrono.modules.html.amlhandlets.HtmlAmlOptionSelectedHandlet();
        loadHandler(handler);
        

        handler = new com.lorrono.modules.html.amlhandlets.HtmlAmlOrderedListHandlet();
        loadHandler(handler);


        handler = new com.lorrono.modules.html.amlhandlets.HtmlAmlChoiceTitleHandlet();
        loadHandler(handler);


        handler = new com.lorrono.modules.html.amlhandlets.HtmlAmlAddChoiceTitleHandlet();
        loadHandler(handler);
        

        handler = new com.lorrono.modules.html.amlhandlets.HtmlAmlChoiceModeHandlet();
        loadHandler(handler);


        // The end-document handlers come from the amlhandlers subpackage and use the same
        // loadHandler call as every other entry.
        handler = new com.lorrono.modules.html.amlhandlers.HtmlAmlEndDocumentConnectorHandler();
        loadHandler(handler);

        handler = new com.lorrono.modules.html.amlhandlers.HtmlAmlEndDocumentHandler();
        loadHandler(handler);

        handler = new com.lorrono.modules.html.amlhandlers.HtmlAmlEndDocumentHandledHandler();
        loadHandler(handler);


        // This handler comes from the aml module rather than the html module, but it is registered
        // in the same list.
        handler = new com.lorrono.modules.aml.handlers.AmlCacheHandler();
        loadHandler(handler);


        // The dynamic URL and form redirection info are copied from inherited fields before
        // loadHandler is called. If those fields are null at this point, the handler receives
        // null.
        handler = new com.lorrono.modules.html.HtmlAmlDynamicHandler();
	((HtmlAmlDynamicHandler) handler).setDynamicURL(this.sDynamicURL);
	((HtmlAmlDynamicHandler) handler).setFormRedirectionInfo(this.oFormRedirectionInfo);
        loadHandler(handler);


	// These classes are named without a package. The two handlers here resolve to this package,
	// and the handlets below resolve through the imports at the top of the file.
	handler = new HtmlAmlGetPreviousChildIndexHandler();
	loadHandler(handler);

	handler = new HtmlAmlControlMenuHandler();
	loadHandler(handler);
	handler = new HtmlAmlControlMenuStyleHandlet();
	loadHandler(handler);
	

	handler = new HtmlAmlTableRowHandlet();
	loadHandler(handler);


	handler = new HtmlAmlFormManagerHandlet();
	loadHandler(handler);


	handler = new HtmlAmlLinkingHandlet();
	loadHandler(handler);

	// Loading goes back to fully qualified names for the remaining handlets. They are appended
	// after all the others, so they are the last entries registered.
	handler = new com.lorrono.modules.html.handlets.HtmlAmlAddXmlAmlAddAttributeHandlet();
	loadHandler(handler);

	handler = new com.lorrono.modules.html.amlhandlets.HtmlAmlTextAttributeHandlet();
	loadHandler(handler);
	
	handler = new com.lorrono.modules.html.amlhandlets.HtmlAmlRefreshHandlet();
	loadHandler(handler);
	
	handler = new com.lorrono.modules.html.amlhandlets.HtmlAmlMarkupHeadersHandlet();
	loadHandler(handler);
	
	handler = new com.lorrono.modules.html.amlhandlets.HtmlAmlInputViewHandlet();
	loadHandler(handler);
	


    }
    

    /*
     * Registers all handlers, starts rendering of the given element
     * and returns the contents of the resulting HTML decks.
     */
    public String getContents(AxmlElement poElement)
    {

	// Must run before the event is posted. Otherwise oPresentationContainer is still null and no
	// handler is registered to receive the event.
	this.loadHandlers();
	
	// The event carries the element to be rendered; getContents passes on whatever it was given
	// without checking it.
	HtmlAmlStartRenderingHandlerEvent oEvent = new HtmlAmlStartRenderingHandlerEvent(poElement);
		
	// The output is read as soon as postEvent returns. Rendering must therefore have written the
	// HTML decks into the presentation container before this call completes.
	this.oHandlerManager.postEvent(oEvent);

	// The container registered in loadHandlers is the one that received the rendering, so its
	// decks hold the output for this element.
	HtmlElement oHtml = this.oPresentationContainer.getHtmlDecks();

	// The result is the string form of the whole decks element, not of one deck or of the original
	// AXML element.
	return oHtml.getContents();
    }
    


}
