/*
 * Rewrites attribute name and value pairs while they are turned into xhtml. For href and action it
 * escapes each ampersand in the value. For an attribute on a Style element it turns name and value
 * into a CSS declaration in the xhtml style attribute, dropping an earlier declaration of the same
 * property and appending the new one last. Relevance 20 claims the event for Style elements, for
 * href on a control menu or link, and for action on a form. The handler writes its result back
 * with setNewName and setNewValue, and the char-array replace does the escaping.
 */
package com.lorrono.modules.xhtml.amlhandlets;

import com.lorrono.axml.AxmlControlMenu;
import com.lorrono.axml.AxmlForm;
import com.lorrono.axml.AxmlLink;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.AmlElementInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;
import com.lorrono.modules.xhtml.handlets.XHtmlAmlStylePathHandlet;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlTransformAttributeHandletEvent;
import com.lorrono.modules.xhtml.util.XHtmlAmlElementUtils;
import com.lorrono.modules.xhtml.util.XHtmlEventDescriptor;
import com.lorrono.xhtml.interfaces.XHtmlElement;

import java.util.Vector;

public class XHtmlAmlAmlTransformAttributeHandlet extends XHtmlAmlStylePathHandlet
{
  //------------------------------------------------------------------------------------------------------------------------------
  //
  // Class Constants:
  //
  
  private static final String STYLE = "Style";
  /**
   * Name of the xhtml attribute that collects the rewritten declarations of a Style element.
   */
  private static final String ATTR_STYLE = "style";

  /**
   * Separators of a CSS declaration list, as in width:5;color:red.
   */
  private static final String COLON = ":";
  private static final String SEMI_COLON = ";";
  
  private static final String URL = "url";
  /**
   * Attribute names whose values get ampersand escaping.
   */
  private static final String HREF = "href";
  private static final String ACTION = "action";

//------------------------------------------------------------------------------------------------------------------------------

  public XHtmlAmlAmlTransformAttributeHandlet()
  {
  }

  //------------------------------------------------------------------------------------------------------------------------------

  public Vector getEvents()
  {
    Vector events = new Vector();

    // indicate that this handlet handles the TransformAttributeHandletEvent:
    XHtmlEventDescriptor addAttributeEvent = new XHtmlEventDescriptor("XHtmlAmlTransformAttributeHandletEvent");
    events.addElement(addAttributeEvent);

    return(events);

  } // getEvents()

  //------------------------------------------------------------------------------------------------------------------------------

  /**
   * Give the event a relevance level
  **/
  public long xhtmlAmlStylePathRelevance()
  {
    long currentXHtmlAmlStylePathRelevance = 0;
    try
    {
  
      // Any exception in this block, for example from the path lookup or a null attribute name,
      // leaves relevance at 0, so the handlet declines instead of failing.
      if(oCurrentEvent instanceof XHtmlAmlTransformAttributeHandletEvent)
      {
        XHtmlAmlTransformAttributeHandletEvent attribEvent = (XHtmlAmlTransformAttributeHandletEvent) oCurrentEvent; 
        AmlPathInterface currentPath = attribEvent.getAmlPath();
        AxmlElement currentAmlElement = AmlPathUtils.getAmlElement(oHandlerManager, currentPath);
        
        XmlElementInterface xmlElement = attribEvent.getXmlElement();
        String attribName = attribEvent.getName();
  
        // A Style element is claimed for any attribute name; the menu, link and form cases are
        // only tested when the xml element is not an AML element at all.
        if(xmlElement instanceof AmlElementInterface)
        {
          AmlElementInterface amlElement = (AmlElementInterface) xmlElement;
          String name = amlElement.getAmlElementName();
          if(name.equals(this.STYLE))
          {
            currentXHtmlAmlStylePathRelevance = 20;
          }
        }
        else if(
           ( currentAmlElement instanceof AxmlControlMenu ) && ( attribName.equals(this.HREF)   )
        || ( currentAmlElement instanceof AxmlLink        ) && ( attribName.equals(this.HREF)   )
        || ( currentAmlElement instanceof AxmlForm        ) && ( attribName.equals(this.ACTION) )
        )
        {
          // this handlet will escape the ampersands in the href/action value:
          currentXHtmlAmlStylePathRelevance = 20;
        }
        
      } // if
    }
    catch(Exception e)
    {
    }

    return(currentXHtmlAmlStylePathRelevance);

  } // xhtmlAmlStylePathRelevance()

  //------------------------------------------------------------------------------------------------------------------------------

