/*
 * Last-in, first-out store of contexts built on java.util.Stack; push adds on top, pop removes the
 * top, and peekAt reads at a depth counted down from the top without removing. pop and peekAt turn
 * the library's empty or out-of-range failures into this package's exceptions.
 */
package com.lorrono.modules;

import com.lorrono.modules.exceptions.DepthOutOfBoundsContextStackException;
import com.lorrono.modules.exceptions.EmptyContextStackException;
import com.lorrono.modules.interfaces.ContextInterface;
import com.lorrono.modules.interfaces.ContextStackInterface;

import java.util.EmptyStackException;
import java.util.Stack;

/**
 * ContextStack is a basic implementation of the 
 * ContextStackInterface.
 * @see com.lorrono.modules.interfaces.ContextStackInterface
 */

public class ContextStack implements ContextStackInterface {

	private Stack oStack;

	public ContextStack () {

		oStack = new Stack();

	}

	public void push (ContextInterface context) {

		oStack.push(context);

	}

	public ContextInterface pop () throws EmptyContextStackException {

		ContextInterface context;

		try {
			context = (ContextInterface) oStack.pop();
		}
		catch (EmptyStackException e) {
			throw new EmptyContextStackException();
		}

		return context;

	}

	/**
	 * Depth 0 maps to index size-1; with 3 contexts depth 2 reads index 0, while depth 3 gives
	 * index -1, which Vector.elementAt rejects and which is rethrown with the depth.
	 */
	public ContextInterface peekAt (int depth) throws DepthOutOfBoundsContextStackException {

		int numberElements = oStack.size();

		// Depth zero is the top of the stack
		int elementIndex = (numberElements - depth) - 1;

		ContextInterface context;

		try {
			context = (ContextInterface) oStack.elementAt(elementIndex);
		}
		catch (ArrayIndexOutOfBoundsException ae) {
			throw new DepthOutOfBoundsContextStackException(depth);
		}

		return context;

	}

	/**
	 * Unlike pop, an empty stack surfaces here as java.util.EmptyStackException straight from
	 * Stack.peek.
	 */
	public ContextInterface peek () {

		return (ContextInterface) oStack.peek();
	
	}

	public int getDepth () {

		return oStack.size();

	}

	public void clear () {

		oStack.clear();

	}

}
