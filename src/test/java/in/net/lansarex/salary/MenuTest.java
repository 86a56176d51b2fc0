/*
 * Robolectric tests of the help path from MainActivity through developer to adminlogin, of
 * entryallowed with no licence server, and of usermenu's buttons. Most tests call loggedIn first,
 * because usermenu and entryallowed open the organisation's database named from zcommon.
 * licenceScreen reaches entryallowed through a successful admin login and idles the looper, so its
 * background server call has already failed when the assertions run. opens checks one menu button
 * at a time.
 */
package in.net.lansarex.salary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.Spinner;

import java.util.Arrays;

import org.junit.Test;

/** The help, admin and menu screens: developer, adminlogin, entryallowed and usermenu's buttons. */
public class MenuTest extends AppTest {
	/**
	 * The only password adminlogin lets in; the tests type it exactly, then lowercased.
	 */
	static final String PASSWORD = "PASSWORD_PLACEHOLDER"; // the one adminlogin names

	@Test
	public void helpOpensDeveloperShowingOwnerAndDeviceId() {
		MainActivity main = start(MainActivity.class);
		click(main, R.id.helpx);
		Activity help = next(main);
		assertEquals(developer.class, help.getClass());
		assertEquals(zcommon.owner, text(help, R.id.txtowner));
		assertEquals(DEVICE_ID, text(help, R.id.txtimei));
	}

	@Test
	public void adminOpensAdminloginWhichLetsOnlyTheNamedPasswordInOnThisDevice() {
		loggedIn();
		developer help = start(developer.class);
		click(help, R.id.btnadmin);
		Activity admin = next(help);
		assertEquals(adminlogin.class, admin.getClass());
		assertEquals("ExampleUser", ((Spinner) admin.findViewById(R.id.spms)).getSelectedItem());

		type(admin, R.id.txtsocietyname, "wrong");
		click(admin, R.id.loginx);
		// A refused login starts nothing, so there is no next started intent.
		assertNull(nextScreen(admin));
		// The lowercased password is refused too, so the comparison keeps case.
		type(admin, R.id.txtsocietyname, PASSWORD.toLowerCase());
		click(admin, R.id.loginx);
		assertNull(nextScreen(admin));

		type(admin, R.id.txtsocietyname, PASSWORD);
		click(admin, R.id.loginx);
		assertEquals(entryallowed.class, nextScreen(admin));

		// The right password under another device id is refused, tying the login to this device's
		// id.
		shadowOf(app.getSystemService(TelephonyManager.class)).setDeviceId("111111111111111");
		click(admin, R.id.loginx); // the same name and password on another device
		assertNull(nextScreen(admin));
		shadowOf(app.getSystemService(TelephonyManager.class)).setDeviceId(null);
		click(admin, R.id.loginx); // and on a device with no id
		assertNull(nextScreen(admin));
	}

	/** entryallowed, opened from adminlogin, with the licence server unreachable. */
	private Activity licenceScreen() {
		loggedIn();
		adminlogin admin = start(adminlogin.class);
		type(admin, R.id.txtsocietyname, PASSWORD);
		click(admin, R.id.loginx);
		Activity allowed = next(admin);
		// entryallowed fetches from the server in the background; idling delivers that failure to
		// the screen.
		idle();
		return allowed;
	}

	@Test
	public void licenceScreenShowsNoDataExistAndNoDeviceWhenServerUnreachable() {
		Activity allowed = licenceScreen();
		assertEquals(entryallowed.class, allowed.getClass());
		assertEquals("No data Exist", text(allowed, R.id.txtinfo));
		assertEquals(0, ((Spinner) allowed.findViewById(R.id.spacco)).getCount());
		assertEquals(View.INVISIBLE, allowed.findViewById(R.id.progressBar1).getVisibility());
	}

	@Test
	public void licenceUpdateAndDeleteAreRefusedWhenServerUnreachable() {
		Activity allowed = licenceScreen();
		// The spinner is empty, so this choice selects nothing and the info text stays.
		choose(allowed, R.id.spacco, 0); // no device to choose: the list stayed empty
		assertEquals("No data Exist", text(allowed, R.id.txtinfo));

		click(allowed, R.id.btnupdate);
		String refusal = text(allowed, R.id.txtinfo);
		assertFalse(refusal.isEmpty() || refusal.equals("Updated")); // the server error the code shows
		assertFalse(toasted("Updated"));
		assertEquals(refusal, toast());

		click(allowed, R.id.btndelete);
		confirm(false);
		assertEquals("Cancelled by User", toast());
		click(allowed, R.id.btndelete);
		confirm(true);
		assertFalse(toasted("Deleted"));
		assertFalse(allowed.isFinishing());
		// No database exists on the device, so neither update nor delete wrote locally.
		assertEquals(0, app.databaseList().length); // nothing written on the device
	}

	@Test
	public void licenceSaveWithNoDeviceChosenWritesTheMemberRow() {
		loggedIn();
		start(usermenu.class); // makes the member table
		Activity allowed = licenceScreen();
		type(allowed, R.id.txtname, "Ravi Nair");
		type(allowed, R.id.txtphone, "5553311");
		click(allowed, R.id.btnsavedata);
		assertEquals("Data Saved", toast());
		// The typed name is saved upper-cased, with the phone as typed.
		assertEquals(Arrays.asList("1|RAVI NAIR|5553311"), rows("SELECT SN||'|'||Namex||'|'||PHONE FROM member"));
	}

	@Test
	public void menuShowsDeviceIdAndEachButtonOpensItsScreen() {
		loggedIn();
		usermenu menu = start(usermenu.class);
		assertEquals(DEVICE_ID, text(menu, R.id.txtimei));
		opens(menu, R.id.btntransaction, entrytransaction.class);
		opens(menu, R.id.btncreatesociety, entrysocietyname.class);
		opens(menu, R.id.btnex, entryexpenditure.class);
		opens(menu, R.id.btnmr, entrymember.class);
		opens(menu, R.id.btnquerytransaction, querytransaction.class);
		opens(menu, R.id.btnbank, entryleave.class);
		opens(menu, R.id.btndeveloper, developer.class);
		// With no device id, usermenu's id field shows the text null.
		shadowOf(app.getSystemService(TelephonyManager.class)).setDeviceId(null);
		assertEquals("null", text(start(usermenu.class), R.id.txtimei)); // a device with no id
	}

	/** Clicks a menu button: it opens the given screen, which starts without a crash. */
	private static void opens(usermenu menu, int button, Class<? extends Activity> screen) {
		click(menu, button);
		// next both checks and starts the screen, so a crash in that screen's onCreate fails the
		// test.
		assertEquals(screen, next(menu).getClass());
		// One click must start exactly one screen.
		assertNull(nextScreen(menu));
	}
}
