/*
 * Thrown when the state keeper has no entry for the given element, either in an element collection
 * or as a recorded attribute list; message optional.
 */
package com.lorrono.modules.ihtml.state.exceptions;

import com.lorrono.exceptions.LorronoException;

public class IHtmlAmlStateKeeperElementNotFoundException extends LorronoException {

    /** Basic Constructor */

    public IHtmlAmlStateKeeperElementNotFoundException() {

        super();

    }

    /** Constructor with a message */

    public IHtmlAmlStateKeeperElementNotFoundException(String strException) {

        super(strException);

    }

}
