/*
 * Two nested marker interfaces, both extending ReadOnlyMarker and declaring no members.
 */
package unnamed;

public interface Tagged extends ReadOnlyMarker {
   interface TaggedChild extends ReadOnlyMarker {
   }
}
