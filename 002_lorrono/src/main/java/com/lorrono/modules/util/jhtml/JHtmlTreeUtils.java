/*
 * Handles positional paths over a tree of JHtmlElement nodes. getJHtmlElement resolves a path from
 * a given element, one component at a time, treating a negative component as a move to the parent
 * and any other as a child index. getJHtmlPath produces such a path by walking up from an element
 * until an ancestor equals a given root, so replaying it from that root returns to the element.
 * The class holds no state.
 */
package com.lorrono.modules.util.jhtml;

import com.lorrono.jhtml.exceptions.JHtmlElementNotFoundException;
import com.lorrono.jhtml.interfaces.JHtmlElement;
import com.lorrono.modules.Path;
import com.lorrono.modules.PathComponent;
import com.lorrono.modules.exceptions.PathIndexOutOfBoundsException;
import com.lorrono.modules.exceptions.PathInvalidException;
import com.lorrono.modules.exceptions.PathNotFoundException;
import com.lorrono.modules.interfaces.PathComponentInterface;
import com.lorrono.modules.interfaces.PathInterface;

public class JHtmlTreeUtils
{

  public JHtmlTreeUtils()
  {
  }

  static public JHtmlElement getJHtmlElement( JHtmlElement jhtmlElement, PathInterface path ) throws PathInvalidException
  {
    JHtmlElement currentJHtmlElement = jhtmlElement;

    try
    {
      while ( path.hasMoreComponents()
      )
      {
        // The head is read first and the path is advanced after the step, so with no components
        // the start element is returned as it is.
        PathComponentInterface pathComponent = (PathComponentInterface) path.getFirstPathComponent();

        int pathIndex = pathComponent.getPathIndex();

        if ( pathIndex < 0
        )
        {
          currentJHtmlElement = currentJHtmlElement.getJHtmlParentElement();
        }
        else
        {
          currentJHtmlElement = currentJHtmlElement.jhtmlElementAt( pathIndex );
        }

        path = path.getNextPath();
      }
    }
    catch ( Exception e
    )
    {
      // Whatever any step throws, including a failed cast, is wrapped in PathInvalidException
      // holding the cause's text.
      throw new PathInvalidException( e.toString() );
    }

    return currentJHtmlElement;
  }

  static public PathInterface getJHtmlPath( JHtmlElement htmlRoot, JHtmlElement jhtmlElement ) throws PathNotFoundException
  {
    Path path = new Path();

    JHtmlElement currentJHtmlElement = null;
    JHtmlElement currentParent = jhtmlElement;

    boolean foundPath = false;
    boolean foundRoot = false;

    while ( !foundRoot
    )
    {
      currentJHtmlElement = currentParent;

      currentParent = currentJHtmlElement.getJHtmlParentElement();

      if ( currentParent != null
      )
      {
        // got one - add to "front" of path
        int currentIndex = 0;

        // position of the child within its parent
        try
        {
          currentIndex = currentParent.jhtmlElementIndex( currentJHtmlElement );
        }
        catch ( JHtmlElementNotFoundException exception
        )
        {
          // index stays 0 when the child is not found in its parent
        }

        PathComponent currentPathComponent = new PathComponent( currentIndex );

        try
        {
          // Prepending gives root-first order: an element that is child 3 of P, where P is child 1
          // of the root, yields [3] and then [1, 3].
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
