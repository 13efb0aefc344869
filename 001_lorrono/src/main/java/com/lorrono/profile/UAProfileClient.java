/*
 * Answers UAProfile queries by reading named properties from a Client and converting each raw
 * string. Plain getters return the string unchanged, Boolean getters use Boolean.valueOf, and
 * integer getters parse through toInt, which yields -1 on failure. List getters split on commas,
 * and dimension getters split "WxH" values on X. Profile IDs are picked by position from the
 * multi-valued parentId property and mapped through ProfileNames.convert; the markup and XML IDs
 * are cached until setClient swaps the client. Every lookup reads client_, so a client must be
 * supplied by the constructor or by setClient before any getter is called.
 */
package com.lorrono.profile;

import com.lorrono.profile.interfaces.UAProfile;
import com.iplanet.services.cdm.Client;

import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.StringTokenizer;

/**
 * An implementation of the UAProfile interface (com.lorrono.profile.interfaces.UAProfile).
 * 
 * This UAProfile implementation gets its user agent profile information from the
 * properties of an iPlanet client.
 *
 * @see			com.lorrono.profile.interfaces.UAProfile
 */
public class UAProfileClient implements UAProfile
{
  
   /**
    * Source of every property value; it stays null after the no-argument constructor until
    * setClient is called.
    */
   private Client client_;
   private HashMap additionalAttrs_;
   public static String COMMA = ",";
   public static String PIPE = "|";
   /**
    * Separator for paired dimension values such as ScreenSize; callers upper-case the value first
    * so that a lower-case "x" also splits.
    */
   public static String X = "X";

