/*
 * Drives the organisation, expenditure-head and employee screens through the usermenu buttons and
 * the input helpers inherited from AppTest. Each step is checked twice: once in what the user sees
 * (toasts, list rows, spinner items, field texts) and once in the rows the database holds. open()
 * returns the screen that a menu button starts. listed() and items() turn a list or spinner back
 * into strings by asking its adapter, while societies() and rows() read the tables directly. Each
 * test expects its tables to start empty, as the asserted serial numbers starting at 1 show, and
 * steps depend on their order: a spinner choice loads the record that the next update or delete
 * acts on.
 */
package in.net.lansarex.salary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** Organisations, expenditure heads and employees, each opened from usermenu as the user does. */
public class RecordsTest extends AppTest {

	/** Opens usermenu after login and clicks the given button: the screen it starts. */
	Activity open(int button) {
		loggedIn();
		usermenu menu = start(usermenu.class);
		click(menu, button);
		// next(menu) is the activity the click started, so the caller gets the screen for that
		// button, for example entrysocietyname for btncreatesociety.
		return next(menu);
	}

	/** The texts of each row of a list as the user sees them, columns joined by '|'. */
	static List<String> listed(Activity screen, int id) {
		ListView list = (ListView) screen.findViewById(id);
		ListAdapter adapter = list.getAdapter();
		List<String> out = new ArrayList<String>();
		for (int i = 0; i < adapter.getCount(); i++) {
			// A null convertView makes the adapter build a new row each time, so the texts come
			// from its data and not from a recycled view.
			View row = adapter.getView(i, null, list);
			List<String> cols = new ArrayList<String>();
			// Row layouts hold different numbers of these views. A missing one is skipped, so a
			// two-column row reads "a|b" and a row with none of them reads as an empty string.
			for (int col : new int[] { R.id.txtone, R.id.txttwo, R.id.txtthree }) {
				View v = row.findViewById(col);
				if (v != null) cols.add(((TextView) v).getText().toString());
			}
			out.add(String.join("|", cols));
		}
		return out;
	}

	/**
	 * The items of a spinner in order, placeholder included, as their string forms; a null item
	 * becomes "null".
	 */
	static List<String> items(Activity screen, int id) {
		SpinnerAdapter adapter = ((Spinner) screen.findViewById(id)).getAdapter();
		List<String> out = new ArrayList<String>();
		for (int i = 0; i < adapter.getCount(); i++) out.add(String.valueOf(adapter.getItem(i)));
		return out;
	}

	/** Rows of the society table in the common database, as "SN|name|value" with its three value columns. */
	List<String> societies() {
		// Opens the database named commondatabasenamex, which is a different name from the
		// commondatabase that the list tests below write to.
		SQLiteDatabase db = app.openOrCreateDatabase(zcommon.commondatabasenamex, 0, null);
		// The three value columns are joined in SQL, so the third column reads for example
		// "PUNE|PUNE|PUNE". In SQLite a NULL in any of them makes the whole join NULL, which
		// getString returns as null and the string concatenation prints as "null".
		Cursor c = db.rawQuery("SELECT SN, TYPEOFCHARGES, VALUEofCHARGES || '|' || REM1 || '|' || REM2 FROM society ORDER BY SN", null);
		List<String> out = new ArrayList<String>();
		while (c.moveToNext()) out.add(c.getString(0) + "|" + c.getString(1) + "|" + c.getString(2));
		c.close();
		db.close();
		return out;
	}

