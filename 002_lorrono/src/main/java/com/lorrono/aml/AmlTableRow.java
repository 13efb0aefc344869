/*
 * Builds a table row node from data and header cells and writes row attributes such as header and
 * persist. It carries the choice switch down the table: switchChoice switches the data cells
 * already present, and the flag it sets makes addAmlTableCol switch each later cell before
 * appending it, so all cells end up in the same mode.
 */
package com.lorrono.aml;

import com.lorrono.aml.base.AmlTableRowElement;
import com.lorrono.aml.base.interfaces.AmlElement;
import com.lorrono.axml.AxmlTableRow;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.exceptions.AttributeCannotBeAddedException;
import com.lorrono.exceptions.ElementCannotBeAddedException;

public class AmlTableRow extends AmlTableRowElement {

  private AxmlTableRow axmlTableRow_ = null;
  private boolean switchedChoice_ = false;

  public AmlTableRow() {
    axmlTableRow_ = new AxmlTableRow();
  }

  public AmlTableRow(AmlTableCol amlTableCol) throws ElementCannotBeAddedException {
    axmlTableRow_ = new AxmlTableRow();
    addAmlTableCol(amlTableCol);
  }

  public AmlTableRow(AmlTableHead amlTableHead) throws ElementCannotBeAddedException {
    axmlTableRow_ = new AxmlTableRow();
    addAmlTableHead(amlTableHead);
  }


  /**
   * Switching before appending keeps a late cell consistent with a row that was already switched.
   */
  public void addAmlTableCol(AmlTableCol amlTableCol) throws ElementCannotBeAddedException {
    if(switchedChoice_) {
      amlTableCol.switchChoice();        
    }
    axmlTableRow_.addAxmlElement(amlTableCol.getAxmlElement());
  }

  /**
   * Adding a header cell marks the whole row as a header; an attribute failure is rethrown as
   * ElementCannotBeAddedException naming that step.
   */
  public void addAmlTableHead(AmlTableHead amlTableHead) throws ElementCannotBeAddedException {
    axmlTableRow_.addAxmlElement(amlTableHead.getAxmlElement());
    try {
      setHeader(true);
    }
    catch (AttributeCannotBeAddedException error) {
      throw new ElementCannotBeAddedException("Error designating row as table header: " + error.getMessage());
    }
  }

  /**
   * Stored as "true" or "false".
   */
  public void setHeader(boolean doHeader) throws AttributeCannotBeAddedException {
    String boolStr = new Boolean(doHeader).toString();
    axmlTableRow_.addAxmlAttribute("header", boolStr);
  }

	public void setPersist(boolean flag) throws AttributeCannotBeAddedException {
	  axmlTableRow_.addAxmlAttribute("persist", new Boolean(flag).toString());
	}

  public AxmlElement getAxmlElement() {
    return axmlTableRow_;
  }

  /**
   * Visits the elements in the inherited elements list and switches each data cell; the flag is
   * set after the loop, so a later call does nothing.
   */
  protected void switchChoice() throws ElementCannotBeAddedException {
    if(!switchedChoice_) {
      for(int i = 0; i < elements.getNumberElements(); i++) {
        AmlElement amlElement = elements.amlElementAt(i);
        if(amlElement instanceof AmlTableCol) {
          ((AmlTableCol)amlElement).switchChoice();        
        }
      }
    }
    switchedChoice_ = true;
  }

  public void addAmlContainer(AmlContainer amlContainer) throws ElementCannotBeAddedException {
    axmlTableRow_.addAxmlElement(amlContainer.getAxmlElement());
  }

  public void addAmlStyle(AmlStyle amlStyle) throws ElementCannotBeAddedException {
    axmlTableRow_.addExtension(amlStyle.getExtensionObject());
  }

  public void addAmlOrderedLayout(AmlOrderedLayout amlOrderedLayout) throws ElementCannotBeAddedException {
    axmlTableRow_.addExtension(amlOrderedLayout.getExtensionObject());
  }

  public void addAmlOrderedConstraints(AmlOrderedConstraints amlOrderedConstraints) throws ElementCannotBeAddedException {
    axmlTableRow_.addExtension(amlOrderedConstraints.getExtensionObject());
  }

  public String getName() {
    return "AmlTableRow";
  }
}
