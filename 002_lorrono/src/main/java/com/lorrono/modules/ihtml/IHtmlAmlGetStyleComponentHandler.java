/*
 * Resolves the style component for the AML element at the current path and announces it through
 * handler events. handlePathEvent looks up the element and first tries a style attached to the
 * element's own style extensions through getStyleFromElement. When that gives nothing,
 * getStyleFromContainer supplies built-in markup for multiple-mode choices and their options on
 * IHtml-1 profiles, or otherwise asks the shared map container using a path of element names.
 * Inline and built-in style strings become components by being wrapped in a Style document and
 * parsed. The map container must be set through setMapContainer before events are handled, because
 * both the style-id search and the container fallback read it.
 */
package com.lorrono.modules.ihtml;

import com.lorrono.axml.AxmlChoice;
import com.lorrono.axml.AxmlOption;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.axml.interfaces.AxmlExtensionCollectionInterface;
import com.lorrono.axml.interfaces.AxmlExtensionInterface;
import com.lorrono.extensions.style.StyleExtension;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.ihtml.events.IHtmlAmlGetStyleComponentHandledHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlGetStyleComponentHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlSetStyleIDStateHandlerEvent;
import com.lorrono.modules.ihtml.events.IHtmlAmlSetTopStyleElementStateHandlerEvent;
import com.lorrono.modules.ihtml.util.IHtmlEventDescriptor;
import com.lorrono.modules.ihtml.util.exceptions.IHtmlAmlGetRootElementFailedException;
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
 * The IHtmlAmlGetStyleComponentHandler
 */
