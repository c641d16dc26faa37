package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks the members of the contract description language. */
@Retention(RetentionPolicy.CLASS)
public @interface ContractDslMarker {}
