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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SimpleCursorAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

/**
 * This screen enters, shows and deletes rows of transactiontable. A save marked cheque or cash
 * also writes a row in bank or cash whose txid holds the transaction serial. The static COL_
 * fields carry one row's values from adddata into adddatainbank and adddataincash, so those run
 * right after adddata.
 */
public class entrytransaction extends Activity {
	Spinner spgroup, spid, spserial, spbillnum, spby, spex;
	EditText txtamountedit, txtremark, txtbasicx, txtbasicpercen, txtchno;
	TextView txtwelcome, txtinfo, txtdate, textdetail, txtbillno;        
	DatePickerDialog datePicker;
	RadioButton radioreceive,radioexpenditure,radiocheque,radiocash;
    CheckBox chk,chkbank;
    AutoCompleteTextView actxt, actxtregn;
    SQLiteDatabase mDb;
    SimpleCursorAdapter mAdapter;
    Cursor mCursor;
    int positionofcursor;
    Dialog dialog,dialogyesno;
    Button btnsavedata,btndatex;

	String dbName = zcommon.commondatabase;
	private static final String tableName = "transactiontable";	
	/**
	 * The same field holds the transaction serial first, then the bank or cash serial within one
	 * save.
	 */
	public static Integer SN = 0;
	public static String COL_GROUP = "Grp"; 
	public static String COL_MEMBERID = "Namex";
	public static String COL_MEMBERNAME = "MYName";
	public static String COL_VIDEBILLNUMBER = "0";
	public static String COL_BY = "by_";
	public static String COL_CHNO = "Ch_No";
	public static String COL_REMARKDATE = "Remark_Date";
	public static String COL_AMOUNT = "Amount";
	public static Integer COL_TXID = 0;
	public static String COL_REMARK = "Remark";
	public static String COL_REM1 = "Remark";
	/**
	 * This field is not assigned in this class and goes into every insert as 0.
	 */
	public static Integer COL_REM2 = 0;  
	
	SQLiteDatabase sampleDB=null;
	Integer BILLDAY =0,BILLMONTH=0,BILLYEAR=0;
	Double total = 0.0;  
	ArrayList<String> snarray = new ArrayList<String>();
	ArrayList<String> results = new ArrayList<String>();
	ArrayList<String> arraydata = new ArrayList<String>();
	ArrayList<String> groupx = new ArrayList<String>();
	ArrayList<String> biiarray = new ArrayList<String>();
	ArrayList<String> arraybillnumber = new ArrayList<String>();
	ArrayList<String> arrayserialnumber = new ArrayList<String>();
	ArrayList<String> arrayexpenditure = new ArrayList<String>();
	ArrayList<String> arrayexpenditurenew = new ArrayList<String>();
	String membernumber = "0",membername="-";

