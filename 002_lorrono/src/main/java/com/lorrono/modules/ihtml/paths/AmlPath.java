package com.lorrono.modules.ihtml.paths;

import com.lorrono.modules.ihtml.paths.exceptions.AmlPathIndexOutOfBoundsException;
import com.lorrono.modules.ihtml.paths.interfaces.AmlPathComponentInterface;
import com.lorrono.modules.ihtml.paths.interfaces.AmlPathInterface;

import java.util.Enumeration;
import java.util.Vector;

/**
 * An ordered list of path components plus a realm number, e.g. indexes 2, 0, 5 in realm 1 print as
 * "/2/0/5@1".
 */
public class AmlPath implements AmlPathInterface, Cloneable	{

	Vector	oAmlPathContainer;
	int iRealm;

	public AmlPath()	{
		oAmlPathContainer = new Vector();
		iRealm = 0;
	}

	/**
	 * The Vector is stored by reference, not copied, so later changes to it show in this path;
	 * iRealm keeps its default of 0.
	 */
	public AmlPath(Vector pathContainer)	{
		setAmlPathContainer(pathContainer);
	}

	public void setAmlPathContainer(Vector pathContainer)	{
		oAmlPathContainer = pathContainer;
	}

	/********************************************************************************************************************************
	 *	Path Components.
	 */

	/*
	 * Indicates the Realm.
	 */

	public void	setRealm( int realm )	{
		this.iRealm = realm;
	}

	public int	getRealm()	{
		return	this.iRealm;
	}

	/*
	 * Adds an PathComponentInterface to the AmlPathInterface.
	 */

	public void addAmlPathComponent(AmlPathComponentInterface component) {
		oAmlPathContainer.addElement(component);
	}

	/**
	 * Index may range from 0 to the current size; an index equal to the size appends, and anything
	 * outside that range throws.
	 */
	public void addAmlPathComponentAt(AmlPathComponentInterface component, int index) throws AmlPathIndexOutOfBoundsException {
		try	{
			oAmlPathContainer.insertElementAt(component, index);
		}
		catch(ArrayIndexOutOfBoundsException ae)	{
			throw new AmlPathIndexOutOfBoundsException(ae.toString());
		}
	}

	/*
	 * Gets all the AmlPathComponents as an enumeration.
	 */
	public Enumeration getAmlPathComponents() {
		return oAmlPathContainer.elements();
	}

	/*
	 * Get the number AmlPathComponentInterfaces.
	 */

	public int getNumberAmlPathComponents()	{
		return oAmlPathContainer.size();
	}

	/*
	 * Get the AmlPathComponentInterface at the specified index.
	 */

	public AmlPathComponentInterface getAmlPathComponentAt(int i) throws AmlPathIndexOutOfBoundsException	{
		AmlPathComponentInterface amlPathComponent = null;
		try	{
			// Valid indexes are 0 to size minus 1; Vector's ArrayIndexOutOfBoundsException is
			// rethrown as the path exception.
			amlPathComponent = (AmlPathComponentInterface)oAmlPathContainer.elementAt(i);
		}
		catch(ArrayIndexOutOfBoundsException ae)	{
			throw new AmlPathIndexOutOfBoundsException(ae.toString());
		}
		return amlPathComponent;
	}

	/*
	 * Get the first AmlPathComponentinterface.
	 */

	public AmlPathComponentInterface getFirstAmlPathComponent() throws AmlPathIndexOutOfBoundsException {
		// On an empty path this throws AmlPathIndexOutOfBoundsException rather than returning
		// null.
		return (AmlPathComponentInterface)getAmlPathComponentAt( 0 );
	}

	/*
	 * Gets the next AmlPathInterface based on the supplied AmlPathInterface.
	 */

	public AmlPathInterface getNextAmlPath()	{

		// note, mutable objects beware.
		AmlPath remainingAmlPath = new AmlPath();

		AmlPathComponentInterface amlPathComponent = null;

		// skip the first component!
		int numberElements = this.getNumberAmlPathComponents();
		// Starting at 1 drops the head component: /2/0/5 gives /0/5, and an empty or one-component
		// path gives an empty path.
		for (int i = 1; i < numberElements; i++)	{
			amlPathComponent = (AmlPathComponentInterface)oAmlPathContainer.elementAt(i);
			remainingAmlPath.addAmlPathComponent(amlPathComponent);
		}

		// The components are shared, not copied, and the realm is 0 rather than this path's realm.
		return remainingAmlPath;
	}

