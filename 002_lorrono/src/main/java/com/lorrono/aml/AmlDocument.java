package com.lorrono.aml;

import com.lorrono.aml.base.AmlDocumentElement;
import com.lorrono.axml.AxmlDocument;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.exceptions.LorronoException;
import com.lorrono.exceptions.AttributeCannotBeAddedException;
import com.lorrono.exceptions.ElementCannotBeAddedException;

/**
 * Wraps one AxmlDocument. Every setter writes one named attribute on it, and the two
 * setRefreshTimeout overloads write the same name. Pages and containers go in as child elements;
 * styles and layouts go in as extensions.
 */
public class AmlDocument extends AmlDocumentElement {
    private static final String DBC_PATH = "/Lorrono/Messages/aml/AmlDocument/";
    /**
     * Underlying Axml document
     */
    private AxmlDocument axmlDocument_ = new AxmlDocument();

    /** Constructor.
     */
    public AmlDocument() {
        super();
    }


    /** Constructor.
     * @param amlPage - must be non-null.
     * @exception ElementCannotBeAddedException - if the page cannot be added.
     */
    public AmlDocument( AmlPage amlPage)
        throws ElementCannotBeAddedException {
        super();
        this.addAmlPage( amlPage);
    }


    /** Constructor - Create an error AmlDocument
     *
     * @param exception - its message is sent in the body of the AmlDocument
     * @param returnUrl - URL for the AmlDocument Control menu.
     */
    public AmlDocument( final LorronoException exception, final String returnUrl) {
        // Builds a document that shows an error message. Only LorronoException is caught, so a null
        // exception still throws NullPointerException out of this constructor.
        super();

        // If any step fails, the remaining steps are skipped. The document may then have a title
        // but no page, or no content at all.
        try {
            AmlPage page;
            page = new AmlPage( "eid", "");

            AmlControlMenu link;
            link = new AmlControlMenu();
            link.setText( "Back");
            link.setURL( returnUrl);

            // The Back menu is added to the page before the message text.
            page.addAmlControlMenu( link);
            page.addAmlText( new AmlText( exception.getMessage()));

            // The title is set before the page is added, so a failed page add still leaves the
            // title in place.
            this.setTitle( "Error");
            this.addAmlPage( page);

        } catch( LorronoException err) {
            // the error document is built on a best-effort basis
        }
    }

    /** addAmlPage().
     * @param amlpage AmlPage
     * @exception ElementCannotBeAddedException - if the page cannot be added
     */
    public void addAmlPage (AmlPage amlpage) throws ElementCannotBeAddedException {
        // The page is stored as its Axml element. A null page throws NullPointerException before
        // anything is added.
        axmlDocument_.addAxmlElement(amlpage.getAxmlElement());
    }

    /** addAmlContainer
     * @param amlContainer - must be non-null.
     * @exception ElementCannotBeAddedException - if the container cannot be added.
     */
    public void addAmlContainer( AmlContainer amlContainer)
        throws ElementCannotBeAddedException {
        axmlDocument_.addAxmlElement( amlContainer.getAxmlElement());
    }


    /**
     * @param amlStyle - must be non-null.
     * @exception ElementCannotBeAddedException - if the style cannot be added.
     */
    public void addAmlStyle( final AmlStyle amlStyle)
        throws ElementCannotBeAddedException {
        // A style is added as an extension, not as a child element.
        axmlDocument_.addExtension( amlStyle.getExtensionObject());
    }

    /**
     * @param amlGridBagLayout - must be non-null.
     * @exception ElementCannotBeAddedException - if the layout cannot be added.
     */
    public void addAmlGridBagLayout( final AmlGridBagLayout amlGridBagLayout)
        throws ElementCannotBeAddedException {
        axmlDocument_.addExtension( amlGridBagLayout.getExtensionObject());
    }

    /** setTitle
     * @param title Title of the AmlDocument
     * @exception AttributeCannotBeAddedException - if null, or not unique
     */
    public void setTitle(String title) throws AttributeCannotBeAddedException {
        axmlDocument_.addAxmlAttribute("title",title);
    }

