/*
 * Static helpers that resolve and navigate element paths. A path is a sequence of child indices
 * plus a realm, leading down from a root element held in the handler manager's state, so
 * setRootAmlElement must run before paths are resolved. getAmlElement walks the indices from that
 * root and caches the element on the path itself. getParentPath builds shorter paths and caches
 * depth-one parents in a HashMap that is also kept in that state. The ancestor, descendant,
 * counting and terminal-element queries are built on these two lookups and match element types by
 * exact runtime class name.
 */
package com.lorrono.modules.aml.utils;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.interfaces.HandlerManagerInterface;
import com.lorrono.modules.paths.AmlPath;
import com.lorrono.modules.paths.AmlPathComponent;
import com.lorrono.modules.paths.exceptions.AmlPathIndexOutOfBoundsException;
import com.lorrono.modules.paths.interfaces.AmlPathComponentInterface;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

import java.util.HashMap;

public class AmlPathUtils
{
    /**
     * State key for the root element; every getAmlElement call without an explicit source element
     * resolves from the element stored under it.
     */
    public final static String ROOT_ELEMENT = "ROOT_ELEMENT";

    public final static String ELEMENT_KEY = "ELEMENT_KEY";
    /**
     * State key for the child-to-parent path HashMap, which is created on the first store and then
     * filled in place.
     */
    public final static String PARENT_PATH_KEY = "PARENT_PATH_KEY";
    public final static String CHILD_PATH_KEY = "CHILD_PATH_KEY";

    public static void setRootAmlElement( final HandlerManagerInterface handlerManager,
                                          final AxmlElement rootAmlElement )
    {
        handlerManager.storeState( ROOT_ELEMENT, rootAmlElement );
    }

    public static AxmlElement getRootAmlElement( final HandlerManagerInterface handlerManager )
    {
        return ( AxmlElement ) handlerManager.retrieveState( ROOT_ELEMENT );
    }

    /**
     * Resolves the full path from the stored root, reading and filling the element cached on the
     * path.
     */
    public static AxmlElement getAmlElement( final HandlerManagerInterface handlerManager,
                                             final AmlPathInterface amlPath )
    {
        return getAmlElement( handlerManager, amlPath, 0 );
    }

    /**
     * numberDiscard drops that many trailing components to reach an ancestor's element; any
     * nonzero value bypasses the path's cached element and the result is not stored on the path.
     */
    public static AxmlElement getAmlElement( final HandlerManagerInterface handlerManager,
                                             final AmlPathInterface amlPath,
                                             final int numberDiscard )
    {
        return getAmlElement( handlerManager, amlPath, getRootAmlElement( handlerManager ), numberDiscard );
    }

    /**
     * Walks down from sourceAmlElement, taking axmlElementAt(pathIndex) for each kept component.
     * Example: components [2, 0] with numberDiscard 1 give sourceAmlElement.axmlElementAt(2), and
     * with numberDiscard 0 they give child 0 of that child. Discarding more components than the
     * path has returns null.
     */
    public static AxmlElement getAmlElement( final HandlerManagerInterface handlerManager,
                                             final AmlPathInterface amlPath,
                                             final AxmlElement sourceAmlElement,
                                             final int numberDiscard )
    {
        AxmlElement requestedAmlElement = null;

        // Only the full path may reuse the cached element, because that element belongs to the
        // whole path and not to an ancestor.
        if ( numberDiscard == 0 )
        {
            requestedAmlElement = amlPath.getAmlElement();
        }

        if ( requestedAmlElement == null )
        {
            //
            // Do we have to create the AxmlElement?
            //
            final int numberComponents = amlPath.getNumberAmlPathComponents();
            final int considerComponents = numberComponents - numberDiscard;

            try
            {
                if ( considerComponents >= 0 )
                {
                    // With zero components to consider the source itself is returned, which is how
                    // the root path resolves.
                    requestedAmlElement = sourceAmlElement;
                }

                for ( int i=0; i < considerComponents; i++ )
                {
                    AmlPathComponentInterface amlPathComponent = amlPath.getAmlPathComponentAt( i );

                    int pathIndex = amlPathComponent.getPathIndex();

                    // Each step descends one level, and pathIndex is the child's position inside
                    // the current element.
                    requestedAmlElement = requestedAmlElement.axmlElementAt( pathIndex );
                }

                //
                // Store path
                //
                if ( ( numberDiscard == 0 ) && ( sourceAmlElement == getRootAmlElement( handlerManager ) ) )
                {
                    amlPath.setAmlElement( requestedAmlElement );
                }
            }
            catch ( AmlPathIndexOutOfBoundsException ae )
            {
                //
                // We don't do anything as we simply test for null!
                //
            }
        }

        return requestedAmlElement;
    }

