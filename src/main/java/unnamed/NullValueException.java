/*
 * NullPointerException subtype that can be thrown with or without a message.
 */
package unnamed;

import androidx.annotation.Nullable;

public class NullValueException extends NullPointerException {
    public NullValueException() {
    }

    public NullValueException(@Nullable String str) {
        super(str);
    }
}
