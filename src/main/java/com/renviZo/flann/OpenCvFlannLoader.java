package com.renviZo.flann;

/** Loads the opencv_flann native library. */
public final class OpenCvFlannLoader {
  static {
    System.loadLibrary("opencv_flann");
  }

  private OpenCvFlannLoader() {
  }

  public native static void LlLLl1l(int M);
}
