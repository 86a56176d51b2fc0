/*
 * Records leave entries for members and nonmembers in the leavetable of a shared SQLite database,
 * and lets the user browse and delete them. onCreate binds the form, limits the date picker to a
 * window read from zcommon, and wires the group spinner. The group choice decides which lookups
 * feed the name and number autocompletes and the id spinner. Saving copies the form into public
 * static COL_ fields, then adddata inserts them as one row and may text the person; the bank and
 * cash inserts read those same statics. Serial, title and detail views are refreshed from the
 * table after each insert or delete.
 */
package in.net.lansarex.salary;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.graphics.Color;
import android.os.Bundle;
import android.telephony.SmsManager;
import android.view.Menu;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.SimpleCursorAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Keeps its row values in public static fields, so they outlive any one instance of this activity;
 * the instance fields hold widgets, adapter lists and the open database handle.
 */
public class entryleave extends Activity {
	/**
	 * Serial of the row being written; adddata, adddatainbank and adddataincash each set it from
	 * getlastid, getlastidbank or getlastidcash just before their insert, so it holds the serial
	 * of whichever of them ran last.
	 */
	public static Integer SN = 0;
	/**
	 * Each COL_ field holds one column value of the next row. adddata overwrites them from the
	 * form before its insert; adddatainbank and adddataincash overwrite most of them but reuse
	 * COL_AMOUNT, COL_TXID, COL_REM1 and COL_REM2 as earlier calls left them, so the order of
	 * calls decides what those rows carry.
	 */
	public static String COL_GROUP = "Grp";
	public static String COL_MEMBERID = "Namex";
	public static String COL_MEMBERNAME = "MYName";
	/**
	 * Replaced by the bill spinner's selection in adddata, adddatainbank and adddataincash; each
	 * of them stores "0" when that selection is blank.
	 */
	public static String COL_VIDEBILLNUMBER = "0"; 
	public static String COL_BY = "by_";
	public static String COL_CHNO = "Ch_No";
	public static String COL_REMARKDATE = "Remark_Date";
	public static String COL_AMOUNT = "Amount";
	/**
	 * adddata sets this to the new leave SN. The bank and cash inserts store it as txid.
	 */
	public static Integer COL_TXID = 0;
	/**
	 * In adddata COL_REMARK takes the leave head from spex and COL_REM1 the upper-cased remark
	 * text; the bank and cash inserts put the upper-cased remark text in COL_REMARK instead and
	 * reuse COL_REM1. COL_REM2 is not reassigned in this class, so each insert stores 0 in its
	 * last column.
	 */
	public static String COL_REMARK = "Remark";
	public static String COL_REM1 = "Remark";
	public static Integer COL_REM2 = 0;

	/**
	 * Every leave query, the insert in adddata and both delete methods build their SQL from this
	 * name.
	 */
	private static final String tableName = "leavetable";

	/**
	 * actxt carries the person's name and actxtregn the number that identifies them: a member's
	 * regno or a nonmember's SN. The hint methods rebind both views and their suggestion lists
	 * each time the group changes.
	 */
	AutoCompleteTextView actxt;
	AutoCompleteTextView actxtregn;

	/**
	 * When chk is checked, adddata sends a text message to the person after saving.
	 */
	CheckBox chk;
	CheckBox chkbank;
 
	Spinner spid;
	Spinner spgroup;
	/**
	 * Reused for several lists: getbillno offers unbilled bill numbers, blankexpenditurename one
	 * empty entry, and getiddata, getdataaspermember and getbillsn other serials. Whatever is
	 * selected at save time becomes the vide bill number.
	 */
	Spinner spbillnum;
	Spinner spserial;
	/**
	 * The text of spby decides the cheque rule in adddata: only "CHEQUE", compared
	 * case-insensitively, requires a cheque number, and every other mode stores "-".
	 */
	Spinner spby;
	/**
	 * spex supplies the leave head stored in COL_REMARK; spfullhalf chooses between a full day and
	 * a half day.
	 */
	Spinner spex;
	Spinner spfullhalf;
	Button btndatex;
	Button btnsavedata;

	EditText txtchno;
	EditText txtremark;
	/**
	 * txtleave supplies the amount stored for a leave row unless the expenditure radio is checked;
	 * txtamountedit holds bill totals and charges and is the amount quoted in the text messages.
	 */
	EditText txtleave;
	EditText txtbasicx;
	EditText txtbasicpercen;
	EditText txtamountedit;
 
	 

	SimpleCursorAdapter mAdapter;
	Cursor mCursor;

	RadioButton radioreceive;
	/**
	 * When checked, adddata negates the day value before storing it, and the optional text message
	 * uses the payment wording instead of the receipt wording.
	 */
	RadioButton radioexpenditure;
	RadioButton radiocheque;
	RadioButton radiocash;

	TextView txtwelcome;
	/**
	 * Status line: lookups write member details into it, saves write Saved or Not Saved, and
	 * several lookups clear it before querying.
	 */
	TextView txtinfo;
	/**
	 * Label above the bill spinner; the group listener swaps its text between the member wording
	 * and the nonmember wording.
	 */
	TextView txtbillno;
	/**
	 * Holds the row date as yyyy-MM-dd; onCreate fills in today and the picker listener overwrites
	 * it.
	 */
	TextView txtdate;
	TextView textdetail;
 
	Dialog dialog;
	/**
	 * Shared by both delete buttons; each click builds a new dialog and stores it here so the yes
	 * and no handlers can dismiss it.
	 */
	Dialog dialogyesno;

	/**
	 * Built once in onCreate, where its minimum and maximum are set, and shown by the date button.
	 */
	DatePickerDialog datePicker;
	/**
	 * Name of the shared database taken from zcommon; onCreate and getdatalist open it into
	 * sampleDB.
	 */
	String dbName = zcommon.commondatabase;
	/**
	 * Null until onCreate opens it, and every query method expects it open. The selection listener
	 * in getbillsn closes it, and only onCreate and getdatalist open it again.
	 */
	SQLiteDatabase sampleDB = null;
	int positionofcursor;
	/**
	 * Scratch year, month and day used in onCreate to set the picker limits; BILLMONTH is
	 * zero-based because Calendar months are.
	 */
	Integer BILLDAY = 0;
	Integer BILLMONTH = 0;
	Integer BILLYEAR = 0;
	/**
	 * Last bill total computed by a bill spinner listener; it is set back to 0.0 when the
	 * selection cannot be parsed.
	 */
	Double total = 0.0;

	/**
	 * Backing lists for spinner and autocomplete adapters. Each spinner fill method clears its
	 * list and adds a header entry such as "Serial" or "Reg No" ahead of the rows, so position 0
	 * of those spinners holds the header, not a stored value.
	 */
	ArrayList<String> snarray = new ArrayList<String>();
	/**
	 * Filled by getidmembernum, getidnonmembernum and getdataaspermember. ArrayAdapter keeps the
	 * list it is given, so refilling it in one of them also changes what an adapter built on it by
	 * another shows.
	 */
	ArrayList<String> results = new ArrayList<String>();
	ArrayList<String> arraydata = new ArrayList<String>();
	ArrayList<String> groupx = new ArrayList<String>();
	ArrayList<String> biiarray = new ArrayList<String>();
	/**
	 * Backs the name hints and getbillsn; the two number-hint methods declare a local list of the
	 * same name instead.
	 */
	ArrayList<String> arraybillnumber = new ArrayList<String>();
	ArrayList<String> arrayserialnumber = new ArrayList<String>();
	ArrayList<String> arrayexpenditure = new ArrayList<String>();
	ArrayList<String> arrayexpenditurenew = new ArrayList<String>();

	/**
	 * Filled from the form by the save button; adddata resets membernumber to COL_MEMBERID before
	 * choosing the phone lookup.
	 */
	String membernumber = "0";
	String membername = "-";

	SQLiteDatabase mDb;

