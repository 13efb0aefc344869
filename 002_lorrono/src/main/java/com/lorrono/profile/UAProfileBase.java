/*
 * Holds the capability attributes of one user agent profile and resolves each unset attribute
 * through a chain of base profiles. Object fields use null and int fields use -1 to mean "not set
 * here", and most getters then ask baseProfile_, which asks its own base in turn. The fromXml
 * family parses text with XMLParser into an XMLHDOM and reads each value by a path of the form
 * "/uaprofile/<name>", with list attributes read as indexed repeats; toXml, toSubXml and toString
 * write resolved values back out. List setters sort the given array in place, and setScreenSize
 * and setPixelAspectRatio parse "width x height" text and derive the screen size in characters
 * once both are known. fromXmlFew, fromXmlFew2 and fromXmlBase load only fixed subsets of the
 * fields and leave the rest as they were.
 */
package com.lorrono.profile;

import com.lorrono.parsing.XMLException;
import com.lorrono.parsing.XMLHDOM;
import com.lorrono.parsing.XMLParser;
import com.lorrono.profile.interfaces.UAProfile;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * The UAProfileBase class holds the attributes of a
 * user agent profile. Attributes that are not set on
 * this profile are taken from its base profile, if any;
 * otherwise they are null (or -1 / false).
 */
public class UAProfileBase implements UAProfile, Cloneable {
	/**
	 * Delimiter for use in strings. In order
	 * to specify the screen dimensions and
	 * other attributes with width and height,
	 * it is necessary to specify them as, for
	 * example: 640 x 480. This just indicates
	 * the delimiter between the width and the
	 * height.
	 */
	public static final String DIMENSION_DELIMITER = "x";

	/**
	 * Delimiter for use in strings. Attributes
	 * which are arrays of strings are represented
	 * as comma separated lists of Strings.
	 */
	public static final String STRING_ARRAY_DELIMITER = ",";

	/**
	 * XML Document type External.
	 */
	public static final String EXTERNAL = "External";

	/**
	 * Override Document type.
	 */
	public static final String EXTERNAL_OVERRIDE = "Override";

	/**
	 * XML Document type Internal.
	 */
	public static final String INTERNAL = "Internal";

	/** Screen Size Units in Pixels */
	public static final String SCREEN_SIZE_UNITS_PIXEL = "pixel";

	/** Screen Size Units in Characters */
	public static final String SCREEN_SIZE_UNITS_CHAR = "char";

	/** Pointing Resolution in Pixels. */
	public static final String POINTING_RESOLUTION_PIXEL = "pixel";

	/** Pointing Resolution in Characters. */
	public static final String POINTING_RESOLUTION_CHAR = "char";

	/** Pointing Resolution in Lines. */
	public static final String POINTING_RESOLUTION_LINE = "line";

	/**
	 * Constructs an empty UAProfileBase instance.
	 */
	public UAProfileBase() {
	}

	/**
	 * Constructs a UAProfileBase instance that extends the given base profile.
	 */
	public UAProfileBase(UAProfileBase uaprofile) {
		// The base is kept by reference, not copied, so values set on it later show through this
		// profile's getters. The getters recurse along baseProfile_, so a chain that leads back to
		// this profile would recurse until the stack overflows.
		setBaseProfile(uaprofile);
	}

	//------------------------------------------------
	// Private Members
	//------------------------------------------------

	private String amlID_;

	/**
	 * Like amlID_, this is resolved through the base profile when null, and both identifiers are
	 * written first in every XML and text output.
	 */
	private String xmlID_;

	/**
	 * Creation and change timestamps are read and written through formatter as yyyyMMddHHmmss
	 * text. Unlike most fields, they are not looked up in the base profile when null.
	 */
	private Date dateCreated_;
	private Date dateLastModified_;
	/**
	 * The location is returned exactly as stored, with no fallback to the base profile.
	 */
	private String location_;
	/**
	 * Null means "not set on this profile". allowOverride() then defers to the base and finally
	 * answers false, while getAllowOverride() exposes the raw null so that toXml and clone can
	 * tell unset from false.
	 */
	private Boolean allowOverride_;

	// ------
	// The base profile this profile extends; attributes
	// not set here are taken from it
	// ------
	private String baseProfileID_;
	/**
	 * Getters follow this reference whenever their own field is unset. It is set by the
	 * constructor or by setBaseProfile and is never derived from baseProfileID_, which is only an
	 * identifier string.
	 */
	private UAProfileBase baseProfile_;

	/**
	 * Array attributes use null to mean unset. Every value that reaches one of these fields
	 * through its setter has been sorted, so comparisons and XML output do not depend on the order
	 * in which the values arrived.
	 */
	private String[] wmlScriptVersion_;
	private String[] videoInputEncoder_;
	/**
	 * Boolean attributes use the wrapper type so that null can mean unset; the matching
	 * is/has/accept methods turn null into the base profile's answer, or into false when there is
	 * no base.
	 */
	private Boolean framesCapable_;
	private String javaScriptVersion_;
	private String[] wmlScriptLibraries_;
	private String keyboard_;
	private String browserName_;
	private Boolean imageCapable_;
	private Boolean acceptDownloadableSoftware_;
	private Boolean voiceInputCapable_;
	private String[] audioInputEncoder_;
	private String mexeClassmark_;
	/**
	 * Int attributes start at -1, the unset marker. Getters fall back to the base only on exactly
	 * -1, and the output methods skip any value below zero.
	 */
	private int wapPushMsgSize_ = -1;
	private String vendor_;
	private String model_;
	private String browserVersion_;
	/**
	 * The recipient application agent is one of the few string fields whose getter never consults
	 * the base profile.
	 */
	private String recipientAppAgent_;
	private String[] ccppAcceptLanguage_;
	private String[] downloadableBrowserApps_;
	private String[] supportedBearers_;
	private Boolean standardFontProportional_;
	private String cpu_;
	private int pduSize_ = -1;
	private String wapPushMsgPriority_;
	private Boolean preferenceForFrames_;
	private int bitsPerPixel_ = -1;
	private String currentBearerService_;
	private String[] outputCharSet_;
	private String[] ccppAcceptCharset_;
	private String securitySupport_;
	private String[] wtaiLibraries_;
	private Boolean tablesCapable_;
	private String[] wmlVersion_;
	private Boolean textInputCapable_;
	private String wapDeviceClass_;
	private String wapVersion_;
	private String osVendor_;
	private String[] ccppAcceptEncoding_;
	private String osName_;
	private String xhtmlVersion_;
	private String htmlVersion_;
	private int numberOfSoftKeys_ = -1;
	private String mexeSpec_;
	private Boolean soundOutputCapable_;
	private Boolean colorCapable_;
	private String[] xhtmlModules_;
	private String[] downloadableSoftwareSupport_;
	private String osVersion_;
	private String[] jvmVersion_;
	private String[] ccppAccept_;
	private String[] inputCharSet_;
	private String pointingResolution_;
	private String softwareNumber_;

	// ------
	// Screen size in pixels as 'width x height', together
	// with the parsed width and height
	// ------
	private String screenSize_;
	/**
	 * This is filled only by parsing screenSize_ in setScreenSize, and it stays -1 until a size
	 * with that many tokens has been parsed.
	 */
	private int screenHeight_ = -1;
	private int screenWidth_ = -1;

	// ------
	// Screen size in characters as 'width x height', together
	// with the parsed width and height
	// ------
	private String screenSizeChar_;
	/**
	 * Set either by parsing an explicit screenSizeChar_ or by determineScreenSizeInChar dividing
	 * the pixel size by the pixel aspect ratio.
	 */
	private int screenHeightChar_ = -1;
	private int screenWidthChar_ = -1;

	// ------
	// Pixel aspect ratio as 'width x height', together
	// with the parsed width and height
	// ------
	private String pixelAspectRatio_;
	/**
	 * Parsed from pixelAspectRatio_; both numbers must be positive before
	 * determineScreenSizeInChar will compute a character size.
	 */
	private int pixelAspectRatioWidth_ = -1;
	private int pixelAspectRatioHeight_ = -1;

	// ------
	// Attributes not covered by the members above,
	// stored as name/value pairs
	// ------
	private HashMap additionalAttrs_;

	//------------------------------------------------
	// Constants
	//------------------------------------------------

	/**
	 * The tag of the profile root element.
	 */
	public static final String PROFILE_TAG = "uaprofile";

	/**
	 * Every lookup path starts with this prefix, and the readers keep its length as the point
	 * where each element name is swapped in. For example, "/uaprofile/" plus "vendor" gives
	 * "/uaprofile/vendor".
	 */
	private static final String PROFILE_PATH = "/" + PROFILE_TAG + "/";

	/**
	 * These are markup fragments for building tags; the brace and slash constants also build
	 * indexed DOM paths such as "/uaprofile/wmlversion[0]".
	 */
	private static final String LT = "<";
	private static final String GT = ">";
	private static final String END_LT = "</";
	private static final String LEFT_BRACE = "[";
	private static final String FORWARD_SLASH = "/";
	private static final String RIGHT_BRACE = "]";

	private static final String PROFILE_ID = "profileid";
	/**
	 * These names serve three roles at once: the tag written by toXml, the path segment read by
	 * fromXml and the key printed by toString. Changing one of them therefore changes every stored
	 * and printed format together.
	 */
	private static final String AML_ID = "amlid";
	private static final String XML_ID = "xmlid";
	private static final String DATE_CREATED = "datecreated";
	private static final String DATE_LAST_MODIFIED = "datelastmodified";
	private static final String LOCATION = "location";
	private static final String ALLOW_OVERRIDE = "allowoverride";
	private static final String PRESENTATION_STYLE = "presentationstyle";
	private static final String BASE_PROFILE_ID = "baseprofileid";
	private static final String WML_SCRIPT_VERSION = "wmlscriptversion";
	private static final String VIDEO_INPUT_ENCODER = "videoinputencoder";
	private static final String FRAMES_CAPABLE = "framescapable";
	private static final String JAVA_SCRIPT_VERSION = "javascriptversion";
	private static final String WML_SCRIPT_LIBRARIES = "wmlscriptlibraries";
	private static final String KEYBOARD = "keyboard";
	private static final String BROWSER_NAME = "browsername";
	private static final String IMAGE_CAPABLE = "imagecapable";
	private static final String ACCEPT_DOWNLOADABLE_SOFTWARE = "acceptdownloadablesoftware";
	private static final String VOICE_INPUT_CAPABLE = "voiceinputcapable";
	private static final String AUDIO_INPUT_ENCODER = "audioinputencoder";
	private static final String MEXE_CLASSMARK = "mexeclassmark";
	private static final String WAP_PUSH_MSG_SIZE = "wappushmsgsize";
	private static final String VENDOR = "vendor";
	private static final String MODEL = "model";
	private static final String BROWSER_VERSION = "browserversion";
	private static final String RECIPIENT_APP_AGENT = "recipientappagent";
	private static final String CCPP_ACCEPT_LANGUAGE = "ccppacceptlanguage";
	private static final String DOWNLOADABLE_BROWSER_APPS = "downloadablebrowserapps";
	private static final String SUPPORTED_BEARERS = "supportedbearers";
	private static final String STANDARD_FONT_PROPORTIONAL = "standardfontproportional";
	private static final String CPU = "cpu";
	private static final String PDU_SIZE = "pdusize";
	private static final String WAP_PUSH_MSG_PRIORITY = "wappushmsgpriority";
	private static final String PREFERENCE_FOR_FRAMES = "preferenceforframes";
	private static final String BITS_PER_PIXEL = "bitsperpixel";
	private static final String CURRENT_BEARER_SERVICE = "currentbearerservice";
	private static final String OUTPUT_CHARSET = "outputcharset";
	private static final String CCPP_ACCEPT_CHARSET = "ccppacceptcharset";
	private static final String SECURITY_SUPPORT = "securitysupport";
	private static final String WTAI_LIBRARIES = "wtailibraries";
	private static final String TABLES_CAPABLE = "tablescapable";
	private static final String WML_VERSION = "wmlversion";
	private static final String TEXT_INPUT_CAPABLE = "textinputcapable";
	private static final String WAP_DEVICE_CLASS = "wapdeviceclass";
	private static final String WAP_VERSION = "wapversion";
	private static final String OS_VENDOR = "osvendor";
	private static final String CCPP_ACCEPT_ENCODING = "ccppacceptencoding";
	private static final String OS_NAME = "osname";
	private static final String XHTML_VERSION = "xhtmlversion";
	private static final String HTML_VERSION = "htmlversion";
	private static final String NUMBER_OF_SOFTKEYS = "numberofsoftkeys";
	private static final String MEXE_SPEC = "mexespec";
	private static final String SOUND_OUTPUT_CAPABLE = "soundoutputcapable";
	private static final String COLOR_CAPABLE = "colorcapable";
	private static final String XHTML_MODULES = "xhtmlmodules";
	private static final String DOWNLOADABLE_SOFTWARE_SUPPORT = "downloadablesoftwaresupport";
	private static final String OS_VERSION = "osversion";
	private static final String JVM_VERSION = "jvmversion";
	private static final String CCPP_ACCEPT = "ccppaccept";
	private static final String INPUT_CHARSET = "inputcharset";
	private static final String POINTING_RESOLUTION = "pointingresolution";
	private static final String SOFTWARE_NUMBER = "softwarenumber";
	private static final String SCREEN_SIZE = "screensize";
	private static final String SCREEN_HEIGHT = "screenheight";
	private static final String SCREEN_WIDTH = "screenwidth";
	private static final String SCREEN_SIZE_CHAR = "screensizechar";
	private static final String SCREEN_HEIGHT_CHAR = "screenheightchar";
	private static final String SCREEN_WIDTH_CHAR = "screenwidthchar";
	private static final String PIXEL_ASPECT_RATIO = "pixelaspectratio";
	private static final String PIXEL_ASPECT_RATIO_WIDTH = "pixelaspectratiowidth";
	private static final String PIXEL_ASPECT_RATIO_HEIGHT = "pixelaspectratioheight";
	private static final String ADDITIONAL_ATTRIBUTES = "additionalattributes";

