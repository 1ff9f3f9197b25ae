// Stand-in for China Mobile's MM SMS billing SDK. Billing is not rebuilt: no SMS is sent and every
// order answers unpaid.
package mm.sms.purchasesdk;

import android.content.Context;

public class SMSPurchase {
	private static final int INIT_OK = 100;
	private static final int INIT_NO_APP_INFO = 101;
	private static final int ORDER_UNPAID = 1200;
	private static final SMSPurchase instance = new SMSPurchase();

	private String appId;
	private String appKey;

	public static SMSPurchase getInstance() {
		return instance;
	}

	public void setAppInfo(String appId, String appKey, int type) {
		this.appId = appId;
		this.appKey = appKey;
	}

	public void smsInit(Context context, OnSMSPurchaseListener listener) {
		boolean set = appId != null && !appId.isEmpty() && appKey != null && !appKey.isEmpty();
		listener.onInitFinish(set ? INIT_OK : INIT_NO_APP_INFO);
	}

	/**
	 * The pay code is ignored and the result map passed back is null, while the real SDK bills the
	 * item that the pay code names.
	 */
	public void smsOrder(Context context, String payCode, OnSMSPurchaseListener listener) {
		listener.onBillingFinish(ORDER_UNPAID, null);
	}

	public static String getReason(int code) {
		switch (code) {
		case INIT_OK:
			return "初始化成功";
		case INIT_NO_APP_INFO:
			return "初始化失败，未设置应用信息";
		case ORDER_UNPAID:
			return "订购失败，未付费";
		default:
			return "未知结果[" + code + "]";
		}
	}
}