	@Test
	public void organisationIsSavedListedOfferedAtLoginLoadedAndDeleted() {
		Activity screen = open(R.id.btncreatesociety);
		assertTrue(screen instanceof entrysocietyname);
		type(screen, R.id.txtcharges, "Acme Works");
		type(screen, R.id.txtvalue, "Pune");
		click(screen, R.id.btnsavedata);
		assertEquals("Data Saved", toast());
		// Expects the name upper-cased and the one typed value stored in VALUEofCHARGES, REM1 and
		// REM2 alike.
		assertEquals(Arrays.asList("1|ACME WORKS|PUNE|PUNE|PUNE"), societies());
		// The list row shows the SN, the name and only the first value.
		assertEquals(Arrays.asList("1|ACME WORKS|PUNE"), listed(screen, R.id.lst));
		// Index 0 of spsn is a placeholder, so choosing index 1 later picks SN 1.
		assertEquals(Arrays.asList("Select SN", "1"), items(screen, R.id.spsn));

		// Only the name is typed for the second organisation; its value columns are later expected
		// to hold "-".
		type(screen, R.id.txtcharges, "Beta Ltd");
		click(screen, R.id.btnsavedata);
		assertEquals("Data Saved", toast());
		type(screen, R.id.txtcharges, "Gamma");
		click(screen, R.id.btnsavedata);
		// A third save is refused with the limit in the toast, and the table keeps two rows.
		assertEquals("Total Society Allowed 2", toast());
		assertEquals(2, societies().size());

		MainActivity main = start(MainActivity.class);
		// The spsoc spinner of MainActivity lists a placeholder and then each saved name in SN
		// order.
		assertEquals(Arrays.asList("Organisation", "ACME WORKS", "BETA LTD"), items(main, R.id.spsoc));

		// The first screen is still used after MainActivity has started; choosing SN 1 fills both
		// fields from the stored row.
		choose(screen, R.id.spsn, 1);
		assertEquals("ACME WORKS", text(screen, R.id.txtcharges));
		assertEquals("PUNE", text(screen, R.id.txtvalue));
		click(screen, R.id.btndelete);
		// Declining the confirmation must leave both rows in place.
		confirm(false);
		assertEquals("Cancelled by User", toast());
		assertEquals(2, societies().size());
		click(screen, R.id.btndelete);
		confirm(true);
		assertEquals("Data Deleted", toast());
		// SNs are not renumbered: the remaining organisation keeps SN 2, and its value columns
		// read "-".
		assertEquals(Arrays.asList("2|BETA LTD|-|-|-"), societies());
		assertEquals(Arrays.asList("Select SN", "2"), items(screen, R.id.spsn));
	}

	@Test
	public void expenditureHeadIsSavedOnceListedAndDeleted() {
		Activity screen = open(R.id.btnex);
		assertTrue(screen instanceof entryexpenditure);
		type(screen, R.id.txtcharges, "Rent");
		type(screen, R.id.txtvalue, "500");
		click(screen, R.id.btnsavedata);
		assertEquals("Data Saved", toast());
		assertEquals(Arrays.asList("1|RENT"), listed(screen, R.id.lst));
		// The typed "500" reads back as "500.0" once concatenated, so the column holds it as a
		// REAL.
		assertEquals(Arrays.asList("RENT|500.0"), rows("SELECT CHARGES || '|' || VALUEofCHARGES FROM expenditure"));

		// The same head in lower case must be refused, so the duplicate check ignores case; the
		// refusal shows in txtinfo rather than in a toast.
		type(screen, R.id.txtcharges, "rent");
		click(screen, R.id.btnsavedata);
		assertEquals("Already Exist", text(screen, R.id.txtinfo));
		assertEquals(1, rows("SELECT SN FROM expenditure").size());

		choose(screen, R.id.spsn, 1);
		// Choosing SN 1 loads its stored upper-case head into the name field before the delete.
		assertEquals("RENT", text(screen, R.id.txtcharges));
		click(screen, R.id.btndelete);
		confirm(true);
		assertEquals("Data Deleted", toast());
		assertEquals(0, rows("SELECT SN FROM expenditure").size());
		// The on-screen list is expected to empty along with the table.
		assertEquals(0, listed(screen, R.id.lst).size());
	}

