package unnamed;

/** An owner that is a package. */
public interface PackageOwner extends Owner {}
