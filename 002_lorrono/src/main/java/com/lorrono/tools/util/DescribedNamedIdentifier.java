/*
 * Adds an unchanging description to the id and name that NamedIdentifier keeps.
 */
package com.lorrono.tools.util;

import com.lorrono.tools.interfaces.Description;

/*
 * DescribedNamedIdentifier.java
 */

/**
 * A {@link NamedIdentifier NamedIdentifier} that also carries a description, the pattern
 * {@link PropertyScope PropertyScope} follows. Base of the typed constants such as
 * XMLPropertyType and ResourceManagerKey.
 */
public class DescribedNamedIdentifier
	extends NamedIdentifier
	implements Description
{
	/**
	 * Set only by the constructor, null included, and never changed afterwards, since no setter
	 * exists.
	 */
	private String description;


	public DescribedNamedIdentifier(Long id, String name, String description)
	{
		super(id, name);
		this.description = description;
	}



	// Description

	public String getDescription()
	{
		return description;
	}

}
