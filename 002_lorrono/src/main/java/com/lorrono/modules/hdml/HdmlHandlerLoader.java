/*
 * Builds the HDML output for one AXML element by assembling a full set of presentation handlers
 * and starting them with a single event. loadHandlers creates a new instance of each handler and
 * handlet class it names and passes each one to the inherited loadHandler. Along the way it wires
 * a few of them with inherited configuration fields: the style map container, the page cache, the
 * cache URL, the dynamic URL and the form redirection info. getContents runs loadHandlers, posts a
 * start-rendering event carrying the element to the inherited handler manager, and then reads the
 * finished decks from the presentation container made during loading. That container is the only
 * state the two methods share, so loadHandlers has to run before the decks are read.
 */
package com.lorrono.modules.hdml;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.hdml.interfaces.HdmlElement;
import com.lorrono.modules.aml.handlers.AmlCacheHandler;
import com.lorrono.modules.hdml.amlhandlers.HdmlAmlEndDocumentConnectorHandler;
import com.lorrono.modules.hdml.amlhandlers.HdmlAmlEndDocumentHandledHandler;
import com.lorrono.modules.hdml.amlhandlers.HdmlAmlEndDocumentHandler;
import com.lorrono.modules.hdml.amlhandlets.HdmlAmlAddAmlTextAttributesHandlet;
import com.lorrono.modules.hdml.amlhandlets.HdmlAmlAddSummaryFormElementHandlet;
import com.lorrono.modules.hdml.amlhandlets.HdmlAmlAddSummaryFormHandlet;
import com.lorrono.modules.hdml.amlhandlets.HdmlAmlBrRenderingHandlet;
import com.lorrono.modules.hdml.amlhandlets.HdmlAmlCheckBoxSelectedHandlet;
import com.lorrono.modules.hdml.amlhandlets.HdmlAmlChoiceDefaultHandlet;
import com.lorrono.modules.hdml.amlhandlets.HdmlAmlControlMenuHandlet;
import com.lorrono.modules.hdml.amlhandlets.HdmlAmlControlMenuLabelHandlet;
import com.lorrono.modules.hdml.amlhandlets.HdmlAmlCreateControlMenuHandledHandlet;
import com.lorrono.modules.hdml.amlhandlets.HdmlAmlCreateControlMenuHandlet;
import com.lorrono.modules.hdml.amlhandlets.HdmlAmlCreateFormConnectorHandlet;
import com.lorrono.modules.hdml.amlhandlets.HdmlAmlCreateFormHandledHandlet;
import com.lorrono.modules.hdml.amlhandlets.HdmlAmlCreateFormHandlet;
import com.lorrono.modules.hdml.amlhandlets.HdmlAmlCreateTableConnectorHandlet;
import com.lorrono.modules.hdml.amlhandlets.HdmlAmlCreateTableHandledHandlet;
import com.lorrono.modules.hdml.amlhandlets.HdmlAmlCreateTableHandlet;
import com.lorrono.modules.hdml.amlhandlets.HdmlAmlDefaultCreateFormHandlet;
import com.lorrono.modules.hdml.amlhandlets.HdmlAmlDefaultCreateTableHandlet;
import com.lorrono.modules.hdml.amlhandlets.HdmlAmlDisplayConnectorHandlet;
import com.lorrono.modules.hdml.amlhandlets.HdmlAmlDisplayHandlet;
import com.lorrono.modules.hdml.amlhandlets.HdmlAmlEntryConnectorHandlet;
import com.lorrono.modules.hdml.amlhandlets.HdmlAmlEntryHandlet;
import com.lorrono.modules.hdml.amlhandlets.HdmlAmlGotDisplayHandlet;
import com.lorrono.modules.hdml.amlhandlets.HdmlAmlGotListItemHandlet;
import com.lorrono.modules.hdml.amlhandlets.HdmlAmlGotTableColHandlet;
import com.lorrono.modules.hdml.amlhandlets.HdmlAmlImageSrcHandlet;
import com.lorrono.modules.hdml.amlhandlets.HdmlAmlInitializeVariableHandlet;
import com.lorrono.modules.hdml.amlhandlets.HdmlAmlInputFormatHandlet;
import com.lorrono.modules.hdml.amlhandlets.HdmlAmlInputViewHandlet;
import com.lorrono.modules.hdml.amlhandlets.HdmlAmlLinkUrlHandlet;
import com.lorrono.modules.hdml.amlhandlets.HdmlAmlListItemConnectorHandlet;
import com.lorrono.modules.hdml.amlhandlets.HdmlAmlListItemHandlet;
import com.lorrono.modules.hdml.amlhandlets.HdmlAmlListTitleHandlet;
import com.lorrono.modules.hdml.amlhandlets.HdmlAmlMarkupHeadersHandlet;
import com.lorrono.modules.hdml.amlhandlets.HdmlAmlOptionSelectedHandlet;
import com.lorrono.modules.hdml.amlhandlets.HdmlAmlPageIdHandlet;
import com.lorrono.modules.hdml.amlhandlets.HdmlAmlPageNextLabelHandlet;
import com.lorrono.modules.hdml.amlhandlets.HdmlAmlPagePreviousLabelHandlet;
import com.lorrono.modules.hdml.amlhandlets.HdmlAmlSetPageTitleHandlet;
import com.lorrono.modules.hdml.amlhandlets.HdmlAmlSetPasswordHandlet;
import com.lorrono.modules.hdml.amlhandlets.HdmlAmlTableColConnectorHandlet;
import com.lorrono.modules.hdml.amlhandlets.HdmlAmlTableColHandlet;
import com.lorrono.modules.hdml.events.HdmlAmlStartRenderingHandlerEvent;
import com.lorrono.modules.hdml.handlets.HdmlAmlAddAttributeHandledHandlet;
import com.lorrono.modules.hdml.handlets.HdmlAmlAddAttributeHandlet;
import com.lorrono.modules.hdml.handlets.HdmlAmlAddElementHandledHandlet;
import com.lorrono.modules.hdml.handlets.HdmlAmlAddElementHandlet;
import com.lorrono.modules.hdml.handlets.HdmlAmlAddFirstAttributeHandledHandlet;
import com.lorrono.modules.hdml.handlets.HdmlAmlAddFirstAttributeHandlet;
import com.lorrono.modules.hdml.handlets.HdmlAmlAddHdmlAttributeHandlet;
import com.lorrono.modules.hdml.handlets.HdmlAmlAddHdmlElementHandlet;
import com.lorrono.modules.hdml.handlets.HdmlAmlAddNextAttributeHandledHandlet;
import com.lorrono.modules.hdml.handlets.HdmlAmlAddNextAttributeHandlet;
import com.lorrono.modules.hdml.handlets.HdmlAmlAddNextAttributeNoneHandlet;
import com.lorrono.modules.hdml.handlets.HdmlAmlAddXmlAmlAttributeHandlet;
import com.lorrono.modules.hdml.handlets.HdmlAmlAddXmlContainerAttributeHandlet;
import com.lorrono.modules.hdml.handlets.HdmlAmlAddXmlHdmlAttributeHandlet;
import com.lorrono.modules.hdml.handlets.HdmlAmlAddXmlHdmlElementHandlet;
import com.lorrono.modules.hdml.handlets.HdmlAmlAddXmlSimpleAttributeHandlet;
import com.lorrono.modules.hdml.handlets.HdmlAmlCreateElementHandledHandlet;
import com.lorrono.modules.hdml.handlets.HdmlAmlCreateElementHandlet;
import com.lorrono.modules.hdml.handlets.HdmlAmlCreateFirstChildHandledHandlet;
import com.lorrono.modules.hdml.handlets.HdmlAmlCreateFirstChildHandlet;
import com.lorrono.modules.hdml.handlets.HdmlAmlCreateHdmlElementHandlet;
import com.lorrono.modules.hdml.handlets.HdmlAmlCreateNextChildHandledHandlet;
import com.lorrono.modules.hdml.handlets.HdmlAmlCreateNextChildHandlet;
import com.lorrono.modules.hdml.handlets.HdmlAmlCreateNextChildNoneHandlet;
import com.lorrono.modules.hdml.handlets.HdmlAmlCreateNextElementHandledHandlet;
import com.lorrono.modules.hdml.handlets.HdmlAmlCreateNextElementHandlet;
import com.lorrono.modules.hdml.handlets.HdmlAmlCreateNextElementNoneHandlet;
import com.lorrono.modules.hdml.handlets.HdmlAmlCreateXmlHdmlElementHandlet;
import com.lorrono.modules.hdml.handlets.HdmlAmlMapXmlHdmlElementHandlet;
import com.lorrono.modules.hdml.handlets.HdmlAmlRemoveHdmlAttributeHandlet;
import com.lorrono.modules.hdml.handlets.HdmlAmlRemoveHdmlElementHandlet;
import com.lorrono.modules.hdml.handlets.HdmlAmlRemoveXmlHdmlAttributeHandlet;
import com.lorrono.modules.hdml.handlets.HdmlAmlRemoveXmlHdmlElementHandlet;
import com.lorrono.modules.hdml.handlets.HdmlAmlResetHdmlTextHandlet;
import com.lorrono.modules.hdml.handlets.HdmlAmlResetXmlHdmlTextHandlet;
import com.lorrono.modules.hdml.handlets.HdmlAmlSetHdmlTextHandlet;
import com.lorrono.modules.hdml.handlets.HdmlAmlSetStringTextHandlet;
import com.lorrono.modules.hdml.handlets.HdmlAmlSetTextHandledHandlet;
import com.lorrono.modules.hdml.handlets.HdmlAmlSetTextHandlet;
import com.lorrono.modules.hdml.handlets.HdmlAmlSetXmlHdmlTextHandlet;
import com.lorrono.modules.presentation.interfaces.PresentationHandlerInterface;
import com.lorrono.modules.presentation.loaders.HandlerLoader;

