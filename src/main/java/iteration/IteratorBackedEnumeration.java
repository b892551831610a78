package iteration;

import java.util.Enumeration;
import java.util.Iterator;

/**
 * An Enumeration that hands out the elements of an Iterator.
 */
public class IteratorBackedEnumeration<E> implements Enumeration<E> {
	private final Iterator<? extends E> iterator;

	public IteratorBackedEnumeration(Iterator<? extends E> iterator) {
		this.iterator = iterator;
	}

	@Override
	public boolean hasMoreElements() {
		return iterator.hasNext();
	}

	@Override
	public E nextElement() {
		return iterator.next();
	}
}
