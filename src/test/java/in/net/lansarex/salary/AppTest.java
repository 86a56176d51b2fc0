package in.net.lansarex.salary;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/**
 * The device's part (permissions, device id) and what a user does on a screen: start it, type,
 * click, choose, confirm, and read the toast, the next screen or the database.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	/**
	 * The id the telephony shadow reports. Screens and stored ids are checked against it.
	 */
	static final String DEVICE_ID = "000000000000000";
	Application app;

	@Before
	public void device() {
		app = RuntimeEnvironment.getApplication();
		// Granted before any screen starts, since getDeviceId throws SecurityException without
		// READ_PHONE_STATE.
		shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.INTERNET,
				Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
				Manifest.permission.SEND_SMS);
		shadowOf(app.getSystemService(TelephonyManager.class)).setDeviceId(DEVICE_ID);
		// an AsyncTask's background work runs at once, its result when the main looper idles
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	/** zcommon as MainActivity's Login sets it for organisation TEST and year 2019. */
	void loggedIn() {
		zcommon.societyname = "TEST";
		zcommon.date1 = "2019-04-01";
		// This gives TEST2019-04-01, the database name and also the name a backup file gets.
		zcommon.commondatabase = zcommon.societyname + zcommon.date1;
		zcommon.yearx = 2019;
		zcommon.alloweddate = "2020/03/31";
	}

	static <T extends Activity> T start(Class<T> screen) {
		// setup runs create, start and resume, so views and listeners exist before a test clicks.
		return Robolectric.buildActivity(screen).setup().get();
	}

	/** The screen the given one started last, started in turn. */
	static Activity next(Activity from) {
		// getNextStartedActivity removes the intent it returns, so each call sees the next one.
		// When none is left, next fails with NullPointerException.
		Intent intent = shadowOf(from).getNextStartedActivity();
		try {
			// Built from the intent itself, so the new screen sees the extras it was sent.
			return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	static Class<?> nextScreen(Activity from) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		// null means nothing more was started. Object.class stands for an intent with no
		// component, such as a chooser or a view intent.
		return intent == null ? null : intent.getComponent() == null ? Object.class : classOf(intent);
	}

	private static Class<?> classOf(Intent intent) {
		try {
			return Class.forName(intent.getComponent().getClassName());
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	static void click(Activity screen, int id) {
		screen.findViewById(id).performClick();
		// Work a click posts, such as dialogs and AsyncTask results, lands only once the main
		// looper idles.
		idle();
	}

	static void type(Activity screen, int id, String text) {
		((TextView) screen.findViewById(id)).setText(text);
	}

	static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	/** Chooses the item at position in a spinner or list, as a user's tap does. */
	static void choose(Activity screen, int id, int position) {
		AdapterView<?> view = (AdapterView<?>) screen.findViewById(id);
		if (view instanceof android.widget.Spinner) {
			// A spinner reports the selection through a posted callback, which runs in the idle
			// below.
			view.setSelection(position);
		} else {
			shadowOf((android.widget.ListView) view).performItemClick(position);
		}
		idle();
	}

	/** Answers the confirm dialog on screen: Yes or No. */
	static void confirm(boolean yes) {
		// The dialog's layout must hold btnyes and btnno, or findViewById returns null and the
		// click throws.
		View button = ShadowDialog.getLatestDialog().findViewById(yes ? R.id.btnyes : R.id.btnno);
		button.performClick();
		idle();
	}

	static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	static boolean toasted(String text) {
		return ShadowToast.showedToast(text);
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The first column of each row of a query on the organisation's database. */
	java.util.List<String> rows(String sql, Object... args) {
		// A missing database is created empty, so a query on an absent table throws instead of
		// returning nothing.
		SQLiteDatabase db = app.openOrCreateDatabase(zcommon.commondatabase, 0, null);
		java.util.List<String> out = new java.util.ArrayList<String>();
		String[] params = new String[args.length];
		// Every argument is bound as text.
		for (int i = 0; i < args.length; i++) params[i] = String.valueOf(args[i]);
		Cursor c = db.rawQuery(sql, params);
		while (c.moveToNext()) out.add(c.getString(0));
		c.close();
		return out;
	}
}
