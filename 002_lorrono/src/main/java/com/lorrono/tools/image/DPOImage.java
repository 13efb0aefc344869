/*
 * Describes one image entry: a name, a source, an optional source file, alternate text, alignment,
 * size, spacing and a persist flag. It converts to and from a DPOImage XML element with each value
 * as an attribute. Reading overwrites fields from attributes but keeps earlier numbers when an
 * attribute is not an integer. Writing leaves out null strings, non-positive sizes and an absent
 * file.
 */
package com.lorrono.tools.image;

import com.lorrono.tools.util.CrossAlignType;
import com.lorrono.tools.xml.DefaultDOMXMLable;

import java.io.File;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class DPOImage extends DefaultDOMXMLable
{
  public final static String DPO_IMAGE_TAG = "DPOImage";
  public final static String DPO_NAME_ATTR = "dpoName";
  public final static String SRC_ATTR = "src";
  public final static String SRC_FILE_ATTR = "srcFile";
  public final static String ALT_ATTR = "alt";
  public final static String ALIGN_ATTR = "align";
  public final static String HEIGHT_ATTR = "height";
  public final static String WIDTH_ATTR = "width";
  public final static String VSPACE_ATTR = "vspace";
  public final static String HSPACE_ATTR = "hspace";
  public final static String PERSIST_ATTR = "persist";

  private String dpoName;
  private String src;
  private File srcFile;
  private String alt;
  private CrossAlignType align;
  private int height;
  private int width;
  private int vspace;
  private int hspace;
  private boolean persist;

  /**
   * Text form of srcFile that is written to XML. setSourceFile keeps it in step, while
   * setSourceString changes only this text.
   */
  private String srcString;

  //  Construction / Initialisation
  public DPOImage()
  {
    this.initialize();
  }

  public DPOImage(Element domElement)
  {
    super(domElement);
  }

  /**
   * Sets bottom alignment and empty name, source and alternate text. The numbers stay 0 and
   * persist stays false.
   */
  protected void initialize()
  {
    align = CrossAlignType.BOTTOM;

    dpoName = "";
    src = "";
    alt = "";
  }

  // Accessors
  public String getDPOName()
  {
    return this.dpoName;
  }

  public void setDPOName(String dpoName)
  {
    this.dpoName = dpoName;
  }

  public String getSource()
  {
    return this.src;
  }

  public void setSource(String src)
  {
    this.src = src;
  }

  public File getSourceFile()
  {
    return this.srcFile;
  }

  public void setSourceFile(File srcFile)
  {
    this.srcFile = srcFile;
    // A null file also clears the text, so the two agree after this call.
    this.srcString = (srcFile != null) ? srcFile.getPath() : null;
  }

  public String getSourceString()
  {
    return this.srcString;
  }

  public void setSourceString(String srcString)
  {
    this.srcString = srcString;
  }

  public String getAlternate()
  {
    return this.alt;
  }

  public void setAlternate(String alt)
  {
    this.alt = alt;
  }

  public CrossAlignType getAlignment()
  {
    return this.align;
  }

  public void setAlignment(CrossAlignType align)
  {
    this.align = align;
  }

  public int getHeight()
  {
    return this.height;
  }

  public void setHeight(int height)
  {
    this.height = height;
  }

  public int getWidth()
  {
    return this.width;
  }

  public void setWidth(int width)
  {
    this.width = width;
  }

  public int getVSpace()
  {
    return this.vspace;
  }

  public void setVSpace(int vspace)
  {
    this.vspace = vspace;
  }

  public int getHSpace()
  {
    return this.hspace;
  }

  public void setHSpace(int hspace)
  {
    this.hspace = hspace;
  }

  public boolean isPersist()
  {
    return this.persist;
  }

  public void setPersist(boolean persist)
  {
    this.persist = persist;
  }

  // Behaviors
  public void fromXMLElement(Element element)
  {
    if (element != null)
    {
      if (DPO_IMAGE_TAG.equals(element.getTagName()))
      {
        // DOM getAttribute returns an empty string for a missing attribute, so name, source and
        // alternate text become empty, not null.
        dpoName = element.getAttribute(DPO_NAME_ATTR);
        src = element.getAttribute(SRC_ATTR);

        String srcFileText = element.getAttribute(SRC_FILE_ATTR);
        // An empty or missing srcFile leaves any earlier file and its text unchanged.
        if (srcFileText != null && srcFileText.length() > 0)
        {
          this.srcFile = new File(srcFileText);
          this.srcString = srcFileText;
        }

        alt = element.getAttribute(ALT_ATTR);

        align =
            CrossAlignType.getTypeFromAttributeValue(element.getAttribute(
                ALIGN_ATTR));

        // A missing or non-numeric value throws NumberFormatException, which is swallowed so the
        // earlier value stays. For example, height "abc" leaves 0 on a fresh object.
        String intString = element.getAttribute(HEIGHT_ATTR);
        try
        {
          height = Integer.parseInt(intString);
        }
        catch (Exception exception)
        {  ;
        }

        intString = element.getAttribute(WIDTH_ATTR);
        try
        {
          width = Integer.parseInt(intString);
        }
        catch (Exception exception)
        {  ;
        }

        intString = element.getAttribute(VSPACE_ATTR);
        try
        {
          vspace = Integer.parseInt(intString);
        }
        catch (Exception exception)
        {  ;
        }

        intString = element.getAttribute(HSPACE_ATTR);
        try
        {
          hspace = Integer.parseInt(intString);
        }
        catch (Exception exception)
        {  ;
        }

        // Boolean.valueOf yields true only for "true" in any letter case, so a missing attribute
        // gives false.
        persist = Boolean.valueOf(element.getAttribute(PERSIST_ATTR)).
            booleanValue();
      }
    }
  }

  public Element toXMLElement(Document ownerDocument)
  {
    Element element = ownerDocument.createElement(DPO_IMAGE_TAG);

    // Only nulls are skipped; empty strings are still written as empty attributes.
    if (this.getDPOName() != null)
    {
      element.setAttribute(DPO_NAME_ATTR, this.getDPOName());
    }

    if (this.getSource() != null)
    {
      element.setAttribute(SRC_ATTR, this.getSource());
    }

    // Guarded on the file but writes the text form, which setSourceString may have changed on its
    // own.
    if (this.getSourceFile() != null)
    {
      element.setAttribute(SRC_FILE_ATTR, this.getSourceString());
    }

    if (this.getAlternate() != null)
    {
      element.setAttribute(ALT_ATTR, this.getAlternate());
    }

    if (this.getAlignment() != null)
    {
      element.setAttribute(ALIGN_ATTR, this.getAlignment().getAttributeValue());
    }

    // Zero or negative sizes and spacings are left out. Reading them back then keeps the object's
    // prior values, 0 when fresh.
    if (height > 0)
    {
      element.setAttribute(HEIGHT_ATTR, String.valueOf(height));
    }

    if (width > 0)
    {
      element.setAttribute(WIDTH_ATTR, String.valueOf(width));
    }

    if (vspace > 0)
    {
      element.setAttribute(VSPACE_ATTR, String.valueOf(vspace));
    }

    if (hspace > 0)
    {
      element.setAttribute(HSPACE_ATTR, String.valueOf(hspace));
    }

    // persist is always written, even when false.
    element.setAttribute(PERSIST_ATTR, String.valueOf(persist));

    return element;
  }
}
