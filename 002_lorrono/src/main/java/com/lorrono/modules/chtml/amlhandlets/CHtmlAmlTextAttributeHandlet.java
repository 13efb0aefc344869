package com.lorrono.modules.chtml.amlhandlets;

import com.lorrono.axml.AxmlText;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.chtml.CHtmlPCData;
import com.lorrono.chtml.interfaces.CHtmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.chtml.errors.CHtmlAmlHandlerError;
import com.lorrono.modules.chtml.events.CHtmlAmlDetachFromTreeMemoryHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlGetRemainingMemoryHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlResetTextStateHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlShouldDetachTextMemoryHandlerEvent;
import com.lorrono.modules.chtml.exceptions.CHtmlAmlInsufficientMemoryException;
import com.lorrono.modules.chtml.handlets.CHtmlAmlStylePathHandlet;
import com.lorrono.modules.chtml.handlets.events.CHtmlAmlAddXmlAmlAddAttributeHandletEvent;
import com.lorrono.modules.chtml.handlets.events.CHtmlAmlAddXmlCHtmlAttributeHandletEvent;
import com.lorrono.modules.chtml.handlets.events.CHtmlAmlXmlCHtmlElementHandletEvent;
import com.lorrono.modules.chtml.util.CHtmlAmlElementUtils;
import com.lorrono.modules.chtml.util.CHtmlEventDescriptor;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;
import com.lorrono.util.chtml.TextUtils;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Handle the "text" attribute for all AML->CHTML->CHTML attribute handlets.
 *
 */
