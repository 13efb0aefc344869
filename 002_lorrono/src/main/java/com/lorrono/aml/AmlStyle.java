/*
 * Collects one style rule into a StyleExtension, which pages and elements attach through
 * getExtensionObject. Two guards each let only the first call win: one covers setUAQuery,
 * setProtocol and setDevice, the other covers setStyleId and setInlineStyle. Later calls guarded
 * by a flag that is already set are ignored without error. A UA query name is resolved through a
 * manager, which must be set before setUAQuery for the lookup to take place.
 */
package com.lorrono.aml;

import com.lorrono.aml.base.AmlStyleElement;
import com.lorrono.aml.base.interfaces.AmlExtensionInterface;
import com.lorrono.axml.interfaces.AxmlExtensionInterface;
import com.lorrono.exceptions.LorronoException;
import com.lorrono.exceptions.AttributeCannotBeAddedException;
import com.lorrono.extensions.style.StyleExtension;
import com.lorrono.profile.interfaces.UAQueryInterface;
import com.lorrono.profile.interfaces.UAQueryManagerInterface;

public class AmlStyle extends AmlStyleElement implements AmlExtensionInterface {

	private StyleExtension style_;
	/**
	 * Set by whichever of setUAQuery, setProtocol or setDevice succeeds first; after that, all
	 * three do nothing.
	 */
	private boolean queryMethodExists = false;
	/**
	 * Applies the same first-call-wins rule to setStyleId and setInlineStyle.
	 */
	private boolean styleSpecExists = false;
	private UAQueryManagerInterface uqm = null;

	public AmlStyle() {
		style_ = new StyleExtension();
		style_.setName("AmlStyle");
	}
		
	public void setUAQueryManager(UAQueryManagerInterface uqm) {
		this.uqm = uqm;
	}

	public void setUAQuery(String uaQuery) throws AttributeCannotBeAddedException {
		if (!queryMethodExists) {
			try {
				// Without a manager no query is applied, yet the flag below is still set. A
				// setUAQuery made after a later setUAQueryManager is therefore ignored.
				if (uqm != null) {
					UAQueryInterface query = uqm.getUAQueryByName(uaQuery);
					if (query == null) {
						// An unknown name throws before the flag is set, so the caller can retry
						// with another name.
						throw new AttributeCannotBeAddedException("UA query does not exist by that name, " + uaQuery);
					}
					style_.setUAQuery(query);
				}
				queryMethodExists = true;
			} catch (LorronoException ae) {
				// Failures from the lookup are rethrown as AttributeCannotBeAddedException with
				// the same message.
				throw new AttributeCannotBeAddedException(ae.getMessage());
			}
		}
	}
		
	public void setProtocol(String protocol) throws AttributeCannotBeAddedException {
		if (!queryMethodExists) {
			style_.setProtocol(protocol);
			queryMethodExists = true;
		}
	}
		
	public void setDevice(String device) throws AttributeCannotBeAddedException {
		if (!queryMethodExists) {
			style_.setDevice(device);
			queryMethodExists = true;
		}
	}
		
	public void setStyleId(String styleId) throws AttributeCannotBeAddedException {
		if (!styleSpecExists) {
			style_.setStyleId(styleId);
			styleSpecExists = true;
		}
	}
		
	public void setInlineStyle(String inlineStyle) throws AttributeCannotBeAddedException {
		if (!styleSpecExists) {
			style_.setInlineStyle(inlineStyle);
			styleSpecExists = true;
		}
	}

	public AxmlExtensionInterface getExtensionObject() {
		return style_;
	}

	/**
	  * Returns the name of this element.
	  * this element is to be used during processing of parse trees.
	  *
	  * @return             The name of this element.
	  */
	  public String getName() {
		return "AmlStyle";
	  }
}
