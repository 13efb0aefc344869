/*
 * Event object named by EVENT_NAME with no fields and no path-taking constructor; any path must be
 * set afterwards through the inherited setAmlPath.
 */
package com.lorrono.modules.ihtml.events;

public class IHtmlAmlGetLastWorkingPathHandlerEvent extends IHtmlAmlPathHandlerEvent {

    final static public String EVENT_NAME = "IHtmlAmlGetLastWorkingPathHandlerEvent";

    public IHtmlAmlGetLastWorkingPathHandlerEvent() {
        super();

        setEventName(IHtmlAmlGetLastWorkingPathHandlerEvent.EVENT_NAME);
    }
}
