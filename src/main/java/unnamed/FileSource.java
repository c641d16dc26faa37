/*
 * Wraps a single File as a source, passing nulls and the flag value 6 for the base class's other
 * arguments.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class FileSource extends FileSourceBase {
   public FileSource(@NonNull File file) {
      super(file, null, null, 6, null);
      Intrinsics.checkNotNullParameter(file, "file");
   }
}
