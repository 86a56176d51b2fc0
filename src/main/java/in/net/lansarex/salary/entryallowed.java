/*
 * Runs an Android screen for entering and editing member records, which are kept both in a local
 * SQLite table and on a remote SOAP web service. On start a background task fetches a list of IDs
 * into the spacco spinner. Picking one of those IDs encodes it, fetches that record, and showdata
 * copies its fields into the form. Save inserts into the local table through adddata after a
 * duplicate check and a row limit, while the Update and Delete buttons send the current values to
 * the web service on background tasks. The static COL_ fields are the shared state: every gather,
 * load and send step reads and overwrites them, so each step relies on the one before it having
 * filled them.
 */
package in.net.lansarex.salary;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SimpleCursorAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class entryallowed extends Activity {
	
	/**
	 * The local SQLite table that the insert, count, load and delete queries target.
	 */
	static String tableName = "member";
	/**
	 * The static COL_ fields start out holding column-like names but are overwritten with the
	 * values of the record being saved, loaded or sent. They are shared by every instance and hold
	 * whatever the last gather step wrote. COL_SN is the serial number used for the local insert
	 * and for the web delete.
	 */
	public static Integer  	COL_SN = 0;
	public static String 	COL_REGNO = "RegNo";
	public static String 	COL_NAME="Name";
	public static String	COL_WING ="wing"; 	
	public static String	COL_ACCO ="acco";	
	public static String	COL_ADDRESS ="ADDRESS";
	public static String	COL_EMAIL="EMAIL";
	public static String	COL_PHONE ="PHONE"; 
	public static String	COL_REMARK="REMARK";
	public static String	COL_DOB="DOB";
	/**
	 * COL_DAY, COL_MONTH and COL_GROUP are set to "-" by each gather step; only updatedata then
	 * replaces COL_GROUP, with the spwing selection.
	 */
	public static String	COL_DAY="DAY_"; 
	public static String	COL_MONTH="MONTH_";
	public static String	COL_GROUP="GROUP_";
	public static String	COL_DOJ="doj";
	public static String	COL_DOL="dol";
	public static String	COL_NOMNAME="nomname";
	public static String	COL_NOMADD="nomadd";
	public static String                COL_NOMREL="nomrel"; 
	
		Button btncamera,btngetfile,btndatex,btndoj,btndol;
		ImageView imgint;
		Dialog dialog,dialogyesno,dialogok;
		/**
		 * Holds the reply string from the update and delete tasks, written in doInBackground and
		 * read back in their onPostExecute.
		 */
		String returnfromweb;
		Boolean errored;
		Boolean loginStatus ;

		ProgressBar progressBar1;
		Spinner spserial,spwing,spacco;
		EditText txtipcoded,txtremark,txtregno,txtname,txtaddress,txtemail,txtphone,txtnomname,txtnomadd,txtnomrel;
		TextView txtwelcome,txtsn,txtinfo,txtdate,txtdoj,txtdol;
		/**
		 * The private database opened by each openOrCreateDatabase call below.
		 */
		String dbName=zcommon.commondatabase;
		String 	COL_uid = "uid";
		/**
		 * arylist backs the spacco choices built by getuidfromweb: the "IP" header, then each
		 * decoded value. arylistserial holds the flat list of fields of one fetched record, which
		 * showdata reads by position.
		 */
		ArrayList<String> arylist = new ArrayList<String>();
		ArrayList<String> arylistserial = new ArrayList<String>();
		int cnt;
		/**
		 * Reopened by getcount, getlastid, getdetails, getdetailsaspercursor, updatedata and
		 * deletedata. getmembercount, getbillcount, getduplicate, getiddata, getwing and the
		 * pronumber methods use it as it is, so one of the opening methods must have run first.
		 */
		SQLiteDatabase sampleDB = null;

		/**
		 * Status text from the web tasks, which getuidfromweb shows in txtinfo.
		 */
		String msg=null;
		/**
		 * results, wingarray and proparray back the spserial, spwing and spacco spinners when
		 * those are filled from local tables.
		 */
		ArrayList<String> results = new ArrayList<String>();
		ArrayList<String> wingarray = new ArrayList<String>();
		ArrayList<String> proparray = new ArrayList<String>();
		SQLiteDatabase mDb;
		SimpleCursorAdapter mAdapter;
		Cursor mCursor;
		int positionofcursor;
		String query;
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.entryallowed);
        
        
        // The ID fetch starts before the views are looked up. Its onPreExecute runs inside execute
        // and finds the progress bar itself, and its onPostExecute runs later on the UI thread,
        // after txtinfo has been assigned below.
        getuidfromweb task = new getuidfromweb();
		task.execute();
        
        btndatex	= (Button) findViewById(R.id.btndatex);
        btngetfile	= (Button) findViewById(R.id.btngetfile);
        btncamera	= (Button) findViewById(R.id.btncamera);
        btndoj	= (Button) findViewById(R.id.btndoj);
        btndol	= (Button) findViewById(R.id.btndol);
        txtsn	= (TextView) findViewById(R.id.txtsn);
        
        spserial	= (Spinner) findViewById(R.id.spserial);
        spwing	= (Spinner) findViewById(R.id.spsoc);
        
        txtipcoded	= (EditText) findViewById(R.id.txtipcoded);
        txtregno	= (EditText) findViewById(R.id.txtregno);
        txtname	= (EditText) findViewById(R.id.txtname);
        txtemail	= (EditText) findViewById(R.id.txtemail);
        txtaddress	= (EditText) findViewById(R.id.txtaddress);
        txtphone	= (EditText) findViewById(R.id.txtphone);
        txtremark	= (EditText) findViewById(R.id.txtremark);
        
        txtnomname	= (EditText) findViewById(R.id.txtnomname);
        txtnomadd	= (EditText) findViewById(R.id.txtnomadd);
        txtnomrel	= (EditText) findViewById(R.id.txtnomrel);
        imgint	= (ImageView) findViewById(R.id.imgint);
				
		txtwelcome = (TextView) findViewById(R.id.txtwelcome);
		txtinfo	= (TextView) findViewById(R.id.txtinfo);
		txtdate	= (TextView) findViewById(R.id.txtdate);
		txtdoj	= (TextView) findViewById(R.id.txtdoj);
		txtdol	= (TextView) findViewById(R.id.txtdol);
		progressBar1 = (ProgressBar) findViewById(R.id.progressBar1);
		
		
		// Wing Start
		ArrayAdapter<CharSequence> adapterms = ArrayAdapter.createFromResource(this, R.array.groupx, android.R.layout.simple_spinner_item);
		// spwing starts with the fixed groupx array resource; getwing can later replace this list
		// with values from the flatdetail table.
		adapterms.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spwing.setAdapter(adapterms);
		// Wing end
		
		// Date start
	 	Calendar c = Calendar.getInstance(); 
	 	// Today's date in year-month-day form seeds the DOB and joining date labels; the leaving
	 	// date label starts as "-".
	 	SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
	    String formattedDate = df.format(c.getTime());
	        
	    		txtdate=(TextView)findViewById( R.id.txtdate );
	    		txtdate.setText(formattedDate);
	    		txtdoj.setText(formattedDate);
	    		txtdol.setText("-");
	   // Date end
		
		
		
		// acco start


		spacco	= (Spinner) findViewById(R.id.spacco);
		// Each spacco selection other than the "IP" header is encoded and sent to the service by
		// getdatafromweb. The header is the same string literal that getuidfromweb adds, so the
		// identity test matches it and the header sends nothing.
		spacco.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){ 

		@Override
		public void onItemSelected(AdapterView<?> parent, View view,int index, long id) {
		COL_ACCO= String.valueOf(spacco.getSelectedItem());
        if (COL_ACCO !="IP")
		  {

			try {
				// If encoding throws, COL_ACCO keeps the plain selection and is sent as it is.
				COL_ACCO = EncodeDecodeAES.encrypt(zcommon.seedWith16Chars, COL_ACCO);
			} catch (Exception e) {
			
			}
        	 
			getdatafromweb task = new getdatafromweb();
		     task.execute();
		}

		}

		@Override
		 public void onNothingSelected(AdapterView<?> parent) {
		 }
        });
		
		// acco end
		
		// DOB Date start
		Calendar cal = Calendar.getInstance(TimeZone.getDefault());
	    // Each of the three date buttons owns one DatePickerDialog that opens at today's date. Its
	    // listener writes the chosen date into the matching label: DOB into txtdate, joining into
	    // txtdoj, leaving into txtdol.
	    final DatePickerDialog datePicker= new DatePickerDialog(this, datePickerListener, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
		 Button btndate = (Button) findViewById(R.id.btndatex);
		 btndate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
		
				try{
				  		// setCancelable(false) stops a back press from closing the picker. Any
				  		// error while showing it is swallowed, so the button then does nothing.
				  		datePicker.setCancelable(false);
				  		datePicker.setTitle("Select the date");
					 	datePicker.show();
					 }catch (Exception exception) {
			 	}
				  
  				}
 		});	
		 				// DOB Date end
		
		// DOJ Date start
		 		Calendar cal2 = Calendar.getInstance(TimeZone.getDefault());
		 	    final DatePickerDialog datePicker2= new DatePickerDialog(this, datePickerListener2, cal2.get(Calendar.YEAR), cal2.get(Calendar.MONTH), cal2.get(Calendar.DAY_OF_MONTH));
		 		btndoj = (Button) findViewById(R.id.btndoj);
		 		btndoj.setOnClickListener(new View.OnClickListener() {
		 			@Override
		 			public void onClick(View v) {
		 		
		 				try{
		 				  		datePicker2.setCancelable(false);
		 				  		datePicker2.setTitle("Select the date");
		 					 	datePicker2.show();
		 					 }catch (Exception exception) {
		 			 	}
		 				  
		   				}
		  		});	                                                                                          
		 		// DOJ Date end 
		 		// DOL Date start
		 		Calendar cal3 = Calendar.getInstance(TimeZone.getDefault());
		 	    final DatePickerDialog datePicker3= new DatePickerDialog(this, datePickerListener3, cal3.get(Calendar.YEAR), cal3.get(Calendar.MONTH), cal3.get(Calendar.DAY_OF_MONTH));
		 		btndol = (Button) findViewById(R.id.btndol);
		 		btndol.setOnClickListener(new View.OnClickListener() {
		 			@Override
		 			public void onClick(View v) {
		 		
		 				try{
		 				  		datePicker3.setCancelable(false);
		 				  		datePicker3.setTitle("Select the date");
		 					 	datePicker3.show();
		 					 }catch (Exception exception) {
		 			 	}
		 				  
		  				}
		 		}); 
      
		 		// Save writes only to the local table through adddata; it does not call the web
		 		// service.
		 		Button btnsavedata = (Button) findViewById(R.id.btnsavedata);
		        btnsavedata.setOnClickListener(new View.OnClickListener() {
		            @Override
		            public void onClick(View v) {    
		            	
		            	adddata();
		           	 			} });
		        
		 		Button btnupdate = (Button) findViewById(R.id.btnupdate);
		        // Update gathers the form into the COL_ fields, fills the blanks, encodes the
		        // spacco value and hands all of them to updateclass, which sends them to the
		        // service in the background.
		        btnupdate.setOnClickListener(new View.OnClickListener() {
		            @Override
		            public void onClick(View v) {    
		            	
		            	TextView txtinfo = (TextView) findViewById(R.id.txtinfo);
		                txtinfo.setText("");
		                
		                final Spinner spacco	= (Spinner) findViewById(R.id.spacco);
		                COL_ACCO= String.valueOf(spacco.getSelectedItem());
		                
		                COL_REGNO 			=  txtregno.getText().toString();
		                COL_NAME 			=  txtname.getText().toString().toUpperCase();
		                COL_ADDRESS 	=  txtaddress.getText().toString().toUpperCase();
		                COL_EMAIL 		=  txtemail.getText().toString().toUpperCase();
				        COL_PHONE 		=  txtphone.getText().toString().toUpperCase();
				        COL_REMARK 		= txtremark.getText().toString().toUpperCase();
				         COL_DOB 		= txtdate.getText().toString();
				         // Blank text fields become "-" and a blank DOB becomes a fixed default,
				         // so the service never receives an empty field. Unlike in adddata,
				         // COL_REGNO is not upper-cased here.
				         if (COL_REGNO.equals(""))
				         {
				        	 COL_REGNO="-";
				         }
				         if (COL_NAME.equals(""))
				         {
				        	 COL_NAME="-";
				         }
				         if (COL_ADDRESS.equals(""))
				         {
				        	 COL_ADDRESS ="-";
				         }
				         if (COL_EMAIL.equals(""))
				         {
				        	 COL_EMAIL="-";
				         }
				         if (COL_PHONE.equals(""))
				         {
				        	 COL_PHONE="-";
				         }
				         if (COL_REMARK.equals(""))
				         {
				        	 COL_REMARK="-";
				         }
				         if (COL_DOB.equals(""))
				         {
				        	 COL_DOB="01/01/2001";
				         }
				         
				         try {
							// On encode failure COL_ACCO stays the plain spinner text.
							COL_ACCO = EncodeDecodeAES.encrypt(zcommon.seedWith16Chars, COL_ACCO);
						} catch (Exception e) {
	
						}
		                 
				         updateclass task = new updateclass();
						 task.execute();

		            }});
		        
		        
		 		Button btndelete = (Button) findViewById(R.id.btndelete);
		        // Delete first asks for confirmation in the dialogyesno layout. Only Yes starts
		        // deletefromwebsn; No shows a toast and closes the dialog.
		        btndelete.setOnClickListener(new View.OnClickListener() {
		            @Override
		            public void onClick(View v) {
		            	
		            	
		            	 TextView txtinfo = (TextView) findViewById(R.id.txtinfo);
		                txtinfo.setText("");
		                 
		             	dialogyesno = new Dialog(entryallowed.this);
		            	dialogyesno.setContentView(R.layout.dialogyesno);
		            	dialogyesno.setTitle("Confirm Delete ?");
		            	dialogyesno.show();
		               Button btnyes =(Button) dialogyesno.findViewById(R.id.btnyes);
		               
		               btnyes.setOnClickListener(new View.OnClickListener() {
				            @Override
				            public void onClick(View v) {
				            	
				            	dialogyesno.dismiss();
				            	try
				            	{
				            		 // A txtsn that is empty or not a number, such as "-", makes
				            		 // COL_SN 0, and that 0 is still sent to the service.
				            		 COL_SN          = Integer.parseInt(txtsn.getText().toString());
	
				            	}
				            	catch (Exception exception) {
				            		 COL_SN          = 0;

				            	}
				            	
				            	 deletefromwebsn task = new deletefromwebsn();
				     			 task.execute();              
				            }});
		               
		                Button btnno =(Button) dialogyesno.findViewById(R.id.btnno);
		                btnno.setOnClickListener(new View.OnClickListener() {
				            @Override
				            public void onClick(View v) {
				            	
				            	Toast.makeText(getApplicationContext(), "Cancelled by User", Toast.LENGTH_LONG).show();
				            	dialogyesno.dismiss();
				            }});


		            }});

    }

	@Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }


	public void getcount()
	{
		// Shows MAX(SN) in the title, so the figure is the highest serial number, which equals the
		// row count only while serials run 1, 2, 3 without gaps.
		sampleDB= openOrCreateDatabase(dbName, MODE_PRIVATE, null);
		query = "SELECT MAX(SN) FROM " + tableName ;
		Cursor c = sampleDB.rawQuery(query, null);
		
		if (c != null) {
			c.moveToFirst(); // not forget this line
			Integer i = c.getInt(0);
			setTitle("Total Data   "+ i.toString());
		}
		
	}

	public Integer getmembercount()
	{
		Integer i=null;
		query = "SELECT count(SN) FROM member";
		Cursor c = sampleDB.rawQuery(query, null);
		
		if (c != null) {
			c.moveToFirst(); // not forget this line
			i = c.getInt(0);

		}
		return i;
		
	}

	public Integer getbillcount()
	{
		Integer i=null;
		query = "SELECT count(SN) FROM billtable" ;
		Cursor c = sampleDB.rawQuery(query, null);
		
		if (c != null) {
			c.moveToFirst(); // not forget this line
			i = c.getInt(0);
		}
		return i;
		
	}

	public Integer getlastid()
	{
		sampleDB= openOrCreateDatabase(dbName, MODE_PRIVATE, null);
		Integer i = 1;
		query = "SELECT MAX(SN) FROM " + tableName ;
		Cursor c = sampleDB.rawQuery(query, null);
		
		if (c != null) {
			c.moveToFirst(); // not forget this line
			i = Integer.valueOf(c.getInt(0))+1;

		}
		return i;
		
	}


	public void getdetails() 
	{
		sampleDB= openOrCreateDatabase(dbName, MODE_PRIVATE, null);
		String query = "SELECT COL_ADDRESS FROM " + tableName  + "where COL_NAME = ?" ;
		Cursor c = sampleDB.rawQuery(query, new String[] {String.valueOf(spserial.getSelectedItem())});
		
		if (c != null) {
			c.moveToFirst(); // not forget this line
			String i = c.getString(0);
			setTitle(i.toString());
			
			try {
			i= i+ 1;	
			txtaddress = (EditText) findViewById(R.id.txtaddress);
			txtaddress.setText(i.toString());
			}catch(SQLiteException se){
				Toast.makeText(getApplicationContext(),	se.getMessage(),Toast.LENGTH_LONG).show();
			}
		}
		
	}

	public void getdetailsaspercursor(String idx) 
	{
		try
		{
		sampleDB= openOrCreateDatabase(dbName, MODE_PRIVATE, null);
		Cursor c = sampleDB.rawQuery("SELECT SN,  Namex,wing, acco,  ADDRESS," +
				"EMAIL, PHONE,REMARK,DOB,doj,dol,nomname,nomadd  ," +
				"nomrel, regno  FROM " + tableName + "   where SN = ?", new String[] {idx});
		
		c.moveToFirst(); // not forget this line

		COL_SN  =  c.getInt(0);
		COL_REGNO  =  c.getString(14);
		COL_NAME  =  c.getString(1);
		COL_WING  =  c.getString(2);
		
		COL_ACCO  =  c.getString(3);
		COL_ADDRESS  =  c.getString(4);
		COL_EMAIL  =  c.getString(5);
		COL_PHONE  =  c.getString(6);
		COL_REMARK  =  c.getString(7);
		COL_DOB  =  c.getString(8);
		
		COL_DOJ  =  c.getString(9);
		
		COL_DOL  =  c.getString(10);
		COL_NOMNAME  =  c.getString(11);
		COL_NOMADD  =  c.getString(12);
		COL_NOMREL  =  c.getString(13);
		
		// Only the text fields are refilled; wing and acco stay in COL_WING and COL_ACCO and are
		// not put back into the spinners.
		assigndata(COL_NAME,COL_ADDRESS,COL_EMAIL,COL_PHONE,COL_REMARK,COL_DOB,COL_DOJ,COL_DOL,COL_NOMNAME,COL_NOMADD,COL_NOMREL,COL_REGNO);
		
		}catch(SQLiteException se){
			Toast.makeText(getApplicationContext(),	se.getMessage(),Toast.LENGTH_LONG).show();
				}
		
	}

	
	public void adddata()
	{

			// getlastid must run first: it computes the new serial and opens sampleDB, which
			// getduplicate and getmembercount below use without opening it themselves.
			COL_SN	= getlastid();
			COL_REGNO 	= txtregno.getText().toString().toUpperCase();
			COL_NAME 	= txtname.getText().toString().toUpperCase();
		    COL_WING =  spwing.getSelectedItem().toString();
		     
		    COL_ACCO =  String.valueOf(spacco.getSelectedItem());
		     
	  
	        COL_ADDRESS =  txtaddress.getText().toString().toUpperCase();
	        COL_EMAIL =  txtemail.getText().toString().toUpperCase();
	        COL_PHONE =  txtphone.getText().toString().toUpperCase();
	        COL_REMARK= txtremark.getText().toString().toUpperCase();
	         
		        if (txtdate.getText().toString() != null) 
		        	{COL_DOB = txtdate.getText().toString();}
		        else{ COL_DOB = "-";}
		    
		        // DAY_, MONTH_ and GROUP_ are always stored as "-" on insert.
		        COL_DAY			= "-"; 
		    	COL_MONTH		= "-"; 
		    	COL_GROUP		="-";
		    
		       
		        if (txtdoj.getText().toString() != null) {COL_DOJ = txtdoj.getText().toString();}
		        else{ COL_DOJ = "-";}
		        
		        if (txtdol.getText().toString() != null) {COL_DOL = txtdol.getText().toString();}
		        else{ COL_DOL = "-";}
		        
		        COL_NOMNAME =txtnomname.getText().toString().toUpperCase();

		        COL_NOMADD 	= txtnomadd.getText().toString().toUpperCase();
		        COL_NOMREL 	= txtnomrel.getText().toString().toUpperCase();
		        
		     
		        
		        	// Each blank field becomes "-" so no column is stored empty. A blank
		        	// registration number instead takes the new serial, for example "8".
		        	if (COL_NAME.equalsIgnoreCase(""))
		        		{
		        		COL_NAME="-";
		        		}
		        	
		        	if (COL_REGNO.equalsIgnoreCase(""))
		    		{
		    			COL_REGNO= String.valueOf(COL_SN);
		    		}
		        	
		        	if (COL_WING.equalsIgnoreCase(""))
		    		{
		    			COL_WING= "-";
		    		}
		        	
		        	if (COL_ACCO.equalsIgnoreCase(""))
		    		{
		    			COL_ACCO= "-";
		    		}
		        	
		    		if (COL_ADDRESS.equalsIgnoreCase(""))
		    		{
		    			COL_ADDRESS= "-";
		    		}
		    		
		    		if  (COL_EMAIL.equalsIgnoreCase(""))
		    		{
		    			COL_EMAIL= "-";
		    		}
		    		
		    		if  (COL_PHONE.equalsIgnoreCase(""))
		    		{
		    			COL_PHONE= "-";
		    		}
		    		
		    		if (COL_REMARK.equalsIgnoreCase(""))
		    		{
		    			COL_REMARK= "-";
		    		}
		    		
		    		if (COL_DOB.equalsIgnoreCase(""))
		    		{
		    			COL_DOB= "-";
		    		}
		    		
		    		if ( COL_DAY.equalsIgnoreCase(""))
		    		{
		    			COL_DAY= "-";
		    		}
		    		
		    		if ( COL_MONTH.equalsIgnoreCase(""))
		    		{
		    			COL_MONTH= "-";
		    		}
		    		
		    		if (COL_GROUP.equalsIgnoreCase(""))
		    		{
		    			COL_GROUP= "-";
		    		}
		    		
		    		if (COL_DOJ.equalsIgnoreCase(""))
		    		{
		    			COL_DOJ= "-";
		    		}
		    		
		    		if (COL_DOL.equalsIgnoreCase(""))
		    		{
		    			COL_DOL= "-";
		    		}
		    		
		    		if (COL_NOMNAME.equalsIgnoreCase(""))
		    		{
		    			COL_NOMNAME= "-";
		    		}
		    		if (COL_NOMADD.equalsIgnoreCase(""))
		    		{
		    			COL_NOMADD= "-";
		    		}
		    		if (COL_NOMREL.equalsIgnoreCase(""))
		    		{
		    			COL_NOMREL= "-";
		    		}
		    
		    		
		    		
		    	// Leading whitespace is stripped only after the blank check, so a name made only
		    	// of spaces is stored as an empty string rather than "-".
		    	COL_NAME = COL_NAME.replaceAll("^\\s+", "");	

		    	// The 18 placeholders match the 18 values below. The INSERT names no columns, so
		    	// the values must follow the table's own column order, ending with the
		    	// registration number.
		    	String insertstring  = 	 
		    	"?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?";
		    	// values for the placeholders, in column order
		    	Object[] insertvalues = new Object[] {
		    	 String.valueOf(COL_SN),
				 COL_NAME,
				 COL_WING,
				 COL_ACCO,
				 COL_ADDRESS,
		         COL_EMAIL,
		         COL_PHONE,
		         COL_REMARK,
		         COL_DOB,
		         COL_DAY,
		         COL_MONTH,
		         COL_GROUP,
		         COL_DOJ,
		         COL_DOL,
		         COL_NOMNAME,
		         COL_NOMADD,
		         COL_NOMREL,
		         COL_REGNO};
		       	
		    // The duplicate test uses name, phone, wing and acco together. A match shows a toast
		    // and nothing is written.
		    if (getduplicate(COL_NAME, COL_PHONE,COL_WING,COL_ACCO) == false)
		    {	

		    	// Rows are inserted only while the member count is below zcommon.membercount;
		    	// otherwise a dialog with a limit message appears and the entry is dropped.
		    	if (getmembercount()< zcommon.membercount) 
				{
		    	sampleDB.execSQL("INSERT INTO " + tableName + " Values ("+ insertstring + ");", insertvalues); 
				Toast.makeText(getApplicationContext(),	"Data Saved" , Toast.LENGTH_LONG).show();
				// After a save the form is cleared, the title refreshed and the SN spinner rebuilt
				// from the table.
				clearx();
				getcount();
				getiddata();
				}
				else {
					
					dialogok = new Dialog(entryallowed.this);
					dialogok.setContentView(R.layout.dialogok);
					dialogok.setTitle("Demo Over");
					TextView txt =(TextView) dialogok.findViewById(R.id.txt);
					txt.setText("Only 10 in numbers data allowed. Please Contact \nEmail : support@salaryapp.example\nMobile 00 0 5550100100  ,  5550100199");
					dialogok.show();
					
				     Button btnok =(Button) dialogok.findViewById(R.id.btnok);
					 btnok.setOnClickListener(new View.OnClickListener() {
						 
			            @Override
			            public void onClick(View v) {
			            	
			            	dialogok.dismiss();
			            	
			            	
			            	
			            }});
					
				
				}
				}else{
					
					Toast.makeText(getApplicationContext(),	"Name , Phone No, Prperty Details already exist" , Toast.LENGTH_LONG).show();
				}	
						
	}

	
	public void updatedata(String idx) 
	{

		try
		{   
	
		sampleDB= openOrCreateDatabase(dbName, MODE_PRIVATE, null);
	  
	    checkx();
	   
	   
	    String groupvalue  =  spwing.getSelectedItem().toString();
	    COL_GROUP = groupvalue;
	    
	    if (COL_NAME != null )
	    {
	    	// checkx does not read the registration number, so it is read and upper-cased here.
	    	// The last placeholder binds idx to SN.
	    	COL_REGNO  = txtregno.getText().toString().toUpperCase();
	    	String updatestring  = 	 "update " + tableName + " set "+ 
			 " Namex" + " = ?, "+
			 " wing" + " = ?, "+
			 " acco" + " = ?, "+
			 " ADDRESS" + " = ?, "+
	         " EMAIL"   +" = ?, "+
	         " PHONE"  +" = ?, "+
	         " REMARK"   +" = ? , "+
	    	 " DOB"   +" = ? , "+ 
	         " DAY_"   +" = ? ,"+
       		 "MONTH_" +" = ? ,"+
       		  "GROUP_" +" = ? ," +
       		   "doj" +" = ? ," +
       		 "dol" +" = ? ," +
       		 "nomname" +" = ? ," +
       		 "nomadd" +" = ? ," +
       		 "nomrel" +" = ? ," +
       		 "regno" +" = ? "               
           		+
	         " where SN = ?";
	         sampleDB.execSQL(updatestring, new Object[] {
	        		 COL_NAME, COL_WING, COL_ACCO, COL_ADDRESS, COL_EMAIL, COL_PHONE, COL_REMARK, COL_DOB,
	        		 COL_DAY, COL_MONTH, COL_GROUP, COL_DOJ, COL_DOL, COL_NOMNAME, COL_NOMADD, COL_NOMREL, COL_REGNO, idx});
	    
	    sampleDB.close();
	    Toast.makeText(getApplicationContext(),
     			"Data Updated", Toast.LENGTH_LONG).show();
	    
	     clearx();
	    getcount();
		 getiddata();
	    } 
	}
	catch(SQLiteException se){
			// Only an SQLiteException lands here; the row is left as it was, the form is not
			// cleared, and txtinfo shows "Not Updated".
			txtinfo.setText("Not Updated");
	}
	}
	
	
	public void deletedata(String idx) 
	{

		try
		{   
	
		sampleDB= openOrCreateDatabase(dbName, MODE_PRIVATE, null);
	  
	   
		 String updatestring  = 	 "delete from " + tableName  + " where SN = ?";
	         sampleDB.execSQL(updatestring, new Object[] {idx});
	         
	         Toast.makeText(getApplicationContext(),
	     			"Data Deleted", Toast.LENGTH_LONG).show();
			    sampleDB.close();
			    clearx();
			    getcount();
				 getiddata();
	    } 
	
	catch(SQLiteException se){
			txtinfo.setText("Not Deleted");
	}
	}
	
	
	  public void getiddata()
	  {
		  // The form is cleared first so it shows no stale record while the list is rebuilt.
		  clearx();
		  
		  results.clear();
	       spserial = (Spinner) findViewById(R.id.spserial);
	       results.clear();
			results.add("Select SN");
	       
			 try {
		            Cursor c = sampleDB.rawQuery("SELECT SN FROM " + tableName  + " order by sn asc", null);
		            if (c != null && c.moveToFirst()) {
		                do {
		                    String firstName = c.getString(c.getColumnIndex("SN"));
		                    results.add(firstName);
		                   } while (c.moveToNext());
		            }
		            
		            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1,results);
		            spserial.setAdapter(adapter);
		
		        } catch (SQLiteException se) {txtinfo.setText(se.getMessage()); }
			 
			 
			 spserial.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){ 

					@Override
					public void onItemSelected(AdapterView<?> parent, View view,int index, long id) {
					String position = String.valueOf(spserial.getSelectedItem());
					// The header is the same literal added above, so this identity test skips it
					// and only real serials trigger a load.
					if (position !="Select SN")
					  {
						getdetailsaspercursor(position);
					}

					}

					@Override
					 public void onNothingSelected(AdapterView<?> parent) {
					 }
			        });
		   
		
	  }
	  
	  public void getwing()
	  {
		  try
		  {
			  proparray.clear();
			  spacco = (Spinner) findViewById(R.id.spacco);
		       proparray.add("Prop No");
		       ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1,proparray);
	            spacco.setAdapter(adapter);     
		  }
		  catch (SQLiteException se) { }
		  
		  wingarray.clear();
	       spwing = (Spinner) findViewById(R.id.spsoc);
	       wingarray.add("Property");
	      
			 try {
		            Cursor c = sampleDB.rawQuery("SELECT distinct(WING) FROM flatdetail order by WING asc", null);
		            if (c != null && c.moveToFirst()) {
		                do {
		                    String firstName = c.getString(c.getColumnIndex("WING"));
		                    wingarray.add(firstName);
		                   } while (c.moveToNext());
		            }
		            
		            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1,wingarray);
		            spwing.setAdapter(adapter);
		
		        } catch (SQLiteException se) {txtinfo.setText(se.getMessage()); }
			 
			 spwing.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){ 

					@Override
					public void onItemSelected(AdapterView<?> parent, View view,int index, long id) {
					String position = String.valueOf(spwing.getSelectedItem());
					
					if (position !="Property")
					  {
						pronumberasperwing(position);
					}

					}

					@Override
					 public void onNothingSelected(AdapterView<?> parent) {
					 }
			        });
		 
	  }
	 
	  public void pronumberasperwing(String wingx)
	  {
		  proparray.clear();
		  spacco = (Spinner) findViewById(R.id.spacco);
	       proparray.add("Prop No");
	       
			 try {
		            Cursor c = sampleDB.rawQuery("SELECT uidx FROM newmemer order by uidx asc", null);
		            if (c != null && c.moveToFirst()) {
		                do {
		                    String firstName = c.getString(c.getColumnIndex("uidx"));
		                    proparray.add(firstName);
		                   } while (c.moveToNext());
		            }
		            
		            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1,proparray);
		            spacco.setAdapter(adapter);
		
		        } catch (SQLiteException se) {txtinfo.setText(se.getMessage()); }
		   
	  }

	  public void pronumber()
	  {
		  proparray.clear();
		  spacco = (Spinner) findViewById(R.id.spacco);
	       proparray.add("Prop No");
	       
			 try {
		            Cursor c = sampleDB.rawQuery("SELECT FLATNUMBER FROM flatdetail  order by FLATNUMBER asc", null);
		            if (c != null && c.moveToFirst()) {
		                do {
		                    String firstName = c.getString(c.getColumnIndex("FLATNUMBER"));
		                    proparray.add(firstName);
		                   } while (c.moveToNext());
		            }
		            
		            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1,proparray);
		            spacco.setAdapter(adapter);
		
		        } catch (SQLiteException se) {txtinfo.setText(se.getMessage()); }
		   
	  }

	public Boolean getduplicate(String namex,String phonex, String wing,String acco)
	{
		Cursor c = sampleDB.rawQuery("SELECT Namex, PHONE FROM member where Namex = ? and PHONE = ? and wing = ? and acco = ?",
				new String[] {String.valueOf(namex), String.valueOf(phonex), String.valueOf(wing), String.valueOf(acco)});

		if (c != null)
			{
				c.moveToFirst(); 
				String string;
				try
				{
				 string = c.getString(c.getColumnIndex("Namex"));
				}catch(Exception ex){return false;}
				if (string.equalsIgnoreCase(namex))
				{
					return true;
				}
			}
			return false;
	}

	public String gettodayday()
	{
	
	Calendar caa = Calendar.getInstance(); 
 	SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
 	df = new SimpleDateFormat("dd");
 	String  formattedDate = df.format(caa.getTime());
 	return formattedDate;	
	}
	
	
