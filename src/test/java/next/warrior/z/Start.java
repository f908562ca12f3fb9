/*
 * Launches the Ultragokugam activity, then calls each static hook on interaction in a fixed order
 * and prints what changed on screen after each call. report keeps the last ad-log count and the
 * last dialog in adsShown and lastDialog, so each printed line lists only what that one hook
 * caused.
 */
package next.warrior.z;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.King.Fighting.interaction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: launches Ultragokugam as the Android launcher would, then calls the interaction hooks
 * as the native game would, printing after each what the app showed. Run with
 * {@code mvn -q test -Dtest=Start}; the plain test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	private Ultragokugam app;
	private int adsShown;
	private AlertDialog lastDialog;

	@Test
	public void session() {
		app = Robolectric.buildActivity(Ultragokugam.class).setup().get();
		ViewGroup content = app.findViewById(android.R.id.content);
		System.out.println("launch: " + content.getChildAt(0).getClass().getSimpleName() + " on screen");
		interaction.Menustart();
		report("Menustart");
		interaction.levelstart(1);
		report("levelstart(1)");
		interaction.gamewin();
		report("gamewin");
		interaction.gamelose();
		report("gamelose");
		interaction.gamelose();
		report("gamelose");
		interaction.gamerate();
		report("gamerate");
		interaction.gamemore();
		report("gamemore");
		interaction.gamequit();
		report("gamequit");
	}

	private void report(String step) {
		// Runs the tasks posted to the main looper first, so any dialog or message a hook posted
		// is in place before it is read.
		shadowOf(Looper.getMainLooper()).idle();
		StringBuilder out = new StringBuilder(step + ":");
		int shown = ShadowLog.getLogsForTag("InterstitialAd").size();
		// The log count is cumulative: going from 2 to 3 entries means this step showed an ad, and
		// several shows in one step still print once.
		if (shown > adsShown) {
			out.append(" an ad shown;");
		}
		adsShown = shown;
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		// The newest dialog is printed only while it is showing and only once, so a dismissed
		// dialog or one already reported adds nothing.
		if (dialog != null && dialog != lastDialog && dialog.isShowing()) {
			out.append(" dialog \"" + shadowOf(dialog).getTitle() + "\" with buttons "
					+ dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText() + ", "
					+ dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText() + ";");
			lastDialog = dialog;
		}
		// Taking the next started intent removes it from the queue, so each intent is printed
		// after the step that started it.
		Intent started = shadowOf(app).getNextStartedActivity();
		if (started != null) {
			out.append(" started " + started.getAction() + " " + started.getData());
		}
		System.out.println(out);
	}
}
