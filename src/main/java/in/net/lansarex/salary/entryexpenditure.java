/*
 * Screen that stores expenditure rows (serial number, charge text, integer amount) in a shared
 * SQLite table, lists them, and lets the user pick a serial number to view or delete. onCreate
 * binds the views, fills the list through getdatalistthreecol, then sets the title count with
 * getcount and loads the serial spinner with getiddata. Saving goes through adddata, which numbers
 * the new row one past the highest stored SN. Deleting asks for confirmation in a dialog, and then
 * deletedata refreshes the count, spinner and list. adddata and getiddata query the shared
 * sampleDB field without opening it, so they rely on an earlier method in this class having opened
 * it.
 */
package in.net.lansarex.salary;

import android.app.Activity;
import android.app.Dialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class entryexpenditure extends Activity {

	//set database variables
	Integer SN=0;
	/**
	 * Holds the charge text of the last row read or saved; "-" is also the placeholder adddata
	 * writes when the charge box is empty.
	 */
	String CHARGES="-";
	/**
	 * Amount of the last row read or saved; 0 is also the placeholder adddata uses when the amount
	 * box is empty.
	 */
	Integer VALUEofCHARGES=0;
	String tableName="expenditure";
	/**
	 * Every open call in this class uses this one database name, so all methods read and write the
	 * same file.
	 */
	String dbName = zcommon.commondatabase;
	SimpleCursorAdapter mAdapter;
	EditText txtcharges,txtvalue;
    Button btnsavedata,btndelete,btnall;

	//Cursor objects for our data set
	Cursor mCursor;
	TextView txtinfo, txtwelcome;
	//access our database
	SQLiteDatabase sampleDB = null;
	String query;
	Dialog dialog,dialogyesno;
	ListView lst;
	Spinner spsn;
    /**
     * Backs the SN spinner: getiddata puts the prompt "Select SN" at index 0, followed by each
     * stored SN in ascending order.
     */
    ArrayList<String> results = new ArrayList<String>();


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.entryexpenditure);

		spsn = (Spinner) findViewById (R.id.spsn);
		txtinfo=(TextView)findViewById(R.id.txtinfo);
		txtwelcome=(TextView)findViewById(R.id.txtwelcome);
		txtcharges=(EditText)findViewById (R.id.txtcharges);
		txtvalue=(EditText)findViewById (R.id.txtvalue);

        btnsavedata = (Button) findViewById (R.id.btnsavedata);
        btndelete = (Button) findViewById (R.id.btndelete);
        btnall = (Button) findViewById (R.id.btnall);
		lst=(ListView)findViewById(R.id.lst);
		
		txtinfo.setText("");

        // Runs before getiddata because it opens sampleDB, which getiddata then queries without
        // opening it itself.
        getdatalistthreecol("CHARGES","SN","VALUEofCHARGES");

		try
		{
			// Replaces the "Total n" title set by the list fill with "Total Data n".
			getcount();
			getiddata();
		}
		catch(SQLiteException se) {
			Toast.makeText(getApplicationContext(), se.getMessage(), Toast.LENGTH_LONG).show();
		}

		// This local variable refers to the same view as the field of the same name.
		Button btnsavedata = (Button) findViewById (R.id.btnsavedata);
		btnsavedata.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v){

					adddata();
					// Reloads the spinner so the newly saved SN can be selected; adddata has
					// already refreshed the list.
					getiddata();
			}
		}
        );


        Button btnall = (Button) findViewById (R.id.btnall);
        btnall.setOnClickListener(new View.OnClickListener() {
              public void onClick(View v){
              }

									  }
        );

        Button btndelete = (Button) findViewById (R.id.btndelete);
        btndelete.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v){
                txtinfo.setText("");
                dialogyesno = new Dialog(entryexpenditure.this);
                dialogyesno.setContentView(R.layout.dialogyesno);
                dialogyesno.setTitle("Confirm Delete ?");
                dialogyesno.show();

                Button btnyes = (Button) dialogyesno.findViewById (R.id.btnyes);
                btnyes.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v){
                        dialogyesno.dismiss();
                        // The text of the chosen spinner item goes into the delete statement as it
                        // is.
                        String idx=spsn.getSelectedItem().toString();
                        deletedata(idx);
                    }
                }
                );

                Button btnno = (Button) dialogyesno.findViewById (R.id.btnno);
                btnno.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v){
                        Toast.makeText(getApplicationContext(), "Cancelled by User", Toast.LENGTH_LONG).show();
                        dialogyesno.dismiss();
                    }
                }
                );
            }
        }
        );

    }

	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		//Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	/**
	 * count(SN) is an aggregate, so the cursor always has exactly one row and moveToFirst
	 * succeeds; an empty table gives "Total Data 0".
	 */
	public void getcount() {
		sampleDB=openOrCreateDatabase(dbName, SQLiteDatabase.OPEN_READWRITE, null);

		query ="SELECT count(SN) FROM "+ tableName;
	    Cursor c = sampleDB.rawQuery(query, null);
	    if (c != null ) {
	           c.moveToFirst();
	           Integer cnt=c.getInt(0);
	           setTitle("Total Data   "+cnt.toString());
	       }
	}
	
	/**
	 * Returns one past the highest stored SN, for example 8 when the SN values are 3 and 7. The
	 * starting value of 1 is kept only when no cursor comes back.
	 */
	public Integer getlastid() {
		Integer i=1;
		sampleDB=openOrCreateDatabase(dbName, SQLiteDatabase.OPEN_READWRITE, null);

		query ="SELECT MAX(SN) FROM "+ tableName;
	    Cursor c = sampleDB.rawQuery(query, null);
	    if (c != null ) {
	           c.moveToFirst();
	           i=c.getInt(0);
	           i=i+1;
	       }
		return i;
	}
	
	/**
	 * Loads the row whose SN equals idx into the fields and both edit boxes. idx is concatenated
	 * unquoted, so it has to be numeric text.
	 */
	public void getdetailsaspercursor(String idx) {
		try
		{
		   sampleDB = openOrCreateDatabase(dbName,SQLiteDatabase.OPEN_READWRITE, null);
		   Cursor c=sampleDB.rawQuery("SELECT CHARGES,VALUEofCHARGES FROM " + tableName + "   where SN = "+idx,null);
		   c.moveToFirst();
		   CHARGES=c.getString(0);
		   VALUEofCHARGES=c.getInt(1);
		   txtcharges.setText(CHARGES);
		   txtvalue.setText(VALUEofCHARGES.toString());
		}
		catch(SQLiteException se) {
			 Toast.makeText(getApplicationContext(), se.getMessage(), Toast.LENGTH_LONG).show();
		}
	       
	}
		
	/**
	 * Blank boxes are filled with "0" and "-" first, so that parseInt and the insert always have
	 * values. The charge text is upper-cased before it is stored.
	 */
	public void adddata() {
		txtinfo.setText ("");
		if (txtvalue.getText().toString().equalsIgnoreCase("")){
			txtvalue.setText("0"); 
		}
		if (txtcharges.getText().toString().equalsIgnoreCase("")){
			txtcharges.setText("-");
		}
		SN=getlastid();
		CHARGES=txtcharges.getText().toString().toUpperCase() ;
		VALUEofCHARGES=Integer.parseInt(txtvalue.getText().toString()) ;
		try
		{
	 	   // The values are positional, so the table's columns must be in the order SN, CHARGES,
	 	   // VALUEofCHARGES. A constraint failure raises an SQLiteException, which is reported as
	 	   // "Already Exist".
	 	   sampleDB.execSQL("INSERT INTO " + tableName 
			          + " Values (?, ?, ?);", new Object[] { SN, CHARGES, VALUEofCHARGES });
		   Toast.makeText(getApplicationContext(), "Data Saved", Toast.LENGTH_LONG).show();
		   getdatalistthreecol("CHARGES","SN","VALUEofCHARGES");
		   // Only the charge box is cleared; the amount stays for the next entry.
		   txtcharges.setText("");
		   
		}
		catch(SQLiteException se) {
			txtinfo.setText("Already Exist");
		}
     }
	
	/**
	 * After the delete, it refreshes the title, the spinner and then the list. Because
	 * getdatalistthreecol runs last, its "Total n" title replaces the "Total Data n" title from
	 * getcount.
	 */
	public void deletedata(String idx) {
		try{
			sampleDB = openOrCreateDatabase(dbName,
			                                  SQLiteDatabase.OPEN_READWRITE, null);
            String updatestring="delete from " + tableName + " where SN = " + idx;
 		    sampleDB.execSQL(updatestring);
 		    txtcharges.setText("");
 		    Toast.makeText(getApplicationContext(), "Data Deleted", Toast.LENGTH_LONG).show();
 		    getcount();
 		    getiddata();
 		    getdatalistthreecol("CHARGES","SN","VALUEofCHARGES");
			}
			catch(SQLiteException se) {
				txtinfo.setText("Not Deleted");
			}
	}
			
      /**
       * Rebuilds the spinner from scratch on each call and attaches a new selection listener,
       * which replaces the one set by the previous call.
       */
      public void getiddata() {
   	   results.clear();
   	   results.add("Select SN");
   	  try{
	    Cursor c=sampleDB.rawQuery("SELECT SN FROM " + tableName+" order by sn asc",null);
	    if (c != null) {
		    if  (c.moveToFirst()) {	    	
		     do {
		    	   String firstName = c.getString(c.getColumnIndex("SN"));
				   results.add(firstName);
		    } 
		    
		   while (c.moveToNext());
		  }
	    }
	   
    ArrayAdapter <String> adapter = new ArrayAdapter <String> (this, android.R.layout.simple_list_item_1,results);

    spsn.setAdapter(adapter);
   
  	}
	catch(SQLiteException se) {
		txtinfo.setText (se.getMessage());
		  }
  	spsn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
 		@Override
 		public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,long arg3) {
 			String position = String.valueOf(spsn.getSelectedItem());
 				if (position != "Select SN") {
 			       // Picking an SN fills the charge and amount boxes from that row.
 			       getdetailsaspercursor(position);
 				}
 			
 		}
 		@Override
 		public void onNothingSelected(AdapterView<?> arg0) {
 		}
 	});
      }
      
     /**
      * Counts the rows, then sizes both arrays to that count. It reads that many rows ordered by
      * the second column and hands them to CustomListAdaptertwo with the second column first.
      */
     public void getdatalist(String onecol, String twocol) {
      	Integer cnt=0;
      	ListView lst=(ListView)findViewById(R.id.lst);
	    sampleDB=openOrCreateDatabase(dbName, SQLiteDatabase.OPEN_READWRITE, null);

	    String query ="SELECT count( "+onecol+" ) FROM "+ tableName;
	    Cursor c = sampleDB.rawQuery(query, null);
	    if (c != null ) {
	           c.moveToFirst();
	           cnt=c.getInt(0); 
	           setTitle("Total  "+cnt.toString());
	       }
	    // The loop reads exactly cnt rows, so the count query and the row query have to see the
	    // same rows.
	    String[] firstcolumn = new String[cnt];
	    String[] secondcolumn = new String[cnt];
	    String query2="SELECT " + onecol + ","+ twocol +"  FROM " +  tableName+" order by " + twocol + "  asc" ;
	    try
		{
	    	c=sampleDB.rawQuery(query2, null);
	    	if (c != null) {
	 		    if  (c.moveToFirst()) {	    	
	 		     for (Integer i=0; i<cnt; i=i+1) {
	 		    	   firstcolumn[i] = c.getString(c.getColumnIndex(onecol));
	 				   secondcolumn[i] = c.getString(c.getColumnIndex(twocol));
	 		    	   c.moveToNext();
	 		    } 
	 		    }
	 	    }
	 	    CustomListAdaptertwo adapterlistchk = new CustomListAdaptertwo(this, secondcolumn,firstcolumn);
	 	    lst.setAdapter(adapterlistchk);
	 	    
	 	    lst.setOnItemClickListener(new AdapterView.OnItemClickListener() {

	 		    @Override
	 		    public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
	 		    }
	 		});
	    }
	    catch(SQLiteException se) {
			txtinfo.setText (se.getMessage());
		}
      
      }
      
	/**
	 * The third column is selected, but its array only receives empty strings and is never passed
	 * to the adapter. With the arguments used in this class, the list shows SN beside CHARGES,
	 * ordered by SN.
	 */
	public void getdatalistthreecol(String onecol, String twocol,String threecol) {
	 	  	Integer cnt=0;
	 	  	ListView lst=(ListView)findViewById(R.id.lst);
		    sampleDB=openOrCreateDatabase(dbName, SQLiteDatabase.OPEN_READWRITE, null);

		    String query ="SELECT count( "+onecol+" ) FROM "+ tableName;
		    Cursor c = sampleDB.rawQuery(query, null);
		    if (c != null ) {
		           c.moveToFirst();
		           cnt=c.getInt(0); 
		           setTitle("Total  "+cnt.toString());
		       }
		    String[] firstcolumn = new String[cnt];
		    String[] secondcolumn = new String[cnt];
		    String[] thirdcolumn = new String[cnt];
		    String query2="SELECT " + onecol + ","+ twocol +","+ threecol +"  FROM " +  tableName+" order by " + twocol + "  asc" ;
		    try
			{
		    	c=sampleDB.rawQuery(query2, null);
		    	if (c != null) {
		 		    if  (c.moveToFirst()) {	    	
		 		     for (Integer i=0; i<cnt; i=i+1) {
		 		    	   firstcolumn[i] = c.getString(c.getColumnIndex(onecol));
		 				   secondcolumn[i] = c.getString(c.getColumnIndex(twocol));
			    	         thirdcolumn[i] = "";
		 		    	   c.moveToNext();
		 		    } 
		 		    }
		 	    }
		 	    // The argument order is swapped here, so the adapter receives the twocol values
		 	    // (SN) before the onecol values (CHARGES).
		 	    CustomListAdaptertwo adapterlistchk = new CustomListAdaptertwo(this, secondcolumn,firstcolumn);
		 	    lst.setAdapter(adapterlistchk);
		 	    
		 	    lst.setOnItemClickListener(new AdapterView.OnItemClickListener() {

		 		    @Override
		 		    public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
		 		    }
		 		});
		    }
		    catch(SQLiteException se) {
				txtinfo.setText (se.getMessage());
			}
	      
	      }
	    
	    /**
	     * Returns the two-digit day of the month for the current date, for example "05".
	     */
	    public String gettodayday() {
	    	 Calendar caa = Calendar.getInstance();
	        
	  		SimpleDateFormat df = new SimpleDateFormat("dd");
	        String formattedDate = df.format(caa.getTime());
	        return formattedDate;
	      
	   	}
	    
	    /**
	     * Returns the short month name for the current date in the default locale, for example
	     * "Jan".
	     */
	    public String gettodaymonth() {
	   	 Calendar caa = Calendar.getInstance();
	       
	 		SimpleDateFormat df = new SimpleDateFormat("MMM");
	       String formattedDate = df.format(caa.getTime());
	       return formattedDate;
	     
	  	}
	
	/**
	 * No menu item is handled here; every selection is passed to the Activity default.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return super.onOptionsItemSelected(item);
	}
}
