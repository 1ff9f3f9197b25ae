// Stand-in for China Mobile's MM SMS billing SDK: the callbacks that SMSPurchase reports through.
package mm.sms.purchasesdk;

import java.util.HashMap;

public interface OnSMSPurchaseListener {
	void onInitFinish(int code);

	void onBillingFinish(int code, HashMap arg1);
}
