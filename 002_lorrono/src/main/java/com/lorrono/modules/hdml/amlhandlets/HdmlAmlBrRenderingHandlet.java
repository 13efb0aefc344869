/*
 * Renders AML line breaks (AxmlBr) for the add-element event. Relevance 40 is given for a break,
 * and the HDML element mapped to the current style element is fetched at the same time. That
 * element and the AML element are stored in fields, so the relevance call must precede
 * handleStylePathEvent for the same event. The handler keeps or suppresses the break by looking
 * past adjacent breaks to neighbouring siblings: choices, check boxes, tables, inputs, text areas
 * or breaks can suppress it, while a parent with view "summary" always keeps it. A kept HdmlBr is
 * passed on in a queued display event. A kept HdmlDisplay is added and given an allocated name.
 * When the style element has no parent, the element goes into the child container recorded for the
 * AML parent path.
 */
package com.lorrono.modules.hdml.amlhandlets;

import com.lorrono.axml.AxmlBr;
import com.lorrono.axml.AxmlCheckBox;
import com.lorrono.axml.AxmlChoice;
import com.lorrono.axml.AxmlInput;
import com.lorrono.axml.AxmlTable;
import com.lorrono.axml.AxmlTextArea;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.hdml.HdmlBr;
import com.lorrono.hdml.HdmlChoice;
import com.lorrono.hdml.HdmlDisplay;
import com.lorrono.hdml.HdmlEntry;
import com.lorrono.hdml.HdmlNodisplay;
import com.lorrono.hdml.exceptions.HdmlAttributeCannotBeAddedException;
import com.lorrono.hdml.exceptions.HdmlElementCannotBeAddedException;
import com.lorrono.hdml.interfaces.HdmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.hdml.amlhandlets.events.HdmlAmlDisplayHandletEvent;
import com.lorrono.modules.hdml.events.HdmlAmlGetHdmlChildContainerStateHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlInsufficientMemoryHandlerEvent;
import com.lorrono.modules.hdml.exceptions.HdmlAmlInsufficientMemoryException;
import com.lorrono.modules.hdml.handlets.HdmlAmlStylePathHandlet;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlAddElementHandledHandletEvent;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlAddElementHandletEvent;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlXmlHdmlElementHandletEvent;
import com.lorrono.modules.hdml.util.HdmlAmlElementUtils;
import com.lorrono.modules.hdml.util.HdmlEventDescriptor;
import com.lorrono.modules.interfaces.PageAllocatorInterface;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

import java.util.Vector;

public class HdmlAmlBrRenderingHandlet extends HdmlAmlStylePathHandlet
{
      	
	/**
	 * Written on every relevance call, even for non-break elements, and read by
	 * handleStylePathEvent.
	 */
	protected AxmlElement oCurrentAxmlElement;
	/**
	 * The HDML element returned by the "Get" query in hdmlAmlStylePathRelevance.
	 */
	protected HdmlElement hdmlElement;
	protected int iChildIndex = 0;
	/**
	 * parentAmlPath and saCurrentAmlPath are set at the start of handleStylePathEvent; addName
	 * relies on saCurrentAmlPath.
	 */
	AmlPathInterface parentAmlPath;
       	AxmlElement axmlListItemElement;
       	AmlPathInterface saCurrentAmlPath;
       
       /**
        * <p>This handler listens to only a
        * <code>HdmlAmlAddElementHandletEvent</code>.</p>
        * @returns Vector A Vector of <code>HdmlEventDescriptor</code>'s.
        */
       public Vector getEvents()
       {
               Vector vEvents = new Vector();
       
               HdmlEventDescriptor oHdmlEventDescriptor = new HdmlEventDescriptor( "HdmlAmlAddElementHandletEvent" );
       
               vEvents.addElement( oHdmlEventDescriptor );
       
               return( vEvents );
       }

