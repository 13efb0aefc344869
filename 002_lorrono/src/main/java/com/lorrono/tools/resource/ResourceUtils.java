/*
 * Static helpers that read typed values (strings, colours, fonts, ints, message formats, icons,
 * dimensions, points and string lists) from the ResourceManager singleton. Each value type has two
 * overloads: the one without a key passes ResourceManagerKey.GENERAL to the keyed one, which does
 * the actual lookup. Icon lookups take two steps: a path is looked up by key, then the image is
 * loaded from the classpath. String arrays and lists are read as one string and split by
 * ToolsUtilities.
 */
package com.lorrono.tools.resource;

import com.lorrono.tools.ToolsUtilities;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.text.MessageFormat;
import java.util.List;

import javax.swing.ImageIcon;

/**
 * Resource utilities.
 *
 * This class contains convenience methods for getting various resources.
 *
 */
public class ResourceUtils
{
    /**
     * Private constructor; this class only has static methods.
     */
    private ResourceUtils()
    {
        // do nothing as this constructor is private and should not
        // be called.
    }

    /**
     * Returns the String for the given resource name.
     *
     * @param  resourceName The name of the resource.
     * @return The String value of the resource.
     */
    public static String getString( String resourceName )
    {
        // The single-argument overloads all work this way: they fix the properties set to GENERAL,
        // so a name that exists only under another key is not found through them.
        return getString( ResourceManagerKey.GENERAL,
            resourceName );
    }

    /**
     * Returns the String for the given resource name.
     *
     * @param  key The key for properties file.
     * @param  resourceName The name of the resource.
     * @return The String value of the resource.
     */
    public static String getString(
        ResourceManagerKey key,
        String resourceName )
    {
        // The lookup happens on every call; nothing is cached in this class.
        return ResourceManager.getInstance().getString(
            key,
            resourceName );
    }

    /**
     * Returns the Color for the given resource name.
     */
    public static Color getColor( String resourceName )
    {
        return getColor( ResourceManagerKey.GENERAL,
        resourceName );
    }

    /**
     * Returns the Color for the given resource name.
     */

    public static Color getColor(
        ResourceManagerKey key,
        String resourceName )
    {
        return ResourceManager.getInstance().getColor( key,
            resourceName );
    }


    /**
     * Returns the Font for the given resource name.
     */
    public static Font getFont( String resourceName )
    {
        return getFont( ResourceManagerKey.GENERAL,
        resourceName );
    }

    /**
     * Returns the Font for the given resource name.
     */
    public static Font getFont(
        ResourceManagerKey key,
        String resourceName )
    {
        return ResourceManager.getInstance().getFont( key,
            resourceName );
    }

    /**
     * Returns the int for the given resource name.
     */
    public static int getInt( String resourceName )
    {
        return getInt( ResourceManagerKey.GENERAL,
        resourceName );
    }

    /**
     * Returns the int for the given resource name.
     */
    public static int getInt(
        ResourceManagerKey key,
        String resourceName )
    {
        return ResourceManager.getInstance().getInt( key,
            resourceName );
    }

    /**
     * Returns the MessageFormat for the given resource name.
     */
    public static MessageFormat getMessageFormat( String resourceName )
    {
        return getMessageFormat( ResourceManagerKey.GENERAL,
        resourceName );
    }

    /**
     * Returns the MessageFormat for the given resource name.
     */
    public static MessageFormat getMessageFormat(
        ResourceManagerKey key,
        String resourceName )
    {
        return ResourceManager.getInstance().getMessageFormat( key,
            resourceName );
    }

    /**
     * Returns the ImageIcon for the given resource name.
     */
    public static ImageIcon getImage( String resourceName )
    {
        return getImage( ResourceManagerKey.GENERAL,
        resourceName );
    }

    /**
     * Returns the ImageIcon for the given resource name.
     */
    public static ImageIcon getImage(
        ResourceManagerKey key,
        String resourceName )
    {
        // Unlike the other keyed getters, this one does not read an image value from the manager
        // directly. It goes through getImageIcon, which treats the resource value as a path.
        return getImageIcon( key,
            resourceName );
    }

