/*
 * Drives the game activity under Robolectric and checks its launch init, exit dialog, prop
 * purchase, re-init and focus paths through toasts, dialogs and captured log lines. Log lines
 * under "hellocpp" name calls made to the native side, and those under "SMSPurchase" come from the
 * billing stub. Before every test, launch builds a fresh activity and drains the main looper, so
 * anything posted during startup has run before the assertions. The logs helper turns captured
 * items into plain message lists, so whole call sequences can be compared with one assertEquals.
 */
package com.welmedor.fruit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Message;

import com.welmedor.pay.telecom.IAPHandler;
import com.welmedor.pay.telecom.IAPListener;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * UPPay's instance is static, so only the first launch in this JVM inits the SDK: job 1 runs
 * first by name.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class FarmFruitTest {
	/**
	 * Replaced in launch before every test, so no activity is carried between tests.
	 */
	private ActivityController<FarmFruit> controller;

	@Before
	public void launch() {
		controller = Robolectric.buildActivity(FarmFruit.class).setup();
		idle();
	}

	private static void idle() {
		// Runs every task due on the main looper, such as handler messages and dialog clicks,
		// which would otherwise still be queued when the test asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static List<String> logs(String tag) {
		List<String> messages = new ArrayList<>();
		// ShadowLog keeps items in the order they were logged, so the returned list keeps call
		// order.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}

	@Test
	public void job1LaunchShowsInitResult() {
		assertEquals("com.welmedor.fruit", controller.get().getPackageName());
		// The text after the colon is what the stub's getReason gives for INIT_OK (100), the
		// status its smsInit always reports.
		assertEquals("初始化结果：初始化成功", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void job2ExitDialogYesExitsAndNoOnlyCloses() {
		FarmFruit.dialogShow();
		idle();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("切水果消消乐", shadowOf(dialog).getTitle());
		// Pressing "no" first must close the dialog without any native call; the dialog is then
		// opened again to test "yes".
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();
		assertFalse(dialog.isShowing());
		assertTrue(logs("hellocpp").isEmpty());

		FarmFruit.dialogShow();
		idle();
		dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertFalse(dialog.isShowing());
		assertEquals(List.of("nativeExitGame"), logs("hellocpp"));
	}

	@Test
	public void job3BuyPropOrdersFeeCodeAndFailsUnpaid() {
		// The stub logs the pay code it is given and always answers ORDER_UNPAID (1401), so one
		// failure line with the second and third arguments (1 2) and a failure toast are expected.
		FarmFruitPay.buyProp(3, 1, 2, 1);
		idle();
		assertEquals(List.of("smsOrder 30000816260103"), logs("SMSPurchase"));
		assertEquals(List.of("nativePayFail 1 2"), logs("hellocpp"));
		assertEquals("购买失败", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void job3BuyPropSucceedsOnSuccessStatus() {
		// The stub reports unpaid first, so the failure line for 2 5 comes before the success line
		// caused by the direct onBillingFinish(1001) call below.
		FarmFruitPay.buyProp(0, 2, 5, 1);
		idle();
		FarmFruit activity = controller.get();
		// A listener built here with its own handler, so only the status passed in decides the
		// outcome.
		new IAPListener(activity, new IAPHandler(activity)).onBillingFinish(1001, null);
		assertEquals(List.of("nativePayFail 2 5", "nativePaySuccess 2 5"), logs("hellocpp"));
		assertEquals("购买成功", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void job3BuyPropOutOfRangeReportsNothing() {
		// Index 10 is treated as out of range: no order, native call or toast is expected.
		FarmFruitPay.buyProp(10, 1, 2, 1);
		idle();
		assertTrue(logs("hellocpp").isEmpty());
		assertNull(ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void job4ReInitShowsInitResultAgain() {
		Message message = new Message();
		// Sends the activity's init message by hand, which must give the same toast as the first
		// launch.
		message.what = FarmFruit.MSG_INIT_MM;
		controller.get().getHandler().sendMessage(message);
		idle();
		assertEquals("初始化结果：初始化成功", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void job5FocusChangeReachesNative() {
		// Only the last native line is checked, since launch may already have logged others.
		controller.windowFocusChanged(false);
		List<String> logs = logs("hellocpp");
		assertEquals("handleOnWindowFocusChanged false", logs.get(logs.size() - 1));
	}
}
