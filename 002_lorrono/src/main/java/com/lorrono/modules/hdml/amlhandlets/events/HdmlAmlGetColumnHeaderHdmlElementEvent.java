package com.lorrono.modules.hdml.amlhandlets.events;

import com.lorrono.modules.hdml.handlets.events.HdmlAmlPathHandletEvent;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

import java.util.Vector;

/**
 * HdmlAmlGetColumnHeaderHdmlElementEvent.java
 * <P>
 * 
 */
public class HdmlAmlGetColumnHeaderHdmlElementEvent extends
		HdmlAmlPathHandletEvent {

	public static final String EVENT_NAME = "HdmlAmlGetColumnHeaderHdmlElementEvent";

	/**
	 * Kept apart from the inherited AML path; the path constructor fills only this field, not the
	 * one set by setAmlPath.
	 */
	private AmlPathInterface columnPath_; 
	
	/**
	 * Null until setHeaderHdmlElements is called; the untyped Vector places no restriction on what
	 * its entries are.
	 */
	private Vector hdmlElements_;

	/**
	 * Constructor HdmlAmlGetColumnHeaderHdmlElementEvent.
	 */
	public HdmlAmlGetColumnHeaderHdmlElementEvent() {
		super();

		this.setEventName(EVENT_NAME);
	}

	/**
	 * Chains to this() so the event name is set first, then stores the column path.
	 */
	public HdmlAmlGetColumnHeaderHdmlElementEvent(AmlPathInterface path) {
		this();
		this.columnPath_ = path; 
	}

	/**
	 * @return Vector
	 */
	public Vector getHeaderHdmlElements() {
		// Returns the stored Vector itself, so callers and the event share one list.
		return hdmlElements_;
	}

	/**
	 * Sets the hdmlElements_.
	 * 
	 * @param hdmlElements
	 *            The hdmlElements_ to set
	 */
	public void setHeaderHdmlElements(Vector hdmlElements) {
		this.hdmlElements_ = hdmlElements;
	}

	/**
	 * @return Returns the columnPath_.
	 */
	public AmlPathInterface getColumnPath() {
		return columnPath_;
	}

	/**
	 * @param columnPath the columnPath_ to set.
	 */
	public void setColumnPath(AmlPathInterface columnPath) {
		this.columnPath_ = columnPath;
	}
}
