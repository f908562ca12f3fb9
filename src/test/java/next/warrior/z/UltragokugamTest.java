/*
 * Checks the activity's game hooks against what Robolectric records. InterstitialAd log entries
 * count the ads shown, the newest AlertDialog gives titles and buttons, the started-activity queue
 * gives intents, and the "main" preferences hold the rated flag. launch clears two static fields
 * and builds a resumed activity before each test. click also idles the main looper, so work posted
 * by a button has run before the next assertion.
 */
package next.warrior.z;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;

import com.King.Fighting.interaction;
import com.google.android.gms.ads.InterstitialAd;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

// Never click "Quit Game" or the exit dialog's "Later": they call System.exit(0).
@RunWith(RobolectricTestRunner.class)
public class UltragokugamTest {

	private static final Uri STORE_PAGE = Uri.parse("market://details?id=next.warrior.z");

	private ActivityController<Ultragokugam> controller;
	private Ultragokugam app;

	@Before
	public void launch() {
		// Static fields outlive a single activity, so they are cleared here; the first test then
		// shows that setup sets both of them again.
		Ultragokugam.xtad_flag = false;
		Ultragokugam.mShared = null;
		controller = Robolectric.buildActivity(Ultragokugam.class).setup();
		app = controller.get();
	}

	@Test
	public void launchShowsTheGameViewAndSetsUpTheAds() {
		assertSame(app, Ultragokugam.instance);
		ViewGroup content = app.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
		assertSame(app.getSharedPreferences("main", 0), Ultragokugam.mShared);
		assertTrue(app.mInterstitial01.isLoaded());
		assertTrue(Ultragokugam.xtad_flag);
	}

	@Test
	public void resumeAndPauseReachAnalytics() {
		controller.pause();
		// Entry 0 is the resume logged during setup(), and entry 1 is the pause driven just above.
		assertEquals("onResume next.warrior.z.Ultragokugam", ShadowLog.getLogsForTag("MobclickAgent").get(0).msg);
		assertEquals("onPause next.warrior.z.Ultragokugam", ShadowLog.getLogsForTag("MobclickAgent").get(1).msg);
	}

	@Test
	public void adHooksShowTheLoadedAdAndLoadANewOne() {
		InterstitialAd first = app.mInterstitial01;
		interaction.Menustart();
		assertEquals(1, adsShown());
		// Showing the ad puts a new, already loaded interstitial in the field, so the next three
		// hooks each show one more ad, four in all.
		assertNotSame(first, app.mInterstitial01);
		assertTrue(app.mInterstitial01.isLoaded());
		interaction.gamepause();
		interaction.gameshop();
		interaction.levelstart(3);
		assertEquals(4, adsShown());
	}

	@Test
	public void noAdShowsWhileNoneIsLoaded() {
		// A fresh interstitial that never got loadAd reports not loaded, so the hook shows nothing
		// and keeps this same object.
		InterstitialAd unloaded = new InterstitialAd(app);
		app.mInterstitial01 = unloaded;
		interaction.Menustart();
		assertEquals(0, adsShown());
		assertSame(unloaded, app.mInterstitial01);
	}

	@Test
	public void everyThirdGameOverAsksAnUnratedPlayerToRate() {
		interaction.gamewin();
		interaction.gamelose();
		// Game overs one and two each show an ad (count 2). The third shows the Rate dialog and no
		// ad, and the fourth shows an ad again (count 3).
		assertEquals(2, adsShown());
		assertNull(ShadowAlertDialog.getLatestDialog());
		interaction.gamelose();
		assertEquals(2, adsShown());
		assertEquals("Rate", title());
		interaction.gamewin();
		assertEquals(3, adsShown());
	}

	@Test
	public void rateLaterDismissesAndRateOpensTheStorePage() {
		interaction.gamerate();
		// On the rate dialog the positive button is Later and the negative is Rate. Later only
		// dismisses, while Rate stores the flag and opens STORE_PAGE.
		click(AlertDialog.BUTTON_POSITIVE, "Later");
		assertFalse(dialog().isShowing());
		assertFalse(rated());
		assertNull(shadowOf(app).getNextStartedActivity());
		interaction.gamerate();
		click(AlertDialog.BUTTON_NEGATIVE, "Rate");
		assertTrue(rated());
		assertStorePage();
	}

