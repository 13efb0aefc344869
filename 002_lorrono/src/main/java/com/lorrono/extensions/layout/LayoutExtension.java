/*
 * An AxmlExtension with no constructor, so its name stays null until set.
 */
package com.lorrono.extensions.layout;

import com.lorrono.extensions.AxmlExtension;

public class LayoutExtension extends AxmlExtension
{
}