	/**
	 * Additional attributes are nested as one additionalattributes element holding one attribute
	 * element per entry, each with a name element and a value element.
	 */
	private static final String ATTRIBUTE = "attribute";
	private static final String ATTRIBUTE_NAME = "name";
	private static final String ATTRIBUTE_VALUE = "value";

	/**
	 * Produces and parses 14-digit timestamps: four digits of year followed by two digits each for
	 * month, day, hour, minute and second. A single instance is shared by all profiles.
	 */
	private static final SimpleDateFormat formatter =
		new SimpleDateFormat("yyyyMMddHHmmss");

	/**
	 * Separators for the name=value lines built by toString.
	 */
	private static final String NEW_LINE = "\n";
	private static final String EQUAL = "=";

	//------------------------------------------------
	// Implement UAProfile interface - Getters/Setters
	//------------------------------------------------

	/** get class attribute. */
	public String getAmlID() {
		// Most getters resolve the same way: a non-null value on this profile wins, otherwise the
		// base profile is asked, and it recurses up the chain. Null comes back only when no
		// profile in the chain sets the attribute.
		if (amlID_ == null && baseProfile_ != null) {
			return baseProfile_.getAmlID();
		}
		return amlID_;
	}

	/** set class attribute. */
	public void setAmlID(String amlID) {
		// Passing null makes the attribute inherit from the base again.
		amlID_ = amlID;
	}

	/** get class attribute. */
	public String getXmlID() {
		if (xmlID_ == null && baseProfile_ != null) {
			return baseProfile_.getXmlID();
		}
		return xmlID_;
	}

	/** set class attribute. */
	public void setXmlID(String xmlID) {
		xmlID_ = xmlID;
	}

	/** get class attribute. */
	public Date getCreated() {
		// This value is not inherited: a profile with no creation date of its own returns null
		// even if its base has one.
		return dateCreated_;
	}

	/** set class attribute. */
	public void setCreated(Date date) {
		dateCreated_ = date;
	}

	/** get class attribute. */
	public Date getLastModified() {
		return dateLastModified_;
	}

	/** set class attribute. */
	public void setLastModified(Date date) {
		dateLastModified_ = date;
	}

	/** get class attribute. */
	public String getLocation() {
		return location_;
	}

	/** set class attribute. */
	public void setLocation(String location) {
		location_ = location;
	}

	/** get class attribute. */
	public Boolean getAllowOverride() {
		// Returns only this profile's own flag, which is null when unset here; allowOverride()
		// gives the inherited answer.
		return allowOverride_;
	}

	/** get class attribute. */
	public boolean allowOverride() {
		// There are three cases. Unset here with a base present returns the base's answer, set
		// here returns the stored value, and unset with no base returns false. A chain in which no
		// profile sets the flag therefore answers false.
		if (allowOverride_ == null && baseProfile_ != null) {
			return baseProfile_.allowOverride();
		} else if (allowOverride_ != null) {
			return allowOverride_.booleanValue();
		}
		return false;
	}

	/** set class attribute. */
	public void setAllowOverride(boolean value) {
		// Boxing the value keeps it distinct from null, so after this call the attribute no longer
		// inherits from the base.
		allowOverride_ = new Boolean(value);
	}

	/** get class attribute. */
	public String getBaseProfileID() {
		// Returns only the identifier text; nothing in this class turns it into the baseProfile_
		// object.
		return baseProfileID_;
	}

	/** set class attribute. */
	public void setBaseProfileID(String id) {
		baseProfileID_ = id;
	}

	/** Set the base UAProfile object on this object. */
	public void setBaseProfile(UAProfileBase uaprofile) {
		baseProfile_ = uaprofile;
	}

	/** Get the base UAProfile object on this object. */
	public UAProfileBase getBaseProfile() {
		return baseProfile_;
	}

	/** get class attribute. */
	public HashMap getAdditionalAttributes() {
		// Returns the stored map itself, so changes made by the caller alter this profile; the
		// base profile's map is never consulted.
		return additionalAttrs_;
	}

	/** set class attribute. */
	public void setAdditionalAttributes(HashMap additionalAttrs) {
		// Stores the given map by reference; toXml, toString and clone read it directly.
		additionalAttrs_ = additionalAttrs;
	}

	/**
	 * Get the keyboard type.
	 */
	public String getKeyboard() {
		if (keyboard_ == null && baseProfile_ != null) {
			return baseProfile_.getKeyboard();
		}
		return keyboard_;
	}

	/**
	 * Set the keyboard type.
	 */
	public void setKeyboard(String keyboard) {
		keyboard_ = keyboard;
	}

	/** get class attribute. */
	public Boolean getImageCapable() {
		// Raw value, null when unset here; isImageCapable gives the resolved answer.
		return imageCapable_;
	}

	/** get class attribute. */
	public boolean isImageCapable() {
		// Resolves like allowOverride: this profile's own value first, then the base's answer,
		// then false.
		if (imageCapable_ == null && baseProfile_ != null) {
			return baseProfile_.isImageCapable();
		} else if (imageCapable_ != null) {
			return imageCapable_.booleanValue();
		}
		return false;
	}

	/** set class attribute. */
	public void setImageCapable(boolean value) {
		imageCapable_ = new Boolean(value);
	}

	/** get class attribute. */
	public Boolean getVoiceInputCapable() {
		return voiceInputCapable_;
	}

	/** get class attribute. */
	public boolean isVoiceInputCapable() {
		if (voiceInputCapable_ == null && baseProfile_ != null) {
			return baseProfile_.isVoiceInputCapable();
		} else if (voiceInputCapable_ != null) {
			return voiceInputCapable_.booleanValue();
		}
		return false;
	}

	/** set class attribute. */
	public void setVoiceInputCapable(boolean value) {
		voiceInputCapable_ = new Boolean(value);
	}

	/** get class attribute. */
	public String getVendor() {
		if (vendor_ == null && baseProfile_ != null) {
			return baseProfile_.getVendor();
		}
		return vendor_;
	}

	/** set class attribute. */
	public void setVendor(String vendor) {
		vendor_ = vendor;
	}

	/** get class attribute. */
	public String getModel() {
		if (model_ == null && baseProfile_ != null) {
			return baseProfile_.getModel();
		}
		return model_;
	}

	/** set class attribute. */
	public void setModel(String model) {
		model_ = model;
	}

	/** get class attribute. */
	public String getScreenSize() {
		// Returns the text as the caller gave it, spacing included, for example "640 x 480". The
		// parsed numbers are read through getScreenWidth and getScreenHeight.
		if (screenSize_ == null && baseProfile_ != null) {
			return baseProfile_.getScreenSize();
		}
		return screenSize_;
	}

	/** set class attribute. */
	public void setScreenSize(String size) {
		// The text is stored before parsing, so a null or empty value clears the string but leaves
		// the last parsed width and height in place. A value such as "640 x 480" splits on "x"
		// into "640" and "480" after trimming. Text with no lower-case x between the numbers, such
		// as "640X480", or with a non-digit token makes Integer.valueOf throw
		// NumberFormatException, which is not caught here.
		screenSize_ = size;
		if (screenSize_ != null && !screenSize_.equals("")) {
			String dimensions[] =
				getAttributeTokens(screenSize_, DIMENSION_DELIMITER);
			// With a single token only the width is updated, and the height keeps its earlier
			// value.
			if (dimensions.length > 0) {
				screenWidth_ = Integer.valueOf(dimensions[0]).intValue();
				if (dimensions.length > 1) {
					screenHeight_ = Integer.valueOf(dimensions[1]).intValue();
				}
			}
			// Derive the screen size in characters from the
			// pixel size and the pixel aspect ratio
			determineScreenSizeInChar();
		}
	}

	/** get class attribute. */
	public String getScreenSizeChar() {
		if (screenSizeChar_ == null && baseProfile_ != null) {
			return baseProfile_.getScreenSizeChar();
		}
		return screenSizeChar_;
	}

	/** set class attribute. */
	public void setScreenSizeChar(String size) {
		// Parses the same way as setScreenSize but recomputes nothing. A value set here is
		// replaced whenever a later setScreenSize or setPixelAspectRatio finds all four pixel and
		// ratio numbers positive.
		screenSizeChar_ = size;
		if (screenSizeChar_ != null && !screenSizeChar_.equals("")) {
			String dimensions[] =
				getAttributeTokens(screenSizeChar_, DIMENSION_DELIMITER);
			if (dimensions.length > 0) {
				// For example, "20x12" gives 20 columns and 12 rows.
				screenWidthChar_ = Integer.valueOf(dimensions[0]).intValue();
				if (dimensions.length > 1) {
					screenHeightChar_ =
						Integer.valueOf(dimensions[1]).intValue();
				}
			}
		}
	}

	/** get class attribute. */
	public int getScreenHeight() {
		// Falls back only on exactly -1, so a parsed 0 is returned as 0 rather than inherited.
		if (screenHeight_ == -1 && baseProfile_ != null) {
			return baseProfile_.getScreenHeight();
		}
		return screenHeight_;
	}

	/** get class attribute. */
	public int getScreenHeightChar() {
		if (screenHeightChar_ == -1 && baseProfile_ != null) {
			return baseProfile_.getScreenHeightChar();
		}
		return screenHeightChar_;
	}

	/** get class attribute. */
	public int getScreenWidth() {
		if (screenWidth_ == -1 && baseProfile_ != null) {
			return baseProfile_.getScreenWidth();
		}
		return screenWidth_;
	}

	/** get class attribute. */
	public int getScreenWidthChar() {
		if (screenWidthChar_ == -1 && baseProfile_ != null) {
			return baseProfile_.getScreenWidthChar();
		}
		return screenWidthChar_;
	}

	/** get class attribute. */
	public String getPixelAspectRatio() {
		if (pixelAspectRatio_ == null && baseProfile_ != null) {
			return baseProfile_.getPixelAspectRatio();
		}
		return pixelAspectRatio_;
	}

	/** set class attribute. */
	public void setPixelAspectRatio(String ratio) {
		// The locals start at 0 so that the proportional-font check below runs only when this call
		// parsed both a width and a height. The ratio fields themselves keep their older values
		// when a token is absent.
		int width = 0;
		int height = 0;
		pixelAspectRatio_ = ratio;
		if (pixelAspectRatio_ != null && !pixelAspectRatio_.equals("")) {
			String dimensions[] =
				getAttributeTokens(pixelAspectRatio_, DIMENSION_DELIMITER);
			if (dimensions.length > 0) {
				width = Integer.valueOf(dimensions[0]).intValue();
				pixelAspectRatioWidth_ = width;
				if (dimensions.length > 1) {
					height = Integer.valueOf(dimensions[1]).intValue();
					pixelAspectRatioHeight_ = height;
				}
				// ---
				// A pixel aspect ratio other than one-to-one marks
				// the standard font as not proportional
				// ---
				if (width != 0 && height != 0) {
					// A ratio such as "1x2" sets standardFontProportional to false. An equal ratio
					// such as "1x1" leaves the flag as it was instead of setting it to true.
					if (width != height) {
						setStandardFontProportional(false);
					}
				}
			}
			// This runs even when only the width was parsed, because determineScreenSizeInChar
			// returns early unless all four numbers are positive.
			determineScreenSizeInChar();
		}
	}

	/** Computes the screen size in characters from the screen
	  * size in pixels and the pixel aspect ratio, when all of
	  * them are known.
	  */
	private void determineScreenSizeInChar() {
		// Reads only this profile's own fields, not inherited ones, so a pixel size or ratio set
		// on the base profile never produces a character size here. Any value at or below zero,
		// including the -1 unset marker, leaves screenSizeChar_ and its numbers untouched.
		if ((pixelAspectRatioHeight_ <= 0)
			|| (pixelAspectRatioWidth_ <= 0)
			|| (screenHeight_ <= 0)
			|| (screenWidth_ <= 0)) {
			return;
		}

		screenSizeChar_ = null;

		// Integer division truncates. A 220 x 176 screen with a ratio of 8 x 16 gives 27 columns,
		// because 220 / 8 = 27.5 is cut to 27, and 11 rows, because 176 / 16 = 11.
		screenHeightChar_ = (screenHeight_ / pixelAspectRatioHeight_);
		screenWidthChar_ = (screenWidth_ / pixelAspectRatioWidth_);

		// The width is written first with no spaces, for example "27x11", which is the order
		// setScreenSizeChar parses.
		StringBuffer sizeStr = new StringBuffer(String.valueOf(screenWidthChar_));
		sizeStr.append(DIMENSION_DELIMITER);
		sizeStr.append(String.valueOf(screenHeightChar_));
		screenSizeChar_ = sizeStr.toString();
	}

	/** get class attribute. */
	public int getPixelAspectRatioWidth() {
		if (pixelAspectRatioWidth_ == -1 && baseProfile_ != null) {
			return baseProfile_.getPixelAspectRatioWidth();
		}
		return pixelAspectRatioWidth_;
	}

	/** get class attribute. */
	public int getPixelAspectRatioHeight() {
		if (pixelAspectRatioHeight_ == -1 && baseProfile_ != null) {
			return baseProfile_.getPixelAspectRatioHeight();
		}
		return pixelAspectRatioHeight_;
	}

	/** get class attribute. */
	public Boolean getStandardFontProportional() {
		// Raw value, null when unset here; setPixelAspectRatio may have set it to false as a side
		// effect.
		return standardFontProportional_;
	}

