/*
 * Describes a file to read from, with a name and MIME type that may be left out. The constructor
 * fills in defaults from a bit mask.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.io.File;
import kotlin.jvm.internal.DefaultConstructorMarker;

/** A file to read from, with its name and MIME type. */
public class FileSourceBase {
    public final File file;
    @Nullable
    public final String name;
    @Nullable
    public final String mimeType;

    /** Bits 2 and 4 of defaults leave out the name (then the file's) and the MIME type (then none). */
    public FileSourceBase(File file, @Nullable String name, @Nullable String mimeType, int defaults, @Nullable DefaultConstructorMarker marker) {
        this.file = file;
        // With defaults 6 the name becomes the file's own and the MIME type null; with defaults 2
        // only the name is replaced.
        this.name = (defaults & 2) != 0 ? file.getName() : name;
        this.mimeType = (defaults & 4) != 0 ? null : mimeType;
    }
}
