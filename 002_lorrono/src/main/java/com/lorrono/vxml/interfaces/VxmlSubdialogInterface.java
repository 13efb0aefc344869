package com.lorrono.vxml.interfaces;

/**
 * Represents the Vxml Subdialog element.
 */
public interface VxmlSubdialogInterface
{
}
