package com.lorrono.axml.interfaces;

/**
 * The AxmlCollectionInterface
 *
 */
public interface AxmlCollectionInterface {

}
