package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a coroutine API that is still experimental. */
@Retention(RetentionPolicy.CLASS)
public @interface ExperimentalApi {}
