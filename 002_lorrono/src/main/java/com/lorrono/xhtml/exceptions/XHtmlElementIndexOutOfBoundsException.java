package com.lorrono.xhtml.exceptions;

import com.lorrono.exceptions.LorronoException;

/**
 * Signals an out-of-range child index; either a message or the index may be supplied.
 */
public class XHtmlElementIndexOutOfBoundsException extends LorronoException {

	/**
	 * Set only by the int constructor; the other constructors leave it at 0.
	 */
	int iIndex = 0;

    public XHtmlElementIndexOutOfBoundsException() {
    }


    /**
    * Construct an instance with the supplied parameters.
    *
    * @param exception     The reason for the exception.
    */
    public XHtmlElementIndexOutOfBoundsException(String exception) {

        super(exception);

    }

    /**
    * Construct an instance with the supplied parameters.
    *
    * @param index     The offending index.
    */
    public XHtmlElementIndexOutOfBoundsException(int index) {

        // No message is passed here, so the offending index exists only in iIndex.
        super();

        iIndex = index;

    }

}
