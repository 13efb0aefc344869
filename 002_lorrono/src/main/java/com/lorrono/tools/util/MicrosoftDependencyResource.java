/*
 * A DependencyResource that reports its type as MICROSOFT; each constructor passes its arguments
 * unchanged to the superclass constructor with the same parameters.
 */
package com.lorrono.tools.util;

import java.io.File;

import org.w3c.dom.Element;

/*
** MicrosoftDependencyResource
**
*/


public class MicrosoftDependencyResource extends DependencyResource {
	public MicrosoftDependencyResource() {
	}

	public MicrosoftDependencyResource(Element element) {
		super(element);
	}

	public MicrosoftDependencyResource(File file) {
		super(file);
	}

	public MicrosoftDependencyResource(File file, boolean proprietary) {
		super(file, proprietary);
	}

	public MicrosoftDependencyResource(File file, boolean proprietary, String name) {
		super(file, proprietary, name);
	}

	/**
	 * This type report is the only behaviour this subclass adds to DependencyResource.
	 */
	public DependencyResourceType getType() {
		return(DependencyResourceType.MICROSOFT);
	}
}
