package com.lorrono.tools.resource;

import com.lorrono.tools.factory.ResourceLoaderFactory;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.text.MessageFormat;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.TreeMap;

/**
 * <p>Title: ResourceManager</p>
 *
 * <p>Description: This Singleton is used to manage resource bundles within the
 * system.  Different bundles can be used and the appropriate Key class should
 * be used to provide global dependancy inversion.  Each key has an associated
 * ResourceBundle Location that this Class will use to load the bundle.  It will do
 * this lazily.  This is all creating a Virtual Resource Bundle.
 * Basically, every Resource Bundle that could possible be used
 * will have a KEY associated with it in the keys class.  Each Key has a Name, Description,
 * and a local Resource Bundle Location.
 * </p>
 */
public class ResourceManager
{
    /**
     * Style words that getFont compares against the lower-cased second field of a font value. Text
     * that matches none of them leaves the style at 0, which is Font.PLAIN.
     */
    public final static String PLAIN = "plain)";

    public final static String BOLD = "bold";

    public final static String ITALICS = "italics";

    public final static String BOLD_ITALICS = "bolditalics";

    private static ResourceManager instance;

    //hold onto all the previously loaded Bundles
    private TreeMap bundles = new TreeMap();

    /**
     * The getInstance method returns the Singleton associated with this class
     * @return ResourceManager
     */
    public static ResourceManager getInstance()
    {
        // The instance is created on the first call. Every caller then shares it, and with it the
        // one bundle cache.
        if (instance == null)
        {
            instance = new ResourceManager();
        }
        return instance;
    }

    /**
     * The private constructor ensures singleton usage
     */
    private ResourceManager()
    {
    }

    /**
     *
     * @param key ResourceManagerKey
     * @return ResourceBundle
     */
    public ResourceBundle getBundle(ResourceManagerKey key)
    {
        // A bundle is loaded at most once per key and then reused. A location changed on the key
        // after that, through setResourceLocation or reloadKeyLocations, has no effect here for a
        // key already loaded. On any failure this logs and returns null, and nothing is cached, so
        // the next call tries the load again.
        ResourceBundle bundle = (ResourceBundle)this.bundles.get(key);
        try
        {
            if (bundle == null)
            {
                //Load up the bundle and cache it for future use
                bundle = ResourceLoaderFactory.getInstance()
                                              .createResourceLoader()
                                              .getBundle(key.getResourceLocation());

                if (bundle == null)
                {
                    // The catch below takes this exception, so callers never see it and get null
                    // instead.
                    throw new IllegalStateException("Could not fild the bundle for the key : "
                                                    + key.getName() + " : "
                                                    + key.getResourceLocation());
                }

                // Only non-null bundles reach the cache.
                this.bundles.put(key, bundle);
            }
        }
        catch (Exception e)
        {
            System.out.println("Error in getting the Bundle : " + e.getMessage());
            e.printStackTrace();
        }
        return bundle;
    }

    /**
     *
     * @param managerKey ResourceManagerKey
     * @param key String
     * @return String
     */
    public String getString(ResourceManagerKey managerKey,
                            String key)
    {
        String value = null;
        try
        {
            // A null bundle and a missing key both end in the catch, so this returns null rather
            // than throwing. A bundle that failed to load is logged twice, once in getBundle and
            // once here.
            value = this.getBundle(managerKey).getString(key);
        }
        catch (Exception e)
        {
            System.out.println("Could not file resource : KEY NAME : "
                               + managerKey.getName() + " : KEY LOCATION : "
                               + managerKey.getResourceLocation() + " : KEY VALUE : " + key
                               + " : " + e.getMessage());
            e.printStackTrace();
        }
        return value;
    }