    /**
     * Get an Image Icon for the given image.  The image key is looked up
     * to get the image path, and the key with ".Description" appended is
     * looked up to get the icon description.
     */
    public static ImageIcon getImageIcon(
    ResourceManagerKey managerKey,
    String imageKey )
    {
        // Stays null if any step below throws, so callers must handle a null icon instead of an
        // exception.
        ImageIcon icon = null;

        try
        {
            // The value stored under imageKey is a classpath location, not the image itself.
            String imagePath = ResourceManager.getInstance().getString(
            managerKey,
            imageKey );

            icon = ResourceUtils.getImageIcon( imagePath );

            // Uses the overload with an extra true argument, unlike the path lookup above. If this
            // lookup throws, the icon already loaded is still returned, just without a
            // description.
            String imageDescription = ResourceManager.getInstance().getString(
            managerKey,
            imageKey + ".Description",
            true );

            // If getImageIcon(String) returned null, this call throws; the catch below prints the
            // trace and null is returned.
            icon.setDescription( imageDescription );
        }
        catch ( Exception e )
        {
            e.printStackTrace();
        }

        return icon;
    }

    /**
     * Get an Image Icon for the given image.
     */
    public static ImageIcon getImageIcon( String location )
    {
        ImageIcon icon = null;

        try
        {
             // The location is resolved through the system class loader, so it is a
             // classpath-relative name with no leading slash. Any failure is printed and null is
             // returned.
             icon = new ImageIcon( ClassLoader.getSystemResource ( location ) );
        }
        catch ( Exception e )
        {
            e.printStackTrace();
        }

        return icon;
    }

    /**
     * Returns the Dimension for the given resource name.
     */
    public static Dimension getDimension( String resourceName )
    {
        return getDimension( ResourceManagerKey.GENERAL,
        resourceName );
    }

    /**
     * Returns the Dimension for the given resource name.
     */
    public static Dimension getDimension(
        ResourceManagerKey key,
        String resourceName )
    {
        return ResourceManager.getInstance().getDimension( key,
            resourceName );
    }

    /**
     * Returns the Point for the given resource name.
     */
    public static Point getPoint( String resourceName )
    {
        return getPoint( ResourceManagerKey.GENERAL,
        resourceName );
    }

    /**
     * Returns the Point for the given resource name.
     */
    public static Point getPoint(
        ResourceManagerKey key,
        String resourceName )
    {
        return ResourceManager.getInstance().getPoint( key,
            resourceName );
    }

    /**
     * Returns the String[] for the given resource name.
     */
    public static String[] getStrings( String resourceName )
    {
        return getStrings( ResourceManagerKey.GENERAL,
        resourceName );
    }

    /**
     * Returns the String[] for the given resource name.
     */
    public static String[] getStrings(
        ResourceManagerKey key,
        String resourceName )
    {
        String list
            = ResourceManager.getInstance().getString( key, resourceName );

        // The whole list is stored as one string value; how it is split is decided by
        // ToolsUtilities.createStringArray.
        return ToolsUtilities.createStringArray( list );
    }

    /**
     * Returns the List of strings for the given resource name.
     */
    public static List getStringList( String resourceName )
    {
        return getStringList( ResourceManagerKey.GENERAL,
        resourceName );
    }

    /**
     * Returns the List of given resource name.
     */
    public static List getStringList(
        ResourceManagerKey key,
        String resourceName )
    {
        String list = ResourceManager.getInstance().getString( key,
        resourceName );

        return ToolsUtilities.createStringList( list );
    }

    /**
     * Returns the List of strings for the given server side resource name.
     */
    public static List getStringListFromServerSide( String resourceName )
    {
        // The same as getStringList(String), but with SERVER_SIDE instead of GENERAL as the
        // properties set.
        return getStringList( ResourceManagerKey.SERVER_SIDE,
        resourceName );
    }
}
