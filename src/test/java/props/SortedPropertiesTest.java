package props;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class SortedPropertiesTest {
	@Test
	public void keysComeOutSorted() {
		SortedProperties properties = new SortedProperties();
		for(String key : new String[] {"pear", "apple", "zebra", "mango", "banana"})
			properties.put(key, key.length());
		List<Object> keys = Collections.list(properties.keys());
		assertEquals(List.of("apple", "banana", "mango", "pear", "zebra"), keys);
	}
}
