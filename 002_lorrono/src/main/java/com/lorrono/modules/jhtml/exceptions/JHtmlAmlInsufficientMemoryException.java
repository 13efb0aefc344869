/*
 * Marker exception with no fields that extends LorronoException directly.
 */
package com.lorrono.modules.jhtml.exceptions;

import com.lorrono.exceptions.LorronoException;

public class JHtmlAmlInsufficientMemoryException extends LorronoException {
}
