package com.lorrono.tools.util;

import java.text.MessageFormat;

/**
 * Contains an actual class name; supports splitting the
 * package and class name components
 */
public class ClassName {
	private static MessageFormat WHOLE_CLASS = new MessageFormat("{0}.{1}");
	private static String DOT = ".";

	private String packageName;
	private String className;

	/**
	 * Construct with a name of the class e.g. <code>ClassName</code>
	 * in package <code>com.lorrono.tools.util.ClassName</code>.
	 */
	public ClassName(String wholeClassName) {
		// Splits at the last dot: "com.lorrono.tools.util.ClassName" gives package
		// "com.lorrono.tools.util" and class "ClassName".
		if (wholeClassName.lastIndexOf(DOT) >= 0) {
			int index = wholeClassName.lastIndexOf(DOT);
			this.packageName = wholeClassName.substring(0, index);
			// A trailing dot, as in "a.b.", leaves an empty class name.
			if (index < wholeClassName.length()) {
				this.className = wholeClassName.substring(index + 1);
			} else {
				this.className = "";
			}
		} else {
			// No dot means no package: "Foo" gives package "" and class "Foo".
			this.packageName = "";
			this.className = wholeClassName;
		}
	}

	public ClassName(String packageName, String className) {
		// Drops one trailing dot, so "com.x." and "com.x" store the same package.
		if (packageName.endsWith(DOT)) {
			packageName = packageName.substring(0, packageName.length() - 1);
		}
		this.packageName = packageName;
		this.className = className;
	}

	public String getPackageName() {
		return this.packageName;
	}

	public String getClassName() {
		return this.className;
	}

	public String getWholeClassName() {
		if (this.packageName.length() == 0) {
			return this.className;
		}
		return WHOLE_CLASS.format(new Object[] { this.packageName, this.className});
	}
}
