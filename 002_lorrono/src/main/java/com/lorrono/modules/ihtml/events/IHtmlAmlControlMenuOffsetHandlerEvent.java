/*
 * Event object carrying an AML path and two indexes, a child index and an offset child index, both
 * -1 until set. The constructor that takes a path sets only the child index. The offset index
 * keeps -1 unless setOffsetChildIndex is called afterwards.
 */
package com.lorrono.modules.ihtml.events;

import com.lorrono.ihtml.interfaces.IHtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class IHtmlAmlControlMenuOffsetHandlerEvent extends IHtmlAmlPathHandlerEvent
{

// public constants
  public static final String EVENT_NAME = "IHtmlAmlControlMenuOffsetHandlerEvent";

  int iOffsetChildIndex;
  int iChildIndex;
  IHtmlElement oIHtmlElement;

// constructors
  public IHtmlAmlControlMenuOffsetHandlerEvent()
  {
    // -1 marks an index that has not been given a value.
    iChildIndex = -1;

    iOffsetChildIndex = -1;

    this.setEventName(EVENT_NAME);
  }

  public IHtmlAmlControlMenuOffsetHandlerEvent( AmlPathInterface oCurrentAmlPath,
                                                int iChildIndex)
  {
    this();

    this.setAmlPath(oCurrentAmlPath);

    this.setChildIndex(iChildIndex);
  }

// getters/setters
  public void setChildIndex(int iChildIndex)
  {
    this.iChildIndex = iChildIndex;
  }
  public int getChildIndex()
  {
    return(this.iChildIndex);
  }

  public void setOffsetChildIndex(int iOffsetChildIndex)
  {
    this.iOffsetChildIndex = iOffsetChildIndex;
  }
  public int getOffsetChildIndex()
  {
    return(this.iOffsetChildIndex);
  }

}
