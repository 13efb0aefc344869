/*
 * Renders an AML element into WML text by building a set of presentation handlers, registering
 * each through the inherited loadHandler, and then driving them with one start-rendering event.
 * getContents first calls loadHandlers, which creates every handler and handlet and passes each to
 * loadHandler. A few of them receive inherited configuration on the way: the map container, the
 * page cache and cache URL, and the dynamic URL and form-redirection info. getContents then wraps
 * the element in a WmlAmlStartRenderingHandlerEvent and posts it through the inherited
 * oHandlerManager. The only state this class keeps is the presentation container, which
 * loadHandlers stores so that getContents can read the WML from it after the event has been
 * posted.
 */
package com.lorrono.modules.wml;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.aml.handlers.AmlCacheHandler;
import com.lorrono.modules.presentation.interfaces.PresentationHandlerInterface;
import com.lorrono.modules.presentation.loaders.HandlerLoader;
import com.lorrono.modules.wml.amlhandlers.WmlAmlEndDocumentConnectorHandler;
import com.lorrono.modules.wml.amlhandlers.WmlAmlEndDocumentHandledHandler;
import com.lorrono.modules.wml.amlhandlers.WmlAmlEndDocumentHandler;
import com.lorrono.modules.wml.amlhandlets.WmlAmlAddAmlTextAttributesHandlet;
import com.lorrono.modules.wml.amlhandlets.WmlAmlAddChoiceTitleHandlet;
import com.lorrono.modules.wml.amlhandlets.WmlAmlAddControlMenuTitleHandlet;
import com.lorrono.modules.wml.amlhandlets.WmlAmlAddPageTitleHandlet;
import com.lorrono.modules.wml.amlhandlets.WmlAmlCheckBoxSelectedHandlet;
import com.lorrono.modules.wml.amlhandlets.WmlAmlChoiceModeHandlet;
import com.lorrono.modules.wml.amlhandlets.WmlAmlChoiceTitleHandlet;
import com.lorrono.modules.wml.amlhandlets.WmlAmlControlMenuTitleHandlet;
import com.lorrono.modules.wml.amlhandlets.WmlAmlCreateFormConnectorHandlet;
import com.lorrono.modules.wml.amlhandlets.WmlAmlCreateTableConnectorHandlet;
import com.lorrono.modules.wml.amlhandlets.WmlAmlCreateTableHandledHandlet;
import com.lorrono.modules.wml.amlhandlets.WmlAmlCreateTableHandlet;
import com.lorrono.modules.wml.amlhandlets.WmlAmlDefaultCreateTableHandlet;
import com.lorrono.modules.wml.amlhandlets.WmlAmlFormInputTransformAttributeHandlet;
import com.lorrono.modules.wml.amlhandlets.WmlAmlImageAlignAttributeHandlet;
import com.lorrono.modules.wml.amlhandlets.WmlAmlInputFormatHandlet;
import com.lorrono.modules.wml.amlhandlets.WmlAmlInputViewHandlet;
import com.lorrono.modules.wml.amlhandlets.WmlAmlLinkUrlHandlet;
import com.lorrono.modules.wml.amlhandlets.WmlAmlLinkingHandlet;
import com.lorrono.modules.wml.amlhandlets.WmlAmlListItemConnectorHandlet;
import com.lorrono.modules.wml.amlhandlets.WmlAmlListItemHandlet;
import com.lorrono.modules.wml.amlhandlets.WmlAmlListTitleHandlet;
import com.lorrono.modules.wml.amlhandlets.WmlAmlMarkupHeadersHandlet;
import com.lorrono.modules.wml.amlhandlets.WmlAmlOptionSelectedHandlet;
import com.lorrono.modules.wml.amlhandlets.WmlAmlRefreshHandlet;
import com.lorrono.modules.wml.amlhandlets.WmlAmlResetInputValueHandlet;
import com.lorrono.modules.wml.amlhandlets.WmlAmlSelectLabelHandlet;
import com.lorrono.modules.wml.amlhandlets.WmlAmlSetTableColumnsHandlet;
import com.lorrono.modules.wml.amlhandlets.WmlAmlTextAttributeHandlet;
import com.lorrono.modules.wml.amlhandlets.WmlAmlWmlEventHandlet;
import com.lorrono.modules.wml.events.WmlAmlStartRenderingHandlerEvent;
import com.lorrono.modules.wml.handlets.WmlAmlAddAttributeHandledHandlet;
import com.lorrono.modules.wml.handlets.WmlAmlAddAttributeHandlet;
import com.lorrono.modules.wml.handlets.WmlAmlAddElementHandledHandlet;
import com.lorrono.modules.wml.handlets.WmlAmlAddElementHandlet;
import com.lorrono.modules.wml.handlets.WmlAmlAddFirstAttributeHandledHandlet;
import com.lorrono.modules.wml.handlets.WmlAmlAddFirstAttributeHandlet;
import com.lorrono.modules.wml.handlets.WmlAmlAddNextAttributeHandledHandlet;
import com.lorrono.modules.wml.handlets.WmlAmlAddNextAttributeHandlet;
import com.lorrono.modules.wml.handlets.WmlAmlAddNextAttributeNoneHandlet;
import com.lorrono.modules.wml.handlets.WmlAmlAddWmlAttributeHandlet;
import com.lorrono.modules.wml.handlets.WmlAmlAddWmlElementHandlet;
import com.lorrono.modules.wml.handlets.WmlAmlAddXmlAmlAddAttributeHandlet;
import com.lorrono.modules.wml.handlets.WmlAmlAddXmlAmlAttributeHandlet;
import com.lorrono.modules.wml.handlets.WmlAmlAddXmlContainerAttributeHandlet;
import com.lorrono.modules.wml.handlets.WmlAmlAddXmlSimpleAttributeHandlet;
import com.lorrono.modules.wml.handlets.WmlAmlAddXmlWmlAttributeHandlet;
import com.lorrono.modules.wml.handlets.WmlAmlAddXmlWmlElementHandlet;
import com.lorrono.modules.wml.handlets.WmlAmlCreateElementHandledHandlet;
import com.lorrono.modules.wml.handlets.WmlAmlCreateElementHandlet;
import com.lorrono.modules.wml.handlets.WmlAmlCreateFirstChildHandledHandlet;
import com.lorrono.modules.wml.handlets.WmlAmlCreateFirstChildHandlet;
import com.lorrono.modules.wml.handlets.WmlAmlCreateNextChildHandledHandlet;
import com.lorrono.modules.wml.handlets.WmlAmlCreateNextChildHandlet;
import com.lorrono.modules.wml.handlets.WmlAmlCreateNextChildNoneHandlet;
import com.lorrono.modules.wml.handlets.WmlAmlCreateNextElementHandledHandlet;
import com.lorrono.modules.wml.handlets.WmlAmlCreateNextElementHandlet;
import com.lorrono.modules.wml.handlets.WmlAmlCreateNextElementNoneHandlet;
import com.lorrono.modules.wml.handlets.WmlAmlCreateWmlElementHandlet;
import com.lorrono.modules.wml.handlets.WmlAmlCreateXmlWmlElementHandlet;
import com.lorrono.modules.wml.handlets.WmlAmlMapXmlWmlElementHandlet;
import com.lorrono.modules.wml.handlets.WmlAmlRemoveWmlAttributeHandlet;
import com.lorrono.modules.wml.handlets.WmlAmlRemoveWmlElementHandlet;
import com.lorrono.modules.wml.handlets.WmlAmlRemoveXmlWmlAttributeHandlet;
import com.lorrono.modules.wml.handlets.WmlAmlRemoveXmlWmlElementHandlet;
import com.lorrono.modules.wml.handlets.WmlAmlResetWmlTextHandlet;
import com.lorrono.modules.wml.handlets.WmlAmlResetXmlWmlTextHandlet;
import com.lorrono.modules.wml.handlets.WmlAmlSetStringTextHandlet;
import com.lorrono.modules.wml.handlets.WmlAmlSetTextHandledHandlet;
import com.lorrono.modules.wml.handlets.WmlAmlSetTextHandlet;
import com.lorrono.modules.wml.handlets.WmlAmlSetWmlTextHandlet;
import com.lorrono.modules.wml.handlets.WmlAmlSetXmlWmlTextHandlet;
import com.lorrono.modules.wml.handlets.WmlAmlTransformAttributeHandlet;

