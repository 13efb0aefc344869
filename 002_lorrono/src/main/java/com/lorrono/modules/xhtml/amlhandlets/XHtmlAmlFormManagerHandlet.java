package com.lorrono.modules.xhtml.amlhandlets;

import com.lorrono.axml.AxmlForm;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.StyleIDInterface;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;
import com.lorrono.modules.xhtml.errors.XHtmlAmlHandlerError;
import com.lorrono.modules.xhtml.events.XHtmlAmlCreateFirstChildHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlGetStyleIDStateHandlerEvent;
import com.lorrono.modules.xhtml.handlets.XHtmlAmlPathHandlet;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlCreateNextElementNoneHandletEvent;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlSetFormUrlHandletEvent;
import com.lorrono.modules.xhtml.util.XHtmlAmlElementUtils;
import com.lorrono.modules.xhtml.util.XHtmlEventDescriptor;
import com.lorrono.xhtml.XHtmlInput;
import com.lorrono.xhtml.interfaces.XHtmlElement;

import com.lorrono.util.URLUtils;
import java.util.Vector;

/**
 *  This handlet manages the rendering of <form> elements to XHtml.
 *
 */
public class XHtmlAmlFormManagerHandlet extends XHtmlAmlPathHandlet {

  /**
   * Filled in by xhtmlAmlPathRelevance when the create-next-element event targets a form, and read
   * back by handlePathEvent. The relevance check must therefore run before handling for the same
   * event.
   */
  private AmlPathInterface formPath;
  private String formUrl;
  private XmlAttributeInterface formXmlAttribute;
  private XmlElementInterface formStyleXmlElement;

  /**
   *  Method to register which application-specific events this handler processes
   *
   *@return    A Vector containing a list of XHtmlEventDescriptor
   */
  public Vector getEvents() {

    Vector events = new Vector();
    XHtmlEventDescriptor eventDescriptor;

    eventDescriptor = new XHtmlEventDescriptor("XHtmlAmlSetFormUrlHandletEvent");
    events.addElement(eventDescriptor);

    eventDescriptor = new XHtmlEventDescriptor("XHtmlAmlCreateNextElementNoneHandletEvent");
    events.addElement(eventDescriptor);

    return events;
  }

  public long xhtmlAmlPathRelevance() {

    long currentXHtmlAmlPathRelevance = 0;

    // Setting the url has relevance 20. The form end event scores 40 only for forms, and 0
    // otherwise or when the element lookup throws.
    if (this.oCurrentEvent instanceof XHtmlAmlSetFormUrlHandletEvent) {

      currentXHtmlAmlPathRelevance = 20;
    }
    //this event is only relevant when the "current" element is a form
    else if (this.oCurrentEvent instanceof XHtmlAmlCreateNextElementNoneHandletEvent) {

      try {

        XHtmlAmlCreateNextElementNoneHandletEvent formEndEvent = (XHtmlAmlCreateNextElementNoneHandletEvent) this.oCurrentEvent;


        AmlPathInterface currentAmlPath = formEndEvent.getAmlPath();
        AxmlElement amlElement = AmlPathUtils.getAmlElement(this.oHandlerManager, currentAmlPath);

        if (amlElement instanceof AxmlForm) {

          // Side effect of the relevance check: these values are what handlePathEvent puts into
          // the url event it posts.
          this.formPath = currentAmlPath;
          this.formUrl = amlElement.getAxmlAttributeValue("url");

          currentXHtmlAmlPathRelevance = 40;
        }
      } catch (Exception ex) {
      }

    }

    return currentXHtmlAmlPathRelevance;
  }

  /**
   *  This method handles the current event that this Handlet has been activated on.
   *
   *@see        HandlerEventInterface
   */
  public void handlePathEvent() {

    if (this.oCurrentEvent instanceof XHtmlAmlCreateNextElementNoneHandletEvent) {

      try {

        // Posted now, so the action and hidden inputs are in place before the first child is
        // queued below. A HandlerError here is dropped and the child is still scheduled.
        XHtmlAmlSetFormUrlHandletEvent setUrlHandletEvent = new XHtmlAmlSetFormUrlHandletEvent(this.formPath, this.formUrl);
        this.oHandlerManager.postEventNow(setUrlHandletEvent);
      } catch (HandlerError he) {
      }

      //now that form is set for creating, schedule first child
      XHtmlAmlCreateFirstChildHandlerEvent createChildEvent = new XHtmlAmlCreateFirstChildHandlerEvent(this.formPath);
      // Queued rather than run now, unlike the url event above.
      this.oHandlerManager.postEvent(createChildEvent);

    }
  }

  /**
   *  This method sets the action url of the XHtml form.  For forms that are not
   *  posted, the query parameters of the url are split off and added as hidden
   *  inputs to the first child element of the form.
   *
   *@exception  HandlerError  if an event could not be handled
   */

