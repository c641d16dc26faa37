package unnamed;

import kotlin.SinceKotlin;
import kotlin.ranges.IntRange;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A version made of major, minor and patch components.
 *
 * The components are also stored as a single packed int. The layout is:
 * - major: bits 16..23
 * - minor: bits 8..15
 * - patch: bits 0..7
 *
 * Components are expected to be in the range {@code 0..255}. If any component is out of that range,
 * construction will throw.
 */
@SinceKotlin(version = "1.1")
public final class Version implements Comparable<Version> {
    /** Maximum supported value for each component. */
    public static final int MAX_COMPONENT = 255;

    /**
     * Factory/companion holder used for version constants and shared helpers.
     */
    @NotNull
    public static final Factory COMPANION = new Factory(null);

    @NotNull
    @StaticField
    public static final Version CURRENT = SharedOptions.getDefaultVersion();

    public final int major;
    public final int minor;
    public final int patch;
    public final int packed;

    public Version(int major, int minor) {
        this(major, minor, 0);
    }

    public Version(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        packed = pack(major, minor, patch);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        Version version = other instanceof Version ? (Version) other : null;
        if (version == null) {
            return false;
        }
        return packed == version.packed;
    }

    @Override
    public int hashCode() {
        return packed;
    }

    public final int getPatch() {
        return patch;
    }

    public final boolean isAtLeast(int major, int minor) {
        int currentMajor = this.major;
        return currentMajor > major || currentMajor == major && this.minor >= minor;
    }

    /**
     * Packs version components with range validation so direct construction
     * can't silently store invalid components.
     */
    public final int pack(int major, int minor, int patch) {
        if (!(new IntRange(0, MAX_COMPONENT).contains(major) && new IntRange(0, MAX_COMPONENT).contains(minor)
                && new IntRange(0, MAX_COMPONENT).contains(patch))) {
            String message = "Version components are out of range: " + major + "." + minor + "." + patch;
            throw new IllegalArgumentException(message);
        }
        return (major << 16) + (minor << 8) + patch;
    }

    public final int getMajor() {
        return major;
    }

    @Override
    public int compareTo(@NotNull Version other) {
        return packed - other.packed;
    }

    public final boolean isAtLeast(int major, int minor, int patch) {
        int currentMajor = this.major;
        if (currentMajor <= major) {
            if (currentMajor == major) {
                int currentMinor = this.minor;
                if (currentMinor > minor || currentMinor == minor && this.patch >= patch) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int getMinor() {
        return minor;
    }

    @Override
    @NotNull
    public String toString() {
        return major + "." + minor + "." + patch;
    }

    public static final class Factory {
        public Factory() {}

        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }
}
