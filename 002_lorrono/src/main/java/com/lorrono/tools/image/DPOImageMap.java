/*
 * Names a group of DPOImage entries and converts it to and from a DPOImageMap element whose
 * DPOImage children become the images, in document order. Lookups scan the list in insertion order
 * and stop at the first match.
 */
package com.lorrono.tools.image;

import com.lorrono.tools.interfaces.Named;
import com.lorrono.tools.xml.DefaultDOMXMLable;
import com.lorrono.tools.xml.XMLUtilities;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class DPOImageMap extends DefaultDOMXMLable implements Named
{
  public final static String DPO_IMAGE_MAP_TAG = "DPOImageMap";
  public final static String IMAGE_NAME_ATTR = "name";

  private String name;
  /**
   * Replaced by a new list on every fromXMLElement, so earlier additions are dropped.
   */
  private ArrayList dpoImages;


  //  Construction / Initialisation
  public DPOImageMap()
  {
    this.initialize();
  }

  public DPOImageMap(Element domElement)
  {
    super(domElement);
  }

  protected void initialize()
  {
    dpoImages = new ArrayList();
  }

  // Accessors
  public String getName()
  {
    return this.name;
  }

  public void setName(String name)
  {
    this.name = name;
  }

  public DPOImage getFirstGIF()
  {
    DPOImage image = null;
    for (Iterator images = dpoImages.iterator(); image == null &&
        images.hasNext(); )
    {
      DPOImage next = (DPOImage)images.next();

      // Matches when the file's path text ends in .gif in any letter case. Images with only a src
      // string are ignored.
      if ((next.getSourceFile() != null) &&
          (next.getSourceFile().toString().toLowerCase().endsWith(".gif")))
      {
        image = next;
      }
    }

    return image;
  }

  public List getDPOImages()
  {
    // The list is a new copy, so changing it leaves the map alone, but the DPOImage objects are
    // shared. The iterator below walks the internal list directly.
    return new ArrayList(dpoImages);
  }

  public Iterator getDPOImagesIterator()
  {
    return dpoImages.iterator();
  }

  public void addDPOImage(DPOImage image)
  {
    dpoImages.add(image);
  }

  public DPOImage getDPOImageByName(String dpoName)
  {
    DPOImage match = null;

    for (Iterator images = getDPOImagesIterator();
         images.hasNext() && match == null; )
    {
      DPOImage next = (DPOImage)images.next();

      // Unnamed entries are skipped, and a null dpoName never matches because equals is false for
      // null.
      if (next.getDPOName() != null)
      {
        if (next.getDPOName().equals(dpoName))
        {
          match = next;
        }
      }
    }

    return match;
  }

  public void removeDPOImage(DPOImage image)
  {
    // Removes only the first entry equal to the argument.
    dpoImages.remove(image);
  }

  // Behaviors
  public void fromXMLElement(Element element)
  {
    dpoImages = new ArrayList();
    if (element != null)
    {
      if (DPO_IMAGE_MAP_TAG.equals(element.getTagName()))
      {
        // A missing name attribute gives an empty string.
        name = element.getAttribute(IMAGE_NAME_ATTR);

        List imageElements = XMLUtilities.getMatchingChildren(element,
            DPOImage.DPO_IMAGE_TAG);
        for (Iterator imageItems = imageElements.iterator(); imageItems.hasNext(); )
        {
          Element imageElement = (Element)imageItems.next();
          DPOImage toAdd = new DPOImage(imageElement);
          dpoImages.add(toAdd);
        }
      }
    }
  }

  public Element toXMLElement(Document ownerDocument)
  {
    Element element = ownerDocument.createElement(DPO_IMAGE_MAP_TAG);

    element.setAttribute(IMAGE_NAME_ATTR, this.getName());

    for (Iterator imageItems = dpoImages.iterator(); imageItems.hasNext(); )
    {
      DPOImage image = (DPOImage)imageItems.next();
      element.appendChild(image.toXMLElement(ownerDocument));
    }
    return element;
  }

  public String toString()
  {
    return getName();
  }

  public boolean hasEEImage()
  {
    boolean hasEEImage = false;
    for (Iterator images = getDPOImagesIterator(); images.hasNext(); )
    {
      DPOImage next = (DPOImage)images.next();
      String name = next.getDPOName();

      // True as soon as any named image falls outside the three names listed. Unnamed images, or
      // only those three names, give false. For example, names MIDP and X give true.
      if (name != null &&
          !name.equals("MIDP") &&
          !name.equals("PERSONAL_PROFILE") &&
          !name.equals(".NET"))
      {
        hasEEImage = true;
        break;
      }
    }

    return hasEEImage;
  }

}
