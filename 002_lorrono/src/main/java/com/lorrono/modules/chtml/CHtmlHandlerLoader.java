/*
 * Builds the CHtml presentation pipeline and runs it over one AXML document tree to produce the
 * rendered text. loadHandlers creates one instance of each CHtml AML handler and handlet, plus the
 * shared AmlCacheHandler, and passes each one to the inherited loadHandler. Before that, a few of
 * them receive settings held in inherited fields: the style map container, the page cache and
 * cache URL, and the dynamic URL and form redirection info. getContents then posts a
 * start-rendering event carrying the root element through the inherited handler manager. It reads
 * the output back from the presentation container handler, the only handler this class keeps a
 * reference to, and it runs loadHandlers itself so that the container exists first.
 */
package com.lorrono.modules.chtml;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.chtml.interfaces.CHtmlElement;
import com.lorrono.modules.aml.handlers.AmlCacheHandler;
import com.lorrono.modules.chtml.amlhandlers.CHtmlAmlEndDocumentConnectorHandler;
import com.lorrono.modules.chtml.amlhandlers.CHtmlAmlEndDocumentHandledHandler;
import com.lorrono.modules.chtml.amlhandlers.CHtmlAmlEndDocumentHandler;
import com.lorrono.modules.chtml.amlhandlets.CHtmlAmlAddAmlInputNoneHandlet;
import com.lorrono.modules.chtml.amlhandlets.CHtmlAmlAddAmlInputResetHandlet;
import com.lorrono.modules.chtml.amlhandlets.CHtmlAmlAddAmlInputTypeHandlet;
import com.lorrono.modules.chtml.amlhandlets.CHtmlAmlAddAmlTextAttributesHandlet;
import com.lorrono.modules.chtml.amlhandlets.CHtmlAmlAddChoiceTitleHandlet;
import com.lorrono.modules.chtml.amlhandlets.CHtmlAmlCheckBoxSelectedHandlet;
import com.lorrono.modules.chtml.amlhandlets.CHtmlAmlChoiceModeHandlet;
import com.lorrono.modules.chtml.amlhandlets.CHtmlAmlChoiceTitleHandlet;
import com.lorrono.modules.chtml.amlhandlets.CHtmlAmlControlMenuStyleHandlet;
import com.lorrono.modules.chtml.amlhandlets.CHtmlAmlFormManagerHandlet;
import com.lorrono.modules.chtml.amlhandlets.CHtmlAmlInputViewHandlet;
import com.lorrono.modules.chtml.amlhandlets.CHtmlAmlLinkingHandlet;
import com.lorrono.modules.chtml.amlhandlets.CHtmlAmlMarkupHeadersHandlet;
import com.lorrono.modules.chtml.amlhandlets.CHtmlAmlOptionSelectedHandlet;
import com.lorrono.modules.chtml.amlhandlets.CHtmlAmlOrderedListHandlet;
import com.lorrono.modules.chtml.amlhandlets.CHtmlAmlRefreshHandlet;
import com.lorrono.modules.chtml.amlhandlets.CHtmlAmlTableRowHandlet;
import com.lorrono.modules.chtml.amlhandlets.CHtmlAmlTextAttributeHandlet;
import com.lorrono.modules.chtml.events.CHtmlAmlStartRenderingHandlerEvent;
import com.lorrono.modules.chtml.handlets.CHtmlAmlAddAttributeHandledHandlet;
import com.lorrono.modules.chtml.handlets.CHtmlAmlAddAttributeHandlet;
import com.lorrono.modules.chtml.handlets.CHtmlAmlAddCHtmlAttributeHandlet;
import com.lorrono.modules.chtml.handlets.CHtmlAmlAddCHtmlElementHandlet;
import com.lorrono.modules.chtml.handlets.CHtmlAmlAddElementHandledHandlet;
import com.lorrono.modules.chtml.handlets.CHtmlAmlAddElementHandlet;
import com.lorrono.modules.chtml.handlets.CHtmlAmlAddFirstAttributeHandledHandlet;
import com.lorrono.modules.chtml.handlets.CHtmlAmlAddFirstAttributeHandlet;
import com.lorrono.modules.chtml.handlets.CHtmlAmlAddNextAttributeHandledHandlet;
import com.lorrono.modules.chtml.handlets.CHtmlAmlAddNextAttributeHandlet;
import com.lorrono.modules.chtml.handlets.CHtmlAmlAddNextAttributeNoneHandlet;
import com.lorrono.modules.chtml.handlets.CHtmlAmlAddXmlAmlAddAttributeHandlet;
import com.lorrono.modules.chtml.handlets.CHtmlAmlAddXmlAmlAttributeHandlet;
import com.lorrono.modules.chtml.handlets.CHtmlAmlAddXmlCHtmlAttributeHandlet;
import com.lorrono.modules.chtml.handlets.CHtmlAmlAddXmlCHtmlElementHandlet;
import com.lorrono.modules.chtml.handlets.CHtmlAmlAddXmlContainerAttributeHandlet;
import com.lorrono.modules.chtml.handlets.CHtmlAmlAddXmlSimpleAttributeHandlet;
import com.lorrono.modules.chtml.handlets.CHtmlAmlCreateCHtmlElementHandlet;
import com.lorrono.modules.chtml.handlets.CHtmlAmlCreateElementHandledHandlet;
import com.lorrono.modules.chtml.handlets.CHtmlAmlCreateElementHandlet;
import com.lorrono.modules.chtml.handlets.CHtmlAmlCreateFirstChildHandledHandlet;
import com.lorrono.modules.chtml.handlets.CHtmlAmlCreateFirstChildHandlet;
import com.lorrono.modules.chtml.handlets.CHtmlAmlCreateNextChildHandledHandlet;
import com.lorrono.modules.chtml.handlets.CHtmlAmlCreateNextChildHandlet;
import com.lorrono.modules.chtml.handlets.CHtmlAmlCreateNextChildNoneHandlet;
import com.lorrono.modules.chtml.handlets.CHtmlAmlCreateNextElementHandledHandlet;
import com.lorrono.modules.chtml.handlets.CHtmlAmlCreateNextElementHandlet;
import com.lorrono.modules.chtml.handlets.CHtmlAmlCreateNextElementNoneHandlet;
import com.lorrono.modules.chtml.handlets.CHtmlAmlCreateXmlCHtmlElementHandlet;
import com.lorrono.modules.chtml.handlets.CHtmlAmlMapXmlCHtmlElementHandlet;
import com.lorrono.modules.chtml.handlets.CHtmlAmlRemoveCHtmlAttributeHandlet;
import com.lorrono.modules.chtml.handlets.CHtmlAmlRemoveCHtmlElementHandlet;
import com.lorrono.modules.chtml.handlets.CHtmlAmlRemoveXmlCHtmlAttributeHandlet;
import com.lorrono.modules.chtml.handlets.CHtmlAmlRemoveXmlCHtmlElementHandlet;
import com.lorrono.modules.chtml.handlets.CHtmlAmlResetCHtmlTextHandlet;
import com.lorrono.modules.chtml.handlets.CHtmlAmlResetXmlCHtmlTextHandlet;
import com.lorrono.modules.chtml.handlets.CHtmlAmlSetCHtmlTextHandlet;
import com.lorrono.modules.chtml.handlets.CHtmlAmlSetStringTextHandlet;
import com.lorrono.modules.chtml.handlets.CHtmlAmlSetTextHandledHandlet;
import com.lorrono.modules.chtml.handlets.CHtmlAmlSetTextHandlet;
import com.lorrono.modules.chtml.handlets.CHtmlAmlSetXmlCHtmlTextHandlet;
import com.lorrono.modules.presentation.interfaces.PresentationHandlerInterface;
import com.lorrono.modules.presentation.loaders.HandlerLoader;

