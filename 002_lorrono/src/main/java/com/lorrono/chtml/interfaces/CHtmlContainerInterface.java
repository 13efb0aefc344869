/*
 * Declares a single boolean query, isAddValid, for implementing containers.
 */
package com.lorrono.chtml.interfaces;

public interface CHtmlContainerInterface
{

  boolean isAddValid();

}