    /** setEncoding().
     * @param encoding encoding of the AmlDocument
     * @exception AttributeCannotBeAddedException ...
     */
    public void setEncoding(String encoding) throws AttributeCannotBeAddedException {
        axmlDocument_.addAxmlAttribute("encoding",encoding);
    }

    /** setTitleColor
     * @param titlecolor Color of the Title of the AmlDocument
     * @exception AttributeCannotBeAddedException - if null, or not unique
     */
    public void setTitleColor(String titlecolor) throws AttributeCannotBeAddedException {
        axmlDocument_.addAxmlAttribute("titlecolor",titlecolor);
    }

    /** setTextSize
     * @param textsize Size of Text of the AmlDocument: "big", "small",
     * anything else gives "normal".
     * @exception AttributeCannotBeAddedException - if null, or not unique
     */
    public void setTextSize(String textsize) throws AttributeCannotBeAddedException {
        // The match is case-sensitive, so "Big" becomes "normal". A null value throws
        // NullPointerException before any attribute is written.
        if (textsize.equals("big") || textsize.equals("small"))
            axmlDocument_.addAxmlAttribute("textsize",textsize);
        else
            axmlDocument_.addAxmlAttribute("textsize","normal");
    }

    /** setItalics
     * @param flag Italics flag of AmlDocument
     * @exception AttributeCannotBeAddedException  - if not unique
     */
    public void setItalics(boolean flag) throws AttributeCannotBeAddedException {
        // Boolean.toString gives the attribute value "true" or "false".
        axmlDocument_.addAxmlAttribute("italics",(new Boolean(flag)).toString());
    }

    /** setBold
     * @param flag Bold flag text of AmlDocument
     * @exception AttributeCannotBeAddedException - if not unique
     */
    public void setBold(boolean flag) throws AttributeCannotBeAddedException {
        axmlDocument_.addAxmlAttribute("bold",(new Boolean(flag)).toString());
    }

    /** setUnderline
     * @param flag Underline flag text of AmlDocument
     * @exception AttributeCannotBeAddedException - if not unique
     */
    public void setUnderline(boolean flag) throws AttributeCannotBeAddedException {
        axmlDocument_.addAxmlAttribute("underline",(new Boolean(flag)).toString());
    }

    /** setHalign - Alignment of text where "center" is default.
     * @param halign - Allowable parameters are "left", "right",
     * "center" which is default.
     * @exception AttributeCannotBeAddedException - duplicate, or null.
     */
    public void setHalign( String halign)
        throws AttributeCannotBeAddedException {
        // The match is case-sensitive, so "Right" becomes "center". A null value throws
        // NullPointerException before any attribute is written.
        if( halign.equals( "right") || halign.equals( "left"))
            axmlDocument_.addAxmlAttribute( "halign", halign);
        else
            axmlDocument_.addAxmlAttribute( "halign", "center");
    }

    /** setFont
     * @param font Name of font of the AmlDocument
     * @exception AttributeCannotBeAddedException - if null, or not unique
     */
    public void setFont(String font) throws AttributeCannotBeAddedException {
        axmlDocument_.addAxmlAttribute("font",font);
    }

    /** setBlink
     * @param flag Blinking text of AmlDocument
     * @exception AttributeCannotBeAddedException - if not unique
     */
    public void setBlink(boolean flag) throws AttributeCannotBeAddedException {
        axmlDocument_.addAxmlAttribute("blink",(new Boolean(flag)).toString());
    }

    /** setMarquee
     * @param flag Marquee text of AmlDocument
     * @exception AttributeCannotBeAddedException - if not unique
     */
    public void setMarquee(boolean flag) throws AttributeCannotBeAddedException {
        axmlDocument_.addAxmlAttribute("marquee",(new Boolean(flag)).toString());
    }

    /** setAudioText
     * @param audio_text Audio text of the AmlDocument
     * @exception AttributeCannotBeAddedException - if null, or not unique
     */
    public void setAudioText(String audio_text) throws AttributeCannotBeAddedException {
        axmlDocument_.addAxmlAttribute("audio_text",audio_text);
    }

