/*
 * Keeps a parsed XML tree as nested tables: each level maps an element name to the ordered list of
 * same-named items, and every item carries its element and its own child table. A builder grows
 * the tree with addItem or updateItem, each returning the child table for the next nesting level.
 * Slash-separated paths, with optional [n] or [predicate] steps, are walked recursively by find,
 * count and the delete methods, one table per step. Paths starting with '.' are taken relative to
 * the element chosen by setdefault, which must succeed before any such call.
 */
package com.lorrono.parsing;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

public class XMLHDOM
{
	/**
	 * Maps each element name to a Vector of XMLDOMItem in the order added; serializing and dumping
	 * walk its keys in Hashtable order, so groups of different names do not keep document order.
	 */
	public Hashtable htab; 
	public String rawXML;
	/**
	 * The element found by the last successful setdefault, or null; every '.'-prefixed path is
	 * dereferenced through it without a null check.
	 */
	public XMLDOMItem defaultDI;
	public String defaultPath;
	public XMLDOMItem parentDefaultDI;

	/**
	 * Holds the XMLElements added through addItem, in call order, so children(path) can list them
	 * in the order they were added. updateItem never adds to it; delete takes deleted ones out. It
	 * stays null until the first addItem.
	 */
	private Vector children = null;

	public XMLHDOM()
	{
		htab = new Hashtable();
	}
		
	public void setRawXML(String goo)
	{
		rawXML = goo;
	}

	public String getRawXML()
	{
		return(rawXML);
	}

	/**
	 * Writes each element as open tag, descendants, close tag; the leading empty append adds
	 * nothing.
	 */
	public String getXML()
	{
		StringBuffer xml = new StringBuffer(2048);

		xml.append("");
		getXML(xml,htab);
		return(xml.toString());
	}

	/**
	 * Serializes only the descendants of the default element, without its own tags, and gives null
	 * when no default is set.
	 */
	public String getXMLSubTree()
	{
		if(defaultDI != null)
		{
			if(defaultDI.hdom != null)
			{
				return(defaultDI.hdom.getXML());
			}
		}
		return(null);
	}

	private void getXML(StringBuffer xml, Hashtable table)
	{
		Enumeration keys;
		Vector list;
		Enumeration items;
		XMLDOMItem item;

		keys = table.keys();

		while(keys.hasMoreElements())
		{
			Object key = keys.nextElement();
			list = (Vector) table.get(key);
			items = list.elements();
			while(items.hasMoreElements())
			{
				item = (XMLDOMItem) items.nextElement();
				xml.append(item.xel.toStringElementOpen());
				getXML(xml,item.hdom.htab);
				xml.append(item.xel.toStringElementClose());
			}
		}
	}

	public void dumpDom()
	{
		domDump( htab, 0 );
	}

	/**
	 * Indents one space per nesting level, so a grandchild's tags print with two leading spaces.
	 */
	private void domDump( Hashtable table, int level )
	{
		Enumeration keys;
		Vector list;
		Enumeration items;
		XMLDOMItem item;

		keys = table.keys();

		while(keys.hasMoreElements())
		{
			Object key = keys.nextElement();

			list = (Vector) table.get(key);
			items = list.elements();
			while(items.hasMoreElements())
			{
				item = (XMLDOMItem) items.nextElement();
				String tab = "";
				for( int i=0;i<level; i++ )
				{
					tab=""+tab+" ";
				}
				System.out.println(tab+item.xel.toStringElementOpen());
				domDump( item.hdom.htab, level+1 );
				System.out.println(tab+item.xel.toStringElementClose());
			}
		}
	}
	
	private boolean isLiteralNumber(String str)
	{
		for(int i=0;i<str.length();i++)
		{
			if(Character.isDigit(str.charAt(i)) == false)
			{
				return(false);
			}
		}
		return(true);
	}