    //
    // Only looks up the cache entry for parent depth = 1
    //
    public static AmlPathInterface getParentPath( final HandlerManagerInterface handlerManager,
                                                  final AmlPathInterface amlPath )
    {
        // A cache hit returns the very instance stored earlier, so changing the returned path
        // would change what later callers receive.
        return getParentPath( handlerManager, amlPath, 1 );
    }


    /**
     * Depth 1 is the only depth that is cached; any other depth, or a map not yet created, gives
     * null so that the caller rebuilds the path.
     */
    private static AmlPathInterface getCacheParentPath( final HandlerManagerInterface handlerManager,
                                                        final AmlPathInterface amlPath,
                                                        final int parentDepth )
    {
        AmlPathInterface parentPath = null;

        if ( parentDepth == 1 )
        {
            HashMap parentPaths = ( HashMap ) handlerManager.retrieveState( PARENT_PATH_KEY );

            // return from our already generated dictionary if there
            if ( parentPaths != null )
            {
                // The path is used as a HashMap key, so whether a lookup hits depends on the path
                // class's equals and hashCode.
                parentPath = ( AmlPathInterface ) parentPaths.get( amlPath );
            }
        }

        return parentPath;
    }


    /**
     * Remembers only depth-1 parents; copies made with depth 0 are never stored, so each caller
     * gets its own copy.
     */
    private static void setCacheParentPath( final HandlerManagerInterface handlerManager,
                                            final AmlPathInterface amlPath,
                                            final int parentDepth,
                                            final AmlPathInterface parentPath )
    {
        if ( parentDepth == 1 )
        {
            HashMap parentPaths = ( HashMap ) handlerManager.retrieveState( PARENT_PATH_KEY );

            if ( parentPaths == null )
            {
                // allocate a dictionary and put it in the handler manager's state
                parentPaths = new HashMap();

                // Stored once; later calls receive this same map object from the state and add
                // entries to it directly.
                handlerManager.storeState( PARENT_PATH_KEY, parentPaths );
            }

            parentPaths.put( amlPath, parentPath );
        }
    }

    /**
     * Builds a new path from the first (components - parentDepth) components and gives it the
     * original realm. Example: [3, 1, 4] in realm 2 with depth 1 gives [3, 1] in realm 2, depth 0
     * gives a full copy, and depth 4 gives null because nothing is left to keep.
     */
    public static AmlPathInterface getParentPath( final HandlerManagerInterface handlerManager,
                                                  final AmlPathInterface amlPath,
                                                  final int parentDepth )
    {
        AmlPathInterface parentPath = null;

        parentPath = getCacheParentPath( handlerManager, amlPath, parentDepth );

        if ( parentPath == null )
        {
            final int numberComponents = amlPath.getNumberAmlPathComponents();
            final int considerComponents = numberComponents - parentDepth;

            AmlPathComponentInterface amlPathComponent;

            try
            {
                // A negative count means the depth reaches above the root, so parentPath stays
                // null and nothing is cached; the root's parent is therefore null, which ends
                // every upward walk in this class.
                if ( considerComponents >= 0 )
                {
                    parentPath = new AmlPath();
                }

                for ( int i = 0; i < considerComponents; i++ )
                {
                    amlPathComponent = amlPath.getAmlPathComponentAt( i );

                    parentPath.addAmlPathComponent( amlPathComponent );
                }

                if ( considerComponents >= 0 )
                {
                    // The realm is carried over so that a parent, or a depth-0 copy, stays in the
                    // same realm as the original path.
                    final int realm = amlPath.getRealm();

                    parentPath.setRealm( realm );
                }
            }
            catch ( AmlPathIndexOutOfBoundsException ae )
            {
                //
                // Don't do anything
                //
            }

            if ( parentPath != null )
            {
                setCacheParentPath( handlerManager, amlPath, parentDepth, parentPath );
            }
        }

        return parentPath;
    }

