/*
 * Inherits every member of AmlPathUtils and declares none of its own.
 */
package com.lorrono.modules.hdml.util;

import com.lorrono.modules.aml.utils.AmlPathUtils;

public class HdmlAmlPathUtils extends AmlPathUtils {

}
