/*
 * Adds nothing to AmlPathUtils; it only exposes the inherited members under this class name.
 */
package com.lorrono.modules.chtml.util;

import com.lorrono.modules.aml.utils.AmlPathUtils;

public class CHtmlAmlPathUtils extends AmlPathUtils
{

}
