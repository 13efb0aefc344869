package com.lorrono.ihtml.interfaces;

/**
 *  IHtml container Interface.
 *
 */

public interface IHtmlContainerInterface {

	/**
	 *  <p>Validates that this IHtmlContainerInterface has no child IHtmlElementInterfaces that are the same at the same level. </p>
	 * @return <code>boolean</code> True -- this IHtmlContainerInterface's IHtmlElementInterfaces are not the same at the same level.
	 * False -- this IHtmlContainerInterface's IHtmlElementInterfaces are the same at the same level.
	 */
	public boolean isAddValid();
	
} // IHtmlContainerInterface interface
