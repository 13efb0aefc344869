/*
 * Marker interface with no members that tags end events as command events.
 */
package com.lorrono.modules.interfaces;

public
interface EndEventInterface
extends CommandEventInterface {

}
