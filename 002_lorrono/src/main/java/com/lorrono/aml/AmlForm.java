package com.lorrono.aml;

import com.lorrono.aml.base.AmlFormElement;
import com.lorrono.axml.AxmlBr;
import com.lorrono.axml.AxmlForm;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.exceptions.AttributeCannotBeAddedException;
import com.lorrono.exceptions.ElementCannotBeAddedException;

/**
 * Wraps one AxmlForm. Inputs, text and other content become child elements in the order they are
 * added. Styles and grid-bag settings become extensions.
 */
public class AmlForm extends AmlFormElement {
    private static final String DBC_PATH = "/Lorrono/Messages/aml/AmlForm/";

    /**
     * Underlying Axml form
     */
    private AxmlForm axmlForm_ = new AxmlForm();


    /** Constructor.
     */
    public AmlForm() {
        super();
    }

    /** Constructor.
     * @param amlpcdata AmlPCData
     * @param amlinput AmlInput
     * @exception ElementCannotBeAddedException - if an element cannot be added
     */
    public AmlForm(AmlPCData amlpcdata,AmlInput amlinput) throws ElementCannotBeAddedException {
        super();
        // The PCData is added first, so the label and its line break come before the input.
        this.addAmlPCData(amlpcdata);
        this.addAmlInput(amlinput);
    }

    /** Constructor.
     * @param amlpcdata AmlPCData
     * @exception ElementCannotBeAddedException - if PCData cannot be added
     * This is a AmlForm with an embedded label
     */
    public AmlForm(AmlPCData amlpcdata) throws ElementCannotBeAddedException {
        super();
        this.addAmlPCData(amlpcdata);
    }

    /** Constructor.
     * @param amlinput AmlInput
     * @exception ElementCannotBeAddedException - if amlinput cannot be added
     */
    public AmlForm(AmlInput amlinput) throws ElementCannotBeAddedException {
        super();
        this.addAmlInput(amlinput);
    }

    /** Constructor.
     * @param amlchoice AmlChoice
     * @exception ElementCannotBeAddedException - if amlchoice cannot be added
     */
    public AmlForm(AmlChoice amlchoice) throws ElementCannotBeAddedException {
        super();
        this.addAmlChoice( amlchoice);
    }

    /** Constructor
     *
     * @param amltextarea an AmlTextArea to add to the AmlForm
     * @exception ElementCannotBeAddedException - if AmlTextArea cannot be added.
     */
    public AmlForm(AmlTextArea amltextarea) throws ElementCannotBeAddedException {
        super();
        this.addAmlTextArea(amltextarea);
    }

    /** setURL
     * @param url Url for return contents
     * @exception AttributeCannotBeAddedException  - if not unique, not present
     */
    public void setURL(String url) throws AttributeCannotBeAddedException {
        axmlForm_.addAxmlAttribute("url",url);
    }


    /** setURL
     * @param url Url for return contents
     * @exception AttributeCannotBeAddedException  - if not unique, not present
     */
    public void setURL(AmlURLInterface url) throws AttributeCannotBeAddedException {

        // Strip out the parameter information from the URL if there is some.
        if (url.toString().indexOf("?") != -1) {
            String newUrl = url.toString();
            newUrl = newUrl.substring(0,newUrl.indexOf("?"));
            // Both overloads end in setURL(String), so they write the same "url" attribute.
            setURL(newUrl);
        } else {
            setURL(url.toString());
        }
    }

    /** setMethod
     * @param methodType Method type for return contents
     * @exception AttributeCannotBeAddedException - if not unique, not present
     */
    public void setMethod(String methodType) throws AttributeCannotBeAddedException {
        axmlForm_.addAxmlAttribute("method",methodType);
    }

    /** setCache
     * @param flag Return contents allowed to cache
     * @exception AttributeCannotBeAddedException None
     */
    public void setCache(boolean flag) throws AttributeCannotBeAddedException {
        axmlForm_.addAxmlAttribute("cache",(new Boolean(flag)).toString());
    }

    /** setView
     * @param viewType View type of return contents
     * @exception AttributeCannotBeAddedException - if not unique, not present
     */
    public void setView(String viewType) throws AttributeCannotBeAddedException {
        axmlForm_.addAxmlAttribute("view",viewType);
    }

