package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a constant that is exposed as a plain field. */
@Retention(RetentionPolicy.CLASS)
public @interface MarkingAnnotation {}