   //property names
   public static String CLIENT_TYPE = "clientType";
   public static String CONTENT_TYPE = "contentType";
   public static String FILE_PATH = "filePath";
   public static String PARENT_ID = "parentId";
   public static String USER_AGENT = "userAgent";
   //hard
   public static String BLUE_TOOTH_PROFILE = "BluetoothProfile";
   public static String BITS_PER_PIXEL = "BitsPerPixel";
   public static String COLOR_CAPABLE = "ColorCapable";
   public static String CPU = "CPU";
   public static String IMAGE_CAPABLE = "ImageCapable";
   public static String INPUT_CHARSET = "InputCharset";
   public static String KEYBOARD = "Keyboard";
   public static String MODEL = "Model";
   public static String NUMBER_OF_SOFT_KEYS = "NumberOfSoftKeys";
   public static String OUTPUT_CHARSET = "OutputCharset";
   public static String PIXEL_ASPECT_RATIO = "PixelAspectRatio";
   public static String POINTING_RESOLUTION = "PointingResolution";
   public static String SCREEN_SIZE = "ScreenSize";
   public static String SCREEN_SIZE_CHAR = "ScreenSizeChar";
   public static String SOUND_OUTPUT_CAPABLE = "SoundOutputCapable";
   public static String STANDARD_FONT_PROPORTIONAL = "StandardFontProportional";
   public static String TEXT_INPUT_CAPABLE = "TextInputCapable";
   public static String VENDOR = "Vendor";
   public static String VOICE_INPUT_CAPABLE = "VoiceInputCapable";
   //sdk
   public static String ACCEPT_DOWNLOADABLE_SOFTWARE = "AcceptDownloadableSoftware";
   public static String AUDIO_INPUT_ENCODER = "AudioInputEncoder";
   public static String CCPP_ACCEPT = "CcppAccept";
   public static String CCPP_ACCEPT_CHARSET = "CcppAccept-Charset";
   public static String CCPP_ACCEPT_ENCODING = "CcppAccept-Encoding";
   public static String CCPP_ACCEPT_LANGUAGE = "CcppAccept-Language";
   public static String DOWNLOADABLE_SOFTWARE_SUPPORT = "DownloadableSoftwareSupport";
   public static String JAVA_ENABLED = "JavaEnabled";
   public static String JAVA_PLATFORM = "JavaPlatform";
   public static String JVM_VERSION = "JVMVersion";
   public static String MEXE_CLASSMARK = "MexeClassmark";
   public static String MEXE_CLASSMARKS = "MexeClassmarks";
   public static String MEXE_SECURE_DOMAINS = "MexeSecureDomains";
   public static String MEXE_SPEC = "MexeSpec";
   public static String OS_NAME = "OSName";
   public static String OS_VENDOR = "OSVendor";
   public static String OS_VERSION = "OSVersion";
   public static String SOFTWARE_NUMBER = "SoftwareNumber";
   public static String VIDEO_INPUT_ENCODER = "VideoInputEncoder";
   //nap
   public static String CURRENT_BEARER_SERVICE = "CurrentBearerService" ;
   public static String SECURITY_SUPPORT = "SecuritySupport" ;
   public static String SUPPORTED_BEARERS = "SupportedBearers" ;
   public static String SUPPORTED_BLUETOOTH_VERSION = "SupportedBluetoothVersion";
   //chtmlHTML
   public static String BROWSER_NAME = "BrowserName";
   public static String BROWSER_VERSION = "BrowserVersion";
   public static String DOWNLOADABLE_BROWSER_APPS = "DownloadableBrowserApps";
   public static String FRAMES_CAPABLE = "FramesCapable";
   public static String HTML_VERSION = "HtmlVersion";
   public static String JAVA_APPLET_ENABLED = "JavaAppletEnabled";
   public static String JAVA_SCRIPT_ENABLED = "JavaScriptEnabled";
   public static String JAVA_SCRIPT_VERSION = "JavaScriptVersion";
   public static String PREFERENCES_FOR_FRAMES = "PreferencesForFrames";
   public static String TABLES_CAPABLE = "TablesCapable";
   public static String XHTML_MODULES = "XhtmlModules";
   public static String XHTML_VERSION = "XhtmlVersion";
   //wml
   public static String SUPPORTED_PICTOGRAM_SET = "SupportedPictogramSet";
   public static String WAP_DEVICE_CLASS = "WapDeviceClass";
   public static String WAP_PUSH_MSG_PRIORITY = "WapPushMsgPriority";
   public static String WAP_PUSH_MSG_SIZE = "WapPushMsgSize";
   public static String WAP_VERSION = "WapVersion";
   public static String WML_DECK_SIZE = "WmlDeckSize";
   public static String WML_SCRIPT_LIBRARIES = "WmlScriptLibraries";
   public static String WML_SCRIPT_VERSION = "WmlScriptVersion";
   public static String WML_VERSION = "WmlVersion";
   public static String WTAI_LIBRARIES = "WtaiLibraries";
   public static String WTA_VERSION = "WtaVersion";
   //PUSH
   public static String PUSH_ACCEPT = "Push-Accept";
   public static String PUSH_ACCEPT_CHARSET = "Push-Accept-Charset";
   public static String PUSH_ACCEPT_ENCODING = "Push-Accept-Encoding";
   public static String PUSH_ACCEPT_LANGUAGE = "Push-Accept-Language";
   public static String PUSH_ACCEPT_APPID = "Push-Accept-AppID";
   public static String PUSH_MSG_SIZE = "Push-MsgSize";
   public static String PUSH_MAX_PUSH_REQ = "Push-MaxPushReq";
   /**
    * Same property name as WML_DECK_SIZE, so getPDUSize falls back to the client's WmlDeckSize
    * value.
    */
   public static String PDU_SIZE = WML_DECK_SIZE;

   /**
    * Filled lazily by getXmlID and getAmlID, and cleared by setClient so they are recomputed for a
    * new client.
    */
   private String xmlID;
   private String amlID;
   /**
    * A value of -1 means no explicit PDU size has been set, and getPDUSize then reads the size
    * from the client.
    */
   private int iPDUSize = -1;

