package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a declaration that is exposed as it is (a field with no accessor). */
@Retention(RetentionPolicy.CLASS)
public @interface MarkerAnnotation {}
