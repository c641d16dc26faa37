package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(value=RetentionPolicy.SOURCE)
@Target(ElementType.TYPE)
@KotlinTarget(allowedTargets={AnnotationTarget.CLASS})
@KotlinRetention(AnnotationRetention.SOURCE)
@SinceKotlin(version="1.4")
public @interface TypeMarker {
}
