/*
 * Runs salary and leave entry from usermenu and checks the screens against the tables they write.
 * transactiontable holds each salary entry, with earnings positive and deductions negative. A cash
 * or bank row whose txid is the entry's SN records how each entry was paid, and leavetable holds
 * leave counts the same way. openMenu() logs in and starts usermenu before every test, and the
 * helpers at the end open a screen from that menu, type E1 and ASHA into the employee fields, then
 * type an amount and save. Radio buttons, the cheque number and spinner choices stay set between
 * saves on one screen, so later saves reuse them.
 */
package in.net.lansarex.salary;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.telephony.SmsManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSmsManager;

/** Salary entries (earnings, deductions, bank and cash rows) and leave, run from usermenu. */
public class SalaryTest extends AppTest {
	/**
	 * The columns of an entry joined by "|", ending in "from " so that a table name can be
	 * appended; in SQLite any NULL column makes the whole string NULL.
	 */
	private static final String ENTRY = "select SN||'|'||Grp||'|'||memberregno||'|'||Namex||'|'||by_||'|'||Ch_No||'|'||Amount||'|'||REMARK from ";
	/**
	 * Set before every test, and every helper clicks its buttons, so each screen here starts from
	 * this one usermenu.
	 */
	private usermenu menu;

	@Before
	public void openMenu() {
		loggedIn();
		menu = start(usermenu.class);
	}

