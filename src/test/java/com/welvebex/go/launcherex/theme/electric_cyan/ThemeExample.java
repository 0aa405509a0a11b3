/*
 * Prints, rather than asserts, what a home screen and a launcher would see of the theme. It opens
 * the launch activity and clicks its dialog's button. It then reads the theme strings, the preview
 * and each listed drawable with its thumbnail through a context for the package. Finally it looks
 * up an icon for each class name in the apps property.
 */
package com.welvebex.go.launcherex.theme.electric_cyan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * An example, not a test: it plays the home screen and the launcher, which is not part of this package.
 * Run it with: mvn -B -q test -Dtest=ThemeExample -Dapps=com.android.browser.BrowserActivity,...
 */
@RunWith(RobolectricTestRunner.class)
public class ThemeExample {
	/**
	 * Names are resolved against this package, as a launcher outside it would do.
	 */
	private final static String PACKAGE = "com.welvebex.go.launcherex.theme.electric_cyan";

	@Test
	public void run() throws Exception {
		Context host = RuntimeEnvironment.getApplication();

		System.out.println("== the home screen opens the theme");
		Intent launch = host.getPackageManager().getLaunchIntentForPackage(PACKAGE);
		Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(type, launch).setup().get();
		ViewGroup content = activity.findViewById(android.R.id.content);
		System.out.println("screen: " + ((TextView) content.getChildAt(0)).getText());
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		System.out.println("dialog title: " + shadowOf(dialog).getTitle());
		System.out.println("dialog message: " + shadowOf(dialog).getMessage());
		System.out.println("dialog button: " + dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("after a click on it, finishing: " + activity.isFinishing());

		System.out.println("== the launcher applies the theme");
		// A package context reads the theme's resources the way another app would; flags 0 asks
		// for no special options.
		Resources res = host.createPackageContext(PACKAGE, 0).getResources();
		System.out.println("title: " + res.getString(res.getIdentifier("theme_title", "string", PACKAGE)));
		System.out.println("info: " + res.getString(res.getIdentifier("theme_info", "string", PACKAGE)));
		System.out.println("preview loads: " + loads(res, "themepreview"));
		for (String list : new String[] { "wallpaperlist", "backgroundlist", "dock_backgroundlist" }) {
			for (String item : res.getStringArray(res.getIdentifier(list, "array", PACKAGE))) {
				System.out.println(list + ": " + item + " loads: " + loads(res, item) + ", " + item + "_thumb loads: " + loads(res, item + "_thumb"));
			}
		}
		// With no apps property, the empty default splits to one empty string, which the check
		// below skips. Empty entries from stray commas are skipped too.
		for (String app : System.getProperty("apps", "").split(",")) {
			if (app.isEmpty()) {
				continue;
			}
			// A class name maps to a drawable name by lower-casing it and turning dots into
			// underscores, e.g. com.android.browser.BrowserActivity becomes
			// com_android_browser_browseractivity.
			String name = app.toLowerCase().replace('.', '_');
			System.out.println("icon of " + app + ": " + (loads(res, name) ? name : "none"));
		}
	}

	/**
	 * Reports false both when no drawable has the name and when the name resolves but the drawable
	 * is null.
	 */
	private static boolean loads(Resources res, String name) {
		int id = res.getIdentifier(name, "drawable", PACKAGE);
		return id != 0 && res.getDrawable(id, null) != null;
	}
}