/**
 * Adds no registration logic of its own beyond the list in loadHandlers. loadHandler,
 * oHandlerManager and the configuration fields used below are not declared here, so they come from
 * HandlerLoader or its ancestors.
 */
public class WmlHandlerLoader
	extends HandlerLoader {

	/**
	 * Set only inside loadHandlers, to a new instance on each call, so it stays null until
	 * loadHandlers has run and reading it earlier would throw NullPointerException. The same
	 * object is both registered as a handler and kept here, so its WML can be fetched after the
	 * event has been handled.
	 */
	private WmlAmlPresentationContainerHandler oPresentationContainer;
		
	/**
	 * Creates one new instance of each handler and handlet type and gives it to the inherited
	 * loadHandler, in a fixed sequence. Entries from this package, the handlets and amlhandlets
	 * packages, the amlhandlers package and AmlCacheHandler are interleaved rather than grouped by
	 * package. Whether the sequence affects dispatch is decided by loadHandler and the handler
	 * manager, so check that code before reordering or inserting entries.
	 */
	private void loadHandlers()
	{
		//Now let's create a Handler!
		PresentationHandlerInterface handler = null;

		// Classes with no import, such as this one, come from this package
		// (com.lorrono.modules.wml). The ...Handlet classes with similar names come from the
		// handlets and amlhandlets packages and are registered as separate objects further down.
		handler = new WmlAmlCreateFirstChildHandledHandler();
		// Each object is registered right after it is created. Reassigning the single handler
		// variable leaves earlier objects untouched, because loadHandler already holds their
		// references.
		loadHandler(handler);
			
		handler = new WmlAmlCreateFirstChildHandler();
		loadHandler(handler);
			
		handler = new WmlAmlCreateNextChildHandledHandler();
		loadHandler(handler);
			
		handler = new WmlAmlCreateNextChildHandler();
		loadHandler(handler);
			
		handler = new WmlAmlCreateNextChildNoneHandler();
		loadHandler(handler);
			
		handler = new WmlAmlCreateNextElementHandledHandler();
		loadHandler(handler);
			
		handler = new WmlAmlCreateNextElementHandler();
		loadHandler(handler);
			
		handler = new WmlAmlCreateNextElementNoneHandler();
		loadHandler(handler);
			
		handler = new WmlAmlCreateStateHandledHandler();
		loadHandler(handler);
			
		// Here the plain variant is registered before its Handled variant, while the pairs above
		// put the Handled variant first. The list follows no single naming pattern, so dispatch
		// order cannot be read from the names.
		handler = new WmlAmlElementPathHandler();
		loadHandler(handler);
			
		handler = new WmlAmlElementPathHandledHandler();
		loadHandler(handler);
			
		handler = new WmlAmlGetStyleComponentHandledHandler();
		loadHandler(handler);
			
		// The cast on the next unnumbered line, which calls setMapContainer after registration,
		// depends on handler still referring to this object. An extra assignment to handler placed
		// between here and the cast would make the cast throw ClassCastException or configure the
		// wrong object.
		handler = new WmlAmlGetStyleComponentHandler();
		loadHandler(handler);

		((WmlAmlGetStyleComponentHandler)handler).setMapContainer(oMapContainer);
		
		// Configured with the inherited page cache and cache URL before it is registered. It is
		// also stored in the field, so getContents can ask this exact instance for the finished
		// WML.
		oPresentationContainer = new WmlAmlPresentationContainerHandler();
			oPresentationContainer.setPageCache(oPageCache);
			oPresentationContainer.setCacheURL(oCacheURL);
		loadHandler(oPresentationContainer);
			
		handler = new WmlAmlRootElementHandler();
		loadHandler(handler);
			
		handler = new WmlAmlStateKeeperHandler();
		loadHandler(handler);
			
		handler = new WmlAmlStartRenderingHandler();
		loadHandler(handler);
			
		// Each handlet is stored in the PresentationHandlerInterface variable. Any type added to
		// this list must therefore implement that interface for the assignment to compile.
		handler = new WmlAmlAddAttributeHandledHandlet();
		loadHandler(handler);
			
		handler = new WmlAmlAddAttributeHandlet();
		loadHandler(handler);
			
		handler = new WmlAmlAddElementHandledHandlet();
		loadHandler(handler);
			
		handler = new WmlAmlAddElementHandlet();
		loadHandler(handler);
			
		handler = new WmlAmlAddFirstAttributeHandledHandlet();
		loadHandler(handler);
			
		handler = new WmlAmlAddFirstAttributeHandlet();
		loadHandler(handler);
			
		handler = new WmlAmlAddNextAttributeHandledHandlet();
		loadHandler(handler);
			
		handler = new WmlAmlAddNextAttributeHandlet();
		loadHandler(handler);
			
		handler = new WmlAmlAddNextAttributeNoneHandlet();
		loadHandler(handler);
			
		handler = new WmlAmlAddWmlAttributeHandlet();
		loadHandler(handler);
			
		handler = new WmlAmlAddWmlElementHandlet();
		loadHandler(handler);
			
		handler = new WmlAmlAddXmlAmlAttributeHandlet();
		loadHandler(handler);
			
		handler = new WmlAmlAddXmlContainerAttributeHandlet();
		loadHandler(handler);
			
		handler = new WmlAmlAddXmlSimpleAttributeHandlet();
		loadHandler(handler);
			
		handler = new WmlAmlAddXmlWmlAttributeHandlet();
		loadHandler(handler);
			
		handler = new WmlAmlAddXmlWmlElementHandlet();
		loadHandler(handler);
			
		handler = new WmlAmlCreateElementHandledHandlet();
		loadHandler(handler);
			
		handler = new WmlAmlCreateElementHandlet();
		loadHandler(handler);
			
		handler = new WmlAmlCreateFirstChildHandledHandlet();
		loadHandler(handler);
			
		handler = new WmlAmlCreateFirstChildHandlet();
		loadHandler(handler);
			
		handler = new WmlAmlCreateNextChildHandledHandlet();
		loadHandler(handler);
			
		handler = new WmlAmlCreateNextChildHandlet();
		loadHandler(handler);
			
		handler = new WmlAmlCreateNextChildNoneHandlet();
		loadHandler(handler);
			
		handler = new WmlAmlCreateNextElementHandledHandlet();
		loadHandler(handler);
			
		handler = new WmlAmlCreateNextElementHandlet();
		loadHandler(handler);
			
		handler = new WmlAmlCreateNextElementNoneHandlet();
		loadHandler(handler);
			
		handler = new WmlAmlCreateWmlElementHandlet();
		loadHandler(handler);
			
		handler = new WmlAmlCreateXmlWmlElementHandlet();
		loadHandler(handler);
			
		handler = new WmlAmlMapXmlWmlElementHandlet();
		loadHandler(handler);
			
		handler = new WmlAmlSetTextHandledHandlet();
		loadHandler(handler);
			
		handler = new WmlAmlSetStringTextHandlet();
		loadHandler(handler);
			
		handler = new WmlAmlSetTextHandlet();
		loadHandler(handler);
			
		handler = new WmlAmlSetWmlTextHandlet();
		loadHandler(handler);
			
		handler = new WmlAmlSetXmlWmlTextHandlet();
		loadHandler(handler);
			
		handler = new WmlAmlRemoveWmlElementHandlet();
		loadHandler(handler);
			
		handler = new WmlAmlRemoveXmlWmlElementHandlet();
		loadHandler(handler);
			
		handler = new WmlAmlRemoveWmlAttributeHandlet();
		loadHandler(handler);
			
		handler = new WmlAmlRemoveXmlWmlAttributeHandlet();
		loadHandler(handler);
			
		handler = new WmlAmlResetWmlTextHandlet();
		loadHandler(handler);
			
		handler = new WmlAmlResetXmlWmlTextHandlet();
		loadHandler(handler);
			
		// Registration returns to handlers of this package here, after the block of handlets,
		// which confirms that the list is not grouped strictly by kind or package.
		handler = new WmlAmlMemoryHandler();
		loadHandler(handler);

		handler = new WmlAmlPersistChildHandler();
		loadHandler(handler);

		handler = new WmlAmlGetNextChildIndexHandler();
		loadHandler(handler);

		handler = new WmlAmlCreateElementHandler();
		loadHandler(handler);

		handler = new WmlAmlCreateElementHandledHandler();
		loadHandler(handler);

		handler = new WmlAmlAddChildContainerHandler();
		loadHandler(handler);

		handler = new WmlAmlRemoveChildContainerHandler();
		loadHandler(handler);

		// The three end-document handlers come from the amlhandlers subpackage. The connector is
		// registered before the plain and Handled variants.
		handler = new WmlAmlEndDocumentConnectorHandler();
		loadHandler(handler);

		handler = new WmlAmlEndDocumentHandler();
		loadHandler(handler);

		handler = new WmlAmlEndDocumentHandledHandler();
		loadHandler(handler);

		// The only entry taken from the aml module rather than the wml module. It receives no
		// configuration before it is registered.
		handler = new AmlCacheHandler();
		loadHandler(handler);
			
		// The dynamic URL and the form-redirection info are set on this object before loadHandler
		// is called, unlike the style-component handler, which is configured after registration.
		// Both casts rely on handler still pointing at the WmlAmlDynamicHandler that was just
		// created.
		handler = new WmlAmlDynamicHandler();
			((WmlAmlDynamicHandler)handler).setDynamicURL(sDynamicURL);
			((WmlAmlDynamicHandler)handler).setFormRedirectionInfo(oFormRedirectionInfo);
		loadHandler(handler);

		handler = new WmlAmlGetPreviousChildIndexHandler();
		loadHandler(handler);

		//Now the handlets
		handler = new WmlAmlAddAmlTextAttributesHandlet();
		// From here the entries come from the amlhandlets package, as the imports show. None of
		// them is given configuration before registration.
		loadHandler(handler);

		handler = new WmlAmlCreateFormConnectorHandlet();
		loadHandler(handler);

		handler = new WmlAmlInputViewHandlet();
		loadHandler(handler);

		handler = new WmlAmlListItemHandlet();
		loadHandler(handler);

		handler = new WmlAmlListItemConnectorHandlet();
		loadHandler(handler);

		handler = new WmlAmlListTitleHandlet();
		loadHandler(handler);

		handler = new WmlAmlCheckBoxSelectedHandlet();
		loadHandler(handler);

		handler = new WmlAmlAddPageTitleHandlet();
		loadHandler(handler);

		handler = new WmlAmlInputFormatHandlet();
		loadHandler(handler);

		handler = new WmlAmlAddChoiceTitleHandlet();
		loadHandler(handler);

		handler = new WmlAmlChoiceTitleHandlet();
		loadHandler(handler);

		handler = new WmlAmlChoiceModeHandlet();
		loadHandler(handler);

		handler = new WmlAmlOptionSelectedHandlet();
		loadHandler(handler);

		handler = new WmlAmlCreateTableConnectorHandlet();
		loadHandler(handler);

		handler = new WmlAmlCreateTableHandledHandlet();
		loadHandler(handler);

		handler = new WmlAmlCreateTableHandlet();
		loadHandler(handler);

		handler = new WmlAmlDefaultCreateTableHandlet();
		loadHandler(handler);

		handler = new WmlAmlAddControlMenuTitleHandlet();
		loadHandler(handler);

		handler = new WmlAmlControlMenuTitleHandlet();
		loadHandler(handler);

		handler = new WmlAmlSetTableColumnsHandlet();
		loadHandler(handler);

		handler = new WmlAmlImageAlignAttributeHandlet();
		loadHandler(handler);

		handler = new WmlAmlLinkUrlHandlet();
		loadHandler(handler);

		handler = new WmlAmlLinkingHandlet();
		loadHandler(handler);

		handler = new WmlAmlAddXmlAmlAddAttributeHandlet();
		loadHandler(handler);

		handler = new WmlAmlTextAttributeHandlet();
		loadHandler(handler);

		handler = new WmlAmlSelectLabelHandlet();
		loadHandler(handler);

		handler = new WmlAmlFormInputTransformAttributeHandlet();
		loadHandler(handler);

		handler = new WmlAmlTransformAttributeHandlet();
		loadHandler(handler);

		handler = new WmlAmlWmlEventHandlet();
		loadHandler(handler);

		handler = new WmlAmlRefreshHandlet();
		loadHandler(handler);

		handler = new WmlAmlResetInputValueHandlet();
		loadHandler(handler);

		handler = new WmlAmlMarkupHeadersHandlet();
		// Last registration. Once it returns, oPresentationContainer holds the container created
		// in this call and every object built here has been passed to loadHandler.
		loadHandler(handler);

	}

	/**
	 * Produces the WML for one AML element in three steps: load the handlers, post the
	 * start-rendering event, then read the container's output. loadHandlers must come first,
	 * because it is the only place oPresentationContainer is assigned. Each call runs loadHandlers
	 * again, which builds new instances of every handler and replaces the field, so the returned
	 * text comes from the container created in this call. Whether handlers from earlier calls stay
	 * registered depends on loadHandler.
	 */
	public String getContents(AxmlElement amlElement)
	{
			
		//Load the handlers!
		loadHandlers();
			
		String contents = "";

		// The event carries the element to render, and it is the only input this method passes to
		// the handlers.
		WmlAmlStartRenderingHandlerEvent wmlAmlStartRenderingEvent = 
			new WmlAmlStartRenderingHandlerEvent(amlElement);
			
		// Rendering is triggered by this post. getWmlContents below is called only after postEvent
		// returns, so the container must hold its text by that point.
		oHandlerManager.postEvent(wmlAmlStartRenderingEvent);
			
		// Returns whatever the container of this call holds. A null or empty result from
		// getWmlContents reaches the caller unchanged.
		contents = oPresentationContainer.getWmlContents();
			
		return contents;
			
	}
		
}
