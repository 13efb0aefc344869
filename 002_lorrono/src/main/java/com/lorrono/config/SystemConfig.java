/*
 * Loads an XML configuration, either from a file path or from a Reader, parses it with XMLParser
 * into an XMLHDOM tree, and forwards path queries to that tree. It also holds a separate table of
 * runtime values through put and get, which every init call recreates empty. An init must run
 * before elements, count, resolve, getElements and getCount, because these use hdom without a null
 * check; only resolveEx, put and get check for that.
 */
package com.lorrono.config;

import com.lorrono.parsing.XMLException;
import com.lorrono.parsing.XMLHDOM;
import com.lorrono.parsing.XMLParser;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.util.Enumeration;
import java.util.Hashtable;

public class SystemConfig
{
 private Hashtable globals = null;
 private XMLHDOM hdom;
 /**
  * A relative path is resolved against the process working directory, as java.io.File does.
  */
 private String configFileName ="../config/lorrono.xml";
 private Reader configFile;

 public SystemConfig()
 {
 }


 public void setConfigFileName(String cfn)
 {
  configFileName = cfn;
 }

 public String getConfigFileName()
 {
  return configFileName;
 }

 public void init(String cfn) throws IOException, com.lorrono.parsing.XMLException
 {
	 // A null argument keeps the current file name, so init(null) reloads the same path.
	 if( cfn != null)
	 {
		 configFileName = cfn;
	 }
	 init();
 }

 /**
  * A null reader reuses the document read on an earlier call. Each init starts a new globals table,
  * dropping values stored with put.
  */
 public void init(Reader cfn) throws IOException, com.lorrono.parsing.XMLException
 {
	 if( cfn != null)
	 {
		 configFile = cfn;
	 }
	 globals = new Hashtable();
	 char buffer[] = new char[4096];
	 int i = 0;
	 StringBuffer xmlData = new StringBuffer();
	 // The loop ends when read returns -1 at end of stream. If the first call passes null,
	 // configFile is still null here and read throws NullPointerException.
	 while ( (i = configFile.read(buffer)) > 0)
		 xmlData.append(buffer,0,i);
	configFile = new StringReader(xmlData.toString());
	hdom = new  XMLParser().parse(xmlData.toString());
 }

 public void init() throws IOException, com.lorrono.parsing.XMLException
 {
  System.out.println("in SystemConfig.init()");
  globals = new Hashtable();
  File fl = new File(configFileName);
  // FileReader uses the platform default charset and throws FileNotFoundException, an IOException,
  // when the path does not exist.
  FileReader fr = new FileReader(fl);
  char [] data = new char[(int)(fl.length())];
  fr.read(data,0,(int)(fl.length()));
  fr.close();
  hdom = (new XMLParser()).parse(data);
  System.out.println("done with SystemConfig.init()");
 }

 public Enumeration elements(String path)
 {
  return hdom.elements(path);
 }

 public int count(String path)
 {
  return hdom.count(path);
 }

 public String resolve(String path)
 {
  String ret = hdom.resolve(path);
  return ret;
 }

 public String resolve(String path,String defaultValue)
 {
  return hdom.resolve(path,defaultValue);
 }

 public String resolveEx(String path)
 {
	// Before any init this returns an empty string instead of calling into the tree.
	if(hdom != null)
	{
	  String ret = hdom.resolveEx(path);
	  return ret;
	}
	else
	{
		return "";
	}
 }

 public void put(Object at,Object val)
 {
  // Before init, put is silently ignored and get returns null.
  if(globals !=null)
    globals.put(at,val);
 }
 public Object get(Object at)
 {
  if(globals != null)
   return globals.get(at);
  return null;
 }

 public Enumeration getElements(String eventName)
 {
  // This uses hdom.children, while elements uses hdom.elements, so the two run different lookups
  // on the same path.
  return hdom.children(eventName);
 }
 public int getCount(String eventName)
 {
  return hdom.count(eventName);
 }
}
