/*
 * Marker interface with no members that tags start events as command events.
 */
package com.lorrono.modules.interfaces;

public
interface StartEventInterface
extends CommandEventInterface {

}