       public long hdmlAmlStylePathRelevance()
       {
               long currentHdmlAmlStylePathRelevance = 0;

               if( oCurrentEvent instanceof HdmlAmlAddElementHandletEvent )
               {
            		HdmlAmlAddElementHandletEvent oHdmlAmlAddElementHandletEvent = (HdmlAmlAddElementHandletEvent)oCurrentEvent;

		        // Any exception is printed and leaves relevance at 0, unless it occurs after 40
		        // was assigned.
		        try	
			{	       
		            		oCurrentAxmlElement = AmlPathUtils.getAmlElement( oHandlerManager, oHdmlAmlAddElementHandletEvent.getAmlPath() );
 
		            		if( oCurrentAxmlElement instanceof AxmlBr )
		            		{
		                		// The "Get" query runs synchronously and fills in the HDML element
		                		// already associated with this path and style element.
		                		HdmlAmlXmlHdmlElementHandletEvent getHdmlAmlXmlHdmlElementHandletEvent = new HdmlAmlXmlHdmlElementHandletEvent( "Get", oHdmlAmlAddElementHandletEvent.getAmlPath(), oHdmlAmlAddElementHandletEvent.getXmlElement() );
		                		oHandlerManager.postEventNow( getHdmlAmlXmlHdmlElementHandletEvent );
		                		hdmlElement = getHdmlAmlXmlHdmlElementHandletEvent.getHdmlElement();	
		                		currentHdmlAmlStylePathRelevance = 40;
		            		}
		        } 
			catch( Exception oException )
		        {
		            		oException.printStackTrace();
		        }
               }

               return( currentHdmlAmlStylePathRelevance );
       }

