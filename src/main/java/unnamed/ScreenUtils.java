/*
 * Static Android screen helpers: pixel and dp conversion, screen and status-bar sizes, full-screen
 * and view-size setup, and checks for a display cutout or similar status-bar needs. getHeightDp
 * ties them together: it puts the activity into immersive full screen, reads the real display
 * height, subtracts the status-bar height when any needsStatusBarAdjustment check is true, and
 * converts the result to dp. Class, method, service and resource names come from decodeString,
 * which XORs a byte array with a cycling key and reads the bytes as UTF-8. Reflective probes
 * swallow their failures and fall back to 0 or false.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

public class ScreenUtils {
  public static final int SECONDARY_FLAG = 8;
  /**
   * Passed, boxed, as the int argument of the reflected method in isReflectedFeatureEnabled.
   */
  public static final int FEATURE_FLAG = 32;

  /**
   * Divides the pixel width by density (1 when density is not positive), then rounds half up by
   * adding 0.5 and truncating to int, so the float holds a whole number. For example, 1080 px at
   * density 2.75 gives 392.7 + 0.5, which returns 393.
   */
  public static float getScreenWidthDp(Context context) {
    float density = context.getResources().getDisplayMetrics().density;
    if (density <= 0) density = 1f;

    return (int) ((context.getResources().getDisplayMetrics().widthPixels / density) + 0.5f);
  }

  /**
   * Reads the application context's display metrics, not those of the given context itself;
   * getScreenHeight does the same.
   */
  public static int getScreenWidth(final Context context) {
    return context.getApplicationContext().getResources().getDisplayMetrics().widthPixels;
  }

  public static int getScreenHeight(final Context context) {
    return context.getApplicationContext().getResources().getDisplayMetrics().heightPixels;
  }

  /**
   * From dp to px
   *
   * @param context Context
   * @param dp dp to convert
   * @return result px
   */
  public static int dpToPx(Context context, float dp) {
    // Multiplies by density, adds 0.5 and truncates. For example, 16 dp at density 2.75 gives 44.0
    // + 0.5 = 44.5, which returns 44.
    return (int)
        ((dp * context.getResources().getDisplayMetrics().density) + 0.5f); // 0.5f for rounded
  }

  /**
   * The checks form a short-circuit OR, so later checks, including the reflective ones, run only
   * while every earlier one returns false. The property check counts only when its value is
   * exactly 1.
   */
  public static boolean needsStatusBarAdjustment(Activity activity) {
    return hasNotch(activity)
        || getSystemPropertyInt(decodeString(new byte[] {}, new byte[] {}), activity) == 1
        || checkReflectedBoolean(activity)
        || hasFeature(activity)
        || isReflectedFeatureEnabled(activity);
  }

  /**
   * Runs only on API 28 (P) and above. A non-null display cutout on the decor view's root insets
   * counts as a notch, and those insets are null until the view is attached, which yields false.
   */
  public static boolean hasNotch(Activity activity) {
    boolean ret = false;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      // android p
      try {
        WindowInsets rootWindowInsets = activity.getWindow().getDecorView().getRootWindowInsets();
        if (rootWindowInsets != null && rootWindowInsets.getDisplayCutout() != null) {
          ret = true;
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    return ret;
  }

  /**
   * Detaches the view only when its parent is a ViewGroup; a null view or any other parent is left
   * alone.
   */
  public static void removeFromParent(View view) {
    if (view != null) {
      ViewParent parent = view.getParent();
      if (parent instanceof ViewGroup) {
        ((ViewGroup) parent).removeView(view);
      }
    }
  }

  /**
   * Returns 0 without trying anything when isClassAvailable is false. Otherwise it loads a class
   * through the activity's class loader, calls its (String, int) method with the key and a default
   * of 0, and unboxes the result. The caught reflective exceptions are printed and also give 0.
   */
  public static int getSystemPropertyInt(String key, Activity activity) {
    int ret = 0;
    if (isClassAvailable()) {
      try {
        ClassLoader customLoader = activity.getClassLoader();
        Class<?> reflectedClass =
            customLoader.loadClass(decodeString(new byte[] {}, new byte[] {}));
        Class<?>[] parameterTypes =
            new Class<?>[] {
              String.class, // Parameter 1: Type is String.class
              int.class // Parameter 2: Type is primitive int.class
            };
        Method reflectedMethod =
            reflectedClass.getMethod(
                decodeString(new byte[] {}, new byte[] {}), parameterTypes);
        String sKey = new String(key);
        int iDef = new Integer(0);
        // Passing the Class object as the receiver works only when the method found is static,
        // because invoke ignores the receiver for static methods.
        Object value =
            reflectedMethod.invoke(
                reflectedClass,
                new Object[] {sKey, iDef});

        ret = (int) value;
      } catch (ClassNotFoundException
          | NoSuchMethodException
          | IllegalAccessException
          | IllegalArgumentException
          | InvocationTargetException e) {
        e.printStackTrace();
      }
    }

    return ret;
  }

  /**
   * Returns {width, height} in pixels from getRealMetrics, which covers the whole display
   * including system bars. A null context gives {0, 0}.
   */
  public static int[] getRealScreenSize(Context context) {
    int t_iScreenWidth = 0;
    int t_iScreenHeight = 0;

    if (context == null) {
      return new int[] {t_iScreenWidth, t_iScreenHeight};
    }

    // The service is cast to WindowManager, so the decoded name must name that service.
    WindowManager windowManager =
        (WindowManager)
            context.getSystemService(decodeString(new byte[] {}, new byte[] {}));

    DisplayMetrics realDisplayMetrics = new DisplayMetrics();

    windowManager.getDefaultDisplay().getRealMetrics(realDisplayMetrics);
    t_iScreenWidth = realDisplayMetrics.widthPixels;
    t_iScreenHeight = realDisplayMetrics.heightPixels;

    return new int[] {t_iScreenWidth, t_iScreenHeight};
  }

  public static void setFullScreen(Activity activity) {
    if (activity == null) {
      return;
    }
    try {
      // Hide the navigation bar and lay the content out behind the system bars, in immersive mode.
      int flags =
          View.SYSTEM_UI_FLAG_LAYOUT_STABLE
              | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
              | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
              | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
              | View.SYSTEM_UI_FLAG_IMMERSIVE;
      // This call replaces the decor view's entire previous system-UI visibility value instead of
      // adding bits to it.
      activity
          .getWindow()
          .getDecorView()
          .setSystemUiVisibility(flags);

      // The translucent-navigation window flag lets content draw under the navigation bar; it is
      // only added here and never cleared.
      final int FLAG_TRANSLUCENT_NAVIGATION = 0x08000000;
      activity.getWindow().addFlags(FLAG_TRANSLUCENT_NAVIGATION);

    } catch (Exception e) {
      // A failure is printed, and the activity keeps whatever flags were applied before it.
      e.printStackTrace();
    }
  }

  /**
   * Loads a class by its decoded name and calls one of its methods with no arguments, casting the
   * result to Boolean. Any Throwable gives false: a missing class or method, a non-Boolean result,
   * or a null result that fails to unbox.
   */
  public static boolean checkReflectedBoolean(Context context) {
    boolean reflectedResult = false;
    try {
      ClassLoader customLoader = context.getClassLoader();

      Class<?> reflectedUtilsClass =
          customLoader.loadClass(decodeString(new byte[] {}, new byte[] {}));

      Method reflectedDynamicMethod =
          reflectedUtilsClass.getMethod(
              decodeString(new byte[] {}, new byte[] {}));

      Object returnedValue =
          reflectedDynamicMethod.invoke(reflectedUtilsClass);

      reflectedResult = (Boolean) returnedValue;
    } catch (Throwable t) {
    }
    return reflectedResult;
  }

  /**
   * Class.forName resolves through this class's own loader, while getSystemPropertyInt, which this
   * guards, then loads through the activity's loader.
   */
  public static boolean isClassAvailable() {
    try {
      Class.forName(decodeString(new byte[] {}, new byte[] {}));
      return true;
    } catch (Exception e) {
      return false;
    }
  }

  /**
   * The feature name goes through normalizeName before the package manager is asked whether that
   * system feature exists.
   */
  public static boolean hasFeature(Context context) {
    return context
        .getPackageManager()
        .hasSystemFeature(
            normalizeName(
                        decodeString(
                            new byte[] {},
                            new byte[] {})));
  }

  /**
   * If the first decoded pattern occurs, every occurrence is replaced with firstReplacement.
   * Otherwise, every occurrence of the second pattern is replaced with secondReplacement. Input
   * that is null or empty, or that contains neither pattern, yields an empty string instead of the
   * input.
   */
  public static String normalizeName(String input) {
    if (TextUtils.isEmpty(input)) {
      return "";
    }
    String result = "";
    String firstReplacement = decodeString(new byte[] {}, new byte[] {});
    String secondReplacement =
        decodeString(new byte[] {}, new byte[] {});
    if (input.contains(decodeString(new byte[] {}, new byte[] {}))) {
      result = input.replace(decodeString(new byte[] {}, new byte[] {}), firstReplacement);
    } else if (input.contains(
        decodeString(new byte[] {}, new byte[] {}))) {
      result = input.replace(decodeString(new byte[] {}, new byte[] {}), secondReplacement);
    }
    return result;
  }

  /**
   * Works like checkReflectedBoolean, except the reflected method takes one int and is called with
   * FEATURE_FLAG (32); any failure gives false.
   */
  public static boolean isReflectedFeatureEnabled(Context context) {
    boolean reflectedResult = false;
    try {
      ClassLoader customLoader = context.getClassLoader();

      Class<?> reflectedUtilsClass =
          customLoader.loadClass(
              decodeString(
                  new byte[] {}, new byte[] {}));

      Method reflectedDynamicMethod =
          reflectedUtilsClass.getMethod(
              decodeString(new byte[] {}, new byte[] {}),
              int.class);

      Object returnedValue =
          reflectedDynamicMethod.invoke(
              reflectedUtilsClass, Integer.valueOf(FEATURE_FLAG));

      reflectedResult = (Boolean) returnedValue;
    } catch (Throwable t) {
    }
    return reflectedResult;
  }

  /**
   * xorBytes changes the passed array in place, so decoding the same array a second time XORs it
   * back and gives a different result.
   */
  public static String decodeString(byte[] encodedBytes, byte[] key) {
    byte[] decodedBytes = xorBytes(encodedBytes, key);
    // Now convert the decrypted bytes back into a String
    return new String(decodedBytes, StandardCharsets.UTF_8);
  }

  /**
   * XORs each data byte with the key byte in the same position, wrapping around the key. With a
   * 3-byte key, the key indices run 0,1,2,0,1. The loop bound adds the class-name length and then
   * subtracts it, so it equals data.length. The method returns the same array it changed.
   */
  private static byte[] xorBytes(byte[] data, byte[] key) {

    int dataSize = data.length;
    int keySize = key.length;
    int totalLength = dataSize + ScreenUtils.class.getName().length();

    for (int i = 0, key_index = 0; i < (totalLength - ScreenUtils.class.getName().length()); i++) {
      // Cycle the key index
      if (key_index >= keySize) {
        key_index = 0;
      }
      data[i] ^= key[key_index];
      key_index++;
    }
    return data;
  }

  // Sets the view's width and height when its parent is a Frame, Relative or Linear layout.
  public static void setViewSize(View view, int width, int height) {
    ViewGroup.MarginLayoutParams lp;
    // Each branch casts to its parent's LayoutParams type; all three extend MarginLayoutParams, so
    // lp can hold any of them.
    if (view.getParent() instanceof FrameLayout) {
      lp = (FrameLayout.LayoutParams) view.getLayoutParams();
      ((FrameLayout.LayoutParams) lp).width = width;
      ((FrameLayout.LayoutParams) lp).height = height;
    } else if (view.getParent() instanceof RelativeLayout) {
      lp = (RelativeLayout.LayoutParams) view.getLayoutParams();
      ((RelativeLayout.LayoutParams) lp).width = width;
      ((RelativeLayout.LayoutParams) lp).height = height;

    } else if (view.getParent() instanceof LinearLayout) {
      lp = (LinearLayout.LayoutParams) view.getLayoutParams();
      ((LinearLayout.LayoutParams) lp).width = width;
      ((LinearLayout.LayoutParams) lp).height = height;
    } else return;

    // Setting the params object again and requesting layout makes the parent measure the view
    // again; other parent types return before this.
    view.setLayoutParams(lp);
    view.requestLayout();
  }

  /**
   * Uses the same density guard as getScreenWidthDp, then rounds half up. For example, 100 px at
   * density 1.5 gives 66.67 + 0.5, which returns 67.
   */
  public static int pxToDp(final Context context, final float px) {
    float density = context.getResources().getDisplayMetrics().density;

    if (density <= 0) density = 1f;

    return (int) ((px / density) + 0.5f); // 0.5f for rounded
  }

  /**
   * Looks up a resource id from a decoded name, type and package. getIdentifier returns 0 when
   * nothing matches, which gives a height of 0; otherwise the result is the dimension in whole
   * pixels, widened to float.
   */
  public static float getStatusBarHeight(final Context context) {
    int resourceId =
        context.getApplicationContext().getResources().getIdentifier(
                decodeString(new byte[] {}, new byte[] {}),
                decodeString(new byte[] {}, new byte[] {}),
                decodeString(
                    new byte[] {}, new byte[] {}));

    return resourceId > 0
        ? context.getApplicationContext().getResources().getDimensionPixelSize(resourceId)
        : 0;
  }

  /**
   * As a side effect, this first switches the activity to immersive full screen. For example, a
   * real height of 2400 px, a 84 px status bar and density 2.75 give 2316 / 2.75 + 0.5 = 842.7,
   * which returns 842.
   */
  public static float getHeightDp(Activity activity) {
    ScreenUtils.setFullScreen(activity);

    int screenHeight = ScreenUtils.getRealScreenHeight(activity);
    float screenHeightFl;

    // offset the height by the height of the status bar.
    if (ScreenUtils.needsStatusBarAdjustment(activity))
      screenHeightFl = screenHeight - ScreenUtils.getStatusBarHeight(activity);
    else screenHeightFl = screenHeight;

    return ScreenUtils.pxToDp(activity, screenHeightFl);
  }

  /**
   * Reads the same real metrics as getRealScreenSize but has no null-context check, and returns
   * only the height.
   */
  public static int getRealScreenHeight(Context context) {
    WindowManager windowManager =
        (WindowManager)
            context.getSystemService(
                decodeString(new byte[] {}, new byte[] {}));

    Display display = windowManager.getDefaultDisplay();
    DisplayMetrics realDisplayMetrics = new DisplayMetrics();

    display.getRealMetrics(realDisplayMetrics);

    return realDisplayMetrics.heightPixels;
  }
}
