/*
 * Shows one leave entry for the SN passed in the launching intent. The SN must be a string holding
 * a number: it is parsed to an integer for the lookup, and the text is also shown in txtse. gettr
 * opens sampleDB and fills the text views. getnameofmembers and deletedata reuse that handle, so
 * gettr has to run before them. Deleting goes through a yes/no dialog and uses the SN text from
 * txtse as the key.
 */
package in.net.lansarex.salary;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Shows one row of leavetable chosen by the SN extra and lets the user delete it.
 */
public class leavedetail extends Activity{
 /*************  SQLite declarations ************************/
	String dbName = zcommon.commondatabase;
	 SQLiteDatabase sampleDB = null;
	 TextView txtse,txtg,txth,txtb,txtc,txtd,txta,txtr,txtr1,txtch ,txtr15;
	 Cursor  c;
	 private static final String tableName="leavetable";
	 Dialog  dialog,dialogyesno,dialogok;
	 String query=null,details=null;
		/*************  onCreate() ************************/
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.leavedetail);
		txtse=(TextView)findViewById(R.id.txtse);
		txtg=(TextView)findViewById(R.id.txtg);
		txth=(TextView)findViewById(R.id.txth);
		txtb=(TextView)findViewById(R.id.txtb);
		txtc=(TextView)findViewById(R.id.txtc);
		txtd=(TextView)findViewById(R.id.txtd);
		txta=(TextView)findViewById(R.id.txta);
		txtr=(TextView)findViewById(R.id.txtr);
		txtch=(TextView)findViewById(R.id.txtch);
		txtr1=(TextView)findViewById(R.id.txtr1);
		txtr15=(TextView)findViewById(R.id.txtr15);
		Integer SN=0;
		Bundle buid=getIntent().getExtras();
		// The extra is cast to String and parsed, so a missing or non-numeric SN stops the screen
		// here.
		SN =Integer.parseInt((String) buid.getCharSequence("SN"));
		txtse.setText(buid.getCharSequence("SN"));
		// Opens sampleDB as a side effect; the delete and the name lookup use that handle later.
		gettr(SN);
		  /************************************/
		Button btndelete=(Button)findViewById(R.id.btndelete);
		  btndelete.setOnClickListener(new OnClickListener (){
		   public void onClick(View v)
		   {
			   dialogyesno = new Dialog(leavedetail.this);
		 		dialogyesno.setContentView(R.layout.dialogyesno);
		 		dialogyesno.setTitle("Confirm Delete ?");
		 		dialogyesno.show();
		 		Button btnyes=(Button)dialogyesno.findViewById(R.id.btnyes);
		 		btnyes.setOnClickListener(new OnClickListener (){
		 			   public void onClick(View v)
		 			   {
		 				   dialogyesno.dismiss();
		 				   // The key is read back from txtse, which holds the same SN text the
		 				   // screen was opened with.
		 				   deletedata(txtse.getText().toString());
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

	/*************************************************************************
	 * get tr 
	 *************************************************************************/	
public void	 gettr(Integer SN)
{
	sampleDB=openOrCreateDatabase(dbName, Context.MODE_PRIVATE, null);
	// SN is spliced into the query. If no row matches, moveToFirst fails and every view keeps its
	// layout text.
	String query="SELECT SN , Grp,Namex, videbillnumber, by_ , Ch_No,  Remark_Date ,  Amount,  REMARK, REM1   FROM "+tableName+" where SN = "+SN+"";
	Cursor c=sampleDB.rawQuery(query, null);
	if (c != null) {
		if (c.moveToFirst())
		{
	String Grp=c.getString(c.getColumnIndex("Grp"));	
	String Name=c.getString(c.getColumnIndex("Namex"));
	String videbillnumber=c.getString(c.getColumnIndex("videbillnumber"));
	String by_=c.getString(c.getColumnIndex("by_"));
	String Ch_No=c.getString(c.getColumnIndex("Ch_No"));
	String Remark_Date=c.getString(c.getColumnIndex("Remark_Date"));
	String Amount=c.getString(c.getColumnIndex("Amount"));
	String Remark=c.getString(c.getColumnIndex("REMARK"));
	String rem=c.getString(c.getColumnIndex("REM1"));
	// The same Namex value is shown in both txtg and txth.
	txtg.setText(Name);
	txth.setText(Name);
	txtc.setText(videbillnumber);
	txtb.setText(by_);
	txtd.setText(Ch_No);
	txta.setText(Remark_Date);
	txtr.setText(Amount);
	txtr1.setText(Remark);
	txtr15.setText(rem);
	
	// The label depends on the group, ignoring case: "Non Member" gets "Vide Expenditure", and
	// every other group gets "Vide Bill No".
	if(Grp.equalsIgnoreCase("Non Member"))
	{
		txtch.setText("Vide Expenditure");
	}
	else
	{
		txtch.setText("Vide Bill No");
	}
	
		}}
	
}
/*************************************************************************
 * get name of Members  
 *************************************************************************/	

public String getnameofmembers(String Grp,String Name)
{
	// Looks the name up in member or nonmember by the given id. For any other group, or when no
	// row is found, it returns whatever details held before, which starts as null.
	if(Grp.equalsIgnoreCase("Member"))
	{ 
		query="SELECT Namex,wing,acco  FROM member  where SN = "+Name+"";
		c=sampleDB.rawQuery(query, null);
		if (c != null) {
			if (c.moveToFirst())
			{
		details=c.getString(c.getColumnIndex("Namex"));
			}
		}
	}
	else if(Grp.equalsIgnoreCase("Non Member"))
	{	
		query="SELECT Namex  FROM nonmember  where SN = "+Name+"";
		c=sampleDB.rawQuery(query, null);
	if (c != null) {
		if (c.moveToFirst())
		{
	details=c.getString(c.getColumnIndex("Namex"));
		}
	}
	}
	return details;
}


/*************************************************************************
 * Delete ------------>  
 *************************************************************************/
public void deletedata(String idx)
{
try
	 {
	// Only leavetable: leave entries write no Bank or Cash rows.
	String updatestring = "delete from "+tableName+" where SN = "+idx+"";
	sampleDB.execSQL(updatestring);
	  
	  Toast.makeText(getApplicationContext(), "Data Deleted", Toast.LENGTH_LONG).show();
	 // The screen closes only when the delete succeeds.
	 finish();
}
catch(SQLiteException e)
{
	Toast.makeText(getApplicationContext(), "Not Deleted", Toast.LENGTH_LONG).show();
}
}
}
