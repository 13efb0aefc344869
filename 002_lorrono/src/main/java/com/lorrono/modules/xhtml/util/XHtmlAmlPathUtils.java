package com.lorrono.modules.xhtml.util;

import com.lorrono.modules.aml.utils.AmlPathUtils;

/**
 * A collection of utility methods used to manipulate Aml Paths
 *
 */
public class XHtmlAmlPathUtils extends AmlPathUtils
{
}
