/*
 * Shows the main layout with a dialog over it; the dialog's only button closes the dialog and then
 * ends the activity.
 */
package com.welvebex.go.launcherex.theme.electric_cyan;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;

public class MainActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		new AlertDialog.Builder(this)
			.setTitle(R.string.dialogtitle)
			.setMessage(R.string.dialogcontent)
			.setPositiveButton(R.string.dialogok, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
					// Dismissing first means no dialog is still showing when the activity ends.
					finish();
				}
			})
			.show();
	}
}
