/*
 * Shows an admin login screen whose button opens the entryallowed screen only when the spinner
 * choice, the typed text and the device id all equal fixed values, and gives no feedback when they
 * don't. The same text field also feeds adddata, which inserts an upper-cased society name into
 * the society table of the common database, and getsocietyname, which lists those names in the
 * spsoc spinner. createtable issues CREATE TABLE IF NOT EXISTS for the working schema, putting the
 * society table in the common database and every other table in dbName. Two AsyncTasks call
 * webservice with the device id captured at login and pass their results back through fields and
 * zcommon. sampleDB is shared and reassigned by createtable and getlastid, so the database it
 * points to depends on which of them ran last.
 */
package in.net.lansarex.salary;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.AsyncTask;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Toast;

import java.util.ArrayList;

public class adminlogin extends Activity {
	/**
	 * Holds the boolean returned by webservice.checkipexist in AsyncCallWScheckuser, which
	 * onPostExecute may then set to true.
	 */
	boolean rolex;
	/**
	 * Handle to the database named by zcommon.commondatabasenamex; it is assigned only in
	 * createtable, because getsocietyname opens its own local handle under the same name.
	 */
	SQLiteDatabase commondatabasex = null;
	ProgressBar progressBar1;
	String ipx;
	/**
	 * Shared handle that each block of createtable reassigns to dbName and getlastid reassigns to
	 * the common database; adddata writes through whichever database it last pointed to.
	 */
	SQLiteDatabase sampleDB = null;
	String returnstringfromwebsite;
	 Spinner spsoc;
	/**
	 * Takes zcommon.commondatabase when the activity object is built, and createtable reads that
	 * static again, so createtable picks up any change made to it in between.
	 */
	String dbName=zcommon.commondatabase;
	boolean errored;
	boolean loginStatus;
	/**
	 * Reused list that backs the spsoc adapter; getsocietyname clears it before refilling it, so
	 * repeated calls don't duplicate names.
	 */
	ArrayList<String> results = new ArrayList<String>();
	/**
	 * The login handler reads this field as the password, and adddata reads the same field as the
	 * society name to store.
	 */
	EditText txtsocietyname;
	/**
	 * Inflates the layout, fills spms from the R.array.admin resource and wires the login button.
	 * createtable, getsocietyname and the two tasks are not started from here.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.adminlogin);
		 txtsocietyname=(EditText) findViewById(R.id.txtsocietyname);
		 spsoc=(Spinner) findViewById(R.id.spsoc);
		
		
		final Spinner spms=(Spinner) findViewById(R.id.spms);
		
         // createFromResource yields CharSequence items, which is why the click handler turns the
         // selection into text with String.valueOf.
         ArrayAdapter<CharSequence> adapterms = ArrayAdapter.createFromResource(this,R.array.admin, android.R.layout.simple_spinner_item);
         adapterms.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
         spms.setAdapter(adapterms);
         Button login=(Button) findViewById(R.id.loginx);
         
         login.setOnClickListener(new View.OnClickListener() {
			
			// Each click re-reads the spinner, the text field and the device id. All three checks
			// must pass before the next screen starts, and nothing is shown or reset when any one
			// of them fails.
			@Override
			public void onClick(View v) {
				String uidx=String.valueOf(spms.getSelectedItem());
				String pwdx=txtsocietyname.getText().toString();
				TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
				 // getDeviceId may return null, and String.valueOf then gives the text "null",
				 // which never equals the fixed id, so the checks fall through. This is the only
				 // place ipx is assigned, so the web tasks see a device id only after a click has
				 // run.
				 ipx = String.valueOf(telephonyManager.getDeviceId());
				 // only the registered device with the admin credentials may enter
				 if(ipx.equalsIgnoreCase("000000000000000"))  
				if(uidx.equalsIgnoreCase("ExampleUser")&&pwdx.equals("PASSWORD_PLACEHOLDER")) 
				{
					 Intent intObj = new Intent(adminlogin.this,entryallowed.class);
		               startActivity(intObj);	
				}
			}
		});
	}
	/**
	 * Creates each table the app uses if it is missing, with one statement per try block, so a
	 * failing table shows its message as a long toast and the remaining statements still run. IF
	 * NOT EXISTS leaves an existing table untouched, so a column added to a statement here reaches
	 * only databases where that table did not exist yet. Older databases keep their old layout.
	 */
	private void createtable() {
		 dbName=zcommon.commondatabase;
		String tableName;
		Integer dbMode = MODE_PRIVATE;
		
		tableName = "flatdetail";
		 // INTEGER PRIMARY KEY makes SN an alias of SQLite's rowid, so an insert that leaves SN
		 // null gets the next free number. Tables below that declare a plain SN INTEGER get no
		 // automatic numbering and no uniqueness.
		 String STRING_CREATE = "CREATE TABLE IF NOT EXISTS "
				+ tableName
				
				+ " (SN INTEGER PRIMARY KEY " 
				+ " , " +  " WING TEXT "
				+ " , " +  " FLATNUMBER TEXT " 
				+ " , " +  " SBAREA TEXT " 
				+ " , " +  " BAREA TEXT " 
				+ " , " +  " CAREA TEXT " 
				+ " , " +  " BEDROOM TEXT " 
						+ " , " +  " BATHROOM TEXT "
						+ " , " + " SINKINGFUND TEXT "
						+ " , " + " REMARK TEXT )";
		
		
		try {
			// Each block reopens dbName and reassigns sampleDB, so every block can run on its own.
			sampleDB = openOrCreateDatabase(dbName, dbMode, null);
			sampleDB.execSQL(STRING_CREATE);}
		catch (SQLiteException e) {
			Toast.makeText(getApplicationContext(), e.getMessage(),
							Toast.LENGTH_LONG).show();
		}
		
		 tableName = "member";
			 // member, tenent, visitor, complaint and vehicle share this exact column list, so
			 // code that reads one of them by column name works on the others. Type names such as
			 // DATETIME and Double only set SQLite column affinity (NUMERIC and REAL) and do not
			 // reject values of other kinds.
			 STRING_CREATE = "CREATE TABLE IF NOT EXISTS "
					+ tableName
					+ " (SN INTEGER PRIMARY KEY " 
					
					
					+ " , " +  " Namex TEXT " 
					+ " , " +  " wing TEXT " 
					+ " , " +  " acco TEXT "
					+ " , " +  " ADDRESS TEXT " 
					+ " , " +  " EMAIL TEXT " 
					+ " , " +  " PHONE TEXT " 
					+ " , " + " REMARK TEXT "
					+ " , " + " DOB DATETIME "
					+ " , " +  " DAY_ TEXT " 
					+ " , " +  " MONTH_ TEXT " 
					+ " , " + " GROUP_ TEXT "
					+ " , " +  " doj DATETIME " 
					+ " , " + " dol TEXT "
					+ " , " +  " nomname TEXT  "
					+ " , " +  " nomadd TEXT  "
					+ " , " +  " nomrel TEXT  "
					+ " , "+  " regno TEXT  )";
					
			
			
			try {
				sampleDB = openOrCreateDatabase(dbName, dbMode, null);
				sampleDB.execSQL(STRING_CREATE);
				
			} catch (SQLiteException e) {
				Toast.makeText(getApplicationContext(), e.getMessage(),
						Toast.LENGTH_LONG).show();
			}
			
			 tableName = "tenent";
			 STRING_CREATE = "CREATE TABLE IF NOT EXISTS "
					+ tableName
					+ " (SN INTEGER PRIMARY KEY " 
					
					
					+ " , " +  " Namex TEXT " 
					+ " , " +  " wing TEXT " 
					+ " , " +  " acco TEXT "
					+ " , " +  " ADDRESS TEXT " 
					+ " , " +  " EMAIL TEXT " 
					+ " , " +  " PHONE TEXT " 
					+ " , " + " REMARK TEXT "
					+ " , " + " DOB DATETIME "
					+ " , " +  " DAY_ TEXT " 
					+ " , " +  " MONTH_ TEXT " 
					+ " , " + " GROUP_ TEXT "
					+ " , " +  " doj DATETIME " 
					+ " , " + " dol TEXT "
					+ " , " +  " nomname TEXT  "
					+ " , " +  " nomadd TEXT  "
					+ " , " +  " nomrel TEXT  "
					+ " , "+  " regno TEXT  )";
					
			
			
			try {
				sampleDB = openOrCreateDatabase(dbName, dbMode, null);
				sampleDB.execSQL(STRING_CREATE);
				
			} catch (SQLiteException e) {
				Toast.makeText(getApplicationContext(), e.getMessage(),
						Toast.LENGTH_LONG).show();
			}
			
			tableName = "visitor";
			 STRING_CREATE = "CREATE TABLE IF NOT EXISTS "
					+ tableName
					+ " (SN INTEGER PRIMARY KEY " 
					
					
					+ " , " +  " Namex TEXT " 
					+ " , " +  " wing TEXT " 
					+ " , " +  " acco TEXT "
					+ " , " +  " ADDRESS TEXT " 
					+ " , " +  " EMAIL TEXT " 
					+ " , " +  " PHONE TEXT " 
					+ " , " + " REMARK TEXT "
					+ " , " + " DOB DATETIME "
					+ " , " +  " DAY_ TEXT " 
					+ " , " +  " MONTH_ TEXT " 
					+ " , " + " GROUP_ TEXT "
					+ " , " +  " doj DATETIME " 
					+ " , " + " dol TEXT "
					+ " , " +  " nomname TEXT  "
					+ " , " +  " nomadd TEXT  "
					+ " , " +  " nomrel TEXT  "
					+ " , "+  " regno TEXT  )";
					
			
			
			try {
				sampleDB = openOrCreateDatabase(dbName, dbMode, null);
				sampleDB.execSQL(STRING_CREATE);
				
			} catch (SQLiteException e) {
				Toast.makeText(getApplicationContext(), e.getMessage(),
						Toast.LENGTH_LONG).show();
			}
			
tableName = "complaint";
 STRING_CREATE = "CREATE TABLE IF NOT EXISTS "
		+ tableName
		+ " (SN INTEGER PRIMARY KEY " 
		
		+ " , " +  " Namex TEXT " 
		+ " , " +  " wing TEXT " 
		+ " , " +  " acco TEXT "
		+ " , " +  " ADDRESS TEXT " 
		+ " , " +  " EMAIL TEXT " 
		+ " , " +  " PHONE TEXT " 
		+ " , " + " REMARK TEXT "
		+ " , " + " DOB DATETIME "
		+ " , " +  " DAY_ TEXT " 
		+ " , " +  " MONTH_ TEXT " 
		+ " , " + " GROUP_ TEXT "
		+ " , " +  " doj DATETIME " 
		+ " , " + " dol TEXT "
		+ " , " +  " nomname TEXT  "
		+ " , " +  " nomadd TEXT  "
		+ " , " +  " nomrel TEXT  "
		+ " , "+  " regno TEXT  )";
		

try {
 sampleDB = openOrCreateDatabase(dbName, dbMode, null);
 sampleDB.execSQL(STRING_CREATE);
 
			} catch (SQLiteException e) {
			Toast.makeText(getApplicationContext(), e.getMessage(),
				Toast.LENGTH_LONG).show();
		}
			
			tableName = "document";
			 // Same layout as member, except the second column is named Name instead of Namex, so
			 // a query written for member's Namex fails on this table.
			 STRING_CREATE = "CREATE TABLE IF NOT EXISTS "
					+ tableName
					+ " (SN INTEGER PRIMARY KEY " 
					
					
					+ " , " +  " Name TEXT " 
					+ " , " +  " wing TEXT " 
					+ " , " +  " acco TEXT "
					+ " , " +  " ADDRESS TEXT " 
					+ " , " +  " EMAIL TEXT " 
					+ " , " +  " PHONE TEXT " 
					+ " , " + " REMARK TEXT "
					+ " , " + " DOB DATETIME "
					+ " , " +  " DAY_ TEXT " 
					+ " , " +  " MONTH_ TEXT " 
					+ " , " + " GROUP_ TEXT "
					+ " , " +  " doj DATETIME " 
					+ " , " + " dol TEXT "
					+ " , " +  " nomname TEXT  "
					+ " , " +  " nomadd TEXT  "
					+ " , " +  " nomrel TEXT  "
					+ " , "+  " regno TEXT  )";
					
			
			
			try {
				sampleDB = openOrCreateDatabase(dbName, dbMode, null);
				sampleDB.execSQL(STRING_CREATE);
				
			} catch (SQLiteException e) {
				Toast.makeText(getApplicationContext(), e.getMessage(),
						Toast.LENGTH_LONG).show();
			}
			
			tableName = "vehicle";
			 STRING_CREATE = "CREATE TABLE IF NOT EXISTS "
					+ tableName
					+ " (SN INTEGER PRIMARY KEY " 
					
					
					+ " , " +  " Namex TEXT " 
					+ " , " +  " wing TEXT " 
					+ " , " +  " acco TEXT "
					+ " , " +  " ADDRESS TEXT " 
					+ " , " +  " EMAIL TEXT " 
					+ " , " +  " PHONE TEXT " 
					+ " , " + " REMARK TEXT "
					+ " , " + " DOB DATETIME "
					+ " , " +  " DAY_ TEXT " 
					+ " , " +  " MONTH_ TEXT " 
					+ " , " + " GROUP_ TEXT "
					+ " , " +  " doj DATETIME " 
					+ " , " + " dol TEXT "
					+ " , " +  " nomname TEXT  "
					+ " , " +  " nomadd TEXT  "
					+ " , " +  " nomrel TEXT  "
					+ " , "+  " regno TEXT  )";
					
			
			
			try {
				sampleDB = openOrCreateDatabase(dbName, dbMode, null);
				sampleDB.execSQL(STRING_CREATE);
				
			} catch (SQLiteException e) {
				Toast.makeText(getApplicationContext(), e.getMessage(),
						Toast.LENGTH_LONG).show();
			}
			// docfile and agenda share one layout built from local column-name constants. They are
			// keyed by _id rather than SN, and unlike member they declare DAY_ and MONTH_ as
			// INTEGER.
			tableName = "docfile";
			final String COL_NAME = "Name";
			final String COL_ADDRESS = "ADDRESS";
			final String COL_EMAIL = "EMAIL";
			final String COL_PHONE = "PHONE";
			 final String COL_OCC = "OCCASION";
			final String COL_OCCDATE = "OCC_Date";
			 final String COL_DAY = "DAY_";
				final String COL_MONTH = "MONTH_";
				 final String COL_GROUP = "GROUP_";
			
			
			 STRING_CREATE = "CREATE TABLE IF NOT EXISTS "+ tableName + " (_id INTEGER PRIMARY KEY , " + COL_NAME
					+ " TEXT, " + COL_ADDRESS + " TEXT, " +

					COL_EMAIL + " TEXT, " + COL_PHONE + " TEXT, "
							+ COL_OCC
							+ " TEXT, "

							+ COL_OCCDATE + " DATE, " + COL_DAY + " INTEGER, "
							+ COL_MONTH
							+ " INTEGER, " + COL_GROUP
					+ " TEXT)";
					
			
			try {
				sampleDB = openOrCreateDatabase(dbName, dbMode, null);
				
				sampleDB.execSQL(STRING_CREATE);
				
			} catch (SQLiteException e) {
				Toast.makeText(getApplicationContext(), e.getMessage(),
						Toast.LENGTH_LONG).show();
			}
			tableName = "agenda";
			 final String COL_NAMEx = "Name";
				final String COL_ADDRESSx = "ADDRESS";
				 final String COL_EMAILx = "EMAIL";
			 final String COL_PHONEx = "PHONE";
				 final String COL_OCCx = "OCCASION";
				final String COL_OCCDATEx = "OCC_Date";
				 final String COL_DAYx = "DAY_";
					final String COL_MONTHx = "MONTH_";
					 final String COL_GROUPx = "GROUP_";
				
				
				 STRING_CREATE = "CREATE TABLE IF NOT EXISTS "+ tableName + " (_id INTEGER PRIMARY KEY , " + COL_NAMEx
						+ " TEXT, " + COL_ADDRESSx + " TEXT, " +

						COL_EMAILx + " TEXT, " + COL_PHONEx + " TEXT, "
								+ COL_OCCx
								+ " TEXT, "

								+ COL_OCCDATEx + " DATE, " + COL_DAYx + " INTEGER, "
								+ COL_MONTHx
								+ " INTEGER, " + COL_GROUPx
						+ " TEXT)";
						
				
				try {
					sampleDB = openOrCreateDatabase(dbName, dbMode, null);
					
					sampleDB.execSQL(STRING_CREATE);
					
					
				} catch (SQLiteException e) {
					Toast.makeText(getApplicationContext(), e.getMessage(),
							Toast.LENGTH_LONG).show();
				}
				
				 // memberreport declares SN without PRIMARY KEY, so nothing stops two rows from
				 // sharing an SN; any uniqueness must come from the code that inserts rows.
				 tableName = "memberreport";
				 STRING_CREATE = "CREATE TABLE IF NOT EXISTS "
						+ tableName
						+ " (SN INTEGER " 
						
						
						+ " , " +  " grp TEXT " 
						+ " , " +  " regnumber TEXT " 
						+ " , " +  " Namex TEXT "
						+ " , " +  " wing TEXT " 
						+ " , " +  " acco TEXT " 
						+ " , " +  " Vide TEXT " 
						+ " , " + " Datex DATETIME "
						+ " , " +  " Amount Double " 
						+ " , " + " Remark TEXT )";
						
				
				
				try {
					sampleDB = openOrCreateDatabase(dbName, dbMode, null);
					sampleDB.execSQL(STRING_CREATE);
					
				} catch (SQLiteException e) {
					Toast.makeText(getApplicationContext(), e.getMessage(),
							Toast.LENGTH_LONG).show();
				}
				 // charges makes TYPEOFCHARGES the primary key, so a second row with the same
				 // charge name fails with a constraint error, which is an SQLiteException
				 // subclass, instead of adding a duplicate. SN here is a plain column.
				 STRING_CREATE = "CREATE TABLE IF NOT EXISTS "+ "charges"
							+	" (SN INTEGER "
							+", " + " TYPEOFCHARGES TEXT  PRIMARY KEY"
							+", " + " VALUEofCHARGES DOUBLE"
							+", " + " REM1 TEXT "
							+", " + " REM2 INTEGER )";
						
						
						
						try {
							sampleDB = openOrCreateDatabase(dbName, dbMode, null);
							sampleDB.execSQL(STRING_CREATE);
						} catch (SQLiteException e) {
							Toast.makeText(getApplicationContext(), e.getMessage(),
									Toast.LENGTH_LONG).show();
							} 	
						
						
						
						// Same columns as charges. adddata stores the society name in
						// TYPEOFCHARGES and again in REM1, so the primary key makes each name
						// unique.
						STRING_CREATE = "CREATE TABLE IF NOT EXISTS "+ "society" //society table is kept in commondatabasenamex
								+	" (SN INTEGER "
								+", " + " TYPEOFCHARGES TEXT  PRIMARY KEY"
								+", " + " VALUEofCHARGES DOUBLE"
								+", " + " REM1 TEXT "
								+", " + " REM2 INTEGER )";
							
							try {
								// The handle is kept in commondatabasex, apart from sampleDB, and
								// the blocks that follow reopen dbName themselves, so they still
								// write to the working database.
								commondatabasex=openOrCreateDatabase(zcommon.commondatabasenamex,dbMode, null); 
								commondatabasex.execSQL(STRING_CREATE);
							} catch (SQLiteException e) {
								Toast.makeText(getApplicationContext(), e.getMessage(),
										Toast.LENGTH_LONG).show();
								} 
				    // GEN has five integer columns and no key, so nothing in the schema limits it
				    // to a single row.
				    STRING_CREATE = "CREATE TABLE IF NOT EXISTS "+ "GEN"
							+	" (LATEFEE INTEGER "
							+", " + " A1 INTEGER"
							+", " + " A2 INTEGER"
							+", " + " A3 INTEGER "
							+", " + " A4 INTEGER )";
						
						
						
						try {
							sampleDB = openOrCreateDatabase(dbName, dbMode, null);
							sampleDB.execSQL(STRING_CREATE);
						} catch (SQLiteException e) {
							Toast.makeText(getApplicationContext(), e.getMessage(),
									Toast.LENGTH_LONG).show();
							} 
						STRING_CREATE = "CREATE TABLE IF NOT EXISTS "+ "GRPtable"
								+	" (sn INTEGER "
								+", " + " grpname TEXT )";
							
							
							
							try {
								sampleDB = openOrCreateDatabase(dbName, dbMode, null);
								sampleDB.execSQL(STRING_CREATE);
							} catch (SQLiteException e) {
								Toast.makeText(getApplicationContext(), e.getMessage(),
										Toast.LENGTH_LONG).show();
								} 
							 // LEDGERACCOUNT has no primary key. SN, VCHNUMBER and the member
							 // fields are plain columns, so the schema allows the same voucher
							 // number on several rows.
							 tableName = "LEDGERACCOUNT";
							 STRING_CREATE = "CREATE TABLE IF NOT EXISTS "
									+ tableName
									+ " (SN INTEGER " 
									
									
									+ " , " +  " MEMBERNUMBER TEXT " 
									
									+ " , " + " DATEX DATETIME "
									+ " , " +  " PARTICULARS TEXT " 
									
									+ " , " +  " VCHTYPE TEXT " 
									+ " , " +  " VCHNUMBER Double " 
									
									
									+ " , " +  " DEBIT Double " 
									+ " , " + " CREDIT Double "
									
									+ " , " +  " Yearx Double " 
									+ " , " +  " Monthx TEXTDouble " 
								
									
									+ " , " +  " MEMBERNAME TEXT " 
									+ " , " +  " MEMBERWING TEXT " 
									+ " , " +  " MEMBERFLAT TEXT " 
									+ " , " + " CHEQUENUM TEXT )";
									
									
									
									try {
										sampleDB = openOrCreateDatabase(dbName, dbMode, null);
										sampleDB.execSQL(STRING_CREATE);
										
									} catch (SQLiteException e) {
										Toast.makeText(getApplicationContext(), e.getMessage(),
												Toast.LENGTH_LONG).show();
									}
									
									// penalty, like asigncharges further down, keeps SN, charge
									// and value columns with no key, unlike charges and
									// expenditure, so repeated charge names are accepted.
									STRING_CREATE = "CREATE TABLE IF NOT EXISTS "+ "penalty"
											+	" (SN INTEGER "
											+", " + " TYPEOFCHARGES TEXT "
											+", " + " VALUEofCHARGES DOUBLE )";
										
										
										
										try {
											sampleDB = openOrCreateDatabase(dbName, dbMode, null);
											sampleDB.execSQL(STRING_CREATE);
										} catch (SQLiteException e) {
											Toast.makeText(getApplicationContext(), e.getMessage(),
													Toast.LENGTH_LONG).show();
											} 

// CHARGES is the primary key, so inserting an existing charge name raises a constraint error
// rather than adding a second row.
STRING_CREATE = "CREATE TABLE IF NOT EXISTS "+ "expenditure"
						+	" (SN INTEGER "
						+", " + " CHARGES TEXT  PRIMARY KEY"
						+", " + " VALUEofCHARGES DOUBLE )";
					
					
					try {
						sampleDB = openOrCreateDatabase(dbName, dbMode, null);
						sampleDB.execSQL(STRING_CREATE);
					} catch (SQLiteException e) {
						Toast.makeText(getApplicationContext(), e.getMessage(),
								Toast.LENGTH_LONG).show();
						} 
					// nonmember repeats the member columns without regno and declares doj as TEXT
					// instead of DATETIME.
					tableName = "nonmember";
					 STRING_CREATE = "CREATE TABLE IF NOT EXISTS "
							+ tableName
							+ " (SN INTEGER PRIMARY KEY " 
							
							
							+ " , " +  " Namex TEXT " 
							+ " , " +  " wing TEXT " 
							+ " , " +  " acco TEXT "
							+ " , " +  " ADDRESS TEXT " 
							+ " , " +  " EMAIL TEXT " 
							+ " , " +  " PHONE TEXT " 
							+ " , " + " REMARK TEXT "
							+ " , " + " DOB DATETIME "
							+ " , " +  " DAY_ TEXT " 
							+ " , " +  " MONTH_ TEXT " 
							+ " , " + " GROUP_ TEXT "
							+ " , " +  " doj TEXT " 
							+ " , " + " dol TEXT "
							+ " , " +  " nomname TEXT  "
							+ " , " +  " nomadd TEXT  "
							+ " , " +  " nomrel TEXT  )";
							
					
					
					try {
						sampleDB = openOrCreateDatabase(dbName, dbMode, null);
						sampleDB.execSQL(STRING_CREATE);
						
					} catch (SQLiteException e) {
						Toast.makeText(getApplicationContext(), e.getMessage(),
								Toast.LENGTH_LONG).show();
					}
		
		// PERMANENTITEM holds purchase and cheque details plus spare STRREM, INTREM and DATEREM
		// columns, with SN as the rowid alias.
		tableName = "PERMANENTITEM";
		 STRING_CREATE = "CREATE TABLE IF NOT EXISTS "
				+ tableName
				
				+ " (SN INTEGER PRIMARY KEY " 
						
				+ " , " +  " DATEOFENTRY DATETIME " 
				+ " , " +  " ITEMNAME TEXT " 
				+ " , " + " ITEMPURCHASEFROM TEXT "
				+ " , " + " DATEOFPURCHASE DATETIME "
				+ " , " +  " AMOUNT DOUBLE " 
				
				+ " , " +  " AMOUNTINWORD TEXT " 
				+ " , " +  " CHEQUEORCASH TEXT " 
				+ " , " + " CHEQUENUMBER TEXT "
				
				+ " , " +  " CHEQUEDATE TEXT " 
				+ " , " +  " CHEQUEFAVOUR TEXT " 
				+ " , " +  " CHEQUEBANKNAME TEXT " 
				+ " , " + " CHEQUEBANKBRANCH TEXT "
				
				+ " , " +  " CHEQUERECEIVEDFROM TEXT " 
				+ " , " +  " CHEQUEACCOUNTNUMBER TEXT  " 
				+ " , " + " REMARK TEXT "
				
				+ " , " + " STRREM1 TEXT "
				+ " , " + " STRREM2 TEXT "
				+ " , " + " STRREM3 TEXT "
				+ " , " + " STRREM4 TEXT "
				+ " , " +  " INTREM1 DOUBLE " 
				+ " , " +  " INTREM2 DOUBLE " 
				+ " , " +  " INTREM3 DOUBLE " 
				+ " , " +  " INTREM4 DOUBLE " 
				+ " , " +  " DATEREM1 DATETIME " 
				+ " , " +  " DATEREM2 DATETIME  )";
		
		
		try {
			sampleDB = openOrCreateDatabase(dbName, dbMode, null);
			sampleDB.execSQL(STRING_CREATE);
		} catch (SQLiteException e) {
			Toast.makeText(getApplicationContext(), e.getMessage(),
					Toast.LENGTH_LONG).show();
		}
		// Reports has no key or id column, only eleven DOUBLE totals, so each insert adds another
		// row of totals.
		tableName = "Reports";
		 STRING_CREATE = "CREATE TABLE IF NOT EXISTS "
				+ tableName
				
				+ " (corpusfund DOUBLE " 
						
				+ " , " +  " normalfund DOUBLE " 
				+ " , " +  " tobereceivedfrommember DOUBLE " 
				+ " , " + " receivedbank DOUBLE "
				+ " , " + " receivedcash DOUBLE "
				+ " , " +  " expenditurebank DOUBLE " 
				
				+ " , " +  " expenditurecash DOUBLE " 
				+ " , " +  " ex1 DOUBLE " 
				+ " , " + " ex2 DOUBLE "
				
				+ " , " +  " ex3 DOUBLE " 
				+ " , " +  " ex4 DOUBLE "
				+  " )";
				
		
		
		try {
			sampleDB = openOrCreateDatabase(dbName, dbMode, null);
			sampleDB.execSQL(STRING_CREATE);
		} catch (SQLiteException e) {
			Toast.makeText(getApplicationContext(), e.getMessage(),
					Toast.LENGTH_LONG).show();
		}
		
// SHAREX keeps SN as the rowid alias. The declared types of the other columns only set affinity,
// so they do not limit what can be stored.
tableName = "SHAREX";
 STRING_CREATE = "CREATE TABLE IF NOT EXISTS "
		+ tableName
		
		+ " (SN INTEGER PRIMARY KEY " 
				
		+ " , " +  " CERTIFICATEN DATETIME " 
		+ " , " +  " NOFSHARE TEXT " 
		+ " , " + " SHAREN TEXT "
		+ " , " + " VALUEOFSHARE DATETIME "
		+ " , " +  " REGOFTRANSFEROR DOUBLE " 
		
		+ " , " +  " REGOFTRANSFEREE TEXT " 
		+ " , " +  " TRANSFERN TEXT " 
		+ " , " + " DATEOFTRANSFER TEXT "
		
		+ " , " +  " REMARK TEXT " 
		+ " , " +  " STRREM1 TEXT  " 
		+ " , " + " STRREM2 TEXT "
		
		+ " , " + " STRREM3 TEXT "
		+ " , " + " STRREM4 TEXT "
		+ " , " +  " INTREM1 DOUBLE " 
		+ " , " +  " INTREM2 DOUBLE " 
		+ " , " +  " INTREM3 DOUBLE " 
		+ " , " +  " INTREM4 DOUBLE " 
		+ " , " +  " DATEREM1 DATETIME " 
		+ " , " +  " DATEREM2 DATETIME  )";

try {
	sampleDB = openOrCreateDatabase(dbName, dbMode, null);
	sampleDB.execSQL(STRING_CREATE);
} catch (SQLiteException e) {
	Toast.makeText(getApplicationContext(), e.getMessage(),
			Toast.LENGTH_LONG).show();
}
// emp repeats member's columns, except that doj is declared TEXT.
tableName = "emp";
 STRING_CREATE = "CREATE TABLE IF NOT EXISTS "
		+ tableName
	
		+ " (SN INTEGER PRIMARY KEY " 
						
		+ " , " +  " Namex TEXT " 
		+ " , " +  " wing TEXT " 
		+ " , " +  " acco TEXT "
	
		+ " , " +  " ADDRESS TEXT " 
		+ " , " +  " EMAIL TEXT " 
		+ " , " +  " PHONE TEXT " 
	
		+ " , " + " REMARK TEXT "
		+ " , " + " DOB DATETIME "
		+ " , " +  " DAY_ TEXT " 
		+ " , " +  " MONTH_ TEXT " 
		+ " , " + " GROUP_ TEXT "
		
		
		+ " , " +  " doj TEXT " 
		+ " , " + " dol TEXT "
		+ " , " +  " nomname TEXT  "
		+ " , " +  " nomadd TEXT  "
		+ " , " +  " nomrel TEXT  "
		+ " , "+  " regno TEXT  )";
		


try {
	sampleDB = openOrCreateDatabase(dbName, dbMode, null);
	sampleDB.execSQL(STRING_CREATE);
	
} catch (SQLiteException e) {
	Toast.makeText(getApplicationContext(), e.getMessage(),
			Toast.LENGTH_LONG).show();
}
STRING_CREATE = "CREATE TABLE IF NOT EXISTS "+ "asigncharges"
		+	" (SN INTEGER "
		+", " + " CHARGES TEXT "
		+", " + " VALUEofCHARGES DOUBLE )";
	
	
	
	try {
		sampleDB = openOrCreateDatabase(dbName, dbMode, null);
		sampleDB.execSQL(STRING_CREATE);
	} catch (SQLiteException e) {
		Toast.makeText(getApplicationContext(), e.getMessage(),
				Toast.LENGTH_LONG).show();
		} 
// BILLMONTH holds two integer columns and no key.
STRING_CREATE = "CREATE TABLE IF NOT EXISTS "+ "BILLMONTH"
		+	" (MONTHX INTEGER "
		+", " + " Lastdate INTEGER )";
	
	
	
	try {
		sampleDB = openOrCreateDatabase(dbName, dbMode, null);
		sampleDB.execSQL(STRING_CREATE);
	} catch (SQLiteException e) {
		Toast.makeText(getApplicationContext(), e.getMessage(),
				Toast.LENGTH_LONG).show();
		} 
// billtable and billtablety are created with identical columns. Neither declares a key, so nothing
// in the schema makes SN, BILLSERIALNUMBER or any other column unique.
tableName = "billtable";
STRING_CREATE = "CREATE TABLE IF NOT EXISTS "
+ tableName
+ " (SN INTEGER " 


+ " , " + " DATEX DATETIME "


+ " , " + " BILLSERIALNUMBER Integer "
+ " , " + " BILLMONTH Integer "
+ " , " + " BILLYEAR Integer "

+ " , " + " MEMBERNUMBER Integer "
+ " , " + " MEMBERNAME TEXT "
+ " , " + " WING TEXT "

+ " , " + " FLATNUMBER TEXT "

+ " , " + " FEETYPE TEXT "
+ " , " + " FEEAMOUNT Double "
+ " , " + " DUEAMOUNT Double "
+ " , " + " LATEFEE Double "
+ " , " + " LASTDATE DATETIME "
+ " , " + " REMARK TEXT  )";




try {
sampleDB = openOrCreateDatabase(dbName, dbMode, null);
sampleDB.execSQL(STRING_CREATE);

} catch (SQLiteException e) {
Toast.makeText(getApplicationContext(), e.getMessage(),
		Toast.LENGTH_LONG).show();
}
tableName = "billtablety";
STRING_CREATE = "CREATE TABLE IF NOT EXISTS "
+ tableName
+ " (SN INTEGER " 


+ " , " + " DATEX DATETIME "


+ " , " + " BILLSERIALNUMBER Integer "
+ " , " + " BILLMONTH Integer "
+ " , " + " BILLYEAR Integer "

+ " , " + " MEMBERNUMBER Integer "
+ " , " + " MEMBERNAME TEXT "
+ " , " + " WING TEXT "

+ " , " + " FLATNUMBER TEXT "

+ " , " + " FEETYPE TEXT "
+ " , " + " FEEAMOUNT Double "
+ " , " + " DUEAMOUNT Double "
+ " , " + " LATEFEE Double "
+ " , " + " LASTDATE DATETIME "
+ " , " + " REMARK TEXT  )";




try {
sampleDB = openOrCreateDatabase(dbName, dbMode, null);
sampleDB.execSQL(STRING_CREATE);

} catch (SQLiteException e) {
Toast.makeText(getApplicationContext(), e.getMessage(),
		Toast.LENGTH_LONG).show();
}
// transactiontable, bank and cash share the Grp, Namex, videbillnumber, by_, Ch_No, Remark_Date,
// Amount and remark columns. transactiontable adds memberregno, while bank and cash add txid
// instead, and all three use SN as the rowid alias.
tableName = "transactiontable";
 STRING_CREATE = "CREATE TABLE IF NOT EXISTS "
+ tableName
+ " (SN INTEGER PRIMARY KEY " 


+ " , " +  " Grp TEXT " 
+ " , " +  " memberregno INTEGER " 
+ " , " +  " Namex TEXT "
+ " , " +  " videbillnumber TEXT " 
+ " , " +  " by_ TEXT " 
+ " , " +  " Ch_No TEXT " 
+ " , " + " Remark_Date DATETIME "
+ " , " +  " Amount Double " 
+ " , " + " REMARK TEXT " 
+ " , " + " REM1 TEXT "
+ " , " + " REM2 INTEGER  )";

try {
sampleDB = openOrCreateDatabase(dbName, dbMode, null);
sampleDB.execSQL(STRING_CREATE);
} catch (SQLiteException e) {
Toast.makeText(getApplicationContext(), e.getMessage(),
		Toast.LENGTH_LONG).show();
}
// TYLIABILITYNEW has no key, so repeated year and fee-type combinations are all kept.
tableName = "TYLIABILITYNEW";
 STRING_CREATE = "CREATE TABLE IF NOT EXISTS "
+ tableName
+ " (LYear INTEGER  " 


+ " , " +  " GeneralOrReserve TEXT " 
+ " , " + " FeeType TEXT "



+ " , " + " LNum INTEGER "
+ " , " + " LAmount Double "


+ " , " + " AYear INTEGER "
+ " , " + " LorA TEXT "

+ " , " + " ANum INTEGER   )";

try {
sampleDB = openOrCreateDatabase(dbName, dbMode, null);
sampleDB.execSQL(STRING_CREATE);

} catch (SQLiteException e) {
Toast.makeText(getApplicationContext(), e.getMessage(),
		Toast.LENGTH_LONG).show();
}
tableName = "TypeOfForm";
 STRING_CREATE = "CREATE TABLE IF NOT EXISTS "
+ tableName+
			 "( TYPEX TEXT   )";
try {
sampleDB = openOrCreateDatabase(dbName, dbMode, null);
sampleDB.execSQL(STRING_CREATE);

} catch (SQLiteException e) {
Toast.makeText(getApplicationContext(), e.getMessage(),
		Toast.LENGTH_LONG).show();
}
// UserTable stores Userx, Pwd and an integer Role with no key or unique constraint, so the same
// user name can appear on more than one row.
tableName = "UserTable";
 STRING_CREATE = "CREATE TABLE IF NOT EXISTS "
+ tableName
+ " (SN INTEGER  " 


+ " , " +  " Userx TEXT " 
+ " , " + " Pwd TEXT "



+ " , " + " Role INTEGER   )";

try {
sampleDB = openOrCreateDatabase(dbName, dbMode, null);
sampleDB.execSQL(STRING_CREATE);

} catch (SQLiteException e) {
Toast.makeText(getApplicationContext(), e.getMessage(),
		Toast.LENGTH_LONG).show();
}
tableName = "bank";
STRING_CREATE = "CREATE TABLE IF NOT EXISTS "
+ tableName
+ " (SN INTEGER PRIMARY KEY " 


+ " , " +  " Grp TEXT " 

+ " , " +  " Namex TEXT "
+ " , " +  " videbillnumber TEXT " 
+ " , " +  " by_ TEXT " 
+ " , " +  " Ch_No TEXT " 
+ " , " + " Remark_Date DATETIME "
+ " , " +  " Amount Double " 
+ " , " +  " txid INTEGER " 
+ " , " + " REMARK TEXT " 
+ " , " + " REM1 TEXT "
+ " , " + " REM2 INTEGER   )";

try {
	sampleDB = openOrCreateDatabase(dbName, dbMode, null);
	sampleDB.execSQL(STRING_CREATE);
} catch (SQLiteException e) {
	Toast.makeText(getApplicationContext(), e.getMessage(),
			Toast.LENGTH_LONG).show();
}
tableName = "cash";
STRING_CREATE = "CREATE TABLE IF NOT EXISTS "
+ tableName
+ " (SN INTEGER PRIMARY KEY " 


+ " , " +  " Grp TEXT " 

+ " , " +  " Namex TEXT "
+ " , " +  " videbillnumber TEXT " 
+ " , " +  " by_ TEXT " 
+ " , " +  " Ch_No TEXT " 
+ " , " + " Remark_Date DATETIME "
+ " , " +  " Amount Double " 
+ " , " +  " txid INTEGER " 
+ " , " + " REMARK TEXT " 
+ " , " + " REM1 TEXT "
+ " , " + " REM2 INTEGER   )";

try {
	sampleDB = openOrCreateDatabase(dbName, dbMode, null);
	sampleDB.execSQL(STRING_CREATE);
} catch (SQLiteException e) {
	Toast.makeText(getApplicationContext(), e.getMessage(),
			Toast.LENGTH_LONG).show();
}
	}
	/**
	 * Returns one more than the largest SN in the society table; for example, with SNs 1, 2 and 4
	 * it returns 5. It also leaves sampleDB pointing at the common database, which adddata relies
	 * on. An aggregate query without GROUP BY gives exactly one row, so moveToFirst finds a row
	 * even on an empty table. If the table does not exist, rawQuery throws an SQLiteException that
	 * nothing here catches.
	 */
	public Integer getlastid()
	{
		// The society table lives in the common database, where getsocietyname reads it.
		sampleDB = openOrCreateDatabase(zcommon.commondatabasenamex, MODE_PRIVATE, null);
		// Stays 1 only if rawQuery returned null; otherwise it is replaced by MAX(SN)+1.
		Integer i = 1;
		String query = "SELECT MAX(SN) FROM " + "society";
		Cursor c = sampleDB.rawQuery(query,null);// the cursor gets a set of rows back.
		
		if( c != null)
		{
			c.moveToFirst();// move the cursor's pointer to position zero.
			i = c.getInt(0)+1;
		}
		 
		return i;
	}
	/**
	 * Inserts the typed text, upper-cased, as a new society row; for example, "green park" is
	 * stored as "GREEN PARK" with SN from getlastid, VALUEofCHARGES 0, REM1 "GREEN PARK" and REM2
	 * 0. getlastid must run first, because it points sampleDB at the common database. A name
	 * already present breaks the TYPEOFCHARGES primary key and lands in the catch, which shows
	 * "Error" instead of "Data Saved".
	 */
	public void adddata()
	{
		Integer SN=getlastid();
		String TYPEOFCHARGES=txtsocietyname.getText().toString().toUpperCase();
		// The five slots follow the society column order SN, TYPEOFCHARGES, VALUEofCHARGES, REM1,
		// REM2, with the two zeros written as literals. The bound array must therefore keep three
		// values in that order.
		String insertstring="?, ?, 0, ?, 0";
		
		try {
			
			sampleDB.execSQL("INSERT INTO " + "society" + " Values ("
					+ insertstring + ");", new Object[] { SN, TYPEOFCHARGES, TYPEOFCHARGES });
			Toast.makeText(getApplicationContext(), "Data Saved", Toast.LENGTH_LONG)
					.show();
		} catch (SQLiteException e) {
			Toast.makeText(getApplicationContext(), "Error", Toast.LENGTH_LONG)
					.show();
		}	
	}
	
