package com.lorrono.tools.util;

import java.lang.reflect.Method;
import java.util.Comparator;

/*
** MethodRetValAndNameComparator
*/


public class MethodRetValAndNameComparator implements Comparator {

	/**
	 * This is created on the first getInstance call and reused afterwards.
	 */
	private static MethodRetValAndNameComparator instance;

	public static MethodRetValAndNameComparator getInstance() {
		if (instance == null) {
			instance = new MethodRetValAndNameComparator();

		}
		return(instance);
	}

	/**
	 * Orders by return type name first, then by method name. When either argument is null or not a
	 * Method, the result is -1.
	 */
	public int compare(Object o1, Object o2) {
		int comp = -1;

		// Compare by return type (First) then method name (Second)

		if (o1 != null && o2 != null) {
			if (o1 instanceof Method && o2 instanceof Method) {
				Method o1Method = (Method)o1;
				Method o2Method = (Method)o2;

				// Please note, the o1 or o2 could be an array so therefore
				// the return type if an array must be handled in a different way

				String o1String = null;
				String o2String = null;
				if (o1Method.getReturnType().isArray() == false) {
					o1String = o1Method.getReturnType().getName();
				} else {
					// Only one array level is stripped, so String[] sorts together with String,
					// while int[][] uses the JVM name "[I".
					o1String = o1Method.getReturnType().getComponentType().getName();
				}

				if (o2Method.getReturnType().isArray() == false) {
					o2String = o2Method.getReturnType().getName();
				} else {
					o2String = o2Method.getReturnType().getComponentType().getName();
				}

				if (o1String != null && o2String != null) {
					comp = o1String.compareTo(o2String);
				}

				if (comp == 0) {
					// They have the same return type so check the method name

					o1String = o1Method.getName();
					o2String = o2Method.getName();

					if (o1String != null && o2String != null) {
						comp = o1String.compareTo(o2String);
					}
				}

			} else {
				// They are not both methods
			}
		} else {
			// One or more is null; nulls sort first
			comp = (o1 == null ? 0 : 1) - (o2 == null ? 0 : 1);
		}

		return(comp);
	}

	public boolean equals(Object obj) {
		boolean eq = false;
		// This is equal only to this very instance.
		if (obj instanceof MethodRetValAndNameComparator && obj == this) {
			eq = true;
		}

		return(eq);
	}
}
