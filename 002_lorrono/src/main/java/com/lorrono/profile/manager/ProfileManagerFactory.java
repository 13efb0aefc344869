/*
 * Keeps one process-wide ProfileManager, created lazily by reflection through ProfileManagerImpl's
 * (InputStreamReader, InputStream) constructor. The two-argument getProfileManager must succeed
 * once before the no-argument form is used, because that form only returns the stored instance or
 * throws. Every accessor is synchronized on the class, so concurrent first calls create a single
 * instance.
 */
package com.lorrono.profile.manager;

import com.lorrono.profile.manager.exceptions.ProfileManagerException;
import com.lorrono.profile.manager.interfaces.ProfileManager;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Constructor;

public class ProfileManagerFactory {
	/**
	 * Stays null until a construction succeeds, so a failed attempt is retried on the next call.
	 */
	private static ProfileManager pm = null;
	public static String path = null;
	
	/**
	 * The arguments matter only on the first successful call; later calls return the cached
	 * manager and ignore them.
	 */
	public synchronized static ProfileManager getProfileManager(InputStreamReader config, InputStream internalLib) throws ProfileManagerException{
		if(pm==null) {
			try{
				// the implementation is loaded reflectively
				Class cls = Class.forName("com.lorrono.profile.manager.ProfileManagerImpl");

				Class partypes[] = new Class[2];
				partypes[0] = (inputStreamReaderClass == null ? (inputStreamReaderClass = classForName("java.io.InputStreamReader")) : inputStreamReaderClass);
				partypes[1] = (inputStreamClass == null ? (inputStreamClass = classForName("java.io.InputStream")) : inputStreamClass);

				Constructor ct = cls.getConstructor(partypes);
				Object arglist[] = new Object[2];
				arglist[0] = config;
				arglist[1] = internalLib;
				pm = (ProfileManager)ct.newInstance(arglist);
			}catch (Exception ex){
				ex.printStackTrace();
				// Any construction failure, including an exception thrown by the constructor
				// itself, is printed and rethrown as a checked ProfileManagerException.
				throw new ProfileManagerException("Could not create new Profile Manager "+ex.getMessage());
			}
		}
		return pm;
	}
	
	
	
	
	public synchronized static ProfileManager getProfileManager() throws ProfileManagerException{

	 if (pm==null){
		throw new ProfileManagerException("ProfileManager not created");
	 }
	 return pm;
	}
	
	/**
	 * Throws until path is assigned from outside, since nothing in this class sets it.
	 */
	public synchronized static String getPath() throws ProfileManagerException{
		if (path == null){
			throw new ProfileManagerException("Path not instantiated ");
		}
		return path;
	}
	
	// cached class lookups for the constructor parameter types
	static Class inputStreamReaderClass;
	static Class inputStreamClass;

	static Class classForName(String classNameArg) {
		try {
			return Class.forName(classNameArg);
		} catch (ClassNotFoundException classNotFoundException) {
			// Turning this into an Error lets it pass through getProfileManager's catch
			// (Exception) unwrapped.
			throw new NoClassDefFoundError(classNotFoundException.getMessage());
		}//end try..catch
	}
	
}
