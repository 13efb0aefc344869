/*
 * An EventDescriptor that also implements HdmlEventDescriptorInterface; its only constructor
 * passes the name straight to the superclass.
 */
package com.lorrono.modules.hdml.util;

import com.lorrono.modules.EventDescriptor;
import com.lorrono.modules.hdml.interfaces.HdmlEventDescriptorInterface;

	public class HdmlEventDescriptor
		extends EventDescriptor
		implements HdmlEventDescriptorInterface
	{


		public HdmlEventDescriptor(String psName)
		{
	    	super(psName);
		}

	}
