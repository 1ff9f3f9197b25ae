/*
 * Runs the game's Cocos2d-x activity and connects it to SMS billing, analytics, online
 * configuration and social sharing. onCreate records the instance in actInstance, then sets up
 * billing and then sharing; initShare reads actInstance, so it has to follow that assignment. A
 * purchase goes from payBySms to payHandler to pay and then to the SDK, and the IAPListener
 * callback writes feeResult, feeCode and feeTradeID back here for the getters. Sharing runs on the
 * UI thread, and its listeners set shareResult, which ShareRestul returns.
 */
package com.jaldenia.Child_91;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.chinaMobile.MMOnlineConfigureListener;
import com.chinaMobile.MobileAgent;
import com.tendcloud.tenddata.TCAgent;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.RequestType;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.UMSsoHandler;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.db.OauthHelper;
import com.umeng.socialize.exception.SocializeException;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.sso.QZoneSsoHandler;
import com.umeng.socialize.sso.SinaSsoHandler;
import com.umeng.socialize.sso.TencentWBSsoHandler;

import java.util.Iterator;

import mm.sms.purchasesdk.SMSPurchase;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.json.JSONException;
import org.json.JSONObject;

public class cocos2dxMyPro extends Cocos2dxActivity 
{
	static {
		// Loads the native game library once, when the class is initialized, before any instance's
		// onCreate runs.
		System.loadLibrary("game");  
	}
	
	public static Activity actInstance = null;
	
	/**
	 * Created in onCreate. payBySms, reSetFeeResult and payHandler read its wait code, so they
	 * need onCreate to have run first.
	 */
	GameConfine gc = null;

	int shareResult = 0;
	/*支付结果*/
	int feeResult = 0;
	String feeCode = null;
	String feeTradeID = null;
	int feeMoney;
	/**
	 * 移动
	 */
	SMSPurchase purchase;
	/**
	 * Both are built during construction, before onCreate. The listener casts this activity back
	 * to cocos2dxMyPro and stores billing results in its fields.
	 */
	IAPHandler iapHandler = new IAPHandler(this);
	IAPListener mListener = new IAPListener(this, iapHandler);
	
    @Override
    protected void onCreate(Bundle savedInstanceState) 
    {
    	super.onCreate(savedInstanceState);    	
        actInstance = this;
         
        gc = new GameConfine();
        
        // 初始化移动MM SDK
        this.initYIDONGMM();

        // 友盟分享
        this.initShare();
    }
    
    /**
     * Returns the static instance typed as Object; it is null before the first onCreate.
     */
    public static Object rtnActivity() {
	   return actInstance;
    }
    
    @Override
	protected void onPause() {
		super.onPause();
		TCAgent.onPause(this);
		MobclickAgent.onPause(this);
		MobileAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		TCAgent.onResume(this);
		MobclickAgent.onResume(this);
		MobileAgent.onResume(this);
	}
	/***  活动生命周期 开始 ***/
	@Override
	protected void onRestart() {
		super.onRestart();
		System.out.println("onRestart");
	}
	@Override
	protected void onStop() {
		super.onStop();
		System.out.println("onStop");
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		System.out.println("onDestroy");
	}
	/***  活动生命周期 结束 ***/
	// 退出游戏
	public void finishTheGame(){
	
		// Dialogs must be built on the UI thread, so the work is posted there, and any thread can
		// call this method.
		actInstance.runOnUiThread(new Runnable() {

			@Override
			public void run() {

				AlertDialog.Builder builder;
				
				builder = new AlertDialog.Builder(cocos2dxMyPro.this)
						        .setTitle(R.string.app_name)
				                .setMessage("确定退出游戏？")
				                .setIcon(R.drawable.ic_launcher)
				                .setPositiveButton("确定",
				                        new DialogInterface.OnClickListener() {

				                            @Override
				                            public void onClick(DialogInterface dialog, int which) {

				                                actInstance.finish();
				                                // Ends the whole process, not just this activity.
				                                System.exit(0);
				                            }
				                        })
				                .setNegativeButton("取消", new DialogInterface.OnClickListener() {

				                    @Override
				                    public void onClick(DialogInterface dialog, int which) {
				                    	
				                    }
				                });
				builder.create().show();
			}
		});
	}
	
