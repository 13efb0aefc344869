package com.lorrono.modules.hdml.amlhandlets.events;

import com.lorrono.hdml.interfaces.HdmlElement;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlPathHandletEvent;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 * HdmlAmlIsFormLastElementEvent.java
 * <P>
 *
 */
public class HdmlAmlIsFormLastElementEvent extends HdmlAmlPathHandletEvent	{

	/**
	 * Event name a dispatcher can match on; it equals the simple class name.
	 */
	public static final String EVENT_NAME = "HdmlAmlIsFormLastElementEvent";

	/**
	 * The getter and setter below read and write this field, declared in this class.
	 */
	private HdmlElement hdmlElement_;

	private AmlPathInterface formPath_; 
	
	/**
	 * Answer slot; it stays false until setIsFormLastElement is called.
	 */
	private boolean isFormLastElement_;

	/**
	 * No path or element is taken here, so form path and HDML element stay null until they are
	 * set.
	 */
	public HdmlAmlIsFormLastElementEvent()
		{
		super();
	
		this.setEventName(EVENT_NAME);
	
		}

	
	/**
	* @return Returns the hdmlElement_.
	*/
	public HdmlElement getHdmlElement() 
		{
		return hdmlElement_;
		}	
	
	
	/**
	* @param element The hdmlElement_ to set.
	*/
	public void setHdmlElement(HdmlElement element) 
		{
		this.hdmlElement_ = element;
		}

	
	/**
	* @return Returns the formPath_.
	*/
	public AmlPathInterface getFormPath() 
		{
		return formPath_;
		}
	
	
	/**
	* @param formPath the formPath_ to set.
	*/
	public void setFormPath(AmlPathInterface formPath)
		{
		this.formPath_ = formPath;
		}

	/**
	 * @return boolean
	 */
	public boolean isFormLastElement() {
		return isFormLastElement_;
	}

	/**
	 * Sets the isFormLastElement_.
	 * @param isFormLastElement_ The isFormLastElement_ to set
	 */
	public void setIsFormLastElement(boolean isFormLastElement_) {
		this.isFormLastElement_ = isFormLastElement_;
	}

}
