package com.lorrono.portal.wireless.services.rendering;

import com.lorrono.aml.AmlCollection;
import com.lorrono.aml.AmlDocument;
import com.lorrono.aml.AmlPage;
import com.lorrono.aml.base.interfaces.AmlElement;
import com.lorrono.engine.Content;
import com.lorrono.engine.interfaces.LorronoEngineFactory;
import com.lorrono.engine.interfaces.LorronoEngineInterface;
import com.lorrono.engine.logging.interfaces.LoggerInterface;
import com.lorrono.morpher.LorronoMorpher;
import com.lorrono.profile.UAProfileClient;
import com.lorrono.profile.interfaces.UAProfile;
import com.lorrono.util.Cache;
import com.iplanet.services.cdm.Client;

/**
 * The RenderingEngine is responsible for returning the actual content to the
 * calling applicaton. The final content is a string. The RenderingEngine uses
 * the Lorrono's morpher and engine APIs to render the content.
 */
public class RenderingEngine {
  /**
   * The cache this engine may hand to the native engine; it is used only when setupCache allows
   * it.
   */
  private Cache oCache;

  private LoggerInterface oLogger;

  /**
   * @param oCache
   *          com.lorrono.util.Cache
   */
  public void setCache(Cache oCache) {
    this.oCache = oCache;
  }

  /**
   * RenderingEngine constructor.
   * 
   * @param cache
   *          com.lorrono.util.Cache
   * @param renderLogger
   *          com.lorrono.engine.logging.interfaces.LoggerInterface
   */
  public RenderingEngine(Cache cache, LoggerInterface renderLogger) {
    setCache(cache);
    setRenderLogger(renderLogger);
  }

  /**
   * getNativeLorronoEngine gets the LorronoEngine required rendering the content.
   * 
   * @return com.lorrono.engine.interfaces.LorronoEngineInterface
   */
  private static LorronoEngineInterface getNativeLorronoEngine() {
    // Both the static setLogger and every render get their engine from this factory call.
    return LorronoEngineFactory.getLorronoEngine();
  }

  /**
   * setLogger sets the native logger.
   * 
   * @param logger
   *          com.lorrono.engine.logging.interfaces.LoggerInterface
   */
  public static void setLogger(LoggerInterface logger) {
    // Sets the logger on the native engine from the factory, not this instance's oLogger.
    // getLorronoEngine sets the local logger on each render.
    LorronoEngineInterface lorronoEngine = getNativeLorronoEngine();

    lorronoEngine.setLogger(logger);
  }

  /**
   * @param logger
   *          com.lorrono.engine.logging.interfaces.LoggerInterface
   */
  private void setRenderLogger(LoggerInterface logger) {
    oLogger = logger;
  }

  /**
   * Returns the AML content to the caller application.
   * 
   * @return com.lorrono.engine.Content
   * @param aml
   *          java.lang.String
   * @param client
   *          com.iplanet.services.cdm.Client
   */
  public Content renderContent(String aml, Client client)
      throws RenderingException {

    // Defaults: the cache may be used, parsing is forgiving and the AML is a whole document.
    return renderContent(aml, client, true, true);
  }

  /**
   * Transcodes the specified AML and returns the converted content. Converted
   * content is handed back to the calling application.
   * 
   * @return com.lorrono.engine.Content
   * @param aml
   *          java.lang.String
   * @param client
   *          com.iplanet.services.cdm.Client
   * @param cache
   *          if true, the cache may be used
   * @param forgive
   *          if true, make morpher non-strict towards morphing source errors
   */
  public Content renderContent(String aml, Client client, boolean cache,
      boolean forgive) throws RenderingException {
    return renderContent(aml, client, cache, forgive, false);
  }

  private static final String RENDERING_ENGINE = "Rendering engine ";

  private static final String NULL_CLIENT = "Null client...";

  /**
   * Transcodes the specified AML and returns the converted content. Converted
   * content is handed back to the calling application.
   * 
   * @return com.lorrono.engine.Content
   * @param aml
   *          java.lang.String
   * @param client
   *          com.iplanet.services.cdm.Client
   * @param cache
   *          if true, the cache may be used
   * @param forgive
   *          if true, make morpher non-strict towards morphing source errors
   * @param fragment
   *          if true, the AML is a fragment and the cache is not used
   */
  public Content renderContent(String aml, Client client, boolean cache,
      boolean forgive, boolean fragment) throws RenderingException {
    Content content = null;

    try {
      // The cache is decided first because getUAProfile reacts to a null cache and getLorronoEngine
      // attaches only a non-null one.
      Cache ocache = setupCache(fragment, cache);

      UAProfile uaprofile = getUAProfile(client, ocache);

      AmlElement amlElement = getAmlElement(aml, forgive, fragment);

      LorronoEngineInterface lorronoEngine = getLorronoEngine(ocache);
      content = renderContent(lorronoEngine, amlElement, uaprofile);
    } catch (Exception e) {
      // Every failure, including RenderingException from the helpers, is logged and rethrown with
      // only its message. A null client is therefore logged twice.
      oLogger.logError(e);

      throw new RenderingException(e.getMessage());
    }

    return content;
  }

