package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@RetentionMarker(RetentionKind.BINARY)
@TargetMarker(
        allowedTargets = TargetKind.TYPE
)
@Target({})
@Retention(RetentionPolicy.CLASS)
public @interface TypeAnnotation {
}
