/*
 * Marker annotation for classes only, kept in source but not in class files. It has no members and
 * declares Kotlin 1.4 as its starting version.
 */
package unnamed;

import kotlin.SinceKotlin;
import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(value=RetentionPolicy.SOURCE)
@Target(ElementType.TYPE)
@kotlin.annotation.Target(allowedTargets={AnnotationTarget.CLASS})
@kotlin.annotation.Retention(AnnotationRetention.SOURCE)
@SinceKotlin(version="1.4")
public @interface TypeMarker {
}
