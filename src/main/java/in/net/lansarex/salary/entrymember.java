/*
 * Stores and edits member records in a local SQLite database from one form screen, keyed by a
 * numeric serial (SN). onCreate wires the views, then getcount opens the shared sampleDB handle
 * that getiddata and getwing query, so these three must run in that order. The SN spinner loads
 * the chosen row into the form. The property spinner narrows the property-number spinner. Save,
 * update and delete read the form into the static COL_* fields, write them, then reload the SN
 * list. Each write method either reopens sampleDB itself or relies on getcount to reopen it before
 * the next query.
 */
package in.net.lansarex.salary;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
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

public class entrymember extends Activity 
{
	 Dialog dialog;
	 Dialog dialogok;
	 /**
	  * Holds the confirm dialog. The update and delete buttons each replace it with a new
	  * instance, and their Yes/No handlers dismiss whichever instance it holds at that moment.
	  */
	 Dialog dialogyesno;
	 SimpleCursorAdapter mAdapter;
	 SQLiteDatabase mDb;
	 Cursor mCursor;
	 
	 
	 
	 /**
	  * The COL_* fields start as column-like names, but adddata, checkx and getdetailsaspercursor
	  * overwrite them with row values. Being static, they keep the last record's values across
	  * instances of this screen.
	  */
	 public static Integer COL_SN=0;
	 public  static String COL_REGNO="RegNo";
	 public  static String COL_NAME="Name";
	 public  static String COL_WING="wing";
	 public  static String COL_ACCO="acco";
	 public  static String COL_ADDRESS="ADDRESS";
	 public  static String COL_EMAIL="EMAIL";
	 public  static String COL_PHONE="PHONE";
	 public  static String COL_REMARK="REMARK";
	 public  static String COL_DOB="DOB";	 
	 public  static String COL_DAY="DAY_";
	 public  static String COL_MONTH="MONTH_";
	 public  static String COL_GROUP="GROUP_";
	 public  static String COL_DOJ="doj";
	 public  static String COL_DOL="dol";
	 public  static String COL_NOMNAME="nomname";
	 public  static String COL_NOMADD="nomadd";
	 public  static String COL_NOMREL="nomrel";
	 
 
	 /**
	  * Used by every query that builds its SQL from tableName. getmembercount and getduplicate
	  * name the member table literally instead.
	  */
	 static String tableName="member";
	 String dbName=zcommon.commondatabase;
	 String query;
	 int positionofcursor;
	 /**
	  * Shared connection that most query methods use without opening it. It is reassigned by
	  * getcount, getlastid, getdetails, getdetailsaspercursor, updatedata and deletedata, and
	  * closed by updatedata and deletedata.
	  */
	 SQLiteDatabase sampleDB = null;
	 /**
	  * Backing list for the SN spinner. Index 0 is always the "Select SN" placeholder, followed by
	  * serial numbers.
	  */
	 ArrayList<String> results = new ArrayList<String>();
	 /**
	  * Backing list for the property spinner: "Property" first, then the distinct WING values from
	  * flatdetail.
	  */
	 ArrayList<String> wingarray = new ArrayList<String>();
	 /**
	  * Backing list for the property-number spinner: "Prop No" first, then FLATNUMBER values.
	  */
	 ArrayList<String> proparray = new ArrayList<String>();
	 Spinner spserial,spwing,spacco;
	 
	 
	 EditText txtregno,txtname,txtaddress,txtemail,txtphone,txtremark;
		
	 TextView txtdoj,txtdol,txtdate,txtinfo,txtwelcome;
	 EditText txtnomname,txtnomadd,txtnomrel;
	 Button btndatex,btngetfile,btncamera,btndoj,btndol;
	 ImageView imgint;
	 ProgressBar progressBar1;
		
		
	
