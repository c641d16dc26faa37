package unnamed;

/** A load of a resource of type R, held in a RequestSlot. */
public interface Request<R> {
}
