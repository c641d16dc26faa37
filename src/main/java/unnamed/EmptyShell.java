/*
 * An empty final class whose instances carry no data or behaviour.
 */
package unnamed;

public final class EmptyShell {}
