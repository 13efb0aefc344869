/*
 * A DependencyResource that reports its type as JAVA; each constructor passes its arguments
 * unchanged to the superclass constructor with the same parameters.
 */
package com.lorrono.tools.util;

import java.io.File;

import org.w3c.dom.Element;

/*
** JavaDependencyResource
**
*/


public class JavaDependencyResource extends DependencyResource {
	public JavaDependencyResource() {
	}

	public JavaDependencyResource(Element element) {
		super(element);
	}

	public JavaDependencyResource(File file) {
		super(file);
	}

	public JavaDependencyResource(File file, boolean proprietary) {
		super(file, proprietary);
	}

	public JavaDependencyResource(File file, boolean proprietary, String name) {
		super(file, proprietary, name);
	}

	public DependencyResourceType getType() {
		return(DependencyResourceType.JAVA);
	}
}