   /**
    * Leaves client_ null, so setClient must be called before any property getter.
    */
   public UAProfileClient(){}

   public UAProfileClient(Client client)
   {
  	   setClient(client);
   }

   public void setClient(Client client)
   {
	  client_ = client;
          // Clearing the cached IDs stops getXmlID and getAmlID from returning values derived from
          // the previous client.
          xmlID = null;
          amlID = null;
   }


   /**
    * Returns the markup profile ID (Wml, Html, etc.), taken from the
    * second-to-last parent of the client.
    */
   public String getAmlID(){

     // Computed on the first call only. When no parent exists at that position, the Set-based
     // getToken returns an empty string; convert passes it through and the empty string is cached.
     if(amlID==null) {
       Set parents = getClientProperties(PARENT_ID);
       // Index -2 selects the second-to-last parent in iteration order: with parents [A, B, C] it
       // resolves to position 1, giving B.
       String tamlID = getToken(parents,-2);
       if(tamlID!=null){
         amlID = ProfileNames.convert(tamlID);
       }else{
         amlID = null;
       }
     }

     return amlID;
   }

   /**
    * Returns the profile ID taken from the last parent of the client.
    */
   public String getXmlID() {
     if(xmlID==null) {
       Set parents = getClientProperties(PARENT_ID);
       // Index -1 selects the last parent in iteration order, for example C from [A, B, C]; with a
       // single parent it is that parent.
       xmlID = ProfileNames.convert(getToken(parents,-1));
     }

     return xmlID;
   }

    /**
     * These profile-metadata methods return fixed values and do not read the client.
     */
    public Date getCreated() { return null; }
    public Date getLastModified() { return null; }
    public String getLocation() { return "Client"; }
    /**
     * Overrides are refused, since both override accessors answer false.
     */
    public Boolean getAllowOverride() { return Boolean.FALSE; }

    public boolean allowOverride(){ return false; }


    /**
     * Index 0 selects the first parent in iteration order; unlike the two IDs above, this one is
     * not cached and is read from the client on each call.
     */
    public String getBaseProfileID() {

      Set parents = getClientProperties(PARENT_ID);
      String baseId = getToken(parents,0);
      return ProfileNames.convert(baseId);
    }

    public UAProfileBase getBaseProfile() {
        return null;
    }

    public HashMap getAdditionalAttributes() {
        return null;
    }




    public String getKeyboard() {
	return getClientProperty(KEYBOARD);
    }
    public Boolean getImageCapable() {
      // Boolean.valueOf yields TRUE only for a case-insensitive "true"; null or any other text,
      // such as "yes" or "1", gives FALSE, so a missing property reads as not capable.
      String imgCap = getClientProperty(IMAGE_CAPABLE);
	  return Boolean.valueOf(imgCap);
    }
    public boolean isImageCapable() {
	// Unboxes the Boolean above, so it carries the same rule that only "true" counts.
	return getImageCapable().booleanValue();
    }
    public Boolean getVoiceInputCapable() {
      String voiceInputCap = getClientProperty(VOICE_INPUT_CAPABLE);
      return Boolean.valueOf(voiceInputCap);
    }
    public boolean isVoiceInputCapable() {
	return getVoiceInputCapable().booleanValue();
    }
    public String getVendor() {
      return getClientProperty(VENDOR);
    }
    public String getModel() {
      return getClientProperty(MODEL);
    }
    public String getScreenSize() {
      return getClientProperty(SCREEN_SIZE);
    }
    public String getScreenSizeChar() {
      return getClientProperty(SCREEN_SIZE_CHAR);
    }
    public int getScreenHeight() {
      // A ScreenSize of "176x208" becomes "176X208" and splits on X into "176" and "208", so
      // position 1 gives 208; a value without an X has no second token and gives -1.
      return getIntToken(getScreenSize().toUpperCase(),X,1);
    }
    public int getScreenHeightChar() {
	return getIntToken(getScreenSizeChar().toUpperCase(),X,1);
    }
    public int getScreenWidth() {
	// Position 0 gives the width, for example 176 from "176x208".
	return getIntToken(getScreenSize().toUpperCase(),X,0);
    }
    public int getScreenWidthChar() {
      return getIntToken(getScreenSizeChar().toUpperCase(),X,0);
    }
    public String getPixelAspectRatio() {
      return getClientProperty(PIXEL_ASPECT_RATIO);
    }
    public int getPixelAspectRatioWidth() {
	// PixelAspectRatio has the same "WxH" form, so "1x2" gives width 1 here and height 2 below.
	return getIntToken(getPixelAspectRatio().toUpperCase(),X,0);
    }
    public int getPixelAspectRatioHeight() {
      return getIntToken(getPixelAspectRatio().toUpperCase(),X,1);
    }


