/*
 * Converts form controls inside an AML form whose view is "summary" into HDML, as a style-path
 * handlet that answers HdmlAmlCreateNextElementNoneHandletEvent. The relevance method and the
 * handler walk up from the control to its form in the same way: directly, through a group, or
 * through a list item and its list. Only a form with view "summary" qualifies. The handler builds
 * an entry, a yes/no choice or a link for Input/TextArea, CheckBox or Choice controls, or strips
 * the control's HDML when its own view is hidden or none, and posts events that pass names,
 * initial variables and form elements to other handlers. On success it posts a create-first-child
 * event; on an insufficient-memory error it undoes its inserts with cleanSummaryForm and posts a
 * memory event with the path to reload from.
 */
package com.lorrono.modules.hdml.amlhandlets;

import com.lorrono.axml.AxmlCheckBox;
import com.lorrono.axml.AxmlChoice;
import com.lorrono.axml.AxmlForm;
import com.lorrono.axml.AxmlGroup;
import com.lorrono.axml.AxmlInput;
import com.lorrono.axml.AxmlList;
import com.lorrono.axml.AxmlListItem;
import com.lorrono.axml.AxmlOrderedList;
import com.lorrono.axml.AxmlText;
import com.lorrono.axml.AxmlTextArea;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.hdml.HdmlA;
import com.lorrono.hdml.HdmlBr;
import com.lorrono.hdml.HdmlCe;
import com.lorrono.hdml.HdmlChoice;
import com.lorrono.hdml.HdmlContainer;
import com.lorrono.hdml.HdmlEntry;
import com.lorrono.hdml.HdmlPCData;
import com.lorrono.hdml.interfaces.HdmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.hdml.amlhandlets.events.HdmlAmlSetChoiceElementEvent;
import com.lorrono.modules.hdml.amlhandlets.events.HdmlAmlSetFormElementEvent;
import com.lorrono.modules.hdml.amlhandlets.events.HdmlAmlSetFormInputNameEvent;
import com.lorrono.modules.hdml.amlhandlets.events.HdmlAmlSetInitializeVariableHandletEvent;
import com.lorrono.modules.hdml.events.HdmlAmlCreateFirstChildHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlGetPreviousChildIndexHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlInsufficientMemoryHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlSetTopHdmlElementStateHandlerEvent;
import com.lorrono.modules.hdml.exceptions.HdmlAmlInsufficientMemoryException;
import com.lorrono.modules.hdml.handlets.HdmlAmlStylePathHandlet;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlCreateNextElementNoneHandletEvent;
import com.lorrono.modules.hdml.util.HdmlAmlElementUtils;
import com.lorrono.modules.hdml.util.HdmlEventDescriptor;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.util.ClassUtils;

import java.util.Vector;

/**
 * Handles a single event type, the one named in getEvents; the current event, AML path and handler
 * manager it reads are inherited from HdmlAmlStylePathHandlet, so relevance and handling both work
 * from that shared current state.
 */
public class HdmlAmlAddSummaryFormElementHandlet extends HdmlAmlStylePathHandlet
{
    /**
     * Name of the format attribute on both the AML control and the HDML entry, and, once joined
     * with UNDERSCORE and upper-cased, the prefix of the format-code field names looked up by
     * reflection.
     */
    private static final String FORMAT   =     "format";
    /**
     * Joins FORMAT and the AML format value, so format "numeric" becomes "format_numeric" before
     * upper-casing.
     */
    private static final String UNDERSCORE =   "_";

    // Format codes, looked up by field name ("FORMAT_" + the AML format value).
    public static final String FORMAT_UPPERCASE =          "X";
    public static final String FORMAT_LOWERCASE =          "x";
    public static final String FORMAT_NUMERIC =            "N";
    public static final String FORMAT_NONNUMERICUPPERCASE= "A";
    public static final String FORMAT_NONNUMERICLOWERCASE= "a";
    /**
     * Prefixed to every format written to an entry, whether looked up or raw, so a looked-up code
     * X is written as "*X".
     */
    public static final String FORMAT_MULTIPLE =              "*";

    /**
     * Evaluates to "*m" and is written when the control has no format attribute; its name lacks
     * the FORMAT_ prefix, so the reflective lookup can never return it.
     */
    public static final String  DEFAULT_FORMAT = FORMAT_MULTIPLE +"m";

    /**
     * Only this exact string makes a checkbox default to yes; any other non-null selected value
     * gives no.
     */
    private static final String SELECTED_TRUE = "true";
    /**
     * Values of the two entries a checkbox becomes; they also serve as its default, its initial
     * variable value and the fallback entry texts.
     */
    private static final String CHOICE_NO = "no";
    private static final String CHOICE_YES = "yes";
    /**
     * Attribute set to TRUE only on entries whose AML type is exactly "password".
     */
    private static final String NOECHO = "noecho";
    private static final String TRUE = "true";

