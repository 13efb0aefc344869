package com.lorrono.axml.interfaces;

/**
 * The AxmlContainerInterface
 *
 */
public interface AxmlContainerInterface {

}
