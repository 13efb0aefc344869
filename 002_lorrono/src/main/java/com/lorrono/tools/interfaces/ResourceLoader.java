package com.lorrono.tools.interfaces;

import java.io.InputStream;
import java.util.Properties;
import java.util.ResourceBundle;

import org.w3c.dom.Document;

/**
 * Embedable resource loader that allows for class specific resources.
 *
 */
public interface ResourceLoader
{
	/**
	 * Each method looks up a named resource in one form: bundle, properties, XML document or raw
	 * stream.
	 */
	ResourceBundle getBundle(String resourceName);

	Properties getProperties(String propertiesName);

	Document getDocument(String documentName);

	InputStream getStream(String resourceName);
}
