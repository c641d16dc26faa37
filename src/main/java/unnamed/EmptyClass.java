/*
 * Final class with no members, so it holds no state or behavior.
 */
package unnamed;

public final class EmptyClass {
}
