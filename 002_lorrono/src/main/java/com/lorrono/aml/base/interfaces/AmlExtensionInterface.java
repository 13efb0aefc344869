/*
 * Declares a serializable wrapper that exposes one AxmlExtensionInterface through a getter.
 */
package com.lorrono.aml.base.interfaces;

import com.lorrono.axml.interfaces.AxmlExtensionInterface;

import java.io.Serializable;

public interface AmlExtensionInterface extends Serializable {
	public AxmlExtensionInterface getExtensionObject ();
}
