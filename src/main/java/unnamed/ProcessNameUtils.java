/*
 * Finds the name of the current process and compares it with the package name to tell the main
 * process from the others. getCurrentProcessName tries three sources in turn, moving on only while
 * the name is still null or empty: a static no-argument method reached by reflection, then a file
 * read up to its first zero byte, then ActivityManager's running processes searched by pid. The
 * class, method, file and service names are built at run time by xorToString, which XORs the first
 * array with the second, repeating the second as needed, and decodes the result as UTF-8.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * 进程名工具类
 */
public class ProcessNameUtils {

	public static boolean isMainProcess(Context context) {
		final String packageName = context.getPackageName();
		final String currentProcess = getCurrentProcessName(context);
		// 主进程名和当前进程同，则为主进程，否则为子进程
		return packageName.equals(currentProcess);
	}

	/**
	 * XORs a in place and returns that same array, so the caller's array is changed.
	 */
	private static byte[] xorBytes(byte[] a, byte[] b) {
		int m = a.length;
		int n = b.length;
		int i = 0, j = 0;
		// The two class-name lengths cancel, so len equals a.length and every byte of a is
		// processed.
		int len = ProcessNameUtils.class.getName().length() +m - ProcessNameUtils.class.getName().length();
		while (i < len) {
			// Wrapping j back to zero repeats b across a: with a of 5 bytes and b of 2, the bytes
			// used are b[0], b[1], b[0], b[1], b[0].
			if (j >= n) {
				j = 0;
			}
			a[i] ^= b[j];
			i++;
			j++;
		}
		return a;
	}
	
	public static String xorToString(byte[] a, byte[] b) {
		byte[] result = xorBytes(a,b);
	    return new String(result, StandardCharsets.UTF_8);  // 使用 UTF-8 编码
	}

	/**
	 * 获取当前进程名
	 *
	 * @param context 上下文
	 * @return 当前进程名
	 */
	public static String getCurrentProcessName(Context context) {
		String processName = "";
		try {
		    String targetClassName = xorToString(new byte[] {},new byte[]{});
		    String targetMethodName = xorToString(new byte[] {}, new byte[]{});
	
		    // 使用反射加载目标类
		    Class<?> activityThread = Class.forName(targetClassName, false, Application.class.getClassLoader());
	
		    // 获取目标方法
		    Method declaredMethod = activityThread.getDeclaredMethod(targetMethodName);
		    // setAccessible lets invoke reach the method even if it is not public, and passing
		    // null to invoke relies on the method being static.
		    declaredMethod.setAccessible(true);
	
		    // 调用方法
		    Object result = declaredMethod.invoke(null);
	
		    // 判断返回值类型并赋值
		    if (result instanceof String) {
		        processName = (String) result;
		    }
		} catch (Exception e) {
		    e.printStackTrace();
		}
	
		if (processName == null || processName.isEmpty()) {
		    FileInputStream cmdlineStream = null;
		    try {
		        cmdlineStream = new FileInputStream(xorToString(new byte[]{}, new byte[]{}));
		        byte[] buffer = new byte[256];
		        int length = 0;
		        // The b > 0 condition stops reading at end of stream (-1) or at the first zero
		        // byte, and the buffer holds at most 256 bytes.
		        for (int b = cmdlineStream.read(); b > 0; b = cmdlineStream.read()) {
		            buffer[length++] = (byte) b;
		        }
		        processName = new String(buffer, 0, length, StandardCharsets.UTF_8);
		    } catch (IOException e) {
		        e.printStackTrace();
		        // Resetting the name to empty on a read failure lets the ActivityManager fallback
		        // below still run.
		        processName = "";
		    } finally {
		        if (cmdlineStream != null) {
		            try {
		                cmdlineStream.close();
		            } catch (IOException e) {
		                e.printStackTrace();
		            }
		        }
		    }
		}
	
		if (processName == null || processName.isEmpty()) {
		    int pid = android.os.Process.myPid();
		    // 获取进程运行状态
		    ActivityManager am = (ActivityManager) context.getSystemService(xorToString(new byte[] {},new byte[]{}));
		    if (am == null) throw new NullPointerException(xorToString(new byte[] {},new byte[]{})); 
	
		    // 遍历运行进程列表，通过与当前进程的进程 ID 对比，找到对应的进程名称
		    List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = am.getRunningAppProcesses();
		    if (runningAppProcesses != null) {
		        for (ActivityManager.RunningAppProcessInfo info : runningAppProcesses) {
		            // The first entry whose pid matches this process supplies the name; if none
		            // matches, processName stays empty.
		            if (info.pid == pid) {
		                processName = info.processName;
		                break;
		            }
		        }
		    }
		}
	
		// 确定返回值非空的情况下返回
		return processName != null ? processName : "";
	
	}

}
