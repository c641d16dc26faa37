package unnamed;

/** A piece of an animation's content. */
public interface NamedDependency {
}
