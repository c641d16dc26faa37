/*
 * Exposes one shared instance and a static factory that builds a new Version(1, 7, 10) on each
 * call.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class SharedOptions {

	@NonNull
	public static final SharedOptions INSTANCE = new SharedOptions();

	@Hidden
	@NonNull
	public static final Version getDefaultVersion() {
		return new Version(1, 7, 10);
	}
}
