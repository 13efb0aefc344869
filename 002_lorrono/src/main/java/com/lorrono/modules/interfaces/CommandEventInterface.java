/*
 * Marker interface with no members that groups command events under LorronoEventInterface.
 */
package com.lorrono.modules.interfaces;

import com.lorrono.interfaces.LorronoEventInterface;

public
interface CommandEventInterface
extends LorronoEventInterface {

}
