/*
 * Checked exception for profile manager failures, with or without a message.
 */
package com.lorrono.profile.manager.exceptions;

public class ProfileManagerException extends Exception {

	public ProfileManagerException() {
	}

	public ProfileManagerException(String message) {
		super(message);
	}
}
