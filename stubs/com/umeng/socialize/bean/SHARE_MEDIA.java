// Stand-in for Umeng's social share SDK (sharing and sign-in are not rebuilt): the share platforms.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
	WEIXIN_CIRCLE, QZONE, SINA, WEIXIN, QQ, TENCENT
}
