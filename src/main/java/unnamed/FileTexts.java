/*
 * Reads and writes a whole file's text through Kotlin's FilesKt. A mask stands in for a defaulted
 * charset argument.
 */
package unnamed;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import kotlin.io.FilesKt;

/** A file's whole text (Kotlin's readText/writeText), in their form with a mask of defaulted arguments. */
public final class FileTexts {
    private FileTexts() {
    }

    /** Bit 1 of the mask takes UTF-8. */
    public static String readTextDefault(File file, Charset charset, int mask, Object marker) {
        // Here the charset is bit 1, but in writeTextDefault it is bit 2, so a caller must set the
        // bit that matches the method.
        if ((mask & 1) != 0) {
            charset = StandardCharsets.UTF_8;
        }
        return FilesKt.readText(file, charset);
    }

    /** Bit 2 of the mask takes UTF-8. */
    public static void writeTextDefault(File file, String text, Charset charset, int mask, Object marker) {
        if ((mask & 2) != 0) {
            charset = StandardCharsets.UTF_8;
        }
        FilesKt.writeText(file, text, charset);
    }
}
