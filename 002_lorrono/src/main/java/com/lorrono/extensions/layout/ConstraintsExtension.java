/*
 * An AxmlExtension whose constructor names it "ConstraintsExtension"; it adds nothing else.
 */
package com.lorrono.extensions.layout;

import com.lorrono.extensions.AxmlExtension;

public class ConstraintsExtension extends AxmlExtension
{
	public ConstraintsExtension()
	{
		super();		
		setName("ConstraintsExtension");
	}
}
