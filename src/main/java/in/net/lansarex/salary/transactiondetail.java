/*
 * Shows one row of transactiontable, picked by the SN text passed in the launching Intent, and
 * lets the user delete that row or every row. onCreate binds the text views, parses SN and calls
 * gettr, which opens the database into the shared sampleDB field. deletedata, deletedataall and
 * getnameofmembers all use that handle, so they depend on gettr having run first. Each delete path
 * goes through a yes/no dialog, also clears the matching Bank and Cash rows, and then starts
 * alltransaction, as the back key does.
 */
package in.net.lansarex.salary;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;


public class transactiondetail extends Activity {
    TextView txtg,txth,txtb,txtc,txtd,txta,txtr,txtr1,txt,txtse,txtch;
    Cursor c;
    Dialog dialog,dialogok,dialogyesno;
    String dbName = zcommon.commondatabase;
    SQLiteDatabase sampleDB = null;
    String query = null;
    String details = null;


    final private static String tableName = "transactiontable";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transactiondetail);
        txtse = (TextView) findViewById(R.id.txtse);
        txtg = (TextView) findViewById(R.id.txtg);
        txth = (TextView) findViewById(R.id.txth);
        txtb = (TextView) findViewById(R.id.txtb);
        txtc = (TextView) findViewById(R.id.txtc);
        txtd = (TextView) findViewById(R.id.txtd);
        txta = (TextView) findViewById(R.id.txta);
        txtr = (TextView) findViewById(R.id.txtr);
        txtch = (TextView) findViewById(R.id.txtch);
        txtr1 = (TextView) findViewById(R.id.txtr1);
        txt = (TextView) findViewById(R.id.txt);
        Bundle buid = getIntent().getExtras();
        // The SN extra must be a CharSequence holding a decimal integer, or parseInt throws; "12"
        // gives 12. The same text is put in txtse, and the delete button later reads the id back
        // from there.
        Integer SNX = Integer.parseInt((String) (buid.getCharSequence( "SN" )));
        txtse.setText(buid.getCharSequence( "SN" ));
        // gettr must run here, because it opens sampleDB, which both delete handlers use.
        gettr(SNX);

        Button btndelete = (Button) findViewById(R.id.btndelete);
        btndelete.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                // Each press builds a new dialog and stores it in dialogyesno, so the yes/no
                // listeners below dismiss the latest one.
                dialogyesno = new Dialog(transactiondetail.this);
                dialogyesno.setContentView(R.layout.dialogyesno);
                dialogyesno.setTitle("Confirm Delete ?");
                dialogyesno.show();
                Button btnyes = (Button) dialogyesno.findViewById(R.id.btnyes);
                btnyes.setOnClickListener(new View.OnClickListener(){
                    public void onClick(View v){
            dialogyesno.dismiss();
            // The id is passed as the text shown in txtse, which is the same string that came in
            // the Intent.
            deletedata(txtse.getText().toString());
                    }
                });
                Button btnno = (Button) dialogyesno.findViewById(R.id.btnno);
                btnno.setOnClickListener(new View.OnClickListener(){
                    public void onClick(View v){
                        Toast.makeText(getApplicationContext(), "Cancelled by User", Toast.LENGTH_LONG).show();
                        dialogyesno.dismiss();

                    }
                });
            }
        });
        Button btndeleteall = (Button) findViewById(R.id.btndeleteall);
        btndeleteall.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                dialogyesno = new Dialog(transactiondetail.this);
                dialogyesno.setContentView(R.layout.dialogyesno);
                dialogyesno.setTitle("Confirm Delete all data ?");
                dialogyesno.show();
                Button btnyes = (Button) dialogyesno.findViewById(R.id.btnyes);
                btnyes.setOnClickListener(new View.OnClickListener(){
                    public void onClick(View v){
                        dialogyesno.dismiss();
                        // deletedataall clears transactiontable, Bank and Cash with no filter.
                        deletedataall();
                    }
                });
                Button btnno = (Button) dialogyesno.findViewById(R.id.btnno);
                btnno.setOnClickListener(new View.OnClickListener(){
                    public void onClick(View v){
                        Toast.makeText(getApplicationContext(), "Cancelled", Toast.LENGTH_LONG).show();
                        dialogyesno.dismiss();

                    }
                });
            }
        });

    }

    /**
     * Loads one transaction by SN into the views. If no row matches, moveToFirst is false and
     * every view keeps its layout text.
     */
    public void gettr(Integer SN){
        sampleDB = openOrCreateDatabase(dbName,MODE_PRIVATE, null);
        // SN is an Integer, so concatenating it adds only digits to the WHERE clause.
        String  query = "SELECT SN , Grp,Namex, videbillnumber, by_ , Ch_No,  Remark_Date ,  Amount,  REMARK  FROM " + tableName + " where SN = " + SN;
        Cursor c = sampleDB.rawQuery(query, null);
        if (c != null) {
            if  (c.moveToFirst()) {
                String Grp  = c.getString(c.getColumnIndex("Grp"));
                String Name = c.getString(c.getColumnIndex("Namex"));
                String  videbillnumber = c.getString(c.getColumnIndex("videbillnumber"));
                String  by_ = c.getString(c.getColumnIndex("by_"));
                String Ch_No   = c.getString(c.getColumnIndex("Ch_No"));
                String Remark_Date        = c.getString(c.getColumnIndex("Remark_Date"));
                String Amount = c.getString(c.getColumnIndex("Amount"));
                // SQLite reads NULL or text that is not a number as 0; the sign alone decides
                // Earning versus Deduction.
                Double ax = c.getDouble(c.getColumnIndex("Amount"));
                // Two decimals in the default locale, e.g. -1234.5 becomes "-1234.50".
                String x = String.format("%.2f", ax);
                Amount = x;
                String Remark   = c.getString(c.getColumnIndex("REMARK"));
                TextView txtwelcome  = (TextView) findViewById(R.id.txtwelcome);
                // A negative amount replaces the stored Grp with "Deduction", so txtg shows that
                // too. Zero or positive keeps the stored Grp and sets the header to "Earning".
                if (ax<0){
                    Grp = "Deduction";
                    txtwelcome.setText(Grp);
                } else {
                    txtwelcome.setText("Earning");
                }

                txtg.setText(Grp);
                txth.setText(Name);
                txtc.setText(videbillnumber);
                txtb.setText(by_);
                txtd.setText(Ch_No);
                txta.setText(Remark_Date);
                txtr.setText(Amount);
                txtr1.setText(Remark);
                // Because of the override above, a deduction row always gets "Vide Bill No". Only
                // a non-negative row whose group is "Non Member" gets "Vide Expenditure".
                if (Grp.equalsIgnoreCase("Non Member")){
                txtch.setText("Vide Expenditure");}
                else{
                    txtch.setText("Vide Bill No");
                }

            }
        }
    }

    /**
     * Looks up Namex in member or nonmember, where SN equals the Name argument, and uses sampleDB,
     * so gettr must have opened it. The result goes into the field details. When the group matches
     * neither or no row is found, the method returns whatever an earlier call left there, which is
     * null before any match.
     */
    public String getnameofmembers(String Grp, String Name) {
        //get name of members from member table
        if (Grp.equalsIgnoreCase("Member")) {
            query = "SELECT Namex,wing,acco  FROM member  where SN = ?";
            c = sampleDB.rawQuery(query, new String[]{String.valueOf(Name)});
            if (c != null) {
                if (c.moveToFirst()) {
                    details = c.getString(c.getColumnIndex("Namex"));
                }
            }
        } else if (Grp.equalsIgnoreCase("Non Member")) {
            query = "SELECT Namex  FROM nonmember  where SN = ?";
            c = sampleDB.rawQuery(query, new String[]{String.valueOf(Name)});
            if (c != null) {
                if (c.moveToFirst()) {
                    details = c.getString(c.getColumnIndex("Namex"));
                }
            }
        }

        return details;

    }
    public void deletedata(String idx) {
        try {
            // The row is removed by SN, then the Bank and Cash rows whose txid equals that same
            // SN.
            String updatestring = "delete from transactiontable where SN = ?";
            sampleDB.execSQL(updatestring, new Object[]{idx});

            updatestring = "delete from Bank where txid = ?";
            sampleDB.execSQL(updatestring, new Object[]{idx});
            updatestring = "delete from Cash where txid = ?";
            sampleDB.execSQL(updatestring, new Object[]{idx});
            // The toast and navigation run only if all three statements finish. An SQLiteException
            // in any one skips them, but statements that already ran stay applied, because no
            // transaction wraps them.
            Toast.makeText(getApplicationContext(), "Data Deleted", Toast.LENGTH_LONG).show();
            Intent intObj = new Intent(this, alltransaction.class);
            startActivity(intObj);
        } catch (SQLiteException se) {
            Toast.makeText(getApplicationContext(), "Not Deleted", Toast.LENGTH_LONG).show();
        }


    }
    public void deletedataall() {
        try {
            // Removes every row of all three tables; there is no WHERE clause.
            String updatestring = "delete from transactiontable";
            sampleDB.execSQL(updatestring);

            updatestring = "delete from Bank ";
            sampleDB.execSQL(updatestring);
            updatestring = "delete from Cash";
            sampleDB.execSQL(updatestring);
            Toast.makeText(getApplicationContext(), "Data Deleted", Toast.LENGTH_LONG).show();
            Intent intObj = new Intent(this, alltransaction.class);
            startActivity(intObj);
        } catch (SQLiteException se) {
            Toast.makeText(getApplicationContext(), "Not Deleted", Toast.LENGTH_LONG).show();
        }


    }

    @Override
    public void onBackPressed() {
        // Back always goes to alltransaction and finishes this activity. The delete paths start
        // alltransaction without calling finish.
        Intent intObj = new Intent(transactiondetail.this, alltransaction.class);
        startActivity(intObj);
        finish();
    }

}
