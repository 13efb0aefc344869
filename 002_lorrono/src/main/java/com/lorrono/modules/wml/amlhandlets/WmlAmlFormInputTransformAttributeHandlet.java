/*
 * Strips every '.' from form-field values. For a WmlAmlTransformAttributeHandletEvent whose
 * attribute is "name" on an input, text area, checkbox or choice element, the style-path relevance
 * is 20. handleStylePathEventNow then keeps the name and sets the new value with the dots removed.
 * For a WmlAmlFixInputValueHandletEvent, wmlAmlRelevance returns 20 and handleEventNow writes the
 * cleaned value back into the event. Other events fall through to the superclass's scoring and
 * handling. Results are returned by setting fields on the event, not by posting new events.
 */
package com.lorrono.modules.wml.amlhandlets;

import com.lorrono.axml.AxmlCheckBox;
import com.lorrono.axml.AxmlChoice;
import com.lorrono.axml.AxmlInput;
import com.lorrono.axml.AxmlTextArea;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.wml.handlets.WmlAmlStylePathHandlet;
import com.lorrono.modules.wml.handlets.events.WmlAmlFixInputValueHandletEvent;
import com.lorrono.modules.wml.handlets.events.WmlAmlTransformAttributeHandletEvent;
import com.lorrono.modules.wml.util.WmlEventDescriptor;

import java.util.Vector;

public class WmlAmlFormInputTransformAttributeHandlet extends WmlAmlStylePathHandlet
{
	public WmlAmlFormInputTransformAttributeHandlet()
	{
	}

	public Vector getEvents()
	{
		Vector events = new Vector();

		WmlEventDescriptor eventDescriptor = new WmlEventDescriptor("WmlAmlTransformAttributeHandletEvent");
		events.addElement(eventDescriptor);

		eventDescriptor = new WmlEventDescriptor("WmlAmlFixInputValueHandletEvent");
		events.addElement(eventDescriptor);

		return events;
	}

	public long wmlAmlRelevance()
	{
		long currentWmlAmlRelevance = 0;

		if (oCurrentEvent instanceof WmlAmlFixInputValueHandletEvent)
		{
			currentWmlAmlRelevance = 20;
		}
		else
		{
			// Only the fix-value event gets the fixed score of 20; every other event is scored by
			// the superclass.
			currentWmlAmlRelevance = super.wmlAmlRelevance();
		}

		return currentWmlAmlRelevance;
	}

	public long wmlAmlStylePathRelevance()
	{
		long currentWmlAmlStylePathRelevance = 0;
		try
		{
			if (oCurrentEvent instanceof WmlAmlTransformAttributeHandletEvent)
			{
				WmlAmlTransformAttributeHandletEvent transformAttributeEvent = (WmlAmlTransformAttributeHandletEvent) oCurrentEvent;
				AmlPathInterface currentAmlPath = transformAttributeEvent.getAmlPath();
				AxmlElement currentAmlElement = AmlPathUtils.getAmlElement(oHandlerManager, currentAmlPath);
				String name = transformAttributeEvent.getName();
				// Example: attribute name="user.id" on an AxmlInput scores 20; a "value"
				// attribute, or a name attribute on a link, scores 0.
				if ((currentAmlElement instanceof AxmlInput ||
					currentAmlElement instanceof AxmlTextArea ||
					currentAmlElement instanceof AxmlCheckBox ||
					currentAmlElement instanceof AxmlChoice) &&
					name != null && name.equals("name"))
				{
					currentWmlAmlStylePathRelevance = 20;
				}
			}
		}
		catch (Exception ex)
		{
			// any failure leaves the handlet irrelevant
		}
		return currentWmlAmlStylePathRelevance;
	}

	public void handleEventNow()
			throws HandlerError
	{
		if (oCurrentEvent instanceof WmlAmlFixInputValueHandletEvent)
		{
			WmlAmlFixInputValueHandletEvent fixValueEvent = (WmlAmlFixInputValueHandletEvent) oCurrentEvent;
			String value = fixValueEvent.getValue();
			String newValue = fixValue(value);
			// The result is handed back through the event object itself, for the code that posted
			// it to read.
			fixValueEvent.setNewValue(newValue);
		}
		else
		{
			// Events other than fix-value keep the superclass's handling.
			super.handleEventNow();
		}
	}

	public void handleStylePathEventNow()
			throws HandlerError
	{
		if (oCurrentEvent instanceof WmlAmlTransformAttributeHandletEvent)
		{
			WmlAmlTransformAttributeHandletEvent transformAttributeEvent = (WmlAmlTransformAttributeHandletEvent) oCurrentEvent;
			String name = transformAttributeEvent.getName();
			String value = transformAttributeEvent.getValue();
			String newName = name;
			// Example: value "user.id" becomes "userid"; the name passes through unchanged.
			String newValue = fixValue(value);
			transformAttributeEvent.setNewName(newName);
			transformAttributeEvent.setNewValue(newValue);
		}
	}

	// removes every '.' from the value
	private String fixValue(String value)
	{
		return replace(value, ".", "");
	}

	private String replace(String string, String replace, String replaceWith)
	{
		// Converts the inputs to char arrays, runs the matcher and turns the buffer back into a
		// String.
		return ( replace( string.toCharArray(), replace.toCharArray(), replaceWith.toCharArray() ).toString() );

	}

	/**
	 * Scans left to right and copies each char, unless the whole replace sequence starts there. In
	 * that case it appends replaceWith and skips the matched chars, so matches never overlap.
	 */
	private StringBuffer replace(char[] string, char[] replace, char[] replaceWith)
	{
		StringBuffer sb = new StringBuffer();
		int i = 0;
		for (; i < string.length; i++)
		{
			if (string[i] == replace[0])
			{
				// match may have begun
				// check that the rest matches
				int j = 0;
				boolean found = true;
				for (; j < replace.length; j++)
				{
					// Compares the remaining chars of the pattern starting at position i.
					if (string[i + j] != replace[j])
					{
						// we have to jump out of this loop and
						// leave the pointers where they are
						// and then it should be treated like a normal char
						found = false;
						break;
					}
				} // end for
				if (found)
				{
					sb.append(replaceWith);
					// Skips the rest of the match, and the loop's i++ steps past its first char.
					// Example: replacing "ab" in "xaby" appends 'x', then at i=1 appends
					// replaceWith and sets i to 2, so the next pass reads 'y'.
					i += ( replace.length - 1 );
				}
				else
				{
					// not a replacement
					// re add the current char
					sb.append(string[i]);
				}
			}
			else
			{
				// re-add non matches
				sb.append(string[i]);
			}
		} // end for

		return sb;

	}
}
