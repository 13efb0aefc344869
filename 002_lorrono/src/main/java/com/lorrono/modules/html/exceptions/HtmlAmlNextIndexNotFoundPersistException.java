package com.lorrono.modules.html.exceptions;

import com.lorrono.exceptions.LorronoException;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 * <code>HtmlAmlNextIndexNotFoundPersistException</code> HtmlAmlNextIndexNotFound.
 * Holds the unique details of a HtmlAmlNextIndexNotFoundPersistException
*/
public class HtmlAmlNextIndexNotFoundPersistException
extends LorronoException
{

    //--- AmlPathInterface holds an AmlPath details
        private AmlPathInterface oAmlPath;

    //--- int holds the NextIndex within an AML document
        private int iIndex;

        /**
         * Carries both the path and the index that could not be found, so the catcher can report
         * them together.
         */
        public HtmlAmlNextIndexNotFoundPersistException(AmlPathInterface amlPath, int index)
    {
            setAmlPath(amlPath);
            setIndex(index);
    }

        public void setAmlPath(AmlPathInterface amlPath)
    {
            oAmlPath = amlPath;
    }

        public AmlPathInterface getAmlPath()
    {
            return oAmlPath;
    }

        /**
         * Stored as given, with no range check, so a negative index passes through unchanged.
         */
        public void setIndex(int index)
    {
            iIndex = index;
    }

        public int getIndex()
    {
            return iIndex;
    }
}
