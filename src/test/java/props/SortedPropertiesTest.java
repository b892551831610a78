/*
 * Checks that SortedProperties enumerates its keys in sorted order and that store() writes the
 * entries in that same order.
 */
package props;

import static org.junit.Assert.assertEquals;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class SortedPropertiesTest {
	@Test
	public void keysAndWhatStoreWritesComeOutSorted() throws Exception {
		SortedProperties properties = new SortedProperties();
		for(String key : new String[] {"zeta", "alpha", "Mid", "beta", "a.b"})
			properties.setProperty(key, "1");
		List<Object> keys = Collections.list(properties.keys());
		// The order follows String.compareTo: "Mid" comes first because upper-case letters sort
		// before lower-case ones, and "a.b" precedes "alpha" because '.' sorts before 'l'.
		assertEquals(List.of("Mid", "a.b", "alpha", "beta", "zeta"), keys);

		StringWriter out = new StringWriter();
		properties.store(out, null);
		List<String> stored = new ArrayList<>();
		// Skips the # comment lines store writes and keeps each line's key, the text before '='.
		for(String line : out.toString().split("\\R"))
			if(!line.startsWith("#")) stored.add(line.substring(0, line.indexOf('=')));
		assertEquals(keys, stored);
	}
}
