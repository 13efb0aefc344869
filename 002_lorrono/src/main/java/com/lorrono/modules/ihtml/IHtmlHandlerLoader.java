/*
 * Builds the IHTML presentation of an AML element tree by wiring a large set of handler and
 * handlet objects into the inherited HandlerLoader machinery and then firing one start-rendering
 * event. getContents is the entry point: it first runs loadHandlers, which creates each handler,
 * passes it to the inherited loadHandler, and injects inherited settings (map container, page
 * cache, cache URL, dynamic URL, form redirection info) into the few that need them. It then posts
 * an IHtmlAmlStartRenderingHandlerEvent carrying the given element to the inherited handler
 * manager. Finally it reads the result from the one handler it keeps a reference to, the
 * presentation container, whose decks element yields the returned string.
 */
package com.lorrono.modules.ihtml;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.ihtml.interfaces.IHtmlElement;
import com.lorrono.modules.aml.handlers.AmlCacheHandler;
import com.lorrono.modules.ihtml.amlhandlers.IHtmlAmlEndDocumentConnectorHandler;
import com.lorrono.modules.ihtml.amlhandlers.IHtmlAmlEndDocumentHandledHandler;
import com.lorrono.modules.ihtml.amlhandlers.IHtmlAmlEndDocumentHandler;
import com.lorrono.modules.ihtml.amlhandlets.IHtmlAmlAddAmlInputNoneHandlet;
import com.lorrono.modules.ihtml.amlhandlets.IHtmlAmlAddAmlInputResetHandlet;
import com.lorrono.modules.ihtml.amlhandlets.IHtmlAmlAddAmlInputTypeHandlet;
import com.lorrono.modules.ihtml.amlhandlets.IHtmlAmlAddAmlTextAttributesHandlet;
import com.lorrono.modules.ihtml.amlhandlets.IHtmlAmlAddChoiceTitleHandlet;
import com.lorrono.modules.ihtml.amlhandlets.IHtmlAmlCheckBoxSelectedHandlet;
import com.lorrono.modules.ihtml.amlhandlets.IHtmlAmlChoiceModeHandlet;
import com.lorrono.modules.ihtml.amlhandlets.IHtmlAmlChoiceTitleHandlet;
import com.lorrono.modules.ihtml.amlhandlets.IHtmlAmlControlMenuStyleHandlet;
import com.lorrono.modules.ihtml.amlhandlets.IHtmlAmlFormManagerHandlet;
import com.lorrono.modules.ihtml.amlhandlets.IHtmlAmlImageSrcHandlet;
import com.lorrono.modules.ihtml.amlhandlets.IHtmlAmlInputFormatHandlet;
import com.lorrono.modules.ihtml.amlhandlets.IHtmlAmlInputViewHandlet;
import com.lorrono.modules.ihtml.amlhandlets.IHtmlAmlLinkingHandlet;
import com.lorrono.modules.ihtml.amlhandlets.IHtmlAmlMarkupHeadersHandlet;
import com.lorrono.modules.ihtml.amlhandlets.IHtmlAmlOptionSelectedHandlet;
import com.lorrono.modules.ihtml.amlhandlets.IHtmlAmlOrderedListHandlet;
import com.lorrono.modules.ihtml.amlhandlets.IHtmlAmlRefreshHandlet;
import com.lorrono.modules.ihtml.amlhandlets.IHtmlAmlTableRowHandlet;
import com.lorrono.modules.ihtml.amlhandlets.IHtmlAmlTextAttributeHandlet;
import com.lorrono.modules.ihtml.events.IHtmlAmlStartRenderingHandlerEvent;
import com.lorrono.modules.ihtml.handlets.IHtmlAmlAddAttributeHandledHandlet;
import com.lorrono.modules.ihtml.handlets.IHtmlAmlAddAttributeHandlet;
import com.lorrono.modules.ihtml.handlets.IHtmlAmlAddElementHandledHandlet;
import com.lorrono.modules.ihtml.handlets.IHtmlAmlAddElementHandlet;
import com.lorrono.modules.ihtml.handlets.IHtmlAmlAddFirstAttributeHandledHandlet;
import com.lorrono.modules.ihtml.handlets.IHtmlAmlAddFirstAttributeHandlet;
import com.lorrono.modules.ihtml.handlets.IHtmlAmlAddIHtmlAttributeHandlet;
import com.lorrono.modules.ihtml.handlets.IHtmlAmlAddIHtmlElementHandlet;
import com.lorrono.modules.ihtml.handlets.IHtmlAmlAddNextAttributeHandledHandlet;
import com.lorrono.modules.ihtml.handlets.IHtmlAmlAddNextAttributeHandlet;
import com.lorrono.modules.ihtml.handlets.IHtmlAmlAddNextAttributeNoneHandlet;
import com.lorrono.modules.ihtml.handlets.IHtmlAmlAddXmlAmlAddAttributeHandlet;
import com.lorrono.modules.ihtml.handlets.IHtmlAmlAddXmlAmlAttributeHandlet;
import com.lorrono.modules.ihtml.handlets.IHtmlAmlAddXmlContainerAttributeHandlet;
import com.lorrono.modules.ihtml.handlets.IHtmlAmlAddXmlIHtmlAttributeHandlet;
import com.lorrono.modules.ihtml.handlets.IHtmlAmlAddXmlIHtmlElementHandlet;
import com.lorrono.modules.ihtml.handlets.IHtmlAmlAddXmlSimpleAttributeHandlet;
import com.lorrono.modules.ihtml.handlets.IHtmlAmlCreateElementHandledHandlet;
import com.lorrono.modules.ihtml.handlets.IHtmlAmlCreateElementHandlet;
import com.lorrono.modules.ihtml.handlets.IHtmlAmlCreateFirstChildHandledHandlet;
import com.lorrono.modules.ihtml.handlets.IHtmlAmlCreateFirstChildHandlet;
import com.lorrono.modules.ihtml.handlets.IHtmlAmlCreateIHtmlElementHandlet;
import com.lorrono.modules.ihtml.handlets.IHtmlAmlCreateNextChildHandledHandlet;
import com.lorrono.modules.ihtml.handlets.IHtmlAmlCreateNextChildHandlet;
import com.lorrono.modules.ihtml.handlets.IHtmlAmlCreateNextChildNoneHandlet;
import com.lorrono.modules.ihtml.handlets.IHtmlAmlCreateNextElementHandledHandlet;
import com.lorrono.modules.ihtml.handlets.IHtmlAmlCreateNextElementHandlet;
import com.lorrono.modules.ihtml.handlets.IHtmlAmlCreateNextElementNoneHandlet;
import com.lorrono.modules.ihtml.handlets.IHtmlAmlCreateXmlIHtmlElementHandlet;
import com.lorrono.modules.ihtml.handlets.IHtmlAmlMapXmlIHtmlElementHandlet;
import com.lorrono.modules.ihtml.handlets.IHtmlAmlRemoveIHtmlAttributeHandlet;
import com.lorrono.modules.ihtml.handlets.IHtmlAmlRemoveIHtmlElementHandlet;
import com.lorrono.modules.ihtml.handlets.IHtmlAmlRemoveXmlIHtmlAttributeHandlet;
import com.lorrono.modules.ihtml.handlets.IHtmlAmlRemoveXmlIHtmlElementHandlet;
import com.lorrono.modules.ihtml.handlets.IHtmlAmlResetIHtmlTextHandlet;
import com.lorrono.modules.ihtml.handlets.IHtmlAmlResetXmlIHtmlTextHandlet;
import com.lorrono.modules.ihtml.handlets.IHtmlAmlSetIHtmlTextHandlet;
import com.lorrono.modules.ihtml.handlets.IHtmlAmlSetStringTextHandlet;
import com.lorrono.modules.ihtml.handlets.IHtmlAmlSetTextHandledHandlet;
import com.lorrono.modules.ihtml.handlets.IHtmlAmlSetTextHandlet;
import com.lorrono.modules.ihtml.handlets.IHtmlAmlSetXmlIHtmlTextHandlet;
import com.lorrono.modules.presentation.interfaces.PresentationHandlerInterface;
import com.lorrono.modules.presentation.loaders.HandlerLoader;

