/*
 * Single-query contract telling whether a container currently accepts additions, through
 * isAddValid.
 */
package com.lorrono.wml.interfaces;

public interface WmlContainerInterface
{
    public boolean isAddValid();
}