public void clearx()
{

	txtname.setText(null);
	txtaddress.setText(null);
	txtemail.setText(null);
	txtphone.setText(null);
	txtremark.setText(null);
	txtdate.setText("-");
	txtdoj.setText("-");
	txtdol.setText("-");
	txtnomname.setText(null);
	txtnomadd.setText(null);
	txtnomrel.setText(null);
}

public void assigndata(String Name,String ADDRESS,String EMAIL,String PHONE,String REMARK,String DOB,String doj,String dol,String nomname,String nomadd,String nomrel,String regno)
{
	
	txtname.setText(Name);
	txtaddress.setText(ADDRESS);
	txtemail.setText(EMAIL);
	txtphone.setText(PHONE);
	txtremark.setText(REMARK);
	txtdate.setText(DOB);
	txtdoj.setText(doj);
	txtdol.setText(dol);
	txtnomname.setText(nomname);
	txtnomadd.setText(nomadd);
	txtnomrel.setText(nomrel);
	
	txtregno.setText(regno);

}

public void checkx()
{
	
		COL_NAME 				= txtname.getText().toString().toUpperCase();
		COL_ADDRESS 	=  txtaddress.getText().toString().toUpperCase();
        COL_EMAIL 		=  txtemail.getText().toString().toUpperCase();
        COL_PHONE 		=  txtphone.getText().toString().toUpperCase();
        COL_REMARK 		= txtremark.getText().toString().toUpperCase();
        COL_DOB 			= txtdate.getText().toString();
        
        COL_NAME 				= txtname.getText().toString().toUpperCase();
        
        // spwing and spacco need a selection here: on an empty spinner getSelectedItem returns
        // null, and toString on null throws.
        COL_WING =  spwing.getSelectedItem().toString();
         
        
        COL_ACCO =  spacco.getSelectedItem().toString();
         
  
        COL_ADDRESS =  txtaddress.getText().toString().toUpperCase();
        COL_EMAIL =  txtemail.getText().toString().toUpperCase();
        COL_PHONE =  txtphone.getText().toString().toUpperCase();
        COL_REMARK= txtremark.getText().toString().toUpperCase();
         
	        if (txtdate.getText().toString() != null) 
	        	{COL_DOB = txtdate.getText().toString();}
	        else{ COL_DOB = "-";}
	    
	        COL_DAY			= "-"; 
	    	COL_MONTH		= "-"; 
	    	COL_GROUP		="-";
	    
	       
	        if (txtdoj.getText().toString() != null) {COL_DOJ = txtdoj.getText().toString();}
	        else{ COL_DOJ = "-";}
	        
	        if (txtdol.getText().toString() != null) {COL_DOL = txtdol.getText().toString();}
	        else{ COL_DOL = "-";}
	        
	        COL_NOMNAME =txtnomname.getText().toString().toUpperCase();

	        COL_NOMADD 	= txtnomadd.getText().toString().toUpperCase();
	        COL_NOMREL 	= txtnomrel.getText().toString().toUpperCase();
	     
	        
	     
	        
	        	if (COL_NAME.equalsIgnoreCase(""))
	        		{
	        		COL_NAME="-";
	        		}
	        	
	        	
	        	if (COL_WING.equalsIgnoreCase(""))
	    		{
	    			COL_WING= "-";
	    		}
	        	
	        	if (COL_ACCO.equalsIgnoreCase(""))
	    		{
	    			COL_ACCO= "-";
	    		}
	        	
	    		if (COL_ADDRESS.equalsIgnoreCase(""))
	    		{
	    			COL_ADDRESS= "-";
	    		}
	    		
	    		if  (COL_EMAIL.equalsIgnoreCase(""))
	    		{
	    			COL_EMAIL= "-";
	    		}
	    		
	    		if  (COL_PHONE.equalsIgnoreCase(""))
	    		{
	    			COL_PHONE= "-";
	    		}
	    		
	    		if (COL_REMARK.equalsIgnoreCase(""))
	    		{
	    			COL_REMARK= "-";
	    		}
	    		
	    		if (COL_DOB.equalsIgnoreCase(""))
	    		{
	    			COL_DOB= "-";
	    		}
	    		
	    		if ( COL_DAY.equalsIgnoreCase(""))
	    		{
	    			COL_DAY= "-";
	    		}
	    		
	    		if ( COL_MONTH.equalsIgnoreCase(""))
	    		{
	    			COL_MONTH= "-";
	    		}
	    		
	    		if (COL_GROUP.equalsIgnoreCase(""))
	    		{
	    			COL_GROUP= "-";
	    		}
	    		
	    		if (COL_DOJ.equalsIgnoreCase(""))
	    		{
	    			COL_DOJ= "-";
	    		}
	    		
	    		if (COL_DOL.equalsIgnoreCase(""))
	    		{
	    			COL_DOL= "-";
	    		}
	    		
	    		if (COL_NOMNAME.equalsIgnoreCase(""))
	    		{
	    			COL_NOMNAME= "-";
	    		}
	    		if (COL_NOMADD.equalsIgnoreCase(""))
	    		{
	    			COL_NOMADD= "-";
	    		}
	    		if (COL_NOMREL.equalsIgnoreCase(""))
	    		{
	    			COL_NOMREL= "-";
	    		}
	    
	    		
	    		
	    	COL_NAME = COL_NAME.replaceAll("^\\s+", "");	

	    	
}
	
	
	
