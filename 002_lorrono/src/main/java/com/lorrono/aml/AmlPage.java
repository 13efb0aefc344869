/*
 * Builds a page by wrapping one AxmlPage that every method writes into. Setters store string
 * attributes on it, and the add methods append child elements built by other Aml objects. Style,
 * grid-bag layout and constraint objects are attached as extensions rather than as children.
 * Children appear in the order the add methods are called, except addAmlControlMenuAt, which
 * places a menu at a given index. Text size, horizontal alignment, booleans and integer timeouts
 * are all turned into strings before they are stored, and getAxmlElement hands the built page on
 * for processing.
 */
package com.lorrono.aml;

import com.lorrono.aml.base.AmlPageElement;
import com.lorrono.axml.AxmlBr;
import com.lorrono.axml.AxmlPage;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.exceptions.AttributeCannotBeAddedException;
import com.lorrono.exceptions.ElementCannotBeAddedException;

public class AmlPage extends AmlPageElement {
        /**
         * This is the single page that all setters and add methods write into. It is created with
         * the object, so it already exists when the constructors call setId and setTitle.
         */
        private AxmlPage axmlPage_ = new AxmlPage();

        public AmlPage() {
        }

        /**
         * The id is set before the title. Either call can throw, which would leave the page with
         * only some of its attributes.
         */
        public AmlPage(String pageid, String title) throws AttributeCannotBeAddedException {
                setId(pageid);
                setTitle(title);
        }

        public void setTitle(String title) throws AttributeCannotBeAddedException {
                axmlPage_.addAxmlAttribute("title", title);
        }

        public void setId(String pageid) throws AttributeCannotBeAddedException {
                axmlPage_.addAxmlAttribute("id", pageid);
        }

        public void setTitleColor(String titlecolor) throws AttributeCannotBeAddedException {
                axmlPage_.addAxmlAttribute("titlecolor", titlecolor);
        }

        public void setTextSize(String textsize) throws AttributeCannotBeAddedException {
                // Only "big" and "small" are kept; any other value, such as "huge", is stored as
                // "normal". A null argument throws NullPointerException from equals.
                if (textsize.equals("big") || textsize.equals("small")) {
                        axmlPage_.addAxmlAttribute("textsize", textsize);
                } else {
                        axmlPage_.addAxmlAttribute("textsize", "normal");
                }
        }

        public void setItalics(boolean flag) throws AttributeCannotBeAddedException {
                // The flag is stored as the text "true" or "false". The other boolean setters use
                // the same conversion.
                axmlPage_.addAxmlAttribute("italics", (new Boolean(flag)).toString());
        }

        public void setBold(boolean flag) throws AttributeCannotBeAddedException {
                axmlPage_.addAxmlAttribute("bold", (new Boolean(flag)).toString());
        }

        public void setUnderline(boolean flag) throws AttributeCannotBeAddedException {
                axmlPage_.addAxmlAttribute("underline", (new Boolean(flag)).toString());
        }

        public void setHalign(String halign) throws AttributeCannotBeAddedException {
                // Only "right" and "left" are kept; anything else, such as "middle", is stored as
                // "center". This differs from AmlTable.setHalign, which throws on values it does
                // not know.
                if ( (halign.equals("right")) || (halign.equals("left"))) {
                        axmlPage_.addAxmlAttribute("halign", halign);
                } else {
                        axmlPage_.addAxmlAttribute("halign", "center");
                }
        }

        public void setFont(String font) throws AttributeCannotBeAddedException {
                axmlPage_.addAxmlAttribute("font", font);
        }

        public void setBlink(boolean flag) throws AttributeCannotBeAddedException  {
                axmlPage_.addAxmlAttribute("blink", (new Boolean(flag)).toString());
        }

        public void setMarquee(boolean flag) throws AttributeCannotBeAddedException  {
                axmlPage_.addAxmlAttribute("marquee", (new Boolean(flag)).toString());
        }

        public void setAudioText(String audio_text) throws AttributeCannotBeAddedException  {
                axmlPage_.addAxmlAttribute("audio_text", audio_text);
        }