    //
    // Shared path determination helpers
    //
    public static AmlPathInterface getChildPath( final HandlerManagerInterface handlerManager,
                                                 final AmlPathInterface amlPath,
                                                 final int childIndex )
    {
        // Depth 0 yields a new, uncached copy, so appending the child component leaves both the
        // original path and the parent cache untouched. Example: [3, 1] with childIndex 4 gives
        // [3, 1, 4].
        final AmlPathInterface childPath = getParentPath( handlerManager, amlPath, 0 );

        final AmlPathComponent childComponent = new AmlPathComponent( childIndex );

        childPath.addAmlPathComponent( childComponent );

        return childPath;
    }

    public static int getChildIndex( final HandlerManagerInterface handlerManager,
                                     final AmlPathInterface amlPath )
    {
        // Stays -1 for a path with no components, that is the root, which has no index inside a
        // parent.
        int childIndex = -1;

        final int numberComponents = amlPath.getNumberAmlPathComponents();

        if ( numberComponents > 0 )
        {
            try
            {
                final int childPosition = numberComponents - 1;
                final AmlPathComponentInterface amlPathComponent = amlPath.getAmlPathComponentAt( childPosition );
                childIndex = amlPathComponent.getPathIndex();
            }
            catch ( AmlPathIndexOutOfBoundsException ae )
            {
                //
                // Don't do anything as we simply test for -1 !!
                //
            }
        }

        return childIndex;
    }

    /**
     * Counts direct children whose runtime class name equals amlClassName exactly; grandchildren
     * are not searched. An out-of-bounds child access ends the count and returns what was counted
     * up to that point.
     */
    public static int getNumberAmlElements( final HandlerManagerInterface handlerManager,
                                            final AmlPathInterface amlPath,
                                            final String amlClassName )
    {
        int numberAmlElements = 0;

        try
        {
            final AxmlElement amlElement =
                    getAmlElement( handlerManager, amlPath );
            final int numberChildren =
                    amlElement.getNumberElements();

            for ( int i = 0; i < numberChildren; i++ )
            {
                final AxmlElement childAmlElement =
                        amlElement.axmlElementAt( i );
                final String childAmlClassName =
                        childAmlElement.getClass().getName();

                if ( childAmlClassName.equals( amlClassName ) )
                {
                    numberAmlElements++;
                }
            }
        }
        catch ( ArrayIndexOutOfBoundsException ex )
        {
            //
            // Don't do anything
            //
        }

        return numberAmlElements;
    }

    /**
     * Returns the zero-based ordinal of the last matching child, counted among matching children
     * only. That equals the number of matches minus one, or -1 when there is no match; ordinals
     * are probed from the child count downward. Example: children [A, B, A] with class A: ordinal
     * 2 finds no third A and ordinal 1 finds the second A, so the result is 1, not child position
     * 2.
     */
    public static int getLastAmlElementPosition( final HandlerManagerInterface handlerManager,
                                                 final AmlPathInterface amlPath,
                                                 final String amlClassName )
    {
        int numberAmlElements = 0;
        int position = -1;

        try
        {
            final AxmlElement amlElement =
                    getAmlElement( handlerManager, amlPath );
            int numberChildren =
                    amlElement.getNumberElements();

            boolean found = false;

            while ( !found && ( numberChildren > 0 ) )
            {
                final AxmlElement lookingAxmlElement =
                        getAxmlElement( handlerManager, amlPath, amlClassName, numberChildren - 1 );

                if ( lookingAxmlElement != null )
                {
                    found = true;
                    position = numberChildren - 1;
                }

                numberChildren--;
            }
        }
        catch ( ArrayIndexOutOfBoundsException ex )
        {
            //
            // Don't do anything
            //
        }

        return position;
    }

