/*
 * Builds a style from a DOM element and writes it back as XML. fromXml reads the first StyleID
 * descendant into an XmlStyleID. It also turns the element children of the first Representation
 * descendant into XmlElement or XmlContainer objects gathered in one container. toXml walks that
 * container to emit Style, the style ID, and a Representation block. toXml needs a style ID and an
 * XmlContainer as the element, which fromXml sets when both tags are present.
 */
package com.lorrono.modules.styles;

import com.lorrono.modules.styles.exceptions.XmlElementIndexOutOfBoundsException;
import com.lorrono.modules.styles.interfaces.StyleComponentInterface;
import com.lorrono.modules.styles.interfaces.StyleIDInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;
import com.lorrono.parsing.XMLTextUtils;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
* Concrete implementation of the abstract
* <code>StyleComponentInterface</code>
*/

public class StyleComponent implements StyleComponentInterface {

  XmlElementInterface oXmlElement;
  StyleIDInterface oStyleID;

  private final String STYLE = "Style";
  private final String STYLE_ID = "StyleID";
  private final String REPRESENTATION = "Representation";
  private final String CONTAINER = "Container";
  private final String LT = "<";

  /**
  * Set the XmlElement
  * @param XmlElementInterface
  */
  public void setXmlElement(XmlElementInterface oXmlElement) {
    this.oXmlElement = oXmlElement;
  }

  /**
  * Return the XmlElement
  * @return XmlElementInterface
  */
  public XmlElementInterface getXmlElement() {
    return this.oXmlElement;
  }

  /**
  * Set the StyleID
  * @param StyleIDInterface
  */
  public void setStyleID(StyleIDInterface oStyleID) {
    this.oStyleID = oStyleID;
  }

  /**
  * Get the StyleID
  * @return StyleIDInterface
  */
  public StyleIDInterface getStyleID() {
    return this.oStyleID;
  }

  /**
  * Creates the object from a DOM tree
  * @param Node
  */
  public void fromXml(Node oNode) {

    if(oNode.getNodeType() == Node.ELEMENT_NODE) {

      Element oElement = (Element)oNode;
      // getElementsByTagName searches all descendants, not only direct children, and only the
      // first match is used.
      NodeList oNodeList = oElement.getElementsByTagName(STYLE_ID);
      if(oNodeList.getLength() > 0) {
        if(oNodeList.item(0).getNodeType() == Node.ELEMENT_NODE) {
          Element oStyleIDElement = (Element)(oNodeList.item(0));
          XmlStyleID oStyleID = new XmlStyleID();
          oStyleID.fromXml(oStyleIDElement);
          if(oStyleID != null) {
            this.setStyleID(oStyleID);
          }
        }
      }

      oNodeList = oElement.getElementsByTagName(REPRESENTATION);
      if(oNodeList.getLength() > 0) {

        // The container exists as soon as a Representation tag is found, so a Representation with
        // no element children still yields an empty container named Container.
        XmlElement oXmlContainer = new XmlContainer();
        oXmlContainer.setXmlElementName(CONTAINER);

        if(oNodeList.item(0).getNodeType() == Node.ELEMENT_NODE) {

          Element oRepresentationElement = (Element)(oNodeList.item(0));
          NodeList oNodeList2 = oRepresentationElement.getChildNodes();

          // Only direct children of Representation are visited here.
          for(int iCounter = 0;iCounter < oNodeList2.getLength();iCounter++) {

            Node oChildNode = oNodeList2.item(iCounter);
            XmlElement oXmlElement = null;
            // Every element child becomes an element; text, comments and processing instructions
            // are skipped.
            if(oChildNode.getNodeType() == Node.ELEMENT_NODE) {

              String sNodeName = oChildNode.getNodeName();

              if(sNodeName != null) {

                // A child tag named Container becomes an XmlContainer and any other tag a plain
                // XmlElement; both keep the tag name.
                if(sNodeName.equals(CONTAINER)) {

                  oXmlElement = new XmlContainer();

                } else {

                  oXmlElement = new XmlElement();

                }

                oXmlElement.setXmlElementName(sNodeName);

              }

              // Only the first child node is checked, so an element that starts with a nested tag,
              // or with blank text, gets no text from this step.
              if(oChildNode.getFirstChild() != null) {
                if(oChildNode.getFirstChild().getNodeType() == Node.TEXT_NODE) {
                  if(!oChildNode.getFirstChild().getNodeValue().trim().equals("")) {
                    XmlText oXmlText = new XmlText();
                    // Here we are passing the text node which
                    // is the first child of the tag node
                    oXmlText.fromXml(oChildNode.getFirstChild());
                    oXmlElement.setXmlText(oXmlText);
                  }
                }
              }

              // The child node is handed to the new element's own fromXml after its name and text
              // are set.
              oXmlElement.fromXml(oChildNode);

              if(oXmlElement != null) {
                oXmlContainer.addXmlElement(oXmlElement);
              }
            }
          }
        }
        // Replaces any element set earlier, even when the new container holds nothing.
        this.setXmlElement(oXmlContainer);
      }
    } else {
      // Non-element nodes leave both fields unchanged.
      System.out.println("A parser cannot handle this type");
    }
  }

  /**
  * Returns the style component as an XML string
  * @return String
  */
  public String toXml() {

    StringBuffer sbXml = new StringBuffer();

    sbXml.append(XMLTextUtils.startElement(STYLE));

    StyleIDInterface oStyleID = getStyleID();
    // The StyleID markup comes first inside Style, ahead of Representation.
    sbXml.append(oStyleID.toXml());

    sbXml.append(XMLTextUtils.startElement(REPRESENTATION));

    // The cast needs the element to be an XmlContainer, as fromXml creates it.
    XmlContainer oXmlContainer = (XmlContainer)getXmlElement();
    int noOfXmlElements = oXmlContainer.getNumberXmlElements();
      for(int iCounter = 0; iCounter < noOfXmlElements; iCounter++) {
        try {
          XmlElementInterface oXmlElement = oXmlContainer.getXmlElement(iCounter);
          sbXml.append(oXmlElement.toXml());
        }
        catch(XmlElementIndexOutOfBoundsException xe) {
          System.out.println(xe.toString());
        }
      }
    sbXml.append(XMLTextUtils.endElement(REPRESENTATION));

    // The closing tags are written in reverse order of opening, so Representation closes inside
    // Style.
    sbXml.append(XMLTextUtils.endElement(STYLE));

    return sbXml.toString();
  }
}
