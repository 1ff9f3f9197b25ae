/*
 * Receives the SMS purchase SDK callbacks for the activity. The init result goes out as a message
 * with what 10000 on iapHandler. Billing results are written into the activity's feeResult,
 * feeCode and feeTradeID fields, which its getters return.
 */
package com.jaldenia.Child_91;

import android.content.Context;
import android.os.Message;
import android.util.Log;

import java.util.HashMap;

import mm.sms.purchasesdk.OnSMSPurchaseListener;
import mm.sms.purchasesdk.SMSPurchase;

public class IAPListener implements OnSMSPurchaseListener {

	private final String	TAG	= "IAPListener";

	private cocos2dxMyPro context;
	private IAPHandler iapHandler;

	/**
	 * The context is cast, so it must be a cocos2dxMyPro; any other Context throws
	 * ClassCastException here.
	 */
	public IAPListener(Context context, IAPHandler iapHandler)
	{
		this.context = (cocos2dxMyPro)context;
		this.iapHandler = iapHandler;
	}

	// 初始化结果
	@Override
	public void onInitFinish(int code) {
		String result = "?????????";
		Log.d(TAG, "Init finish, status code = " + code);

		Message msg = iapHandler.obtainMessage(10000);

		result += SMSPurchase.getReason(code);
		msg.obj = result;
		msg.sendToTarget();
	}

	// 计费结果
	@Override
	public void onBillingFinish(int code, HashMap arg1) {

		Log.d(TAG, "billing finish, status code = " + code);
		String result = "订购结果：订购成功";
		Message msg = iapHandler.obtainMessage(10001);

		// Stores the SDK's raw status code, for example 1001, rather than one of GameConfine's
		// result codes.
		context.feeResult = code;

		// Status codes 1001 and 1214 take the success branch. There feeCode is overwritten from
		// the map even with null when the map has no Paycode entry.
		if ((code == 1001) || (code == 1214)) {

			if(arg1 != null) {
				String paycode = (String)arg1.get("Paycode");

				context.feeCode = paycode;
				if ((paycode != null) && (paycode.trim().length() != 0))
				{
					result = result + ",Paycode:" + paycode;
				}

				String tradeid = (String)arg1.get("TradeID");

				context.feeTradeID = tradeid;
				if ((tradeid != null) && (tradeid.trim().length() != 0)) {
					result = result + ",tradeid:" + tradeid;
				}
			}

		} else {
			result = "订购结果：" + SMSPurchase.getReason(code);
		}

		System.out.println(result);
	}
}