    /** setAudioTextUrl
     * @param audio_text_url Audio text URL of the AmlDocument
     * @exception AttributeCannotBeAddedException - if null, or not unique
     */
    public void setAudioTextUrl(String audio_text_url) throws AttributeCannotBeAddedException {
        // The attribute name is "audio_text_src", which differs from the method name.
        axmlDocument_.addAxmlAttribute("audio_text_src",audio_text_url);
    }

    /** setBGColor
     * @param bgcolor Background color of AmlDocument
     * @exception AttributeCannotBeAddedException - if null, or not unique
     */
    public void setBGColor(String bgcolor) throws AttributeCannotBeAddedException {
        axmlDocument_.addAxmlAttribute("bgcolor",bgcolor);
    }

    /** setTextColor
     * @param textcolor Text color of the AmlDocument
     * @exception AttributeCannotBeAddedException - if null, or not unique
     */
    public void setTextColor(String textcolor) throws AttributeCannotBeAddedException {
        axmlDocument_.addAxmlAttribute("textcolor",textcolor);
    }

    /** setLinkColor
     * @param linkcolor Link color of the AmlDocument
     * @exception AttributeCannotBeAddedException - if null, or not unique
     */
    public void setLinkColor(String linkcolor) throws AttributeCannotBeAddedException {
        axmlDocument_.addAxmlAttribute("linkcolor",linkcolor);
    }

    /** setPreviousLabel
     * @param previousLabel String to set as the previous label
     * @exception AttributeCannotBeAddedException  Thrown if attribute
     *     has already been set, or the parameter is not specified or null.
     */
    public void setPreviousLabel(String previousLabel) throws AttributeCannotBeAddedException {
        axmlDocument_.addAxmlAttribute("prev_label", previousLabel);
    }

    /** setNextLabel
     * @param nextLabel String to set as the next label
     * @exception AttributeCannotBeAddedException  Thrown if attribute
     *     has already been set, or the parameter is not specified or null.
     */
    public void setNextLabel(String nextLabel) throws AttributeCannotBeAddedException {
        axmlDocument_.addAxmlAttribute("next_label", nextLabel);
    }

    /** setRefresh -
     * @param refresh URL to refresh the AmlDocument.
     * @exception AttributeCannotBeAddedException
     *  "if null, or not unique".
     */
    public void setRefresh( final String refresh)
        throws AttributeCannotBeAddedException {
        axmlDocument_.addAxmlAttribute( "refresh", refresh);
    }

    /** setRefreshTimeout
     * @param timeout Refresh timeout.
     * @exception AttributeCannotBeAddedException ...
     */
    public void setRefreshTimeout( int timeout)
        throws AttributeCannotBeAddedException {
        // This delegates so that both overloads write "refresh_timeout". For example, 30 is stored
        // as "30". Calling both overloads sets the same attribute twice.
        final String strTimeout = String.valueOf( timeout);

        this.setRefreshTimeout( strTimeout);
    }

    /** setRefreshTimeout
     * @param timeout Refresh timeout.
     * @exception AttributeCannotBeAddedException Thrown if attribute
     * has already been set, or the parameter is not specified or null.
     */
    public void setRefreshTimeout( final String timeout)
        throws AttributeCannotBeAddedException {
        axmlDocument_.addAxmlAttribute( "refresh_timeout", timeout);
    }

    /** setMarkupHeaders
     * @param headers Markup headers of the AmlDocument.
     * @exception AttributeCannotBeAddedException Thrown if attribute
     * has already been set, or the parameter is not specified or null.
     */
    public void setMarkupHeaders( String headers)
        throws AttributeCannotBeAddedException {
        axmlDocument_.addAxmlAttribute( "markup_headers", headers);
    }

    /** getContents
     * @return String contents of the AmlDocument
     */
    public String getContents() {
        return super.getContents();
    }

    /** Returns the underlying Axml document.
     */
    public AxmlElement getAxmlElement() {
        // This returns the live document rather than a copy. Changes made through it show in this
        // AmlDocument.
        return axmlDocument_;
    }

    public String getName() {
        return "AmlDocument";
    }
}
