package com.lorrono.profile.interfaces;

import com.lorrono.exceptions.LorronoException;

/**
 * Queries are stored under the key passed to addUAQuery, which this interface does not tie to a
 * query's own name.
 */
public interface UAQueryManagerInterface
{

/*
 * Returns a UAQuery by name
 */
    public UAQueryInterface getUAQueryByName(String name);
/*
 * add a UAQuery to this UAQueryManager
 */
    public void addUAQuery(String key, UAQueryInterface uaQuery);
/*
 * Initialises the query manager.
 *
 */
    public void populateQueryManager()throws LorronoException;
/*
 * returns a priority for a UAProfile matched against the named query.
 */
    public int matchPriority(UAProfile uaprofile, String queryName);
}