        public void setAudioTextUrl(String audio_text_url) throws AttributeCannotBeAddedException  {
                // The attribute key is "audio_text_src", not the "url" wording the method uses, so
                // readers of the page must look for that name.
                axmlPage_.addAxmlAttribute("audio_text_src", audio_text_url);
        }

        public void setCache(boolean flag) throws AttributeCannotBeAddedException  {
                axmlPage_.addAxmlAttribute("cache", (new Boolean(flag)).toString());
        }

        public void setSummaryText(String summaryText) throws AttributeCannotBeAddedException  {
                axmlPage_.addAxmlAttribute("summary", summaryText);
        }

        public void setSummaryURL(String summaryURL) throws AttributeCannotBeAddedException  {
                axmlPage_.addAxmlAttribute("summary_url",summaryURL);
        }

        public void setPreviousLabel(String previousLabel) throws AttributeCannotBeAddedException  {
                axmlPage_.addAxmlAttribute("prev_label",previousLabel);
        }

        public void setNextLabel(String nextLabel) throws AttributeCannotBeAddedException  {
                axmlPage_.addAxmlAttribute("next_label",nextLabel);
        }

        public void setMenuPosition(String menuPos) throws AttributeCannotBeAddedException  {
                axmlPage_.addAxmlAttribute("menu_pos",menuPos);
        }

        public void setCacheView(String view) throws AttributeCannotBeAddedException  {
                axmlPage_.addAxmlAttribute("cache_view",view);
        }

        /**
          * This method sets the wml_refresh attribute for this AmlPage.
          *
          * @param refresh  A URL for the application to redirect to when this page is served
          *
          * @exception      AttributeCannotBeAddedException    The attribute could not be added
          */
        /*
         * wml_refresh="url" - A url that the WAP browser should refresh to
         */
        public void setWmlRefresh(String refresh) throws AttributeCannotBeAddedException {
                axmlPage_.addAxmlAttribute("wml_refresh",refresh);
        }

        /*
         * wml_refresh_timeout="int" - A timeout amount
         */
        public void setWmlRefreshTimeout(int timeout) throws AttributeCannotBeAddedException {
                // Converts, for example, 30 to "30" and delegates, so both overloads store the
                // same attribute.
                String strTimeout = String.valueOf(timeout); 
                setWmlRefreshTimeout(strTimeout);
        }

        public void setWmlRefreshTimeout(String timeout) throws AttributeCannotBeAddedException {
                axmlPage_.addAxmlAttribute("wml_refresh_timeout",timeout);

        }


        public void addAmlPCData(AmlPCData amlpcdata) throws ElementCannotBeAddedException {
                // Places a line break before and after the text: the first through addAmlBr, the
                // second as an AxmlBr added directly to the page.
                addAmlBr(new AmlBr());
                axmlPage_.addAxmlElement(amlpcdata.getAxmlElement());
                axmlPage_.addAxmlElement(new AxmlBr());
          }

        public void addAmlChoice(AmlChoice amlchoice) throws ElementCannotBeAddedException {
                // Passes "AmlPage", the same name getName returns, to the choice when asking for
                // its element.
                axmlPage_.addAxmlElement(amlchoice.getAxmlElement("AmlPage"));
        }

        public void addAmlForm(AmlForm amlform) throws ElementCannotBeAddedException {
                axmlPage_.addAxmlElement(amlform.getAxmlElement());
        }

        public void addAmlLink(AmlLink amllink) throws ElementCannotBeAddedException {
                axmlPage_.addAxmlElement(amllink.getAxmlElement());
        }

        public void addAmlTable(AmlTable amltable) throws ElementCannotBeAddedException {
                // The table is switched before its element is added. From then on, AmlTable also
                // switches any rows added to it later.
                amltable.switchChoice();
                axmlPage_.addAxmlElement(amltable.getAxmlElement());
        }

        public void addAmlControlMenu(AmlControlMenu amlcontrolmenu) throws ElementCannotBeAddedException {
                axmlPage_.addAxmlElement(amlcontrolmenu.getAxmlElement());
        }

