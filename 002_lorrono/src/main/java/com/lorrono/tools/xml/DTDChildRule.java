/*
 * Defines a fixed set of four occurrence rules for DTD children, each with an id, a display name
 * and a rule symbol. The constructor is private, so these constants are the only instances created
 * here and can be compared by identity. getTypeFromRule maps a symbol back to its constant, and
 * getAllTypes lists all of them.
 */
package com.lorrono.tools.xml;

import com.lorrono.tools.util.ConstantsPopulator;
import com.lorrono.tools.util.NamedIdentifier;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

/**
 * Classe für die Regeln, die für alle Childs eines DTD Echträgs gelten.
 */
public class DTDChildRule extends NamedIdentifier
    implements Serializable
{
    // regel konstanten
    public static final DTDChildRule ZERO_OR_ONE = new DTDChildRule(new Long(1),
                                                                    "Zero or One",
                                                                    "?");
    public static final DTDChildRule ZERO_OR_MANY = new DTDChildRule(new Long(2),
                                                                     "Zero or Many",
                                                                     "*");
    public static final DTDChildRule ONE = new DTDChildRule(new Long(3),
                                                            "Middle",
                                                            "");
    public static final DTDChildRule ONE_OR_MANY = new DTDChildRule(new Long(4),
                                                                    "One or Many",
                                                                    "+");

    // Liste aller DTDChildRule
    private static List types = ConstantsPopulator.getSelfConstants(DTDChildRule.dtdChildRuleClass == null ? (DTDChildRule.dtdChildRuleClass = classForName("com.lorrono.tools.xml.DTDChildRule"))
            : DTDChildRule.dtdChildRuleClass,
                                                                    true);

    /**
     * types is declared after the four constants, so by static initialization order they are
     * already assigned when ConstantsPopulator builds the list; moving its declaration above them
     * would change what it sees. The shared list itself is returned.
     */
    public static List getAllTypes()
    {
        return types;
    }

    // Sucht eine bestimmte Regel
    public static DTDChildRule getTypeFromRule(String rule)
    {
        DTDChildRule ret = null;

        // Stops at the first constant whose symbol equals the argument, so "*" returns
        // ZERO_OR_MANY; a null or unknown symbol returns null.
        for(Iterator i = getAllTypes().iterator(); i.hasNext()
                && ret == null;)
        {
            DTDChildRule next = (DTDChildRule) i.next();

            // The argument is on the right of equals, so a null argument does not throw.
            if(next.rule.equals(rule))
            {
                ret = next;
            }
        }

        return ret;
    }

    // Member Variablen
    private String rule;

    /**
     * Standard ctor.
     *  
     */
    private DTDChildRule(Long id,
                         String name,
                         String rule)
    {
        // id and name go to NamedIdentifier, and rule is the symbol getRule returns.
        super(id,
              name);
        this.rule = rule;
    }

    public String getRule()
    {
        return this.rule;
    }

    /**
     * Filled by the static initializer of types, which passes this class to ConstantsPopulator.
     */
    static Class dtdChildRuleClass;

    /**
     * Hilfsfunktion
     * 
     * @param name
     *            Name der Klasse.
     * @return Klasse.
     */
    static Class classForName(String name)
    {
        try
        {
            return Class.forName(name);
        }
        catch (ClassNotFoundException e)
        {
            // Turns the checked exception into an error, because the call is used inside a static
            // field initializer.
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }
}
