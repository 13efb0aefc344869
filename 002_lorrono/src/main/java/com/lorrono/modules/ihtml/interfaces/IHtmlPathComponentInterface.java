package com.lorrono.modules.ihtml.interfaces;

import com.lorrono.modules.interfaces.PathComponentInterface;

/***************************************************************************************************
 * super marker interface for all ihtml path components.
 * designed to be implemented by the base ihtml path components
 */

public interface IHtmlPathComponentInterface extends PathComponentInterface
{

}
