/*
 * Checked exception that only carries a message, with no other constructor.
 */
package com.lorrono.parsing;

public class XMLEndOfInputException extends Exception {

public XMLEndOfInputException(String message) {
	super(message);
}

}
