package unnamed;

/** Base of DefaultBase. */
public class BaseImpl {}
