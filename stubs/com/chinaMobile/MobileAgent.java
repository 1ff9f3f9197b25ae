// Stand-in for China Mobile's MobileAgent analytics SDK. Its server can't be had: sessions and crashes
// are logged under the tag "MobileAgent", and the online parameters are read from the JSON file that
// the system property "mobileagent.config" names (none, as when offline, without it).
package com.chinaMobile;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.JSONObject;

public class MobileAgent {
	private static final String TAG = "MobileAgent";
	private static MMOnlineConfigureListener listener;
	private static boolean crashListened;

	public static void onResume(Context context) {
		Log.i(TAG, "onResume " + context.getClass().getSimpleName());
	}

	public static void onPause(Context context) {
		Log.i(TAG, "onPause " + context.getClass().getSimpleName());
	}

	public static void listenCrash(Context context) {
		if (crashListened) {
			return;
		}
		crashListened = true;
		final Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
			Log.e(TAG, "crash in " + thread.getName(), e);
			if (before != null) {
				before.uncaughtException(thread, e);
			}
		});
	}

	public static void setUpdateOnlineConfigListen(MMOnlineConfigureListener l) {
		listener = l;
	}

	public static void updateOnlineConfig(Context context) {
		String path = System.getProperty("mobileagent.config");
		final MMOnlineConfigureListener l = listener;
		if (path == null || l == null) {
			return;
		}
		try {
			final JSONObject params = new JSONObject(new String(Files.readAllBytes(Paths.get(path)), "UTF-8"));
			new Handler(Looper.getMainLooper()).post(() -> l.onDataReceive(params));
		} catch (Exception e) {
			Log.w(TAG, "no online parameters: " + e);
		}
	}
}
