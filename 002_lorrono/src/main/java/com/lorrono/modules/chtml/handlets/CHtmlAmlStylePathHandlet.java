/*
 * Empty abstract base for the style-path handlets; it adds nothing to CHtmlAmlStylePathHandler.
 */
package com.lorrono.modules.chtml.handlets;

import com.lorrono.modules.chtml.CHtmlAmlStylePathHandler;

public abstract class CHtmlAmlStylePathHandlet extends CHtmlAmlStylePathHandler
{
}
