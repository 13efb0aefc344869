/*
 * A LinkedHashSet under its own type, so ordered client properties iterate in insertion order and
 * a re-added member keeps its first place.
 */
package com.sun.mobile.cdm;

import java.util.Collection;
import java.util.LinkedHashSet;

/**
 * OrderedSet is a Set that keeps its members in the order they were
 * added, as client properties such as parentId and sequence attributes
 * of a profile need.
 */
public class OrderedSet extends LinkedHashSet {

    /**
     * Constructs an empty OrderedSet with the initial capacity.
     */
    public OrderedSet(int n) {
        // n is only the initial capacity and does not limit the size.
        super(n);
    }

    /**
     * Constructs an OrderedSet holding the members of the collection,
     * in the collection's iteration order.
     */
    public OrderedSet(Collection c) {
        super(c);
    }
}