  public void handlePathEventNow() throws HandlerError {

    try {

      if (this.oCurrentEvent instanceof XHtmlAmlSetFormUrlHandletEvent) {

        XHtmlAmlSetFormUrlHandletEvent xhtmlAmlSetUrlEvent = (XHtmlAmlSetFormUrlHandletEvent) this.oCurrentEvent;
        AmlPathInterface currentAmlPath = xhtmlAmlSetUrlEvent.getAmlPath();
        String url = xhtmlAmlSetUrlEvent.getUrl();
        boolean considerMemory = xhtmlAmlSetUrlEvent.isConsiderMemory();

        AxmlElement amlElement = AmlPathUtils.getAmlElement(this.oHandlerManager, currentAmlPath);

        if (amlElement instanceof AxmlForm) {

          XHtmlAmlGetStyleIDStateHandlerEvent getStyleIDStateEvent = new XHtmlAmlGetStyleIDStateHandlerEvent(currentAmlPath);
          this.oHandlerManager.postEventNow(getStyleIDStateEvent);

          StyleIDInterface styleID = getStyleIDStateEvent.getStyleID();
          styleID.toString();

          //get the <hxform> style element.
          XmlElementInterface xmlElement = XHtmlAmlElementUtils.getTopStyleElement(this.oHandlerManager, currentAmlPath);
          XmlElementInterface formXmlElement = xmlElement.getXmlElement(0);

          // The query is split off only for non-post forms. Example: "a.jsp?x=1&y" with method
          // "get" gives action "a.jsp" and hidden inputs x and y; with method "post" the action
          // stays "a.jsp?x=1&y". The comparison is case-sensitive, so "POST" is split too. A null
          // url throws here and is rethrown as XHtmlAmlHandlerError.
          int index = url.indexOf('?');

          boolean isPost = "post".equals(amlElement.getAxmlAttributeValue("method"));
          boolean splitParamaters = (!isPost && (index != -1));
          String baseurl = url;
          if (splitParamaters) {
            baseurl = url.substring(0, index);
          }

          XHtmlElement formElement = XHtmlAmlElementUtils.getXHtmlElement(this.oHandlerManager, currentAmlPath, formXmlElement);
          // With considerMemory the attribute goes through XHtmlAmlElementUtils with the AML path.
          // Otherwise it is set directly on the element.
          if (considerMemory == true) {
            XHtmlAmlElementUtils.addXHtmlAttribute(this.oHandlerManager, currentAmlPath, formElement, "action", baseurl);

          } else {
            //set attributes
            formElement.addXHtmlAttribute("action", baseurl);

          }

          //get the element that holds the hidden inputs
          XmlElementInterface hInputXmlElement = formXmlElement.getXmlElement(0);
          // Hidden inputs from an earlier call are cleared below, so setting the url again
          // replaces them rather than adding duplicates.
          XHtmlElement hInputElement = XHtmlAmlElementUtils.getXHtmlElement(this.oHandlerManager, currentAmlPath, hInputXmlElement);

          //remove elements that this tag may have
          hInputElement.removeAll();

          if (splitParamaters) {
            try {
              int paramsIndex = index + 1;
              // A url ending in '?' yields no hidden inputs.
              if (paramsIndex < url.length()) {
                String paramsString = url.substring(index + 1);

                boolean done = false;
                // One pass per '&'-separated pair, with name and value URL-decoded. Example:
                // "x=1&y&z=" gives input x with value "1", and inputs y and z with no value
                // attribute. An empty pair, as in "x&&y", gives an input with an empty name.
                while (!done) {
                  int paramEndIndex = paramsString.indexOf('&');
                  if (paramEndIndex == -1) {
                    paramEndIndex = paramsString.length();
                  }
                  String paramString = paramsString.substring(0, paramEndIndex);

                  int separatorIndex = paramString.indexOf('=');
                  int nameEndIndex = separatorIndex;
                  if (separatorIndex == -1) {
                    nameEndIndex = paramString.length();
                  }
                  String paramName = URLUtils.decodeQueryPart(paramString.substring(0, nameEndIndex));

                  XHtmlInput xhtmlInput = new XHtmlInput();
                  xhtmlInput.addXHtmlAttribute("type", "hidden");
                  xhtmlInput.addXHtmlAttribute("name", paramName);

                  // The input is attached before its value is known; the value is then added to
                  // the attached input.
                  if (considerMemory == true) {
                    XHtmlAmlElementUtils.addXHtmlElement(this.oHandlerManager, currentAmlPath, hInputElement, xhtmlInput);
                  } else {
                    hInputElement.addXHtmlElement(xhtmlInput);
                  }

                  String paramValue = null;
                  if (separatorIndex != -1) {
                    int valueIndex = separatorIndex + 1;

                    if (valueIndex < paramString.length()) {
                      paramValue = URLUtils.decodeQueryPart(paramString.substring(valueIndex));


                      if (considerMemory == true) {
                        XHtmlAmlElementUtils.addXHtmlAttribute(this.oHandlerManager, currentAmlPath, xhtmlInput, "value", paramValue);
                      } else {
                        xhtmlInput.addXHtmlAttribute("value", paramValue);
                      }
                    }
                  }



                  int nextParamIndex = paramEndIndex + 1;
                  // A trailing '&' ends the loop without an extra empty input.
                  if (nextParamIndex < paramsString.length()) {
                    paramsString = paramsString.substring(nextParamIndex);
                  } else {
                    done = true;
                  }
                }
              }
            } catch (IndexOutOfBoundsException ie) {
              // Inputs added before the failure remain in place.
              this.oHandlerLogger.logError(ie);

            }
          }
        }
      }
    } catch (HandlerError he) {
      // HandlerErrors pass through unchanged; any other exception is logged and wrapped in
      // XHtmlAmlHandlerError.
      this.oHandlerLogger.logDebug("ahndler error *********************");
      throw he;
    } catch (Exception ex) {
      this.oHandlerLogger.logDebug("Exception eeeeeeeeeeeeeeeeee");
      this.oHandlerLogger.logError(ex);
      throw new XHtmlAmlHandlerError(ex);
    }
  }

}