	/**
	 * Reloads spsoc with each TYPEOFCHARGES value from the society table, sorted ascending; an
	 * empty table gives an empty spinner. If the query throws an SQLiteException, for example
	 * because the table is missing, the catch swallows it and the spinner keeps its previous
	 * adapter. In both cases the item listener is attached afterwards, and it takes no action on
	 * selection.
	 */
	public void getsocietyname() 
	{
		
		// This local handle shadows the commondatabasex field, so the field stays as createtable
		// left it.
		SQLiteDatabase commondatabasex=openOrCreateDatabase(zcommon.commondatabasenamex, MODE_PRIVATE, null);
		results.clear();
		 try {
			 Cursor c = commondatabasex.rawQuery("SELECT TYPEOFCHARGES FROM society order by TYPEOFCHARGES asc", null);
				
				if (c != null) 
				{
					
					if (c.moveToFirst()) 
					{
						do 
						{
							// getColumnIndex looks the column up by name on every row. The query
							// selects only this one column, so the lookup always yields index 0.
							String firstName = c.getString(c.getColumnIndex("TYPEOFCHARGES"));
							
							results.add(firstName);
						} while (c.moveToNext());
					}
					
				}
				ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1, results);
				  spsoc.setAdapter(adapter1);
		 } 
			catch (SQLiteException se) 
			{
				
			}
		 
				
			spsoc.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

