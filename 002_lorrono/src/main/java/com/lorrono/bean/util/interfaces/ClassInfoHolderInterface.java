/*
 * Declares an interface for an object that holds a class's package name, superclass name, base
 * directory, simple name and import list. From these it yields directory paths, a Java file name
 * and header, package and import statement text. It also extends DOMXMLable.
 */
package com.lorrono.bean.util.interfaces;

import com.lorrono.tools.interfaces.DOMXMLable;

import java.util.List;

public interface ClassInfoHolderInterface extends DOMXMLable
{
  public void setPackageName(String packageName);

  public String getPackageName();

  public void setExtends(String superClassName);

  public String getExtends();

  public void setBaseDirName(String baseDirName);

  public String getBaseDirName();

  public void setName(String name);

  public String getName();

  public boolean addImportPackage(String importPackage);

  public String getFullDirectory();

  public String getDirectory();

  public List getImports();

  public String getJavaFileName();

  public String getHeader();

  public String getFileHeaderStatement();

  public String getPackageStatement();

  public String getImportStatements();


}
