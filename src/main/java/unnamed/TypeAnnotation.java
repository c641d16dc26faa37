/*
 * Annotation for Kotlin type uses only; the empty Java target list bars it from every Java
 * declaration, and it lives in class files only.
 */
package unnamed;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@kotlin.annotation.Retention(AnnotationRetention.BINARY)
@kotlin.annotation.Target(
        allowedTargets = AnnotationTarget.TYPE
)
@Target({})
@Retention(RetentionPolicy.CLASS)
public @interface TypeAnnotation {
}
