/*
 * One method that returns the object to its pool, used for GroupedLinkedMap keys.
 */
package unnamed;

/** An object that goes back to its pool when done with. */
public interface Poolable {
    void offer();
}
