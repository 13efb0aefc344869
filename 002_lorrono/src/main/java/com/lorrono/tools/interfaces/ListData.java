/*
 * Declares a getter returning the data as a List and a setter accepting any Collection.
 */
package com.lorrono.tools.interfaces;

import java.util.Collection;
import java.util.List;

public interface ListData
{
	public List getListData();
	
	public void setListData(Collection data);
}