	@Test
	public void salaryEntrySavesBasicAtPercentWithItsCashRowAndShowsItsSerial() {
		// Adds E1 first, so the entry refers to a stored employee.
		employee("E1", "Asha", "");
		Activity s = salary();
		// The date field starts at today's date in yyyy-MM-dd form, in the default time zone.
		assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()), text(s, R.id.txtdate));
		click(s, R.id.btndatex);
		DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
		// DatePicker months count from 0, so month 4 shows as 05 in the date text.
		picker.updateDate(2019, 4, 10);
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals("2019-05-10", text(s, R.id.txtdate));
		// Index 1 of spex is the DA head, which becomes the REMARK.
		choose(s, R.id.spex, 1);
		type(s, R.id.txtbasicx, "10000");
		// With a basic of 10000 at 40 percent the saved amount is worked out as 10000 * 40 / 100 =
		// 4000, stored as 4000.0.
		type(s, R.id.txtbasicpercen, "40");
		click(s, R.id.btnsavedata);

		assertTrue(toasted("Data Saved"));
		// The default mode is Cash, with "-" as the cheque number.
		assertEquals(asList("1|Member|E1|ASHA|Cash|-|4000.0|DA"), rows(ENTRY + "transactiontable"));
		assertEquals(asList("2019-05-10"), rows("select Remark_Date from transactiontable"));
		// The cash row's txid is the entry's SN, 1, and it carries the same amount.
		assertEquals(asList("1|4000.0"), rows("select txid||'|'||Amount from cash"));
		// Two items: the spserial placeholder and SN 1.
		assertEquals(2, count(s, R.id.spserial));
		choose(s, R.id.spserial, 1);
		// The detail prints the amount without decimals and Vide Bill No as 0.
		assertEquals("Serial : 1, Group : Member, RegN : E1, Name : ASHA, Vide Bill No : 0, By : Cash, Ch No : -, Date : 2019-05-10, Amount : 4000, Remark : DA",
				text(s, R.id.textdetail));
	}

	@Test
	public void anEarningSavedWithSmsTickedSendsItsAmountToTheEmployeesPhone() {
		employee("E7", "Ravi Nair", "5553311");
		Activity s = salary();
		type(s, R.id.actxtregn, "E7");
		click(s, R.id.chk);
		save(s, "18000");
		// Robolectric's shadow of the default SmsManager records the last text sent.
		ShadowSmsManager.TextSmsParams sms = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
		assertEquals("5553311", sms.getDestinationAddress());
		// The message names the SN and the employee stored for E7, upper-cased, along with the
		// typed amount.
		assertTrue(sms.getText(), sms.getText().startsWith("Received with thanks from 1 : RAVI NAIR : ") && sms.getText().contains(" Amount 18000 By Cash on "));

		type(s, R.id.actxtregn, "E9"); // no such employee: saved, and no phone to text
		save(s, "100");
		// The entry is still saved; only the SMS fails, and that is reported by toast.
		assertEquals("SMS failed, Please try again.", toast());
		assertEquals(2, rows("select SN from transactiontable").size());

		Activity l = leave();
		type(l, R.id.actxtregn, "E7");
		click(l, R.id.chk);
		// A credited leave of 2 also texts the employee. Its message also begins with SN 1, since
		// leavetable counts its own SNs.
		click(l, R.id.radioreceive);
		type(l, R.id.txtleave, "2");
		click(l, R.id.btnsavedata);
		sms = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
		assertEquals("5553311", sms.getDestinationAddress());
		assertTrue(sms.getText(), sms.getText().startsWith("Received with thanks from 1 : RAVI NAIR : "));
	}

	@Test
	public void withoutBasicTheTypedAmountIsSavedAndChequeNeedsItsNumber() {
		// No employee is added, and the entry saves with whatever number and name were typed.
		Activity s = salary();
		// No basic is typed, so 750 is saved as typed.
		save(s, "750");
		click(s, R.id.radiocheque);
		choose(s, R.id.spby, 1);
		save(s, "300");
		// A cheque without its number is refused before anything is written: no entry and no bank
		// row.
		assertEquals("Please write Cheque Number", toast());
		assertEquals(1, rows("select SN from transactiontable").size());
		assertTrue(rows("select SN from bank").isEmpty());

		type(s, R.id.txtchno, "123456");
		save(s, "300");
		// The cheque entry keeps its number in Ch_No, while the earlier cash entry keeps "-".
		assertEquals(asList("1|Member|E1|ASHA|Cash|-|750.0|Basic", "2|Member|E1|ASHA|Cheque|123456|300.0|Basic"),
				rows(ENTRY + "transactiontable"));
		// Only the cheque entry has a bank row and only the cash entry has a cash row, each keyed
		// by txid.
		assertEquals(asList("2|Cheque|123456|300.0"), rows("select txid||'|'||by_||'|'||Ch_No||'|'||Amount from bank"));
		assertEquals(asList("1"), rows("select txid from cash"));
		// The placeholder plus SNs 1 and 2.
		assertEquals(3, count(s, R.id.spserial));
	}

	@Test
	public void aDeductionIsSavedNegativeAndAnEarningAfterItPositive() {
		Activity s = salary();
		// In deduction mode the typed 200 is saved as -200.0, and spex index 5 is PF.
		click(s, R.id.radioexpenditure);
		choose(s, R.id.spex, 5);
		save(s, "200");
		click(s, R.id.radioreceive);
		// Back in earning mode, index 2 is HRA and the amount is positive again.
		choose(s, R.id.spex, 2);
		save(s, "500");
		assertEquals(asList("1|-200.0|PF", "2|500.0|HRA"), rows("select SN||'|'||Amount||'|'||REMARK from transactiontable"));
	}

	@Test
	public void aDeductionWithBlankAmountSavesZeroAndKeepsTheHeadsList() {
		Activity s = salary();
		// There are nine spex items before and after a deduction is saved, so switching modes does
		// not change the heads list.
		assertEquals(9, count(s, R.id.spex));
		click(s, R.id.radioexpenditure);
		save(s, "200");
		assertEquals(9, count(s, R.id.spex));
		// A blank amount saves 0.0, with no sign, rather than raising an error.
		save(s, "");
		assertEquals(asList("1|-200.0", "2|0.0"), rows("select SN||'|'||Amount from transactiontable"));
	}

	/** The salary screen after entry 1 (100, cash row) and entry 2 (200, cheque 9, bank row). */
	private Activity cashThenCheque() {
		Activity s = salary();
		save(s, "100");
		click(s, R.id.radiocheque);
		choose(s, R.id.spby, 1);
		type(s, R.id.txtchno, "9");
		save(s, "200");
		return s;
	}

	@Test
	public void deleteAndDeleteAllRemoveEntriesWithTheirBankAndCashRows() {
		Activity s = cashThenCheque();
		// Cheque mode and number 9 are still set, so entry 3 also gets a bank row.
		save(s, "300");
		choose(s, R.id.spserial, 1);
		click(s, R.id.btndelete);
		// Declined, so all three entries stay.
		confirm(false);
		assertEquals("Cancelled by User", toast());
		assertEquals(3, rows("select SN from transactiontable").size());

		// Index 2 is SN 2, the cheque entry.
		choose(s, R.id.spserial, 2);
		click(s, R.id.btndelete);
		confirm(true);
		assertEquals("Data Deleted", toast());
		assertEquals(asList("1", "3"), rows("select SN from transactiontable"));
		// Deleting SN 2 removes only its own bank row; bank row 3 and cash row 1 remain.
		assertEquals(asList("3"), rows("select txid from bank"));
		assertEquals(asList("1"), rows("select txid from cash"));
		// The placeholder plus SNs 1 and 3; SN 2 is not reused.
		assertEquals(3, count(s, R.id.spserial));

		click(s, R.id.btnalldelete);
		confirm(true);
		// The toast text starts with a space.
		assertEquals(" All Data Deleted", toast());
		// All three tables are expected to be empty, checked in one union query.
		assertEquals(0, rows("select SN from transactiontable union all select SN from bank union all select SN from cash").size());
		// Only the placeholder is left.
		assertEquals(1, count(s, R.id.spserial));
	}

	@Test
	public void transactionListShowsEntriesAndItsDetailDeletes() {
		Activity s = salary();
		// Today's date as the screen shows it, for comparing with the detail.
		String today = text(s, R.id.txtdate);
		save(s, "750");
		click(s, R.id.radioexpenditure);
		choose(s, R.id.spex, 5);
		save(s, "200");
		click(s, R.id.btnall);
		Activity list = next(s);
		assertEquals(alltransaction.class, list.getClass());
		// Rows show SN, head and amount to two decimals, with deductions carrying a minus.
		assertEquals(asList("1|Basic|750.00", "2|PF|-200.00"), items(list));

		// Position 1 opens SN 2, the deduction.
		choose(list, R.id.lvList, 1);
		Activity detail = next(list);
		// The heading reads Deduction for the negative entry and Earning for the positive one.
		assertEquals("Deduction", text(detail, R.id.txtwelcome));
		assertEquals("2|ASHA|Cash|" + today + "|-200.00|PF", detail(detail));
		click(detail, R.id.btndelete);
		confirm(true);
		assertEquals("Data Deleted", toast());
		assertEquals(asList("1"), rows("select SN from transactiontable"));
		assertEquals(asList("1"), rows("select txid from cash"));

		// After the delete, the next screen is the list again, now without SN 2.
		list = next(detail);
		assertEquals(asList("1|Basic|750.00"), items(list));
		choose(list, R.id.lvList, 0);
		detail = next(list);
		assertEquals("Earning", text(detail, R.id.txtwelcome));
		assertEquals("Member", text(detail, R.id.txtg));
		// btndeleteall leaves no entry and no cash row, and then the list screen follows.
		click(detail, R.id.btndeleteall);
		confirm(true);
		assertEquals("Data Deleted", toast());
		assertEquals(0, rows("select SN from transactiontable union all select SN from cash").size());
		assertEquals(alltransaction.class, nextScreen(detail));
	}

	@Test
	public void leaveEntrySavesTakenAndCreditedLeaveAndDeletes() {
		employee("E1", "Asha", "");
		Activity l = leave();
		click(l, R.id.radioexpenditure);
		choose(l, R.id.spex, 1);
		// Deduction mode with no count typed saves a full day, -1.0, under Sick Leave at spex
		// index 1.
		click(l, R.id.btnsavedata);
		assertEquals("Data Saved", toast());
		// Index 1 of spfullhalf halves the day, giving -0.5.
		choose(l, R.id.spfullhalf, 1);
		click(l, R.id.btnsavedata);
		click(l, R.id.radioreceive);
		choose(l, R.id.spex, 2);
		// As credited leave, 2 typed under Earned Leave at spex index 2 is saved as 2.0.
		type(l, R.id.txtleave, "2");
		click(l, R.id.btnsavedata);
		// Leave rows carry the same mode and cheque columns as salary entries, here Cash and "-".
		assertEquals(asList("1|Member|E1|ASHA|Cash|-|-1.0|Sick Leave", "2|Member|E1|ASHA|Cash|-|-0.5|Sick Leave",
				"3|Member|E1|ASHA|Cash|-|2.0|Earned Leave"), rows(ENTRY + "leavetable"));
		assertEquals(4, count(l, R.id.spserial));
		choose(l, R.id.spserial, 2);
		assertTrue(text(l, R.id.textdetail).endsWith("Amount : -0.5, Remark : Sick Leave"));

		click(l, R.id.btndelete);
		confirm(false);
		assertEquals("Cancelled by User", toast());
		click(l, R.id.btndelete);
		confirm(true);
		assertEquals("Data Deleted", toast());
		// SN 3 keeps its number after SN 2 is gone.
		assertEquals(asList("1", "3"), rows("select SN from leavetable"));
		click(l, R.id.btnalldelete);
		confirm(true);
		assertEquals(" All Data Deleted", toast());
		assertTrue(rows("select SN from leavetable").isEmpty());
	}

	@Test
	public void leaveListShowsEntriesAndItsDetailDeletes() {
		Activity l = leave();
		String today = text(l, R.id.txtdate);
		click(l, R.id.radioexpenditure);
		click(l, R.id.btnsavedata);
		choose(l, R.id.spex, 3);
		choose(l, R.id.spfullhalf, 1);
		click(l, R.id.btnsavedata);
		click(l, R.id.btnall);
		Activity list = next(l);
		// Leave amounts are listed as "-1" and "-0.5", not to two decimals as in the salary list.
		assertEquals(asList("1|Casual Leave|-1", "2|Leave Without Pay|-0.5"), items(list));

		choose(list, R.id.lvList, 1);
		Activity detail = next(list);
		// A leave row opens leavedetail, not the salary detail.
		assertEquals(leavedetail.class, detail.getClass());
		assertEquals("2", text(detail, R.id.txtse));
		assertEquals("2|ASHA|Cash|" + today + "|-0.5|Leave Without Pay", detail(detail));
		click(detail, R.id.btndelete);
		confirm(true);
		assertEquals("Data Deleted", toast());
		assertEquals(asList("1"), rows("select SN from leavetable"));
		// Deleting from the detail finishes that screen.
		assertTrue(detail.isFinishing());
	}

	@Test
	public void leaveDeletionsLeaveTheSalaryBankAndCashRows() {
		// Salary entries 1 and 2 exist first, with cash row 1 and bank row 2, so the leave SNs 1
		// to 3 share numbers with them.
		cashThenCheque();
		Activity l = leave();
		for (int i = 0; i < 3; i++) {
			click(l, R.id.btnsavedata);
		}
		choose(l, R.id.spserial, 1);
		click(l, R.id.btndelete);
		confirm(true);
		// Deleting leave SN 1 keeps cash row 1, whose txid is also 1.
		assertEquals(asList("2", "3"), rows("select SN from leavetable"));
		assertEquals(asList("1"), rows("select txid from cash"));

		click(l, R.id.btnall);
		Activity list = next(l);
		choose(list, R.id.lvList, 0);
		Activity detail = next(list);
		click(detail, R.id.btndelete);
		confirm(true);
		assertEquals(asList("3"), rows("select SN from leavetable"));
		// Deleting leave SN 2 from its detail keeps bank row 2.
		assertEquals(asList("2"), rows("select txid from bank"));

		click(l, R.id.btnalldelete);
		confirm(true);
		assertTrue(rows("select SN from leavetable").isEmpty());
		// Deleting all leave keeps every cash and bank row.
		assertEquals(asList("1", "2"), rows("select txid from cash union all select txid from bank"));
	}

	/** Adds an employee on the member screen, as the user does from the menu. */
	private void employee(String number, String name, String phone) {
		click(menu, R.id.btnmr);
		Activity m = next(menu);
		idle();
		type(m, R.id.txtregno, number);
		type(m, R.id.txtname, name);
		type(m, R.id.txtphone, phone);
		click(m, R.id.btnsavedata);
		// The member is expected to be stored under the given number with its name upper-cased.
		assertEquals(asList(name.toUpperCase()), rows("select Namex from member where regno = ?", number));
	}

	/** The salary entry screen from the menu, with group Member and employee E1 ASHA filled in. */
	private Activity salary() {
		click(menu, R.id.btntransaction);
		return withEmployee(next(menu));
	}

	private Activity leave() {
		// The leave screen opens from btnbank.
		click(menu, R.id.btnbank);
		return withEmployee(next(menu));
	}

	private static Activity withEmployee(Activity screen) {
		idle();
		// Typed whether or not E1 was added as an employee.
		type(screen, R.id.actxtregn, "E1");
		type(screen, R.id.actxt, "ASHA");
		return screen;
	}

	private static void save(Activity s, String amount) {
		type(s, R.id.txtamountedit, amount);
		click(s, R.id.btnsavedata);
	}

	private static int count(Activity screen, int id) {
		// Works for spinners and lists alike, and the count includes a spinner's placeholder item.
		return ((AdapterView<?>) screen.findViewById(id)).getAdapter().getCount();
	}

	/** Each row of the screen's list as its three texts. */
	private static java.util.List<String> items(Activity screen) {
		ListView list = (ListView) screen.findViewById(R.id.lvList);
		java.util.List<String> out = new java.util.ArrayList<String>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			// A fresh row is built for each position. All three text views must exist, since
			// text() reads each without a null check.
			View row = list.getAdapter().getView(i, null, list);
			out.add(text(row, R.id.txtone) + "|" + text(row, R.id.txttwo) + "|" + text(row, R.id.txtthree));
		}
		return out;
	}

	/** SN, name, mode, date, amount and head as a detail screen shows them. */
	private static String detail(Activity d) {
		return text(d, R.id.txtse) + "|" + text(d, R.id.txth) + "|" + text(d, R.id.txtb) + "|" + text(d, R.id.txta)
				+ "|" + text(d, R.id.txtr) + "|" + text(d, R.id.txtr1);
	}

	/**
	 * Reads a text inside a row view; calls with an Activity resolve to the form inherited from
	 * AppTest.
	 */
	private static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}
}
