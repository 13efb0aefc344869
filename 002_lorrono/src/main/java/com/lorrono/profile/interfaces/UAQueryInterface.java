package com.lorrono.profile.interfaces;

import com.lorrono.exceptions.LorronoException;

/**
 * Interface for UAQuery class.
 * We allow for there being more than one UAQuery in a collection of the same type
 * and as such will only deal in an abstract level
 *
 **/
public abstract interface UAQueryInterface
{

/*
 * Priority of this query.
 */
    public int getPriority();
    /**
     * The priority is a plain int. This interface fixes no range for it.
     */
    public void setPriority(int priority);

/*
 * get the query name
 */
    public String getQueryName();
    /**
     * addUAQuery registers a query under a separate key, so this name and that key are not tied
     * together.
     */
    public void setQueryName(String queryName);

/*
 * add a query option to the UAQuery
 */
    public void addQueryOption(QueryObjectInterface queryObject) throws LorronoException;
/*
 * get a query option from the UAQuery
 */
    public QueryObjectInterface getQueryOption(int optionNumber);

/*
 * number of query options in the UAQuery
 */
    public int numberOfQueryOptions();
/*
 * Matches the query against a UAProfile
 */
    public boolean match(UAProfile uaprofile);


}
