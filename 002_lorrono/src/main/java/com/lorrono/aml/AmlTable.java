/*
 * Builds a table on a wrapped AxmlTable. Rows and containers become child elements, styles,
 * layouts and constraints become extensions, and setters store attributes as strings. A one-way
 * flag records whether switchChoice has run. switchChoice applies the switch to the rows held in
 * the inherited elements collection, and addAmlTableRow applies it to each row added afterwards.
 * AmlPage calls switchChoice when the table is added to a page.
 */
package com.lorrono.aml;

import com.lorrono.aml.base.AmlTableElement;
import com.lorrono.aml.base.interfaces.AmlElement;
import com.lorrono.axml.AxmlTable;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.exceptions.AttributeCannotBeAddedException;
import com.lorrono.exceptions.ElementCannotBeAddedException;

public class AmlTable extends AmlTableElement {

	private AxmlTable axmlTable_;
	/**
	 * Starts false and is set to true only by switchChoice.
	 */
	private boolean switchedChoice_ = false;

	public AmlTable() {
		axmlTable_ = new AxmlTable();
	}
	
	public AmlTable(AmlTableRow amltablerow) throws ElementCannotBeAddedException {
        // The table must exist before addAmlTableRow runs, because that method writes into it.
        axmlTable_ = new AxmlTable();
		addAmlTableRow(amltablerow);
	}

	public void addAmlTableRow(AmlTableRow amltablerow) throws ElementCannotBeAddedException {
		// Rows added after the table was switched are switched here, because the loop in
		// switchChoice does not run a second time.
		if (switchedChoice_) amltablerow.switchChoice();
		axmlTable_.addAxmlElement(amltablerow.getAxmlElement());
	}

	public void setMaxColWidth(int width) throws AttributeCannotBeAddedException {
		// For example, a width of 20 is stored as "20". The String overload stores its text
		// unchanged.
		axmlTable_.addAxmlAttribute("maxcolwidth", (new Integer(width)).toString());
	}

	public void setMaxColWidth(String width) throws AttributeCannotBeAddedException {
		axmlTable_.addAxmlAttribute("maxcolwidth", width);
	}

	public void setColumns(int columns) throws AttributeCannotBeAddedException {
		axmlTable_.addAxmlAttribute("columns", (new Integer(columns)).toString());
	}
	
	public void setColumns(String columns) throws AttributeCannotBeAddedException {
		axmlTable_.addAxmlAttribute("columns", columns);
	}
	
	public void setBorder(int borderWidth) throws AttributeCannotBeAddedException {
		axmlTable_.addAxmlAttribute("border", (new Integer(borderWidth)).toString());
	}

	public void setBorder(String borderWidth) throws AttributeCannotBeAddedException {
		axmlTable_.addAxmlAttribute("border", borderWidth);
	}
	
	public void setCache(boolean flag) throws AttributeCannotBeAddedException  {
		axmlTable_.addAxmlAttribute("cache", (new Boolean(flag)).toString());
	}

	public void setPersist(boolean flag) throws AttributeCannotBeAddedException  {
		axmlTable_.addAxmlAttribute("persist", (new Boolean(flag)).toString());
	}

	public void setHalign(String halign) throws AttributeCannotBeAddedException {
		// Unlike AmlPage.setHalign, an unknown value is rejected with an exception and nothing is
		// stored. A null value throws NullPointerException.
		if ((halign.equals("right")) || (halign.equals("center")) || (halign.equals("left"))) {
			axmlTable_.addAxmlAttribute("halign", halign);
		} else {
			throw new AttributeCannotBeAddedException("Invalid Attr value: " + halign);
        }
	}

	public AxmlElement getAxmlElement() {
		return axmlTable_;
	}
        
    // if switchChoice has been called once, we don't need to call it again
    // for other TableRows
    protected void switchChoice() throws ElementCannotBeAddedException {
        // The loop runs only on the first call; later calls only set the flag again.
        if (!switchedChoice_) {
            // Walks the inherited elements collection and switches only the entries that are
            // AmlTableRow, skipping the rest.
            for (int i=0; i<elements.getNumberElements(); i++) {
                AmlElement amlElement = elements.amlElementAt(i);
                if (amlElement instanceof AmlTableRow) {
            	    ((AmlTableRow) amlElement).switchChoice();
                }
            }
        }
        // Set even when the loop was skipped. Because it comes after the loop, an exception from a
        // row leaves the flag false.
        switchedChoice_ = true;    		
    }

	public void addAmlContainer(AmlContainer amlContainer) throws ElementCannotBeAddedException  {
		axmlTable_.addAxmlElement(amlContainer.getAxmlElement());
	}

	/**
	 * Styles are attached as extensions of the table, not as child elements.
	 */
	public void addAmlStyle(AmlStyle amlStyle) throws ElementCannotBeAddedException {
		axmlTable_.addExtension(amlStyle.getExtensionObject());
	}
	
	public void addAmlOrderedLayout(AmlOrderedLayout amlOrderedLayout) throws ElementCannotBeAddedException {
	    axmlTable_.addExtension(amlOrderedLayout.getExtensionObject());
	}

	public void addAmlGridBagConstraints(AmlGridBagConstraints amlGridBagConstraints) throws ElementCannotBeAddedException {
		axmlTable_.addExtension(amlGridBagConstraints.getExtensionObject());
	}

	/**
	  * Returns the name of this element.
	  * this element is to be used during processing of parse trees.
	  *
	  * @return             The name of this element.
	  */
	  public String getName() {
		return "AmlTable";
	  }
}
