/*
 * Base for handlers whose relevance depends on the profile's AML id: ihtmlRelevance asks the
 * subclass for ihtmlAmlRelevance only when getAmlID matches, and returns 0 otherwise.
 */
package com.lorrono.modules.ihtml;

/**
 * The IHtmlAmlHandler
 */
public abstract class IHtmlAmlHandler
    extends IHtmlHandler
{


	public static final String AML_EMPTY_STRING = "";


    public IHtmlAmlHandler()
    {


    }

    public long ihtmlRelevance()
    {

        long currentIHtmlRelevance = 0L;

        String amlID = this.getAmlID();

        if (this.doesMatchAmlID(amlID))
        {

            currentIHtmlRelevance = this.ihtmlAmlRelevance();

        }

        return currentIHtmlRelevance;

    }



    public String getAmlID()
    {

        // Returning null makes doesMatchAmlID accept any profile; returning an id limits relevance
        // to profiles with exactly that id.
        return null;

    }


    /**
     * A null AML id matches every profile; otherwise it must equal the profile's AML id.
     */
    public boolean doesMatchAmlID(String amlID)
    {

        boolean matches = false;

        if (amlID == null)
        {

            matches = true;

        }
        else
        {

            String uAmlID = oUAProfile.getAmlID();

            if (amlID.equals(uAmlID))
            {

                matches = true;

            }

        }

        return matches;

    }


    public abstract long ihtmlAmlRelevance();




}
