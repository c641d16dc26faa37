package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a member that is kept out of the public API. */
@Retention(RetentionPolicy.CLASS)
public @interface Hidden {}
