/*
 * Callback that prints the starting character index when an InLineScript element begins, each
 * CDATA chunk while inside one, and the ending index when it closes.
 */
package com.lorrono.parsing;

class TestCB extends XMLCallback {
	int scriptText;
	/**
	 * Set at InLineScript begin and cleared at its end.
	 */
	boolean inScriptElement = false;

	public void processBeginEvent(XMLElement el,String data) {
		if (el.getName().equals("InLineScript")) {
			System.out.println(el.getStartingCharIndex());
			inScriptElement = true;
		}
	}
	public void processCDATAEvent(XMLElement el,String data) {
		if (inScriptElement)
		System.out.println(data);
	}


	public void processEndEvent(XMLElement el,String data) {
		if (el.getName().equals("InLineScript")) {
			System.out.println(el.getEndingCharIndex());
			inScriptElement = false;
		}
	}
}
