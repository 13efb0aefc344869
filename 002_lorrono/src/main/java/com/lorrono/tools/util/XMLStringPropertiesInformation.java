package com.lorrono.tools.util;

import com.lorrono.tools.interfaces.Named;

import java.io.File;

/*
  XMLStringPropertiesInformation - a class that holds/gathers the file and 
  properties of a String XML properties file so we can figure out 
  exactly what file those properties came from.
*/
public class XMLStringPropertiesInformation implements Named
{
  private File file;
  private XMLStringProperties properties;

  public XMLStringPropertiesInformation()
  {
  }

  public XMLStringPropertiesInformation(File file,XMLStringProperties properties)
  {
    this.file = file;
    this.properties = properties;
  }


  public File getFile()
  {
    return this.file;
  }
  public void setFile(File tFile)
  {
    this.file = tFile;
  }

  public XMLStringProperties getProperties()
  {
    return this.properties;
  }
  public void setProperties(XMLStringProperties tProperties)
  {
    this.properties = tProperties;
  }

  //gets the same name as its file
  public String getName()
  {
    // Returns the last part of the file path, or an empty name when no file is set.
    String name = "";
    if(this.file != null)
    {
      name = this.file.getName();
    }

    return name;
  }


}
