/*
 * Checks the launch path a home screen would use. It resolves the package's launch intent and
 * builds that activity through its full lifecycle. It then checks the shown text and the dialog
 * against the string resources, presses the dialog's button and expects the activity to be
 * finishing.
 */
package com.welvebex.go.launcherex.theme.electric_cyan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	@Test
	public void opensFromTheHomeScreenAndEndsOnOk() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		// Resolving the launcher entry, rather than naming the activity class, also checks that
		// the manifest marks an activity as the one to launch.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(type, launch).setup().get();

		ViewGroup content = activity.findViewById(android.R.id.content);
		// Expects the inflated layout's root to be a text view showing the hello string.
		assertEquals(app.getString(R.string.hello), ((TextView) content.getChildAt(0)).getText().toString());
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals(app.getString(R.string.dialogtitle), shadowOf(dialog).getTitle().toString());
		assertEquals(app.getString(R.string.dialogcontent), shadowOf(dialog).getMessage().toString());
		assertEquals(app.getString(R.string.dialogok), dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
		assertFalse(activity.isFinishing());

		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Runs what the click queued on the main looper before finishing is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
	}
}