				@Override
				public void onItemSelected(AdapterView<?> arg0, View arg1,
						int arg2, long arg3) {
				}

				@Override
				public void onNothingSelected(AdapterView<?> arg0) {
				}
			});
			
		
	}
	/**
	 * Runs webservice.checkipexist with the device id off the UI thread. onPreExecute shows
	 * progressBar1, and onPostExecute hides it and reports the outcome in a toast. ipx is set only
	 * in the login click handler, so it is null until a click has happened.
	 */
	private class AsyncCallWScheckuser extends AsyncTask<String, Void, Void> {

		@Override
		protected Void doInBackground(String... params) {

			rolex = webservice.checkipexist(ipx, "varifyipexist");
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {

			progressBar1.setVisibility(View.INVISIBLE);
			// Only the errored field chooses between the "Registered" and "Error" toasts; the
			// value stored in rolex does not affect which one appears.
			if (!errored) {

				rolex = true;
				Toast.makeText(getApplicationContext(), "Registered",
						Toast.LENGTH_LONG).show();
				} else {

				Toast.makeText(getApplicationContext(), "Error",
						Toast.LENGTH_LONG).show();
			}
			
		}

		@Override
		protected void onPreExecute() {

			progressBar1.setVisibility(View.VISIBLE);
		}

		@Override
		protected void onProgressUpdate(Void... values) {

		}
	}
	
	/**
	 * Fetches a string from webservice.checkallowddate for ipx in the background. Unless errored
	 * is set, onPostExecute copies it into the static zcommon.alloweddate on the UI thread. The
	 * string passes between the two methods through returnstringfromwebsite, which is safe to read
	 * there because AsyncTask runs onPostExecute only after doInBackground has finished.
	 */
	private class checkalloweddate extends AsyncTask<String, Void, Void> {

		@Override
		protected Void doInBackground(String... params) {

			returnstringfromwebsite = webservice.checkallowddate(ipx, "getallowedtosee");
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {

			// The progress bar is hidden before the errored check, so it disappears whether or not
			// the call succeeded.
			progressBar1.setVisibility(View.INVISIBLE);
			if (!errored) {

				zcommon.alloweddate=returnstringfromwebsite;
				
			} else {

				Toast.makeText(getApplicationContext(), "Error",
						Toast.LENGTH_LONG).show();
			}
			
		}

		@Override
		protected void onPreExecute() {

			progressBar1.setVisibility(View.VISIBLE);
		}

		@Override
		protected void onProgressUpdate(Void... values) {

		}
	}
	

}