	private int evalXPath(String expr, String ename)
	{
		int i;
		int k;
		String texpr = expr.trim();
		Vector list;
		Vector list2;
		int eidx;
		XMLDOMItem item;
		String attval;
		String attname;
		String elval;
		String elname;

		if(texpr.charAt(0) == '@')
		{
			eidx = texpr.indexOf('=');
			if(eidx == -1)
			{
				System.out.println("Invalid xpath expression - missing =");
				return(0);
			}
			attname = texpr.substring(1,eidx);
			attval = texpr.substring(eidx+1,texpr.length());
			list = (Vector)htab.get(ename);
			if(list == null)
			{
				System.out.println("Xpath error - no matching element - "+ename);
				return(0);
			}
			for(i=0;i<list.size();i++)
			{
				item = (XMLDOMItem) list.elementAt(i);
				if(attval.equals(item.xel.getAttribute(attname)))
				{
					return(i);
				}
			}
			return(-1);
		}
		else if(texpr.charAt(0) == '*')
		{
			return(0);
		}
		else
		{
			eidx = texpr.indexOf('=');
			if(eidx == -1)
			{
				System.out.println("Invalid xpath expression - missing =");
				return(0);
			}
			elname = texpr.substring(0,eidx);
			elval = texpr.substring(eidx+1,texpr.length());
			list = (Vector)htab.get(ename);
			if(list == null)
			{
				System.out.println("Xpath error - no matching element - "+ename);
				return(0);
			}
			for(i=0;i<list.size();i++)
			{
				item = (XMLDOMItem) list.elementAt(i);
				list2 = (Vector)item.hdom.htab.get(elname);
				if(list2 == null)
				{
					System.out.println("Xpath error - no matching element(2) - "+ename+" - "+elname);
					continue;
				}
				else
				{
					for(k=0;k<list2.size();k++)
					{
						XMLDOMItem item2 = (XMLDOMItem) list2.elementAt(k);
						if(elval.equals(item2.xel.getData()))
						{
							return(i);
						}
					}
				}
			}
		}
		return(-1);
	}
	
	public String getElementName(Object obj)
	{
		XMLDOMItem item = (XMLDOMItem)obj;
		return(item.xel.getName());
	}
	
	private int getIndex(int eon, String name, String ename)
	{
		int sob = -1;
		int eob = -1;
		String on;

		sob = eon;
		eob = name.indexOf(']');
		if(eob==-1)
		{
			System.out.println("Invalid xpath expression - missing ] - "+name);
			return(0);
		}
		on = name.substring(sob+1,eob);
		if(isLiteralNumber(on) == true)
		{
			return(Integer.valueOf(on));
		}
		else
		{
			return(evalXPath(on, ename));
		}
	}

	/**
	 * Records the element in call order for children(), files it after any earlier same-named
	 * items, and returns the new item's child table so nested elements can be added to it.
	 */
	public XMLHDOM addItem(XMLElement xel) 
	{
		Vector list;

		if ( children == null )
		{
			children = new Vector();
		}

		children.addElement( xel );

		list = (Vector) htab.get(xel.getName());

		if(list == null) 
		{
			list = new Vector();
			htab.put(xel.getName(), list);
		}

		XMLDOMItem item = new XMLDOMItem(xel);
		list.addElement(item);

		return(item.hdom);
	}

	/**
	 * Unlike addItem, an element already listed under its name (by XMLElement.equals) only has its
	 * element swapped, so its existing child table and descendants stay, and that table is
	 * returned.
	 */
	public XMLHDOM updateItem(XMLElement xel) 
	{
		Vector list;

		list = (Vector) htab.get(xel.getName());
		if(list == null) 
		{
			/* 
			 * There is no such element in the table.  So we
			 * just add it as you would expect.
			 */
			list = new Vector();
			htab.put(xel.getName(), list);
		}
		else
		{
			/* 
			 * There is at least one element in the table, so 
			 * check to see it the new element is already in the
			 * list.   If it is, then we replace the old one with the
			 * updated one.
			 */
			Enumeration e = list.elements();
			XMLDOMItem di;
			while(e.hasMoreElements())
			{
				di = (XMLDOMItem)e.nextElement();
				if(di.xel.equals(xel))
				{
					di.xel = xel;
					return(di.hdom);
				}
			}
		}

		XMLDOMItem item = new XMLDOMItem(xel);
		list.addElement(item);

		return(item.hdom);
	}

	/*
	 * Find the last element in a deep traversal.
	 */ 
	private XMLDOMItem find(StringTokenizer st, Vector prev)
	{
		XMLDOMItem item = null;
		String cname;
		int eon;
		int idx = 0;
		String nname;

		if(st.hasMoreTokens() == true)
		{
			nname = st.nextToken();

			if((eon = nname.indexOf('[')) != -1)
			{
				cname = nname.substring(0,eon);
				idx = getIndex(eon, nname, cname);
			}
			else
			{
				cname = nname;
				idx = 0;
			}
			// A predicate that matched nothing ends the walk with null.
			if(idx == -1)
			{
				return(null);
			}

			Vector list = null;
			
			// '*' reuses the first item of the list passed in by the previous step instead of
			// looking a name up here; that item's name list in this table becomes prev for the
			// next step.
			if(cname.charAt(0)=='*')
			{
				item = (XMLDOMItem) prev.elementAt(0);
				list = (Vector) htab.get(item.xel.name);
			}
			else
			{
				list = (Vector) htab.get(cname);
				if(list == null)
				{
					return(null);
				}
				// An index past the end of the list yields null rather than an exception.
				try
				{
					item = (XMLDOMItem) list.elementAt(idx);
				}
				catch(ArrayIndexOutOfBoundsException e)
				{
					// Array index out of bounds 
					return(null);
				}
			}
			if(st.hasMoreTokens() == true)
			{
				/*
				 * There are more tokens, so this item is a real node
				 * in the tree and we must recurse again using the
				 * new HashTable in the item.
				 */
				item = item.hdom.find(st, list);
				return(item);
			}
			else
			{
				/*
				 * There are no more tokens, so this item is the potentially the terminal
				 * element in the tree we are seeking. 
				 */
				return(item);
			}
		}
		else
		{
			return(null);
		}
	}