    /**
     *
     * @param managerKey ResourceManagerKey
     * @param key String
     * @param returnAtLeastEmpty boolean
     * @return String
     */
    public String getString(ResourceManagerKey managerKey,
                            String key,
                            boolean returnAtLeastEmpty)
    {
        // This does the same lookup and caching as getBundle, but failures are swallowed without a
        // log line. The one exception is the line printed when the loader returns no bundle.
        String value = null;
        try
        {
            ResourceBundle bundle = (ResourceBundle)this.bundles.get(managerKey);
            if (bundle == null)
            {
                // Load up the bundle and cache it for future use
                bundle = ResourceLoaderFactory.getInstance()
                                              .createResourceLoader()
                                              .getBundle(managerKey.getResourceLocation());
                if (bundle == null)
                {
                    System.out.println(
                        "Error in getting the Bundle : it does not exist.. KEY NAME : "
                        + managerKey.getName() + " : KEY LOCATION : "
                        + managerKey.getResourceLocation() + " : KEY VALUE : " + key);
                    throw new IllegalStateException("Could not fild the bundle for the key : "
                                                    + managerKey.getName() + " : " +
                                                    managerKey.getResourceLocation());
                }

                this.bundles.put(managerKey, bundle);
            }

            value = bundle.getString(key);

        }
        catch (Exception e)
        {
            //swallow these for just getting a string
        }
        // With the flag set, a missing bundle or key gives "" instead of null.
        if (returnAtLeastEmpty && value == null)
        {
            value = "";
        }
        return value;
    }

    /**
     * default method uses the GENERAL key
     * @param key String
     * @return String
     */
    public String getString(String key)
    {
        return this.getString(ResourceManagerKey.GENERAL, key);
    }

    /**
     *
     * @param key String
     * @return Point
     */
    public Point getPoint(String key)
    {
        return this.getPoint(ResourceManagerKey.GENERAL, key);
    }