    /**
     * Returns the first direct child of the given class, or null if there is none.
     */
    public static AxmlElement getAxmlElement( final HandlerManagerInterface handlerManager,
                                              final AmlPathInterface amlPath,
                                              final String amlClassName )
            throws ArrayIndexOutOfBoundsException
    {
        return getAxmlElement( handlerManager, amlPath, amlClassName, 0 );
    }

    /**
     * index counts only children of the given class, so index 1 means the second such child. The
     * bound check uses the total child count, so an index below it but past the last match returns
     * null instead of throwing.
     */
    public static AxmlElement getAxmlElement( final HandlerManagerInterface handlerManager,
                                              final AmlPathInterface amlPath,
                                              final String amlClassName,
                                              final int index )
            throws ArrayIndexOutOfBoundsException
    {
        AxmlElement childAmlElement = null;

        final AxmlElement amlElement =
                getAmlElement( handlerManager, amlPath );
        final int numberChildren =
                amlElement.getNumberElements();

        if ( ( index < 0 ) || ( index >= numberChildren ) )
        {
            throw new ArrayIndexOutOfBoundsException( index );
        }

        boolean done = false;
        // Starts at -1 so the first match moves it to ordinal 0; the equality test can succeed
        // only right after an increment, so a non-matching child is never returned.
        int itIndex = -1;

        try
        {
            for ( int i = 0; ( i < numberChildren ) && !done; i++ )
            {
                final AxmlElement itChildAmlElement =
                        amlElement.axmlElementAt( i );
                final String childAmlClassName =
                        itChildAmlElement.getClass().getName();

                if ( childAmlClassName.equals( amlClassName ) )
                {
                    itIndex++;
                }

                if ( index == itIndex )
                {
                    childAmlElement = itChildAmlElement;
                    done = true;
                }
            }
        }
        catch ( ArrayIndexOutOfBoundsException ae )
        {
            //
            // Don't do anything
            // as we return null anyway
            //
        }

        return childAmlElement;
    }

    /**
     * Recurses one parent at a time until it reaches a path with no components and returns that
     * path; a path with n components takes n cached parent lookups.
     */
    public static AmlPathInterface getRootPath( final HandlerManagerInterface handlerManager,
                                                final AmlPathInterface amlPath )
    {
        AmlPathInterface rootPath = null;

        final int numberComponents = amlPath.getNumberAmlPathComponents();

        if ( numberComponents == 0 )
        {
            rootPath = amlPath;
        }
        else
        {
            rootPath = getRootPath( handlerManager, getParentPath( handlerManager, amlPath ) );
        }

        return rootPath;
    }

    /**
     * Tests the path's own element first, then each parent in turn, and returns the nearest path
     * whose element has exactly this class name. Going past the root passes null in, which ends
     * the recursion with null, and any exception at any level, such as an unresolvable element,
     * also yields null.
     */
    public static AmlPathInterface getAncestorPath( final HandlerManagerInterface handlerManager,
                                                    final AmlPathInterface amlPath,
                                                    final String ancestorClassName )
    {
        AmlPathInterface ancestorPath = null;

        try
        {
            if ( amlPath != null )
            {
                final AxmlElement element = getAmlElement( handlerManager, amlPath );
                final String elementClassName = element.getClass().getName();

                if ( !ancestorClassName.equals( elementClassName ) )
                {
                    final AmlPathInterface parentPath = getParentPath( handlerManager, amlPath );
                    ancestorPath = getAncestorPath( handlerManager, parentPath, ancestorClassName );
                }
                else
                {
                    ancestorPath = amlPath;
                }
            }
        }
        catch ( Exception ex )
        {

        }

        return ancestorPath;
    }