	/*
	 * Indicates whether or not any more components exist in the path to resolve them.
	 */
	public boolean  hasMoreAmlPathComponents()  {

		boolean moreComponents = false;
		int numberElements = oAmlPathContainer.size();

		// True while even one component is left, so resolving by repeated getNextAmlPath ends once
		// the path is empty.
		if (numberElements > 0)   {
			moreComponents = true;
		}

		return moreComponents;
	}


	/********************************************************************************************************************************
	 *	Equality related methods and functions.
	 */

	/*
	 *	Returns an object compatible with the current object.
	 */

	public AmlPathInterface newPath()	{
		// Gives an empty path in realm 0, not a copy of this one.
		AmlPathInterface amlPath = new AmlPath();
		return amlPath;
	}

	/*
	 * Duplicates the AmlPathInterface.
	 */

	public AmlPathInterface duplicate()	{
		// note, mutable objects beware.
		AmlPathInterface amlPath = null;
		try	{
			// The copy gets its own Vector holding the same components, so adding a component to
			// one path does not change the other. Since the class implements Cloneable, the catch is not reached.
			AmlPath copy = (AmlPath)super.clone();
			copy.oAmlPathContainer = (Vector)oAmlPathContainer.clone();
			amlPath = copy;
		}
		catch(CloneNotSupportedException ce)	{
			// not much we can do here, amlPath is already null.
		}
		return amlPath;
	}

	/*
	 * Indicates whether the AmlPathInteface is equal to the other one supplied.
	 */

	public boolean equals(AmlPathInterface amlPath) {

		// Overloads rather than overrides Object.equals, so collections ignore it. Realm is not
		// compared. A null argument throws NullPointerException; only the index exception is
		// caught, giving false.
		boolean isEqual = false;

		try	{
			int numberOtherPathComponents = amlPath.getNumberAmlPathComponents();
			int numberPathComponents = this.getNumberAmlPathComponents();
			if ( numberPathComponents == numberOtherPathComponents )	{
				boolean noMatch = false;
				// Stops at the first component that differs.
				for (int i = 0; i < numberPathComponents && !noMatch; i++)	{
					AmlPathComponentInterface amlPathComponent = this.getAmlPathComponentAt(i);
					AmlPathComponentInterface otherAmlPathComponent = amlPath.getAmlPathComponentAt(i);
					if (!amlPathComponent.equals(otherAmlPathComponent))	{
						noMatch = true;
					}
				}
				if (!noMatch)	{
					isEqual = true;
				}
			}
		}
		catch(AmlPathIndexOutOfBoundsException ae)	{
			// not much we can do here.
		}

		return isEqual;

	}


	/********************************************************************************************************************************
	 *	Typical object methods and functions.
	 */

	public String toString()	{

		// Components 2 and 5 in realm 3 give "/2/5@3"; an empty path gives "@3".
		StringBuffer string = new StringBuffer(this.getCanonicalPath());
		string.append( "@" );
		string.append( new Integer(iRealm).toString() );
		return string.toString();
	}

	/*
	 * Gets the canonical path output, string representation of the AmlPathInterface.
	 */

	public String	getCanonicalPath()	{
		// Each component is prefixed with "/", so an empty path yields an empty string.
		StringBuffer canonicalPath = new StringBuffer("");
		try	{
			AmlPathComponentInterface amlPathComponent = null;
			int numberPathComponents = this.getNumberAmlPathComponents();
			for (int i = 0; i < numberPathComponents; i++)	{
				amlPathComponent = this.getAmlPathComponentAt(i);
				canonicalPath.append("/");
				canonicalPath.append(amlPathComponent.toString());
			}
		}
		catch(AmlPathIndexOutOfBoundsException ae)	{
			// can't do much here!
		}
		return canonicalPath.toString();
	}


}
