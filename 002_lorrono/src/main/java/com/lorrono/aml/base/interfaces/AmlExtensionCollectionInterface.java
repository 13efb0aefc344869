/*
 * Declares a serializable, index-addressed collection of AmlExtensionInterface objects. Lookup and
 * removal by index declare ArrayIndexOutOfBoundsException, while lookup and removal by object
 * declare ExtensionNotFoundException.
 */
package com.lorrono.aml.base.interfaces;

import com.lorrono.exceptions.ExtensionNotFoundException;

import java.io.Serializable;

public interface AmlExtensionCollectionInterface extends Serializable {
	public void addExtension (AmlExtensionInterface oAmlExtension);
	public boolean hasExtensions ();
	public int getNumberExtensions ();
	public AmlExtensionInterface extensionAt (int iIndex) throws ArrayIndexOutOfBoundsException;
	public int extensionIndex (AmlExtensionInterface oAmlElement) throws ExtensionNotFoundException;
	public void removeExtensionAt (int iIndex) throws ArrayIndexOutOfBoundsException;
	public void removeExtension (AmlExtensionInterface oAmlElement) throws ExtensionNotFoundException;
	public void removeAll ();
}