/**
 * oHandlerManager, oMapContainer, oPageCache, oCacheURL, sDynamicURL and oFormRedirectionInfo are
 * used here but not declared, so they come from HandlerLoader. Whatever values they hold when
 * getContents runs are what the handlers receive.
 */
public class HdmlHandlerLoader extends HandlerLoader
{
    /**
     * Kept as a field, unlike every other handler, because getContents must reach this exact
     * instance after the event is posted. It is null until loadHandlers runs, and each later call
     * replaces it with a new instance.
     */
    private HdmlAmlPresentationContainerHandler oPresentationContainer = null;

    
    /**
     * One local variable is reused for every instance, so a cast on it is valid only until the
     * next assignment. Nothing here checks for duplicates, so each call, and therefore each
     * getContents call, builds and loads a complete new set.
     */
    private void loadHandlers() 
    {
        // Local Declarations
        PresentationHandlerInterface handler = null;

        // CreateFirstChild
        handler = new HdmlAmlCreateFirstChildHandledHandler();
        // Child creation is split into separate classes by role: a Handled variant, a plain
        // variant and, for the next-child case, a None variant. Each is loaded as its own object.
        loadHandler(handler);

        handler = new HdmlAmlCreateFirstChildHandler();
        loadHandler(handler);

        // CreateNextChild
        handler = new HdmlAmlCreateNextChildHandledHandler();
        loadHandler(handler);

        handler = new HdmlAmlCreateNextChildHandler();
        loadHandler(handler);

        handler = new HdmlAmlCreateNextChildNoneHandler();
        loadHandler(handler);



        // CreateNextElement
        handler = new HdmlAmlCreateNextElementHandledHandler();
        // Element creation uses the same three-variant pattern as the child group above: Handled,
        // plain and None.
        loadHandler(handler);

        handler = new HdmlAmlCreateNextElementHandler();
        loadHandler(handler);

        handler = new HdmlAmlCreateNextElementNoneHandler();
        loadHandler(handler);


        // State
        handler = new HdmlAmlCreateStateHandledHandler();
        // State and element-path group; the element-path handler and its Handled counterpart are
        // two distinct objects.
        loadHandler(handler);

        handler = new HdmlAmlElementPathHandler();
        loadHandler(handler);

        handler = new HdmlAmlElementPathHandledHandler();
        loadHandler(handler);


        // CreateElement
        handler = new HdmlAmlCreateElementHandler();
        // In this pair the plain handler is loaded before the Handled one, the reverse of the
        // groups above it.
        loadHandler(handler);

        handler = new HdmlAmlCreateElementHandledHandler();
        loadHandler(handler);


        // GetStyleComponent
        handler = new HdmlAmlGetStyleComponentHandledHandler();
        loadHandler(handler);

        handler = new HdmlAmlGetStyleComponentHandler();
        // The cast on the next line works only because handler still points at the
        // HdmlAmlGetStyleComponentHandler created just above. Inserting another assignment between
        // them would raise a ClassCastException. The map container is set after this loadHandler
        // call, on the same object reference that was passed in.
        loadHandler(handler);

        // Hand the style maps to the style component handler
        ((HdmlAmlGetStyleComponentHandler)handler).setMapContainer(oMapContainer);



        // PresentationContainer (the Data Handler)

        oPresentationContainer = new HdmlAmlPresentationContainerHandler();
        // Unlike the style component handler, the presentation container is fully configured
        // before it is loaded. It gets the page cache here and the cache URL next.
        oPresentationContainer.setPageCache(oPageCache);
        
        // Set the URL of this page
        oPresentationContainer.setCacheURL(oCacheURL);


        // Passed through the field rather than the reused local, so getContents reads decks from
        // the very object that was loaded.
        loadHandler(oPresentationContainer);
    
    
        // RootElement
        handler = new HdmlAmlRootElementHandler();
        // Root element, state keeper and start-rendering handlers. getContents posts an
        // HdmlAmlStartRenderingHandlerEvent, and the start-rendering handler is among the objects
        // loaded before that event goes out.
        loadHandler(handler);


        // StateKeeper
        handler = new HdmlAmlStateKeeperHandler();
        loadHandler(handler);

        // StartRendering
        handler = new HdmlAmlStartRenderingHandler();
        loadHandler(handler);

        // AddChildContainer
        handler = new HdmlAmlMemoryHandler();
        // Child-container group: memory, persist-child, next-child-index, add and remove. The
        // matching previous-child-index handler is loaded much later, after the dynamic handler.
        loadHandler(handler);

        handler = new HdmlAmlPersistChildHandler();
        loadHandler(handler);

        handler = new HdmlAmlGetNextChildIndexHandler();
        loadHandler(handler);

        handler = new HdmlAmlAddChildContainerHandler();
        loadHandler(handler);

        handler = new HdmlAmlRemoveChildContainerHandler();
        loadHandler(handler);


        // HdmlAml Handlets

        // Base
        handler = new HdmlAmlAddAttributeHandledHandlet();
        // Handlets go through the same loadHandler as handlers. Since each one is assigned to the
        // PresentationHandlerInterface local, every handlet class here must implement that
        // interface.
        loadHandler(handler);

        // Base attribute and element handlets follow the same Handled, plain and None split used
        // by the handler groups at the top of the method.
        handler = new HdmlAmlAddAttributeHandlet();
        loadHandler(handler);

        handler = new HdmlAmlAddElementHandledHandlet();
        loadHandler(handler);

        handler = new HdmlAmlAddElementHandlet();
        loadHandler(handler);

        handler = new HdmlAmlAddFirstAttributeHandledHandlet();
        loadHandler(handler);

        handler = new HdmlAmlAddFirstAttributeHandlet();
        loadHandler(handler);

        handler = new HdmlAmlAddNextAttributeHandledHandlet();
        loadHandler(handler);

        handler = new HdmlAmlAddNextAttributeHandlet();
        loadHandler(handler);

        handler = new HdmlAmlAddNextAttributeNoneHandlet();
        loadHandler(handler);


        // Truly Hdml
        handler = new HdmlAmlAddHdmlAttributeHandlet();
        // Handlets for HDML attributes and elements as such, kept apart from the XML conversion
        // handlets loaded next.
        loadHandler(handler);

        handler = new HdmlAmlAddHdmlElementHandlet();
        loadHandler(handler);


        // Xml to Presentation Conversion
        handler = new HdmlAmlAddXmlAmlAttributeHandlet();
        // Three attribute handlets for converting XML input, covering AML, container and simple
        // attributes.
        loadHandler(handler);

        handler = new HdmlAmlAddXmlContainerAttributeHandlet();
        loadHandler(handler);

        handler = new HdmlAmlAddXmlSimpleAttributeHandlet();
        loadHandler(handler);

        // HDML compatable with AML

        handler = new HdmlAmlAddXmlHdmlAttributeHandlet();
        // XML-HDML attribute and element handlets, the XML-side counterparts of the two HDML
        // handlets loaded above.
        loadHandler(handler);

        handler = new HdmlAmlAddXmlHdmlElementHandlet();
        loadHandler(handler);



        // Handlet versions of the create-element, first-child, next-child and next-element handler
        // groups loaded at the top of the method, each with the same variant split.
        handler = new HdmlAmlCreateElementHandledHandlet();
        loadHandler(handler);

        handler = new HdmlAmlCreateElementHandlet();
        loadHandler(handler);


       
        handler = new HdmlAmlCreateFirstChildHandledHandlet();
        loadHandler(handler);

        handler = new HdmlAmlCreateFirstChildHandlet();
        loadHandler(handler);


        handler = new HdmlAmlCreateNextChildHandledHandlet();
        loadHandler(handler);

        handler = new HdmlAmlCreateNextChildHandlet();
        loadHandler(handler);

        handler = new HdmlAmlCreateNextChildNoneHandlet();
        loadHandler(handler);


        handler = new HdmlAmlCreateNextElementHandledHandlet();
        loadHandler(handler);

        handler = new HdmlAmlCreateNextElementHandlet();
        loadHandler(handler);

        handler = new HdmlAmlCreateNextElementNoneHandlet();
        loadHandler(handler);


        // Creation of HDML elements proper, then of XML-HDML elements, then the handlet that maps
        // XML-HDML elements.
        handler = new HdmlAmlCreateHdmlElementHandlet();
        loadHandler(handler);


        handler = new HdmlAmlCreateXmlHdmlElementHandlet();
        loadHandler(handler);


        handler = new HdmlAmlMapXmlHdmlElementHandlet();
        loadHandler(handler);

        // Text-setting handlets: one Handled handlet followed by string, plain, HDML and XML-HDML
        // text variants.
        handler = new HdmlAmlSetTextHandledHandlet();
        loadHandler(handler);

        handler = new HdmlAmlSetStringTextHandlet();
        loadHandler(handler);

        handler = new HdmlAmlSetTextHandlet();
        loadHandler(handler);

        handler = new HdmlAmlSetHdmlTextHandlet();
        loadHandler(handler);

        handler = new HdmlAmlSetXmlHdmlTextHandlet();
        loadHandler(handler);

        // Removal and reset handlets, each provided in a plain HDML form and an XML-HDML form, for
        // elements, attributes and text.
        handler = new HdmlAmlRemoveHdmlElementHandlet();
        loadHandler(handler);

        handler = new HdmlAmlRemoveXmlHdmlElementHandlet();
        loadHandler(handler);

        handler = new HdmlAmlRemoveHdmlAttributeHandlet();
        loadHandler(handler);

        handler = new HdmlAmlRemoveXmlHdmlAttributeHandlet();
        loadHandler(handler);

        handler = new HdmlAmlResetHdmlTextHandlet();
        loadHandler(handler);

        handler = new HdmlAmlResetXmlHdmlTextHandlet();
        loadHandler(handler);

        
        // Modify Presentation Setable by AML

        // Aml Form
        handler = new HdmlAmlCreateFormConnectorHandlet();
        // AML form group with connector, create, default-implementation and Handled handlets. The
        // table group below repeats the same four roles in the same order.
        loadHandler(handler);

        handler = new HdmlAmlCreateFormHandlet();
        loadHandler(handler);

        // default implementation
        handler = new HdmlAmlDefaultCreateFormHandlet();
        loadHandler(handler);

        handler = new HdmlAmlCreateFormHandledHandlet();
        loadHandler(handler);



        // Aml Table
        handler = new HdmlAmlCreateTableConnectorHandlet();
        loadHandler(handler);

        handler = new HdmlAmlCreateTableHandlet();
        loadHandler(handler);


        // default implementation
        handler = new HdmlAmlDefaultCreateTableHandlet();
        loadHandler(handler);

        handler = new HdmlAmlCreateTableHandledHandlet();
        loadHandler(handler);



        // Aml Display
        handler = new HdmlAmlDisplayHandlet();
        // Display, list and table-column groups each load a main handlet, a connector and a Got
        // handlet. The list group also loads a title handlet.
        loadHandler(handler);

        handler = new HdmlAmlDisplayConnectorHandlet();
        loadHandler(handler);

        handler = new HdmlAmlGotDisplayHandlet();
        loadHandler(handler);


        // Aml List
        handler = new HdmlAmlListItemHandlet();
        loadHandler(handler);

        handler = new HdmlAmlListTitleHandlet();
        loadHandler(handler);

        handler = new HdmlAmlListItemConnectorHandlet();
        loadHandler(handler);

        handler = new HdmlAmlGotListItemHandlet();
        loadHandler(handler);



        // Aml TableCol
        handler = new HdmlAmlTableColHandlet();
        loadHandler(handler);

        handler = new HdmlAmlTableColConnectorHandlet();
        loadHandler(handler);

        handler = new HdmlAmlGotTableColHandlet();
        loadHandler(handler);


        // Aml Text
        handler = new HdmlAmlAddAmlTextAttributesHandlet();
        // Single handlet for AML text attributes; it has no connector or Handled partner here.
        loadHandler(handler);



        // High level functions
        handler = new HdmlAmlInputViewHandlet();
        // Higher-level features: input view and the control-menu handlets, including creation,
        // label and Handled variants.
        loadHandler(handler);

        handler = new HdmlAmlControlMenuHandlet();
        loadHandler(handler);

        handler = new HdmlAmlCreateControlMenuHandlet();
        loadHandler(handler);

        handler = new HdmlAmlControlMenuLabelHandlet();
        loadHandler(handler);

        handler = new HdmlAmlCreateControlMenuHandledHandlet();
        loadHandler(handler);


        // Paging handlets for previous and next labels and the page id.
        handler = new HdmlAmlPagePreviousLabelHandlet();
        loadHandler(handler);

        handler = new HdmlAmlPageNextLabelHandlet();
        loadHandler(handler);

        handler = new HdmlAmlPageIdHandlet();
        loadHandler(handler);



        // Selection handlets for check boxes, options and choice defaults.
        handler = new HdmlAmlCheckBoxSelectedHandlet();
        loadHandler(handler);

        handler = new HdmlAmlOptionSelectedHandlet();
        loadHandler(handler);

        handler = new HdmlAmlChoiceDefaultHandlet();
        loadHandler(handler);


        // Password, input format and page title handlets, then rendering of line breaks, link URLs
        // and image sources.
        handler = new HdmlAmlSetPasswordHandlet();
        loadHandler(handler);

        handler = new HdmlAmlInputFormatHandlet();
        loadHandler(handler);

        handler = new HdmlAmlSetPageTitleHandlet();
        loadHandler(handler);


        handler = new HdmlAmlBrRenderingHandlet();
        loadHandler(handler);


        handler = new HdmlAmlLinkUrlHandlet();
        loadHandler(handler);

        handler = new HdmlAmlImageSrcHandlet();
        loadHandler(handler);


        // EndDocumentConnectorHandler
        handler = new HdmlAmlEndDocumentConnectorHandler();
        // End-of-document handling is loaded in three steps: connector, handler, then Handled.
        loadHandler(handler);

        // EndDocumentHandler
        handler = new HdmlAmlEndDocumentHandler();
        loadHandler(handler);

        // EndDocumentHandledHandler
        handler = new HdmlAmlEndDocumentHandledHandler();
        loadHandler(handler);


        // AmlCacheHandler
        handler = new AmlCacheHandler();
        // The only handler in this method imported from the aml handlers package rather than an
        // hdml one.
        loadHandler(handler);


        // DynamicHandler
        handler = new HdmlAmlDynamicHandler();
        ((HdmlAmlDynamicHandler)handler).setDynamicURL(sDynamicURL);
        ((HdmlAmlDynamicHandler)handler).setFormRedirectionInfo(oFormRedirectionInfo);
        // Like the presentation container, the dynamic handler is configured before loadHandler.
        // Both setters are called through casts on the freshly assigned local, so they target this
        // instance.
        loadHandler(handler);


        // The previous-child-index handler is loaded here, separate from the next-child-index
        // handler in the child-container group.
        handler = new HdmlAmlGetPreviousChildIndexHandler();
        loadHandler(handler);

        // Summary-form element and summary-form handlets, then variable initialization and the
        // entry handlet with its connector.
        handler = new HdmlAmlAddSummaryFormElementHandlet();
        loadHandler(handler);

        handler = new HdmlAmlAddSummaryFormHandlet();
        loadHandler(handler);

        handler = new HdmlAmlInitializeVariableHandlet();
        loadHandler(handler);

        handler = new HdmlAmlEntryHandlet();
        loadHandler(handler);

        handler = new HdmlAmlEntryConnectorHandlet();
        loadHandler(handler);


        // HdmlAmlMarkupHeadersHandlet
        handler = new HdmlAmlMarkupHeadersHandlet();
        // Markup headers handlet, the last object loaded.
        loadHandler(handler);




    }



    /**
     * Handlers are rebuilt on every call, so the inherited configuration fields are read again
     * each time, and the presentation container consulted is always the one from this call.
     */
    public String getContents(AxmlElement argoAxmlElement)
    {
        // get the contents of the HdmlElement

        // Load the Handlers
        loadHandlers();


        // setup the handler start up event
        HdmlAmlStartRenderingHandlerEvent hdmlAmlStartRenderingEvent = new HdmlAmlStartRenderingHandlerEvent(argoAxmlElement);

        // post it out to the world
        oHandlerManager.postEvent(hdmlAmlStartRenderingEvent);

        // pull up the rendered decks and get the contents
        HdmlElement loHdmlElement = oPresentationContainer.getHdmlDecks();

        // The decks are read once postEvent returns, from the container created in loadHandlers
        // for this call. The string returned is the getContents result of that deck element.
        return loHdmlElement.getContents();
    }

}
