/*
 * Most checks build a model, turn it into an XML string, parse that back into a DOM and hand the
 * root element to the model's Element constructor, then compare getters with what was set.
 * XMLProperties is the exception: it goes through a real file in a temporary folder, written by
 * one instance and loaded by another. The other tests call the factory objects' create, look up
 * bundle keys, and run a path substitution.
 */
package com.lorrono.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.lorrono.tools.factory.DefaultFactoryObjectFactory;
import com.lorrono.tools.factory.InstanceFactoryObject;
import com.lorrono.tools.factory.NewInstanceFactoryObject;
import com.lorrono.tools.factory.ResourceLoaderFactory;
import com.lorrono.tools.factory.SingletonFactoryObject;
import com.lorrono.tools.image.DPOImage;
import com.lorrono.tools.image.DPOImageMap;
import com.lorrono.tools.image.ImageLibrary;
import com.lorrono.tools.interfaces.DOMXMLable;
import com.lorrono.tools.query.UAQueries;
import com.lorrono.tools.query.UAQuery;
import com.lorrono.tools.query.UAQueryObject;
import com.lorrono.tools.resource.ResourceManager;
import com.lorrono.tools.resource.ResourceManagerKey;
import com.lorrono.tools.resource.ResourceUtils;
import com.lorrono.tools.sync.SyncAction;
import com.lorrono.tools.sync.SyncActions;
import com.lorrono.tools.util.AlignType;
import com.lorrono.tools.util.ConstantsList;
import com.lorrono.tools.util.DefaultClassPathItem;
import com.lorrono.tools.util.DefaultResourceLoader;
import com.lorrono.tools.util.JavaDependencyResource;
import com.lorrono.tools.util.ReflectionUtils;
import com.lorrono.tools.util.XMLProperties;
import com.lorrono.tools.xml.DocumentFactory;
import com.lorrono.tools.xml.XMLColor;
import com.lorrono.tools.xml.XMLUtilities;

import java.awt.Color;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Element;

/**
 * tools.*: the XML-persistable models read back from their own XML what they wrote, the
 * factories create through their strategies, and the resources come from their bundles.
 */
public class ToolsModelsTest
{
	/**
	 * JUnit gives each test a new directory and deletes it afterwards. Only the properties test
	 * writes into it.
	 */
	@Rule
	public TemporaryFolder oFolder = new TemporaryFolder();

	/**
	 * The string is encoded as UTF-8 bytes and parsed as a stream. The returned root element is
	 * what each model's reading constructor takes.
	 */
	private static Element reread(DOMXMLable oXmlable) throws Exception
	{
		String sXml = XMLUtilities.toXMLString(oXmlable);
		return DocumentFactory.openDocumentFromStreamAsDOM(new ByteArrayInputStream(sXml.getBytes("UTF-8"))).getDocumentElement();
	}

	@Test
	public void propertiesFileSavesAndLoads() throws Exception
	{
		String sFile = new File(oFolder.getRoot(), "props.xml").getPath();
		XMLProperties oProperties = new XMLProperties(sFile, false);
		// An ampersand and angle brackets in the value check that saving escapes them and loading
		// restores them.
		oProperties.setProperty("title", "Hello & <world>");
		oProperties.setProperty("debug", true);
		oProperties.setProperty("count", 42);
		// A DOMXMLable value is stored beside the plain ones and comes back through getDOMXMLable,
		// which needs a cast to XMLColor.
		oProperties.setProperty("colour", new XMLColor(new Color(1, 2, 3)));
		// The save has to happen before the second instance is built, since that instance reads
		// the file when it is constructed.
		oProperties.saveProperties();

		XMLProperties oLoaded = new XMLProperties(sFile);
		assertEquals("Hello & <world>", oLoaded.getString("title"));
		assertTrue(oLoaded.getBoolean("debug"));
		assertEquals(42, oLoaded.getInt("count"));
		assertEquals(new Color(1, 2, 3), ((XMLColor) oLoaded.getDOMXMLable("colour")).getColor());
	}

