package com.lorrono.axml.interfaces;

/**
 * The AxmlDocumentInterface
 *
 */
public interface AxmlDocumentInterface {

}
