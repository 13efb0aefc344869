/*
 * Holds the details of one jar, its file, a proprietary flag, a name and a description, and
 * converts them to and from a JarDetails XML element. fromXMLElement reads the File, Proprietary,
 * Name and Description child texts, and toXMLElement writes them back, leaving out values that are
 * not set. Equality and hash code use only the file's path string.
 */
package com.lorrono.tools.util;

import com.lorrono.tools.ToolsUtilities;
import com.lorrono.tools.xml.DefaultDOMXMLable;
import com.lorrono.tools.xml.XMLUtilities;

import java.io.File;
import java.io.Serializable;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/*
** JarDetails
**
*/


public class JarDetails extends DefaultDOMXMLable implements Serializable {
	public static final String JAR_DETAILS_TAG = "JarDetails";
	public static final String FILE_TAG = "File";
	public static final String PROPRIETARY_TAG = "Proprietary";
	public static final String NAME_TAG = "Name";
	public static final String DESCRIPTION_TAG = "Description";

	private File file;
	private boolean proprietary;
	private String name;
	private String description;

	public JarDetails() {
		this.proprietary = true;
	}

	public JarDetails(File file) {
		// The name defaults to the file's own name, and a null file gives a null name instead of a
		// NullPointerException.
		this(file, true, file != null ? file.getName() : null);
	}

	public JarDetails(File file, boolean proprietary) {
		this(file, proprietary, file != null ? file.getName() : null);
	}

	public JarDetails(File file, boolean proprietary, String name) {
		this.file = file;
		this.proprietary = proprietary;
		this.name = name;
	}

	public JarDetails(Element element) {
		super(element);
	}

	public String getDescription() {
		return this.description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public File getFile() {
		return this.file;
	}

	public void setFile(File file) {
		this.file = file;
	}

	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public boolean isProprietary() {
		return this.proprietary;
	}

	public void setProprietary(boolean proprietary) {
		this.proprietary = proprietary;
	}

	public void fromXMLElement(Element element) {
			// Every field is reset first, so if no JarDetails element is found the object is left
			// with null fields and proprietary true, not with earlier values.
			this.file = null;
			this.name = null;
			this.description = null;

			this.proprietary = true;		// proprietary by default

			if (element != null) {
				if (!JAR_DETAILS_TAG.equals(element.getTagName())) {
				element = XMLUtilities.getFirstMatch(element, JAR_DETAILS_TAG);
			}

			if (element != null && JAR_DETAILS_TAG.equals(element.getTagName())) {
					String fileString = XMLUtilities.getPCData(element, FILE_TAG);
					if (fileString != null) {
						this.file = new File(fileString);
					}

					// Boolean.valueOf gives true only for the text "true", ignoring case, so any
					// other text, or none, sets proprietary to false and overrides the true set
					// above.
					this.proprietary = Boolean.valueOf(XMLUtilities.getPCData(element, PROPRIETARY_TAG)).booleanValue();

					this.name = XMLUtilities.getPCData(element, NAME_TAG);
					this.description = XMLUtilities.getPCData(element, DESCRIPTION_TAG);
				}
			}
	}

	public Element toXMLElement(Document doc) {
		Element element = doc.createElement(JAR_DETAILS_TAG);

		if (this.file != null) {
			XMLUtilities.createPCData(doc, element, FILE_TAG, this.file.toString());
		}

		// Only a true flag is written, and a missing Proprietary tag reads back as false, so both
		// values survive a round trip.
		if (this.proprietary) {
				XMLUtilities.createPCData(doc, element, PROPRIETARY_TAG, String.valueOf(this.proprietary));
			}

		if (this.name != null) {
				XMLUtilities.createPCData(doc, element, NAME_TAG, this.name);
			}

		if (this.description != null) {
			XMLUtilities.createPCData(doc, element, DESCRIPTION_TAG, this.description);
		}

		return(element);
	}

	public boolean equals(Object item) {
			// by default, 2 JarDetails are equal if they contain the same file
		boolean equals = false;

		if (item instanceof JarDetails) {
			JarDetails jar = (JarDetails)item;

			// Files are compared by their path strings, so two entries for lib/a.jar with
			// different names or flags are equal.
			if (ToolsUtilities.objectEquals(jar.getFile() != null ? jar.getFile().toString() : null, getFile() != null ? getFile().toString() : null)) {
				equals = true;
			}
		}

		return(equals);
	}

	public int hashCode() {
		// Hashes the same path string that equals compares, and a null file gives 0.
		return(getFile() != null ? getFile().toString().hashCode() : 0);
	}
}
