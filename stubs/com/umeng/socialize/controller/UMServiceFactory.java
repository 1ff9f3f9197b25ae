// Stand-in for Umeng's social share SDK (sharing and sign-in are not rebuilt): gives the share service.
package com.umeng.socialize.controller;

public class UMServiceFactory {
	public static UMSocialService getUMSocialService(String descriptor, RequestType type) {
		return new UMSocialService();
	}
}
