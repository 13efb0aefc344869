/*
 * Removes a child XHTML element from the child container of the current AML path's parent when a
 * remove-child-container event arrives. getEvents registers the one event name,
 * xhtmlAmlPathRelevance claims that event, and handlePathEventNow does the removal. The work
 * relies on the inherited oCurrentEvent, oCurrentAmlPath and oHandlerManager fields being set
 * before these methods run.
 */
package com.lorrono.modules.xhtml;

import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.xhtml.events.XHtmlAmlRemoveChildContainerHandlerEvent;
import com.lorrono.modules.xhtml.util.XHtmlAmlElementUtils;
import com.lorrono.modules.xhtml.util.XHtmlEventDescriptor;
import com.lorrono.xhtml.interfaces.XHtmlElement;

import java.util.Vector;

/**
 * Handles the Path for the event.
**/

public class XHtmlAmlRemoveChildContainerHandler extends XHtmlAmlPathHandler
{

	public Vector getEvents( )
	{
		// A new Vector is built on each call, so changing the returned list never changes a later
		// call's result.
		Vector events = new Vector( );

		XHtmlEventDescriptor eventDescriptor;

		eventDescriptor = new XHtmlEventDescriptor( "XHtmlAmlRemoveChildContainerHandlerEvent" );
		events.addElement( eventDescriptor );

		return events;
	}

	public long xhtmlAmlPathRelevance( )
	{
		// Zero means the handler declines any event other than the removal event.
		long currentXHtmlAmlPathRelevance = 0L; // start off with zero (0).

		if ( oCurrentEvent instanceof XHtmlAmlRemoveChildContainerHandlerEvent )
		{
			currentXHtmlAmlPathRelevance = com.lorrono.modules.xhtml.XHtmlAmlPathHandler.HIGH_RELEVANCE;
		}

		return currentXHtmlAmlPathRelevance;
	}

	public void handlePathEventNow( ) throws HandlerError
	{
		// Any other event passes through with no change.
		if ( oCurrentEvent instanceof XHtmlAmlRemoveChildContainerHandlerEvent )
		{
			XHtmlAmlRemoveChildContainerHandlerEvent xhtmlAmlRemoveChildContainerHandlerEvent = (XHtmlAmlRemoveChildContainerHandlerEvent ) oCurrentEvent;

			// first get the parent path.
			AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath( oHandlerManager, oCurrentAmlPath);

			// then get child container for the parent path.
            XHtmlElement xhtmlElement = XHtmlAmlElementUtils.getChildContainerXHtmlElement( oHandlerManager, parentAmlPath );

			// then get the Child Xhtml element we want to remove.
			XHtmlElement childXHtmlElement = xhtmlAmlRemoveChildContainerHandlerEvent.getXHtmlElement();

			// With no parent path, the removal is recorded against the current path itself;
			// otherwise it is recorded against the parent, the path whose child container was
			// looked up above.
			AmlPathInterface elementContainerPath = null;
			if ( parentAmlPath == null )
			{
				elementContainerPath = oCurrentAmlPath;
			}
			else
			{
				elementContainerPath = parentAmlPath;
			}

            // The container element, the child to drop and the path are passed together to the
            // utility, which performs the removal.
            XHtmlAmlElementUtils.removeXHtmlElement( oHandlerManager, elementContainerPath, xhtmlElement, childXHtmlElement );
		}

		return;
	}
}
