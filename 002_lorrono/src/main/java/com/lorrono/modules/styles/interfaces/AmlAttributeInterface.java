/*
 * Empty marker interface; AmlHandlerAttributeInterface extends it to add an attribute name.
 */
package com.lorrono.modules.styles.interfaces;

public interface AmlAttributeInterface {

}