	/*
	 * XPath support
	 */

	private int findTrailingAttrSymbol(String path)
	{
		// Scans back only through the last path step, stopping at '/' or ']', so "a/b@id" gives 3
		// while the '@' inside "a/b[@id=7]" is never reached and gives -1.
		int s = path.length()-1;
		while((s >= 0) && (path.charAt(s) != '/') && (path.charAt(s) != ']'))
		{
			if(path.charAt(s) == '@')
			{
				return(s);
			}
			s--;
		}
		return(-1);
	}
	
	public String resolve(String path)
	{
		StringTokenizer st;
		String npath;
		String atspec;
		XMLDOMItem item;
		int idx;

		if(path.charAt(0) == '.')
		{
			defaultDI.hdom.parentDefaultDI = defaultDI;
			return(defaultDI.hdom.resolve(path.substring(1,path.length())));
		}

		if((idx = findTrailingAttrSymbol(path)) != -1)
		{
			npath = path.substring(0,idx);
			atspec = path.substring(idx+1,path.length());
			st = new StringTokenizer(npath,"/");
			// Only a relative "./@name" leaves npath as "/", which reads the attribute of the
			// default element recorded in parentDefaultDI.
			if(npath.equals("/"))
			{
				if((atspec != null) && (parentDefaultDI != null))
				{
					return(parentDefaultDI.xel.getAttribute(atspec));
				}
			}
			else
			{
				item = find(st, null);
				if(item != null)
				{
					if(atspec != null)
					{
						return(item.xel.getAttribute(atspec));
					}
				}
			}
		}
		else
		{
			st = new StringTokenizer(path,"/");
			item = find(st, null);
			if(item != null)
			{
				return(item.xel.getData());
			}
		}
		return(null);
	}
	
	/**
	 * Falls back to defaultValue only when nothing is found; found data is trimmed.
	 */
	public String resolve( String path, String defaultValue )
	{
		String data = resolve( path );

		if( null == data ) { return( defaultValue ); }

		return( data.trim() );
	}

	/**
	 * Same as the two-argument form with "" as the default.
	 */
	public String resolveEx( String path )
	{
		String data = resolve( path );

		if( null == data ) { return( "" ); }

		return( data.trim() );
	}

	/**
	 * "/" clears the default; any other path must lead to an element, else null is returned and
	 * defaultDI is left null while defaultPath keeps its earlier value.
	 */
	public String setdefault(String path)
	{
		StringTokenizer st;

		if(path.equals("/"))
		{
			defaultDI = null;
			defaultPath = null;
			parentDefaultDI = null;
			return(path);
		}

		st = new StringTokenizer(path,"/");
		defaultDI = find(st, null);
		if(defaultDI != null)
		{
			defaultPath = path;
			return(path);
		}
		else
		{
			return(null);
		}
	}

	public String getdefault()
	{
		return(defaultPath);
	}

	/**
	 * Counts all same-named siblings at the last step, ignoring any index there; earlier steps
	 * choose one item each, a plain name meaning position 0. A missing name or failed predicate
	 * gives 0, an empty path -1. For "lib/book" it is the number of book items under the first
	 * lib.
	 */
	private int count(StringTokenizer st)
	{
		String cname;
		int eon;
		int idx = 0;
		String nname;

		if(st.hasMoreTokens() == true)
		{
			nname = st.nextToken();

			if((eon = nname.indexOf('[')) != -1)
			{
				cname = nname.substring(0,eon);
				idx = getIndex(eon, nname, cname);
			}
			else
			{
				cname = nname;
				idx = 0;
			}
			if(idx == -1)
			{
				return(0);
			}
			Vector list = (Vector) htab.get(cname);
			if(list == null)
			{
				return(0);
			}
			if(st.hasMoreTokens() == true)
			{
				XMLDOMItem item = (XMLDOMItem) list.elementAt(idx);
				return(item.hdom.count(st));
			}
			else
			{
				return(list.size());
			}
		}
		else
		{
			return(-1);
		}
	}

	public int count(String path)
	{
		StringTokenizer st;
		
		if(path.charAt(0) == '.')
		{
			return(defaultDI.hdom.count(path.substring(1,path.length())));
		}
		st = new StringTokenizer(path,"/");
		return(count(st));
	}