	@Test
	public void modelsReadBackTheirXml() throws Exception
	{
		JavaDependencyResource oDependency = new JavaDependencyResource(new File("lib/x.jar"), false, "x");
		oDependency.setDescription("the x library");
		JavaDependencyResource oRead = new JavaDependencyResource(reread(oDependency));
		// File.equals compares the abstract path names, so the relative paths must read back
		// exactly as written.
		assertEquals(new File("lib/x.jar"), oRead.getFile());
		assertEquals("x", oRead.getName());
		assertEquals("the x library", oRead.getDescription());

		DefaultClassPathItem oItem = new DefaultClassPathItem(new File("lib/x.jar"), new File("lib"));
		DefaultClassPathItem oItemRead = new DefaultClassPathItem(reread(oItem));
		assertEquals(new File("lib/x.jar"), oItemRead.getFile());
		assertEquals(new File("lib"), oItemRead.getPathEntry());

		ImageLibrary oLibrary = new ImageLibrary();
		DPOImageMap oMap = new DPOImageMap();
		oMap.setName("logo");
		// The MIDP image gets every field set, while the J2EE image gets only its DPO name, so the
		// map holds one fully filled entry and one sparse entry.
		DPOImage oSmall = new DPOImage();
		oSmall.setDPOName("MIDP");
		oSmall.setSource("logo.png");
		oSmall.setWidth(16);
		oSmall.setSourceFile(new File("img/logo.gif"));
		oSmall.setSourceString("img/logo.gif");
		oMap.addDPOImage(oSmall);
		DPOImage oLarge = new DPOImage();
		oLarge.setDPOName("J2EE");
		oMap.addDPOImage(oLarge);
		oLibrary.addImageMap(oMap);
		ImageLibrary oLibraryRead = new ImageLibrary(reread(oLibrary));
		DPOImageMap oMapRead = oLibraryRead.getImageByName("logo");
		// The list holds the names of the maps that contain a J2EE image. Here that is just
		// "logo".
		assertEquals(Arrays.asList(new String[] {"logo"}), oLibraryRead.getListByDPOName("J2EE"));
		assertEquals("logo.png", oMapRead.getFirstGIF().getSource());
		assertEquals(16, oMapRead.getDPOImageByName("MIDP").getWidth());
		assertTrue(oMapRead.hasEEImage());

		UAQueries oQueries = new UAQueries();
		UAQuery oQuery = new UAQuery();
		oQuery.setName("wmlPhones");
		oQuery.setPriority(3);
		UAQueryObject oTest = new UAQueryObject();
		oTest.setGetter("getXmlID");
		oTest.setComparator("equals");
		oTest.setCompareValue("Wml");
		oQuery.addUAQueryObject(oTest);
		oQueries.addUAQuery(oQuery);
		UAQuery oQueryRead = new UAQueries(reread(oQueries)).getQueryByName("wmlPhones");
		assertEquals(3, oQueryRead.getPriority());
		// getUAQueryObjects gives a raw list, so the single query object needs a cast.
		UAQueryObject oTestRead = (UAQueryObject) oQueryRead.getUAQueryObjects().get(0);
		// The three fields are joined with spaces so that one assertion covers getter, comparator
		// and value together.
		assertEquals("getXmlID equals Wml", oTestRead.getGetter() + " " + oTestRead.getComparator() + " " + oTestRead.getCompareValue());

		SyncActions oActions = new SyncActions();
		SyncAction oAction = new SyncAction();
		// The class name is only stored and compared here. Nothing in this test loads it.
		oAction.setClassName("com.example.Refresher");
		oAction.setMethodName("refresh");
		oAction.setAddToRefreshFlag(true);
		oActions.addSyncAction(oAction);
		SyncAction oActionRead = new SyncActions(reread(oActions)).getSyncActionByMethodName("refresh");
		assertEquals("com.example.Refresher", oActionRead.getClassName());
		assertTrue(oActionRead.isAddToRefreshFlag());
	}

	@Test
	public void factoriesCreateThroughTheirStrategies() throws Exception
	{
		// The singleton factory object is built from a method name and a class, then passed
		// through XML. Its create must give back the very object that
		// DefaultResourceLoader.getInstance returns.
		SingletonFactoryObject oSingleton = new SingletonFactoryObject(reread(new SingletonFactoryObject("getInstance", DefaultResourceLoader.class)));
		assertSame(DefaultResourceLoader.getInstance(), new DefaultFactoryObjectFactory(oSingleton).create());
		assertSame(DefaultResourceLoader.getInstance(), ResourceLoaderFactory.getInstance().createResourceLoader());

		// A new-instance factory object gives a fresh ArrayList on each create, so two calls
		// return different objects.
		DefaultFactoryObjectFactory oNew = new DefaultFactoryObjectFactory(new NewInstanceFactoryObject(reread(new NewInstanceFactoryObject(ArrayList.class))));
		Object oFirst = oNew.create();
		assertTrue(oFirst instanceof ArrayList);
		assertNotSame(oFirst, oNew.create());

		// An instance factory object, built here without the XML round trip, returns the same
		// object on every create.
		DefaultFactoryObjectFactory oOne = new DefaultFactoryObjectFactory(new InstanceFactoryObject(StringBuffer.class));
		assertSame(oOne.create(), oOne.create());
	}

	@Test
	public void resourcesComeFromTheBundles()
	{
		// List.equals is used, so both the order and the content of the default list matter.
		assertEquals(Arrays.asList(new String[] {"java.lang.Object", "java.lang.Class", "java.lang.String"}), ReflectionUtils.DEFAULT_BLACK_LIST);
		// The three arguments fill the placeholders in order: attribute name a, value b, element
		// c.
		assertEquals("Could not add attribute a=\"b\" to element c",
			ResourceUtils.getMessageFormat("AbstractXMLElement.ErrorAddingAttribute.MessageFormat").format(new Object[] {"a", "b", "c"}));
		assertNull(ResourceUtils.getString("No.Such.Key"));
		// For the same unknown key, ResourceUtils gives null, while ResourceManager with its last
		// argument true gives an empty result instead.
		assertEquals("", ResourceManager.getInstance().getString(ResourceManagerKey.GENERAL, "No.Such.Key", true));
	}

	/**
	 * ToolsUtilities.performTransform replaces every pattern, also with a value that holds it.
	 */
	@Test
	public void transformReplacesWithAValueHoldingThePattern()
	{
		// Each "lib" in the input becomes "lib/ext" once. The "lib" inside the inserted value is
		// not replaced again, which gives "lib/ext/a.jar:lib/ext/b.jar".
		assertEquals("lib/ext/a.jar:lib/ext/b.jar",
			ToolsUtilities.performTransform("lib/a.jar:lib/b.jar", Collections.singletonMap("lib", "lib/ext")));
	}

	/**
	 * ConstantsList writes its constants and skips an item that is no constant.
	 */
	@Test
	public void constantsListSkipsAnItemThatIsNoConstant() throws Exception
	{
		ConstantsList oList = new ConstantsList();
		oList.addConstant(AlignType.LEFT);
		oList.addConstant("plain");
		// The read-back list holds AlignType.LEFT alone, so the plain string added before it was
		// not written.
		assertEquals(Arrays.asList(new Object[] {AlignType.LEFT}), new ConstantsList(reread(oList)).getConstants());
	}
}
