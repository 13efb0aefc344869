package com.lorrono.modules.html;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.axml.interfaces.AxmlExtensionCollectionInterface;
import com.lorrono.axml.interfaces.AxmlExtensionInterface;
import com.lorrono.extensions.style.StyleExtension;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.html.events.HtmlAmlGetStyleComponentHandledHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlGetStyleComponentHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlSetStyleIDStateHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlSetTopStyleElementStateHandlerEvent;
import com.lorrono.modules.html.util.HtmlEventDescriptor;
import com.lorrono.modules.maps.MapPath;
import com.lorrono.modules.maps.MapPathComponent;
import com.lorrono.modules.maps.MapSourceComponent;
import com.lorrono.modules.maps.interfaces.MapContainerInterface;
import com.lorrono.modules.maps.interfaces.MapInterface;
import com.lorrono.modules.maps.interfaces.MapPathInterface;
import com.lorrono.modules.maps.interfaces.MapSourceComponentInterface;
import com.lorrono.modules.paths.exceptions.AmlPathIndexOutOfBoundsException;
import com.lorrono.modules.paths.interfaces.AmlPathComponentInterface;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.StyleComponent;
import com.lorrono.modules.styles.XmlStyleID;
import com.lorrono.modules.styles.interfaces.StyleComponentInterface;
import com.lorrono.modules.styles.interfaces.StyleIDInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;
import com.lorrono.parsing.DOMParser;
import com.lorrono.profile.interfaces.UAProfile;
import com.lorrono.profile.interfaces.UAQueryInterface;

import java.util.Enumeration;
import java.util.Vector;

/**
* This is a handler that gets a style component for a HtmlAmlGetStyleComponentHandlerEvent.
* <p>
* After the handler gets the StyleComponent it will then post a new Event
* so that other handlers can "react" to the event appropriately.
* <p>
* 
*/
public class HtmlAmlGetStyleComponentHandler extends HtmlAmlPathHandler
{
  
  /**
   * The StyleID name given to components built from inline styles, which belong to no map.
   */
  private static final String UNKNOWN_STYLE_ID = "UNKNOWN";

  // Handler Settings...
  private MapContainerInterface oMapContainer;
  
  public Vector getEvents()
  {
    Vector events = new Vector();
    HtmlEventDescriptor eventDescriptor;
    //
    eventDescriptor = new HtmlEventDescriptor("HtmlAmlGetStyleComponentHandlerEvent");
    events.addElement(eventDescriptor);
    //
    return events;
  }
  
  public long htmlAmlPathRelevance()
  {
    long currentHtmlAmlPathRelevance = 0;
    
    if (oCurrentEvent instanceof HtmlAmlGetStyleComponentHandlerEvent)
    {
      currentHtmlAmlPathRelevance = 20;
    }
    
    return currentHtmlAmlPathRelevance;
  }
  
  /**
  * Set a new MapContainerInterface.
  * 
  * @param mapContainer The MapContainerInterface to use.
  * 
  */
  public void setMapContainer(MapContainerInterface mapContainer)
  {
    oMapContainer = mapContainer;
  }
  
  /**
  * Return the current MapContainerInterface.
  * 
  * @return The current MapContainerInterface that this handler is using.
  * 
  */
  public MapContainerInterface getMapContainer()
  {
    return oMapContainer;
  }
  
  /**
  * Build a MapPathInterface from the element names along an AmlPathInterface.
  * 
  * @param amlElement The top of the AxmlElement tree.
  * @param amlPath The AmlPathInterface that retrieves the associated AxmlElement.
  * 
  * @return The MapPathInterface holding the names of the elements from amlElement down the path.
  * 
  */
  private MapPathInterface getMapPath(AxmlElement amlElement, AmlPathInterface amlPath)
    throws AmlPathIndexOutOfBoundsException
  {
    AxmlElement currentAmlElement = amlElement;
    int indexComponent = 0;
    int numberComponents = amlPath.getNumberAmlPathComponents();
    MapPath mapPath = new MapPath();
    
    String name = amlElement.getName();
    MapPathComponent mapPathComponent = new MapPathComponent(name);
    mapPath.addMapPathComponent(mapPathComponent);
    
    for (; indexComponent < numberComponents; indexComponent++)
    {
      AmlPathComponentInterface amlPathComponent = amlPath.getAmlPathComponentAt(indexComponent);
      int pathIndex = amlPathComponent.getPathIndex();
      currentAmlElement = currentAmlElement.axmlElementAt(pathIndex);
      //
      name = currentAmlElement.getName();
      mapPathComponent = new MapPathComponent(name);
      mapPath.addMapPathComponent(mapPathComponent);
    }

    return mapPath;
  }
  
