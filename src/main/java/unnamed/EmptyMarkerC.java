/*
 * Final and empty, this class defines no state and no operations.
 */
package unnamed;

public final class EmptyMarkerC {
}
