/*
 * Builds this module's full set of presentation handlers and handlets for one rendering pass and
 * passes each to the inherited loadHandler. It then starts rendering a given AxmlElement by
 * posting a start event through the inherited handler manager. getContents drives the sequence:
 * loadHandlers runs first, then the event is posted, and the result is read back from the
 * presentation container handler, the one handler kept in a field. A few handlers are wired to
 * base-class state: the style component handler gets the map container, the presentation container
 * the page cache and cache URL, and the dynamic handler the dynamic URL and form redirection info.
 */
package com.lorrono.modules.jhtml;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.jhtml.interfaces.JHtmlElement;
import com.lorrono.modules.aml.handlers.AmlCacheHandler;
import com.lorrono.modules.jhtml.amlhandlers.JHtmlAmlEndDocumentConnectorHandler;
import com.lorrono.modules.jhtml.amlhandlers.JHtmlAmlEndDocumentHandledHandler;
import com.lorrono.modules.jhtml.amlhandlers.JHtmlAmlEndDocumentHandler;
import com.lorrono.modules.jhtml.amlhandlets.JHtmlAmlAddAmlInputNoneHandlet;
import com.lorrono.modules.jhtml.amlhandlets.JHtmlAmlAddAmlInputResetHandlet;
import com.lorrono.modules.jhtml.amlhandlets.JHtmlAmlAddAmlInputTypeHandlet;
import com.lorrono.modules.jhtml.amlhandlets.JHtmlAmlAddAmlTextAttributesHandlet;
import com.lorrono.modules.jhtml.amlhandlets.JHtmlAmlAddChoiceTitleHandlet;
import com.lorrono.modules.jhtml.amlhandlets.JHtmlAmlCheckBoxSelectedHandlet;
import com.lorrono.modules.jhtml.amlhandlets.JHtmlAmlChoiceModeHandlet;
import com.lorrono.modules.jhtml.amlhandlets.JHtmlAmlChoiceTitleHandlet;
import com.lorrono.modules.jhtml.amlhandlets.JHtmlAmlControlMenuStyleHandlet;
import com.lorrono.modules.jhtml.amlhandlets.JHtmlAmlFormManagerHandlet;
import com.lorrono.modules.jhtml.amlhandlets.JHtmlAmlImageAlignHandlet;
import com.lorrono.modules.jhtml.amlhandlets.JHtmlAmlImageSrcHandlet;
import com.lorrono.modules.jhtml.amlhandlets.JHtmlAmlInputFormatHandlet;
import com.lorrono.modules.jhtml.amlhandlets.JHtmlAmlInputViewHandlet;
import com.lorrono.modules.jhtml.amlhandlets.JHtmlAmlLinkingHandlet;
import com.lorrono.modules.jhtml.amlhandlets.JHtmlAmlMarkupHeadersHandlet;
import com.lorrono.modules.jhtml.amlhandlets.JHtmlAmlOptionSelectedHandlet;
import com.lorrono.modules.jhtml.amlhandlets.JHtmlAmlRefreshHandlet;
import com.lorrono.modules.jhtml.amlhandlets.JHtmlAmlTableRowHandlet;
import com.lorrono.modules.jhtml.amlhandlets.JHtmlAmlTextAttributeHandlet;
import com.lorrono.modules.jhtml.events.JHtmlAmlStartRenderingHandlerEvent;
import com.lorrono.modules.jhtml.handlets.JHtmlAmlAddAttributeHandledHandlet;
import com.lorrono.modules.jhtml.handlets.JHtmlAmlAddAttributeHandlet;
import com.lorrono.modules.jhtml.handlets.JHtmlAmlAddElementHandledHandlet;
import com.lorrono.modules.jhtml.handlets.JHtmlAmlAddElementHandlet;
import com.lorrono.modules.jhtml.handlets.JHtmlAmlAddFirstAttributeHandledHandlet;
import com.lorrono.modules.jhtml.handlets.JHtmlAmlAddFirstAttributeHandlet;
import com.lorrono.modules.jhtml.handlets.JHtmlAmlAddJHtmlAttributeHandlet;
import com.lorrono.modules.jhtml.handlets.JHtmlAmlAddJHtmlElementHandlet;
import com.lorrono.modules.jhtml.handlets.JHtmlAmlAddNextAttributeHandledHandlet;
import com.lorrono.modules.jhtml.handlets.JHtmlAmlAddNextAttributeHandlet;
import com.lorrono.modules.jhtml.handlets.JHtmlAmlAddNextAttributeNoneHandlet;
import com.lorrono.modules.jhtml.handlets.JHtmlAmlAddXmlAmlAddAttributeHandlet;
import com.lorrono.modules.jhtml.handlets.JHtmlAmlAddXmlAmlAttributeHandlet;
import com.lorrono.modules.jhtml.handlets.JHtmlAmlAddXmlContainerAttributeHandlet;
import com.lorrono.modules.jhtml.handlets.JHtmlAmlAddXmlJHtmlAttributeHandlet;
import com.lorrono.modules.jhtml.handlets.JHtmlAmlAddXmlJHtmlElementHandlet;
import com.lorrono.modules.jhtml.handlets.JHtmlAmlAddXmlSimpleAttributeHandlet;
import com.lorrono.modules.jhtml.handlets.JHtmlAmlCreateElementHandledHandlet;
import com.lorrono.modules.jhtml.handlets.JHtmlAmlCreateElementHandlet;
import com.lorrono.modules.jhtml.handlets.JHtmlAmlCreateFirstChildHandledHandlet;
import com.lorrono.modules.jhtml.handlets.JHtmlAmlCreateFirstChildHandlet;
import com.lorrono.modules.jhtml.handlets.JHtmlAmlCreateJHtmlElementHandlet;
import com.lorrono.modules.jhtml.handlets.JHtmlAmlCreateNextChildHandledHandlet;
import com.lorrono.modules.jhtml.handlets.JHtmlAmlCreateNextChildHandlet;
import com.lorrono.modules.jhtml.handlets.JHtmlAmlCreateNextChildNoneHandlet;
import com.lorrono.modules.jhtml.handlets.JHtmlAmlCreateNextElementHandledHandlet;
import com.lorrono.modules.jhtml.handlets.JHtmlAmlCreateNextElementHandlet;
import com.lorrono.modules.jhtml.handlets.JHtmlAmlCreateNextElementNoneHandlet;
import com.lorrono.modules.jhtml.handlets.JHtmlAmlCreateXmlJHtmlElementHandlet;
import com.lorrono.modules.jhtml.handlets.JHtmlAmlMapXmlJHtmlElementHandlet;
import com.lorrono.modules.jhtml.handlets.JHtmlAmlRemoveJHtmlAttributeHandlet;
import com.lorrono.modules.jhtml.handlets.JHtmlAmlRemoveJHtmlElementHandlet;
import com.lorrono.modules.jhtml.handlets.JHtmlAmlRemoveXmlJHtmlAttributeHandlet;
import com.lorrono.modules.jhtml.handlets.JHtmlAmlRemoveXmlJHtmlElementHandlet;
import com.lorrono.modules.jhtml.handlets.JHtmlAmlResetJHtmlTextHandlet;
import com.lorrono.modules.jhtml.handlets.JHtmlAmlResetXmlJHtmlTextHandlet;
import com.lorrono.modules.jhtml.handlets.JHtmlAmlSetJHtmlTextHandlet;
import com.lorrono.modules.jhtml.handlets.JHtmlAmlSetStringTextHandlet;
import com.lorrono.modules.jhtml.handlets.JHtmlAmlSetTextHandledHandlet;
import com.lorrono.modules.jhtml.handlets.JHtmlAmlSetTextHandlet;
import com.lorrono.modules.jhtml.handlets.JHtmlAmlSetXmlJHtmlTextHandlet;
import com.lorrono.modules.presentation.interfaces.PresentationHandlerInterface;
import com.lorrono.modules.presentation.loaders.HandlerLoader;