    public Boolean getStandardFontProportional() {
         return Boolean.valueOf(getClientProperty(STANDARD_FONT_PROPORTIONAL));
    }
    public boolean isStandardFontProportional() {
         return getStandardFontProportional().booleanValue();
    }


    public String getCPU() {
	return getClientProperty(CPU);
    }
    public int getBitsPerPixel() {
      // Returns -1 when the property is missing or is not a plain decimal integer, as with "16
      // bits".
      return toInt(getClientProperty(BITS_PER_PIXEL));
    }

    public String[] getOutputCharSet() {
      // StringTokenizer drops empty entries and does not trim, so "UTF-8,,ISO-8859-1" gives two
      // entries and "a, b" gives "a" and " b".
      return getTokens(getClientProperty(OUTPUT_CHARSET),COMMA);
    }


    public Boolean getTextInputCapable() {
      return Boolean.valueOf(getClientProperty(TEXT_INPUT_CAPABLE));
    }
    public boolean isTextInputCapable() {
	return getTextInputCapable().booleanValue();
    }

    public int getNumberOfSoftKeys() {
	     return toInt(getClientProperty(NUMBER_OF_SOFT_KEYS));
    }

    public Boolean getSoundOutputCapable()
    {
	     return Boolean.valueOf(getClientProperty(SOUND_OUTPUT_CAPABLE));
    }
    public boolean isSoundOutputCapable() {
	return getSoundOutputCapable().booleanValue();
    }
    public Boolean getColorCapable() {
        return Boolean.valueOf(getClientProperty(COLOR_CAPABLE));
    }
    public boolean isColorCapable() {
    return getColorCapable().booleanValue();
    }
    public String[] getInputCharSet() {
      return getTokens(getClientProperty(INPUT_CHARSET),COMMA);
    }
    public String getPointingResolution() {
	return getClientProperty(POINTING_RESOLUTION);
    }
    public String[] getVideoInputEncoder() {
      return getTokens(getClientProperty(VIDEO_INPUT_ENCODER),COMMA);
    }

    public Boolean getAcceptDownloadableSoftware() {
      return Boolean.valueOf(getClientProperty(ACCEPT_DOWNLOADABLE_SOFTWARE));
    }
    public boolean acceptDownloadableSoftware() {
	return getAcceptDownloadableSoftware().booleanValue();
    }
    public String[] getAudioInputEncoder() {
	return getTokens(getClientProperty(AUDIO_INPUT_ENCODER),COMMA);
    }
    public String getMexeClassmark() {
	return getClientProperty(MEXE_CLASSMARK);
    }
    public String getRecipientAppAgent() {
      return getClientProperty(USER_AGENT);
    }
    public String getOSName() {
	return getClientProperty(OS_NAME);
    }
    public String getOSVendor() {
	return getClientProperty(OS_VENDOR);
    }
    public String getOSVersion() {
	return getClientProperty(OS_VERSION);
    }
    public String getSoftwareNumber() {
	return getClientProperty(SOFTWARE_NUMBER);
    }
    public String getMexeSpec() {
	return getClientProperty(MEXE_SPEC);
    }
    public String[] getDownloadableSoftwareSupport() {
	return getTokens(getClientProperty(DOWNLOADABLE_SOFTWARE_SUPPORT),COMMA);
    }