/**
 * Extends HandlerLoader, from which loadHandler, oHandlerManager and the configuration fields used
 * below (oMapContainer, oPageCache, oCacheURL, sDynamicURL, oFormRedirectionInfo) come, since none
 * of them is declared here. loadHandlers reads those fields at the moment it runs, so they need
 * their intended values before getContents is called.
 */
public class CHtmlHandlerLoader extends HandlerLoader
{
	/**
	 * Kept as a field, unlike the other handlers, because getContents reads the rendered decks
	 * from it after the event has been posted. It is null until loadHandlers first runs and is
	 * replaced by a new instance on every run.
	 */
	private CHtmlAmlPresentationContainerHandler
		oPresentationContainer;

	/**
	 * Instantiates and registers the full handler set in three groups: AML event handlers, AML
	 * handlets, and basic AML handlers. Almost every entry is the same two steps, construct then
	 * loadHandler. The exceptions are the style component handler, the presentation container and
	 * the dynamic handler, which are also given inherited settings. It is called from getContents
	 * on every render, so each call builds new handler objects rather than reusing earlier ones.
	 */
	private void loadHandlers()
	{

		// Declared as the common handler interface so that one variable can hold every handler in
		// turn. Handlers that need extra setup are cast back to their concrete class for the
		// setter calls.
		PresentationHandlerInterface
			oHandler = null;

	// ******* AML events ************

		oHandler = new CHtmlAmlCreateFirstChildHandledHandler();
		loadHandler (oHandler);

		oHandler = new CHtmlAmlCreateFirstChildHandler();
		loadHandler (oHandler);

		oHandler = new CHtmlAmlCreateNextChildHandledHandler();
		loadHandler (oHandler);

		oHandler = new CHtmlAmlCreateNextChildHandler();
		loadHandler (oHandler);

		oHandler = new CHtmlAmlCreateNextChildNoneHandler();
		loadHandler (oHandler);

		oHandler = new CHtmlAmlCreateNextElementHandledHandler();
		loadHandler (oHandler);

		oHandler = new CHtmlAmlCreateNextElementHandler();
		loadHandler (oHandler);

		oHandler = new CHtmlAmlCreateNextElementNoneHandler();
		loadHandler (oHandler);

		oHandler = new CHtmlAmlCreateStateHandledHandler();
		loadHandler (oHandler);

  		oHandler = new CHtmlAmlElementPathHandler();
  		loadHandler (oHandler);

		oHandler = new CHtmlAmlElementPathHandledHandler();
		loadHandler (oHandler);

		oHandler = new CHtmlAmlGetStyleComponentHandledHandler ();
		loadHandler (oHandler);

		oHandler = new CHtmlAmlGetStyleComponentHandler ();
		// The map container is set after this handler has already been passed to loadHandler,
		// while the dynamic handler further down is configured before its loadHandler call. The
		// setter is reached through a cast on the same oHandler reference that was just loaded.
		loadHandler (oHandler);
		((CHtmlAmlGetStyleComponentHandler)oHandler).setMapContainer(oMapContainer);

		// Built here and stored in the field rather than only in oHandler, so that getContents can
		// reach it later. Its page cache and cache URL are set from the inherited fields before it
		// is handed to loadHandler.
		oPresentationContainer = new CHtmlAmlPresentationContainerHandler ();

		oPresentationContainer.setPageCache(oPageCache);
		oPresentationContainer.setCacheURL(oCacheURL);
		
		loadHandler (oPresentationContainer);

		oHandler = new CHtmlAmlRootElementHandler ();
		loadHandler (oHandler);

		oHandler = new CHtmlAmlStateKeeperHandler();
		loadHandler (oHandler);

		oHandler = new CHtmlAmlStartRenderingHandler();
		loadHandler (oHandler);

	// ******* AML  handlets ************
		oHandler = new CHtmlAmlAddAttributeHandledHandlet();
		// The classes in this group come from the handlets package. The event handlers above have
		// no import, so they live in this same package. The handlets in the basic group further
		// down come mostly from the amlhandlets package.
		loadHandler (oHandler);

		oHandler = new CHtmlAmlAddAttributeHandlet();
		loadHandler (oHandler);

		oHandler = new CHtmlAmlAddElementHandledHandlet();
		loadHandler (oHandler);

		oHandler = new CHtmlAmlAddElementHandlet();
		loadHandler (oHandler);

		oHandler = new CHtmlAmlAddFirstAttributeHandledHandlet();
		loadHandler (oHandler);

		oHandler = new CHtmlAmlAddFirstAttributeHandlet();
		loadHandler (oHandler);

		oHandler = new CHtmlAmlAddNextAttributeHandledHandlet();
		loadHandler (oHandler);

		oHandler = new CHtmlAmlAddNextAttributeHandlet();
		loadHandler (oHandler);

		oHandler = new CHtmlAmlAddNextAttributeNoneHandlet();
		loadHandler (oHandler);

		oHandler = new CHtmlAmlAddCHtmlAttributeHandlet();
		loadHandler (oHandler);

		oHandler = new CHtmlAmlAddCHtmlElementHandlet();
		loadHandler (oHandler);

		oHandler = new CHtmlAmlAddXmlAmlAttributeHandlet();
		loadHandler (oHandler);

		oHandler = new CHtmlAmlAddXmlContainerAttributeHandlet();
		loadHandler (oHandler);

		oHandler = new CHtmlAmlAddXmlSimpleAttributeHandlet();
		loadHandler (oHandler);

		oHandler = new CHtmlAmlAddXmlCHtmlAttributeHandlet();
		loadHandler (oHandler);

		oHandler = new CHtmlAmlAddXmlCHtmlElementHandlet();
		loadHandler (oHandler);

		oHandler = new CHtmlAmlCreateElementHandledHandlet();
		loadHandler (oHandler);

		oHandler = new CHtmlAmlCreateElementHandlet();
		loadHandler (oHandler);

		oHandler = new CHtmlAmlCreateFirstChildHandledHandlet();
		loadHandler (oHandler);

		oHandler = new CHtmlAmlCreateFirstChildHandlet();
		loadHandler (oHandler);

		oHandler = new CHtmlAmlCreateNextChildHandledHandlet();
		loadHandler (oHandler);

		oHandler = new CHtmlAmlCreateNextChildHandlet();
		loadHandler (oHandler);

		oHandler = new CHtmlAmlCreateNextChildNoneHandlet();
		loadHandler (oHandler);

		oHandler = new CHtmlAmlCreateNextElementHandledHandlet();
		loadHandler (oHandler);

		oHandler = new CHtmlAmlCreateNextElementHandlet();
		loadHandler (oHandler);

		oHandler = new CHtmlAmlCreateNextElementNoneHandlet();
		loadHandler (oHandler);

		oHandler = new CHtmlAmlCreateCHtmlElementHandlet();
		loadHandler (oHandler);

		oHandler = new CHtmlAmlCreateXmlCHtmlElementHandlet();
		loadHandler (oHandler);

		oHandler = new CHtmlAmlMapXmlCHtmlElementHandlet();
		loadHandler (oHandler);

		oHandler = new CHtmlAmlSetTextHandledHandlet();
		loadHandler (oHandler);

		oHandler = new CHtmlAmlSetStringTextHandlet();
		loadHandler (oHandler);

		oHandler = new CHtmlAmlSetTextHandlet();
		loadHandler (oHandler);

		oHandler = new CHtmlAmlSetCHtmlTextHandlet();
		loadHandler (oHandler);

		oHandler = new CHtmlAmlSetXmlCHtmlTextHandlet();
		loadHandler (oHandler);

		oHandler = new CHtmlAmlRemoveCHtmlElementHandlet();
		loadHandler (oHandler);

		oHandler = new CHtmlAmlRemoveXmlCHtmlElementHandlet();
		loadHandler (oHandler);

		oHandler = new CHtmlAmlRemoveCHtmlAttributeHandlet();
		loadHandler (oHandler);

		oHandler = new CHtmlAmlRemoveXmlCHtmlAttributeHandlet();
		loadHandler (oHandler);

		oHandler = new CHtmlAmlResetCHtmlTextHandlet();
		loadHandler (oHandler);

		oHandler = new CHtmlAmlResetXmlCHtmlTextHandlet();
		loadHandler (oHandler);

// ********** Basic AML handlers ***********

		oHandler = new CHtmlAmlMemoryHandler();
		// This group mixes handlers from this package with the amlhandlets classes, the
		// end-document classes from amlhandlers, and AmlCacheHandler from the shared aml module.
		loadHandler (oHandler);

		oHandler = new CHtmlAmlPersistChildHandler();
		loadHandler (oHandler);

		oHandler = new CHtmlAmlGetNextChildIndexHandler();
		loadHandler (oHandler);

		oHandler = new CHtmlAmlCreateElementHandler();
		loadHandler (oHandler);

		oHandler = new CHtmlAmlCreateElementHandledHandler();
		loadHandler (oHandler);

		oHandler = new CHtmlAmlAddChildContainerHandler();
		loadHandler (oHandler);

		oHandler = new CHtmlAmlRemoveChildContainerHandler();
		loadHandler (oHandler);

		oHandler = new CHtmlAmlAddAmlInputTypeHandlet();
		loadHandler (oHandler);

		oHandler = new CHtmlAmlAddAmlInputResetHandlet();
		loadHandler (oHandler);

		oHandler = new CHtmlAmlAddAmlInputNoneHandlet();
		loadHandler (oHandler);

		oHandler = new CHtmlAmlAddAmlTextAttributesHandlet();
		loadHandler (oHandler);

		oHandler = new CHtmlAmlCheckBoxSelectedHandlet();
		loadHandler (oHandler);

		oHandler = new CHtmlAmlOptionSelectedHandlet();
		loadHandler (oHandler);

		oHandler = new CHtmlAmlOrderedListHandlet();
		loadHandler (oHandler);

		oHandler = new CHtmlAmlChoiceTitleHandlet();
		loadHandler (oHandler);

		oHandler = new CHtmlAmlAddChoiceTitleHandlet();
		loadHandler (oHandler);

		oHandler = new CHtmlAmlChoiceModeHandlet();
		loadHandler (oHandler);

		oHandler = new CHtmlAmlEndDocumentConnectorHandler();
		loadHandler (oHandler);

		oHandler = new CHtmlAmlEndDocumentHandler();
		loadHandler (oHandler);

		oHandler = new CHtmlAmlEndDocumentHandledHandler();
		loadHandler (oHandler);

		oHandler = new AmlCacheHandler();
		// The only handler registered here that comes from outside the chtml module; it receives
		// no configuration from this class.
		loadHandler (oHandler);

		// Configured before loadHandler with the dynamic URL and form redirection info from the
		// inherited fields. Both casts are needed because oHandler is declared as the interface
		// type.
		oHandler = new CHtmlAmlDynamicHandler();
		((CHtmlAmlDynamicHandler)oHandler).setDynamicURL(sDynamicURL);
		((CHtmlAmlDynamicHandler)oHandler).setFormRedirectionInfo(oFormRedirectionInfo);
		loadHandler (oHandler);

		oHandler = new CHtmlAmlGetPreviousChildIndexHandler();
		loadHandler (oHandler);

		oHandler = new CHtmlAmlControlMenuHandler();
		loadHandler (oHandler);

		oHandler = new CHtmlAmlControlMenuStyleHandlet();
		loadHandler (oHandler);

		oHandler = new CHtmlAmlTableRowHandlet();
		loadHandler (oHandler);

		oHandler = new CHtmlAmlFormManagerHandlet();
		loadHandler (oHandler);

		oHandler = new CHtmlAmlLinkingHandlet();
		loadHandler (oHandler);
		
		oHandler = new CHtmlAmlAddXmlAmlAddAttributeHandlet();
		loadHandler (oHandler);

		oHandler = new CHtmlAmlTextAttributeHandlet();
		loadHandler (oHandler);
		
		oHandler = new CHtmlAmlRefreshHandlet();
		loadHandler (oHandler);

		oHandler = new CHtmlAmlMarkupHeadersHandlet();
		loadHandler (oHandler);

		oHandler = new CHtmlAmlInputViewHandlet();
		loadHandler (oHandler);
	}

	/**
	 * Renders the tree under oRoot and returns it as text. Because loadHandlers runs first on
	 * every call, each render gets fresh handler objects and a fresh presentation container.
	 * Output from an earlier call is therefore not carried into this one through
	 * oPresentationContainer.
	 */
	public String getContents (AxmlElement oRoot)
	{

		// Must come before the event is posted and before oPresentationContainer is read. On the
		// first call, that field stays null until this runs.
		loadHandlers();

		// post the event.
		com.lorrono.modules.chtml.events.CHtmlAmlStartRenderingHandlerEvent
			oStartRenderingEvent = new CHtmlAmlStartRenderingHandlerEvent (oRoot);

		// The event wraps the root element. The decks are read as soon as postEvent returns, so
		// this method relies on the handlers having built the presentation by then.
		oHandlerManager.postEvent (oStartRenderingEvent);

		// collect the rendered presentation from the container.
		CHtmlElement
			oDecks = oPresentationContainer.getCHtmlDecks();

		// The text returned by the decks element is the final result; this class does no further
		// processing on it.
		return oDecks.getContents();
	}

}