public class IHtmlAmlGetStyleComponentHandler
extends IHtmlAmlPathHandler
{

	/**
	 * Style id given to every component built from an inline or built-in style string, since such
	 * strings carry no id of their own.
	 */
	private static final String UNKNOWN_STYLE_ID = "UNKNOWN";

	private static final String CHOICE = "com.lorrono.axml.AxmlChoice";

	/**
	 * AML ids that, together with a null id, make isIHtml1 return true.
	 */
	private static final String IHTML = "IHtml";

	private static final String IHTML_1 = "IHtml-1";

    /**
     * Shared source of style maps, read by the style-id search in getStyleFromElement and by the
     * fallback in getStyleFromContainer, so it must be set before either runs.
     */
    private MapContainerInterface oMapContainer;

    public Vector getEvents()
    {
        Vector events = new Vector();
        
        // Registers interest in a single event type, identified by its name string.
        IHtmlEventDescriptor eventDescriptor = new IHtmlEventDescriptor("IHtmlAmlGetStyleComponentHandlerEvent");
        events.addElement(eventDescriptor);
        
        return events;
    }


    public long ihtmlAmlPathRelevance()
    {

        long currentIHtmlAmlPathRelevance = 0L;

        // Only the get-style event scores, with the fixed relevance 20; any other event scores 0.
        if (oCurrentEvent instanceof IHtmlAmlGetStyleComponentHandlerEvent)
        {

            currentIHtmlAmlPathRelevance = 20L;

        }

        return currentIHtmlAmlPathRelevance;
    }


    public void setMapContainer(MapContainerInterface mapContainer)
    {

        oMapContainer = mapContainer;

    }


    public MapContainerInterface getMapContainer()
    {

        return oMapContainer;

    }



    /**
     * 这里只是一个path, 不需要判断choice或者option
     * @param amlElement 
     * @param amlPath 
     */
	private MapPathInterface getMapPath(AxmlElement amlElement, AmlPathInterface amlPath)
		throws AmlPathIndexOutOfBoundsException
	{
			
        // Setup the variables
		
        AxmlElement currentAmlElement = amlElement;

        int indexComponent = 0;
		
		int numberComponents = amlPath.getNumberAmlPathComponents();
        
        // The result starts with the root's name and gains one name per path component, so it
        // holds one more component than amlPath; for example, a root named aml with path indices 2
        // then 0 gives aml, then the name of child 2, then the name of that child's child 0.
        MapPath mapPath = new MapPath();
		
		// get the root element name
		String name = amlElement.getName();
		
		MapPathComponent mapPathComponent = new MapPathComponent(name);
		
		mapPath.addMapPathComponent(mapPathComponent);
		

        for (; indexComponent < numberComponents; indexComponent++)
        {
            AmlPathComponentInterface amlPathComponent = amlPath.getAmlPathComponentAt(indexComponent);

            int pathIndex = amlPathComponent.getPathIndex();
            
			// Each index is taken relative to the element reached by the previous step, so the
			// order of components decides which element is named.
			currentAmlElement = currentAmlElement.axmlElementAt(pathIndex);
			
			name = currentAmlElement.getName();
			
			mapPathComponent = new MapPathComponent(name);
			
			mapPath.addMapPathComponent(mapPathComponent);


        }
		
		return mapPath;

    }


    private Vector getStyleExtensions(AxmlExtensionCollectionInterface extensions)
    {

        Vector styleExtensions = new Vector();

        // A null collection yields an empty Vector, so callers can loop without a null check.
        if (extensions == null)
        {

            return styleExtensions;

        }

        int numberExtensions = extensions.getNumberExtensions();

        // Keeps only StyleExtension instances, in collection order; that order decides which
        // extension wins in getStyleFromElement.
        for (int i = 0;  i < numberExtensions; i++)
        {
            try
            {
                AxmlExtensionInterface extension = extensions.extensionAt(i);

                if(extension instanceof StyleExtension)
                {

                    styleExtensions.add((StyleExtension) extension);

                }
			}
			catch (ArrayIndexOutOfBoundsException ae)
			{
				// you should not get this exception, it should be fine
			}
        }

        return styleExtensions;

    }



    /**
     * get Style from Element.
     */
    private StyleComponentInterface getStyleFromElement(AxmlElement amlElement,
		MapSourceComponentInterface mapSourceComponent)
    {

        StyleComponentInterface styleComponent = null;

        AxmlExtensionCollectionInterface extensions = amlElement.getExtensions();

        Vector styleExtensions = getStyleExtensions(extensions);


        // If there are extensions then examine them and find a match.

        StyleExtension styleExtension = null;

        boolean match = false;

        // Scans in order and stops at the first extension that fits the profile. A UA query, when
        // present, alone decides. Otherwise a device is compared with the profile's AML id, and
        // only when device is null is the protocol compared with the profile's XML id. An
        // extension with none of the three never matches.
        for (int i = 0; i < styleExtensions.size(); i++)
        {


                styleExtension = (StyleExtension)  styleExtensions.elementAt(i);

                UAQueryInterface uaQuery = styleExtension.getUAQuery();

                UAProfile uaProfile = getUAProfile();

                if (uaQuery != null)
                {

                    if (uaQuery.match(uaProfile))
                    {

                        match = true;

                        break;

                    }

                }
				else
				{


						String device = styleExtension.getDevice();

						if (device != null)
						{

								String  amlID = uaProfile.getAmlID();

								if (device.equals(amlID))
								{

										match = true;

										break;

								}

						}
						else
						{


								String protocol = styleExtension.getProtocol();

								if (protocol != null)
								{

										String  xmlID = uaProfile.getXmlID();

										if (protocol.equals(xmlID))
										{

												match = true;

												break;

										}

								}

						}

				}

        }


        // Now if we have a match....

        if (match)
        {

            // First look for a style id.

            String styleId = styleExtension.getStyleId();


            // A style id takes precedence over an inline style on the same matched extension, and
            // it is resolved against the map container rather than parsed.
            if (styleId != null)
            {

                boolean foundMap = false;

                Enumeration maps = oMapContainer.getMaps();

                // Stops at the first map whose source component equals the element's and whose
                // style id is an XmlStyleID with the same name; if none fits, the result stays
                // null and the caller falls back to the container.
                while (maps.hasMoreElements() && !foundMap)
                {

                    MapInterface map =  (MapInterface) maps.nextElement();

					// only consider maps for the same source component
					MapSourceComponentInterface itMapSourceComponent = map.getMapSourceComponent();
					
					if (itMapSourceComponent.isEqual(mapSourceComponent))
					{

						StyleComponentInterface itStyleComponent = map.getStyleComponentInterface();

						StyleIDInterface itStyleID = itStyleComponent.getStyleID();

						if (itStyleID instanceof XmlStyleID)
						{

							XmlStyleID itXmlStyleID =  (XmlStyleID) itStyleID;

							String itId = itXmlStyleID.getName();

							if (itId.equals(styleId))
							{

								styleComponent = itStyleComponent;

								foundMap = true;

							}

						}

					}

                }

            }
            else
            {

                // Inline Style

                String inlineStyle = styleExtension.getInlineStyle();

                // A matched extension with neither a style id nor an inline style still leaves the
                // result null.
                if (inlineStyle != null)
                {


                    styleComponent = getStyleComponentInterface(inlineStyle);


                }


            }

        }


        return styleComponent;

	}

    private StyleComponentInterface getStyleComponentInterface(String style)
    {

        StyleComponentInterface styleComponent = null;

        // The style text is inserted unescaped as the Representation content, so it must be
        // well-formed markup; for example "<Br/>" becomes a Style document whose StyleID is
        // UNKNOWN and whose Representation holds <Br/>.
        String completeStyle =
            "<Style><StyleID>" + UNKNOWN_STYLE_ID + "</StyleID><Representation>" + style +
            "</Representation></Style>";

        // Any parse or conversion failure is logged and null is returned.
        try
        {

            DOMParser parser = new DOMParser();

            StyleComponentInterface itStyleComponent = new StyleComponent();

            itStyleComponent.fromXml(parser.parse(completeStyle.toCharArray()).getDocumentElement());

            styleComponent = itStyleComponent;

        }
        catch (Exception ex)
        {

            // trying to catch errors at all levels.

            oHandlerLogger.logError(ex);

        }

        return styleComponent;

    }

	private boolean isChoiceMultiple(AxmlElement amlElement)
	{

			boolean multiple = false;

			// Only the exact, case-sensitive value multiple counts; a missing attribute means not
			// multiple.
			String mode = amlElement.getAxmlAttributeValue("mode");

			if (mode != null)
			{

					if (mode.equals("multiple"))
					{

						multiple = true;

					}

			}

			return multiple;

	}

	private boolean isIHtml1()
	{

			boolean ihtml1 = false;

			String amlId = oUAProfile.getAmlID();

			// A profile without an AML id is treated the same as IHtml and IHtml-1.
			if (amlId == null)
			{

					ihtml1 = true;

			}
			else if (amlId.equals(IHTML_1) || amlId.equals(IHTML))
			{

					ihtml1 = true;

			}

			return ihtml1;

	}


    private StyleComponentInterface getStyleFromContainer(AmlPathInterface currentAmlPath,
			 AxmlElement currentAmlElement, MapSourceComponentInterface mapSourceComponent)
		throws IHtmlAmlGetRootElementFailedException, AmlPathIndexOutOfBoundsException
    {

        StyleComponentInterface styleComponent = null;

		// Built-in styles apply only to these profiles; every other case, and any case below that
		// sets nothing, falls through to the map container.
		if (isIHtml1())
		{


				if (currentAmlElement instanceof AxmlChoice)
				{

						if (isChoiceMultiple(currentAmlElement))
						{

								// A choice in multiple mode gets a fixed container style instead
								// of a mapped one.
								styleComponent = getStyleComponentInterface("<Container cache=\"aml:handler\" persist=\"aml:handler\" child-container=\"aml:child\"/>");

						}

				}
				else if (currentAmlElement instanceof AxmlOption)
				{

						// An option is styled as a checkbox row only when its parent, found
						// through the parent path, is a multiple-mode choice; a missing parent
						// path or element leaves the result null.
						AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath(oHandlerManager, currentAmlPath);

						if (parentAmlPath != null)
						{

								AxmlElement parentAmlElement = AmlPathUtils.getAmlElement(oHandlerManager, parentAmlPath);

								if(parentAmlElement != null)
								{

										if(parentAmlElement instanceof AxmlChoice)
										{

												if(isChoiceMultiple(parentAmlElement))
												{

														styleComponent =
														 getStyleComponentInterface("<Input type=\"checkbox\" name=\"..:name\" value=\".:value\" selected=\"aml:handler\"/> <Container child-container=\"aml:child\"/> <Br/>");

												}

										}

								}
						}

				}

		}

		if (styleComponent == null)
		{

			AxmlElement rootAmlElement = AmlPathUtils.getRootAmlElement(oHandlerManager);


			// The container lookup is keyed by the element-name path from the root, the element's
			// source component and the profile.
			MapPathInterface mapPath = getMapPath(rootAmlElement, currentAmlPath);

			styleComponent = oMapContainer.getStyleComponent(mapPath, mapSourceComponent, oUAProfile);

		}


        return styleComponent;

    }

    public void handlePathEvent()
    {

		if (oCurrentEvent instanceof IHtmlAmlGetStyleComponentHandlerEvent)
		{

			try
			{

				AxmlElement currentAmlElement = AmlPathUtils.getAmlElement(oHandlerManager, oCurrentAmlPath);

				String name = currentAmlElement.getName();

				// The element's name becomes the source component that filters maps in both
				// lookups.
				MapSourceComponentInterface mapSourceComponent = new MapSourceComponent(name);

				// Styles on the element's own extensions win; the container is consulted only when
				// they give no component.
				StyleComponentInterface styleComponent = getStyleFromElement(currentAmlElement, mapSourceComponent);

				if (styleComponent == null)
				{

					styleComponent = getStyleFromContainer(oCurrentAmlPath, currentAmlElement, mapSourceComponent);

				}

				// If both lookups return null, this call throws and the catch below logs it, so
				// none of the three events is posted.
				StyleIDInterface styleID = styleComponent.getStyleID();

				IHtmlAmlSetStyleIDStateHandlerEvent setStyleIDStateEvent = new IHtmlAmlSetStyleIDStateHandlerEvent(oCurrentAmlPath, styleID);

				// The style id and top style element states go out through postEventNow before the
				// handled event, which goes through postEvent; all three carry the current path.
				oHandlerManager.postEventNow(setStyleIDStateEvent);

				XmlElementInterface styleXmlElement = styleComponent.getXmlElement();

				IHtmlAmlSetTopStyleElementStateHandlerEvent setTopStyleElementStateEvent = new IHtmlAmlSetTopStyleElementStateHandlerEvent(oCurrentAmlPath, styleXmlElement);

				oHandlerManager.postEventNow(setTopStyleElementStateEvent);

				IHtmlAmlGetStyleComponentHandledHandlerEvent getStyleComponentHandledHandlerEvent = new IHtmlAmlGetStyleComponentHandledHandlerEvent(oCurrentAmlPath, styleXmlElement);

				oHandlerManager.postEvent(getStyleComponentHandledHandlerEvent);

			}
			catch (Exception ex)
			{

				// trying to catch errors at all levels.

				oHandlerLogger.logError(ex);

			}

		}


    }

}
