package unnamed;

/** The type of a callable's parameter. */
public interface FunctionSignature {}
