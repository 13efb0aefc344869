/*
 * Keeps every UA profile in one synchronized map, filled by init from the jar and later by create,
 * modify and in-memory loads, and answers lookups either by keyword or from request headers. init
 * must run first, and the constructor calls it: it reads the configuration through static
 * ProfileManagerConfig calls, caches the search rules, header maps and delimiters, and rebuilds
 * the map. A header lookup first finds a base profile through getUAProfileBase(HeaderHash);
 * getUAProfile then lays header-derived values over a new profile built from that base. Mutators
 * synchronize on the manager, while any code that iterates the map also locks the map itself.
 */
package com.lorrono.profile.manager;

import com.lorrono.profile.UAProfileBase;
import com.lorrono.profile.UAProfileCollection;
import com.lorrono.profile.interfaces.UAProfile;
import com.lorrono.profile.manager.config.ProfileManagerConfig;
import com.lorrono.profile.manager.exceptions.ProfileManagerException;
import com.lorrono.profile.manager.interfaces.ProfileManager;
import com.lorrono.parsing.XMLTextUtils;
import com.lorrono.util.HeaderHash;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.jar.JarInputStream;
import java.util.zip.ZipEntry;

/**
 * The profile library: UA profiles keyed as UAProfileCollection keys them (a device profile by its
 * recipient app agent, a style profile by its aml id, a protocol profile by its xml id), read from
 * a jar whose .xml entries are profilecollection documents. The search rules of the configuration
 * pick a profile from request headers; its header maps set profile attributes from header values.
 * Created and modified profiles are written to the ExternalLibrary directory, one profilecollection
 * file a profile.
 */
public class ProfileManagerImpl implements ProfileManager
{
	/**
	 * Maps a profile key to a UAProfileBase. Collections.synchronizedMap makes single calls
	 * atomic, but iterating over the map still needs a lock on the map.
	 */
	private Map profiles_;
	private UAProfileCollection library_;

	/**
	 * Both arrays are read only up to their first null entry, so the configuration may leave
	 * trailing nulls.
	 */
	private SearchRule[] searchRules_;
	private HeaderMap[] headerMaps_;
	private String defaultProfileKeyword_;
	private String externalLibrary_;
	/**
	 * Either delimiter may be null or empty; getDelimiter then falls back to the standard
	 * UAProfileBase delimiter.
	 */
	private String stringListDelimiter_;
	private String dimensionDelimiter_;

	public ProfileManagerImpl(InputStreamReader config, InputStream internalLib) throws ProfileManagerException
	{
		init(config, internalLib);
	}

	public synchronized void init(InputStreamReader config, InputStream internalLib) throws ProfileManagerException
	{
		if (config == null || internalLib == null)
			throw new ProfileManagerException("ProfileManager.init: configuration or profile library not provided");

		try
		{
			// The configuration is read through static calls on ProfileManagerConfig, so this call
			// has to come before the getters and resolve calls below.
			ProfileManagerConfig.init(config);
			searchRules_ = ProfileManagerConfig.getSearchRules();
			headerMaps_ = ProfileManagerConfig.getHeaderMaps();
			defaultProfileKeyword_ = ProfileManagerConfig.resolve(ProfileManagerConfig.DEFAULT_PROFILE_KEYWORD);
			externalLibrary_ = ProfileManagerConfig.resolve(ProfileManagerConfig.EXTERNAL_LIBRARY);
			stringListDelimiter_ = ProfileManagerConfig.resolve(ProfileManagerConfig.STRINGLIST_DELIMITER);
			dimensionDelimiter_ = ProfileManagerConfig.resolve(ProfileManagerConfig.DIMENSION_DELIMITER);

			// A fresh map is made on every call, so a repeated init drops every profile created or
			// loaded since the last one. Files in the external library are not read back here.
			profiles_ = Collections.synchronizedMap(new HashMap());
			library_ = new UAProfileCollection();
			// library_ receives the map before any entry is added, and initBaseProfiles runs on it
			// only after every entry has been loaded.
			library_.setUAProfiles(profiles_);

			// every jar entry whose name holds ".xml" is a profilecollection
			JarInputStream jar = new JarInputStream(new BufferedInputStream(internalLib), false);
			ZipEntry nextEntry;
			while ((nextEntry = jar.getNextEntry()) != null)
			{
				// The name must contain ".xml" after its first character: "p/a.xml" and
				// "a.xml.bak" qualify, but a name that starts with ".xml" does not.
				if (!nextEntry.isDirectory() && nextEntry.getName().indexOf(".xml") > 0)
				{
					StringBuffer xml = new StringBuffer();
					char[] buffer = new char[4096];
					int i;
					// The jar stream signals end of data at the end of each entry, so the reader
					// reads only the current entry. It is not closed, because that would close the
					// jar stream and end the loop. It decodes with the platform default charset.
					InputStreamReader reader = new InputStreamReader(jar);
					while ((i = reader.read(buffer)) > 0)
						xml.append(buffer, 0, i);

					UAProfileCollection collection = new UAProfileCollection();
					collection.fromXml(xml.toString());
					Iterator profiles = collection.getUAProfiles();
					while (profiles != null && profiles.hasNext())
					{
						UAProfileBase profile = (UAProfileBase)profiles.next();
						// Profiles without a key are skipped; a key that appears again in a later
						// entry replaces the earlier profile.
						String key = UAProfileCollection.getProfileKey(profile);
						if (key != null)
							profiles_.put(key, profile);
					}
				}
			}
			library_.initBaseProfiles();
		}
		catch (Exception ex)
		{
			// Only the cause's message is kept, not the cause itself.
			throw new ProfileManagerException("ProfileManager.init: Error loading profile library " + ex.getMessage());
		}
	}