    /**
     * Makes an uncached depth-0 copy and raises its realm by one while keeping the components.
     * Example: [3, 1] in realm 0 gives [3, 1] in realm 1.
     */
    public static AmlPathInterface getNextRealmPath( final HandlerManagerInterface handlerManager,
                                                     final AmlPathInterface amlPath )
    {
        final AmlPathInterface nextRealmPath = getParentPath( handlerManager, amlPath, 0 );
        final int realmIndex = amlPath.getRealm();
        final int nextRealmIndex = realmIndex + 1;

        nextRealmPath.setRealm( nextRealmIndex );

        return nextRealmPath;
    }

    /**
     * True when the path names the last child of its parent, or when it has no parent, as with the
     * root. Example: for a parent with 3 children, a path ending in index 2 gives true and one
     * ending in 1 gives false. Null input, or any exception, gives false.
     */
    public static boolean isTerminalElement( final HandlerManagerInterface handlerManager,
                                             final AmlPathInterface amlPath )
    {
        boolean terminalElement = false;

        try
        {
            if ( amlPath != null )
            {
                AmlPathInterface parentAmlPath = getParentPath( handlerManager, amlPath );

                if ( parentAmlPath != null )
                {
                    final AxmlElement amlElement = getAmlElement( handlerManager, parentAmlPath );
                    final int numberChildren = amlElement.getNumberElements();
                    final int childIndex = getChildIndex( handlerManager, amlPath );

                    if ( childIndex == ( numberChildren - 1 ) )
                    {
                        terminalElement = true;
                    }
                }
                else
                {
                    terminalElement = true;
                }
            }
        }
        catch ( Exception ex )
        {

        }

        return terminalElement;
    }

    /**
     * True only when the path and every ancestor up to the root is the last child at its level, so
     * that nothing follows it in a depth-first walk. Example: [1, 2], where the root has 2
     * children and child 1 has 3, gives true. Null input gives false.
     */
    public static boolean isLastRenderElement( final HandlerManagerInterface handlerManager,
                                               final AmlPathInterface amlPath )
    {
        boolean lastRenderElement = false;

        if ( amlPath != null )
        {
            AmlPathInterface currentAmlPath = amlPath;

            boolean terminalFail = false;

            while ( currentAmlPath != null && !terminalFail )
            {
                final boolean terminalElement = isTerminalElement( handlerManager, currentAmlPath );

                if ( terminalElement )
                {
                    currentAmlPath = getParentPath( handlerManager, currentAmlPath );
                }
                else
                {
                    terminalFail = true;
                }
            }

            if ( !terminalFail )
            {
                lastRenderElement = true;
            }
        }

        return lastRenderElement;
    }

    /**
     * Depth-first, pre-order search below the path, in which the path's own element is not tested.
     * Each child is checked and then its subtree, before the next sibling, so the first match in
     * document order wins. Returns null when nothing matches.
     */
    public static AmlPathInterface getFirstDescendentPath( final HandlerManagerInterface handlerManager,
                                                           final AmlPathInterface amlPath,
                                                           final String descendentClassName )
    {
        AmlPathInterface descendentPath = null;

        getAmlElement( handlerManager, amlPath );

        try
        {
            final AxmlElement amlElement = getAmlElement( handlerManager, amlPath );
            final int numberChildren = amlElement.getNumberElements();

            for ( int i = 0; i < numberChildren; i++ )
            {
                final AxmlElement childAmlElement = amlElement.axmlElementAt( i );
                final AmlPathInterface childPath = getChildPath( handlerManager, amlPath, i );

                final String childAmlClassName = childAmlElement.getClass().getName();

                if ( childAmlClassName.equals( descendentClassName ) )
                {
                    descendentPath = childPath;
                    break;
                }
                else
                {
                    descendentPath = getFirstDescendentPath( handlerManager, childPath, descendentClassName );

                    if ( descendentPath != null )
                    {
                        break;
                    }
                }

            }
        }
        catch ( ArrayIndexOutOfBoundsException ex )
        {
            //
            // don't do anything
            //
        }

        return descendentPath;
    }

}
