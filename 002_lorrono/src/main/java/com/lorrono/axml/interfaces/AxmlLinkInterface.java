package com.lorrono.axml.interfaces;

/**
 * The AxmlLinkInterface
 *
 */
public interface AxmlLinkInterface {

}
