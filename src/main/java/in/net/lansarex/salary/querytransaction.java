/*
 * Lets the user choose a member registration number and a start and end date, lists that member's
 * transactiontable rows in the window with their summed Amount, and writes several spreadsheet
 * layouts of the same data to transaction.xls in zcommon.EXCELSUBDIRECTORY through JXL before
 * handing the file to a viewer with ACTION_VIEW. onCreate binds the views, seeds the two date
 * fields and limits both date dialogs to one year from zcommon.date1. The buttons then run
 * getdatafromtwodates or one of the export methods. These methods share state through fields:
 * dateone and datetwo copied from the date TextViews, regnumber parsed from actxtregn, sampleDB
 * reopened by most calls, and Namex, wingx and accox filled by getmembername as a side result.
 * Dates are spliced into the SQL and compared as yyyy-MM-dd text, so stored and typed dates must
 * keep that zero-padded form for the ranges to hold.
 */
package in.net.lansarex.salary;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;
import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import jxl.Workbook;
import jxl.WorkbookSettings;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;
import jxl.write.biff.RowsExceededException;

/**
 * Activity whose fields double as working storage for the query, export and lookup methods below;
 * each button handler copies the current TextView contents into them before it runs.
 */
public class querytransaction extends Activity  {
	
	
	/**
	 * Built fresh by each getdatafromtwodates call from the SN, REMARK and Amount arrays, so the
	 * list shows only the last query's rows.
	 */
	CustomListAdapterthree adapterlist;
	/**
	 * Row count from the latest count query; getdatafromtwodates uses it both to size the per-row
	 * arrays and as the loop bound when copying cursor rows.
	 */
	Integer cnt;
	/**
	 * Sum of Amount from the latest sum query, shown in txttotal; the export methods declare their
	 * own local total, which hides this field.
	 */
	Double total;
	
		/**
		 * Day, month index and year parsed from zcommon.date1 in onCreate; together they set the
		 * earliest date both pickers accept.
		 */
		Integer BILLDAY = 0;
		Integer BILLMONTH = 0;
		Integer BILLYEAR = 0;
		/**
		 * Dialog for the end date; it writes into txtdate2 through datePickerListener2.
		 */
		DatePickerDialog datePicker2;
		
		/**
		 * Start and end of the range as yyyy-MM-dd text, copied again from txtdate and txtdate2
		 * before every query so a picker change takes effect.
		 */
		String dateone;
		String datetwo;
		/**
		 * Database name taken from the shared zcommon holder; every openOrCreateDatabase call here
		 * uses it in private mode.
		 */
		String dbName = zcommon.commondatabase;
		ListView lvList;
		Integer SN = 0;
		String Grp = "-";
		String Name = "-";
		String videbillnumber = "-";
		String by_ = "-";
		String Ch_No = "-";
		/**
		 * Used as scratch text: several export methods pass the date TextView contents through it,
		 * and getdatafromtwodates leaves the last listed row's date in it.
		 */
		String Remark_Date = "-";
		String Amount =  "-";
		String Remark = "-";
		
		/**
		 * Member registration number parsed from actxtregn. getdatafromtwodates keeps the previous
		 * value if parsing fails, while the export methods fall back to 0.
		 */
		Integer regnumber = 0;

		
		
		/**
		 * Initial length-4 arrays. The Show button nulls them, and getdatafromtwodates replaces
		 * each of them except totalx with an array of length cnt, where index i holds row i of the
		 * query.
		 */
		String[] SNQ = new String[4];
		String[] GrpQ = new String[4];	
		String[] NameQ = new String[4];
		String[] videbillnumberQ = new String[4];
		String[] by_Q = new String[4];
		String[] Ch_NoQ = new String[4];
		String[] Remark_DateQ = new String[4];
		String[] AmountQ = new String[4];
		String[] REMARKQ = new String[4];
		String[] totalx = new String[4];
		
		/**
		 * Results of getmembername: the name, wing and acco of the last row looked up, or "-" when
		 * no row matched.
		 */
		String Namex= null;
		String wingx= null;
		String accox=null;
		
		
		SimpleCursorAdapter mAdapter;
		
		/**
		 * Connection handle that most methods replace through openOrCreateDatabase;
		 * getnameaspersnmember uses it without reopening, so it depends on an earlier call having
		 * opened it.
		 */
		SQLiteDatabase sampleDB = null;
		/**
		 * actxt shows the member name for the chosen suggestion; actxtregn holds the registration
		 * number every query filters on.
		 */
		AutoCompleteTextView actxt;
		AutoCompleteTextView actxtregn;
		Cursor mCursor;
		TextView txtdate;
		TextView txtdate2;
		
		TextView txtinfo;
		TextView txtwelcome;
		TextView txttotal;
		
		DatePickerDialog datePicker;
		
		
		/**
		 * Table that all transaction queries read; the leave section of convertwithadd reads
		 * leavetable instead.
		 */
		private static final String tableName = "transactiontable";
		
		/**
		 * Binds the views, seeds the date fields, loads the registration-number suggestions and
		 * wires the Show, date and three export buttons. The steps rely on zcommon.date1 being a
		 * yyyy-MM-dd string, because it is split on dashes to set the pickers' limits.
		 */
		@Override
		@SuppressLint("NewApi")
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			// The layout must be set before any findViewById call below, or each lookup returns
			// null.
			setContentView(R.layout.querytransaction);
			
			txtdate= (TextView) findViewById(R.id.txtdate);
			txtdate2= (TextView) findViewById(R.id.txtdate2);
			
			txtinfo= (TextView)findViewById(R.id.txtinfo);
			txtwelcome= (TextView)findViewById(R.id.txtwelcome);
			txttotal= (TextView)findViewById(R.id.txttotal);
			
			lvList = (ListView)findViewById(R.id.lvList);
			
			actxt = (AutoCompleteTextView) findViewById(R.id.actxt);
			actxtregn = (AutoCompleteTextView) findViewById(R.id.actxtregn);
			
			// Both date fields first show today's date as yyyy-MM-dd; the start field is
			// overwritten just below.
			Calendar c = Calendar.getInstance();
			SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
			String formattedDate = df.format(c.getTime());
			txtdate= (TextView) findViewById(R.id.txtdate);
			txtdate.setText(formattedDate);
			
			txtdate2 = (TextView) findViewById(R.id.txtdate2);
			txtdate2.setText(formattedDate);
			
			// The start date comes from the shared zcommon.date1, so the default range begins at
			// that stored date rather than today.
			txtdate.setText(zcommon.date1);
			dateone = zcommon.date1;
			
			// Parses today's formatted date back and formats it again, which gives the same
			// yyyy-MM-dd text; that text is published in zcommon.date2 and becomes the default end
			// date. A parse failure is ignored and leaves cc at the current time, which formats to
			// the same day.
			Calendar cc = Calendar.getInstance();
			try {
				cc.setTime(df.parse(formattedDate.toString()));
			} catch (ParseException | android.net.ParseException e1) {
				
			}
		     zcommon.date2 = df.format(cc.getTime());
			txtdate2.setText(zcommon.date2);
			datetwo = zcommon.date2;

			// Fills the registration-number suggestions and opens sampleDB. It runs after txtinfo
			// and both AutoCompleteTextViews are bound, because its error path and its item
			// listener use them.
			getmemberregnumberasperhint();
			
			
			// Show: refuses an empty registration number with a toast; otherwise it reads both
			// date fields and reloads the list.
			Button btnshow = (Button) findViewById(R.id.btnshow);
			 
