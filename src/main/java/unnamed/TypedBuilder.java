/*
 * Binds BaseBuilder's second type argument to TypedBuilder itself and adds no members.
 */
package unnamed;

public class TypedBuilder<T> extends BaseBuilder<T, TypedBuilder<T>> {
}
