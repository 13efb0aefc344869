/*
 * Empty base class that places path handlets under HdmlAmlPathHandler without adding any behaviour
 * of its own.
 */
package com.lorrono.modules.hdml.handlets;

import com.lorrono.modules.hdml.HdmlAmlPathHandler;

public abstract class HdmlAmlPathHandlet extends HdmlAmlPathHandler {

	public HdmlAmlPathHandlet () {

		super();

	}


}
