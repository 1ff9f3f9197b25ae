/*
 * Turns the string in each message with what 10000 into a short toast; any other message code is
 * dropped.
 */
package com.jaldenia.Child_91;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

/**
 * Shows the MM SDK's results to the player on the main thread. IAPListener sends what 10000 with
 * the init reason text in msg.obj.
 */
public class IAPHandler extends Handler {

	private Activity context;

	public IAPHandler(Activity context) {
		// Bound to the main looper, so senders on any thread get the toast shown on the main
		// thread.
		super(Looper.getMainLooper());
		this.context = context;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 10000) {
			Toast.makeText(context, (String) msg.obj, Toast.LENGTH_SHORT).show();
		}
	}
}