    /**
     * Define our supported Events Here.
     * @return Vector
     */
    public Vector getEvents()
    {
        // Create the Vector.
        Vector oReturnVector = new Vector();
        // Create the Event Descriptor that we support.
        HdmlEventDescriptor oEventDescriptor = new HdmlEventDescriptor( "HdmlAmlCreateNextElementNoneHandletEvent" );
        // Add the Descriptor to the Vector.
        oReturnVector.addElement( oEventDescriptor );

        // Return our Vector.
        return oReturnVector;

    }

    /**
     * Relevance for Input, TextArea, CheckBox and Choice elements whose form
     * (looking through a Group, or a ListItem and its List) has view = summary.
     * @return long
     */
    public long hdmlAmlStylePathRelevance()
    {
        // Zero means this handlet does not apply; the only non-zero result is 30, for a qualifying
        // control in a summary form.
        long lReturnRelevance = 0;

        // Is it a Create Next Element None Event?
        if( oCurrentEvent instanceof HdmlAmlCreateNextElementNoneHandletEvent )
        {
            // Cast the Event.
            HdmlAmlCreateNextElementNoneHandletEvent oCreateNextElementNoneEvent =
                    ( HdmlAmlCreateNextElementNoneHandletEvent ) oCurrentEvent;

            // Get the (Current) AML Element path.
            AmlPathInterface oThisAmlElementAmlPath = oCreateNextElementNoneEvent.getAmlPath();

            // Get the (Current) AML Element and its parent form Element,
            // skipping a group, or a list item and its list.
            AxmlElement oThisAmlElementElement = AmlPathUtils.getAmlElement( oHandlerManager, oThisAmlElementAmlPath );
            // Starts at the control's parent; a null parent leaves the form element null, so the
            // relevance stays zero.
            AmlPathInterface oParentFormAmlPath = AmlPathUtils.getParentPath( oHandlerManager,
                                                                      oThisAmlElementAmlPath );
            AxmlElement oParentFormAmlElement = null;
            if ( oParentFormAmlPath != null)
            {
                oParentFormAmlElement = AmlPathUtils.getAmlElement( oHandlerManager, oParentFormAmlPath);
                // A group is skipped with one extra step up, so Form > Group > Input reaches the
                // form.
                if (oParentFormAmlElement instanceof AxmlGroup)
                {
                    oParentFormAmlPath = AmlPathUtils.getParentPath( oHandlerManager,
                                oParentFormAmlPath );
                    oParentFormAmlElement = AmlPathUtils.getAmlElement( oHandlerManager, oParentFormAmlPath);
                }
                else if (oParentFormAmlElement instanceof AxmlListItem)
                {
                    // A list item costs one step to its parent, and a second step only when that
                    // parent really is a List or OrderedList; e.g. Form > List > ListItem >
                    // TextArea walks ListItem, then List, then Form.
                    oParentFormAmlPath = AmlPathUtils.getParentPath( oHandlerManager,
                                oParentFormAmlPath);
                    oParentFormAmlElement = AmlPathUtils.getAmlElement( oHandlerManager, oParentFormAmlPath);
                    if (oParentFormAmlElement instanceof AxmlList || oParentFormAmlElement instanceof AxmlOrderedList)
                    {
                        oParentFormAmlPath = AmlPathUtils.getParentPath( oHandlerManager,
                                oParentFormAmlPath );
                        oParentFormAmlElement = AmlPathUtils.getAmlElement( oHandlerManager, oParentFormAmlPath);
                    }
                }
            }
            // Is the parent a Form with view = summary
            if (oParentFormAmlElement != null &&
                oParentFormAmlElement instanceof AxmlForm &&
                oParentFormAmlElement.getAxmlAttributeValue( "view" ).equals( "summary" ) &&
                (
                 oThisAmlElementElement instanceof AxmlInput ||
                 oThisAmlElementElement instanceof AxmlTextArea ||
                 oThisAmlElementElement instanceof AxmlCheckBox ||
                 oThisAmlElementElement instanceof AxmlChoice
                 ))
            {
                // Any other control type, a form whose view is not "summary", or a form farther
                // away than the walk reaches leaves the result at zero.
                lReturnRelevance = 30;
            }
        }

        // return our Relevance.
        return lReturnRelevance;

    }

