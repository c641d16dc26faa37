package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Documented
@Target({})
@ApiMarker
@RetentionSpec(AnnotationRetention.SOURCE)
@AllowedTargets(allowedTargets = {AnnotationTarget.TYPE})
public @interface NoTargetMarker {
}
