package com.lorrono.util;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
* Params This is a collection of HTTP name value parameters.
* It can augment the paramaters of a URL. You can compose
* a URL using this class's composeURL () method!
*/
public class Params {

	private Hashtable hash;

	/*****
	** PUBLIC CONSTUCTOR
	*************/
	public Params () {
		hash = new Hashtable ();
	} // end Params()

	/**
	 * The given table is used directly, not copied, so changes show through both references.
	 */
	public Params (Hashtable hash) {
		this.hash = hash;
	} // end Params()


	/*****
	** Public Methdos
	*************/

	/**
	 * Add values using the default setting of not appending
	 * also just puts the param into Hashtable, replacing any
	 * existing value.
	 * @param param Paramter name
	 * @param value Parameter Value
	 */
	public void add (String param,String value) {
		add(param,value,false);
	} // end add ()


	/**<br>
	** Add values as an HTTP array.
	* ie: MediaType=text/x-sl, text/x-sl+deck, text/x-sl+card, text/vnd.wap.wml
	@param param The name value of the parameter
	@param values An array of strings to which make up the value.
	*/
	public void add (String param,String[] values) {
		add(param,values,false);
	} // end add ()

	/**<br>
	** Add values using append flag.
	@param param The name value of the parameter
	@param value value as a string
	@param append Flag defines if value is appended to previous existing params.
	*/
	public void add (String param,String value, boolean append) {
		// Without append, any earlier value is replaced. With append, an existing single String is
		// turned into a Vector holding both values.
		Object val = value;
		if (append) {
			// When a Vector is already stored, getObj returns that same Vector, so the new value
			// is added to it in place.
			Vector v  = getObj(param);
			v.addElement(value);
			val = v;
		} // if
		putObj(param,val);
	} // end add ()


	/**<br>
	** Fill Vector with the contents of String Array.
	@param v Vetor to be filld
	@param values string array to be filled with.
	*/
	private void fillVec (Vector v, String[] values) {
		int length = values.length;
		for (int i = 0; i < length; i++) {
			v.addElement(values[i]);
		} // for
	} // end fillVec ()

	/**<br>
	** Add values as an HTTP array, and append previous existing params.
	* ie: MediaType=text/x-sl, text/x-sl+deck, text/x-sl+card, text/vnd.wap.wml
	@param param The name value of the parameter
	@param values An array of strings to which make up the value.
	@param append Flag defines if value is appended to previous existing params.
	*/
	public void add (String param,String[] values, boolean append) {
		Object val = values;
		// Without append, the array replaces earlier values. An empty array removes the parameter,
		// and a one-element array is stored as a plain String.
		Vector v = new Vector ();
		if (append)
			v = getObj(param);
		fillVec(v,values);
		val = v;
		putObj(param,val);
	} // end add ()

	/**
	** Puts an object into hash using working String or Vector.
	@param param The name value of the parameter
	@param value the value
	*/
	private void putObj (String param, Object value) {
		// Storage rule: one value is kept as a String, several as a Vector, and none removes the
		// parameter. Values of any other type are not stored.
		if (value instanceof String) {
			hash.put(param,value);
		} // if
		else if (value instanceof Vector) {
			Vector values = (Vector) value;
			int length = values.size();
			if (length >= 1) {
				if (length == 1)
					hash.put(param,values.elementAt(0));
				else
					hash.put(param,values);
			} // if
			else if (length == 0) {
				remove (param);
			} // else if
		}
	} // end putObj ()

	/**
	** Retrieve value set for param as a vector,even if there is
	** only one value set to param. Also will create empty vector
	** if none exists!
	@param param The name value of the parameter
	*/
	private Vector getObj (String param) {
		Vector v = new Vector ();
		Object val = hash.get(param);
		if (val != null) {
			// A stored value that is neither String nor Vector gives an empty Vector here.
			if (val instanceof String)
				v.addElement(val);
			else if (val instanceof Vector)
				v = (Vector) val;
		} // if
		return v;
	} // end getObj ()


	/**
	* Remove parameter and all its values.
	@param param The name value of the parameter
	*/
	public void remove (String param) {
		hash.remove(param);
	} // end remove ()


	/**
	* Remove one value from parameter.
	* Will remove whole param if the removed value was its only one.
	* Will remove only one value if found.
	@param param The name value of the parameter
	*/
	public void remove (String param, String value) {
		Object val = hash.get(param);
		if (val != null) {
			if (val instanceof String) {
				String invalue = (String) val;
				if (invalue.equals(value))
					hash.remove(param);
			} // if
			else if (val instanceof Vector) {
				Vector values = (Vector) val;
				// Only the first equal value is removed. A Vector left with one value stays a
				// Vector.
				values.remove(value);
				if (values.size() == 0)
					remove(param);
			} // else
		} // if
	} // end remove ()

	/**
	* Getter for url paramaters; multiple values are joined with ';'.
	* @return String query url.
	*/
	public String composeURL () {
		// Pairs come in table order, not insertion order, and values are written as stored. For
		// example, a="1" and b=["x","y"] give "a=1&b=x;y" in one of the two orders.
		StringBuffer tmpSB = new StringBuffer ("");
		Enumeration keys = hash.keys ();
		while (keys.hasMoreElements ()) {
			String paramName = (String) keys.nextElement ();
			String paramValue = null;
			Object paramVal = hash.get (paramName);
			if (paramVal instanceof String)
				paramValue = (String) paramVal;
			else if (paramVal instanceof Vector) {
				Vector paramValues = (Vector) paramVal;
				int length = paramValues.size ();
				StringBuffer paramValBuf = null;
				boolean first = true;
				for (int i = 0; i < length; i++) {
					String inparamVal = (String) paramValues.elementAt(i);
					if (!first)
						paramValBuf.append (";");
				    else {
						paramValBuf = new StringBuffer ("");
						first = false;
					} // else
					paramValBuf.append (inparamVal);
				} // for
				if (paramValBuf != null)
					paramValue = paramValBuf.toString ();
			} // else
			tmpSB.append (paramName);
			tmpSB.append ("=");
			tmpSB.append (paramValue);
			// "&" goes only between pairs, never at the end.
			if (keys.hasMoreElements ())
				tmpSB.append ("&");
		} // while
		return tmpSB.toString ();
	} // end composeURL ()


	/**
	* Getter the hashmap.
	*/
	public Hashtable getHash () {
		return hash;
	} // end get
} // end Params
