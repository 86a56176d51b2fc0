/*
 * Lists every row of transactiontable from the shared SQLite database and opens transactiondetail
 * for the row that is tapped. getiddata first counts the rows, puts the count in the title and
 * sizes a set of parallel arrays to it. It then reads the rows ordered by SN, then Remark_Date
 * descending, then Namex, so index g in every array refers to the same transaction. The adapter
 * shows the serial, remark and amount arrays, and the click handler copies the tapped position's
 * fields into a Bundle. Both a list tap and the back button start another screen and then finish
 * this one.
 */
package in.net.lansarex.salary;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import java.io.IOException;

public class alltransaction extends Activity {

	private static final String tableName = "transactiontable";
	private final String dbName = zcommon.commondatabase;
	SQLiteDatabase sampleDB = null;

	/**
	 * Public static column names passed to getColumnIndex in the read loop; COL_GROUP, COL_BY,
	 * COL_CHNO, COL_REMARKDATE and COL_AMOUNT must match the names in the SELECT list.
	 */
	public static String SN = "0";
	public static String COL_GROUP = "Grp";
	public static String COL_MEMBERID = "Name";
	public static String COL_VIDEBILLNUMBER = "0";
	public static String COL_BY = "by_";
	public static String COL_CHNO = "Ch_No";
	public static String COL_REMARKDATE = "Remark_Date";
	public static String COL_AMOUNT = "Amount";
	public static String COL_REMARK = "Remark";

	String COL_LOGPERSON;
	String COL_uidx;
	Bitmap[] img = new Bitmap[4];
	/**
	 * Row count from SELECT count(SN), which sizes the arrays and bounds the read loop; it stays
	 * null until the count has run.
	 */
	Integer cnt;
	TextView txtwelcome, txtinfo;

	ListView lvList;
	ProgressBar progressBar1;
	SimpleCursorAdapter mAdapter;
	Cursor mCursor;
	CustomListAdapterthree adapterlist;
	String[] SNx = new String[4];
	String[] Grp = new String[4];
	String[] Namex = new String[4];
	String[] Vide = new String[4];
	String[] by_ = new String[4];
	String[] Ch_No = new String[4];
	String[] Remark_Date = new String[4];
	String[] Amount = new String[4];
	String[] Remark = new String[4];

	Integer g;
	String stringloginStatus = null;

	Dialog dialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.alltransaction);
		txtinfo = (TextView) findViewById(R.id.txtinfo);
		getiddata();

		// The close button only finishes this activity, unlike back, which opens the entry screen.
		Button btnclose = (Button) findViewById(R.id.btnclose);
		btnclose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	public Bitmap convertintobitmap(String stringimage) throws IOException {
		byte[] data = Base64.decode(stringimage.getBytes(), Base64.DEFAULT);
		Bitmap bmp = BitmapFactory.decodeByteArray(data, 0, data.length);
		return bmp;
	}

	/**
	 * Runs in two stages with separate error handling: a failure while counting returns at once,
	 * before any adapter is set, and a failure in the row query is shown in txtinfo.
	 */
	public void getiddata() {
		Cursor c;
		try {
			sampleDB = openOrCreateDatabase(dbName,
					MODE_PRIVATE, null);

			String sql = "SELECT count(SN) FROM " + tableName;

			c = sampleDB.rawQuery(sql, null);

			if (c != null) {
				c.moveToFirst();
				cnt = c.getInt(0);
				setTitle("Total Data   " + cnt.toString());
			}

			SNx = new String[cnt];
			Grp = new String[cnt];
			Namex = new String[cnt];
			by_ = new String[cnt];
			Vide = new String[cnt];
			Ch_No = new String[cnt];
			Remark_Date = new String[cnt];
			Amount = new String[cnt];
			Remark = new String[cnt];

			img = new Bitmap[cnt];

		} catch (SQLiteException e) {
			return;
		}

		try {
			c = sampleDB
					.rawQuery(
							"SELECT SN , Grp,Namex, videbillnumber, by_ , Ch_No,  Remark_Date ,  Amount,  REMARK FROM "
									+ tableName
									+ " order by SN asc ,Remark_Date desc ,  Namex asc",
							null);
			if (c != null) {
				if (c.moveToFirst()) {
					// Each pass copies the cursor's current row into index g and then advances;
					// for an empty table moveToFirst returns false, so the arrays stay empty and
					// the list is blank.
					for (int g = 0; g < cnt; g++) {
						SNx[g] = c.getString(c.getColumnIndex("SN"));
						Grp[g] = c.getString(c.getColumnIndex(COL_GROUP));
						Namex[g] = c.getString(c.getColumnIndex("Namex"));
						Remark_Date[g] = c.getString(c
								.getColumnIndex(COL_REMARKDATE));
						by_[g] = c.getString(c.getColumnIndex(COL_BY));
						Ch_No[g] = c.getString(c.getColumnIndex(COL_CHNO));
						// The stored amount is read as a double and formatted to two decimals using
						// the default locale, for example "1500" becomes "1500.00". SQLite reads
						// NULL and text that is not a number as 0.
						Double d = c.getDouble(c.getColumnIndex(COL_AMOUNT));
						String amt = String.format("%.2f", d);
						Amount[g] = amt;
						Remark[g] = c.getString(c.getColumnIndex("REMARK"));
						c.moveToNext();
					}
				}
			}
			// Each list row shows only SN, remark and amount; the other arrays are kept for the
			// click handler.
			adapterlist = new CustomListAdapterthree(this, SNx, Remark, Amount);
			lvList = (ListView) findViewById(R.id.lvList);
			lvList.setAdapter(adapterlist);
			lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					Bundle b = new Bundle();
					// The Bundle keys reuse the column names, and Amount is passed as the
					// formatted two-decimal string rather than the number.
					b.putString("SN", SNx[position]);
					b.putString("Grp", Grp[position]);
					b.putString("Namex", Namex[position]);
					b.putString("by_", by_[position]);
					b.putString("Ch_No", Ch_No[position]);
					b.putString("Remark_Date", Remark_Date[position]);
					b.putString("Amount", Amount[position]);
					b.putString("Remark", Remark[position]);

					Intent intObj = new Intent(alltransaction.this,
							transactiondetail.class);
					intObj.putExtras(b);

					startActivity(intObj);
					// Finishing here removes the list, so going back from the detail screen does
					// not return to it.
					finish();
				}
			});
		} catch (SQLiteException e) {

			txtinfo.setText(e.getMessage());
		}

	}

	// SELECT count(SN) FROM transactiontable
	public void getcount() {

		// Recomputes cnt and the title without touching the arrays or the list.
		sampleDB = openOrCreateDatabase(dbName,
				MODE_PRIVATE, null);
		String sql = "SELECT count(SN) FROM " + tableName;

		Cursor c = sampleDB.rawQuery(sql, null);

		if (c != null) {
			c.moveToFirst();
			cnt = c.getInt(0);
			setTitle("Total Data   " + cnt.toString());
		}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public void onBackPressed() {
		// Back opens entrytransaction as a new screen and closes this one, instead of the default
		// behaviour of returning to the previous activity.
		Intent intObj = new Intent(this, entrytransaction.class);
		startActivity(intObj);
		finish();
	}

}
