/*
 * Adds no methods; it only extends ReadOnlyMarker.
 */
package unnamed;

public interface TypedCallback extends ReadOnlyMarker {
}
