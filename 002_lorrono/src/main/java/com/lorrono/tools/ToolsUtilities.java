/*
 * Static helpers for code-generation and tooling tasks: they parse comma-separated text into AWT
 * geometry, colours and arrays and format them back; apply token replacements to files and write
 * files; delete directory trees; inspect jar archives for class entries and manifest values; and
 * pick apart HTTP headers, cookies and URLs. Most methods catch exceptions, print the stack trace
 * and return a null, empty or partial result instead of throwing. The shared state is a set of
 * static MessageFormat patterns and a lazily filled cache of the Collection class. The parsers
 * feed one another: the geometry parsers call createIntArray; readBytes feeds printFile;
 * isClassInArchive and getClassName back the jar queries.
 */
package com.lorrono.tools;

import com.lorrono.tools.interfaces.ClassPathItem;
import com.lorrono.tools.util.ClassName;
import com.lorrono.tools.util.ReflectionUtils;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.InetAddress;
import java.net.URLConnection;
import java.net.UnknownHostException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.TreeSet;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.Manifest;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;


public class ToolsUtilities
{

  /**
   * Lowercase marker matched by isMatch, which lowercases each content byte before comparing, so
   * "CharSet" in a page matches too.
   */
  private static final char[] CHARSET = new char[]{ 'c', 'h', 'a', 'r', 's', 'e', 't' };
  /**
   * Lowercase start of the body tag; getContentEncoding(byte[]) stops scanning once it reaches it.
   */
  private static final char[] BODY = new char[]{ '<', 'b', 'o', 'd', 'y' };
  /**
   * Shared format patterns, one instance each for every caller; the formatters below pass their
   * numbers already turned into strings.
   */
  private static MessageFormat COLOR_STRING = new MessageFormat("#{0}{1}{2}");
  private static MessageFormat DIMENSION_STRING = new MessageFormat("{0},{1}");
  private static MessageFormat POINT_STRING = new MessageFormat("{0},{1}");
  private static MessageFormat INSETS_STRING = new MessageFormat("{0},{1},{2},{3}");
  /**
   * Java import line pattern; DOTNET_IMPORT_ALL_STATEMENT below uses the same text as
   * DOTNET_IMPORT_STATEMENT, with no wildcard.
   */
  public static final MessageFormat IMPORT_STATEMENT = new MessageFormat("import {0};");
  public static final MessageFormat DOTNET_IMPORT_STATEMENT = new MessageFormat("using {0};");
  public static final MessageFormat IMPORT_ALL_STATEMENT = new MessageFormat("import {0}.*;");
  public static final MessageFormat DOTNET_IMPORT_ALL_STATEMENT = new MessageFormat("using {0};");
  /**
   * Default chunk size in bytes for readBytes.
   */
  public static final int BLOCK_SIZE = 512;
  /**
   * Compared case-sensitively with header keys in getCookies.
   */
  public static final String SET_COOKIE = "Set-Cookie";
  public static final String COOKIE_DOMAIN = "domain=";
  public static final String COOKIE_SEPARATOR = "; ";
  public static final String EMPTY_STRING = "";
  public static final String SPACE_STRING = " ";
  public static final String EQUALS_STRING = "=";
  public static final String DASH_STRING = "-";
  public static final String ASTERISK_STRING = "*";
  public static final String COMMA_STRING = ",";
  public static final String SEMICOLON_STRING = ";";
  public static final String COLON_STRING = ":";
  public static final String PERIOD_STRING = ".";
  public static final String PARENTHESIS_BEGIN_STRING = "(";
  public static final String BRACKET_BEGIN_STRING = "{";
  public static final String SQ_BRACKET_BEGIN_STRING = "[";
  public static final String PARENTHESIS_END_STRING = ")";
  public static final String BRACKET_END_STRING = "}";
  public static final String SQ_BRACKET_END_STRING = "]";
  /**
   * Prefix and suffix of a JVM object-array class name, as in "[Ljava.lang.String;".
   */
  public static final String ARRAY_START = "[L";
  public static final String ARRAY_END = ";";
  public static final String NEW_LINE = "\n";
  /**
   * Primitive names plus String and Object; BASIC_RETURN_VALUES adds "void".
   */
  public static final Collection BASIC_TYPE_VALUES = Arrays.asList(new String[]{ "boolean", "int", "long", "byte", "char", "short", "float", "double", "java.lang.String", "java.lang.Object" } );
  public static final Collection BASIC_RETURN_VALUES = Arrays.asList(new String[]{ "void", "boolean", "int", "long", "byte", "char", "short", "float", "double", "java.lang.String", "java.lang.Object" } );
  public static final String NULL_STRING = "null";
  public static final String RETURN_STRING = "return";
  public static final String ARRAY_STRING = "[]";
  public static final String LOOP_BACK = "127.0.0.1";
  /**
   * Cache for the java.util.Collection class, filled on the first isCollection call that needs it.
   */
  static Class collectionClass = null;

  /**
  create a java.awt.Insets object from a String in the form of top,left,bottom,right.
  */
  public static Insets getInsetsFromString(String insetsString) {
    // Parses "top,left,bottom,right" via createIntArray; missing values stay 0 and extras are
    // ignored, so "1,2" gives top 1, left 2, bottom 0, right 0, and a null string gives all zeros.
    Insets insets = new Insets(0, 0, 0, 0);
    int[] insetsInts = createIntArray(insetsString);
    if (insetsInts != null) {
      for (int i=0; i<4 && i<insetsInts.length; i++) {
        if (i == 0) insets.top = insetsInts[i];
        else if (i == 1) insets.left = insetsInts[i];
        else if (i == 2) insets.bottom = insetsInts[i];
        else if (i == 3) insets.right = insetsInts[i];
      }
      return insets;
    }
    else {
      return insets;
    }
  }

  public static String getStringFromInsets(Insets insets) {
    String insetsString = null;
    if (insets != null) {
      // Each value goes in as a String so MessageFormat applies no locale number formatting; an
      // Integer 1234 would come out as "1,234" and its comma would break parsing back.
      insetsString = INSETS_STRING.format(new Object[]{ String.valueOf(insets.top), String.valueOf(insets.left), String.valueOf(insets.bottom), String.valueOf(insets.right) } );
    }
    return insetsString;
  }


