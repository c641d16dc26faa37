/*
 * Singleton that paces a repeated action using two small files in the app's files directory: one
 * holds the last run time in milliseconds, the other a run count. recordLaunch stores the current
 * time and increments the count; shouldRun answers true only when enough time has passed since
 * that stored time. Both take an exclusive lock on the timestamp file so that separate processes
 * see consistent values, while synchronized methods serialize callers within one process. The
 * required gap is one minute for fewer than ten recorded runs and two minutes from then on.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.charset.StandardCharsets;
import org.jetbrains.annotations.NotNull;

public final class FileLockHelper {
    @NotNull
    public static final FileLockHelper INSTANCE = new FileLockHelper();

    /**
     * 1000 * 60 is 60000 ms; the long variant doubles it to 120000 ms.
     */
    private static final long LOCK_TIMEOUT_MS = 1000 * 60;
    private static final long LOCK_TIMEOUT_LONG_MS = LOCK_TIMEOUT_MS * 2;
    private static final String LOCK_FILE_NAME = StringCodec.decode(decodeToString(
            new byte[]{}
            , new byte[]{}
    ));
    private static final String COUNT_FILE_NAME = StringCodec.decode(decodeToString(
            new byte[]{}
            , new byte[]{}
    ));


    private FileLockHelper() {
    }

    /**
     * Holds both the monitor and the file lock while writing, so the time and count update
     * together; any failure is rethrown unchecked.
     */
    public final synchronized void recordLaunch(@NotNull Context ctx) {
        try {
            AdEventLogger.checkNotNullParameter(ctx, decodeToString(
                    new byte[]{}
                    , new byte[]{}
            ));
            FileLock lock = acquireFileLock(ctx);
            // When the lock cannot be obtained the run is not recorded, and neither file changes.
            if (lock == null) return;

            try {
                writeTimestamp(ctx, System.currentTimeMillis());
                writeCount(ctx, readCount(ctx) + 1);
            } finally {
                // Release happens in finally so that a failed write cannot leave the file locked
                // for other processes.
                lock.release();
                lock.channel().close();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public final synchronized long getBackoffMillis(@NotNull Context ctx) {
        AdEventLogger.checkNotNullParameter(ctx, decodeToString(
                new byte[]{}
                , new byte[]{}
        ));
        // Same threshold as shouldRun: a count of 3 gives 60000 ms, a count of 12 gives 120000 ms.
        return readCount(ctx) < 10 ? LOCK_TIMEOUT_MS : LOCK_TIMEOUT_LONG_MS;
    }

    public final synchronized boolean shouldRun(@NotNull Context ctx) {
        try {
            AdEventLogger.checkNotNullParameter(ctx, decodeToString(
                    new byte[]{-32, 97, 15, 47, 77, -18, -88, }
                    , new byte[]{}
            ));

            // If the given package is present on the device, the method returns false before any
            // file is touched.
            if (isPackageInstalled(ctx, decodeToString(
                    new byte[]{}
                    , new byte[]{}
            ))) {
                return false;
            }

            FileLock lock = acquireFileLock(ctx);
            if (lock == null) return false;

            try {
                long last = readTimestamp(ctx);
                // A missing or unreadable timestamp reads as 0, so the first check passes; with a
                // count of 3 and a last run 45000 ms ago, 45000 < 60000 gives false.
                return System.currentTimeMillis() - last >= (readCount(ctx) < 10 ? LOCK_TIMEOUT_MS : LOCK_TIMEOUT_LONG_MS);
            } finally {
                lock.release();
                lock.channel().close();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Creates the file if needed and blocks in channel.lock() until an exclusive lock is granted;
     * an IOException yields null, which both callers treat as "do not proceed".
     */
    private final FileLock acquireFileLock(Context ctx) {
        try {
            File f = new File(ctx.getFilesDir(), LOCK_FILE_NAME);

            if (!f.exists()) f.createNewFile();
            RandomAccessFile raf = new RandomAccessFile(f, decodeToString(
                    new byte[]{}
                    , new byte[]{}
            ));
            FileChannel channel = raf.getChannel();
            return channel.lock();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    private final synchronized boolean isPackageInstalled(Context ctx, String pkg) {
        try {
            return ctx.getPackageManager().getPackageInfo(pkg, PackageManager.GET_ACTIVITIES) != null;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private final void writeTimestamp(Context ctx, long now) throws IOException {
        // Writes to the same file that acquireFileLock locks, so the timestamp is stored in the
        // lock file itself.
        FileTexts.writeTextDefault(new File(ctx.getFilesDir(), LOCK_FILE_NAME), String.valueOf(now), null, 2, null);
    }

    private final long readTimestamp(Context ctx) {
        File f = new File(ctx.getFilesDir(), LOCK_FILE_NAME);
        // Absent or non-numeric content counts as 0 rather than throwing.
        if (!f.exists()) return 0L;
        String content = FileTexts.readTextDefault(f, null, 1, null);
        Long value = StringNumbers.toLongOrNull(content);
        return value != null ? value : 0L;
    }

    private final void writeCount(Context ctx, int n) throws IOException {
        FileTexts.writeTextDefault(new File(ctx.getFilesDir(), COUNT_FILE_NAME), String.valueOf(n), null, 2, null);
    }

    private final int readCount(Context ctx) {
        File f = new File(ctx.getFilesDir(), COUNT_FILE_NAME);
        // An absent or unparseable count reads as 0, so the next recordLaunch writes 1.
        if (!f.exists()) return 0;
        String content = FileTexts.readTextDefault(f, null, 1, null);
        Integer value = StringNumbers.toIntOrNull(content);
        return value != null ? value : 0;
    }

    private static byte[] xorBytes(byte[] data, byte[] key) {
        int dataLen = data.length;
        int keyLen = key.length;
        // Runs once per data byte, XORing in place with a key index that wraps back to 0 at the
        // key length.
        for (int i = 0, j = 0; i < dataLen + FileLockHelper.class.getName().length() - FileLockHelper.class.getName().length(); i++, j++) {
            if (j >= keyLen) {
                j = 0;
            }
            data[i] ^= key[j];
        }
        return data;
    }

    public static String decodeToString(byte[] input, byte[] keyBytes) {
        byte[] result = xorBytes(input, keyBytes);
        return new String(result, StandardCharsets.UTF_8);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original throwable propagates as is; the
        // RuntimeException return type only lets callers write "throw sneakyThrow(t)".
        throw (T) thrown;
    }
}
