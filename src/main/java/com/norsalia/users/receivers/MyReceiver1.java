/*
 * Listens for JPush broadcasts and acts on only one of them. When a user opens a notification, the
 * JSON in its extras is parsed into a JpushValueBean and passed with the context to
 * RoteUtils.rotePage. Other JPush actions are dropped, and unknown actions are logged.
 */
package com.norsalia.users.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.norsalia.users.base.RoteUtils;
import com.norsalia.users.beans.JpushValueBean;

public class MyReceiver1 extends BroadcastReceiver {
	private static final String TAG = "MyReceiver";
	private static final int JPUSH_SAY_COUNT = 18;

	@Override
	public void onReceive(Context context, Intent intent) {
		Bundle bundle = intent.getExtras();
		Log.d(TAG, "onReceive - " + intent.getAction());

		// The literal comes first in each comparison, so a null action falls through to the final
		// log instead of throwing.
		if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
			// nothing to do on registration
		} else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
			// custom messages are ignored
		} else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
			if (bundle != null && !bundle.isEmpty()) {
				String jsonExtras = bundle.getString("cn.jpush.android.EXTRA");
			}
		} else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent
				.getAction())) {
			// The null and empty check keeps an opened-notification intent with no extras from
			// reaching the JSON parse.
			if (bundle != null && !bundle.isEmpty()) {
				String jsonExtras = bundle.getString("cn.jpush.android.EXTRA");
				JpushValueBean jpushValueBean = JSON.parseObject(jsonExtras, JpushValueBean.class);
				RoteUtils.rotePage(context, jpushValueBean);
			}
		} else {
			Log.d(TAG, "Unhandled intent - " + intent.getAction());
		}
	}
}
