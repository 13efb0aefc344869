package com.lorrono.engine;

import com.lorrono.aml.base.interfaces.AmlElement;
import com.lorrono.axml.AxmlBaseElement;
import com.lorrono.axml.AxmlDocument;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.engine.interfaces.LorronoEngineInterface;
import com.lorrono.engine.logging.interfaces.LoggerInterface;
import com.lorrono.exceptions.LorronoException;
import com.lorrono.modules.manager.StyleManagerFactory;
import com.lorrono.modules.manager.exceptions.StyleManagerException;
import com.lorrono.modules.manager.interfaces.StyleManager;
import com.lorrono.modules.manager.log.StyleLogger;
import com.lorrono.modules.maps.interfaces.MapContainerInterface;
import com.lorrono.modules.presentation.loaders.interfaces.HandlerLoaderInterface;
import com.lorrono.profile.interfaces.UAProfile;
import com.lorrono.util.Cache;
import com.lorrono.util.ClassUtils;
import com.lorrono.util.FormRedirectionInfo;
import com.lorrono.util.PageCache;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;

/**
 * Renders an AXML tree with a handler loader picked by the UAProfile XML id. The logger, style
 * manager and first-run flag are static, so every instance shares them.
 */
public class LorronoEngine implements LorronoEngineInterface {
  private final static String MODULE_PATH = "com.lorrono.modules";

  private final static String PATH_SEPARATOR = ".";
  private final static String LOADER_SUFFIX = "HandlerLoader";

  private static LoggerInterface oLogger;
  private LoggerInterface oLocalLogger;
  private Cache oCache;

  /**
   * Cleared only after a load attempt finishes without an exception. A failed attempt leaves it
   * true, so the next getContent tries again.
   */
  private static boolean bFirstRun = true;

	private static StyleManager oStyleManager = null;
  
  private final static String HTML_CONTENT_TYPE = "text/html";
  private final static String WML_CONTENT_TYPE = "text/vnd.wap.wml";
	private final static String HDML_CONTENT_TYPE = "text/x-hdml";    
  private final static String XHTML_CONTENT_TYPE = "text/html"; 
    
  /**
   * Keyed by UAProfile XML id. The same map drives loader lookup, so its keys must match the
   * handler names.
   */
  private static HashMap contentTypes = new HashMap();

  /**
   * Setup the ContentType
   */
  static {
    contentTypes.put("Html", HTML_CONTENT_TYPE);
    contentTypes.put("CHtml", HTML_CONTENT_TYPE);
    contentTypes.put("IHtml", HTML_CONTENT_TYPE);
    contentTypes.put("JHtml", HTML_CONTENT_TYPE);
    contentTypes.put("Wml", WML_CONTENT_TYPE);
    contentTypes.put("Hdml", HDML_CONTENT_TYPE);
    contentTypes.put("XHtml", XHTML_CONTENT_TYPE);
  }
  
  /**
   * Class initializer.
   * 
   * This sets the stylemanager config xml input stream
   * and logger instance.
   */
  public static void init(
  	InputStreamReader configReader, 
  	InputStream externalLib,
  	LoggerInterface logger) throws IOException {
        
    // This instance is thrown away, and only the static logger and style manager remain. bFirstRun
    // stays true, so the first getContent still runs loadStyleManager.
    LorronoEngine lorronoEngine = new LorronoEngine();
    lorronoEngine.setLogger(logger);
    lorronoEngine.initStyleManager(configReader, externalLib);
  }

  /**
   * Set the Cache instance for the engine to use
   */
  public void setCache(Cache cache) {
    oCache = cache;
  }

  /**
   * Gets the Cache instance from the engine.
   */
  public Cache getCache() {
    return oCache;
  }

  /**
   * Set the global logger for the engine to use
   */
  public synchronized void setLogger(LoggerInterface logger) {
    // Assigns the static logger, so it changes the logger for every engine. It also passes the
    // logger on to StyleManager logging.
    oLogger = logger;
    //set logger on stylemanager
    StyleLogger.setLogger(oLogger);
  }

  /**
   * Get the global logger instance.
   */
  public synchronized static LoggerInterface getLogger() {
    return oLogger;
  }

