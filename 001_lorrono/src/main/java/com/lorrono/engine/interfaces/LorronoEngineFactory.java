package com.lorrono.engine.interfaces;

/**
 * Factory for instantiating an LorronoEngine implementation
 * @see com.lorrono.engine.LorronoEngine                     
 */

public class LorronoEngineFactory {

    /**
     * The class is loaded reflectively, so renaming LorronoEngine breaks this string.
     */
    public static final String SLorronoEngine = "com.lorrono.engine.LorronoEngine";

    /**
     * Creates the LorronoEngine.
     */
    public static LorronoEngineInterface getLorronoEngine() {
        LorronoEngineInterface lorronoEngine = null;
        // Any failure is printed and null is returned, so callers must check for null.
        try {

            Class instanceClass = Class.forName(SLorronoEngine);
            lorronoEngine = (LorronoEngineInterface) instanceClass.newInstance();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return lorronoEngine;
    }
}
