/*
 * Groups VxmlElement objects in an ordered Vector so that a run of siblings can be handled as one
 * VxmlElement with no tag of its own. Elements are added, read and removed by index or by
 * identity, and getContents and getNumberOfLines walk the list in order to combine each child's
 * results. Tag, head, body and tail return empty strings, and adding an attribute or text throws.
 * The rule and lookup getters return null, the sanity checks always report true, and the listener
 * and event methods do nothing, so the collection neither validates its children nor takes part in
 * content events.
 */
package com.lorrono.vxml;

import com.lorrono.vxml.contenthandler.VxmlContentListener;
import com.lorrono.vxml.events.VxmlContentEvent;
import com.lorrono.vxml.exceptions.VxmlAttributeCannotBeAddedException;
import com.lorrono.vxml.exceptions.VxmlCannotBeAddedException;
import com.lorrono.vxml.exceptions.VxmlTextCannotBeAddedException;
import com.lorrono.vxml.interfaces.VxmlElement;
import com.lorrono.vxml.interfaces.VxmlListenerState;
import com.lorrono.vxml.interfaces.VxmlRequest;
import com.lorrono.vxml.interfaces.VxmlResponse;

import java.util.Hashtable;
import java.util.Vector;

public class VxmlElementCollection 
implements VxmlElement
{

    /**
     * This field is package-private, so classes in com.lorrono.vxml can alter the list directly.
     * Elements keep insertion order, and the same element may appear more than once.
     */
    Vector elements = new Vector();

    public  String getName(){ return "VxmlElementCollection"; }
    public  String getXmlID(){ return ""; }
    /**
     * Vector.insertElementAt shifts later elements right. loc must lie between 0 and the current
     * size inclusive, otherwise an unchecked ArrayIndexOutOfBoundsException is thrown; for a list
     * of two, loc 2 appends and loc 3 throws.
     */
    public  void   addVxmlElementAt(VxmlElement vxmlElement, int loc) 
                       throws VxmlCannotBeAddedException { elements.insertElementAt(vxmlElement, loc); }
    public  void   addVxmlElement(VxmlElement vxmlElement) 
                       throws VxmlCannotBeAddedException { elements.addElement(vxmlElement);  }
    public boolean hasElements()
    {
        boolean hasElements = false;

        if( getNumberElements() > 0 )
        {
            hasElements = true;
        }
        
        return hasElements;
    }
    public  int      getNumberElements(){ return elements.size(); }
    public  VxmlElement vxmlElementAt(int loc)
                       throws ArrayIndexOutOfBoundsException 
    { 
        VxmlElement vxmlElement = null;
        vxmlElement = (VxmlElement)elements.elementAt(loc);
        return vxmlElement;                
    }        
    /**
     * Any exception is caught and dropped, so an out-of-range index leaves the list unchanged and
     * the caller is not told.
     */
    public  void     removeVxmlElement(int loc) {
        try{
            elements.remove(loc);
            }catch (Exception e){
        
            }

    }
    /**
     * Only the first entry equal to the argument is removed, and an element that is not in the
     * list causes no change.
     */
    public  void     removeVxmlElement(VxmlElement vxmlElement) {
        try{
            elements.remove(vxmlElement);
            }catch (Exception e){
        
            }
    }
    public  void     removeAll() { elements.removeAllElements(); }
    public  Hashtable getChildrenRules(){ return null; }
    public  boolean  areVxmlChildrenSane() { return true; }
    public  void     addVxmlAttribute(String attributeName, String attributeValue)
                            throws VxmlAttributeCannotBeAddedException{ throw new VxmlAttributeCannotBeAddedException(); }             
    public String    getVxmlAttributeValue(String attributeName) { return null; }            
    public String    changeVxmlAttribute(String attributeName, String attributeValue){ return null; }
    public void      removeVxmlAttribute(String attributeName) {}
    public  Hashtable getAttributeRules(){ return null; }
    public  String []getRequiredAttributes(){ return null; }
    public  boolean   areVxmlAttributesSane(){ return true; }
    /**
     * Adds up each child's getNumberOfLines in list order; an empty collection gives 0.
     */
    public  int getNumberOfLines(){ 
        int numberOfLines = 0;
        VxmlElement vxmlElement = null;
        for( int counter=0; counter < elements.size(); counter++){
            try{
                vxmlElement = vxmlElementAt(counter);
            }catch (Exception e){
                e.printStackTrace();
            }

            numberOfLines += vxmlElement.getNumberOfLines();
        }


        return numberOfLines; 
    }

    public  String getStartTag(){ return ""; }
    public  String getEndTag(){ return ""; }
    public  String getHead(){ return ""; }
    public  String getTail(){ return ""; }
    public  String getBody(){ return ""; }

    //return combined elements.
    public  String getContents(){
        // Joins the children's contents with no separator: children returning "X" then "Y" give
        // "XY", and an empty collection yields "".
        String contents = "";
        VxmlElement vxmlElement = null;
        for( int counter=0; counter < elements.size(); counter++){
            try{
                vxmlElement = vxmlElementAt(counter);
            }catch (Exception e){
                e.printStackTrace();
            }
            contents += vxmlElement.getContents();
        }
        return contents;
    }
    public  void setContents(String xmlText){}
    public void setContentsWithTag(String xmlText){}

    public void setText(String text) throws VxmlTextCannotBeAddedException { throw new VxmlTextCannotBeAddedException(); }
    public String getText(){ return null; }

    public synchronized void processVxmlContentEvent(VxmlContentEvent vxmlContentEvent){}
    public void addVxmlContentListener(VxmlContentListener vxmlContentListener){}
    public void addVxmlContentListenerRecursively(VxmlContentListener vxmlContentListener) {}    
    public void removeVxmlContentListener(VxmlContentListener vxmlContentListener){}
    public void removeVxmlContentListenerRecursively(VxmlContentListener vxmlContentListener) {}            
    public synchronized void handleRequest(VxmlRequest vxmlRequest, VxmlResponse vxmlResponse) {}            
    public VxmlListenerState getListenerState(VxmlContentListener vxmlListener)
    { 
        return null; 
    }
    public void setListenerState(VxmlContentListener vxmlListener, VxmlListenerState vxmlListenerState)
    { 
    }
    /**
     * Lookup by XML id always returns null, even when a child carries that id.
     */
    public VxmlElement vxmlElementAt(String xmlID) { return null; }    
    // Visibility Flag
    public void setEmptyVisible(boolean visible) {};
}
