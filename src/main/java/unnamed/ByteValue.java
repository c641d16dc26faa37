/*
 * An unsigned byte held in a Java byte; toByte returns that stored byte.
 */
package unnamed;

/** An unsigned byte, read as the byte it is stored in. */
public interface ByteValue {
    byte toByte();
}
