package com.lorrono.modules.html.paths.interfaces;

/**
 * AmlPathComponent is a single position in the path.
 * Every path is made up of "AmlPathComponents".
 *
 * @see  AmlPathInterface
 */
public interface AmlPathComponentInterface {

void setPathIndex(int iPathIndex);

int getPathIndex();

AmlPathComponentInterface newPathComponent();

AmlPathComponentInterface duplicate();

/**
 * This overloads equals(Object) rather than overriding it, so which method runs depends on the
 * argument's declared type.
 */
boolean equals(AmlPathComponentInterface oPathComponent);

String toString();
}