	        btnshow.setOnClickListener(new View.OnClickListener() {

	            @Override
	            public void onClick(View v) {
	            	if( actxtregn.getText().toString().equalsIgnoreCase(null)){
	            		Toast.makeText(getApplicationContext(), "Number can not be blank", Toast.LENGTH_LONG).show();
	            	}else if( actxtregn.getText().toString().equalsIgnoreCase("")){
	            		Toast.makeText(getApplicationContext(), "Number can not be blank", Toast.LENGTH_LONG).show();
	            	}else{
	            	try
	            	{
	            		
	            		txtdate = (TextView) findViewById(R.id.txtdate);
	            		txtdate2 = (TextView) findViewById(R.id.txtdate2);
	            	
	            		dateone = txtdate.getText().toString();
	            		datetwo = txtdate2.getText().toString();
		            
		            	// Drops the previous result arrays; getdatafromtwodates allocates new ones
		            	// sized to the new count.
		            	SNQ = null;
		            	GrpQ = null;
		            	NameQ = null;
		            	videbillnumberQ = null;
		            	by_Q = null;
		            	Ch_NoQ = null;
		            	Remark_DateQ = null;
		            	AmountQ = null;
		            	REMARKQ = null;
		            	totalx = null;
		            	
		            	getdatafromtwodates(dateone, datetwo);
	            	}catch(Exception ex)
	            	{
	            	   // Exceptions from getdatafromtwodates that its own SQLite handler does not
	            	   // catch surface here as a toast of their message.
	            	   Toast.makeText(getApplicationContext(), ex.getMessage().toString(), Toast.LENGTH_LONG).show();
	            	}
	            	}
	            	
	            }
	 
	        });
	        
	        
	        // Both dialogs open at today's date; their allowed range is narrowed further down.
	        Calendar cal = Calendar.getInstance();
			datePicker = new DatePickerDialog(this, datePickerListener,cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
	        
						
			Calendar cal2 = Calendar.getInstance(TimeZone.getDefault());
			datePicker2 = new DatePickerDialog(this, datePickerListener2,cal2.get(Calendar.YEAR), cal2.get(Calendar.MONTH), cal2.get(Calendar.DAY_OF_MONTH)); 
			
			// Splits zcommon.date1 on dashes into year, month and day at indexes 0, 1 and 2; a
			// value without three numeric parts throws here and stops onCreate. BILLMONTH keeps
			// the month minus one, so text 03 gives 2.
			String [] calend = zcommon.date1.split("-");
			BILLDAY=Integer.parseInt(calend[2]);			
			BILLMONTH=Integer.parseInt(calend[1]) - 1;	
			BILLYEAR=Integer.parseInt(calend[0]);
			
			// cal is rebuilt from the parsed parts, keeping the current time of day, and then
			// serves as the lower bound of both pickers.
			cal = Calendar.getInstance();
			cal.set(Calendar.MONTH, BILLMONTH); // January is 0!					
			cal.set(Calendar.YEAR, BILLYEAR);
			cal.set(Calendar.DAY_OF_MONTH, BILLDAY);
			
			// Both pickers share one window, from zcommon.date1 to the same day one year later, so
			// neither the start nor the end date can be picked outside it.
			datePicker.getDatePicker().setMinDate(cal.getTimeInMillis());  
			datePicker2.getDatePicker().setMinDate(cal.getTimeInMillis());  
			                                   
			// Adding one year to the same Calendar moves it to the upper bound; the min dates were
			// already taken from it, so the order of these calls matters.
			cal.add(Calendar.YEAR, 1);
			
			datePicker.getDatePicker().setMaxDate(cal.getTimeInMillis());
			datePicker2.getDatePicker().setMaxDate(cal.getTimeInMillis());
	        
	        
	        Button btndate = (Button) findViewById(R.id.btndatex);
			 
	        // date listener
	        btndate.setOnClickListener(new View.OnClickListener() {
	            @Override
	            public void onClick(View v) {
	            	try
	            	{
		                 // The dialog can't be dismissed with back or a touch outside it, only
		                 // through its buttons; any exception while showing it is ignored.
		                 datePicker.setCancelable(false);
		                 datePicker.setTitle("Select the date");	                 
		                 datePicker.show();
	            	}
	            	catch(Exception e)				
					{					
	            	}
	            }
	        });
	        
	        Button btndate2 = (Button) findViewById(R.id.btndatex2);
			 
	        // date listener
	        btndate2.setOnClickListener(new View.OnClickListener() {
	            @Override
	            public void onClick(View v) {
	            	try
	            	{
		                 // Same settings for the end-date dialog; an exception while showing it is
		                 // also ignored.
		                 datePicker2.setCancelable(false);
		                 datePicker2.setTitle("Select the date");	                 
		                 datePicker2.show();
	            	}
	            	catch(Exception e)				
					{					
	            	}
	            }
	        });
	        
	        
	 // Excel export of the chosen member's rows in date order; any failure is shown as a toast of
	 // the exception message.
	 Button btnexcel = (Button) findViewById(R.id.btnexcel);
			 
	        btnexcel.setOnClickListener(new View.OnClickListener() {
	            @Override
	            public void onClick(View v) {
	            	if( actxtregn.getText().toString().equalsIgnoreCase(null)){
	            		Toast.makeText(getApplicationContext(), "Number can not be blank", Toast.LENGTH_LONG).show();
	            	}else if( actxtregn.getText().toString().equalsIgnoreCase("")){
	            		Toast.makeText(getApplicationContext(), "Number can not be blank", Toast.LENGTH_LONG).show();
	            	}else
		               try {
						convertransactiondataintoexcel();
					} catch (Exception e) {
						Toast.makeText(getApplicationContext(), e.getMessage().toString(), Toast.LENGTH_LONG).show();
					}
	            }
	        });
	        
	        
	        // Payslip export with grouped earnings, deductions and leave details through
	        // convertwithadd; exceptions are dropped without a message.
	        Button btnexcelthree = (Button) findViewById(R.id.btnexcelthree);
			 
	        btnexcelthree.setOnClickListener(new View.OnClickListener() {
	            @Override
	            public void onClick(View v) {
	            	if( actxtregn.getText().toString().equalsIgnoreCase(null)){
	            		Toast.makeText(getApplicationContext(), "Number can not be blank", Toast.LENGTH_LONG).show();
	            	}else if( actxtregn.getText().toString().equalsIgnoreCase("")){
	            		Toast.makeText(getApplicationContext(), "Number can not be blank", Toast.LENGTH_LONG).show();
	            	}else
		               try {
						convertwithadd();
					} catch (Exception e) {
					}
	            }
	        });
	        
	        
// Two-column payslip export through convertransactiondataintoexcelsecond; exceptions are dropped
// without a message.
Button btnexceltwo = (Button) findViewById(R.id.btnexceltwo);
			 
	        btnexceltwo.setOnClickListener(new View.OnClickListener() {
	            @Override
	            public void onClick(View v) {
	            	if( actxtregn.getText().toString().equalsIgnoreCase(null)){
	            		Toast.makeText(getApplicationContext(), "Number can not be blank", Toast.LENGTH_LONG).show();
	            	}else if( actxtregn.getText().toString().equalsIgnoreCase("")){
	            		Toast.makeText(getApplicationContext(), "Number can not be blank", Toast.LENGTH_LONG).show();
	            	}else
		               try {
						convertransactiondataintoexcelsecond();
					} catch (Exception e) {
					}
	            }
	        });
				
		}
		
		
		/**
		 * Start-date callback: turns the picked fields into M/d/yyyy text, parses that text with
		 * the static Date.parse into epoch milliseconds in the local zone, and writes the result
		 * back into txtdate as yyyy-MM-dd.
		 */
		private DatePickerDialog.OnDateSetListener datePickerListener 
	    = new DatePickerDialog.OnDateSetListener() {
			
			// when dialog box is closed, below method will be called.
			@Override
			public void onDateSet(DatePicker view, int selectedYear,
					int selectedMonth, int selectedDay) {
			String year1 = String.valueOf(selectedYear);
			// DatePicker months are zero-based, so picked month 0 shows as 1; day and month are
			// not padded at this stage.
			String month1 = String.valueOf(selectedMonth + 1);
			String day1 = String.valueOf(selectedDay);
	
			
			txtdate= (TextView) findViewById(R.id.txtdate);
			txtdate.setText(month1+"/" + day1 + "/"+ year1);
			String Remark_Date = txtdate.getText().toString();
			SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
			
			// SimpleDateFormat.format accepts the boxed millisecond value as a Number, and the
			// yyyy-MM-dd pattern pads the parts: the text 1/5/<year> comes out as <year>-01-05.
			String d = f.format(Date.parse(Remark_Date));
			txtdate.setText(d);
		}
	};
	
	/**
	 * End-date callback that works like datePickerListener but writes txtdate2.
	 */
	private DatePickerDialog.OnDateSetListener datePickerListener2 
    = new DatePickerDialog.OnDateSetListener() {
		
		// when dialog box is closed, below method will be called.
		@Override
		public void onDateSet(DatePicker view, int selectedYear,
				int selectedMonth, int selectedDay) {
		String year1 = String.valueOf(selectedYear);
		String month1 = String.valueOf(selectedMonth + 1);
		String day1 = String.valueOf(selectedDay);

		
		txtdate2= (TextView) findViewById(R.id.txtdate2);
		txtdate2.setText(month1+"/" + day1 + "/"+ year1);
		
		String Remark_Date = txtdate2.getText().toString();
		SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
		
		// Formatting again yields the zero-padded yyyy-MM-dd form that the SQL text comparisons
		// need.
		String d = f.format(Date.parse(Remark_Date));
		txtdate2.setText(d);
	}
};
		
	/**
	 * Loads one member's transactions between date1 and date2 into parallel arrays for the list.
	 * date2 is made inclusive by querying below the next day. For example, 2020-03-31 becomes the
	 * bound < 2020-04-01, so rows stamped 2020-03-31 with a time suffix still match under string
	 * comparison, and rows of 2020-04-01 do not.
	 */
	public void getdatafromtwodates(String date1, String date2) {
		// Parses date2 so that a day can be added; if date2 isn't yyyy-MM-dd, the exception is
		// swallowed and cc keeps the current time, which makes the bound tomorrow.
		Calendar cc = Calendar.getInstance();
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");		
		try {
			cc.setTime(df.parse(date2.toString()));
		} catch (ParseException | android.net.ParseException e1) {
			
		}
	    // add one day to the date/calendar
	    cc.add(Calendar.DAY_OF_MONTH, 1);
	    
		 // nedate is the exclusive upper bound used by all three queries below.
		 String nedate = df.format(cc.getTime());
		 
		 try
		 {
		 // A non-numeric registration number leaves regnumber at its previous value, initially 0.
		 regnumber = Integer.parseInt(actxtregn.getText().toString()); 	

		 }catch(Exception e){
			 
		 }
			try
			{
				txtinfo.setText("All Data as per Dates");
				// Reopens the database on each call; the handle stays in sampleDB for later
				// lookups.
				sampleDB = openOrCreateDatabase (dbName, MODE_PRIVATE,null);
				
				// The dates are spliced in as quoted strings, so the range test is an SQLite text
				// comparison, which follows calendar order only for zero-padded yyyy-MM-dd values.
				String querycounttt = "SELECT count(SN) FROM " + tableName + " where Remark_Date >= '"+date1+"' and Remark_Date < '"+nedate+"'  AND memberregno = " + regnumber ;
				Cursor cz =  sampleDB.rawQuery(querycounttt, null);
				// An aggregate without GROUP BY returns exactly one row, so moveToFirst lands on
				// the count, which the title then shows.
				if (cz != null) {
				    cz.moveToFirst();
				    cnt = cz.getInt(0);
				    setTitle("Total Data   " + cnt.toString());
				}
				
				
				// The arrays are sized to the count just read, and the copy loop below fills
				// exactly that many entries.
				SNQ = new String[cnt];
					GrpQ = new String[cnt];
					NameQ = new String[cnt];
					videbillnumberQ = new String[cnt];
					by_Q = new String[cnt];
					Ch_NoQ = new String[cnt];
					Remark_DateQ = new String[cnt];
					AmountQ = new String[cnt];
					REMARKQ = new String[cnt];
					
					total = 0.0;
					// Same filter as the count, summing Amount; txttotal shows the sum with two
					// decimals, so 1234.5 appears as 1234.50.
					String querycount = "SELECT sum(Amount) FROM " + tableName + " where Remark_Date >= '"+date1+"' and Remark_Date < '"+nedate+"' AND memberregno = " + regnumber;									
					Cursor cx =  sampleDB.rawQuery(querycount, null);
					if (cx != null) {
					    cx.moveToFirst();
					    total = cx.getDouble(0);
					    txttotal.setText(String.format("%.2f",total));
					}
				// There is no ORDER BY, so the list shows rows in whatever order SQLite returns
				// for this filter.
				String query = "SELECT SN , Grp,Namex, videbillnumber, by_ , Ch_No,  Remark_Date ,  Amount,  REMARK  FROM " + tableName + " where Remark_Date >= '"+date1+"' and Remark_Date < '"+nedate+"' AND memberregno = " + regnumber;				
				Cursor c =  sampleDB.rawQuery(query, null);
				
				if (c != null ) {
				    if  (c.moveToFirst()) {
				        // Runs cnt times and advances with moveToNext. The bound comes from the
				        // count query rather than the cursor, so both queries must see the same
				        // rows.
				        for (Integer i = 0; i < cnt; i++) {
				        	SNQ[i] = c.getString(c.getColumnIndex("SN"));
				        	// GrpQ joins Grp and Namex with " : "; only SNQ, REMARKQ and AmountQ
				        	// reach the list adapter.
				        	GrpQ[i] = c.getString(c.getColumnIndex("Grp"))+" : "+c.getString(c.getColumnIndex("Namex"));
				        	NameQ[i] = c.getString(c.getColumnIndex("Namex"));
				        	
				        	videbillnumberQ[i] = c.getString(c.getColumnIndex("videbillnumber"));
				        	by_Q[i] = c.getString(c.getColumnIndex("by_"));
				        	Ch_NoQ[i] = c.getString(c.getColumnIndex("Ch_No"));
				        // Each row overwrites the Remark_Date field, so after the loop it holds
				        // the last row's date.
				        Remark_Date = 	c.getString(c.getColumnIndex("Remark_Date"));
				     				    
				        
				     // Amount is read as text, parsed and formatted again with two decimals, so
				     // 1500 shows as 1500.00 and 12.5 as 12.50.
				     Double ax = Double.parseDouble((c.getString(c.getColumnIndex("Amount"))));
				       String x = String.format("%.2f", ax);
				       
				        AmountQ[i] = x;
				        REMARKQ[i] = c.getString(c.getColumnIndex("REMARK"));
				             c.moveToNext(); 	 
				        }
				    }
				}
				
				adapterlist = new CustomListAdapterthree(this, SNQ, REMARKQ, AmountQ);
				 lvList = (ListView)findViewById(R.id.lvList);				 
				 lvList.setAdapter(adapterlist);
				 // A tap sends that row's SN to transactiondetail under the key "SN"; position
				 // indexes the SNQ array built above.
				 lvList.setOnItemClickListener(new AdapterView.OnItemClickListener()
				 {
				 @Override
				 public void onItemClick(AdapterView<?> parent, 
				 View view, int position, long id)
				 {
				 Bundle b = new Bundle();
				 b.putString("SN",SNQ[position].toString());
				 
				 Intent intObj =
				 new Intent(querytransaction.this,transactiondetail.class);
				 intObj.putExtras(b);
				 startActivity(intObj);
				 }
				 } );
				 
				
		}
		catch(SQLiteException se )
			{
				
				// SQLite errors from any of the three queries appear in txtinfo rather than in a
				// toast.
				txtinfo.setText(se.getMessage());
			}
			
	}
		
		
		 /**
		  * Counts every row of transactiontable, with no date or member filter, and shows the
		  * figure in the title.
		  */
		 public void getcount() {
				sampleDB = openOrCreateDatabase (dbName, MODE_PRIVATE,null);
			
			String query = "SELECT count(SN) FROM " + tableName ;									
			Cursor c =  sampleDB.rawQuery(query, null);
			if (c != null) {
			    c.moveToFirst();
			    cnt = c.getInt(0);
			    setTitle("Total Data   " + cnt.toString());
			}
		 }
		 public void getcountfromtwodates(String date1, String date2) {
				sampleDB = openOrCreateDatabase (dbName, MODE_PRIVATE,null);
			
			// Compares with <= date2 directly: a stored value equal to date2 matches, but one that
			// continues date2 with more characters sorts after it and is left out. No member
			// filter applies.
			String query = "SELECT count(SN) FROM " + tableName + " where Remark_Date >= '"+date1+"' and Remark_Date <= '"+date2+"'";									
			Cursor c =  sampleDB.rawQuery(query, null);
			if (c != null) {
			    c.moveToFirst();
			    cnt = c.getInt(0);
			    setTitle("Total Data   " + cnt.toString());
			}
		 }
		 
