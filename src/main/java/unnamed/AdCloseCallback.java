/*
 * One callback for the end of an ad, whether the user closed it or it failed to load.
 */
package unnamed;

/** Told when a shown ad is closed, or when it could not be loaded. */
public interface AdCloseCallback {
    void onClose();
}