	/**
	 * Binds every view, sets default dates, loads the database-driven spinners, then attaches the
	 * button handlers. A SQLiteException from the initial loads is shown as a toast. Layout setup
	 * still completes, so the handlers are attached either way.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.entrymember);
		
		btndatex = (Button) findViewById(R.id.btndatex);
		
		btngetfile=(Button) findViewById(R.id.btngetfile);
		btncamera=(Button) findViewById(R.id.btncamera);
		btndoj=(Button) findViewById(R.id.btndoj);
		btndol=(Button) findViewById(R.id.btndol);
		spserial = (Spinner) findViewById(R.id.spserial);
		spwing = (Spinner) findViewById(R.id.spsoc);
		
		
		txtregno = (EditText) findViewById(R.id.txtregno);
		txtname = (EditText) findViewById(R.id.txtname);
		txtemail = (EditText) findViewById(R.id.txtemail);
		txtaddress = (EditText) findViewById(R.id.txtaddress);
		txtphone = (EditText) findViewById(R.id.txtphone);
		txtremark = (EditText) findViewById(R.id.txtremark);
		
		txtnomname = (EditText) findViewById(R.id.txtnomname);
		txtnomadd = (EditText) findViewById(R.id.txtnomadd);
		txtnomrel = (EditText) findViewById(R.id.txtnomrel);
		
		imgint = (ImageView) findViewById(R.id.imgint);
		
		txtwelcome = (TextView) findViewById(R.id.txtwelcome);
		txtinfo = (TextView) findViewById(R.id.txtinfo);
		txtdate = (TextView) findViewById(R.id.txtdate);
		txtdoj=(TextView) findViewById(R.id.txtdoj);
		txtdol=(TextView) findViewById(R.id.txtdol);
		progressBar1 = (ProgressBar) findViewById(R.id.progressBar1);
		
		// This static list from the groupx resource is replaced later in onCreate, when getwing
		// sets its own adapter on the same spinner.
		ArrayAdapter<CharSequence> adapterms = ArrayAdapter.createFromResource(this,
				R.array.groupx, android.R.layout.simple_spinner_item);
		adapterms.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spwing.setAdapter(adapterms);
				
		 // Today's date as yyyy-MM-dd for the date and joining fields. getiddata, called just
		 // below, runs clearx, which resets all three date views to "-".
		 Calendar c = Calendar.getInstance(); 
		 SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		 String formattedDate = df.format(c.getTime());
		 
		txtdate= (TextView) findViewById(R.id.txtdate);
		txtdate.setText(formattedDate);
		txtdoj.setText(formattedDate);		
		txtdol.setText("-");		
		
		
		
		// getcount must come first because it opens sampleDB. getiddata and getwing query that
		// handle without opening it.
		try
		{
			getcount();
			getiddata();
			getwing();
			
		 
		}
		catch(SQLiteException se )
		{
			  Toast.makeText(getApplicationContext(),se.getMessage(), Toast.LENGTH_LONG).show();
		}
	
		
		
		
		
		// Each of the three pickers opens at today's date and feeds a different listener. That is
		// how the date of birth, joining and leaving views are filled independently.
		Calendar cal = Calendar.getInstance(TimeZone.getDefault());
		final DatePickerDialog datePicker = new DatePickerDialog(this, datePickerListener, cal.get(Calendar.YEAR),cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));					

		Button btndate= (Button)findViewById(R.id.btndatex);
		btndate.setOnClickListener(
				new View.OnClickListener() {		
					public void onClick (View v) {

						try {		
							datePicker.setCancelable(false);
							datePicker.setTitle("Select the date");
							datePicker.show();
						}catch (Exception e) {
						}
					}
				});
		
		Calendar cal2 = Calendar.getInstance(TimeZone.getDefault());
		final DatePickerDialog datePicker2 = new DatePickerDialog(this, datePickerListener2, cal2.get(Calendar.YEAR),cal2.get(Calendar.MONTH), cal2.get(Calendar.DAY_OF_MONTH));					

		btndoj= (Button)findViewById(R.id.btndoj);
		btndoj.setOnClickListener(
				new View.OnClickListener() {		
					public void onClick (View v) {

						try {		
							datePicker2.setCancelable(false);
							datePicker2.setTitle("Select the date");
							datePicker2.show();
						}catch (Exception e) {
						}
					}
				});
		
		Calendar cal3 = Calendar.getInstance(TimeZone.getDefault());
		final DatePickerDialog datePicker3 = new DatePickerDialog(this, datePickerListener3, cal3.get(Calendar.YEAR),cal3.get(Calendar.MONTH), cal3.get(Calendar.DAY_OF_MONTH));					

		btndol= (Button)findViewById(R.id.btndol);
		btndol.setOnClickListener(
				new View.OnClickListener() {		
					public void onClick (View v) {

						try {		
							datePicker3.setCancelable(false);
							datePicker3.setTitle("Select the date");
							datePicker3.show();
						}catch (Exception e) {
						}
					}
				});
		
		// Save rejects an empty registration-number field with a toast. Otherwise adddata does the
		// remaining checks.
		Button btnsavedata=(Button) findViewById(R.id.btnsavedata);
		 btnsavedata.setOnClickListener(new View.OnClickListener() 
		  {
	  	   @Override
	  	  	    public void onClick(View v)
	  	        {
	  	    	     if (txtregno.getText().toString().equalsIgnoreCase(null))
	  	    	     {
	  	    	    	  Toast.makeText(getApplicationContext(), "Number can not be blank",Toast.LENGTH_LONG).show();
	  	    	     }
	  	    	     else if (txtregno.getText().toString().equalsIgnoreCase(""))
	  	    	     {
	  	    	    	  Toast.makeText(getApplicationContext(), "Number can not be blank",Toast.LENGTH_LONG).show();
	  	    	     }
	  	    	     else
	  	    	     {
	  	    	    	adddata();
	  	    	     }
	  	   	  }
	  	  	});	 
		 
		 // Opens the member list screen without closing this one.
		 Button btnall=(Button) findViewById(R.id.btnall);
		 btnall.setOnClickListener(new View.OnClickListener() 
		  {
	  	   @Override
	  	  	    public void onClick(View v)
	  	        {
	  	    	   Intent intObj = new Intent(entrymember.this,allmember.class);
	  	    	   startActivity(intObj);
	  	    	   
	  	   	  }
	  	  	});	 
		 
		 
		 
		 
		       
		  
		 
		 // Update asks for confirmation first. Only the Yes handler reads the SN spinner and calls
		 // updatedata, and No just shows a cancel toast.
		 Button btnupdate=(Button) findViewById(R.id.btnupdate);
		 btnupdate.setOnClickListener(new View.OnClickListener() 
		  {
	   @Override
	  	    public void onClick(View v)
	        {
	    	    TextView txtinfo;
	    	    txtinfo = (TextView) findViewById(R.id.txtinfo);
	    	    txtinfo.setText("");
	  	         dialogyesno = new Dialog(entrymember.this);
	  	    	 dialogyesno.setContentView(R.layout.dialogyesno);
	  	    	 dialogyesno.setTitle("Confirm Update ?");
	  	    	 dialogyesno.show();
	  	    	 
	  	    	 Button btnyes = (Button) dialogyesno.findViewById(R.id.btnyes);      	 
	  	       	 btnyes.setOnClickListener(new View.OnClickListener() 
	  	    	 {
	  	    	    public void onClick(View v)
					{
						dialogyesno.dismiss();
						// Compares the selection with the placeholder text. The else branch shows
						// an information dialog asking the user to pick an SN.
						if (spserial.getSelectedItem().toString() != "Select SN")
	    	 		    {
							updatedata(spserial.getSelectedItem().toString());
	    	 		    }
						else
						{
			    	 		 dialogok = new Dialog(entrymember.this);
			    	 		 dialogok.setContentView(R.layout.dialogok);
			    	 		 dialogok.setTitle("Information");
			    	 		 TextView txt=(TextView) dialogok.findViewById(R.id.txt);
			    	 		 txt.setText("Please Select SN");
			    	 		 dialogok.show();
			    	 		 Button btnok= (Button) dialogok.findViewById(R.id.btnok);
			    	 		 btnok.setOnClickListener(new View.OnClickListener() 
							 {
								@Override
								public void onClick(View v) 
								{
									dialogok.dismiss();
								}
							  });
						}
					}
	  		         });
					 Button btnno = (Button) dialogyesno.findViewById(R.id.btnno);
	  	    		 btnno.setOnClickListener(new View.OnClickListener()
	  	    	     {
	  	    	  	   @Override
						public void onClick(View v) 
						{
							Toast.makeText(getApplicationContext(),"Cancelled by User", Toast.LENGTH_LONG).show();
							dialogyesno.dismiss();
						}
	  	    	   });
	        	}
	  	    });
		 
		 
		 // Delete uses the same Yes/No dialog layout as update.
		 Button btndelete=(Button) findViewById(R.id.btndelete);
		 btndelete.setOnClickListener(new View.OnClickListener() 
		  {
	      @Override
	  	    public void onClick(View v)
	        {
	    	    TextView txtinfo;
	    	    txtinfo = (TextView) findViewById(R.id.txtinfo);
	    	    txtinfo.setText("");
	  	        dialogyesno = new Dialog(entrymember.this);
	  	    	dialogyesno.setContentView(R.layout.dialogyesno);
	  	    	dialogyesno.setTitle("Confirm Delete ?");
	  	    	dialogyesno.show();
	  	    	 Button btnyes = (Button) dialogyesno.findViewById(R.id.btnyes);      	 
	  	       	 btnyes.setOnClickListener(new View.OnClickListener() 
	  	    	 {
	  	    	 public void onClick(View v)
					{
						dialogyesno.dismiss();
						// Yes passes the spinner's current text straight to deletedata, with no
						// placeholder check here.
						deletedata(spserial.getSelectedItem().toString());
					}
	  		         });
	  		         Button btnno = (Button) dialogyesno.findViewById(R.id.btnno);
	  	    		 btnno.setOnClickListener(new View.OnClickListener() 
	  	    	     {
	  	    	  	   @Override
						public void onClick(View v) 
						{
							Toast.makeText(getApplicationContext(),"Cancelled by User", Toast.LENGTH_LONG).show();
							dialogyesno.dismiss();
						}
	  	    	   });
	        	}
	  	    });	
	
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	/**
	 * Converts the picked date for the date-of-birth view in two passes. It first writes
	 * month/day/year, then parses that text with Date.parse and rewrites it as dd-MMM-yyyy.
	 * Example: day 5 in month index 2 gives "3/5/yyyy", which becomes "05-Mar-yyyy".
	 */
	private DatePickerDialog.OnDateSetListener datePickerListener 	= new DatePickerDialog.OnDateSetListener() 	{
		public void onDateSet(DatePicker view, int selectedYear,int selectedMonth, int selectedDay) 
		{
			String year1  = String.valueOf(selectedYear);
			// DatePicker months are zero-based, so index 0 becomes "1" before the text is built.
			String month1  = String.valueOf(selectedMonth+1);
			String day1   = String.valueOf(selectedDay);
			TextView txtdob = (TextView) findViewById(R.id.txtdate);
			txtdob.setText(month1 + "/" + day1   + "/" + year1);
			
			String datex="";
			datex = txtdob.getText().toString();
			
			// The "MMM" pattern gives the default locale's short month name, so the stored text
			// varies with device language.
			SimpleDateFormat f = new SimpleDateFormat("dd-MMM-yyyy");
			String d = f.format(Date.parse(datex));
			txtdob.setText(d);
		}
	};
	/**
	 * Same two-pass conversion as the first listener, writing to the joining-date view.
	 */
	private DatePickerDialog.OnDateSetListener datePickerListener2 	= new DatePickerDialog.OnDateSetListener() 	{
		public void onDateSet(DatePicker view, int selectedYear,int selectedMonth, int selectedDay) 
		{
			String year1  = String.valueOf(selectedYear);
			String month1  = String.valueOf(selectedMonth+1);
			String day1   = String.valueOf(selectedDay);
			TextView txtdoj = (TextView) findViewById(R.id.txtdoj);
			txtdoj.setText(month1 + "/" + day1   + "/" + year1);
			
			String datex="";
			datex = txtdoj.getText().toString();
			
			SimpleDateFormat f = new SimpleDateFormat("dd-MMM-yyyy");
			String d = f.format(Date.parse(datex));
			txtdoj.setText(d);
		}
	};
	
	
	/**
	 * Same two-pass conversion, writing to the leaving-date view, which otherwise holds "-".
	 */
	private DatePickerDialog.OnDateSetListener datePickerListener3 	= new DatePickerDialog.OnDateSetListener() 	{
		public void onDateSet(DatePicker view, int selectedYear,int selectedMonth, int selectedDay) 
		{
			String year1  = String.valueOf(selectedYear);
			String month1  = String.valueOf(selectedMonth+1);
			String day1   = String.valueOf(selectedDay);
			TextView txtdol = (TextView) findViewById(R.id.txtdol);
			txtdol.setText(month1 + "/" + day1   + "/" + year1);
			
			String datex="";
			datex = txtdol.getText().toString();
			
			SimpleDateFormat f = new SimpleDateFormat("dd-MMM-yyyy");
			String d = f.format(Date.parse(datex));
			txtdol.setText(d);
		}
	};
	
	
	/**
	 * Opens sampleDB and shows the highest SN in the activity title. It is called after every
	 * save, update and delete, which also reopens the handle those writes may have closed.
	 */
	public void getcount()
	{
		sampleDB = openOrCreateDatabase(dbName, MODE_PRIVATE, null);
		query="SELECT MAX(SN) FROM " + tableName;
		Cursor c = sampleDB.rawQuery(query, null);
		if (c != null )
		{
			c.moveToFirst();
			Integer i=c.getInt(0);
			this.setTitle("Total Data   " + i.toString());
		}
	}
	
	
	  /**
	   * Counts member rows on the already-open sampleDB. adddata compares this count against
	   * zcommon.membercount before inserting.
	   */
	  public Integer getmembercount()
	  {
	 	 Integer i=null;
	 	 query="SELECT count(SN) FROM member" ;
	 	 Cursor c = sampleDB.rawQuery(query, null);
	 	 if (c != null )
	 	  {
	 		  c.moveToFirst();
	 		   i=c.getInt(0);
	 		
	 	  }
	 	 return  i;
	   }	
		  
