/*
 * Stand-in for an app packer's native loader (com.shell.loader.NativeLoader), which is not served.
 * The packer's native library is not in the project: there is nothing to load, so the native
 * methods of the classes that call this stay unbound and throw UnsatisfiedLinkError when called.
 */
package com.shell.loader;

public final class NativeLoader {
    private NativeLoader() {
    }

    public static void loadLibrary(int index) {
    }
}
