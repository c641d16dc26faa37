/*
 * Stand-in for an app packer's native loader (com.shield.loader.NativeLoader), which is not served.
 * The packer's native library is not in the project: there is nothing to load or register, so the
 * native methods of the classes that call this stay unbound and throw UnsatisfiedLinkError when called.
 */
package com.shield.loader;

public final class NativeLoader {
    private NativeLoader() {
    }

    public static void load(int index) {
    }

    public static void registerNatives(int index) {
    }
}
