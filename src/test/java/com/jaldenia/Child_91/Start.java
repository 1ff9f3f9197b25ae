/*
 * Drives one full lifecycle of the manifest's launcher activity and prints its title, latest toast
 * and any showing dialog. It also supplies launch(), the entry point that the game tests reuse.
 */
package com.jaldenia.Child_91;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: Robolectric, the Android host here, launches the activity that the manifest names as
 * launcher, as Android does, prints what the player sees, then pauses, stops and destroys it.
 * Run it with: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	/**
	 * Reads the launcher class from the package manager, so tests follow the manifest. A package
	 * with no launch intent gives a null intent, which throws NullPointerException on the next
	 * line.
	 */
	static ActivityController<? extends Activity> launch() throws Exception {
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.jaldenia.Child_91");
		Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcher, intent).setup();
		// setup() runs create through resume. Idling then runs what those steps posted to the main
		// looper, such as the MobileAgent stub's online-parameter callback.
		ShadowLooper.idleMainLooper();
		return controller;
	}

	@Test
	public void start() throws Exception {
		ActivityController<? extends Activity> controller = launch();
		System.out.println("标题: " + controller.get().getTitle());
		System.out.println("提示: " + ShadowToast.getTextOfLatestToast());
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// getLatestAlertDialog gives null when no dialog was built.
		if (dialog != null && dialog.isShowing()) {
			System.out.println("对话框: " + shadowOf(dialog).getTitle() + "\n" + shadowOf(dialog).getMessage());
		}
		controller.pause().stop().destroy();
	}
}