		 /**
		  * Sums Amount over the date window for all members and shows Double.toString of the
		  * result, so 1500 appears as 1500.0 instead of the two-decimal format used elsewhere.
		  */
		 public void gettotaltwodates(String date1, String date2) {
				total = 0.0;
				sampleDB = openOrCreateDatabase (dbName, MODE_PRIVATE,null);
			
			String query = "SELECT sum(Amount) FROM " + tableName + " where Remark_Date >= '"+date1+"' and Remark_Date <= '"+date2+"'";									
			Cursor c =  sampleDB.rawQuery(query, null);
			if (c != null) {
			    c.moveToFirst();
			    total = c.getDouble(0);
			    txttotal.setText(total.toString());
			}
		 }
		 
		 
		 /**
		  * Writes all members' rows in the date window to a five-column sheet (SN, Name, Date,
		  * Amount, head) ordered by REMARK and then date. It inserts a Total row whenever
		  * consecutive rows change memberregno and ends with an overall Total Paid.
		  */
		 public void convertransactiondataintoexcelremark() {
				
				double total = 0.0;
				double billtotal = 0.0;
				
				int n = 0;
				
				// billnum tracks the previous row's memberregno; the first row sets it before the
				// comparison, so the first row never produces a subtotal.
				String billnum = "1";
				
				sampleDB = openOrCreateDatabase (dbName, MODE_PRIVATE,null);
				
				Cursor c = null ;  
				// Every export here writes the same file name, so each run replaces the previous
				// spreadsheet.
				String csvFile = "transaction.xls";
				File exportDir = new File(zcommon.EXCELSUBDIRECTORY);			
				
				if (!exportDir.isDirectory()) {
					exportDir.mkdirs();
				}
				try {
					File file = new File (exportDir, csvFile);			
					WorkbookSettings wbSettings = new WorkbookSettings();			
					wbSettings.setLocale(new Locale("en", "EN"));			
					// createWorkbook builds the workbook in memory; nothing reaches the file until
					// write and close at the end.
					WritableWorkbook workbook = Workbook.createWorkbook(file, wbSettings);
					WritableSheet sheet = workbook.createSheet("Transaction", 0);
					
					sheet.addCell(new jxl.write.Label(0, 0, "SN"));
					sheet.addCell(new jxl.write.Label(1, 0, "Name"));
					sheet.addCell(new jxl.write.Label(2, 0, "Date"));
					sheet.addCell(new jxl.write.Label(3, 0, "Amount"));
					sheet.addCell(new jxl.write.Label(4, 0, "Accout Head"));					
					
						try
						{
					// The dates are read from the TextViews, so the export uses what is on screen
					// rather than the values from the last Show.
					dateone = txtdate.getText().toString();
	        		datetwo = txtdate2.getText().toString();
			    	 
			    	 Remark_Date = txtdate.getText().toString();
			            dateone = Remark_Date;
			            
			            Remark_Date = txtdate2.getText().toString();
			            datetwo = Remark_Date;
					
					// Covers all members; the test includes datetwo through text comparison.
					String query = "SELECT SN , Grp,memberregno, videbillnumber, by_ , Ch_No,  Remark_Date ,  Amount,  REMARK  FROM " + tableName + " where Remark_Date >= '"+dateone+"' and Remark_Date <= '"+datetwo+"'  order by REMARK asc,  Remark_Date asc ";		
			
					c =  sampleDB.rawQuery(query, null);
					
					if (c != null ) {
					    if  (c.moveToFirst()) {
					        
					        do {
					        	 String zSN = c.getString(c.getColumnIndex("SN"));
					        	 String zGrp = c.getString(c.getColumnIndex("Grp"));
					        	String zmemberregno = c.getString(c.getColumnIndex("memberregno")) ;
					        	
					        	if(c.getPosition()==0){
					        		billnum = zmemberregno;
					        	}
					        	
					        	 // memberregno is parsed as an integer and passed to
					        	 // getmembername, which fills Namex; zNamex copies it for the Name
					        	 // column.
					        	 Integer membernumbertosearch = Integer.parseInt(zmemberregno);
					        	 getmembername(zGrp, membernumbertosearch);
					        	String zNamex = Namex;
					        	
				       String zremdate = 	c.getString(c.getColumnIndex("Remark_Date"));
				       String zamount = c.getString(c.getColumnIndex("Amount")) ;				   
				       String zremark = c.getString(c.getColumnIndex("REMARK")) ;	
				    
				       if(Namex.equalsIgnoreCase(null)){
				    	   Namex = "-";
				       }
				       
				       
				       // Layout trace for rows of members A, A, B: the A rows go to rows 1 and 2.
				       // At B, n becomes 3 for A's Total row and then 5 for B's row, which leaves
				       // row 4 blank between the groups.
				       if(billnum.equalsIgnoreCase(zmemberregno)){
							 n = n + 1; 
						}else{
							
							n = n + 1; 
							sheet.addCell(new jxl.write.Label(0, n, ""));	
							sheet.addCell(new jxl.write.Label(1, n, ""));
							sheet.addCell(new jxl.write.Label(2, n, "Total"));
							sheet.addCell(new jxl.write.Label(3, n, String.valueOf(billtotal)));
							sheet.addCell(new jxl.write.Label(4, n, ""));							
							billtotal = 0.0;
							n = n + 2;
						}
				       
				       // Writes the same header text into row 0 again on every row.
				       sheet.addCell(new jxl.write.Label(0, 0, "SN"));
						sheet.addCell(new jxl.write.Label(1, 0, "Name"));
						sheet.addCell(new jxl.write.Label(2, 0, "Date"));
						sheet.addCell(new jxl.write.Label(3, 0, "Amount"));
						sheet.addCell(new jxl.write.Label(4, 0, "Accout Head"));						
					       
					       sheet.addCell(new jxl.write.Label(0, n, zSN));
					       sheet.addCell(new jxl.write.Label(1, n, zNamex));
					    sheet.addCell(new jxl.write.Label(2, n, zremdate));
					    sheet.addCell(new jxl.write.Label(3, n, zamount));
					    sheet.addCell(new jxl.write.Label(4, n, zremark));
					    
					    // billtotal sums the current member group and is reset after that group's
					    // Total row; total sums every exported row for Total Paid.
					    billtotal =  billtotal + Double.parseDouble(zamount);
					 
					  total =  total + Double.parseDouble(zamount);
					  billnum = zmemberregno;
					     
					                   } while (c.moveToNext()); 
					    
							// Closes the last group after the loop. If the query returns no rows,
							// this block is skipped and only the header is written.
							n = n + 1; 
							sheet.addCell(new jxl.write.Label(0, n, ""));	
							sheet.addCell(new jxl.write.Label(1, n, ""));
							sheet.addCell(new jxl.write.Label(2, n, "Total"));
							sheet.addCell(new jxl.write.Label(3, n, String.valueOf(billtotal)));
							sheet.addCell(new jxl.write.Label(4, n, ""));							
							n = n + 2;
							   
							// Total Paid sits two rows below the position n has reached, which is
							// four rows under the last Total row.
							sheet.addCell(new jxl.write.Label(2, n+2, "Total Paid"));
							sheet.addCell(new jxl.write.Label(3, n+2, String.valueOf(total)));
					 }
					}
				}catch(SQLiteException ax){
					
				}
					c.close();  
					// Writing and then closing the workbook flushes the sheet to transaction.xls;
					// the cursor is closed first.
					workbook.write(); 
					workbook.close();
					
					Toast.makeText(getApplication(), "Data Exported in a Excel Sheet " + zcommon.EXCELSUBDIRECTORY  , Toast.LENGTH_SHORT).show();
					
					
					// Hands the file, through a file Uri, to any app that handles the Excel MIME
					// type.
					Intent intent = new Intent(Intent.ACTION_VIEW);
					intent.setDataAndType(Uri.fromFile(file), "application/vnd.ms-excel");
					startActivity(intent);
					
				} catch (SQLiteException | RowsExceededException e) {			
				} catch (WriteException e) {			
				}catch(IOException e){
					// Only I/O errors produce a toast; JXL write errors and SQLite errors that
					// reach this level end the export without a message.
					Toast.makeText(getApplication(), e.getMessage().toString()  , Toast.LENGTH_SHORT).show();
				}
				
			}
		 
