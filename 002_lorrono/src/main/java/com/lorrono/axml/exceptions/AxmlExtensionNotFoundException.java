package com.lorrono.axml.exceptions;

import com.lorrono.exceptions.ExtensionNotFoundException;

/**
 * An exception indicating that the enclosed extension could not be found
 *
 */
public class AxmlExtensionNotFoundException extends ExtensionNotFoundException {

	/**
	 * Default Constructor
	 *
	 */
	public AxmlExtensionNotFoundException() {
	}

	/**
	 * Constructor
	 *
	 */
	public AxmlExtensionNotFoundException(String sExtension) {
		// The extension string goes unchanged to ExtensionNotFoundException; the default
		// constructor supplies none.
		super(sExtension);
	}

}
