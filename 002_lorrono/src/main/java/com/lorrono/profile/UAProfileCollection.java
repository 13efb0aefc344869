/*
 * Holds UAProfileBase objects in a map keyed by a string taken from each profile, reads and writes
 * them as XML, and sorts them into device, style and protocol kinds. The string form of fromXml
 * parses the text into an XMLHDOM, visits each uaprofile element by indexed path, rebuilds each
 * subtree as a standalone element for UAProfileBase to parse, and files each result under
 * getProfileKey. toXml writes the map back out and uses the sub-profile form for device profiles
 * when the sub-profile flag is set. initBaseProfiles looks ids up in the filled map, so it must
 * run after the profiles are loaded.
 */
package com.lorrono.profile;

import com.lorrono.parsing.XMLException;
import com.lorrono.parsing.XMLHDOM;
import com.lorrono.parsing.XMLParser;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

/**
 *  This class contains a collection of UAProfileBase objects, keyed by their profile key.
 *  It can also parse an XML string of the form <br><i>
 *  <<b>profilecollection</b>><br>
 *  <<b>uaprofile</b>><br>
 *  &nbsp;<<b>xmlid</b>>xmlid value<</<b>xmlid</b>><br>
 *  &nbsp;...<br>
 *  </<b>uaprofile</b>><br>
 *  <<b>uaprofile</b>><br>
 *  &nbsp;...<br>
 *  </<b>uaprofile</b>><br>
 *  </<b>profilecollection</b>></i><br>
 *  into UAProfileBase objects held by this collection.
 *
 **/
public class UAProfileCollection
{
  /**
   * Profile key to UAProfileBase; stays null until set directly or until a parse finds at least
   * one profile.
   */
  private Map uaprofiles_;
  /**
   * When true, toXml writes device profiles through toSubXml instead of toXml.
   */
  private boolean subProfilesExist_ = false;

  /**
   * This is the XML tag name element for the profile collection.
   * i.e. <profilecollection/>
   **/
  public static final String XML_TAG =                   "profilecollection";

  public static final String BASE_PROFILES_FLAG_TAG = "baseprofilesflag";

  /**
   * Becomes "/profilecollection/", the prefix for every path that is looked up in the parsed DOM.
   */
  private static final String PROFILE_COLLECTION_PATH = "/" + XML_TAG + "/";

  public static final String BASE_PROFILES_FLAG_PATH = PROFILE_COLLECTION_PATH + BASE_PROFILES_FLAG_TAG;

  private static final String LT = "<";
  private static final String GT = ">";
  private static final String END_LT = "</";
  private static final String LEFT_BRACE = "[";
  private static final String RIGHT_BRACE = "]";

  public UAProfileCollection()
  {
  }

  public boolean containsSubProfiles(){
      return subProfilesExist_;
  }

  /**
   *  Sets whether the profile collection
   *  contains sub-profiles.
   */
  
  public void setSubProfilesExist(boolean subProfilesExist)
  {
    this.subProfilesExist_ = subProfilesExist;
  }
  
  public void setUAProfiles(Map uaprofiles)
  {
    uaprofiles_ = uaprofiles;
  }

  /**
   * Returns null, not an empty iterator, when no map has been set; callers such as
   * initBaseProfiles check for this.
   */
  public Iterator getUAProfiles()
  {
    Iterator uaProfiles = null;
    if (uaprofiles_ != null)
    {
      uaProfiles = uaprofiles_.values().iterator();
    }
    return uaProfiles;
  }


  public static boolean isProtocolProfile(UAProfileBase uaProfileBase)
  {
    // A protocol profile has no recipient agent, equal AML and XML ids, and no base profile id;
    // having a base id puts a profile in none of the three kinds.
    return (uaProfileBase.getRecipientAppAgent() == null || uaProfileBase.getRecipientAppAgent().equals(""))
            && uaProfileBase.getAmlID().equals(uaProfileBase.getXmlID())
            && (uaProfileBase.getBaseProfileID() == null  || uaProfileBase.getBaseProfileID().equals(""));
  }

  public static boolean isStyleProfile(UAProfileBase uaProfileBase)
  {
    // This test and the device test are exclusive, because one needs an empty recipient agent and
    // the other a non-empty one.
    return (uaProfileBase.getRecipientAppAgent() == null  || uaProfileBase.getRecipientAppAgent().equals(""))
            && !uaProfileBase.getAmlID().equals(uaProfileBase.getXmlID());
  }

  public static boolean isDeviceProfile(UAProfileBase uaProfileBase)
  {
    return uaProfileBase.getRecipientAppAgent() != null  && !uaProfileBase.getRecipientAppAgent().equals("");
  }

