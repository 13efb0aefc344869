package com.lorrono.modules.html.util;

import com.lorrono.modules.aml.utils.AmlPathUtils;

/**
 * HtmlAmlPathUtils
 *
 *
 */
public class HtmlAmlPathUtils extends AmlPathUtils  {
   
}