        public void addAmlControlMenuAt(AmlControlMenu amlcontrolmenu, int index) throws ElementCannotBeAddedException {
                // Inserts at the given index instead of appending. The index counts children that
                // have already been added.
                axmlPage_.addAxmlElementAt(amlcontrolmenu.getAxmlElement(), index);
        }

        public void addAmlContainer(AmlContainer amlContainer) throws ElementCannotBeAddedException {
        	axmlPage_.addAxmlElement(amlContainer.getAxmlElement());
        }
        
        public void addAmlStyle(AmlStyle amlStyle) throws ElementCannotBeAddedException {
        	// Styles go in as extensions of the page, not as child elements, so they take no place
        	// in the child order.
        	axmlPage_.addExtension(amlStyle.getExtensionObject());
        }

        public void addAmlGroup(AmlGroup amlGroup) throws ElementCannotBeAddedException {
        	// Gets the same preparation as a table: the group is switched before its element is
        	// taken.
        	amlGroup.switchChoice();
        	axmlPage_.addAxmlElement(amlGroup.getAxmlElement());	
        }
        
        public void addAmlText(AmlText amlText) throws ElementCannotBeAddedException {
        	axmlPage_.addAxmlElement(amlText.getAxmlElement());
        }

        public void addAmlBr(AmlBr amlBr) throws ElementCannotBeAddedException {
        	axmlPage_.addAxmlElement(amlBr.getAxmlElement());
        }
        public void addAmlImage(AmlImage amlImage) throws ElementCannotBeAddedException {
        	axmlPage_.addAxmlElement(amlImage.getAxmlElement());
        }
        public void addAmlList(AmlList amlList) throws ElementCannotBeAddedException {
        	axmlPage_.addAxmlElement(amlList.getAxmlElement());
        }

        public void addAmlSelectList(AmlSelectList amlSelectList) throws ElementCannotBeAddedException {
        	axmlPage_.addAxmlElement(amlSelectList.getAxmlElement());
        }

        public void addAmlOrderedList(AmlOrderedList amlOrderedList) throws ElementCannotBeAddedException {
        	axmlPage_.addAxmlElement(amlOrderedList.getAxmlElement());
        }
        
        public void addAmlSpace(AmlSpace amlSpace) throws ElementCannotBeAddedException {
        	axmlPage_.addAxmlElement(amlSpace.getAxmlElement());
        }
		public void addAmlGridBagLayout(AmlGridBagLayout amlGridBagLayout) throws ElementCannotBeAddedException {
			// Layout and constraint objects are added as extensions, like styles.
			axmlPage_.addExtension(amlGridBagLayout.getExtensionObject());
		}
		public void addAmlGridBagConstraints(AmlGridBagConstraints amlGridBagConstraints) throws ElementCannotBeAddedException  {
			axmlPage_.addExtension(amlGridBagConstraints.getExtensionObject());
		}

        /**
         * Returns the wrapped page itself, so attributes or children added after this call still
         * show in the returned element.
         */
        public AxmlElement getAxmlElement() {
                return axmlPage_;
        }

        /**
          * Returns the name of this element.
          * this element is to be used during processing of parse trees.
          *
          * @return             The name of this element.
          */
          public String getName() {
                return "AmlPage";
          }

         /**
          * Sets the wml_refresh attribute from a url whose type is
          * wml_refresh; other url types are ignored.
          *
          * @param url   The url
          *
          * @exception   AttributeCannotBeAddedException
          *              Invalid Argument
          */
          public void setURL(AmlURLInterface url) throws AttributeCannotBeAddedException {
                // Only urls whose type is exactly "wml_refresh" are applied; any other type leaves
                // the page unchanged without an error. Calling equals on the literal avoids a
                // NullPointerException when getType returns null.
                if ("wml_refresh".equals(url.getType())) {
                        this.setWmlRefresh(url.toString());
                }
          }
         /**
          * This is the shortcut of setWmlRefresh that takes a url as
          * an argument
          *
          * @param url   The url
          *
          * @exception   AttributeCannotBeAddedException
          *              Invalid Argument
          */
          public void setWmlRefresh(AmlURLInterface url) throws AttributeCannotBeAddedException {
                // Uses the url's toString as the refresh target whatever its type, unlike setURL.
                setWmlRefresh(url.toString());
          }
}
