/*
 * Robolectric tests of querytransaction: Show lists and totals one employee's entries between From
 * and To, and three buttons export them to transaction.xls in zcommon.EXCELSUBDIRECTORY. openMenu
 * sets zcommon and starts usermenu before each test, so the tables exist before salary and leave
 * insert into them. open reaches the query screen from the menu and picks May 2019. export clicks
 * a button and turns the written sheet into "|"-joined rows for comparison.
 */
package in.net.lansarex.salary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jxl.Cell;
import jxl.Sheet;
import jxl.Workbook;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The query screen, opened from usermenu's query button: Show and the three Excel exports of one
 * employee's entries between From and To. Entries are inserted as entrytransaction's and
 * entryleave's save write them (Grp Member, dates yyyy-MM-dd, deductions negative).
 */
public class QueryTest extends AppTest {
	usermenu menu;

	@Before
	public void openMenu() {
		loggedIn();
		menu = start(usermenu.class); // creates the tables
	}

	@Test
	public void showCountsTotalsAndListsTheEntriesFromToInclusiveAndARowOpensItsDetail() {
		salary(1, 1, "2019-04-30", "999", "Basic"); // before From
		salary(2, 1, "2019-05-01", "5000", "Basic");
		salary(3, 1, "2019-05-10", "-1200.0", "PF");
		salary(4, 1, "2019-05-31", "300", "HRA"); // on To
		salary(5, 1, "2019-06-01", "700", "Bonus"); // the day after To
		salary(6, 2, "2019-05-15", "4000", "Basic"); // another employee
		querytransaction q = open("1");
		click(q, R.id.btnshow);

		// Only employee 1's entries from 2019-05-01 to 2019-05-31, ends included: SN 2, 3 and 4.
		// That gives a count of 3 and 5000 - 1200 + 300 = 4100.00, shown with two decimals.
		assertEquals("Total Data   3", q.getTitle().toString());
		assertEquals("4100.00", text(q, R.id.txttotal));
		assertEquals(Arrays.asList("2|Basic|5000.00", "3|PF|-1200.00", "4|HRA|300.00"), list(q));
		// Position 1 is SN 3, so its detail screen shows 3.
		choose(q, R.id.lvList, 1);
		Activity detail = next(q);
		assertEquals(transactiondetail.class, detail.getClass());
		assertEquals("3", text(detail, R.id.txtse));
	}

	@Test
	public void aBlankNumberIsRefusedByShowAndEveryExport() {
		salary(1, 1, "2019-05-01", "5000", "Basic");
		querytransaction q = open("");
		File file = xls();
		// Toasts are reset before each click so each button's own refusal is the one read.
		for (int button : new int[] { R.id.btnshow, R.id.btnexcel, R.id.btnexceltwo, R.id.btnexcelthree }) {
			ShadowToast.reset();
			click(q, button);
			assertEquals("Number can not be blank", toast());
		}
		// No list was filled, no file written and no screen started.
		assertNull(((ListView) q.findViewById(R.id.lvList)).getAdapter());
		assertFalse(file.exists());
		assertNull(nextScreen(q));
	}

	@Test
	public void excelListWritesOneRowPerEntryByDateAndATotal() throws Exception {
		salary(1, 1, "2019-05-02", "-1200.0", "PF");
		salary(2, 1, "2019-05-01", "1000.5", "DA");
		salary(3, 1, "2019-05-01", "5000", "Basic");
		salary(4, 2, "2019-05-01", "4000", "Basic");
		salary(5, 1, "2019-06-01", "700", "Bonus");
		querytransaction q = open("1");

		// Rows are ordered by date, and only employee 1's May entries count: 5000 + 1000.5 - 1200
		// = 4800.50.
		assertEquals(Arrays.asList("Date|Amount|Accout Head",
				"01-May-2019|5000.00|Basic",
				"01-May-2019|1000.50|DA",
				"02-May-2019|-1200.00|PF",
				"Total|4800.50"), export(q, R.id.btnexcel));
	}

	@Test
	public void payslipPutsEarningsBesideDeductionsAndTotalPaidBelowTheLongerColumn() throws Exception {
		salary(1, 1, "2019-05-01", "5000", "Basic");
		salary(2, 1, "2019-05-01", "1000.5", "DA");
		salary(3, 1, "2019-05-01", "300", "HRA");
		salary(4, 1, "2019-05-01", "-1200.0", "PF");
		salary(5, 2, "2019-05-01", "4000", "Basic");
		querytransaction q = open("1");

		// Earnings go in the left columns and deductions in the right. Total Earning is 5000 +
		// 1000.5 + 300 = 6300.50, Total Deduction is shown as a positive 1200.00, and Total Paid
		// is 6300.50 - 1200 = 5100.50.
		assertEquals(Arrays.asList("Earnings|||Deduction",
				"Description|Amount||Description|Amount",
				"Basic|5000.00",
				"|||PF|-1200.00",
				"DA|1000.50",
				"HRA|300.00||Total Deduction|1200.00",
				"Total Earning|6300.50",
				"Total Paid|5100.50"), export(q, R.id.btnexceltwo));
	}

