/*
 * Defines a fixed set of data representation types, each with a numeric ID, a display name, the
 * Java class name it stands for and a flag marking primitive types. The constants are built during
 * class initialization, using lazily cached Class lookups, and the static block then gathers them
 * into one collection. Lookups by ID and by name scan that collection and return the first match.
 * The two getTypeFromClass methods map a Class, or a class name, straight onto a constant through
 * an if/else chain and fall back to TEXT.
 */
package com.lorrono.tools.util;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;

/**
 * Both constructors are private, so the constants below are the only instances that can exist.
 */
public class DataRepresentationType extends NamedIdentifier
    implements Serializable
{
    //
    // cached class lookups, declared first so the constants below can use them
    //

    static Class stringClass = null;
    /**
     * Each cache field stays null until its first lookup fills it through classForName. The
     * explicit null initializers run in textual order, so these fields must come before the
     * constants; placed after them, they would clear the classes the constants had already cached.
     */
    static Class bigDecimalClass = null;
    static Class fileClass = null;
    static Class insetsClass = null;
    static Class booleanClass = null;
    static Class integerClass = null;
    static Class doubleClass = null;
    static Class characterClass = null;
    static Class longClass = null;
    static Class floatClass = null;
    static Class shortClass = null;
    static Class byteClass = null;

    /**
     * colorClass is filled only by the getTypeFromClass methods, and dataRepresentationTypeClass
     * only by the static block.
     */
    static Class dataRepresentationTypeClass = null;
    static Class colorClass = null;

    /**
     * The ternary reuses stringClass if it is already set, and otherwise loads and caches it. TEXT
     * has ID 1 and the eeName "java.lang.String", and it is the fallback result of both
     * getTypeFromClass methods.
     */
    public static final DataRepresentationType TEXT       = new DataRepresentationType( new Long( 1 ), "Text", ((stringClass == null) ? (stringClass = classForName( "java.lang.String" )) : stringClass).getName());

    /**
     * Primitive constants pass true and take their eeName from the primitive Class, so BOOLEAN_P
     * holds "boolean" rather than a wrapper class name.
     */
    public static final DataRepresentationType BOOLEAN_P  = new DataRepresentationType( new Long( 2 ), "Boolean", Boolean.TYPE.getName(), true );
    /**
     * LIST, COLOR, EDITABLE_LIST, TEXT_NO_SPACES and XPATH all carry the eeName
     * "java.lang.String", so only their ID and display name tell them apart.
     */
    public static final DataRepresentationType LIST       = new DataRepresentationType( new Long( 3 ), "List", ((stringClass == null) ? (stringClass = classForName( "java.lang.String" )) : stringClass).getName());
            
    public static final DataRepresentationType INT_P = new DataRepresentationType( new Long( 4 ), "Integer", Integer.TYPE.getName(), true );

    /**
     * COLOR's eeName is the String class name, yet getTypeFromClass returns COLOR for
     * java.awt.Color, so the class-to-type mapping and getEEName do not round-trip for this
     * constant.
     */
    public static final DataRepresentationType COLOR              = new DataRepresentationType( new Long( 5 ), "Color", ((stringClass == null) ? (stringClass = classForName( "java.lang.String" )) : stringClass).getName() );

    public static final DataRepresentationType EDITABLE_LIST              = new DataRepresentationType( new Long( 6 ), "Editable List", ((stringClass == null) ? (stringClass = classForName( "java.lang.String" )) : stringClass).getName() );

    public static final DataRepresentationType DOUBLE_P = new DataRepresentationType( new Long( 7 ), "Double", Double.TYPE.getName(), true );

    public final static DataRepresentationType BIG_DECIMAL = new DataRepresentationType( new Long( 8 ), "Big Decimal", ((bigDecimalClass == null) ? (bigDecimalClass = classForName( "java.math.BigDecimal" )) : bigDecimalClass).getName() );

    public final static DataRepresentationType TEXT_NO_SPACES      = new DataRepresentationType( new Long( 9 ), "Text With No Spaces", ((stringClass == null) ? (stringClass = classForName( "java.lang.String" )) : stringClass).getName() );

    public final static DataRepresentationType FILE                = new DataRepresentationType( new Long( 10 ), "File", ((fileClass == null) ? (fileClass = classForName( "java.io.File" )) : fileClass).getName() );

    public final static DataRepresentationType XPATH      = new DataRepresentationType( new Long( 11 ), "XPath", ((stringClass == null) ? (stringClass = classForName( "java.lang.String" )) : stringClass).getName() );

    public final static DataRepresentationType INSETS     = new DataRepresentationType( new Long( 12 ), "Insets", ((insetsClass == null) ? (insetsClass = classForName( "java.awt.Insets" )) : insetsClass).getName() );

    public static final DataRepresentationType CHAR_P     = new DataRepresentationType( new Long( 13 ), "Char", Character.TYPE.getName(), true );

    public static final DataRepresentationType LONG_P     = new DataRepresentationType( new Long( 14 ), "Long", Long.TYPE.getName(), true );

    public static final DataRepresentationType FLOAT_P    = new DataRepresentationType( new Long( 15 ), "Float", Float.TYPE.getName(), true );

    public static final DataRepresentationType SHORT_P    = new DataRepresentationType( new Long( 16 ), "Short", Short.TYPE.getName(), true );


    /**
     * IDs 20 to 27 are the wrapper-class forms. Each reuses the display name of its primitive
     * counterpart, for example "Boolean" for both ID 2 and ID 20.
     */
    public static final DataRepresentationType BOOLEAN       = new DataRepresentationType( new Long( 20 ), "Boolean", ((booleanClass == null) ? (booleanClass = classForName( "java.lang.Boolean" )) : booleanClass).getName());
            
    public static final DataRepresentationType INT = new DataRepresentationType( new Long( 21 ), "Integer", ((integerClass == null) ? (integerClass = classForName( "java.lang.Integer" )) : integerClass).getName());

    public static final DataRepresentationType DOUBLE = new DataRepresentationType( new Long( 22 ), "Double", ((doubleClass == null) ? (doubleClass = classForName( "java.lang.Double" )) : doubleClass).getName());

    public static final DataRepresentationType CHAR       = new DataRepresentationType( new Long( 23 ), "Char", ((characterClass == null) ? (characterClass = classForName( "java.lang.Character" )) : characterClass).getName());

    public static final DataRepresentationType LONG       = new DataRepresentationType( new Long( 24 ), "Long", ((longClass == null) ? (longClass = classForName( "java.lang.Long" )) : longClass).getName());

    public static final DataRepresentationType FLOAT      = new DataRepresentationType( new Long( 25 ), "Float", ((floatClass == null) ? (floatClass = classForName( "java.lang.Float" )) : floatClass).getName());

    public static final DataRepresentationType SHORT      = new DataRepresentationType( new Long( 26 ), "Short", ((shortClass == null) ? (shortClass = classForName( "java.lang.Short" )) : shortClass).getName());

    /**
     * Neither getTypeFromClass method checks for byte or Byte, so a lookup of either class returns
     * TEXT rather than BYTE or BYTE_P.
     */
    public static final DataRepresentationType BYTE = new DataRepresentationType( new Long( 27 ), "Byte", ((byteClass == null) ? (byteClass = classForName( "java.lang.Byte" )) : byteClass).getName());

    public static final DataRepresentationType BYTE_P     = new DataRepresentationType( new Long( 28 ), "Byte", Byte.TYPE.getName(), true );

    /**
     * Holds the result of the static block and is returned as is by getAllTypes.
     */
    private static Collection types = null;
    
    static {
        // This block comes after every constant declaration, so all constants are already
        // initialized when the collection is built.
        types = ConstantsPopulator.getSelfConstants( ((dataRepresentationTypeClass == null) ? (dataRepresentationTypeClass = classForName( "com.lorrono.tools.util.DataRepresentationType" )) : dataRepresentationTypeClass), true );
    }

    public static Collection getAllTypes()
    {
        return types;
    }
    
    /**
     * Boxes the primitive ID and delegates to the Long overload.
     */
    public static DataRepresentationType getType( long ID )
    {
        return getType( new Long( ID ) );
    }

    /**
     * Scans all types in collection order and returns the first whose ID equals the argument. It
     * returns null for a null ID or an ID with no constant, such as 17.
     */
    public static DataRepresentationType getType( Long ID )
    {
        DataRepresentationType retType = null;
        
        if( ID != null ) {
            Collection types = getAllTypes();
            for( Iterator typeIt = types.iterator(); typeIt.hasNext(); ) {
                
                DataRepresentationType type = (DataRepresentationType) typeIt.next();
                
                // Long.equals compares by value, so a freshly boxed ID still matches the
                // constant's own Long instance.
                if( type.getID().equals( ID ) ) {
                    retType = type;
                    
                    break;
                }
            }
        }
        
        return retType;
    }

    /**
     * Display names are not unique. For example, "Integer" belongs to both INT_P (4) and INT (21),
     * so this returns whichever of the pair the collection yields first, and null for a null or
     * unknown name.
     */
    public static DataRepresentationType getType( String name )
    {
        DataRepresentationType retType = null;
        
        if( name != null ) {
            Collection types = getAllTypes();
            for( Iterator typeIt = types.iterator(); typeIt.hasNext(); ) {
                
                DataRepresentationType type = (DataRepresentationType) typeIt.next();
                
                if( type.getName().equals( name ) ) {
                    retType = type;
                    
                    break;
                }
            }
        }
        
        return retType;
    }

    /**
     * Matches the given Class against known classes by Class.equals and returns the matching
     * constant. Null or unmatched input yields TEXT; for example, String.class, Object.class and
     * byte.class all give TEXT.
     */
    public static DataRepresentationType getTypeFromClass( Class theClass )
    {
        DataRepresentationType retType = TEXT;
        
        if( theClass != null ) {
            // The primitive Class objects differ from their wrapper classes, so Integer.TYPE gives
            // INT_P (ID 4) while Integer.class gives INT (ID 21).
            if( Boolean.TYPE.equals( theClass ) ) {
                retType = BOOLEAN_P;
            }
            else if( ((booleanClass == null) ? (booleanClass = classForName( "java.lang.Boolean" )) : booleanClass).equals( theClass ) ) {
                retType = BOOLEAN;
            }
            else if( Integer.TYPE.equals( theClass ) ) {
                retType = INT_P;
            }
            else if( ((integerClass == null) ? (integerClass = classForName( "java.lang.Integer" )) : integerClass).equals( theClass ) ) {
                retType = INT;
            }
            else if( Double.TYPE.equals( theClass ) ) {
                retType = DOUBLE_P;
            }
            else if( ((doubleClass == null) ? (doubleClass = classForName( "java.lang.Double" )) : doubleClass).equals( theClass ) ) {
                retType = DOUBLE;
            }
            else if( Character.TYPE.equals( theClass ) ) {
                retType = CHAR_P;
            }
            else if( ((characterClass == null) ? (characterClass = classForName( "java.lang.Character" )) : characterClass).equals( theClass ) ) {
                retType = CHAR;
            }
            else if( Long.TYPE.equals( theClass ) ) {
                retType = LONG_P;
            }
            else if( ((longClass == null) ? (longClass = classForName( "java.lang.Long" )) : longClass).equals( theClass ) ) {
                retType = LONG;
            }
            else if( Float.TYPE.equals( theClass ) ) {
                retType = FLOAT_P;
            }
            else if( ((floatClass == null) ? (floatClass = classForName( "java.lang.Float" )) : floatClass).equals( theClass ) ) {
                retType = FLOAT;
            }
            else if( Short.TYPE.equals( theClass ) ) {
                retType = SHORT_P;
            }
            else if( ((shortClass == null) ? (shortClass = classForName( "java.lang.Short" )) : shortClass).equals( theClass ) ) {
                retType = SHORT;
            }
            else if( ((colorClass == null) ? (colorClass = classForName( "java.awt.Color" )) : colorClass).equals( theClass ) ) {
                retType = COLOR;
            }
            else if( ((bigDecimalClass == null) ? (bigDecimalClass = classForName( "java.math.BigDecimal" )) : bigDecimalClass).equals( theClass ) ) {
                retType = BIG_DECIMAL;
            }
            else if( ((fileClass == null) ? (fileClass = classForName( "java.io.File" )) : fileClass).equals( theClass ) ) {
                retType = FILE;
            }
        }
        
        return retType;
    }

    /**
     * Works like the Class overload but compares class names. Primitive names come from
     * Class.getName, so "int" gives INT_P and "java.lang.Integer" gives INT. Any other string,
     * including "byte", yields TEXT.
     */
    public static DataRepresentationType getTypeFromClass( String theClass )
    {
        DataRepresentationType retType = TEXT;
        
        if( theClass != null ) {
            if( Boolean.TYPE.getName().equals( theClass ) ) {
                retType = BOOLEAN_P;
            }
            else if( ((booleanClass == null) ? (booleanClass = classForName( "java.lang.Boolean" )) : booleanClass).getName().equals( theClass ) ) {
                retType = BOOLEAN;
            }
            else if( Integer.TYPE.getName().equals( theClass ) ) {
                retType = INT_P;
            }
            else if( ((integerClass == null) ? (integerClass = classForName( "java.lang.Integer" )) : integerClass).getName().equals( theClass ) ) {
                retType = INT;
            }
            else if( Double.TYPE.getName().equals( theClass ) ) {
                retType = DOUBLE_P;
            }
            else if( ((doubleClass == null) ? (doubleClass = classForName( "java.lang.Double" )) : doubleClass).getName().equals( theClass ) ) {
                retType = DOUBLE;
            }
            else if( Character.TYPE.getName().equals( theClass ) ) {
                retType = CHAR_P;
            }
            else if( ((characterClass == null) ? (characterClass = classForName( "java.lang.Character" )) : characterClass).getName().equals( theClass ) ) {
                retType = CHAR;
            }
            else if( Long.TYPE.getName().equals( theClass ) ) {
                retType = LONG_P;
            }
            else if( ((longClass == null) ? (longClass = classForName( "java.lang.Long" )) : longClass).getName().equals( theClass ) ) {
                retType = LONG;
            }
            else if( Float.TYPE.getName().equals( theClass ) ) {
                retType = FLOAT_P;
            }
            else if( ((floatClass == null) ? (floatClass = classForName( "java.lang.Float" )) : floatClass).getName().equals( theClass ) ) {
                retType = FLOAT;
            }
            else if( Short.TYPE.getName().equals( theClass ) ) {
                retType = SHORT_P;
            }
            else if( ((shortClass == null) ? (shortClass = classForName( "java.lang.Short" )) : shortClass).getName().equals( theClass ) ) {
                retType = SHORT;
            }
            else if( ((colorClass == null) ? (colorClass = classForName( "java.awt.Color" )) : colorClass).getName().equals( theClass ) ) {
                retType = COLOR;
            }
            else if( ((bigDecimalClass == null) ? (bigDecimalClass = classForName( "java.math.BigDecimal" )) : bigDecimalClass).getName().equals( theClass ) ) {
                retType = BIG_DECIMAL;
            }
            else if( ((fileClass == null) ? (fileClass = classForName( "java.io.File" )) : fileClass).getName().equals( theClass ) ) {
                retType = FILE;
            }
        }
        
        return retType;
    }
    
    //
    // other attributes
    //

    private String eeName = null;
    /**
     * Set only by the four-argument constructor, which the primitive constants use with true.
     */
    private boolean primitive = false;
    
    //
    // constructors
    //
    
    private DataRepresentationType( Long ID, String name, String eeName )
    {
        // Non-primitive types delegate here with primitive set to false.
        this( ID, name, eeName, false );
    }
    
    private DataRepresentationType( Long ID, String name, String eeName, boolean primitive )
    {
        // The ID and name are handed to NamedIdentifier; this class keeps only the eeName and the
        // primitive flag.
        super( ID, name );
        
        this.eeName = eeName;
        this.primitive = primitive;
    }
    
    //
    // data accessors
    //
    
    public String getEEName()
    {
        return this.eeName;
    }
    
    /**
     * True only for the constants created with the primitive flag, which are those with the _P
     * suffix.
     */
    public boolean isPrimitive() {
        return this.primitive;
    }
    
    //
    // service methods
    //

    static Class classForName( String className )
    {
        // A missing class becomes NoClassDefFoundError, an Error, so a failed lookup while the
        // constants are being built stops class initialization instead of leaving a constant
        // half-built.
        try { return Class.forName( className ); } catch( ClassNotFoundException cnfError ) { throw new NoClassDefFoundError( cnfError.getMessage() ); }
    }    
}
