/*
 * Base parse-event callback with empty handlers, so subclasses override only the events they need.
 */
package com.lorrono.parsing;

public class XMLCallback {

public void processDataEvent(XMLElement el,String data)
{
}

public void processCDATAEvent(XMLElement el,String data)
{
}

public void processEndEvent(XMLElement el,String data)
{
}

public void processBeginEvent(XMLElement el,String data)
{
}


}
