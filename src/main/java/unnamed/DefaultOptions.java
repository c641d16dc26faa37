package unnamed;

public final class DefaultOptions extends BaseOptions {
    /* this class is empty */
}
