package unnamed;

/** State kept for one thread by ThreadLocalStore. */
public class LocalState {}
