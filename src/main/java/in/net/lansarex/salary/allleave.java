/*
 * Lists the rows of leavetable from the shared database and opens a detail screen for a tapped
 * row. onCreate calls getiddata, which first counts the rows to size a set of parallel arrays,
 * then reads the rows in query order into those arrays by index, and hands the SN, Remark and
 * Amount arrays to the list adapter. The click handler reads the same arrays by list position, so
 * array index and list position must stay aligned. getcount repeats only the counting step.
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

public class allleave extends Activity {
	private static final String tableName = "leavetable";
	public static  String SN = "0";
	public static  String COL_GROUP = "Grp"; 
	public static String COL_MEMBERID = "Name";
	public static String COL_VIDEBILLNUMBER = "0";
	
	public static String COL_BY = "by_";
	public static String COL_CHNO = "Ch_No";
	public static String COL_REMARKDATE = "Remark_Date";
	public static String COL_AMOUNT = "Amount";
	public static String COL_REMARK = "Remark";
	String COL_LOGPERSON, COL_uidx;
	CustomListAdapterthree adapterlist;
	Integer cnt, g;
	Dialog dialog;

	ListView lvList;

	SimpleCursorAdapter mAdapter;

	Cursor mCursor;

	ProgressBar progressBar1;
	private final String dbName = zcommon.commondatabase;
	SQLiteDatabase sampleDB = null;

	/**
	 * Placeholder arrays of length 4; getiddata replaces them with arrays sized to the row count.
	 */
	String[] SNx = new String[4];
	String[] Grp = new String[4];
	String[] Namex = new String[4];
	String[] Vide = new String[4];
	String[] by_ = new String[4];
	String[] Ch_No = new String[4];
	String[] Remark_Date = new String[4];
	String[] Amount = new String[4];
	String[] Remark = new String[4];

	Bitmap[] img = new Bitmap[4];

	TextView txtinfo,  txtwelcome;
	String stringloginStatus = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.allleave);
		txtinfo = (TextView) findViewById(R.id.txtinfo);
		getiddata();
		Button btnclose = (Button) findViewById(R.id.btnclose);

		btnclose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Closing the activity returns to the previous screen.
				finish();

			}
		});
	}

	/**
	 * Decodes Base64 text to raw bytes, then to a Bitmap; BitmapFactory gives null when the bytes
	 * are not an image.
	 */
	public Bitmap convertintobitmap(String bytex) throws IOException {
		byte[] imageAsByte = Base64.decode(bytex.getBytes(), Base64.DEFAULT);
		Bitmap bm = BitmapFactory.decodeByteArray(imageAsByte, 0,
				imageAsByte.length);
		return bm;
	}

	public void getiddata() {
		String query;
		
		
		try {

			sampleDB = openOrCreateDatabase(dbName, SQLiteDatabase.OPEN_READWRITE, null);
			query = "SELECT count(SN) FROM leavetable";
			Cursor c = sampleDB.rawQuery(query, null);

			if (c != null) {
				c.moveToFirst();
				cnt = c.getInt(0);
				// The title carries the count, so 12 rows show "Total Data   12".
				setTitle("Total Data   " + cnt.toString());

			}
			// Sizing each array to the count lets the loop below fill indices 0 to cnt-1, one per
			// row.
			SNx = new String[cnt];
			Grp = new String[cnt];
			Namex = new String[cnt];
			by_ = new String[cnt];
			Vide =new String[cnt];
			Ch_No=new String[cnt];
			Remark_Date = new String[cnt];
			Amount = new String[cnt];
			Remark =  new String[cnt];
			
			img = new Bitmap[cnt];

		} catch (SQLiteException se) {
			// If opening or counting fails, the method returns before the list is built, so the
			// screen shows no rows.
			return;
		}

		try {

			// Rows sort by SN ascending, then Remark_Date descending, then Namex ascending, and
			// the list shows them in that order.
			Cursor c = sampleDB.rawQuery("SELECT SN , Grp,Namex, videbillnumber, by_ , Ch_No,  Remark_Date ,  Amount,  REMARK FROM leavetable order by SN asc ,Remark_Date desc ,  Namex asc", null);

			if (c != null) {

				if (c.moveToFirst()) {
					// Each pass copies the current row into index i, and moveToNext at the end of
					// the pass advances to the next row.
					for (Integer i = 0; i < cnt; i++) {

						SNx[i] = c.getString(c.getColumnIndex("SN"));

						Grp[i] = c.getString(c.getColumnIndex("Grp"));

						Namex[i] = c.getString(c.getColumnIndex("Namex"));
						
						Remark_Date[i] = c.getString(c
								.getColumnIndex("Remark_Date"));
						by_[i] = c
								.getString(c.getColumnIndex("by_"));
						Ch_No[i] = c.getString(c
								.getColumnIndex("Ch_No"));
						Amount[i] = c.getString(c.getColumnIndex("Amount"));
						Remark[i] = c.getString(c.getColumnIndex("REMARK"));
						c.moveToNext();

					}
				}
			}
			// Only the SN, Remark and Amount arrays reach the adapter, so the list rows show just
			// those fields.
			adapterlist = new CustomListAdapterthree(this,SNx,Remark,Amount);

			lvList = (ListView) findViewById(R.id.lvList);
			lvList.setAdapter(adapterlist);
			lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent,
						final View view, int position, long id) {

					// The tapped row's fields go into extras keyed by column name, and the intent
					// passes them to leavedetail.
					Bundle b = new Bundle();

					b.putString("SN", SNx[position]);
					b.putString("Grp", Grp[position]);
					b.putString("Namex", Namex[position]);
					b.putString("by_", by_[position]);
					b.putString("Ch_No",Ch_No[position]);
				
					b.putString("Remark_Date", Remark_Date[position]);
					b.putString("Amount", Amount[position]);
					b.putString("Remark", Remark[position]);
					
					Intent intObj = new Intent(allleave.this, leavedetail.class);
					intObj.putExtras(b);
					startActivity(intObj);

				}

			});

		} catch (SQLiteException se) {
			// Errors from the row query appear in txtinfo instead of closing the screen.
			txtinfo.setText(se.getMessage());
		}

	}
	/**
	 * Updates cnt and the title from a fresh count but leaves the arrays and the list as they are.
	 */
	public void getcount(){
		String query;
		sampleDB = openOrCreateDatabase(dbName, SQLiteDatabase.OPEN_READWRITE, null);
		query = "SELECT count(SN) FROM leavetable";
		Cursor c = sampleDB.rawQuery(query, null);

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

}
