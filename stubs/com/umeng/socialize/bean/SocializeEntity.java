// Stand-in for Umeng's social share SDK (sharing and sign-in are not rebuilt): what a post reports back.
package com.umeng.socialize.bean;

public class SocializeEntity {
}
