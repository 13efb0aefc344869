/*
 * Checked exception type for a missing element, with an empty constructor and one taking a message
 * string.
 */
package com.lorrono.modules.wml.state.exceptions;

import com.lorrono.exceptions.LorronoException;

public class WmlAmlStateKeeperElementNotFoundException extends LorronoException
{
    public WmlAmlStateKeeperElementNotFoundException() {super();}
    public WmlAmlStateKeeperElementNotFoundException(String exception) {super(exception);}
}
