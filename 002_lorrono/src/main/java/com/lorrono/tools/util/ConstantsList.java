package com.lorrono.tools.util;

import com.lorrono.tools.xml.DefaultDOMXMLable;
import com.lorrono.tools.xml.XMLUtilities;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * A list of constants of any type.  You can stream a list of
 * constants into memory, and out to XML.  Fed by
 * the com.lorrono.tools.util.ConstantsPopulator.
 */
public
class ConstantsList
	extends DefaultDOMXMLable {
	// ******************************
	// DTD and Tag data support
	// ******************************
	public static final String CONSTANTS_LIST_TAG = "ConstantsList";
	public static final String CONSTANT_ITEM_TAG = "ConstantItem";

	// ******************************
	// Instance variables
	// ******************************

	private List constants;

	// ******************************
	// Constructors
	// ******************************

	public ConstantsList() {
		super();

		initialize();
	}

	/**
	 * Initializes the important stuff
	 */
	protected void initialize() {
		// lazy instantiation on List
		if (this.constants == null) {
			// An existing list is cleared in place, so a list handed to setConstants is emptied by
			// the caller's own reference too.
			this.constants = new ArrayList();
		} else {
			this.constants.clear();
		}
	}

	public ConstantsList(Element pData) {
		super(pData);
	}

	// ******************************
	// Properties Interfaces
	// ******************************

	/**
	 * Returns the actual constants that this guy might contain.
	 */
	public List getConstants() {
		// Defensive copy
		return new ArrayList(this.constants);
	}

	/**
	 * Membership uses the elements' equals.
	 */
	public boolean contains(Object pObject) {
		return this.constants.contains(pObject);
	}

	public void addConstant(Object pObject) {
		this.constants.add(pObject);
	}

	/**
	 * The list is kept by reference, not copied, so the caller's later changes show here. Null is
	 * rejected so the other methods never see a null list.
	 */
	public void setConstants(List pList) {
		// setConstants(List) can not use null as a value.
		if (pList == null) {
			throw new IllegalArgumentException(getClass().getName() +
				" : You can not use NULL as a list of constants!");
		}

		this.constants = pList;
	}

	// ******************************
	// Interface: XMLable
	// ******************************

	public void fromXMLElement(Element pData) {
		// set up the array
		initialize();

		Element theData = pData;
		if (theData != null) {
			// Unlike the other loaders, no parent search is done: only a ConstantsList element
			// itself is read, and anything else leaves the list empty.
			if (!CONSTANTS_LIST_TAG.equals(theData.getTagName())) {
				// not a constants list, nothing to load
				theData = null;
			}

			if ((theData != null) && (CONSTANTS_LIST_TAG.equals(theData.getTagName()))) {
				String currentReflect;

				// using an iterator to navigate the data
				Iterator currentChildren =
										  XMLUtilities.getMatchingChildren(theData, CONSTANT_ITEM_TAG).iterator();
				while (currentChildren.hasNext()) {
					// will load this guy
					Element currentChild = (Element) currentChildren.next();

					// will load the text
					currentReflect =
										XMLUtilities.getPCData(currentChild);

					// handle with a ConstantsPopulator to create the object
					Object newObject =
										ConstantsPopulator.getObjectFromReflectString(currentReflect, true);

					// Items whose text gives no object are dropped silently, so a load can return
					// fewer items than were written.
					if (newObject != null) {
						this.constants.add(newObject);
					}
				}
			}
		}
	}

	public Element toXMLElement(Document pDocument) {
		// create the result
		Element result = pDocument.createElement(CONSTANTS_LIST_TAG);

		// Items are written in list order.
		Iterator theConsts = this.constants.iterator();
		while (theConsts.hasNext()) {
			String currentConst = null;
			try {
				currentConst =
								  ConstantsPopulator.getReflectString(theConsts.next());
			} catch (IllegalArgumentException noField) {
				// no public field holds this item
			}
			// Constants with no reflect string are skipped, so writing can also lose items.
			if (currentConst != null) {
				// append a child string
				Element currentItemElement = pDocument.createElement(CONSTANT_ITEM_TAG);
				XMLUtilities.setPCData(pDocument, currentItemElement, currentConst);
				result.appendChild(currentItemElement);
			}
		}

		return result;
	}
}