public String gettodaymonth()
{

Calendar caa = Calendar.getInstance(); 
	SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	df = new SimpleDateFormat("MMM");
	String  formattedDate = df.format(caa.getTime());
	return formattedDate;	
}



    /**
     * The picker month is zero-based, so 1 is added. The label first gets month/day/year text,
     * which Date.parse reads and which is then reformatted as dd/MMM/yyyy. For example,
     * selectedMonth 0 and day 5 give "1/5/…" and then "05/Jan/…".
     */
    private DatePickerDialog.OnDateSetListener datePickerListener 
	   		= new DatePickerDialog.OnDateSetListener() 
	   		{
			// when dialog box is closed, below method will be called.
	   			@Override
			public void onDateSet(DatePicker view, int selectedYear,int selectedMonth, int selectedDay) 
			{
 
				String year1  = String.valueOf(selectedYear);
				String month1 = String.valueOf(selectedMonth + 1);
				String day1   = String.valueOf(selectedDay);
				TextView txtdob = (TextView) findViewById(R.id.txtdate);
				txtdob.setText(month1 + "/" + day1 + "/" + year1);
				
				
				// Date.parse reads slash-separated text month first, so the intermediate text must
				// keep month before day.
				String datex=txtdob.getText().toString();
				SimpleDateFormat f = new SimpleDateFormat("dd/MMM/yyyy");  
				String d = f.format(Date.parse(datex)); 
				txtdob.setText(d);
			
			}
	   	};
	   	
	   	 /**
	   	  * Same steps for the joining date, but the final form uses hyphens, dd-MMM-yyyy, where
	   	  * the DOB uses slashes.
	   	  */
	   	 private DatePickerDialog.OnDateSetListener datePickerListener2 
	   		= new DatePickerDialog.OnDateSetListener() 
	   		{
			// when dialog box is closed, below method will be called.
	   			@Override
			public void onDateSet(DatePicker view, int selectedYear,int selectedMonth, int selectedDay) 
			{
 
				String year1  = String.valueOf(selectedYear);
				String month1 = String.valueOf(selectedMonth + 1);
				String day1   = String.valueOf(selectedDay);
				TextView txtdoj = (TextView) findViewById(R.id.txtdoj);
				txtdoj.setText(month1 + "/" + day1 + "/" + year1);
				
				String datex=txtdoj.getText().toString();
				SimpleDateFormat f = new SimpleDateFormat("dd-MMM-yyyy");  
				String d = f.format(Date.parse(datex)); 
				
				txtdoj.setText(d);
	   		}
	   	};

	   	 /**
	   	  * Same steps for the leaving date, also ending in dd-MMM-yyyy.
	   	  */
	   	 private DatePickerDialog.OnDateSetListener datePickerListener3
		   		= new DatePickerDialog.OnDateSetListener() 
		   		{
				// when dialog box is closed, below method will be called.
		   			@Override
				public void onDateSet(DatePicker view, int selectedYear,int selectedMonth, int selectedDay) 
				{
	 
					String year1  = String.valueOf(selectedYear);
					String month1 = String.valueOf(selectedMonth + 1);
					String day1   = String.valueOf(selectedDay);
					TextView txtdol= (TextView) findViewById(R.id.txtdol);
					txtdol.setText(month1 + "/" + day1 + "/" + year1);
					
					String datex=txtdol.getText().toString();
					SimpleDateFormat f = new SimpleDateFormat("dd-MMM-yyyy");  
					String d = f.format(Date.parse(datex)); 
					
					txtdol.setText(d);
				}
		   	};

		   	 /**
		   	  * Copies fixed positions of the fetched record list, now held in spserial, into the
		   	  * form. It needs at least 11 entries; fewer throw IndexOutOfBoundsException, which
		   	  * the catch in getdatafromweb's onPostExecute absorbs.
		   	  */
		   	 protected void showdata() {
		   		    String decryptdata = null;
		   		 
		   			// Final mapping: position 0 to txtsn; position 1 raw to txtipcoded and decoded
		   			// to txtipuncoded; 2 to txtregno; 3 to txtname; 4 to txtaddress; 5 to
		   			// txtemail; 8 to txtremark; 9 to txtphone; and the first ten characters of
		   			// position 10 to txtdate. Earlier writes to txtregno and txtname are
		   			// overwritten by later ones.
		   			Spinner spserial = (Spinner) findViewById(R.id.spserial);
		   			String i = spserial.getItemAtPosition(1).toString();
		   			
		   			
		   	
		    		txtregno.setText(String.valueOf(i));
		    		
		    		i = spserial.getItemAtPosition(2).toString();
		    		// A failed decode leaves decryptdata at its previous value, so the field set
		    		// from it may show an earlier decoded value or null.
		    		try {
			    		 decryptdata = EncodeDecodeAES.decrypt(zcommon.seedWith16Chars, String.valueOf(i));
		     			 } catch (Exception e) {
		     				 
		     				 }	
		    		txtname.setText(decryptdata);
		   		
		    		 i = spserial.getItemAtPosition(0).toString();
		    		txtsn.setText(i);
		    		
		    	     i = spserial.getItemAtPosition(1).toString();
		    		txtipcoded.setText(i);

		    		i = spserial.getItemAtPosition(1).toString();
		    		try {
			    		 decryptdata = EncodeDecodeAES.decrypt(zcommon.seedWith16Chars, String.valueOf(i));
		     			 } catch (Exception e) {
		     				 
		     				 }	
		    		EditText txtipuncoded = (EditText) findViewById(R.id.txtipuncoded);
		    		txtipuncoded.setText(decryptdata);
		    		
		    		i = spserial.getItemAtPosition(2).toString();
		    		try {
			    		 decryptdata = EncodeDecodeAES.decrypt(zcommon.seedWith16Chars, String.valueOf(i));
		     			 } catch (Exception e) {
		     				 
		     				 }	
		    		txtregno.setText(i);
		    		
		    		i = spserial.getItemAtPosition(3).toString();
		    		try {
			    		 decryptdata = EncodeDecodeAES.decrypt(zcommon.seedWith16Chars, String.valueOf(i));
		     			 } catch (Exception e) {
		     				 
		     				 }	
		    		
		    		txtname.setText(i);
		   		
		    		i= spserial.getItemAtPosition(4).toString();
		    		try {
			    		 decryptdata = EncodeDecodeAES.decrypt(zcommon.seedWith16Chars, String.valueOf(i));
		     			 } catch (Exception e) {
		     				 
		     				 }	
		    		txtaddress.setText(i);
		    		
		    		i = spserial.getItemAtPosition(5).toString();
		    		try {
			    		 decryptdata = EncodeDecodeAES.decrypt(zcommon.seedWith16Chars, String.valueOf(i));
		     			 } catch (Exception e) {
		     				 
		     				 }	
		    		txtemail.setText(i);
		    		
		    		i = spserial.getItemAtPosition(8).toString();
		    		txtremark.setText(i);
		    		
		    		i= spserial.getItemAtPosition(9).toString();
		    		txtphone.setText(i);
		    		
		    		// substring(0,10) needs position 10 to be at least ten characters long, or it
		    		// throws.
		    		String 			dobx=  String.valueOf(spserial.getItemAtPosition(10).toString());
		    		txtdate.setText(dobx.substring(0,10));
		    		
		    	
			}   	
		   		

		/**
		 * Calls the filluid SOAP method with no parameters and turns the reply into the spacco
		 * choice list.
		 */
		public class getuidfromweb extends AsyncTask<String, Void, Void> {

			

			String webmethod="filluid";
			 private static final String SOAP_ACTION = "http://www.webservice.example/";
		      private static final String NAMESPACE = "http://www.webservice.example/";
		      private static final String URL= "https://www.webservice.example/SalaryAuthority.asmx";
		      

			@Override
			protected Void doInBackground(String... params) {
				
				SoapObject request = new SoapObject(NAMESPACE, webmethod);
				
				
				PropertyInfo servicenumber=new PropertyInfo();
				SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			    // dotNet makes ksoap2 shape the request the way ASP.NET .asmx services expect; the
			    // SOAP action is the namespace followed by the method name.
			    envelope.dotNet = true;
			    envelope.setOutputSoapObject(request);        
			    HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);
				
				 try { 
					   androidHttpTransport.call(SOAP_ACTION + webmethod, envelope); 
					   SoapObject result= null;
					   result = (SoapObject) envelope.getResponse(); 

					   
					 // Get the SoapResult from the envelope body. 
					   SoapObject rootNode = null;
					   rootNode = (SoapObject)envelope.getResponse();  

					   // The first property of the response holds the rows; cnt is their number,
					   // and each row's own properties are read in order.
					   SoapObject diffgram = (SoapObject) rootNode.getProperty(0);
					   cnt=diffgram.getPropertyCount();
					   SoapObject diffgram2 = (SoapObject) diffgram.getProperty(0);
					   
					   arylist.clear();

					   arylist.add("IP");

					   for (Integer i = 0; i < cnt; i++) 
					   {
						   SoapObject query1 = (SoapObject) diffgram.getProperty(i);

						   int countx = query1.getPropertyCount();
						   
						   for (Integer g = 0; g < countx; g++) {
							   
							String test = "-";
							// Each value goes through decrypt. A value whose decode throws keeps
							// "-" and is skipped, so a value that decodes to "-" is also dropped.
							try {
								test = EncodeDecodeAES.decrypt(zcommon.seedWith16Chars, query1.getProperty(g).toString());
							} catch (Exception e) {

							}
							   
							   if  (!(test.equalsIgnoreCase("-")))
								{
									arylist.add(test);
								}
						   		}

					   	} 
				 	} catch (Exception ed) {
				   	 // Any failure, whether network or an unexpected reply shape, keeps whatever
				   	 // arylist already held and sets msg for onPostExecute to show.
				   	 msg ="No data Exist";
				    }

				return null;
			}

			@Override
			protected void onPostExecute(Void result) {
				
					progressBar1 = (ProgressBar) findViewById(R.id.progressBar1);
					progressBar1.setVisibility(View.INVISIBLE);
				
				try
				{
				 // The first entry is the "IP" header, so the spinner's first selection sends
				 // nothing to the service.
				 ArrayAdapter<String> adapter = new ArrayAdapter<String>(entryallowed.this,android.R.layout.simple_list_item_1,
		       		    	 arylist);
				 txtinfo.setText(msg);
			      Spinner spacco1 = (Spinner) findViewById(R.id.spacco);
		       		spacco1.setAdapter(adapter);
				}
				
				
	       	catch(Exception se)
			{
				msg = msg + se.getMessage().toString();
			}
				
			
			}
		
			@Override
			protected void onPreExecute() {
				progressBar1 = (ProgressBar) findViewById(R.id.progressBar1);
				progressBar1.setVisibility(View.VISIBLE);
			}

			@Override
			protected void onProgressUpdate(Void... values) {}
		
			
			}
		
		public class getdatafromweb extends AsyncTask<String, Void, Void> {

			String webmethod="fillmemberdataasperip";
			
			 private static final String SOAP_ACTION = "http://www.webservice.example/";
		      private static final String NAMESPACE = "http://www.webservice.example/";
		      private static final String URL= "https://www.webservice.example/SalaryAuthority.asmx";
		      

			@Override
			protected Void doInBackground(String... params) {
			
				SoapObject request = new SoapObject(NAMESPACE, webmethod);
				
				
				PropertyInfo servicenumber=new PropertyInfo();
				 servicenumber.setName("ipx");
				servicenumber.setValue(COL_ACCO);
				servicenumber.setType(String.class);
				request.addProperty(servicenumber);
				
				SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			    envelope.dotNet = true;
			    envelope.setOutputSoapObject(request);        
			    HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);
				
				 try { 
					   androidHttpTransport.call(SOAP_ACTION + webmethod, envelope); 
					   SoapObject result= null;
					   result = (SoapObject) envelope.getResponse(); 

					   
					 // Get the SoapResult from the envelope body. 
					   SoapObject rootNode = null;
					   rootNode = (SoapObject)envelope.getResponse();  

					   SoapObject diffgram = (SoapObject) rootNode.getProperty(0);
					   cnt=diffgram.getPropertyCount();
					   SoapObject diffgram2 = (SoapObject) diffgram.getProperty(0);
					   
					   // The list is cleared only after the call and parse succeed. On failure it
					   // keeps the previous record's fields, and msg becomes "No Internet".
					   arylistserial.clear();

					   for (Integer i = 0; i < cnt; i++) 
					   {
						   SoapObject query1 = (SoapObject) diffgram.getProperty(i);

						   int countx = query1.getPropertyCount();
						   
						   for (Integer g = 0; g < countx; g++) {
						    arylistserial.add(query1.getProperty(g).toString());
						   		}

					   	} 
				 	} catch (Exception ed) {

				   	 msg ="No Internet";

   					
				    }

				return null;
			}

			@Override
			protected void onPostExecute(Void result) {
				
				progressBar1 = (ProgressBar) findViewById(R.id.progressBar1);
				progressBar1.setVisibility(View.INVISIBLE);
				
				try
				{

					// Only a non-empty result replaces spserial's adapter and runs showdata. This
					// also replaces the SN list built by getiddata.
					if (!(arylistserial.size() <= 0))
					{
					ArrayAdapter<String> adapter = new ArrayAdapter<String>(entryallowed.this,android.R.layout.simple_list_item_1,
		       		    	 arylistserial);

			      Spinner spserial1 = (Spinner) findViewById(R.id.spserial);
		       		spserial1.setAdapter(adapter);
		       		showdata();
					}
				
				}
				
				
	       	catch(Exception se)
			{
				msg = msg + se.getMessage().toString();
			}
				
			
			}
		
			@Override
			protected void onPreExecute() {
				progressBar1 = (ProgressBar) findViewById(R.id.progressBar1);
				progressBar1.setVisibility(View.VISIBLE);
			}

			@Override
			protected void onProgressUpdate(Void... values) {}
		
			
			}
		
		private class updateclass extends AsyncTask<String, Void, Void> {


			@Override
			protected Void doInBackground(String... params) {
				

				// Preset so the reply field never holds an earlier task's result while this call
				// runs.
				returnfromweb = "-";

				returnfromweb= webservice.updateallowed("updatenewmember", 
						COL_ACCO, 
						COL_REGNO,
						COL_NAME, 
						COL_ADDRESS,
						COL_EMAIL, 
						COL_ACCO, 
						COL_REMARK, 
						COL_PHONE,
						COL_DOB);
				

				return null;
			}

			@Override
			protected void onPostExecute(Void result) {
				
				ProgressBar progressBar1 = (ProgressBar) findViewById(R.id.progressBar1);
				progressBar1.setVisibility(View.INVISIBLE);

				
				if (returnfromweb.equalsIgnoreCase("Updated"))
				{
				TextView txtinfo = (TextView) findViewById(R.id.txtinfo);
				txtinfo.setText("Updated");
				Toast.makeText(entryallowed.this, "Updated" , Toast.LENGTH_LONG).show();
				}
				else
				{TextView txtinfo = (TextView) findViewById(R.id.txtinfo);
				txtinfo.setText(returnfromweb);
				Toast.makeText(entryallowed.this, returnfromweb , Toast.LENGTH_LONG).show();
				}
				
				

			}

			@Override
			protected void onPreExecute() {
				
				ProgressBar progressBar1 = (ProgressBar) findViewById(R.id.progressBar1);
				progressBar1.setVisibility(View.VISIBLE);
				

			}

			@Override
			protected void onProgressUpdate(Void... values) {
			}
		}
		
		private class deletefromweb extends AsyncTask<String, Void, Void> {


			@Override
			protected Void doInBackground(String... params) {
				

				returnfromweb= webservice.deleteip(COL_ACCO,"deleteip");
				
				return null;
			}

			@Override
			protected void onPostExecute(Void result) {
				
				progressBar1.setVisibility(View.INVISIBLE);
					if (!(errored) && returnfromweb.equalsIgnoreCase("Deleted"))
				{
				
					Toast.makeText(getApplicationContext(), "Deleted" , Toast.LENGTH_LONG).show();
				
				}
				
				

			}

			@Override
			protected void onPreExecute() {
				
				progressBar1.setVisibility(View.VISIBLE);
				returnfromweb= "-";

			}

			@Override
			protected void onProgressUpdate(Void... values) {
			}
		}

		
		private class deletefromwebsn extends AsyncTask<String, Void, Void> {


			@Override
			protected Void doInBackground(String... params) {
				

				returnfromweb= webservice.deletesn(COL_SN,"deletesn");
				
				return null;
			}

			@Override
			protected void onPostExecute(Void result) {
				
				progressBar1.setVisibility(View.INVISIBLE);
					if ((!(returnfromweb==null)) && returnfromweb.equalsIgnoreCase("Deleted"))
				{
				
					Toast.makeText(getApplicationContext(), "Deleted" , Toast.LENGTH_LONG).show();
				
				}
				
				

			}

			@Override
			protected void onPreExecute() {
				
				progressBar1.setVisibility(View.VISIBLE);
				// Reset before each call so a "Deleted" reply from an earlier run cannot be
				// mistaken for this one.
				returnfromweb= "-";

			}

			@Override
			protected void onProgressUpdate(Void... values) {
			}
		}

}