	  /**
	   * Same pattern as getmembercount but counts rows of billtable. It also needs sampleDB to be
	   * open already.
	   */
	  public Integer getbillcount()
	  {
	 	 Integer i=null;
	 	 query="SELECT count(SN) FROM billtable" ;
	 	 Cursor c = sampleDB.rawQuery(query, null);
	 	 if (c != null )
	 	  {
	 		  c.moveToFirst();
	 		   i=c.getInt(0);
	 		
	 	  }
	 	 return  i;
	   }	
	
	
	/**
	 * Next serial number is MAX(SN)+1. For example, if the highest stored SN is 7, this returns 8.
	 * The starting value of 1 is only returned when no cursor comes back.
	 */
	public Integer getlastid()
	{
		sampleDB = openOrCreateDatabase(dbName, MODE_PRIVATE, null);
		Integer i = 1;
		query="SELECT MAX(SN) FROM " + tableName ;
	 	Cursor c = sampleDB.rawQuery(query, null);
	 	  if (c != null )
		  {
		            c.moveToFirst();
		            i=Integer.valueOf(c.getInt(0));
		            i++;
		  }
		return i;
	}
	
	
	public void getdetails()
	{
		sampleDB = openOrCreateDatabase(dbName, MODE_PRIVATE, null);
		String query="";
		query="SELECT COL_ADDRESS " + "FROM " + tableName + "where COL_NAME = "+ "'"  + spserial.getSelectedItem() + "'" ;
		Cursor c = sampleDB.rawQuery(query, null);
		if (c != null )
		{
			c.moveToFirst();
			String i=c.getString(0);
			this.setTitle(i.toString());
			try
			{
				i = i + 1;
				txtaddress = (EditText) findViewById(R.id.txtaddress);
				txtaddress.setText(i.toString());
			}
			catch(SQLiteException se )
			{
				  Toast.makeText(getApplicationContext(),se.getMessage(), Toast.LENGTH_LONG).show();
			}
		}
	}	
	
