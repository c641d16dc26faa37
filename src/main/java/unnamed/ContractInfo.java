package unnamed;

/** A contract effect with a condition attached. */
public interface ContractInfo {}
