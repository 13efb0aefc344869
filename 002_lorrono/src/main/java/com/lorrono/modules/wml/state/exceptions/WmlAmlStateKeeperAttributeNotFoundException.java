/*
 * Checked exception type for a missing attribute, with an empty constructor and one taking a
 * message string.
 */
package com.lorrono.modules.wml.state.exceptions;

import com.lorrono.exceptions.LorronoException;

public class WmlAmlStateKeeperAttributeNotFoundException extends LorronoException
{
    public WmlAmlStateKeeperAttributeNotFoundException() {super();}
    public WmlAmlStateKeeperAttributeNotFoundException(String exception) {super(exception);}
}