	/**
	 * Loads one member row by SN into the static fields and then into the form. idx comes from the
	 * SN spinner text and is concatenated into the SQL.
	 */
	public void getdetailsaspercursor(String idx)
	{
		try
		{
			
			sampleDB = openOrCreateDatabase(dbName, MODE_PRIVATE, null);
			// Column order here sets the indexes read below. regno is the last column, index 14,
			// even though it is assigned first. The name column in the table is Namex.
			Cursor c = sampleDB.rawQuery("SELECT SN,  Namex,wing, acco,  ADDRESS,EMAIL, PHONE,REMARK,DOB,doj,dol,nomname,nomadd  ,nomrel, regno  FROM " + tableName + "   where SN = " + idx  , null);
			c.moveToFirst();
			COL_SN = c.getInt(0);
			COL_REGNO = c.getString(14);
			COL_NAME = c.getString(1);
			COL_WING = c.getString(2);
			COL_ACCO = c.getString(3);
			COL_ADDRESS = c.getString(4);
			COL_EMAIL = c.getString(5);
			COL_PHONE = c.getString(6);
			COL_REMARK = c.getString(7);
			COL_DOB = c.getString(8);
			COL_DOJ = c.getString(9);
			COL_DOL = c.getString(10);
			COL_NOMNAME  = c.getString(11);
			COL_NOMADD = c.getString(12);
			COL_NOMREL = c.getString(13);
			
			// Only text views are filled. The property and property-number spinners keep their
			// current selection.
			assigndata(COL_NAME,COL_ADDRESS,COL_EMAIL,COL_PHONE,COL_REMARK,COL_DOB,COL_DOJ,COL_DOL,COL_NOMNAME,COL_NOMADD,COL_NOMREL,COL_REGNO);
		}
		catch(SQLiteException se )
		{
			  Toast.makeText(getApplicationContext(), se.getMessage(),  Toast.LENGTH_LONG).show();
		}
	}
	
	
	/**
	 * Builds a new record from the form and inserts it. The name must be non-blank after trimming,
	 * and blank fields become "-". A blank registration number defaults to the new SN. The record
	 * is written only if it is not a duplicate and the member count is below the limit.
	 */
	public void adddata()
	{
		// The SN is computed before validation, so a rejected save still reopens sampleDB through
		// getlastid.
		COL_SN=getlastid();
		COL_REGNO=txtregno.getText().toString().toUpperCase();
		COL_NAME=txtname.getText().toString().toUpperCase();
		COL_WING=spwing.getSelectedItem().toString();
		COL_ACCO=spacco.getSelectedItem().toString();
		COL_ADDRESS=txtaddress.getText().toString().toUpperCase();
		COL_EMAIL=txtemail.getText().toString().toUpperCase();
		COL_PHONE=txtphone.getText().toString().toUpperCase();
		COL_REMARK=txtremark.getText().toString().toUpperCase();
		if (txtdate.getText().toString() != null)
		{
			COL_DOB=txtdate.getText().toString();
		}
		else 
		{
			COL_DOB="-";
		}
		COL_DAY="-";
		COL_MONTH="-";
		COL_GROUP="-";
		if (txtdoj.getText().toString() != null)
		{
			COL_DOJ=txtdoj.getText().toString();
		}
		else 
		{
			COL_DOJ="-";
		}	
		if (txtdol.getText().toString() != null)
		{
			COL_DOL=txtdol.getText().toString();
		}
		else 
		{
			COL_DOL="-";
		}	
		
		
		COL_NOMNAME = txtnomname.getText().toString().toUpperCase();
		COL_NOMADD=txtnomadd.getText().toString().toUpperCase();
		COL_NOMREL= txtnomrel.getText().toString().toUpperCase();
		
		
		// trim lets a name of only spaces count as blank, even though the stored value keeps its
		// inner and trailing spaces.
		if (COL_NAME.trim().equalsIgnoreCase(""))
		{
			Toast.makeText(getApplicationContext(), "Name can not be blank",Toast.LENGTH_LONG).show();
		}
		else
		{
			
			// Example: with SN 8 and an empty registration field, the record is stored with regno
			// "8".
			if ( COL_REGNO.equalsIgnoreCase("") ) 		COL_REGNO  = String.valueOf(COL_SN);
			if ( COL_WING.equalsIgnoreCase("") ) 		COL_WING  = "-";
			if ( COL_ACCO.equalsIgnoreCase("") ) 		COL_ACCO = "-";
			if ( COL_ADDRESS.equalsIgnoreCase("") ) 	COL_ADDRESS  = "-";
			if ( COL_EMAIL.equalsIgnoreCase("") ) 		COL_EMAIL = "-";
			if ( COL_PHONE.equalsIgnoreCase("") ) 		COL_PHONE  = "-";
			if ( COL_REMARK.equalsIgnoreCase("") ) 		COL_REMARK = "-";
			if ( COL_DOB.equalsIgnoreCase("") ) 		COL_DOB  = "-";
			if ( COL_DAY.equalsIgnoreCase("") ) 		COL_DAY  = "-";
			if ( COL_MONTH.equalsIgnoreCase("") ) 		COL_MONTH  = "-";
			if ( COL_GROUP.equalsIgnoreCase("") ) 		COL_GROUP = "-";
			if ( COL_DOJ.equalsIgnoreCase("") ) 		COL_DOJ  = "-";
			if ( COL_DOL.equalsIgnoreCase("") ) 		COL_DOL  = "-";
			if ( COL_NOMNAME.equalsIgnoreCase("") ) 	COL_NOMNAME = "-";
			if ( COL_NOMADD.equalsIgnoreCase("") ) 		COL_NOMADD  = "-";
			if ( COL_NOMREL.equalsIgnoreCase("") ) 		COL_NOMREL = "-";
			
				// Only leading whitespace is stripped, after the blank-name check and uppercasing.
				COL_NAME =COL_NAME.replaceAll("^\\s+","");				
			// one placeholder per column, values bound below
			String insertstring =
			"?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?";
			// Values are bound positionally. Their order must match the member table's column
			// order: SN, name, wing, acco, address, email, phone, remark, DOB, DAY_, MONTH_,
			// GROUP_, doj, dol, nomname, nomadd, nomrel, regno.
			Object[] insertargs = {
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
			COL_REGNO };
	
			
			
			
			
			// Duplicates are matched on all four of name, phone, property and property number,
			// using the already-uppercased, dash-filled values.
			if (!getduplicate(COL_NAME,COL_PHONE,COL_WING,COL_ACCO))
			{
				// the demo version limits how many members can be stored
				if (getmembercount() <zcommon.membercount)			
				{	
					sampleDB.execSQL("INSERT INTO " + tableName + " Values ("
							+ insertstring + ");", insertargs);
					Toast.makeText(getApplicationContext(), "Data Saved", Toast.LENGTH_LONG).show();
					// Clears the form, refreshes the title, then rebuilds the SN spinner so the
					// new serial number can be selected.
					clearx();
					getcount();
					getiddata();
				}
				else
				{
					 dialogok = new Dialog(this);
	  	    		 dialogok.setContentView(R.layout.dialogok);
	  	    		 dialogok.setTitle("Demo Over");
	  	    		 TextView txt=(TextView) dialogok.findViewById(R.id.txt);
	  	    		 txt.setText("Only 10 in numbers data allowed. Please Contact \n" +
	  	    		 		"Email : support@vendor.example\n" +
	  	    		 		"Mobile 00 0 5550100000  ,  5550100001"
	  	    				);
	  	    		 dialogok.show();
	  	    		 Button btnok= (Button) dialogok.findViewById(R.id.btnok);
	  	    		 btnok.setOnClickListener(new View.OnClickListener() 
					   {
						@Override
						public void onClick(View v) 
						{
							dialogok.dismiss();
						}
					   });
					}
	  	    	 }
	
			else
			{
				Toast.makeText(getApplicationContext(), "Name , Phone No already exist", Toast.LENGTH_LONG).show();
			}
	
		}
	}
	
