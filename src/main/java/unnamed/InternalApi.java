package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks an API meant for use inside the library only. */
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface InternalApi {
}
