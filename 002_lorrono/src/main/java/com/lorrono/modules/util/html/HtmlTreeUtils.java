/*
 * Translates between HtmlElement nodes and index paths in their tree. getHtmlElement walks from a
 * start element, consuming one path component per step, and returns the element where it ends.
 * getHtmlPath goes the other way, climbing from an element to a given root and collecting each
 * child's index. A path built by getHtmlPath and replayed from the same root by getHtmlElement
 * leads back to the element. The methods are static and share no state.
 */
package com.lorrono.modules.util.html;

import com.lorrono.html.exceptions.HtmlElementNotFoundException;
import com.lorrono.html.interfaces.HtmlElement;
import com.lorrono.modules.Path;
import com.lorrono.modules.PathComponent;
import com.lorrono.modules.exceptions.PathIndexOutOfBoundsException;
import com.lorrono.modules.exceptions.PathInvalidException;
import com.lorrono.modules.exceptions.PathNotFoundException;
import com.lorrono.modules.interfaces.PathComponentInterface;
import com.lorrono.modules.interfaces.PathInterface;

public class HtmlTreeUtils
{

  public HtmlTreeUtils()
  {
  }

  static public HtmlElement getHtmlElement( HtmlElement htmlElement, PathInterface path ) throws PathInvalidException
  {
    HtmlElement currentHtmlElement = htmlElement;

    try
    {
      while ( path.hasMoreComponents()
      )
      {
        // The head of the remaining path is read here and the loop later advances to the rest, so
        // a path without components returns htmlElement itself.
        PathComponentInterface pathComponent = (PathComponentInterface) path.getFirstPathComponent();

        int pathIndex = pathComponent.getPathIndex();

        if ( pathIndex < 0
        )
        {
          currentHtmlElement = currentHtmlElement.getHtmlParentElement();
        }
        else
        {
          currentHtmlElement = currentHtmlElement.htmlElementAt( pathIndex );
        }

        path = path.getNextPath();
      }
    }
    catch ( Exception e
    )
    {
      throw new PathInvalidException( e.toString() );
    }

    return currentHtmlElement;
  }

  static public PathInterface getHtmlPath( HtmlElement htmlRoot, HtmlElement htmlElement ) throws PathNotFoundException
  {
    Path path = new Path();

    HtmlElement currentHtmlElement = null;
    HtmlElement currentParent = htmlElement;

    boolean foundPath = false;
    boolean foundRoot = false;

    // Each pass moves one level up, and the loop ends either at the root or when an element has no
    // parent.
    while ( !foundRoot
    )
    {
      currentHtmlElement = currentParent;

      currentParent = currentHtmlElement.getHtmlParentElement();

      if ( currentParent != null
      )
      {
        // got one - add to "front" of path
        int currentIndex = 0;

        // position of the child within its parent
        try
        {
          currentIndex = currentParent.htmlElementIndex( currentHtmlElement );
        }
        catch ( HtmlElementNotFoundException exception
        )
        {
          // index stays 0 when the child is not found in its parent
        }

        PathComponent currentPathComponent = new PathComponent( currentIndex );

        try
        {
          // Inserting at index 0 puts the nearest step last: for child 3 of P, with P child 1 of
          // the root, this builds [3] and then [1, 3].
          path.addPathComponentAt( currentPathComponent, 0 );
        }
        catch ( PathIndexOutOfBoundsException exception
        )
        {
          // this shouldn't happen
        }

        if ( currentParent.equals( htmlRoot )
        )
        {
          // this is the end of the road
          foundRoot = true;
          foundPath = true;
        }
      }
      else
      {
        // no parent left - stop searching
        foundRoot = true;
      }
    }

    if ( foundPath
    )
    {
      return path;
    }
    else
    {
      throw new PathNotFoundException();
    }
  }
}