	/** get class attribute. */
	public boolean isStandardFontProportional() {
		// Resolved value: this profile's own flag first, then the base's answer, then false.
		if (standardFontProportional_ == null && baseProfile_ != null) {
			return baseProfile_.isStandardFontProportional();
		} else if (standardFontProportional_ != null) {
			return standardFontProportional_.booleanValue();
		}
		return false;
	}

	/** set class attribute. */
	public void setStandardFontProportional(boolean value) {
		standardFontProportional_ = new Boolean(value);
	}

	/** get class attribute. */
	public String getCPU() {
		if (cpu_ == null && baseProfile_ != null) {
			return baseProfile_.getCPU();
		}
		return cpu_;
	}

	/** set class attribute. */
	public void setCPU(String cpu) {
		cpu_ = cpu;
	}

	/** get class attribute. */
	public int getBitsPerPixel() {
		if (bitsPerPixel_ == -1 && baseProfile_ != null) {
			return baseProfile_.getBitsPerPixel();
		}
		return bitsPerPixel_;
	}

	/** set class attribute. */
	public void setBitsPerPixel(int bits) {
		// Any int is accepted; -1 puts the attribute back to inheriting from the base.
		bitsPerPixel_ = bits;
	}

	/** get class attribute. */
	public String[] getOutputCharSet() {
		if (outputCharSet_ == null && baseProfile_ != null) {
			return baseProfile_.getOutputCharSet();
		}
		return outputCharSet_;
	}

	/** set class attribute. */
	public void setOutputCharSet(String[] outputCharSets) {
		if (outputCharSets != null) {
			// Sorts the caller's array in place in natural String order, which is case-sensitive,
			// and then keeps that same array. Later changes the caller makes through its own
			// reference therefore show up in this profile.
			Arrays.sort(outputCharSets);
		}
		outputCharSet_ = outputCharSets;
	}

	/** get class attribute. */
	public Boolean getTextInputCapable() {
		return textInputCapable_;
	}

	/** get class attribute. */
	public boolean isTextInputCapable() {
		if (textInputCapable_ == null && baseProfile_ != null) {
			return baseProfile_.isTextInputCapable();
		} else if (textInputCapable_ != null) {
			return textInputCapable_.booleanValue();
		}
		return false;
	}

	/** set class attribute. */
	public void setTextInputCapable(boolean value) {
		textInputCapable_ = new Boolean(value);
	}

	/** get class attribute. */
	public int getNumberOfSoftKeys() {
		if (numberOfSoftKeys_ == -1 && baseProfile_ != null) {
			return baseProfile_.getNumberOfSoftKeys();
		}
		return numberOfSoftKeys_;
	}

	/** set class attribute. */
	public void setNumberOfSoftKeys(int numKeys) {
		// Any int is accepted; -1 makes getNumberOfSoftKeys inherit from the base again.
		numberOfSoftKeys_ = numKeys;
	}

	/** get class attribute. */
	public Boolean getSoundOutputCapable() {
		return soundOutputCapable_;
	}

	/** get class attribute. */
	public boolean isSoundOutputCapable() {
		if (soundOutputCapable_ == null && baseProfile_ != null) {
			return baseProfile_.isSoundOutputCapable();
		} else if (soundOutputCapable_ != null) {
			return soundOutputCapable_.booleanValue();
		}
		return false;
	}

	/** set class attribute. */
	public void setSoundOutputCapable(boolean value) {
		soundOutputCapable_ = new Boolean(value);
	}

	/** get class attribute. */
	public Boolean getColorCapable() {
		return colorCapable_;
	}

	/** get class attribute. */
	public boolean isColorCapable() {
		if (colorCapable_ == null && baseProfile_ != null) {
			return baseProfile_.isColorCapable();
		} else if (colorCapable_ != null) {
			return colorCapable_.booleanValue();
		}
		return false;
	}

	/** set class attribute. */
	public void setColorCapable(boolean value) {
		colorCapable_ = new Boolean(value);
	}

	/** get class attribute. */
	public String[] getInputCharSet() {
		if (inputCharSet_ == null && baseProfile_ != null) {
			return baseProfile_.getInputCharSet();
		}
		return inputCharSet_;
	}

	/** set class attribute. */
	public void setInputCharSet(String[] charSet) {
		if (charSet != null) {
			// Uses the same in-place sort and shared array reference as setOutputCharSet.
			Arrays.sort(charSet);
		}
		inputCharSet_ = charSet;
	}

	/** get class attribute. */
	public String getPointingResolution() {
		if (pointingResolution_ == null && baseProfile_ != null) {
			return baseProfile_.getPointingResolution();
		}
		return pointingResolution_;
	}

	/** set class attribute. */
	public void setPointingResolution(String resolution) {
		pointingResolution_ = resolution;
	}

	/** get class attribute. */
	public String[] getVideoInputEncoder() {
		if (videoInputEncoder_ == null && baseProfile_ != null) {
			return baseProfile_.getVideoInputEncoder();
		}
		return videoInputEncoder_;
	}

	/** set class attribute. */
	public void setVideoInputEncoder(String[] list) {
		if (list != null) {
			// Sorted in place so that arraysEqual and the XML output do not depend on the input
			// order.
			Arrays.sort(list);
		}
		videoInputEncoder_ = list;
	}

	/** get class attribute. */
	public Boolean getAcceptDownloadableSoftware() {
		return acceptDownloadableSoftware_;
	}

	/** get class attribute. */
	public boolean acceptDownloadableSoftware() {
		if (acceptDownloadableSoftware_ == null && baseProfile_ != null) {
			return baseProfile_.acceptDownloadableSoftware();
		} else if (acceptDownloadableSoftware_ != null) {
			return acceptDownloadableSoftware_.booleanValue();
		}
		return false;
	}

	/** set class attribute. */
	public void setAcceptDownloadableSoftware(boolean value) {
		acceptDownloadableSoftware_ = new Boolean(value);
	}

	/** get class attribute. */
	public String[] getAudioInputEncoder() {
		if (audioInputEncoder_ == null && baseProfile_ != null) {
			return baseProfile_.getAudioInputEncoder();
		}
		return audioInputEncoder_;
	}

	/** set class attribute. */
	public void setAudioInputEncoder(String[] list) {
		if (list != null) {
			Arrays.sort(list);
		}
		audioInputEncoder_ = list;
	}

	/** get class attribute. */
	public String getMexeClassmark() {
		if (mexeClassmark_ == null && baseProfile_ != null) {
			return baseProfile_.getMexeClassmark();
		}
		return mexeClassmark_;
	}

	/** set class attribute. */
	public void setMexeClassmark(String classmark) {
		mexeClassmark_ = classmark;
	}

	/** get class attribute. */
	public String getRecipientAppAgent() {
		// Unlike most string getters, this one never falls back, so a profile that relies on its
		// base for this value reports null.
		return recipientAppAgent_;
	}

	/** set class attribute. */
	public void setRecipientAppAgent(String agent) {
		recipientAppAgent_ = agent;
	}

	/** get class attribute. */
	public String getOSName() {
		if (osName_ == null && baseProfile_ != null) {
			return baseProfile_.getOSName();
		}
		return osName_;
	}

	/** set class attribute. */
	public void setOSName(String name) {
		osName_ = name;
	}

	/** get class attribute. */
	public String getOSVendor() {
		if (osVendor_ == null && baseProfile_ != null) {
			return baseProfile_.getOSVendor();
		}
		return osVendor_;
	}

	/** set class attribute. */
	public void setOSVendor(String vendor) {
		osVendor_ = vendor;
	}

	/** get class attribute. */
	public String getOSVersion() {
		if (osVersion_ == null && baseProfile_ != null) {
			return baseProfile_.getOSVersion();
		}
		return osVersion_;
	}

	/** set class attribute. */
	public void setOSVersion(String version) {
		osVersion_ = version;
	}

	/** get class attribute. */
	public String getSoftwareNumber() {
		if (softwareNumber_ == null && baseProfile_ != null) {
			return baseProfile_.getSoftwareNumber();
		}
		return softwareNumber_;
	}

	/** set class attribute. */
	public void setSoftwareNumber(String number) {
		softwareNumber_ = number;
	}

	/** get class attribute. */
	public String getMexeSpec() {
		if (mexeSpec_ == null && baseProfile_ != null) {
			return baseProfile_.getMexeSpec();
		}
		return mexeSpec_;
	}

	/** set class attribute. */
	public void setMexeSpec(String spec) {
		mexeSpec_ = spec;
	}

	/** get class attribute. */
	public String[] getDownloadableSoftwareSupport() {
		if (downloadableSoftwareSupport_ == null && baseProfile_ != null) {
			return baseProfile_.getDownloadableSoftwareSupport();
		}
		return downloadableSoftwareSupport_;
	}

	/** set class attribute. */
	public void setDownloadableSoftwareSupport(String[] types) {
		if (types != null) {
			Arrays.sort(types);
		}
		downloadableSoftwareSupport_ = types;
	}

	/** get class attribute. */
	public String[] getJVMVersion() {
		if (jvmVersion_ == null && baseProfile_ != null) {
			return baseProfile_.getJVMVersion();
		}
		return jvmVersion_;
	}

	/** set class attribute. */
	public void setJVMVersion(String[] versions) {
		if (versions != null) {
			Arrays.sort(versions);
		}
		jvmVersion_ = versions;
	}

	/** get class attribute. */
	public String[] getSupportedBearers() {
		if (supportedBearers_ == null && baseProfile_ != null) {
			return baseProfile_.getSupportedBearers();
		}
		return supportedBearers_;
	}

	/** set class attribute. */
	public void setSupportedBearers(String[] bearers) {
		if (bearers != null) {
			Arrays.sort(bearers);
		}
		supportedBearers_ = bearers;
	}

	/** get class attribute. */
	public String getCurrentBearerService() {
		if (currentBearerService_ == null && baseProfile_ != null) {
			return baseProfile_.getCurrentBearerService();
		}
		return currentBearerService_;
	}

	/** set class attribute. */
	public void setCurrentBearerService(String bearer) {
		currentBearerService_ = bearer;
	}

	/** get class attribute. */
	public String getSecuritySupport() {
		if (securitySupport_ == null && baseProfile_ != null) {
			return baseProfile_.getSecuritySupport();
		}
		return securitySupport_;
	}

	/** set class attribute. */
	public void setSecuritySupport(String securitySupport) {
		securitySupport_ = securitySupport;
	}

	/** get class attribute. */
	public Boolean getFramesCapable() {
		return framesCapable_;
	}

	/** get class attribute. */
	public boolean isFramesCapable() {
		if (framesCapable_ == null && baseProfile_ != null) {
			return baseProfile_.isFramesCapable();
		} else if (framesCapable_ != null) {
			return framesCapable_.booleanValue();
		}
		return false;
	}

	/** set class attribute. */
	public void setFramesCapable(boolean value) {
		framesCapable_ = new Boolean(value);
	}

	/** get class attribute. */
	public String getJavaScriptVersion() {
		if (javaScriptVersion_ == null && baseProfile_ != null) {
			return baseProfile_.getJavaScriptVersion();
		}
		return javaScriptVersion_;
	}

	/** set class attribute. */
	public void setJavaScriptVersion(String version) {
		javaScriptVersion_ = version;
	}

	/** get class attribute. */
	public String getBrowserName() {
		if (browserName_ == null && baseProfile_ != null) {
			return baseProfile_.getBrowserName();
		}
		return browserName_;
	}

	/** set class attribute. */
	public void setBrowserName(String name) {
		browserName_ = name;
	}

	/** get class attribute. */
	public String getBrowserVersion() {
		if (browserVersion_ == null && baseProfile_ != null) {
			return baseProfile_.getBrowserVersion();
		}
		return browserVersion_;
	}

	/** set class attribute. */
	public void setBrowserVersion(String version) {
		browserVersion_ = version;
	}

	/** get class attribute. */
	public String[] getCcppAcceptLanguage() {
		if (ccppAcceptLanguage_ == null && baseProfile_ != null) {
			return baseProfile_.getCcppAcceptLanguage();
		}
		return ccppAcceptLanguage_;
	}

	/** set class attribute. */
	public void setCcppAcceptLanguage(String[] languages) {
		if (languages != null) {
			Arrays.sort(languages);
		}
		ccppAcceptLanguage_ = languages;
	}

	/** get class attribute. */
	public String[] getDownloadableBrowserApps() {
		if (downloadableBrowserApps_ == null && baseProfile_ != null) {
			return baseProfile_.getDownloadableBrowserApps();
		}
		return downloadableBrowserApps_;
	}

	/** set class attribute. */
	public void setDownloadableBrowserApps(String[] apps) {
		if (apps != null) {
			Arrays.sort(apps);
		}
		downloadableBrowserApps_ = apps;
	}

	/** get class attribute. */
	public Boolean getPreferenceForFrames() {
		return preferenceForFrames_;
	}

	/** get class attribute. */
	public boolean hasPreferenceForFrames() {
		if (preferenceForFrames_ == null && baseProfile_ != null) {
			return baseProfile_.hasPreferenceForFrames();
		} else if (preferenceForFrames_ != null) {
			return preferenceForFrames_.booleanValue();
		}
		return false;
	}

	/** set class attribute. */
	public void setPreferenceForFrames(boolean value) {
		preferenceForFrames_ = new Boolean(value);
	}

	/** get class attribute. */
	public String[] getCcppAcceptCharSet() {
		if (ccppAcceptCharset_ == null && baseProfile_ != null) {
			return baseProfile_.getCcppAcceptCharSet();
		}
		return ccppAcceptCharset_;
	}

