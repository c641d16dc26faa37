package unnamed;

import androidx.annotation.NonNull;

import java.io.File;

public final class FileSource extends FileSourceBase {
   public FileSource(@NonNull File file) {
      Intrinsics.checkNotNullParameter(file, "file");
      super(file, null, null, 6, null);
   }
}
