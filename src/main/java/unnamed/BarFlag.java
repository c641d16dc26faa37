/*
 * Four constants choosing whether the status bar, the navigation bar or both are hidden, or the
 * bars are shown.
 */
package unnamed;


public enum BarFlag {
    FLAG_HIDE_STATUS_BAR,
    FLAG_HIDE_NAVIGATION_BAR,
    FLAG_HIDE_BAR,
    FLAG_SHOW_BAR
}
