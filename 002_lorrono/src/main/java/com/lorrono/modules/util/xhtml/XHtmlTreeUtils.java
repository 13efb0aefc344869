package com.lorrono.modules.util.xhtml;

import com.lorrono.modules.Path;
import com.lorrono.modules.PathComponent;
import com.lorrono.modules.exceptions.PathIndexOutOfBoundsException;
import com.lorrono.modules.exceptions.PathInvalidException;
import com.lorrono.modules.exceptions.PathNotFoundException;
import com.lorrono.modules.interfaces.PathComponentInterface;
import com.lorrono.modules.interfaces.PathInterface;
import com.lorrono.xhtml.exceptions.XHtmlElementNotFoundException;
import com.lorrono.xhtml.interfaces.XHtmlElement;

/**
 * Helpers for navigating an XHTML element tree with index based paths.
 */
public class XHtmlTreeUtils
{

/**
 * Follows the given path from the given element. A negative index moves
 * to the parent, any other index selects the child at that index.
 */
public static XHtmlElement getXHtmlElement(XHtmlElement topOfXHtmlTree, PathInterface aXHtmlPath)
	throws PathInvalidException
{
	XHtmlElement xhtmlElement = topOfXHtmlTree;

	// Any failure while walking, such as climbing past the root onto a null element or an index
	// out of range, is rethrown as PathInvalidException carrying only the cause's text.
	try
	{

		// The path is consumed by rebinding it to its remainder. An empty path returns the top
		// element unchanged.
		while (aXHtmlPath.hasMoreComponents())
		{

			PathComponentInterface nextPathComponent = aXHtmlPath.getFirstPathComponent();

			int pathIndex = nextPathComponent.getPathIndex();

			if (pathIndex < 0)
			{
				xhtmlElement = xhtmlElement.getXHtmlParentElement();
			} else
			{
				xhtmlElement = xhtmlElement.xhtmlElementAt(pathIndex);
			}

			aXHtmlPath = aXHtmlPath.getNextPath();
		}

	} catch (Exception ex)
	{
		throw new PathInvalidException(ex.toString());
	}

	return xhtmlElement;
}





/**
 * Builds the index path leading from the top element down to the given element.
 */
public static PathInterface getXHtmlPath(XHtmlElement topOfXHtmlTree, XHtmlElement currentElement)
	throws PathNotFoundException
{
	Path xhtmlPath = new Path();

	XHtmlElement xhtmlElement = currentElement;

	XHtmlElement xhtmlParentElement;

	boolean topFound = false;
	boolean xhtmlTraversalCompleted = false;

	while (!xhtmlTraversalCompleted)
	{

		xhtmlParentElement = xhtmlElement.getXHtmlParentElement();

		if (xhtmlParentElement != null)
		{

			// The index of the element within its parent becomes the path component.
			int currentIndex = 0;

			try
			{
				// If the element is not found among its parent's children, index 0 is used, so the
				// path points at the first child instead.
				currentIndex = xhtmlParentElement.xhtmlElementIndex(xhtmlElement);
			} catch (XHtmlElementNotFoundException we)
			{
				// ignore
			}
			PathComponent currentCard = new PathComponent(currentIndex);

			try
			{
				// Inserting at position 0 while climbing puts the topmost step first. Suppose the
				// element is child 2 of X and X is child 1 of the top: the path becomes [1, 2].
				xhtmlPath.addPathComponentAt(currentCard, 0);

			} catch (PathIndexOutOfBoundsException pe)
			{
				// Cannot happen for index 0. Ignore.
			}

			xhtmlElement = xhtmlParentElement;

			// Only ancestors are compared with the top, never currentElement itself.
			if (xhtmlElement.equals(topOfXHtmlTree))
			{
				topFound = true;
				xhtmlTraversalCompleted = true;
			}

		} else {
			xhtmlTraversalCompleted = true;
		}

	} // while loop

	// The root was reached without meeting the top, so the element does not lie below it.
	if (!topFound)
	{
		throw new PathNotFoundException();
	}

	return xhtmlPath;
}


} // class