    /**
     * Handle our StylePath Event.
     *
     * Converts an Input, TextArea, CheckBox or Choice element of a summary
     * form into Hdml, according to its view attribute (show, hidden, none).
     */
    public void handleStylePathEvent()
    {
        // Set only when a HandlerError wraps HdmlAmlInsufficientMemoryException; after the try it
        // chooses between the cleanup and the create-first-child event.
        boolean bMemoryError = false;

        // Declared before the try so the memory cleanup sees whatever state was reached before the
        // failure.
        AxmlElement oCurrentElementElement = null;
        // Starts as the control's parent path and, after the walk below, holds the form's path,
        // which is then passed as the owning path for the HDML adds and removes.
        AmlPathInterface oCurrentElementAmlPath = null;

        // The form's top HDML element; entries and checkbox choices are appended here.
        HdmlElement oCurrentElementTopContainer = null;
        // The form's HDML child container; choice links go here instead of into the top element.
        HdmlElement oCurrentElementTopChildContainer = null;

        // Stays null if the failure happens before a new HDML element is made, in which case
        // cleanup has nothing to detach.
        HdmlElement oInsertedElement = null;

        try
        {
            // Get the (Current) AML Element.
            oCurrentElementElement = AmlPathUtils.getAmlElement( oHandlerManager,
                                oCurrentAmlPath );

            // Get the parent (Current) AML path
            oCurrentElementAmlPath = (AmlPathInterface)
                AmlPathUtils.getParentPath( oHandlerManager, oCurrentAmlPath );

            // Walk up to the form element, skipping a group, or a list item and its list.
            AxmlElement oParentFormAmlElement = null;
            // Records that the control sat in a list item, so a line break is added along with its
            // label.
            boolean isListItemFormat = false;
            // Same walk as in the relevance method, except that the path variable is updated too,
            // so the form's path is kept for later use.
            if ( oCurrentElementAmlPath != null)
            {
                oParentFormAmlElement = AmlPathUtils.getAmlElement( oHandlerManager, oCurrentElementAmlPath);
                if (oParentFormAmlElement instanceof AxmlGroup)
                {
                    oCurrentElementAmlPath = AmlPathUtils.getParentPath( oHandlerManager,
                                oCurrentElementAmlPath );
                    oParentFormAmlElement = AmlPathUtils.getAmlElement( oHandlerManager, oCurrentElementAmlPath);
                }
                else if (oParentFormAmlElement instanceof AxmlListItem)
                {
                    isListItemFormat = true;
                    oCurrentElementAmlPath = AmlPathUtils.getParentPath( oHandlerManager,
                                oCurrentElementAmlPath);
                    oParentFormAmlElement = AmlPathUtils.getAmlElement( oHandlerManager, oCurrentElementAmlPath);
                    if (oParentFormAmlElement instanceof AxmlList || oParentFormAmlElement instanceof AxmlOrderedList)
                    {
                        oCurrentElementAmlPath = AmlPathUtils.getParentPath( oHandlerManager,
                                oCurrentElementAmlPath );
                        oParentFormAmlElement = AmlPathUtils.getAmlElement( oHandlerManager, oCurrentElementAmlPath);
                    }
                }
            }

            // The event type and summary form are tested again here rather than taken from the
            // relevance result; control types outside the three branches below add nothing.
            if ( ( oCurrentEvent instanceof HdmlAmlCreateNextElementNoneHandletEvent )
                    && ( oParentFormAmlElement != null ) && oParentFormAmlElement instanceof AxmlForm
                    && oParentFormAmlElement.getAxmlAttributeValue( "view" ).equals( "summary" ) )
            {
                // Get the Top of the form's Hdml Element.
                oCurrentElementTopContainer = HdmlAmlElementUtils.getTopHdmlElement( oHandlerManager,
                                            oCurrentElementAmlPath );

                // Get the Top Child Container.
                oCurrentElementTopChildContainer = HdmlAmlElementUtils.getChildContainerHdmlElement(
                                                       oHandlerManager,
                                                       oCurrentElementAmlPath );

                // Nothing is built unless the form's top HDML element is an HdmlContainer.
                if ( oCurrentElementTopContainer instanceof HdmlContainer )
                {
                    // Is it an Aml Input or TextArea Element?
                    if ( ( oCurrentElementElement instanceof AxmlInput ) ||
                        ( oCurrentElementElement instanceof AxmlTextArea ) )
                    {
                        // Add the label text, if any.
                        if ( oCurrentElementElement.getNumberElements() > 0 )
                        {
                            // The label goes into the control's own top HDML element, found from
                            // the control path rather than from the form path.
                            HdmlElement oLabelTopContainer = HdmlAmlElementUtils.getTopHdmlElement( oHandlerManager,
                                                                      oCurrentAmlPath );
                            // Only a first child that is AxmlText becomes a label; any other first
                            // child is ignored.
                            AxmlElement oLabelElement = oCurrentElementElement.axmlElementAt( 0 );
                            if ( oLabelElement instanceof AxmlText )
                            {
                                HdmlPCData oLabel = new HdmlPCData();
                                oLabel.setText( ( String ) oLabelElement.getAxmlAttributeValue( "text" ));
                                // Passed index 0, unlike the form-level adds below, which pass no
                                // index.
                                HdmlAmlElementUtils.addHdmlElement( oHandlerManager,
                                                   oCurrentAmlPath,
                                                   oLabelTopContainer,
                                                   oLabel,
                                                   0 );
                                // The line break goes into the same element as the label, also
                                // with index 0.
                                if (isListItemFormat)
                                {
                                    HdmlAmlElementUtils.addHdmlElement( oHandlerManager,
                                                   oCurrentAmlPath,
                                                   oLabelTopContainer,
                                                   new HdmlBr(),
                                                   0 );
                                }
                            }
                        }

                        // Format, type and view are read once; view selects one of the three
                        // branches, and any other view value adds nothing.
                        String sFormat    = (String) oCurrentElementElement.getAxmlAttributeValue( FORMAT );
                        String sType    = (String) oCurrentElementElement.getAxmlAttributeValue( "type" );
                        String sView = (String) oCurrentElementElement.getAxmlAttributeValue( "view" );

                        // A shown input or text area becomes an HDML entry appended to the form's
                        // top container.
                        if (sView.equals( "show" ) )
                        {
                            // Post the input name.
                            HdmlAmlSetFormInputNameEvent oSetFormInputNameEvent =
                                    new HdmlAmlSetFormInputNameEvent();
                            // Only the name and control path are posted here; the hidden branch
                            // also posts the value.
                            oSetFormInputNameEvent.setInputName((String)oCurrentElementElement.getAxmlAttributeValue( "name" ));
                            oSetFormInputNameEvent.setAmlPath(oCurrentAmlPath);
                            oHandlerManager.postEventNow( oSetFormInputNameEvent );

                            // Kept in oInsertedElement so the memory cleanup can detach it if a
                            // later step fails.
                            oInsertedElement = new HdmlEntry();
                            // Set the Name of the Entry
                            if ( ( String ) oCurrentElementElement.getAxmlAttributeValue( "name" ) != null )
                            {
                                // Name Attribute
                                oInsertedElement.addHdmlAttribute ( "name",
                                        (String)oCurrentElementElement.getAxmlAttributeValue( "name" ));
                                // Key Attribute
                                oInsertedElement.addHdmlAttribute ( "key",
                                        (String)oCurrentElementElement.getAxmlAttributeValue( "name" ));
                            }

                            // A value becomes both the entry's default and an initial variable
                            // posted under the control's name; e.g. name "qty" and value "5" give
                            // default="5" and a set event for (qty, 5).
                            if ((String)oCurrentElementElement.getAxmlAttributeValue( "value" ) != null)
                            {
                                // Default Attribute
                                oInsertedElement.addHdmlAttribute ( "default",
                                        (String)oCurrentElementElement.getAxmlAttributeValue( "value" ));
                                // Create our "set" event, and set our parameters.
                                HdmlAmlSetInitializeVariableHandletEvent oSetInitializeVariableHandletEvent =
                                    new HdmlAmlSetInitializeVariableHandletEvent(
                                            (String)oCurrentElementElement.getAxmlAttributeValue( "name" ),
                                            (String)oCurrentElementElement.getAxmlAttributeValue( "value" ));

                                // Post our Event Now!
                                oHandlerManager.postEventNow( oSetInitializeVariableHandletEvent );
                            }

                            // Without a format attribute the entry gets DEFAULT_FORMAT.
                            if ( sFormat == null )
                            {
                                oInsertedElement.addHdmlAttribute ( FORMAT, DEFAULT_FORMAT );
                            }
                            else
                            {
                                // Builds a field name for the reflective lookup: format "numeric"
                                // becomes "FORMAT_NUMERIC", whose value N is written below as
                                // "*N".
                                String sLanguageFormat = FORMAT + UNDERSCORE + sFormat;
                                sLanguageFormat = sLanguageFormat.toUpperCase();

                                // Look up the format code field by name
                                Object oFieldValue = ClassUtils.getFieldValue( this , sLanguageFormat );
                                // When the lookup yields null, the raw AML value is kept with the
                                // * prefix, so format "5" is written as "*5".
                                if ( oFieldValue != null )
                                {
                                    // Format Attribute
                                    String sNewValue = ( String ) oFieldValue;
                                    oInsertedElement.addHdmlAttribute ( FORMAT,
                                            FORMAT_MULTIPLE + sNewValue );
                                }
                                else
                                {
                                    oInsertedElement.addHdmlAttribute ( FORMAT,
                                            FORMAT_MULTIPLE + sFormat );
                                }
                            }
                            // Passwords are not echoed
                            if (sType != null && sType.equals( "password" ) )
                            {
                                // Other or missing types leave the entry without noecho.
                                oInsertedElement.addHdmlAttribute ( NOECHO,
                                    TRUE);
                            }

                            // Now add it to the form's Element.
                            HdmlAmlElementUtils.addHdmlElement( oHandlerManager,
                                    oCurrentElementAmlPath,
                                    oCurrentElementTopContainer,
                                    oInsertedElement );

                        }
                        else if (sView.equals( "hidden" ) )
                        {
                            // Post the input name and value.
                            HdmlAmlSetFormInputNameEvent oSetFormInputNameEvent =
                                    new HdmlAmlSetFormInputNameEvent();
                            // Hidden inputs post their name together with their value, then remove
                            // the control's own top HDML element; no entry is built.
                            oSetFormInputNameEvent.setInputName((String)oCurrentElementElement.getAxmlAttributeValue( "name" ));
                            oSetFormInputNameEvent.setInputValue((String)oCurrentElementElement.getAxmlAttributeValue( "value" ));
                            oSetFormInputNameEvent.setAmlPath(oCurrentAmlPath);
                            oHandlerManager.postEventNow( oSetFormInputNameEvent );

                            // The control's top HDML element is detached from its current parent,
                            // with the form path passed as the owning path.
                            HdmlElement oHdmlElement = HdmlAmlElementUtils.getTopHdmlElement(oHandlerManager,oCurrentAmlPath);
                            HdmlElement oHdmlElementParent= oHdmlElement.getHdmlParentElement();

                            HdmlAmlElementUtils.removeHdmlElement( oHandlerManager,
                                                                    oCurrentElementAmlPath,
                                                                    oHdmlElementParent,
                                                                    oHdmlElement);

                            // Runs the previous-index lookup for the control path; it can throw
                            // HandlerError, which the catch below handles like any other.
                            this.getPreviousPath(oCurrentAmlPath);
                        }
                        else if (sView.equals( "none" ) )
                        {
                            // View none removes the control's HDML in the same way as hidden does,
                            // but posts no input-name event.
                            HdmlElement oHdmlElement = HdmlAmlElementUtils.getTopHdmlElement(oHandlerManager,oCurrentAmlPath);
                            HdmlElement oHdmlElementParent= oHdmlElement.getHdmlParentElement();

                            HdmlAmlElementUtils.removeHdmlElement( oHandlerManager,
                                                                    oCurrentElementAmlPath,
                                                                    oHdmlElementParent,
                                                                    oHdmlElement);

                        }
                    }
                    else if ( oCurrentElementElement instanceof AxmlCheckBox )
                    {
                        // For checkboxes only the view is read; format and type play no part.
                        String sView = ( String ) oCurrentElementElement.getAxmlAttributeValue( "view" );
                        if ( sView.equals( "show" ) )
                        {
                            // Add the label text, if any.
                            if ( oCurrentElementElement.getNumberElements() > 0 )
                            {
                                // The label is built as it is for inputs, but no line break is
                                // added for a list item.
                                HdmlElement oLabelTopContainer = HdmlAmlElementUtils.getTopHdmlElement( oHandlerManager,
                                                                      oCurrentAmlPath );
                                AxmlElement oLabelElement = oCurrentElementElement.axmlElementAt( 0 );
                                if ( oLabelElement instanceof AxmlText )
                                {
                                    HdmlPCData oLabel = new HdmlPCData();
                                    oLabel.setText( ( String ) oLabelElement.getAxmlAttributeValue( "text" ));
                                    HdmlAmlElementUtils.addHdmlElement( oHandlerManager,
                                                       oCurrentAmlPath,
                                                       oLabelTopContainer,
                                                       oLabel,
                                                       0 );
                                }
                            }

                            // Post the input name.
                            HdmlAmlSetFormInputNameEvent oSetFormInputNameEvent =
                                    new HdmlAmlSetFormInputNameEvent();
                            // Posted before the choice is built, carrying only the name and the
                            // control path.
                            oSetFormInputNameEvent.setInputName((String)oCurrentElementElement.getAxmlAttributeValue( "name" ));
                            oSetFormInputNameEvent.setAmlPath(oCurrentAmlPath);
                            oHandlerManager.postEventNow( oSetFormInputNameEvent );

                            // A checkbox becomes an HDML choice holding a yes entry and a no
                            // entry.
                            oInsertedElement = new HdmlChoice();

                            // Set the Name of the Choice
                            if ( ( String ) oCurrentElementElement.getAxmlAttributeValue( "name" ) != null )
                            {
                                // As with entries, the AML name is used for both name and key.
                                oInsertedElement.addHdmlAttribute ( "name",
                                        (String)oCurrentElementElement.getAxmlAttributeValue( "name" ));
                                oInsertedElement.addHdmlAttribute ( "key",
                                    (String)oCurrentElementElement.getAxmlAttributeValue( "name" ));
                            }

                            // When selected is absent, no default is set and no initial variable
                            // is posted; when it is present both are set, to yes only for the
                            // exact string "true", so "TRUE" or "1" gives no.
                            if ((String)oCurrentElementElement.getAxmlAttributeValue( "selected" ) != null)
                            {
                                String sAnswer = (String)oCurrentElementElement.getAxmlAttributeValue( "selected" );
                                if (sAnswer.equals(SELECTED_TRUE))
                                {
                                    oInsertedElement.addHdmlAttribute ( "default", CHOICE_YES);
                                    // Create our "set" event, and set our parameters.
                                    HdmlAmlSetInitializeVariableHandletEvent oSetInitializeVariableHandletEvent =
                                        new HdmlAmlSetInitializeVariableHandletEvent(
                                                (String)oCurrentElementElement.getAxmlAttributeValue( "name" ),
                                                CHOICE_YES);

                                    // Post our Event Now!
                                    oHandlerManager.postEventNow( oSetInitializeVariableHandletEvent );
                                }
                                else
                                {
                                    // default to NO
                                    oInsertedElement.addHdmlAttribute ( "default", CHOICE_NO);
                                    // Create our "set" event, and set our parameters.
                                    HdmlAmlSetInitializeVariableHandletEvent oSetInitializeVariableHandletEvent =
                                        new HdmlAmlSetInitializeVariableHandletEvent(
                                                (String)oCurrentElementElement.getAxmlAttributeValue( "name" ),
                                                CHOICE_NO);

                                    // Post our Event Now!
                                    oHandlerManager.postEventNow( oSetInitializeVariableHandletEvent );
                                }
                            }

                            // Yes entry
                            HdmlCe oHdmlCe = new HdmlCe();
                            // The yes entry is added first; its text is select_label when that
                            // attribute is present, otherwise the literal yes.
                            oHdmlCe.addHdmlAttribute( "value", CHOICE_YES );

                            // Text
                            HdmlPCData oHdmlPCData = new HdmlPCData();

                            if ((String)oCurrentElementElement.getAxmlAttributeValue( "select_label" ) != null)
                            {
                                // Entry texts are set as a text attribute on the PCData, whereas
                                // the labels above use setText.
                                oHdmlPCData.addHdmlAttribute( "text",
                                        (String)oCurrentElementElement.getAxmlAttributeValue( "select_label" ));
                            }
                            else
                            {
                                oHdmlPCData.addHdmlAttribute( "text", CHOICE_YES );
                            }

                            // Add Pcdata to Ce
                            oHdmlCe.addHdmlElement(oHdmlPCData);

                            // Add Ce to Element
                            oInsertedElement.addHdmlElement(oHdmlCe);

                            // No entry
                            oHdmlCe = new HdmlCe();
                            // The no entry mirrors the yes entry, using unselect_label or the
                            // literal no, and is added after it.
                            oHdmlCe.addHdmlAttribute( "value", CHOICE_NO );

                            // Text
                            oHdmlPCData = new HdmlPCData();

                            if ((String)oCurrentElementElement.getAxmlAttributeValue( "unselect_label" ) != null)
                            {
                                oHdmlPCData.addHdmlAttribute( "text",
                                        (String)oCurrentElementElement.getAxmlAttributeValue( "unselect_label" ));
                            }
                            else
                            {
                                oHdmlPCData.addHdmlAttribute( "text", CHOICE_NO );
                            }

                            // Add Pcdata to Ce
                            oHdmlCe.addHdmlElement(oHdmlPCData);

                            // Add Ce to Element
                            oInsertedElement.addHdmlElement(oHdmlCe);

                            // now add it to the form's Element
                            HdmlAmlElementUtils.addHdmlElement( oHandlerManager,
                                    oCurrentElementAmlPath,
                                    oCurrentElementTopContainer,
                                    oInsertedElement );

                        }
                        else if (sView.equals( "hidden" ) )
                        {
                            // Post the input name and value.
                            HdmlAmlSetFormInputNameEvent oSetFormInputNameEvent =
                                    new HdmlAmlSetFormInputNameEvent();
                            // Hidden checkboxes post their name and value and remove their HDML,
                            // as hidden inputs do, but run no previous-index lookup.
                            oSetFormInputNameEvent.setInputName((String)oCurrentElementElement.getAxmlAttributeValue( "name" ));
                            oSetFormInputNameEvent.setInputValue((String)oCurrentElementElement.getAxmlAttributeValue( "value" ));
                            oSetFormInputNameEvent.setAmlPath(oCurrentAmlPath);
                            oHandlerManager.postEventNow( oSetFormInputNameEvent );

                            HdmlElement oHdmlElement = HdmlAmlElementUtils.getTopHdmlElement(oHandlerManager,oCurrentAmlPath);
                            HdmlElement oHdmlElementParent= oHdmlElement.getHdmlParentElement();

                            HdmlAmlElementUtils.removeHdmlElement( oHandlerManager,
                                                                    oCurrentElementAmlPath,
                                                                    oHdmlElementParent,
                                                                    oHdmlElement);
                        }
                        else if (sView.equals( "none" ) )
                        {
                            // Same removal as for hidden, with no event posted.
                            HdmlElement oHdmlElement = HdmlAmlElementUtils.getTopHdmlElement(oHandlerManager,oCurrentAmlPath);
                            HdmlElement oHdmlElementParent= oHdmlElement.getHdmlParentElement();

                            HdmlAmlElementUtils.removeHdmlElement( oHandlerManager,
                                                                    oCurrentElementAmlPath,
                                                                    oHdmlElementParent,
                                                                    oHdmlElement);
                        }
                    }
                    else if ( oCurrentElementElement instanceof AxmlChoice )
                    {
                        // Get AML Attributes and Show appropriate Action
                        String sView = (String) oCurrentElementElement.getAxmlAttributeValue( "view" );
                        // A shown choice becomes a link in the form's child container rather than
                        // a control in the top container.
                        if (sView.equals( "show" ))
                        {
                            // For name "color" the link text is "$color", with task go, dest
                            // "#color" and label input.
                            HdmlPCData oHdmlPCData = new HdmlPCData();
                            oInsertedElement = new HdmlA();

                            // Without a name the link has no attributes and no text, yet it is
                            // still posted and added below.
                            if ( ( String ) oCurrentElementElement.getAxmlAttributeValue( "name" ) != null )
                            {
                                // PCData corresponding to the Link
                                oHdmlPCData.addHdmlAttribute( "text",
                                         "$" + (String) oCurrentElementElement.getAxmlAttributeValue( "name" ));
                                // TASK
                                oInsertedElement.addHdmlAttribute( "task", "go" );
                                // DESTINATION
                                oInsertedElement.addHdmlAttribute( "dest",
                                         "#" + (String) oCurrentElementElement.getAxmlAttributeValue( "name" ));
                                // LABEL
                                oInsertedElement.addHdmlAttribute( "label", "input" );

                                oInsertedElement.addHdmlElement(oHdmlPCData);
                            }

                            // Tells other handlers which HDML element stands for this choice and
                            // which form path owns it, before the link is attached.
                            HdmlAmlSetChoiceElementEvent oHdmlAmlEvent = new HdmlAmlSetChoiceElementEvent();
                            oHdmlAmlEvent.setHdmlElement( oInsertedElement );
                            oHdmlAmlEvent.setFormPath( ( AmlPathInterface ) oCurrentElementAmlPath );
                            oHandlerManager.postEventNow( oHdmlAmlEvent );

                            // Appended to the child container, with the form path as the owning
                            // path; the following event then registers the link as the top HDML
                            // element for the control path.
                            HdmlAmlElementUtils.addHdmlElement( oHandlerManager,
                                    oCurrentElementAmlPath,
                                    oCurrentElementTopChildContainer,
                                    oInsertedElement );

                            // Set the top
                            HdmlAmlSetTopHdmlElementStateHandlerEvent oSetTopHdmlElementStateHandlerEvent =
                                new HdmlAmlSetTopHdmlElementStateHandlerEvent(
                                                                   oCurrentAmlPath,
                                                                   oInsertedElement );

                            // Post the Event.
                            oHandlerManager.postEventNow( oSetTopHdmlElementStateHandlerEvent );

                            // Carries the control path and a form path found by class name through
                            // getAncestorPath, not the walked oCurrentElementAmlPath.
                            HdmlAmlSetFormElementEvent oSetFormElementEvent =
                                    new HdmlAmlSetFormElementEvent();
                            oSetFormElementEvent.setElementPath(oCurrentAmlPath);

                            AmlPathInterface oFormPath = ( AmlPathInterface ) AmlPathUtils.getAncestorPath( oHandlerManager,
                                    oCurrentAmlPath, "com.lorrono.axml.AxmlForm");

                            oSetFormElementEvent.setFormPath(oFormPath);

                            oHandlerManager.postEventNow( oSetFormElementEvent );
                        }
                        else if (sView.equals( "hidden" ) )
                        {
                            // Hidden choices add nothing.
                        }
                        else if (sView.equals( "none" ) )
                        {
                            // Choices with view none add nothing.
                        }
                    }
                }
            }
        }
        catch ( HandlerError oHandlerError)
        {
            // Only a wrapped HdmlAmlInsufficientMemoryException triggers cleanup; any other
            // HandlerError ends the work silently and still leads to the create-first-child event.
            Exception oException = oHandlerError.getException();

            // Is it an Insufficient Memory exception?
            if (oException instanceof HdmlAmlInsufficientMemoryException)
            {
                // Set our memory error flag.
                bMemoryError = true;
            }
        }
        catch (Exception ex)
        {
            // Other exceptions are printed and, like non-memory handler errors, still lead to the
            // create-first-child event posted after this.
            ex.printStackTrace();
        }

        // Check if we had an memory error.
        if ( bMemoryError )
        {
            // clean up document
            AmlPathInterface oReloadAmlPath = cleanSummaryForm(this.oCurrentAmlPath, (AmlPathInterface) oCurrentElementAmlPath,
                    oInsertedElement,oCurrentElementElement,oCurrentElementTopContainer,oCurrentElementTopChildContainer);
            // Create our Insufficient Memory Exception Event.
            HdmlAmlInsufficientMemoryHandlerEvent oHdmlAmlInsufficientMemoryHandlerEvent =
                new HdmlAmlInsufficientMemoryHandlerEvent( oReloadAmlPath );

            // Post the Event.
            oHandlerManager.postEvent( oHdmlAmlInsufficientMemoryHandlerEvent );
        } // End Insufficient Memory Exception.
        else
        {
            // Create our Create First Child event.
            HdmlAmlCreateFirstChildHandlerEvent oCreateChildElementEvent =
               new HdmlAmlCreateFirstChildHandlerEvent( oCurrentAmlPath );

            // Post the Event.
            oHandlerManager.postEvent( oCreateChildElementEvent );
        }

    }

