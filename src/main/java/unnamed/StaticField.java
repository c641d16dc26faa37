package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a companion value that is exposed as a static field. */
@Retention(RetentionPolicy.CLASS)
public @interface StaticField {}
