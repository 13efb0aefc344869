package com.lorrono.util;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
* This class will create a Nested Hashtables using Vectors as the
* path keys. So if you need to store something like foo->bar->foobar
* you would just use the NestedHash class as
* NestedHash nhash = new NestedHash();
* nhash.put(foo,bar,foobar);
*/
public class NestedHash
{
	/**
	 * Each level is a Hashtable keyed by one path element, and the last key maps to the stored
	 * value.
	 */
	Hashtable container;

	/*****
	** PUBLIC CONSTUCTOR
	*************/
	public NestedHash () {
		container = new Hashtable ();
	} // end NestedHash ()


	/*****
	** PUBLIC METHODS
	*************/

	/**
	 * Add new hash entry
	 * @param k1 Hash key
	 * @param v1 Hash value
	 */
	public void put(Object k1,Object v1)
	{
		Vector v = new Vector();
		v.addElement(k1);
		v.addElement(v1);
		// The last element is the value and the ones before it are the path.
		put(v);
	} // end put

	/**
	 * Add new hash entry
	 * @param k1,k2 Hash keys
	 * @param v1 Hash value
	 */
	public void put(Object k1,Object k2,Object v1)
	{
		Vector v = new Vector();
		v.addElement(k1);
		v.addElement(k2);
		v.addElement(v1);
		put(v);
	} // end put

	/**
	 * Add new hash entry
	 * @param k1,k2,k3 Hash keys
	 * @param v1 Hash value
	 */
	public void put(Object k1,Object k2,Object k3,Object v1)
	{
		Vector v = new Vector();
		v.addElement(k1);
		v.addElement(k2);
		v.addElement(k3);
		v.addElement(v1);
		put(v);
	} // end put

	/**
	 * get hash value at specific key
	 * @param k1 key for object
	 */
	public Object get(Object k1)
	{
		Vector v = new Vector();
		v.addElement(k1);
		return get(v);
	} // end get


	/**
	 * get hash value at specific keys
	 * @param k1 the first key for object
	 * @param k2 the second key for object
	 */
	public Object get(Object k1,Object k2)
	{
		Vector v = new Vector();
		v.addElement(k1);
		v.addElement(k2);

		return get(v);
	} // end get

	/**
	 * get hash value at specific keys
	 * @param k1 the first key for object
	 * @param k2 the second key for object
	 * @param k3 the third key for object
	 */
	public Object get(Object k1,Object k2,Object k3)
	{
		Vector v = new Vector();
		v.addElement(k1);
		v.addElement(k2);
		v.addElement(k3);

		return get(v);
	} // end get

	/**
	 * Add new hash entry
	 * @param tokens Vector of hash key and the value for example
	 * <br><br>
	 * Vector v = new Vector();<br>
	 * v.addElement("foo");<br>
	 * v.addElement("bar");<br>
	 * v.addElement("foobar");<br>
	 * put(v);<br>
	 * <br>
	 * gives the hash of "foo" -> "bar" -> "foobar"
	 */
	public void put(Vector tokens)
	{
		// The vector is consumed. Leading keys are removed as the path is walked, so the caller
		// should not reuse it.
		put(container,tokens);
	} // end put

	/**
	 * Get hash value using Vector of keys.
	 * @param tokens Vector of hash key and the value for example
	 * <br><br>
	 * Vector v = new Vector();<br>
	 * v.addElement("foo");<br>
	 * v.addElement("bar");<br>
	 * Object obj = get(v);<br>
	 * <br>
	 * gives back "foobar"
	 */
	public Object get(Vector tokens)
	{
		// The vector is consumed here too, down to its last key.
		return get(container,tokens);
	} // end get

	/**
	 * Use the the toString method of the contained hashtable.
	 * @return String containing the contents of the contained hashtable
	 */
	public String toString()
	{
		return container.toString();
	} // end

	/*****
	** PRIVATE METHODS
	*************/


	/**
	** Get the first key
	 * @param hash Hashtable to retrieve first key
	 */
	private Object firstKey(Hashtable hash)
	{
		Object key = null;
		Enumeration e = hash.keys();
		if (e.hasMoreElements())
			key = e.nextElement();

		return key;
	} // end firstKey

	/**
	** Get the next hash in the current hash
	 * @param curr Hashtable to retrieve next hash
	 * @param token hash key
	 */
	private Hashtable getHash(Hashtable curr,Object token)
	{
		return getHash(curr,token,false);
	} // end getHash

	/**
	** Get the next hash in the current hash
	 * @param curr Hashtable to retrieve next hash
	 * @param token hash key
	 * @param overwrite Boolean flag to override hashentry or not.
	 */

	private Hashtable getHash(Hashtable curr, Object token,boolean overwrite)
	{
		// A null token means whichever key the table enumerates first, which is not a fixed
		// choice.
		if (token == null)
			token = firstKey(curr);
		Object ohash = curr.get(token);
		Hashtable hash = null;
		// A missing entry is always replaced by a new empty table, even on lookups, so get on an
		// absent path leaves empty tables behind. A plain value yields null unless overwrite is
		// set.
		if ((ohash == null) || (ohash instanceof Hashtable)) {
			hash = (Hashtable) ohash;
			overwrite = true;
		} // if

		if (overwrite && (hash == null)){
			hash = new Hashtable();
			curr.put(token,hash);
		} // end if

		return hash;
	} // end getHash

	/**
	 * Store the last element of keys at the path given by the other keys
	 * @param currHash Hashtable
	 * @param keys vector of keys
	 */
	private void put(Hashtable currHash,Vector keys)
	{
		int length = keys.size();
		if (length > 0) {
			Object token = keys.elementAt(0);
			if (length > 2) {
				// overwrite replaces a plain value on the path. For example, put("a","x") followed
				// by put("a","b","c") leaves a={b=c}.
				Hashtable hash = getHash(currHash,token,true);
				keys.remove(0);
				put(hash,keys);
			} // if
			else
				if (length == 2) {
					  // Example: ["foo","bar","foobar"] ends here with the table under foo holding
					  // bar=foobar.
					  currHash.put(token,keys.elementAt(1));
				} // if
		        else
					  currHash.put(token,null);
		} // if
	} // end put ()

	/**
	 * Retrieve the value at the path given by keys
	 * @param currHash Hashtable
	 * @param keys vector of keys
	 */
	private Object get(Hashtable currHash,Vector keys)  {
		Object retToken = null;
		int length = keys.size();
		if (length > 0) {
			Object token = keys.elementAt(0);
			if (length == 1) {
				retToken = currHash.get(token);
				// A single-key lookup that hits a one-entry table returns that entry's key, not
				// the table. After put("foo","bar","foobar"), get("foo") gives "bar". Larger
				// tables are returned as is.
				if (retToken instanceof Hashtable) {
					Hashtable hash = (Hashtable) retToken;
					if (hash.size() == 1)
						retToken = firstKey(hash);
				} // if
			} // if
		    else {
				Hashtable hash = getHash(currHash,token);
				if (hash != null) {
					keys.remove(0);
					retToken = get(hash,keys);
				} // if
			} // else
		} // end if

		return retToken;
	} // end get
} // end class
