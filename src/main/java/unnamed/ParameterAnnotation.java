package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@VersionMarker(
        version = "1.3"
)
@RetentionMarker(RetentionKind.BINARY)
@TargetMarker(
        allowedTargets = {TargetKind.VALUE_PARAMETER, TargetKind.FUNCTION, TargetKind.PROPERTY}
)
@Target({ElementType.METHOD, ElementType.PARAMETER})
@Retention(RetentionPolicy.CLASS)
@MarkerAnnotation
public @interface ParameterAnnotation {
}