	/**
	 * Types number, name and phone only; the other fields keep whatever they held.
	 */
	void fillEmployee(Activity screen, String number, String name, String phone) {
		type(screen, R.id.txtregno, number);
		type(screen, R.id.txtname, name);
		type(screen, R.id.txtphone, phone);
	}

	@Test
	public void employeeSaveRefusesBlanksAndDuplicatesThenLoadsUpdatesAndDeletes() {
		Activity screen = open(R.id.btnmr);
		assertTrue(screen instanceof entrymember);
		// With the number blank its message comes first, and the name check is reached only once a
		// number is given.
		fillEmployee(screen, "", "Ravi Kumar", "5550100");
		click(screen, R.id.btnsavedata);
		assertEquals("Number can not be blank", toast());
		fillEmployee(screen, "E1", "", "5550100");
		click(screen, R.id.btnsavedata);
		assertEquals("Name can not be blank", toast());
		// Neither refused save may leave a row.
		assertEquals(0, rows("SELECT SN FROM member").size());

		fillEmployee(screen, "E1", "Ravi Kumar", "5550100");
		type(screen, R.id.txtemail, "ravi@mail.example");
		click(screen, R.id.btnsavedata);
		assertEquals("Data Saved", toast());
		assertEquals(Arrays.asList("1|RAVI KUMAR|5550100|RAVI@MAIL.EXAMPLE|E1"),
				rows("SELECT SN||'|'||Namex||'|'||PHONE||'|'||EMAIL||'|'||regno FROM member"));

		// A new number with the same name in another case and the same phone is refused: name and
		// phone together count as a duplicate, with case ignored.
		fillEmployee(screen, "E2", "ravi kumar", "5550100");
		click(screen, R.id.btnsavedata);
		assertEquals("Name , Phone No already exist", toast());
		assertEquals(1, rows("SELECT SN FROM member").size());

		// Loading SN 1 fills each field from the row; only the phone is then changed before the
		// update.
		choose(screen, R.id.spserial, 1);
		assertEquals("RAVI KUMAR", text(screen, R.id.txtname));
		assertEquals("RAVI@MAIL.EXAMPLE", text(screen, R.id.txtemail));
		assertEquals("E1", text(screen, R.id.txtregno));
		type(screen, R.id.txtphone, "5550199");
		click(screen, R.id.btnupdate);
		confirm(true);
		assertEquals("Data Updated", toast());
		assertEquals(Arrays.asList("5550199"), rows("SELECT PHONE FROM member WHERE SN = 1"));

		choose(screen, R.id.spserial, 1);
		click(screen, R.id.btndelete);
		confirm(true);
		assertEquals("Data Deleted", toast());
		assertEquals(0, rows("SELECT SN FROM member").size());
	}

	@Test
	public void employeeListShowsEachEmployeeAndOpensItsDetail() {
		Activity screen = open(R.id.btnmr);
		fillEmployee(screen, "E1", "Ravi Kumar", "5550100");
		click(screen, R.id.btnsavedata);
		fillEmployee(screen, "E2", "Sita Devi", "5550200");
		type(screen, R.id.txtemail, "sita@mail.example");
		click(screen, R.id.btnsavedata);
		assertEquals(2, rows("SELECT SN FROM member").size());

		click(screen, R.id.btnall);
		Activity all = next(screen);
		assertTrue(all instanceof allmember);
		// Each row shows SN, name and phone in SN order, and the email typed for the second
		// employee is not in the row.
		assertEquals(Arrays.asList("1|RAVI KUMAR|5550100", "2|SITA DEVI|5550200"), listed(all, R.id.lvList));

		// Position 1 is the second row, so the detail is expected for SN 2.
		choose(all, R.id.lvList, 1);
		Activity detail = next(all);
		assertTrue(detail instanceof memberdetail);
		// The detail fields txtse, txtg, txta, txtd and txtregno hold the SN, name, phone, email
		// and number.
		assertEquals("2", text(detail, R.id.txtse));
		assertEquals("SITA DEVI", text(detail, R.id.txtg));
		assertEquals("5550200", text(detail, R.id.txta));
		assertEquals("SITA@MAIL.EXAMPLE", text(detail, R.id.txtd));
		assertEquals("E2", text(detail, R.id.txtregno));
	}