	/**
	 *  移动计费
	 */
	public void initYIDONGMM() {
		
		// Each setup step has its own try block, so a setAppInfo failure is printed and smsInit is
		// still tried. The init outcome arrives at mListener.onInitFinish.
		purchase = SMSPurchase.getInstance();
		try {
			purchase.setAppInfo("<MM_APP_ID>", "<MM_APP_KEY>", 1);
		} catch (Exception e) 
		{
			e.printStackTrace();
		}

		try {
			purchase.smsInit(cocos2dxMyPro.this, mListener);
			System.out.println("初始化...");
		} catch (Exception e) {
			System.out.println("初始化异常...");
			e.printStackTrace();
		}

		String sdkversion = "3.1.1";

		System.out.println("参看SDK版本号:" + sdkversion);
		
		//============= 在线参数配置，只获取一次 =====================
		if (ValueObject.isOnce) {
			ValueObject.isOnce = false;
			// 1.设置在线参数监听
			MobileAgent.setUpdateOnlineConfigListen(new MMOnlineConfigureListener() {

				@Override
				public void onDataReceive(JSONObject jsoParams) {

					if (jsoParams.length() == 0) {
						return;
					}

					String strContentString = "";
					String strValue = "";
					Iterator<String> iteKey = jsoParams.keys();

					/* 遍历所有配置参数 ,并构造对话框显示的字符串 */
					while (iteKey.hasNext()) {
						String strKey = iteKey.next();
						try {
							strValue = jsoParams.getString(strKey);
						} catch (JSONException e) {
							e.printStackTrace();
						}
						// If getString throws, strValue keeps the previous key's value, or empty
						// for the first key. Keys a=1 and b=2 give the lines a:1 and b:2, each
						// ending in CRLF, in iterator order.
						strContentString += strKey + ":" + strValue + "\r\n";
					}

					/* 显示参数对话框 */
					new AlertDialog.Builder(cocos2dxMyPro.this)
							.setTitle("接收到配置参")
							.setMessage(strContentString)
							.setNegativeButton("确认",
									new DialogInterface.OnClickListener() {
										@Override
										public void onClick(
												DialogInterface dialog,
												int whichButton) {
										}
									}).show();
				}

			});

			// 2.更新在线参数
			MobileAgent.updateOnlineConfig(this);
		}
		
		// Crash listening is set up on every call, outside the once-only block.
		MobileAgent.listenCrash(this);
	}
	
	/**
	 * 短代支付
	 * 
	 * @param payCode 计费代码
	 */
	public void pay(String payCode) {
		
		try
		{
			// Exceptions are printed and swallowed; feeResult then stays at the wait value unless
			// a callback writes it.
			purchase.smsOrder(this, payCode, mListener);
		}
		catch (Exception e) 
		{
			e.printStackTrace();
		}
	}

	public void payBySms(String payCode) {
		
		feeCode = payCode;
		
		feeTradeID = null;
		feeResult = gc._fee_result_wait;
		
		// The order goes through payHandler with what 1, so smsOrder runs on the handler's thread
		// after payBySms has returned.
		Message msg = payHandler.obtainMessage(1);
		msg.obj = payCode;
		payHandler.sendMessage(msg);	
	}
	
    /** 计费结果是否已经计算，且可返回 */
	public int getFeeResult() {
		// Holds 0 until IAPListener stores the SDK's raw status code, for example 1001.
		return feeResult;
	}
	/** 重置计费结果 */
	public void reSetFeeResult() {
		feeResult = gc._fee_result_wait;
	}
	public String getFeeCode() {
		return feeCode;
	}
	public String getFeeTradeID() {
		return feeTradeID;
	}
	public int getFeeMoney() {
		return feeMoney;
	}
    
    public void agentEvent(String eventId, String label){
    	MobclickAgent.onEvent(this, eventId, label);
		TCAgent.onEvent(this, eventId, label);
    }
    
    //================  友盟sdk分享 ===========================   
    final UMSocialService mController = UMServiceFactory.getUMSocialService("com.umeng.share", RequestType.SOCIAL);

    /**
     * A no-argument Handler binds to the looper of the thread that constructs the activity.
     * msg.obj must be the pay code String.
     */
    Handler payHandler = new Handler(){		
		@Override
		public void handleMessage(Message msg) {
			feeResult = gc._fee_result_wait;
			pay((String)msg.obj);			
		}
	};

 	// 初始化分享设置
 	public void initShare(){
 		mController.setAppWebSite(SHARE_MEDIA.QZONE, "http://share.example/s/game");
 		
 		// 指定分享支持平台   
		mController.getConfig().setSsoHandler(new SinaSsoHandler());
		mController.getConfig().setSsoHandler(new TencentWBSsoHandler());
		mController.getConfig().setSsoHandler(new QZoneSsoHandler(actInstance));		
		
		// 微信
		String appId = "<WX_APP_ID>";
		String shareURL = "http://share.example/s/game";
		mController.getConfig().supportWXPlatform(actInstance,appId, shareURL).setWXTitle("史上最吊的游戏3");
		mController.getConfig().supportWXCirclePlatform(actInstance,appId, shareURL).setCircleTitle("史上最吊的游戏3");

		// 腾讯qq
		mController.getConfig().supportQQPlatform(actInstance,"http://share.example/s/game");		
 		
 	}
 	
