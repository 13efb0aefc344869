package com.lorrono.modules.hdml.amlhandlets.events;

import com.lorrono.hdml.interfaces.HdmlElement;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlPathHandletEvent;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 * HdmlAmlGetFormLastElementEvent.java
 * <P>
 *
 */
public class HdmlAmlGetFormLastElementEvent extends HdmlAmlPathHandletEvent	{

	/**
	 * Event name a dispatcher can match on; it equals the simple class name.
	 */
	public static final String EVENT_NAME = "HdmlAmlGetFormLastElementEvent";

	/**
	 * Result slot, null until setFormLastElement is called.
	 */
	private HdmlElement hdmlElement_;

	/**
	 * Separate from the inherited AML path; the constructor stores the form path only here.
	 */
	private AmlPathInterface formPath_; 

	/**
	 * Leaves the inherited AML path unset and fills only formPath_.
	 */
	public HdmlAmlGetFormLastElementEvent(AmlPathInterface formPath)
		{
		super();
	
		this.setEventName(EVENT_NAME);
		
		this.formPath_ = formPath;
		}

	
	/**
	* @return Returns the form's last element.
	*/
	public HdmlElement getFormLastElement() 
		{
		return hdmlElement_;
		}	
	
	
	/**
	* @param element The form's last element to set.
	*/
	public void setFormLastElement(HdmlElement element) 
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
	}
