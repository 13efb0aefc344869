/*
 * Thrown by the state keeper's removeIHtmlAttribute when the element has a recorded attribute list
 * but the given name is not in it; message optional.
 */
package com.lorrono.modules.ihtml.state.exceptions;

import com.lorrono.exceptions.LorronoException;

public class IHtmlAmlStateKeeperAttributeNotFoundException extends LorronoException {

    /** Basic Constructor */

    public IHtmlAmlStateKeeperAttributeNotFoundException() {

        super();

    }

    /** Constructor with a message */

    public IHtmlAmlStateKeeperAttributeNotFoundException(String strException) {

        super(strException);

    }

}
