/*
 * Contract the engine implements: callers set a cache and a global or local logger, then turn an
 * AML or AXML element plus a user-agent profile into a Content or a plain string.
 */
package com.lorrono.engine.interfaces;

import com.lorrono.aml.base.interfaces.AmlElement;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.engine.Content;
import com.lorrono.engine.logging.interfaces.LoggerInterface;
import com.lorrono.exceptions.LorronoException;
import com.lorrono.profile.interfaces.UAProfile;
import com.lorrono.util.Cache;

public interface LorronoEngineInterface {

	public void setCache(Cache cache); 
	public void setLogger(LoggerInterface logger);
	public void setLocalLogger(LoggerInterface logger);
	public Content processContent(AmlElement amlElement, UAProfile uaProfile) throws LorronoException;
	public Content processContent(AxmlElement axmlElement, UAProfile uaProfile) throws LorronoException;
	public String getContent(AxmlElement axmlElement, UAProfile uaProfile) throws LorronoException;
}
