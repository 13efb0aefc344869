package com.lorrono.modules.wml.handlets;

import com.lorrono.modules.wml.WmlAmlHandler;

/**
 * The WmlAmlHandlet is used where the AML handlers are handling
 * Wml Elements ONLY.
 */
public abstract class WmlAmlHandlet extends WmlAmlHandler
{

}