  public Iterator getProtocolProfiles()
  {
    // The map is keyed by the profile itself, so profiles that are equal collapse to one entry.
    // Iteration order is not defined, and an unset collection gives an empty iterator.
    HashMap uaProfiles = new HashMap();
    Iterator iter = null;
    if (uaprofiles_ != null)
    {
      iter = uaprofiles_.values().iterator();
    }
    UAProfileBase uaprofile = null;

    if (iter != null)
    {
        while (iter.hasNext())
        {
            uaprofile = (UAProfileBase) iter.next();

            if ((uaprofile != null) && (isProtocolProfile(uaprofile)))
            {
                uaProfiles.put(uaprofile, uaprofile);
            }
        }
    }

    return uaProfiles.keySet().iterator();
  }

  public Iterator getStyleProfiles()
  {
    HashMap uaProfiles = new HashMap();
    Iterator iter = null;
    if (uaprofiles_ != null)
    {
      iter = uaprofiles_.values().iterator();
    }
    UAProfileBase uaprofile = null;

    if (iter != null)
    {
        while (iter.hasNext())
        {
            uaprofile = (UAProfileBase) iter.next();

            if ((uaprofile != null) && (isStyleProfile(uaprofile)))
            {
                uaProfiles.put(uaprofile, uaprofile);
            }
        }
    }

    return uaProfiles.keySet().iterator();
  }

  public Iterator getDeviceProfiles()
  {
    HashMap uaProfiles = new HashMap();
    Iterator iter = null;
    if (uaprofiles_ != null)
    {
      iter = uaprofiles_.values().iterator();
    }
    UAProfileBase uaprofile = null;

    if (iter != null)
    {
        while (iter.hasNext())
        {
            uaprofile = (UAProfileBase) iter.next();

            if ((uaprofile != null) && (isDeviceProfile(uaprofile)))
            {
                uaProfiles.put(uaprofile, uaprofile);
            }
        }
    }

    return uaProfiles.keySet().iterator();
  }

  // return UAProfileBase
  public UAProfileBase getUAProfile(String profileKey)
  {
    UAProfileBase uaprofile = null;
    // The map must already be set; the lookup is by the key that getProfileKey derived.
    uaprofile = (UAProfileBase)uaprofiles_.get(profileKey);
    return uaprofile;
  }

    /**
     *  This function parses an XML string into the profiles of this collection.
     *
     *@param  xmlString             an XML representation of the profile collection.
     *@exception  XMLException      possibly due to an invalid XML document for the object.
     **/
  public void fromXml(String xmlString)
    throws XMLException
  {
    XMLParser      theParser = new XMLParser();
    XMLHDOM        parsedXML = null;

    parsedXML = theParser.parse(xmlString);

    fromXml(parsedXML);
  }

    /**
     *  This method returns the string representation of this object in proper
     *  XML format.
     **/
  public String toXml()
  {
    StringBuffer strRet = new StringBuffer(LT);

    strRet.append(XML_TAG);
    strRet.append(GT);

    if (uaprofiles_ != null)
    {
      // Output order follows the map's iteration order, not the order of the source XML.
      Iterator uaProfileIter = (Iterator)uaprofiles_.values().iterator();

      while (uaProfileIter.hasNext())
      {
        UAProfileBase uaProfile = (UAProfileBase)uaProfileIter.next();
        if (isDeviceProfile(uaProfile) && containsSubProfiles()){
            strRet.append(uaProfile.toSubXml());
        }
        else {
            strRet.append(uaProfile.toXml());
        }
      }
    }
    strRet.append(END_LT);
    strRet.append(XML_TAG);
    strRet.append(GT);

    return strRet.toString();
  }


  private void fromXml(XMLHDOM parsedXML)
    throws XMLException
  {
    // The parse fills a new map and does not merge, so a successful parse replaces all earlier
    // profiles at once.
    Map tempProfiles = (Map)Collections.synchronizedMap(new HashMap());

   // Collect every uaprofile element under the collection
    StringBuffer key = new StringBuffer(PROFILE_COLLECTION_PATH);
    key.append("uaprofile");

    int arrayElements = parsedXML.count(key.toString());

   for (int j = 0; j < arrayElements; j++)
   {

     StringBuffer path = new StringBuffer(key.toString());
     // The path starts equal to key, so this replace only appends "["; for j = 1 the path becomes
     // "/profilecollection/uaprofile[1]".
     path.replace(key.length(), path.length(), LEFT_BRACE);
     path.append(j);
     path.append(RIGHT_BRACE);

     String profileXML = getDomXml(parsedXML, path.toString(), "uaprofile");

     // Elements with an empty subtree give null from getDomXml and are skipped.
     if ((profileXML != null) && (! profileXML.equals("")))
     {
       UAProfileBase uaProfile = new UAProfileBase();

       uaProfile.fromXml(profileXML);

       // A later profile with the same key replaces an earlier one. Profiles that fit no kind all
       // get the null key, which the HashMap-backed map accepts, so only the last of them is kept.
       tempProfiles.put(getProfileKey(uaProfile), uaProfile);
     }
   }

    // Set the profiles if there are any
    if (tempProfiles.size() > 0)
    {
      setUAProfiles(tempProfiles);
    }
  }

