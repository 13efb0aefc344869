/*
 * Declares no methods, so implementing it only gives a class this type.
 */
package com.lorrono.aml.base.interfaces;

public interface AmlControlMenuElementInterface {
}