  /**
  create a java.awt.Dimension object from a String in the form of width,height.
  */
  public static Dimension getDimensionFromString(String dimensionString) {
    // Same scheme as the insets parser: "640,480" gives 640x480, "640" gives 640x0, null gives
    // 0x0.
    Dimension size = new Dimension(0, 0);
    int[] dimInts = createIntArray(dimensionString);
    if (dimInts != null) {
      for (int i=0; i<2 && i<dimInts.length; i++) {
        if (i == 0) size.width = dimInts[i];
        else if (i == 1) size.height = dimInts[i];
      }
      return size;
    }
    else {
      return size;
    }
  }

  /**
   * Only the first two parsed values are used; a null or unparsable string leaves the point at
   * 0,0.
   */
  public static Point getPointFromString(String pointString) {
    Point point = new Point(0, 0);
    int[] pointInts = createIntArray(pointString);
    if (pointInts != null) {
      if (pointInts.length >= 1) point.x = pointInts[0];
      if (pointInts.length >= 2) point.y = pointInts[1];
    }
    return point;
  }


  /**
  create a String representation of the java.awt.Dimension.
  */
  public static String getStringFromDimension(Dimension size) {
    // Produces "width,height", the form getDimensionFromString reads; a null size gives null.
    String dimensionString = null;
    if (size != null) {
      dimensionString = DIMENSION_STRING.format(new Object[]{ String.valueOf(size.width), String.valueOf(size.height) } );
    }
    return dimensionString;
  }


  /**
   * Produces "x,y" from the point, or null for a null point.
   */
  public static String getStringFromPoint(Point point) {
    String pointString = null;
    if (point != null) {
      pointString = POINT_STRING.format(new Object[]{ String.valueOf(point.x), String.valueOf(point.y) } );
    }
    return pointString;
  }


  /**
   * Accepts hex with or without a leading '#'; "#ff8000" parses to 0xFF8000, which Color(int)
   * splits into red 255, green 128, blue 0 with full alpha. Text that is not valid hex prints a
   * trace and returns null.
   */
  public static Color getColorFromString(String colorString) {
    Color color = null;
    if (colorString != null) {
      if (colorString.startsWith("#")) {
        colorString = colorString.substring(1);
      }

      try {
        int value = Integer.parseInt(colorString, 16);
        color = new Color(value);
      }
      catch (Exception e3) {
        e3.printStackTrace();
      }
    }
    return color;
  }


  /**
  create a String representation of the java.awt.Color.
  */
  public static String getStringFromColor(Color color) {
    String colorString = null;
    if (color != null) {
      // Each channel is padded to two lowercase hex digits, so red 10 becomes "0a"; without
      // padding the output could not be split back into channels. Alpha is not written.
      String r = Integer.toHexString(color.getRed());
      if (r.length() == 1) r = "0" + r;
      String g = Integer.toHexString(color.getGreen());
      if (g.length() == 1) g = "0" + g;
      String b = Integer.toHexString(color.getBlue());
      if (b.length() == 1) b = "0" + b;
      colorString = COLOR_STRING.format(new Object[]{ r, g, b } );
    }
    return colorString;
  }


  /**
  convert a passed in package to a package String.
  <BR>i.e. "com.lorrono.tools.wcf" to "com\aligo\tools\wcf"
  <BR>based upon the File.separator char.
  */
  public static String convertPackageToString(String packageString) {
    StringBuffer buffer = new StringBuffer();
    // StringTokenizer skips empty tokens, so doubled or leading dots add no extra separators.
    StringTokenizer tokens = new StringTokenizer(packageString, ".", false);
    for (int count = 0; tokens.hasMoreTokens(); count ++) {
      if (count > 0) buffer.append(File.separator);
      buffer.append(tokens.nextToken());
    }
    return buffer.toString();
  }


  /**
  replace the patterns in the fileIn passed in with the values, and print results to the fileOut passed in.
  */
  public static void performTransformAndWrite(File fileIn, File fileOut, Map replaceMap) {
    // Nothing is written when the transform returns null, which happens when the input file cannot
    // be opened.
    String contents = performTransform(fileIn, replaceMap);
    if (contents != null) printFile(fileOut, contents);
  }