	/** Tables of an older database, without the columns the lists read. */
	@Test
	public void listsOfAnOlderDatabaseShowTheErrorInsteadOfClosing() {
		loggedIn();
		SQLiteDatabase db = app.openOrCreateDatabase(zcommon.commondatabase, 0, null);
		// The tables must not exist yet, since CREATE TABLE without IF NOT EXISTS would throw;
		// each one is made with an SN column only.
		for (String table : new String[] { "member", "leavetable", "transactiontable" })
			db.execSQL("CREATE TABLE " + table + " (SN INTEGER)");
		// Each list screen is expected to show SQLite's missing-column message in txtinfo rather
		// than closing.
		assertTrue(text(start(allmember.class), R.id.txtinfo).contains("no such column"));
		assertTrue(text(start(allleave.class), R.id.txtinfo).contains("no such column"));
		assertTrue(text(start(alltransaction.class), R.id.txtinfo).contains("no such column"));
	}

	/** Rows with empty (NULL) columns, as a restored or older database may hold. */
	@Test
	public void listRowsWithEmptyColumnsAreListedAndOpenTheirDetail() {
		loggedIn();
		start(usermenu.class); // makes the tables
		SQLiteDatabase db = app.openOrCreateDatabase(zcommon.commondatabase, 0, null);
		// Columns left out of these inserts are NULL, among them the member's phone and the
		// transaction's Amount and REMARK.
		db.execSQL("INSERT INTO member (SN, Namex, regno) VALUES (1, 'ASHA', 'E1')");
		db.execSQL("INSERT INTO leavetable (SN, Grp, Namex, Remark_Date, Amount) VALUES (1, 'Member', 'ASHA', '2019-05-01', 1)");
		db.execSQL("INSERT INTO transactiontable (SN, Grp, Namex, Remark_Date) VALUES (1, 'Member', 'ASHA', '2019-05-01')");

		allmember members = start(allmember.class);
		choose(members, R.id.lvList, 0);
		// The member detail opens for a row with no phone and still shows the stored name.
		assertEquals("ASHA", text(next(members), R.id.txtg));
		allleave leaves = start(allleave.class);
		choose(leaves, R.id.lvList, 0);
		assertEquals("ASHA", text(next(leaves), R.id.txth));
		alltransaction salary = start(alltransaction.class);
		// A NULL head shows as empty text and a NULL amount as 0.00, which gives "1||0.00".
		assertEquals(Arrays.asList("1||0.00"), listed(salary, R.id.lvList));
		choose(salary, R.id.lvList, 0);
		assertEquals("0.00", text(next(salary), R.id.txtr));
	}

	@Test
	public void fourColumnListRowShowsEachOfItsTexts() {
		// The developer screen only gives the adapter its context; the row is then built with a
		// null parent.
		Activity screen = start(developer.class);
		// The image array holds one null element, so the row gets a null Bitmap for its image.
		View row = new CustomListAdapter(screen, new String[] { "1" }, new String[] { "E1" }, new String[] { "ASHA" },
				new String[] { "PUNE" }, new Bitmap[1]).getView(0, null, null);
		// txtheading, item, txtwebaddress and txt4 are expected to show the four arrays' texts in
		// that order.
		assertEquals("1|E1|ASHA|PUNE", ((TextView) row.findViewById(R.id.txtheading)).getText() + "|"
				+ ((TextView) row.findViewById(R.id.item)).getText() + "|" + ((TextView) row.findViewById(R.id.txtwebaddress)).getText()
				+ "|" + ((TextView) row.findViewById(R.id.txt4)).getText());
	}
}
