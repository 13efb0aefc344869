/*
 * Keeps per-form state while a form is rendered and builds the form's submit element from it. Each
 * event is handled in handlePathEventNow, and state is keyed by the form path's string form.
 * Input-name events record name/value pairs. The set-element, br and choice events record the HDML
 * element that currently counts as the form's last one. The url event stores a target URL that
 * overrides the form's own. The is-last and get-last events read that state back. The link event
 * turns the recorded inputs, the URL and the form's method and encoding into an HdmlAction or
 * HdmlCe, so inputs and the URL must be recorded before it.
 */
package com.lorrono.modules.hdml.amlhandlets;

import com.lorrono.axml.AxmlCheckBox;
import com.lorrono.axml.AxmlChoice;
import com.lorrono.axml.AxmlForm;
import com.lorrono.axml.AxmlImage;
import com.lorrono.axml.AxmlInput;
import com.lorrono.axml.AxmlLink;
import com.lorrono.axml.AxmlText;
import com.lorrono.axml.AxmlTextArea;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.hdml.HdmlAction;
import com.lorrono.hdml.HdmlCe;
import com.lorrono.hdml.HdmlContainer;
import com.lorrono.hdml.HdmlPCData;
import com.lorrono.hdml.exceptions.HdmlAttributeCannotBeAddedException;
import com.lorrono.hdml.exceptions.HdmlElementCannotBeAddedException;
import com.lorrono.hdml.exceptions.HdmlElementIndexOutOfBoundsException;
import com.lorrono.hdml.interfaces.HdmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.hdml.amlhandlets.events.HdmlAmlGetFormLastElementEvent;
import com.lorrono.modules.hdml.amlhandlets.events.HdmlAmlIsFormLastElementEvent;
import com.lorrono.modules.hdml.amlhandlets.events.HdmlAmlSetChoiceElementEvent;
import com.lorrono.modules.hdml.amlhandlets.events.HdmlAmlSetFormBrElementEvent;
import com.lorrono.modules.hdml.amlhandlets.events.HdmlAmlSetFormElementEvent;
import com.lorrono.modules.hdml.amlhandlets.events.HdmlAmlSetFormInputNameEvent;
import com.lorrono.modules.hdml.amlhandlets.events.HdmlAmlSetFormUrlHandletEvent;
import com.lorrono.modules.hdml.events.HdmlAmlGetTopHdmlElementStateHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlLinkFormHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlSetFormMemoryReserveHandlerEvent;
import com.lorrono.modules.hdml.handlets.HdmlAmlPathHandlet;
import com.lorrono.modules.hdml.util.HdmlEventDescriptor;
import com.lorrono.modules.hdml.util.exceptions.HdmlAmlGetRootElementFailedException;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.util.hdml.TextUtils;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class HdmlAmlCreateFormHandlet extends HdmlAmlPathHandlet
{
  /**
   * Keys inside each per-form state table: INPUTS maps to a Hashtable of input name to value,
   * LAST_ELEMENT to the HDML element last recorded as the form's final element, PATH_LAST_ELEMENT
   * to the form path stored with it, and URL to a URL that overrides the form's url attribute.
   */
  private final static String INPUTS = "inputs";
  private final static String LAST_ELEMENT = "lastelement";
  private final static String PATH_LAST_ELEMENT = "pathlastelement";
  private final static String URL = "url";
  /**
   * One per rendering pass (the loader builds a new handlet for each), so a form does not take
   * the inputs of a form rendered before it. Each value is a Hashtable holding the INPUTS,
   * LAST_ELEMENT, PATH_LAST_ELEMENT and URL keys.
   */
  private Hashtable formState = new Hashtable();

  /**
   * Names the event types handled in handlePathEventNow as plain strings, so renaming an event
   * class means updating the string here too.
   */
  public Vector getEvents()
  {
    Vector events = new Vector();
    HdmlEventDescriptor eventDescriptor;

    eventDescriptor = new HdmlEventDescriptor( "HdmlAmlLinkFormHandlerEvent" );
    events.addElement( eventDescriptor );

    eventDescriptor = new HdmlEventDescriptor( "HdmlAmlSetFormInputNameEvent" );
    events.addElement( eventDescriptor );

    eventDescriptor = new HdmlEventDescriptor( "HdmlAmlGetFormLastElementEvent" );
    events.addElement( eventDescriptor );

    eventDescriptor = new HdmlEventDescriptor( "HdmlAmlSetFormElementEvent" );
    events.addElement( eventDescriptor );

    eventDescriptor = new HdmlEventDescriptor( "HdmlAmlSetFormBrElementEvent" );
    events.addElement( eventDescriptor );

    eventDescriptor = new HdmlEventDescriptor( "HdmlAmlSetChoiceElementEvent" );
    events.addElement( eventDescriptor );

    eventDescriptor = new HdmlEventDescriptor( "HdmlAmlIsFormLastElementEvent" );
    events.addElement( eventDescriptor );

    eventDescriptor = new HdmlEventDescriptor( "HdmlAmlSetFormUrlHandletEvent" );
    events.addElement( eventDescriptor );

    return events;
  }


//****************************************************************************
/**
* Gets relevance of aml path.
*
* @return long
*/
//****************************************************************************
	public long hdmlAmlPathRelevance()
	{
		// Each subscribed event type gets the same fixed relevance of 20 without looking at its
		// path; any other event gets 0.
		long currentHdmlAmlPathRelevance = 0;
		
		if ( oCurrentEvent instanceof HdmlAmlLinkFormHandlerEvent )
		{
			currentHdmlAmlPathRelevance = 20;
		}
		else if ( oCurrentEvent instanceof HdmlAmlSetFormInputNameEvent )
		{
			currentHdmlAmlPathRelevance = 20;
		}
		else if ( oCurrentEvent instanceof HdmlAmlGetFormLastElementEvent )
		{
			currentHdmlAmlPathRelevance = 20;
		}
		else if ( oCurrentEvent instanceof HdmlAmlSetFormElementEvent )
		{
			currentHdmlAmlPathRelevance = 20;
		}
		else if ( oCurrentEvent instanceof HdmlAmlSetFormBrElementEvent )
		{
			currentHdmlAmlPathRelevance = 20;
		}
		else if ( oCurrentEvent instanceof HdmlAmlSetChoiceElementEvent )
		{
			currentHdmlAmlPathRelevance = 20;
		}
		else if ( oCurrentEvent instanceof HdmlAmlIsFormLastElementEvent )
		{
			currentHdmlAmlPathRelevance = 20;
		}
		else if ( oCurrentEvent instanceof HdmlAmlSetFormUrlHandletEvent )
		{
			currentHdmlAmlPathRelevance = 20;
		}

		return currentHdmlAmlPathRelevance;
	}


//****************************************************************************
/**
* Handle path event.
*
*/
//****************************************************************************
	public void handlePathEventNow()
  {
		// Scans every form's state for a LAST_ELEMENT that is the same object as the given
		// element, comparing with == rather than equals. On the first match it reports that form's
		// path and true; otherwise it reports false. Hashtable enumeration order is unspecified,
		// so if two forms held the same element, either form's path could be reported.
		if ( oCurrentEvent instanceof HdmlAmlIsFormLastElementEvent )
		{
			HdmlAmlIsFormLastElementEvent hdmlAmlIsFormLastElementEvent = (HdmlAmlIsFormLastElementEvent)oCurrentEvent;
      HdmlElement hdmlElement = hdmlAmlIsFormLastElementEvent.getHdmlElement();
      
      Enumeration keys = formState.keys();
      Hashtable formPathState; 
      while (keys.hasMoreElements())
      {
        String key = (String)keys.nextElement();
        formPathState = (Hashtable) formState.get(key);
        HdmlElement formLastElement = (HdmlElement) formPathState.get(LAST_ELEMENT);
        if (formLastElement == hdmlElement)
        {
          AmlPathInterface formPath = (AmlPathInterface) formPathState.get(PATH_LAST_ELEMENT);
          hdmlAmlIsFormLastElementEvent.setFormPath(formPath);
          hdmlAmlIsFormLastElementEvent.setIsFormLastElement(true);
          return;
        }
      }
      hdmlAmlIsFormLastElementEvent.setIsFormLastElement(false);

    }
    else if ( oCurrentEvent instanceof HdmlAmlGetFormLastElementEvent )
		{	
			HdmlAmlGetFormLastElementEvent hdmlAmlGetFormLastElementEvent = (HdmlAmlGetFormLastElementEvent)oCurrentEvent;		
      AmlPathInterface formPath = hdmlAmlGetFormLastElementEvent.getFormPath();
      // Sets nothing on the event when the path is null or no state has been recorded for that
      // form yet.
      if (formPath != null)
      {
        Hashtable formPathState = (Hashtable) formState.get(formPath.toString());
        if (formPathState != null)
        {
          HdmlElement lastElement = (HdmlElement) formPathState.get(LAST_ELEMENT);
          hdmlAmlGetFormLastElementEvent.setFormLastElement(lastElement);
        }
      }


		}    
    else if ( oCurrentEvent instanceof HdmlAmlSetFormElementEvent )
		{
			// Finds the HDML element rendered for elementPath and, subject to the form's view
			// rules below, records it as the form's last element.
			HdmlAmlSetFormElementEvent hdmlAmlSetFormElementEvent = (HdmlAmlSetFormElementEvent)oCurrentEvent;
      AmlPathInterface formPath = hdmlAmlSetFormElementEvent.getFormPath();
      AmlPathInterface elementPath = hdmlAmlSetFormElementEvent.getElementPath();
      try
      {
        HdmlAmlGetTopHdmlElementStateHandlerEvent getTopHdmlElementStateEvent = new HdmlAmlGetTopHdmlElementStateHandlerEvent(elementPath);
        oHandlerManager.postEventNow(getTopHdmlElementStateEvent);
        HdmlElement hdmlElement = getTopHdmlElementStateEvent.getHdmlElement();
        // A container is replaced by its deepest first descendant so that a leaf is stored. A
        // container with no children yields null, and then nothing is recorded.
        if (hdmlElement instanceof HdmlContainer)
        {
          hdmlElement = getFirstChildHdmlElement(hdmlElement);
        }
        if (hdmlElement != null)
        {
          // State for the form is created on first use, even if the view rules below end up
          // recording nothing.
          Hashtable formPathState = (Hashtable) formState.get(formPath.toString());
          if (formPathState == null)
          {
            formPathState = new Hashtable();
            formState.put(formPath.toString(), formPathState);
          }
          AxmlElement formElement = AmlPathUtils.getAmlElement(oHandlerManager, formPath);
          AxmlElement element = AmlPathUtils.getAmlElement (oHandlerManager, elementPath);
          // If axmlElementIndex throws, pos stays -1 and the text, image or link case below cannot
          // match. If only the next-sibling lookup throws, nextElement stays null, which counts as
          // nothing following.
          int pos = -1;
          AxmlElement nextElement = null;
          try
          {
            pos = formElement.axmlElementIndex(element);
            nextElement = formElement.axmlElementAt(pos + 1);
          }
          catch (Exception ex)
          {
          }
          
          // In summary view, a text, image or link becomes last only if nothing follows it, or the
          // next sibling has no view or view "show". An input, text area, check box or choice
          // becomes last only when its own view is "show". If such an input has no view
          // attribute, this throws and the update is skipped by the catch below.
          if (
          "summary".equals(formElement.getAxmlAttributeValue("view")) 
          && (
             ((element instanceof AxmlText || element instanceof AxmlImage || element instanceof AxmlLink) 
          && (pos != -1) 
          && (nextElement == null 
              || (nextElement != null && (nextElement.getAxmlAttributeValue("view") == null
                  || (nextElement.getAxmlAttributeValue("view") != null && nextElement.getAxmlAttributeValue("view").equals("show")))))
           )     
          ||
          ((element instanceof AxmlInput || element instanceof AxmlTextArea ||
            element instanceof AxmlCheckBox || element instanceof AxmlChoice) 
            && element.getAxmlAttributeValue("view").equals("show"))
          ))
          {
            formPathState.put(LAST_ELEMENT, hdmlElement);
            formPathState.put(PATH_LAST_ELEMENT, formPath);
          }
          else if (!"summary".equals(formElement.getAxmlAttributeValue("view")))
          {
            formPathState.put(LAST_ELEMENT, hdmlElement);
            formPathState.put(PATH_LAST_ELEMENT, formPath);
          }
        }
      }
      catch (Exception ex)
      {
        // On any failure the form's recorded last element is left as it was.
        ex.printStackTrace();
      }
    }
    else if ( oCurrentEvent instanceof HdmlAmlSetFormBrElementEvent )
		{
			// A br element handed in directly is recorded as the last element with no view check,
			// replacing any earlier one.
			HdmlAmlSetFormBrElementEvent hdmlAmlSetFormBrElementEvent = (HdmlAmlSetFormBrElementEvent)oCurrentEvent;
      AmlPathInterface formPath = hdmlAmlSetFormBrElementEvent.getFormPath();
      HdmlElement hdmlElement = hdmlAmlSetFormBrElementEvent.getElement();
      try
      {
        if (hdmlElement != null)
        {
          Hashtable formPathState = (Hashtable) formState.get(formPath.toString());
          if (formPathState == null)
          {
            formPathState = new Hashtable();
            formState.put(formPath.toString(), formPathState);
          }
          formPathState.put(LAST_ELEMENT, hdmlElement);
          formPathState.put(PATH_LAST_ELEMENT, formPath);
        }
      }
      catch (Exception ex)
      {
      }
    }
    else if ( oCurrentEvent instanceof HdmlAmlSetChoiceElementEvent )
		{
			// A choice element is recorded the same way as br: no view check, and it replaces any
			// earlier last element.
			HdmlAmlSetChoiceElementEvent hdmlAmlSetChoiceElementEvent = (HdmlAmlSetChoiceElementEvent)oCurrentEvent;
      AmlPathInterface formPath = hdmlAmlSetChoiceElementEvent.getFormPath();
      HdmlElement hdmlElement = hdmlAmlSetChoiceElementEvent.getHdmlElement();
      try
      {
        if (hdmlElement != null)
        {
          Hashtable formPathState = (Hashtable) formState.get(formPath.toString());
          if (formPathState == null)
          {
            formPathState = new Hashtable();
            formState.put(formPath.toString(), formPathState);
          }
          formPathState.put(LAST_ELEMENT, hdmlElement);
          formPathState.put(PATH_LAST_ELEMENT, formPath);
        }
      }
      catch (Exception ex)
      {
      }
    }
    else if ( oCurrentEvent instanceof HdmlAmlSetFormInputNameEvent )
		{
			// Resolves the enclosing AxmlForm of the input's path and records the input under that
			// form; an input with no form ancestor is dropped.
			HdmlAmlSetFormInputNameEvent hdmlAmlSetFormInputNameEvent = (HdmlAmlSetFormInputNameEvent)oCurrentEvent;
      try
      {
        AmlPathInterface inputPath = hdmlAmlSetFormInputNameEvent.getAmlPath();
        AmlPathInterface formPath = AmlPathUtils.getAncestorPath(oHandlerManager, inputPath, "com.lorrono.axml.AxmlForm");
        if (formPath != null)
        {
          Hashtable formPathState = (Hashtable) formState.get(formPath.toString());
          if (formPathState == null)
          {
            formPathState = new Hashtable();
            formState.put(formPath.toString(), formPathState);

            // Posted only when this branch creates the form's state, so it asks for a reserve of
            // 20 at most once per form. If a set-element, br, choice or url event created the
            // state first, this request is never posted.
            HdmlAmlSetFormMemoryReserveHandlerEvent setFormMemoryReserveEvent = new HdmlAmlSetFormMemoryReserveHandlerEvent();
            setFormMemoryReserveEvent.setFormMemoryReserve(20);
            oHandlerManager.postEventNow(setFormMemoryReserveEvent);
          }
          Hashtable inputs = (Hashtable) formPathState.get(INPUTS);
          if (inputs == null)
          {
            inputs = new Hashtable();
            formPathState.put(INPUTS, inputs);
          }
          String inputName = hdmlAmlSetFormInputNameEvent.getInputName();
          String inputValue = hdmlAmlSetFormInputNameEvent.getInputValue();
          // A null or empty name is ignored, and a repeated name overwrites the earlier value. A
          // missing or empty value stores the name as its own value. createParamURL later emits
          // that as a reference: name q with no value is stored as q→q and sent as q=$q.
          if (inputName != null && !inputName.equals(""))
          {
            if (inputValue != null && !inputValue.equals(""))
            {
              inputs.put(inputName, inputValue);
            }
            else
            {
              inputs.put(inputName, inputName);
            }
          }
          
        }
      }
      catch (Exception ex)
      {
        ex.printStackTrace();
      }
		}
    else if ( oCurrentEvent instanceof HdmlAmlSetFormUrlHandletEvent )
		{
			HdmlAmlSetFormUrlHandletEvent setFormUrlHandletEvent = (HdmlAmlSetFormUrlHandletEvent)oCurrentEvent;
      AmlPathInterface formPath = setFormUrlHandletEvent.getFormPath();
      String formUrl = setFormUrlHandletEvent.getUrl();
      // Only a non-empty URL is stored. It then takes precedence over the form's url attribute in
      // setFormAttributes.
      if (formUrl != null && !formUrl.equals(""))
      {
        Hashtable formPathState = (Hashtable) formState.get(formPath.toString());
        if (formPathState == null)
        {
          formPathState = new Hashtable();
          formState.put(formPath.toString(), formPathState);
        }
        formPathState.put(URL, formUrl);
      }
		}
    else if ( oCurrentEvent instanceof HdmlAmlLinkFormHandlerEvent )
		{
			HdmlAmlLinkFormHandlerEvent linkFormHandlerEvent = (HdmlAmlLinkFormHandlerEvent)oCurrentEvent;
      AmlPathInterface formPath = linkFormHandlerEvent.getFormPath();
      String overrideSubmitLabel = linkFormHandlerEvent.getOverrideSubmitLabel();
      // createAsCe chooses between a ce element and an action element. Both get the same
      // attributes and differ only in how setFormAttributes attaches the label.
      boolean createAsCe = linkFormHandlerEvent.createAsCe();
      // If building fails, nothing is set on the event. A HandlerError is swallowed silently, and
      // other exceptions are printed.
      try
      {
        if (createAsCe)
        {
          HdmlCe ce = new HdmlCe();
          setFormAttributes(ce, formPath, overrideSubmitLabel);
          linkFormHandlerEvent.setHdmlCe(ce);
        }
        else
        {
          HdmlAction action = new HdmlAction();
          setFormAttributes(action, formPath, overrideSubmitLabel);
          linkFormHandlerEvent.setHdmlAction(action);
        }
      }
      catch (HandlerError he)
      {
      }
      catch (Exception ex)
      {
        ex.printStackTrace();
      }
		}
  }

  /**
   * Fills action with task, method, optional accept-charset and postdata, dest and the label,
   * taken from the form element and its recorded state. Nothing is added unless formPath resolves
   * to an AxmlForm. Example: with no method or encoding, url "/s?x=1" and inputs {q→q}, the method
   * is get and dest becomes /s?x=1&q=$q.
   */
  private void setFormAttributes (HdmlElement action, AmlPathInterface formPath, String overrideSubmitLabel) 
    throws HandlerError, HdmlAmlGetRootElementFailedException, HdmlAttributeCannotBeAddedException, HdmlElementCannotBeAddedException
  {
    AxmlElement formElement = AmlPathUtils.getAmlElement(oHandlerManager, formPath);
    Hashtable formPathState = (Hashtable)formState.get(formPath.toString());
    Hashtable inputs = (Hashtable)formPathState.get(INPUTS);
    if (formElement instanceof AxmlForm)
    {
        action.addHdmlAttribute("task", "go");
        String methodType = formElement.getAxmlAttributeValue("method");
        // A missing or empty method attribute defaults to get.
        if (methodType == null || methodType.equals(""))
          methodType = "get";
        String encoding = formElement.getAxmlAttributeValue("encoding");
        if (encoding != null && !encoding.equals(""))
        {
          // Any encoding forces a post request.
          methodType = "post";
          action.addHdmlAttribute("accept-charset", encoding);
        }
        action.addHdmlAttribute("method", methodType);
        String formUrl = null;
        // A URL recorded by the url event wins over the form's url attribute.
        String urlStr = (String)formPathState.get(URL);
        if (urlStr != null && !urlStr.equals(""))
        {
                formUrl = urlStr;
        }
        else
        {		
                formUrl = ((AxmlForm)formElement).getAxmlAttributeValue("url");
        }
        // Either the recorded URL or the form's url attribute must be present, because the
        // StringBuffer constructor throws on null.
        StringBuffer url = new StringBuffer(formUrl);
        String paramUrl = createParamURL(inputs, (AxmlForm)formElement);
        if (paramUrl != null && !paramUrl.equals(""))
        {
          // For get, parameters are joined to the URL with "?", or with "&" if the URL already
          // holds a "?". Any method other than exactly "get" sends the parameters as postdata and
          // leaves dest as the bare URL.
          if (methodType.equals("get"))
          {         
            if (formUrl.indexOf("?") == -1)
            {
              url.append("?");
            }
            else
            {
              url.append("&");
            }
            url.append(paramUrl);
          }
          else
          {
            // Post data goes in its own attribute
            action.addHdmlAttribute("postdata", paramUrl);
          }
        }
        action.addHdmlAttribute("dest", url.toString());
        String label = null;
        // Label precedence: a non-empty override, then the form's submit_label attribute, then the
        // literal "Submit".
        if (overrideSubmitLabel != null && !overrideSubmitLabel.equals(""))
        {
                label = overrideSubmitLabel;
        }
        else
        {
                label = formElement.getAxmlAttributeValue("submit_label");
                if (label == null || label.equals(""))
                {
                        label = "Submit";
                }
        }
        // An action carries the label as an attribute; a ce gets a PCData child holding the label
        // text instead.
        if ( action instanceof HdmlAction )
        {
            action.addHdmlAttribute("label", label);
        }
        else
        {
            HdmlPCData text = new HdmlPCData();
            text.addHdmlAttribute("text", label);
            action.addHdmlElement(text);
        }
      }
  }
  
  /**
   * Joins the inputs as name=value pairs separated by "&", in Hashtable enumeration order, which
   * is unspecified. Returns null when there is no inputs table and an empty string when it is
   * empty. Example: {q→q, lang→en} gives q=$q and lang= followed by TextUtils.transformText of
   * "en", in either order.
   */
  private String createParamURL(Hashtable inputs, AxmlForm axmlForm)
  {
    StringBuffer paramUrl = new StringBuffer();
    boolean first = true;
    if (inputs != null)
    {
      Enumeration keys = inputs.keys();
      while (keys.hasMoreElements())
      {
        String inputName = (String) keys.nextElement();
        String inputValue = (String) inputs.get(inputName);
        if (inputName != null)
        {
          // A value equal to its name marks an input that was stored without a value, and it
          // becomes a $name reference. A literal value that happens to equal its name is therefore
          // emitted the same way.
          if (inputName.equals(inputValue))
          {
            inputValue = "$" + inputName;
          }
          else
          {
            inputValue = TextUtils.transformText(inputValue);
          }
          if (first)
          {
            first = false;
          }
          else
          {
            paramUrl.append("&");
          }
          paramUrl.append(inputName);
          paramUrl.append("=");
          paramUrl.append(inputValue);
        }
      }
      return paramUrl.toString();
    }
    return null;
  }
      
  /**
   * Follows first children until it reaches a non-container. Returns null for a parent with no
   * children or when the index lookup throws. Example: container > container > text returns the
   * text, while container > empty container returns null.
   */
  private HdmlElement getFirstChildHdmlElement(HdmlElement parent)
  {
    HdmlElement element = null;
    if (parent.getNumberElements() > 0)
    {
      try
      {
        element = parent.hdmlElementAt(0);
        if (element instanceof HdmlContainer)
        {
          element = getFirstChildHdmlElement (element);
        }
      }
      catch (HdmlElementIndexOutOfBoundsException ex)
      {
      }
    }
    return element;
  }

}