	/** set class attribute. */
	public void setCcppAcceptCharSet(String[] acceptCharset) {
		if (acceptCharset != null) {
			Arrays.sort(acceptCharset);
		}
		ccppAcceptCharset_ = acceptCharset;
	}

	/** get class attribute. */
	public Boolean getTablesCapable() {
		return tablesCapable_;
	}

	/** get class attribute. */
	public boolean isTablesCapable() {
		if (tablesCapable_ == null && baseProfile_ != null) {
			return baseProfile_.isTablesCapable();
		} else if (tablesCapable_ != null) {
			return tablesCapable_.booleanValue();
		}
		return false;
	}

	/** set class attribute. */
	public void setTablesCapable(boolean value) {
		tablesCapable_ = new Boolean(value);
	}

	/** get class attribute. */
	public String[] getCcppAcceptEncoding() {
		if (ccppAcceptEncoding_ == null && baseProfile_ != null) {
			return baseProfile_.getCcppAcceptEncoding();
		}
		return ccppAcceptEncoding_;
	}

	/** set class attribute. */
	public void setCcppAcceptEncoding(String[] encodings) {
		if (encodings != null) {
			Arrays.sort(encodings);
		}
		ccppAcceptEncoding_ = encodings;
	}

	/** get class attribute. */
	public String getXhtmlVersion() {
		if (xhtmlVersion_ == null && baseProfile_ != null) {
			return baseProfile_.getXhtmlVersion();
		}
		return xhtmlVersion_;
	}

	/** set class attribute. */
	public void setXhtmlVersion(String version) {
		xhtmlVersion_ = version;
	}

	/** get class attribute. */
	public String getHtmlVersion() {
		if (htmlVersion_ == null && baseProfile_ != null) {
			return baseProfile_.getHtmlVersion();
		}
		return htmlVersion_;
	}

	/** set class attribute. */
	public void setHtmlVersion(String version) {
		htmlVersion_ = version;
	}

	/** get class attribute. */
	public String[] getXhtmlModules() {
		if (xhtmlModules_ == null && baseProfile_ != null) {
			return baseProfile_.getXhtmlModules();
		}
		return xhtmlModules_;
	}

	/** set class attribute. */
	public void setXhtmlModules(String[] modules) {
		if (modules != null) {
			Arrays.sort(modules);
		}
		xhtmlModules_ = modules;
	}

	/** get class attribute. */
	public String[] getCcppAccept() {
		if (ccppAccept_ == null && baseProfile_ != null) {
			return baseProfile_.getCcppAccept();
		}
		return ccppAccept_;
	}

	/** set class attribute. */
	public void setCcppAccept(String[] accepts) {
		if (accepts != null) {
			Arrays.sort(accepts);
		}
		ccppAccept_ = accepts;
	}

	/** get class attribute. */
	public String[] getWmlScriptVersion() {
		if (wmlScriptVersion_ == null && baseProfile_ != null) {
			return baseProfile_.getWmlScriptVersion();
		}
		return wmlScriptVersion_;
	}

	/** set class attribute. */
	public void setWmlScriptVersion(String[] list) {
		if (list != null) {
			Arrays.sort(list);
		}
		wmlScriptVersion_ = list;
	}

	/** get class attribute. */
	public String[] getWmlScriptLibraries() {
		if (wmlScriptLibraries_ == null && baseProfile_ != null) {
			return baseProfile_.getWmlScriptLibraries();
		}
		return wmlScriptLibraries_;
	}

	/** set class attribute. */
	public void setWmlScriptLibraries(String[] libraries) {
		if (libraries != null) {
			Arrays.sort(libraries);
		}
		wmlScriptLibraries_ = libraries;
	}

	/** get class attribute. */
	public int getWapPushMsgSize() {
		if (wapPushMsgSize_ == -1 && baseProfile_ != null) {
			return baseProfile_.getWapPushMsgSize();
		}
		return wapPushMsgSize_;
	}

	/** set class attribute. */
	public void setWapPushMsgSize(int size) {
		// Any int is stored; -1 makes getWapPushMsgSize inherit from the base again.
		wapPushMsgSize_ = size;
	}

	/** get class attribute. */
	public int getPDUSize() {
		if (pduSize_ == -1 && baseProfile_ != null) {
			return baseProfile_.getPDUSize();
		}
		return pduSize_;
	}

	/** set class attribute. */
	public void setPDUSize(int size) {
		pduSize_ = size;
	}

	/** get class attribute. */
	public String getWapPushMsgPriority() {
		if (wapPushMsgPriority_ == null && baseProfile_ != null) {
			return baseProfile_.getWapPushMsgPriority();
		}
		return wapPushMsgPriority_;
	}

	/** Set the wapPushMsgPriority_ on this object. */
	public void setWapPushMsgPriority(String wapPushMsgPriority) {
		wapPushMsgPriority_ = wapPushMsgPriority;
	}

	/** get class attribute. */
	public String[] getWtaiLibraries() {
		if (wtaiLibraries_ == null && baseProfile_ != null) {
			return baseProfile_.getWtaiLibraries();
		}
		return wtaiLibraries_;
	}

	/** set class attribute. */
	public void setWtaiLibraries(String[] wtaiLibraries) {
		if (wtaiLibraries != null) {
			Arrays.sort(wtaiLibraries);
		}
		wtaiLibraries_ = wtaiLibraries;
	}

	/** get class attribute. */
	public String[] getWmlVersion() {
		if (wmlVersion_ == null && baseProfile_ != null) {
			return baseProfile_.getWmlVersion();
		}
		return wmlVersion_;
	}

	/** set class attribute. */
	public void setWmlVersion(String[] wmlVersion) {
		if (wmlVersion != null) {
			Arrays.sort(wmlVersion);
		}
		wmlVersion_ = wmlVersion;
	}

	/** get class attribute. */
	public String getWapVersion() {
		if (wapVersion_ == null && baseProfile_ != null) {
			return baseProfile_.getWapVersion();
		}
		return wapVersion_;
	}

	/** set class attribute. */
	public void setWapVersion(String version) {
		wapVersion_ = version;
	}

	/** get class attribute. */
	public String getWapDeviceClass() {
		if (wapDeviceClass_ == null && baseProfile_ != null) {
			return baseProfile_.getWapDeviceClass();
		}
		return wapDeviceClass_;
	}

	/** set class attribute. */
	public void setWapDeviceClass(String deviceClass) {
		wapDeviceClass_ = deviceClass;
	}

	/** 
	 * Parse a string into an array of trimmed string tokens
	 * separated by the specified delimiter.
	 * @param attribute is the attribute (a string that is a list of string 
	 *                  tokens separated by a specified delimiter)
	 * @param delimiter the delimiter characters between the tokens
	 * @return array of strings tokens
	 */
	public static String[] getAttributeTokens(String attribute, String delimiter) {
		// StringTokenizer treats every character of delimiter as a separator and drops empty
		// tokens, so "a,,b" with "," yields two tokens, "a" and "b". Each token is then trimmed,
		// which turns " 640 x 480 " split on "x" into "640" and "480". A token made only of
		// spaces, as in "a, ,b", comes back as an empty string.
		StringTokenizer st = new StringTokenizer(attribute, delimiter);
		int numTokens = st.countTokens();
		String[] tokens = new String[numTokens];
		int i = 0;
		// countTokens is taken once, up front, to size the array, and the loop checks
		// hasMoreTokens as well as that count.
		while ((i < numTokens) && st.hasMoreTokens()) {
			String tk = st.nextToken();
			tk = tk.trim();
			tokens[i++] = tk;
		}
		return tokens;
	}

	/** 
	 * Join an array of string tokens into one string,
	 * separated by the specified delimiter.
	 * @param attributes the tokens; null gives an empty string
	 * @param delimiter the delimiter to put between the tokens
	 * @return the joined string
	 */
	public static String attributeTokensToString(
		String[] attributes,
		String delimiter) {
		// The delimiter goes only between elements. {"a","b","c"} with "," gives "a,b,c", a
		// one-element array gives just that element, and an empty array or null gives an empty
		// string. A null element is appended as the text "null".
		StringBuffer result = new StringBuffer();
		if (attributes != null) {
			for (int i = 0; i < attributes.length; i++) {
				result.append(attributes[i]);
				if (i != (attributes.length - 1)) {
					result.append(delimiter);
				}
			}
		}
		return result.toString();
	}

	/** Return TRUE if our timestamp is after the supplied one. */
	public boolean changedAfter(Date date) {
		// Compares this profile's own last-modified date and never the base's. The date must be
		// set first, since a null date makes this call throw NullPointerException.
		return (dateLastModified_.after(date));
	}

	/** Return a clone of this object.
	*
	* @return Object the clone of this object.
	*/
	public Object clone() {
		// Builds a fresh UAProfileBase through the setters, so the copy has exactly this class's
		// type even when called on a subclass. It copies this profile's own stored values, not
		// resolved ones, and shares baseProfile_, so inherited values still resolve through the
		// same base.
		UAProfileBase copyProfile = new UAProfileBase();

		copyProfile.setAmlID(amlID_);
		copyProfile.setXmlID(xmlID_);
		copyProfile.setBaseProfileID(baseProfileID_);
		copyProfile.setCreated(dateCreated_);
		copyProfile.setLastModified(dateLastModified_);
		copyProfile.setLocation(location_);
		if (additionalAttrs_ != null) {
			// The map is copied, so entries added to the clone do not reach this profile; the keys
			// and values inside it are shared.
			copyProfile.setAdditionalAttributes(new HashMap(additionalAttrs_));
		}
		// The raw getter decides whether the flag is copied at all, so it is copied only when set
		// here. Because the flag is then non-null, allowOverride() returns this profile's own
		// value rather than an inherited one.
		Boolean value = getAllowOverride();
		if (value != null) {
			copyProfile.setAllowOverride(allowOverride());
		}
		// Arrays are passed by reference, so the clone and this profile share array instances; the
		// setter re-sorts an array that is already sorted.
		copyProfile.setWmlScriptVersion(wmlScriptVersion_);
		copyProfile.setVideoInputEncoder(videoInputEncoder_);
		value = getFramesCapable();
		if (value != null) {
			copyProfile.setFramesCapable(isFramesCapable());
		}
		copyProfile.setJavaScriptVersion(javaScriptVersion_);
		copyProfile.setWmlScriptLibraries(wmlScriptLibraries_);
		copyProfile.setKeyboard(keyboard_);
		copyProfile.setBrowserName(browserName_);
		value = getImageCapable();
		if (value != null) {
			copyProfile.setImageCapable(isImageCapable());
		}
		value = getAcceptDownloadableSoftware();
		if (value != null) {
			copyProfile.setAcceptDownloadableSoftware(
				acceptDownloadableSoftware());
		}
		value = getVoiceInputCapable();
		if (value != null) {
			copyProfile.setVoiceInputCapable(isVoiceInputCapable());
		}
		copyProfile.setAudioInputEncoder(audioInputEncoder_);
		copyProfile.setMexeClassmark(mexeClassmark_);
		// Int fields are copied as they are, including -1, so an unset value stays unset on the
		// copy.
		copyProfile.setWapPushMsgSize(wapPushMsgSize_);
		copyProfile.setVendor(vendor_);
		copyProfile.setModel(model_);
		copyProfile.setBrowserVersion(browserVersion_);
		copyProfile.setRecipientAppAgent(recipientAppAgent_);
		copyProfile.setCcppAcceptLanguage(ccppAcceptLanguage_);
		copyProfile.setDownloadableBrowserApps(downloadableBrowserApps_);
		copyProfile.setSupportedBearers(supportedBearers_);
		value = getStandardFontProportional();
		if (value != null) {
			copyProfile.setStandardFontProportional(
				isStandardFontProportional());
		}
		copyProfile.setCPU(cpu_);
		copyProfile.setPDUSize(pduSize_);
		copyProfile.setWapPushMsgPriority(wapPushMsgPriority_);
		value = getPreferenceForFrames();
		if (value != null) {
			copyProfile.setPreferenceForFrames(hasPreferenceForFrames());
		}
		copyProfile.setBitsPerPixel(bitsPerPixel_);
		copyProfile.setCurrentBearerService(currentBearerService_);
		copyProfile.setOutputCharSet(outputCharSet_);
		copyProfile.setCcppAcceptCharSet(ccppAcceptCharset_);
		copyProfile.setSecuritySupport(securitySupport_);
		// The character size is copied before the pixel size. setScreenSize cannot recompute it
		// yet because the copy has no aspect ratio, but setPixelAspectRatio further down
		// recomputes it when all four numbers are positive.
		copyProfile.setScreenSizeChar(screenSizeChar_);
		copyProfile.setScreenSize(screenSize_);
		copyProfile.setWtaiLibraries(wtaiLibraries_);
		value = getTablesCapable();
		if (value != null) {
			copyProfile.setTablesCapable(isTablesCapable());
		}
		copyProfile.setWmlVersion(wmlVersion_);
		value = getTextInputCapable();
		if (value != null) {
			copyProfile.setTextInputCapable(isTextInputCapable());
		}
		copyProfile.setWapDeviceClass(wapDeviceClass_);
		copyProfile.setWapVersion(wapVersion_);
		copyProfile.setOSVendor(osVendor_);
		copyProfile.setCcppAcceptEncoding(ccppAcceptEncoding_);
		// An unequal ratio also sets standardFontProportional to false on the copy, after that
		// flag was copied above.
		copyProfile.setPixelAspectRatio(pixelAspectRatio_);
		copyProfile.setOSName(osName_);
		copyProfile.setXhtmlVersion(xhtmlVersion_);
		copyProfile.setHtmlVersion(htmlVersion_);
		copyProfile.setNumberOfSoftKeys(numberOfSoftKeys_);
		copyProfile.setMexeSpec(mexeSpec_);
		value = getSoundOutputCapable();
		if (value != null) {
			copyProfile.setSoundOutputCapable(isSoundOutputCapable());
		}
		value = getColorCapable();
		if (value != null) {
			copyProfile.setColorCapable(isColorCapable());
		}
		copyProfile.setXhtmlModules(xhtmlModules_);
		copyProfile.setDownloadableSoftwareSupport(
			downloadableSoftwareSupport_);
		copyProfile.setOSVersion(osVersion_);
		copyProfile.setJVMVersion(jvmVersion_);
		copyProfile.setCcppAccept(ccppAccept_);
		copyProfile.setInputCharSet(inputCharSet_);
		copyProfile.setPointingResolution(pointingResolution_);
		copyProfile.setSoftwareNumber(softwareNumber_);
		// Set last; none of the setters above read the base profile.
		copyProfile.setBaseProfile(baseProfile_);

		return copyProfile;
	}

