package unnamed;

/** Gives keys of type V. */
public interface KeySource<V> {

    /** The channel a KeySource's keys come through. */
    interface Channel<V> {}
}
