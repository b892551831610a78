/*
 * Properties whose keys() and entrySet() both return keys in ascending string order, so iteration
 * follows the sorted key text instead of hash order.
 */
package props;

import iteration.IteratorBackedEnumeration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

public class SortedProperties extends Properties {
	private static final long serialVersionUID = 1L;
	@Override
	public synchronized Enumeration<Object> keys() {
		// Each key is converted with toString and sorted as text, so "10" comes before "9"; the
		// enumeration yields these strings rather than the original key objects.
		final Set<Object> keys = this.keySet();
		final List<String> sortedKeys = new ArrayList<>(keys.size());
		for(Object key : keys) {
			sortedKeys.add(key.toString());
		}
		Collections.sort(sortedKeys);
		return new IteratorBackedEnumeration<>(sortedKeys.iterator());
	}

	/**
	 * The entries in the order keys() gives, so that store() writes sorted keys.
	 */
	@Override
	public Set<Map.Entry<Object, Object>> entrySet() {
		final List<Map.Entry<Object, Object>> entries = new ArrayList<>(super.entrySet());
		entries.sort(Comparator.comparing(entry -> entry.getKey().toString()));
		// A LinkedHashSet keeps the sorted order; it is a new set, so removing from it does not
		// change the properties.
		return new LinkedHashSet<>(entries);
	}
}
