/*
 * Static helpers that show a dialog with a single OK button. showAPIAlert first asks
 * connectionAvailable whether an active network exists and, if not, replaces the caller's title
 * and message with the connection error strings; showBasicAlert always shows what it is given.
 */
package com.zendesk.android.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.zendesk.android.R;

public class Dialogs {

	public static void showBasicAlert(String title, String message,Context context){

		AlertDialog.Builder alertbox = new AlertDialog.Builder(context);
		alertbox.setMessage(message);
		if (title!=null ) {
			alertbox.setTitle(title);
		}
		// The listener does nothing extra, so tapping OK just closes the dialog.
		alertbox.setNeutralButton(context.getString(R.string.ok), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface arg0, int arg1) {
			}
		});
		alertbox.show();
	}

	public static void showAPIAlert(String title, String message,Context context){

		AlertDialog.Builder alertbox = new AlertDialog.Builder(context);

		// When offline, the given title and message are ignored entirely and the connection error
		// text is shown instead.
		if(connectionAvailable(context)){
			if (title!=null ) {
				alertbox.setTitle(title);
			}
			alertbox.setMessage(message);
		}else{
			String defaultTitle = context.getString(R.string.connection_error_title);    
			alertbox.setTitle(defaultTitle);
			String defaultMessage = context.getString(R.string.connection_error_msg);
			alertbox.setMessage(defaultMessage);
		}

		alertbox.setNeutralButton(context.getString(R.string.ok), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface arg0, int arg1) {
			}
		});
		alertbox.show();
	}

	public static boolean connectionAvailable(Context context){
		ConnectivityManager connMgr = (ConnectivityManager)
				context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo ni = connMgr.getActiveNetworkInfo();
		// getActiveNetworkInfo returns null when no network is active, so the null check must come
		// before isAvailable.
		return (ni!=null && ni.isAvailable());
	}


}
