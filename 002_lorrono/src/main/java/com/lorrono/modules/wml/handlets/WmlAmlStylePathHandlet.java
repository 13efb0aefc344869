/*
 * Abstract handlet base that adds no members to its style-path handler parent.
 */
package com.lorrono.modules.wml.handlets;

public abstract class WmlAmlStylePathHandlet
	extends com.lorrono.modules.wml.WmlAmlStylePathHandler {

}
