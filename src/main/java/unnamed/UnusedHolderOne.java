/*
 * Final class with no members; it holds no state or behavior.
 */
package unnamed;

public final class UnusedHolderOne {
}
