/*
 * Declares how a loader is configured with a map container, a profile, cache settings, redirection
 * info, a dynamic URL and a logger. It also declares how the loader registers presentation
 * handlers and produces contents for an AXML element.
 */
package com.lorrono.modules.presentation.loaders.interfaces;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.engine.logging.interfaces.LoggerInterface;
import com.lorrono.modules.maps.interfaces.MapContainerInterface;
import com.lorrono.modules.presentation.interfaces.PresentationHandlerInterface;
import com.lorrono.profile.interfaces.UAProfile;
import com.lorrono.util.FormRedirectionInfo;
import com.lorrono.util.PageCache;

public interface HandlerLoaderInterface {

  public void setMapContainer(MapContainerInterface mapContainer);
  public void setUAProfile(UAProfile uaProfile);
  public void setCacheURL(String sCacheURL);
	public void setPageCache(PageCache cache);
  public void setFormRedirectionInfo(FormRedirectionInfo oInfo);
	public void setDynamicURL(String sURL);

  public void setLogger(LoggerInterface logger);

  public void loadHandler(PresentationHandlerInterface presentationHandlerInterface);
  /**
   * HandlerLoader leaves this to its subclasses.
   */
  public String getContents(AxmlElement amlElement);

}
