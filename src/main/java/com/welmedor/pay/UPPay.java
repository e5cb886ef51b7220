/*
 * Abstract payment entry point whose lazily created singleton is always a TelecomPay; callers set
 * a listener before pay so that results can be delivered.
 */
package com.welmedor.pay;

import com.welmedor.pay.telecom.TelecomPay;

public abstract class UPPay {
	public static final boolean IS_DEBUG = false;
	protected UPPayListener listener;

	private static UPPay instance;

	public static UPPay getInstance() {
		if (instance == null) {
				instance = new TelecomPay();
		}
		return instance;

	}

	public abstract void pay(Object payCode);

	public void setListener(UPPayListener listener) {
		this.listener = listener;
	}

	public UPPayListener getListener() {
		return listener;
	}

}
