package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Configures the method names of the builder for the annotated type.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Builder {

  /**
   * Prefix for the builder's initialization methods.
   *
   * @return prefix for builder methods
   */
  String withPrefix() default "with";

  /**
   * Name of the method that builds the instance.
   */
  String buildMethod() default "build";

}