		 /**
		  * Exports the chosen member's rows in the date window to a three-column sheet of date,
		  * amount and head. Rows are ordered by date, then amount descending, then REMARK, and a
		  * closing Total row follows them.
		  */
		 public void convertransactiondataintoexcel() {
				
				double total = 0;
				
				double billtotal = 0.0;
				
				int n = 0;
				
				String billnum = "1";
				try
				{
			 // A registration number that isn't a plain integer becomes 0 for this export.
			 regnumber = Integer.parseInt(actxtregn.getText().toString()); 	

			 }catch(Exception e){
				 regnumber = 0;
			 }

				
				sampleDB = openOrCreateDatabase (dbName, MODE_PRIVATE,null);
				
				Cursor c = null ;  
				String csvFile = "transaction.xls";
				File exportDir = new File(zcommon.EXCELSUBDIRECTORY);			
				
				if (!exportDir.isDirectory()) {
					exportDir.mkdirs();
				}
				try {
					File file = new File (exportDir, csvFile);			
					WorkbookSettings wbSettings = new WorkbookSettings();			
					wbSettings.setLocale(new Locale("en", "EN"));			
					WritableWorkbook workbook = Workbook.createWorkbook(file, wbSettings);
					WritableSheet sheet = workbook.createSheet("Transaction", 0);
					
					sheet.addCell(new jxl.write.Label(0, 0, "Date"));
					sheet.addCell(new jxl.write.Label(1, 0, "Amount"));
					sheet.addCell(new jxl.write.Label(2, 0, "Accout Head"));
					
						try
						{
					dateone = txtdate.getText().toString();
	        		datetwo = txtdate2.getText().toString();
			    	 
			    	 Remark_Date = txtdate.getText().toString();
			            dateone = Remark_Date;
			            
			            Remark_Date = txtdate2.getText().toString();
			            datetwo = Remark_Date;
					
					// The date range includes datetwo through text comparison and is filtered to
					// the chosen member.
					String query = "SELECT SN , Grp,memberregno, videbillnumber, by_ , Ch_No,  Remark_Date ,  Amount,  REMARK  FROM " + tableName + " where Remark_Date >= '"+dateone+"' and Remark_Date <= '"+datetwo+"'  AND memberregno = " + regnumber  + " order by Remark_Date asc , Amount desc, REMARK asc";		
			
					c =  sampleDB.rawQuery(query, null);
					
					if (c != null ) {
					    if  (c.moveToFirst()) {
					        
					        do {
					        	 String zGrp = c.getString(c.getColumnIndex("Grp"));
					        	String zmemberregno = c.getString(c.getColumnIndex("memberregno")) ;
					        	
					        	// billnum takes the first row's memberregno, so the group test
					        	// below starts out equal.
					        	if(c.getPosition()==0){
					        		billnum = zmemberregno;
					        	}
					        	
					        	 Integer membernumbertosearch = Integer.parseInt(zmemberregno);
					        	 getmembername(zGrp, membernumbertosearch);
					        	
				       String zremdate = 	c.getString(c.getColumnIndex("Remark_Date"));
				     
				       // The amount is formatted to two decimals before it is written and before
				       // it is summed, so the sheet and the totals use the same rounded value.
				       Double ax = Double.parseDouble((c.getString(c.getColumnIndex("Amount"))));
				       String zamount = String.format("%.2f", ax);
				       
				       String zremark = c.getString(c.getColumnIndex("REMARK")) ;	
				    
				       if(Namex.equalsIgnoreCase(null)){
				    	   Namex = "-";
				       }
				       
				       
				       // When consecutive rows share memberregno, which the member filter makes
				       // the normal case, n advances by one, so data fills rows 1, 2, 3 and onward
				       // under the header.
				       if(billnum.equalsIgnoreCase(zmemberregno)){
							 n = n + 1; 
						}else{
							
							n = n + 1; 
							
							sheet.addCell(new jxl.write.Label(0, n, "Total"));
							String x1 = String.format("%.2f", String.valueOf(billtotal));
						    zamount = x1;
							sheet.addCell(new jxl.write.Label(1, n, zamount));
							sheet.addCell(new jxl.write.Label(2, n, ""));							
							billtotal = 0.0;
							n = n + 2;
						}
				       
				       sheet.addCell(new jxl.write.Label(0, 0, "Date"));
						sheet.addCell(new jxl.write.Label(1, 0, "Amount"));
						sheet.addCell(new jxl.write.Label(2, 0, "Accout Head"));						
					       
					       // Reformats the stored yyyy-MM-dd date as dd-MMM-yyyy, so month 03 day
					       // 07 becomes 07-Mar followed by the year. No locale is given, so the
					       // month abbreviation follows the device's default locale.
					       java.util.Date dx=null;

					        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
							
					         try {
								dx = df.parse(zremdate);
							} catch (ParseException e) {
								Toast.makeText(getApplicationContext(), e.getMessage().toString(), Toast.LENGTH_LONG).show();
							}

					         SimpleDateFormat df1 = new SimpleDateFormat("dd-MMM-yyyy");
						        zremdate=df1.format(dx);
						
					    sheet.addCell(new jxl.write.Label(0, n, zremdate));
					    sheet.addCell(new jxl.write.Label(1, n, zamount));
					    sheet.addCell(new jxl.write.Label(2, n, zremark));
					    
					    // billtotal and total accumulate the two-decimal text read back with
					    // parseDouble, not the raw column value.
					    billtotal =  billtotal + Double.parseDouble(zamount);
					 
					  total =  total + Double.parseDouble(zamount);
					  billnum = zmemberregno;
					     
					                   } while (c.moveToNext()); 
					    
							// The closing Total goes one row below the last data row and shows
							// billtotal, the sum since the last group change, with two decimals.
							n = n + 1; 
							
							sheet.addCell(new jxl.write.Label(0, n, "Total"));
							sheet.addCell(new jxl.write.Label(1, n, String.format("%.2f", Double.valueOf(billtotal))));
							sheet.addCell(new jxl.write.Label(2, n, ""));							
					 }
					}
				}catch(SQLiteException ax){
					
				}
					c.close();  
					workbook.write(); 
					workbook.close();
					
					Toast.makeText(getApplication(), "Data Exported in a Excel Sheet " + zcommon.EXCELSUBDIRECTORY  , Toast.LENGTH_SHORT).show();
					
					
					Intent intent = new Intent(Intent.ACTION_VIEW);
					intent.setDataAndType(Uri.fromFile(file), "application/vnd.ms-excel");
					startActivity(intent);
					
				} catch (SQLiteException | RowsExceededException e) {			
				} catch (WriteException e) {			
				}catch(IOException e){
					Toast.makeText(getApplication(), e.getMessage().toString()  , Toast.LENGTH_SHORT).show();
				}
				
			}
		 
		 
		 