  /**
   * set up the cache
   * 
   * @param fragment
   *          true if a fragment is rendered
   * @param cache
   *          true to use the cache
   */
  private Cache setupCache(boolean fragment, boolean cache) {
    // the cache is only used for whole documents
    boolean mCache = cache ? !fragment : cache;

    return (mCache ? oCache : null);
  }

  /**
   * Page size used when rendering without a cache.
   */
  private static int MAXSIZE = Integer.MAX_VALUE;

  /**
   * return the user agent profile of the client
   * 
   * @return com.lorrono.profile.interfaces.UAProfile
   * @param client
   *          com.iplanet.services.cdm.Client
   * @param cache
   *          com.lorrono.util.Cache
   */
  private UAProfile getUAProfile(Client client, Cache cache)
      throws RenderingException {
    UAProfile uaprof = null;
    // A null client is logged and rejected with RenderingException; no profile is built.
    if (client != null) {
      uaprof = new UAProfileClient(client);

      // Without a cache, the profile's PDU size is raised to MAXSIZE. The cast holds because
      // uaprof was just created as a UAProfileClient.
      if (cache == null) {
        ((UAProfileClient) uaprof).setPDUSize(MAXSIZE);
      }

    } else {
      oLogger.logError(RENDERING_ENGINE + NULL_CLIENT);

      throw new RenderingException(NULL_CLIENT);
    }

    return uaprof;
  }

  /**
   * Get AmlElement. For a fragment the contained element (or a collection of
   * the contained elements) is returned; otherwise a page is wrapped into a
   * document.
   * 
   * @return com.lorrono.aml.base.interfaces.AmlElement
   * @param aml
   *          java.lang.String
   * @param forgive
   *          if true, make morpher non-strict towards morphing source errors
   * @param fragment
   *          whether the AML is a fragment
   */
  private AmlElement getAmlElement(String aml, boolean forgive,
      boolean fragment) throws RenderingException {

    LorronoMorpher morpher = new LorronoMorpher(oLogger);
    try {
      boolean multiple = false;

      // a fragment may hold several top-level elements
      if (fragment) {
        // A fragment may hold several top-level elements, so the morpher is asked to accept more
        // than one.
        multiple = true;
      }

      Object amlObject = morpher.getAmlObject(aml, forgive, multiple);

      if (fragment) {
        // unwrap the document built around the fragment
        if (amlObject instanceof AmlDocument) {
          int numberChildren = ((AmlElement)amlObject).getNumberElements();

          // Any count other than one, including zero, gives an AmlCollection, and zero children
          // give an empty one. A child that cannot be read is logged and skipped, so the
          // collection can hold fewer than numberChildren.
          if (numberChildren != 1) {
            AmlCollection elements = new AmlCollection();
            
            for (int i=0;i<numberChildren;i++) {
              try {
                elements.addAmlElement(((AmlElement)amlObject).amlElementAt(i));
              }
              catch (Exception ex) {
                oLogger.logError(ex);
              }
            }
            
            return (AmlElement) elements;
          }

          try {
            // With exactly one child, that child replaces the document. If reading it fails, the
            // error is logged and the document itself is returned.
            amlObject = ((AmlElement)amlObject).amlElementAt(0);
          }
          catch (Exception ex) {
            oLogger.logError(ex);
          }
        }
      }
      else {
        // otherwise if it is an aml page then wrap it in a document
        if (amlObject instanceof AmlPage) {
          // A bare page is wrapped in a document; a result that is already a document passes
          // through unchanged.
          AmlDocument document = new AmlDocument();

          document.addAmlPage((AmlPage)amlObject);

          amlObject = document;
        }
      }

      // A result that is not an AmlElement fails this cast, and the caller sees a
      // RenderingException.
      return (AmlElement) amlObject;
    } catch (Exception e) {
      throw new RenderingException(e.getMessage());
    }
  }

  /**
   * Create the LorronoEngine object with the Cache.
   * 
   * @return com.lorrono.engine.interfaces.LorronoEngineInterface
   * @param cache
   *          com.lorrono.util.Cache
   */
  private LorronoEngineInterface getLorronoEngine(Cache cache) {
    LorronoEngineInterface lorronoEngine = getNativeLorronoEngine();

    // With no cache, setCache is not called, so the engine keeps whatever cache it already holds.
    if (cache != null) {
      lorronoEngine.setCache(cache);
    }

    // Set on every call so that engine messages for this render go to this engine's logger.
    lorronoEngine.setLocalLogger(oLogger);

    return lorronoEngine;
  }

  /**
   * Renders the AML content based on the Lorrono's API.
   * 
   * @return com.lorrono.engine.Content
   * @param lorronoEngine
   *          com.lorrono.engine.interfaces.LorronoEngineInterface
   * @param amlElement
   *          com.lorrono.aml.base.interfaces.AmlElement
   * @param uaprof
   *          com.lorrono.profile.interfaces.UAProfile
   */
  private Content renderContent(LorronoEngineInterface lorronoEngine,
      AmlElement amlElement, UAProfile uaprof) throws RenderingException {
    Content content = null;

    try {
      // Any failure is reduced to its message in a RenderingException.
      content = lorronoEngine.processContent(amlElement, uaprof);
    } catch (Exception e) {
      throw new RenderingException(e.getMessage());
    }

    return content;
  }

}