	/**
	 * The xml ids of the protocol profiles.
	 */
	public String[] getProtocols() throws ProfileManagerException
	{
		Vector protocols = new Vector();
		Iterator profiles = library_.getProtocolProfiles();
		// The order follows the library's iterator, and each entry is the profile's xml id exactly
		// as returned.
		while (profiles.hasNext())
			protocols.addElement(((UAProfileBase)profiles.next()).getXmlID());

		String[] result = new String[protocols.size()];
		protocols.copyInto(result);
		return result;
	}

	/**
	 * A copy of the library, keyed by profile key.
	 */
	public Map getAllUAProfiles() throws ProfileManagerException
	{
		// Copying iterates over the map, which a synchronized map requires doing under its own
		// lock. The copy is shallow: the profiles in it are the library's own objects.
		synchronized (profiles_)
		{
			return new HashMap(profiles_);
		}
	}

	/**
	 * The profiles whose xml id (inherited ones included) is the given client type.
	 */
	public Map getAllUAProfiles(String clientType) throws ProfileManagerException
	{
		Map result = getAllUAProfiles();
		Iterator profiles = result.values().iterator();
		while (profiles.hasNext())
		{
			// Filtering removes entries from the copy, so the library is untouched. A null
			// clientType throws NullPointerException.
			if (!clientType.equals(((UAProfileBase)profiles.next()).getXmlID()))
				profiles.remove();
		}
		return result;
	}

	public synchronized void createUAProfile(UAProfileBase profile) throws ProfileManagerException
	{
		// Throws when the profile has no key, before anything changes.
		String key = getProfileKey(profile);
		if (profiles_.containsKey(key))
			throw new ProfileManagerException("ProfileManager.createUAProfile: profile exists, " + key);

		// A new profile gets the same instant for both its created and last modified times.
		Date now = new Date();
		profile.setCreated(now);
		profile.setLastModified(now);
		saveUAProfile(key, profile);
	}

	public synchronized void modifyUAProfile(UAProfileBase profile) throws ProfileManagerException
	{
		String key = getProfileKey(profile);
		if (!profiles_.containsKey(key))
			throw new ProfileManagerException("ProfileManager.modifyUAProfile: no such profile, " + key);

		// Only the last modified time changes; the created time is kept.
		profile.setLastModified(new Date());
		saveUAProfile(key, profile);
	}

	public synchronized void deleteUAProfile(UAProfileBase uapBase) throws ProfileManagerException
	{
		String key = getProfileKey(uapBase);
		// The map entry is removed first, and the result of the file delete is ignored, so a
		// profile known only in memory (from the jar or an in-memory load) is removed without
		// error.
		if (profiles_.remove(key) == null)
			throw new ProfileManagerException("ProfileManager.deleteUAProfile: no such profile, " + key);

		getProfileFile(key).delete();
	}

	/**
	 * Reads one uaprofile document into the library, in memory only.
	 */
	public synchronized void loadUAProfileInMemory(InputStream profileStream) throws ProfileManagerException
	{
		try
		{
			UAProfileBase profile = new UAProfileBase();
			profile.fromXml(new InputStreamReader(profileStream));
			// An existing profile with the same key is replaced without any check, and nothing is
			// written to disk or time-stamped.
			addUAProfile(getProfileKey(profile), profile);
		}
		catch (ProfileManagerException pe)
		{
			// Rethrown as it is, so a missing key keeps its own message instead of being wrapped a
			// second time.
			throw pe;
		}
		catch (Exception ex)
		{
			throw new ProfileManagerException("ProfileManager.loadUAProfileInMemory: " + ex.getMessage());
		}
	}

