/*
 * Starts a purchase from native code and reports its outcome back to native code, tagged with the
 * pay type and scene it was started with.
 */
package com.welmedor.fruit;

import com.welmedor.pay.UPPay;
import com.welmedor.pay.UPPayListener;

public class FarmFruitPay {
	private static final int STORE_PAY_TYPE = 0;
	private static final int SLOT_PAY_TYPE = 1;
	private static final int GAME_PAY_TYPE = 2;
	private static final int LOSE_PAY_TYPE = 3;
	/**
	 * These are static, so a second buyProp before the first result arrives overwrites them, and
	 * both results then report the second request's values.
	 */
	private static int payType;
	private static int sceneType;
	public static int alive;
	private static native void nativePaySuccess(int payType,int sceneType);

	private static native void nativePayFail(int payType,int sceneType);
	private static final UPPayListener payListener = new UPPayListener() {

		@Override
		public void paySuccessNotify() {
			nativePaySuccess(payType,sceneType);

		}

		@Override
		public void payFailNotify(int failCode) {
			nativePayFail(payType,sceneType);

		}
	};

	public static void buyProp(int propId,int pType, int scene,int isAlive) {
		payType = pType;
		sceneType = scene;
		alive = isAlive;
		// Set before each pay so the shared singleton reports to this listener.
		UPPay.getInstance().setListener(payListener);
		UPPay.getInstance().pay(propId);
	}

}
