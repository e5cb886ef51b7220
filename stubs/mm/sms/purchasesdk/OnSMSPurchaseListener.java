/*
 * Stand-in for the SMS billing SDK's listener (the billing service is not rebuilt).
 */
package mm.sms.purchasesdk;

import java.util.HashMap;

public interface OnSMSPurchaseListener {
	void onInitFinish(int status);

	void onBillingFinish(int status, HashMap arg1);
}
