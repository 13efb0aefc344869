/*
 * Keeps an ordered list of named path components in a Vector and lets callers walk it head-first.
 * getFirstAmlAttributePathComponent returns the head, getNextAmlAttributePath returns a new path
 * holding the tail, and hasMoreAmlAttributePathComponents reports whether anything is left.
 * Repeating first and next until hasMore is false visits each component without changing this
 * path.
 */
package com.lorrono.modules.styles.paths;

import com.lorrono.modules.styles.paths.exceptions.AmlAttributePathIndexOutOfBoundsException;
import com.lorrono.modules.styles.paths.interfaces.AmlAttributePathComponentInterface;
import com.lorrono.modules.styles.paths.interfaces.AmlAttributePathInterface;

import java.util.Enumeration;
import java.util.Vector;

public class AmlAttributePath implements AmlAttributePathInterface {

  /**
   * Backing list; the Vector-taking constructor and the setter keep the caller's Vector object
   * itself, so later changes made through either reference are shared.
   */
  Vector oAmlAttributePathContainer;

  public AmlAttributePath() {
    this.oAmlAttributePathContainer = new Vector();
  }

  public AmlAttributePath( Vector aml_attribute_path_container ) {
    this.setAmlAttributePathContainer( aml_attribute_path_container );
  }


  public void setAmlAttributePathContainer( Vector aml_attribute_path_container ) {
    this.oAmlAttributePathContainer = aml_attribute_path_container;
  }


  public void addAmlAttributePathComponent( AmlAttributePathComponentInterface componentObj ) {
    this.oAmlAttributePathContainer.addElement( componentObj );
  }

  public void addAmlAttributePathComponentAt( AmlAttributePathComponentInterface componentObj, int index )
              throws AmlAttributePathIndexOutOfBoundsException {
    try {
      // Valid positions run from 0 to size(), and size() appends. Vector reports a larger index as
      // ArrayIndexOutOfBoundsException, which is rethrown here as the path exception.
      this.oAmlAttributePathContainer.insertElementAt( componentObj, index );
    } catch ( ArrayIndexOutOfBoundsException ae ) {
      throw new AmlAttributePathIndexOutOfBoundsException( ae.toString() );
    }
  }

  public Enumeration getAmlAttributePathComponents() {
    return this.oAmlAttributePathContainer.elements();
  }


  public int getNumberAmlAttributePathComponents() {
    return this.oAmlAttributePathContainer.size();
  }


  public AmlAttributePathComponentInterface getAmlAttributePathComponentAt( int index )
                           throws AmlAttributePathIndexOutOfBoundsException {
    try {
      // An index outside 0..size()-1 makes elementAt throw ArrayIndexOutOfBoundsException, which
      // becomes the path exception.
      return ( AmlAttributePathComponentInterface )this.oAmlAttributePathContainer.elementAt( index );
    } catch ( ArrayIndexOutOfBoundsException ae ) {
      throw new AmlAttributePathIndexOutOfBoundsException( ae.toString() );
    }
  }

  public AmlAttributePathComponentInterface getFirstAmlAttributePathComponent()
         throws AmlAttributePathIndexOutOfBoundsException {
    // On an empty path this throws AmlAttributePathIndexOutOfBoundsException, so test
    // hasMoreAmlAttributePathComponents first.
    return this.getAmlAttributePathComponentAt( 0 );
  }


  public AmlAttributePathInterface getNextAmlAttributePath() {
    // Copies components 1..size-1 into a fresh path. For example, [a, b, c] yields [b, c], while a
    // path of one or zero components yields an empty path rather than an exception.
    AmlAttributePath remainingAmlAttributePath = new AmlAttributePath();

    int numberElements = this.getNumberAmlAttributePathComponents();

    for ( int i = 1; i < numberElements; i++ ) {
      AmlAttributePathComponentInterface componentObj = ( AmlAttributePathComponentInterface )this.oAmlAttributePathContainer.elementAt( i );
      remainingAmlAttributePath.addAmlAttributePathComponent( componentObj );

    }

    return remainingAmlAttributePath;
  }


  public boolean hasMoreAmlAttributePathComponents() {
    // True while at least one component remains, including the head, so a path of size 1 still
    // reports true.
    boolean moreComponents = false;

    int numberElements = this.oAmlAttributePathContainer.size();

    if ( numberElements > 0 ) {
      moreComponents = true;
    }

    return moreComponents;
  }

}
