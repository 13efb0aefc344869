/*
 * Holds the shared settings for loading presentation handlers and gives each handler it loads the
 * current profile and one common manager. The setters only store values for subclasses to use,
 * except the logger, which is not kept but passed straight to the manager. Subclasses supply
 * getContents to render an element.
 */
package com.lorrono.modules.presentation.loaders;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.engine.logging.interfaces.LoggerInterface;
import com.lorrono.modules.HandlerManager;
import com.lorrono.modules.interfaces.HandlerManagerInterface;
import com.lorrono.modules.maps.interfaces.MapContainerInterface;
import com.lorrono.modules.presentation.interfaces.PresentationHandlerInterface;
import com.lorrono.modules.presentation.loaders.interfaces.HandlerLoaderInterface;
import com.lorrono.profile.interfaces.UAProfile;
import com.lorrono.util.FormRedirectionInfo;
import com.lorrono.util.PageCache;

public abstract class HandlerLoader implements HandlerLoaderInterface {

  /**
   * Created along with the loader, so every handler loaded by this instance registers with the
   * same manager.
   */
  protected HandlerManagerInterface oHandlerManager = new HandlerManager();
  protected MapContainerInterface oMapContainer;
  protected UAProfile oUAProfile;
  protected String oCacheURL;
  protected PageCache oPageCache;
  protected String sDynamicURL;
  protected FormRedirectionInfo oFormRedirectionInfo;

  /**
   * Profile and manager are set before the handler is registered and initialised, so init can
   * already use both. Calling setUAProfile later changes only the loader's field, not handlers
   * already loaded.
   */
  public void loadHandler(PresentationHandlerInterface handlerInterface) {
    handlerInterface.setUAProfile(this.oUAProfile);
    handlerInterface.setHandlerManager(this.oHandlerManager);

    this.oHandlerManager.addHandler(handlerInterface);

    handlerInterface.init();
  }

  public void setMapContainer(MapContainerInterface oContainerInterface) {
    this.oMapContainer = oContainerInterface;
  }

  public MapContainerInterface getMapContainer() {
    return this.oMapContainer;
  }

  public void setUAProfile(UAProfile UAProfile) {
    this.oUAProfile = UAProfile;
  }

  public void setPageCache(PageCache cache) {
     this.oPageCache = cache;
  }

  public void setCacheURL(String sURL) {
     this.oCacheURL = sURL;
  }

  public void setDynamicURL(String sURL) {
		this.sDynamicURL = sURL;
	}

  public void setFormRedirectionInfo(FormRedirectionInfo oInfo) {
    this.oFormRedirectionInfo = oInfo;
  }

  /**
   * A logger set here applies to the manager, so set it before loading handlers if init should
   * log.
   */
  public void setLogger(LoggerInterface oLogger) {

    this.oHandlerManager.setLogger(oLogger);

  }

  public abstract String getContents(AxmlElement oAmlElement);
}