	/**
	 * @param profile the profile to compare with.
	 * @return a boolean indication.
	 */
	public boolean equals(UAProfile profile) {

		// Compares resolved values by walking both base chains, so a value inherited on one side
		// matches the same value set directly on the other. Boolean attributes compare their
		// resolved primitive, so unset and false match. Dates, location, the allow-override flag
		// and additional attributes are not compared. This overload takes a UAProfile, so calls
		// through equals(Object) never reach it, and a null argument throws NullPointerException.
		if (!stringsEqual(getAmlID(), profile.getAmlID())
			|| !stringsEqual(getXmlID(), profile.getXmlID())
			|| !stringsEqual(getBaseProfileID(), profile.getBaseProfileID())
			|| !arraysEqual(
				getWmlScriptVersion(),
				profile.getWmlScriptVersion())
			|| !arraysEqual(
				getVideoInputEncoder(),
				profile.getVideoInputEncoder())
			|| isFramesCapable() != profile.isFramesCapable()
			|| !stringsEqual(
				getJavaScriptVersion(),
				profile.getJavaScriptVersion())
			|| !arraysEqual(
				getWmlScriptLibraries(),
				profile.getWmlScriptLibraries())
			|| !stringsEqual(getKeyboard(), profile.getKeyboard())
			|| !stringsEqual(getBrowserName(), profile.getBrowserName())
			|| isImageCapable() != profile.isImageCapable()
			|| acceptDownloadableSoftware()
				!= profile.acceptDownloadableSoftware()
			|| isVoiceInputCapable() != profile.isVoiceInputCapable()
			|| !arraysEqual(
				getAudioInputEncoder(),
				profile.getAudioInputEncoder())
			|| !stringsEqual(getMexeClassmark(), profile.getMexeClassmark())
			|| getWapPushMsgSize() != profile.getWapPushMsgSize()
			|| !stringsEqual(getVendor(), profile.getVendor())
			|| !stringsEqual(getModel(), profile.getModel())
			|| !stringsEqual(getBrowserVersion(), profile.getBrowserVersion())
			|| !stringsEqual(
				getRecipientAppAgent(),
				profile.getRecipientAppAgent())
			|| !arraysEqual(
				getCcppAcceptLanguage(),
				profile.getCcppAcceptLanguage())
			|| !arraysEqual(
				getDownloadableBrowserApps(),
				profile.getDownloadableBrowserApps())
			|| !arraysEqual(
				getSupportedBearers(),
				profile.getSupportedBearers())
			|| isStandardFontProportional()
				!= profile.isStandardFontProportional()
			|| !stringsEqual(getCPU(), profile.getCPU())
			|| getPDUSize() != profile.getPDUSize()
			|| !stringsEqual(
				getWapPushMsgPriority(),
				profile.getWapPushMsgPriority())
			|| hasPreferenceForFrames() != profile.hasPreferenceForFrames()
			|| getBitsPerPixel() != profile.getBitsPerPixel()
			|| !stringsEqual(
				getCurrentBearerService(),
				profile.getCurrentBearerService())
			|| !arraysEqual(getOutputCharSet(), profile.getOutputCharSet())
			|| !arraysEqual(
				getCcppAcceptCharSet(),
				profile.getCcppAcceptCharSet())
			|| !stringsEqual(getSecuritySupport(), profile.getSecuritySupport())
			|| !stringsEqual(getScreenSizeChar(), profile.getScreenSizeChar())
			|| !stringsEqual(getScreenSize(), profile.getScreenSize())
			|| !arraysEqual(getWtaiLibraries(), profile.getWtaiLibraries())
			|| isTablesCapable() != profile.isTablesCapable()
			|| !arraysEqual(getWmlVersion(), profile.getWmlVersion())
			|| isTextInputCapable() != profile.isTextInputCapable()
			|| !stringsEqual(getWapDeviceClass(), profile.getWapDeviceClass())
			|| !stringsEqual(getWapVersion(), profile.getWapVersion())
			|| !stringsEqual(getOSVendor(), profile.getOSVendor())
			|| !arraysEqual(
				getCcppAcceptEncoding(),
				profile.getCcppAcceptEncoding())
			|| !stringsEqual(
				getPixelAspectRatio(),
				profile.getPixelAspectRatio())
			|| !stringsEqual(getOSName(), profile.getOSName())
			|| !stringsEqual(getXhtmlVersion(), profile.getXhtmlVersion())
			|| !stringsEqual(getHtmlVersion(), profile.getHtmlVersion())
			|| getNumberOfSoftKeys() != profile.getNumberOfSoftKeys()
			|| !stringsEqual(getMexeSpec(), profile.getMexeSpec())
			|| isSoundOutputCapable() != profile.isSoundOutputCapable()
			|| isColorCapable() != profile.isColorCapable()
			|| !arraysEqual(getXhtmlModules(), profile.getXhtmlModules())
			|| !arraysEqual(
				getDownloadableSoftwareSupport(),
				profile.getDownloadableSoftwareSupport())
			|| !stringsEqual(getOSVersion(), profile.getOSVersion())
			|| !arraysEqual(getJVMVersion(), profile.getJVMVersion())
			|| !arraysEqual(getCcppAccept(), profile.getCcppAccept())
			|| !arraysEqual(getInputCharSet(), profile.getInputCharSet())
			|| !stringsEqual(
				getPointingResolution(),
				profile.getPointingResolution())
			|| !stringsEqual(getSoftwareNumber(), profile.getSoftwareNumber())) {
			// The first mismatch in the short-circuit chain returns false without evaluating the
			// rest.
			return false;
		}
		return true;
	}

	/**
	 * Compare two arrays.
	 * return boolean 
	 */
	private boolean arraysEqual(String array1[], String array2[]) {
		// Two nulls count as equal, and one null against one array counts as unequal.
		if ((array1 == null) && (array2 == null)) {
			return true;
		} else if (array1 != null && array2 != null) {
			// Sorts both arrays in place before comparing, so element order does not matter. The
			// getters return the stored arrays, so the profiles' own arrays are the ones sorted,
			// which their setters have normally done already.
			Arrays.sort(array1);
			Arrays.sort(array2);
			return Arrays.equals(array1, array2);
		}
		return false;
	}

	/**
	 * Compare two string.
	 * return boolean 
	 */
	private boolean stringsEqual(String string1, String string2) {
		// A plain, case-sensitive comparison in which null equals only null.
		if ((string1 == null) && (string2 == null)) {
			return true;
		} else if (string1 != null && string2 != null) {
			return string1.equals(string2);
		}
		return false;
	}

	//------------------------------------------------
	// Implement UAProfile interface - XML to/from Methods
	//------------------------------------------------

	/** Initialise this uaprofile object from a File.
	 */
	public void fromXml(File file) throws XMLException {
		try {
			// FileReader decodes with the platform default charset. Any IOException, including a
			// missing file, becomes an XMLException whose fixed message drops the original cause.
			FileReader fr = new FileReader(file);
			fromXml(fr);
		} catch (IOException e) {
			throw new XMLException("Cannot read input file");
		}
	}

	/** Initialise some attributes of this uaprofile object from a File.
	 */
	public void fromXmlFew(File file, boolean isBase) throws XMLException {
		// Reads the file the same way as fromXml(File), but loads only the subset of attributes
		// chosen by isBase.
		try {
			FileReader fr = new FileReader(file);
			fromXmlFew(fr, isBase);
		} catch (IOException e) {
			throw new XMLException("Cannot read input file");
		}
	}

	/** Initialise this uaprofile object from an InputStreamReader.
	 */
	public void fromXml(InputStreamReader isr) throws XMLException {
		try {
			// Read in the whole document
			char buffer[] = new char[4096]; // arbitrary
			int i = 0;
			StringBuffer xmlData = new StringBuffer();
			// read returns -1 at the end of the stream, and the loop also stops on 0. Only the
			// count of chars actually read is appended, so the last, partly filled buffer adds no
			// stale characters.
			while ((i = isr.read(buffer)) > 0) {
				xmlData.append(buffer, 0, i);
			}
			// Get the parsed XML
			XMLParser parser = new XMLParser();
			// The whole text is parsed at once, and then every supported attribute is loaded from
			// the resulting DOM.
			XMLHDOM dom = parser.parse(xmlData.toString());
			fromXml(dom);
		} catch (IOException e) {
			throw new XMLException("Cannot read input file");
		}
	}
	
	/** Initialise this uaprofile object from an xml string.
	 */
	 public void fromXml(String xml) throws XMLException {
		// Get the parsed XML
		XMLParser parser = new XMLParser();
		// Skips the read step and parses the given text directly before loading every supported
		// attribute.
		XMLHDOM dom = parser.parse(xml);
		fromXml(dom);
	}

	/** Returns a subset of the attributes of this uaprofile as xml.
	 */
	public String toSubXml() {
		// Writes only the identifiers, timestamps, location, allow-override flag, base profile id
		// and recipient app agent, with no XML declaration; absent values are left out.
		StringBuffer results = new StringBuffer(LT);
		results.append(PROFILE_TAG);
		results.append(GT);
		appendElementXml(results, AML_ID, getAmlID());
		appendElementXml(results, XML_ID, getXmlID());

		Date dateValue = getCreated();
		if (dateValue != null) {
			// Uses this profile's own creation date; a base profile's date is never written.
			appendElementXml(results, DATE_CREATED, formatter.format(dateValue));
		}

		dateValue = getLastModified();
		if (dateValue != null) {
			appendElementXml(
				results,
				DATE_LAST_MODIFIED,
				formatter.format(dateValue));
		}

		appendElementXml(results, LOCATION, getLocation());

		// Looks at most one level up. If neither this profile nor its direct base sets the flag,
		// nothing is written, even when a base further up the chain does.
		Boolean bValue = getAllowOverride();
		if (bValue != null) {
			appendElementXml(results, ALLOW_OVERRIDE, bValue.toString());
		} else {
			if ((baseProfile_ != null)
				&& (baseProfile_.getAllowOverride() != null)) {
				appendElementXml(
					results,
					ALLOW_OVERRIDE,
					baseProfile_.getAllowOverride().toString());
			}
		}

		appendElementXml(results, BASE_PROFILE_ID, getBaseProfileID());

		appendElementXml(results, RECIPIENT_APP_AGENT, getRecipientAppAgent());

		results.append(END_LT);
		results.append(PROFILE_TAG);
		results.append(GT);

		return results.toString();
	}

