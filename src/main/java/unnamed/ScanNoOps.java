/*
 * Holds a static run method whose body is empty, so calling it changes nothing.
 */
package unnamed;


public final class ScanNoOps {

    public static void run() {
    }
}
