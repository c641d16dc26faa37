package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks an API that is still experimental. */
@Retention(RetentionPolicy.CLASS)
public @interface ExperimentalMarker {}