  /**
   * Keeps only StyleExtension entries, in collection order. A null collection gives an empty
   * vector, and an index that throws ArrayIndexOutOfBoundsException is skipped.
   */
  private Vector getStyleExtensions(AxmlExtensionCollectionInterface extensions)
  {
	Vector styleExtensions = new Vector();

  	if (extensions != null)
  	{
  	  int numberExtensions = extensions.getNumberExtensions();
	  int i;
	  
	  for (i = 0; i < numberExtensions; i++)
	  {
  	    try
	    {
	  	  AxmlExtensionInterface extension = extensions.extensionAt(i);
		  if (extension instanceof StyleExtension)
		  {
		  	styleExtensions.add( (StyleExtension) extension);
		  }	  
	    }
	    catch (ArrayIndexOutOfBoundsException ae)
	    {
	    }
	  }
	  
	  return styleExtensions;
	}
	else
	{
	  return styleExtensions;	
	}
  }
  
  /**
   * The first style extension that matches the user agent wins. Each extension is tested by one
   * criterion only, in this order: its UA query if present, else its device against the AML id,
   * else its protocol against the XML id. An extension with none of these never matches. Returns
   * null when nothing matches, when the matched id is in no map for this source component, or when
   * the inline style fails to parse.
   */
  private StyleComponentInterface getStyleFromElement(AxmlElement amlElement, MapSourceComponentInterface mapSourceComponent)
  {
    StyleComponentInterface styleComponent = null;
  	AxmlExtensionCollectionInterface extensions = amlElement.getExtensions();
	Vector styleExtensions = getStyleExtensions(extensions);
	StyleExtension styleExtension = null;

	boolean match = false;
	String itId;
	
	for (int i = 0; i < styleExtensions.size(); i++)
	{
  	  styleExtension = (StyleExtension) styleExtensions.elementAt(i);
	  // now match the style to the device being used.
		
	  UAQueryInterface uaQuery = styleExtension.getUAQuery();
	  UAProfile uaProfile = getUAProfile();
	  	
	  // first check if there is an UAQueryInterface. 
	  if (uaQuery != null)
	  {
		// When a query exists but fails, the device and protocol of the same extension are not
		// consulted.
		if ( uaQuery.match(uaProfile) ) 
	    {
	      match = true;
	      break;
	    }
	  }
	  else
	  {
	    // second check if there is an device for the style.
		String device = styleExtension.getDevice();
	    if (device != null)
	    {
	  	  String amlID = uaProfile.getAmlID();
		    	
	  	  if ( amlID.equals(device) )
	  	  {
	  	    match = true;
		    break;
	  	  }
		}
	    else
		{
		  // otherwise check the protocol of the style.
		  String protocol = styleExtension.getProtocol();
		  
	      if (protocol != null)
	      {
	        String xmlID = uaProfile.getXmlID();
		    
		    if ( xmlID.equals(protocol) )
		    {
		      match = true;
		      break;
		    }
		  }
		}
	  }
	}

	// use the matched extension's style id, or else its inline style.
	if (match)
	{
	  // Only the matched extension is used. Later extensions are not tried, even if this id lookup
	  // finds nothing.
	  String styleId = styleExtension.getStyleId();
	  if (styleId != null)
	  {
		boolean foundMap = false;
		// check all maps in container
        Enumeration maps = oMapContainer.getMaps();
        // Stops at the first map whose source component equals this element's and whose XmlStyleID
        // name equals the id. Maps with other StyleID types are skipped.
        while ( maps.hasMoreElements() && !foundMap )
        {
          MapInterface map = (MapInterface)maps.nextElement();
          MapSourceComponentInterface itMapSourceComponent = map.getMapSourceComponent();
          if ( itMapSourceComponent.isEqual(mapSourceComponent) )
          {
            StyleComponentInterface itStyleComponent = map.getStyleComponentInterface();
            StyleIDInterface itStyleID = itStyleComponent.getStyleID();
            if (itStyleID instanceof XmlStyleID)
            {
              XmlStyleID itXmlStyleID = (XmlStyleID)itStyleID;
              itId = itXmlStyleID.getName();

              if ( itId.equals(styleId) )
              {
                styleComponent = itStyleComponent;
                foundMap = true;
              }
            }
          }
        }  
      }
	  else	//if there is no styleid than there may be an inline style.
	  {
		// inline style not part of styles.xml thus must have pseudo StyleComponent created.
        String inlineStyle = styleExtension.getInlineStyle();

        if (inlineStyle != null)
        {
          // Wraps the inline representation in a Style document so fromXml can read it. For
          // example, inline "<Font/>" becomes
          // "<Style><StyleID>UNKNOWN</StyleID><Representation><Font/></Representation></Style>".
          // The text is inserted as is, so it must be well-formed XML; otherwise parsing fails,
          // the error is logged and null is returned.
          String completeStyle =
            new StringBuffer()
            .append("<Style>")
            .append("<StyleID>")
            .append(UNKNOWN_STYLE_ID)
            .append("</StyleID>")
            .append("<Representation>")
            .append(inlineStyle)
            .append("</Representation>")
            .append("</Style>")
            .toString();
          //
          try
          {
            DOMParser parser = new DOMParser();
            StyleComponentInterface itStyleComponent = new StyleComponent();
            itStyleComponent.fromXml( parser.parse(completeStyle.toCharArray()).getDocumentElement() );
            styleComponent = itStyleComponent;
          }
          catch (Exception ex)
          {
            oHandlerLogger.logError(ex);
          }
        }
	  }
    }
    
    return styleComponent;
  }
    
