/*
 * Describes plain byte arrays to a tag-keyed array pool: an array's size is its length, and each
 * element counts as one byte.
 */
package unnamed;

public final class ByteArrayPoolPolicy implements TaggedArrayType<byte[]> {
    @Override 
    public String getTag() {
        return ByteArrayPoolPolicy.TAG;
    }

    @Override 
    public byte[] newArray(int i) {
        return new byte[i];
    }

    @Override 
    public int getAlignment() {
        return 1;
    }

    @Override 
    public int sizeOf(byte[] bArr) {
        return bArr.length;
    }

    public static final String TAG = "ByteArrayPool";
}