	/** Converts this uaprofile to xml.
	 */
	public String toXml() {
		// NOTE: automatically inherit attributes from the parent
		// (baseProfile) if the attribute does not exist in 
		// self
		StringBuffer results = new StringBuffer(LT);
		// The output starts with "<uaprofile>" and ends with "</uaprofile>". No XML declaration is
		// included; getXmlHeader supplies one separately.
		results.append(PROFILE_TAG);
		results.append(GT);

		// Strings and arrays come through the resolving getters, so inherited values are written
		// as if they were set on this profile.
		appendElementXml(results, AML_ID, getAmlID());
		appendElementXml(results, XML_ID, getXmlID());

		Date dateValue = getCreated();
		if (dateValue != null) {
			appendElementXml(results, DATE_CREATED, formatter.format(dateValue));
		}

		dateValue = getLastModified();
		if (dateValue != null) {
			appendElementXml(
				results,
				DATE_LAST_MODIFIED,
				formatter.format(dateValue));
		}

		appendElementXml(results, LOCATION, getLocation());

		// Boolean attributes use the raw getter plus one look at the direct base. A value set only
		// on a grandparent is therefore not written, although the matching isX method would report
		// it.
		Boolean bValue = getAllowOverride();
		if (bValue != null) {
			appendElementXml(results, ALLOW_OVERRIDE, bValue.toString());
		} else {
			if ((baseProfile_ != null)
				&& (baseProfile_.getAllowOverride() != null)) {
				appendElementXml(
					results,
					ALLOW_OVERRIDE,
					baseProfile_.getAllowOverride().toString());
			}
		}

		appendElementXml(results, BASE_PROFILE_ID, getBaseProfileID());

		// Each array element becomes its own element with the same tag: {"a","b"} gives
		// <wmlscriptversion>a</wmlscriptversion><wmlscriptversion>b</wmlscriptversion>, which is
		// the shape getElements reads back.
		appendElementsXml(results, WML_SCRIPT_VERSION, getWmlScriptVersion());

		appendElementsXml(results, VIDEO_INPUT_ENCODER, getVideoInputEncoder());

		bValue = getFramesCapable();
		if (bValue != null) {
			appendElementXml(results, FRAMES_CAPABLE, bValue.toString());
		} else {
			if ((baseProfile_ != null)
				&& (baseProfile_.getFramesCapable() != null)) {
				appendElementXml(
					results,
					FRAMES_CAPABLE,
					baseProfile_.getFramesCapable().toString());
			}
		}

		appendElementXml(results, JAVA_SCRIPT_VERSION, getJavaScriptVersion());

		appendElementsXml(
			results,
			WML_SCRIPT_LIBRARIES,
			getWmlScriptLibraries());

		appendElementXml(results, KEYBOARD, getKeyboard());

		appendElementXml(results, BROWSER_NAME, getBrowserName());

		bValue = getImageCapable();
		if (bValue != null) {
			appendElementXml(results, IMAGE_CAPABLE, bValue.toString());
		} else {
			if ((baseProfile_ != null)
				&& (baseProfile_.getImageCapable() != null)) {
				appendElementXml(
					results,
					IMAGE_CAPABLE,
					baseProfile_.getImageCapable().toString());
			}
		}

		bValue = getAcceptDownloadableSoftware();
		if (bValue != null) {
			appendElementXml(
				results,
				ACCEPT_DOWNLOADABLE_SOFTWARE,
				bValue.toString());
		} else {
			if ((baseProfile_ != null)
				&& (baseProfile_.getAcceptDownloadableSoftware() != null)) {
				appendElementXml(
					results,
					ACCEPT_DOWNLOADABLE_SOFTWARE,
					baseProfile_
						.getAcceptDownloadableSoftware()
						.toString());
			}
		}

		bValue = getVoiceInputCapable();
		if (bValue != null) {
			appendElementXml(results, VOICE_INPUT_CAPABLE, bValue.toString());
		} else {
			if ((baseProfile_ != null)
				&& (baseProfile_.getVoiceInputCapable() != null)) {
				appendElementXml(
					results,
					VOICE_INPUT_CAPABLE,
					baseProfile_.getVoiceInputCapable().toString());
			}
		}

		appendElementsXml(
			results,
			AUDIO_INPUT_ENCODER,
			getAudioInputEncoder());

		appendElementXml(results, MEXE_CLASSMARK, getMexeClassmark());

		// Only values of zero or more are written, so the -1 unset marker never appears in the
		// output.
		int intValue = getWapPushMsgSize();
		if (intValue >= 0) {
			appendElementXml(results, WAP_PUSH_MSG_SIZE, Integer.toString(intValue));
		}

		appendElementXml(results, VENDOR, getVendor());

		appendElementXml(results, MODEL, getModel());

		appendElementXml(results, BROWSER_VERSION, getBrowserVersion());

		appendElementXml(results, RECIPIENT_APP_AGENT, getRecipientAppAgent());

		appendElementsXml(
			results,
			CCPP_ACCEPT_LANGUAGE,
			getCcppAcceptLanguage());

		appendElementsXml(
			results,
			DOWNLOADABLE_BROWSER_APPS,
			getDownloadableBrowserApps());

		appendElementsXml(results, SUPPORTED_BEARERS, getSupportedBearers());

		bValue = getStandardFontProportional();
		if (bValue != null) {
			appendElementXml(
				results,
				STANDARD_FONT_PROPORTIONAL,
				bValue.toString());
		} else {
			if ((baseProfile_ != null)
				&& (baseProfile_.getStandardFontProportional() != null)) {
				appendElementXml(
					results,
					STANDARD_FONT_PROPORTIONAL,
					baseProfile_
						.getStandardFontProportional()
						.toString());
			}
		}

		appendElementXml(results, CPU, getCPU());

		intValue = getPDUSize();
		if (intValue >= 0) {
			appendElementXml(results, PDU_SIZE, Integer.toString(intValue));
		}

		appendElementXml(
			results,
			WAP_PUSH_MSG_PRIORITY,
			getWapPushMsgPriority());

		bValue = getPreferenceForFrames();
		if (bValue != null) {
			appendElementXml(results, PREFERENCE_FOR_FRAMES, bValue.toString());
		} else {
			if ((baseProfile_ != null)
				&& (baseProfile_.getPreferenceForFrames() != null)) {
				appendElementXml(
					results,
					PREFERENCE_FOR_FRAMES,
					baseProfile_.getPreferenceForFrames().toString());
			}
		}

		intValue = getBitsPerPixel();
		if (intValue >= 0) {
			appendElementXml(results, BITS_PER_PIXEL, Integer.toString(intValue));
		}

		appendElementsXml(results, OUTPUT_CHARSET, getOutputCharSet());

		appendElementsXml(
			results,
			CCPP_ACCEPT_CHARSET,
			getCcppAcceptCharSet());

		appendElementXml(results, SECURITY_SUPPORT, getSecuritySupport());

		appendElementsXml(results, WTAI_LIBRARIES, getWtaiLibraries());

		bValue = getTablesCapable();
		if (bValue != null) {
			appendElementXml(results, TABLES_CAPABLE, bValue.toString());
		} else {
			if ((baseProfile_ != null)
				&& (baseProfile_.getTablesCapable() != null)) {
				appendElementXml(
					results,
					TABLES_CAPABLE,
					baseProfile_.getTablesCapable().toString());
			}
		}

		appendElementsXml(results, WML_VERSION, getWmlVersion());

		bValue = getTextInputCapable();
		if (bValue != null) {
			appendElementXml(results, TEXT_INPUT_CAPABLE, bValue.toString());
		} else {
			if ((baseProfile_ != null)
				&& (baseProfile_.getTextInputCapable() != null)) {
				appendElementXml(
					results,
					TEXT_INPUT_CAPABLE,
					baseProfile_.getTextInputCapable().toString());
			}
		}

		appendElementXml(results, WAP_DEVICE_CLASS, getWapDeviceClass());

		appendElementXml(results, WAP_VERSION, getWapVersion());

		appendElementXml(results, OS_VENDOR, getOSVendor());

		appendElementsXml(
			results,
			CCPP_ACCEPT_ENCODING,
			getCcppAcceptEncoding());

		appendElementXml(results, OS_NAME, getOSName());

		appendElementXml(results, XHTML_VERSION, getXhtmlVersion());

		appendElementXml(results, HTML_VERSION, getHtmlVersion());

		intValue = getNumberOfSoftKeys();
		if (intValue >= 0) {
			appendElementXml(results, NUMBER_OF_SOFTKEYS, Integer.toString(intValue));
		}

		appendElementXml(results, MEXE_SPEC, getMexeSpec());

		bValue = getSoundOutputCapable();
		if (bValue != null) {
			appendElementXml(
				results,
				SOUND_OUTPUT_CAPABLE,
				bValue.toString());
		} else {
			if ((baseProfile_ != null)
				&& (baseProfile_.getSoundOutputCapable() != null)) {
				appendElementXml(
					results,
					SOUND_OUTPUT_CAPABLE,
					baseProfile_.getSoundOutputCapable().toString());
			}
		}

		bValue = getColorCapable();
		if (bValue != null) {
			appendElementXml(results, COLOR_CAPABLE, bValue.toString());
		} else {
			if ((baseProfile_ != null)
				&& (baseProfile_.getColorCapable() != null)) {
				appendElementXml(
					results,
					COLOR_CAPABLE,
					baseProfile_.getColorCapable().toString());
			}
		}

		appendElementsXml(results, XHTML_MODULES, getXhtmlModules());

		appendElementsXml(
			results,
			DOWNLOADABLE_SOFTWARE_SUPPORT,
			getDownloadableSoftwareSupport());

		appendElementXml(results, OS_VERSION, getOSVersion());

		appendElementsXml(results, JVM_VERSION, getJVMVersion());

		appendElementsXml(results, CCPP_ACCEPT, getCcppAccept());

		appendElementsXml(results, INPUT_CHARSET, getInputCharSet());

		appendElementXml(results, POINTING_RESOLUTION, getPointingResolution());

		appendElementXml(results, SOFTWARE_NUMBER, getSoftwareNumber());

		// Both the pixel text and the character text are written. When the profile is read back,
		// setPixelAspectRatio may replace the character text with a recomputed one.
		appendElementXml(results, SCREEN_SIZE, getScreenSize());
		appendElementXml(results, SCREEN_SIZE_CHAR, getScreenSizeChar());

		appendElementXml(results, PIXEL_ASPECT_RATIO, getPixelAspectRatio());

		// Only this profile's own map is written; additional attributes of a base profile are not
		// merged in.
		appendAdditionalAttributesXml(results);

		results.append(END_LT);
		results.append(PROFILE_TAG);
		results.append(GT);

		return results.toString();
	}

