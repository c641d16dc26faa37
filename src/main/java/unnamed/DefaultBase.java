/*
 * Provides a final concrete BaseImpl subclass that adds no members of its own.
 */
package unnamed;

public final class DefaultBase extends BaseImpl {}
