/*
 * Translates an AML format attribute on a WML input element into a WML input format code. Like the
 * other attribute handlets, the relevance step claims an add-attribute event only for an
 * XmlAmlHandlerAttributeInterface named format, ignoring case, whose WML element is a WmlInput. It
 * caches the attribute and element in fields that handleStylePathEvent checks again and reuses.
 * Handling reads the format value from the AML element at the current path and maps each known
 * keyword to a fixed code; localizedalphanumeric also depends on the root element's encoding, and
 * unknown values are copied unchanged. It ends by posting either an insufficient-memory event or
 * an add-next-attribute event.
 */
package com.lorrono.modules.wml.amlhandlets;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.interfaces.LorronoEventInterface;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlAmlHandlerAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;
import com.lorrono.modules.wml.events.WmlAmlInsufficientMemoryHandlerEvent;
import com.lorrono.modules.wml.exceptions.WmlAmlInsufficientMemoryException;
import com.lorrono.modules.wml.handlets.WmlAmlStylePathHandlet;
import com.lorrono.modules.wml.handlets.events.WmlAmlAddAttributeHandletEvent;
import com.lorrono.modules.wml.handlets.events.WmlAmlAddNextAttributeHandletEvent;
import com.lorrono.modules.wml.util.WmlAmlElementUtils;
import com.lorrono.modules.wml.util.WmlEventDescriptor;
import com.lorrono.wml.WmlInput;
import com.lorrono.wml.interfaces.WmlElement;

import java.util.Vector;

public class WmlAmlInputFormatHandlet extends WmlAmlStylePathHandlet 
{

  // attributes
  final private static String FORMAT = "format";
  /**
   * Matched as a substring of the uppercased root encoding, so "Shift_JIS" or "shift_jis" both
   * select the Japanese code.
   */
  final private static String JAPANESE_ENCODING = "SHIFT_JIS";
  /**
   * These are the format code strings written to the WML input; each keyword branch below writes
   * one of them.
   */
  final public static String FORMAT_NUMERIC = "*N";
  final public static String FORMAT_JAPANESE_ALPHABETIC = "*M";
  final public static String FORMAT_ENGLISH_ALPHABETIC = "*m";
  final public static String FORMAT_ALPHA_NUMERIC_UPPER_CASE = "*X";
  final public static String FORMAT_ALPHA_NUMERIC_LOWER_CASE = "*x";
  final public static String FORMAT_ALPHA_ONLY_UPPER_CASE = "*A";
  final public static String FORMAT_ALPHA_ONLY_LOWER_CASE = "*a";
  
  /**
   * Holds the event's own path, which is where the format attribute is written, while the AML
   * value is read from oCurrentAmlPath.
   */
  private AmlPathInterface saCurrentAmlPath;
  
  /**
   * Set in the relevance step and read again in the handle step, together with xmlAttribute and
   * wmlElement.
   */
  protected XmlAmlHandlerAttributeInterface oXmlAmlHandlerAttribute;
  XmlAttributeInterface xmlAttribute;
  WmlElement wmlElement;