		 /**
		  * Produces a two-column-pair payslip: earnings (Amount > 0) in columns 0-1 and deductions
		  * (Amount < 0) in columns 3-4, both starting at row 0. The net goes under whichever ends
		  * lower.
		  */
		 public void convertransactiondataintoexcelsecond() {
				  try
					{
						   // A registration number that isn't a plain integer becomes 0 for this
						   // export.
						   regnumber = Integer.parseInt(actxtregn.getText().toString()); 	
						   
						   }catch(Exception e){
							 regnumber = 0;
						 }
				 
				 Remark_Date = txtdate.getText().toString();
		            dateone = Remark_Date;
		            
		            Remark_Date = txtdate2.getText().toString();
		            datetwo = Remark_Date;
				
				// total holds the earnings sum first and the deductions sum afterwards; grandtotal
				// keeps the earnings sum and later subtracts the deductions.
				double total = 0.0;
				double grandtotal = 0.0;
				double billtotal = 0.0;
				
				String billnum = "1";
				
				sampleDB = openOrCreateDatabase (dbName, MODE_PRIVATE,null);
				
				Cursor c = null ;  
				String csvFile = "transaction.xls";
				File exportDir = new File(zcommon.EXCELSUBDIRECTORY);			
				
				if (!exportDir.isDirectory()) {
					exportDir.mkdirs();
				}
				try {
					File file = new File (exportDir, csvFile);			
					WorkbookSettings wbSettings = new WorkbookSettings();			
					wbSettings.setLocale(new Locale("en", "EN"));			
					WritableWorkbook workbook = Workbook.createWorkbook(file, wbSettings);
					WritableSheet sheet = workbook.createSheet("Transaction", 0);
					// Rows 0 to 3 of columns 0-1 hold the Earnings title, a dash rule, the
					// Description and Amount headings, and another rule.
					int n = 0;
					sheet.addCell(new jxl.write.Label(0, n, "Earnings"));					
					n = n + 1;
					sheet.addCell(new jxl.write.Label(0, n, "---------------"));
					sheet.addCell(new jxl.write.Label(1, n, "---------------"));
					n = n + 1;
					sheet.addCell(new jxl.write.Label(0, n, "Description"));
					sheet.addCell(new jxl.write.Label(1, n, "Amount"));
					
					n = n + 1;
					sheet.addCell(new jxl.write.Label(0, n, "---------------"));
					sheet.addCell(new jxl.write.Label(1, n, "---------------"));
					
						try
						{
					dateone = txtdate.getText().toString();
	        		datetwo = txtdate2.getText().toString();
			          // Earnings are the member's rows with Amount > 0 in the inclusive window,
			          // ordered by REMARK and then sn; the member condition appears twice with the
			          // same value.
			          String query = "SELECT SN , Grp,memberregno, videbillnumber, by_ , Ch_No,  Remark_Date ,  Amount,  REMARK  FROM " + tableName +
			        		  " where Remark_Date >= '"+dateone+"' and Remark_Date <= '"+datetwo+"'  and Amount > 0  " +
			        		  " AND memberregno = " + regnumber  + " AND memberregno = " + regnumber + " order by REMARK asc , sn asc";	
						c =  sampleDB.rawQuery(query, null);
						
						if (c != null ) {
						    if  (c.moveToFirst()) {
						        
						        do {
						        	String zSN = c.getString(c.getColumnIndex("SN"));
						        	String zGrp = c.getString(c.getColumnIndex("Grp"));
						        	String zmemberregno = c.getString(c.getColumnIndex("memberregno")) ;
						        	
						        	// Empty memberregno or Grp values are replaced with "0" before
						        	// they are used in the lookup.
						        	if(zmemberregno.equalsIgnoreCase(null)){
						        		zmemberregno = "0";
						        		}
						        	if(zmemberregno.equalsIgnoreCase("")){
						        		zmemberregno = "0";
						        		}

						        	if(zSN.equalsIgnoreCase(null)){
						        		zSN = "0";
						        		}
						        	if(zSN.equalsIgnoreCase("")){
						        		}
						        
						        	if(zGrp.equalsIgnoreCase(null)){
						        		zGrp = "0";
						        		}
						        	
						        	if(zGrp.equalsIgnoreCase("")){
						        		zGrp = "0";
						        		}
						        	
						             String zamount = c.getString(c.getColumnIndex("Amount")) ;				   
					       
					       
					       // A positive amount, which the query filter selects, makes billnum this
					       // row's memberregno, so the comparison below takes its first branch.
					       if(Double.parseDouble(zamount) > 0 ){
					       billnum = zmemberregno;
					       }
					       
						  try
							{
							   // Looks up the member by Grp and regno. The name is not written to
							   // this sheet, and a lookup failure only raises a toast.
							   getmembername(zGrp, Integer.parseInt(zmemberregno));
							   
							   }catch(Exception e){
								   Toast.makeText(getApplicationContext(),  e.getMessage().toString(), Toast.LENGTH_LONG).show();
							 }
				       
				       // The amount is formatted to two decimals, and that text is both written to
				       // the sheet and added to the totals.
				       Double ax = Double.parseDouble((c.getString(c.getColumnIndex("Amount"))));
				       String x = String.format("%.2f", ax);
				       zamount = x;
				       String zremark = c.getString(c.getColumnIndex("REMARK")) ;	
				       
				       if(Namex.equalsIgnoreCase(null)){
				    	   Namex = "-";
				       }
				       
				        // n grows by two per row across this step and the branch below, so
				        // earnings land on rows 5, 7, 9 and so on after the four header rows.
				        n = n + 1; 
				       
				       
				       if(billnum.equalsIgnoreCase(zmemberregno)){
							 n = n + 1; 
						}else{
							n = n + 1; 
							billtotal = 0.0;
						}
				       
				        sheet.addCell(new jxl.write.Label(1, n, zamount));
				        sheet.addCell(new jxl.write.Label(0, n, zremark));
				        
				        billtotal =  billtotal + Double.parseDouble(zamount);
				        
						 total =  total + Double.parseDouble(zamount);
						 // Rounding the running sum to cents after each addition keeps binary
						 // error from building up: 0.1 plus 0.2 gives 0.30000000000000004, which
						 // is stored as 0.3.
						 total =  rounddecimal(total);
						 
						 billnum = zmemberregno;
						     
						                   } while (c.moveToNext()); 
						        // The Total Earning block sits two rows after the last item,
						        // between dash rules. With no earnings rows it is skipped and n
						        // stays 3.
						        n = n + 2;
		 
						    	   sheet.addCell(new jxl.write.Label(0, n, "---------------"));
									sheet.addCell(new jxl.write.Label(1, n, "---------------"));
									
									n = n + 1; 
									
									sheet.addCell(new jxl.write.Label(0, n, "Total Earning"));
								        sheet.addCell(new jxl.write.Label(1, n, String.format("%.2f", Double.valueOf(total))));
									      
									     n = n + 1; 
										
										sheet.addCell(new jxl.write.Label(0, n, "---------------"));
										sheet.addCell(new jxl.write.Label(1, n, "---------------"));
						}
						}
					}catch(SQLiteException ax){
						Toast.makeText(getApplicationContext(), "Couldn't create or open the database",
								Toast.LENGTH_LONG).show();
					}
						
						// Keeps the earnings column's last row for placing Total Paid, then
						// restarts n at row 0 for the deductions in columns 3-4.
						int lastlineearning = n;
						n = 0;
						
						sheet.addCell(new jxl.write.Label(3, n, "Deduction"));
						n = n + 1;
						sheet.addCell(new jxl.write.Label(3, n, "---------------"));
						sheet.addCell(new jxl.write.Label(4, n, "---------------"));
						n = n + 1;
						sheet.addCell(new jxl.write.Label(3, n, "Description"));
						sheet.addCell(new jxl.write.Label(4, n, "Amount"));
						
						n = n + 1;
						sheet.addCell(new jxl.write.Label(3, n, "---------------"));
						sheet.addCell(new jxl.write.Label(4, n, "---------------"));
						
						// n is 4 before the first deduction row and each row adds two, so
						// deductions land on rows 6, 8, 10, one row lower than the earnings items.
						n = n + 1 ;
						// grandtotal takes the earnings sum before total is cleared for the
						// deductions.
						grandtotal = grandtotal + total ;						
						total = 0.0;
						
						try
						{
					dateone = txtdate.getText().toString();
	        		datetwo = txtdate2.getText().toString();
			            String query = "SELECT SN , Grp,memberregno, videbillnumber, by_ , Ch_No,  Remark_Date ,  Amount,  REMARK  FROM " + tableName +
			            		" where Remark_Date >= '"+dateone+"' and Remark_Date <= '"+datetwo+"'  and Amount < 0 " +
			            				"  AND memberregno = " + regnumber  + " order by REMARK asc , sn asc";	
						c =  sampleDB.rawQuery(query, null);
						
						if (c != null ) {
						    if  (c.moveToFirst()) {
						        
						        do {
						        	String zSN = c.getString(c.getColumnIndex("SN"));
						        	String zGrp = c.getString(c.getColumnIndex("Grp"));
						        	String zmemberregno = c.getString(c.getColumnIndex("memberregno")) ;
						        	
							        	if(zmemberregno.equalsIgnoreCase(null)){
							        		zmemberregno = "0";
							        		}
							        	if(zmemberregno.equalsIgnoreCase("")){
							        		zmemberregno = "0";
							        		}

							        	if(zSN.equalsIgnoreCase(null)){
							        		zSN = "0";
							        		}
							        	if(zSN.equalsIgnoreCase("")){
							        		}
							        
							        	if(zGrp.equalsIgnoreCase(null)){
							        		zGrp = "0";
							        		}
							        	
							        	if(zGrp.equalsIgnoreCase("")){
							        		zGrp = "0";
							        		}
						            
						            // x keeps the original negative amount with two decimals for
						            // display, for example -250.00; zamount is read again below
						            // for summing.
						            Double ax = Double.parseDouble((c.getString(c.getColumnIndex("Amount"))));
						            String zamount = String.format("%.2f", ax);
						            

					       if(Double.parseDouble(zamount) > 0 ){
							       billnum = zmemberregno;
							       }
						       
							  try
								{
								   getmembername(zGrp, Integer.parseInt(zmemberregno));
								   
								   }catch(Exception e){
									   Toast.makeText(getApplicationContext(),  e.getMessage().toString(), Toast.LENGTH_LONG).show();
								 }
					       
					       zamount = c.getString(c.getColumnIndex("Amount"));
					       ax = Double.parseDouble((c.getString(c.getColumnIndex("Amount"))));
					       String x = String.format("%.2f", ax);
						       String zremark = c.getString(c.getColumnIndex("REMARK")) ;	
					    
				       if(Namex.equalsIgnoreCase(null)){
				    	   Namex = "-";
				       }
				       
				        n = n + 1; 
				       
				       
				       if(billnum.equalsIgnoreCase(zmemberregno)){
							 n = n + 1; 
						}else{
							n = n + 1; 
							billtotal = 0.0;
						}
				       
				       // The deduction is negated before summing, so -250 adds 250.0 and Total
				       // Deduction prints as a positive figure.
				       zamount = Double.valueOf(Double.parseDouble(zamount) * (-1)).toString();
				       
						 // Column 4 shows the signed amount x and column 3 the REMARK head.
						 sheet.addCell(new jxl.write.Label(4, n, x));						
					    sheet.addCell(new jxl.write.Label(3, n, zremark));
					    
					    billtotal =  billtotal + Double.parseDouble(zamount);
					   
						 total =  total + Double.parseDouble(zamount);
						 total =  rounddecimal(total);
						     billnum = zmemberregno;
					     
					                   } while (c.moveToNext()); 
						
						// The Total Deduction block goes in columns 3-4, two rows below the last
						// deduction item.
						n = n + 2;
						sheet.addCell(new jxl.write.Label(3, n, "---------------"));
						sheet.addCell(new jxl.write.Label(4, n, "---------------"));
						n = n + 1;
						sheet.addCell(new jxl.write.Label(3, n, "Total Deduction"));
						sheet.addCell(new jxl.write.Label(4, n, String.format("%.2f", Double.valueOf(total))));
						n = n + 1;
						sheet.addCell(new jxl.write.Label(3, n, "---------------"));
						sheet.addCell(new jxl.write.Label(4, n, "---------------"));
					 }
						}
						   	}catch(SQLiteException ax){
						   		Toast.makeText(getApplication(), ax.getMessage().toString(),
										Toast.LENGTH_SHORT).show();
						   	}
						
						// The Total Paid rows go in columns 0-1, starting two rows below the last
						// row of the longer column.
						n =  Math.max(n, lastlineearning) + 2; 
						   // Net pay is the earnings minus the positive deduction sum: 1000 minus
						   // 250 gives 750.00.
						   grandtotal =  grandtotal - total;
						  
						   sheet.addCell(new jxl.write.Label(0, n, "---------------"));
							sheet.addCell(new jxl.write.Label(1, n, "---------------"));
						   
							n = n + 1; 
							sheet.addCell(new jxl.write.Label(0, n, "Total Paid"));
						        sheet.addCell(new jxl.write.Label(1, n, String.format("%.2f", Double.valueOf(grandtotal))));
						// Flushes the finished sheet, then reports the export and opens the file
						// as the other exports do.
						c.close();  
						workbook.write(); 
						workbook.close();
						
					Toast.makeText(getApplication(), "Data Exported in a Excel Sheet " + zcommon.EXCELSUBDIRECTORY  , Toast.LENGTH_SHORT).show();
					
					
					Intent intent = new Intent(Intent.ACTION_VIEW);
					intent.setDataAndType(Uri.fromFile(file), "application/vnd.ms-excel");
					startActivity(intent);
						
					} catch (SQLiteException | RowsExceededException e) {			
					} catch (WriteException e) {			
					}catch(IOException e){
						Toast.makeText(getApplication(), e.getMessage().toString()  , Toast.LENGTH_SHORT).show();
					}
		 }
		 
		 
		 /**
		  * Builds a payslip sheet for one member. Earnings (Amount > 0) go in columns 0-1 and
		  * deductions (Amount < 0) in columns 3-4, each grouped by REMARK with a Total after every
		  * group. Total Paid follows below the longer column, and a Leave Details section read
		  * from leavetable comes last.
		  */
		 public void convertwithadd() {
				try
				{
			 regnumber = Integer.parseInt(actxtregn.getText().toString()); 	
			 }catch(Exception e){
				 regnumber = 0;
			 }
				
				 Remark_Date = txtdate.getText().toString();
		            dateone = Remark_Date;
		            
		            Remark_Date = txtdate2.getText().toString();
		            datetwo = Remark_Date;
				
				double total = 0.0;
				double billtotal = 0.0;
				
				String billnum = "1";
				
				// rem holds the REMARK of the current group; the value "1" marks that no group has
				// started yet.
				String rem = "1";
				
				// Both stay 0.0 when their query returns no rows, and Total Paid then counts only
				// the other side.
				Double earning = 0.0;
				Double deduction = 0.0;

				
				sampleDB = openOrCreateDatabase (dbName, MODE_PRIVATE,null);
				
				Cursor c = null ;  
				String csvFile = "transaction.xls";
				File exportDir = new File(zcommon.EXCELSUBDIRECTORY);			
				
				if (!exportDir.isDirectory()) {
					exportDir.mkdirs();
				}
				try {
					File file = new File (exportDir, csvFile);			
					WorkbookSettings wbSettings = new WorkbookSettings();			
					wbSettings.setLocale(new Locale("en", "EN"));			
					WritableWorkbook workbook = Workbook.createWorkbook(file, wbSettings);
					WritableSheet sheet = workbook.createSheet("Transaction", 0);
					int n = 0;
					sheet.addCell(new jxl.write.Label(0, n, "Earnings"));
					n = n + 1;
					sheet.addCell(new jxl.write.Label(0, n, "---------------"));
					sheet.addCell(new jxl.write.Label(1, n, "---------------"));
					n = n + 1;
					sheet.addCell(new jxl.write.Label(0, n, "Description"));
					sheet.addCell(new jxl.write.Label(1, n, "Amount"));
					
					n = n + 1;
					sheet.addCell(new jxl.write.Label(0, n, "---------------"));
					sheet.addCell(new jxl.write.Label(1, n, "---------------"));
					
					// running total of the current REMARK group
					double indivisualadd = 0.0;
					// zamount carries the previous row's formatted amount into the next
					// iteration's billnum test; it starts at "0".
					String zamount = "0";
					
						try
						{
					dateone = txtdate.getText().toString();
	        		datetwo = txtdate2.getText().toString();
					
					String query = "SELECT SN , Grp,memberregno, videbillnumber, by_ , Ch_No,  Remark_Date ,  Amount,  REMARK  FROM " + tableName + " where Remark_Date >= '"+dateone+"' and Remark_Date <= '"+datetwo+"'  and Amount > 0   AND memberregno = " + regnumber  + " order by REMARK asc , sn asc";			
			
					c =  sampleDB.rawQuery(query, null);
					
					if (c != null ) {
					    if  (c.moveToFirst()) {
					        
					        do {
					        	String zSN = c.getString(c.getColumnIndex("SN"));
					        	String zGrp = c.getString(c.getColumnIndex("Grp"));
					        	String zmemberregno = c.getString(c.getColumnIndex("memberregno")) ;
					        	
					        	if(zmemberregno.equalsIgnoreCase(null)){
					        		zmemberregno = "0";
					        		}
					        	if(zmemberregno.equalsIgnoreCase("")){
					        		zmemberregno = "0";
					        		}
					        	if(zSN.equalsIgnoreCase(null)){
					        		zSN = "0";
					        		}
					        	if(zGrp.equalsIgnoreCase(null)){
					        		zGrp = "0";
					        		}
					        	if(zGrp.equalsIgnoreCase("")){
					        		zGrp = "0";
					        		}
					        	
					        	
					        	// Uses the previous row's amount, so the first row sees "0" and
					        	// leaves billnum at "1"; billnum is set from the current row at
					        	// the end of each iteration.
					        	if(Double.parseDouble(zamount) > 0 ){
					        		billnum = zmemberregno;
					        	}
					        	
					        	try
					        	{
					        		getmembername(zGrp, Integer.parseInt(zmemberregno));
					        	}catch(Exception e){
					        		Toast.makeText(getApplicationContext(),  e.getMessage().toString(), Toast.LENGTH_LONG).show();
					        	}
					        	
				       Double ax = Double.parseDouble((c.getString(c.getColumnIndex("Amount"))));
				       String x = String.format("%.2f", ax);
				       zamount = x;
				       
				       String zremark = c.getString(c.getColumnIndex("REMARK")) ;	
				    
				       if(Namex.equalsIgnoreCase(null)){
				    	   Namex = "-";
				       }
				       
				       // n rises by two per item across this step and the branch below, so items
				       // sit on every other row starting at row 5.
				       n = n + 1;
				       
				       
				       if(billnum.equalsIgnoreCase(zmemberregno)){
							 n = n + 1; 
						}else{
							n = n + 1; 
							billtotal = 0.0;
						}
				       
				       billtotal =  billtotal + Double.parseDouble(zamount);
				       total = rounddecimal(total + Double.parseDouble(zamount));
				       billnum = zmemberregno;
				       
				       // Group trace for heads A 100, A 50, B 30: A 100 goes to row 5 and A 50 to
				       // row 7, accumulating 150. At B, row 9 gets Total 150.00 and n jumps to 11
				       // for B 30. After the loop, row 13 gets Total 30.00 and row 16 gets Total
				       // Earning 180.00.
				       if(rem.equalsIgnoreCase("1")){
				    	   indivisualadd = indivisualadd + Double.parseDouble(zamount);
				    	   rem = zremark;
				    	   sheet.addCell(new jxl.write.Label(1, n, zamount));
				    	   sheet.addCell(new jxl.write.Label(0, n, zremark));
				       }else if(!rem.equalsIgnoreCase(zremark)){
				    	   // A new head closes the previous group on this row with its running
				    	   // sum, then moves two rows down for the new head's first item.
				    	   sheet.addCell(new jxl.write.Label(0, n, "Total"));
				    	   Double ax1 = Double.valueOf(String.valueOf(indivisualadd));
				    	   String x1 = String.format("%.2f", ax1);
				    	   sheet.addCell(new jxl.write.Label(1, n, x1));
				    	   n = n + 2;
				    	   // The new group's running sum starts from this row's amount.
				    	   indivisualadd = Double.parseDouble(zamount);
				    	   rem = zremark;
				    	   ax1 = Double.valueOf(c.getString(c.getColumnIndex("Amount")));
				    	   x1 = String.format("%.2f", ax1);
				    	   zamount = x1;
				    	   sheet.addCell(new jxl.write.Label(1, n, zamount));
				    	   sheet.addCell(new jxl.write.Label(0, n, zremark));
				       }else{
				    	   Double ax1 = Double.valueOf(c.getString(c.getColumnIndex("Amount")));
				    	   String x1 = String.format("%.2f", ax1);
				    	   zamount = x1;
				    	   sheet.addCell(new jxl.write.Label(1, n, zamount));
				    	   sheet.addCell(new jxl.write.Label(0, n, zremark));
				    	   indivisualadd = indivisualadd + Double.parseDouble(zamount);
				    	   rem = zremark;
				       }
					     
					                   } while (c.moveToNext()); 
					    
							// The last group's Total goes two rows below its final item, and Total
							// Earning three rows after that, between dash rules.
							n = n + 2; 
							sheet.addCell(new jxl.write.Label(0, n, "Total"));
							Double ax = Double.valueOf(String.valueOf(indivisualadd));
							String x = String.format("%.2f", ax);
							sheet.addCell(new jxl.write.Label(1, n, x));
							n = n + 2;
							sheet.addCell(new jxl.write.Label(0, n, "---------------"));
							sheet.addCell(new jxl.write.Label(1, n, "---------------"));
							n = n + 1;
							sheet.addCell(new jxl.write.Label(0, n, "Total Earning"));
							sheet.addCell(new jxl.write.Label(1, n, String.format("%.2f", Double.valueOf(total))));
							// earning keeps the rounded earnings sum for Total Paid.
							earning = total;
							n = n + 1;
							sheet.addCell(new jxl.write.Label(0, n, "---------------"));
							sheet.addCell(new jxl.write.Label(1, n, "---------------"));
					 }
					}
				}catch(SQLiteException ax){
					Toast.makeText(getApplicationContext(), "Couldn't create or open the database",
							Toast.LENGTH_LONG).show();
				}
					
					total = 0.0;
					billtotal = 0.0;
					// The earnings column's last row, for the max below that places Total Paid.
					int lastlineearning = n;
					// Resetting billnum and rem makes the first deduction row open a new group.
					billnum = "1";
					rem = "1";
					n = 0;
					
					sheet.addCell(new jxl.write.Label(3, n, "Deduction"));
					n = n + 1;
					sheet.addCell(new jxl.write.Label(3, n, "---------------"));
					sheet.addCell(new jxl.write.Label(4, n, "---------------"));
					n = n + 1;
					sheet.addCell(new jxl.write.Label(3, n, "Description"));
					sheet.addCell(new jxl.write.Label(4, n, "Amount"));
					n = n + 1;
					sheet.addCell(new jxl.write.Label(3, n, "---------------"));
					sheet.addCell(new jxl.write.Label(4, n, "---------------"));
					// The group sum and the carried amount start over so that earnings don't leak
					// into the first deduction group.
					indivisualadd = 0.0;
					zamount = "0";
					
						try
						{
					dateone = txtdate.getText().toString();
	        		datetwo = txtdate2.getText().toString();
					
					// Deductions are summed with their negative sign, so Total Deduction prints a
					// negative value such as -250.00.
					String query = "SELECT SN , Grp,memberregno, videbillnumber, by_ , Ch_No,  Remark_Date ,  Amount,  REMARK  FROM " + tableName + " where Remark_Date >= '"+dateone+"' and Remark_Date <= '"+datetwo+"'  and Amount < 0   AND memberregno = " + regnumber  + " order by REMARK asc , sn asc";			
			
					c =  sampleDB.rawQuery(query, null);
					
					if (c != null ) {
					    if  (c.moveToFirst()) {
					        
					        do {
					        	String zSN = c.getString(c.getColumnIndex("SN"));
					        	String zGrp = c.getString(c.getColumnIndex("Grp"));
					        	String zmemberregno = c.getString(c.getColumnIndex("memberregno")) ;
					        	
					        	if(zmemberregno.equalsIgnoreCase(null)){
					        		zmemberregno = "0";
					        		}
					        	if(zmemberregno.equalsIgnoreCase("")){
					        		zmemberregno = "0";
					        		}
					        	if(zSN.equalsIgnoreCase(null)){
					        		zSN = "0";
					        		}
					        	if(zGrp.equalsIgnoreCase(null)){
					        		zGrp = "0";
					        		}
					        	if(zGrp.equalsIgnoreCase("")){
					        		zGrp = "0";
					        		}
					        	
					        	
					        	// The amounts here are negative, so this test leaves billnum
					        	// unchanged; billnum is set at the end of each iteration instead.
					        	if(Double.parseDouble(zamount) > 0 ){
					        		billnum = zmemberregno;
					        	}
					        	
					        	try
					        	{
					        		getmembername(zGrp, Integer.parseInt(zmemberregno));
					        	}catch(Exception e){
					        		Toast.makeText(getApplicationContext(),  e.getMessage().toString(), Toast.LENGTH_LONG).show();
					        	}
					        	
				      Double ax = Double.parseDouble((c.getString(c.getColumnIndex("Amount"))));
				       String x = String.format("%.2f", ax);
				       zamount = x;
				       
				       String zremark = c.getString(c.getColumnIndex("REMARK")) ;	
				    
				       if(Namex.equalsIgnoreCase(null)){
				    	   Namex = "-";
				       }
				       
				       n = n + 1;
				       
				       
				       if(billnum.equalsIgnoreCase(zmemberregno)){
							 n = n + 1; 
						}else{
							n = n + 1; 
							billtotal = 0.0;
						}
				       
				       billtotal =  billtotal + Double.parseDouble(zamount);
				       total =  total + Double.parseDouble(zamount);
				       total = rounddecimal(total);
				       billnum = zmemberregno;
				       
				       // Same grouping as the earnings column, with heads in column 3 and amounts
				       // in column 4; items start at row 5 because n was reset to 0.
				       if(rem.equalsIgnoreCase("1")){
				    	   indivisualadd = indivisualadd + Double.parseDouble(zamount);
				    	   rem = zremark;
				    	   sheet.addCell(new jxl.write.Label(4, n, zamount));
				    	   sheet.addCell(new jxl.write.Label(3, n, zremark));
				       }else if(!rem.equalsIgnoreCase(zremark)){
				    	   sheet.addCell(new jxl.write.Label(3, n, "Total"));
				    	   Double ax1 = Double.valueOf(String.valueOf(indivisualadd));
				    	   String x1 = String.format("%.2f", ax1);
				    	   sheet.addCell(new jxl.write.Label(4, n, x1));
				    	   n = n + 2;
				    	   indivisualadd = Double.parseDouble(zamount);
				    	   rem = zremark;
				    	   ax1 = Double.valueOf(c.getString(c.getColumnIndex("Amount")));
				    	   x1 = String.format("%.2f", ax1);
				    	   zamount = x1;
				    	   sheet.addCell(new jxl.write.Label(4, n, zamount));
				    	   sheet.addCell(new jxl.write.Label(3, n, zremark));
				       }else{
				    	   Double ax1 = Double.valueOf(c.getString(c.getColumnIndex("Amount")));
				    	   String x1 = String.format("%.2f", ax1);
				    	   zamount = x1;
				    	   sheet.addCell(new jxl.write.Label(4, n, zamount));
				    	   sheet.addCell(new jxl.write.Label(3, n, zremark));
				    	   indivisualadd = indivisualadd + Double.parseDouble(zamount);
				    	   rem = zremark;
				       }
					     
					                   } while (c.moveToNext()); 
					    
							n = n + 2; 
							sheet.addCell(new jxl.write.Label(3, n, "Total"));
							Double ax = Double.valueOf(String.valueOf(indivisualadd));
							String x = String.format("%.2f", ax);
							sheet.addCell(new jxl.write.Label(4, n, x));
							n = n + 2;
							sheet.addCell(new jxl.write.Label(3, n, "---------------"));
							sheet.addCell(new jxl.write.Label(4, n, "---------------"));
							n = n + 1;
							sheet.addCell(new jxl.write.Label(3, n, "Total Deduction"));
							sheet.addCell(new jxl.write.Label(4, n, String.format("%.2f", Double.valueOf(total))));
							// deduction keeps the negative sum, which Total Paid below adds.
							deduction = total;
							n = n + 1;
							sheet.addCell(new jxl.write.Label(3, n, "---------------"));
							sheet.addCell(new jxl.write.Label(4, n, "---------------"));
					 }
					}
				}catch(SQLiteException ax){
					Toast.makeText(getApplicationContext(), "Couldn't create or open the database",
							Toast.LENGTH_LONG).show();
				}
					
					// Total Paid starts one row below whichever column ended lower: with earnings
					// ending at row 17 and deductions at row 14, the rule goes on row 18 and Total
					// Paid on row 19.
					int lastlinededuction = n;
					if (lastlineearning > lastlinededuction) {
						n = lastlineearning;
					} else {
						n = lastlinededuction;
					}
					n = n + 1;
					
					sheet.addCell(new jxl.write.Label(0, n, "---------------"));
					sheet.addCell(new jxl.write.Label(1, n, "---------------"));
					n = n + 1;
					sheet.addCell(new jxl.write.Label(0, n, "Total Paid"));
					// Net pay is earning plus the negative deduction sum: 1000 and -250 give
					// 750.00.
					sheet.addCell(new jxl.write.Label(1, n, String.format("%.2f", Double.valueOf(earning.doubleValue() + deduction.doubleValue()))));
					n = n + 1;
					sheet.addCell(new jxl.write.Label(0, n, "---------------"));
					sheet.addCell(new jxl.write.Label(1, n, "---------------"));
					// Clears the counters for the leave section and leaves two blank rows before
					// its heading.
					lastlineearning = 0;
					billnum = "1";
					rem = "1";
					billtotal = 0.0;
					total = 0.0;
					indivisualadd = 0.0;
					n = n + 3;
					sheet.addCell(new jxl.write.Label(0, n, "Leave Details"));
					
						try
						{
					dateone = txtdate.getText().toString();
	        		datetwo = txtdate2.getText().toString();
					// Reads the member's leave rows from leavetable in the same inclusive window,
					// with REM1 as an extra column.
					String query = "SELECT SN , Grp,memberregno, videbillnumber, by_ , Ch_No,  Remark_Date ,  Amount,  REMARK , REM1  FROM leavetable where Remark_Date >= '"+dateone+"' and Remark_Date <= '"+datetwo+"'  AND memberregno = " + regnumber  + "  order by REMARK asc , sn asc";			
			
					c =  sampleDB.rawQuery(query, null);
					
					if (c != null ) {
					    if  (c.moveToFirst()) {
					        
					        do {
					        	String zSN = c.getString(c.getColumnIndex("SN"));
					        	String zGrp = c.getString(c.getColumnIndex("Grp"));
					        	String zmemberregno = c.getString(c.getColumnIndex("memberregno")) ;
					        	
					        	if(zmemberregno.equalsIgnoreCase(null)){
					        		zmemberregno = "0";
					        		}
					        	if(zmemberregno.equalsIgnoreCase("")){
					        		zmemberregno = "0";
					        		}
					        	if(zSN.equalsIgnoreCase(null)){
					        		zSN = "0";
					        		}
					        	if(zGrp.equalsIgnoreCase(null)){
					        		zGrp = "0";
					        		}
					        	if(zGrp.equalsIgnoreCase("")){
					        		zGrp = "0";
					        		}
					        	
					        	Double ax = Double.parseDouble((c.getString(c.getColumnIndex("Amount"))));
					        	// Leave amounts use one decimal, so 0.5 shows as 0.5 and 2 as 2.0.
					        	String x = String.format("%.1f", ax);
					        	zamount = x;
					        	
					        	if(Double.parseDouble(zamount) > 0 ){
					        		billnum = zmemberregno;
					        	}
					        	
					        	try
					        	{
					        		getmembername(zGrp, Integer.parseInt(zmemberregno));
					        	}catch(Exception e){
					        		Toast.makeText(getApplicationContext(),  e.getMessage().toString(), Toast.LENGTH_LONG).show();
					        	}
					        	
					        	String zremdate = c.getString(c.getColumnIndex("Remark_Date"));
					        	// zamount is reset to the raw column text for summing, replacing
					        	// the one-decimal form.
					        	zamount = c.getString(c.getColumnIndex("Amount"));
					        	String zremark = c.getString(c.getColumnIndex("REMARK"));
					        	String zrem1 = c.getString(c.getColumnIndex("REM1"));
					        	
					        	if(Namex.equalsIgnoreCase(null)){
					        		Namex = "-";
					        	}
					        	
					        	// Each row advances n by two here; the same-head step below takes
					        	// one back, so rows of one head sit on consecutive lines.
					        	n = n + 1;
					        	
					        	
					        	if(billnum.equalsIgnoreCase(zmemberregno)){
					        		n = n + 1;
					        	}else{
					        		n = n + 1;
					        		billtotal = 0.0;
					        	}
					        	
					        	// same leave head as the previous row stays on the next line
					        	if(rem.equalsIgnoreCase(zremark)){
					        		n = n - 1;
					        	}
					        	
					        	billtotal = billtotal + Double.parseDouble(zamount);
					        	total = rounddecimal(total + Double.parseDouble(zamount));
					        	billnum = zmemberregno;
					        	
					        	// Leave layout with the heading at row H: the first item goes to
					        	// H+2 and a second item of the same head to H+3. An item with a
					        	// new head puts the previous head's Total on H+5 and itself on
					        	// H+7. The columns are date, head, amount and REM1.
					        	if(rem.equalsIgnoreCase("1")){
					        		indivisualadd = indivisualadd + Double.parseDouble(zamount);
					        		rem = zremark;
					        		ax = Double.valueOf(c.getString(c.getColumnIndex("Amount")));
					        		x = String.format("%.1f", ax);
					        		zamount = x;
					        		// Reformats the stored date as dd-MMM-yyyy through
					        		// convertstringdateformat.
					        		zremdate = convertstringdateformat(zremdate);
					        		sheet.addCell(new jxl.write.Label(0, n, zremdate));
					        		sheet.addCell(new jxl.write.Label(1, n, zremark));
					        		sheet.addCell(new jxl.write.Label(2, n, zamount));
					        		sheet.addCell(new jxl.write.Label(3, n, zrem1));
					        	}else if(!rem.equalsIgnoreCase(zremark)){
					        		// The closing Total of a leave head goes in columns 1-2, under
					        		// the head and amount columns.
					        		sheet.addCell(new jxl.write.Label(1, n, "Total"));
					        		Double ax1 = Double.valueOf(String.valueOf(indivisualadd));
					        		String x1 = String.format("%.1f", ax1);
					        		sheet.addCell(new jxl.write.Label(2, n, x1));
					        		n = n + 2;
					        		indivisualadd = Double.parseDouble(zamount);
					        		rem = zremark;
					        		ax1 = Double.valueOf(c.getString(c.getColumnIndex("Amount")));
					        		x1 = String.format("%.1f", ax1);
					        		zamount = x1;
					        		zremdate = convertstringdateformat(zremdate);
					        		sheet.addCell(new jxl.write.Label(0, n, zremdate));
					        		sheet.addCell(new jxl.write.Label(1, n, zremark));
					        		sheet.addCell(new jxl.write.Label(2, n, zamount));
					        		sheet.addCell(new jxl.write.Label(3, n, zrem1));
					        	}else{
					        		Double ax1 = Double.valueOf(c.getString(c.getColumnIndex("Amount")));
					        		String x1 = String.format("%.1f", ax1);
					        		zamount = x1;
					        		zremdate = convertstringdateformat(zremdate);
					        		sheet.addCell(new jxl.write.Label(0, n, zremdate));
					        		sheet.addCell(new jxl.write.Label(1, n, zremark));
					        		sheet.addCell(new jxl.write.Label(2, n, zamount));
					        		sheet.addCell(new jxl.write.Label(3, n, zrem1));
					        		indivisualadd = indivisualadd + Double.parseDouble(zamount);
					        		rem = zremark;
					        	}
					        	
					        } while (c.moveToNext());
					        
					        // The last group's Total goes directly below its final item, followed
					        // by Total Leave between dash rules, with one decimal.
					        n = n + 1;
					        sheet.addCell(new jxl.write.Label(1, n, "Total"));
					        Double ax = indivisualadd;
					        String x = String.format("%.1f", ax);
					        zamount = x;
					        sheet.addCell(new jxl.write.Label(2, n, zamount));
					        n = n + 1;
					        sheet.addCell(new jxl.write.Label(1, n, "---------------"));
					        sheet.addCell(new jxl.write.Label(2, n, "---------------"));
					        n = n + 1;
					        sheet.addCell(new jxl.write.Label(1, n, "Total Leave"));
					        sheet.addCell(new jxl.write.Label(2, n, String.format("%.1f", Double.valueOf(total))));
					        n = n + 1;
					        sheet.addCell(new jxl.write.Label(1, n, "---------------"));
					        sheet.addCell(new jxl.write.Label(2, n, "---------------"));
					    }
					}
				}catch(SQLiteException ax){
					Toast.makeText(getApplication(), ax.getMessage().toString(),
							Toast.LENGTH_SHORT).show();
				}
					
					lastlinededuction = n;
					
					// Closes the leave cursor, writes the workbook and opens it as the other
					// exports do.
					c.close();  
					workbook.write(); 
					workbook.close();
					
					Toast.makeText(getApplication(), "Data Exported in a Excel Sheet " + zcommon.EXCELSUBDIRECTORY  , Toast.LENGTH_SHORT).show();
					
					
					Intent intent = new Intent(Intent.ACTION_VIEW);
					intent.setDataAndType(Uri.fromFile(file), "application/vnd.ms-excel");
					startActivity(intent);
					
				} catch (SQLiteException | RowsExceededException e) {			
				} catch (WriteException e) {			
				}catch(IOException e){
					Toast.makeText(getApplication(), e.getMessage().toString()  , Toast.LENGTH_SHORT).show();
				}
				
			}
		 
		 
		 /**
		  * Exports every member's rows in the window as one five-column list. Earnings come first
		  * and deductions below them, each ordered by REMARK and closed by a total, followed by
		  * Total Paid as their sum.
		  */
		 public void convertransactiondataintoexcelasperdesc() {
				
				 Remark_Date = txtdate.getText().toString();
		            dateone = Remark_Date;
		            
		            Remark_Date = txtdate2.getText().toString();
		            datetwo = Remark_Date;
				
				double total = 0.0;
				
				double grandtotal = 0.0;
				
				double billtotal = 0.0;
				
				int n = 0;
				
				String billnum = "1";
				
					sampleDB = openOrCreateDatabase (dbName, MODE_PRIVATE,null);
				
				Cursor c = null ;  
				String csvFile = "transaction.xls";
				File exportDir = new File(zcommon.EXCELSUBDIRECTORY);			
				
				if (!exportDir.isDirectory()) {
					exportDir.mkdirs();
				}
				try {
					File file = new File (exportDir, csvFile);			
					WorkbookSettings wbSettings = new WorkbookSettings();			
					wbSettings.setLocale(new Locale("en", "EN"));			
					WritableWorkbook workbook = Workbook.createWorkbook(file, wbSettings);
					WritableSheet sheet = workbook.createSheet("Transaction", 0);
					
					sheet.addCell(new jxl.write.Label(0, 0, "SN"));
					sheet.addCell(new jxl.write.Label(1, 0, "Name"));
					sheet.addCell(new jxl.write.Label(2, 0, "Date"));
					sheet.addCell(new jxl.write.Label(3, 0, "Amount"));
					sheet.addCell(new jxl.write.Label(4, 0, "Accout Head"));					
					
						try
						{
					dateone = txtdate.getText().toString();
	        		datetwo = txtdate2.getText().toString();
					// There is no member filter here; Amount > 0 selects the earnings.
					String query = "SELECT SN , Grp,memberregno, videbillnumber, by_ , Ch_No,  Remark_Date ,  Amount,  REMARK  FROM " + tableName + " where Remark_Date >= '"+dateone+"' and Remark_Date <= '"+datetwo+"'  and Amount > 0  order by REMARK asc ";			
			
					c =  sampleDB.rawQuery(query, null);
					
					if (c != null ) {
					    if  (c.moveToFirst()) {
					        
					        do {
					        	String zSN = c.getString(c.getColumnIndex("SN"));
					        	String zGrp = c.getString(c.getColumnIndex("Grp"));
					        	String zmemberregno = c.getString(c.getColumnIndex("memberregno")) ;
					        	
					        	if(zmemberregno.equalsIgnoreCase(null)){
					        		zmemberregno = "0";
					        		}
					        	if(zmemberregno.equalsIgnoreCase("")){
					        		zmemberregno = "0";
					        		}

					        	if(zSN.equalsIgnoreCase(null)){
					        		zSN = "0";
					        		}
					        	if(zSN.equalsIgnoreCase("")){
					        		zSN = "0";
					        		}
					        	
					        	if(zGrp.equalsIgnoreCase(null)){
					        		zGrp = "0";
					        		}
					        	if(zGrp.equalsIgnoreCase("")){
					        		zGrp = "0";
					        		}
					    
				       String zremark = c.getString(c.getColumnIndex("REMARK")) ;	
				      
				       // zremarkx is a copy of zremark, so the test holds for any non-null head
				       // and billnum takes this row's memberregno.
				       String zremarkx = zremark;
				       
				       if(zremarkx.equalsIgnoreCase(zremark)){
				    	   billnum = zmemberregno;
				    	   }
				       
					    try
						{
				        	 getmembername(zGrp, Integer.parseInt(zmemberregno));
				        	 }catch(Exception e){
				        		 Toast.makeText(getApplicationContext(), e.getMessage().toString(), Toast.LENGTH_LONG).show();
				        	 }
					        	
				       // zNamex is taken right after the lookup, so a row with no matching member
				       // shows "-".
				       String zNamex = Namex;
					        	
				       String zremdate = 	c.getString(c.getColumnIndex("Remark_Date"));
				       String zamount = c.getString(c.getColumnIndex("Amount")) ;	
				       zremark = c.getString(c.getColumnIndex("REMARK")) ;	
				       
				       if(Namex.equalsIgnoreCase(null)){
				    	   Namex = "-";
				       }
				       
				       // With billnum matching, each row adds two to n, so rows land on 2, 4, 6
				       // below the header at row 0.
				       n = n + 1;
				       
				       
				       if(billnum.equalsIgnoreCase(zmemberregno)){
							 n = n + 1; 
						}else{
							n = n + 1; 
							billtotal = 0.0;
						}
				       
				       sheet.addCell(new jxl.write.Label(0, n, zSN));	
					       sheet.addCell(new jxl.write.Label(1, n, zNamex));
					    sheet.addCell(new jxl.write.Label(2, n, zremdate));
					    sheet.addCell(new jxl.write.Label(3, n, zamount));
					    sheet.addCell(new jxl.write.Label(4, n, zremark));
					    
					    billtotal =  billtotal + Double.parseDouble(zamount);
					 
					  total =  total + Double.parseDouble(zamount);
					  billnum = zmemberregno;
					     
					                   } while (c.moveToNext()); 
					    
					// Totals are written with String.valueOf, so 1500 appears as 1500.0 rather
					// than with two decimals.
					n = n + 2;
					sheet.addCell(new jxl.write.Label(2, n, "Total Earning"));
					sheet.addCell(new jxl.write.Label(3, n, String.valueOf(total)));
					 }
					}
				}catch(SQLiteException ax){
					
				}
				
				// grandtotal starts from the earnings sum; the deduction sum, which is still
				// negative, is added later.
				grandtotal = grandtotal + total;
				total = 0.0;
				
				// Deduction
				try
				{
			dateone = txtdate.getText().toString();
    		datetwo = txtdate2.getText().toString();
			// Deductions continue on the same n, below Total Earning, with their raw negative
			// amounts.
			String query = "SELECT SN , Grp,memberregno, videbillnumber, by_ , Ch_No,  Remark_Date ,  Amount,  REMARK  FROM " + tableName + " where Remark_Date >= '"+dateone+"' and Remark_Date <= '"+datetwo+"'  and Amount < 0  order by REMARK asc ";			
	
			c =  sampleDB.rawQuery(query, null);
			
			if (c != null ) {
			    if  (c.moveToFirst()) {
			        
			        do {
			        	String zSN = c.getString(c.getColumnIndex("SN"));
			        	String zGrp = c.getString(c.getColumnIndex("Grp"));
			        	String zmemberregno = c.getString(c.getColumnIndex("memberregno")) ;
			        	
			        	if(zmemberregno.equalsIgnoreCase(null)){
			        		zmemberregno = "0";
			        		}
			        	if(zmemberregno.equalsIgnoreCase("")){
			        		zmemberregno = "0";
			        		}

			        	if(zSN.equalsIgnoreCase(null)){
			        		zSN = "0";
			        		}
			        	if(zSN.equalsIgnoreCase("")){
			        		zSN = "0";
			        		}
			        	
			        	if(zGrp.equalsIgnoreCase(null)){
			        		zGrp = "0";
			        		}
			        	if(zGrp.equalsIgnoreCase("")){
			        		zGrp = "0";
			        		}
			        String zamount = c.getString(c.getColumnIndex("Amount")) ;
			        
			        
			        // The amounts here are negative, so billnum is set only at the end of each
			        // iteration; the first deduction row compares against the last earnings row's
			        // memberregno.
			        if(Double.parseDouble(zamount) > 0 ){
		        	   billnum = zmemberregno;
		        		   }
				       
			        try
					{
			        	 getmembername(zGrp, Integer.parseInt(zmemberregno));
					   }catch(Exception e){
						   Toast.makeText(getApplicationContext(), e.getMessage().toString(), Toast.LENGTH_LONG).show();
					 }
						
			       String zNamex = Namex;
			        		
				       String zremdate = 	c.getString(c.getColumnIndex("Remark_Date"));
				       zamount = c.getString(c.getColumnIndex("Amount")) ;
				       String zremark = c.getString(c.getColumnIndex("REMARK")) ;	
				       
				       if(Namex.equalsIgnoreCase(null)){
				    	   Namex = "-";
				       }
				       
				       n = n + 1;
				       
				       
				       if(billnum.equalsIgnoreCase(zmemberregno)){
							 n = n + 1; 
						}else{
							n = n + 1; 
							billtotal = 0.0;
						}
					       
					       // The first deduction item lands two rows below Total Earning, and
					       // later items on every second row.
					       sheet.addCell(new jxl.write.Label(0, n, zSN));	
						       sheet.addCell(new jxl.write.Label(1, n, zNamex));
					    sheet.addCell(new jxl.write.Label(2, n, zremdate));
					    sheet.addCell(new jxl.write.Label(3, n, zamount));
					    sheet.addCell(new jxl.write.Label(4, n, zremark));
					    
					    billtotal =  billtotal + Double.parseDouble(zamount);
							  total =  total + Double.parseDouble(zamount);
							     billnum = zmemberregno;
					     
					                   } while (c.moveToNext()); 
			    
					n = n + 2;
					sheet.addCell(new jxl.write.Label(2, n, "Total Deduction"));
					sheet.addCell(new jxl.write.Label(3, n, String.valueOf(total)));
			 }
			}
		}catch(SQLiteException ax){
			
		}
				
				// Total Paid goes two rows below Total Deduction and is the earnings plus the
				// negative deductions, so 1500.0 and -200.0 print as 1300.0.
				n = n + 2;
				grandtotal = grandtotal + total;
				    sheet.addCell(new jxl.write.Label(2, n, "Total Paid"));
					sheet.addCell(new jxl.write.Label(3, n, String.valueOf(grandtotal)));
				c.close();  
				workbook.write(); 
				workbook.close();
				
				Toast.makeText(getApplication(), "Data Exported in a Excel Sheet " + zcommon.EXCELSUBDIRECTORY  , Toast.LENGTH_SHORT).show();
				
				
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setDataAndType(Uri.fromFile(file), "application/vnd.ms-excel");
				startActivity(intent);
				
			} catch (SQLiteException | RowsExceededException e) {			
			} catch (WriteException e) {			
			}catch(IOException e){
				Toast.makeText(getApplication(), e.getMessage().toString()  , Toast.LENGTH_SHORT).show();
			}
			
		}
		 
		 
		 /**
		  * Loads the distinct regno values of the member table, in ascending order, into
		  * actxtregn's suggestions, and fills actxt with the member name when a suggestion is
		  * picked.
		  */
		 public void getmemberregnumberasperhint() {
				ArrayList<String> arraybillnumber = new ArrayList<String>();
				arraybillnumber.clear();
				 
				try
				{
					
					sampleDB = openOrCreateDatabase (dbName, MODE_PRIVATE,null);
					// The connection opened here is the one getnameaspersnmember later reuses.
					Cursor c =  sampleDB.rawQuery("SELECT distinct(regno) FROM member order by regno asc", null);
					
					if (c != null ) {
					    if  (c.moveToFirst()) {
					        do {
					        	String firstName = c.getString(c.getColumnIndex("regno"));
					        	arraybillnumber.add(firstName);
					        	
					                   } while (c.moveToNext()); 
					    }
					}
					ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
							android.R.layout.simple_list_item_1, arraybillnumber);
					actxtregn = (AutoCompleteTextView) findViewById(R.id.actxtregn);
					
					// A threshold of 1 shows suggestions after the first typed character.
					actxtregn.setThreshold(1);

	 				actxtregn.setAdapter(adapter);
	 				
	 				actxtregn.setTextColor(Color.RED);
				}
				catch(SQLiteException se )
				{
					
					txtinfo.setText(se.getMessage());
				}
				
