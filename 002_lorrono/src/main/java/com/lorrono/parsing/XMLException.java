/*
 * Checked exception carrying a message, unrelated to the end-of-input exception.
 */
package com.lorrono.parsing;

public class XMLException extends Exception {

public XMLException(String message) {
	super(message);
}

}
