/*
 * Keeps the rows of the society table in the shared database. The user types a charge name and a
 * value and saves them under the next serial number, up to the limit in zcommon.totalsociety. The
 * user can also pick a serial number in the spinner to load that row into the boxes, or delete it
 * after confirming. All methods share the commondatabasex handle, and most of them reopen it
 * themselves. getiddata does not open it, so something that opens it must run first. After each
 * insert or delete, the list, the spinner and the title count are rebuilt.
 */
package in.net.lansarex.salary;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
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

public class entrysocietyname extends Activity {
	/**
	 * Serial number for the row being inserted, set by adddata from getlastid.
	 */
	Integer SN=0;
	 /*************  SQLite declarations ************************/
	 Spinner spsn;
	 TextView txtinfo,txtwelcome;
	 EditText txtcharges,txtvalue;
	 Button btnsavedata,btndelete,btnall;
	 ListView lst;
	 SimpleCursorAdapter mAdapter;
     Cursor mCursor;
	 /**
	  * Text and value of the row last loaded by getdetailsaspercursor or typed for an insert;
	  * before that they stay at "-" and 0.
	  */
	 String TYPEOFCHARGES="-";
	Integer VALUEofCHARGES=0;
	String tableName="society";
	/*************  SQLite declarations for common database ************************/
	 SQLiteDatabase commondatabasex = null;
	 /*************  declarations ************************/
	 String query;
	 Dialog dialog,dialogyesno;
	 /*************  Array List ************************/
	 ArrayList<String> results = new ArrayList<String>();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.entrysocietyname);
		 spsn=(Spinner)findViewById(R.id.spsn);
		  txtinfo=(TextView)findViewById(R.id.txtinfo);
		  txtwelcome=(TextView)findViewById(R.id.txtwelcome);
		  txtcharges=(EditText)findViewById(R.id.txtcharges);
		  txtvalue=(EditText)findViewById(R.id.txtvalue);
		  btnsavedata=(Button)findViewById(R.id.btnsavedata);
		  btndelete=(Button)findViewById(R.id.btndelete);
		  btnall=(Button)findViewById(R.id.btnall);
		  lst=(ListView)findViewById(R.id.lst);
		  txtinfo.setText("");
		  // Runs first because it opens commondatabasex, which getiddata below uses without
		  // opening it.
		  getdatalistthreecol("TYPEOFCHARGES","SN","VALUEofCHARGES");	
		   try
	    	 {
	    		// This runs after the list has set the title to "Total n", so the title ends up as
	    		// "Total Data n".
	    		getcount();
	    		getiddata();
	    	 }
	    		catch(SQLiteException e)
	    		{
	    			Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
	    		}
		  /**********************************************/	
		  Button btnsavedata=(Button)findViewById(R.id.btnsavedata);
		  btnsavedata.setOnClickListener(new OnClickListener (){
		   public void onClick(View v)
		   {
			  adddata();
			   // Rebuilds the spinner so the serial number just inserted can be selected.
			   getiddata();
		   }});
		  /**********************************************/	
		 Button btnall=(Button)findViewById(R.id.btnall);
		  btnall.setOnClickListener(new OnClickListener (){
		   public void onClick(View v)
		   {
		   }});
		   /**********************************************/	
		  Button btndelete=(Button)findViewById(R.id.btndelete);
		  btndelete.setOnClickListener(new OnClickListener (){
		   public void onClick(View v)
		   {
			   txtinfo.setText("");
			   // A new confirm dialog is built on each press; only its yes button deletes
			   // anything.
			   dialogyesno = new Dialog(entrysocietyname.this);
				 dialogyesno.setContentView(R.layout.dialogyesno);
		      	 dialogyesno.setTitle("Confirm Delete ?");
		      	dialogyesno.show();
		 		Button btnyes=(Button)dialogyesno.findViewById(R.id.btnyes);
		 		btnyes.setOnClickListener(new OnClickListener (){
		 			   public void onClick(View v)
		 			   {
		 				   dialogyesno.dismiss();
		 				   // The spinner's text is the SN value itself, so it goes straight into
		 				   // deletedata as the row key.
		 				   deletedata(spsn.getSelectedItem().toString());
		 			   }
		 		});
		 		Button btnno=(Button)dialogyesno.findViewById(R.id.btnno);
		 		btnno.setOnClickListener(new OnClickListener (){
		 			   public void onClick(View v)
		 			   {Toast.makeText(getApplicationContext(), "Cancelled by User", Toast.LENGTH_LONG).show();
		 				   dialogyesno.dismiss();
		 			   }
		 		});
		   }});
		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	
	/***********************************************************************************************
	 *  Counting the rows and showing the count in the title
	 ***********************************************************************************************/