					// Picking a suggestion clears actxt, then shows the Namex that
					// getnameaspersnmember finds for that regno.
					actxtregn.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	    	        @Override
	    	        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	    	        	actxt.setText("");
	    	        	if(actxtregn.getText().toString() != ""){
	    				actxt.setText(getnameaspersnmember(actxtregn.getText().toString()));	
	    	        	}
	    	          }
	    	      });
						}
		 
		 /**
		  * Returns the Namex of the first member row whose regno equals sn, null when no row
		  * matches, or an empty string on an SQLite error; it also clears txtinfo.
		  */
		 public String getnameaspersnmember(String sn) {
				String memname = null; 
				txtinfo.setText("");
				try
				{
					// sn is bound as a query argument rather than spliced into the SQL.
					Cursor c = sampleDB.rawQuery("SELECT Namex  FROM member   where regno = ?", new String[] { String.valueOf(sn) });
					c.moveToFirst();
					// moveToFirst is called before the count check; with no rows it simply fails,
					// and the count test skips the read.
					if (c.getCount() > 0){
						memname = c.getString(0);
					}
					}
				catch(SQLiteException se )
				{
					memname = "";
				}
				
				return memname;
			}

		 
		 /**
		  * Rounds half up to two decimals through Math.round on the value times 100: 2.456 becomes
		  * 245.6, rounds to 246, and returns 2.46.
		  */
		 public Double rounddecimal(Double totalnum) {				
				return Math.round(totalnum.doubleValue() * 100.0) / 100.0;
			}
		 
		/**
		 * Converts yyyy-MM-dd text to dd-MMM-yyyy, with the month abbreviation in the device's
		 * default locale; unparsable input is reported with a toast.
		 */
		public String convertstringdateformat(String datestringtoconvert) {				
					java.util.Date dx=null;

			        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
					
			         try {
						dx = df.parse(datestringtoconvert);
					} catch (ParseException e) {
						Toast.makeText(getApplicationContext(), e.getMessage().toString(), Toast.LENGTH_LONG).show();
					}

			         SimpleDateFormat df1 = new SimpleDateFormat("dd-MMM-yyyy");
			        df1.format(dx);
				return df1.format(dx);
			}
		 
		 
		 /**
		  * Looks up name, wing and acco for SN in the member table when groupx is "member", or in
		  * nonmember when it is "Non Member", both matched without regard to case; callers pass
		  * memberregno as SN. Any other group, or no matching row, leaves all three fields at "-".
		  */
		 public void getmembername(String groupx,Integer SN) {				
				
			 Namex = "-";
			  wingx = "-";
			  accox= "-";
					// Reopens the database on every call, which the export loops do once per row.
					sampleDB = openOrCreateDatabase (dbName, MODE_PRIVATE,null);
					
					if (groupx.equalsIgnoreCase("member")){
					// SN is concatenated into the SQL as an integer, and only the first matching
					// row is read.
					Cursor c =  sampleDB.rawQuery("SELECT Namex,wing,acco FROM member where SN = " + SN, null);
					
					if (c != null ) {
					    if  (c.moveToFirst()) {
					        	String x = c.getString(c.getColumnIndex("Namex")) ; 
								 Namex = x;
								 wingx = c.getString(c.getColumnIndex("wing")) ;	
								 accox = c.getString(c.getColumnIndex("acco")) ;	
					    }
					}
					
					}else if(groupx.equalsIgnoreCase("Non Member")){
						
						// Same lookup against the nonmember table.
						Cursor c1 =  sampleDB.rawQuery("SELECT Namex,wing,acco FROM nonmember where SN = " + SN, null);
						
						if (c1 != null ) {
						    if  (c1.moveToFirst()) {
						        	String x = c1.getString(c1.getColumnIndex("Namex")) ; 
						        	  Namex = x;
									  wingx = c1.getString(c1.getColumnIndex("wing")) ;	
										accox = c1.getString(c1.getColumnIndex("acco")) ;	
						    }
						}
						
					}
					
					}
}