	/** Initialise this uaprofile from a parsed xml.
	 */
	public void fromXml(XMLHDOM dom) throws XMLException {
		// Each field read here is overwritten in turn. String and array setters receive null when
		// an element is absent, which clears any earlier value, but Boolean and int fields change
		// only when their element is present, so earlier values survive. The key buffer keeps the
		// prefix and swaps in a new element name after it for each lookup.
		StringBuffer key = new StringBuffer(PROFILE_PATH);

		key.append(AML_ID);
		setAmlID(dom.resolve(key.toString()));

		// Replaces everything after the prefix, so the key becomes "/uaprofile/xmlid" whatever the
		// length of the previous name.
		key.replace(
			PROFILE_PATH.length(),
			key.length(),
			XML_ID);
		setXmlID(dom.resolve(key.toString()));

		key.replace(
			PROFILE_PATH.length(),
			key.length(),
			DATE_CREATED);
		String value = dom.resolve(key.toString());
		// Parsing with a ParsePosition returns null instead of throwing when the text does not fit
		// the pattern, and it ignores any text after the parsed part. A bad date therefore keeps
		// any earlier value.
		if (value != null) {
			ParsePosition pos = new ParsePosition(0);
			Date date = formatter.parse(value, pos);
			if (date != null) {
				setCreated(date);
			}
		}

		key.replace(
			PROFILE_PATH.length(),
			key.length(),
			DATE_LAST_MODIFIED);
		value = dom.resolve(key.toString());
		if (value != null) {
			ParsePosition pos = new ParsePosition(0);
			Date date = formatter.parse(value, pos);
			if (date != null) {
				setLastModified(date);
			}
		}

		key.replace(
			PROFILE_PATH.length(),
			key.length(),
			LOCATION);
		setLocation(dom.resolve(key.toString()));

		key.replace(
			PROFILE_PATH.length(),
			key.length(),
			ALLOW_OVERRIDE);
		value = dom.resolve(key.toString());
		if (value != null) {
			// Boolean.valueOf gives true only for "true" in any letter case. Any other text, such
			// as "yes" or "1", sets the flag to false rather than leaving it unset. The result is
			// unboxed into the boolean setter.
			setAllowOverride(Boolean.valueOf(value));
		}

		key.replace(
			PROFILE_PATH.length(),
			key.length(),
			BASE_PROFILE_ID);
		setBaseProfileID(dom.resolve(key.toString()));

		key.replace(
			PROFILE_PATH.length(),
			key.length(),
			WML_SCRIPT_VERSION);
		// getElements returns null when it finds no non-empty value, so the setter marks the
		// attribute unset.
		setWmlScriptVersion(getElements(dom, key.toString()));

		key.replace(
			PROFILE_PATH.length(),
			key.length(),
			VIDEO_INPUT_ENCODER);
		setVideoInputEncoder(getElements(dom, key.toString()));

		key.replace(
			PROFILE_PATH.length(),
			key.length(),
			FRAMES_CAPABLE);
		value = dom.resolve(key.toString());
		if (value != null) {
			setFramesCapable(Boolean.valueOf(value));
		}

		key.replace(
			PROFILE_PATH.length(),
			key.length(),
			JAVA_SCRIPT_VERSION);
		setJavaScriptVersion(dom.resolve(key.toString()));

		key.replace(
			PROFILE_PATH.length(),
			key.length(),
			WML_SCRIPT_LIBRARIES);
		setWmlScriptLibraries(getElements(dom, key.toString()));

		key.replace(
			PROFILE_PATH.length(),
			key.length(),
			KEYBOARD);
		setKeyboard(dom.resolve(key.toString()));

		key.replace(
			PROFILE_PATH.length(),
			key.length(),
			BROWSER_NAME);
		setBrowserName(dom.resolve(key.toString()));

		key.replace(
			PROFILE_PATH.length(),
			key.length(),
			IMAGE_CAPABLE);
		value = dom.resolve(key.toString());
		if (value != null) {
			setImageCapable(Boolean.valueOf(value));
		}

		key.replace(
			PROFILE_PATH.length(),
			key.length(),
			ACCEPT_DOWNLOADABLE_SOFTWARE);
		value = dom.resolve(key.toString());
		if (value != null) {
			setAcceptDownloadableSoftware(Boolean.valueOf(value));
		}

		key.replace(
			PROFILE_PATH.length(),
			key.length(),
			VOICE_INPUT_CAPABLE);
		value = dom.resolve(key.toString());
		if (value != null) {
			setVoiceInputCapable(Boolean.valueOf(value));
		}

		key.replace(
			PROFILE_PATH.length(),
			key.length(),
			AUDIO_INPUT_ENCODER);
		setAudioInputEncoder(getElements(dom, key.toString()));

		key.replace(
			PROFILE_PATH.length(),
			key.length(),
			MEXE_CLASSMARK);
		setMexeClassmark(dom.resolve(key.toString()));

		key.replace(
			PROFILE_PATH.length(),
			key.length(),
			WAP_PUSH_MSG_SIZE);
		value = dom.resolve(key.toString());
		if (value != null) {
			try {
				// Text that is not a whole decimal integer, such as "12a" or an empty string, is
				// ignored and the previous value kept.
				setWapPushMsgSize(Integer.parseInt(value));
			} catch (NumberFormatException ex) {
			}
		}

		key.replace(
			PROFILE_PATH.length(),
			key.length(),
			VENDOR);
		setVendor(dom.resolve(key.toString()));

		key.replace(
			PROFILE_PATH.length(),
			key.length(),
			MODEL);
		setModel(dom.resolve(key.toString()));

		key.replace(
			PROFILE_PATH.length(),
			key.length(),
			BROWSER_VERSION);
		setBrowserVersion(dom.resolve(key.toString()));

		key.replace(
			PROFILE_PATH.length(),
			key.length(),
			RECIPIENT_APP_AGENT);
		setRecipientAppAgent(dom.resolve(key.toString()));

		key.replace(
			PROFILE_PATH.length(),
			key.length(),
			CCPP_ACCEPT_LANGUAGE);
		setCcppAcceptLanguage(getElements(dom, key.toString()));

		key.replace(
			PROFILE_PATH.length(),
			key.length(),
			DOWNLOADABLE_BROWSER_APPS);
		setDownloadableBrowserApps(getElements(dom, key.toString()));

		key.replace(
			PROFILE_PATH.length(),
			key.length(),
			SUPPORTED_BEARERS);
		setSupportedBearers(getElements(dom, key.toString()));

		key.replace(
			PROFILE_PATH.length(),
			key.length(),
			STANDARD_FONT_PROPORTIONAL);
		value = dom.resolve(key.toString());
		if (value != null) {
			setStandardFontProportional(Boolean.valueOf(value));
		}

		key.replace(
			PROFILE_PATH.length(),
			key.length(),
			CPU);
		setCPU(dom.resolve(key.toString()));

		key.replace(
			PROFILE_PATH.length(),
			key.length(),
			PDU_SIZE);
		value = dom.resolve(key.toString());
		if (value != null) {
			try {
				setPDUSize(Integer.parseInt(value));
			} catch (NumberFormatException ex) {
			}
		}

		key.replace(
			PROFILE_PATH.length(),
			key.length(),
			WAP_PUSH_MSG_PRIORITY);
		setWapPushMsgPriority(dom.resolve(key.toString()));

		key.replace(
			PROFILE_PATH.length(),
			key.length(),
			PREFERENCE_FOR_FRAMES);
		value = dom.resolve(key.toString());
		if (value != null) {
			setPreferenceForFrames(Boolean.valueOf(value));
		}

		key.replace(
			PROFILE_PATH.length(),
			key.length(),
			BITS_PER_PIXEL);
		value = dom.resolve(key.toString());
		if (value != null) {
			try {
				setBitsPerPixel(Integer.parseInt(value));
			} catch (NumberFormatException ex) {
			}
		}

		key.replace(
			PROFILE_PATH.length(),
			key.length(),
			OUTPUT_CHARSET);
		setOutputCharSet(getElements(dom, key.toString()));

		key.replace(
			PROFILE_PATH.length(),
			key.length(),
			CCPP_ACCEPT_CHARSET);
		setCcppAcceptCharSet(getElements(dom, key.toString()));

		key.replace(
			PROFILE_PATH.length(),
			key.length(),
			SECURITY_SUPPORT);
		setSecuritySupport(dom.resolve(key.toString()));

		key.replace(
			PROFILE_PATH.length(),
			key.length(),
			WTAI_LIBRARIES);
		setWtaiLibraries(getElements(dom, key.toString()));

		key.replace(
			PROFILE_PATH.length(),
			key.length(),
			TABLES_CAPABLE);
		value = dom.resolve(key.toString());
		if (value != null) {
			setTablesCapable(Boolean.valueOf(value));
		}

		key.replace(
			PROFILE_PATH.length(),
			key.length(),
			WML_VERSION);
		setWmlVersion(getElements(dom,key.toString()));

		key.replace(
			PROFILE_PATH.length(),
			key.length(),
			TEXT_INPUT_CAPABLE);
		value = dom.resolve(key.toString());
		if (value != null) {
			setTextInputCapable(Boolean.valueOf(value));
		}

		key.replace(
			PROFILE_PATH.length(),
			key.length(),
			WAP_DEVICE_CLASS);
		setWapDeviceClass(dom.resolve(key.toString()));

		key.replace(
			PROFILE_PATH.length(),
			key.length(),
			WAP_VERSION);
		setWapVersion(dom.resolve(key.toString()));

		key.replace(
			PROFILE_PATH.length(),
			key.length(),
			OS_VENDOR);
		setOSVendor(dom.resolve(key.toString()));

		key.replace(
			PROFILE_PATH.length(),
			key.length(),
			CCPP_ACCEPT_ENCODING);
		setCcppAcceptEncoding(getElements(dom, key.toString()));

		key.replace(
			PROFILE_PATH.length(),
			key.length(),
			OS_NAME);
		setOSName(dom.resolve(key.toString()));

		key.replace(
			PROFILE_PATH.length(),
			key.length(),
			XHTML_VERSION);
		setXhtmlVersion(dom.resolve(key.toString()));

		key.replace(
			PROFILE_PATH.length(),
			key.length(),
			HTML_VERSION);
		setHtmlVersion(dom.resolve(key.toString()));

		key.replace(
			PROFILE_PATH.length(),
			key.length(),
			NUMBER_OF_SOFTKEYS);
		value = dom.resolve(key.toString());
		if (value != null) {
			try {
				setNumberOfSoftKeys(Integer.parseInt(value));
			} catch (NumberFormatException ex) {
			}
		}

		key.replace(
			PROFILE_PATH.length(),
			key.length(),
			MEXE_SPEC);
		setMexeSpec(dom.resolve(key.toString()));

		key.replace(
			PROFILE_PATH.length(),
			key.length(),
			SOUND_OUTPUT_CAPABLE);
		value = dom.resolve(key.toString());
		if (value != null) {
			setSoundOutputCapable(Boolean.valueOf(value));
		}

		key.replace(
			PROFILE_PATH.length(),
			key.length(),
			COLOR_CAPABLE);
		value = dom.resolve(key.toString());
		if (value != null) {
			setColorCapable(Boolean.valueOf(value));
		}

		key.replace(
			PROFILE_PATH.length(),
			key.length(),
			XHTML_MODULES);
		setXhtmlModules(getElements(dom, key.toString()));

		key.replace(
			PROFILE_PATH.length(),
			key.length(),
			DOWNLOADABLE_SOFTWARE_SUPPORT);
		setDownloadableSoftwareSupport(getElements(dom, key.toString()));

		key.replace(
			PROFILE_PATH.length(),
			key.length(),
			OS_VERSION);
		setOSVersion(dom.resolve(key.toString()));

		key.replace(
			PROFILE_PATH.length(),
			key.length(),
			JVM_VERSION);
		setJVMVersion(getElements(dom, key.toString()));

		key.replace(
			PROFILE_PATH.length(),
			key.length(),
			CCPP_ACCEPT);
		setCcppAccept(getElements(dom, key.toString()));

		key.replace(
			PROFILE_PATH.length(),
			key.length(),
			INPUT_CHARSET);
		setInputCharSet(getElements(dom, key.toString()));

		key.replace(
			PROFILE_PATH.length(),
			key.length(),
			POINTING_RESOLUTION);
		setPointingResolution(dom.resolve(key.toString()));

		key.replace(
			PROFILE_PATH.length(),
			key.length(),
			SOFTWARE_NUMBER);
		setSoftwareNumber(dom.resolve(key.toString()));

		key.replace(
			PROFILE_PATH.length(),
			key.length(),
			SCREEN_SIZE);
		// The order of these three steps matters. setScreenSize may derive a character size from
		// an aspect ratio already held. setScreenSizeChar then stores the element's own text, or
		// null when it is absent, which clears the derived string while its numbers stay.
		// setPixelAspectRatio runs last and recomputes the character size when all four numbers
		// are positive.
		setScreenSize(dom.resolve(key.toString()));

		key.replace(
			PROFILE_PATH.length(),
			key.length(),
			SCREEN_SIZE_CHAR);
		setScreenSizeChar(dom.resolve(key.toString()));

		key.replace(
			PROFILE_PATH.length(),
			key.length(),
			PIXEL_ASPECT_RATIO);
		// This runs after standardfontproportional was read, so an unequal ratio sets that flag to
		// false even if the document said true.
		setPixelAspectRatio(dom.resolve(key.toString()));

		// Replaces the additional-attributes map only when the document has at least one attribute
		// element.
		getAdditionalAttributes(dom);
	}

	//------------------------------------------------
	// Private Methods - XML Parsing Helper Methods
	//------------------------------------------------

	private String[] getElements(XMLHDOM dom, String key) {
		// count tells how many elements share this path, and each is read as "key[i]" for i from
		// 0. With a count of 2, the paths are "/uaprofile/wmlversion[0]" and
		// "/uaprofile/wmlversion[1]". Null or empty values are dropped.
		int count = dom.count(key);

		Vector results = new Vector();

		StringBuffer path = new StringBuffer(key);

		for (int i = 0; i < count; i++) {
			// Cuts the path back to the bare key before adding the next index, so "[0]" does not
			// accumulate into "[0][1]".
			path.replace(key.length(), path.length(), LEFT_BRACE);
			path.append(i);
			path.append(RIGHT_BRACE);

			String pathValue = dom.resolve(path.toString());
			if (pathValue != null && !pathValue.equals("")) {
				results.addElement(pathValue);
			}
		}

		// An empty result becomes null rather than a zero-length array, so the setters treat it as
		// unset and the getters fall back to the base.
		if (results.size() > 0) {
			// So there is something there; convert it to strings...
			String[] strArray = new String[results.size()];
			for (int j = 0; j < results.size(); j++) {
				strArray[j] = (String) results.elementAt(j);
			}
			return strArray;
		} else {
			return null;
		}
	}

	/**
	 * Reads pairs from "/uaprofile/additionalattributes/attribute[i]/name" and the matching value
	 * path. A new map replaces the old one only when at least one attribute element exists;
	 * otherwise the previous map stays. Entries with a missing or empty name or value are skipped,
	 * and a repeated name keeps the last value read.
	 */
	private void getAdditionalAttributes(XMLHDOM dom) {
		StringBuffer origPath = new StringBuffer(PROFILE_PATH);
		origPath.append(ADDITIONAL_ATTRIBUTES);
		origPath.append(FORWARD_SLASH);
		origPath.append(ATTRIBUTE);
		StringBuffer path = new StringBuffer(origPath.toString());
		int count = dom.count(origPath.toString());

		if (count > 0) {
			//there are some additional attributes
			additionalAttrs_ = new HashMap();
			for (int i = 0; i < count; i++) {
				//compose the value of the element
				path.replace(origPath.length(), path.length(), LEFT_BRACE);
				path.append(i);
				path.append(RIGHT_BRACE);
				path.append(FORWARD_SLASH);
				path.append(ATTRIBUTE_NAME);
				String attrName = dom.resolve(path.toString());
				// Swaps the trailing "name" for "value" in place and keeps the indexed prefix, so
				// ".../attribute[3]/name" becomes ".../attribute[3]/value".
				path.replace(
					path.length() - ATTRIBUTE_NAME.length(),
					path.length(),
					ATTRIBUTE_VALUE);
				String attrValue = dom.resolve(path.toString());
				if (attrName != null
					&& !attrName.equals("")
					&& attrValue != null
					&& !attrValue.equals("")) {
					additionalAttrs_.put(attrName, attrValue); //put attribute in the map
				}
			}
		}
	}

	/**
	 * A null array writes nothing, and so does an empty one; each value is appended as stored.
	 */
	private void appendElementsXml(
		StringBuffer buf,
		String tag,
		String[] elements) {
		if (elements != null) {
			for (int i = 0; i < elements.length; i++) {
				buf.append(LT);
				buf.append(tag);
				buf.append(GT);
				buf.append(elements[i]);
				buf.append(END_LT);
				buf.append(tag);
				buf.append(GT);
			}
		}
	}

	/**
	 * An empty map is treated like no map and writes no wrapper element. Entries come out in
	 * HashMap iteration order, not insertion order. Keys and values are cast to String, so a map
	 * with other types given through setAdditionalAttributes makes this throw ClassCastException.
	 */
	private void appendAdditionalAttributesXml(StringBuffer buf) {
		if (additionalAttrs_ != null && !additionalAttrs_.isEmpty()) {
			//there are some attributes
			buf.append(LT);
			buf.append(ADDITIONAL_ATTRIBUTES);
			buf.append(GT);

			Iterator attributes = additionalAttrs_.keySet().iterator();
			while (attributes.hasNext()) {
				String name = (String) attributes.next(); //getName
				String value = (String) additionalAttrs_.get(name); //getValue

				//compose the value of the element
				buf.append(LT);
				buf.append(ATTRIBUTE);
				buf.append(GT);
				buf.append(LT);
				buf.append(ATTRIBUTE_NAME);
				buf.append(GT);
				buf.append(name);
				buf.append(END_LT);
				buf.append(ATTRIBUTE_NAME);
				buf.append(GT);
				buf.append(LT);
				buf.append(ATTRIBUTE_VALUE);
				buf.append(GT);
				buf.append(value);
				buf.append(END_LT);
				buf.append(ATTRIBUTE_VALUE);
				buf.append(GT);
				buf.append(END_LT);
				buf.append(ATTRIBUTE);
				buf.append(GT);
			}
			buf.append(END_LT);
			buf.append(ADDITIONAL_ATTRIBUTES);
			buf.append(GT);
		}
	}

	/**
	 * A null value writes nothing, while an empty string writes an empty element such as
	 * <tag></tag>. Values are inserted as stored, with no escaping of markup characters.
	 */
	private void appendElementXml(
		StringBuffer buf,
		String tag,
		String element) {
		if (element != null) {
			buf.append(LT);
			buf.append(tag);
			buf.append(GT);
			buf.append(element);
			buf.append(END_LT);
			buf.append(tag);
			buf.append(GT);
		}
	}