    /**
     * Returns the path of the sibling before currentAmlPath, as a handler reports it, or null when
     * there is none. The child index is sent in an event posted with postEventNow, and the answer
     * is read back from that same event object afterwards. Example: child index 3 with a reported
     * previous index of 2 gives the parent's child 2, and a reported -1 gives null.
     */
    private AmlPathInterface getPreviousPath(AmlPathInterface currentAmlPath) throws HandlerError
    {
        AmlPathInterface reloadAmlPath = null;

        // The index is taken from the handler manager's view of the AML tree, not from the HDML
        // output.
        int currentChildIndex = AmlPathUtils.getChildIndex( oHandlerManager,
                currentAmlPath);

        HdmlAmlGetPreviousChildIndexHandlerEvent oHdmlAmlGetPreviousChildIndexHandlerEvent =
           new HdmlAmlGetPreviousChildIndexHandlerEvent( currentAmlPath, currentChildIndex );
        oHandlerManager.postEventNow( oHdmlAmlGetPreviousChildIndexHandlerEvent );

        // Read right after posting, so it holds whatever the handlers set during that call.
        int previousChildIndex = oHdmlAmlGetPreviousChildIndexHandlerEvent.getPreviousIndex();

        AmlPathInterface parentAmlPath = AmlPathUtils.getParentPath( oHandlerManager,
                currentAmlPath);

        // Any negative index means there is no previous sibling; zero is valid and yields the
        // parent's first child.
        if (previousChildIndex < 0)
        {
            reloadAmlPath = null;
        }
        else
        {
            // Built from the parent path and the reported index, so the result is a sibling of
            // currentAmlPath.
            reloadAmlPath = AmlPathUtils.getChildPath(oHandlerManager,
                                                      parentAmlPath,
                                                      previousChildIndex);
        }
        return reloadAmlPath;
    }


