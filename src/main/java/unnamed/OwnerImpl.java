/*
 * Owner variant that exposes the Java class behind it.
 */
package unnamed;

/** An owner backed by a Java class. */
public interface OwnerImpl extends Owner {
    Class<?> getJavaClass();
}
