/*
 * Converts between HdmlElement nodes and positional paths in their tree. getHdmlElement follows a
 * path from a start element, one component per step, and returns the element it reaches.
 * getHdmlPath climbs from an element to a given root and returns the child indexes along the way,
 * ordered from the root down. The two are inverses when getHdmlElement starts at that root, and
 * neither method keeps state between calls.
 */
package com.lorrono.modules.util.hdml;

import com.lorrono.hdml.exceptions.HdmlElementNotFoundException;
import com.lorrono.hdml.interfaces.HdmlElement;
import com.lorrono.modules.Path;
import com.lorrono.modules.PathComponent;
import com.lorrono.modules.exceptions.PathIndexOutOfBoundsException;
import com.lorrono.modules.exceptions.PathInvalidException;
import com.lorrono.modules.exceptions.PathNotFoundException;
import com.lorrono.modules.interfaces.PathComponentInterface;
import com.lorrono.modules.interfaces.PathInterface;

public class HdmlTreeUtils
{

  public HdmlTreeUtils()
  {
  }

  static public HdmlElement getHdmlElement( HdmlElement hdmlElement, PathInterface path ) throws PathInvalidException
  {
    HdmlElement currentHdmlElement = hdmlElement;

    try
    {
      while ( path.hasMoreComponents()
      )
      {
        PathComponentInterface pathComponent = (PathComponentInterface) path.getFirstPathComponent();

        int pathIndex = pathComponent.getPathIndex();

        // A negative component means one step up to the parent, and zero or more selects that
        // child of the current element, so [2, -1, 0] from E ends at E's child 0.
        if ( pathIndex < 0
        )
        {
          currentHdmlElement = currentHdmlElement.getHdmlParentElement();
        }
        else
        {
          currentHdmlElement = currentHdmlElement.hdmlElementAt( pathIndex );
        }

        path = path.getNextPath();
      }
    }
    catch ( Exception e
    )
    {
      // Any exception from the steps, a failed cast included, is turned into PathInvalidException
      // with the cause's text as its message.
      throw new PathInvalidException( e.toString() );
    }

    return currentHdmlElement;
  }

  static public PathInterface getHdmlPath( HdmlElement htmlRoot, HdmlElement hdmlElement ) throws PathNotFoundException
  {
    Path path = new Path();

    HdmlElement currentHdmlElement = null;
    HdmlElement currentParent = hdmlElement;

    boolean foundPath = false;
    boolean foundRoot = false;

    while ( !foundRoot
    )
    {
      currentHdmlElement = currentParent;

      currentParent = currentHdmlElement.getHdmlParentElement();

      if ( currentParent != null
      )
      {
        // got one - add to "front" of path
        int currentIndex = 0;

        // position of the child within its parent
        try
        {
          currentIndex = currentParent.hdmlElementIndex( currentHdmlElement );
        }
        catch ( HdmlElementNotFoundException exception
        )
        {
          // index stays 0 when the child is not found in its parent
        }

        PathComponent currentPathComponent = new PathComponent( currentIndex );

        try
        {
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

    // foundPath is set only when a parent equal to the root was reached; running out of parents
    // first ends in PathNotFoundException.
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
