package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** The versions from which a deprecated API warns and fails. */
@Retention(RetentionPolicy.CLASS)
public @interface DeprecatedSince {
    String warningSince();

    String errorSince();
}
