/*
 * Last-in, first-out stack of contexts that can be pushed, popped, peeked, measured and cleared;
 * pop throws EmptyContextStackException when no context is left.
 */
package com.lorrono.modules.interfaces;

import com.lorrono.modules.exceptions.DepthOutOfBoundsContextStackException;
import com.lorrono.modules.exceptions.EmptyContextStackException;

//
// ContextStackInterface interface definition.
//
public
interface ContextStackInterface {

  public
  void push(ContextInterface oContext);

  public
  ContextInterface pop()
  throws EmptyContextStackException;

  /**
   * Reads the context at a given depth without removing it; a depth outside the stack throws
   * DepthOutOfBoundsContextStackException.
   */
  public
  ContextInterface peekAt(int iDepth)
  throws DepthOutOfBoundsContextStackException;

  public
  ContextInterface peek();

  public
  int getDepth();

  public
  void clear();

}
