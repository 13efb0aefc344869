package com.lorrono.modules.hdml.handlets;

import com.lorrono.modules.hdml.HdmlAmlStylePathHandler;

/**
Adds no functionality to HdmlAmlStylePathHandler.
*/
public abstract class HdmlAmlStylePathHandlet extends HdmlAmlStylePathHandler {
	// no functionality!
}