	@Test
	public void aRatedPlayerIsAskedToShareAtGameOver() {
		Ultragokugam.mShared.edit().putBoolean(Ultragokugam.KEY_IF_RATING, true).commit();
		// With the rated flag committed and the count set to 2, the next game over is the one that
		// shows a dialog, and for a rated player it asks to share.
		app.gameovercount = 2;
		interaction.gamelose();
		assertEquals("Share it to your friedns", title());
		click(AlertDialog.BUTTON_NEGATIVE, "Share");
		assertShareChooser();
	}

	@Test
	public void moreGamesSearchesThePublisher() {
		interaction.gamemore();
		Intent intent = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(Uri.parse("market://search?q=pub:next.warrior.z"), intent.getData());
	}

	@Test
	public void quitOffersARatedPlayerANewGameOrSharing() {
		Ultragokugam.mShared.edit().putBoolean(Ultragokugam.KEY_IF_RATING, true).commit();
		interaction.gamequit();
		// A rated player may get either dialog, so the test follows whichever one is showing: Exit
		// Tips! with Share Game, or an untitled one with Play Now.
		if ("Exit Tips!".equals(title())) {
			click(AlertDialog.BUTTON_NEGATIVE, "Share Game");
			assertShareChooser();
		} else {
			assertEquals("", title());
			click(AlertDialog.BUTTON_NEGATIVE, "Play Now");
			assertEquals(Intent.ACTION_VIEW, shadowOf(app).getNextStartedActivity().getAction());
		}
	}

	@Test
	public void quitAsksAnUnratedPlayerToRateAndARatedOneToShare() {
		// Clicking Rate stores the flag, so the second call finds a rated player and shows Exit
		// Tips! instead.
		app.gameoverEXIT_opt();
		assertEquals("Rate", title());
		click(AlertDialog.BUTTON_NEGATIVE, "Rate");
		assertStorePage();
		app.gameoverEXIT_opt();
		assertEquals("Exit Tips!", title());
	}

	@Test
	public void crossPromotionShowsOnlyAfterLoadFinsh() {
		// launch already set the flag, so it is cleared. Building with create() alone and not
		// idling keeps the posted download task from running yet.
		Ultragokugam.xtad_flag = false;
		Ultragokugam starting = Robolectric.buildActivity(Ultragokugam.class).create().get();
		starting.showxtads();
		assertNull(ShadowAlertDialog.getLatestDialog());
		idle();
		starting.showxtads();
		assertTrue(dialog().isShowing());
		// After a dismiss, message 1 leaves the dialog hidden, while message 0 shows it again.
		dialog().dismiss();
		starting.myHandler.sendEmptyMessage(1);
		idle();
		assertFalse(dialog().isShowing());
		starting.myHandler.sendEmptyMessage(0);
		idle();
		assertTrue(dialog().isShowing());
	}

	@Test
	public void testShowsAToast() {
		app.test();
		assertEquals("2222222222222", ShadowToast.getTextOfLatestToast());
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Robolectric clears its log between tests, so this counts only the ads shown in the current
	 * test.
	 */
	private static int adsShown() {
		return ShadowLog.getLogsForTag("InterstitialAd").size();
	}

	private static AlertDialog dialog() {
		// getLatestDialog still returns a dialog after it is dismissed, which is why the tests
		// check isShowing.
		return (AlertDialog) ShadowAlertDialog.getLatestDialog();
	}

	private static CharSequence title() {
		return shadowOf(dialog()).getTitle();
	}

	private static void click(int which, String label) {
		// Checking the label first makes a swapped button fail here, not after a wrong click.
		assertEquals(label, dialog().getButton(which).getText());
		dialog().getButton(which).performClick();
		idle();
	}

	private boolean rated() {
		return app.getSharedPreferences("main", 0).getBoolean(Ultragokugam.KEY_IF_RATING, false);
	}

	private void assertStorePage() {
		Intent intent = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(STORE_PAGE, intent.getData());
	}

	private void assertShareChooser() {
		Intent chooser = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals("Invite Friends", send.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("I am the Super saiyan Warrior, Come on! Play Together!!!next.warrior.z",
				send.getStringExtra(Intent.EXTRA_TEXT));
	}
}