	/**
	 * Rewrites every editable column of the row whose SN is idx, using values gathered by checkx.
	 * Any SQLiteException is reported only as "Not Updated" in the info view.
	 */
	public void updatedata(String idx)
	{
		try
		{
			sampleDB = openOrCreateDatabase(dbName, MODE_PRIVATE, null);
			String updatestring="";
			// checkx fills all the COL_* fields from the form and turns blanks into "-", including
			// a blank name.
			checkx();
			
					// Overrides the "-" that checkx set for GROUP_, storing the selected property
					// text in that column as well as in wing.
					COL_GROUP = spwing.getSelectedItem().toString();
				
					if (COL_NAME != null)
					{
						COL_REGNO=txtregno.getText().toString().toUpperCase();
						updatestring =
						"update " + tableName + " set " +
						"Namex = ?, " +
						"wing = ?, " +
						"acco = ?, " +
						"ADDRESS = ?, " +
						"EMAIL = ?, " +
						"PHONE = ?, " +
						"REMARK = ? , " +
						"DOB = ? , " +
						"DAY_ = ? ," +
						"MONTH_ = ? ," +
						"GROUP_ = ? ," +
						"doj = ? ," +
						"dol = ? ," +
						"nomname = ? ," +
						"nomadd = ? ," +
						"nomrel = ? ," +
						"regno = ?  " +
						"where SN = " + idx;
				// The bound array follows the order of the SET clauses exactly, ending with regno.
				// idx is concatenated into the WHERE clause instead of bound.
				sampleDB.execSQL(updatestring, new Object[] {
						COL_NAME, COL_WING, COL_ACCO, COL_ADDRESS, COL_EMAIL, COL_PHONE, COL_REMARK,
						COL_DOB, COL_DAY, COL_MONTH, COL_GROUP, COL_DOJ, COL_DOL,
						COL_NOMNAME, COL_NOMADD, COL_NOMREL, COL_REGNO });
				// The handle is closed here. getcount, called below, reopens it before getiddata
				// queries it again.
				sampleDB.close();
				Toast.makeText(getApplicationContext(), "Data Updated", Toast.LENGTH_LONG).show();			
				clearx();
				getcount();
				getiddata();
				
			}
		}
		catch(SQLiteException se )
		{
			txtinfo.setText("Not Updated");
		}
	}

