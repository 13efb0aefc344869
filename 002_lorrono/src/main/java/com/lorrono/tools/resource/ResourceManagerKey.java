package com.lorrono.tools.resource;

import com.lorrono.tools.factory.ResourceLoaderFactory;
import com.lorrono.tools.util.ConstantsPopulator;
import com.lorrono.tools.util.DescribedNamedIdentifier;

import java.util.Collection;
import java.util.Iterator;
import java.util.ResourceBundle;

/**
 * <p>Title: ResourceManagerKey</p>
 *
 * <p>Description: This is a key class for the Resource Manager.  This Class
 * stores the information that is required to find a unique Resource Bundle.
 * It also does expose Constants that can be used as keys into the ResourceManager
 * class to find the appropriate resource.</p>
 * @see ResourceManager
 */
public class ResourceManagerKey
    extends DescribedNamedIdentifier
{
    /*
     * The Key Bundle is used to load the information related to the
     * Resource Bundle Locations
     */
    public final static String KEY_BUNDLE = "com.lorrono.tools.resource.ResourceManagerKey";

    /**
     * The name keys in the KEY bundle
     */
    public final static String GEN_NAME = "General.Name";

    /**
     * These constants are property names looked up in KEY_BUNDLE, not display text or bundle
     * locations. Each key uses a Name, Description and Resource triple, and its Resource entry
     * holds the base name of that key's bundle.
     */
    public final static String GEN_DESC = "General.Description";

    public final static String GEN_RES = "General.Resource";

    public final static String STUDIO_NAME = "Studio.Name";

    public final static String STUDIO_DESC = "Studio.Description";

    public final static String STUDIO_RES = "Studio.Resource";

    public final static String PM_NAME = "ProfileManager.Name";

    public final static String PM_DESC = "ProfileManager.Description";

    public final static String PM_RES = "ProfileManager.Resource";

    public final static String AML_NAME = "Aml.Name";

    public final static String AML_DESC = "Aml.Description";

    public final static String AML_RES = "Aml.Resource";

    public final static String DESIGN_NAME = "Design.Name";

    public final static String DESIGN_DESC = "Design.Description";

    public final static String DESIGN_RES = "Design.Resource";

    public final static String DB_NAME = "Database.Name";

    public final static String DB_DESC = "Database.Description";

    public final static String DB_RES = "Database.Resource";

    public final static String AG_NAME = "ActionGen.Name";

    public final static String AG_DESC = "ActionGen.Description";

    public final static String AG_RES = "ActionGen.Resource";

    public final static String BEAN_NAME = "Bean.Name";

    public final static String BEAN_DESC = "Bean.Description";

    public final static String BEAN_RES = "Bean.Resource";

    public final static String EX_NAME = "Expression.Name";

    public final static String EX_DESC = "Expression.Description";

    public final static String EX_RES = "Expression.Resource";

    public final static String PS_NAME = "ProfileServlet.Name";

    public final static String PS_DESC = "ProfileServlet.Description";

    public final static String PS_RES = "ProfileServlet.Resource";

    public final static String CLIP_NAME = "Clipped.Name";

    public final static String CLIP_DESC = "Clipped.Description";

    public final static String CLIP_RES = "Clipped.Resource";

    public final static String CLIP_UI_NAME = "ClippedUI.Name";

    public final static String CLIP_UI_DESC = "ClippedUI.Description";

    public final static String CLIP_UI_RES = "ClippedUI.Resource";

    public final static String PAS_NAME = "ProfileAdminServlet.Name";

    public final static String PAS_DESC = "ProfileAdminServlet.Description";

    public final static String PAS_RES = "ProfileAdminServlet.Resource";

    public final static String SS_NAME = "ServerSide.Name";

    public final static String SS_DESC = "ServerSide.Description";

    public final static String SS_RES = "ServerSide.Resource";

    public final static String DAL_NAME = "DALBuilder.Name";

    public final static String DAL_DESC = "DALBuilder.Description";

    public final static String DAL_RES = "DALBuilder.Resource";

    public final static String SOURCE_NAME = "Source.Name";

    public final static String SOURCE_DESC = "Source.Description";

    public final static String SOURCE_RES = "Source.Resource";

    public final static String SERVICE_NAME = "Service.Name";

    public final static String SERVICE_DESC = "Service.Description";

    public final static String SERVICE_RES = "Service.Resource";

    public final static String OMNI_SERVICE_NAME = "OmniService.Name";

    public final static String OMNI_SERVICE_DESC = "OmniService.Description";

    public final static String OMNI_SERVICE_RES = "OmniService.Resource";

    public final static String CODE_USAGE_NAME = "CodeUsage.Name";

    public final static String CODE_USAGE_DESC = "CodeUsage.Description";

    public final static String CODE_USAGE_RES = "CodeUsage.Resource";

    public final static String UPGRADE_NAME = "Upgrade.Name";

    public final static String UPGRADE_DESC = "Upgrade.Description";

    public final static String UPGRADE_RES = "Upgrade.Resource";

    /**
     * Filled by the static block at the end of the class. Static initializers run in textual
     * order, so a key constant declared below that block would still be null when the collection
     * is built. New keys must go above it.
     */
    private static Collection keys; //NOTE : MAKE ME AT THE END

    //the Resource Bundle that will be used to get at the bundle information
    private static ResourceBundle keyBundle;

    //Resource Manager Keys -- main Indentifier -->

    //default key
    public final static ResourceManagerKey GENERAL = new ResourceManagerKey( new Long (0),
                                                          GEN_NAME,
                                                          GEN_DESC,
                                                          GEN_RES);

    /*
     * events associated with the base studio used for display and utility
     */
    public final static ResourceManagerKey STUDIO = new ResourceManagerKey( new Long(1),
                                                          STUDIO_NAME,
                                                          STUDIO_DESC,
                                                          STUDIO_RES);

    /*
     * Messages related to the Profile Manager
     */
    public final static ResourceManagerKey PROFILE = new ResourceManagerKey( new Long (2),
                                                          PM_NAME,
                                                          PM_DESC,
                                                          PM_RES);

    /*
     * Messages related to the Profile Manager AML library
     */
    public final static ResourceManagerKey AML = new ResourceManagerKey( new Long(3),
                                                          AML_NAME,
                                                          AML_DESC,
                                                          AML_RES);

    /*
     * Messages related to the Profile Manager Design tables
     */
    public final static ResourceManagerKey DESIGN = new ResourceManagerKey( new Long(4),
                                                          DESIGN_NAME,
                                                          DESIGN_DESC,
                                                          DESIGN_RES);

    /*
     * Messages related to the Profile Manager Database
     */
    public final static ResourceManagerKey DATABASE = new ResourceManagerKey( new Long(5),
                                                          DB_NAME,
                                                          DB_DESC,
                                                          DB_RES);

    /*
     * Messages related to the Profile Manager Action Generation
     */
    public final static ResourceManagerKey ACTION_GEN = new ResourceManagerKey( new Long(6),
                                                          AG_NAME,
                                                          AG_DESC,
                                                          AG_RES);

    /*
     * Messages related to beans
     */
    public final static ResourceManagerKey BEAN = new ResourceManagerKey(new Long(7),
                                                       BEAN_NAME,
                                                       BEAN_DESC,
                                                       BEAN_RES);


    /*
     * Messages related to the Expression up and lifecycle
     */
    public final static ResourceManagerKey EXPRESSION = new ResourceManagerKey(new Long(8),
                                                           EX_NAME,
                                                           EX_DESC,
                                                           EX_RES);

    /*
     * Messages related to the profile servlet
     */
    public final static ResourceManagerKey PROFILE_SERVLET = new ResourceManagerKey(new Long(9),
                                                                PS_NAME,
                                                                PS_DESC,
                                                                PS_RES);

    /*
     * Messages related to the clipped servlet
     */
    public final static ResourceManagerKey CLIPPED = new ResourceManagerKey(new Long(10),
                                                                CLIP_NAME,
                                                                CLIP_DESC,
                                                                CLIP_RES);

    /*
     * Messages related to the profile admin servlet
     */
    public final static ResourceManagerKey PROFILE_ADMIN_SERVLET = new ResourceManagerKey(new Long(11),
                                                                        PAS_NAME,
                                                                        PAS_DESC,
                                                                        PAS_RES);

    /*
     * Messages related to the clipped jsp tabs
     */
    public final static ResourceManagerKey CLIPPED_UI = new ResourceManagerKey( new Long(12),
                                                                 CLIP_UI_NAME,
                                                                 CLIP_UI_DESC,
                                                                 CLIP_UI_RES);

    /**
     * messages related to the server side persistance
     */
    public final static ResourceManagerKey SERVER_SIDE = new ResourceManagerKey( new Long(13),
                                                              SS_NAME,
                                                              SS_DESC,
                                                              SS_RES);

    /**
     * messages related to the DAL builder
     */
    public final static ResourceManagerKey DAL_BUILDER = new ResourceManagerKey( new Long(14),
                                                               DAL_NAME,
                                                               DAL_DESC,
                                                               DAL_RES);
    /**
     * messages related to the Source tab code
     */
    public final static ResourceManagerKey SOURCE = new ResourceManagerKey( new Long(15),
                                                               SOURCE_NAME,
                                                               SOURCE_DESC,
                                                               SOURCE_RES);
    /**
     * messages related to the Service tab code
     */
    public final static ResourceManagerKey SERVICE = new ResourceManagerKey( new Long(16),
                                                                SERVICE_NAME,
                                                                SERVICE_DESC,
                                                                SERVICE_RES);
    /**
     * messages related to the Omni Service tab code
     */
    public final static ResourceManagerKey OMNI_SERVICE = new ResourceManagerKey( new Long(17),
                                                                    OMNI_SERVICE_NAME,
                                                                    OMNI_SERVICE_DESC,
                                                                    OMNI_SERVICE_RES);
    /**
     * messages related to the Code Usage tab code
     */
    public final static ResourceManagerKey CODE_USAGE = new ResourceManagerKey( new Long(18),
                                                                 CODE_USAGE_NAME,
                                                                 CODE_USAGE_DESC,
                                                                 CODE_USAGE_RES);
    /**
     * messages related to the Upgrade tab code
     */
    public final static ResourceManagerKey UPGRADE = new ResourceManagerKey( new Long(19),
                                                           UPGRADE_NAME,
                                                           UPGRADE_DESC,
                                                           UPGRADE_RES);

    //ADD KEYS BEFORE THIS --> MAKE ME AT THE END
    static
    {
        // This runs after every constant above exists. The resulting collection is what getAllKeys
        // returns and reloadKeyLocations walks.
        keys = ConstantsPopulator.getSelfConstants(ResourceManagerKey.class,
                                                   true);
    }

    /**
     * The location of where to find the delegate Resource Bundle
     */
    private String resourceLocationKey;
    /**
     * resourceLocation is the base name that ResourceManager hands to the resource loader.
     * resourceLocationKey is kept so the location can be read again from the key bundle.
     */
    private String resourceLocation;

    /**
     * The keys are availble via this method only
     * @return Collection
     */
    public static Collection getAllKeys()
    {
        // Returns the same collection object on every call.
        return ResourceManagerKey.keys;
    }

    /**
     * The reloadKeyLocations method can be used to dymanically update the locations
     * of the bundles. 
     */
    public static void reloadKeyLocations()
    {
        // Clearing the cached key bundle makes the next getKeyResource load it again before the
        // locations are re-read. Only locations are refreshed; names and descriptions keep their
        // values. A location set through setResourceLocation is overwritten, and bundles
        // ResourceManager already cached for a key keep being served.
        ResourceManagerKey.keyBundle = null;
        Collection keys = ResourceManagerKey.getAllKeys();
        Iterator iterator = keys.iterator();
        while (iterator.hasNext())
        {
            ResourceManagerKey key = (ResourceManagerKey)iterator.next();
            key.loadLocationFromKey();
        }
    }

    /**
     * Looks up the given name in the KEY bundle, loading the bundle if needed.
     *
     * @param name String
     * @return String
     */
    private static String getKeyResource(String name)
    {
        // A missing key bundle or entry yields "" rather than null. So names, descriptions and
        // locations obtained here are never null.
        String realName = "";
        try
        {
            // The first lookup happens while GENERAL is built during class initialization.
            // keyBundle has no initializer and is declared above the constants. An explicit
            // initializer placed after them would run afterwards and reset it to null.
            if (ResourceManagerKey.keyBundle == null)
            {
                ResourceManagerKey.keyBundle = ResourceLoaderFactory.getInstance()
                                               .createResourceLoader()
                                               .getBundle(KEY_BUNDLE);

            }
            realName = ResourceManagerKey.keyBundle.getString(name);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            //swallow it, people should know if this is not loading
        }
        return realName;
    }

    /**
     *
     * @param id Long
     * @param name String
     * @param description String
     * @param resourceLocationKey String
     */
    private ResourceManagerKey(Long id,
                               String name,
                               String description,
                               String resourceLocationKey)
    {
        // The superclass receives the looked-up text, not the property names. An absent entry
        // gives "".
        super(id, ResourceManagerKey.getKeyResource(name), ResourceManagerKey.getKeyResource(description));
        this.resourceLocationKey = resourceLocationKey;
        // Locations resolve eagerly when the constant is built. ResourceManager, by contrast,
        // loads the bundles themselves on first use.
        this.loadLocationFromKey();
    }

    /**
     * The loadLocationFromKey method will load up the The Basename for the Resource
     * Bundle to load from the Key bundle.
     */
    public void loadLocationFromKey()
    {
        this.resourceLocation = ResourceManagerKey.getKeyResource(this.
            resourceLocationKey);
    }

    /**
     * The setResourceLocation method is to change what location the given key is
     * pointing to.
     *
     * @param resourceLocation String
     */
    public void setResourceLocation(String resourceLocation)
    {
        // The value lasts until the next loadLocationFromKey or reloadKeyLocations. It has no
        // effect if ResourceManager has already cached a bundle for this key.
        this.resourceLocation = resourceLocation;
    }

    /**
     * The getResourceLocation method is used to return the resource location
     * @return String
     */
    public String getResourceLocation()
    {
        return this.resourceLocation;
    }

}