	/**
	 * Get xml header
	 */
	public String getXmlHeader() {
		StringBuffer buf = new StringBuffer();
		// Returned on its own because neither toXml nor toSubXml includes a declaration.
		buf.append("<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?>");
		return buf.toString();
	}

	/** Convert this profile to a string of name=value lines.
	 */
	public String toString() {
		// Produces one name=value line per attribute, using resolved values. Unlike toXml, every
		// boolean attribute is printed as true or false even when no profile in the chain sets it,
		// while string and array attributes that resolve to null are left out.
		StringBuffer results = new StringBuffer();

		appendElementString(results, AML_ID, getAmlID());
		appendElementString(results, XML_ID, getXmlID());

		Date dateValue = getCreated();
		if (dateValue != null) {
			appendElementString(results, DATE_CREATED, formatter.format(dateValue));
		}

		dateValue = getLastModified();
		if (dateValue != null) {
			appendElementString(
				results,
				DATE_LAST_MODIFIED,
				formatter.format(dateValue));
		}

		appendElementString(results, LOCATION, getLocation());

		// Appending the primitive to a StringBuffer yields the text "true" or "false".
		appendElementString(results, ALLOW_OVERRIDE, new StringBuffer().append(allowOverride()).toString()); 

		appendElementString(results, BASE_PROFILE_ID, getBaseProfileID());

		appendElementsString(results, WML_SCRIPT_VERSION, getWmlScriptVersion());

		appendElementsString(results, VIDEO_INPUT_ENCODER, getVideoInputEncoder());

		appendElementString(results, FRAMES_CAPABLE, new StringBuffer().append(isFramesCapable()).toString()); 

		appendElementString(results, JAVA_SCRIPT_VERSION, getJavaScriptVersion());

		appendElementsString(results, WML_SCRIPT_LIBRARIES, getWmlScriptLibraries());

		appendElementString(results, KEYBOARD, getKeyboard());

		appendElementString(results, BROWSER_NAME, getBrowserName());

		appendElementString(results, IMAGE_CAPABLE, new StringBuffer().append(isImageCapable()).toString()); 

		appendElementString(results, ACCEPT_DOWNLOADABLE_SOFTWARE, new StringBuffer().append(acceptDownloadableSoftware()).toString()); 

		appendElementString(results, VOICE_INPUT_CAPABLE, new StringBuffer().append(isVoiceInputCapable()).toString()); 

		appendElementsString(results, AUDIO_INPUT_ENCODER, getAudioInputEncoder());

		appendElementString(results, MEXE_CLASSMARK, getMexeClassmark());

		// Ints below zero, including the unset -1, are omitted.
		int intValue = getWapPushMsgSize();
		if (intValue >= 0) {
			appendElementString(results, WAP_PUSH_MSG_SIZE, Integer.toString(intValue));
		}

		appendElementString(results, VENDOR, getVendor());

		appendElementString(results, MODEL, getModel());

		appendElementString(results, BROWSER_VERSION, getBrowserVersion());

		appendElementString(results, RECIPIENT_APP_AGENT, getRecipientAppAgent());

		appendElementsString(results, CCPP_ACCEPT_LANGUAGE, getCcppAcceptLanguage());

		appendElementsString(results, DOWNLOADABLE_BROWSER_APPS, getDownloadableBrowserApps());

		appendElementsString(results, SUPPORTED_BEARERS, getSupportedBearers());

		appendElementString(results, STANDARD_FONT_PROPORTIONAL, new StringBuffer().append(isStandardFontProportional()).toString()); 

		appendElementString(results, CPU, getCPU());

		intValue = getPDUSize();
		if (intValue >= 0) {
			appendElementString(results, PDU_SIZE, Integer.toString(intValue));
		}

		appendElementString(results, WAP_PUSH_MSG_PRIORITY, getWapPushMsgPriority());

		appendElementString(results, PREFERENCE_FOR_FRAMES, new StringBuffer().append(hasPreferenceForFrames()).toString()); 

		intValue = getBitsPerPixel();
		if (intValue >= 0) {
			appendElementString(results, BITS_PER_PIXEL, Integer.toString(intValue));
		}

		appendElementsString(results, OUTPUT_CHARSET, getOutputCharSet());

		appendElementsString(results, CCPP_ACCEPT_CHARSET,
				getCcppAcceptCharSet());

		appendElementString(results, SECURITY_SUPPORT, getSecuritySupport());

		appendElementsString(results, WTAI_LIBRARIES, getWtaiLibraries());

		appendElementString(results, TABLES_CAPABLE, new StringBuffer().append(isTablesCapable()).toString()); 

		appendElementsString(results, WML_VERSION, getWmlVersion());

		appendElementString(results, TEXT_INPUT_CAPABLE, new StringBuffer().append(isTextInputCapable()).toString()); 

		appendElementString(results, WAP_DEVICE_CLASS, getWapDeviceClass());

		appendElementString(results, WAP_VERSION, getWapVersion());

		appendElementString(results, OS_VENDOR, getOSVendor());

		appendElementsString(results, CCPP_ACCEPT_ENCODING, getCcppAcceptEncoding());

		appendElementString(results, OS_NAME, getOSName());

		appendElementString(results, XHTML_VERSION, getXhtmlVersion());

		appendElementString(results, HTML_VERSION, getHtmlVersion());

		intValue = getNumberOfSoftKeys();
		if (intValue >= 0) {
			appendElementString(results, NUMBER_OF_SOFTKEYS, Integer.toString(intValue));
		}

		appendElementString(results, MEXE_SPEC, getMexeSpec());

		appendElementString(results, SOUND_OUTPUT_CAPABLE, new StringBuffer().append(isSoundOutputCapable()).toString()); 

		appendElementString(results, COLOR_CAPABLE, new StringBuffer().append(isColorCapable()).toString()); 

		appendElementsString(results, XHTML_MODULES, getXhtmlModules());

		appendElementsString(results, DOWNLOADABLE_SOFTWARE_SUPPORT, getDownloadableSoftwareSupport());

		appendElementString(results, OS_VERSION, getOSVersion());

		appendElementsString(results, JVM_VERSION, getJVMVersion());

		appendElementsString(results, CCPP_ACCEPT, getCcppAccept());

		appendElementsString(results, INPUT_CHARSET, getInputCharSet());

		appendElementString(results, POINTING_RESOLUTION, getPointingResolution());

		appendElementString(results, SOFTWARE_NUMBER, getSoftwareNumber());

		appendElementString(results, SCREEN_SIZE, getScreenSize());
		appendElementString(results, SCREEN_SIZE_CHAR, getScreenSizeChar());

		appendElementString(results, PIXEL_ASPECT_RATIO, getPixelAspectRatio());

		// Appends the map's own string form, for example "{a=b}", or the text "null" when no map
		// is set, with no line break after it. The closing "</uaprofile>" text then follows
		// directly.
		results.append(additionalAttrs_);

		results.append(END_LT);
		results.append(PROFILE_TAG);
		results.append(GT);

		return results.toString();
	}

	/**
	 * Repeats the tag for each element, so {"a","b"} under wmlversion gives the lines
	 * "wmlversion=a" and "wmlversion=b".
	 */
	private void appendElementsString(
			StringBuffer buf,
			String tag,
			String[] elements) {
			if (elements != null) {
				for (int i = 0; i < elements.length; i++) {
					buf.append(tag);
					buf.append(EQUAL);
					buf.append(elements[i]);
					buf.append(NEW_LINE);
				}
			}
		}

	/**
	 * A null value produces no line, and an empty string produces a line ending right after "=".
	 */
	private void appendElementString(
			StringBuffer buf,
			String tag,
			String element) {
			if (element != null) {
				buf.append(tag);
				buf.append(EQUAL);
				buf.append(element);
				buf.append(NEW_LINE);
			}
		}

	/** Initialise some attributes of this object from an InputStreamReader.
	 */
	public void fromXmlFew(InputStreamReader isr, boolean isBase) throws XMLException {
		// Reads the whole stream the same way fromXml does. With isBase false, the subset is
		// loaded through fromXmlFew1, and with isBase true through fromXmlBase; fields those
		// methods do not read keep their current values.
		try {
			// Read in the whole document
			char buffer[] = new char[4096]; // arbitrary
			int i = 0;
			StringBuffer xmlData = new StringBuffer();
			// Stops at the end of the stream, which read reports as -1, and appends only the chars
			// actually read.
			while ((i = isr.read(buffer)) > 0) {
				xmlData.append(buffer, 0, i);
			}
			// Get the parsed XML
			XMLParser parser = new XMLParser();
			XMLHDOM dom = parser.parse(xmlData.toString());
			if(!isBase){
				fromXmlFew1(dom);
			}else{
				fromXmlBase(dom);
			}
		} catch (IOException e) {
			throw new XMLException("Cannot read input file");
		}
	}
	
	/**
	 * Parses text that has already been read and applies the fromXmlFew1 subset. Any exception,
	 * including a runtime one, is replaced by an XMLException with a fixed message.
	 */
	public void fromXmlFew2(StringBuffer xmlData) throws XMLException {
		try {
			XMLParser parser = new XMLParser();
			XMLHDOM dom = parser.parse(xmlData.toString());
			fromXmlFew1(dom);
		} catch (Exception e) {
			throw new XMLException("Cannot read input file");
		}
	}

	/**
	 * Loads the identifiers, both timestamps, location, base profile id, recipient app agent, the
	 * allow-override flag and the color flag. The string fields are cleared when their element is
	 * absent, while the dates and the two flags change only when present.
	 */
	private void fromXmlFew1(XMLHDOM dom) {
		StringBuffer key = new StringBuffer(PROFILE_PATH);
		key.append(AML_ID);
		setAmlID(dom.resolve(key.toString()));

		key.replace(PROFILE_PATH.length(), key.length(), XML_ID);
		setXmlID(dom.resolve(key.toString()));

		key.replace(PROFILE_PATH.length(), key.length(), DATE_CREATED);
		String value = dom.resolve(key.toString());
		if (value != null) {
			ParsePosition pos = new ParsePosition(0);
			Date date = formatter.parse(value, pos);
			if (date != null) {
				setCreated(date);
			}
		}
		key.replace(PROFILE_PATH.length(), key.length(), DATE_LAST_MODIFIED);
		value = dom.resolve(key.toString());
		if (value != null) {
			ParsePosition pos = new ParsePosition(0);
			Date date = formatter.parse(value, pos);
			if (date != null) {
				setLastModified(date);
			}
		}

		key.replace(PROFILE_PATH.length(), key.length(), LOCATION);
		setLocation(dom.resolve(key.toString()));

		key.replace(PROFILE_PATH.length(), key.length(), BASE_PROFILE_ID);
		setBaseProfileID(dom.resolve(key.toString()));
		
		key.replace(PROFILE_PATH.length(), key.length(), RECIPIENT_APP_AGENT);
		setRecipientAppAgent(dom.resolve(key.toString()));
		
		key.replace(PROFILE_PATH.length(), key.length(), ALLOW_OVERRIDE);
		value = dom.resolve(key.toString());
		if (value != null) {
			setAllowOverride(Boolean.valueOf(value));
		}
		
		key.replace(PROFILE_PATH.length(), key.length(), COLOR_CAPABLE);
		value = dom.resolve(key.toString());
		if (value != null) {
			setColorCapable(Boolean.valueOf(value));
		}

	}
	
	/**
	 * Loads a different subset: identifiers, PDU size, color and tables flags, software number,
	 * pixel and character screen sizes, recipient app agent and the allow-override flag. The
	 * aspect ratio is not read. A ratio already held lets setScreenSize derive a character size,
	 * but setScreenSizeChar then overwrites the stored text.
	 */
	public void fromXmlBase(XMLHDOM dom) {
		StringBuffer key = new StringBuffer(PROFILE_PATH);
		key.append(AML_ID);
		setAmlID(dom.resolve(key.toString()));

		key.replace(PROFILE_PATH.length(), key.length(), XML_ID);
		setXmlID(dom.resolve(key.toString()));
		
		key.replace(PROFILE_PATH.length(), key.length(), PDU_SIZE);
		String value = dom.resolve(key.toString());
		if (value != null) {
			try {
				// Text that is not a whole decimal integer is ignored, and the previous PDU size
				// stays.
				setPDUSize(Integer.parseInt(value));
			} catch (NumberFormatException ex) {
			}
		}
		
		key.replace(PROFILE_PATH.length(), key.length(), COLOR_CAPABLE);
		value = dom.resolve(key.toString());
		if (value != null) {
			setColorCapable(Boolean.valueOf(value));
		}
		key.replace(PROFILE_PATH.length(), key.length(), TABLES_CAPABLE);
		value = dom.resolve(key.toString());
		if (value != null) {
			setTablesCapable(Boolean.valueOf(value));
		}
		
		key.replace(PROFILE_PATH.length(), key.length(), SOFTWARE_NUMBER);
		setSoftwareNumber(dom.resolve(key.toString()));
		
		key.replace(PROFILE_PATH.length(), key.length(), SCREEN_SIZE);
		setScreenSize(dom.resolve(key.toString()));
		
		key.replace(PROFILE_PATH.length(), key.length(), SCREEN_SIZE_CHAR);
		setScreenSizeChar(dom.resolve(key.toString()));
		
		key.replace(PROFILE_PATH.length(), key.length(), RECIPIENT_APP_AGENT);
		setRecipientAppAgent(dom.resolve(key.toString()));
		
		key.replace(PROFILE_PATH.length(), key.length(), ALLOW_OVERRIDE);
		value = dom.resolve(key.toString());
		if (value != null) {
			setAllowOverride(Boolean.valueOf(value));
		}
		
	}
}