  /**
  replace the patterns in the data passed in with the values.  Return as String.
  */
  public static String performTransform(File file, Map replaceMap) {
    // Any failure opening the file is printed and null is returned; failures while reading are
    // handled by the reader overload.
    String contents = null;
    try {
      return performTransform(new BufferedReader(new FileReader(file)), replaceMap);
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    return contents;
  }


  /**
  replace the patterns in the data passed in with the values.  Return as String.
  */
  public static String performTransform(BufferedReader reader, Map replaceMap) {
    StringBuffer data = new StringBuffer();
    try {
      String line = null;
      // Each line is transformed alone, so a pattern cannot match across a line break, and every
      // line gets "\n" appended, including the last one. On a read error the text gathered so far
      // is returned.
      while ((line = reader.readLine()) != null) {
        data.append(performTransform(line, replaceMap));
        data.append(NEW_LINE);
      }
      reader.close();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    return data.toString();
  }


  /**
  replace the patterns in the data passed in with the values.
  */
  public static String performTransform(String data, Map replaceMap) {
    if (data != null && replaceMap != null && replaceMap.size() > 0) {
      String value;

      // Keys are applied one after another in the map's iteration order, so a value that contains
      // a later key is itself replaced by that later step.
      for (Iterator keys = replaceMap.keySet().iterator(); keys.hasNext();) {
        String key = (String)keys.next();
        value = (String)replaceMap.get(key);
        data = replacePattern(data, key, value);
      }
      return data;
    }
    else {
      return data;
    }
  }


  /**
  replace the pattern in the line passed in with the replaceValue.  Replaces from first occurrence up to last occurrence in the String.
  <BR>If line doesn't include pattern, just returns as is.
  */
  public static String replacePattern(String line, String pattern, String replaceValue) {
    String returnValue = null;
    // An empty pattern matches nothing and the line comes back unchanged; line and pattern must be
    // non-null, as both are dereferenced here.
    int index = (pattern.length() > 0) ? line.indexOf(pattern) : -1;
    if (index >= 0) {

      StringBuffer buffer = new StringBuffer();
      if (index > 0) buffer.append(line.substring(0, index));
      buffer.append(replaceValue);
      // resume marks the end of the inserted value, so the search restarts after it and a
      // replacement that contains the pattern is never replaced again.
      int resume = buffer.length();
      if ((index + pattern.length()) < line.length()) {
        buffer.append(line.substring(index + pattern.length()));
      }
      returnValue = buffer.toString();

      // lets check one more time for pattern, after the inserted value.
      index = returnValue.indexOf(pattern, resume);
      if (index >= 0) {
        // Recursion handles the remaining occurrences: "a-b-c" with "-" to "+" becomes "a+" then
        // "a+" + replacePattern("b-c"), giving "a+b+c".
        returnValue = returnValue.substring(0, resume) + replacePattern(returnValue.substring(resume), pattern, replaceValue);
      }
    }
    else {
      returnValue = line;
    }
    return returnValue;
  }


  /**
   * Copies srcFile's bytes into file through the InputStream overload.
   */
  public static void printFile(File file, File srcFile) {
    try {
      printFile(file, new FileInputStream(srcFile));
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }


  /**
   * The bytes are decoded with the platform default charset before writing.
   */
  public static void printFile(File file, InputStream is) {
    try {
      byte[] content = readBytes(is);
      printFile(file, new String(content));
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }


  /**
   * Overwrites file, creating it and its parent directories first if needed; println adds a line
   * separator after the contents.
   */
  public static void printFile(File file, String contents) {
    try{
      if (!file.exists()) {
        createFile(file);
      }
      FileWriter fileWriter = new FileWriter(file);
      PrintWriter writer = new PrintWriter(fileWriter);
      writer.println(contents);
      writer.flush();
      fileWriter.close();
      writer.close();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }


  /**
   * Parent directories are made before createNewFile, which would otherwise fail when they are
   * missing. An existing file is left alone.
   */
  public static void createFile(File file) {
    if (!file.exists()) {
      if (file.getParentFile() != null && !file.getParentFile().exists()) {
        file.getParentFile().mkdirs();
      }
      if (file.isDirectory()) {
        file.mkdir();
      }
      else {
        try {
          file.createNewFile();
        }
        catch (Exception e) {
          e.printStackTrace();
        }
      }
    }
  }


  /**
  recursively delete files if passed in file is a directory.
  <BR>cleans up parent directories that are empty.
  */
  public static void forceDelete(File file) {
    // Children are removed first so the directory is empty when deleted; deleteFile(file, true)
    // then also removes each ancestor left empty, climbing until it meets a non-empty or missing
    // one.
    if (file.exists()) {
      if (file.isDirectory()) {
        File[] files = file.listFiles();
        if (files != null) {
          for (int i=0; i<files.length; i++) {
            forceDelete(files[i]);
          }
        }
      }
      deleteFile(file, true);
      file.delete();
    }
  }


  /**
   * Deletes the file or tree without touching parent directories.
   */
  public static void deleteFile(File file) {
    deleteFile(file, false);
  }


  /**
   * Recurses into children with the single-argument form, so only this top-level file triggers the
   * empty-parent cleanup. Failed deletes are ignored silently.
   */
  public static void deleteFile(File file, boolean cleanUpEmptyParents) {
    if (file != null && file.exists()) {
      if (file.isDirectory()) {
        File[] files = file.listFiles();
        if (files != null) {
          for (int i=0; i<files.length; i++) {
            deleteFile(files[i]);
          }
        }
      }
      file.delete();
      if (cleanUpEmptyParents) {
        File parent = file.getParentFile();
        // A parent emptied by this delete is removed the same way, repeating upward.
        if (parent != null && parent.exists() && parent.listFiles() != null && parent.listFiles().length == 0) {
          deleteFile(parent, true);
        }
      }
    }
  }


  /**
   * Tokens are split on commas with empty ones skipped. A null text makes the tokenizer throw,
   * which is caught, so null is returned.
   */
  public static float[] createFloatArray(String text) {
    float[] floatArray = null;
    try {
      StringTokenizer st = new StringTokenizer(text, COMMA_STRING, false);
      floatArray = new float[st.countTokens()];
      int i = 0;
      while (st.hasMoreTokens()) {
        try {
          // The index is incremented before parsing, so a bad token leaves 0.0 in its slot and
          // later values keep their positions: "1,x,3" gives [1.0, 0.0, 3.0].
          floatArray[i++] = Float.parseFloat(st.nextToken());
        }
        catch (Exception e) {
          e.printStackTrace();
        }
      }
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    return floatArray;
  }


  /**
   * Uses String.valueOf(float), so 1 is written as "1.0"; a null or empty array gives an empty
   * string.
   */
  public static String createFloatArrayAsString(float[] floatArray) {
    StringBuffer buffer = new StringBuffer();
    if (floatArray != null && floatArray.length > 0) {
      for (int i=0; i<floatArray.length; i++) {
        if (i > 0) buffer.append(",");
        buffer.append(String.valueOf(floatArray[i]));
      }
    }
    return buffer.toString();
  }




  /**
   * Returns null for null text and an empty array for text with no tokens.
   */
  public static int[] createIntArray(String text) {
    int[] intArray = null;
    if (text != null) {
      try {
        StringTokenizer st = new StringTokenizer(text, COMMA_STRING, false);
        intArray = new int[st.countTokens()];
        int i = 0;
        while (st.hasMoreTokens()) {
          try {
            // i++ runs before parseInt, so an unparsable token leaves 0 in place: "3,x,5" gives
            // [3, 0, 5].
            intArray[i++] = Integer.parseInt(st.nextToken());
          }
          catch (Exception e) {
            e.printStackTrace();
          }
        }
      }
      catch (Exception e) {
        e.printStackTrace();
      }
    }
    return intArray;
  }


  /**
   * Tokens are not trimmed and empty ones are dropped: "a, b,,c" gives ["a", " b", "c"].
   */
  public static String[] createStringArray(String text) {
    String[] stringArray = null;
    if (text != null) {
      try {
        StringTokenizer st = new StringTokenizer(text, COMMA_STRING, false);
        stringArray = new String[st.countTokens()];
        int i = 0;
        while (st.hasMoreTokens()) {
          try {
            stringArray[i++] = st.nextToken();
          }
          catch (Exception e) {
            e.printStackTrace();
          }
        }
      }
      catch (Exception e) {
        e.printStackTrace();
      }
    }
    return stringArray;
  }


  /**
   * A null text gives a new modifiable ArrayList; otherwise the list from Arrays.asList is
   * fixed-size and cannot grow or shrink.
   */
  public static List createStringList(String text) {
    String[] items = createStringArray(text);
    return (items != null ? Arrays.asList(items) : new ArrayList());
  }


  public static boolean stringEquals(String one, String two) {
    return objectEquals(one, two);
  }


  /**
   * Two nulls count as equal; one null and one non-null do not.
   */
  public static boolean objectEquals(Object one, Object two) {
    boolean objEq = false;
    if ((one == null && two == null)
      || (one != null && two != null && one.equals(two))
    ) {
      objEq = true;
    }
    return objEq;
  }



  /**
   * Uses the jar's own file name as the manifest section name.
   */
  public static String getManifestValue(File jarFile, String key) {
    return getManifestValue(jarFile, jarFile.getName(), key);
  }

  /**
   * Looks up key in the per-entry section named jarName, not in the main attributes. The result
   * starts as EMPTY_STRING and stays that way if the file is missing, has no manifest or no such
   * section; a section without the key gives null.
   */
  public static String getManifestValue(File jarFile, String jarName, String key) {
    String retVal = EMPTY_STRING;

    if (jarFile != null && key != null && jarFile.exists()) {
      try {
        JarFile jar = new JarFile(jarFile);
        Manifest manifest = jar.getManifest();
        // The Manifest is already loaded, so the jar is closed before its attributes are read.
        jar.close();
        if (manifest != null) {
          Attributes attrs = manifest.getAttributes(jarName);

          if (attrs != null) {
            retVal = attrs.getValue(key);
          }
        }
      }
      catch (Exception e) {
        e.printStackTrace();
      }
    }

    return retVal;
  }


  /**
  convenience method to get a class name from a ZipEntry.
  */
  public static String getClassName(ZipEntry entry) {
    // Turns an entry like "com/x/Outer$Inner.class" into "com.x.Outer$Inner"; non-class entries
    // give null.
    String text = null;
    if (entry != null && isClassEntry(entry)) {
      text = entry.getName();
      text = text.substring(0, text.indexOf(".class"));
      text = text.replace('/', '.');
    }
    return text;
  }


  /**
   * A class entry is any non-directory whose name ends in ".class".
   */
  public static boolean isClassEntry(ZipEntry entry) {
    boolean classEntry = false;
    if (entry != null && !entry.isDirectory() && entry.getName().endsWith(".class")) {
      classEntry = true;
    }
    return classEntry;
  }


  /**
   * Delegates to the String overload using the class's binary name; null gives null.
   */
  public static String getClassNameNoPackage(Class c) {
    String className = null;
    if (c != null) {
      className = getClassNameNoPackage(c.getName());
    }
    return className;
  }


  /**
   * Splitting is done by ClassName; null input gives null.
   */
  public static String getClassNameNoPackage(String c) {
    String className = null;
    if (c != null) {
      ClassName cn = new ClassName(c);
      className = cn.getClassName();
    }
    return className;
  }


  /**
   * Delegates to the String overload; null gives null.
   */
  public static String getClassPackage(Class c) {
    String pkg = null;
    if (c != null) {
      pkg = getClassPackage(c.getName());
    }
    return pkg;
  }

  /**
   * Uses ClassName to get the package part; null gives null.
   */
  public static String getClassPackage(String c) {
    String pkg = null;
    if (c != null) {
      ClassName cn = new ClassName(c);
      pkg = cn.getPackageName();
    }
    return pkg;
  }


  /**
  convenience methods to check if unique class (java.lang.Class) is in a passed in Jar.
  */
  public static boolean isClassInArchive(Class c, String archive) {
    // Checks by c.getName(); a null class gives false.
    boolean inArchive = false;
    if (c != null) {
      inArchive = isClassInArchive(c.getName(), archive);
    }
    return inArchive;
  }


  /**
  convenience methods to check if unique class (java.lang.Class) is in a passed in Jar.
  */
  public static boolean isClassInArchive(Class c, File archive) {
    // Checks by c.getName(); a null class gives false.
    boolean inArchive = false;
    if (c != null) {
      inArchive = isClassInArchive(c.getName(), archive);
    }
    return inArchive;
  }


  /**
  convenience methods to check if unique class is in a passed in Jar.
  */
  public static boolean isClassInArchive(String className, String archive) {
    // A null path gives false; otherwise the path is opened as a File.
    boolean inArchive = false;
    if (archive != null) {
      inArchive = isClassInArchive(className, new File(archive));
    }
    return inArchive;
  }


  /**
  method that checks if a unique class is in a passed in Jar.
  */
  public static boolean isClassInArchive(String className, File archive) {
    // Array class names are first mapped to their element class by ReflectionUtils, then every
    // entry is scanned until a match. Each call opens and reads the whole archive, and any read
    // error returns whatever was found so far.
    boolean inArchive = false;
    if (className != null && archive != null && archive.exists()) {
      if (ReflectionUtils.isClassArray(className)) {
        className = ReflectionUtils.getClassNameFromArrayName(className);
      }
      ZipFile zip = null;
      try {
        zip = new ZipFile(archive);
        for (Enumeration enumeration = zip.entries(); enumeration.hasMoreElements() && !inArchive;) {
          ZipEntry entry = (ZipEntry)enumeration.nextElement();
          if (isClassEntry(entry) && className.equals(getClassName(entry))) {
            inArchive = true;
          }
        }
      }
      catch (Exception e) {
        e.printStackTrace();
      }
      finally {
        if (zip != null) {
          try {
            // Close failures are ignored; the answer is already decided.
            zip.close();
          }
          catch (Exception e) {
          }
        }
      }

    }
    return inArchive;
  }


  /**
  retrieve all the classes in the archive.
  <BR>This does not filter out inner classes.  It simply retrieves all the class entries in a jar and returns them in a sorted collection. 
  */
  public static Collection getClassNamesInArchive(File archive) {
    // A TreeSet keeps the names sorted and drops duplicates; a null or missing archive gives an
    // empty set.
    Collection classNames = new TreeSet();
    if (archive != null && archive.exists()) {
      try {
        ZipFile zip = new ZipFile(archive);
        for (Enumeration enumeration = zip.entries(); enumeration.hasMoreElements();) {
          ZipEntry entry = (ZipEntry)enumeration.nextElement();
          if (isClassEntry(entry)) {
            classNames.add(getClassName(entry));
          }
        }
        zip.close();
      }
      catch (Exception e) {
        e.printStackTrace();
      }
    }
    return classNames;
  }



  /**
   * Tests the STATIC bit of the modifier mask; null gives false.
   */
  public static boolean isStatic(Method method) {
    return method != null && ((method.getModifiers() & Modifier.STATIC) > 0);
  }


  /**
  passed in a Collection of Strings and turns it into one String with a separator after each element.
  */
  public static String getSeparatedString(Collection list, String separator) {
    // The separator follows every element, the last too: ["a","b"] with ";" gives "a;b;". A
    // ClassPathItem contributes its file path and is skipped when that file is null; other
    // elements use toString.
    String retVal = "";
    if (list != null && separator != null) {
      for(Iterator itr = list.iterator(); itr.hasNext();) {
        Object obj = itr.next();
        if (obj instanceof ClassPathItem) {
          ClassPathItem item = (ClassPathItem)obj;
          if (item.getFile() != null) {
            retVal += item.getFile().toString() + separator;
          }
        }
        else {
          retVal += (obj.toString() + separator);
        }
      }
      return retVal;
    }
    else {
      return retVal;
    }
  }


  /**
  passed in a String and turns it into a Collection after parsing with a separator.
  <BR>Each element is built with the String constructor of type; without a type or such a constructor, Strings are returned.
  */
  public static Collection getListAfterParsingString(String separatedString, String separator, Class type) {
    // The constructor is looked up once; if type is null or lacks a public String constructor,
    // plain Strings are stored instead.
    Collection retVal = new ArrayList();
    Class stringClass = null;
    try {
      stringClass = Class.forName("java.lang.String");
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    Class params[] = {stringClass};
    Constructor cons = null;
    if (type != null) {
      try {
        cons = type.getConstructor(params);
      }
      catch (Exception e) {
        e.printStackTrace();
      }
    }
    if (separatedString != null) {
      int index = separatedString.indexOf(separator);
      // Only text that ends in a separator becomes an element: "1,2,3" with "," yields "1" and
      // "2", while "1,2,3," yields all three. Elements whose construction throws are left out.
      while (index != -1) {
        Object temp = null;
        if (!(type == null || cons == null)) {
          try {
            temp = cons.newInstance(new Object[]{separatedString.substring(0, index)});
          }
          catch (Exception e) {
            e.printStackTrace();
          }
        }
        else {
          temp = new String(separatedString.substring(0, index));
        }
        separatedString = separatedString.substring(index + separator.length(), separatedString.length());
        index = separatedString.indexOf(separator);

        if (temp != null) {
          retVal.add(temp);
        }
      }
      return retVal;
    }
    else {
      return retVal;
    }
  }


  /**
  simply makes the first character of a passed in String uppercase.
  */
  public static String toUpperCaseOnFirstCharacter(String string) {
    // Null and empty strings come back unchanged; "name" becomes "Name".
    if (string != null && string.length() > 0) {
      string = (new StringBuffer()).append(string.substring(0, 1).toUpperCase()).append(string.substring(1)).toString();
    }
    return string;
  }


  /**
  simply makes the string all upper case and adds an underscore wherever a lowercase was before an uppercase.
  */
  public static String toUpperCaseAndUnderscoresAsSeparators(String string) {
    // Wraps the buffer overload and returns the result as a new String.
    StringBuffer buffer = new StringBuffer();
    toUpperCaseAndUnderscoresAsSeparators(string, buffer);
    return buffer.toString();
  }


  /**
  simply makes the string all upper case and adds an underscore wherever a lowercase was before an uppercase.
  */
  public static void toUpperCaseAndUnderscoresAsSeparators(String string, StringBuffer buffer) {
    if (string != null && string.length() > 0) {
      for (int i=0; i<string.length(); i++) {
        // An underscore goes before an uppercase letter that follows a lowercase one, or that ends
        // an uppercase run before a lowercase one: "myHTTPServer" becomes "MY_HTTP_SERVER", with
        // the break before S because P is upper and e is lower.
        if (Character.isUpperCase(string.charAt(i))
          && i > 0
          && (Character.isLowerCase(string.charAt(i-1)) || (i+1 < string.length() && Character.isUpperCase(string.charAt(i-1)) && Character.isLowerCase(string.charAt(i+1))))) {
          buffer.append("_");
        }
        buffer.append(Character.toUpperCase(string.charAt(i)));
      }
    }
  }


  /**
   * Opens the jar path as a File and delegates.
   */
  public static Collection getClassNamesThatAreInJar(Collection list, String jarFile) {
    return getClassNamesThatAreInJar(list, new File(jarFile));
  }


    /**
     * Every element must be a String class name; the archive is reopened for each name, and
     * matches come back sorted with duplicates merged.
     */
    public static Collection getClassNamesThatAreInJar(Collection list, File jarFile) {
    Collection classNames = new TreeSet();
    if (list != null && list.size() > 0) {
      for (Iterator itr = list.iterator(); itr.hasNext();) {
        String name = (String)itr.next();
        if (isClassInArchive(name, jarFile)) {
          classNames.add(name);
        }
      }
    }
    return classNames;
  }


  /**
   * Opens the jar path as a File and delegates.
   */
  public static Collection getClassesThatAreInJar(Collection list, String jarFile) {
    return getClassesThatAreInJar(list, new File(jarFile));
  }


    /**
     * Keeps the list's order and only the first Class seen for each name, tracked by name in
     * classNames; every element must be a Class.
     */
    public static Collection getClassesThatAreInJar(Collection list, File jarFile) {
    Collection classes = new ArrayList();
    if (list != null && list.size() > 0) {
      Collection classNames = new TreeSet();
      for (Iterator itr = list.iterator(); itr.hasNext();) {
        Class next = (Class)itr.next();
        if (isClassInArchive(next.getName(), jarFile) && !classNames.contains(next.getName())) {
          classNames.add(next.getName());
          classes.add(next);
        }
      }
    }
    return classes;
  }


  /**
   * Trims by default, so whitespace-only text also counts as empty.
   */
  public static boolean isNullOrEmpty(String value) {
    return isNullOrEmpty(value, true);
  }



  /**
   * With trim false, "  " is not empty; only null or length zero are.
   */
  public static boolean isNullOrEmpty(String value, boolean trim) {
    boolean isNull = false;
    if (value == null
      || value.length() <= 0
      || (trim && value.trim().length() <= 0)
    ) {
      isNull = true;
    }
    return isNull;
  }


  /**
   * Reads in BLOCK_SIZE chunks.
   */
  public static byte[] readBytes(InputStream stream) {
    return readBytes(stream, BLOCK_SIZE);
  }


  /**
   * Returns the stream's full contents and closes it after end of stream; any read error prints a
   * trace and returns null.
   */
  public static byte[] readBytes(InputStream stream, int blockSize) {
    
    byte[] content = null;
    
    try {

      byte[] bytes = new byte[blockSize];
      int len = -1;
  
      List listOfBytes = new ArrayList();
  
      // read may fill fewer than blockSize bytes, so the count is stored with each chunk.
      while((len = stream.read(bytes, 0, blockSize)) != -1) {
        listOfBytes.add(new ByteArray(bytes, len));
        // A fresh buffer is needed because the stored ByteArray keeps a reference to the previous
        // one.
        bytes = new byte[blockSize];
      }
  
      if (stream != null ) {
        try {
          stream.close();
        }
        catch (Exception e) {
        }
      }
  
      content = localAssembleContent(listOfBytes);
      
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    
    return content;
  }


  /**
   * Two passes: first total the valid byte counts, then copy each chunk's valid part into one
   * array of exactly that size.
   */
  private static byte[] localAssembleContent(List listOfBytes) {

    int size = 0;
    for (Iterator iterator = listOfBytes.iterator(); iterator.hasNext();) {
      ByteArray next = (ByteArray)iterator.next();
      size += next.size;
    }

    byte[] content = new byte[size];

    int index = 0;
    for (Iterator iterator = listOfBytes.iterator(); iterator.hasNext();) {
      ByteArray next = (ByteArray)iterator.next();
      System.arraycopy(next.bytes, 0, content, index, next.size);
      index += next.size;
    }
    return content;
  }


  /**
   * Expects a non-empty list of byte[] where all but the last buffer are full; three buffers of
   * 512 with 100 bytes in the last give 2*512+100 = 1124 bytes.
   */
  public static byte[] assembleContent(List listOfBytes, int sizeOfFullBuffer, int sizeOfLastBuffer) {

    byte[] content = new byte[((listOfBytes.size() - 1) * sizeOfFullBuffer) + sizeOfLastBuffer];

    int index = 0;
    int size = -1;
    for (Iterator contentIterator = listOfBytes.iterator(); contentIterator.hasNext();) {

      byte[] subBuffer = (byte[])contentIterator.next();

      if (contentIterator.hasNext()) {
        size = sizeOfFullBuffer;
      }
      else {
        size = sizeOfLastBuffer;
      }

      System.arraycopy(subBuffer, 0, content, index, size);

      index += size;
    }

    return content;
  }


  /**
   * The Content-Type header wins; the content itself is scanned only when the header gives no
   * charset.
   */
  public static String getContentEncoding(URLConnection conn, byte[] content) {
    String encoding = null;
    try {
      encoding = getContentEncoding(conn);
      if (encoding == null) {
        encoding = getContentEncoding(content);
      }
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    return encoding;
  }


  /**
   * Finds "charset" case-insensitively in the Content-Type, skips the 7 letters plus any leading
   * whitespace or '=', and keeps everything after it: "text/html; charset=UTF-8" gives "UTF-8".
   * Without a charset, null.
   */
  public static String getContentEncoding(URLConnection conn) {
    String encoding = null;
    try {
      if (encoding == null) {
        String contentType = conn.getContentType();
        if (contentType != null && contentType.toLowerCase().indexOf("charset") >= 0) {
          String restOfIt = contentType.substring(contentType.toLowerCase().indexOf("charset") + 7);
          StringBuffer encodingBuffer = new StringBuffer();
          char ch;
          boolean startAdding = false;
          for (int i=0; i<restOfIt.length(); i++) {
            ch = restOfIt.charAt(i);
            if (!startAdding && !Character.isWhitespace(ch) && ch != '=') startAdding = true;
            if (startAdding) encodingBuffer.append(ch);
          }
          encoding = encodingBuffer.toString();
        }
      }
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    return encoding;
  }


  /**
   * Treats each byte as one character, so only single-byte text is read. For content="text/html;
   * charset=utf-8" the scan skips "charset=", collects "utf-8", and stops at the closing quote.
   */
  public static String getContentEncoding(byte[] content) {
    String encoding = null;
    try {

      boolean bodyFound = false;
      boolean charSetFound = false;
      boolean charSetDone = false;
      StringBuffer encodingBuffer = new StringBuffer();

      for (int i=0; !charSetDone && !bodyFound && i<content.length; i++) {

        if (isMatch(content, i, BODY)) {
          bodyFound = true;
        }
        else if (isMatch(content, i, CHARSET)) {
          charSetFound = true;
          // Together with the loop's own i++, this moves past "charset" and also past the one
          // character after it, usually '='. Any remaining whitespace, '=' and opening quotes are
          // dropped. The value ends at the first double quote after it begins, and whitespace
          // inside it is discarded. Without a
          // closing quote before "<body", null is returned.
          i += CHARSET.length;
        }
        else if (charSetFound) {
          char ch = (char)content[i];
          if (ch == '"' && encodingBuffer.length() > 0) {
            charSetDone = true;
          }
          else if (!Character.isWhitespace(ch) && ch != '=' && ch != '"') {
            encodingBuffer.append(ch);
          }

        }
      }
      if (charSetDone) encoding = encodingBuffer.toString();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    return encoding;
  }


  /**
   * chars must be lowercase, because only the content side is lowercased before comparing.
   */
  public static boolean isMatch(byte[] content, int index, char[] chars) {
    boolean match = true;
    for (int i=0; match && i<chars.length && index < content.length; i++, index++) {
      if (Character.toLowerCase((char)content[index]) != chars[i]) {
        match = false;
      }
    }
    return match;
  }


  /**
   * Dumps every header to standard error, walking the index until key and value are both null;
   * entry 0 of an HTTP response is the status line, whose key is null.
   */
  public static void printHeader(URLConnection conn) {

    System.err.println("\nBEGIN HEAD");
    try {
      int n = 0;

      String key = conn.getHeaderFieldKey(n);
      String value = conn.getHeaderField(n);
      for (; (key != null || value != null); key = conn.getHeaderFieldKey(n), value = conn.getHeaderField(n)) {
        System.err.println("KEY : " + key + " : VALUE : " + value + " : " + n);
        n++;
      }
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    System.err.println("END HEAD\n");
  }


  /**
   * Same cookies as getCookies, in header order, each passed through replaceDomain.
   */
  public static Collection getCookiesAndReplaceDomain(URLConnection conn, String domain) {
    Collection cookies = new ArrayList();
    Iterator cookieIt = getCookies(conn).iterator();
    String cookie = null;

    while(cookieIt.hasNext()) {
      cookie = (String)cookieIt.next();

      cookie = replaceDomain(cookie, domain);

      cookies.add(cookie);

    }
    return cookies;
  }


  /**
   * Collects the value of every header whose key is exactly "Set-Cookie"; the key comparison is
   * case-sensitive.
   */
  public static Collection getCookies(URLConnection conn) {
    ArrayList cookies = new ArrayList();
    try {
      int n = 0;
      String key;
      String value;

      key = conn.getHeaderFieldKey(n);
      value = conn.getHeaderField(n);

      while ((key != null || value != null)) {
        if (key != null && SET_COOKIE.equals(key)) {
          cookies.add(value);
        }
        n++;
        key = conn.getHeaderFieldKey(n);
        value = conn.getHeaderField(n);
      }

    }
    catch (Exception e) {
      e.printStackTrace();
    }

    return cookies;
  }

  /**
   * Swaps the text from "domain=" (case-insensitive) up to the next whitespace. "a=1;
   * domain=.x.com; path=/" has its run ".x.com;" end at the space, so it becomes "a=1; domain=new"
   * + ";" + " path=/". A cookie without domain= comes back unchanged.
   */
  public static String replaceDomain(String cookie, String domain) {

    String newCookie = cookie;

    String lowerCookie = (cookie != null) ? cookie.toLowerCase() : null;
    if (cookie != null && lowerCookie.indexOf(COOKIE_DOMAIN) >= 0 ) {
      int startIndex = lowerCookie.indexOf(COOKIE_DOMAIN);
      int endIndex = startIndex;
      for (; endIndex<cookie.length() && !Character.isWhitespace(cookie.charAt(endIndex)); endIndex++) {}

      newCookie = cookie.substring(0, startIndex) + COOKIE_DOMAIN + domain;
      if (endIndex < cookie.length()) {
        newCookie += ";" + cookie.substring(endIndex);
      }
    }

    return newCookie;
  }


  /**
   * Splits on "; " and returns the name of the first name=value part whose name is not a cookie
   * attribute: "Path=/; ID=7" skips "Path" and gives "ID" from the tail. Null or no usable part
   * gives null.
   */
  public static String getCookieName(String cookie) {
    String cookieName = null;
    if (cookie != null) {

      int currentIndex = -1;
      int lastIndex = 0;

      for (; cookieName == null && (currentIndex = cookie.indexOf(COOKIE_SEPARATOR, lastIndex)) >= 0; lastIndex = currentIndex + COOKIE_SEPARATOR.length()) {
        String part = cookie.substring(lastIndex, currentIndex).trim();
        if (part.length() > 0 && part.indexOf("=") > 0) {
          String name = part.substring(0, part.indexOf("="));
          if (isCookieNameValid(name)) {
            cookieName = name;
          }
        }
      }
      // Handles the text after the last separator, or the whole cookie when there is no separator.
      if (cookieName == null && lastIndex >= 0) {
        String part = cookie.substring(lastIndex).trim();
        if (part.length() > 0 && part.indexOf("=") > 0) {
          String name = part.substring(0, part.indexOf("="));
          if (isCookieNameValid(name)) {
            cookieName = name;
          }
        }
      }
      else if (cookieName == null && cookie.length() > 0 && cookie.indexOf("=") > 0) {
        String name = cookie.substring(0, cookie.indexOf("="));
        if (isCookieNameValid(name)) {
          cookieName = name;
        }
      }
    }

    return cookieName;
  }


  /**
   * Rejects, ignoring case, the names expires, domain, path and secure, so attributes are not
   * mistaken for the cookie's name.
   */
  private static boolean isCookieNameValid(String cookieName) {
    boolean isValid = false;
    if (cookieName != null) {
      cookieName = cookieName.toLowerCase();
      if (!(
        cookieName.equals("expires")
        || cookieName.equals("domain")
        || cookieName.equals("path")
        || cookieName.equals("secure")
      )) {
        isValid = true;
      }
    }
    return isValid;
  }


  /**
   * Returns the stack trace as text, or an empty string for null.
   */
  public static String getTrace(Throwable t) {
    StringBuffer trace = new StringBuffer();
    if (t != null) {
      StringWriter sw = new StringWriter();
      t.printStackTrace(new PrintWriter(sw));
      trace.append(sw.toString());
    }
    return trace.toString();
  }


  /**
   * Puts the message directly before the trace with no separator; a null message adds the text
   * "null".
   */
  public static String getTraceWithMessage(Throwable t) {
    StringBuffer trace = new StringBuffer();
    if (t != null) {
      trace.append(t.getMessage());
    }
    if (t != null) {
      StringWriter sw = new StringWriter();
      t.printStackTrace(new PrintWriter(sw));
      trace.append(sw.toString());
    }
    return trace.toString();
  }


  public static boolean isCollection(Class classValue) {
    boolean collection = false;
    if (classValue != null) {
      // Looks up and caches Collection on first use; classForName turns a missing class into
      // NoClassDefFoundError.
      if ((collectionClass != null || (collectionClass = classForName("java.util.Collection")) != null) && collectionClass.isAssignableFrom(classValue)) collection = true;
    }
    return collection;
  }


  /**
   * An unknown class name prints a trace and gives false.
   */
  public static boolean isCollection(String className) {
    Class classValue = null;
    try {
      classValue = Class.forName(className);
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    return isCollection(classValue);
  }


  /**
  Create a C# namespace from a Java package.
  */
  public static String createCSharpNamespace(String packageName) {
    // Each dot-separated part gets an uppercase first letter; a null package gives null.
    String namespace = null;
    if (packageName != null) {
      StringBuffer nsBuffer = new StringBuffer();
      StringTokenizer tokens = new StringTokenizer(packageName, PERIOD_STRING, false);
      while (tokens.hasMoreTokens()) {
        String token = tokens.nextToken();
        // "com.lorrono.tools" gives "Com.Lorrono.Tools".
        nsBuffer.append(toUpperCaseOnFirstCharacter(token));
        if (tokens.hasMoreTokens()) {
          nsBuffer.append(PERIOD_STRING);
        }
      }
      namespace = nsBuffer.toString();
    }
    return namespace;
  }


  public static boolean isHttpsURL(String url) {
    boolean https = false;
    if (url != null && url.startsWith("https")) https = true;
    return https;
  }


  public static String getPort(String url) {
    String port = null;
    if (url != null) {
      int index = 7;  // http://
      if (isHttpsURL(url)) index = 8;  // https://
      int portIndex = url.lastIndexOf(COLON_STRING);
      if (portIndex > index) {
        int slashIndex = url.indexOf('/', portIndex);
        if (slashIndex > 0) {
          port = url.substring(portIndex + 1, slashIndex);
        }
        else {
          port = url.substring(portIndex + 1);
        }
      }
    }
    return port;
  }


  public static String getHostName(String url) {
    String host = null;
    if (url != null) {
      int index = 7;  // http://
      if (isHttpsURL(url)) index = 8;  // https://
      int portIndex = url.lastIndexOf(COLON_STRING);
      if (portIndex > index) {
        host = url.substring(index, portIndex);
      }
      else {
        int slashIndex = url.indexOf('/', index);
        host = (slashIndex > 0) ? url.substring(index, slashIndex) : url.substring(index);
      }
    }
    return host;
  }


  public static String buildURL(String host, String port, boolean https) {
    StringBuffer buffer = new StringBuffer();
    if (host.length() > 0) {
      if (https) {
        buffer.append( "https://");
      }
      else {
        buffer.append("http://");
      }
      buffer.append(host);
      if (port.length() > 0){
        buffer.append(":");
        buffer.append(port);
      }
    }
    return buffer.toString();
  }


  /**
  return the first public Method of the class (from Class.getMethods()) with the given name.
  */
  public static Method getFirstMethod(Class aClass, String setter) {
    // getMethods returns public methods, inherited ones included, in no fixed order, so among
    // overloads the one returned is whichever the array lists first.
    Method method = null;
    if (aClass != null && setter != null) {
      for (int i=0; i<aClass.getMethods().length; i++) {
        Method next = aClass.getMethods()[i];
        if (setter.equals(next.getName())) {
          method = next;
          break;
        }
      }
    }
    return method;
  }


  /**
  return null if string is null or empty.
  <BR>Simple conversion method to make the String value null instead of empty.
  */
  public static String getNullIfEmpty(String value) {
    // Whitespace-only text also becomes null, since the trimming check is used.
    if (isNullOrEmpty(value)) value = null;
    return value;
  }


  /**
  return empty (size == 0) if value is null.
  <BR>Simple conversion method to make the String value empty instead of null.
  */
  public static String getEmptyIfNull(String value) {
    if (value == null) value = "";
    return value;
  }


  /**
  a method for getting the IP Address, currently using the localHost.
  */
  public static String getSystemIPAddress() {
    // Falls back to LOOP_BACK when the local host cannot be resolved or gives no address.
    String ipAddress = null;
    try {
      InetAddress address = InetAddress.getLocalHost();
      ipAddress = address.getHostAddress();
    }
    catch (UnknownHostException e) {
      e.printStackTrace();
    }
    if (ToolsUtilities.isNullOrEmpty(ipAddress)) {
      ipAddress = ToolsUtilities.LOOP_BACK;
    }
    return ipAddress;
  }


  /**
   * Builds "key=value" strings from the JVM system properties, one per property.
   */
  public static String[] getEnv() {
    Properties props = System.getProperties();
    String[] env = new String[props.size()];
    int index = 0;
    for (Iterator iterator = props.keySet().iterator(); iterator.hasNext();) {
      String key = (String)iterator.next();
      String value = props.getProperty(key);
      env[index++] = key + "=" + value;
    }
    return env;
  }


  /**
   * These four comparisons use String.compareTo order and return false whenever either argument is
   * null.
   */
  public static boolean stringLessThan(String a, String b) {
    return a != null && b != null && a.compareTo(b) < 0;
  }
  public static boolean stringLessThanEquals(String a, String b) {
    return a != null && b != null && a.compareTo(b) <= 0;
  }
  public static boolean stringGreaterThan(String a, String b) {
    return a != null && b != null && a.compareTo(b) > 0;
  }
  public static boolean stringGreaterThanEquals(String a, String b) {
    return a != null && b != null && a.compareTo(b) >= 0;
  }


  /**
   * Turns the checked ClassNotFoundException into a NoClassDefFoundError so callers need no try
   * block.
   */
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * Holds one read buffer and how many of its bytes are valid, as filled by readBytes.
   */
  private static class ByteArray {
     public byte[] bytes;
     public int size;
     public ByteArray(byte[] bytes, int size) {
       this.bytes = bytes;
       this.size = size;
     }
  }

}
