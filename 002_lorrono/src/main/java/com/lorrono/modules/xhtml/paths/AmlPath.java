package com.lorrono.modules.xhtml.paths;

import com.lorrono.modules.xhtml.paths.exceptions.AmlPathIndexOutOfBoundsException;
import com.lorrono.modules.xhtml.paths.interfaces.AmlPathComponentInterface;
import com.lorrono.modules.xhtml.paths.interfaces.AmlPathInterface;

import java.util.Enumeration;
import java.util.Vector;

/**
 * An ordered list of AmlPathComponents together with a realm.
 */
public class AmlPath
	implements AmlPathInterface, Cloneable
{

	// the path components, in order
	Vector oAmlPathContainer;

	// The realm this path belongs to.
	// toString appends it after the canonical path, eg: /0/1/0@0
	int iRealm;

	/**
	 * Cached result of toString. It is returned as is while dirtyFlag is false, and rebuilt only
	 * after setAmlPathContainer, addAmlPathComponent, addAmlPathComponentAt or setRealm.
	 */
	String oPathIndexString;

	// set when the cached string has to be rebuilt
	boolean dirtyFlag = false;

	/**
	* Creates a new instance of AmlPath with an empty
	* path container vector.
	*/
	public AmlPath()
	{

		this.oAmlPathContainer = new Vector();

		// setRealm also sets dirtyFlag, so the first toString on a new empty path builds "@0".
		setRealm(0);

	}

	/**
	* Creates a new instance of AmlPath set to keep
	* its AmlPathContainer in the supplied vector reference.
	*
	* @param pathContainer
	*			java.util.Vector
	*/
	public AmlPath(Vector pathContainer)
	{

		setAmlPathContainer(pathContainer);

	}

	/**
	* Set the AmlPathContainer with the supplied AmlPathContainer
	* vector reference.
	*
	* @param pathContainer
	*			java.util.Vector
	*/
	public void setAmlPathContainer(Vector pathContainer)
	{

		// The Vector is kept by reference, not copied, so the caller and this path share the same
		// components.
		this.oAmlPathContainer = pathContainer;

		// the cached string no longer matches the path
		this.dirtyFlag = true;

	}

	/**
	* Add a AmlPathComponent to the end of the commponents vector.
	*/
	public void addAmlPathComponent(AmlPathComponentInterface amlPathComponent)
	{

		this.oAmlPathContainer.addElement(amlPathComponent);

		// the cached string no longer matches the path
		this.dirtyFlag = true;

	}

	/**
	* Add a AmlPathComponent at the position specified.
	*/
	public void addAmlPathComponentAt(AmlPathComponentInterface amlPathComponent, int i)
		throws com.lorrono.modules.xhtml.paths.exceptions.AmlPathIndexOutOfBoundsException
	{

		try
		{

			// Vector accepts 0 to size inclusive, so an i equal to the current size appends. The
			// flag is set only when the insert succeeds.
			this.oAmlPathContainer.insertElementAt(amlPathComponent, i);

			this.dirtyFlag = true;

		}
		catch (ArrayIndexOutOfBoundsException ae)
		{

			// Any index outside that range is rethrown as the path exception, carrying the Vector
			// exception's text.
			throw new com.lorrono.modules.xhtml.paths.exceptions.AmlPathIndexOutOfBoundsException(ae.toString());

		}

	}

	/**
	* Get all the AmlPathComponent's, ensureing the order of path is preserved.
	*/
	public Enumeration getAmlPathComponents()
	{

		// The Enumeration reads the container directly in index order, first component first.
		return
			this.oAmlPathContainer.elements();

	}

	/**
	* Get the nubmer of path components
	*/
	public int getNumberAmlPathComponents()
	{

		// just return the nubmer of elements in the vector
		int numberElements = this.oAmlPathContainer.size();

		return
			numberElements;

	}

	/**
	* Get the AmlPathComponent at the int specified.
	*/
	public AmlPathComponentInterface getAmlPathComponentAt(int i)
		throws com.lorrono.modules.xhtml.paths.exceptions.AmlPathIndexOutOfBoundsException
	{

		try
		{
			// blindly assume that there is a compnentinterface at that point, else
			// will get class cast exception
			return
				((AmlPathComponentInterface)this.oAmlPathContainer.elementAt(i));

		}
		catch (ArrayIndexOutOfBoundsException ae)
		{

			throw new com.lorrono.modules.xhtml.paths.exceptions.AmlPathIndexOutOfBoundsException(ae.toString());

		}

	}

	/**
	* Get path component (or interface to same)
	* at position 0
	*/
	public AmlPathComponentInterface getFirstAmlPathComponent()
		throws com.lorrono.modules.xhtml.paths.exceptions.AmlPathIndexOutOfBoundsException
	{

		// On an empty path this throws AmlPathIndexOutOfBoundsException rather than returning
		// null.
		return
			getAmlPathComponentAt(0);

	}

	/**
	* Get the next path ie: path with first element removed
	* Return an emopty AmlPath if we are still at leaf
	*/
	public AmlPathInterface getNextAmlPath()
	{

		// The new path always has realm 0, whatever this path's realm is, eg: /0/1/2@3 gives
		// /1/2@0. The component objects are shared, not duplicated.
		AmlPath remainingAmlPath = new AmlPath();

		// move about the path component list moving them into the new one
		// start at 1 and go as far as we were going, this should ensure that
		// weo always return an appropiate empty path
		//
		// we take advantage of the way we implement the AmlPath to look at the
		// vector directly
		int numberElements = getNumberAmlPathComponents();

		// Starting at 1 skips the first component. With zero or one components the loop never runs
		// and the result is empty.
		for (int i = 1; i < numberElements; i++)
		{

			AmlPathComponentInterface component =
				(AmlPathComponentInterface) this.oAmlPathContainer.elementAt(i);

			// call this so we get the sync on the toString stuff
			remainingAmlPath.addAmlPathComponent(component);

		} //  for each element

		return
			remainingAmlPath;

	}

	/**
	* Method to see if there any more AmlPathComponents within
	* the AmlPath.
	*
	*/
	public boolean hasMoreAmlPathComponents()
	{

		// True whenever at least one component is held. This does not advance through the path.
		boolean moreComponents = false;

		int numberElements = this.oAmlPathContainer.size();

		if (numberElements > 0)
		{

			moreComponents = true;

		}

		return
			moreComponents;

	}

	/**
	* Method to return a new empty AmlPathInterface
	*/
	public AmlPathInterface newPath()
	{

		return
			new AmlPath();

	}

	/**
	* Method to return a copy of this AmlPath with its own
	* AmlPathContainer Vector; the components themselves are shared.
	*
	*/
	public AmlPathInterface duplicate()
	{

		AmlPathInterface amlPath = null;

		try
		{
			// The clone is shallow and copies iRealm, dirtyFlag and the cached string, which still
			// match the copied components.
			amlPath = (AmlPathInterface) super.clone();

			// The container is replaced by its own Vector, so adding to the copy leaves this path
			// unchanged. The component objects stay shared, and a null container stays null.
			if (this.oAmlPathContainer != null)
			{

				((AmlPath) amlPath).oAmlPathContainer = (Vector) this.oAmlPathContainer.clone();

			}

		}
		catch (CloneNotSupportedException ce)
		{
			// not sure what I'd do here or why this
			// exceptuion would be throw.
			;

		}

		return
			amlPath;

	}

	/**
	* Compare this AmlPathInterface with the supplied one.
	* They must be of the same length and contain and identical to be
	* considered equals.
	* Return fals if we fail for any reason.
	*/
	public boolean equals(AmlPathInterface amlPath)
	{

		// This overloads rather than overrides Object.equals, so collections do not call it. The
		// realm is not compared, so /0/1@0 equals /0/1@5. A null argument throws
		// NullPointerException.
		boolean isEqual = false;

		try
		{

			int numberGPathComponents = amlPath.getNumberAmlPathComponents();

			int numberPathComponents = getNumberAmlPathComponents();

			// must be same number of components
			if (numberPathComponents == numberGPathComponents)
			{

				// every component must match
				boolean noMatch = false;
				// Stops at the first component that differs.
				for (int i = 0; (i < numberPathComponents) && (noMatch == false) ; i++)
				{

					AmlPathComponentInterface amlPathComponent = getAmlPathComponentAt(i);

					AmlPathComponentInterface amlGPathComponent = amlPath.getAmlPathComponentAt(i);

					if (amlPathComponent.equals(amlGPathComponent) == false)
					{

						noMatch = true;

					} // no match

				} // for each path component

				if (noMatch == false)
				{

					isEqual = true;

				} // no match

			} // same length

		}
		catch (AmlPathIndexOutOfBoundsException ae)
		{

			isEqual = false;

		}

		return
			isEqual;

	} // equals

	/**
	* Present this object as a string in the normal way
	* eg: /0/1/0@0
	*/
	public String toString()
	{

		if (this.dirtyFlag)
		{

			// Eg: components 0, 1, 0 with realm 0 give /0/1/0@0.
			StringBuffer string = new StringBuffer(getCanonicalPath());

			string.append("@");

			string.append(iRealm);

			this.oPathIndexString = string.toString();

			this.dirtyFlag = false;

		}

		return
			this.oPathIndexString;

	} // toString

	/**
	* Set the Realm
	*/
	public void setRealm(int realm)
	{

		this.iRealm = realm;

		// we will have to regenerate the string
		this.dirtyFlag = true;

	}

	/**
	* Get the Realm
	*/
	public int getRealm()
	{

		return
			this.iRealm;

	} // get realm

	/**
	* Return a String that only contains the Canonical Path for this AmlPath.
	* That is a path with only the AmlPathComponents and not the realm.
	*/
	public String getCanonicalPath()
	{

		// An empty path gives the empty string, so toString then gives only "@" followed by the
		// realm.
		StringBuffer canonicalPath = new StringBuffer("");

		try
		{

			int numberPathComponents = getNumberAmlPathComponents();

			for (int i = 0; i < numberPathComponents; i++)
			{

				AmlPathComponentInterface amlPathComponent = getAmlPathComponentAt(i);

				canonicalPath.append("/");

				canonicalPath.append(amlPathComponent.toString());

			} // for each path component

		}
		catch (AmlPathIndexOutOfBoundsException ae)
		{

			;

		}

		return
			canonicalPath.toString();

	} // getCanonicalPath

} // class AmlPath
