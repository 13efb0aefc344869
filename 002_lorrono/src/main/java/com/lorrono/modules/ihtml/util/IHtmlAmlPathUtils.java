/*
 * Adds nothing; the helpers inherited from AmlPathUtils are reachable under this name.
 */
package com.lorrono.modules.ihtml.util;

import com.lorrono.modules.aml.utils.AmlPathUtils;

public class IHtmlAmlPathUtils extends AmlPathUtils
{
}