	/*
	 * Takes the deleted siblings out of children: every one in list, or only the one at idx.
	 */
	private void dropChildren(Vector list, int idx, boolean removeAll)
	{
		// Vector.removeElement drops the first equal element; the null test covers tables where
		// addItem was never called.
		for(int i = list.size() - 1; (children != null) && (i >= 0); i--)
		{
			if(removeAll || (i == idx))
			{
				children.removeElement(((XMLDOMItem) list.elementAt(i)).xel);
			}
		}
	}

	/**
	 * A plain final step removes the whole name entry, so every same-named sibling goes; an
	 * indexed final step removes only that item and shifts later ones down. dropChildren runs
	 * before removeElementAt because removing first would shift the list it reads.
	 */
	private boolean deleteRelative(StringTokenizer st, Hashtable parent)
	{
		String cname;
		int eon;
		int idx = 0;
		String nname;
		boolean removeAll = false;

		if(st.hasMoreTokens() == true)
		{
			nname = st.nextToken();

			if((eon = nname.indexOf('[')) != -1)
			{
				cname = nname.substring(0,eon);
				idx = getIndex(eon, nname, cname);
			}
			else
			{
				cname = nname;
				idx = 0;
				removeAll = true;
			}
			if(idx == -1)
			{
				return(false);
			}
			Vector list = (Vector) htab.get(cname);
			if(list == null)
			{
				return(false);
			}
			if(st.hasMoreTokens() == true)
			{
				XMLDOMItem item = (XMLDOMItem) list.elementAt(idx);
				return(item.hdom.deleteRelative(st, htab));
			}
			else
			{
				dropChildren(list, idx, removeAll);
				if(removeAll)
				{
					htab.remove(cname);
				}
				else
				{
					list.removeElementAt(idx);
				}
				return(true);
			}
		}
		else
		{
			return(false);
		}
	}

	/**
	 * Same walk as deleteRelative from this table: "lib/book" removes every book under the first
	 * lib, "lib/book[1]" only the second one.
	 */
	private boolean deleteAbsolute(StringTokenizer st)
	{
		String cname;
		int eon;
		int idx = 0;
		String nname;
		boolean removeAll = false;

		if(st.hasMoreTokens() == true)
		{
			nname = st.nextToken();

			if((eon = nname.indexOf('[')) != -1)
			{
				cname = nname.substring(0,eon);
				idx = getIndex(eon, nname, cname);
			}
			else
			{
				cname = nname;
				idx = 0;
				removeAll = true;
			}
			if(idx == -1)
			{
				return(false);
			}
			Vector list = (Vector) htab.get(cname);
			if(list == null)
			{
				return(false);
			}
			if(st.hasMoreTokens() == true)
			{
				XMLDOMItem item = (XMLDOMItem) list.elementAt(idx);
				return(item.hdom.deleteAbsolute(st));
			}
			else
			{
				dropChildren(list, idx, removeAll);
				if(removeAll)
				{
					htab.remove(cname);
				}
				else
				{
					list.removeElementAt(idx);
				}
				return(true);
			}
		}
		else
		{
			return(false);
		}
	}

	/**
	 * Returns true only when something was removed; a '.' prefix deletes below the default
	 * element.
	 */
	public boolean delete(String path)
	{
		StringTokenizer st;
		String rpath;

		if(path.charAt(0) == '.')
		{
			rpath = path.substring(1,path.length());
			st = new StringTokenizer(rpath,"/");
			return(defaultDI.hdom.deleteRelative(st, htab));
		}
		st = new StringTokenizer(path,"/");
		return(deleteAbsolute(st));
	}
	
	/**
	 * Lists the found element's children in addItem order; null when the path finds nothing or
	 * that element never had addItem called.
	 */
	public Enumeration children(String path)
	{
		StringTokenizer st;
		XMLDOMItem item;

		if(path.charAt(0) == '.')
		{
			return(defaultDI.hdom.children(path.substring(1,path.length())));
		}
		st = new StringTokenizer(path,"/");
		item = find(st, null);
		if((item != null) && (item.hdom.children != null))
		{
			return(item.hdom.children.elements());
		}
		return(null);
	}

	/**
	 * Lists the found element's child names, one per distinct name, in Hashtable key order.
	 */
	public Enumeration elements(String path)
	{
		StringTokenizer st;
		XMLDOMItem item;

		if(path.charAt(0) == '.')
		{
			return(defaultDI.hdom.elements(path.substring(1,path.length())));
		}
		st = new StringTokenizer(path,"/");
		item = find(st, null);
		if(item != null)
		{
			return(item.hdom.htab.keys());
		}
		return(null);
	}

	/*
	 * Called on a HDOM node returned from a find(), it returns
	 * the name of all of the sub-children.
	 */ 
	public Enumeration elements()
	{
		return(htab.keys());
	}

	public String toString()
	{
		return(htab.toString());
	}
}