/**
 * Loader for IHTML output; beyond the inherited fields, its only state is the reference to the
 * presentation container, which links loadHandlers to the read-out step in getContents.
 */
public class IHtmlHandlerLoader extends HandlerLoader
{
	/**
	 * Created in loadHandlers and kept so getContents can read the decks after rendering. It is
	 * null until loadHandlers runs, and each loadHandlers call replaces it with a new instance, so
	 * the decks that are read come from the container built for the current call.
	 */
	private IHtmlAmlPresentationContainerHandler oPresentationContainer;

	/**
	 * Instantiates each IHTML handler and handlet and hands it to the inherited loadHandler, in
	 * the order grouped by the section comments below. Almost all are created with a no-argument
	 * constructor and need nothing else; the exceptions are the style component handler, the
	 * presentation container and the dynamic handler, which receive inherited settings through
	 * setters. Nothing here checks whether handlers were already loaded, so every getContents call
	 * creates and loads a fresh set.
	 */
	private void loadHandlers()
	{
		// One variable typed as the common interface is reused for every instance; where a setter
		// is needed, the code casts it back to the concrete class.
		PresentationHandlerInterface handler = null;

		// AAML IHTML create handlers...
		handler = new IHtmlAmlCreateFirstChildHandledHandler();
		loadHandler(handler);

		handler = new IHtmlAmlCreateFirstChildHandler();
		loadHandler(handler);


		handler = new IHtmlAmlCreateNextChildHandledHandler();
		loadHandler(handler);

		handler = new IHtmlAmlCreateNextChildHandler();
		loadHandler(handler);


		handler = new IHtmlAmlCreateNextChildNoneHandler();
		loadHandler(handler);

		handler = new IHtmlAmlCreateNextElementHandledHandler();
		loadHandler(handler);

		handler = new IHtmlAmlCreateNextElementHandler();
		loadHandler(handler);

		handler = new IHtmlAmlCreateNextElementNoneHandler();
		loadHandler(handler);

		handler = new IHtmlAmlCreateStateHandledHandler();
		loadHandler(handler);

		handler = new IHtmlAmlElementPathHandler();
		loadHandler(handler);

		handler = new IHtmlAmlElementPathHandledHandler();
		loadHandler(handler);

		handler = new IHtmlAmlGetStyleComponentHandledHandler();
		loadHandler(handler);

		handler = new IHtmlAmlGetStyleComponentHandler();
		// Unlike the presentation container and the dynamic handler, this handler receives its map
		// container only after loadHandler has been called on it; the cast below works because
		// handler still refers to the object just created.
		loadHandler(handler);
		((IHtmlAmlGetStyleComponentHandler) handler).setMapContainer(
			this.oMapContainer);

		// presentation specific handlers...
		this.oPresentationContainer = new IHtmlAmlPresentationContainerHandler();
		// The container is given the inherited page cache and cache URL before it is loaded, and
		// the field keeps a reference so its decks can be read back once the event has been
		// posted.
		this.oPresentationContainer.setPageCache(this.oPageCache);
		this.oPresentationContainer.setCacheURL(this.oCacheURL);

		// Loaded through the field, not the local handler variable, which at this point still
		// refers to the style component handler.
		loadHandler(this.oPresentationContainer);

		handler = new IHtmlAmlRootElementHandler();
		loadHandler(handler);

		handler = new IHtmlAmlStateKeeperHandler();
		loadHandler(handler);

		handler = new IHtmlAmlStartRenderingHandler();
		loadHandler(handler);

		// IHTML handlers (handlet)...
		handler = new IHtmlAmlAddAttributeHandledHandlet();
		// From here to the end of the method, every instance except the dynamic handler is created
		// with a no-argument constructor and loaded with no further setup, even though some
		// classes in this stretch are named Handler rather than Handlet.
		loadHandler(handler);

		handler = new IHtmlAmlAddAttributeHandlet();
		loadHandler(handler);

		handler = new IHtmlAmlAddElementHandledHandlet();
		loadHandler(handler);

		handler = new IHtmlAmlAddElementHandlet();
		loadHandler(handler);

		handler = new IHtmlAmlAddFirstAttributeHandledHandlet();
		loadHandler(handler);

		handler = new IHtmlAmlAddFirstAttributeHandlet();
		loadHandler(handler);


		handler = new IHtmlAmlAddNextAttributeHandledHandlet();
		loadHandler(handler);

		handler = new IHtmlAmlAddNextAttributeHandlet();
		loadHandler(handler);


		handler = new IHtmlAmlAddNextAttributeNoneHandlet();
		loadHandler(handler);

		handler = new IHtmlAmlAddIHtmlAttributeHandlet();
		loadHandler(handler);

		handler = new IHtmlAmlAddIHtmlElementHandlet();
		loadHandler(handler);

		handler = new IHtmlAmlAddXmlAmlAttributeHandlet();
		loadHandler(handler);

		handler = new IHtmlAmlAddXmlContainerAttributeHandlet();
		loadHandler(handler);

		handler = new IHtmlAmlAddXmlSimpleAttributeHandlet();
		loadHandler(handler);

		handler = new IHtmlAmlAddXmlIHtmlAttributeHandlet();
		loadHandler(handler);

		handler = new IHtmlAmlAddXmlIHtmlElementHandlet();
		loadHandler(handler);

		handler = new IHtmlAmlCreateElementHandledHandlet();
		loadHandler(handler);

		handler = new IHtmlAmlCreateElementHandlet();
		loadHandler(handler);


		handler = new IHtmlAmlCreateFirstChildHandledHandlet();
		loadHandler(handler);

		handler = new IHtmlAmlCreateFirstChildHandlet();
		loadHandler(handler);

		handler = new IHtmlAmlCreateNextChildHandledHandlet();
		loadHandler(handler);

		handler = new IHtmlAmlCreateNextChildHandlet();
		loadHandler(handler);


		handler = new IHtmlAmlCreateNextChildNoneHandlet();
		loadHandler(handler);

		handler = new IHtmlAmlCreateNextElementHandledHandlet();
		loadHandler(handler);

		handler = new IHtmlAmlCreateNextElementHandlet();
		loadHandler(handler);

		handler = new IHtmlAmlCreateNextElementNoneHandlet();
		loadHandler(handler);

		handler = new IHtmlAmlCreateIHtmlElementHandlet();
		loadHandler(handler);

		handler = new IHtmlAmlCreateXmlIHtmlElementHandlet();
		loadHandler(handler);

		handler = new IHtmlAmlMapXmlIHtmlElementHandlet();
		loadHandler(handler);

		handler = new IHtmlAmlSetTextHandledHandlet();
		loadHandler(handler);

		handler = new IHtmlAmlSetStringTextHandlet();
		loadHandler(handler);

		handler = new IHtmlAmlSetTextHandlet();
		loadHandler(handler);

		handler = new IHtmlAmlSetIHtmlTextHandlet();
		loadHandler(handler);

		handler = new IHtmlAmlSetXmlIHtmlTextHandlet();
		loadHandler(handler);

		handler = new IHtmlAmlRemoveIHtmlElementHandlet();
		loadHandler(handler);

		handler = new IHtmlAmlRemoveXmlIHtmlElementHandlet();
		loadHandler(handler);

		handler = new IHtmlAmlRemoveIHtmlAttributeHandlet();
		loadHandler(handler);

		handler = new IHtmlAmlRemoveXmlIHtmlAttributeHandlet();
		loadHandler(handler);

		handler = new IHtmlAmlResetIHtmlTextHandlet();
		loadHandler(handler);

		handler = new IHtmlAmlResetXmlIHtmlTextHandlet();
		loadHandler(handler);

		handler = new IHtmlAmlImageSrcHandlet();
		loadHandler(handler);


		handler = new IHtmlAmlMemoryHandler();
		loadHandler(handler);

		handler = new IHtmlAmlAddChildContainerHandler();
		loadHandler(handler);

		handler = new IHtmlAmlRemoveChildContainerHandler();
		loadHandler(handler);

		handler = new IHtmlAmlGetNextChildIndexHandler();
		loadHandler(handler);

		handler = new IHtmlAmlPersistChildHandler();
		loadHandler(handler);

		handler = new IHtmlAmlCreateElementHandler();
		loadHandler(handler);

		handler = new IHtmlAmlCreateElementHandledHandler();
		loadHandler(handler);

		handler = new IHtmlAmlAddAmlInputTypeHandlet();
		loadHandler(handler);

		handler = new IHtmlAmlAddAmlInputResetHandlet();
		loadHandler(handler);

		handler = new IHtmlAmlAddAmlInputNoneHandlet();
		loadHandler(handler);

      handler = new IHtmlAmlAddAmlTextAttributesHandlet();
      loadHandler(handler);

		handler = new IHtmlAmlCheckBoxSelectedHandlet();
		loadHandler(handler);

		handler = new IHtmlAmlOptionSelectedHandlet();
		loadHandler(handler);

      handler = new IHtmlAmlOrderedListHandlet();
      loadHandler(handler);

      handler = new IHtmlAmlChoiceTitleHandlet();
      loadHandler(handler);

      handler = new IHtmlAmlAddChoiceTitleHandlet();
      loadHandler(handler);

      handler = new IHtmlAmlChoiceModeHandlet();
      loadHandler(handler);

		// The three end-document handlers come from the amlhandlers package and AmlCacheHandler
		// from the aml.handlers package, both imported above; the unqualified classes that are not
		// imported, such as the memory and dynamic handlers, resolve to this package.
		handler = new IHtmlAmlEndDocumentConnectorHandler();
		loadHandler(handler);

      handler = new IHtmlAmlEndDocumentHandler();
      loadHandler(handler);

      handler = new IHtmlAmlEndDocumentHandledHandler();
      loadHandler(handler);

		handler = new AmlCacheHandler();
		loadHandler(handler);

      // The dynamic handler receives the inherited dynamic URL and form redirection info through
      // two casts to the concrete class, both before loadHandler, so it is fully configured when
      // it is loaded.
      handler = new IHtmlAmlDynamicHandler();
      ((IHtmlAmlDynamicHandler)handler).setDynamicURL(
         this.sDynamicURL);
      ((IHtmlAmlDynamicHandler)handler).setFormRedirectionInfo(
         this.oFormRedirectionInfo);

      loadHandler(handler);

      handler = new IHtmlAmlGetPreviousChildIndexHandler();
      loadHandler(handler);

      handler = new IHtmlAmlControlMenuHandler();
      loadHandler(handler);

      handler = new IHtmlAmlControlMenuStyleHandlet();
      loadHandler(handler);

		handler = new IHtmlAmlTableRowHandlet();
		loadHandler(handler);

      handler = new IHtmlAmlLinkingHandlet();
      loadHandler(handler);

      handler = new IHtmlAmlAddXmlAmlAddAttributeHandlet();
      loadHandler(handler);

      handler = new IHtmlAmlTextAttributeHandlet();
      loadHandler(handler);

      handler = new IHtmlAmlInputFormatHandlet();
      loadHandler(handler);

      handler = new IHtmlAmlFormManagerHandlet();
      loadHandler(handler);

      handler = new IHtmlAmlRefreshHandlet();
      loadHandler(handler);

      handler = new IHtmlAmlMarkupHeadersHandlet();
      loadHandler(handler);

      // Last handlet loaded; a new handler is added by creating it in this method, passing it to
      // loadHandler, and calling any setters it needs with the inherited fields.
      handler = new IHtmlAmlInputViewHandlet();
      loadHandler(handler);
	}

	/**
	 * Renders one AML element tree to IHTML text and returns it. The steps must run in this order:
	 * loadHandlers creates the presentation container the decks come from, and the decks are read
	 * only after postEvent returns, so reading them earlier would miss whatever the handlers
	 * produce for the event.
	 */
	public String getContents(AxmlElement amlElement)
	{
		// Runs on every call, so each rendering uses a newly built set of handlers and a new
		// presentation container rather than ones left over from a previous call.
		this.loadHandlers();

		// dispatch the xml
		IHtmlAmlStartRenderingHandlerEvent ihtmlAmlStartRenderingEvent
			= new IHtmlAmlStartRenderingHandlerEvent(amlElement);

		// fire the event...
		this.oHandlerManager.postEvent(ihtmlAmlStartRenderingEvent);

		// Read from the field set in loadHandlers; if getIHtmlDecks returns null, the next line
		// throws a NullPointerException.
		IHtmlElement decks = this.oPresentationContainer.getIHtmlDecks();

		// The string is whatever the decks element produces once postEvent has returned, and it is
		// passed back to the caller without further processing.
		String sContents = decks.getContents();

		return sContents;

	}
}
