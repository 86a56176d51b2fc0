/*
 * Robolectric tests of usermenu's backup and restore buttons and its Back key, all for
 * organisation TEST, year 2019. The live database is TEST2019-04-01, and the backup is expected as
 * a file of that name in external storage's root. deviceLayout runs before each test so that the
 * data path built from Environment's data directory reaches the app's real data dir. menuWithData
 * and rowsIn then fill and read tables directly beside AppTest's screen helpers.
 */
package in.net.lansarex.salary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class BackupTest extends AppTest {
	/**
	 * The database the year rollover is expected to create: same organisation, the following April
	 * 1.
	 */
	static final String NEXT_YEAR = "TEST2020-04-01";
	File backup;

	/** The device's layout: <ANDROID_DATA>/data/in.net.lansarex.salary is the app's data dir. */
	@Before
	public void deviceLayout() throws Exception {
		loggedIn();
		Path data = Environment.getDataDirectory().toPath().resolve("data");
		Files.createDirectories(data);
		Path link = data.resolve("in.net.lansarex.salary");
		// Removed first, because createSymbolicLink fails if a link from an earlier test is still
		// there.
		Files.deleteIfExists(link);
		// A link rather than a copy, so a file usermenu reaches under the data path is the same
		// file openOrCreateDatabase uses.
		Files.createSymbolicLink(link, app.getDataDir().toPath().toAbsolutePath());
		// The backup is expected under the live database's own name.
		backup = new File(Environment.getExternalStorageDirectory(), "TEST2019-04-01");
	}

	/** An employee and an expenditure head through their screens, payments and bank/cash rows directly. */
	usermenu menuWithData() {
		usermenu menu = start(usermenu.class);
		click(menu, R.id.btnmr);
		Activity member = next(menu);
		type(member, R.id.txtregno, "E1");
		type(member, R.id.txtname, "ASHA");
		click(member, R.id.btnsavedata);
		assertTrue(toasted("Data Saved"));
		click(menu, R.id.btnex);
		Activity expenditure = next(menu);
		type(expenditure, R.id.txtcharges, "RENT");
		click(expenditure, R.id.btnsavedata);
		SQLiteDatabase db = app.openOrCreateDatabase(zcommon.commondatabase, 0, null);
		// Rows are written positionally with every column given, so they follow the column order
		// usermenu creates; each is a 300 Member payment dated 2019-06-01.
		db.execSQL("insert into transactiontable values (1, 'Member', 1, 'ASHA', '-', 'Cash', '-', '2019-06-01', 300, '-', '-', 0)");
		db.execSQL("insert into bank values (1, 'Member', 'ASHA', '-', 'Cheque', '11', '2019-06-01', 300, 1, '-', '-', 0)");
		db.execSQL("insert into cash values (1, 'Member', 'ASHA', '-', 'Cash', '-', '2019-06-01', 300, 1, '-', '-', 0)");
		db.close();
		return menu;
	}

	/** The first column of each row of a query on the named database, or on a database file. */
	List<String> rowsIn(String dbNameOrFile, String sql) {
		// A leading slash marks a file path, opened read-only so the check cannot change the
		// backup; anything else is a database name in the app's database folder.
		SQLiteDatabase db = dbNameOrFile.startsWith("/")
				? SQLiteDatabase.openDatabase(dbNameOrFile, null, SQLiteDatabase.OPEN_READONLY)
				: app.openOrCreateDatabase(dbNameOrFile, 0, null);
		List<String> out = new ArrayList<String>();
		Cursor c = db.rawQuery(sql, null);
		while (c.moveToNext()) out.add(c.getString(0));
		c.close();
		db.close();
		return out;
	}

	@Test
	public void backupCopiesTheDatabaseToExternalStorageAndOffersItForSharing() {
		usermenu menu = menuWithData();
		click(menu, R.id.btnbackup);
		confirm(true);
		assertTrue(toasted("Backup Taken : " + backup));
		// Reading the member table from the backup file shows it is a full copy of the live
		// database.
		assertEquals(Arrays.asList("ASHA"), rowsIn(backup.getPath(), "select Namex from member"));
		Intent chooser = shadowOf(menu).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals(Uri.parse("file://" + backup), send.getParcelableExtra(Intent.EXTRA_STREAM));

		// Deleted so the No path can be shown to create no file.
		backup.delete();
		click(menu, R.id.btnbackup);
		confirm(false);
		assertEquals("Cancelled by User", toast());
		assertFalse(backup.exists());
	}

	@Test
	public void backupRollsTheYearOverIntoNextYearsDatabaseAndLeavesTheLiveOneAlone() {
		usermenu menu = menuWithData();
		click(menu, R.id.btnbackup);
		confirm(true);
		// One bill per member is expected in next year's BILLTABLE: number 1, year 2020, dated
		// 2020-04-01, head Previous Balance, with 0.0 because menuWithData wrote no bill.
		assertEquals(Arrays.asList("1|ASHA|2020|2020-04-01|Previous Balance|0.0"), rowsIn(NEXT_YEAR,
				"select MEMBERNUMBER||'|'||MEMBERNAME||'|'||BILLYEAR||'|'||DATEX||'|'||FEETYPE||'|'||FEEAMOUNT from BILLTABLE"));
		assertEquals(Arrays.asList("ASHA"), rowsIn(NEXT_YEAR, "select Namex from member"));
		// Each of these tables starts empty next year while the live database keeps its one row,
		// and the live billtable stays empty, so rollover writes only to the new database.
		for (String table : new String[] {"transactiontable", "bank", "cash", "expenditure"}) {
			assertEquals(table, Arrays.asList("0"), rowsIn(NEXT_YEAR, "select count(*) from " + table));
			assertEquals(table, Arrays.asList("1"), rowsIn(zcommon.commondatabase, "select count(*) from " + table));
		}
		assertEquals(Arrays.asList("0"), rowsIn(zcommon.commondatabase, "select count(*) from billtable"));
	}

	@Test
	public void rolloverCarriesTheLastBillDueLateFeeAndMemberPaymentsSinceIt() {
		SQLiteDatabase db = app.openOrCreateDatabase(zcommon.commondatabase, 0, null);
		usermenu menu = start(usermenu.class);
		db.execSQL("insert into member (SN, Namex) values (1, 'NO BILL'), (2, 'BILLED')");
		// A single bill for member 2, dated 2019-05-01, whose three amount columns are 500, 200
		// and 50.
		db.execSQL("insert into billtable values (7, '2019-05-01', 1, 5, 2019, 2, 'BILLED', '-', '-', 'Fee', 500, 200, 50, '2019-05-15', '-')");
		db.execSQL("insert into transactiontable (SN, Grp, memberregno, Remark_Date, Amount) values "
				+ "(1, 'Member', 2, '2019-06-01', 100.5), (2, 'Member', 2, '2019-04-15', 1000), (3, 'Other', 2, '2019-06-01', 1000),"
				+ "(4, 'Member', 1, '2019-06-01', 30)");
		db.close();
		click(menu, R.id.btnbackup);
		confirm(true);
		// Member 2: 500 + 200 + 50 from the bill plus 100.5, the only Member payment dated after
		// 2019-05-01, gives 850.5. The 1000 dated before the bill and the 1000 in group Other are
		// left out. Member 1 has no bill, so its 30 payment is ignored and it carries 0.0.
		assertEquals(Arrays.asList("1|0.0", "2|850.5"), rowsIn(NEXT_YEAR,
				"select MEMBERNUMBER||'|'||FEEAMOUNT from BILLTABLE order by MEMBERNUMBER"));
	}

	@Test
	public void restoreCopiesTheBackupOverTheLiveDatabaseOrTellsWhereToPutIt() {
		usermenu menu = start(usermenu.class);
		click(menu, R.id.btnrestore);
		// With no backup file yet, restore refuses and its dialog names the path to copy one to.
		confirm(true);
		TextView told = (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt);
		assertEquals("Copy backup file to : " + backup
				+ "\nTo enable backup", told.getText().toString());

		click(menu, R.id.btnbackup);
		confirm(true);
		// A row added after the backup must be gone after restore, because the backup file
		// replaces the live database.
		app.openOrCreateDatabase(zcommon.commondatabase, 0, null).execSQL("insert into member (SN, Namex) values (5, 'LATER')");
		click(menu, R.id.btnrestore);
		confirm(true);
		assertEquals("Data Restored", toast());
		assertEquals(Arrays.asList("0"), rows("select count(*) from member"));
	}

	@Test
	public void restoreFromAPickedFileRestoresOnlyTheBackupName() throws Exception {
		usermenu menu = start(usermenu.class);
		click(menu, R.id.btnbackup);
		confirm(true);
		// A second file in the storage root, so the picker lists two names and the wrong one can
		// be chosen.
		new FileOutputStream(new File(Environment.getExternalStorageDirectory(), "other.db")).close();
		app.openOrCreateDatabase(zcommon.commondatabase, 0, null).execSQL("insert into member (SN, Namex) values (5, 'LATER')");

		click(menu, R.id.btnrestorefromlocation);
		confirm(true);
		// Restore from location finishes the menu and starts the file picker.
		assertTrue(menu.isFinishing());
		Activity picker = next(menu);
		assertEquals(filesearchclassforrestore.class, picker.getClass());
		ListView files = (ListView) picker.findViewById(R.id.lvList);
		// listFiles gives no set order, so the position of other.db is looked up instead of
		// assumed.
		int other = files.getAdapter().getItem(0).equals("other.db") ? 0 : 1;
		choose(picker, R.id.lvList, other);
		assertTrue(picker.isFinishing());
		Activity again = next(picker);
		// A file not named after the live database is refused with a toast naming the right one,
		// and the extra row stays.
		assertEquals("Please select file namely TEST2019-04-01", toast());
		assertEquals(Arrays.asList("1"), rows("select count(*) from member"));

		click(again, R.id.btnrestorefromlocation);
		confirm(true);
		picker = next(again);
		choose(picker, R.id.lvList, 1 - other);
		// usermenu, restarted with the right name, restores from it while it is created.
		usermenu restarted = (usermenu) next(picker);
		assertEquals("TEST2019-04-01", restarted.getIntent().getStringExtra("filename"));
		assertEquals("Data Restored", toast());
		assertEquals(Arrays.asList("0"), rows("select count(*) from member"));

		// The backup moved into a subfolder and passed as folderaddress, as a pick from another
		// folder would be, restores too.
		File folder = new File(Environment.getExternalStorageDirectory(), "backups");
		folder.mkdir();
		Files.move(backup.toPath(), new File(folder, backup.getName()).toPath());
		app.openOrCreateDatabase(zcommon.commondatabase, 0, null).execSQL("insert into member (SN, Namex) values (5, 'LATER')");
		Intent picked = new Intent(app, usermenu.class).putExtra("folderaddress", folder.toString()).putExtra("filename", backup.getName());
		Robolectric.buildActivity(usermenu.class, picked).setup(); // a file picked in a folder
		assertEquals("Data Restored", toast());
		assertEquals(Arrays.asList("0"), rows("select count(*) from member"));
	}

	@Test
	public void backLeavesForTheVendorsSiteAfterASilentBackup() {
		usermenu menu = start(usermenu.class);
		// Back is expected to take a backup without a dialog, open browserclass and finish; the
		// fresh database has no members, so neither has the backup.
		menu.onBackPressed();
		assertEquals(browserclass.class, nextScreen(menu));
		assertTrue(backup.exists());
		assertEquals(Arrays.asList("0"), rowsIn(backup.getPath(), "select count(*) from member"));
		assertTrue(menu.isFinishing());
	}
}
