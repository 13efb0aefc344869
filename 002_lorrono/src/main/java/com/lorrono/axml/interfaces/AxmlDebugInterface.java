package com.lorrono.axml.interfaces;

/**
 * The AxmlDebugInterface
 *
 */
public interface AxmlDebugInterface extends AxmlErrorInterface {

    /**
     * setError
     *
     * @param oDebug 
     *
     */
    void setError(AxmlErrorCollectionInterface oDebug);
    
    /**
     * getError
     *
     * @return AxmlErrorCollectionInterface
     *
     */
    AxmlErrorCollectionInterface getError();

    /**
     * addError
     *
     * @param oError
     *
     */
    void addError(AxmlErrorInterface oError);

    /**
     * removeError
     *
     * @param oError
     *
     */
    void removeError(AxmlErrorInterface oError);
    
    /**
     * getErrorCollection
     *
     * @return AxmlErrorCollectionInterface
     *
     */
    AxmlErrorCollectionInterface getErrorCollection();

    /**
     * setName
     *
     * @param sName
     *
     */
    void setName(String sName);

    /**
     * toString
     *
     * @return String
     *
     */
    String toString();

}