 	/**
 	 * 显示分享界面
 	 */
 	public void openShare(String path_bitmap, String msgShare, int platform) {
 		
 		actInstance.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// content
				shareResult = 0;
				// Index mapping: 0 WEIXIN_CIRCLE, 1 QZONE, 2 SINA, 3 WEIXIN, 4 QQ, 5 TENCENT. Any
				// other value throws ArrayIndexOutOfBoundsException on the UI thread.
				SHARE_MEDIA[] platforms  = { 
						SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QZONE, 
						SHARE_MEDIA.SINA, SHARE_MEDIA.WEIXIN, 
						SHARE_MEDIA.QQ, SHARE_MEDIA.TENCENT};
				
				SHARE_MEDIA p = platforms[platform];
				System.out.println("将要分享的平台[" + platform + "]" + p);
				// 设置分享内容
				mController.setShareContent(msgShare);

				// 设置分享图片, 参数2为本地图片的路径(绝对路径)
				BitmapFactory.Options opt = new BitmapFactory.Options();
				// Decodes at half width and height: an 800x600 image becomes 400x300.
				opt.inSampleSize = 2;
				Bitmap _bitmap = BitmapFactory.decodeFile(path_bitmap,opt);
				mController.setShareMedia(new UMImage(actInstance, _bitmap));
				boolean isauthorised = false; 
				// Indices 0 and 3, the two WEIXIN entries, skip the authorization check; the rest
				// ask OauthHelper for a stored authorization.
				if( 0 == platform || 3 == platform )
				{
					// no authorised
					isauthorised = true; 
				}
				else
				{
					isauthorised = OauthHelper.isAuthenticated(actInstance, p);
				}
				
				if( isauthorised )
				{
					// 执行直接分享
					mController.postShare(actInstance, p, new SocializeListeners.SnsPostListener() {
						@Override 
						public void onStart() { 
							Toast.makeText(actInstance,"开始分享.", Toast.LENGTH_SHORT).show(); 
						} 
						@Override 
						public void onComplete(SHARE_MEDIA platform, int eCode, SocializeEntity entity) 
						{ 
							// Status 200 sets shareResult to 1. Any other code sets 2, and -101
							// adds a not-authorized note to the toast.
							if (eCode == 200) {
								Toast.makeText(actInstance, "分享成功.", Toast.LENGTH_SHORT).show();
								shareResult = 1;
							} else {
								shareResult = 2;
								String eMsg = "";
								if (eCode == -101) 
									eMsg = "没有授权";
								Toast.makeText(actInstance,"分享失败[" + eCode + "] " +eMsg, Toast.LENGTH_SHORT).show();
							} 
						} 
					});		
				}
				else
				{
					// Marks the share failed at once. This branch only runs authorization and
					// posts nothing, so no listener below changes shareResult.
					shareResult = 2;
					// 先授权，再分享
					// 执行授权
					
					mController.doOauthVerify(actInstance, p, new SocializeListeners.UMAuthListener() {
						@Override
						public void onStart(SHARE_MEDIA platform) {
							Toast.makeText(actInstance, "授权开始", Toast.LENGTH_SHORT).show();
						}

						@Override
						public void onError(SocializeException e, SHARE_MEDIA platform) {
							Toast.makeText(actInstance, "授权错误", Toast.LENGTH_SHORT).show();
						}

						@Override
						public void onComplete(Bundle value, SHARE_MEDIA platform) {
							Toast.makeText(actInstance, "授权完成", Toast.LENGTH_SHORT).show();

							// 获取相关授权信息
							value.getString("uid");
						}

						@Override
						public void onCancel(SHARE_MEDIA platform) {
							Toast.makeText(actInstance, "授权取消", Toast.LENGTH_SHORT).show();
						}
					});
					
					
				}
			}
		});
		
 	}
 	
 	// 在Activity回调方法中执行如下代码，获取授权登陆结果
 	@Override
 	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

 		super.onActivityResult(requestCode, resultCode, data);

 		// SSO logins return through this activity. The handler registered for the request code
 		// finishes the authorization; request codes without one are ignored.
 		UMSsoHandler ssoHandler = mController.getConfig().getSsoHandler(requestCode);

 		if (ssoHandler != null) {

 			ssoHandler.authorizeCallBack(requestCode, resultCode, data);
 		}
 	} 
 	
 	//================ 友盟接入结束 ===========================
 	 	
 	/**
 	 *  分享结果
 	 * @return  0=无-或者正在等待; 1=成功; 2=失败(包括授权失败失败)
 	 */
 	public int ShareRestul() { 
 		return shareResult;
 	}

	public void showShareR() {
		// Only shows a toast on the UI thread; shareResult is left unchanged.
		actInstance.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(actInstance, "金币+5", Toast.LENGTH_SHORT).show();
			}
		});
	} 	
}
