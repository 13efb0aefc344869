/*
 * Holds a list of DPOImageMap groups and converts it to and from an ImageLibrary element, each
 * DPOImageMap child becoming one map. It can list which maps contain an image with a given name
 * and find a map by its own name.
 */
package com.lorrono.tools.image;

import com.lorrono.tools.xml.DefaultDOMXMLable;
import com.lorrono.tools.xml.XMLUtilities;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class ImageLibrary extends DefaultDOMXMLable
{

  public final static String IMAGE_LIBRARY_TAG = "ImageLibrary";

  private List imageMaps;

  //  Construction / Initialisation
  public ImageLibrary()
  {
    this.initialize();
  }

  public ImageLibrary(Element domElement)
  {
    super(domElement);
  }

  protected void initialize()
  {
    imageMaps = new ArrayList();
  }

  // Access
  public List getImageMaps()
  {
    // Shallow copy: the list is new, but the maps are the same objects.
    return new ArrayList(imageMaps);
  }

  /**
   * A map's name is added once per matching image, so a map holding two images with that name
   * appears twice. A null name gives an empty list.
   */
  public List getListByDPOName(String dpoName)
  {
    List retList = new ArrayList();
    if (dpoName != null)
    {
      //  build a new filtered list to return
      for (Iterator itr = this.getImageMaps().iterator(); itr.hasNext(); )
      {
        DPOImageMap imageMap = (DPOImageMap)itr.next();
        for (Iterator imagesIterator = imageMap.getDPOImagesIterator();
             imagesIterator.hasNext(); )
        {
          DPOImage dpoImage = (DPOImage)imagesIterator.next();
          if (dpoImage.getDPOName() != null)
          {
            if (dpoImage.getDPOName().equals(dpoName))
            {
              retList.add(imageMap.getName());
            }
          }
        }
      }
      return retList;
    }
    else
    {
      return retList;
    }
  }

  public void addImageMap(DPOImageMap imageMap)
  {
    imageMaps.add(imageMap);
  }

  public void removeImageMap(DPOImageMap imageMap)
  {
    imageMaps.remove(imageMap);
  }

  // Behaviors
  public void fromXMLElement(Element element)
  {
    // Reset before reading, so a wrong tag or a null element leaves an empty library.
    imageMaps = new ArrayList();

    if (element != null)
    {
      if (IMAGE_LIBRARY_TAG.equals(element.getTagName()))
      {
        List imageMapElements = XMLUtilities.getMatchingChildren(element,
            DPOImageMap.DPO_IMAGE_MAP_TAG);

        for (Iterator imageMapItems = imageMapElements.iterator();
             imageMapItems.hasNext(); )
        {
          Element imageMapElement = (Element)imageMapItems.next();
          DPOImageMap toAdd = new DPOImageMap(imageMapElement);
          imageMaps.add(toAdd);
        }
      }
    }
  }

  public Element toXMLElement(Document ownerDocument)
  {
    Element element = ownerDocument.createElement(IMAGE_LIBRARY_TAG);

    // Maps are written in list order, each as a nested element built by the map itself.
    for (Iterator imageMapItems = imageMaps.iterator(); imageMapItems.hasNext(); )
    {
      DPOImageMap imageMap = (DPOImageMap)imageMapItems.next();
      element.appendChild(imageMap.toXMLElement(ownerDocument));
    }
    return element;
  }

  public DPOImageMap getImageByName(String name)
  {
    DPOImageMap map = null;
    // Returns the first map whose name equals the argument exactly, case included, or null if none
    // does.
    for (Iterator items = imageMaps.iterator(); map == null && items.hasNext(); )
    {
      DPOImageMap next = (DPOImageMap)items.next();

      if (next.getName().equals(name))
      {
        map = next;
      }
    }

    return map;
  }
}
