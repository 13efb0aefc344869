package com.lorrono.aml.base;

import com.lorrono.aml.base.interfaces.AmlContainerElementInterface;
import com.lorrono.exceptions.AttributeCannotBeAddedException;

import java.util.Hashtable;

/** used to group elements to optimise app
*/
public class AmlContainerElement extends AmlBaseElement implements AmlContainerElementInterface {

    public static final String AML_TAG = "AmlContainer";

    /** attribute 
    @supported xxx, frs 
    @required no 
    @default none
    Container description (usually used for text persistence)
    */
    public static final String TEXT = "text";

    /** attribute 
    @supported xxx, frs 
    @required no 
    @default false
    preserve text
    */
    public static final String PERSIST = "persist";


    private static String SName = "AmlContainerElement";

    /**
     * No static block fills this table, so getChildrenRules returns an empty Hashtable, not null.
     * Other elements name this element by its AML_TAG, "AmlContainer".
     */
    private static Hashtable OChildrenRules = new Hashtable();

    private static Hashtable OAttributeRules = new Hashtable();
    static
    {
        OAttributeRules.put(new String("text"), new String("cdata"));
        OAttributeRules.put(new String("persist"), new String("boolean"));
    }

    /**
     * No attribute is required, and this is null rather than an empty array.
     */
    private static String[] ORequiredAttributes = null;




    /** Constructs a mutable container object
    */ 
    public AmlContainerElement()
    {
        // Set defaults
        try 
        {
            // Only persist gets a default; text stays unset.
            addAmlAttribute("persist", "false");
        }
        catch (AttributeCannotBeAddedException ae) {}
    }

    public String getName()
    {
        return SName;
    }

    public Hashtable getChildrenRules()
    {
        return OChildrenRules;
    }

    public Hashtable getAttributeRules()
    {
        return OAttributeRules;
    }

    public String[] getRequiredAttributes()
    {
        return ORequiredAttributes;
    }

    public String getStartTag()
    {
        return AML_TAG;
    }


}
