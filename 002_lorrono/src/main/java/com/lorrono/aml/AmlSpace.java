/*
 * Produces a run of non-breaking spaces as a text element. The size becomes that many "&nbsp;"
 * entities, stored on one wrapped AxmlText with encoding switched off. A new instance starts at
 * size 1, and each later setSize call writes both attributes again. Containers become child
 * elements of that text, while styles and constraints are attached to it as extensions.
 */
package com.lorrono.aml;

import com.lorrono.aml.base.AmlSpaceElement;
import com.lorrono.axml.AxmlText;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.exceptions.AttributeCannotBeAddedException;
import com.lorrono.exceptions.ElementCannotBeAddedException;

public class AmlSpace extends AmlSpaceElement {
			private AxmlText axmlText_ = new AxmlText();

						public AmlSpace() {
							 // The constructor declares no exception, so any failure while setting
							 // the default size of 1 is dropped and the object is still created.
							 try {
								 setSize("1");
							 } catch (AttributeCannotBeAddedException ae) {
							 }
						}
						
						public void setSize(String size) throws AttributeCannotBeAddedException {
							try {
								// Parses decimal text, so "2" gives two entities. Text that is not
								// an integer, such as "two", is reported as
								// AttributeCannotBeAddedException instead of
								// NumberFormatException.
								setSize(Integer.parseInt(size));
							} catch (NumberFormatException ne) {
								throw new AttributeCannotBeAddedException("Illegal argument. Argument must be a number");
							}
							
						}
						
						// Renders the space as unencoded "&nbsp;" entities, one per unit of size
						public void setSize(int size) throws AttributeCannotBeAddedException {
								// For example, size 3 gives "&nbsp;&nbsp;&nbsp;". Zero or a
								// negative size gives empty text.
								StringBuffer sb = new StringBuffer("");
								for( int i = 0 ; i < size ; i ++ ){
										sb.append("&nbsp;");
								}

								// Written on every call, so the entities are kept as markup rather
								// than escaped text.
								axmlText_.addAxmlAttribute("encode", "false");				
								axmlText_.addAxmlAttribute("text", sb.toString());
						}

						public void setCache(boolean flag) throws AttributeCannotBeAddedException  {
								axmlText_.addAxmlAttribute("cache", (new Boolean(flag)).toString());
						}	
						
						public void setPersist(boolean flag) throws AttributeCannotBeAddedException  {
								axmlText_.addAxmlAttribute("persist", (new Boolean(flag)).toString());
						}	

						public void addAmlContainer(AmlContainer amlContainer) throws ElementCannotBeAddedException {
								// Containers are nested as child elements of the text, unlike the
								// styles and constraints below, which are extensions.
								axmlText_.addAxmlElement(amlContainer.getAxmlElement());
						}
						
						public void addAmlStyle(AmlStyle amlStyle) throws ElementCannotBeAddedException {
								axmlText_.addExtension(amlStyle.getExtensionObject());
						}
						
						public AxmlElement getAxmlElement() {
								return axmlText_;
						}

						public void addAmlOrderedConstraints(AmlOrderedConstraints amlOrderedConstraints) throws ElementCannotBeAddedException {
							axmlText_.addExtension(amlOrderedConstraints.getExtensionObject());
						}
						
						public void addAmlGridBagConstraints(AmlGridBagConstraints amlGridBagConstraints) throws ElementCannotBeAddedException {
							axmlText_.addExtension(amlGridBagConstraints.getExtensionObject());
						}
						/**
						  * Returns the name of this element.
						  * this element is to be used during processing of parse trees.
						  *
						  * @return             The name of this element.
						  */
						  public String getName() {
							return "AmlSpace";
						  }

}
