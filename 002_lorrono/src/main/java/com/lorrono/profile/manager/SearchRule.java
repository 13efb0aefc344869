/*
 * Describes one rule for matching a request header. It either compares a header attribute's value
 * exactly or by prefix, substring or suffix, or it looks for a search string and maps it to a
 * keyword. The constructor used decides the kind, and afterwards the fields are only read.
 */
package com.lorrono.profile.manager;

public class SearchRule {
	public static int SEARCH_HEADER_ATTRIBUTE_VALUE = 1;	
	public static int SEARCH_SUBSTRING = 2;

	public static String STARTS_WITH = "starts_with";
	public static String CONTAINS = "contains";
	public static String ENDS_WITH = "ends_with";

	private String headerAttribute_;
	private String partialMatchRule_; // one of the following: starts_with, contains, ends_with - used with SEARCH_HEADER_ATTRIBUTE_VALUE type
	private String searchString_;
	private String keywordMap_;
	private int searchType_;			// SEARCH_HEADER_ATTRIBUTE_VALUE or SEARCH_SUBSTRING
	
	/**
	 * Builds a header-value rule. The rule text is lowercased first, so "Starts_With" is stored as
	 * "starts_with", while null or an unknown word such as "prefix" becomes "". The search string
	 * and keyword map stay null.
	 */
	public SearchRule(String headerAttribute, String partialMapRule){
		headerAttribute_ = headerAttribute;
		searchType_ = SEARCH_HEADER_ATTRIBUTE_VALUE;
		
		if (partialMapRule != null) {
			String prMatchRule = partialMapRule.toLowerCase();
			if (prMatchRule.equals(STARTS_WITH) 
				|| prMatchRule.equals(CONTAINS) 
				|| prMatchRule.equals(ENDS_WITH)) {
				
				partialMatchRule_ = prMatchRule;
			}
			else {
				// default to an exact match of this Header Attribute

				partialMatchRule_ = "";
			}
		}
		else {
			// default to an exact match of this Header Attribute
			
			partialMatchRule_ = "";
		}
		
	}

	/**
	 * The type becomes SEARCH_SUBSTRING only when both the search string and the keyword map are
	 * non-empty. For example, ("User-Agent", "", "x") falls back to SEARCH_HEADER_ATTRIBUTE_VALUE,
	 * and in that case the partial match rule stays null rather than "".
	 */
	public SearchRule(String headerAttribute, String searchString, String keywordMap){
		headerAttribute_ = headerAttribute;
		searchString_ = searchString;
		keywordMap_ = keywordMap;

		if (searchString_ != null && !searchString_.equals("") && keywordMap_ != null && !keywordMap_.equals("")) {
			searchType_ = SEARCH_SUBSTRING;
		}
		else {
			searchType_ = SEARCH_HEADER_ATTRIBUTE_VALUE;
		}			
			
	}

	public String getHeaderAttribute(){
		return headerAttribute_;
	}

	public String getSearchString(){
		return searchString_;
	}

	public String getKeywordMap(){
		return keywordMap_;
	}

	public int getSearchType(){
		return searchType_;
	}
	
	public String getPartialMatchRule(){
		return partialMatchRule_;
	}
}