  public static String getProfileKey(UAProfileBase uaProfile)
  {
    String key = null;

       // Device is tested first and takes the recipient agent as key, style takes the AML id, and
       // protocol takes the XML id; anything else gets null.
       if (isDeviceProfile(uaProfile))
       {
           key = uaProfile.getRecipientAppAgent();
       }
       else if (isStyleProfile(uaProfile))
       {
           key = uaProfile.getAmlID();
       }
       else if (isProtocolProfile(uaProfile))
       {
           key = uaProfile.getXmlID();
       }
       else
       {
           key = null;
       }

       return key;
  }

  private String[] getElements(XMLHDOM parsedXML, String elementName)
  {
    int arrayElements = parsedXML.count(elementName);

    java.util.Vector vect = new java.util.Vector();

    StringBuffer path = new StringBuffer(elementName);

    // Each replace cuts off the previous index before the new one is added, so "name[0]" is
    // followed by "name[1]" and not by "name[0][1]".
    for (int idx = 0; idx < arrayElements; idx++)
    {
      path.replace(elementName.length(), path.length(), "[");
      path.append(idx);
      path.append("]");

      String pathValue =  parsedXML.resolve(path.toString());

      if (pathValue != null && ! pathValue.equals(""))
      {
        vect.addElement(pathValue);
      }
    }

    int size = vect.size();
    String value[] = null;

    // Returns null rather than an empty array when no element has a non-empty value.
    if (size > 0)
    {
      value = new String[vect.size()];

      for (int i = 0; i < size; i++)
      {
        value[i] = (String)vect.elementAt(i);
      }
    }

    return value;
  }

  private String elementsToXml(String elementName, String[] elements)
  {
    StringBuffer result = new StringBuffer();

    // The array must not be null; an empty array gives "".
    for (int i = 0; i < elements.length; i++)
    {
      result.append("<");
      result.append(elementName);
      result.append(">");
      result.append(elements[i]);
      result.append("</");
      result.append(elementName);
      result.append(">");
    }

    if (result.length() > 0)
    {
      return result.toString();
    }
    else
    {
      return "";
    }
  }

  private String elementToXml(String elementName, String value)
  {
    StringBuffer result = new StringBuffer();
    result.append("<");
    result.append(elementName);
    result.append(">");
    result.append(value);
    result.append("</");
    result.append(elementName);
    result.append(">");

    return result.toString();
  }

  private String getDomXml(XMLHDOM parsedXML, String path, String name)
  {
    String domXml = null;
    // Points the DOM's default path at the element so that getXMLSubTree reads that element's
    // subtree.
    parsedXML.setdefault(path);
    domXml = parsedXML.getXMLSubTree();

    if ((domXml != null) && (! domXml.equals("")))
    {
      // The subtree is wrapped in the element's own tags so that UAProfileBase.fromXml receives a
      // complete element.
      StringBuffer strRet = new StringBuffer(LT);
             strRet.append(name);
             strRet.append(GT);
             strRet.append(domXml);
             strRet.append("</");
             strRet.append(name);
             strRet.append(GT);
             return strRet.toString();
    }
    return null;
  }

  /**
   *  Links each profile to the profile named by its base profile id, if present.
   */
  public void initBaseProfiles()
  {

    Iterator uaProfileIter = getUAProfiles();

    while (uaProfileIter != null && uaProfileIter.hasNext())
    {
      UAProfileBase currentUAProfile = (UAProfileBase)uaProfileIter.next();
      String baseProfileID = currentUAProfile.getBaseProfileID();
      // A base id is resolved as a key in this map, so it must match the recipient agent, AML id
      // or XML id under which the base profile was filed.
      if (baseProfileID != null && !baseProfileID.equals(""))
      {
        UAProfileBase baseProfileBase = getUAProfile(baseProfileID);
        // If the base id is not found, the profile is left without a base profile.
        if (baseProfileBase != null)
          currentUAProfile.setBaseProfile(baseProfileBase);
      }
    }

  }

}
