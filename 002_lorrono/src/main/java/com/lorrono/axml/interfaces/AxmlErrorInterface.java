package com.lorrono.axml.interfaces;

import java.io.Serializable;

/**
 * The AxmlErrorInterface
 *
 */
public interface AxmlErrorInterface extends Serializable {

	/**
	 * getString
	 *
	 * @return String
	 *
	 */
	String getString();	

}
