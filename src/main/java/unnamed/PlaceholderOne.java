package unnamed;

/**
 * Placeholder class.
 */
public final class PlaceholderOne {}