    public String[] getJVMVersion() {
	return getTokens(getClientProperty(JVM_VERSION),COMMA);
    }

    public String[] getSupportedBearers()
    {
	return getTokens(getClientProperty(SUPPORTED_BEARERS),COMMA);
    }

    public String getCurrentBearerService()
    {
	return getClientProperty(CURRENT_BEARER_SERVICE);
    }

    public String getSecuritySupport()
    {
	return getClientProperty(SECURITY_SUPPORT);
    }

    public Boolean getFramesCapable()
    {
	return Boolean.valueOf(getClientProperty(FRAMES_CAPABLE));
    }
    public boolean isFramesCapable()
    {
	return getFramesCapable().booleanValue();
    }

    public String getJavaScriptVersion()
    {
      return getClientProperty(JAVA_SCRIPT_VERSION);
    }

    public String getBrowserName()
    {
      return getClientProperty(BROWSER_NAME);
    }

    public String getBrowserVersion()
    {
      return getClientProperty(BROWSER_VERSION);
    }

    public String[] getCcppAcceptLanguage()
    {
	return getTokens(getClientProperty(CCPP_ACCEPT_LANGUAGE),COMMA);
    }

    public String[] getDownloadableBrowserApps()
    {
	return getTokens(getClientProperty(DOWNLOADABLE_BROWSER_APPS),COMMA);
    }

    public Boolean getPreferenceForFrames()
    {
      return Boolean.valueOf(getClientProperty(PREFERENCES_FOR_FRAMES));

    }
    public boolean hasPreferenceForFrames()
    {
	return getPreferenceForFrames().booleanValue();
    }

    public String[] getCcppAcceptCharSet()
    {
       return getTokens(getClientProperty(CCPP_ACCEPT_CHARSET),COMMA);
    }

    public Boolean getTablesCapable()
    {
	return Boolean.valueOf(getClientProperty(TABLES_CAPABLE));
    }
    public boolean isTablesCapable()
    {
	return getTablesCapable().booleanValue();
    }

    public String[] getCcppAcceptEncoding()
    {
	return getTokens(getClientProperty(CCPP_ACCEPT_ENCODING),COMMA);
    }

    public String getXhtmlVersion()
    {
	return getClientProperty(XHTML_VERSION);
    }
    public String getHtmlVersion()
    {
	return getClientProperty(HTML_VERSION);
    }
    public String[] getXhtmlModules()
    {
	return getTokens(getClientProperty(XHTML_MODULES),COMMA);
    }

    public String[] getCcppAccept()
    {
      return getTokens(getClientProperty(CCPP_ACCEPT),COMMA);
    }
    public String[] getWmlScriptVersion()
    {
	return getTokens(getClientProperty(WML_SCRIPT_VERSION),COMMA);
    }
    public String[] getWmlScriptLibraries()
    {
	return getTokens(getClientProperty(WML_SCRIPT_LIBRARIES),COMMA);
    }
    public int getWapPushMsgSize()
    {
	return toInt(getClientProperty(WAP_PUSH_MSG_SIZE));
    }
    public int getPDUSize()
    {
        // Until setPDUSize stores another value, each call re-reads and re-parses the client
        // property instead of caching it.
        if(iPDUSize==-1)
        {
          return toInt(getClientProperty(PDU_SIZE));
        }
        return iPDUSize;
    }
    public String getWapPushMsgPriority()
    {
	return getClientProperty(WAP_PUSH_MSG_PRIORITY);
    }
    public String[] getWtaiLibraries()
    {
      return getTokens(getClientProperty(WTAI_LIBRARIES),COMMA);
    }
    public String[] getWmlVersion()
    {
	return getTokens(getClientProperty(WML_VERSION),COMMA);
    }
    public String getWapVersion()
    {
	return getClientProperty(WAP_VERSION);
    }
    public String getWapDeviceClass()
    {
	return getClientProperty(WAP_DEVICE_CLASS);
    }

