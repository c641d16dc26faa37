/*
 * A sink whose setResource receives the loaded value, which may be null.
 */
package unnamed;

import androidx.annotation.Nullable;

/** Where a loaded resource goes. */
public interface Target2<R> {
    void setResource(@Nullable R resource);
}