public class CHtmlAmlTextAttributeHandlet
	extends CHtmlAmlStylePathHandlet
{
	/**
		The AML attribute value "encode" is used to tell us not to encode.
	*/
	public static final String ENCODE = "encode";
	/**
	 * Only the exact, case-sensitive value "false" turns encoding off. A missing attribute or any
	 * other value keeps encoding on.
	 */
	public static final String ENCODE_FALSE = "false";

	
	/**
		Hashtable of {AmlPath:int} for the index of the text which needs to be
		output next time. This index is just an index into the elements of the
		container vector.
	*/
	private Hashtable oTextIndices;

	/**
		Hashtable of {AmlPath:Vector} containing the text as an vector of strings
		which can be output.
	*/
	private Hashtable oOutputContainers;

	/**
		Hashtable of {AmlPath:Boolean} indicating whether the path
		should be detached or not. If the path is not in the
		hashtable then it can be detached, if it is then it is detached
		only if it it set to true.
	*/
	private Hashtable oDetachFlags;


	/**
		Constructor
	*/
	public CHtmlAmlTextAttributeHandlet() {
		super();
		oTextIndices = new Hashtable();
		oOutputContainers = new Hashtable();
		oDetachFlags = new Hashtable();
	}


	/**
		Stylepath handlets talking to an aml attribute handler.
	*/
	public Vector getEvents() {

		// Registers the four events this handlet listens for, by name. The strings must match the
		// event names the handler manager dispatches.
		Vector events = new Vector();

		CHtmlEventDescriptor eventDescriptor;

		eventDescriptor = new CHtmlEventDescriptor( 
			"CHtmlAmlAddXmlAmlAddAttributeHandletEvent" 
			);
		events.addElement( eventDescriptor );

		eventDescriptor = new CHtmlEventDescriptor( 
			"CHtmlAmlDetachFromTreeMemoryHandlerEvent" 
			);
		events.addElement( eventDescriptor );

		eventDescriptor = new CHtmlEventDescriptor( 
			"CHtmlAmlShouldDetachTextMemoryHandlerEvent" 
			);
		events.addElement( eventDescriptor );

		eventDescriptor = new CHtmlEventDescriptor( 
			"CHtmlAmlResetTextStateHandlerEvent" 
			);
		events.addElement( eventDescriptor );

		return events;
	}


	/**
		Relevant when the "text" attribute of an AML text element is added
		to a CHTML PCData element. The default is zero.
	*/
	public long chtmlAmlStylePathRelevance() {	

		long currentCHtmlAmlStylePathRelevance = 0L;

		if ( oCurrentEvent instanceof CHtmlAmlAddXmlAmlAddAttributeHandletEvent ) {
			CHtmlAmlAddXmlAmlAddAttributeHandletEvent addAttributeEvent; 
			addAttributeEvent = 
				(CHtmlAmlAddXmlAmlAddAttributeHandletEvent) oCurrentEvent;

			try {
				AmlPathInterface currentAmlPath;
				currentAmlPath = addAttributeEvent.getAmlPath();

				AxmlElement currentAmlElement;
				//-- AML element 
				currentAmlElement = AmlPathUtils.getAmlElement(
					oHandlerManager, 
					currentAmlPath
					);

				//-- style xml element
				XmlElementInterface styleXmlElement;
				styleXmlElement = addAttributeEvent.getXmlElement();

				
				//-- previous handlets 
				//-- will have added it.
				CHtmlElement chtmlElement;
				chtmlElement = CHtmlAmlElementUtils.getCHtmlElement(
					oHandlerManager,
					currentAmlPath,
					styleXmlElement
					);


				String chtmlName = addAttributeEvent.getCHtmlName();

				if (
					(currentAmlElement instanceof AxmlText)
						&& 
					(chtmlElement instanceof CHtmlPCData)
						&&
					(chtmlName.equals("text"))
					) {

					// Returns 20 only for an AML text element mapped to CHTML PCData under the
					// "text" attribute name. In every other case, including a logged exception, it
					// returns 0.
					currentCHtmlAmlStylePathRelevance = 20L;
				}


			} catch ( Exception ex ) {
				oHandlerLogger.logError( ex );
			}
		}

		return currentCHtmlAmlStylePathRelevance;
	}


	/**
		Calculate the relevance based whether the current path exists.
	*/
	public long chtmlAmlRelevance() {

		long currentCHtmlAmlRelevance = 0L;

		if (oCurrentEvent instanceof CHtmlAmlDetachFromTreeMemoryHandlerEvent) {

			//-- only when the text path is known and must not be detached
			if ( (doesTextPathExist(oCurrentAmlPath)) 
				&& (!shouldDetach(oCurrentAmlPath)) ) {

				// Claims the detach event only for a path that is part way through output and has
				// a stored detach flag of false. handleEventNow then does nothing for it.
				currentCHtmlAmlRelevance = 30L;

			}
			


		} else if ( (oCurrentEvent instanceof CHtmlAmlShouldDetachTextMemoryHandlerEvent) ) {

			//-- always should be handled 
			currentCHtmlAmlRelevance = 30L;
		
		} else if ( (oCurrentEvent instanceof CHtmlAmlResetTextStateHandlerEvent) ) {

			//-- always should be handled 
			currentCHtmlAmlRelevance = 20L;
		
		} else {
			// Any other event gets the superclass relevance.
			currentCHtmlAmlRelevance = super.chtmlAmlRelevance();
		}

		return currentCHtmlAmlRelevance;
	}


	/**
		Does the AMLpath exist in our hash tables  
	*/
	private boolean doesTextPathExist( AmlPathInterface amlPath ) {

		boolean textPathExist;
		textPathExist = false;
		
		//-- check if found
		Integer iLastIndex;
		// The path is known once an index is stored, which happens on its first text output.
		iLastIndex = (Integer) oTextIndices.get( amlPath.getCanonicalPath() );
		
		if ( iLastIndex != null) {
			textPathExist = true;
		}

		return textPathExist;
		
	}



	/**
		should we detach?
	*/
	private boolean shouldDetach( AmlPathInterface amlPath ) {

		boolean shouldDetach;
		shouldDetach = true;

		//-- Retrieve the flag         
		Boolean bDetach;
		// A path with no stored flag counts as detachable.
		bDetach = (Boolean) oDetachFlags.get( amlPath.getCanonicalPath() );

		//-- does the member exist
		if ( bDetach != null) {       
			shouldDetach = bDetach.booleanValue();
		}
	
		return shouldDetach;
		

	}



	/**
		Handle the handlet event
	*/
	public void handleStylePathEventNow() 
		throws HandlerError {

		if ( oCurrentEvent instanceof CHtmlAmlAddXmlAmlAddAttributeHandletEvent ) {

			CHtmlAmlAddXmlAmlAddAttributeHandletEvent addAttributeEvent = 
				(CHtmlAmlAddXmlAmlAddAttributeHandletEvent) oCurrentEvent ;
			
			boolean memoryError = false;

			try {
				CHtmlAmlXmlCHtmlElementHandletEvent getCHtmlElementEvent;
				getCHtmlElementEvent = new CHtmlAmlXmlCHtmlElementHandletEvent(
					"Get", 
					oCurrentAmlPath,
					oStyleXmlElement
					);
		
				oHandlerManager.postEventNow( getCHtmlElementEvent );
				
				CHtmlElement chtmlElement = 
					getCHtmlElementEvent.getCHtmlElement();


				//-- get our attributes
				String chtmlName = 
					addAttributeEvent.getCHtmlName();

				String chtmlValue = 
					addAttributeEvent.getCHtmlValue();


				// A null value adds no attribute and leaves the state unchanged.
				if (!(chtmlValue == null)) {

					String value = "";

					//-- AML element 
					AxmlElement currentAmlElement = 
						AmlPathUtils.getAmlElement(
							oHandlerManager, 
							oCurrentAmlPath
							);


					//-- check element names.
					if (
							( currentAmlElement instanceof AxmlText)
						&&
							( chtmlElement instanceof CHtmlPCData )
						&&
							chtmlName.equals("text")
						) {

						//-- state is keyed by the canonical path string
						String pathString =  
							oCurrentAmlPath.getCanonicalPath();

						//-- first check to see if we have specified or looked
						Vector strContainer;

						// The value is split by screen width only on the first call for a path.
						// While state exists, later values for that path are ignored and the
						// stored pieces are reused.
						strContainer = (Vector)
							oOutputContainers.get(pathString);

						//-- shall we initialise the container with this AML  ?
						if ( strContainer == null ) {
				
							strContainer = new Vector();

							String encodeValue;
							encodeValue = currentAmlElement.
								getAxmlAttributeValue(ENCODE);

							boolean encode = true;

							if ( encodeValue != null ) {
								if ( encodeValue.equals(ENCODE_FALSE) ) {
									encode = false;
								}
							}

							TextUtils.prepareOutput(chtmlValue, oUAProfile.getScreenWidthChar(), strContainer, encode );
						
							oOutputContainers.put( pathString, strContainer);
						}

						//-- get the current text index
						Integer iLastIndex;
							
						iLastIndex = (Integer)
							oTextIndices.get( pathString );

						int lastIndex;

						// On the first call, output starts at piece 0, and that index is stored at
						// once.
						if ( iLastIndex == null ) {
							lastIndex = 0;
							iLastIndex = new Integer( lastIndex );
							oTextIndices.put(pathString,iLastIndex);
						} else {
							lastIndex = iLastIndex.intValue();
						}



						//-- memory info
						CHtmlAmlGetRemainingMemoryHandlerEvent getRemainingMemoryEvent = 
							new CHtmlAmlGetRemainingMemoryHandlerEvent(oCurrentAmlPath);

						oHandlerManager.postEventNow( getRemainingMemoryEvent );
					
						// Pieces are measured by their byte length in the platform default
						// charset.
						long remainingMemory = getRemainingMemoryEvent.getNumberBytes();

						int numberElements = strContainer.size();
				
						long memory = 0L;
						boolean done = false;

						//-- determines if we need to detach this path
						boolean detach = false;
				
						//-- sum up the byte size of the elements
						for ( int i = lastIndex;
							(i < numberElements) && (!done);
							i++ ) {

							//-- get the next element of the container
							String element = 
								(String) strContainer.elementAt(i); 

							//-- get the memory
							long elementMemory = element.getBytes().length;
					
							memory = memory + elementMemory;

							// Example: with 10 bytes remaining and pieces of 4, 4 and 4 bytes, the
							// first two are appended (8 bytes). The third reaches 12, so output
							// stops and the next call resumes at index 2.
							if (memory > remainingMemory) {
								//-- we have run out of memory

								done = true;
								// Detach is set only when the very first piece tried in this pass
								// does not fit. The value is then empty.
								if (i == lastIndex) {
									//-- only causes error if one has never been output
									detach = true;
								}
								lastIndex = i;		//-- start at this point next time.		
							} else {
								//-- add the string to the output value
								value = value + element;
							}
	
						}

						//-- set the state ONCE all evaluations have been done
						//-- ie value of detach should be constant in the course
						//-- of the calculation.
						oDetachFlags.put(pathString, 
							new Boolean(detach)
							);

						// A partial output stores the resume index and raises the memory error. A
						// full output removes all state for the path, so the next add starts
						// fresh.
						if (done) {
							//-- update the index

							oTextIndices.put(pathString,
								new Integer(lastIndex)
								);
	
							//-- do this after we have done the put
							memoryError = true;

						} else {
							//-- all text has been output, reset our state

							clearState(oCurrentAmlPath);

						}

						//-- add attribute to the CHTML element
						CHtmlAmlAddXmlCHtmlAttributeHandletEvent addXmlCHtmlAttributeEvent;
						addXmlCHtmlAttributeEvent = 
							new CHtmlAmlAddXmlCHtmlAttributeHandletEvent( 
								oCurrentAmlPath,
								chtmlElement,
								chtmlName, 
								value
								);
													
						// The attribute is posted even when the text is empty or partial, and this
						// happens before the memory error is thrown.
						oHandlerManager.postEventNow( addXmlCHtmlAttributeEvent );

					}
				}
				
				// Thrown inside the try block and passed on by handleException, so callers see the
				// insufficient-memory error.
				if (memoryError) {
					//-- aml insufficient memory exception 
					throw new HandlerError(
						new CHtmlAmlInsufficientMemoryException()
						); 
				}

			} catch ( Exception ex ) {
				//-- handle
				handleException(ex);
			
			}
		}
	}


	/**
		handle the exception.
	*/
	private void handleException(Exception ex) 
		throws HandlerError {

		// Only a HandlerError wrapping CHtmlAmlInsufficientMemoryException is rethrown. Other
		// HandlerErrors are dropped without logging. Other exceptions are logged and not rethrown.
		if ( ex instanceof HandlerError ) {
            
			//-- check the exception itself
			HandlerError he = (HandlerError) ex;
            Exception eex = he.getException();
            if ( eex instanceof CHtmlAmlInsufficientMemoryException) {
		        throw he;   //-- rethrow
			}
		} else {
			oHandlerLogger.logError(ex);
		} 
	}


	/**
		clear our state.
	*/
	public void clearState(AmlPathInterface amlPath) {

		//-- must use string
		String pathString =  
			amlPath.getCanonicalPath();

		// State is keyed by canonical path string, so different path objects with the same
		// canonical path share and clear the same entries.
		oTextIndices.remove( pathString );
		oOutputContainers.remove( pathString );
		oDetachFlags.remove( pathString );

	}


	/**
		Handle the event.
	*/
	public void handleEventNow() 
		throws HandlerError {

		if ( this.oCurrentEvent instanceof CHtmlAmlDetachFromTreeMemoryHandlerEvent ) {

			//-- nothing to do for this event
		
		 } else if (
			( this.oCurrentEvent instanceof CHtmlAmlShouldDetachTextMemoryHandlerEvent )
		) {

			CHtmlAmlShouldDetachTextMemoryHandlerEvent shouldDetachTextMemoryEvent;
			shouldDetachTextMemoryEvent =
				(CHtmlAmlShouldDetachTextMemoryHandlerEvent) this.oCurrentEvent;

			AmlPathInterface amlPath = 
				shouldDetachTextMemoryEvent.getAmlPath();

			
			//-- know nothing if null
			boolean detach = true;
			if (amlPath != null) {
				detach = shouldDetach(amlPath);
			}
			
			//-- return a value
			shouldDetachTextMemoryEvent.setDetach( detach );

		} else if (
				( this.oCurrentEvent instanceof CHtmlAmlResetTextStateHandlerEvent )
			) {

			try {
				CHtmlAmlResetTextStateHandlerEvent resetTextStateEvent;

				resetTextStateEvent = (CHtmlAmlResetTextStateHandlerEvent) oCurrentEvent;

				AmlPathInterface currentAmlPath;

				currentAmlPath = resetTextStateEvent.getAmlPath();

				clearState(currentAmlPath);
				

			} catch ( Exception ex ) {
				// Any failure while resetting, including a null path, is wrapped in
				// CHtmlAmlHandlerError.
				throw new CHtmlAmlHandlerError( ex );
			}

						
		} else {
			// Events this handlet does not handle go to the superclass.
			super.handleEventNow();
		}

	}


}
