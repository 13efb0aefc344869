package com.lorrono.tools.interfaces;

/**
	<p/> A interface that binds both the DOMXMLable and JavaCode
	interface to the same object.
*/
public interface DOMXMLableJavaCode extends DOMXMLable, JavaCode 
{
}
