package com.lorrono.modules.wml;

/**
 *  The Aml handler
 */
public abstract class WmlAmlHandler extends WmlHandler
{

	public static final String AML_EMPTY_STRING = "";

	public WmlAmlHandler()
	{

	}//end constructor

	public long wmlRelevance()
	{

		long currentWmlRelevance = 0;
		String amlID = getAmlID();

		// Handlers bound to another AML ID score zero without asking the subclass.
		if( doesMatchAmlID( amlID ) )
		{

			currentWmlRelevance = wmlAmlRelevance();

		}//end if

		return currentWmlRelevance;

	}//end wmlRelevance

	/**
	 * Null means no restriction: doesMatchAmlID accepts it for every profile. Subclasses return an
	 * ID to limit themselves to one.
	 */
	public String getAmlID()
	{

		return null;

	}//end getAmlID

	public boolean doesMatchAmlID( String amlID )
	{

		boolean matches = false;

		if( amlID == null )
		{

			matches = true;

		}
		else
		{

			String uAmlID = oUAProfile.getAmlID();

			if( amlID.equals( uAmlID ) )
			{

				matches = true;

			}//end if

		}//end if

		return matches;

	}//end doesMatchAmlID

	public abstract long wmlAmlRelevance();

}//end WmlAmlHandler
