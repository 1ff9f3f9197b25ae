/*
 * Holds one process-wide static flag that cocos2dxMyPro clears after its first online-config
 * request.
 */
package com.jaldenia.Child_91;

public class ValueObject {

	// 在一次应用生命周期中，配置参数只获取一次
	public static boolean isOnce = true;
	
}
