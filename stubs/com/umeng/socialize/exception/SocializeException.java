// Stand-in for Umeng's social share SDK (sharing and sign-in are not rebuilt): a failed share or sign-in.
package com.umeng.socialize.exception;

public class SocializeException extends Exception {
}
