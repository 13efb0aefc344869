package com.lorrono.aml.base;

import com.lorrono.aml.base.interfaces.AmlExtensionCollectionInterface;
import com.lorrono.aml.base.interfaces.AmlExtensionInterface;
import com.lorrono.exceptions.ExtensionNotFoundException;

import java.util.Vector;

/**
 *
 * Container for an array of AmlExtensionsInterfaces.
 *
 */

public class AmlExtensionCollection implements AmlExtensionCollectionInterface {

	 /**
	  * Extensions kept in insertion order; the same extension may be added more than once.
	  */
	 Vector extensions_ = new Vector();

	// interface methods

	/**
	 * Adds an extension to the collection
	 * @param amlExtension AmlExtensionInterface
	 */
	public void addExtension(AmlExtensionInterface amlExtension){

		extensions_.addElement(amlExtension);

	}

	/**
	 * Checks if the collection has extensions.
	 * @return boolean
	 */
	public boolean hasExtensions(){

		boolean flag = false;

		if(getNumberExtensions() > 0){

			flag = true;

		}

		return flag;

	}

	/**
	 * Returns the number of extensions in the collection.
	 * @return int
	 */
	public int getNumberExtensions(){

		return extensions_.size();

	}

	/**
	 * Returns the extension at a specific location.
	 * @param loc int
	 * @return AmlExtensionInterface
	 * @exception ArrayIndexOutOfBoundsException
	 */
	public AmlExtensionInterface extensionAt(int loc)throws ArrayIndexOutOfBoundsException{

		return (AmlExtensionInterface) extensions_.elementAt(loc);

	}

	/**
	 * Returns the index of a specific extension in the collection.
	 * @param amlExtension AmlExtensionInterface
	 * @return int
	 * @exception ExtensionNotFoundException
	 */
	public int extensionIndex(AmlExtensionInterface amlExtension)throws ExtensionNotFoundException{

		// Lookup uses equals and reports the first match only.
		if(extensions_.indexOf(amlExtension)==-1){

			throw new ExtensionNotFoundException();

		}

		return extensions_.indexOf(amlExtension);

	}

	/**
	 * Removes  a specific location in the collection.
	 * @param index int
	 */
	public void removeExtensionAt(int index)throws ArrayIndexOutOfBoundsException{

		try{

			// An out-of-range index leaves the collection unchanged and no exception reaches the
			// caller.
			extensions_.remove(index);

		}

		catch(Exception ex){


		}

	}

	/**
	 * Removes a specific extension from the collection.
	 * @param amlExtension AmlExtensionInterface
	 */
	public void removeExtension(AmlExtensionInterface amlExtension)throws ExtensionNotFoundException{

		try{

			// Removes only the first equal extension; an absent one is ignored and no
			// ExtensionNotFoundException is thrown.
			extensions_.remove(amlExtension);

		}

		catch(Exception ex){


		}

	}

	/**
	 * Removes all the extensions in the collection.
	 */
	public void removeAll(){

		extensions_.removeAllElements();

	}






}
