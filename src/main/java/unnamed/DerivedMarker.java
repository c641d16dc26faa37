/*
 * Declares a final subclass of BaseMarker that adds no members of its own.
 */
package unnamed;

public final
class DerivedMarker extends BaseMarker {
}