    /** setEncoding().
     * @param encoding encoding of the form
     * @exception AttributeCannotBeAddedException ...
     */
    public void setEncoding(String encoding) throws AttributeCannotBeAddedException {
        axmlForm_.addAxmlAttribute("encoding",encoding);
    }

    /** setButtonLabel - same as setSubmitLabel.
     * @param buttonLabel Button label
     * @exception AttributeCannotBeAddedException  not unique
     */
    public void setButtonLabel(String buttonLabel) throws AttributeCannotBeAddedException {
        // This writes the same "submit_label" attribute as setSubmitLabel. Calling both sets it
        // twice.
        axmlForm_.addAxmlAttribute("submit_label",buttonLabel);
    }

    /** setSubmitLabel
     * @param buttonLabel Button label
     * @exception AttributeCannotBeAddedException  not unique
     */
    public void setSubmitLabel(String buttonLabel) throws AttributeCannotBeAddedException {
        axmlForm_.addAxmlAttribute("submit_label",buttonLabel);
    }

    /** setResetLabel
     * @param buttonLabel Reset button label
     * @exception AttributeCannotBeAddedException  not unique
     */
    public void setResetLabel(String buttonLabel) throws AttributeCannotBeAddedException {
        axmlForm_.addAxmlAttribute("reset_label",buttonLabel);
    }

    /** setReset
     * @param resetFlag clear form entries flag
     * @exception AttributeCannotBeAddedException  None
     */
    public void setReset(boolean resetFlag) throws AttributeCannotBeAddedException {
        axmlForm_.addAxmlAttribute("reset",(new Boolean(resetFlag)).toString());
    }

    /** addAmlPCData. Must be non-null. A line break follows the PCData.
     * @param amlpcdata AmlPCData
     * @exception ElementCannotBeAddedException - if PCData cannot be added
     */
    public void addAmlPCData(AmlPCData amlpcdata) throws ElementCannotBeAddedException {
        // A null PCData throws NullPointerException before the line break is added.
        axmlForm_.addAxmlElement(amlpcdata.getAxmlElement());
        // Every PCData is followed by its own AxmlBr. Two PCData calls therefore add four
        // elements.
        axmlForm_.addAxmlElement(new AxmlBr());
    }

    /** addAmlInput. Must be non-null.
     * @param amlinput AmlInput
     * @exception ElementCannotBeAddedException - if it cannot be added
     */
    public void addAmlInput(AmlInput amlinput) throws ElementCannotBeAddedException{
        axmlForm_.addAxmlElement(amlinput.getAxmlElement());
    }

    /** addAmlChoice. Must be non-null.
     * @param amlchoice AmlChoice
     * @exception ElementCannotBeAddedException - if it cannot be added
     */
    public void addAmlChoice(AmlChoice amlchoice) throws ElementCannotBeAddedException {
        // The choice is asked for its element under the name "AmlForm", the same string getName
        // returns.
        axmlForm_.addAxmlElement(amlchoice.getAxmlElement("AmlForm"));
    }

    /** setInputs - does nothing.
     * @param inputs - List of inputs to post to the URL
     * @exception AttributeCannotBeAddedException never thrown
     */
    public void setInputs( final String inputs)
        throws AttributeCannotBeAddedException {
    }


    /** addAmlTextArea
     *
     * @param amlTextArea an AmlTextArea to add to the AmlForm
     * @exception ElementCannotBeAddedException - if AmlTextArea cannot be added.
     */
    public void addAmlTextArea(AmlTextArea amlTextArea) throws ElementCannotBeAddedException{
        axmlForm_.addAxmlElement(amlTextArea.getAxmlElement());
    }

    /** addAmlCheckBox.
     *
     * @param amlCheckBox an AmlCheckBox to add to the AmlForm
     * @exception ElementCannotBeAddedException - if AmlCheckBox cannot be added.
     */
    public void addAmlCheckBox(AmlCheckBox amlCheckBox) throws ElementCannotBeAddedException{
        axmlForm_.addAxmlElement(amlCheckBox.getAxmlElement());
    }

    /** addAmlTable
     *
     * @param amlTable an AmlTable to add to the AmlForm
     * @exception ElementCannotBeAddedException - if AmlTable cannot be added.
     */
    public void addAmlTable(AmlTable amlTable) throws ElementCannotBeAddedException{
        axmlForm_.addAxmlElement(amlTable.getAxmlElement());
    }

