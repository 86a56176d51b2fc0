/*
 * Shows every row of the member table from the shared SQLite database as a list, and opens
 * memberdetail for the row that is tapped. On creation, getiddata first counts the rows. It uses
 * that count for the title and to size a set of parallel field arrays, then reads the rows in SN
 * order into those arrays. The same index in every array therefore belongs to one member. The
 * adapter shows only the serial, name and phone arrays, while the click handler uses the tapped
 * position to copy all of that member's fields into a Bundle.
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
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Base64;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import java.io.IOException;

public class allmember extends Activity {

	/**
	 * Table name that is joined directly into the text of both the count query and the row query.
	 */
	static String tableName = "member";
	String dbName = zcommon.commondatabase;
	SQLiteDatabase sampleDB = null;

	String COL_uidx;

	String COL_LOGPERSON;
	Bitmap[] img = new Bitmap[4];
	/**
	 * Row count from SELECT count(SN), which counts only rows whose SN is not NULL; it sizes every
	 * array and bounds the read loop, and it stays null until the count query has run.
	 */
	Integer cnt;
	TextView txtwelcome, txtinfo;

	ListView lvList;
	ProgressBar progressBar1;
	SimpleCursorAdapter mAdapter;
	Cursor mCursor;
	CustomListAdapter adapterlist;
	CustomListAdapterthree adapterlistthree;
	/**
	 * Parallel arrays indexed by list position; getiddata replaces the starting length of 4 once
	 * the row count is known.
	 */
	String[] SN = new String[4];
	String[] NAME = new String[4];
	String[] WING = new String[4];
	String[] FLATNUMBER = new String[4];
	String[] ADDRESS = new String[4];
	String[] EMAIL = new String[4];
	String[] PHONE = new String[4];
	String[] REMARK = new String[4];
	
	String[] regno = new String[4];

	Integer g;
	String stringloginStatus = null;

	Dialog dialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.allmember);
		txtinfo = (TextView) findViewById(R.id.txtinfo);
		getiddata();
	}

	/**
	 * Base64 text is decoded to raw bytes and handed to BitmapFactory, which returns null when the
	 * bytes are not an image format it can read.
	 */
	public Bitmap convertintobitmap(String stringimage) throws IOException {
		byte[] data = Base64.decode(stringimage.getBytes(), Base64.DEFAULT);
		Bitmap bmp = BitmapFactory.decodeByteArray(data, 0, data.length);
		return bmp;
	}

	/**
	 * Builds a CustomListAdapter from the serial, wing, flat number, address and image arrays,
	 * each sized to cnt, and attaches it to the list with a click handler that does nothing.
	 */
	public void getalldata() {
		img = new Bitmap[cnt];
		SN = new String[cnt];
		WING = new String[cnt];
		FLATNUMBER = new String[cnt];
		ADDRESS = new String[cnt];

		Integer index = null;
		SN[index] = "-";
		WING[index] = "-";
		FLATNUMBER[index] = "-";
		ADDRESS[index] = "-";

		try {
			adapterlist = new CustomListAdapter(allmember.this, SN,
					WING, FLATNUMBER, ADDRESS, img);
			lvList = (ListView) findViewById(R.id.lvList);
			lvList.setAdapter(adapterlist);
			lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
				}
			});
		} catch (Exception ex) {

		}
	}

	/**
	 * Runs two queries in order: the count fixes cnt and the array lengths, and then the ordered
	 * select fills the arrays row by row.
	 */
	public void getiddata() {
		try {
			sampleDB = openOrCreateDatabase(dbName, MODE_PRIVATE, null);

			String sql = "SELECT count(SN) FROM " + tableName;

			Cursor c = sampleDB.rawQuery(sql, null);

			if (c != null) {
				// An aggregate count returns exactly one row, so column 0 of the first row holds
				// the count; for an empty table cnt is 0, every array has length 0, and the list
				// shows nothing.
				c.moveToFirst();
				cnt = c.getInt(0);
				setTitle("Total Data   " + cnt.toString());
			}

			SN = new String[cnt];
			NAME = new String[cnt];
			WING = new String[cnt];
			FLATNUMBER = new String[cnt];
			ADDRESS = new String[cnt];
			img = new Bitmap[cnt];
	
			EMAIL = new String[cnt];
			PHONE = new String[cnt];
			REMARK = new String[cnt];
			
			regno = new String[cnt];
				
			try {
				// Rows come back sorted by SN, then Namex, and index g follows the cursor, so the
				// list shows them in that order.
				c = sampleDB
						.rawQuery(
								"SELECT SN,  Namex,wing, acco,  ADDRESS,EMAIL, PHONE,REMARK,DOB,doj,dol,nomname,nomadd  ,nomrel,regno  FROM "
										+ tableName
										+ " order by SN asc , Namex asc ",
								null);
				if (c != null) {
					if (c.moveToFirst()) {
						for (int g = 0; g < cnt; g++) {
							// An SQLiteException on one row is swallowed here, which leaves that
							// row's remaining entries null; moveToNext still runs after the catch,
							// so later rows keep their own indices.
							try {

								SN[g] = c.getString(c.getColumnIndex("SN"));
								NAME[g] = c.getString(c.getColumnIndex("Namex"));
								WING[g] = c.getString(c.getColumnIndex("wing"));
								FLATNUMBER[g] = c.getString(c.getColumnIndex("acco"));
								ADDRESS[g] = c.getString(c.getColumnIndex("ADDRESS"));
								EMAIL[g] = c.getString(c.getColumnIndex("EMAIL"));
								PHONE[g] = c.getString(c.getColumnIndex("PHONE"));
								REMARK[g] = c.getString(c.getColumnIndex("REMARK"));
								
								// A NULL regno is stored as "-", so the detail screen always
								// receives a non-null value under that key; the other fields can
								// stay null.
								if (c.getString(c.getColumnIndex("regno")) != null) {
									regno[g] = c.getString(c.getColumnIndex("regno"));
								} else {
									regno[g] = "-";
								}

							} catch (SQLiteException e) {

							}
							c.moveToNext();
						}

					}
				}

				// Each list row shows only SN, NAME and PHONE; the other arrays are kept so the
				// click handler can use them.
				adapterlistthree = new CustomListAdapterthree(allmember.this,
						SN, NAME, PHONE);
				lvList = (ListView) findViewById(R.id.lvList);
				lvList.setAdapter(adapterlistthree);
				lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						Bundle b = new Bundle();

						try {
							// The key names are the contract with the receiving screen; note that
							// the phone goes under "PHONES" while its array is called PHONE.
							b.putString("SN", SN[position]);
							b.putString("NAME", NAME[position]);
							b.putString("WING", WING[position]);
							b.putString("FLATNUMBER", FLATNUMBER[position]);
							b.putString("ADDRESS", ADDRESS[position]);

							b.putString("EMAIL", EMAIL[position]);
							b.putString("PHONES", PHONE[position]);
							b.putString("REMARK", REMARK[position]);
		
							b.putString("regno", regno[position]);
							
						} catch (SQLiteException e) {

						}

						Intent intObj = new Intent(allmember.this,
								memberdetail.class);
						intObj.putExtras(b);

						startActivity(intObj);
					}
				});
			} catch (SQLiteException e) {

				// An error in the row query is shown in txtinfo, while an error raised during the
				// count stage falls to the outer catch and is dropped without a message.
				txtinfo.setText(e.getMessage());
			}
		} catch (SQLiteException e) {

		}
	}

	 /**
	  * Repeats only the count step of getiddata: it reopens the database and sets cnt and the
	  * title, but does not resize the arrays or rebuild the list.
	  */
	 public void getcount() {

		sampleDB = openOrCreateDatabase(dbName, MODE_PRIVATE, null);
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




	/**
	 * Sends a plain-text share intent through the system chooser, with a fixed subject and a body
	 * of "-".
	 */
	private void sharetext() {
		String Application_Name = "Member Data Backup";
		String Application_Link = "-";
		Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");
		sharingIntent.putExtra(Intent.EXTRA_SUBJECT, Application_Name);
		sharingIntent.putExtra(Intent.EXTRA_TEXT, Application_Link);
		startActivity(Intent.createChooser(sharingIntent, Application_Name));

	}

	/**
	 * Background task whose doInBackground does no work; onPostExecute runs on the UI thread,
	 * where it hides the progress bar, shows a loading dialog, clears txtinfo and calls
	 * getalldata.
	 */
	private class getdata extends AsyncTask<String, Void, Void> {


		@Override
		protected Void doInBackground(String... params) {


			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			progressBar1 = (ProgressBar) findViewById(R.id.progressBar1);
			TextView info = (TextView) findViewById(R.id.txtinfo);
			progressBar1.setVisibility(View.INVISIBLE);

			dialog = new Dialog(allmember.this);
			dialog.setContentView(R.layout.dialog);
			dialog.setTitle("Loading ......");
			dialog.show();
			info.setText("");
			getalldata();
		}
	}
}
