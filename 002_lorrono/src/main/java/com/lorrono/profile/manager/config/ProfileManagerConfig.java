/*
 * Reads profile manager settings through one static SystemConfig shared by all callers: init loads
 * the configuration, then resolve and count answer path queries. getSearchRules and getHeaderMaps
 * walk indexed elements such as /ProfileManager/SearchRuleSet/SearchRule[0]/HeaderAttribute,
 * resolve each child and turn complete entries into SearchRule or HeaderMap objects. init must run
 * before any lookup.
 */
package com.lorrono.profile.manager.config;

import com.lorrono.config.SystemConfig;
import com.lorrono.profile.manager.HeaderMap;
import com.lorrono.profile.manager.SearchRule;

import java.io.Reader;

/**
The Lorrono Profile Manager Configuration reading class
*/
public class ProfileManagerConfig {

	// For access to xml configuration file
	private static SystemConfig sysconfig = new SystemConfig();

	/**
	 * These are absolute paths rooted at this element; the bare names further down are child names
	 * appended after an indexed rule path.
	 */
	public static final String PROFILE_MANANGER = "/ProfileManager";
	public static final String EXTERNAL_LIBRARY = PROFILE_MANANGER + "/ExternalLibrary";

	public static final String SEARCH_RULE_SET = PROFILE_MANANGER + "/SearchRuleSet";
	public static final String SEARCH_RULE = SEARCH_RULE_SET + "/SearchRule";
	public static final String HEADER_ATTRIBUTE = "HeaderAttribute";
	public static final String PARTIAL_MAP_RULE = "PartialMapRule";
	public static final String SEARCH_STRING = "SearchString";		// optional
	public static final String KEYWORD_MAP = "KeywordMap";			// optional

	public static final String LOG_DIR = PROFILE_MANANGER + "/LogDir";
	public static final String LOG_HEADER_FLAG = PROFILE_MANANGER + "/LogHeaderFlag";
	public static final String LOG_DEBUG_FLAG = PROFILE_MANANGER + "/LogDebugFlag";
	public static final String LOG_FLUSH_PERIOD_MSEC = PROFILE_MANANGER + "/LogFlushPeriodMsec";

	public static final String DEFAULT_PROFILE_KEYWORD = PROFILE_MANANGER + "/DefaultProfileKeyword";
	public static final String UA_HEADER_MAP_SET = PROFILE_MANANGER + "/UAHeaderMapSet";
	public static final String UA_HEADER_MAP = UA_HEADER_MAP_SET + "/UAHeaderMap";
	public static final String UA_DATATYPE = "UADataType";
	public static final String UA_DATAVALUE = "UADataValue";
	public static final String STRINGLIST_DELIMITER = UA_HEADER_MAP_SET + "/StringListDelimiter";
	public static final String DIMENSION_DELIMITER = UA_HEADER_MAP_SET + "/DimensionDelimiter";
	public static final String CLIENT_PROPERTY = "ClientProperty";



	/**
	 * Every member is static, so an instance carries no state.
	 */
	public ProfileManagerConfig(){
	}

	/**
	 * A failure while loading is printed and swallowed, so the caller gets no exception.
	 */
	public static void init(Reader cd){
		try{
			sysconfig.init(cd);
		}
		catch(Exception e){
			e.printStackTrace();
		}
	}


	public static String resolve(String attr){
		return sysconfig.resolve(attr);
	}


	public static int count(String attr){
		return sysconfig.getCount(attr);
	}


	// full-header rules use PartialMapRule; substring rules need SearchString and KeywordMap
	public static SearchRule[] getSearchRules(){
		int count = count(SEARCH_RULE);
		StringBuffer buf = new StringBuffer(SEARCH_RULE);
		SearchRule[] rules = new SearchRule[count];

		int j =0;
		for(int i=0; i<count; i++){
			// Cuts the buffer back to the base path on each pass, then builds for example
			// ".../SearchRule[2]/HeaderAttribute".
			buf.replace(SEARCH_RULE.length(),buf.length(),"[");
			buf.append(i);
			buf.append("]/");
			buf.append(HEADER_ATTRIBUTE);
			String header = resolve(buf.toString());
			// Swaps only the trailing child name; this works because the name just appended is
			// exactly the suffix removed.
			buf.replace(buf.length()-HEADER_ATTRIBUTE.length(),buf.length(),PARTIAL_MAP_RULE);
			String prMapRule = resolve(buf.toString());
			buf.replace(buf.length()-PARTIAL_MAP_RULE.length(),buf.length(),SEARCH_STRING);
			String search = resolve(buf.toString());
			buf.replace(buf.length()-SEARCH_STRING.length(),buf.length(),KEYWORD_MAP);
			String keymap = resolve(buf.toString());
			// If all three are present, the substring constructor is used, which still falls back
			// to a header-value rule when a string is empty. A header alone gives a header-value
			// rule, and no header skips the entry.
			if(header != null && search != null && keymap != null){
				rules[j] = new SearchRule(header, search, keymap);
				++j;
			}else if(header != null){
				rules[j] = new SearchRule(header, prMapRule);
				++j;
			}
		}	
		// Skipped entries are not compacted: with 3 configured rules of which one lacks a header,
		// the last slot is null.
		return rules;
	}


	public static HeaderMap[] getHeaderMaps(){
		int count = count(UA_HEADER_MAP);
		StringBuffer buf = new StringBuffer(UA_HEADER_MAP);
		HeaderMap[] rules = new HeaderMap[count];

		int j =0;
		for(int i=0; i<count; i++){
			buf.replace(UA_HEADER_MAP.length(),buf.length(),"[");
			buf.append(i);
			buf.append("]/");
			buf.append(HEADER_ATTRIBUTE);
			String header = resolve(buf.toString());
			buf.replace(buf.length()-HEADER_ATTRIBUTE.length(),buf.length(),UA_DATATYPE);
			String datatype = resolve(buf.toString());
			buf.replace(buf.length()-UA_DATATYPE.length(),buf.length(),SEARCH_STRING);
			String search = resolve(buf.toString());
			buf.replace(buf.length()-SEARCH_STRING.length(),buf.length(),UA_DATAVALUE);
			String datavalue = resolve(buf.toString());
			buf.replace(buf.length()-UA_DATAVALUE.length(),buf.length(),CLIENT_PROPERTY);
			String clientProperty = resolve(buf.toString());
			// Header, client property and data type are required; the search string and data value
			// are optional.
			if(header != null && clientProperty != null && datatype != null){
				rules[j] = new HeaderMap(header, search, datatype, datavalue, clientProperty);
				++j;
			}
		}	
		// As with search rules, skipped entries leave null slots at the end.
		return rules;
	}

	/**
	 * Resolves attr[0] through attr[count-1] in order; a count of zero yields an empty array.
	 */
	public static String[] getStringArray(String attr) {
		int count = 0;
		count = count(attr);

		String[] strings = null;
		strings = new String[count];
		String tempString = null;
		for (int i=0; i<count; i++) {
			tempString = attr + "[" + i + "]";
			strings[i] = resolve(tempString);
		}
		return strings;
	}

}//end class ProfileManagerConfig
