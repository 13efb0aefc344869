package com.lorrono.axml.interfaces;

/**
 * The AxmlPageInterface
 *
 */
public interface AxmlPageInterface {

}