public void getcount()
{
	commondatabasex=openOrCreateDatabase(zcommon.commondatabasenamex, Context.MODE_PRIVATE, null);
// count(SN) counts only rows whose SN is not null.
query="SELECT count(SN) FROM "+tableName+"";
Cursor c=commondatabasex.rawQuery(query, null);
if(c != null)
 {
    c.moveToFirst();
    Integer i=c.getInt(0);
	setTitle("Total Data   "+i.toString()+"");
 }

}
/***********************************************************************************************
 *  Next ID after the last one
 ***********************************************************************************************/
public Integer getlastid()
{	
	commondatabasex=openOrCreateDatabase(zcommon.commondatabasenamex, Context.MODE_PRIVATE, null);
Integer i;
i=1;
// The next number is the highest SN plus one, so gaps left by deletes are not reused; with SN
// values 1, 2 and 5 this returns 6.
query="SELECT MAX(SN) FROM "+tableName+"";
Cursor c=commondatabasex.rawQuery(query, null);
if(c != null)
 {
    c.moveToFirst();
   i=c.getInt(0);
    i=i+1;
    
 }
return i;
}

/***********************************************************************************************
 *  Full Details as per cursor   
 ***********************************************************************************************/
public void getdetailsaspercursor(String idx)
{
try
 {
  commondatabasex=openOrCreateDatabase(zcommon.commondatabasenamex, Context.MODE_PRIVATE, null);
  // idx is spliced into the SQL text, so it has to be a bare number string. Column 1 is REM1,
  // which is read both as an int for VALUEofCHARGES and as text for the value box.
  Cursor c=commondatabasex.rawQuery("SELECT TYPEOFCHARGES,REM1 FROM "+tableName+"   where SN = "+idx+"",null);
  c.moveToFirst();		
  TYPEOFCHARGES=c.getString(0);
  VALUEofCHARGES=c.getInt(1);
  txtcharges.setText(TYPEOFCHARGES);
  txtvalue.setText(c.getString(1).toString());
}
catch(SQLiteException e)
{
	Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
}
}
/***********************************************************************************************
 *  Add Data
 ***********************************************************************************************/
public void adddata()
{
	txtinfo.setText("");
	// Blank boxes are replaced with "-", so the insert always stores text and never an empty
	// value.
	if(txtvalue.getText().toString().equalsIgnoreCase(""))
			{
			txtvalue.setText("-");
			}
	if(txtcharges.getText().toString().equalsIgnoreCase(""))
	{
		txtcharges.setText("-");
	}	
// getlastid also opens commondatabasex, which the insert below relies on.
SN=getlastid();
// The cap is checked against the new serial; with totalsociety 10 and a highest SN of 10, the new
// SN is 11, so the row is refused and nothing is written.
if(SN>zcommon.totalsociety)
{
	Toast.makeText(getApplicationContext(), "Total Society Allowed "+zcommon.totalsociety, Toast.LENGTH_LONG).show();
}	
else
{
// Both values are stored in upper case.
TYPEOFCHARGES=txtcharges.getText().toString().toUpperCase();
// The insert binds five positional values, so the table must have exactly five columns in this
// order; the value entered fills the third, fourth and fifth.
String value=txtvalue.getText().toString().toUpperCase();
Object[] insertvalues = {SN, TYPEOFCHARGES, value, value, value};
try
{  commondatabasex.execSQL("INSERT INTO "+tableName+" Values (?, ?, ?, ?, ?);", insertvalues);
Toast.makeText(getApplicationContext(), "Data Saved", Toast.LENGTH_LONG).show();
txtcharges.setText("");
txtvalue.setText("");
	// Rebuilding the list also resets the title to "Total n" with the new row count.
	getdatalistthreecol("TYPEOFCHARGES","SN","REM1");
}
catch(SQLiteException e)
{
	// On failure the boxes keep their text, so the user can correct it and try again.
	txtinfo.setText("Error "+e.getMessage().toString());
}
}
}

