package unnamed;

/** The job whose completion a JobNode waits on. */
public interface CauseInfo {}
