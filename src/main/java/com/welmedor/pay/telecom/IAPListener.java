/*
 * Receives the SMS purchase SDK's init and billing callbacks. It sends the init result text to the
 * IAPHandler. On billing completion it forwards success or failure to whatever listener is
 * currently set on the payment singleton, and shows a short toast.
 */
package com.welmedor.pay.telecom;

import android.content.Context;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.welmedor.fruit.FarmFruit;

import java.util.HashMap;

import mm.sms.purchasesdk.OnSMSPurchaseListener;
import mm.sms.purchasesdk.SMSPurchase;

public class IAPListener implements OnSMSPurchaseListener{
	private final String TAG = "IAPListener";
	private IAPHandler iapHandler;

	private FarmFruit context;

	 
	public IAPListener(Context context,IAPHandler iapHandler) {
		// The context must be a FarmFruit, or this cast throws ClassCastException.
		this.context = (FarmFruit)context;
		this.iapHandler = iapHandler;
	}


	/** 初始化接口回调，status由sdk返回。
	*/
	@Override
	public void onInitFinish(int status) {
		Log.d(TAG, "Init finish, status code = " + status);
		// Message code 10000 carries the readable init result to the IAPHandler.
		Message message = iapHandler.obtainMessage(10000);
		// 获取初始化消息内容
		String result = "初始化结果：" + SMSPurchase.getReason(status);
		message.obj = result;
		message.sendToTarget();

	}


	@Override
	public void onBillingFinish(int status,
			HashMap arg1) {
		Log.d(TAG, "billing finish, status code = " + status);
		String result;
		iapHandler.obtainMessage(10001);
		// 获取订购结果，1001 与 1214 视为订购成功
		switch (status) {
		case 1001:
		case 1214:
			result = "订购结果：订购成功";
			// Paycode and TradeID are appended only when present and non-blank, giving for example
			// "订购结果：订购成功,Paycode:X,tradeid:Y".
			if (arg1 != null) {
				String Paycode = (String) arg1.get("Paycode");
				if (Paycode != null && Paycode.trim().length() != 0) {
					result += ",Paycode:" + Paycode;
				}
				String Tradeid = (String) arg1.get("TradeID");
				if (Tradeid != null && Tradeid.trim().length() != 0) {
					result += ",tradeid:" + Tradeid;
				}
			}
			//购买成功
			TelecomPay.getInstance().getListener().paySuccessNotify();
			Toast.makeText(FarmFruit.getInstance(), "购买成功", Toast.LENGTH_SHORT).show();
			break;
		default:
			result = "订购结果：" + SMSPurchase.getReason(status);
			// Every non-success status is reported with reason 0, whatever the SDK status was.
			TelecomPay.getInstance().getListener().payFailNotify(0);
			//购买失败
			Toast.makeText(FarmFruit.getInstance(), "购买失败", Toast.LENGTH_SHORT).show();
			break;
		}
		
		// The built result text is only printed to standard output.
		System.out.println(result);
	}
}
