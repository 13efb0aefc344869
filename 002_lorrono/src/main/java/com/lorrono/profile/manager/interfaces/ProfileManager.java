package com.lorrono.profile.manager.interfaces;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Map;

/**
 * ProfileManagerFactory creates the implementation by reflection and calls its constructor with
 * the config reader and library stream. init here takes the same pair.
 */
public interface ProfileManager {

	public final static String CONFIG_FILE_PROPERTY_NAME = "/Lorrono/Config/System/ProfileManager/Config";

	/**
	 Initializes the Profile Manager from the given configuration and library streams.
	*/
	public void init(InputStreamReader config, InputStream internalLib) throws com.lorrono.profile.manager.exceptions.ProfileManagerException;

	/**
	 Returns a list of protocols that are supported by the
	 current SearchRule implementation.
	*/
	public String[] getProtocols()
	throws com.lorrono.profile.manager.exceptions.ProfileManagerException;

	/**
	 Returns all UAProfiles 
	*/
	public Map getAllUAProfiles() 
	throws com.lorrono.profile.manager.exceptions.ProfileManagerException; 

	/** Returns all UAProfiles of the given client type */
	public Map getAllUAProfiles(String clientType)
	throws com.lorrono.profile.manager.exceptions.ProfileManagerException;

	public void modifyUAProfile(com.lorrono.profile.UAProfileBase profile) 
	throws com.lorrono.profile.manager.exceptions.ProfileManagerException;

	public void createUAProfile(com.lorrono.profile.UAProfileBase profile)
	throws com.lorrono.profile.manager.exceptions.ProfileManagerException;

	/** Get the profile matching the given headers
	 */
	public com.lorrono.profile.interfaces.UAProfile getUAProfile(com.lorrono.util.HeaderHash header)
	throws com.lorrono.profile.manager.exceptions.ProfileManagerException;

	/** Get the profile base matching the given headers
	 */
	public com.lorrono.profile.UAProfileBase getUAProfileBase(com.lorrono.util.HeaderHash header)
	throws com.lorrono.profile.manager.exceptions.ProfileManagerException;

	/** Get the profile base matching the given keywords
	 */
	public com.lorrono.profile.UAProfileBase getUAProfileBase(String keywords)
	throws com.lorrono.profile.manager.exceptions.ProfileManagerException;

	/** Deletes the given profile
	 */
	public void deleteUAProfile(com.lorrono.profile.UAProfileBase uapBase)
	throws com.lorrono.profile.manager.exceptions.ProfileManagerException;

	/* 
	Adds a profile in memory, loads it in XML form from the given inputStream. 
	*/
	public void loadUAProfileInMemory(InputStream profileStream)
	throws com.lorrono.profile.manager.exceptions.ProfileManagerException;

}
