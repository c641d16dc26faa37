package unnamed;

import java.util.Iterator;

/** A sequence of values read one at a time. */
public interface LineSource<T> {
    Iterator<T> iterator();
}
