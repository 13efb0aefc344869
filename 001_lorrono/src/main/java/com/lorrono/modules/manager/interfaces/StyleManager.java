package com.lorrono.modules.manager.interfaces;

import com.lorrono.modules.manager.exceptions.StyleManagerException;
import com.lorrono.modules.maps.MapContainer;
import com.lorrono.modules.maps.interfaces.MapInterface;

/**
 * Style management interface
 * This class defines what methods external components have
 * to implement if they want to support styling.
 */
public interface StyleManager {
  
  /**
   * Slash-separated key, in the same path form as the StyleManagerConfig entries.
   */
  public static final String CONFIG_FILE_PROPERTY_NAME = "/Lorrono/Config/System/StyleManager/Config";

  /* supplies the required Map information to the StyleManager 
   */
  public MapContainer getMapContainer(String pathname) throws StyleManagerException;
  
  /**
   * The map operations report failure through StyleManagerException rather than through a return
   * value.
   */
  public void modifyStyleMap(MapInterface map)  throws StyleManagerException;
  public void createStyleMap(MapInterface map)  throws StyleManagerException;
  public void deleteStyleMap(MapInterface map)  throws StyleManagerException;


}
