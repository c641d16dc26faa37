package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks an API that needs the caller's opt-in. */
@Retention(RetentionPolicy.CLASS)
public @interface ApiMarker {}
