package com.lorrono.modules.jhtml.interfaces;

import com.lorrono.modules.interfaces.PathComponentInterface;

/* IPath component represent an item on an IPath, one instance per component */
public interface JHtmlPathComponentInterface extends PathComponentInterface
{
}
