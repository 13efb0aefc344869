/*
 * Links IHtmlElement nodes to positional paths within their tree. getIHtmlElement reads a path
 * component by component from a start element, going up for a negative index and down to the
 * numbered child otherwise. getIHtmlPath builds the matching path by climbing from an element to a
 * given root and prepending each child index. Both are static helpers with no shared state.
 */
package com.lorrono.modules.util.ihtml;

import com.lorrono.ihtml.exceptions.IHtmlElementNotFoundException;
import com.lorrono.ihtml.interfaces.IHtmlElement;
import com.lorrono.modules.Path;
import com.lorrono.modules.PathComponent;
import com.lorrono.modules.exceptions.PathIndexOutOfBoundsException;
import com.lorrono.modules.exceptions.PathInvalidException;
import com.lorrono.modules.exceptions.PathNotFoundException;
import com.lorrono.modules.interfaces.PathComponentInterface;
import com.lorrono.modules.interfaces.PathInterface;

public class IHtmlTreeUtils
{

  public IHtmlTreeUtils()
  {
  }

  /**
   * Returns the element reached after all components are applied; for example [2, -1, 0] from E
   * visits E's child 2, goes up to that child's parent, then ends at that parent's child 0.
   */
  static public IHtmlElement getIHtmlElement( IHtmlElement ihtmlElement, PathInterface path ) throws PathInvalidException
  {
    IHtmlElement currentIHtmlElement = ihtmlElement;

    try
    {
      while ( path.hasMoreComponents()
      )
      {
        PathComponentInterface pathComponent = (PathComponentInterface) path.getFirstPathComponent();

        int pathIndex = pathComponent.getPathIndex();

        if ( pathIndex < 0
        )
        {
          currentIHtmlElement = currentIHtmlElement.getIHtmlParentElement();
        }
        else
        {
          currentIHtmlElement = currentIHtmlElement.ihtmlElementAt( pathIndex );
        }

        path = path.getNextPath();
      }
    }
    catch ( Exception e
    )
    {
      // Errors from any step, a ClassCastException on the component included, are reported as
      // PathInvalidException with the cause's text.
      throw new PathInvalidException( e.toString() );
    }

    return currentIHtmlElement;
  }

  static public PathInterface getIHtmlPath( IHtmlElement htmlRoot, IHtmlElement ihtmlElement ) throws PathNotFoundException
  {
    Path path = new Path();

    IHtmlElement currentIHtmlElement = null;
    IHtmlElement currentParent = ihtmlElement;

    boolean foundPath = false;
    boolean foundRoot = false;

    while ( !foundRoot
    )
    {
      currentIHtmlElement = currentParent;

      currentParent = currentIHtmlElement.getIHtmlParentElement();

      if ( currentParent != null
      )
      {
        // got one - add to "front" of path
        int currentIndex = 0;

        // position of the child within its parent
        try
        {
          currentIndex = currentParent.ihtmlElementIndex( currentIHtmlElement );
        }
        catch ( IHtmlElementNotFoundException exception
        )
        {
          // index stays 0 when the child is not found in its parent
        }

        PathComponent currentPathComponent = new PathComponent( currentIndex );

        try
        {
          // Each new component goes in front, so the finished path runs from the root down to
          // ihtmlElement.
          path.addPathComponentAt( currentPathComponent, 0 );
        }
        catch ( PathIndexOutOfBoundsException exception
        )
        {
          // this shouldn't happen
        }

        // Only the parent at each level is compared with the root, using equals, and never the
        // starting element itself.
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