	/**
	 * Removes the row whose SN equals idx, concatenated into the SQL. Afterwards it closes and,
	 * via getcount, reopens sampleDB, then rebuilds the SN spinner.
	 */
	public void deletedata(String idx)
	{
		try
		{
			sampleDB = openOrCreateDatabase(dbName, MODE_PRIVATE, null);
			String updatestring="";
			updatestring =
			"delete from "+ tableName + " where SN = "+ idx;
			
			sampleDB.execSQL(updatestring);
			Toast.makeText(getApplicationContext(),"Data Deleted" , Toast.LENGTH_LONG).show();
			
			sampleDB.close();
			clearx();
			getcount();			
			getiddata();
		}
		catch(SQLiteException se )
		{
			txtinfo.setText("Not Deleted");
		}
	}
	
	
	
	/**
	 * Rebuilds the SN spinner from the member table in ascending order, placeholder first, and
	 * attaches the handler that loads a selected SN into the form. It calls clearx first, so the
	 * form is always emptied.
	 */
	public void getiddata()
	{
		
		clearx();
		results.clear();
		spserial = (Spinner) findViewById(R.id.spserial);		
		results.clear();
		results.add("Select SN");
		try
		{
			// Uses sampleDB without opening it, so a caller must have opened the handle first, as
			// getcount does.
			Cursor c = sampleDB.rawQuery("SELECT SN FROM " + tableName + " order by sn asc", null);
			if (c != null ) 					
			{
				if (c.moveToFirst())
				{
					do 
					{
						// Serial numbers are read as strings because the spinner shows and passes
						// them back as text.
						String firstName = c.getString(c.getColumnIndex("SN"));
						results.add( firstName);
						}while (c.moveToNext());
				}
			}
			
			ArrayAdapter<String> adapter = new ArrayAdapter<String>(
			this, android.R.layout.simple_list_item_1, results);
			spserial.setAdapter(adapter);
		 }
		 catch(SQLiteException se )
		 {
			 txtinfo.setText(se.getMessage());
		 }
		
		// Selection text is passed to getdetailsaspercursor, which uses it as the SN in its query.
		spserial.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() 
		{
			
			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) 
			{
				
				String position = String.valueOf(spserial.getSelectedItem());
				if (position != "Select SN")
				{
					getdetailsaspercursor(position);
				}
				
			}
		 
			public void onNothingSelected(AdapterView<?> arg0) {
		}			
		});	   
	}
	
	
	
	/**
	 * Resets the property-number spinner to its placeholder alone. It then fills the property
	 * spinner with distinct WING values from flatdetail, and its selection handler repopulates the
	 * property-number spinner.
	 */
	public void getwing()
	{
		try
		{
			proparray.clear();
			spacco = (Spinner) findViewById(R.id.spacco);		
			
			proparray.add("Prop No");
			
			ArrayAdapter<String> adapter = new ArrayAdapter<String>(
			this, android.R.layout.simple_list_item_1, proparray);
			spacco.setAdapter(adapter);
		 }
		 catch(SQLiteException se )
		 {
		 }
		
		wingarray.clear();
		spwing = (Spinner) findViewById(R.id.spsoc);		
		wingarray.add("Property");
		try
		{
			// distinct collapses repeated WING values across flatdetail rows, so each property
			// appears once.
			Cursor c = sampleDB.rawQuery("SELECT distinct(WING) FROM flatdetail order by WING asc", null);
			if (c != null ) 					
			{
				if (c.moveToFirst())
				{
					do 
					{
						String firstName = c.getString(c.getColumnIndex("WING"));
						wingarray.add( firstName);
						}while (c.moveToNext());
				}
			}
			
			ArrayAdapter<String> adapter = new ArrayAdapter<String>(
			this, android.R.layout.simple_list_item_1, wingarray);
			spwing.setAdapter(adapter);
		 }
		 catch(SQLiteException se )
		 {
			 txtinfo.setText(se.getMessage());
		 }
		
		// The handler compares the chosen item with the placeholder text and passes other values
		// to pronumberasperwing.
		spwing.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() 
		{
			
			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) 
			{
				
				String position = String.valueOf(spwing.getSelectedItem());
				if (position != "Property")
				{
					pronumberasperwing(position);
				}
				
			}
		 
			public void onNothingSelected(AdapterView<?> arg0) {
		}			
		});	   
	}
	
	
	/**
	 * Repopulates the property-number spinner with the FLATNUMBER values of the given property,
	 * placeholder first. The property value is bound as a query parameter.
	 */
	public void pronumberasperwing(String wingx)
	{
		proparray.clear();
		spacco = (Spinner) findViewById(R.id.spacco);		
		
		proparray.add("Prop No");
		
		try
		{
			Cursor c = sampleDB.rawQuery("SELECT FLATNUMBER FROM flatdetail where " +
										 "  wing = ?  order by FLATNUMBER asc", new String[] { wingx });
			if (c != null ) 					
			{
				if (c.moveToFirst())
				{
					do 
					{
						String firstName = c.getString(c.getColumnIndex("FLATNUMBER"));
						proparray.add( firstName);
						}while (c.moveToNext());
				}
			}
			
			ArrayAdapter<String> adapter = new ArrayAdapter<String>(
			this, android.R.layout.simple_list_item_1, proparray);
			spacco.setAdapter(adapter);
		 }
		 catch(SQLiteException se )
		 {
			 txtinfo.setText(se.getMessage());
		 }
	}
	
	
	/**
	 * Same as pronumberasperwing but lists FLATNUMBER values from every row of flatdetail, without
	 * a property filter.
	 */
	public void pronumber()
	{
		proparray.clear();
		spacco = (Spinner) findViewById(R.id.spacco);		
		
		proparray.add("Prop No");
		
		try
		{
			Cursor c = sampleDB.rawQuery("SELECT FLATNUMBER FROM flatdetail  order by FLATNUMBER asc", null);
			if (c != null ) 					
			{
				if (c.moveToFirst())
				{
					do 
					{
						String firstName = c.getString(c.getColumnIndex("FLATNUMBER"));
						proparray.add( firstName);
						}while (c.moveToNext());
				}
			}
			
			ArrayAdapter<String> adapter = new ArrayAdapter<String>(
			this, android.R.layout.simple_list_item_1, proparray);
			spacco.setAdapter(adapter);
		 }
		 catch(SQLiteException se )
		 {
			 txtinfo.setText(se.getMessage());
		 }
	}
	
	
	
	/**
	 * Returns true when a member row matches all four values and its Namex equals namex ignoring
	 * case. Matching is exact on phone, wing and acco.
	 */
	public Boolean getduplicate(String namex,String phonex,String wing,String acco)
	{
		String id="";
		
		Cursor c = sampleDB.rawQuery("SELECT Namex, PHONE FROM member" +
				" where Namex = ? " +
				" and PHONE = ? " +
				" and wing = ? " +
				" and acco = ?" +
				"" , new String[] { namex, phonex, wing, acco });
		if (c != null )
	    {
          // On an empty result moveToFirst leaves no current row, so getString throws. The catch
          // below turns that into false.
          c.moveToFirst();
        	
        	try
      		{
    		  id=c.getString(c.getColumnIndex("Namex"));
        	
	          if (id.equalsIgnoreCase(namex)) return true;
			  else return false;
      		}
      	    catch(Exception se )
      	     {
      		  return false;
      	     }
      	
	    }
	     
		return false;
		
	}
	
	/**
	 * Returns today's day of month as two digits. The first formatter is replaced before use.
	 */
	public String gettodayday()
	{
		 Calendar caa = Calendar.getInstance();
		 SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		 df = new SimpleDateFormat("dd");
		 String formattedDate = df.format(caa.getTime());
		 return formattedDate;
	}
	
	/**
	 * Empties the text fields and sets the three date views to "-". The registration number and
	 * the spinners are left unchanged.
	 */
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
	
	/**
	 * Copies one loaded record into the form, including the registration number that clearx leaves
	 * in place.
	 */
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
	
	/**
	 * Reads the form into the COL_* fields for updatedata, filling blanks with "-". Unlike
	 * adddata, a blank name is stored as "-" instead of being rejected.
	 */
	public void checkx()
	{
		
			COL_NAME 	= txtname.getText().toString().toUpperCase();
			COL_ADDRESS  = txtaddress.getText().toString().toUpperCase();
			COL_EMAIL  = txtemail.getText().toString().toUpperCase();
			COL_PHONE = txtphone.getText().toString().toUpperCase();
			COL_REMARK  = txtremark.getText().toString().toUpperCase();
			COL_DOB  = txtdate.getText().toString();
			
			COL_NAME 	= txtname.getText().toString().toUpperCase();
			COL_WING 	= spwing.getSelectedItem().toString();
			COL_ACCO=spacco.getSelectedItem().toString();
			COL_ADDRESS  = txtaddress.getText().toString().toUpperCase();
			COL_EMAIL  = txtemail.getText().toString().toUpperCase();
			COL_PHONE = txtphone.getText().toString().toUpperCase();
			COL_REMARK  = txtremark.getText().toString().toUpperCase();
			
			if (txtdate.getText().toString() != null)
			{
				COL_DOB=txtdate.getText().toString();
			}
			else 
			{
				COL_DOB="-";
			}
			COL_DAY="-";
			COL_MONTH="-";
			COL_GROUP="-";
			if (txtdoj.getText().toString() != null)
			{
				COL_DOJ=txtdoj.getText().toString();
			}
			else 
			{
				COL_DOJ="-";
			}	
			if (txtdol.getText().toString() != null)
			{
				COL_DOL=txtdol.getText().toString();
			}
			else 
			{
				COL_DOL="-";
			}	
			
			
			COL_NOMNAME = txtnomname.getText().toString().toUpperCase();
			COL_NOMADD=txtnomadd.getText().toString().toUpperCase();
			COL_NOMREL= txtnomrel.getText().toString().toUpperCase();
			
			if ( COL_NAME.equalsIgnoreCase("") ) 		COL_NAME 	= "-";
			if ( COL_WING.equalsIgnoreCase("") ) 		COL_WING 	= "-";
			if ( COL_ACCO.equalsIgnoreCase("") ) 		COL_ACCO    = "-";
			if ( COL_ADDRESS.equalsIgnoreCase("") ) 	COL_ADDRESS = "-";
			if ( COL_EMAIL.equalsIgnoreCase("") ) 		COL_EMAIL = "-";
			if ( COL_PHONE.equalsIgnoreCase("") ) 		COL_PHONE = "-";
			if ( COL_REMARK.equalsIgnoreCase("") ) 		COL_REMARK = "-";
			if ( COL_DOB.equalsIgnoreCase("") ) 		COL_DOB = "-";
			if ( COL_DAY.equalsIgnoreCase("") ) 		COL_DAY = "-";
			if ( COL_MONTH.equalsIgnoreCase("") ) 		COL_MONTH = "-";
			if ( COL_GROUP.equalsIgnoreCase("") ) 		COL_GROUP = "-";
			if ( COL_DOJ.equalsIgnoreCase("") ) 		COL_DOJ = "-";
			if ( COL_DOL.equalsIgnoreCase("") ) 		COL_DOL = "-";
			if ( COL_NOMNAME.equalsIgnoreCase("") ) 	COL_NOMNAME = "-";
			if ( COL_NOMADD.equalsIgnoreCase("") ) 		COL_NOMADD = "-";
			if ( COL_NOMREL.equalsIgnoreCase("") ) 		COL_NOMREL = "-";
			COL_NAME =COL_NAME.replaceAll("^\\s+","");
			
			
	}
	/**
	 * Returns today's short month name, such as "Mar", in the default locale. The first formatter
	 * is replaced before use.
	 */
	public String gettodaymonth()
	{
		 Calendar caa = Calendar.getInstance();
		 SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		 df = new SimpleDateFormat("MMM");
		 String formattedDate = df.format(caa.getTime());
		 return formattedDate;
	}
}
