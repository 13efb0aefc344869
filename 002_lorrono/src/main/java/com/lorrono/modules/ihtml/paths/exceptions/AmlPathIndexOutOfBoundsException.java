/*
 * Exception type derived from LorronoException, declared by the path interfaces' index-based
 * methods; it can carry an optional message.
 */
package com.lorrono.modules.ihtml.paths.exceptions;

import com.lorrono.exceptions.LorronoException;

public class AmlPathIndexOutOfBoundsException extends LorronoException {

    public AmlPathIndexOutOfBoundsException() {
        super();
    }
    
    public AmlPathIndexOutOfBoundsException(String exception) {
        super(exception);
    }
    
}