    /**
     * changedAfter, equals and toString return constants without consulting the client. This
     * equals overload takes a UAProfile, so it does not replace Object.equals.
     */
    public boolean changedAfter(Date date) {
	return false;
    }
    public boolean equals(UAProfile profile){
	return false;
    }

    public String toString() {
	return null;
    }

    /**
     * Overrides the client's WmlDeckSize for getPDUSize; passing -1 restores the fallback to the
     * client property.
     */
    public void setPDUSize(int pduSize){
        iPDUSize = pduSize;
    }

    private String reverse(String source){
       return new StringBuffer(source).reverse().toString();
    }

    /**
     * Returns the token at zero-based position number, or null when the source has fewer tokens; a
     * negative number matches on the first pass and returns the first token. Consecutive
     * delimiters count as one, so "176XX208" still gives "208" at position 1.
     */
    private String getToken(String source, String delim, int number){
      StringTokenizer st = new StringTokenizer(source,delim);

      String token = null;
      boolean done = false;
      int index = 0;
      // The done flag ends the loop once the wanted token is taken, so later tokens are not read.
      while(st.hasMoreTokens() && !done){
          String currtoken = st.nextToken();
          if(index>=number){
              token = currtoken;
              done = true;
          }
          index++;
      }

      return token;
    }

    /**
     * Combines the positional lookup with toInt, so a missing token and non-numeric text both come
     * back as -1.
     */
    private int getIntToken(String source, String delim, int number){
      String stoken = getToken(source,delim,number);
      return toInt(stoken);
    }

    /**
     * Null, empty or non-numeric input and values outside the int range all give -1; the failure
     * is printed rather than rethrown.
     */
    private int toInt(String str){
      int val = -1;
      try {
	  val = Integer.parseInt(str);
      } catch(Exception ex) {
	  ex.printStackTrace();
      }
      return val;
    }

    private String[] getTokens(String source, String delim){
      StringTokenizer st = new StringTokenizer(source,delim);
      // countTokens sizes the array exactly, so an empty source yields a zero-length array rather
      // than null.
      String tokens[] = new String[st.countTokens()];

      int index=0;
      while(st.hasMoreTokens()){
          tokens[index]=st.nextToken();
          index++;
      }

      return tokens;
    }

    /**
     * Every single-valued getter goes through here and receives the client's value for the name
     * without conversion.
     */
    private String getClientProperty(String propName){

		return client_.getProperty(propName);
    }

	/**
	 * Returns the multi-valued property as a Set; the parent-ID lookups depend on its iteration
	 * order.
	 */
	private Set getClientProperties(String propName){
	  return client_.getProperties(propName);
	}

	// A negative index counts back from the end of the set.
	private String getToken(Set parents,int index){
        	// Starts as an empty string, so an empty set or an index past the end returns ""
        	// rather than null.
        	String token = "";
		int i = 0;
        	Iterator it = parents.iterator();

		// A negative index becomes absolute by adding the size: size 3 and index -2 give 1. If the
		// result is still negative, as with size 1 and index -2 giving -1, the skip loop does not
		// run and the first element is returned.
		if(index<0){
          		int size = parents.size();
          		index = size + index;
        	}

        	// Skips the first index elements; if the set runs out early, the check below finds no
        	// element and the empty string is kept.
        	while(i<index && it.hasNext()){
          		it.next();
          		i++;
        	}

        	// The element is cast to String, so the parentId values must be strings.
        	if(it.hasNext())
          		token = (String)it.next();

        	return token;
      	}
}