	private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {
		@Override
		public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
			String year1 = String.valueOf(selectedYear);
			// selectedMonth is zero-based, so one is added before the text is built.
			String month1 = String.valueOf(selectedMonth + 1);
			String day1 = String.valueOf(selectedDay);
			TextView txtdob = (TextView) findViewById(R.id.txtdate);
			// written as month/day/year so that Date.parse can read it back
			txtdob.setText(month1 + "/" + day1 + "/" + year1);
			String datex = txtdob.getText().toString();
			// The final text is yyyy-MM-dd with zero padding. This is the same form onCreate puts
			// in the field and adddata stores as Remark_Date.
			SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
			String d = f.format(Date.parse(datex));
			txtdob.setText(d);
		}
	};
	 
	@SuppressLint("NewApi") @Override 
	protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.entrytransaction);
	    sampleDB = openOrCreateDatabase(dbName, SQLiteDatabase.OPEN_READWRITE, null);
        btndatex = ((Button)findViewById(R.id.btndatex));
        btnsavedata = ((Button)findViewById(R.id.btnsavedata));
        spbillnum = (Spinner)findViewById(R.id.spbillnum);  
        spby = (Spinner) findViewById(R.id.spby);
        spid = (Spinner)findViewById(R.id.spid);
        spgroup = (Spinner) findViewById(R.id.spgroup);   
        spbillnum = (Spinner)findViewById(R.id.spbillnum);  
        spserial = (Spinner)findViewById(R.id.spserial);    
        spex = (Spinner)findViewById(R.id.spex);    
        
        txtbasicpercen = (EditText)findViewById(R.id.txtbasicpercen);
        
        txtbasicx = (EditText)findViewById(R.id.txtbasicx);
        txtremark = (EditText)findViewById(R.id.txtremark);
        txtamountedit = (EditText)findViewById(R.id.txtamountedit);
        txtchno = (EditText)findViewById(R.id.txtchno);
        txtwelcome = (TextView)findViewById(R.id.txtwelcome);
        txtinfo = (TextView)findViewById(R.id.txtinfo);
        txtdate = (TextView)findViewById(R.id.txtdate);
        textdetail = (TextView)findViewById(R.id.textdetail);
        txtbillno = (TextView)findViewById(R.id.txtbillno);
        radioreceive = (RadioButton) findViewById(R.id.radioreceive); 
        radioexpenditure = (RadioButton) findViewById(R.id.radioexpenditure); 
        radiocheque = (RadioButton)findViewById(R.id.radiocheque);
        radiocash = (RadioButton)findViewById(R.id.radiocash);
        chk = (CheckBox) findViewById(R.id.chk);
        chkbank = (CheckBox) findViewById(R.id.chkbank);
        actxt = (AutoCompleteTextView) findViewById(R.id.actxt); 
        actxtregn = (AutoCompleteTextView)findViewById(R.id.actxtregn);
       	
        // This is the default date when the picker is never used, in the same yyyy-MM-dd form.
        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        String formattedDate = df.format(c.getTime());
        txtdate.setText(formattedDate);
        
        ArrayAdapter<CharSequence> adapterms = ArrayAdapter.createFromResource(this,R.array.byx,android.R.layout.simple_spinner_item);
        adapterms.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spby.setAdapter(adapterms);
        getgroup();
        filltransactionsn();
        fillexpenditure();
        
        Calendar cal = Calendar.getInstance();
        datePicker = new DatePickerDialog(this, datePickerListener,cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),cal.get(Calendar.DAY_OF_MONTH));
        // zcommon.date1 must split on "-" into year, month and day, in that order. A missing part
        // or a non-number throws out of onCreate. This date becomes the earliest one the picker
        // allows.
        String[] calend = zcommon.date1.split("-");
		BILLDAY = Integer.parseInt(calend[2]);
		// Calendar months start at 0, so month 1 in the string is set as 0.
		BILLMONTH = Integer.parseInt(calend[1])-1;
		BILLYEAR = Integer.parseInt(calend[0]); 
		// A fresh instance keeps the current time of day; only year, month and day are replaced.
		cal = Calendar.getInstance();
		cal.set(Calendar.MONTH,BILLMONTH);
		cal.set(Calendar.YEAR,BILLYEAR);   
		cal.set(Calendar.DAY_OF_MONTH,BILLDAY);
		datePicker.getDatePicker().setMinDate(cal.getTimeInMillis());
		// The picker's latest date is provisionally set to one year after the earliest.
		cal.add(Calendar.YEAR,1); 
		datePicker.getDatePicker().setMaxDate(cal.getTimeInMillis());
		// zcommon.alloweddate is split on "/" instead, and it also needs three numeric parts in
		// year, month, day order.
		calend = zcommon.alloweddate.split("/");
		BILLDAY = Integer.parseInt(calend[2]);
		BILLMONTH = Integer.parseInt(calend[1])-1;
		BILLYEAR = Integer.parseInt(calend[0]);
		cal.set(Calendar.MONTH,BILLMONTH);
		cal.set(Calendar.YEAR,BILLYEAR);   
		cal.set(Calendar.DAY_OF_MONTH,BILLDAY);
		// This replaces the one-year maximum set above, so the picker ends up bounded by
		// zcommon.date1 and zcommon.alloweddate.
		datePicker.getDatePicker().setMaxDate(cal.getTimeInMillis());

      	
      	Button btndatex = (Button) findViewById(R.id.btndatex);
      	btndatex.setOnClickListener(new View.OnClickListener() {
			@Override
			    public void onClick(View view) { 
			    	try {
						datePicker.setCancelable(false);
						datePicker.setTitle("Select the date");
						datePicker.show();
			    	} catch (Exception ex) {

					}
			    	
			    }
			});
     	
      	
      	// Saving needs a registration number; a blank name is accepted. The amount text is
      	// upper-cased here, and adddata may replace it.
      	Button btnsavedata = (Button) findViewById(R.id.btnsavedata);
      	btnsavedata.setOnClickListener(new View.OnClickListener() {
			@Override
    	     public void onClick(View view) {
      		   if (actxtregn.getText().toString().equalsIgnoreCase(null)) {
      			 Toast.makeText(getApplicationContext(), "Number can not be blank", Toast.LENGTH_LONG).show();
      		   } else if (actxtregn.getText().toString().equalsIgnoreCase("")) {
      			 Toast.makeText(getApplicationContext(), "Number can not be blank", Toast.LENGTH_LONG).show();
      		  } else {
           		membernumber = actxtregn.getText().toString();
           		if (membernumber.equalsIgnoreCase(null)) {
           			 Toast.makeText(getApplicationContext(), "Number can not be blank", Toast.LENGTH_LONG).show();
           		} else {
           			membername = actxt.getText().toString();
           			if (membername.equalsIgnoreCase(null)) {
           				membername = "-";
           			}
           			
           	      	COL_AMOUNT = txtamountedit.getText().toString().toUpperCase();
           	      	// The limit is checked against the highest serial, not the row count. Deleting
           	      	// a middle row frees nothing, while deleting the last row or all rows lowers
           	      	// MAX(SN) and allows more saves.
           	      	if (getdatacount()<zcommon.commondatacount) {
           	      	 adddata(); 
           	      	} else {
           	      		txtinfo.setText("Demo Over. Contact : sales@ledgerdemo.example");
           	      	    Toast.makeText(getApplicationContext(),"Demo Over. Contact : sales@ledgerdemo.example", Toast.LENGTH_LONG).show(); 
           	      	}
           	      	// The detail text is cleared whether or not a row was saved.
           	      	textdetail.setText(null); 
                }  
        	   }
        	   
    	    }
    	    });        

      	Button btnall = (Button)findViewById(R.id.btnall);
      	btnall.setOnClickListener(new View.OnClickListener() {
	      		@Override
	      		public void onClick(View view)
	      	    {
	      			Intent intObj = new Intent(entrytransaction.this,alltransaction.class);
	      			startActivity (intObj);
	      		 	// finish removes this screen, so going back from the list does not return
	      		 	// here.
	      		 	finish();
	      	    }
      	}); 
        
      	Button btndelete = (Button)findViewById(R.id.btndelete);
      	btndelete.setOnClickListener(new View.OnClickListener() {
	      		@Override
	      		public void onClick(View view)
	      	    {
	      			((TextView)findViewById(R.id.txtinfo)).setText(""); 
	      			dialogyesno = new Dialog(entrytransaction.this);
	      			dialogyesno.setContentView(R.layout.dialogyesno);
	        		dialogyesno.setTitle("Confirm Delete ?");
	        		
	        		dialogyesno.show();
	        		Button btnyes = (Button) dialogyesno.findViewById(R.id.btnyes);
	        		
	        		btnyes.setOnClickListener(new View.OnClickListener() {
	        			@Override
	        		    public void onClick(View view) { 
	        		    	dialogyesno.dismiss(); 
	        		    	// The "Serial" placeholder is not numeric, so deleting while it is
	        		    	// selected makes the SQL fail and shows "Not Deleted".
	        		    	deletedata(spserial.getSelectedItem().toString());
	        		    	// The list is rebuilt so the deleted serial leaves the spinner.
	        		    	filltransactionsn();
	        		    	textdetail.setText(null); 
	        		    }
	        		});
	        		
	        		Button btnno = (Button) dialogyesno.findViewById(R.id.btnno);
        			btnno.setOnClickListener(new View.OnClickListener() {
	        			@Override
	        		    public void onClick(View view) { 
	        		    	Toast.makeText(getApplicationContext(), "Cancelled by User", Toast.LENGTH_LONG).show(); 
	        		    	dialogyesno.dismiss(); 
	        		    }
	        		});
	      	    }
      	}); 

      	Button btnalldelete = (Button)findViewById(R.id.btnalldelete);
      	btnalldelete.setOnClickListener(new View.OnClickListener() {
	      		@Override
	      		public void onClick(View view)
	      	    {
	      			((TextView)findViewById(R.id.txtinfo)).setText(""); 
	      			dialogyesno = new Dialog(entrytransaction.this);
	      			dialogyesno.setContentView(R.layout.dialogyesno);
	        		dialogyesno.setTitle("Confirm Delete All Transaction ?");
	        		
	        		dialogyesno.show();
	        		Button btnyes = (Button) dialogyesno.findViewById(R.id.btnyes);
	        		
	        		btnyes.setOnClickListener(new View.OnClickListener() {
	        			@Override
	        		    public void onClick(View view) { 
	        		    	dialogyesno.dismiss(); 
	        		    	// Afterwards MAX(SN) is NULL, so serials restart at 1 and the save
	        		    	// limit counts from zero again.
	        		    	deletedataall();
	        		    	filltransactionsn();
	        		    	textdetail.setText(null); 
	        		    }
	        		});
	        		
	        		Button btnno = (Button) dialogyesno.findViewById(R.id.btnno);
        			btnno.setOnClickListener(new View.OnClickListener() {
	        			@Override
	        		    public void onClick(View view) { 
	        		    	Toast.makeText(getApplicationContext(), "Cancelled by User", Toast.LENGTH_LONG).show(); 
	        		    	dialogyesno.dismiss(); 
	        		    }
	        		});
	      	    }
      	}); 
        
              
        
        spbillnum = (Spinner)findViewById(R.id.spbillnum);  
        txtremark = (EditText)findViewById(R.id.txtremark);
        txtwelcome = (TextView)findViewById(R.id.txtwelcome);
        txtinfo = (TextView)findViewById(R.id.txtinfo);
        txtdate = (TextView)findViewById(R.id.txtdate);
  
        try {
        	getcount();
        	filltransactionsn();
        	getgroup();
           } catch (SQLiteException ex) {
           Toast.makeText(getApplicationContext(),ex.getMessage(), Toast.LENGTH_LONG).show();
        }
        
        final RadioGroup radiogroupx = (RadioGroup)findViewById(R.id.radiogroupx);   
        radiogroupx.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
        	@Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
              //find which radio button is selected
              int index = radiogroupx.indexOfChild(findViewById(checkedId));
              switch(index) {
              case 0:
            	  // fillexpenditure appends to this list, so it is cleared first to avoid repeated
            	  // entries.
            	  arrayexpenditurenew.clear();  
            	  fillexpenditure();  
            	  
				     break;
				   case 1:
					   arrayexpenditurenew.clear();  
	            	   fillexpenditure();  
					     break;
				   default:
            	  
              }
			}
       	});
		
}
	 
	 @Override
	 public boolean onCreateOptionsMenu(Menu menu) {
		 getMenuInflater().inflate(R.menu.main, menu);
		 		 return true;
	 }
	 
	 /**
	  * Shows the row count in the title; count(SN) skips rows whose SN is NULL.
	  */
	 public void getcount() {
		 Cursor c = sampleDB.rawQuery("SELECT count(SN) FROM " + tableName,null);
		 if (c!= null ) {
			 Integer i ;
			 c.moveToFirst();
	         do {
	        	 i = c.getInt(0); 
	             setTitle("Total Data   " + i.toString()); 
	         } while(c.moveToNext());
		 }
	 }  
	 
	 /**
	  * Returns the highest serial in transactiontable, or 0 when the table is empty.
	  */
	 public Integer getdatacount() {
		 Integer i = null;
		 Cursor c = sampleDB.rawQuery("SELECT MAX(SN) FROM " + tableName,null);
		 if (c!= null ) {
			 c.moveToFirst();
	         do {
	        	 i = c.getInt(0); 
	         } while(c.moveToNext());
		 }
		 return i;
	 } 
	 
	 /**
	  * Returns the next transaction serial: the highest plus one, or 1 for an empty table.
	  */
	 public Integer getlastid() {
		 Integer i = 1;
		 Cursor c = sampleDB.rawQuery("SELECT MAX(SN) FROM " + tableName,null);
		 if (c!= null ) {
			 c.moveToFirst();
	         do {
	        	 i = c.getInt(0); 
	         } while(c.moveToNext());
	     	 i = Integer.valueOf(i) + 1;
		 }
		 return i;
	 }

	 
	 /**
	  * Bank rows are numbered independently of transactiontable, starting at 1.
	  */
	 public Integer getlastidbank() {
		 Integer i = 1;
		 String query = "SELECT MAX(SN) FROM bank";
		 Cursor c = sampleDB.rawQuery(query,null);
		 if (c!= null ) {
			 c.moveToFirst();
	         do {
	        	 i = c.getInt(0); 
	         } while(c.moveToNext());
	     	 i = Integer.valueOf(i) + 1;
		 }
		 return i;
	 }
	
	 /**
	  * Cash rows are numbered independently of transactiontable, starting at 1.
	  */
	 public Integer getlastidcash() {
		 Integer i = 1;
		 String query = "SELECT MAX(SN) FROM cash";
		 Cursor c = sampleDB.rawQuery(query,null);
		 if (c!= null ) {
			 c.moveToFirst();
	         do {
	        	 i = c.getInt(0); 
	         } while(c.moveToNext());
	     	 i = Integer.valueOf(i) + 1;
		 }
		 return i;
	 }
	
	 /**
	  * idx is matched against regno, not SN. txtinfo shows "regno : name", or stays empty when
	  * nothing matches.
	  */
	 public void getdetailsofmember(String idx) {
		 txtinfo.setText("");
    	 String s = idx;
    	 if (s.equalsIgnoreCase(null)) {
    		 s = "0";
    	 }
         try{         
            String str = "SELECT SN,  Namex,wing, acco,  ADDRESS,EMAIL, PHONE,REMARK,DOB,doj,dol,nomname,nomadd  ,nomrel, regno  FROM member   where regno = ?" ;
            Cursor c = sampleDB.rawQuery(str,new String[] { String.valueOf(s) });
            c.moveToFirst();
            if (c.getCount() > 0) {
            String details = c.getString(14) +" : "+ c.getString(1);
 	        txtinfo.setText(details);
            }
            }catch(SQLiteException ex) {
               Toast.makeText(getApplicationContext(), ex.getMessage(), Toast.LENGTH_LONG).show();
            }
	 }
	
	 /**
	  * The nonmember lookup is keyed on SN. idx goes unquoted into the SQL text, so it must be a
	  * number. Shows "SN : name : wing : acco".
	  */
	 public void getdetailsofnonmember(String idx) {
		 txtinfo.setText("");
    	 String s = idx;
    	 if (s.equalsIgnoreCase(null)) {
    		 s = "0";
    	 }
         try{         
            String str = "SELECT SN,  Namex,wing, acco,  ADDRESS,EMAIL, PHONE,REMARK,DOB,doj,dol,nomname,nomadd  ,nomrel  FROM nonmember   where SN = " + s;
            Cursor c = sampleDB.rawQuery(str,null);
            c.moveToFirst();
            if (c.getCount() > 0) {
            String details = c.getInt(0) +" : "+ c.getString(1) +" : "+ c.getString(2) +" : "+ c.getString(3) ;
 	        txtinfo.setText(details);  
            }
            }catch(SQLiteException ex) {
            	Toast.makeText(getApplicationContext(), ex.getMessage(), Toast.LENGTH_LONG).show();
            }
	 }
	 /**
	  * Looks up by name; when names repeat, only the first row is shown.
	  */
	 public void getdetailsofnonmemberaspername(String idx) {
		 txtinfo.setText("");
    	 String s = idx;
    	 if (s.equalsIgnoreCase(null)) {
    		 s = "0";
    	 }
         try{         
            String str = "SELECT SN,  Namex,wing, acco,  ADDRESS,EMAIL, PHONE,REMARK,DOB,doj,dol,nomname,nomadd  ,nomrel  FROM nonmember   where Namex = ?";
            Cursor c = sampleDB.rawQuery(str,new String[] { String.valueOf(s) });
            c.moveToFirst();
            if (c.getCount() > 0) {
            String wing = c.getString(2);
            String acco = c.getString(3);
            if (wing.equalsIgnoreCase(null)) {
            	wing = "-";
            }
            if (acco.equalsIgnoreCase(null)) {
            	acco = "-";
            }
            String details = c.getInt(0) +" : "+ c.getString(1) +" : "+ wing +" : "+acco;
 	        txtinfo.setText(details);
            }
            }catch(SQLiteException ex) {
               Toast.makeText(getApplicationContext(), ex.getMessage(),Toast.LENGTH_LONG).show();
            }
	 }
	 
	 /**
	  * Returns the regno for a name: null when none matches, "" when the query fails. When names
	  * repeat, the first row wins.
	  */
	 public String getsnaspernamemember(String namex) {
		 String memname = null;
		 txtinfo.setText("");
         try{         
            Cursor c = sampleDB.rawQuery("SELECT regno  FROM member   where Namex = ?",new String[] { String.valueOf(namex) });
            c.moveToFirst(); 
            if (c.getCount() > 0) {
            memname = c.getString(0);
            }
            }catch(SQLiteException ex) {
            	memname = "";
            }
		return memname;
	 }
	 
	 /**
	  * Returns the nonmember SN for a name, with the same null and "" results as the member
	  * version.
	  */
	 public String getsnaspernamenonmember(String namex) {
		 String memname = null;
		 txtinfo.setText("");
	         try{         
	            Cursor c = sampleDB.rawQuery("SELECT SN  FROM nonmember   where Namex = ?",new String[] { String.valueOf(namex) });
	            c.moveToFirst();    
	            if (c.getCount() > 0) { 
	            memname = c.getString(0);
	            }
	            }catch(SQLiteException ex) {
	            	memname = "";
	            }
			return memname;
		 }
	 
	 /**
	  * Returns the member name for a regno; null when none matches, "" on a query error.
	  */
	 public String getnameaspersnmember(String sn) {
		 String memname = null;
		 txtinfo.setText("");
	         try{         
	            Cursor c = sampleDB.rawQuery("SELECT Namex  FROM member   where regno = ?",new String[] { String.valueOf(sn) });
	            c.moveToFirst();    
	            if (c.getCount() > 0) {
	            memname = c.getString(0);
	            }
	            }catch(SQLiteException ex) {
	            	memname = "";
	            }
			return memname;
		 }
	 
	 /**
	  * sn goes unquoted into the SQL text, so it must be numeric.
	  */
	 public String getnameaspersnnonmember(String sn) {
		 String memname = null;
		 txtinfo.setText("");
	         try{         
	            Cursor c = sampleDB.rawQuery("SELECT Namex  FROM nonmember   where SN = "+ sn ,null);
	            c.moveToFirst();    
	            if (c.getCount() > 0) {
	            memname = c.getString(0);
	            }
	            }catch(SQLiteException ex) {
	            	memname = "";
	            }
			return memname;
		 }
	 
	 /**
	  * This text goes into the received SMS. It is null when no member has this phone, and string
	  * concatenation then writes it as "null".
	  */
	 public String getmemberdetailasperphone(String phonex) {
		 String s = null;
		 try{         
	            Cursor c = sampleDB.rawQuery("SELECT SN, Namex,wing, acco  FROM member   where PHONE = ?",new String[] { String.valueOf(phonex) });
	            c.moveToFirst();
	            if (c.getCount() > 0) {
		        s = c.getInt(0) +" : "+ c.getString(1) +" : "+ c.getString(2) +" : "+ c.getString(3) ; 
	            }
		       }catch(SQLiteException ex) {
		       }
		 return s;
	  }
	 
	 /**
	  * This text goes into the paid SMS, with the same null result when no nonmember has this
	  * phone.
	  */
	 public String getnonmemberdetailasperphone(String phonex) {
		 String s = null;
		 try{         
	            Cursor c = sampleDB.rawQuery("SELECT SN, Namex,wing, acco  FROM nonmember   where PHONE = ?",new String[] { String.valueOf(phonex) });
	            c.moveToFirst();
	            if (c.getCount() > 0) {
		        s = c.getInt(0) +" : "+ c.getString(1) +" : "+ c.getString(2) +" : "+ c.getString(3) ;
	            }
		       }catch(SQLiteException ex) {
		       }
		 return s;
	  }
	 
	 /**
	  * idx goes unquoted into the SQL text and has to be an existing serial.
	  */
	 public void getdetailsaspercursor(String idx) {     
         try{                   
            String insertstring = "SELECT SN , Grp,Namex, videbillnumber, by_ , Ch_No,  Remark_Date ,  Amount,  Remark from "+ tableName + " where SN = " + idx;
            Cursor c = sampleDB.rawQuery(insertstring,null);
            c.moveToFirst();
            String ph = "Serial " + c.getString(0) +", Group " + c.getString(1) +", RegN " + c.getString(2) +", Vide Bill No " + c.getString(3) +", By " + c.getString(4) +", Ch No " + c.getString(5) +", Date " + c.getString(6) +" Amount, " + c.getString(7) +", Remark " + c.getString(8);
            textdetail.setText(ph.toString()); 
            }catch(SQLiteException ex) {
               txtinfo.setText(ex.getMessage());
               Toast.makeText(getApplicationContext(), ex.getMessage(), Toast.LENGTH_LONG).show();
            }
	 } 
	 
	 /**
	  * Builds and inserts one transactiontable row from the form, then the linked bank or cash row
	  * and the optional SMS. Only SQLiteException is caught, and it shows "Not Saved".
	  */
	 public void adddata(){
	      	try {
	        	String name = spid.getSelectedItem().toString();
	           if((actxtregn.getText().toString())!= null ) {
	        		Calendar c = Calendar.getInstance();
	        		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
	        		String formattedDate = df.format(c.getTime());
	        		if (txtdate.getText().toString() != "" ) {
	        		COL_REMARKDATE = txtdate.getText().toString();
	        		} else {
		        	COL_REMARKDATE = formattedDate;    	
	        		}
	        		// The next serial is MAX(SN) + 1. On an empty table MAX is NULL, which the
	        		// cursor reads as 0, so the first row gets serial 1.
	        		SN = getlastid();
		        	String a = txtbasicx.getText().toString();
		        	if (a.equalsIgnoreCase("")) {
		        		a = "0";
		        	}
		        	if (a.equalsIgnoreCase(null)) {
		        		a = "0";
		        	}
		        	Double basicx;
		        	try{ 
		        	basicx = Double.parseDouble(a);
		        	}catch(NumberFormatException ex) {
		        	basicx = 0.0;}
		        	
		        	a = txtbasicpercen.getText().toString();
		        	if (a.equalsIgnoreCase("")) {
		        		a = "0";
		        	}
		        	if (a.equalsIgnoreCase(null)) {
		        		a = "0";
		        	}
		        	Double percen;
		        	try{ 
		        	percen = Double.parseDouble(a);
		        	}catch(NumberFormatException ex) {
		        	percen = 0.0;}
		        	
		        	// With no positive basic, the typed amount is used as entered. With a positive
		        	// basic but no positive percent, COL_AMOUNT keeps the upper-cased text copied
		        	// in the save handler.
		        	if (basicx > 0) {
		        		if (percen > 0) {
					        a = COL_AMOUNT;
					    	if (a.equalsIgnoreCase("")) {
					    		a = "0";
					    	}
					    	if (a.equalsIgnoreCase(null)) {
					    		a = "0";
					    	}	
					    	Double amamdbl = Double.valueOf(Double.parseDouble(a));
					    	// Both fields must be positive before the typed amount is replaced.
					    	// For example, basic 20000 at 12 percent gives (20000 * 12) / 100 =
					    	// 2400.0, stored as the string "2400.0".
					    	COL_AMOUNT = Double.valueOf((basicx * percen) / 100).toString(); 
		        		}
		        	} else {
		        		COL_AMOUNT = txtamountedit.getText().toString();	  
		        	}
		        	
		        	
		        	// Remark holds the selected expenditure head; the typed remark goes into
		        	// COL_REM1, upper-cased.
		        	COL_REMARK = "-";   
		          	try{  
		        	COL_REMARK = spex.getSelectedItem().toString(); 
		          	}catch(SQLiteException ex) {
			        COL_REMARK = "-";}
		          	
		        	COL_REM1 = txtremark.getText().toString().toUpperCase();
		        
	            // An empty amount becomes "0" before the expenditure negation parses it.
	            if (COL_AMOUNT.equalsIgnoreCase("")) {
	            	COL_AMOUNT = "0";
	            }
	            if (radioexpenditure.isChecked()) {
	            	// COL_REMARK was already read from spex above, so rebuilding the list here
	            	// does not change the stored head.
	            	arrayexpenditurenew.clear();
	            	fillexpenditure();
	            	  	// expenditures are stored as negative amounts
	            	  	Double d = Double.parseDouble(COL_AMOUNT);
	            	  	// Subtracting twice the value negates it: 250.0 becomes 250.0 - 500.0 =
	            	  	// -250.0, and -40.0 becomes 40.0. COL_AMOUNT has to parse as a double at
	            	  	// this point.
	            	  	d = d - Double.parseDouble(COL_AMOUNT) * 2;
	            	  	try{ 
	            	  	COL_AMOUNT = d.toString();
	            	  	  }catch(SQLiteException ex) {
	            	  	COL_AMOUNT = "0";}
	          }
		    	COL_GROUP = spgroup.getSelectedItem().toString();
		     	if (COL_GROUP.equalsIgnoreCase(null)) {
		     		COL_GROUP = "-";
		     	}	
		     	COL_MEMBERID = actxtregn.getText().toString();
		     	if (COL_MEMBERID.equalsIgnoreCase(null)) {
		     		COL_MEMBERID = "0";
		     	}		
		     	COL_MEMBERNAME = actxt.getText().toString();
		     	if (COL_VIDEBILLNUMBER.equalsIgnoreCase(null)) {
		     		COL_VIDEBILLNUMBER = "0";
		     	}
		    	COL_BY = spby.getSelectedItem().toString();
			     
		     	COL_CHNO = txtchno.getText().toString();
			    if (COL_CHNO.equalsIgnoreCase(null)) {
			      COL_CHNO = "-";
			    }
			    if (COL_AMOUNT.equalsIgnoreCase(null)) {
		     		COL_AMOUNT = "0";
		     	}
		    	if (COL_REMARK.equalsIgnoreCase(null)) {
		     		COL_REMARK = "-";
		     	}
			    
		 	    if (COL_GROUP.equalsIgnoreCase("")) {
		     		COL_GROUP = "-";
		     	}	
		     	if (COL_MEMBERID.equalsIgnoreCase("")) {
		     		COL_MEMBERID = "0";
		     	}	
		     	// The spinner text is stored as it is, placeholder included; the bank and cash
		     	// rows store "0" for the "Bill No" placeholder.
		     	COL_VIDEBILLNUMBER = spbillnum.getSelectedItem().toString();
		     	if (COL_VIDEBILLNUMBER.equalsIgnoreCase("")) {
		     		COL_VIDEBILLNUMBER = "0";
		     	}
		    	if (COL_BY.equalsIgnoreCase("")) {
		     		COL_BY = "-";
		     	}
			    
			    if (COL_CHNO.equalsIgnoreCase("")) {
			      COL_CHNO = "-";
			    }
			    if (COL_CHNO.equalsIgnoreCase(null)) {
				      COL_CHNO = "-";
				    }
		    	if (COL_REMARK.equalsIgnoreCase(null)) {
		     		COL_REMARK = "-";
		     	}
		    	if (COL_REMARK.equalsIgnoreCase("")) {
		     		COL_REMARK = "-";
		     	}
	 		        	
	                // A cheque needs a number. The early return leaves all three tables unwritten
	                // and skips the title refresh. For any other mode the stored cheque number is
	                // "-".
	                if (COL_BY.equalsIgnoreCase("CHEQUE")) {
	                	if (COL_CHNO.equalsIgnoreCase("-")) {
	              	      Toast.makeText(getApplicationContext(), "Please write Cheque Number", Toast.LENGTH_LONG).show();
	              	      txtinfo.setText("Please write Cheque Number");
	              	      return;
	              	    }
	                } else {
	                	COL_CHNO = "-";
	                }	
			    
		     	
			 	// The INSERT has no column list, so these twelve values must stay in the table's
			 	// column order. The array keeps the references held now, so later reassignments of
			 	// the static fields do not alter it.
			 	Object[] insertvalues = new Object[] {
			 		String.valueOf(SN),
					COL_GROUP,
					COL_MEMBERID,
					COL_MEMBERNAME,
					COL_VIDEBILLNUMBER,
					COL_BY,
					COL_CHNO,
					COL_REMARKDATE,
					COL_AMOUNT,
					COL_REMARK,
					COL_REM1,
					COL_REM2 };  
					
					// This must be set before adddatainbank or adddataincash runs. Both overwrite
					// SN with their own next serial but store COL_TXID, which deletedata later
					// uses to remove the matching bank and cash rows.
					COL_TXID = SN ;
					
					// "Group" and "Head" count as unselected placeholders. Either one shows
					// "Please Select Head", and nothing is inserted.
					if (!COL_GROUP.equals("Group")) {
						if (!COL_MEMBERID.equals("Head")) {
							if (!COL_AMOUNT.equals("")) {
					 sampleDB.execSQL( "INSERT INTO "+ tableName+ " Values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?);", insertvalues );  
					 // At most one of bank or cash gets a row. With neither radio checked, only
					 // transactiontable is written.
					 if (radiocheque.isChecked()) {
						 adddatainbank();
					 } else if (radiocash.isChecked()) {
						 adddataincash();
					 }
					 filltransactionsn(); 
					 Toast.makeText(getApplicationContext(), "Data Saved", Toast.LENGTH_LONG).show();
					 txtinfo.setText("Saved");
							} else {
								 Toast.makeText(getApplicationContext(), "Amount Field Can Not be Blank", Toast.LENGTH_LONG).show();
							  }
					membernumber = COL_MEMBERID;
				     // An expenditure sends the paid message and anything else sends the received
				     // message. The Non Member path runs the registration text through
				     // Integer.parseInt, so it must hold a number there.
				     if (chk.isChecked()) { 
				    	 if(radioexpenditure.isChecked()) { 
					    	 if (spgroup.getSelectedItem().toString().equalsIgnoreCase("Member")) {  
					    	 sendreciptMessage(getmembermobilenumber(membernumber));
					    	 } else if (spgroup.getSelectedItem().toString().equalsIgnoreCase("Non Member")) { 
					    	 sendreciptMessage(getnonmembermobilenumber(Integer.parseInt(membernumber)));		
					    	 } 
				    	 } else { 
					    	 if (spgroup.getSelectedItem().toString().equalsIgnoreCase("Member")) {  
					    	 sendSMSMessage(getmembermobilenumber(membernumber));
					    	 } else if (spgroup.getSelectedItem().toString().equalsIgnoreCase("Non Member")) {  
					    	 sendSMSMessage(getnonmembermobilenumber(Integer.parseInt(membernumber)));
					    	 }
				    	 } 
				     }
					
					// The amount is cleared only after the SMS calls, because both message texts
					// read it from this field. The SMS therefore shows the typed amount, not the
					// signed or computed COL_AMOUNT.
					txtamountedit.setText(null);
					txtremark.setText(null);
						} else {
	              	      Toast.makeText(getApplicationContext(), "Please Select Head", Toast.LENGTH_LONG).show();
	              	    }
					} else {
              	      Toast.makeText(getApplicationContext(), "Please Select Head", Toast.LENGTH_LONG).show();
              	    }
				}
			// The title count is refreshed after every attempt that gets past the cheque check.
			getcount();
           } catch (SQLiteException ex) {
              txtinfo.setText("Not Saved");
			}
	 }
	 
 /**
  * Removes the transaction and its linked bank and cash rows by txid. SQLite table names ignore
  * case, so "Bank" and "Cash" are the tables the inserts write. idx goes unquoted into the SQL and
  * must be numeric.
  */
 public void deletedata(String idx){
     	try {
        	String updatestring = "delete from " + tableName + " where SN = " + idx;
	        sampleDB.execSQL(updatestring);
	        updatestring = "delete from Bank where txid = " + idx;
	        sampleDB.execSQL(updatestring);
	        updatestring = "delete from Cash where txid = " + idx;
	        sampleDB.execSQL(updatestring);
	        Toast.makeText(getApplicationContext(), "Data Deleted", Toast.LENGTH_LONG).show();  
		    txtamountedit.setText(null); 
		    txtremark.setText(null);
		    getcount();
	    	}catch(SQLiteException ex)
	          {
	        	txtinfo.setText("Not Deleted");
	        }
 } 
  

 
 /**
  * Empties all three tables with no condition.
  */
 public void deletedataall(){
	 	try {
	    	String updatestring = "delete from " + tableName;
	        sampleDB.execSQL(updatestring);
	        updatestring = "delete from Bank";
	        sampleDB.execSQL(updatestring);
	        updatestring = "delete from Cash ";
	        sampleDB.execSQL(updatestring);
	        Toast.makeText(getApplicationContext(), " All Data Deleted", Toast.LENGTH_LONG).show();  
		    txtamountedit.setText(null); 
		    txtremark.setText(null);
		    getcount();
	    	filltransactionsn();
	    	}catch(SQLiteException ex)
	          {
	        	txtinfo.setText("Not Deleted");
	        }
 }
 
 
 /**
  * Fills spbillnum with transaction serials under "Bill No". Choosing one puts that bill's
  * FEEAMOUNT sum into the amount field. If the selection does not parse, total becomes 0.0 and the
  * field stays empty.
  */
 public void getiddata(){
 	  txtamountedit.setText("");
   	  spbillnum = (Spinner)findViewById(R.id.spbillnum);   
      snarray.clear(); 
      snarray.add("Bill No");
      try{                   
    	String query = "SELECT SN FROM " + tableName + " order by sn asc";
    	Cursor c = sampleDB.rawQuery(query,null);
         if (c!= null ) {
              if  (c.moveToFirst()) { 
                  do {  
                        String firstName = c.getString(c.getColumnIndex("SN"));
                        snarray.add(firstName);
                    }while (c.moveToNext());
                   
               }
          }
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
            		android.R.layout.simple_list_item_1, snarray);
      		spbillnum.setAdapter(adapter);
         } catch (SQLiteException ex) {
	            txtinfo.setText(ex.getMessage());
      }  
          spbillnum.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
    		 
              @Override
              public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,long arg3) {
                   String position = String.valueOf(spbillnum.getSelectedItem());
                   
               	txtamountedit.setText("");
               	if (position != "Bill No") {
               	Integer billnum = 0;
              	try{ 
               		billnum = Integer.parseInt(spbillnum.getSelectedItem().toString());
               		total = gettotalamountofbill(billnum);
               	txtamountedit.setText(total.toString());
                  }catch(Exception ex) {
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
     * Changing the group clears the entry fields and spid, then reloads the lists for that group.
     */
    public void getgroup(){
   	ArrayAdapter<CharSequence> adaptermsmem = ArrayAdapter.createFromResource(this,R.array.mem,android.R.layout.simple_spinner_item);
    adaptermsmem.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    spgroup.setAdapter(adaptermsmem);
    spgroup.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
 		 
        @Override
        public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,long arg3) {
        	String position = String.valueOf(spgroup.getSelectedItem());
        	arraydata.clear();
        	// The adapter is dropped so ids from the previous group vanish before reloading.
        	spid.setAdapter(null);
        	actxtregn.setText("");
        	actxt.setText("");
        	txtchno.setText("");
        	txtamountedit.setText("");
        	txtremark.setText("");
        	if (position.equalsIgnoreCase("Member")) {
        		blankexpenditurename();
	        	getidmembernum();
	        	txtbillno.setText("Vide Code No");
	        	getbillno("0");
	        	getmembernameasperhint(); 
	        	getmemberregnumberasperhint(); 
        	} else if (position.equalsIgnoreCase("Non Member")) { 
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
     * Offers only the member's highest bill SN from billtable, and only when no transaction
     * already cites it for that member. membernum goes unquoted into the SQL. With no bills, MAX
     * gives NULL, which is read as 0.
     */
    public void getbillno(String membernum){
    if (membernum != "0") {  
    	biiarray.clear(); 
    	biiarray.add("Bill No");
    	Cursor c = sampleDB.rawQuery("SELECT max(SN) FROM billtable where MEMBERNUMBER = " + membernum ,null);
         if (c!= null ) {
              if  ((c.getColumnCount()>0) && c.moveToFirst()) {
                  do {
                        Integer i = c.getInt(0);
                       if (!getbillnoexist(membernum,i)) {
                    	   biiarray.add(String.valueOf(i));  
                          }
                    }while (c.moveToNext());
               }
          }
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
            		android.R.layout.simple_list_item_1, biiarray);
      		spbillnum.setAdapter(adapter);
      		spbillnum.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
 		 
              @Override
              public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,long arg3) {
                   String position = String.valueOf(spbillnum.getSelectedItem());
               	   txtamountedit.setText("");
                   if (position != "Bill No") {
                   Integer billnum = 0;
                 	try{ 
                   		billnum = Integer.parseInt(spbillnum.getSelectedItem().toString());
                   		total = gettotalamountofbill(billnum);
                   	txtamountedit.setText(total.toString());
                      }catch(Exception ex) {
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
    
    /**
     * Returns true when a transaction for this member regno already carries the given bill number.
     */
    public boolean getbillnoexist(String namex, Integer billnumber) {
    	Cursor c = sampleDB.rawQuery("SELECT videbillnumber FROM " + tableName + " where memberregno = ? and videbillnumber = " + billnumber,new String[] { String.valueOf(namex) });
    	if (c.getCount() >0) {   
     		return true;
    	} else {
     		return false;
   		}
    }
   
   /**
    * Lists all transaction serials in spbillnum under "Serial"; choosing one shows its details in
    * textdetail. This method shares results with getidmembernum and getidnonmembernum.
    */
   public void getdataaspermember(){
	   	  spbillnum = (Spinner)findViewById(R.id.spbillnum);   
	      results.clear(); 
	      results.add("Serial");
	      try{                   
	    	String query = "SELECT SN FROM " + tableName;
	    	Cursor c = sampleDB.rawQuery(query,null);
	         if (c!= null ) {
	              if  (c.moveToFirst()) { 
	                  do {  
	                        String firstName = c.getString(c.getColumnIndex("SN"));
	                        results.add(firstName);
	                    }while (c.moveToNext());
	                   
	               }
	          }
	            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
	            		android.R.layout.simple_list_item_1, results);
	      		spbillnum.setAdapter(adapter);
	         } catch (SQLiteException ex) {
		            txtinfo.setText(ex.getMessage());
	      }  
	      
	          spbillnum.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
	    		 
	              @Override
	              public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,long arg3) {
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
    * Fills spid with the names of members whose GROUP_ equals groupx, under "Member ID".
    */
   public void getmemberid(String groupx){
	 	  spid = (Spinner)findViewById(R.id.spid);   
	      arraydata.clear(); 
	      arraydata.add("Member ID");
	      try{                   
	    	String query = "SELECT Namex FROM member where GROUP_ = ?";  
	    	Cursor c = sampleDB.rawQuery(query,new String[] { String.valueOf(groupx) });
	         if (c!= null ) {
	              if  (c.moveToFirst()) { 
	                  do {  
	                        String firstName = c.getString(c.getColumnIndex("Namex"));
	                        arraydata.add(firstName);
	                    }while (c.moveToNext());
	                   
	               }
	          }
	            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
	            		android.R.layout.simple_list_item_1, arraydata);
	      	    spid.setAdapter(adapter);
	         } catch (SQLiteException ex) {
		            txtinfo.setText(ex.getMessage());
	      }  
	   } 
   
   /**
    * Rebuilds spserial from transactiontable in serial order. Call it after every insert or delete
    * so the delete button targets existing serials. Index 0 is the "Serial" placeholder.
    */
   public void filltransactionsn(){
	 	  spserial = (Spinner)findViewById(R.id.spserial);
	 	  arrayserialnumber.clear(); 
	 	 arrayserialnumber.add("Serial");
	      try{                   
	      String query = "SELECT SN FROM " + tableName + " order by SN asc";     
	    	Cursor c = sampleDB.rawQuery(query,null);
	         if (c!= null ) {
	              if  (c.moveToFirst()) {  
 
	                  do {  
	                        String firstName = c.getString(c.getColumnIndex("SN"));
	                        arrayserialnumber.add(firstName);
	                    }while (c.moveToNext());
	                   
	               }
	          }
	            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
	            		android.R.layout.simple_list_item_1, arrayserialnumber);
	      	    spserial.setAdapter(adapter);
	         } catch (SQLiteException ex) {
		            txtinfo.setText(ex.getMessage());
	      }  
	        spserial.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
	    		 
	              @Override
	              public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,long arg3) {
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
   
   /**
    * Unlike fillexpenditure, this clears its list first and reads only the expenditure table.
    */
   public void fillexpenditurename(){
	 	  spex = (Spinner)findViewById(R.id.spex);
	 	  arrayexpenditurenew.clear();
	 	  arrayexpenditurenew.add("Expenditure Head");
	      try{                   
	      String query = "SELECT CHARGES FROM expenditure order by CHARGES asc";    
	    	Cursor c = sampleDB.rawQuery(query,null);
	         if (c!= null ) {
	              if  (c.moveToFirst()) {    
	                  do {  
	                        String firstName = c.getString(c.getColumnIndex("CHARGES"));
	                        arrayexpenditurenew.add(firstName);
	                    }while (c.moveToNext());
	               }
	          }
	            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
	            		android.R.layout.simple_list_item_1, arrayexpenditurenew);
	      	    spex.setAdapter(adapter);
	         } catch (SQLiteException ex) {
		         txtinfo.setText(ex.getMessage());
	      }  
   } 
   
   
   /**
    * idx comes from spserial and goes unquoted into the SQL. An empty result leaves textdetail
    * unchanged.
    */
   public void gettransactiondetail(String idx) {     
         try{                   
            String insertstring = "SELECT SN , Grp,memberregno,Namex, videbillnumber, by_ , Ch_No,  Remark_Date ,  Amount,  Remark from "+ tableName + " where SN = " + idx;
            Cursor c = sampleDB.rawQuery(insertstring,null);
            c.moveToFirst();
            if (c.getCount() > 0) {
            String ph = "Serial : " + c.getString(0) + ", Group : " + c.getString(1) +", RegN : " + c.getString(2) + ", Name : " + c.getString(3) +", Vide Bill No : " + c.getString(4) +", By : " + c.getString(5) +", Ch No : " + c.getString(6) + ", Date : " + c.getString(7) + ", Amount : " + c.getString(8) +", Remark : " + c.getString(9);
            textdetail.setText(ph.toString());
            }
                }catch(SQLiteException ex){
	               Toast.makeText(getApplicationContext(), ex.getMessage(),Toast.LENGTH_LONG).show();
            }
	 } 
     
    /**
     * Puts the first matching charge value into COL_AMOUNT and the amount field; nothing changes
     * when no row matches.
     */
    public void getamountaspercharges(String idx) {     
      try { 
          String insertstring = "SELECT VALUEofCHARGES  FROM charges   where TYPEOFCHARGES  = ?" ;
         Cursor c = sampleDB.rawQuery(insertstring,new String[] { String.valueOf(idx) });
         c.moveToFirst();
         if (c.getCount() > 0) {
       	  COL_AMOUNT = c.getString(0);
       	  txtamountedit.setText(COL_AMOUNT);	
         }
        }catch(SQLiteException ex) {
         Toast.makeText(getApplicationContext(), ex.getMessage(), Toast.LENGTH_LONG).show();
          }
	}
    
	   /**
	    * Returns the two-digit day of the month.
	    */
	   public String gettodayday() {
		 	  Calendar caa = Calendar.getInstance();
				SimpleDateFormat df1 = new SimpleDateFormat("dd");
				String formattedDate = df1.format(caa.getTime());
		 return formattedDate;
		}

	   /**
	    * Returns the short month name in the device locale.
	    */
	   public String gettodaymonth() {
		 	  Calendar caa = Calendar.getInstance();
				SimpleDateFormat df1 = new SimpleDateFormat("MMM");
				String formattedDate = df1.format(caa.getTime());
		 return formattedDate;
		}
	   

	   /**
	    * Sends a single SMS without sent or delivery tracking. Any exception, including a missing
	    * SMS permission or a null number, is caught and shown as a toast.
	    */
	   protected void sendSMSMessage(String phoneNo) {
		     String message = "Received with thanks from " + getmemberdetailasperphone(phoneNo) + " Amount " + txtamountedit.getText().toString() + " By " + spby.getSelectedItem().toString() + " on " + txtdate.getText().toString();
		     try {
		         SmsManager smsManager = SmsManager.getDefault();
		         smsManager.sendTextMessage(phoneNo, null, message, null, null);
		        } catch (Exception e) { 
		         Toast.makeText(getApplicationContext(), "SMS failed, Please try again.",Toast.LENGTH_LONG).show();
		       }
		    }
	   
	   /**
	    * Same as sendSMSMessage, but the wording and the phone lookup are for nonmembers.
	    */
	   protected void sendreciptMessage(String phoneNo) {
		     String message = "Amount Paid to " + getnonmemberdetailasperphone(phoneNo) + " Amount " + txtamountedit.getText().toString() + " By " + spby.getSelectedItem().toString() + " on " + txtdate.getText().toString();
		     try {
		         SmsManager smsManager = SmsManager.getDefault();
		         smsManager.sendTextMessage(phoneNo, null, message, null, null);
		        } catch (Exception e) { 
		         Toast.makeText(getApplicationContext(), "SMS failed, Please try again.",Toast.LENGTH_LONG).show();
		       }
		    }
	   
	   
	   /**
	    * Fills spid with member SNs under "Reg No". Choosing one shows its details and its open
	    * bill.
	    */
	   public void getidmembernum(){
		 	results.clear();
		 	spid = (Spinner)findViewById(R.id.spid);   
		     results.clear(); 
		     results.add("Reg No");
		     try{                   
		        String query = "SELECT SN FROM member order by sn asc";
		    	Cursor c = sampleDB.rawQuery(query,null);
		         if (c!= null ) {
		              if  (c.moveToFirst()) { 
		            	  do {  
		                        String firstName = c.getString(c.getColumnIndex("SN"));
		                        results.add(firstName);
		                      }while (c.moveToNext());
		               }
		          }
		            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
		 	            		  android.R.layout.simple_list_item_1, results);
		              spid.setAdapter(adapter);
		         } catch (SQLiteException ex) {
		         txtinfo.setText(ex.getMessage());
		     }  
		       spid.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
		    		 
		             @Override
		             public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,long arg3) {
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
	    * Autocompletes member names from the first typed character. Picking a name fills the
	    * registration field from regno and clears the amount, remark and cheque number.
	    */
	   public void getmembernameasperhint() {
		 	arraybillnumber.clear();
		     try {                   
		        String query = "SELECT distinct(Namex) FROM member order by Namex asc";
		        Cursor c = sampleDB.rawQuery(query,null);
		         if (c!= null ) {
		              if  (c.moveToFirst()) {    
		                  do {  
		                        String firstName = c.getString(c.getColumnIndex("Namex"));
		                        arraybillnumber.add(firstName);
		                   }while (c.moveToNext());    
		               }
		          }
		            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
		            		android.R.layout.simple_list_item_1, arraybillnumber);
		              actxt = (AutoCompleteTextView) findViewById(R.id.actxt); 
		              actxt.setThreshold(1);
		              actxt.setAdapter(adapter);
		              actxt.setTextColor(Color.RED);
		              
		         } catch (SQLiteException ex) {
		         txtinfo.setText(ex.getMessage());
		     }  
		       // The group is captured now, so the click listener uses the group selected when
		       // this method ran. getgroup rebuilds it on every change.
		       final String groupx = spgroup.getSelectedItem().toString();
		       actxt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
		   	    @Override
		   	    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		   	        
		   	      actxtregn.setText("");
			       	     txtchno.setText("");
			       	     txtamountedit.setText("");
			       	     txtremark.setText("");
		   	    	if (actxt.getText().toString() != "") {	
		   	    	if (groupx.equalsIgnoreCase("Member")) {
		   	   	    	txtinfo.setText(getsnaspernamemember(actxt.getText().toString()));
		   	   	    	actxtregn.setText(getsnaspernamemember(actxt.getText().toString()));
		   	   	    	getdetailsofmember(actxtregn.getText().toString());
		   	   	    	getdetailsofmember(actxtregn.getText().toString());
		   	    	} else if (groupx.equalsIgnoreCase("Non Member")) {
			   	    	txtinfo.setText(getsnaspernamenonmember(actxt.getText().toString()));
			   	    	actxtregn.setText(getsnaspernamenonmember(actxt.getText().toString()));
		   	   	    	getdetailsofnonmemberaspername(actxtregn.getText().toString());
		   	   	    	}
		   	      }
		   	    }
		   	});
		  } 
	   
	   
	   public void getmemberregnumberasperhint() {
			// This local list hides the field of the same name, so the name suggestions stay
			// intact.
			ArrayList<String> arraybillnumber = new ArrayList<String>();   
		 	arraybillnumber.clear();
		     try {                   
		        String query = "SELECT distinct(regno) FROM member order by regno asc";
		        Cursor c = sampleDB.rawQuery(query,null);
		         if (c!= null ) {
		              if  (c.moveToFirst()) {    
		                  do {  
		                        String firstName = c.getString(c.getColumnIndex("regno"));
		                        arraybillnumber.add(firstName);
		                   }while (c.moveToNext());    
		               }
		          }
		            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
		            		android.R.layout.simple_list_item_1, arraybillnumber);
		              actxtregn = (AutoCompleteTextView) findViewById(R.id.actxtregn); 
		              actxtregn.setThreshold(1);
		              actxtregn.setAdapter(adapter);
		              actxtregn.setTextColor(Color.RED);
		              
		         } catch (SQLiteException ex) {
		         txtinfo.setText(ex.getMessage());
		     }  
		       final String groupx = spgroup.getSelectedItem().toString();
		       actxtregn.setOnItemClickListener(new AdapterView.OnItemClickListener() {
		   	    @Override
		   	    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		   	    	actxt.setText("");
			       	     txtchno.setText("");
			       	     txtamountedit.setText("");
			       	     txtremark.setText("");
		   	    	if (actxtregn.getText().toString() != "") {	
		   	    	if (groupx.equalsIgnoreCase("Member")) {
		   	   	    	actxt.setText(getnameaspersnmember(actxtregn.getText().toString()));
		   	   	    	getdetailsofmember(actxtregn.getText().toString());
		   	    	} else if (groupx.equalsIgnoreCase("Non Member")) {
		   	   	    	actxt.setText(getnameaspersnnonmember(actxtregn.getText().toString()));
		   	   	    	getdetailsofnonmember(actxtregn.getText().toString());
		   	   	    	getexpenditurename();
		   	   	    	txtbillno.setText("Vide Expenditure");	
		   	   	    	}
		   	      }
		   	    }
		   	});
		  }     

	   /**
	    * Nonmember SN values are offered as their registration numbers.
	    */
	   public void getnonmemberregnumberasperhint() {
			ArrayList<String> arraybillnumber = new ArrayList<String>();   
		 	arraybillnumber.clear();
		     try {                   
		        String query = "SELECT distinct(SN) FROM nonmember order by SN asc";
		        Cursor c = sampleDB.rawQuery(query,null);
		         if (c!= null ) {
		              if  (c.moveToFirst()) {    
		                  do {  
		                        String firstName = c.getString(c.getColumnIndex("SN"));
		                        arraybillnumber.add(firstName);
		                   }while (c.moveToNext());    
		               }
		          }
		            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
		            		android.R.layout.simple_list_item_1, arraybillnumber);
		              actxtregn = (AutoCompleteTextView) findViewById(R.id.actxtregn); 
		              actxtregn.setThreshold(1);
		              actxtregn.setAdapter(adapter);
		              actxtregn.setTextColor(Color.RED);
		              
		         } catch (SQLiteException ex) {
		         txtinfo.setText(ex.getMessage());
		     }  
		       final String groupx = spgroup.getSelectedItem().toString();
		       actxtregn.setOnItemClickListener(new AdapterView.OnItemClickListener() {
		   	    @Override
		   	    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		   	    	if (actxtregn.getText().toString() != "") {	
			   	    	if (groupx.equalsIgnoreCase("Member")) {
			   	   	    	actxt.setText(getnameaspersnmember(actxtregn.getText().toString()));
			   	   	    	getdetailsofmember(actxtregn.getText().toString());
			   	    	} else if (groupx.equalsIgnoreCase("Non Member")) {
			   	   	    	actxt.setText(getnameaspersnnonmember(actxtregn.getText().toString()));
			   	   	    	getdetailsofnonmember(actxtregn.getText().toString());
			   	   	    	getexpenditurename();
			   	    	}
		   	    	}
		   	    }
		   	});
		  }     
	   
	   /**
	    * Autocompletes nonmember names. Picking one fills the registration field with that
	    * nonmember's SN.
	    */
	   public void getnonmembernameasperhint() {
		 	arraybillnumber.clear();
		     try {                   
		        String query = "SELECT distinct(Namex) FROM nonmember order by Namex asc";
		        Cursor c = sampleDB.rawQuery(query,null);
		         if (c!= null ) {
		              if  (c.moveToFirst()) {    
		                  do {  
		                        String firstName = c.getString(c.getColumnIndex("Namex"));
		                        arraybillnumber.add(firstName);
		                   }while (c.moveToNext());    
		               }
		          }
		            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
		            		android.R.layout.simple_list_item_1, arraybillnumber);
		              actxt = (AutoCompleteTextView) findViewById(R.id.actxt); 
		              actxt.setThreshold(1);
		              actxt.setAdapter(adapter);
		              actxt.setTextColor(Color.RED);
		              
		         } catch (SQLiteException ex) {
		         txtinfo.setText(ex.getMessage());
		     }  
		       final String groupx = spgroup.getSelectedItem().toString();
		       actxt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
		   	    @Override
		   	    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		   	    	if (actxt.getText().toString() != "") {	
		   	    	if (groupx.equalsIgnoreCase("Member")) {
		   	   	    	txtinfo.setText(getsnaspernamemember(actxt.getText().toString()));
		   	   	    	getdetailsofmember(actxt.getText().toString());
		   	   	    	getbillno(getsnaspernamemember(actxt.getText().toString()));
		   	    	} else if (groupx.equalsIgnoreCase("Non Member")) {
			   	    	actxtregn.setText(getsnaspernamenonmember(actxt.getText().toString()));
		   	   	    	getdetailsofnonmemberaspername(actxt.getText().toString());
		   	   	    	getexpenditurename();
		   	    	}
		   	      }
		   	    }
		   	});
		}     
	   
	   /**
	    * Lists every distinct bill SN from billtable.
	    */
	   public void getbillsn() {
		 	arraybillnumber.clear();
		 	actxt.setText("");
		 	spbillnum = (Spinner)findViewById(R.id.spbillnum);       
		    arraybillnumber.clear();
		 	arraybillnumber.add("Bill No");
		     try {                   
		        String query = "SELECT distinct(SN) FROM billtable order by sn asc";
		        Cursor c = sampleDB.rawQuery(query,null);
		         if (c!= null ) {
		              if  (c.moveToFirst()) {    
		                  do {  
		                        String firstName = c.getString(c.getColumnIndex("SN"));
		                        arraybillnumber.add(firstName);
		                   }while (c.moveToNext());    
		               }
		          }
		            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
		            		android.R.layout.simple_list_item_1, arraybillnumber);
		            spbillnum.setAdapter(adapter);   
		         } catch (SQLiteException ex) {
		         txtinfo.setText(ex.getMessage());
		     }  
		       spbillnum.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
		   		 
		             @Override
		             public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,long arg3) {
		                  String position = String.valueOf(spbillnum.getSelectedItem());
		                  if (position != "Bill No") {
		                	  // Choosing any real bill closes sampleDB. fillexpenditure and
		                	  // getdatalist open it again.
		                	  sampleDB.close();
		                  }
		              }
		             @Override
		             public void onNothingSelected(AdapterView<?> arg0) {
		             }
		          });
		  } 
	   
	   /**
	    * Fills spid with nonmember SNs under "Reg No".
	    */
	   public void getidnonmembernum(){
		 	results.clear();
		 	spid = (Spinner)findViewById(R.id.spid);   
		     results.clear(); 
		     results.add("Reg No");
		     try{                   
		        String query = "SELECT SN FROM nonmember order by sn asc";
		    	Cursor c = sampleDB.rawQuery(query,null);
		         if (c!= null ) {
		              if  (c.moveToFirst()) { 
		            	  do {  
		                        String firstName = c.getString(c.getColumnIndex("SN"));
		                        results.add(firstName);
		                      }while (c.moveToNext());
		               }
		          }
		            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
		 	            		  android.R.layout.simple_list_item_1, results);
		              spid.setAdapter(adapter);
		         } catch (SQLiteException ex) {
		         txtinfo.setText(ex.getMessage());
		     }  
		       spid.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
		    		 
		             @Override
		             public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,long arg3) {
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
	   
	   /**
	    * Query errors are ignored, and spex keeps its previous list.
	    */
	   public void getexpenditurename() {
		 	 arrayexpenditure.clear();
		     try {                   
			    String query = "SELECT distinct(CHARGES) FROM expenditure order by CHARGES ASC";
		        Cursor c = sampleDB.rawQuery(query,null);
		         if (c!= null ) {
		              if  (c.moveToFirst()) {    
		                  do {  
		                        String firstName = c.getString(c.getColumnIndex("CHARGES"));
		                        arrayexpenditure.add(firstName);
		                   }while (c.moveToNext());    
		               }
		          }
		            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
		            		android.R.layout.simple_list_item_1, arrayexpenditure);
		            spex.setAdapter(adapter);
		         } catch (SQLiteException ex) {
		      }  
		  } 
	   /**
	    * Despite the name, this leaves spbillnum with one empty entry; spex keeps its current
	    * list.
	    */
	   public void blankexpenditurename() {
		 	 arrayexpenditure.clear();
		     try {                   
		    	 String firstName = "";
		                       arrayexpenditure.add(firstName);
		         
		            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
		            		android.R.layout.simple_list_item_1, arrayexpenditure);
		            spbillnum.setAdapter(adapter);
		         } catch (SQLiteException ex) {
		      }  
		  } 
	   
	   /**
	    * Sums FEEAMOUNT over all billtable rows sharing this SN, so lines of 300 and 200 give
	    * 500.0. With no rows, SUM is NULL, which is read as 0.0.
	    */
	   public Double gettotalamountofbill(Integer billnum) {
		   Double total = 0.0;
    	String insertstring = "SELECT sum(FEEAMOUNT)FROM billtable where SN = " + billnum  ;
        Cursor c = sampleDB.rawQuery(insertstring,null);
         if (c!= null ) {
        	 c.moveToFirst();
             total = c.getDouble(0);
         }
        return total;
	   }
	   
	   /**
	    * Returns the phone for a regno, or null when none matches.
	    */
	   public String getmembermobilenumber(String membernumber) {
		 	String s = null; 
		    String query = "SELECT  PHONE FROM member where regno = ?";
		    Cursor c = sampleDB.rawQuery(query,new String[] { membernumber });
		    if (c!= null && c.moveToFirst()) {
       	     s = c.getString(0);
           }
		 	return s;
		}
	   
	   /**
	    * Returns the phone for a nonmember SN, or null when none matches.
	    */
	   public String getnonmembermobilenumber(Integer membernumber) {
		 	String s = null; 
		    String query = "SELECT  PHONE FROM nonmember where SN = " + membernumber;
		    Cursor c = sampleDB.rawQuery(query,null);
		    if (c!= null && c.moveToFirst()) {
      	     s = c.getString(0);
          }
		 	return s;
		}
	   

	   /**
	    * Writes the bank row for the transaction just saved. It relies on COL_AMOUNT, COL_REM1,
	    * COL_REM2 and COL_TXID as adddata left them; SN becomes the next bank serial.
	    */
	   public void adddatainbank(){
	      	try { 
	        	String name = spid.getSelectedItem().toString();
	           if(name != null ) {
	        		Calendar c = Calendar.getInstance();
	        		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
	        		String formattedDate = df.format(c.getTime());
	        		if (txtdate.getText().toString() != "" ) {
	        		COL_REMARKDATE = txtdate.getText().toString();
	        		} else {
		        	COL_REMARKDATE = formattedDate;    	
	        		}
	        		SN = getlastidbank();
	        		COL_GROUP = spgroup.getSelectedItem().toString();
	        		COL_MEMBERID = actxtregn.getText().toString();
	              COL_MEMBERID = actxtregn.getText().toString();
		    	  COL_BY = spby.getSelectedItem().toString();
		     	  COL_CHNO = txtchno.getText().toString();
			      if (COL_CHNO.equalsIgnoreCase("")) {
			      COL_CHNO = "-";
			      }
			      if (COL_CHNO.equalsIgnoreCase(null)) {
				      COL_CHNO = "-";
				    }
			      COL_VIDEBILLNUMBER = spbillnum.getSelectedItem().toString();
			      // Here the "Bill No" placeholder is stored as "0".
			      if (COL_VIDEBILLNUMBER.equalsIgnoreCase("Bill No")) {
			      COL_VIDEBILLNUMBER = "0";
			      }
			      if (txtamountedit.getText().toString() == "") {
			      txtamountedit.setText("0");
			      }
			      // In bank rows, Remark holds the typed remark; transactiontable keeps the
			      // expenditure head in Remark.
			      COL_REMARK = txtremark.getText().toString().toUpperCase();
		       if (radioexpenditure.isChecked()) {
		        // Parsing and printing normalises the already signed amount, so "-250" becomes
		        // "-250.0". The amount must be numeric.
		        COL_AMOUNT = Double.valueOf(Double.parseDouble(COL_AMOUNT)).toString();
		       }
			     if (COL_GROUP.equalsIgnoreCase(null)) {
			     COL_GROUP = "-";
			     }	
			     if (COL_MEMBERID.equalsIgnoreCase(null)) {
			     COL_MEMBERID = "0";
			     }		
			     if (COL_VIDEBILLNUMBER.equalsIgnoreCase(null)) {
			     COL_VIDEBILLNUMBER = "0";
			     }
		    	 if (COL_BY.equalsIgnoreCase(null)) {
		     	 COL_BY = "-";
		     	 }
			     if (COL_CHNO.equalsIgnoreCase(null)) {
			     COL_CHNO = "-";
			     }
			     if (COL_AMOUNT.equalsIgnoreCase(null)) {
		     	 COL_AMOUNT = "0";
		     	 }
			     if (COL_REMARK.equalsIgnoreCase(null)) {
		     	 COL_REMARK = "-";
		     	 }
			     if (COL_GROUP.equalsIgnoreCase("")) {
			     COL_GROUP = "-";
			     }
			     if (COL_MEMBERID.equalsIgnoreCase("")) {
			     COL_MEMBERID = "0";
			     }
			     if (COL_VIDEBILLNUMBER.equalsIgnoreCase("")) {
			     COL_VIDEBILLNUMBER = "0";
			     }
			     if (COL_BY.equalsIgnoreCase("")) {
			     COL_BY = "-";
			     }
			     if (COL_CHNO.equalsIgnoreCase("")) {
			     COL_CHNO = "-";
			     }
			     if (COL_AMOUNT.equalsIgnoreCase("")) {
			     COL_AMOUNT = "0";
			     }
			     if (COL_REMARK.equalsIgnoreCase("")) {
			     COL_REMARK = "-";
			     }
			        	
			 	Object[] insertvalues = new Object[] {
			 		String.valueOf(SN),
					COL_GROUP,
					COL_MEMBERID,
					COL_VIDEBILLNUMBER,
					COL_BY,
					COL_CHNO,
					COL_REMARKDATE,
					COL_AMOUNT,
					COL_TXID,
					COL_REMARK,
					COL_REM1,
					COL_REM2 };  
					
					if (!COL_GROUP.equals("Group")) {
						if (!COL_MEMBERID.equals("Head")) {
							if (!COL_AMOUNT.equals("")) {
								sampleDB.execSQL( "INSERT INTO bank Values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?);", insertvalues );  
								Toast.makeText(getApplicationContext(), "Data Saved", Toast.LENGTH_LONG).show();
								txtinfo.setText("Saved");
								  }
							else {
								    Toast.makeText(getApplicationContext(), "Amount Field Can Not be Blank", Toast.LENGTH_LONG).show();
							     }
							Toast.makeText(getApplicationContext(), "Data Saved in Bank Record", Toast.LENGTH_LONG).show();
					        txtinfo.setText("Saved");
					        txtremark.setText(null);

						} else {
	              	      Toast.makeText(getApplicationContext(), "Please Select Head", Toast.LENGTH_LONG).show();
	              	    }
					} else {
              	      Toast.makeText(getApplicationContext(), "Please Select Head", Toast.LENGTH_LONG).show();
              	    }
					
				}
           } catch (SQLiteException ex) {
              txtinfo.setText("Not Saved");
			}
	 }  
	   
	   /**
	    * Writes the cash row for the transaction just saved, with the same reliance on the values
	    * adddata left.
	    */
	   public void adddataincash(){
	      	try {
	        	String name = spid.getSelectedItem().toString();
	           if(name != null ) {
	        		Calendar c = Calendar.getInstance();
	        		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
	        		String formattedDate = df.format(c.getTime());
	        		if (txtdate.getText().toString() != "" ) {
	        		COL_REMARKDATE = txtdate.getText().toString();
	        		} else {
		        	COL_REMARKDATE = formattedDate;    	
	        		}
		    	COL_GROUP = spgroup.getSelectedItem().toString();
		     	COL_MEMBERID = actxtregn.getText().toString();
		    	COL_BY = spby.getSelectedItem().toString();
			     
		     	COL_CHNO = txtchno.getText().toString();
			    if (COL_CHNO.equalsIgnoreCase("")) {
			      COL_CHNO = "-";
			    }
			    if (COL_CHNO.equalsIgnoreCase(null)) {
				      COL_CHNO = "-";
				    }
			    COL_VIDEBILLNUMBER = spbillnum.getSelectedItem().toString();
			    if (COL_VIDEBILLNUMBER.equalsIgnoreCase("Bill No")) {
			      COL_VIDEBILLNUMBER = "0";
			    }
			    if (txtamountedit.getText().toString() == "") {
			      txtamountedit.setText("0");
			    }
		        COL_REMARK = txtremark.getText().toString().toUpperCase();
		        if (radioexpenditure.isChecked()) {
		        	COL_AMOUNT = Double.valueOf(Double.parseDouble(COL_AMOUNT)).toString();
		        }
	            // SN is taken after the other fields but still before the insert that uses it.
	            SN = getlastidcash();
		     	if (COL_GROUP.equalsIgnoreCase(null)) {
		     		COL_GROUP = "-";
		     	}	
		     	if (COL_MEMBERID.equalsIgnoreCase(null)) {
		     		COL_MEMBERID = "0";
		     	}
		     	if (COL_VIDEBILLNUMBER.equalsIgnoreCase(null)) {
		     		COL_VIDEBILLNUMBER = "0";
		     	}
		    	if (COL_BY.equalsIgnoreCase(null)) {
		     		COL_BY = "-";
		     	}
			    if (COL_CHNO.equalsIgnoreCase(null)) {
			      COL_CHNO = "-";
			    }
			    if (COL_AMOUNT.equalsIgnoreCase(null)) {
		     		COL_AMOUNT = "0";
		     	}
		    	if (COL_REMARK.equalsIgnoreCase(null)) {
		     		COL_REMARK = "-";
		     	}
			    
		 	    if (COL_GROUP.equalsIgnoreCase("")) {
		     		COL_GROUP = "-";
		     	}	
		     	if (COL_MEMBERID.equalsIgnoreCase("")) {
		     		COL_MEMBERID = "0";
		     	}	
		     	if (COL_VIDEBILLNUMBER.equalsIgnoreCase("")) {
		     		COL_VIDEBILLNUMBER = "0";
		     	}
		    	if (COL_BY.equalsIgnoreCase("")) {
		     		COL_BY = "-";
		     	}
			    
			    if (COL_CHNO.equalsIgnoreCase("")) {
			      COL_CHNO = "-";
			    }
			    if (COL_AMOUNT.equalsIgnoreCase("")) {
		     		COL_AMOUNT = "0";
		     	}
		    	if (COL_REMARK.equalsIgnoreCase("")) {
		     		COL_REMARK = "-";
		     	}
			        	
			 	Object[] insertvalues = new Object[] {
			 		String.valueOf(SN),
					COL_GROUP,
					COL_MEMBERID,
					COL_VIDEBILLNUMBER,
					COL_BY,
					COL_CHNO,
					COL_REMARKDATE,
					COL_AMOUNT,
					COL_TXID,
					COL_REMARK,
					COL_REM1,
					COL_REM2 };  
					
					if (!COL_GROUP.equals("Group")) {
						if (!COL_MEMBERID.equals("Head")) {
							if (!COL_AMOUNT.equals("")) {
					 sampleDB.execSQL( "INSERT INTO cash Values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?);", insertvalues );  
					 Toast.makeText(getApplicationContext(), "Data Saved", Toast.LENGTH_LONG).show();
					 txtinfo.setText("Saved");
							} else {
								 Toast.makeText(getApplicationContext(), "Amount Field Can Not be Blank", Toast.LENGTH_LONG).show();
							  }
		        txtremark.setText(null);
						} else {
	              	      Toast.makeText(getApplicationContext(), "Please Select Head", Toast.LENGTH_LONG).show();
	              	    }
					} else {
              	      Toast.makeText(getApplicationContext(), "Please Select Head", Toast.LENGTH_LONG).show();
              	    }
				}
           } catch (SQLiteException ex) {
              txtinfo.setText("Not Saved");
			}
	 }    
	   
	   
		 /**
		  * onecol and twocol go into the SQL text as column names. The row count comes from
		  * expenditure while the rows come from tableName.
		  */
		 public void getdatalist(String onecol, String twocol) {
		  	Integer cnt = 0;
			ListView lst = (ListView)findViewById(R.id.lst);    
			sampleDB = openOrCreateDatabase(dbName, SQLiteDatabase.OPEN_READWRITE, null);
		   Cursor c ;
		   String query = "SELECT count(" +onecol+ ") FROM expenditure" ; 
		   c = sampleDB.rawQuery(query,null);
		  if (c!= null ) {
			        c.moveToFirst();
		            cnt = c.getInt(0);
		            setTitle("Total  " + cnt.toString());
			    }
	        String[] firstcolumn=new String[cnt];
	        String[] secondcolumn=new String[cnt];
	       try{
	    	  query = "SELECT " + onecol + "," + twocol +"  FROM " + tableName + " order by " + twocol + "  asc";
	    	  c = sampleDB.rawQuery(query,null);
	      	if (c!= null ) {
		        if(c.moveToFirst()){     
		         
		             // This reads exactly cnt rows, so tableName must hold at least as many rows
		             // as expenditure.
		             for(Integer i=0;i<cnt;i++) {
		            	 firstcolumn[i] = c.getString(c.getColumnIndex(onecol));
		            	 secondcolumn[i] = c.getString(c.getColumnIndex(twocol));
		            	 c.moveToNext();
		        	 } 
		        	
		       }
		    }
		      CustomListAdaptertwo adapterlistchk=new CustomListAdaptertwo(this, secondcolumn,firstcolumn );
		      lst.setAdapter(adapterlistchk);
		     lst.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			 @Override
		       public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		        }
		       });
	      } catch (SQLiteException ex){
	       txtinfo.setText(ex.getMessage());
	       }
	     }  
	 
		 /**
		  * Appends database heads, then the salaryhead resource entries, to arrayexpenditurenew,
		  * so callers clear the list first. The resource adapter set at the start stays only if
		  * the query fails.
		  */
		 public void fillexpenditure(){
			 	Spinner spex = (Spinner)findViewById(R.id.spex);
				   ArrayAdapter<CharSequence> adapterleavefull = ArrayAdapter.createFromResource(this,
				   		R.array.salaryhead, android.R.layout.simple_spinner_item);
				   adapterleavefull.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				   spex.setAdapter(adapterleavefull);
			 	
		 	    // The database is opened again here, so a handle closed by getbillsn becomes
		 	    // usable.
		 	    sampleDB = openOrCreateDatabase(dbName, SQLiteDatabase.OPEN_READWRITE, null);
		      try {
		        	String query = "SELECT distinct(CHARGES) FROM expenditure order by CHARGES asc";
		        	Cursor c = sampleDB.rawQuery(query,null);
		         if (c!= null ) {
		              if  (c.moveToFirst()) {    
		                  do {  
		                        String firstName = c.getString(c.getColumnIndex("CHARGES"));
		                        arrayexpenditurenew.add(firstName);
		                   }while (c.moveToNext());    
		               }
		          }
	                // Resource heads come after the database heads, so a name in both appears
	                // twice.
	                String[] headx = getResources().getStringArray(R.array.salaryhead);
	                arrayexpenditurenew.addAll(Arrays.asList(headx));
	                ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
			            		android.R.layout.simple_list_item_1, arrayexpenditurenew);
			            spex.setAdapter(adapter);
		         } catch (SQLiteException ex) {
		         txtinfo.setText(ex.getMessage());
		      }  
		  } 

}