/**
 * This class loads up all of the handlers
 */
public class JHtmlHandlerLoader extends HandlerLoader {

    /**
     * Kept in a field, unlike the other handlers, because getContents still needs it after the
     * event is posted in order to fetch the rendered decks. It is null until loadHandlers first
     * runs. Each call to loadHandlers replaces it with a new instance, so it refers to the
     * container made by the most recent load.
     */
    private JHtmlAmlPresentationContainerHandler oPresentationContainer;


    /**
    * Load up all of the handlers
    */
    private void loadHandlers()
    {

        // One local slot is reused for every handler: each block assigns a new instance and hands
        // it to loadHandler before the next assignment. Typing it as PresentationHandlerInterface
        // lets one variable hold handlers and handlets of every class, which is why the
        // configuration calls below need casts to the concrete class. The initial null is never
        // passed on, because each loadHandler call on this variable follows an assignment.
        PresentationHandlerInterface oPresentationHandler = null;


        // Handlers


        // JHtmlAmlCreateFirstChildHandledHandler
        oPresentationHandler = new JHtmlAmlCreateFirstChildHandledHandler();
        // loadHandler receives the objects one at a time in exactly the order of these blocks.
        // Moving a block changes only when that object is added relative to the others. The
        // handler classes in these first blocks are not imported, so they belong to this same
        // package.
        loadHandler( oPresentationHandler );


        // JHtmlAmlCreateFirstChildHandler
        oPresentationHandler = new JHtmlAmlCreateFirstChildHandler();
        loadHandler( oPresentationHandler );


        // JHtmlAmlCreateNextChildHandledHandler
        oPresentationHandler = new JHtmlAmlCreateNextChildHandledHandler();
        loadHandler( oPresentationHandler );


        // JHtmlAmlCreateNextChildHandler
        oPresentationHandler = new JHtmlAmlCreateNextChildHandler();
        // The Handled, plain and None variants of create-first-child, create-next-child and
        // create-next-element are separate classes, each registered as its own object. Removing
        // one block drops only that variant from the set.
        loadHandler( oPresentationHandler );


        // JHtmlAmlCreateNextChildNoneHandler
        oPresentationHandler = new JHtmlAmlCreateNextChildNoneHandler();
        loadHandler( oPresentationHandler );


        // JHtmlAmlCreateNextElementHandledHandler
        oPresentationHandler = new JHtmlAmlCreateNextElementHandledHandler();
        loadHandler( oPresentationHandler );


        // JHtmlAmlCreateNextElementHandler
        oPresentationHandler = new JHtmlAmlCreateNextElementHandler();
        loadHandler( oPresentationHandler );


        // JHtmlAmlCreateNextElementNoneHandler
        oPresentationHandler = new JHtmlAmlCreateNextElementNoneHandler();
        loadHandler( oPresentationHandler );


        // JHtmlAmlCreateStateHandledHandler
        oPresentationHandler = new JHtmlAmlCreateStateHandledHandler();
        // Registered alone; no matching plain create-state handler is created anywhere in
        // loadHandlers.
        loadHandler( oPresentationHandler );


        // JHtmlAmlElementPathHandler
        oPresentationHandler = new JHtmlAmlElementPathHandler();
        // The element path pair is loaded plain-first and Handled-second, the reverse of the
        // create-child and create-element pairs above it.
        loadHandler( oPresentationHandler );


        // JHtmlAmlElementPathHandledHandler
        oPresentationHandler = new JHtmlAmlElementPathHandledHandler();
        loadHandler( oPresentationHandler );


        // JHtmlAmlGetStyleComponentHandledHandler
        oPresentationHandler = new JHtmlAmlGetStyleComponentHandledHandler();
        loadHandler( oPresentationHandler );


        // JHtmlAmlGetStyleComponentHandler
        oPresentationHandler = new JHtmlAmlGetStyleComponentHandler();
        // Registered first and configured afterwards: the cast that follows works only because
        // oPresentationHandler still holds this instance. setMapContainer must therefore stay
        // before the next assignment to the variable. oMapContainer is base-class state, and
        // loadHandler has already received the object before the map container is set on it.
        loadHandler( oPresentationHandler );

        ((JHtmlAmlGetStyleComponentHandler)oPresentationHandler).setMapContainer( oMapContainer );

        // JHtmlAmlPresentationContainerHandler
        oPresentationContainer = new JHtmlAmlPresentationContainerHandler();

        // set the PageCache in JHtmlAmlPresentationContainer
        oPresentationContainer.setPageCache( oPageCache );
        // The presentation container gets the base class's page cache and cache URL before it is
        // registered, so loadHandler receives it with both already set. It is created straight
        // into the field rather than the shared local, which is how getContents reaches the same
        // object later.
        oPresentationContainer.setCacheURL( oCacheURL );

        // Passed from the field, not the local variable. oPresentationHandler still holds the
        // style component handler here, and this block does not change it.
        loadHandler( oPresentationContainer );


        // JHtmlAmlRootElementHandler
        oPresentationHandler = new JHtmlAmlRootElementHandler();
        loadHandler( oPresentationHandler );


        // JHtmlAmlStateKeeperHandler
        oPresentationHandler = new JHtmlAmlStateKeeperHandler();
        loadHandler( oPresentationHandler );


        // JHtmlAmlStartRenderingHandler
        oPresentationHandler = new JHtmlAmlStartRenderingHandler();
        // Like every block here, this one completes before getContents posts
        // JHtmlAmlStartRenderingHandlerEvent, because loadHandlers returns before postEvent is
        // called.
        loadHandler( oPresentationHandler );


        // JHtmlAmlAddAttributeHandledHandlet
        oPresentationHandler = new JHtmlAmlAddAttributeHandledHandlet();
        // From here on, handlets from the handlets package go through the same loadHandler call as
        // the handlers above. This compiles only because each handlet class can be assigned to
        // PresentationHandlerInterface.
        loadHandler( oPresentationHandler );


        // JHtmlAmlAddAttributeHandlet
        oPresentationHandler = new JHtmlAmlAddAttributeHandlet();
        loadHandler( oPresentationHandler );


        // JHtmlAmlAddElementHandledHandlet
        oPresentationHandler = new JHtmlAmlAddElementHandledHandlet();
        loadHandler( oPresentationHandler );


        // JHtmlAmlAddElementHandlet
        oPresentationHandler = new JHtmlAmlAddElementHandlet();
        loadHandler( oPresentationHandler );


        // JHtmlAmlAddFirstAttributeHandledHandlet
        oPresentationHandler = new JHtmlAmlAddFirstAttributeHandledHandlet();
        loadHandler( oPresentationHandler );


        // JHtmlAmlAddFirstAttributeHandlet
        oPresentationHandler = new JHtmlAmlAddFirstAttributeHandlet();
        // The attribute handlets follow the same Handled/plain/None pattern as the element
        // handlers: first-attribute and next-attribute each have Handled and plain forms, and
        // next-attribute also has a None form at the end.
        loadHandler( oPresentationHandler );


        // JHtmlAmlAddNextAttributeHandledHandlet
        oPresentationHandler = new JHtmlAmlAddNextAttributeHandledHandlet();
        loadHandler( oPresentationHandler );


        // JHtmlAmlAddNextAttributeHandlet
        oPresentationHandler = new JHtmlAmlAddNextAttributeHandlet();
        loadHandler( oPresentationHandler );


        // JHtmlAmlAddNextAttributeNoneHandlet
        oPresentationHandler = new JHtmlAmlAddNextAttributeNoneHandlet();
        loadHandler( oPresentationHandler );


        // JHtmlAmlAddJHtmlAttributeHandlet
        oPresentationHandler = new JHtmlAmlAddJHtmlAttributeHandlet();
        loadHandler( oPresentationHandler );


        // JHtmlAmlAddJHtmlElementHandlet
        oPresentationHandler = new JHtmlAmlAddJHtmlElementHandlet();
        loadHandler( oPresentationHandler );


        // JHtmlAmlAddXmlAmlAttributeHandlet
        oPresentationHandler = new JHtmlAmlAddXmlAmlAttributeHandlet();
        // The Xml attribute variants (Aml, Container, Simple, JHtml) are separate classes
        // registered one after another. JHtmlAmlAddXmlAmlAddAttributeHandlet is a different class
        // and is loaded much later in the sequence.
        loadHandler( oPresentationHandler );


        // JHtmlAmlAddXmlContainerAttributeHandlet
        oPresentationHandler = new JHtmlAmlAddXmlContainerAttributeHandlet();
        loadHandler( oPresentationHandler );


        // JHtmlAmlAddXmlSimpleAttributeHandlet
        oPresentationHandler = new JHtmlAmlAddXmlSimpleAttributeHandlet();
        loadHandler( oPresentationHandler );


        // JHtmlAmlAddXmlJHtmlAttributeHandlet
        oPresentationHandler = new JHtmlAmlAddXmlJHtmlAttributeHandlet();
        loadHandler( oPresentationHandler );


        // JHtmlAmlAddXmlJHtmlElementHandlet
        oPresentationHandler = new JHtmlAmlAddXmlJHtmlElementHandlet();
        loadHandler( oPresentationHandler );


        // JHtmlAmlCreateElementHandledHandlet
        oPresentationHandler = new JHtmlAmlCreateElementHandledHandlet();
        loadHandler( oPresentationHandler );


        // JHtmlAmlCreateElementHandlet
        oPresentationHandler = new JHtmlAmlCreateElementHandlet();
        // The create-element handlet pair is registered Handled-first. Its handler counterparts of
        // the same base name come later, after the child-container blocks.
        loadHandler( oPresentationHandler );


        // JHtmlAmlCreateFirstChildHandledHandlet
        oPresentationHandler = new JHtmlAmlCreateFirstChildHandledHandlet();
        loadHandler( oPresentationHandler );


        // JHtmlAmlCreateFirstChildHandlet
        oPresentationHandler = new JHtmlAmlCreateFirstChildHandlet();
        loadHandler( oPresentationHandler );


        // JHtmlAmlCreateNextChildHandledHandlet
        oPresentationHandler = new JHtmlAmlCreateNextChildHandledHandlet();
        loadHandler( oPresentationHandler );


        // JHtmlAmlCreateNextChildHandlet
        oPresentationHandler = new JHtmlAmlCreateNextChildHandlet();
        loadHandler( oPresentationHandler );


        // JHtmlAmlCreateNextChildNoneHandlet
        oPresentationHandler = new JHtmlAmlCreateNextChildNoneHandlet();
        // The create-child and create-next-element handlets repeat, as handlets, the
        // Handled/plain/None set already loaded as handlers. Both sets are registered, each under
        // its own class.
        loadHandler( oPresentationHandler );


        // JHtmlAmlCreateNextElementHandledHandlet
        oPresentationHandler = new JHtmlAmlCreateNextElementHandledHandlet();
        loadHandler( oPresentationHandler );


        // JHtmlAmlCreateNextElementHandlet
        oPresentationHandler = new JHtmlAmlCreateNextElementHandlet();
        loadHandler( oPresentationHandler );


        // JHtmlAmlCreateNextElementNoneHandlet
        oPresentationHandler = new JHtmlAmlCreateNextElementNoneHandlet();
        loadHandler( oPresentationHandler );


        // JHtmlAmlCreateJHtmlElementHandlet
        oPresentationHandler = new JHtmlAmlCreateJHtmlElementHandlet();
        loadHandler( oPresentationHandler );


        // JHtmlAmlCreateXmlJHtmlElementHandlet
        oPresentationHandler = new JHtmlAmlCreateXmlJHtmlElementHandlet();
        loadHandler( oPresentationHandler );


        // JHtmlAmlMapXmlJHtmlElementHandlet
        oPresentationHandler = new JHtmlAmlMapXmlJHtmlElementHandlet();
        // The create and map Xml handlets for JHtml elements sit next to each other; the map
        // handlet has no plain (non-Xml) counterpart in this list.
        loadHandler( oPresentationHandler );


        // JHtmlAmlSetTextHandledHandlet
        oPresentationHandler = new JHtmlAmlSetTextHandledHandlet();
        loadHandler( oPresentationHandler );


        // JHtmlAmlSetStringTextHandlet
        oPresentationHandler = new JHtmlAmlSetStringTextHandlet();
        loadHandler( oPresentationHandler );


        // JHtmlAmlSetTextHandlet
        oPresentationHandler = new JHtmlAmlSetTextHandlet();
        // The text handlets are registered as a Handled handlet, a string variant, a plain one,
        // and JHtml and Xml JHtml variants. Each is a distinct class, so the whole group must stay
        // if any of them is needed.
        loadHandler( oPresentationHandler );


        // JHtmlAmlSetJHtmlTextHandlet
        oPresentationHandler = new JHtmlAmlSetJHtmlTextHandlet();
        loadHandler( oPresentationHandler );


        // JHtmlAmlSetXmlJHtmlTextHandlet
        oPresentationHandler = new JHtmlAmlSetXmlJHtmlTextHandlet();
        loadHandler( oPresentationHandler );


        // JHtmlAmlRemoveJHtmlElementHandlet
        oPresentationHandler = new JHtmlAmlRemoveJHtmlElementHandlet();
        loadHandler( oPresentationHandler );


        // JHtmlAmlRemoveXmlJHtmlElementHandlet
        oPresentationHandler = new JHtmlAmlRemoveXmlJHtmlElementHandlet();
        loadHandler( oPresentationHandler );


        // JHtmlAmlRemoveJHtmlAttributeHandlet
        oPresentationHandler = new JHtmlAmlRemoveJHtmlAttributeHandlet();
        loadHandler( oPresentationHandler );


        // JHtmlAmlRemoveXmlJHtmlAttributeHandlet
        oPresentationHandler = new JHtmlAmlRemoveXmlJHtmlAttributeHandlet();
        // The remove handlets come in plain and Xml pairs for elements and for attributes, each
        // pair loaded plain-first.
        loadHandler( oPresentationHandler );


        // JHtmlAmlResetJHtmlTextHandlet
        oPresentationHandler = new JHtmlAmlResetJHtmlTextHandlet();
        loadHandler( oPresentationHandler );


        // JHtmlAmlResetXmlJHtmlTextHandlet
        oPresentationHandler = new JHtmlAmlResetXmlJHtmlTextHandlet();
        // The reset text pair closes the handlets-package group. After it come handlers again,
        // mixed with handlets from the amlhandlets package.
        loadHandler( oPresentationHandler );

        //JHtmlAmlMemoryHandler
        oPresentationHandler = new JHtmlAmlMemoryHandler();
        loadHandler( oPresentationHandler );

        // JHtmlAmlAddChildContainerHandler
        oPresentationHandler = new JHtmlAmlAddChildContainerHandler();
        loadHandler( oPresentationHandler );

        // JHtmlAmlRemoveChildContainerHandler
        oPresentationHandler = new JHtmlAmlRemoveChildContainerHandler();
        loadHandler( oPresentationHandler );
        
        //JHtmlAmlGetNextChildIndexHandler
        oPresentationHandler = new JHtmlAmlGetNextChildIndexHandler();
        loadHandler( oPresentationHandler );
        
        //JHtmlAmlPersistChildHandler 
        oPresentationHandler = new JHtmlAmlPersistChildHandler();
        // The memory, child-container add/remove, next-child-index and persist-child handlers form
        // one group. JHtmlAmlGetPreviousChildIndexHandler is loaded separately, further down after
        // the dynamic handler.
        loadHandler( oPresentationHandler );        


        // JHtmlAmlCreateElementHandler
        oPresentationHandler = new JHtmlAmlCreateElementHandler();
        // The create-element handlers are loaded here, after all the handlets-package blocks, with
        // the plain one before its Handled counterpart.
        loadHandler( oPresentationHandler );


        // JHtmlAmlCreateElementHandledHandler
        oPresentationHandler = new JHtmlAmlCreateElementHandledHandler();
        loadHandler( oPresentationHandler );


        // JHtmlAmlAddAmlInputTypeHandlet
        oPresentationHandler = new JHtmlAmlAddAmlInputTypeHandlet();
        // Handlets from the amlhandlets package start here; the input-type, input-reset and
        // input-none handlets are registered in that order.
        loadHandler( oPresentationHandler );


        // JHtmlAmlAddAmlInputResetHandlet
        oPresentationHandler = new JHtmlAmlAddAmlInputResetHandlet();
        loadHandler( oPresentationHandler );

        // JHtmlAmlAddAmlInputNoneHandlet
        oPresentationHandler = new JHtmlAmlAddAmlInputNoneHandlet();
        loadHandler( oPresentationHandler );

        // JHtmlAmlAddAmlTextAttributesHandlet
        oPresentationHandler = new JHtmlAmlAddAmlTextAttributesHandlet();
        loadHandler( oPresentationHandler );
        
        //JHtmlAmlCheckBoxSelectedHandlet
        oPresentationHandler = new JHtmlAmlCheckBoxSelectedHandlet();
        loadHandler( oPresentationHandler );
        
        //JHtmlAmlOptionSelectedHandlet
        oPresentationHandler = new JHtmlAmlOptionSelectedHandlet();
        // The checkbox and option selection handlets are consecutive blocks, each a new instance
        // of its own class.
        loadHandler( oPresentationHandler );
        
        
        // JHtmlAmlImageSrcHandlet
        oPresentationHandler = new JHtmlAmlImageSrcHandlet();
        loadHandler( oPresentationHandler );


        // JHtmlAmlImageAlignHandlet
        oPresentationHandler = new JHtmlAmlImageAlignHandlet();
        loadHandler( oPresentationHandler );


        // JHtmlAmlChoiceTitleHandlet
        oPresentationHandler = new JHtmlAmlChoiceTitleHandlet();
        loadHandler( oPresentationHandler );


        // JHtmlAmlAddChoiceTitleHandlet
        oPresentationHandler = new JHtmlAmlAddChoiceTitleHandlet();
        // The choice handlets are loaded as title, add-title, then mode.
        loadHandler( oPresentationHandler );


        // JHtmlAmlChoiceModeHandlet
        oPresentationHandler = new JHtmlAmlChoiceModeHandlet();
        loadHandler( oPresentationHandler );

        // JHtmlAmlEndDocumentConnectorHandler
        oPresentationHandler = new JHtmlAmlEndDocumentConnectorHandler();
        loadHandler( oPresentationHandler );

        // JHtmlAmlEndDocumentHandler
        oPresentationHandler = new JHtmlAmlEndDocumentHandler();
        loadHandler( oPresentationHandler );

        // JHtmlAmlEndDocumentHandledHandler
        oPresentationHandler = new JHtmlAmlEndDocumentHandledHandler();
        // The three end-document handlers come from the amlhandlers package and are loaded as
        // connector, plain, then Handled.
        loadHandler( oPresentationHandler );
        


        // AmlCacheHandler
        oPresentationHandler = new AmlCacheHandler();
        // AmlCacheHandler comes from another module's handlers package. It joins this set only
        // because it can be assigned to PresentationHandlerInterface; it gets no configuration
        // here.
        loadHandler( oPresentationHandler );


        // JHtmlAmlDynamicHandler
        oPresentationHandler = new JHtmlAmlDynamicHandler();
        ((JHtmlAmlDynamicHandler)oPresentationHandler).setDynamicURL( sDynamicURL );

        ((JHtmlAmlDynamicHandler)oPresentationHandler).setFormRedirectionInfo( oFormRedirectionInfo );

        // Unlike the style component handler, the dynamic handler is fully configured before
        // loadHandler receives it. Both calls take base-class values (sDynamicURL and
        // oFormRedirectionInfo), and both casts depend on oPresentationHandler holding the
        // JHtmlAmlDynamicHandler just created.
        loadHandler( oPresentationHandler );

        // JHtmlAmlGetPreviousChildIndexHandler
        oPresentationHandler = new JHtmlAmlGetPreviousChildIndexHandler();
        loadHandler( oPresentationHandler );


        // JHtmlAmlFormManagerHandlet
        oPresentationHandler = new JHtmlAmlFormManagerHandlet();
        loadHandler( oPresentationHandler );


        // JHtmlAmlControlMenuHandler
        oPresentationHandler = new JHtmlAmlControlMenuHandler();
        // The control menu handler and its style handlet are registered in consecutive blocks,
        // handler first.
        loadHandler( oPresentationHandler );


        // JHtmlAmlControlMenuStyleHandlet
        oPresentationHandler = new JHtmlAmlControlMenuStyleHandlet();
        loadHandler( oPresentationHandler );


        // JHtmlAmlTableRowHandlet
        oPresentationHandler = new JHtmlAmlTableRowHandlet();
        loadHandler( oPresentationHandler );


        // JHtmlAmlLinkingHandlet
        oPresentationHandler = new JHtmlAmlLinkingHandlet();
        loadHandler( oPresentationHandler );


        // JHtmlAmlAddXmlAmlAddAttributeHandlet
        oPresentationHandler = new JHtmlAmlAddXmlAmlAddAttributeHandlet();
        // This is the handlet loaded much later than the other Xml attribute handlets; it is a
        // separate class from JHtmlAmlAddXmlAmlAttributeHandlet.
        loadHandler( oPresentationHandler );
        
        
        // JHtmlAmlTextAttributeHandlet
        oPresentationHandler = new JHtmlAmlTextAttributeHandlet();
        loadHandler( oPresentationHandler );


        // JHtmlAmlInputFormatHandlet
        oPresentationHandler = new JHtmlAmlInputFormatHandlet();
        loadHandler( oPresentationHandler );


        // JHtmlAmlRefreshHandlet
        oPresentationHandler = new JHtmlAmlRefreshHandlet();
        loadHandler( oPresentationHandler );


        // JHtmlAmlMarkupHeadersHandlet
        oPresentationHandler = new JHtmlAmlMarkupHeadersHandlet();
        loadHandler( oPresentationHandler );


        // JHtmlAmlInputViewHandlet
        oPresentationHandler = new JHtmlAmlInputViewHandlet();
        // This is the last registration. After it, loadHandlers returns, and getContents relies on
        // oPresentationContainer having been set earlier in the method.
        loadHandler( oPresentationHandler );

    }


