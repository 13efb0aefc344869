package com.lorrono.axml.interfaces;

/**
 * The AxmlFormInterface
 *
 */
public interface AxmlFormInterface {

}
