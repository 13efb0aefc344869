package com.lorrono.tools.resource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.lorrono.tools.util.DependencyResourceType;
import com.lorrono.tools.util.PropertyScope;
import com.lorrono.tools.util.ReflectionUtils;

import java.util.Arrays;

import org.junit.Test;

/**
 * Job 14, tools resources: the keys take their names and bundle locations from the key bundle,
 * the strings the tools read come from the GENERAL and SERVER_SIDE bundles (scope names,
 * dependency tags, the bean search black list, message formats), and a missing string is null,
 * or empty when asked for at least empty.
 */
public class ResourceManagerTest
{
	@Test
	public void keysAndStringsComeFromTheBundles()
	{
		assertEquals("General", ResourceManagerKey.GENERAL.getName());
		assertEquals("com.lorrono.tools.resource.ServerSide", ResourceManagerKey.SERVER_SIDE.getResourceLocation());
		assertEquals(20, ResourceManagerKey.getAllKeys().size());

		assertEquals("public", PropertyScope.PUBLIC.getName());
		assertEquals("JavaDependencyResource", DependencyResourceType.JAVA.getTagName());
		assertEquals(Arrays.asList(new String[] {"java.lang.Object", "java.lang.Class", "java.lang.String"}), ReflectionUtils.DEFAULT_BLACK_LIST);
		assertEquals("Could not add attribute a=\"b\" to element c",
			ResourceUtils.getMessageFormat("AbstractXMLElement.ErrorAddingAttribute.MessageFormat").format(new Object[] {"a", "b", "c"}));

		assertNull(ResourceUtils.getString("No.Such.Key"));
		assertEquals("", ResourceManager.getInstance().getString(ResourceManagerKey.GENERAL, "No.Such.Key", true));
	}
}