/***********************************************************************************************
 *  Delete Data   
 ***********************************************************************************************/
public void deletedata(String idx)
{
try
 {
  commondatabasex=openOrCreateDatabase(zcommon.commondatabasenamex, Context.MODE_PRIVATE, null);
  // idx is spliced into the SQL text; any row whose SN equals it is removed.
  String updatestring = "delete from "+tableName+" where SN = "+idx+"";
  commondatabasex.execSQL(updatestring);
  Toast.makeText(getApplicationContext(), "Data Deleted", Toast.LENGTH_LONG).show();
 // Count, spinner and list are refreshed in turn so that all three match the table after the
 // delete.
 getcount();
  getiddata();
  getdatalistthreecol("TYPEOFCHARGES","SN","VALUEofCHARGES");
}
catch(SQLiteException e)
{
	txtinfo.setText("Not Deleted");
}
}

/***********************************************************************************************
 *  Fill Spinner
 ***********************************************************************************************/
public void getiddata()

{
// Index 0 is always the "Select SN" placeholder, and the serial numbers follow in ascending order.
results.clear();	
results.add("Select SN");	
try{
	// Uses commondatabasex as it is, so a caller must already have opened it.
	Cursor c=commondatabasex.rawQuery("SELECT SN FROM "+tableName+" order by sn asc",null);
	if (c != null) {
		if (c.moveToFirst()) {
			do {
				
				String firstName = c.getString(c.getColumnIndex("SN"));
				     results.add(firstName);
				
											} while (c.moveToNext());
											}
										}
	ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1,results);

       spsn.setAdapter(adapter);
	}
catch(SQLiteException e)
{	txtinfo.setText(e.getMessage());
}	
// A new listener is set on every call and replaces the earlier one. Choosing any entry other than
// the placeholder loads that row into the boxes.
spsn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
   @Override
   public void onItemSelected(AdapterView<?> parent, View view, int index, long id) {
	String position= String.valueOf(spsn.getSelectedItem());
	if(position!="Select SN"){
	getdetailsaspercursor(position);
	}
   }

   @Override
   public void onNothingSelected(AdapterView<?> parent) {
   }
  });
}
/***********************************************************************************************
 *  Custom List for showing result
 ***********************************************************************************************/