  /**
  * Find the style component for the AxmlElement at the current path, then post
  * events that set the style id and top style element states and announce that
  * the style component was handled.
  * 
  */
  public void handlePathEvent()
  {
    HtmlAmlSetStyleIDStateHandlerEvent setStyleIDStateEvent;
    StyleIDInterface styleID;
    HtmlAmlSetTopStyleElementStateHandlerEvent setTopStyleElementStateEvent;
    XmlElementInterface styleXmlElement;
    HtmlAmlGetStyleComponentHandledHandlerEvent getStyleComponentHandledHandlerEvent;
    //
    if (oCurrentEvent instanceof HtmlAmlGetStyleComponentHandlerEvent)
    {
      try
      {
	    // get the AxmlElement.
		AxmlElement currentAmlElement = AmlPathUtils.getAmlElement(oHandlerManager, oCurrentAmlPath);
  	    // get mapsourcecomponent from the element.
	    String name = currentAmlElement.getName();
  	    MapSourceComponentInterface mapSourceComponent = new MapSourceComponent(name);
    	// get rootAmlElement.
    	AxmlElement rootAmlElement = AmlPathUtils.getRootAmlElement(oHandlerManager);
    	// get the MapPathInterface for the rootAmlElement.
	    MapPathInterface mapPath = getMapPath(rootAmlElement, oCurrentAmlPath);
        // then get the style component tied to that path ....
		
		StyleComponentInterface styleComponent = getStyleFromElement(currentAmlElement, mapSourceComponent); //this returns a style from the element's style extensions
		
		// Style extensions on the element take precedence. The container is searched by map path
		// only when they yield no component.
		if ( styleComponent == null )
		{
          styleComponent = oMapContainer.getStyleComponent(mapPath, mapSourceComponent, oUAProfile);
        }
    	// then post an event to set the styleID state.
    	styleID = styleComponent.getStyleID();
    	setStyleIDStateEvent = new HtmlAmlSetStyleIDStateHandlerEvent(oCurrentAmlPath, styleID);
    	oHandlerManager.postEventNow(setStyleIDStateEvent);
        // then post an event to set the styleXmlElement state.
    	styleXmlElement = styleComponent.getXmlElement();
        setTopStyleElementStateEvent = new HtmlAmlSetTopStyleElementStateHandlerEvent(oCurrentAmlPath, styleXmlElement);
        oHandlerManager.postEventNow(setTopStyleElementStateEvent);
        // then post an event that this got handle with the details ...
        getStyleComponentHandledHandlerEvent = new HtmlAmlGetStyleComponentHandledHandlerEvent(oCurrentAmlPath, styleXmlElement);
        oHandlerManager.postEvent(getStyleComponentHandledHandlerEvent);
      }
      catch (Exception ex)
      {
        // Any failure, such as a bad path, a missing root or a null component, is only logged. No
        // event follows.
        oHandlerLogger.logError(ex);
      }
    }
  }
}
