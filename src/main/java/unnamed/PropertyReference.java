/*
 * Abstract base for a bound mutable property reference that passes its receiver, owner, name,
 * signature and flags unchanged to MutablePropertyReference0.
 */
package unnamed;

import kotlin.jvm.internal.MutablePropertyReference0;
import kotlin.reflect.KCallable;

/** A reference to a mutable property with no receiver left to pass; reads and writes go through its accessors. */
public abstract class PropertyReference extends MutablePropertyReference0 {
    public PropertyReference(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    /**
     * getter() and setter() just expose the base class accessors as KCallable.
     */
    public KCallable<?> getter() {
        return getGetter();
    }

    public KCallable<?> setter() {
        return getSetter();
    }
}