  /**
   * Set the local logger for the engine to use
   */
  public void setLocalLogger(LoggerInterface logger) {
    oLocalLogger = logger;
  }

  /**
   * Gets the local logger instance from the engine.
   */
  public LoggerInterface getLocalLogger() {
    return oLocalLogger;
  }

  /**
   * Loads the stylemanager once, falling back to the default config files
   */
  private synchronized void loadStyleManager() {
    try {
      // Checked again under the lock so that only one thread loads when several pass the unlocked
      // check in getContent.
      if (bFirstRun) {
      	boolean created = false;
      	try {
      		oStyleManager = StyleManagerFactory.getStyleManager();
	      	// A null result is treated as failure and falls back to the bundled config files.
	      	if (oStyleManager!=null) created = true;
      	} catch (StyleManagerException se) {
      	}
      	
      	if (!created) {
      		initStyleManager();
      	}
      	
        bFirstRun = false;
      }
        
    } catch (Exception ex) {
      // Errors are printed, not rethrown. Rendering goes on with whatever style manager is in
      // place.
      ex.printStackTrace();
    }
  }

  /**
   * Main process from the Aml
   */
  public Content processContent(AmlElement amlElement, UAProfile uaProfile)
      throws LorronoException {
    // amlElement must not be null.
    return processContent(amlElement.getAxmlElement(), uaProfile);
  }

  /**
   * Main process from the Axml
   */
  public Content processContent(AxmlElement axmlElement, UAProfile uaProfile)
      throws LorronoException {

    Content content = new Content();
    
    // Rendering runs before headers, and the cache receives the headers only after the content
    // type has been added.
    String contents = getContent(axmlElement, uaProfile);
    content.setContents(contents);
    setHeaders(content, axmlElement, uaProfile);
    
    return content;
  }

  /**
   * return the Content from the Axml
   */
  public String getContent(AxmlElement axmlElement, UAProfile uaProfile)
      throws LorronoException {

    String contents = null;

    // An unlocked fast path; loadStyleManager checks the flag again.
    if (bFirstRun) {
      this.loadStyleManager();
    }

    //Setup the cache
    Cache cache = (oCache != null) ? oCache : new Cache();

    //get the logger - local or global
    LoggerInterface logger =
        (oLocalLogger != null) ? oLocalLogger : oLogger;

    //do this so we don't get NullPointers all over the place
    PageCache oPageCache = cache.getPageCache();
    FormRedirectionInfo formRedirectionInfo = cache.getFormRedirectionInfo();
    String dynamicURL = cache.getDynamicUrl();
    String cacheURL = cache.getCacheUrl();

    //Get the instance based on the UaProfile
    if (uaProfile != null) {
      // This id picks the loader class, the map container and the content type.
      String handlerClass = uaProfile.getXmlID();
      HandlerLoaderInterface loader = getLoader(handlerClass);
      
      if (loader != null) {
        
        //get data from stylemanager
        MapContainerInterface mapContainer = getMapContainer(handlerClass);
        // Every setter must run before getContents, which reads them.
        loader.setMapContainer(mapContainer);

        loader.setUAProfile(uaProfile);
        loader.setCacheURL(cacheURL);
        loader.setPageCache(oPageCache);
        loader.setFormRedirectionInfo(formRedirectionInfo);
        loader.setDynamicURL(dynamicURL);
        loader.setLogger(logger);
        contents = loader.getContents(axmlElement);
      } else {
      	// A null loader means the device is unsupported.
      	throw new LorronoException("Sorry engine does not support your device");
      }
    }

    // Null when uaProfile is null, because no loader is tried.
    return contents;
  }

  /**
   * Only AxmlDocument roots get Content-type and Encoding headers. The cache gets the header set
   * whenever one was assigned.
   */
  private void setHeaders(Content content, AxmlElement axmlElement, UAProfile uaProfile) {
    if (axmlElement instanceof AxmlDocument) {
    	AxmlDocument document = (AxmlDocument)axmlElement;
      // Assumes every AxmlDocument is also an AxmlBaseElement.
      String encoding = ((AxmlBaseElement)document).getAxmlAttributeValue("encoding");
      setContentType(content, uaProfile, encoding);
    }
    if (oCache!=null) {
   		oCache.setHeaders(content.getHeaders());
    }
  }

