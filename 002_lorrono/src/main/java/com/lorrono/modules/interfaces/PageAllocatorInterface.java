/*
 * Tracks pages and elements for navigation: it allocates pages and assigns their ids, builds URLs
 * for the current, previous and next page or element, and holds the previous and next link labels.
 * Elements can be allocated, deallocated by id or renamed from one id to another, and
 * isElementLinkValid checks an element id against a link.
 */
package com.lorrono.modules.interfaces;

public interface PageAllocatorInterface {

	public void allocatePage();

	public void assignPageID(String sPageID);

	public String getPageURL(String sPageID);

	public String getCurrentPageURL();

	public String getPreviousPageURL();

	public String getNextPageURL();

	public boolean navigatePrevious();

	public String getPreviousLabel();

	public void setPreviousLabel(String sPreviousLabel);

	public String getNextLabel();

	public void setNextLabel(String sNextLabel);

	public void allocateElement();

	public void deallocateElement(String sElementID);

	public void changeElement(String sCurrentElementID,
			String sNewElementID);

	public String getElementLink(String sElementURL);

	public String getPreviousElementURL();

	public String getCurrentElementURL();

	public String getElementURL(String sElementID);

	public String getCurrentElementID();

	public String getPreviousElementID();

	public boolean isElementLinkValid(String sElementID,
			String sElementLink);

}