       /**
        * <p>Adds a Hdml Element to the parent Hdml Element.</p>
        */
       public void handleStylePathEvent()
       {
		// Uses the AML element stored by the relevance call rather than reading the path again.
		if( oCurrentAxmlElement instanceof AxmlBr )
           	{
				boolean addElement = true;	

               		try	
			{

		        		saCurrentAmlPath = ((HdmlAmlAddElementHandletEvent)oCurrentEvent).getAmlPath();
	
		        		parentAmlPath = AmlPathUtils.getParentPath(oHandlerManager, saCurrentAmlPath);
        	
                			AxmlElement brParentElement =  AmlPathUtils.getAmlElement(oHandlerManager, parentAmlPath );

		        		int brPosition = brParentElement.axmlElementIndex( oCurrentAxmlElement );

		         		int totalChilds = brParentElement.getNumberElements();

		        		// The null check comes first, so a parent without view falls through to
		        		// the position rules.
		        		if( brParentElement.getAxmlAttributeValue("view") != null && brParentElement.getAxmlAttributeValue("view").equals("summary") )
		       		{
					addElement = true;              		
                		}
		         		else if( brPosition == 0 && totalChilds > 1 )
 		         		{

		        			AxmlElement brNextElement = getNextNonBrElement( brParentElement, brPosition, totalChilds );
                			
					if( brNextElement instanceof AxmlChoice || brNextElement instanceof AxmlCheckBox || brNextElement instanceof AxmlTable
					|| brNextElement instanceof AxmlInput || brNextElement instanceof AxmlTextArea || brNextElement instanceof AxmlBr  )
		                {
                    				addElement = false;
                			}	   
 		         		}
		         		else if( brPosition > 0 && brPosition == totalChilds -1 )
 		         		{
		        			AxmlElement brPreviousElement = getPreviousNonBrElement( brParentElement, brPosition );
                			
					if( brPreviousElement instanceof AxmlChoice || brPreviousElement instanceof AxmlCheckBox || brPreviousElement instanceof AxmlTable
					|| brPreviousElement instanceof AxmlInput || brPreviousElement instanceof AxmlTextArea || brPreviousElement instanceof AxmlBr  )
                			{
                    				addElement = false;
		                	}	   
 		         		}
      
		         		else if( brPosition > 0 && brPosition != totalChilds -1 )
 		         		{
			        		AxmlElement brNextElement = getNextNonBrElement( brParentElement, brPosition, totalChilds );
                			
					AxmlElement brPreviousElement = getPreviousNonBrElement( brParentElement, brPosition );

					if(  ( brNextElement instanceof AxmlChoice || brNextElement instanceof AxmlCheckBox || brNextElement instanceof AxmlTable 
					|| brNextElement instanceof AxmlInput || brNextElement instanceof AxmlTextArea || brNextElement instanceof AxmlBr ) && ( brPreviousElement  instanceof AxmlChoice 
					|| brPreviousElement instanceof AxmlCheckBox  || brPreviousElement instanceof AxmlTable || brPreviousElement instanceof AxmlInput || brPreviousElement instanceof AxmlTextArea 
					|| brPreviousElement  instanceof AxmlBr ) )
				       {
              				addElement = false;
	               		}

				}

                		if( addElement )
				{
					// Whether the style element has a parent decides between attaching under the
					// parent's HDML element and using the recorded child container.
					XmlElementInterface parentStyleXmlElement = oStyleXmlElement.getParentXmlElement();
                   			HdmlElement parentHdmlElement = null;

	                		if( parentStyleXmlElement != null )
        	        		{
				 		HdmlAmlXmlHdmlElementHandletEvent oHdmlAmlXmlHdmlElementHandletEvent = new HdmlAmlXmlHdmlElementHandletEvent( "Get", saCurrentAmlPath, parentStyleXmlElement );

                    				oHandlerManager.postEventNow( oHdmlAmlXmlHdmlElementHandletEvent );
                	    				parentHdmlElement = oHdmlAmlXmlHdmlElementHandletEvent.getHdmlElement();
	
                    				if( parentHdmlElement != null ) 
        	            			{
                        				// An HdmlBr is not added here; a queued display event
                        				// carries it with its intended parent. No handled event is
                        				// posted on this path.
                        				if( hdmlElement instanceof HdmlBr == true )
                        				{
                            					HdmlAmlDisplayHandletEvent hdmlAmlDisplayHandletEvent = new HdmlAmlDisplayHandletEvent( saCurrentAmlPath, oStyleXmlElement, hdmlElement, parentHdmlElement );
                            					oHandlerManager.postEvent( hdmlAmlDisplayHandletEvent );
                        				}
                        				else if( hdmlElement instanceof HdmlDisplay == true )
                        				{
	                            					// An HdmlDisplay is added directly and then named
	                            					// through addName.
	                            					try 
	                            					{
		                                				HdmlAmlElementUtils.addHdmlElement( oHandlerManager, saCurrentAmlPath, parentHdmlElement, hdmlElement );
			                                			addName( hdmlElement );
                			            			}
                            					catch( HandlerError oHandlerError )
                            					{
                                					Exception oException = oHandlerError.getException();
                               						       						
                                					if( oException instanceof HdmlAmlInsufficientMemoryException )
                                					{
                                    							HdmlAmlInsufficientMemoryHandlerEvent oHdmlAmlInsufficientMemoryHandlerEvent = new HdmlAmlInsufficientMemoryHandlerEvent( saCurrentAmlPath );
                                    							oHandlerManager.postEvent( oHdmlAmlInsufficientMemoryHandlerEvent );
                                					}
                            					}
                            					catch( Exception ex )
			                            	{
                                					ex.printStackTrace();
                            					}

                            					// Posted after the add whether it succeeded, ran out
                            					// of memory or failed otherwise.
                            					HdmlAmlAddElementHandledHandletEvent oHdmlAmlAddElementHandledHandletEvent = new HdmlAmlAddElementHandledHandletEvent( saCurrentAmlPath, oStyleXmlElement );
                        				 		oHandlerManager.postEvent( oHdmlAmlAddElementHandledHandletEvent );                         
                       			    }
                    		   	}
                  		  }
                  		  else
                  		  {
                      				// Synchronously reads the HDML container recorded for the
                      				// break's AML parent path.
                      				HdmlAmlGetHdmlChildContainerStateHandlerEvent oHdmlAmlGetHdmlChildContainerEvent = new HdmlAmlGetHdmlChildContainerStateHandlerEvent( parentAmlPath );

                      				oHandlerManager.postEventNow( oHdmlAmlGetHdmlChildContainerEvent );

				 		try
				 		{       
                     					parentHdmlElement = oHdmlAmlGetHdmlChildContainerEvent.getHdmlElement(); 
                     					HdmlAmlElementUtils.addHdmlElement( oHandlerManager, saCurrentAmlPath, parentHdmlElement , hdmlElement );
                     
				 		}
                 				catch( HandlerError oHandlerError )
                 				{
                     					Exception oException = oHandlerError.getException();
                              		 				if( oException instanceof HdmlAmlInsufficientMemoryException )
                     					{
                         						HdmlAmlInsufficientMemoryHandlerEvent oHdmlAmlInsufficientMemoryHandlerEvent = new HdmlAmlInsufficientMemoryHandlerEvent( saCurrentAmlPath );
                         						oHandlerManager.postEvent( oHdmlAmlInsufficientMemoryHandlerEvent );
                     					}
                 				}
                 				catch( Exception ex )
                	 		{
                     					ex.printStackTrace();
                 				}			
       
                 				// As on the display path, the handled event follows the add
                 				// attempt regardless of its outcome.
                 				HdmlAmlAddElementHandledHandletEvent oHdmlAmlAddElementHandledHandletEvent = new HdmlAmlAddElementHandledHandletEvent( saCurrentAmlPath, oStyleXmlElement );
                 				oHandlerManager.postEvent( oHdmlAmlAddElementHandledHandletEvent );                         
                      				}
				}
				else
				{
					// A suppressed break still gets a handled event, the same as an added one.
					HdmlAmlAddElementHandledHandletEvent oHdmlAmlAddElementHandledHandletEvent = new HdmlAmlAddElementHandledHandletEvent( saCurrentAmlPath, oStyleXmlElement );
                       				oHandlerManager.postEvent( oHdmlAmlAddElementHandledHandletEvent );
				}
     			}
                	catch( Exception ex )
                	{
              	 		ex.printStackTrace();
                	}    
           	}
   	 }