  public static void setContentType(
  	Content content, UAProfile uaProfile, String encoding) {
  	
    // For example, Wml with encoding UTF-8 gives "text/vnd.wap.wml; charset=UTF-8" plus an
    // Encoding header.
    String contentType = (String)contentTypes.get(uaProfile.getXmlID());

    // An empty encoding is treated the same as null, so no charset is added.
    if (encoding!=null && !encoding.equals("")) {
    	content.addHeader("Encoding", encoding);
    	contentType += "; charset=" + encoding;
    }
    
  	content.addHeader("Content-type", contentType);
  }
  
  /**
   * Get the configFile
   */
  private InputStreamReader getSMConfigReader() throws IOException {
    // Relative names resolve under the runtime class's package, the config subfolder next to it.
    Class thisClass = this.getClass();
    //get external one if defined
    InputStream config = thisClass.getResourceAsStream("config/stylemanager.xml");
    // An external config takes priority over the bundled internal one.
    if (config==null) {
    	//just use internal one
			config = thisClass.getResourceAsStream("config/stylemanagerinternal.xml");
    }

    // If neither resource exists, config is null and the InputStreamReader constructor throws
    // NullPointerException.
    return new InputStreamReader(config);
  }
  
  /**
   * Get the InternalLibs
   */
   private InputStream getSMInternalLib() throws IOException {
    Class thisClass = this.getClass();
    // Null if the jar resource is absent.
    return thisClass.getResourceAsStream("config/sminternallib.jar");
  }

  /**
   * Get the ExternalLibs
   */
   private InputStream getSMExternalLib() throws IOException {
    Class thisClass = this.getClass();
    return thisClass.getResourceAsStream("config/smexternallib.jar");
  }
    
  /**
   * Init the stylemanager
   * - uses default config files 
   */
  private void initStyleManager() throws IOException{
  	InputStreamReader configReader = 
  		getSMConfigReader();
  	InputStream internallib = getSMInternalLib();
  	InputStream externallib = getSMExternalLib();
  	
  	initStyleManager(configReader, internallib, externallib);
  }
  
  /**
   * Init the stylemanager
   * - uses default internal lib file
   */
  public void initStyleManager(InputStreamReader configReader, InputStream externalLib) throws IOException{
  	// The public variant always uses the bundled internal lib.
  	InputStream internalLib = getSMInternalLib();
  	initStyleManager(configReader, internalLib, externalLib);
  }
  
  /**
   * Init the stylemanager
   */
  private void initStyleManager(
  	InputStreamReader configReader, 
  	InputStream internalLib,
  	InputStream externalLib) throws IOException{
  	try {
			oStyleManager = 
				StyleManagerFactory.getStyleManager(
					configReader,
					internalLib, 
					externalLib);
  	} catch (StyleManagerException sm) {
  		sm.printStackTrace();
  		// Only the message is kept; the original exception is printed rather than chained.
  		throw new IOException(sm.getMessage());
  	}
  } 

  /* XML delegation handler - this utility finds the handler loader class by name */
  private HandlerLoaderInterface getLoader(String key) {

    // For example, key "Wml" gives "com.lorrono.modules.wml.WmlHandlerLoader". The key must not be
    // null.
    final String CONCAT
        = MODULE_PATH + PATH_SEPARATOR + key.toLowerCase() + PATH_SEPARATOR
        + key + LOADER_SUFFIX;

    return (HandlerLoaderInterface)ClassUtils.createElement(CONCAT);
  }

  /**
   * Retrieves the MapContainerInterface from stylemanager
   */
  private MapContainerInterface getMapContainer(String handler)
  	throws LorronoException {
  	
  	MapContainerInterface mapContainer = null;
  	
  	try {
	    //get the MapContainer from the StyleManager
	    mapContainer = oStyleManager.getMapContainer(handler);  		
  	} catch (StyleManagerException ex) {
  		// The StyleManagerException type is lost, and only its message reaches the caller.
  		throw new LorronoException(ex.getMessage());
  	}
  	
  	return mapContainer;
  }
}
