/*
 * Launches the game through Start.launch() and checks what reaches the player and the stubbed
 * SDKs: toasts, dialogs, log lines under each stub's tag, and the fee and share results the game
 * keeps. Tests idle the main looper after an action so that whatever it posted has run.
 */
package com.jaldenia.Child_91;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.umeng.socialize.sso.SinaSsoHandler;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.HashMap;

import mm.sms.purchasesdk.SMSPurchase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class cocos2dxMyProTest {

	/**
	 * Resolved against the working directory, so the tests must run from the module root.
	 */
	static final String IMAGE = "src/main/res/drawable/ic_launcher.png";

	static cocos2dxMyPro game() throws Exception {
		return (cocos2dxMyPro) Start.launch().get();
	}

	static boolean logged(String tag, String message) {
		return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.equals(message));
	}

	@Test
	public void launcherStartsTheGameAndShowsTheMmInitResult() throws Exception {
		cocos2dxMyPro game = game();
		assertSame(game, cocos2dxMyPro.rtnActivity());
		// The toast ends in getReason(100), which the SMS stub reports only when appId and appKey
		// are both non-empty.
		assertEquals("?????????初始化成功", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void quitDialogAsksAndCancelKeepsTheGame() throws Exception {
		cocos2dxMyPro game = game();
		game.finishTheGame();
		ShadowLooper.idleMainLooper();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Child_91", shadowOf(dialog).getTitle());
		assertEquals(R.drawable.ic_launcher, shadowOf(dialog).getIconId());
		assertEquals("确定退出游戏？", shadowOf(dialog).getMessage());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertFalse(dialog.isShowing());
		assertFalse(game.isFinishing());
	}

	@Test
	public void smsOrderAnswersUnpaidAndResetClearsIt() throws Exception {
		cocos2dxMyPro game = game();
		// Output is caught in a UTF-8 buffer, and System.out is restored in finally even if the
		// order throws.
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			game.payBySms("<MM_PAYCODE_1>");
			ShadowLooper.idleMainLooper();
		} finally {
			System.setOut(out);
		}
		int code = game.getFeeResult();
		// The stub always answers 1200, so the print checked below reads 订购结果：订购失败，未付费.
		assertTrue(code != 0 && code != 1001 && code != 1214);
		assertTrue(printed.toString("UTF-8").contains("订购结果：" + SMSPurchase.getReason(code)));
		assertEquals("<MM_PAYCODE_1>", game.getFeeCode());
		// The stub reports a null map, so no trade ID is filled in, while the fee code keeps the
		// ordered paycode.
		assertNull(game.getFeeTradeID());
		game.reSetFeeResult();
		assertEquals(0, game.getFeeResult());
	}

	@Test
	public void paidOrderFillsPaycodeAndTradeId() throws Exception {
		cocos2dxMyPro game = game();
		HashMap<String, String> paid = new HashMap<>();
		paid.put("Paycode", "<MM_PAYCODE_2>");
		paid.put("TradeID", "T42");
		// Calls the game's listener directly, since the stub never answers with a paid order.
		game.mListener.onBillingFinish(1214, paid);
		assertEquals(1214, game.getFeeResult());
		assertEquals("<MM_PAYCODE_2>", game.getFeeCode());
		assertEquals("T42", game.getFeeTradeID());
	}

	@Test
	public void onlineParametersShowOncePerProcess() throws Exception {
		File params = File.createTempFile("params", ".json");
		Files.write(params.toPath(), "{\"gift\":\"on\",\"level\":\"3\"}".getBytes("UTF-8"));
		// The MobileAgent stub reads the parameters from the file this property names; finally
		// clears it so other launches get none.
		System.setProperty("mobileagent.config", params.getPath());
		// Reset so the first launch below shows the dialog, whatever earlier tests did.
		ValueObject.isOnce = true;
		try {
			game();
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			assertEquals("接收到配置参", shadowOf(dialog).getTitle());
			// Each key:value pair is followed by \r\n, in the file's order.
			assertEquals("gift:on\r\nlevel:3\r\n", shadowOf(dialog).getMessage());
			ShadowAlertDialog.reset();
			game();
			// The first launch used up the flag, so the second shows no dialog.
			assertNull(ShadowAlertDialog.getLatestAlertDialog());
		} finally {
			System.clearProperty("mobileagent.config");
		}
	}

	@Test
	public void sessionsAndEventsReachTheAnalytics() throws Exception {
		ActivityController<? extends Activity> controller = Start.launch();
		controller.pause();
		((cocos2dxMyPro) controller.get()).agentEvent("level_up", "3");
		for (String tag : new String[] {"TCAgent", "MobclickAgent", "MobileAgent"}) {
			// Launch logged onResume and pause() logged onPause, both with the activity's simple
			// class name.
			assertTrue(tag, logged(tag, "onResume cocos2dxMyPro"));
			assertTrue(tag, logged(tag, "onPause cocos2dxMyPro"));
		}
		assertTrue(logged("TCAgent", "onEvent level_up 3"));
		assertTrue(logged("MobclickAgent", "onEvent level_up 3"));
	}

	@Test
	public void weixinSharePostsContentAndImageAtOnce() throws Exception {
		cocos2dxMyPro game = game();
		// Index 3 is WEIXIN, which the stub posts to without a sign-in, answering 200, so the
		// result is 1.
		game.openShare(IMAGE, "我过了第3关", 3);
		ShadowLooper.idleMainLooper();
		assertTrue(logged("UMSocialService", "post to WEIXIN: 我过了第3关, image 24x24"));
		assertEquals("分享成功.", ShadowToast.getTextOfLatestToast());
		assertEquals(1, game.ShareRestul());
	}

	@Test
	public void qzoneSignsInFirstThenPostsNextTime() throws Exception {
		cocos2dxMyPro game = game();
		// Index 1 is QZONE. It is not signed in, so the stub answers -101 and the game signs in
		// instead, keeping 2.
		game.openShare(IMAGE, "分享", 1);
		ShadowLooper.idleMainLooper();
		assertEquals(2, game.ShareRestul());
		assertTrue(ShadowToast.showedToast("授权开始"));
		assertEquals("授权完成", ShadowToast.getTextOfLatestToast());
		// The sign-in stays recorded for the process, so the same share now posts.
		game.openShare(IMAGE, "分享", 1);
		ShadowLooper.idleMainLooper();
		assertEquals(1, game.ShareRestul());
	}

	@Test
	public void ssoResultSignsInItsOwnPlatformOnly() throws Exception {
		cocos2dxMyPro game = game();
		// No handler has request code 4242, so this call must change nothing.
		game.onActivityResult(4242, Activity.RESULT_OK, null);
		game.onActivityResult(new SinaSsoHandler().getRequestCode(), Activity.RESULT_OK, null);
		// Only SINA was signed in, so index 2 posts (1) while index 5 still needs a sign-in (2).
		game.openShare(IMAGE, "分享", 2);
		ShadowLooper.idleMainLooper();
		assertEquals(1, game.ShareRestul());
		game.openShare(IMAGE, "分享", 5);
		ShadowLooper.idleMainLooper();
		assertEquals(2, game.ShareRestul());
	}

	@Test
	public void shareRewardToast() throws Exception {
		game().showShareR();
		ShadowLooper.idleMainLooper();
		assertEquals("金币+5", ShadowToast.getTextOfLatestToast());
	}
}