    /** addAmlLink
     *
     * @param amllink an AmlLink to add to the AmlForm
     * @exception ElementCannotBeAddedException - if AmlLink cannot be added.
     */
    public void addAmlLink(AmlLink amllink) throws ElementCannotBeAddedException{
        axmlForm_.addAxmlElement(amllink.getAxmlElement());
    }

    /** addAmlContainer
     * @param amlContainer - must be non-null.
     * @exception ElementCannotBeAddedException - if the container cannot be added.
     */
    public void addAmlContainer( AmlContainer amlContainer)
        throws ElementCannotBeAddedException {
        axmlForm_.addAxmlElement( amlContainer.getAxmlElement());
    }

    /**
     * @param amlStyle - must be non-null.
     * @exception ElementCannotBeAddedException - if the style cannot be added.
     */
    public void addAmlStyle( final AmlStyle amlStyle)
        throws ElementCannotBeAddedException {
        // A style is added as an extension, not as a child element.
        axmlForm_.addExtension( amlStyle.getExtensionObject());
    }

    /** addAmlGroup
     *
     * @param amlGroup an AmlGroup to add to the AmlForm
     * @exception ElementCannotBeAddedException - if AmlGroup cannot be added.
     */
    public void addAmlGroup(AmlGroup amlGroup) throws ElementCannotBeAddedException{
        axmlForm_.addAxmlElement(amlGroup.getAxmlElement());
    }

    /** addAmlText
     *
     * @param amlText an AmlText to add to the AmlForm
     * @exception ElementCannotBeAddedException - if AmlText cannot be added.
     */
    public void addAmlText(AmlText amlText) throws ElementCannotBeAddedException{
        axmlForm_.addAxmlElement(amlText.getAxmlElement());
    }

    /** addAmlBr
     *
     * @param amlBr an AmlBr to add to the AmlForm
     * @exception ElementCannotBeAddedException - if AmlBr cannot be added.
     */
    public void addAmlBr(AmlBr amlBr) throws ElementCannotBeAddedException{
        axmlForm_.addAxmlElement(amlBr.getAxmlElement());
    }

    /** addAmlImage
     *
     * @param amlImage an AmlImage to add to the AmlForm
     * @exception ElementCannotBeAddedException - if AmlImage cannot be added.
     */
    public void addAmlImage(AmlImage amlImage) throws ElementCannotBeAddedException{
        axmlForm_.addAxmlElement(amlImage.getAxmlElement());
    }

    /** addAmlList
     *
     * @param amlList an AmlList to add to the AmlForm
     * @exception ElementCannotBeAddedException - if AmlList cannot be added.
     */
    public void addAmlList(AmlList amlList) throws ElementCannotBeAddedException{
        axmlForm_.addAxmlElement(amlList.getAxmlElement());
    }

    public void addAmlOrderedList( final AmlOrderedList amlOrderedList)
        throws ElementCannotBeAddedException {
        axmlForm_.addAxmlElement( amlOrderedList.getAxmlElement());
    }


    public void addAmlSpace(AmlSpace amlSpace) throws ElementCannotBeAddedException{
        axmlForm_.addAxmlElement(amlSpace.getAxmlElement());
    }

    /**
     * @param amlGridBagLayout - must be non-null.
     * @exception ElementCannotBeAddedException - if the layout cannot be added.
     */
    public void addAmlGridBagLayout( final AmlGridBagLayout amlGridBagLayout)
        throws ElementCannotBeAddedException {
        // The layout is added as an extension. Constraints are added separately through
        // addAmlGridBagConstraints.
        axmlForm_.addExtension( amlGridBagLayout.getExtensionObject());
    }

    /**
     * @param amlGridBagConstraints - must be non-null.
     * @exception ElementCannotBeAddedException - if the constraints cannot be added.
     */
    public void addAmlGridBagConstraints(
        final AmlGridBagConstraints amlGridBagConstraints)
        throws ElementCannotBeAddedException {
        axmlForm_.addExtension(amlGridBagConstraints.getExtensionObject());
    }


    /** Returns the underlying Axml form.
     */
    public AxmlElement getAxmlElement() {
        // This returns the live form rather than a copy.
        return axmlForm_;
    }

    public String getName() {
        return "AmlForm";
    }
}