	/**
	 * The first keyword (comma separated) that is a profile key gives the profile; null if none.
	 */
	public UAProfileBase getUAProfileBase(String keywords) throws ProfileManagerException
	{
		UAProfileBase profile = null;
		// Tokens are split on UAProfileBase.STRING_ARRAY_DELIMITER and trimmed, and the first
		// token that is a key wins. A null keywords string throws NullPointerException.
		StringTokenizer st = new StringTokenizer(keywords, UAProfileBase.STRING_ARRAY_DELIMITER);
		while (profile == null && st.hasMoreTokens())
			profile = (UAProfileBase)profiles_.get(st.nextToken().trim());

		return profile;
	}

	/**
	 * The search rules are tried in order. A substring rule whose search string is in the header
	 * gives the profile of its keyword map; a header attribute rule matches the header value
	 * against the profile keys, exactly or by its partial match rule (the longest key wins). With
	 * no match, the default profile keyword is looked up.
	 */
	public UAProfileBase getUAProfileBase(HeaderHash header) throws ProfileManagerException
	{
		UAProfileBase profile = null;

		// The loop stops at the first profile found, at the end of the array, or at the array's
		// first null entry.
		for (int i = 0; profile == null && i < searchRules_.length && searchRules_[i] != null; i++)
		{
			SearchRule rule = searchRules_[i];
			String value = getHeader(header, rule.getHeaderAttribute());

			if (value != null)
			{
				if (rule.getSearchType() == SearchRule.SEARCH_SUBSTRING)
				{
					// A substring hit whose keyword map names no known profile leaves profile
					// null, so the next rule is tried.
					if (value.indexOf(rule.getSearchString()) != -1)
						profile = getUAProfileBase(rule.getKeywordMap());
				}
				else
				{
					// Any search type other than substring matches the header value against the
					// profile keys.
					profile = matchProfileKey(value, rule.getPartialMatchRule());
				}
			}
		}

		if (profile == null && defaultProfileKeyword_ != null)
			profile = getUAProfileBase(defaultProfileKeyword_);

		return profile;
	}

	/**
	 * The profile of the headers, with the attributes of the header maps that apply set from the
	 * header values (or the map's own data value) on a profile extending it.
	 */
	public UAProfile getUAProfile(HeaderHash header) throws ProfileManagerException
	{
		UAProfileBase base = getUAProfileBase(header);
		if (base == null)
			return null;

		StringBuffer xml = new StringBuffer();
		// Each header map that applies adds one or more elements tagged with its client property,
		// building one XML fragment in header-map order.
		for (int i = 0; i < headerMaps_.length && headerMaps_[i] != null; i++)
		{
			HeaderMap map = headerMaps_[i];
			String value = getHeader(header, map.getHeaderAttribute());

			if (value != null && (map.getSearchString() == null || value.indexOf(map.getSearchString()) != -1))
			{
				// A configured data value replaces the header value, so the header then only
				// decides whether the map applies.
				if (map.getUADataValue() != null)
					value = map.getUADataValue();

				String tag = map.getClientProperty();
				if (map.getUADatatype().equals(HeaderMap.UA_DATATYPE_STRINGLIST))
				{
					// Each token becomes its own element: with delimiter ";" the value "a; b"
					// gives two elements holding "a" and "b". StringTokenizer drops empty tokens
					// between adjacent delimiters.
					StringTokenizer st = new StringTokenizer(value, getDelimiter(stringListDelimiter_, UAProfileBase.STRING_ARRAY_DELIMITER));
					while (st.hasMoreTokens())
						appendElement(xml, tag, st.nextToken().trim());
				}
				else if (map.getUADatatype().equals(HeaderMap.UA_DATATYPE_DIMENSION))
				{
					// The parts are joined again with the standard dimension delimiter, so a
					// configured "," turns "120, 160" into a single element holding "120", the
					// standard delimiter, then "160".
					StringTokenizer st = new StringTokenizer(value, getDelimiter(dimensionDelimiter_, UAProfileBase.DIMENSION_DELIMITER));
					StringBuffer dimension = new StringBuffer();
					while (st.hasMoreTokens())
					{
						if (dimension.length() > 0)
							dimension.append(UAProfileBase.DIMENSION_DELIMITER);
						dimension.append(st.nextToken().trim());
					}
					appendElement(xml, tag, dimension.toString());
				}
				else
				{
					appendElement(xml, tag, value.trim());
				}
			}
		}

		// With nothing to add, the library's own object is returned rather than a copy, so any
		// change made to it reaches the library.
		if (xml.length() == 0)
			return base;

		UAProfileBase profile = new UAProfileBase(base);
		try
		{
			// The fragment is wrapped in the profile tag and applied to the new profile built from
			// base.
			profile.fromXml(XMLTextUtils.startElement(UAProfileBase.PROFILE_TAG) + xml + XMLTextUtils.endElement(UAProfileBase.PROFILE_TAG));
		}
		catch (Exception ex)
		{
			throw new ProfileManagerException("ProfileManager.getUAProfile: " + ex.getMessage());
		}
		return profile;
	}

