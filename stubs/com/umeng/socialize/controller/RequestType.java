// Stand-in for Umeng's social share SDK (sharing and sign-in are not rebuilt): the kind of service asked for.
package com.umeng.socialize.controller;

public enum RequestType {
	SOCIAL
}