    /**
     * Renders poAmlElement and returns the result as a string. The steps must stay in this order:
     * loadHandlers creates and registers the handlers and sets oPresentationContainer, then the
     * event is posted through the base class's oHandlerManager, and only then are the decks read.
     * Without the first step, a first call would find oPresentationContainer null and throw a
     * NullPointerException. Each call runs loadHandlers again, creating a fresh set of handler
     * objects and a fresh container.
     */
    public String getContents( AxmlElement poAmlElement )
    {
        // Load up all the handlers 
        loadHandlers();

        // This event is the only place poAmlElement is handed on: the handlers receive the root
        // element through it, not through any field of this class.
        JHtmlAmlStartRenderingHandlerEvent oAmlStartRenderingEvent = new JHtmlAmlStartRenderingHandlerEvent( poAmlElement );
       
        // start it going
        oHandlerManager.postEvent( oAmlStartRenderingEvent );
       
        // return it
        JHtmlElement oJHtmlDecks = oPresentationContainer.getJHtmlDecks();
        // Reads from the container created by this call's loadHandlers. The decks are taken as
        // soon as postEvent returns, so the handlers' output must already be in the container by
        // then. If getJHtmlDecks returns null, the getContents call on this line throws a
        // NullPointerException.
        return oJHtmlDecks.getContents();
    }
}
