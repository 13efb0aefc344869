/*
 * Thrown when path metrics of mismatched kinds are added or compared; the message is optional.
 */
package com.lorrono.modules.maps.exceptions;

import com.lorrono.exceptions.LorronoException;

public class MetricTypesDoNotMatchException extends LorronoException
{
    public MetricTypesDoNotMatchException()
    {
        super();
    }

    public MetricTypesDoNotMatchException(String s)
    {
        super(s);
    }
}
