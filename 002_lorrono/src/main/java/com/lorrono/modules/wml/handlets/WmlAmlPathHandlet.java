/*
 * Abstract path handlet base over WmlAmlPathHandler, adding no members.
 */
package com.lorrono.modules.wml.handlets;

import com.lorrono.modules.wml.WmlAmlPathHandler;

public abstract class WmlAmlPathHandlet extends WmlAmlPathHandler
{

}
