/*
 * Declares a meta-annotation, kept in class files but not at runtime, that may only annotate other
 * annotation types and is itself marked deprecated for Kotlin callers.
 */
package unnamed;

import kotlin.DeprecatedSinceKotlin;
import kotlin.SinceKotlin;
import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.ANNOTATION_TYPE)
@DeprecatedSinceKotlin(errorSince = "1.6", warningSince = "1.4")
@kotlin.annotation.Target(allowedTargets = AnnotationTarget.ANNOTATION_CLASS)
@kotlin.Deprecated(message = "Please use RequiresOptIn instead.")
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
@SinceKotlin(version = "1.2")
public @interface DeprecationNotice {
    /**
     * Leaving level out gives ERROR.
     */
    Level level() default Level.ERROR;

    enum Level {
        WARNING,
        ERROR;

        Level() {}

        /**
         * Builds a new array on each call, WARNING then ERROR, so callers may change it without
         * affecting others.
         */
        public static final Level[] allLevels() {
            return new Level[]{WARNING, ERROR};
        }
    }
}