	/**
	 * The lint suppression covers the newer-platform date picker calls made below, such as
	 * getDatePicker and setMinDate.
	 */
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.entryleave);
		// Opened before any widget work, because getgroup, filltransactionsn and the later lookups
		// query it straight away.
		sampleDB = openOrCreateDatabase(dbName, SQLiteDatabase.OPEN_READWRITE,
				null);
		btndatex=(Button)findViewById(R.id.btndatex);
		btnsavedata=(Button)findViewById(R.id.btnsavedata);
		spbillnum = (Spinner) findViewById(R.id.spbillnum);
		spby = (Spinner) findViewById(R.id.spby);
		spid = (Spinner) findViewById(R.id.spid);
		spgroup = (Spinner) findViewById(R.id.spgroup);
		spbillnum = (Spinner) findViewById(R.id.spbillnum);
		spserial = (Spinner) findViewById(R.id.spserial);
		spex = (Spinner) findViewById(R.id.spex);
		spfullhalf = (Spinner) findViewById(R.id.spfullhalf);
		
		txtbasicpercen = (EditText) findViewById(R.id.txtbasicpercen);
		txtbasicx = (EditText) findViewById(R.id.txtbasicx);
		txtremark = (EditText) findViewById(R.id.txtremark);
		txtamountedit = (EditText) findViewById(R.id.txtamountedit);
		txtleave = (EditText) findViewById(R.id.txtleave);
		txtchno = (EditText) findViewById(R.id.txtchno);
		txtwelcome = (TextView) findViewById(R.id.txtwelcome);
		txtinfo = (TextView) findViewById(R.id.txtinfo);
		txtdate = (TextView) findViewById(R.id.txtdate);
		textdetail = (TextView) findViewById(R.id.textdetail);
		txtbillno = (TextView) findViewById(R.id.txtbillno);
		radioreceive = (RadioButton) findViewById(R.id.radioreceive);
		radioexpenditure = (RadioButton) findViewById(R.id.radioexpenditure);
		radiocheque = (RadioButton) findViewById(R.id.radiocheque);
		radiocash = (RadioButton) findViewById(R.id.radiocash);
		
		chk = (CheckBox) findViewById(R.id.chk);
		chkbank = (CheckBox) findViewById(R.id.chkbank);
		actxt = (AutoCompleteTextView) findViewById(R.id.actxt);
		actxtregn = (AutoCompleteTextView) findViewById(R.id.actxtregn);
	 
		// Today's date in yyyy-MM-dd is the default. adddata stores whatever txtdate holds, so a
		// row saved without picking a date carries today.
		Calendar c = Calendar.getInstance();
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		String formattedDate = df.format(c.getTime());
		txtdate.setText(formattedDate);

		// Payment modes come from R.array.byx; the chosen text feeds COL_BY and the text message.
		ArrayAdapter<CharSequence> adapterms = ArrayAdapter
				.createFromResource(this, R.array.byx,
						android.R.layout.simple_spinner_item);

		adapterms
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spby.setAdapter(adapterms);
        // This local shadows the field, but both point at the same view bound above, so adddata
        // reading the field sees the adapter set here; the same holds for spfullhalf below.
        Spinner spex = (Spinner) findViewById(R.id.spex);

		// create the adapter from a StringArray
		ArrayAdapter<CharSequence> adapterleave = ArrayAdapter
				.createFromResource(this, R.array.leavehead,
						android.R.layout.simple_spinner_item);
		// set the spinners adapter to the previously created one.
		adapterleave
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spex.setAdapter(adapterleave);

		Spinner spfullhalf = (Spinner) findViewById(R.id.spfullhalf);

		// create the adapter from a StringArray
		ArrayAdapter<CharSequence> adapterleavefull = ArrayAdapter
				.createFromResource(this, R.array.dayx,
						android.R.layout.simple_spinner_item);
		// set the spinners adapter to the previously created one.
		adapterleavefull
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		// Day choice: adddata turns "Full Day" into 1 and any other entry into 0.5.
		spfullhalf.setAdapter(adapterleavefull);
		// getgroup installs the group adapter and its listener, which touches spid, both
		// autocompletes and the text fields, so it must run after all of them are bound.
		// filltransactionsn loads the existing serials.
		getgroup();
		filltransactionsn();
		fillexpenditure();

		// The picker starts on today; its allowed range is narrowed next.
		Calendar cal = Calendar.getInstance();
		datePicker = new DatePickerDialog(this, datePickerListener,
				cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),
				cal.get(Calendar.DAY_OF_MONTH));
		// zcommon.date1 is read as year-month-day separated by "-", and the month is shifted to
		// Calendar's zero-based form, so a month part of 4 becomes 3. A missing part or
		// non-numeric text throws here and ends onCreate.
		String[] calend = zcommon.date1.split("-");
		BILLDAY = Integer.parseInt(calend[2]);
		BILLMONTH = Integer.parseInt(calend[1]) - 1;
		BILLYEAR = Integer.parseInt(calend[0]);
 
		// The picker's minimum becomes that start date; fields not set here, such as the time of
		// day, keep their current values.
		cal = Calendar.getInstance();
		cal.set(Calendar.MONTH, (BILLMONTH));
		cal.set(Calendar.YEAR, (BILLYEAR));
		cal.set(Calendar.DATE, (BILLDAY));
		DatePicker date = datePicker.getDatePicker();
		date.setMinDate(cal.getTimeInMillis());
 		// A first maximum of one year after the start is set and then replaced: the final maximum
 		// is zcommon.alloweddate, read as year/month/day separated by "/".
 		cal.add(Calendar.YEAR, 1);
		datePicker.getDatePicker().setMaxDate(cal.getTimeInMillis());
		calend = zcommon.alloweddate.split("/");
		BILLDAY = Integer.parseInt(calend[2]);
		BILLMONTH = Integer.parseInt(calend[1]) - 1;
		BILLYEAR = Integer.parseInt(calend[0]);
		cal.set(Calendar.MONTH, (BILLMONTH));
		cal.set(Calendar.YEAR, (BILLYEAR));
		cal.set(Calendar.DATE, (BILLDAY));
		datePicker.getDatePicker().setMaxDate(cal.getTimeInMillis());
		// The picker is shown non-cancelable, so the back key and outside touches do not close it;
		// any exception while showing it is ignored.
		final Button btndatex = (Button) findViewById(R.id.btndatex);
		btndatex.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					datePicker.setCancelable(false);
					datePicker.setTitle("Select the date");
					datePicker.show();
				} catch (Exception e) {
				}
			}
		});

		// The save handler refuses a blank number, copies the number and name into membernumber
		// and membername, and calls adddata only while the largest leave serial is below
		// zcommon.commondatacount.
		final Button btnsavedata = (Button) findViewById(R.id.btnsavedata);
		btnsavedata.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				if (actxtregn.getText().toString().equalsIgnoreCase(null))
					Toast.makeText(getApplicationContext(),
							"Number can not be blank", Toast.LENGTH_LONG)
							.show();
				else if (actxtregn.getText().toString().equalsIgnoreCase(""))
				{
					Toast.makeText(getApplicationContext(),
							"Number can not be blank", Toast.LENGTH_LONG)
							.show();
				}
				else
				{
					membernumber = actxtregn.getText().toString();
					if (membernumber.equalsIgnoreCase(null))
						Toast.makeText(getApplicationContext(),
								"Number can not be blank", Toast.LENGTH_LONG)
								.show();
					else {
						membername = actxt.getText().toString();
						if (membername.equalsIgnoreCase(null))
							membername = "-";
					        {
							 // Pre-sets COL_AMOUNT from the amount field; adddata overwrites it
							 // with the day value or the leave text before inserting.
							 COL_AMOUNT = txtamountedit.getText().toString().toUpperCase();
							// getdatacount is MAX(SN), not a row count. With a limit of 50, a
							// largest serial of 49 still saves and 50 shows the limit message;
							// deleting the highest rows lowers the value again.
							if (getdatacount() < zcommon.commondatacount)
							{adddata();
							
							}
							else
							{ {txtinfo.setText("Demo Over. Contact : sales@vendor.example"); Toast.makeText(getApplicationContext(),"Demo Over. Contact : sales@vendor.example",Toast.LENGTH_LONG).show();}
							
							}

						}
						// Cleared whether or not a row was saved, so no earlier detail stays on
						// screen.
						textdetail.setText(null);
					}
				}
			}
		});
		 // Opens the allleave activity; this screen stays on the back stack beneath it.
		 Button btnall = (Button) findViewById(R.id.btnall);
		  btnall.setOnClickListener(new OnClickListener() {
			  @Override
			  public void onClick(View v) { // to be played when button is
			      // clicked
			      Intent intObj = new Intent(entryleave.this, allleave.class);
			      startActivity(intObj);

			  }

			  });
		  // Deletion waits for the yes button of a fresh dialog. The serial deleted is the one
		  // selected when yes is pressed, not when the dialog opened.
		  Button btndelete = (Button) findViewById(R.id.btndelete);
		  btndelete.setOnClickListener(new OnClickListener() {
			  @Override
			  public void onClick(View v) { // to be played when button is
			      // clicked
			      ((TextView) findViewById(R.id.txtinfo)).setText("");
			      dialogyesno = new Dialog(
			              entryleave.this);
			      dialogyesno.setContentView(R.layout.dialogyesno);
			      dialogyesno.setTitle("Confirm Delete ?");
			      dialogyesno.show();
			      Button btnyes = (Button) dialogyesno
			              .findViewById(R.id.btnyes);
			      btnyes.setOnClickListener(new OnClickListener() {
			          @Override
			          public void onClick(View v) { // to be played when
			              // button is clicked
			              dialogyesno.dismiss();
			              // After the delete the serial spinner is refilled, so the removed serial
			              // disappears and the selection returns to the header.
			              deletedata(spserial
			                      .getSelectedItem().toString());
			              filltransactionsn();
			              textdetail.setText(null);
			          }
			      });
			      Button btnno = (Button) dialogyesno
			              .findViewById(R.id.btnno);
			      // No only dismisses the dialog and reports the cancellation; nothing is deleted.
			      btnno.setOnClickListener(new OnClickListener() {
			          @Override
			          public void onClick(View v) { // to be played when
			              // button is clicked
			              Toast.makeText(getApplicationContext(),
			                      "Cancelled by User", Toast.LENGTH_LONG)
			                      .show();
			              dialogyesno.dismiss();
			          }
			      });
			  }
		  });
		  // Same confirm flow, but yes empties the whole leave table.
		  Button btnalldelete = (Button) findViewById(R.id.btnalldelete);
		  btnalldelete.setOnClickListener(new OnClickListener() {
			  @Override
			  public void onClick(View v) { // to be played when button is
			      // clicked
			      ((TextView) findViewById(R.id.txtinfo)).setText("");
			      dialogyesno = new Dialog(
			              entryleave.this);
			      dialogyesno.setContentView(R.layout.dialogyesno);
			      dialogyesno.setTitle("Confirm Delete All Transaction ?");
			      dialogyesno.show();
			      Button btnyes = (Button) dialogyesno
			              .findViewById(R.id.btnyes);
			      btnyes.setOnClickListener(new OnClickListener() {
			          @Override
			          public void onClick(View v) { // to be played when
			              // button is clicked
			              dialogyesno.dismiss();
			              // This clears leavetable only; leave entries write no Bank or Cash rows.
			              deletedataall();
			              filltransactionsn();
			              textdetail.setText(null);
			          }
			      });
			      Button btnno = (Button) dialogyesno
			              .findViewById(R.id.btnno);
			      btnno.setOnClickListener(new OnClickListener() {
			          @Override
			          public void onClick(View v) { // to be played when
			              // button is clicked
			              Toast.makeText(getApplicationContext(),
			                      "Cancelled by User", Toast.LENGTH_LONG)
			                      .show();
			              dialogyesno.dismiss();
			          }
			      });
			  }
		  });

		spbillnum = (Spinner) findViewById(R.id.spbillnum);
		txtremark = (EditText) findViewById(R.id.txtremark);
		txtwelcome = (TextView) findViewById(R.id.txtwelcome);
		txtinfo = (TextView) findViewById(R.id.txtinfo);
		txtdate = (TextView) findViewById(R.id.txtdate);

		// Only these calls are guarded: a database error here becomes a toast instead of ending
		// the activity, while the earlier getgroup and filltransactionsn calls are not caught.
		// getgroup runs a second time and replaces the group adapter and listener.
		try {
			getcount();
			filltransactionsn();
			getgroup();

		} catch (SQLiteException se) {
			Toast.makeText(getApplicationContext(), se.getMessage(),
					Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Inflates R.menu.main; returning true makes the menu show.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	/**
	 * count(SN) counts rows with a non-null SN. Without GROUP BY the query returns exactly one
	 * row, 0 for an empty table, so the title then reads Total Data 0.
	 */
	public void getcount() {
		String query = "SELECT count(SN) FROM " + tableName;
		Integer i;
		Cursor c = sampleDB.rawQuery(query, null);
		if (c != null) {
			c.moveToFirst();
			i = c.getInt(0);
			setTitle( "Total Data   " + i.toString());
		}
	}
	/**
	 * Returns the largest leave serial. On an empty table MAX(SN) is NULL, which the cursor reads
	 * as 0. With rows 1 to 10 and serials 3 to 9 deleted, this still returns 10 while getcount
	 * reports 3.
	 */
	public Integer getdatacount() {
		
		Integer i = null;
		String query = "SELECT MAX(SN) FROM " + tableName;

		
		Cursor c = sampleDB.rawQuery(query, null);
		
		if (c != null) {
			
			c.moveToFirst();
			 
			i = c.getInt(0);
		 
		}
		return i;
	}
	
	
	/**
	 * Next leave serial is MAX(SN)+1: with rows 1, 2 and 5 it returns 6, and an empty table gives
	 * 1. Gaps left by deletes are not refilled, but deleting the highest row lets its serial be
	 * issued again.
	 */
	public Integer getlastid() {
		Integer i = 1;
		String query = "SELECT MAX(SN) FROM " + tableName;
		Cursor c = sampleDB.rawQuery(query, null);
		if (c != null) {
			c.moveToFirst();
			i = c.getInt(0);
			i = i + 1;
		}
		return (i);
	}

	/**
	 * Same next-serial rule for the bank table, used by adddatainbank.
	 */
	public Integer getlastidbank() {
		Integer i = 1;
		String query = "SELECT MAX(SN) FROM bank";
		Cursor c = sampleDB.rawQuery(query, null);
		if (c != null) {
			c.moveToFirst();
			i = c.getInt(0);
			i = i + 1;
		}
		return (i);
	}

	/**
	 * Same next-serial rule for the cash table, used by adddataincash.
	 */
	public Integer getlastidcash() {
		Integer i = 1;
		String query = "SELECT MAX(SN) FROM cash";
		Cursor c = sampleDB.rawQuery(query, null);
		if (c != null) {
			c.moveToFirst();
			i = c.getInt(0);
			i = i + 1;
		}
		return (i);
	}

	/**
	 * Clears txtinfo, then finds a member by regno with a bound parameter. Column 14 of the select
	 * list is regno, so a match shows regno : name, and no match leaves txtinfo empty.
	 */
	public void getdetailsofmember(String idx) {
		txtinfo.setText("");
		String s = "";
		if (idx.equalsIgnoreCase(null))
			s = "0";
		else
			s = idx;
		try {
			String str = "SELECT SN,  Namex,wing, acco,  ADDRESS,EMAIL, PHONE,REMARK,DOB,doj,dol,nomname,nomadd  "
					+ " ,nomrel, regno  FROM member   where regno = ?";
			Cursor c = sampleDB.rawQuery(str, new String[] { String.valueOf(s) });
			c.moveToFirst();
			if (c.getCount() > 0) {
				txtinfo.setText(c.getString(14) + " : " + c.getString(1));
			}

		} catch (SQLiteException se) {
			Toast.makeText(getApplicationContext(), se.getMessage(),
					Toast.LENGTH_LONG).show();
		}
	}
/**
 * Finds a nonmember by SN, whose text is concatenated into the SQL, so it has to be a number. A
 * match shows SN, name, wing and acco; a null wing or acco appears as the text null.
 */
public void getdetailsofnonmember(String idx) {
		txtinfo.setText("");
		String s = "";
		if (idx.equalsIgnoreCase(null))
			s = "0";
		else
			s = idx;
		try {
			String str = "SELECT SN,  Namex,wing, acco,  ADDRESS,EMAIL, PHONE,REMARK,DOB,doj,dol,nomname,nomadd  "
					+ " ,nomrel  FROM nonmember   where SN = " 
					+ s;
			Cursor c = sampleDB.rawQuery(str, null);
			c.moveToFirst();
			if (c.getCount() > 0) {
				txtinfo.setText(c.getInt(0) + " : " + c.getString(1)+ " : " + c.getString(2)+ " : " + c.getString(3));
			}

		} catch (SQLiteException se) {
			Toast.makeText(getApplicationContext(), se.getMessage(),
					Toast.LENGTH_LONG).show();
		}
	}
	/**
	 * Same nonmember lookup by name, with a bound parameter. When several rows share the name the
	 * first is shown, and a null wing or acco is replaced by "-".
	 */
	public void getdetailsofnonmemberaspername(String idx) {
		txtinfo.setText("");
		String s = "";
		if (idx.equalsIgnoreCase(null))
			s = "0";
		else
			s = idx;
		try {
			String str = "SELECT SN,  Namex,wing, acco,  ADDRESS,EMAIL, PHONE,REMARK,DOB,doj,dol,nomname,nomadd  "
					+ " ,nomrel  FROM nonmember   where Namex = ?";
			Cursor c = sampleDB.rawQuery(str, new String[] { String.valueOf(s) });
			c.moveToFirst();
			if (c.getCount() > 0) {
				String  wing=c.getString(2);
				String  acco=c.getString(3);
				if  (wing == null) {wing="-";}
				if  (acco == null) {acco="-";}
				
				String details=c.getInt(0) + " : " + c.getString(1)+ " : " + wing+ " : " + acco;
				txtinfo.setText(details );
			}

		} catch (SQLiteException se) {
			Toast.makeText(getApplicationContext(), se.getMessage(),
					Toast.LENGTH_LONG).show();
		}
	}
	
	
/**
 * Returns the regno of the first member with this name: null when none matches, an empty string on
 * a database error. It also clears txtinfo; a caller that passes its result to txtinfo.setText
 * still sees the regno, because the argument is evaluated first.
 */
public  String getsnaspernamemember(String namex) {
	String memname = null;
	txtinfo.setText("");
	try {
		String str = "SELECT regno  FROM member   where Namex = ?";

		Cursor c = sampleDB.rawQuery(str, new String[] { String.valueOf(namex) });
		c.moveToFirst();
		if (c.getCount() > 0) {
			memname = c.getString(0);
		}

	} catch (SQLiteException se) {
		memname = "";
	}
	return memname;
}
/**
 * Nonmember counterpart that returns the SN as text, with the same null and empty-string results.
 */
public  String getsnaspernamenonmember(String namex) {
	String memname = null;
	txtinfo.setText("");
	try {
		String str = "SELECT SN  FROM nonmember   where Namex = ?";
		Cursor c = sampleDB.rawQuery(str, new String[] { String.valueOf(namex) });
		c.moveToFirst();
		if (c.getCount() > 0) {
			memname = c.getString(0);
		}

	} catch (SQLiteException se) {
		memname = "";
	}
	return memname;
}
/**
 * Reverse lookup: the member name for a regno, null when none matches, empty on a database error.
 */
public String getnameaspersnmember(String  sn){
	String memname = null;
	txtinfo.setText("");
	try {
		String str = "SELECT Namex  FROM member   where regno = ?";
		Cursor c = sampleDB.rawQuery(str, new String[] { String.valueOf(sn) });
		c.moveToFirst();
		if (c.getCount() > 0) {
			memname = c.getString(0);
		}

	} catch (SQLiteException se) {
		memname = "";
	}
	return memname;
}
/**
 * Nonmember name by SN. The SN is concatenated into the SQL, so text that is not valid there
 * raises SQLiteException and returns an empty string.
 */
public String getnameaspersnnonmember(String  sn){
	String memname = null;
	txtinfo.setText("");
	try {
		String str = "SELECT Namex  FROM nonmember   where SN = " + sn
				;
		Cursor c = sampleDB.rawQuery(str, null);
		c.moveToFirst();
		if (c.getCount() > 0) {
			memname = c.getString(0);
		}

	} catch (SQLiteException se) {
		memname = "";
	}
	return memname;
}
	
	/**
	 * Builds "SN : name : wing : acco" for the member with this phone, used as the payer in the
	 * receipt text. It returns null when no row matches or the query fails, and concatenating that
	 * null writes the word null into the message.
	 */
	public String getmemberdetailasperphone(String phonex) {
		String s = null;
		try {
			Cursor c = sampleDB.rawQuery(
					"SELECT SN, Namex,wing, acco  FROM member   where PHONE = ?",
					new String[] { String.valueOf(phonex) });
			c.moveToFirst();
			if (c.getCount() > 0) {
				s = c.getInt(0) + " : " + c.getString(1) + " : "
						+ c.getString(2) + " : " + c.getString(3);
			}

		} catch (SQLiteException se) {
		}
		return s;
	}
	/**
	 * Same lookup against nonmember; used by the payment message.
	 */
	public String getnonmemberdetailasperphone(String phonex) {
		String s = null;
		try {
			Cursor c = sampleDB.rawQuery(
					"SELECT SN, Namex,wing, acco  FROM nonmember   where PHONE = ?",
					new String[] { String.valueOf(phonex) });
			c.moveToFirst();
			if (c.getCount() > 0) {
				s = c.getInt(0) + " : " + c.getString(1) + " : "
						+ c.getString(2) + " : " + c.getString(3);
			}

		} catch (SQLiteException se) {
		}
		return s;
	}
	
	/**
	 * Shows the leave row with this serial in textdetail, for the spinner filled by
	 * getdataaspermember; the serial is concatenated into the SQL, and errors go to both txtinfo
	 * and a toast.
	 */
	public void getdetailsaspercursor(String idx) {
		

		try {
			Cursor c = sampleDB
					.rawQuery(
							
							"SELECT SN , Grp,Namex, videbillnumber, by_ , Ch_No,  Remark_Date ,  Amount,  Remark from "
									+ tableName + " where SN = " + idx,
							null);
			c.moveToFirst();
			String ph = "Serial " + c.getString(0) + ", Group " + c.getString(1)
					+ ", RegN " + c.getString(2) + ", Vide Bill No "
					+ c.getString(3) + ", By " + c.getString(4) + ", Ch No "
					+ c.getString(5) + ", Date " + c.getString(6)
					+ " Amount, " + c.getString(7) + ", Remark " + c.getString(8);
					
			textdetail.setText(ph.toString());

		} catch (SQLiteException se) {
			txtinfo.setText(se.getMessage());
			Toast.makeText(getApplicationContext(), se.getMessage(),
					Toast.LENGTH_LONG).show();
		}
	}


	/**
	 * Builds one leave row from the form in the COL_ statics and inserts it, then may send a text
	 * message. Each check either turns a blank into "-" or "0" or returns early with a message; an
	 * SQLiteException from any lookup or the insert ends with Not Saved.
	 */
	public void adddata() {
		try {
			String name = spid.getSelectedItem().toString();
			if (actxtregn.getText().toString() != null) {
				Calendar c = Calendar.getInstance();
				SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
				String formattedDate = df.format(c.getTime());
				if (txtdate.getText().toString() != "")
					COL_REMARKDATE = txtdate.getText().toString();
				else {COL_REMARKDATE = formattedDate;}
				// The serial is taken before any validation. An early return leaves it in SN with
				// nothing inserted, and the next save computes it again.
				SN=getlastid();
				
				String a = "";
				a = txtbasicx.getText().toString();
				if (a.equalsIgnoreCase("")) a="0";
				if (a.equalsIgnoreCase(null)) a="0";
				try {
					Double i = Double.parseDouble(a);
				} catch (NumberFormatException se) {Double i = 0.0;}

				a = txtbasicpercen.getText().toString();
				if (a.equalsIgnoreCase("")) a="0";
				if (a.equalsIgnoreCase(null)) a="0";
				try {
					Double i = Double.parseDouble(a);
				} catch (NumberFormatException se) {Double i = 0.0;}

				
				
				
				
				
				// Full Day gives "1" and any other day choice "0.5". This value survives only when
				// the expenditure radio is checked, because the else branch below replaces it with
				// the txtleave text.
				if(spfullhalf.getSelectedItem().toString().equalsIgnoreCase("Full Day"))
					 
				{COL_AMOUNT="1";}
				else
				{COL_AMOUNT="0.5";}
				
				 
				COL_REMARK=spex.getSelectedItem().toString();
				 
				COL_REM1 = txtremark.getText().toString().toUpperCase();
				// d - 2d negates the day value: "1" becomes "-1.0" and "0.5" becomes "-0.5".
				// Otherwise a blank txtleave is written back as "0" and the txtleave text is
				// stored.
				if (radioexpenditure.isChecked()) {
					Double d = Double.parseDouble(COL_AMOUNT);
					d = d - (d * 2);
					try {
						COL_AMOUNT = d.toString();
					} catch (SQLiteException se) {
						COL_AMOUNT="0";
					}
				} else {if (txtleave.getText().toString().equalsIgnoreCase("")) txtleave.setText("0");
					COL_AMOUNT = txtleave.getText().toString();}
				

				// Group and number come straight from the form; further down a blank group becomes
				// "-" and a blank number "0".
				COL_GROUP = spgroup.getSelectedItem().toString();
				
				if (COL_GROUP.equalsIgnoreCase(null))
					COL_GROUP = "-";
				
				COL_MEMBERID = actxtregn.getText().toString();
				if (COL_MEMBERID.equalsIgnoreCase(null))
					COL_MEMBERID = "0";
				COL_MEMBERNAME = actxt.getText().toString();
				 
				if (COL_VIDEBILLNUMBER.equalsIgnoreCase(null))
					COL_VIDEBILLNUMBER = "0";
				COL_BY = spby.getSelectedItem().toString();
				COL_CHNO = txtchno.getText().toString();
				if (COL_CHNO.equalsIgnoreCase(null))
					COL_CHNO = "-";
				
				if (COL_AMOUNT.equalsIgnoreCase(null))
					COL_AMOUNT = "0";
				
				if  (COL_REMARK.equalsIgnoreCase(null)) COL_REMARK="-";
				
				if (COL_GROUP.equalsIgnoreCase(""))
					COL_GROUP = "-";
				if (COL_MEMBERID.equalsIgnoreCase(""))
					COL_MEMBERID = "0";
				// The vide bill number is whatever the bill spinner shows. A blank entry, as
				// blankexpenditurename leaves it for members, is stored as "0", while the "Bill
				// No" header is stored as it is.
				COL_VIDEBILLNUMBER = spbillnum.getSelectedItem().toString();
				if (COL_VIDEBILLNUMBER.equalsIgnoreCase(""))
					COL_VIDEBILLNUMBER = "0";
				if (COL_BY.equalsIgnoreCase(""))
					COL_BY = "-";
				if (COL_CHNO.equalsIgnoreCase(""))
					COL_CHNO = "-";
				if (COL_CHNO.equalsIgnoreCase(null))
					COL_CHNO = "-";
				if (COL_AMOUNT.equalsIgnoreCase(""))
					COL_AMOUNT = "0";
				if (COL_REMARK.equalsIgnoreCase(null)) COL_REMARK="-";
				if (COL_REMARK.equalsIgnoreCase("")) COL_REMARK="-";

				// A cheque payment with no cheque number stops here, before the insert and before
				// getcount; any other mode stores "-" even if a number was typed.
				if (COL_BY.equalsIgnoreCase("CHEQUE")) {
					if (COL_CHNO.equalsIgnoreCase("-")) {
						Toast.makeText(getApplicationContext(),
								"Please write Cheque Number", Toast.LENGTH_LONG)
								.show();
						txtinfo.setText("Please write Cheque Number");
						return;
					}
				} else {
					COL_CHNO = "-";
				}
				
				// Twelve placeholders for the twelve values below. The INSERT names no columns, so
				// the values must follow leavetable's column order: serial, group, number, name,
				// bill, mode, cheque, date, amount, head, remark and the last field.
				String insertstring = "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?";
				COL_TXID = SN;
				// "Group" and "Head" are treated as unselected prompts; either one blocks the
				// insert with Please Select Head.
				if (!COL_GROUP.equals("Group")) {

					if (!COL_MEMBERID.equals("Head")) {

						if (!COL_AMOUNT.equals("")) {
							sampleDB.execSQL("INSERT INTO " + tableName
									+ " Values (" + insertstring + ");",
									new Object[] { String.valueOf(SN), COL_GROUP,
											COL_MEMBERID, COL_MEMBERNAME,
											COL_VIDEBILLNUMBER, COL_BY, COL_CHNO,
											COL_REMARKDATE, COL_AMOUNT, COL_REMARK,
											COL_REM1, COL_REM2 });
							if (!radiocheque.isChecked()) {
								radiocash.isChecked();
							}

							// Refilling the serial spinner makes the new serial selectable at
							// once.
							filltransactionsn();
							Toast.makeText(getApplicationContext(),
									"Data Saved", Toast.LENGTH_LONG).show();
							txtinfo.setText("Saved");

						} else {
							Toast.makeText(getApplicationContext(),
									"Amount Field Can Not be Blank",
									Toast.LENGTH_LONG).show();

						}
						// A member's phone is looked up by its regno, a nonmember's by its SN.
						membernumber = COL_MEMBERID;
						// Runs only with chk checked. Expenditure sends the payment text and
						// otherwise the receipt text goes out; the group picks the phone lookup,
						// and a Non Member number is parsed as an integer first. Any other group
						// value sends nothing.
						if (chk.isChecked() == true) {

							if (radioexpenditure.isChecked() == true) {
								if (spgroup.getSelectedItem().toString()
										.equalsIgnoreCase("Member"))
									sendreciptMessage(getmembermobilenumber(membernumber));
								else if (spgroup.getSelectedItem().toString()
										.equalsIgnoreCase("Non Member"))
									sendreciptMessage(getnonmembermobilenumber(Integer
											.parseInt(membernumber)));
							} else {
								if (spgroup.getSelectedItem().toString()
										.equalsIgnoreCase("Member"))
									sendSMSMessage(getmembermobilenumber(membernumber));

								else if (spgroup.getSelectedItem().toString()
										.equalsIgnoreCase("Non Member"))
									sendSMSMessage(getnonmembermobilenumber(Integer
											.parseInt(membernumber)));
							}
						}

						// These two fields are cleared even when the amount branch refused the
						// insert.
						txtamountedit.setText(null);
						txtremark.setText(null);

					} else {
						Toast.makeText(getApplicationContext(),
								"Please Select Head", Toast.LENGTH_LONG)
								.show();
					}
				}

				else {
					Toast.makeText(getApplicationContext(),
							"Please Select Head", Toast.LENGTH_LONG).show();
				}
			}
			
			// Refreshes the title count; the cheque check's early return skips it.
			getcount();
		} catch (SQLiteException se) {

			txtinfo.setText("Not Saved");
		}
	}

	/**
	 * Deletes the leave row with that serial. Leave entries write no Bank or Cash rows, so those
	 * tables are left alone.
	 */
	public void deletedata(String idx) {
		// The serial is concatenated into the SQL. On success the title count is refreshed; on
		// SQLiteException only Not Deleted is shown, and the button handler refills the serial
		// spinner either way.
		try {
			String updatestring = "delete from " + tableName + " where SN = "
					+ idx;
			sampleDB.execSQL(updatestring);
			Toast.makeText(getApplicationContext(), "Data Deleted",
					Toast.LENGTH_LONG).show();
			txtamountedit.setText(null);
			txtremark.setText(null);
			getcount();
		} catch (SQLiteException se) {
			txtinfo.setText("Not Deleted");
		}
	}

	/**
	 * Afterwards serials start over: getlastid returns 1, so the next leave row gets serial 1
	 * again.
	 */
	public void deletedataall() {
		try {
			String updatestring = "delete from " + tableName;
			sampleDB.execSQL(updatestring);
			Toast.makeText(getApplicationContext(), " All Data Deleted",
					Toast.LENGTH_LONG).show();
			txtamountedit.setText(null);
			txtremark.setText(null);
			getcount();
			filltransactionsn();
		} catch (SQLiteException se) {
			txtinfo.setText("Not Deleted");
		}
	}

	/**
	 * Offers every leave serial in the bill spinner under a "Bill No" header. Choosing one parses
	 * it and shows that billtable entry's fee total in txtamountedit; text that does not parse
	 * leaves total at 0.0.
	 */
	public void getiddata() {
		txtamountedit.setText("");
		spbillnum = (Spinner) findViewById(R.id.spbillnum);

		String firstName;
		snarray.clear();
		snarray.add("Bill No");
		try {
			String str = "SELECT SN FROM " + tableName + " order by sn asc";
			Cursor c = sampleDB.rawQuery(str, null);
			if (c != null) {
				if (c.moveToFirst()) {
					do {
						firstName = c
								.getString(c.getColumnIndex("SN"));
						snarray.add(firstName);

					} while (c.moveToNext());
				}
			}

			ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
					android.R.layout.simple_list_item_1, snarray);
			spbillnum.setAdapter(adapter);
		}

		catch (SQLiteException se) {
			txtinfo.setText(se.getMessage());
		}
		spbillnum.setOnItemSelectedListener(new OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {
				String position = String.valueOf(spbillnum.getSelectedItem());
				txtamountedit.setText("");
				if (position != "Bill No") {
					Integer i = 0;
					try {
						i = Integer.parseInt(spbillnum.getSelectedItem()
								.toString());
						total = gettotalamountofbill(i);

						txtamountedit.setText(total.toString());
					} catch (Exception e) {
						total = 0.0;
					}
				}

			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});

	}

	/**
	 * Rebuilds the picked date as month/day/year with a one-based month, parses it with Date.parse
	 * into milliseconds and formats those as yyyy-MM-dd. Picking month index 3, day 5 of year Y
	 * briefly shows 4/5/Y and ends as Y-04-05. As a field, the listener already exists when
	 * onCreate passes it to the dialog.
	 */
	private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {

		// when dialog box is closed, below method will be called.
		public void onDateSet(DatePicker view, int selectedYear,
				int selectedMonth, int selectedDay) {
			String year1 = String.valueOf(selectedYear);
			String month1 = String.valueOf(selectedMonth + 1);
			String day1 = String.valueOf(selectedDay);
			TextView txtdob = (TextView) findViewById(R.id.txtdate);
			txtdob.setText(month1 + "/" + day1 + "/" + year1);
			String datex = txtdob.getText().toString();
			SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
			String d = f.format(Date.parse(datex));
			txtdob.setText(d);
		}
	};

	/**
	 * Loads the group choices from R.array.mem. Each selection clears the number, name, cheque,
	 * amount and remark fields and the id spinner, then rebinds the lookups for the chosen group,
	 * so switching groups discards anything typed.
	 */
	public void getgroup() {

		ArrayAdapter<CharSequence> adaptermsmem = ArrayAdapter
				.createFromResource(this, R.array.mem,
						android.R.layout.simple_spinner_item);

		adaptermsmem
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spgroup.setAdapter(adaptermsmem);

		spgroup.setOnItemSelectedListener(new OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {
				String position = String.valueOf(spgroup.getSelectedItem());
				arraydata.clear();

				spid.setAdapter(null);
				actxtregn.setText("");
				actxt.setText("");
				
				txtchno.setText("");
				txtamountedit.setText("");
				txtremark.setText("");
				// Members: the bill spinner is cut to one blank entry, spid lists member SNs, and
				// the autocompletes suggest member names and regnos.
				if (position.equalsIgnoreCase("Member"))
				{
					blankexpenditurename();
					 getidmembernum();
					txtbillno.setText("Vide Code No");
					getbillno("0");
					getmembernameasperhint();
					getmemberregnumberasperhint();
					 
				} else if (position.equalsIgnoreCase("Non Member")) {
					
					// Nonmembers: spid lists nonmember SNs, and the autocompletes suggest
					// nonmember names and SNs.
					getidnonmembernum();
					getexpenditurename();
					txtbillno.setText("Vide Expenditure");
					getnonmembernameasperhint();
					getnonmemberregnumberasperhint();
				}

			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});

	}

	/**
	 * Offers at most one bill. max(SN) returns a single row, so only the member's highest-numbered
	 * bill is considered, and it is added only when no leave row already cites it. With bills 3
	 * and 8 for the member and 8 already cited, just the header remains. The member number is
	 * concatenated into the SQL.
	 */
	public void getbillno(String membernum) {
		if (membernum != "0") {

			biiarray.clear();
			biiarray.add("Bill No");
			{
				Integer i = 0;
				String query = "SELECT max(SN) FROM billtable where MEMBERNUMBER = "
						+ membernum;
				Cursor c = sampleDB.rawQuery(query, null);
				if ((c != null) && (c.getColumnCount() > 0)) {
					if (c.moveToFirst()) {
						do {
							i = c.getInt(0);
							if (getbillnoexist(membernum, i) == false) {
								biiarray.add(String.valueOf(i));
							}
						} while (c.moveToNext());
					}
				}
				ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
						android.R.layout.simple_list_item_1, biiarray);
				spbillnum.setAdapter(adapter);
				// Choosing an offered bill puts the sum of its fee rows into txtamountedit; text
				// that does not parse as an integer, such as the header, leaves the field empty
				// and total at 0.0.
				spbillnum
						.setOnItemSelectedListener(new OnItemSelectedListener() {

							@Override
							public void onItemSelected(AdapterView<?> arg0,
									View arg1, int arg2, long arg3) {
								String position = String
										.valueOf(spbillnum.getSelectedItem());
								txtamountedit.setText("");
								if (position != "Bill No") {
									Integer i = 0;
									try {
										i = Integer.parseInt(spbillnum
												.getSelectedItem().toString());
										total = gettotalamountofbill(i);
										txtamountedit.setText(total.toString());
									} catch (Exception e) {
										total = 0.0;
									}
								}

							}

							@Override
							public void onNothingSelected(AdapterView<?> arg0) {
							}
						});

			}
		}

	}

	/**
	 * True when a leave row of this member number already cites the bill number, which keeps a bill
	 * from being offered twice.
	 */
	public boolean getbillnoexist(String namex, Integer billnumber) {
		boolean e = true;
		// The member number is bound while the bill number is concatenated; only whether a row
		// exists matters, not how many.
		Cursor c = sampleDB.rawQuery("SELECT videbillnumber FROM " + tableName
				+ " where memberregno = ? and videbillnumber = "
				+ billnumber, new String[] { String.valueOf(namex) });
		if (c.getCount() > 0) {
			e = true;
		} else {
			e = false;
		}
		return e;
	}

	/**
	 * Lists every leave serial under a "Serial" header in the bill spinner; choosing one shows
	 * that row through getdetailsaspercursor.
	 */
	public void getdataaspermember() {

		spbillnum = (Spinner) findViewById(R.id.spbillnum);

		String firstName;
		results.clear();
		results.add("Serial");
		try {
			String str = "SELECT SN FROM " + tableName + "";
			Cursor c = sampleDB.rawQuery(str, null);
			if (c != null) {
				if (c.moveToFirst()) {
					do {
						firstName = c
								.getString(c.getColumnIndex("SN"));
						results.add(firstName);

					} while (c.moveToNext());
				}
			}

			ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
					android.R.layout.simple_list_item_1, results);
			spbillnum.setAdapter(adapter);
		}

		catch (SQLiteException se) {
			txtinfo.setText(se.getMessage());
		}
		spbillnum.setOnItemSelectedListener(new OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {
				String position = String.valueOf(spbillnum.getSelectedItem());
				if (position != "Serial") {
					getdetailsaspercursor(position);
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});

	}

	/**
	 * Fills spid with the names of members whose GROUP_ equals the argument, under a "Member ID"
	 * header.
	 */
	public void getmemberid(String groupx) {

		spid = (Spinner) findViewById(R.id.spid);
		String firstName;
		arraydata.clear();
		arraydata.add("Member ID");
		try {
			String str = "SELECT Namex FROM member where GROUP_ = ?";
			Cursor c = sampleDB.rawQuery(str, new String[] { String.valueOf(groupx) });
			if (c != null) {
				if (c.moveToFirst()) {
					do {
						firstName = c.getString(c
								.getColumnIndex("Namex"));
						arraydata.add(firstName);

					} while (c.moveToNext());
				}
			}

			ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
					android.R.layout.simple_list_item_1, arraydata);
			spid.setAdapter(adapter);
		}

		catch (SQLiteException se) {
			txtinfo.setText(se.getMessage());
		}

	}

	/**
	 * Lists leave serials in ascending order under a "Serial" header and rebinds the selection
	 * listener each time; the insert and delete paths call it so the list matches the table.
	 */
	public void filltransactionsn() {
		spserial = (Spinner) findViewById(R.id.spserial);

		String firstName;
		arrayserialnumber.clear();
		arrayserialnumber.add("Serial");
		try {
			String str = "SELECT SN FROM " + tableName + " order by SN asc";
			Cursor c = sampleDB.rawQuery(str, null);
			if (c != null) {
				if (c.moveToFirst()) {
					do {
						firstName = c.getString(c
								.getColumnIndex("SN"));
						arrayserialnumber.add(firstName);

					} while (c.moveToNext());
				}
			}

			ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
					android.R.layout.simple_list_item_1, arrayserialnumber);
			spserial.setAdapter(adapter);
		}

		catch (SQLiteException se) {
			txtinfo.setText(se.getMessage());
		}
		spserial.setOnItemSelectedListener(new OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {
				String position = String.valueOf(spserial.getSelectedItem());
				if (position != "Serial") {
					gettransactiondetail(position);
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});

	}

	public void fillexpenditurename() {
	}

	/**
	 * Shows the row's ten columns in textdetail. The count check makes an unknown serial show
	 * nothing instead of reading from an empty cursor.
	 */
	public void gettransactiondetail(String idx) {

		try {
			Cursor c = sampleDB
					.rawQuery(
							"SELECT "
									+ "SN , Grp,memberregno,Namex, videbillnumber, by_ , Ch_No,  Remark_Date ,  Amount,  Remark  "
									+ " from " + tableName + " where SN = " + idx,
							null);
			 
			c.moveToFirst();
			if (c.getCount() > 0)
			 {String ph = "Serial : " + c.getString(0) + ", Group : " + c.getString(1)
					+ ", RegN : " + c.getString(2) + ", Name : "
					+ c.getString(3) + ", Vide Bill No : " + c.getString(4) + ", By : "
					+ c.getString(5) + ", Ch No : " + c.getString(6) + ", Date : "
					+ c.getString(7) + ", Amount : " + c.getString(8) + ", Remark : "
							+ c.getString(9);
			textdetail.setText(ph.toString());}
			
		} catch (SQLiteException se) {

			Toast.makeText(getApplicationContext(), se.getMessage(),
					Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Looks up the charge value for a charge type and writes it into both COL_AMOUNT and the
	 * amount field; when nothing matches, neither changes.
	 */
	public void getamountaspercharges(String idx) {

		try {
			String str = "SELECT VALUEofCHARGES  FROM charges   where TYPEOFCHARGES  = ?";
			Cursor c = sampleDB.rawQuery(str, new String[] { String.valueOf(idx) });
			c.moveToFirst();
			if (c.getCount() > 0) {
				COL_AMOUNT = c.getString(0);
				txtamountedit.setText(COL_AMOUNT);

			}

		} catch (SQLiteException se) {
			Toast.makeText(getApplicationContext(), se.getMessage(),
					Toast.LENGTH_LONG).show();

		}
	}

	/**
	 * Today's day of the month as two digits, for example 05.
	 */
	public String gettodayday() {
		Calendar caa = Calendar.getInstance();
		SimpleDateFormat df = new SimpleDateFormat("dd");
		String formattedDate = df.format(caa.getTime());
		return formattedDate;
	}

	/**
	 * Today's month as its short name in the default locale, such as Jan in English.
	 */
	public String gettodaymonth() {
		Calendar caa = Calendar.getInstance();
		SimpleDateFormat df = new SimpleDateFormat("MMM");
		String formattedDate = df.format(caa.getTime());
		return formattedDate;
	}

	/**
	 * The text quotes the member found by this phone, the amount field, the mode and the date. A
	 * null or empty phone makes SmsManager throw, which is caught and shown as SMS failed.
	 */
	protected void sendSMSMessage(String phoneNo) {
		String message = "Received with thanks from "
				+ getmemberdetailasperphone(phoneNo) + " Amount "
				+ txtamountedit.getText().toString() + " By "
				+ spby.getSelectedItem().toString() + " on "
				+ txtdate.getText().toString();
		try {
			SmsManager smsManager = SmsManager.getDefault();
			smsManager
					.sendTextMessage(phoneNo, null, message, null, null);
		} catch (Exception e) {
			Toast.makeText(getApplicationContext(), "SMS failed, Please try again.",Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Payment counterpart that quotes the nonmember found by this phone; failures are reported the
	 * same way.
	 */
	protected void sendreciptMessage(String phoneNo) {

		String message = "Amount Paid to "
				+ getnonmemberdetailasperphone(phoneNo) + " Amount "
				+ txtamountedit.getText().toString() + " By "
				+ spby.getSelectedItem().toString() + " on "
				+ txtdate.getText().toString();
		try {
			SmsManager smsManager = SmsManager.getDefault();
			smsManager
					.sendTextMessage(phoneNo, null, message, null, null);

		} catch (Exception e) {
			Toast.makeText(getApplicationContext(), "SMS failed, Please try again.",Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Fills spid with member SN values under a "Reg No" header. A selection passes that value to
	 * getdetailsofmember, which matches regno, and to getbillno, which matches billtable's member
	 * number.
	 */
	public void getidmembernum() {
		results.clear();
		spid = (Spinner) findViewById(R.id.spid);
		String firstName;
		results.clear();
		results.add("Reg No");
		try {
			String str = "SELECT SN FROM member order by sn asc";
			Cursor c = sampleDB.rawQuery(str, null);
			if (c != null) {
				if (c.moveToFirst()) {
					do {
						firstName = c.getString(c
								.getColumnIndex("SN"));
						results.add(firstName);

					} while (c.moveToNext());
				}
			}

			ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
					android.R.layout.simple_list_item_1, results);
			spid.setAdapter(adapter);
		}

		catch (SQLiteException se) {
			txtinfo.setText(se.getMessage());
		}
		spid.setOnItemSelectedListener(new OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {
				String position = String.valueOf(spid.getSelectedItem());
				if (position != "Reg No") {

					getdetailsofmember(position);
					getbillno(position);
				}

			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});

	}

	/**
	 * Suggests distinct member names once one character is typed. Picking a name fills the number
	 * field with that member's regno and shows the member's details.
	 */
	public void getmembernameasperhint() {
		String firstName;
		arraybillnumber.clear();
		try {
			String str = "SELECT distinct(Namex) FROM member order by Namex asc";

			Cursor c = sampleDB.rawQuery(str, null);
			if (c != null) {
				if (c.moveToFirst()) {
					do {
						firstName = c.getString(c
								.getColumnIndex("Namex"));
						arraybillnumber.add(firstName);

					} while (c.moveToNext());
				}
			}
			ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
					android.R.layout.simple_list_item_1, arraybillnumber);

			actxt = (AutoCompleteTextView) findViewById(R.id.actxt);
			actxt.setThreshold(1);
			actxt.setAdapter(adapter);

			actxt.setTextColor(Color.RED);
		} catch (SQLiteException se) {
			txtinfo.setText(se.getMessage());
		}
		
		// Read once when the hint is bound and captured by the click listener. The group listener
		// rebinds the hints on each change, so the captured value matches the current group.
		final String groupx = spgroup.getSelectedItem().toString();
		actxt.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,
					int position, long id) {
				actxtregn.setText("");
				txtchno.setText("");
				txtamountedit.setText("");
				txtremark.setText("");
				if (actxt.getText().toString() != "") {

					if (groupx .equalsIgnoreCase("Member")) 
						{txtinfo.setText(getsnaspernamemember( actxt.getText().toString()));
						actxtregn.setText(getsnaspernamemember( actxt.getText().toString()));
						 
						getdetailsofmember(actxtregn.getText().toString());
						getdetailsofmember(actxtregn.getText().toString());}
					else if (groupx .equalsIgnoreCase("Non Member")) 
					{txtinfo.setText(getsnaspernamenonmember( actxt.getText().toString()));
					actxtregn.setText(getsnaspernamenonmember( actxt.getText().toString()));
					 
					getdetailsofnonmemberaspername(actxtregn.getText().toString());
					}
				}
			}
		});
		

	}
	/**
	 * Suggests distinct member regnos; picking one fills in the name and shows the details. The
	 * local list keeps these suggestions apart from the field of the same name.
	 */
	public void getmemberregnumberasperhint() {
		String firstName;
		ArrayList<String> arraybillnumber = new ArrayList<String>();
		arraybillnumber.clear();
		try {
			String str = "SELECT distinct(regno) FROM member order by regno asc";

			Cursor c = sampleDB.rawQuery(str, null);
			if (c != null) {
				if (c.moveToFirst()) {
					do {
						firstName = c.getString(c
								.getColumnIndex("regno"));
						arraybillnumber.add(firstName);

					} while (c.moveToNext());
				}
			}
			ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
					android.R.layout.simple_list_item_1, arraybillnumber);

			actxtregn = (AutoCompleteTextView) findViewById(R.id.actxtregn);
			actxtregn.setThreshold(1);
			actxtregn.setAdapter(adapter);
			actxtregn.setTextColor(Color.RED);
		} catch (SQLiteException se) {
			txtinfo.setText(se.getMessage());
		}
		
		final String groupx = spgroup.getSelectedItem().toString();
		actxtregn.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,
					int position, long id) {
				actxt.setText("");
				
				txtchno.setText("");
				txtamountedit.setText("");
				txtremark.setText("");
				if (actxtregn.getText().toString() != "") {

					if (groupx .equalsIgnoreCase("Member")) 
					{
						actxt.setText(getnameaspersnmember( actxtregn.getText().toString()));
						getdetailsofmember(actxtregn.getText().toString());
					}
					else if (groupx .equalsIgnoreCase("Non Member")) 
					{actxt.setText(getnameaspersnnonmember( actxtregn.getText().toString()));
					
					getdetailsofnonmember(actxtregn.getText().toString());
					getexpenditurename();
					txtbillno.setText("Vide Expenditure");
					}
				}
			}
		});
		 

		
	 
	}
 
	/**
	 * Suggests nonmember SNs; picking one fills in the name for that SN and shows the nonmember
	 * details.
	 */
	public void getnonmemberregnumberasperhint() {
		String firstName;
		ArrayList<String> arraybillnumber = new ArrayList<String>();
		arraybillnumber.clear();
		try {
			String str = "SELECT distinct(SN) FROM nonmember order by SN asc";

			Cursor c = sampleDB.rawQuery(str, null);
			if (c != null) {
				if (c.moveToFirst()) {
					do {
						firstName = c.getString(c
								.getColumnIndex("SN"));
						arraybillnumber.add(firstName);

					} while (c.moveToNext());
				}
			}
			ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
					android.R.layout.simple_list_item_1, arraybillnumber);

			actxtregn = (AutoCompleteTextView) findViewById(R.id.actxtregn);
			actxtregn.setThreshold(1);
			actxtregn.setAdapter(adapter);
			actxtregn.setTextColor(Color.RED);
		} catch (SQLiteException se) {
			txtinfo.setText(se.getMessage());
		}
		
		final String groupx = spgroup.getSelectedItem().toString();
		actxtregn.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,
					int position, long id) {
				if (actxtregn.getText().toString() != "") {

					if (groupx .equalsIgnoreCase("Member")) 
					{actxt.setText(getnameaspersnmember( actxtregn.getText().toString()));
					getdetailsofmember(actxtregn.getText().toString());
					}
					else if (groupx .equalsIgnoreCase("Non Member")) 
					{actxt.setText(getnameaspersnnonmember( actxtregn.getText().toString()));
					
					getdetailsofnonmember(actxtregn.getText().toString());
					getexpenditurename();
					}
				}
			}
		});
	}
	
	
	/**
	 * Suggests distinct nonmember names; picking one fills the number with the nonmember's SN and
	 * shows the details found by name.
	 */
	public void getnonmembernameasperhint() {
		String firstName;
		arraybillnumber.clear();
		try {
			String str = "SELECT distinct(Namex) FROM nonmember order by Namex asc";

			Cursor c = sampleDB.rawQuery(str, null);
			if (c != null) {
				if (c.moveToFirst()) {
					do {
						firstName = c.getString(c
								.getColumnIndex("Namex"));
						arraybillnumber.add(firstName);

					} while (c.moveToNext());
				}
			}
			ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
					android.R.layout.simple_list_item_1, arraybillnumber);

			actxt = (AutoCompleteTextView) findViewById(R.id.actxt);
			actxt.setThreshold(1);
			actxt.setAdapter(adapter);

			actxt.setTextColor(Color.RED);
		} catch (SQLiteException se) {
			txtinfo.setText(se.getMessage());
		}
		
		final String groupx = spgroup.getSelectedItem().toString();
		actxt.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,
					int position, long id) {
			if (actxt.getText().toString() != "") {

					if (groupx .equalsIgnoreCase("Member")) 
						{txtinfo.setText(getsnaspernamemember( actxt.getText().toString()));
						getdetailsofmember(actxt.getText().toString());
						getbillno(getsnaspernamemember( actxt.getText().toString()));
						
						}
					else if (groupx .equalsIgnoreCase("Non Member")) 
					{
						actxtregn.setText(getsnaspernamenonmember( actxt.getText().toString()));
						getdetailsofnonmemberaspername(actxt.getText().toString());
						getexpenditurename();
					} 
				}
			}
		});
		 

		
	 
	}
	
	
	/**
	 * Lists billtable serials under a "Bill No" header and clears the name field. Selecting any
	 * other entry closes sampleDB, after which queries here fail until onCreate or getdatalist
	 * opens it again.
	 */
	public void getbillsn() {
		arraybillnumber.clear();
		String firstName;
		actxt.setText("");
		spbillnum = (Spinner) findViewById(R.id.spbillnum);

		String str = "";
		arraybillnumber.clear();
		arraybillnumber.add("Bill No");
		try {
			str = "SELECT distinct(SN) FROM billtable order by sn asc";

			Cursor c = sampleDB.rawQuery(str, null);
			if (c != null) {
				if (c.moveToFirst()) {
					do {
						firstName = c.getString(c
								.getColumnIndex("SN"));
						arraybillnumber.add(firstName);

					} while (c.moveToNext());
				}
			}
			ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
					android.R.layout.simple_list_item_1, arraybillnumber);
			spbillnum.setAdapter(adapter);

		} catch (SQLiteException se) {
			txtinfo.setText(se.getMessage());
		}
		spbillnum.setOnItemSelectedListener(new OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {
				String position = String.valueOf(spbillnum.getSelectedItem());
				if (position != "Bill No") {
					sampleDB.close();
					
				}

			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});

	}

	/**
	 * Fills the id spinner with nonmember SNs. Selection uses the nonmember detail lookup and the
	 * bill offer.
	 */
	public void getidnonmembernum() {
		results.clear();
		spid = (Spinner) findViewById(R.id.spid);
		String firstName;
		results.clear();
		results.add("Reg No");
		try {
			String str = "SELECT SN FROM nonmember order by sn asc";
			Cursor c = sampleDB.rawQuery(str, null);
			if (c != null) {
				if (c.moveToFirst()) {
					do {
						firstName = c.getString(c
								.getColumnIndex("SN"));
						results.add(firstName);

					} while (c.moveToNext());
				}
			}

			ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
					android.R.layout.simple_list_item_1, results);
			spid.setAdapter(adapter);
		}

		catch (SQLiteException se) {
			txtinfo.setText(se.getMessage());
		}
		spid.setOnItemSelectedListener(new OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {
				String position = String.valueOf(spid.getSelectedItem());
				if (position != "Reg No") {
					getdetailsofnonmember(position);
					getbillno(position);
				}

			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});

	}

	public void getexpenditurename() {
	}
	
	/**
	 * Leaves the bill spinner with one empty entry, which adddata stores as vide bill number "0".
	 */
	public void blankexpenditurename() {
		arrayexpenditure.clear();
		try {
			String firstName="";
				arrayexpenditure.add(firstName);

	 

			ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
					android.R.layout.simple_list_item_1, arrayexpenditure);
			spbillnum.setAdapter(adapter);
		}

		catch (SQLiteException intlSQLExp) {

		}
	}
	/**
	 * Adds up FEEAMOUNT over the billtable rows with this SN: rows of 100 and 50 give 150.0. With
	 * no rows the sum is NULL, which reads as 0.0.
	 */
	public Double gettotalamountofbill(Integer billnum) {
		Double total = 0.0;
		String query = "SELECT sum(FEEAMOUNT)FROM billtable where SN = "
				+ billnum;
		Cursor c = sampleDB.rawQuery(query, null);
		if (c != null) {
			c.moveToFirst();
			total = c.getDouble(0);
		}
		return total;

	}

	/**
	 * Reads the phone of the member with this regno, or null when no row matches.
	 */
	public String getmembermobilenumber(String membernumber) {
		String s = null;
		String query = "SELECT  PHONE FROM member where regno = ?";
		Cursor c = sampleDB.rawQuery(query, new String[] { membernumber });
		if (c != null && c.moveToFirst()) {
			s = c.getString(0);
		}
		return s;

	}

	/**
	 * Nonmember phone by SN, concatenated into the SQL; null when no row matches.
	 */
	public String getnonmembermobilenumber(Integer membernumber) {
		String s = null;
		String query = "SELECT  PHONE FROM nonmember where SN = "
				+ membernumber;
		Cursor c = sampleDB.rawQuery(query, null);
		if (c != null && c.moveToFirst()) {
			s = c.getString(0);
		}
		return s;

	}

	/**
	 * Writes a bank row from the form and the statics. COL_AMOUNT is not read from the form here
	 * but keeps what the last save left; with the expenditure radio checked it is only re-parsed,
	 * so "5" becomes "5.0" with no sign change. COL_TXID goes in the ninth place, and COL_REM1
	 * holds whatever adddata last stored.
	 */
	public void adddatainbank() {
		try {
			String name = spid.getSelectedItem().toString();
			if (name != null) {
				Calendar c = Calendar.getInstance();
				SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
				String formattedDate = df.format(c.getTime());
				if (txtdate.getText().toString() != "")
					COL_REMARKDATE = txtdate.getText().toString();
				else {COL_REMARKDATE = formattedDate;}
				// Serial for the bank table, taken before validation.
				SN=getlastidbank();
				COL_GROUP = spgroup.getSelectedItem().toString();
				COL_MEMBERID = actxtregn.getText().toString(); 
				COL_MEMBERID = actxtregn.getText().toString();
				COL_BY = spby.getSelectedItem().toString();
				COL_CHNO = txtchno.getText().toString();
				if (COL_CHNO.equalsIgnoreCase("")) 	COL_CHNO = "-";
				if (COL_CHNO.equalsIgnoreCase(null)) COL_CHNO = "-";
				// Both the "Bill No" header and a blank entry are stored as "0" here.
				COL_VIDEBILLNUMBER = spbillnum.getSelectedItem().toString();
				if (COL_VIDEBILLNUMBER.equalsIgnoreCase("Bill No"))
					COL_VIDEBILLNUMBER = "0";
				if (txtamountedit.getText().toString() == "")
					txtamountedit.setText("0"	);
				COL_REMARK = txtremark.getText().toString().toUpperCase();

				if (radioexpenditure.isChecked()) {
					COL_AMOUNT = Double.valueOf(
							Double.parseDouble(COL_AMOUNT))
							.toString();
				}

				if  (COL_GROUP.equalsIgnoreCase(null)) COL_GROUP="-";
				if  (COL_MEMBERID.equalsIgnoreCase(null)) COL_MEMBERID="0";
				if  (COL_VIDEBILLNUMBER.equalsIgnoreCase(null)) COL_VIDEBILLNUMBER="0";
				if  (COL_BY.equalsIgnoreCase(null)) COL_BY="-";
				if  (COL_CHNO.equalsIgnoreCase(null)) COL_CHNO="-";
				if  (COL_AMOUNT.equalsIgnoreCase(null)) COL_AMOUNT="0";
				if  (COL_REMARK.equalsIgnoreCase(null)) COL_REMARK="-";

				
				
				
				if  (COL_GROUP.equalsIgnoreCase("")) COL_GROUP="-";
				if  (COL_MEMBERID.equalsIgnoreCase("")) COL_MEMBERID="0";
				if  (COL_VIDEBILLNUMBER.equalsIgnoreCase("")) COL_VIDEBILLNUMBER="0";
				if  (COL_BY.equalsIgnoreCase("")) COL_BY="-";
				if  (COL_CHNO.equalsIgnoreCase("")) COL_CHNO="-";
				if  (COL_AMOUNT.equalsIgnoreCase("")) COL_AMOUNT="0";
				if  (COL_REMARK.equalsIgnoreCase("")) COL_REMARK="-";
				
				 
				// Twelve values in bank column order: serial, group, number, bill, mode, cheque,
				// date, amount, linked leave serial, remark and the two remaining fields.
				String insertstring = "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?";

				if (!COL_GROUP.equals("Group")) {
					
					if (!COL_MEMBERID.equals("Head")) {

						if (!COL_AMOUNT.equals("")) {
							sampleDB.execSQL("INSERT INTO bank" + " Values ("
									+ insertstring + ");",
									new Object[] { String.valueOf(SN), COL_GROUP,
											COL_MEMBERID, COL_VIDEBILLNUMBER, COL_BY,
											COL_CHNO, COL_REMARKDATE, COL_AMOUNT,
											COL_TXID, COL_REMARK, COL_REM1, COL_REM2 });
							Toast.makeText(getApplicationContext(),
									"Data Saved", Toast.LENGTH_LONG).show();
							txtinfo.setText("Saved");

						} else {
							Toast.makeText(getApplicationContext(),
									"Amount Field Can Not be Blank",
									Toast.LENGTH_LONG).show();

						}
						
						// This message and the field clearing follow even when the amount branch
						// refused the insert.
						Toast.makeText(getApplicationContext(),
								"Data Saved in Bank Record", Toast.LENGTH_LONG)
								.show();
						txtinfo.setText("Saved");
						txtamountedit.setText(null);
						txtremark.setText(null);
						
					} else {
						Toast.makeText(getApplicationContext(),
								"Please Select Head", Toast.LENGTH_LONG)
								.show();
					}
				}

				else {
					Toast.makeText(getApplicationContext(),
							"Please Select Head", Toast.LENGTH_LONG).show();
				}
			}
		} catch (SQLiteException se) {

			txtinfo.setText("Not Saved");
		}
	}

	/**
	 * Cash counterpart of adddatainbank with the same value order; its serial is taken after the
	 * blanks are normalised, and it shows only the Data Saved message.
	 */
	public void adddataincash() {
		try {
			String name = spid.getSelectedItem().toString();
			if (name != null) {
				Calendar c = Calendar.getInstance();
				SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
				String formattedDate = df.format(c.getTime());
				if (txtdate.getText().toString() != "")
					COL_REMARKDATE = txtdate.getText().toString();
				else
					COL_REMARKDATE = formattedDate;

				COL_GROUP = spgroup.getSelectedItem().toString();
				COL_MEMBERID = actxtregn.getText().toString(); 
				COL_BY = spby.getSelectedItem().toString();
				COL_CHNO = txtchno.getText().toString();
				if (COL_CHNO.equalsIgnoreCase("")) 	COL_CHNO = "-";
				if (COL_CHNO.equalsIgnoreCase(null)) COL_CHNO = "-";
				COL_VIDEBILLNUMBER = spbillnum.getSelectedItem().toString();
				if (COL_VIDEBILLNUMBER.equalsIgnoreCase("Bill No"))
					COL_VIDEBILLNUMBER = "0";
				if (txtamountedit.getText().toString() == "")
					txtamountedit.setText("0"	);
				COL_REMARK = txtremark.getText().toString().toUpperCase();

				if (radioexpenditure.isChecked()) {
					COL_AMOUNT = Double.valueOf(
							Double.parseDouble(COL_AMOUNT))
							.toString();
				}

				SN=getlastidcash();
				if  (COL_GROUP.equalsIgnoreCase(null)) COL_GROUP="-";
				if  (COL_MEMBERID.equalsIgnoreCase(null)) COL_MEMBERID="0";
				if  (COL_VIDEBILLNUMBER.equalsIgnoreCase(null)) COL_VIDEBILLNUMBER="0";
				if  (COL_BY.equalsIgnoreCase(null)) COL_BY="-";
				if  (COL_CHNO.equalsIgnoreCase(null)) COL_CHNO="-";
				if  (COL_AMOUNT.equalsIgnoreCase(null)) COL_AMOUNT="0";
				if  (COL_REMARK.equalsIgnoreCase(null)) COL_REMARK="-";

				
				
				
				if  (COL_GROUP.equalsIgnoreCase("")) COL_GROUP="-";
				if  (COL_MEMBERID.equalsIgnoreCase("")) COL_MEMBERID="0";
				if  (COL_VIDEBILLNUMBER.equalsIgnoreCase("")) COL_VIDEBILLNUMBER="0";
				if  (COL_BY.equalsIgnoreCase("")) COL_BY="-";
				if  (COL_CHNO.equalsIgnoreCase("")) COL_CHNO="-";
				if  (COL_AMOUNT.equalsIgnoreCase("")) COL_AMOUNT="0";
				if  (COL_REMARK.equalsIgnoreCase("")) COL_REMARK="-";
				
				
				
				String insertstring = "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?";

				if (!COL_GROUP.equals("Group")) {
					
					if (!COL_MEMBERID.equals("Head")) {

						if (!COL_AMOUNT.equals("")) {
							sampleDB.execSQL("INSERT INTO cash" + " Values ("
									+ insertstring + ");",
									new Object[] { String.valueOf(SN), COL_GROUP,
											COL_MEMBERID, COL_VIDEBILLNUMBER, COL_BY,
											COL_CHNO, COL_REMARKDATE, COL_AMOUNT,
											COL_TXID, COL_REMARK, COL_REM1, COL_REM2 });
							Toast.makeText(getApplicationContext(),
									"Data Saved", Toast.LENGTH_LONG).show();
							txtinfo.setText("Saved");

						} else {
							Toast.makeText(getApplicationContext(),
									"Amount Field Can Not be Blank",
									Toast.LENGTH_LONG).show();

						}
						
						txtamountedit.setText(null);
						txtremark.setText(null);
						
					} else {
						Toast.makeText(getApplicationContext(),
								"Please Select Head", Toast.LENGTH_LONG)
								.show();
					}
				}

				else {
					Toast.makeText(getApplicationContext(),
							"Please Select Head", Toast.LENGTH_LONG).show();
				}
			}
		} catch (SQLiteException se) {

			txtinfo.setText("Not Saved");
		}
	}

	/**
	 * Reopens sampleDB, counts onecol in the expenditure table to size both arrays and set the
	 * title, then reads onecol and twocol from leavetable ordered by twocol, one cursor row per
	 * index. Column names are concatenated into the SQL, so callers must pass real column names;
	 * the adapter receives the second column first.
	 */
	public void getdatalist(String onecol, String twocol) {
		Integer cnt = 0;
		ListView lst;
		lst = (ListView) findViewById(R.id.lst);
		sampleDB = openOrCreateDatabase(dbName, SQLiteDatabase.OPEN_READWRITE,
				null);
		String query = "SELECT count( " + onecol
				+ " ) FROM expenditure";
		Cursor c = sampleDB.rawQuery(query, null);
		if (c != null) {
			c.moveToFirst();
			cnt = c.getInt(0);
			setTitle(  "Total  " + cnt.toString());
		}
		String firstcolumn[] = new String[cnt];
		String secondcolumn[] = new String[cnt];

		try {
			String str = "SELECT " + onecol + "," + twocol + "  FROM "
					+ tableName + " order by " + twocol + "  asc";
			c = sampleDB.rawQuery(str, null);
			if (c != null) {
				if (c.moveToFirst()) {
					for (Integer i = 0; i < cnt; i++) {
						firstcolumn[i] = c.getString(c
								.getColumnIndex(onecol));
						secondcolumn[i] = c.getString(c
								.getColumnIndex(twocol));
						c.moveToNext();
					}

				}
			}
			CustomListAdaptertwo adapterlistchk = new CustomListAdaptertwo(
					this, secondcolumn, firstcolumn);
			lst.setAdapter(adapterlistchk);
			lst.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				public void onItemClick(AdapterView<?> arg0, View arg1,
						int arg2, long arg3) {
				}
			});
		} catch (SQLiteException se) {
			txtinfo.setText(se.getMessage());
		}

	}

	public void fillexpenditure() {
	}

}
