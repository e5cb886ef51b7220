/*
 * Implements payment through the SMS purchase SDK. The constructor initializes the SDK, and pay
 * stores the prop index and posts MSG_PAY to FarmFruit's handler. The handler then calls sendSms
 * on the UI thread, which orders the matching fee code. MSG_INIT_MM reruns initMMSDK, replacing
 * the listener and SDK setup.
 */
package com.welmedor.pay.telecom;

import android.os.Message;

import com.welmedor.fruit.FarmFruit;
import com.welmedor.pay.UPPay;

import mm.sms.purchasesdk.SMSPurchase;

public class TelecomPay extends UPPay {

	private int code;
	private IAPListener mListener;
	// 计费SDK的单例类
	private SMSPurchase purchase;

	public TelecomPay() {
		initMMSDK();
	}

	//MM SDK初始化
	public void initMMSDK() {
		IAPHandler iapHandler = new IAPHandler(FarmFruit.getInstance());
		mListener = new IAPListener(FarmFruit.getInstance(), iapHandler);
		purchase = SMSPurchase.getInstance();
				
				// 设置计费ID
		try {
			// A failure here is only printed, and SDK initialization is still attempted.
			purchase.setAppInfo(APPID, APPKEY);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		// 初始化计费SDK
		try {
			purchase.smsInit(FarmFruit.getInstance(), mListener);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private static final String APPID = "YOUR_APP_ID";
	private static final String APPKEY = "YOUR_APP_KEY"; 
	
	/**
	 * Indexed by the prop id passed to pay, so valid ids are 0 through 9.
	 */
	private static final String[] propfeeCode = { "30000816260109",
		"30000816260106", "30000816260105", "30000816260103",
		"30000816260102", "30000816260104", "30000816260110",
		"30000816260108", "30000816260101", "30000816260107" };
	@Override 
	public void pay(Object payCode) {
		// payCode must be an Integer. code is read later by sendSms, so another pay before MSG_PAY
		// is handled changes which prop is ordered.
		code = (Integer) payCode;

		Message message = new Message();
		message.what = FarmFruit.MSG_PAY;
		FarmFruit.getInstance().getHandler().sendMessage(message);

	}

	public void sendSms() {
		//调用计费接口，订购道具
		try {
			// An out-of-range code throws inside this try, is only printed, and no failure
			// callback reaches the listener.
			purchase.smsOrder(FarmFruit.getInstance(), propfeeCode[code], mListener);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