	@Test
	public void payslipWithLeaveSubtotalsEachHeadAndPutsTotalPaidAndLeaveBelowBothColumns() throws Exception {
		salary(1, 1, "2019-05-01", "5000", "Basic");
		salary(2, 1, "2019-05-15", "500", "Basic");
		salary(3, 1, "2019-05-01", "1000.5", "DA");
		salary(4, 1, "2019-05-01", "-1200.0", "PF");
		salary(5, 1, "2019-05-01", "-200.0", "Professional Tax");
		salary(6, 2, "2019-05-01", "4000", "Basic");
		leave(1, 1, "2019-05-10", "1", "Casual Leave", "FAMILY");
		leave(2, 1, "2019-05-20", "0.5", "Casual Leave", "HALF DAY");
		leave(3, 1, "2019-05-22", "2", "Sick Leave", "FEVER");
		leave(4, 2, "2019-05-22", "3", "Sick Leave", "");
		querytransaction q = open("1");

		// Each head gets its own subtotal: Basic is 5000 + 500 = 5500.00, and deductions stay
		// negative here (-1200 - 200 = -1400.00). Total Paid is 6500.50 - 1400 = 5100.50. Leave is
		// also grouped by head: Casual 1 + 0.5 = 1.5, Sick 2.0, total 3.5. Employee 2's leave is
		// left out.
		assertEquals(Arrays.asList("Earnings|||Deduction",
				"Description|Amount||Description|Amount",
				"Basic|5000.00||PF|-1200.00",
				"Basic|500.00||Total|-1200.00",
				"Total|5500.00||Professional Tax|-200.00",
				"DA|1000.50||Total|-200.00",
				"Total|1000.50",
				"|||Total Deduction|-1400.00",
				"Total Earning|6500.50",
				"Total Paid|5100.50",
				"Leave Details",
				"10-May-2019|Casual Leave|1.0|FAMILY",
				"20-May-2019|Casual Leave|0.5|HALF DAY",
				"|Total|1.5",
				"22-May-2019|Sick Leave|2.0|FEVER",
				"|Total|2.0",
				"|Total Leave|3.5"), export(q, R.id.btnexcelthree));
	}

	/** Opens the query screen from the menu with the number typed and From/To picked as May 2019. */
	querytransaction open(String number) {
		click(menu, R.id.btnquerytransaction);
		querytransaction q = (querytransaction) next(menu);
		type(q, R.id.actxtregn, number);
		pick(q, R.id.btndatex, 2019, 5, 1);
		pick(q, R.id.btndatex2, 2019, 5, 31);
		return q;
	}

	static void pick(Activity screen, int button, int year, int month, int day) {
		click(screen, button);
		DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
		// DatePicker months are 0-based, so May is passed as 4.
		picker.updateDate(year, month - 1, day);
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
	}

	/** A salary line as entrytransaction's save writes it. */
	void salary(int sn, int number, String date, String amount, String head) {
		insert("transactiontable", sn, number, date, amount, head, "");
	}

	/** A leave line as entryleave's save writes it: days as Amount, the leave head as REMARK. */
	void leave(int sn, int number, String date, String days, String head, String remark) {
		insert("leavetable", sn, number, date, days, head, remark);
	}

	void insert(String table, int sn, int number, String date, String amount, String head, String remark) {
		SQLiteDatabase db = app.openOrCreateDatabase(zcommon.commondatabase, 0, null);
		// Both tables take the same twelve values in order, with the date as yyyy-MM-dd, the
		// amount or days, then the head and the remark.
		db.execSQL("INSERT INTO " + table + " Values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?);", new Object[] {
				String.valueOf(sn), "Member", String.valueOf(number), "ASHA", "0", "Cash", "-", date, amount, head, remark, 0 });
		db.close();
	}

	/** The list's rows as the user sees them: SN|head|amount. */
	static List<String> list(Activity q) {
		ListAdapter adapter = ((ListView) q.findViewById(R.id.lvList)).getAdapter();
		List<String> rows = new ArrayList<String>();
		for (int i = 0; i < adapter.getCount(); i++) {
			View row = adapter.getView(i, null, null);
			rows.add(((TextView) row.findViewById(R.id.txtone)).getText() + "|"
					+ ((TextView) row.findViewById(R.id.txttwo)).getText() + "|"
					+ ((TextView) row.findViewById(R.id.txtthree)).getText());
		}
		return rows;
	}

	static File xls() {
		File file = new File(zcommon.EXCELSUBDIRECTORY, "transaction.xls");
		// Deleted first, so a file found afterwards was written by the click under test.
		file.delete();
		return file;
	}

	/**
	 * Clicks an export button, checks the toast and the view intent on the file, and returns the
	 * sheet "Transaction" one string a row: cells joined by "|", dash lines and blank rows left out.
	 */
	static List<String> export(Activity q, int button) throws Exception {
		File file = xls();
		click(q, button);
		// The toast names the export folder, then an ACTION_VIEW intent opens the file as an Excel
		// type.
		assertEquals("Data Exported in a Excel Sheet " + zcommon.EXCELSUBDIRECTORY, toast());
		Intent view = shadowOf(q).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(Uri.fromFile(file), view.getData());
		assertEquals("application/vnd.ms-excel", view.getType());
		Workbook book = Workbook.getWorkbook(file);
		Sheet sheet = book.getSheet("Transaction");
		List<String> rows = new ArrayList<String>();
		for (int r = 0; r < sheet.getRows(); r++) {
			StringBuilder line = new StringBuilder();
			for (Cell cell : sheet.getRow(r)) {
				// Cells starting with three dashes are separator lines and are blanked. Trailing
				// separators are then trimmed and empty rows dropped, so the expected lists hold
				// only text.
				line.append(cell.getContents().startsWith("---") ? "" : cell.getContents()).append('|');
			}
			String text = line.toString().replaceAll("\\|+$", "");
			if (!text.isEmpty()) rows.add(text);
		}
		book.close();
		return rows;
	}
}
