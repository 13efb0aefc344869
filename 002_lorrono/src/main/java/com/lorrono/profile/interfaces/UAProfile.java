/*
 * A serializable, read-only view of a user agent's capabilities. It groups identity and metadata,
 * hardware, software, network, browser, WAP and WML attributes. Any attribute not covered by a
 * dedicated getter is returned in a map from getAdditionalAttributes.
 */
package com.lorrono.profile.interfaces;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;

public interface UAProfile extends Serializable
{
  /**
   * Getters for the two ids, which UAProfileCollection also uses on UAProfileBase to tell style
   * profiles from protocol profiles.
   */
  public String getXmlID();
  public String getAmlID();
  
  public Date getCreated();
  public Date getLastModified();
  public String getLocation();
  public boolean allowOverride();
  /**
   * Id of the profile that this one builds on; an empty value means it has none.
   */
  public String getBaseProfileID();

  /**
   * The group from here to isVoiceInputCapable describes the device hardware.
   */
  public int getBitsPerPixel();
  public boolean isColorCapable();
  public String getCPU();
  public boolean isImageCapable();
  public String[] getInputCharSet();
  public String getKeyboard();
  public String getModel();
  public int getNumberOfSoftKeys();
  public String[] getOutputCharSet();
  public String getPixelAspectRatio();
  /**
   * Numeric parts of the aspect ratio, listed next to the string form returned by
   * getPixelAspectRatio.
   */
  public int getPixelAspectRatioWidth();
  public int getPixelAspectRatioHeight();
  public String getPointingResolution();
  public String getScreenSize();
  /**
   * Numeric parts of the screen size; the Char versions below describe the same screen in
   * characters rather than pixels.
   */
  public int getScreenHeight();
  public int getScreenWidth();
  public String getScreenSizeChar();
  public int getScreenHeightChar();
  public int getScreenWidthChar();
  public boolean isSoundOutputCapable();
  public boolean isStandardFontProportional();
  public boolean isTextInputCapable();
  public String getVendor();
  public boolean isVoiceInputCapable();

  public boolean acceptDownloadableSoftware();
  public String[] getAudioInputEncoder();
  public String[] getDownloadableSoftwareSupport();
  public String[] getJVMVersion();
  public String getMexeClassmark();
  public String getMexeSpec();
  public String getOSName();
  public String getOSVendor();
  public String getOSVersion();
  /**
   * A non-empty recipient agent is what classes a profile as a device profile in
   * UAProfileCollection.
   */
  public String getRecipientAppAgent();
  public String getSoftwareNumber();
  public String[] getVideoInputEncoder();

  public String getCurrentBearerService();
  public String getSecuritySupport();
  public String[] getSupportedBearers();

  public String getBrowserName();
  public String getBrowserVersion();
  public String[] getCcppAccept();
  public String[] getCcppAcceptCharSet();
  public String[] getCcppAcceptEncoding();
  public String[] getCcppAcceptLanguage();
  public String[] getDownloadableBrowserApps();
  public boolean isFramesCapable();
  public String getHtmlVersion();
  public String getJavaScriptVersion();
  public boolean hasPreferenceForFrames();
  public boolean isTablesCapable();
  public String getXhtmlVersion();
  public String[] getXhtmlModules();

  public String getWapDeviceClass();
  public String getWapPushMsgPriority();
  public int getWapPushMsgSize();
  public String getWapVersion();
  public int getPDUSize();

  public String[] getWmlScriptLibraries();
  public String[] getWmlScriptVersion();
  public String[] getWmlVersion();
  public String[] getWtaiLibraries();

  /**
   * Returns a raw HashMap, so callers must cast its keys and values.
   */
  public HashMap getAdditionalAttributes();

  public String toString();
}
