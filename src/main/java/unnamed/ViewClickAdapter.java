/*
 * A holder that cannot be instantiated, for the empty ViewListener interface.
 */
package unnamed;

/** Holds ViewListener, a model that RequestBuilder.fromModel loads. */
public final class ViewClickAdapter {
    private ViewClickAdapter() {}

    public interface ViewListener {
    }
}