  public Vector getEvents()
  {
    Vector oReturnVector = new Vector();

    WmlEventDescriptor oEvent = new WmlEventDescriptor("WmlAmlAddAttributeHandletEvent");
    oReturnVector.addElement(oEvent);

    return oReturnVector;
  }

  
  
  
  
  
  public long wmlAmlStylePathRelevance()
  {
    long lCurrentWmlAmlStylePathRelevance = 0;
    
    if (oCurrentEvent instanceof WmlAmlAddAttributeHandletEvent)
    {
      WmlAmlAddAttributeHandletEvent oWmlAmlAddAttributeHandletEvent =
        (WmlAmlAddAttributeHandletEvent) oCurrentEvent;
            
      // The attribute is cached even when its name is not format, so the handle step's checks see
      // whatever attribute was scored last.
      xmlAttribute  = oWmlAmlAddAttributeHandletEvent.getXmlAttribute();
      if ( xmlAttribute instanceof XmlAmlHandlerAttributeInterface)
      {
        oXmlAmlHandlerAttribute = (XmlAmlHandlerAttributeInterface)xmlAttribute;

        //
        // Only handle the format attribute...
        //
        String amlAttributeName = oXmlAmlHandlerAttribute.getAmlAttributeName();
        if ( amlAttributeName.toLowerCase().equals(FORMAT))
        {
          try
          {
            // oCurrentEvent is saved before the element lookup and put back after it, so the event
            // being scored is still current once the lookup returns.
            LorronoEventInterface oHoldEvent = oCurrentEvent;
            wmlElement =  WmlAmlElementUtils.getWmlElement(oHandlerManager,
                                                   oWmlAmlAddAttributeHandletEvent.getAmlPath(),
                                                   oWmlAmlAddAttributeHandletEvent.getXmlElement());
            oCurrentEvent = oHoldEvent;
            
            // Only input elements score 20; a format attribute on any other element scores 0.
            if ( wmlElement instanceof WmlInput )
            {
              lCurrentWmlAmlStylePathRelevance = 20 ;
            }
          }
          catch (Exception e)
          {
            oHandlerLogger.logError(e);
          }
        }
      }
    }
    
    return lCurrentWmlAmlStylePathRelevance;
  }
  
  