    /**
     * Removes the inserted Hdml element and the element's top container, and
     * a preceding text element's top container; returns the path to reload from.
     */
    public AmlPathInterface cleanSummaryForm(
            AmlPathInterface oCurrentAmlPath,
            AmlPathInterface oCurrentElementParent,
            HdmlElement oInsertedElement,
            AxmlElement oCurrentElement,
            HdmlElement oCurrentElementTopContainer,
            HdmlElement oCurrentElementTopChildContainer)
    {
        // The reload path defaults to the control's own path and moves back only when a preceding
        // text sibling's HDML is removed.
        AmlPathInterface oReloadAmlPath = oCurrentAmlPath;

        // Choices are not cleaned, so for them the control path comes back unchanged.
        try
        {
            //Is it an Input Element?
            if ( ( oCurrentElement instanceof AxmlInput ) ||
                ( oCurrentElement instanceof AxmlTextArea )||
                ( oCurrentElement instanceof AxmlCheckBox ) )
            {
                // Get the Parent
                HdmlElement oHdmlElementParent = ( oInsertedElement != null ) ?
                        oInsertedElement.getHdmlParentElement() : null;
                // The inserted element is detached only when it has a parent, that is, when it was
                // attached before the failure; a null element is skipped.
                if ( oHdmlElementParent != null )
                {
                    HdmlAmlElementUtils.removeHdmlElement( oHandlerManager,
                                                            oCurrentElementParent,
                                                            oHdmlElementParent,
                                                            oInsertedElement );
                }

                // Next the control's own top HDML element is removed, which held any label added
                // by the handler.
                HdmlElement oHdmlElement = HdmlAmlElementUtils.getTopHdmlElement(oHandlerManager,oCurrentAmlPath);
                HdmlElement oHdmlElementParent_ = oHdmlElement.getHdmlParentElement();

                HdmlAmlElementUtils.removeHdmlElement( oHandlerManager,
                                                        oCurrentElementParent,
                                                        oHdmlElementParent_,
                                                        oHdmlElement);

                // Looks up the sibling just before the control through the same event round trip
                // used by getPreviousPath.
                AmlPathInterface oPreviousAmlPath = this.getPreviousPath(oCurrentAmlPath);
                // Get the Element.
                AxmlElement oElement = AmlPathUtils.getAmlElement( oHandlerManager,
                                                                oPreviousAmlPath );

                // When that sibling is AxmlText, its top HDML element is removed as well, and the
                // reload moves back to the sibling.
                if ( oElement != null && oElement instanceof AxmlText)
                {
                    HdmlElement oHdmlElementToRemove =
                            HdmlAmlElementUtils.getTopHdmlElement(oHandlerManager,oPreviousAmlPath);
                    HdmlElement oHdmlElementParentToRemove =
                            oHdmlElementToRemove.getHdmlParentElement();

                    HdmlAmlElementUtils.removeHdmlElement( oHandlerManager,
                                                            oCurrentElementParent,
                                                            oHdmlElementParentToRemove,
                                                            oHdmlElementToRemove);

                    // Reloading from the text sibling rebuilds it together with the control that
                    // follows it.
                    oReloadAmlPath = oPreviousAmlPath;
                }
            }
        }
        catch (Exception e)
        {
            // A failure part-way keeps the removals already done and returns the reload path
            // chosen so far.
            e.printStackTrace();
        }
        return oReloadAmlPath;
    }

}
