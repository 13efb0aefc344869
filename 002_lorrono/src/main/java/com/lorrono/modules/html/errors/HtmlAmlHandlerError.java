/*
 * Wraps any Exception in a HandlerError subtype so that the HTML module's failure events can carry
 * the cause.
 */
package com.lorrono.modules.html.errors;

import com.lorrono.modules.errors.HandlerError;

public class HtmlAmlHandlerError extends HandlerError {
    
    /*
     *
     * Constructors 
     *
     */

    public HtmlAmlHandlerError(Exception ex) {
        super(ex);
    }


}