public void getdatalist(String onecol,String twocol)
{
	Integer cnt=0;
	ListView lst=(ListView)findViewById(R.id.lst);  
		commondatabasex=openOrCreateDatabase(zcommon.commondatabasenamex, Context.MODE_PRIVATE, null);
	// The count of non-null values in onecol sets the array size; for example, 3 rows give arrays
	// of length 3, and the loop reads rows 0 to 2.
	String query="SELECT count( "+onecol+" ) FROM "+tableName+"";
	Cursor c=commondatabasex.rawQuery(query, null);
	if(c != null)
	 {

	    c.moveToFirst();
	     cnt=c.getInt(0);
	     setTitle("Total  "+cnt.toString()+"");
	 }
	final String[] firstcolumn = new String[cnt];
	final String[] secondcolumn = new String[cnt];
try{
	       // Rows are read sorted by onecol and copied pairwise into the two arrays until cnt
	       // entries are filled.
	       c=commondatabasex.rawQuery("SELECT "+onecol+","+twocol+"  FROM "+tableName+" order by "+onecol+"  asc", null);	
	if (c != null) {
		if (c.moveToFirst()) {
			for(Integer i=0;i<cnt;i++){
				
							firstcolumn[i] = c.getString(c.getColumnIndex(onecol));
							secondcolumn[i] = c.getString(c.getColumnIndex(twocol));
							c.moveToNext();
										}
										}
									}
	// The adapter receives the second column before the first.
	CustomListAdaptertwo adapterlistchk = new CustomListAdaptertwo(this,secondcolumn,firstcolumn);
	lst.setAdapter(adapterlistchk);
	lst.setOnItemClickListener(new OnItemClickListener (){
	 public void onItemClick(AdapterView<?> parent,View view,int position,long id )
	 { 
	 }   
	 });
		   
		}
catch(SQLiteException e){
	txtinfo.setText(e.getMessage());
}	

	
}
/**
 * Works like getdatalist but reads three columns and sorts by the second. From onCreate, the
 * arrays hold TYPEOFCHARGES, SN and VALUEofCHARGES, ordered by SN.
 */
public void getdatalistthreecol(String onecol,String twocol,String threecol)
{
		Integer cnt=0;
		ListView lst=(ListView)findViewById(R.id.lst);  
			commondatabasex=openOrCreateDatabase(zcommon.commondatabasenamex, Context.MODE_PRIVATE, null);
		String query="SELECT count( "+onecol+" ) FROM "+tableName+"";
		Cursor c=commondatabasex.rawQuery(query, null);
		if(c != null)
		 {
	
		    c.moveToFirst();
		     cnt=c.getInt(0);
		     setTitle("Total  "+cnt.toString()+"");
		 }
		final String[] firstcolumn = new String[cnt];
		final String[] secondcolumn = new String[cnt];
		final String[] thirdcolumn = new String[cnt];
	try{
		       c=commondatabasex.rawQuery("SELECT "+onecol+","+twocol+","+threecol+"  FROM "+tableName+" order by "+twocol+"  asc", null);	
		if (c != null) {
			if (c.moveToFirst()) {
				for(Integer i=0;i<cnt;i++){
					
								firstcolumn[i] = c.getString(c.getColumnIndex(onecol));
								secondcolumn[i] = c.getString(c.getColumnIndex(twocol));
								thirdcolumn[i] = c.getString(c.getColumnIndex(threecol));
								c.moveToNext();
											}
											}
										}
		// The SN array goes first, then the charge names, then the third column.
		CustomListAdapterthree adapterlistchk = new CustomListAdapterthree(this,secondcolumn,firstcolumn,thirdcolumn);
		lst.setAdapter(adapterlistchk);
		lst.setOnItemClickListener(new OnItemClickListener (){
		 public void onItemClick(AdapterView<?> parent,View view,int position,long id )
		 { 
		 }   
		 });
			   
			}
	catch(SQLiteException e){
		txtinfo.setText(e.getMessage());
	}	

		
	}

/*************************************************************************
 * Get Today Day
 *************************************************************************/
public String gettodayday()
{   Calendar caa=Calendar.getInstance();
	// Only the two-digit day of month is returned, for example "07".
	SimpleDateFormat  df = new SimpleDateFormat("dd");
	String formattedDate = df.format(caa.getTime());
	return formattedDate;
}
/*************************************************************************
 * Get Today Month
 *************************************************************************/

public String gettodaymonth()
{   Calendar caa=Calendar.getInstance();
	 // "MMM" gives the short month name in the device's default locale, for example "Jan".
	 SimpleDateFormat  df = new SimpleDateFormat("MMM");
	String formattedDate = df.format(caa.getTime());
	return formattedDate;
}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return super.onOptionsItemSelected(item);
	}
}