    /**
     *
     * @param resourceKey ResourceManagerKey
     * @param key String
     * @return Point
     */
    public Point getPoint(ResourceManagerKey resourceKey,
                          String key)
    {
        Point point = null;
        // value is null when the key is missing. The tokenizer then throws, and the inner catch
        // leaves both coordinates at 0.
        String value = this.getString(resourceKey, key);
        try
        {
            int x = 0;
            int y = 0;
            try
            {
                // "10, 20" gives (10, 20). "10" gives (10, 0), because the second nextToken throws
                // after x is set. Tokens past the second are ignored, so "1,2,3" gives (1, 2).
                StringTokenizer tokenizer = new StringTokenizer(value, ",");
                x = Integer.parseInt(tokenizer.nextToken().trim());
                y = Integer.parseInt(tokenizer.nextToken().trim());
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            // The point is built even after a parse failure, so a missing or malformed value
            // yields (0, 0) rather than null.
            point = new Point(x, y);
        }
        catch (Exception e)
        {
            System.out.println("Could not file resource : KEY NAME : "
                               + resourceKey.getName() + " : KEY LOCATION : "
                               + resourceKey.getResourceLocation() + " : KEY VALUE : " + key
                               + " : " + e.getMessage());
            e.printStackTrace();
        }
        return point;
    }

    /**
     *  default method uses the GENERAL key
     * @param key String
     * @return Dimension
     */
    public Dimension getDimension(String key)
    {
        return this.getDimension(ResourceManagerKey.GENERAL, key);
    }

    /**
     *
     * @param resourceKey ResourceManagerKey
     * @param key String
     * @return Dimension
     */
    public Dimension getDimension(ResourceManagerKey resourceKey,
                                  String key)
    {
        Dimension dim = null;
        // Parsing works as in getPoint: "800,600" gives 800 x 600, and a missing or malformed
        // value gives 0 x 0 rather than null.
        String value = this.getString(resourceKey, key);

        try
        {
            int x = 0;
            int y = 0;
            try
            {
                StringTokenizer tokenizer = new StringTokenizer(value, ",");
                x = Integer.parseInt(tokenizer.nextToken().trim());
                y = Integer.parseInt(tokenizer.nextToken().trim());
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }

            dim = new Dimension(x, y);
        }
        catch (Exception e)
        {
            System.out.println("Could not file resource : KEY NAME : "
                               + resourceKey.getName() + " : KEY LOCATION : "
                               + resourceKey.getResourceLocation() + " : KEY VALUE : " + key
                               + " : " + e.getMessage());
            e.printStackTrace();
        }
        return dim;

    }

    /**
     *  default method uses the GENERAL key
     * @param key String
     * @return Color
     */
    public Color getColor(String key)
    {
        return this.getColor(ResourceManagerKey.GENERAL, key);
    }

    /**
     *
     * @param resourceKey ResourceManagerKey
     * @param key String
     * @return Color
     */
    public Color getColor(ResourceManagerKey resourceKey,
                          String key)
    {
        Color color = null;
        String value = this.getString(resourceKey, key);
        try
        {
            int r = 0;
            int b = 0;
            int g = 0;
            try
            {
                // Fields are read in red, green, blue order, so "255,128,0" gives r=255, g=128,
                // b=0. Fields after a failed parse stay 0, so "255" gives (255, 0, 0).
                StringTokenizer tokenizer = new StringTokenizer(value, ",");
                r = Integer.parseInt(tokenizer.nextToken().trim());
                g = Integer.parseInt(tokenizer.nextToken().trim());
                b = Integer.parseInt(tokenizer.nextToken().trim());
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }

            // Color rejects components outside 0..255 with IllegalArgumentException. The outer
            // catch turns that into a null return, so "300,0,0" yields null.
            color = new Color(r, g, b);
        }
        catch (Exception e)
        {
            System.out.println("Could not file resource : KEY NAME : "
                               + resourceKey.getName() + " : KEY LOCATION : "
                               + resourceKey.getResourceLocation() + " : KEY VALUE : " + key
                               + " : " + e.getMessage());
            e.printStackTrace();
        }

        return color;
    }

    /**
     *  default method uses the GENERAL key
     * @param key String
     * @return Font
     */
    public Font getFont(String key)
    {
        return this.getFont(ResourceManagerKey.GENERAL, key);
    }

    /**
     *
     * @param resourceKey ResourceManagerKey
     * @param key String
     * @return Font
     */
    public Font getFont(ResourceManagerKey resourceKey,
                        String key)
    {
        Font font = null;
        String value = this.getString(resourceKey, key);
        try
        {
            String name = null;
            String styleString = null;
            int style = 0;
            int size = 0;
            try
            {
                // The expected form is name, style, size. "Dialog, Bold, 12" gives Font("Dialog",
                // Font.BOLD, 12). Size is parsed before the style is matched, so a value with a
                // missing or non-numeric size also keeps the style plain.
                StringTokenizer tokenizer = new StringTokenizer(value, ",");
                name = tokenizer.nextToken().trim();
                styleString = tokenizer.nextToken().trim().toLowerCase();
                size = Integer.parseInt(tokenizer.nextToken().trim());
                if (ResourceManager.PLAIN.equals(styleString))
                {
                    style = Font.PLAIN;
                }
                else if (ResourceManager.BOLD.equals(styleString))
                {
                    style = Font.BOLD;
                }
                else if (ResourceManager.ITALICS.equals(styleString))
                {
                    style = Font.ITALIC;
                }
                else if (ResourceManager.BOLD_ITALICS.equals(styleString))
                {
                    // Font style is a bit mask, so bold italic is the OR of both flags.
                    style = Font.BOLD | Font.ITALIC;
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }

            // After a parse failure the font is still built from whatever was read. With no value
            // at all, name is null and size is 0.
            font = new Font(name, style, size);
        }
        catch (Exception e)
        {
            System.out.println("Could not file resource : KEY NAME : "
                               + resourceKey.getName() + " : KEY LOCATION : "
                               + resourceKey.getResourceLocation() + " : KEY VALUE : " + key
                               + " : " + e.getMessage());
            e.printStackTrace();
        }

        return font;
    }

    /**
     *  default method uses the GENERAL key
     *
     * @param key String
     * @return Integer
     */
    public Integer getInteger(String key)
    {
        return this.getInteger(ResourceManagerKey.GENERAL, key);
    }

    /**
     *
     * @param resourceKey ResourceManagerKey
     * @param key String
     * @return Integer
     */
    public Integer getInteger(ResourceManagerKey resourceKey,
                              String key)
    {
        Integer intValue = null;
        String value = this.getString(resourceKey, key);
        try
        {
            // A missing value makes new Integer(null) throw NumberFormatException, so this returns
            // null. getInt returns 0 for the same input.
            intValue = new Integer(value);
        }
        catch (Exception e)
        {
            System.out.println("Could not file resource : KEY NAME : "
                               + resourceKey.getName() + " : KEY LOCATION : "
                               + resourceKey.getResourceLocation() + " : KEY VALUE : " + key
                               + " : " + e.getMessage());
            e.printStackTrace();
        }
        return intValue;
    }

    /**
     *
     * @param key String - The KEY for the Resource
     * @return double
     */
    public double getDouble(String key)
    {
        return this.getDouble(ResourceManagerKey.GENERAL, key);
    }

    /**
     *
     * @param resourceKey ResourceManagerKey
     * @param key String
     * @return double
     */
    public double getDouble(ResourceManagerKey resourceKey,
                            String key)
    {
        double doubleValue = 0;
        String value = this.getString(resourceKey, key);
        try
        {
            // Missing or malformed values return 0.0, which cannot be told apart from a stored
            // "0".
            doubleValue = Double.parseDouble(value);
        }
        catch (Exception e)
        {
            System.out.println("Could not file resource : KEY NAME : "
                               + resourceKey.getName() + " : KEY LOCATION : "
                               + resourceKey.getResourceLocation() + " : KEY VALUE : " + key
                               + " : " + e.getMessage());
            e.printStackTrace();
        }
        return doubleValue;
    }

    /**
     *
     * @param key String - The KEY for the Resource
     * @return Long
     */
    public Long getLong(String key)
    {
        return this.getLong(ResourceManagerKey.GENERAL, key);
    }

    /**
     *
     * @param resourceKey ResourceManagerKey
     * @param key String
     * @return Long
     */
    public Long getLong(ResourceManagerKey resourceKey,
                        String key)
    {
        Long longValue = null;
        String value = this.getString(resourceKey, key);
        try
        {
            // Returns null on a missing or malformed value, like getInteger.
            longValue = new Long(value);
        }
        catch (Exception e)
        {
            System.out.println("Could not file resource : KEY NAME : "
                               + resourceKey.getName() + " : KEY LOCATION : "
                               + resourceKey.getResourceLocation() + " : KEY VALUE : " + key
                               + " : " + e.getMessage());
            e.printStackTrace();
        }
        return longValue;
    }

    /**
     *
     * @param key String - The KEY for the Resource
     * @return Class
     */
    public Class getAsClass(String key)
    {
        return this.getAsClass(ResourceManagerKey.GENERAL, key);
    }

    /**
     *
     * @param resourceKey ResourceManagerKey
     * @param key String
     * @return Class
     */
    public Class getAsClass(ResourceManagerKey resourceKey,
                            String key)
    {
        Class classValue = null;
        String value = this.getString(resourceKey, key);
        try
        {
            // A missing value or an unknown class name returns null. Class.forName uses this
            // class's defining loader and initializes the class it finds.
            classValue = Class.forName(value);
        }
        catch (Exception e)
        {
            System.out.println("Could not file resource : KEY NAME : "
                               + resourceKey.getName() + " : KEY LOCATION : "
                               + resourceKey.getResourceLocation() + " : KEY VALUE : " + key
                               + " : " + e.getMessage());
            e.printStackTrace();
        }
        return classValue;
    }

    /**
     *
     * @param key String - The KEY for the Resource
     * @return int
     */
    public int getInt(String key)
    {
        return this.getInt(ResourceManagerKey.GENERAL, key);
    }

    /**
     *
     * @param resourceKey ResourceManagerKey
     * @param key String
     * @return int
     */
    public int getInt(ResourceManagerKey resourceKey,
                      String key)
    {
        int intValue = 0;
        String value = this.getString(resourceKey, key);
        try
        {
            // A missing or malformed value gives 0, not null. Use getInteger where absence must be
            // detectable.
            intValue = Integer.parseInt(value);
        }
        catch (Exception e)
        {
            System.out.println("Could not file resource : KEY NAME : "
                               + resourceKey.getName() + " : KEY LOCATION : "
                               + resourceKey.getResourceLocation() + " : KEY VALUE : " + key
                               + " : " + e.getMessage());
            e.printStackTrace();
        }
        return intValue;
    }

    /**
     *
     * @param key String - The KEY for the Resource
     * @return float
     */
    public float getFloat(String key)
    {
        return this.getFloat(ResourceManagerKey.GENERAL, key);
    }

    /**
     *
     * @param resourceKey ResourceManagerKey
     * @param key String
     * @return float
     */
    public float getFloat(ResourceManagerKey resourceKey,
                          String key)
    {
        float floatValue = 0;
        String value = this.getString(resourceKey, key);
        try
        {
            // Gives 0.0f on a missing or malformed value.
            floatValue = Float.parseFloat(value);
        }
        catch (Exception e)
        {
            System.out.println("Could not file resource : KEY NAME : "
                               + resourceKey.getName() + " : KEY LOCATION : "
                               + resourceKey.getResourceLocation() + " : KEY VALUE : " + key
                               + " : " + e.getMessage());
            e.printStackTrace();
        }

        return floatValue;
    }

    /**
     *
     * @param key String - The KEY for the Resource
     * @return boolean
     */
    public boolean getBoolean(String key)
    {
        return this.getBoolean(ResourceManagerKey.GENERAL, key);
    }

    /**
     *
     * @param resourceKey ResourceManagerKey
     * @param key String
     * @return boolean
     */
    public boolean getBoolean(ResourceManagerKey resourceKey,
                              String key)
    {
        // ignoreExceptions defaults to false here.
        return this.getBoolean(resourceKey, key, false);
    }

    /**
     *
     * @param resourceKey ResourceManagerKey
     * @param key String
     * @param ignoreExceptions boolean
     * @return boolean
     */
    public boolean getBoolean(ResourceManagerKey resourceKey,
                              String key,
                              boolean ignoreExceptions)
    {
        boolean booleanValue = false;
        try
        {
            // The flag also asks getString for "" in place of null. Either way a missing key gives
            // false, since Boolean.valueOf is true only for "true" in any case and false for null,
            // "", "yes" or "1".
            String value = this.getString(resourceKey, key, ignoreExceptions);
            booleanValue = Boolean.valueOf(value).booleanValue();

        }
        catch (Exception e)
        {
            if (!ignoreExceptions)
            {
                System.out.println("Could not file resource : KEY NAME : "
                                   + resourceKey.getName() + " : KEY LOCATION : "
                                   + resourceKey.getResourceLocation() + " : KEY VALUE : " + key
                                   + " : " + e.getMessage());
                e.printStackTrace();
            }
        }

        return booleanValue;
    }

    /**
     *
     * @param key String - The KEY for the Resource
     * @return Character
     */
    public Character getCharacter(String key)
    {
        return this.getCharacter(ResourceManagerKey.GENERAL, key);
    }

    /**
     *
     * @param resourceKey ResourceManagerKey
     * @param key String
     * @return Character
     */
    public Character getCharacter(ResourceManagerKey resourceKey,
                                  String key)
    {
        Character charValue = null;
        String value = this.getString(resourceKey, key);
        try
        {
            // Only the first character is used, so "abc" gives 'a'. An empty or missing value
            // gives null.
            charValue = new Character(value.charAt(0));
        }
        catch (Exception e)
        {
            System.out.println("Could not file resource : KEY NAME : "
                               + resourceKey.getName() + " : KEY LOCATION : "
                               + resourceKey.getResourceLocation() + " : KEY VALUE : " + key
                               + " : " + e.getMessage());
            e.printStackTrace();
        }
        return charValue;
    }

    /**
     *
     * @param key String - The KEY for the Resource
     * @return Integer
     */
    public Integer getCharAsInt(String key)
    {
        return this.getCharAsInt(ResourceManagerKey.GENERAL, key);
    }

    /**
     *
     * @param resourceKey ResourceManagerKey
     * @param key String
     * @return Integer
     */
    public Integer getCharAsInt(ResourceManagerKey resourceKey,
                                String key)
    {
        Integer intValue = null;

        try
        {
            // Character.getNumericValue turns '7' into 7 and 'a' or 'A' into 10. A character with
            // no numeric value gives -1, which is returned as is. Only the first character counts,
            // so "42" gives 4.
            int temp = Character.getNumericValue(this.getString(resourceKey, key).charAt(0));
            intValue = new Integer(temp);

        }
        catch (Exception e)
        {
            System.out.println("Could not file resource : KEY NAME : "
                               + resourceKey.getName() + " : KEY LOCATION : "
                               + resourceKey.getResourceLocation() + " : KEY VALUE : " + key
                               + " : " + e.getMessage());
            e.printStackTrace();
        }
        return intValue;
    }

    /**
     *  This method allows you to easily pull interranalazed strings
     * @param resourceName String
     * @return MessageFormat
     */
    public MessageFormat getMessageFormat(String resourceName)
    {
        return this.getMessageFormat(ResourceManagerKey.GENERAL, resourceName);
    }

    /**
     *  This method allows you to easily pull interranalazed strings
     * @param resourceKey ResourceManagerKey
     * @param resourceName String
     * @return MessageFormat
     */
    public MessageFormat getMessageFormat(ResourceManagerKey resourceKey,
                                          String resourceName)
    {
        // Nothing here catches. A missing key passes null to MessageFormat, which throws, and a
        // malformed pattern throws IllegalArgumentException. The pattern "Saved {0} files"
        // formatted with 3 gives "Saved 3 files".
        return new MessageFormat(this.getString(resourceKey, resourceName));
    }

}
