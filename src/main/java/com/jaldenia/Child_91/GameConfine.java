/*
 * Holds payment-state and payment-result codes plus six pay code strings as final instance fields.
 * They are not static, so code reads them through an instance, such as the activity's gc.
 */
package com.jaldenia.Child_91;

/*
 * 		支付&资源 相关
 * 		全局变量
 * 
 * */
public class GameConfine {
	
	public GameConfine(){
		
	}
	
	final int _fee_pay_wait = 0;
	final int _fee_pay_ing = 1;
	final int _fee_pay_finish = 2;
	final int _fee_pay_timeout = 3;
	
	/**
	 * cocos2dxMyPro resets its stored fee result to _fee_result_wait (0).
	 */
	final int _fee_result_wait = 0;
	final int _fee_result_succeed = 1;
	final int _fee_result_failed = 2;
	final int _fee_result_cancel = 3;
	final int _fee_result_timeout = 4;
	
	
	
	final String _mm_fee_code_1 = "<MM_PAYCODE_1>";
	final String _mm_fee_code_2 = "<MM_PAYCODE_2>";
	final String _mm_fee_code_3 = "<MM_PAYCODE_3>";
	final String _mm_fee_code_4 = "<MM_PAYCODE_4>";
	final String _mm_fee_code_5 = "<MM_PAYCODE_5>";
	final String _mm_fee_code_6 = "<MM_PAYCODE_6>";

	
}
