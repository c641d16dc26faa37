package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a deprecated API, with what to use instead. */
@Retention(RetentionPolicy.CLASS)
public @interface DeprecatedApi {
    String message();
}
