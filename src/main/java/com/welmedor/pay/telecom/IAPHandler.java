/*
 * Shows SDK result text to the player: for a message whose what is 10000 it logs obj under the
 * IAPHandler tag and shows it as a short toast, and it ignores every other message.
 */
package com.welmedor.pay.telecom;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

public class IAPHandler extends Handler {
	private final String TAG = "IAPHandler";
	private Activity context;

	// Made on the UI thread, so the init result is shown there.
	public IAPHandler(Activity context) {
		this.context = context;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		// 10000：初始化结果，obj 为结果文字
		if (msg.what == 10000) {
			// obj must be a String for this code, or the cast throws.
			Log.d(TAG, (String) msg.obj);
			Toast.makeText(context, (String) msg.obj, Toast.LENGTH_SHORT).show();
		}
	}
}
