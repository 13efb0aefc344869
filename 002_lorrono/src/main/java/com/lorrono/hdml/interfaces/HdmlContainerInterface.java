/*
 * Declares one check, isAddValid, which an implementing container answers with a boolean.
 */
package com.lorrono.hdml.interfaces;

public interface HdmlContainerInterface
{
	public boolean isAddValid();
}
