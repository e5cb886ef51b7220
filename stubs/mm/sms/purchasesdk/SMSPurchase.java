/*
 * Stand-in for the SMS billing SDK (the billing service is not rebuilt). It logs what it is
 * handed, answers each init as done and each order as unpaid: it never charges.
 */
package mm.sms.purchasesdk;

import android.content.Context;
import android.util.Log;

public class SMSPurchase {
	public static final int INIT_OK = 100;
	public static final int ORDER_UNPAID = 1401;
	private static final String TAG = "SMSPurchase";
	private static SMSPurchase instance;

	public static SMSPurchase getInstance() {
		if (instance == null) {
			instance = new SMSPurchase();
		}
		return instance;
	}

	public void setAppInfo(String appId, String appKey) {
		Log.d(TAG, "setAppInfo " + appId);
	}

	public void smsInit(Context context, OnSMSPurchaseListener listener) {
		listener.onInitFinish(INIT_OK);
	}

	public void smsOrder(Context context, String paycode, OnSMSPurchaseListener listener) {
		Log.d(TAG, "smsOrder " + paycode);
		listener.onBillingFinish(ORDER_UNPAID, null);
	}

	public static String getReason(int status) {
		switch (status) {
		case INIT_OK:
			return "初始化成功";
		case ORDER_UNPAID:
			return "未付费，计费替身不扣费";
		default:
			return "未知状态 " + status;
		}
	}
}
