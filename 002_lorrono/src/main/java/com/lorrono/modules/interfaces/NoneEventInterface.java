package com.lorrono.modules.interfaces;

import com.lorrono.interfaces.LorronoEventInterface;

/**
 * Marker event that extends LorronoEventInterface directly rather than as a command event.
 */
public
interface NoneEventInterface
extends LorronoEventInterface {

}
