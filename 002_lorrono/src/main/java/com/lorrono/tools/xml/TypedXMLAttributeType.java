/*
 * Extends an XML attribute definition with a data representation type, a flag for editing in a
 * popup, and an optional list of allowed values that isValidValue checks against. The many
 * constructors only fill in defaults and chain to one of two terminal constructors. The one
 * without DTD data leaves the inherited DTD default null and the required flag false, while the
 * other passes both to the superclass. Omitted defaultValue, referenceName and validValues become
 * null, and an omitted popup flag becomes false. The three added fields are set only at
 * construction and are returned by the getters exactly as stored.
 */
package com.lorrono.tools.xml;

import com.lorrono.tools.util.DataRepresentationType;

import java.util.Iterator;
import java.util.List;

public class TypedXMLAttributeType
    extends XMLAttributeType
    implements TypedXMLAttribute
{

    /**
     * Leaves every field at its Java default: null representation type, null valid values (so
     * isValidValue accepts anything) and popup flag false.
     */
    protected TypedXMLAttributeType()
    {
    }

    public TypedXMLAttributeType( Long id, String name, String attributeName, DataRepresentationType representationType )
    {
      // The null fills defaultValue and reaches the next constructor, which then adds a false
      // popup flag and a null list.
      this(id,name,attributeName,null,representationType);
    }

    public TypedXMLAttributeType( Long id, String name, String attributeName, Object defaultValue, DataRepresentationType representationType )
    {
      // Goes to the seven-argument id-first constructor, which supplies the null referenceName
      // before reaching the terminal constructor.
      this(id,name,attributeName,defaultValue,representationType,false,null);
    }

    public TypedXMLAttributeType( String referenceName, Long id, String name, String attributeName, DataRepresentationType representationType )
    {
      // The referenceName-first forms mirror the id-first ones, inserting null for the missing
      // defaultValue.
      this(referenceName,id,name,attributeName,null,representationType);
    }

    public TypedXMLAttributeType( String referenceName, Long id, String name, String attributeName, Object defaultValue, DataRepresentationType representationType )
    {
      this(referenceName,id,name,attributeName,defaultValue,representationType,false,null);
    }

    //---

    public TypedXMLAttributeType( Long id, String name, String attributeName, DataRepresentationType representationType, boolean isPopupEditor )
    {
      this(id,name,attributeName,null,representationType,isPopupEditor);
    }

    public TypedXMLAttributeType( Long id, String name, String attributeName, Object defaultValue, DataRepresentationType representationType, boolean isPopupEditor )
    {
      this(id,name,attributeName,defaultValue,representationType,isPopupEditor,null);
    }

    public TypedXMLAttributeType( String referenceName, Long id, String name, String attributeName, DataRepresentationType representationType, boolean isPopupEditor )
    {
      this(referenceName,id,name,attributeName,null,representationType,isPopupEditor);
    }

    public TypedXMLAttributeType( String referenceName, Long id, String name, String attributeName, Object defaultValue, DataRepresentationType representationType, boolean isPopupEditor )
    {
      this(referenceName,id,name,attributeName,defaultValue,representationType,isPopupEditor,null);
    }

    //---

    public TypedXMLAttributeType( Long id, String name, String attributeName, DataRepresentationType representationType, List validValues )
    {
      this(id,name,attributeName,null,representationType,validValues);
    }

    public TypedXMLAttributeType( Long id, String name, String attributeName, Object defaultValue, DataRepresentationType representationType, List validValues )
    {
      this(id,name,attributeName,defaultValue,representationType,false,validValues);
    }

    public TypedXMLAttributeType( String referenceName, Long id, String name, String attributeName, DataRepresentationType representationType, List validValues )
    {
      this(referenceName,id,name,attributeName,null,representationType,validValues);
    }

    public TypedXMLAttributeType( String referenceName, Long id, String name, String attributeName, Object defaultValue, DataRepresentationType representationType, List validValues )
    {
      this(referenceName,id,name,attributeName,defaultValue,representationType,false,validValues);
    }

    //---

    public TypedXMLAttributeType( Long id, String name, String attributeName, DataRepresentationType representationType, boolean isPopupEditor, List validValues )
    {
      // The cast makes the null bind to the String referenceName parameter, selecting the
      // referenceName-first terminal constructor rather than an id-first overload.
      this((String)null,id,name,attributeName,null,representationType,isPopupEditor,validValues);
    }

    public TypedXMLAttributeType( Long id, String name, String attributeName, Object defaultValue, DataRepresentationType representationType, boolean isPopupEditor, List validValues )
    {
      this((String)null,id,name,attributeName,defaultValue,representationType,isPopupEditor,validValues);
    }

    public TypedXMLAttributeType( String referenceName, Long id, String name, String attributeName, DataRepresentationType representationType, boolean isPopupEditor, List validValues )
    {
      this(referenceName,id,name,attributeName,null,representationType,isPopupEditor,validValues);
    }

    /**
     * Terminal constructor for attributes without DTD data; every overload declared above this one
     * ends here.
     */
    public TypedXMLAttributeType( String referenceName, Long id, String name, String attributeName, Object defaultValue, DataRepresentationType representationType, boolean isPopupEditor, List validValues )
    {
        // The five-argument superclass constructor sets only the names and default value, so
        // getDefaultDTDValue returns null and getIsRequired returns false for attributes built
        // through this path.
        super(referenceName,id,name,attributeName,defaultValue);

        // The list and the representation type are kept by reference, so later changes a caller
        // makes to the passed list change what isValidValue accepts.
        this.representationType = representationType;
        this.isPopupEditor = isPopupEditor;
        this.validValues = validValues;
    }

    //---

    // default DTD value and required.
    public TypedXMLAttributeType( Long id, String name, String attributeName, Object defaultValue, DataRepresentationType representationType, Object defaultDTDValue, boolean isRequired )
    {
      // The DTD overloads follow the same default rules as those above and all finish at the
      // ten-argument terminal constructor below.
      this(id,name,attributeName,defaultValue,representationType,false,null,defaultDTDValue,isRequired);
    }

    public TypedXMLAttributeType( String referenceName, Long id, String name, String attributeName, Object defaultValue, DataRepresentationType representationType, Object defaultDTDValue, boolean isRequired )
    {
      this(referenceName,id,name,attributeName,defaultValue,representationType,false,null,defaultDTDValue,isRequired);
    }

    public TypedXMLAttributeType( Long id, String name, String attributeName, DataRepresentationType representationType, boolean isPopupEditor, Object defaultDTDValue, boolean isRequired )
    {
      this(id,name,attributeName,null,representationType,isPopupEditor,defaultDTDValue,isRequired);
    }

    public TypedXMLAttributeType( Long id, String name, String attributeName, Object defaultValue, DataRepresentationType representationType, boolean isPopupEditor, Object defaultDTDValue, boolean isRequired )
    {
      this(id,name,attributeName,defaultValue,representationType,isPopupEditor,null,defaultDTDValue,isRequired);
    }

    public TypedXMLAttributeType( String referenceName, Long id, String name, String attributeName, DataRepresentationType representationType, boolean isPopupEditor, Object defaultDTDValue, boolean isRequired )
    {
      this(referenceName,id,name,attributeName,null,representationType,isPopupEditor,defaultDTDValue,isRequired);
    }

    public TypedXMLAttributeType( String referenceName, Long id, String name, String attributeName, Object defaultValue, DataRepresentationType representationType, boolean isPopupEditor, Object defaultDTDValue, boolean isRequired )
    {
      this(referenceName,id,name,attributeName,defaultValue,representationType,isPopupEditor,null,defaultDTDValue,isRequired);
    }

    //---

    public TypedXMLAttributeType( Long id, String name, String attributeName, DataRepresentationType representationType, List validValues, Object defaultDTDValue, boolean isRequired )
    {
      this(id,name,attributeName,null,representationType,validValues,defaultDTDValue,isRequired);
    }

    public TypedXMLAttributeType( Long id, String name, String attributeName, Object defaultValue, DataRepresentationType representationType, List validValues, Object defaultDTDValue, boolean isRequired )
    {
      this(id,name,attributeName,defaultValue,representationType,false, validValues,defaultDTDValue,isRequired);
    }

    public TypedXMLAttributeType( String referenceName, Long id, String name, String attributeName, DataRepresentationType representationType, List validValues, Object defaultDTDValue, boolean isRequired )
    {
      this(referenceName,id,name,attributeName,null,representationType,validValues,defaultDTDValue,isRequired);
    }

    public TypedXMLAttributeType( String referenceName, Long id, String name, String attributeName, Object defaultValue, DataRepresentationType representationType, List validValues, Object defaultDTDValue, boolean isRequired )
    {
      this(referenceName,id,name,attributeName,defaultValue,representationType,false,validValues,defaultDTDValue,isRequired);
    }

    //---

    public TypedXMLAttributeType( Long id, String name, String attributeName, DataRepresentationType representationType, boolean isPopupEditor, List validValues, Object defaultDTDValue, boolean isRequired )
    {
      this((String)null,id,name,attributeName,null,representationType,isPopupEditor,validValues,defaultDTDValue,isRequired);
    }

    public TypedXMLAttributeType( Long id, String name, String attributeName, Object defaultValue, DataRepresentationType representationType, boolean isPopupEditor, List validValues, Object defaultDTDValue, boolean isRequired )
    {
      this((String)null,id,name,attributeName,defaultValue,representationType,isPopupEditor,validValues,defaultDTDValue,isRequired);
    }

    public TypedXMLAttributeType( String referenceName, Long id, String name, String attributeName, DataRepresentationType representationType, boolean isPopupEditor, List validValues, Object defaultDTDValue, boolean isRequired )
    {
      this(referenceName,id,name,attributeName,null,representationType,isPopupEditor,validValues,defaultDTDValue,isRequired);
    }

    public TypedXMLAttributeType( String referenceName, Long id, String name, String attributeName, Object defaultValue, DataRepresentationType representationType, boolean isPopupEditor, List validValues, Object defaultDTDValue, boolean isRequired )
    {
        // The seven-argument superclass constructor also stores defaultDTDValue and isRequired,
        // which the five-argument one used above leaves unset.
        super(referenceName,id,name,attributeName,defaultValue,defaultDTDValue,isRequired);

        this.representationType = representationType;
        this.isPopupEditor = isPopupEditor;
        this.validValues = validValues;
    }

    //---

    public boolean isPopupEditor()
    {
        // Reports the flag given at construction, which is false for any overload without an
        // isPopupEditor parameter.
        return( this.isPopupEditor );
    }

    public DataRepresentationType getRepresentationType()
    {
        return( this.representationType );
    }

    public java.util.List getValidValues()
    {
        // Returns the stored list itself, not a copy; null means values are unrestricted.
        return( this.validValues );
    }

    /**
     * Returns true when no list is set; otherwise true only if some entry matches, so an empty
     * list rejects everything. For validValues ["a","b"], "b" matches on the second pass and "c"
     * gives false.
     */
    public boolean isValidValue(Object toCheck)
    {
        boolean returnValue = false;
        // Goes through the getter rather than the field, so a subclass overriding getValidValues
        // changes what is checked.
        if (getValidValues() != null)
        {
            // The !returnValue test ends the loop at the first match, so later entries are never
            // compared.
            for(Iterator possibleValues = (getValidValues()).iterator();(possibleValues.hasNext()) && !returnValue;)
            {
                Object currentPossibleValue = possibleValues.next();
                // The entry's equals decides the match, so types must agree: an Integer 1 does not
                // match a Long 1.
                if (currentPossibleValue.equals(toCheck))
                {
                    returnValue = true;
                }
            }
        }
        else
        {
            // assume valid
            returnValue = true;
        }
        return( returnValue );
    }

    //---

    private List validValues;

    /**
     * Null when built through the protected constructor; every public constructor stores whatever
     * was passed, null included.
     */
    private DataRepresentationType representationType;

    private boolean isPopupEditor;
}