  public void handleStylePathEvent()
  {
    boolean memoryError = false;
    
    if (oCurrentEvent instanceof WmlAmlAddAttributeHandletEvent)
    {
      try
      {
        // Rechecks the cached attribute and element, so nothing is written unless the relevance
        // step found an input element for this event.
        if ( xmlAttribute instanceof XmlAmlHandlerAttributeInterface
            && wmlElement instanceof WmlInput) 
        {
          WmlAmlAddAttributeHandletEvent oWmlAmlAddAttributeHandletEvent =
            (WmlAmlAddAttributeHandletEvent) oCurrentEvent;
          
          saCurrentAmlPath = oWmlAmlAddAttributeHandletEvent.getAmlPath();

          
          oXmlAmlHandlerAttribute = (XmlAmlHandlerAttributeInterface) xmlAttribute;
  
          
          String amlAttributeName = oXmlAmlHandlerAttribute.getAmlAttributeName();
          if ( amlAttributeName.toLowerCase().equals(FORMAT))
          {

            AxmlElement amlElement = AmlPathUtils.getAmlElement(oHandlerManager, oCurrentAmlPath);
            
            // Read using the attribute name as given, not lowercased; a null value writes nothing,
            // yet the add-next-attribute event is still posted.
            final String amlAttributeValue = amlElement.getAxmlAttributeValue(amlAttributeName);
            if ( amlAttributeValue != null)
            {  
              // The encoding is read for every non-null value, even though only the
              // localizedalphanumeric branch uses it.
              AxmlElement oDevice = AmlPathUtils.getRootAmlElement(oHandlerManager);
              String strEncoding = oDevice.getAxmlAttributeValue("encoding"); 
              
              // Keywords are compared case-sensitively, so "Numeric" misses every branch and is
              // copied unchanged by the pass-through at the end.
              if (amlAttributeValue.equals("numeric"))
              {
                WmlAmlElementUtils.addWmlAttribute(  oHandlerManager,
                    saCurrentAmlPath,
                    wmlElement,
                    FORMAT,
                    FORMAT_NUMERIC );
              }
              else if (amlAttributeValue.equals("localizedalphanumeric"))
              {
                // A null encoding or one without SHIFT_JIS selects the English code; for example,
                // "shift_jis" becomes "SHIFT_JIS" after uppercasing and selects *M.
                if ( strEncoding != null && strEncoding.toUpperCase().indexOf(JAPANESE_ENCODING) != -1) // Shift_JIS
                {
                  WmlAmlElementUtils.addWmlAttribute(  oHandlerManager,
                      saCurrentAmlPath,
                      wmlElement,
                      FORMAT,
                      FORMAT_JAPANESE_ALPHABETIC );
                }
                else
                {
                  WmlAmlElementUtils.addWmlAttribute(  oHandlerManager,
                      saCurrentAmlPath,
                      wmlElement,
                      FORMAT,
                      FORMAT_ENGLISH_ALPHABETIC );
                }
              }
              else if (amlAttributeValue.equals("alphanumeric"))
              {
                  // Plain alphanumeric writes the same code as localizedalphanumeric does on a
                  // non-Japanese encoding.
                  WmlAmlElementUtils.addWmlAttribute(  oHandlerManager,
                      saCurrentAmlPath,
                      wmlElement,
                      FORMAT,
                      FORMAT_ENGLISH_ALPHABETIC );
              }
              else if (amlAttributeValue.equals("alphanumericuppercase"))
              {
                  // The four case-specific keywords each map to their own code with no dependence
                  // on encoding.
                  WmlAmlElementUtils.addWmlAttribute(  oHandlerManager,
                      saCurrentAmlPath,
                      wmlElement,
                      FORMAT,
                      FORMAT_ALPHA_NUMERIC_UPPER_CASE );
              }
              else if (amlAttributeValue.equals("alphanumericlowercase"))
              {
                  WmlAmlElementUtils.addWmlAttribute(  oHandlerManager,
                      saCurrentAmlPath,
                      wmlElement,
                      FORMAT,
                      FORMAT_ALPHA_NUMERIC_LOWER_CASE );
              }
              else if (amlAttributeValue.equals("alphaonlyuppercase"))
              {
                  WmlAmlElementUtils.addWmlAttribute(  oHandlerManager,
                      saCurrentAmlPath,
                      wmlElement,
                      FORMAT,
                      FORMAT_ALPHA_ONLY_UPPER_CASE );
              }
              else if (amlAttributeValue.equals("alphaonlylowercase"))
              {
                  WmlAmlElementUtils.addWmlAttribute(  oHandlerManager,
                      saCurrentAmlPath,
                      wmlElement,
                      FORMAT,
                      FORMAT_ALPHA_ONLY_LOWER_CASE );
              }
              else // pass through
              {
                // Unknown values are copied as they are, so a value that is already a WML format
                // string reaches the output unchanged.
                WmlAmlElementUtils.addWmlAttribute(oHandlerManager,
                                           saCurrentAmlPath,
                                           wmlElement,
                                           FORMAT,
                                           amlAttributeValue);
              }
            }
          }
        }
      }
      catch (HandlerError he)
      {
        //
        // Flag memory errors so they can be handled below
        //
        Exception oHandlerError = he.getException();
        
        // A HandlerError that does not wrap a memory shortage is swallowed without logging and the
        // next attribute event still goes out.
        if (oHandlerError instanceof WmlAmlInsufficientMemoryException)
        {
          memoryError = true;
        }
      }
      catch (Exception e)
      {
        oHandlerLogger.logError(e);
      }
     
      
      if (memoryError)
      {
        //
        // So we can handle it
        //
        WmlAmlInsufficientMemoryHandlerEvent oWmlAmlInsufficientMemoryHandlerEvent =
          new WmlAmlInsufficientMemoryHandlerEvent(oCurrentAmlPath);
            
        // The memory event takes the place of the next-attribute event, so no further attributes
        // are requested for this path.
        oHandlerManager.postEvent(oWmlAmlInsufficientMemoryHandlerEvent);
      }
      else
      {
        //
        // Handle this event
        //
        
        WmlAmlAddNextAttributeHandletEvent wmlAmlAddNextAttributeHandletEvent =
          new WmlAmlAddNextAttributeHandletEvent(oCurrentAmlPath, oStyleXmlElement, oXmlAmlHandlerAttribute);
  
        // The attribute is passed along so the next handlet can move on to the attribute that
        // follows this one.
        oHandlerManager.postEvent(wmlAmlAddNextAttributeHandletEvent);
      }
    }
  }
}
