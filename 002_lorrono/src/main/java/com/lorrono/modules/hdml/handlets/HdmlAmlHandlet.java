/*
 * Empty base class that places HDML handlets under HdmlAmlHandler without adding any behaviour.
 */
package com.lorrono.modules.hdml.handlets;

import com.lorrono.modules.hdml.HdmlAmlHandler;

public abstract class HdmlAmlHandlet extends HdmlAmlHandler {

	public HdmlAmlHandlet () {

		super();

	}


}
