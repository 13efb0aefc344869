/*
 * Exception extending LorronoException for AML path component indexes; it offers only an empty
 * constructor and one that takes a message.
 */
package com.lorrono.modules.html.paths.exceptions;

import com.lorrono.exceptions.LorronoException;

/**
 * @see  com.lorrono.modules.html.paths.interfaces.AmlPathInterface
 */
public class AmlPathIndexOutOfBoundsException extends LorronoException {

public AmlPathIndexOutOfBoundsException() {
	super();
}

/**
 * @param strException java.lang.String
 */
public AmlPathIndexOutOfBoundsException(String strException) {
	super(strException);
}
}