        /**
        * <p>Sets the name of the field to then next available
        * numerical value if a HdmlDisplay element is created.</p>
        */

	public void addName( HdmlElement hdmlElement ) throws HdmlAttributeCannotBeAddedException, HdmlElementCannotBeAddedException, HandlerError
	{
      		// Only display, nodisplay, choice and entry elements are named. The allocator is
      		// advanced first, and its current ID becomes the "name" attribute, recorded under
      		// saCurrentAmlPath.
      		if( hdmlElement instanceof HdmlDisplay == true || hdmlElement instanceof HdmlNodisplay == true || hdmlElement instanceof HdmlChoice == true 
                	|| hdmlElement instanceof HdmlEntry  == true )
                {
                                PageAllocatorInterface pageAllocator = HdmlAmlElementUtils.getPageAllocator( oHandlerManager );

                                pageAllocator.allocateElement();
                                HdmlAmlElementUtils.addHdmlAttribute( oHandlerManager, saCurrentAmlPath, hdmlElement, "name", pageAllocator.getCurrentElementID() );
                }
        }

	public AxmlElement getNextNonBrElement( AxmlElement axmlParentElement, int iPosition, int iTotalChilds )
	{
		// Returns the first non-break after iPosition, or null when iPosition is the last index.
		// If only breaks follow, the last break is returned. With [br, br, br, text] from position
		// 0, indexes 1 and 2 are breaks and index 3's text is returned.
		AxmlElement brNextElement = null;

                do
                {
                        if( iPosition + 1 < iTotalChilds )
                        {
                                brNextElement = axmlParentElement.axmlElementAt( iPosition + 1);


                                iPosition++;
                        }
			else
			{
				break;
			}
                }
                while ( brNextElement instanceof AxmlBr == true );

		return ( brNextElement );
	}

	public AxmlElement getPreviousNonBrElement( AxmlElement axmlParentElement, int iPosition )
	{

		// Mirrors the forward search: from position 2 in [text, br, br], index 1 is a break and
		// index 0's text is returned. Position 0 returns null, and if only breaks precede, the
		// break at index 0 is returned.
		AxmlElement brPreviousElement = null;		
		int idx = iPosition - 1;

		do
		{
			if( idx < 0 )
			{
				break;
			}
			brPreviousElement = axmlParentElement.axmlElementAt( idx );

			idx--;	
		}
		while( brPreviousElement instanceof AxmlBr == true );

		return( brPreviousElement );
	}
}