  public void handleStylePathEventNow() throws HandlerError
  {
    if(oCurrentEvent instanceof XHtmlAmlTransformAttributeHandletEvent)
    {
      XHtmlAmlTransformAttributeHandletEvent transformAttributeEvent = (XHtmlAmlTransformAttributeHandletEvent) oCurrentEvent;

      String name = transformAttributeEvent.getName();
      String value = transformAttributeEvent.getValue();
      
      // Name and value pass through unchanged unless a branch below rewrites them, so the setters
      // at the end run for every transform event.
      String newName = name;
      String newValue = value;
      
      // This branch tests only the attribute name, not the element type the relevance check looked
      // at.
      if(name.equals(this.HREF) || name.equals(this.ACTION))
      {
        // escape ampersands so the value stays valid xml
        
        if(newValue != null)
        {
          // For example, "a?x=1&y=2" becomes "a?x=1&amp;y=2".
          newValue = fixAmpersands(newValue);

        } // if

      } // if
      else if(value != null)
      {

        // Only Style elements are rewritten; other attributes keep their name and value.
        if(oStyleXmlElement instanceof AmlElementInterface)
        {
          AmlElementInterface styleAmlElement = (AmlElementInterface) oStyleXmlElement;
          String amlName = styleAmlElement.getAmlElementName();
          if(amlName.equals(this.STYLE))
          {
            newName = this.ATTR_STYLE;
  
            // nToken finds a declaration at the very start of the old value and sToken one after a
            // semicolon; for the name color these are color: and ;color:.
            String nToken = name + COLON;
            String sToken = SEMI_COLON + nToken;
  
            newValue = nToken + value;
            
            // search the existing style attribute for a previous declaration of this property -
            // remove it and append the most recent declaration
            
            XHtmlElement xhtmlElement = XHtmlAmlElementUtils.getXHtmlElement(oHandlerManager, oCurrentAmlPath, oStyleXmlElement);
            // A null old value means no declarations yet, so the new declaration is used alone.
            String oldValue = xhtmlElement.getXHtmlAttributeValue(newName);
            
            if( oldValue != null)
            {
              // A match after a semicolon is preferred; a bare match counts only at index 0, so
              // color: inside background-color: is not taken. For width:5;color:red;height:2 and
              // name color, sToken is found at 7 and moved to 8.
              int nIndex = oldValue.indexOf(sToken);
              if ( nIndex == -1)
              {
                nIndex = oldValue.indexOf(nToken);
                if ( nIndex != 0 )
                {
                  nIndex = -1;
                }
              }
              else
              {
                nIndex++; // we want to remove the semi-colon as well as the actual value.
              }
  
              if ( nIndex != -1)
              {
                // cnIndex steps back over the preceding semicolon: with nIndex 8 the kept prefix
                // is substring(0, 7), which is width:5.
                int cnIndex = nIndex;
                if ( nIndex > 0 )
                {
                  cnIndex--;
                }
                
                String mOldValue = oldValue.substring( 0, cnIndex );
  
                // The next semicolon after the old declaration, at 17 in the example, starts the
                // kept tail ;height:2, giving width:5;height:2 before the new declaration is
                // appended.
                int neIndex = oldValue.indexOf(";",nIndex);
                if ( neIndex != -1) {
                  mOldValue +=  oldValue.substring(neIndex);
                }
                
                oldValue = mOldValue;
  
              }
  
              // An empty remainder, as when color:red was the only declaration, leaves just the
              // new declaration with no separator in front.
              if (!oldValue.equals(""))
              {
                newValue = oldValue + SEMI_COLON + newValue;
              }
            
            }
          }
        }
      }
      
      // Results go back through the event, where the caller reads them.
      transformAttributeEvent.setNewName(newName);
      transformAttributeEvent.setNewValue(newValue);

    } // if

  } // handleStylePathEventNow()

  //------------------------------------------------------------------------------------------------------------------------------
 
  private String fixAmpersands(String text)
  {
    // For example a?x=1&y=2 becomes a?x=1&amp;y=2.
    return replace(text, "&", "&amp;");
  }

  //------------------------------------------------------------------------------------------------------------------------------
 
  private String replace(String string, String replace, String replaceWith)
  {
    // Works on char arrays and turns the StringBuffer result back into a String.
    return replace(string.toCharArray(), replace.toCharArray(), replaceWith.toCharArray()).toString();
  }

  //------------------------------------------------------------------------------------------------------------------------------
 
  private StringBuffer replace(char[] string, char[] replace, char[] replaceWith)
  {
    StringBuffer sb = new StringBuffer();
    // Scans left to right and checks the whole pattern only when the first character matches;
    // characters not part of a match are copied as they are.
    for(int i=0; i<string.length; i++)
    {
      if(string[i] == replace[0])
      {
        boolean found = true;
        for(int j=0; j<replace.length; j++)
        {
          if(string[i+j] != replace[j])
          {
            found = false;
            break;
          }
        }
        
        if(found)
        {
          sb.append(replaceWith);
          // The loop's own increment adds one more, so i lands just past the match and matches
          // never overlap.
          i += replace.length - 1;
          continue;
        }
      }
      sb.append(string[i]);
    }

    return(sb);
  }

  //------------------------------------------------------------------------------------------------------------------------------

} // XHtmlAmlAmlTransformAttributeHandlet