	private UAProfileBase matchProfileKey(String value, String partialMatchRule)
	{
		// Without a partial match rule, only an exact key matches.
		if (partialMatchRule == null || partialMatchRule.equals(""))
			return (UAProfileBase)profiles_.get(value);

		String bestKey = null;
		synchronized (profiles_)
		{
			Iterator keys = profiles_.keySet().iterator();
			while (keys.hasNext())
			{
				String key = (String)keys.next();
				// Any rule other than STARTS_WITH and ENDS_WITH tests whether the value contains
				// the key.
				boolean match;
				if (partialMatchRule.equals(SearchRule.STARTS_WITH))
					match = value.startsWith(key);
				else if (partialMatchRule.equals(SearchRule.ENDS_WITH))
					match = value.endsWith(key);
				else
					match = value.indexOf(key) != -1;

				// The longest matching key wins. With value "Abc12/x", rule STARTS_WITH and keys
				// "Abc" and "Abc12", length 5 beats 3, so "Abc12" is chosen. When lengths are
				// equal, the key seen first is kept, in the map's unspecified order.
				if (match && (bestKey == null || key.length() > bestKey.length()))
					bestKey = key;
			}
		}

		return (bestKey == null) ? null : (UAProfileBase)profiles_.get(bestKey);
	}

	/**
	 * Written to disk first; the library takes the profile only when that succeeded.
	 */
	private void saveUAProfile(String key, UAProfileBase profile) throws ProfileManagerException
	{
		try
		{
			// A one-entry collection makes the file a profilecollection document, the same form
			// init reads from the jar.
			HashMap one = new HashMap();
			one.put(key, profile);
			UAProfileCollection collection = new UAProfileCollection();
			collection.setUAProfiles(one);

			// An existing file for the key is overwritten; the text is encoded as ISO-8859-1 and
			// starts with the profile's XML header.
			OutputStreamWriter writer = new OutputStreamWriter(new FileOutputStream(getProfileFile(key)), "ISO-8859-1");
			writer.write(profile.getXmlHeader());
			writer.write(collection.toXml());
			writer.close();
		}
		catch (Exception ex)
		{
			throw new ProfileManagerException("ProfileManager.saveUAProfile: Error saving profile to external library directory " + ex.getMessage());
		}
		// Reached only after the write has succeeded.
		addUAProfile(key, profile);
	}

	private void addUAProfile(String key, UAProfileBase profile)
	{
		String baseProfileID = profile.getBaseProfileID();
		// The base is looked up in the current map, so it must already be loaded; an unknown id
		// sets a null base profile.
		if (baseProfileID != null && !baseProfileID.equals(""))
			profile.setBaseProfile((UAProfileBase)profiles_.get(baseProfileID));

		profiles_.put(key, profile);
	}

	private String getProfileKey(UAProfileBase profile) throws ProfileManagerException
	{
		String key = null;
		// Only device profiles and profiles with an aml id get a key here; any other profile is
		// rejected.
		if (profile != null && (UAProfileCollection.isDeviceProfile(profile) || profile.getAmlID() != null))
			key = UAProfileCollection.getProfileKey(profile);

		if (key == null)
			throw new ProfileManagerException("ProfileManager: profile has no key");

		return key;
	}

	/**
	 * Spaces, slashes, backslashes and dots of the key become underscores.
	 */
	private File getProfileFile(String key)
	{
		// For example, key "My Phone/1.0" becomes "My_Phone_1_0.xml". Different keys can share one
		// file name: "a.b" and "a_b" both become "a_b.xml".
		String fileName = key.replace(' ', '_').replace('/', '_').replace('\\', '_').replace('.', '_') + ".xml";
		return new File(externalLibrary_, fileName);
	}

	private String getHeader(HeaderHash header, String name)
	{
		Map headers = header.getHashMapHandle();
		if (headers == null || name == null)
			return null;

		// The name is lowercased, so only entries stored under lowercase names are found; a null
		// map or a null name gives null.
		return (String)headers.get(name.toLowerCase());
	}

	private String getDelimiter(String configured, String standard)
	{
		return (configured == null || configured.equals("")) ? standard : configured;
	}

	private void appendElement(StringBuffer xml, String tag, String value)
	{
		// The tag is inserted unescaped; only the value passes through escapeText.
		xml.append(XMLTextUtils.startElement(tag)).append(escapeText(value)).append(XMLTextUtils.endElement(tag));
	}

	private String escapeText(String value)
	{
		// Only < and > are replaced; for example, "a<b" becomes "a&lt;b".
		StringBuffer out = new StringBuffer(value.length());
		for (int i = 0; i < value.length(); i++)
		{
			char c = value.charAt(i);
			if (c == '<')
				out.append("&lt;");
			else if (c == '>')
				out.append("&gt;");
			else
				out.append(c);
		}
		return out.toString();
	}
}
