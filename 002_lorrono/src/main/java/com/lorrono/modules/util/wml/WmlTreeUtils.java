/*
 * Converts between WmlElement nodes and index paths in their tree. getWmlElement follows a path
 * from a start element, stepping to the parent for a negative component and to the numbered child
 * otherwise. getWmlPath does the reverse, climbing from an element to a given root and collecting
 * the child indexes root first. Both methods are static and keep no state.
 */
package com.lorrono.modules.util.wml;

import com.lorrono.modules.Path;
import com.lorrono.modules.PathComponent;
import com.lorrono.modules.exceptions.PathIndexOutOfBoundsException;
import com.lorrono.modules.exceptions.PathInvalidException;
import com.lorrono.modules.exceptions.PathNotFoundException;
import com.lorrono.modules.interfaces.PathComponentInterface;
import com.lorrono.modules.interfaces.PathInterface;
import com.lorrono.wml.exceptions.WmlElementNotFoundException;
import com.lorrono.wml.interfaces.WmlElement;

public class WmlTreeUtils
{

  public WmlTreeUtils()
  {
  }

  static public WmlElement getWmlElement( WmlElement wmlElement, PathInterface path ) throws PathInvalidException
  {
    WmlElement currentWmlElement = wmlElement;

    try
    {
      while ( path.hasMoreComponents()
      )
      {
        PathComponentInterface pathComponent = (PathComponentInterface) path.getFirstPathComponent();

        int pathIndex = pathComponent.getPathIndex();

        // With [2, -1, 0] starting at E, the steps go to E's child 2, up to that child's parent,
        // and then to that parent's child 0.
        if ( pathIndex < 0
        )
        {
          currentWmlElement = currentWmlElement.getWmlParentElement();
        }
        else
        {
          currentWmlElement = currentWmlElement.wmlElementAt( pathIndex );
        }

        path = path.getNextPath();
      }
    }
    catch ( Exception e
    )
    {
      // Every exception from the walk, a failed cast of a component included, becomes
      // PathInvalidException carrying the cause's text.
      throw new PathInvalidException( e.toString() );
    }

    return currentWmlElement;
  }

  static public PathInterface getWmlPath( WmlElement htmlRoot, WmlElement wmlElement ) throws PathNotFoundException
  {
    Path path = new Path();

    WmlElement currentWmlElement = null;
    WmlElement currentParent = wmlElement;

    boolean foundPath = false;
    boolean foundRoot = false;

    while ( !foundRoot
    )
    {
      currentWmlElement = currentParent;

      currentParent = currentWmlElement.getWmlParentElement();

      if ( currentParent != null
      )
      {
        // got one - add to "front" of path
        int currentIndex = 0;

        // position of the child within its parent
        try
        {
          currentIndex = currentParent.wmlElementIndex( currentWmlElement );
        }
        catch ( WmlElementNotFoundException exception
        )
        {
          // index stays 0 when the child is not found in its parent
        }

        PathComponent currentPathComponent = new PathComponent( currentIndex );

        try
        {
          // Insertion at index 0 places the component just found before those from lower levels,
          // so the path reads from the root down.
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

    // If no parent equal to htmlRoot turns up on the way up, the loop ends at the top of the tree
    // and PathNotFoundException follows.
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
