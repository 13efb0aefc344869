package com.lorrono.modules.jhtml.util;

import com.lorrono.modules.aml.utils.AmlPathUtils;

// JHtml variant of the AmlPath utilities; adds nothing to the base class.
   public class JHtmlAmlPathUtils extends AmlPathUtils
{

} // End of Public Class JHtmlAmlPathUtils Declaration.
