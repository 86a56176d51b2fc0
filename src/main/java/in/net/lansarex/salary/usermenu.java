/*
 * Runs the main menu Activity over one SQLite database. onCreate creates every table the app uses
 * if it is absent, restores a picked backup when the launching Intent names one, and wires buttons
 * that open other screens or run backup and restore. Backup and restore copy the raw database file
 * between the app's databases folder and the external storage root. A confirmed backup also builds
 * a next-year copy whose bills start from one carried-forward balance per member. A nested builder
 * turns a table into XML for the export methods, and importdata reads such a file back with a pull
 * parser. The fields sampleDB, c, dialogok and the rollover working values are shared and
 * reassigned across methods.
 */
package in.net.lansarex.salary;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.sql.Date;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class usermenu extends Activity {
    /**
     * The parser factory, the parser and the current event type are used only by importdata.
     * eventType is a field, so the parse loop always reads the value left by the most recent
     * next() call.
     */
    XmlPullParserFactory factory ;
    XmlPullParser xpp ;
    
    int eventType ;
    /**
     * dialogok is built in onCreate as the OK-style information dialog. restorex and
     * restorefromlocation replace it when they show the missing-file message. dialogyesno is
     * rebuilt on every backup or restore click, so its Yes and No listeners always belong to the
     * dialog on screen.
     */
    Dialog dialogok;
    Dialog dialogyesno;
    /**
     * Both start as "-". They are set from the launching Intent's folderaddress and filename
     * extras, or for filelocationaddress from a picked file's Uri path. restorefromlocation joins
     * them as folder and file name.
     */
    String filelocationaddress="-";
    String filename="-";
    /**
     * sampleDB is reopened and reassigned by createtable, the export methods and the count
     * methods. exportAllTable reads through whatever connection its caller last stored here.
     * commondatabasex is a separate connection to zcommon.commondatabasenamex, used only for the
     * society and newmember tables.
     */
    SQLiteDatabase sampleDB = null;
    SQLiteDatabase commondatabasex = null;
    
    /**
     * Captured from zcommon.commondatabase when the Activity object is constructed, and assigned
     * again from the same source at the start of createtable.
     */
    String dbName = zcommon.commondatabase;
    String info = null;
    
    SQLiteDatabase mDb;
    Cursor mCursor;
    SimpleCursorAdapter mAdapter;
    
    
    /**
     * Member numbers collected by nextyear, which clears the list before filling it. The cursor
     * field c is also shared: both getmembercount and the per-member loop in nextyear assign it.
     */
    ArrayList<String> results = new ArrayList<String>();
	Cursor c ;
	Date datex;
	String datebill;
	
	/**
	 * Working values for nextyear's per-member loop. str holds each SQL text, AMOUNT_ the running
	 * carried-forward balance, billnumber the member's last bill in the year and datebill that
	 * bill's date. newyeardatabase is the connection to the next-year copy.
	 */
	String str="-";
	Double AMOUNT_=0.0;
	String memberregno="-";
	Integer billnumber=0;
	Date dateofbill;
	SQLiteDatabase newyeardatabase = null;
    /**
     * Folder under the external storage root whose subfolders receive the exported text files.
     */
    static String foldername="SocietySoftware_www.softwarehouse.example";
	/**
	 * onActivityResult compares against this value to recognise a result from the file picker.
	 */
	protected static final int PICKFILE_REQUEST_CODE = 0;
	
    /**
     * These paths are computed once at class initialisation from the external storage directory,
     * so they keep the path returned at that moment.
     */
    private static final String MEMBERDATASUBDIRECTORY = Environment.getExternalStorageDirectory() + "/" + foldername + "/member";
    private static final String TRANSACTIONSUBDIRECTORY = Environment.getExternalStorageDirectory() + "/" + foldername + "/transaction";
    private static final String GROUPSUBDIRECTORY = Environment.getExternalStorageDirectory() + "/" + foldername + "/group";
    private static final String BILLSUBDIRECTORY = Environment.getExternalStorageDirectory() + "/" + foldername + "/bill";
    private static final String ITEMGROUPSUBDIRECTORY = Environment.getExternalStorageDirectory() + "/" + foldername + "/itemgroup";
    private static final String ITEMSUBDIRECTORY = Environment.getExternalStorageDirectory() + "/" + foldername + "/item";
    /**
     * Holds the builder for the export in progress. Each export method replaces it with a new one,
     * because end() returns the text without clearing the buffer.
     */
    private XmlBuilder xmlBuilder;
    /**
     * Static default table name. The export methods declare their own local tableName, which hides
     * this field inside them.
     */
    static String tableName = "member";
    /**
     * Setup runs in a fixed order: open the database and create the tables, show the device id,
     * handle a restore request carried by the Intent, then attach the click handlers. If opening
     * the database throws, the catch shows a toast and starts MainActivity but does not return, so
     * the rest of onCreate still runs and every button is still wired.
     */
    @Override
    
    protected void onCreate(Bundle savedInstanceState) {
    	
        super.onCreate(savedInstanceState);
    	setContentView(R.layout.usermenupage);
    	setTitle(zcommon.commondatabase);
    	try{
	    	// createtable runs only when this open succeeds, because the exception skips it.
	    	sampleDB =  openOrCreateDatabase(dbName, SQLiteDatabase.OPEN_READWRITE, null);
	    	createtable();
    	}
    	 catch(SQLiteException se ) {
	    	// getMessage() supplies the toast text, and toString() is called on it directly.
	    	Toast.makeText(getApplicationContext(),se.getMessage().toString(),Toast.LENGTH_LONG).show();
    		Intent intObj =new Intent(this, MainActivity.class);
     	    startActivity(intObj);
	    	
	    } 
    	
    	TelephonyManager telephonyManager = (TelephonyManager)getSystemService( Context.TELEPHONY_SERVICE );
    	// This is the only place onCreate builds dialogok. Its OK-button listener is attached
    	// further down, after the Intent-driven restore, which may already have replaced dialogok.
    	dialogok = new Dialog(this);
    	dialogok.setContentView(R.layout.dialogok);
      	dialogok.setTitle("Infomation");
    	// getDeviceId may return null on some devices and API levels; the field then shows "null".
    	String myimei=String.valueOf(telephonyManager.getDeviceId());
        TextView txtimei = (TextView) findViewById(R.id.txtimei);
        txtimei.setText(myimei);

        if (zcommon.imeix!="0") {
        	telephonyManager.getDeviceId().toString().equalsIgnoreCase(zcommon.imeix);
        }
        
		 try {
		     // If the Intent carries no extras, getExtras returns null and the next call throws.
		     // The empty catch below swallows that, and any other failure in the restore branch,
		     // so startup continues without a restore.
		     Bundle b = getIntent().getExtras();
		     CharSequence receivedtext = b.getCharSequence("folderaddress");
		     if (receivedtext==null){
		    	 
		     }
		     else{
			     // A restore runs only when the picked file name equals societyname + date1,
			     // ignoring case. With societyname "Green" and date1 "-A", a file named "green-a"
			     // or any case variant of "Green-A" is restored. Any other name only produces a
			     // toast that names the expected file.
			     filelocationaddress = (String) b.getCharSequence("folderaddress");
			     filename = (String) b.getCharSequence("filename");
			     String ch=zcommon.societyname+zcommon.date1;
			     
			     if(filename.equalsIgnoreCase(ch)) {
		           	restorefromlocation();
			     }
			     else {
			    	 	
		          	Toast.makeText(getApplicationContext(),"Please select file namely "+ch,Toast.LENGTH_LONG).show();

			     }
		     }
		     
		 } catch (Exception e) {
		 }
		 
 		// dialogok is looked up again at this point, so the listener goes onto whichever dialog
 		// dialogok refers to now, including one created by restorefromlocation above.
 		Button btnok = (Button) dialogok.findViewById(R.id.btnok);
    	btnok.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dialogok.dismiss();
			}
		});
		 // Both calls reopen sampleDB on dbName and return the row count of member or billtable,
		 // or 0 when the query raises SQLiteException.
		 getmembercount();
    	getbillcount();
    	
    	// Each navigation button below starts another screen without finishing this Activity, so
    	// the menu stays on the back stack beneath it.
    	Button btntransaction = (Button) findViewById(R.id.btntransaction);
    	btntransaction.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intObj =new Intent(usermenu.this, entrytransaction.class);

		        startActivity(intObj);
			}
		});

    	Button btncreatesociety = (Button) findViewById(R.id.btncreatesociety);
    	btncreatesociety.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intObj =new Intent(usermenu.this, entrysocietyname.class);
		        startActivity(intObj);
			}
		});

    	Button btnex = (Button) findViewById(R.id.btnex);
    	btnex.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intObj =new Intent(usermenu.this, entryexpenditure.class);
		        startActivity(intObj);
			}
		});

    	Button btnmr = (Button) findViewById(R.id.btnmr);
    	btnmr.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intObj =new Intent(usermenu.this, entrymember.class);
		        startActivity(intObj);
			}
		});
    	
    	Button btnquerytransaction = (Button) findViewById(R.id.btnquerytransaction);
    	btnquerytransaction.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intObj =new Intent(usermenu.this, querytransaction.class);
		        startActivity(intObj);
			}
		});
    	
    	// Backup takes two steps. The click only shows a confirm dialog. Yes dismisses it and
    	// calls backupx, which copies the database out and then runs nextyear, so a confirmed
    	// backup also builds the next-year database.
    	Button btnbackup = (Button) findViewById(R.id.btnbackup);
    	btnbackup.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dialogyesno = new Dialog(usermenu.this);
		    	dialogyesno.setContentView(R.layout.dialogyesno);
		    	dialogyesno.setTitle("Confirm Backup ?");
		    	dialogyesno.show();

		    	Button btnyes = (Button) dialogyesno.findViewById(R.id.btnyes);
		    	// The listeners are attached after show() but on the same dialog instance, so they
		    	// are in place before the user can press either button.
		    	btnyes.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						dialogyesno.dismiss();
						backupx();
					}
				});	
		    	Button btnno = (Button) dialogyesno.findViewById(R.id.btnno);
		    	btnno.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						 Toast.makeText(getApplicationContext(), "Cancelled by User", Toast.LENGTH_LONG).show();
						 dialogyesno.dismiss();
					}
				});	
			}
		});
    	
    	// Restore overwrites the live database file with the backup from external storage. An
    	// exception escaping restorex is shown as a toast containing the exception's text.
    	Button btnrestore = (Button) findViewById(R.id.btnrestore);
    	btnrestore.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

			    	dialogyesno = new Dialog(usermenu.this);
			    	dialogyesno.setContentView(R.layout.dialogyesno);
			    	dialogyesno.setTitle("Confirm Restore ?");
			    	dialogyesno.show();

			    	Button btnyes = (Button) dialogyesno.findViewById(R.id.btnyes);
			    	btnyes.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							dialogyesno.dismiss();
							 try {
								 // restorex catches its own exceptions as well, so this outer
								 // catch only sees failures that escape that inner handler.
								 restorex();
								} catch (Exception e) {
									Toast.makeText(getBaseContext(), e.toString(), Toast.LENGTH_LONG).show();
								}
						}
					});	
			    	Button btnno = (Button) dialogyesno.findViewById(R.id.btnno);
			    	btnno.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							 Toast.makeText(getApplicationContext(), "Cancelled by User", Toast.LENGTH_LONG).show();
							 dialogyesno.dismiss();
						}
					});	
			}
		});
    	
    	Button btndeveloper = (Button) findViewById(R.id.btndeveloper);
    	btndeveloper.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
					Intent intObj =new Intent(usermenu.this, developer.class);
			        startActivity(intObj);
			}
		});
    	
    	// Yes here hands control to the file-search screen and finishes this Activity. A new
    	// usermenu started with the folderaddress and filename extras performs the restore through
    	// the Intent branch in onCreate.
    	Button btnrestorefromlocation = (Button) findViewById(R.id.btnrestorefromlocation);
    	btnrestorefromlocation.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

			    	dialogyesno = new Dialog(usermenu.this);
			    	dialogyesno.setContentView(R.layout.dialogyesno);
			    	dialogyesno.setTitle("Confirm Restore ?");
			    	dialogyesno.show();

			    	Button btnyes = (Button) dialogyesno.findViewById(R.id.btnyes);
			    	btnyes.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							dialogyesno.dismiss();
							 try {
									// Uses the application context instead of this Activity. The
									// finish() right after removes the menu from the back stack.
									Intent filesearch = new Intent(getApplicationContext(),
											filesearchclassforrestore.class);

									startActivity(filesearch);
									usermenu.this.finish();

									
								} catch (Exception e) {
									Toast.makeText(getBaseContext(), e.toString(), Toast.LENGTH_LONG).show();
								}
						}
					});	
			    	Button btnno = (Button) dialogyesno.findViewById(R.id.btnno);
			    	btnno.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							 Toast.makeText(getApplicationContext(), "Cancelled by User", Toast.LENGTH_LONG).show();
							 dialogyesno.dismiss();
						}
					});	
			}
		});
    	
    	// The bank button starts entryleave.
    	Button btnbank = (Button) findViewById(R.id.btnbank);
    	btnbank.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
					Intent intObj =new Intent(usermenu.this, entryleave.class);
			        startActivity(intObj);
			}
		});
    	
    	
    }
  
    /**
     * Starts browserclass, then copies the database to external storage with backuponly, then
     * finishes. The copy runs with no confirm dialog, and unlike backupx it skips the next-year
     * rollover and the share chooser.
     */
    @Override
    public void onBackPressed()
    {
        Intent intObj =new Intent(usermenu.this, browserclass.class);
        startActivity(intObj);
    	backuponly();
    	finish();
    }

    /**
     * Writes grouptable from dbName as one XML document into the group subfolder, named
     * exportFileNamePrefix + ".txt", replacing any file of that name. A write failure becomes a
     * toast. SQLiteException from a missing table is unchecked and propagates to the caller. The
     * next export methods follow the same steps and differ only in table and folder.
     */
    public void exportgrouptofile(String dbName, String exportFileNamePrefix) throws IOException {
        String tableName;
        tableName="grouptable";
        sampleDB =  openOrCreateDatabase(dbName, SQLiteDatabase.OPEN_READWRITE, null);
        // start must come before exportAllTable, which appends the table element inside the
        // database element that start opens.
        xmlBuilder = new XmlBuilder();
        xmlBuilder.start(dbName);
              
        String sql = "select * from " + tableName ;
        Cursor c = sampleDB.rawQuery(sql, null);
        
        // write all table data
        exportAllTable(tableName);              
        String xmlString = xmlBuilder.end();
        try{
		writeToFile(xmlString,GROUPSUBDIRECTORY,exportFileNamePrefix + ".txt");
        }
        catch (Exception e) {
        	Toast.makeText(getBaseContext(),e.toString(), Toast.LENGTH_LONG).show();
        }
    } 

    
    /**
     * Wraps exportalltofile so that an IOException from it is shown as a toast instead of reaching
     * the caller.
     */
    public void exportall(String dbName, String tablename) throws IOException {
    	try {
			exportalltofile(dbName, tablename); 
		} catch (IOException e) {
			Toast.makeText(getBaseContext(),e.toString(), Toast.LENGTH_LONG).show();
		}
    }
    
    /**
     * Same steps as exportgrouptofile, for billtable into the bill subfolder.
     */
    public void exportbilltofile(String dbName, String exportFileNamePrefix) throws IOException {
        String tableName;
        tableName="billtable";
        sampleDB =  openOrCreateDatabase(dbName, SQLiteDatabase.OPEN_READWRITE, null);
        xmlBuilder = new XmlBuilder();
        xmlBuilder.start(dbName);
        
        String sql = "select * from " + tableName ;
        Cursor c = sampleDB.rawQuery(sql, null);
        
        // write all table data
        exportAllTable(tableName);              
        String xmlString = xmlBuilder.end();
        try{
		writeToFile(xmlString, BILLSUBDIRECTORY,exportFileNamePrefix + ".txt");
        }
        catch (Exception e) {
        	Toast.makeText(getBaseContext(),e.toString(), Toast.LENGTH_LONG).show();
        }
    } 
        
    
    /**
     * Same steps as exportgrouptofile, for groupitemtable into the itemgroup subfolder.
     */
    public void exportitemgrouptofile(String dbName, String exportFileNamePrefix) throws IOException {
        String tableName;
        tableName="groupitemtable";
        sampleDB =  openOrCreateDatabase(dbName, SQLiteDatabase.OPEN_READWRITE, null);
        xmlBuilder = new XmlBuilder();
        xmlBuilder.start(dbName);
        
        String sql = "select * from " + tableName ;
        Cursor c = sampleDB.rawQuery(sql, null);
        
        // write all table data
        exportAllTable(tableName);              
        String xmlString = xmlBuilder.end();
        try{
		writeToFile(xmlString, ITEMGROUPSUBDIRECTORY,exportFileNamePrefix + ".txt");
        }
        catch (Exception e) {
        	Toast.makeText(getBaseContext(),e.toString(), Toast.LENGTH_LONG).show();
        }
    } 
    
    /**
     * Same steps as exportgrouptofile, for itemtable into the item subfolder.
     */
    public void exportitemtofile(String dbName, String exportFileNamePrefix) throws IOException {
        String tableName;
        tableName="itemtable";
        sampleDB =  openOrCreateDatabase(dbName, SQLiteDatabase.OPEN_READWRITE, null);
        xmlBuilder = new XmlBuilder();
        xmlBuilder.start(dbName);
        
        String sql = "select * from " + tableName ;
        Cursor c = sampleDB.rawQuery(sql, null);
        
        // write all table data
        exportAllTable(tableName);              
        String xmlString = xmlBuilder.end();
        try{
		writeToFile(xmlString,ITEMSUBDIRECTORY,exportFileNamePrefix + ".txt");
        }
        catch (Exception e) {
        	Toast.makeText(getBaseContext(),e.toString(), Toast.LENGTH_LONG).show();
        }
    } 
    
    /**
     * Appends one table element to xmlBuilder, with one row element per cursor row and one col
     * element per column, named after the column and in cursor order. The caller must already have
     * assigned sampleDB and called xmlBuilder.start. An empty table produces only an opening and
     * closing table pair.
     */
    private void exportAllTable(String tableName) throws IOException {
        xmlBuilder.openTable(tableName);
                
        String sql = "select * from " + tableName ;
        Cursor c = sampleDB.rawQuery(sql, null);

        // moveToFirst returns false on an empty result, which skips the do-while. Without this
        // check the loop body would read from a cursor still positioned before the first row.
        if (c.moveToFirst()) {
            int cols = c.getColumnCount();
            do {
                xmlBuilder.openRow();
                for (int i = 0; i < cols; i++) {
                    // getString hands back each value as text, so numbers are written in their
                    // text form and the file does not record column types. A NULL value arrives as
                    // null and is written as the text "null" by addColumn.
                    xmlBuilder.addColumn(c.getColumnName(i), c.getString(i));
                }
                xmlBuilder.closeRow();
            } while(c.moveToNext());
        }
        
        // The cursor is closed before the table element is closed. An exception thrown inside the
        // loop skips this close.
        c.close();
        xmlBuilder.closeTable();
    }
    
    /**
     * Same sequence as the other export methods but for any named table. It writes tableName +
     * ".txt" into the member subfolder, and any exception from the write is caught and ignored.
     */
    public void exportalltofile(String dbName, String tableName) throws IOException {
    	sampleDB =  openOrCreateDatabase(dbName, SQLiteDatabase.OPEN_READWRITE, null);
        xmlBuilder = new XmlBuilder();
        xmlBuilder.start(dbName);
        
        String sql = "select * from " + tableName ;
        Cursor c = sampleDB.rawQuery(sql, null);
        
        // write all table data
        exportAllTable(tableName);              
        String xmlString = xmlBuilder.end();
        try {
            writeToFile(xmlString,MEMBERDATASUBDIRECTORY,tableName + ".txt");

        } catch (Exception e) {
        }

        
        
    }
    
    
    /**
     * Creates the target folder tree if it is missing, then writes the whole string through a
     * FileChannel. FileOutputStream truncates an existing file on open, so an earlier export with
     * the same name is replaced, not appended to.
     */
    private void writeToFile(String xmlString,String directoryx, String exportFileName) throws IOException {
        File dir = new File(directoryx);
        
        if(!dir.exists()) {
            dir.mkdirs();
        }

        // The file name is taken as given under the folder, so any path separators it contains
        // create or address subpaths.
        File file = new File(dir,exportFileName);
        file.createNewFile();
        
        // getBytes() with no argument encodes with the platform default charset, so reading the
        // file back needs the same charset, as readFileAsString uses.
        ByteBuffer buff = ByteBuffer.wrap(xmlString.getBytes());
        FileChannel channel = new FileOutputStream(file).getChannel();
        try {
            channel.write(buff);
        } finally {
            if( channel != null)
            channel.close();
        }
        
    }
    
    /**
     * Reads the file member.txt from the folder directoryx and parses it as the XML that
     * XmlBuilder writes. The column texts of each row element are collected into local variables
     * by their position. Setup failures of the factory, the parser or the file read are each shown
     * as a toast.
     */
    private void importdata(String tablename, String directoryx) {
        String filenamenew="member";
        String filename=directoryx + "/" + filenamenew + ".txt";
        
		try {
			factory = XmlPullParserFactory.newInstance();
		} catch (XmlPullParserException e) {
	    	Toast.makeText(getBaseContext(),e.getMessage(), Toast.LENGTH_LONG).show();
		}
		try {
			xpp = factory.newPullParser();
		} catch (XmlPullParserException e) {
	    	Toast.makeText(getBaseContext(),e.getMessage(), Toast.LENGTH_LONG).show();
		}
		try {
			// readFileAsString loads the whole file into memory before parsing. A missing file
			// raises FileNotFoundException, which the IOException branch here reports.
			xpp.setInput(new StringReader ( readFileAsString(filename ) ));
		} catch (XmlPullParserException e) {
	    	Toast.makeText(getBaseContext(),e.getMessage(), Toast.LENGTH_LONG).show();
		} catch (IOException e) {
	    	Toast.makeText(getBaseContext(),e.getMessage(), Toast.LENGTH_LONG).show();
		} 
 
        // rownumber counts the row start tags seen so far. colnumber counts TEXT events inside the
        // current row, starting at 1, and decides which variable receives each text.
        Integer rownumber = 0;
        Integer colnumber = 1;
        String SN=null;
        String Name=null;
        String wing=null;
        String acco=null;
        String ADDRESS=null;
        String EMAIL=null;
        String PHONE=null;
        String REMARK=null;
        String DOB=null;
        String dayx=null;
        String monthx=null;
        String groupx=null;
        String doj=null;
        String dol=null;
        String nomname=null;
        String nomadd=null;
        String nomrel=null;

        try {
			eventType = xpp.getEventType();
		} catch (XmlPullParserException e1) {
			e1.printStackTrace();
		}
        
        // The loop relies on the flat layout XmlBuilder writes, with no whitespace between tags,
        // so each TEXT event is exactly one col value. A col with an empty value produces no TEXT
        // event, and every later value in that row then lands one position earlier.
        while (eventType != XmlPullParser.END_DOCUMENT) {
             if(eventType == XmlPullParser.START_DOCUMENT) {
                
             } else if(eventType == XmlPullParser.START_TAG) {
                
                if (eventType == XmlPullParser.START_TAG && xpp.getName().equalsIgnoreCase("row")) { 
                    // execute single row in table
                	if (rownumber != 0)
                	{
                    	try{
                            String insertstring="?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?";
                            		sampleDB.execSQL(insertstring, new Object[] {SN, Name, wing, acco, ADDRESS, EMAIL, PHONE, REMARK, DOB, dayx, monthx, groupx, doj, dol, nomname, nomadd, nomrel});
                            	}  
                            	catch(SQLiteException se ) {
                            		Toast.makeText(getApplicationContext(),se.getMessage(),Toast.LENGTH_LONG).show();
                            	} 
                	}
                	// colnumber returns to 1 here, so every row's positions are counted from its
                	// first col.
                	rownumber=rownumber + 1;
                	colnumber=1;
                	
                } 
                if (eventType == XmlPullParser.START_TAG && xpp.getName().equalsIgnoreCase("col")) {
                } 
             } else if(eventType == XmlPullParser.END_TAG) {
             } else if(eventType == XmlPullParser.TEXT) {
                 if (eventType == XmlPullParser.TEXT )	 {	
                	 				 // Trace for one row: the first col's text arrives with
                	 				 // colnumber 1 and only moves the count to 2. The second col's
                	 				 // text goes to Name, the third to wing, the fourth to acco,
                	 				 // and so on up to the tenth, which goes to dayx.
                	 				 if (colnumber.equals(2))
             						{
             							Name=xpp.getText();
             						}
             						else if (colnumber.equals(3))
             						{
             							wing=xpp.getText();
             						}
             						else if (colnumber.equals(4))
             						{
             							acco=xpp.getText();
             						}
                 					else if (colnumber.equals(5))
                 					{
                 						ADDRESS=xpp.getText();
                 					}
                 					else if (colnumber.equals(6))
                 					{
                 						EMAIL=xpp.getText();
                 					}
                 					else if (colnumber.equals(7))
                 					{
                 						PHONE=xpp.getText();
                 					}
                 					else if (colnumber.equals(8))
                 					{
                 						REMARK=xpp.getText();
                 					}
                 					else if (colnumber.equals(9))
                 					{
                 						DOB=xpp.getText();
                 					}
                 					else if (colnumber.equals(10))
                 					{
                 						dayx=xpp.getText().toString();
                 					}
                 					else if (colnumber.equals(10))
                 					{
                 						dayx=xpp.getText().toString();
                 					}
                 					else if (colnumber.equals(10))
                 					{
                 						dayx=xpp.getText().toString();
                 					}
                 					else if (colnumber.equals(10))
                 					{
                 						monthx=xpp.getText().toString();
                 					}
                 					else if (colnumber.equals(10))
                 					{
                 						groupx=xpp.getText().toString();
                 					}
                 					else if (colnumber.equals(10))
                 					{
                 						doj=xpp.getText().toString();
                 					}
                 					else if (colnumber.equals(10))
                 					{
                 						dol=xpp.getText().toString();
                 					}
                 					else if (colnumber.equals(10))
                 					{
                 						nomname=xpp.getText().toString();
                 					}
                 					else if (colnumber.equals(10))
                 					{
                 						nomadd=xpp.getText().toString();
                 					}
                 					else if (colnumber.equals(10))
                 					{
                 						nomrel=xpp.getText().toString();
                 					}
  		                 		// The count goes up on every TEXT event, whether or not a branch
  		                 		// matched, so the position stays in step with the col order inside
  		                 		// the row.
  		                 		colnumber=colnumber + 1;
                	 
                					}
             }
             try {
				// If next() throws, the exception is only printed and eventType keeps its previous
				// value for the loop test.
				eventType = xpp.next();
			} catch (XmlPullParserException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
        }
        
                    // At END_DOCUMENT the last row's values are still held only in the local
                    // variables, because no later row tag triggered the call inside the loop. This
                    // block passes them to execSQL, and the toast at the end follows either way.
                    String insertstring="?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?";
					try{  		
                		
                		sampleDB.execSQL(insertstring, new Object[] {SN, Name, wing, acco, ADDRESS, EMAIL, PHONE, REMARK, DOB, dayx, monthx, groupx, doj, dol, nomname, nomadd, nomrel});
                	}
            
                	catch(SQLiteException se ) {
                		Toast.makeText(getApplicationContext(),se.getMessage(),Toast.LENGTH_LONG).show();
                	} 
		
        

                	Toast.makeText(getBaseContext(),"Imported", Toast.LENGTH_LONG).show();
      	
    }
        
    /**
     * Reads the whole file into a byte array that grows by doubling, then decodes it with the
     * platform default charset. available() only sizes the first buffer, and the loop stops at the
     * first read that returns -1, so a file larger than available() still reads completely.
     */
    public static String readFileAsString(String fileName) throws IOException {
        
      InputStream is = new FileInputStream(fileName);
      try {
    	  final int bufsize = 4096;
          int available = is.available();

          // Read into buffer with unknown length
          byte[] data = new byte[available < bufsize ? bufsize : available];
          int used = 0;
          while (true) {
            // At least 4096 bytes are kept free before each read, so the requested length is never
            // 0. A result of 0 or less can therefore only mean end of stream.
            if (data.length - used < bufsize) {
              byte[] newData = new byte[data.length << 1];
              System.arraycopy(data, 0, newData, 0, used);
              data = newData;
            }
            int got = is.read(data, used, data.length - used);
            if (got <= 0) break;
            used += got;
          }
          // Decodes only the bytes actually read, ignoring the unused tail of the buffer.
          return new String(data, 0, used);

      } finally {
        is.close();
      }
  }
    
    /**
     * Accumulates one XML document in a single StringBuilder. Calls must come in this order:
     * start, then per table openTable, per row openRow, addColumn for each column and closeRow,
     * then closeTable, and finally end. The output nests a database element around table elements,
     * row elements and col elements, with no whitespace between tags, after the XML declaration.
     */
    class XmlBuilder {
        private final StringBuilder sb = new StringBuilder();
        /**
         * Names are placed inside single-quoted attribute values exactly as given. Only column
         * values pass through escaping, in addColumn.
         */
        private static final String OPEN_XML_STANZA = "<?xml version=\"1.0\" encoding=\"utf-8\"?>";
        private static final String DB_OPEN = "<database name='";
        private static final String DB_CLOSE = "</database>";
        private static final String TABLE_OPEN = "<table name='";
        private static final String TABLE_CLOSE = "</table>";
        private static final String ROW_OPEN = "<row>";
        private static final String ROW_CLOSE = "</row>";
        private static final String COL_OPEN = "<col name='";
        private static final String COL_CLOSE = "</col>";
        private static final String CLOSE_WITH_TICK = "'>";

        public XmlBuilder() throws IOException {

        }

        /**
         * Writes the declaration and opens the database element carrying dbName. It must be called
         * exactly once, before any table.
         */
        void start(String dbName) {
        	sb.append(OPEN_XML_STANZA);
            sb.append(DB_OPEN).append(dbName).append(CLOSE_WITH_TICK);
        }
        
        /**
         * Closes the database element and returns the full text. The buffer is not cleared, so a
         * second end() would append another closing tag.
         */
        String end() throws IOException {
            sb.append(DB_CLOSE);
            return sb.toString(); 
        }

        void openTable(String tableName) {
            sb.append(TABLE_OPEN).append(tableName).append(CLOSE_WITH_TICK);
        }

        void closeTable() {
            sb.append(TABLE_CLOSE);
        }

        void openRow() {
            sb.append(ROW_OPEN);
        }

        void closeRow() {
            sb.append(ROW_CLOSE);
        }

        /**
         * TextUtils.htmlEncode escapes characters such as less-than, greater-than, ampersand and
         * quotes, so a value cannot break the markup. A null val first becomes the text "null"
         * through String.valueOf.
         */
        void addColumn(String name, String val) throws IOException {
            sb.append(COL_OPEN).append(name).append(CLOSE_WITH_TICK)
            .append(TextUtils.htmlEncode(String.valueOf(val))).append(COL_CLOSE);
        }
    }
    
    /**
     * Copies the live database file byte for byte to the external storage root under the name
     * societyname + date1, overwriting any earlier file with that name. Nothing happens when
     * external storage is not writable. Any exception is shown as a toast with its message.
     */
    private void backuponly(){
        try {

            File sd = Environment.getExternalStorageDirectory();
            File data = Environment.getDataDirectory();

            if (sd.canWrite()) {
                // The copy happens only if the live database file exists at this path.
                String currentDBPath = "//data//in.net.lansarex.salary//databases//" + zcommon.commondatabase;
                String backupDBPath = zcommon.societyname+zcommon.date1;
                File currentDB = new File(data, currentDBPath);
                File backupDB = new File(sd, backupDBPath);
                if (currentDB.exists()) {
                    FileChannel src = new FileInputStream(currentDB).getChannel();
                    FileChannel dst = new FileOutputStream(backupDB).getChannel();
                    // transferFrom copies src.size() bytes into the destination starting at
                    // position 0, in one call.
                    dst.transferFrom(src, 0, src.size());
                    src.close();
                    dst.close();
                	}
            	}
        	} 
        catch (Exception e) {
        	Toast.makeText(getBaseContext(), e.getMessage().toString(), Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Performs the same copy as backuponly. Only when the copy ran, it then shows a toast with the
     * backup path, builds the next-year database in nextyear, and opens a share chooser for the
     * backup. An unchecked exception from nextyear reaches the catch below, and the share chooser
     * is then not shown.
     */
    private void backupx(){
        try {

            File sd = Environment.getExternalStorageDirectory();
            File data = Environment.getDataDirectory();

            if (sd.canWrite()) {
                String currentDBPath = "//data//in.net.lansarex.salary//databases//" + zcommon.commondatabase;

                String backupDBPath = zcommon.societyname+zcommon.date1;
                File currentDB = new File(data, currentDBPath);
                File backupDB = new File(sd, backupDBPath);
                if (currentDB.exists()) {
                    FileChannel src = new FileInputStream(currentDB).getChannel();
                    FileChannel dst = new FileOutputStream(backupDB).getChannel();
                    dst.transferFrom(src, 0, src.size());
                    src.close();
                    dst.close();
                    // The toast appears before nextyear starts, so the user sees the backup
                    // confirmed even if the rollover that follows fails.
                    Toast.makeText(getBaseContext(), "Backup Taken : " + backupDB.toString() , Toast.LENGTH_LONG).show();
                    nextyear();

                    Intent intentShareFile = new Intent(Intent.ACTION_SEND);
                    File fileWithinMyDir = new File(backupDB.toString());
                    if(fileWithinMyDir.exists()) {
                    	intentShareFile.setType("application/pdf");
                    	intentShareFile.putExtra(Intent.EXTRA_STREAM,Uri.parse("file://" + 	backupDB.toString()));
                        intentShareFile.putExtra(Intent.EXTRA_SUBJECT,"societydatabase");
                        intentShareFile.putExtra(Intent.EXTRA_TEXT, "Sharing File...");
                        startActivity(Intent.createChooser(intentShareFile, "Society Database"));
                      }                	
                	}
            	}
        	} 
        catch (Exception e) {
        	Toast.makeText(getBaseContext(), e.getMessage().toString(), Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Builds the database for the next financial year. It copies the current database file to a
     * new file named societyname plus the next year's start date, in the same databases folder. In
     * that copy it replaces all bills with one "Previous Balance" bill per member and empties the
     * working tables listed at the end. The current database file is only read.
     */
    private void nextyear(){
	    	
	    	// For yearx Y the present window runs from Y-04-01 to (Y+1)-03-31, and the new file
	    	// name ends in (Y+1)-04-01.
	    	String presentyearstartdate=zcommon.yearx.toString() + "-04-01";
	    	String presentyearlastdate=String.valueOf(zcommon.yearx + 1) + "-03-31";
		
	    	String nextyear=(String.valueOf(zcommon.yearx+1));
	    	String nextyearstartdate=String.valueOf(zcommon.yearx + 1) + "-04-01";
    	    
	    	
            // The new database name is also stored in zcommon.nextyeardatabase.
            zcommon.nextyeardatabase = zcommon.societyname + nextyearstartdate;
            // Both roots are the data directory, so the copy is created beside the current
            // database and can be opened by name with openOrCreateDatabase below.
            File sd = Environment.getDataDirectory();
            File data = Environment.getDataDirectory();

                String presentPath = "//data//in.net.lansarex.salary//databases//" + zcommon.commondatabase;
                String nextyearPath = "//data//in.net.lansarex.salary//databases//" + zcommon.nextyeardatabase;
               
                File currentDB = new File(data, presentPath);
                File backupDB = new File(sd, nextyearPath);
                
                
                // A next-year file from an earlier run is deleted first, so a repeated backup
                // rebuilds the copy from the current data.
                if (backupDB.exists()) {
                   	backupDB.delete(); 
                   	Toast.makeText(getBaseContext(), "Old Database deleted" + backupDB.toString() , Toast.LENGTH_LONG).show();
                	
                }
                
                
                // The whole rollover, including opening the copy, runs only when the current
                // database file exists at the expected path.
                if (currentDB.exists()) {
                	FileChannel src = null;
					try {
						src = new FileInputStream(currentDB).getChannel();
					} catch (FileNotFoundException e1) {
                        Toast.makeText(getBaseContext(), e1.getMessage().toString() + backupDB.toString() , Toast.LENGTH_LONG).show();
					}

				    FileChannel dst = null;

					try {
						dst = new FileOutputStream(backupDB).getChannel();
					} catch (FileNotFoundException e1) {
                        Toast.makeText(getBaseContext(), e1.getMessage().toString() + backupDB.toString() , Toast.LENGTH_LONG).show();
					} 
					try {
						dst.transferFrom(src, 0, src.size());
					} catch (IOException e1) {
                        Toast.makeText(getBaseContext(), e1.getMessage().toString() + backupDB.toString() , Toast.LENGTH_LONG).show();
					}
					try {
						src.close();
					} catch (IOException e) {
					}
					try {
						dst.close();
					} catch (IOException e1) {
                        Toast.makeText(getBaseContext(), e1.getMessage().toString() + backupDB.toString() , Toast.LENGTH_LONG).show();
					}
                    
					// From here on every read and write goes to the copy. BILLTABLE in the copy
					// still holds the present year's bills, because it is emptied only after every
					// member's balance has been computed from it.
					newyeardatabase=openOrCreateDatabase(zcommon.nextyeardatabase, SQLiteDatabase.OPEN_READWRITE, null);

             try {
					// Empties the staging table first, so afterwards it holds only the
					// carried-forward rows built in the loop below.
					String updatestring="delete from billtablety";
					newyeardatabase.execSQL(updatestring);
				} catch (SQLiteException se ) {
				} 

             
             // member numbers
             
             
             try
 			{
 				// Collects the distinct member numbers from the copy's member table in ascending
 				// order. getString returns each as text, and the loop parses it back with
 				// Integer.parseInt.
 				results.clear();
             	Cursor c = newyeardatabase.rawQuery("SELECT distinct(SN)  FROM member order by sn asc", null);
             	if(c!=null ) {
       		      if  (c.moveToFirst()) {
       		             do {
       		            	 	String firstName = c.getString(c.getColumnIndex("SN"));
       		            	 	results.add(firstName);
       		             } while (c.moveToNext());
       		      }
       		 	c.close();
       		}
 			}catch (SQLiteException se ) {
 			    Toast.makeText(getApplicationContext(), se.getMessage().toString(),
 			              Toast.LENGTH_LONG).show();
 			} 

      
          // For each member: find the highest bill SN in the present window, add that bill's fee,
          // due and late-fee amounts plus the member's payments since that bill's date, then stage
          // one opening bill for the next year. Worked example: a fee of 500, due 200, late fee 50
          // and payments of 300 give AMOUNT_ = 500 + 200 + 50 + 300 = 1050.
          for (int i = 0; i < results.size(); i++) {
        	  
              	Integer memberno = Integer.parseInt(results.get(i));
              	AMOUNT_ = 0.0;
              	
                  
          		// DATEX is compared with the window bounds as text, so the range test matches real
          		// dates only when they are stored in yyyy-mm-dd form. MAX over no rows yields one
          		// NULL row, which Android's SQLite cursor reads as 0 through getInt, so a member
          		// with no bill in the window gets billnumber 0.
          		str = "Select MAX(SN) from BILLTABLE where MEMBERNUMBER = " + memberno + " And DATEX >= '"+presentyearstartdate+"' And DATEX <= '" +presentyearlastdate+"'"  ;
          		c = newyeardatabase.rawQuery(str, null);
          		if(c!=null ) {
  		            c.moveToFirst();
  		            billnumber = c.getInt(0); 
          		}

          		// The bill's own date becomes the lower bound for the payments query below. If
          		// there is no such bill or that query throws, datebill keeps the value it held for
          		// the previous member.
          		str = "Select DATEX from BILLTABLE where SN = " + billnumber ;
          		try
         			{
         				c = newyeardatabase.rawQuery(str, null);
         				if (c.moveToFirst())
                      	datebill = c.getString(0);
         			}catch (SQLiteException se ) {
         			    Toast.makeText(getApplicationContext(), se.getMessage(),
         			              Toast.LENGTH_LONG).show();
         			} 
          		
          		// A sum over no rows is NULL, which getDouble reads as 0.0, so a missing bill adds
          		// nothing. The SN filter limits the sum to the single bill found above.
          		str = "Select sum(FEEAMOUNT) from BILLTABLE where MEMBERNUMBER = " + memberno + " And DATEX >= '"+presentyearstartdate+"' And DATEX <= '" +presentyearlastdate+"'" + " AND SN = " + billnumber ;
          		c = newyeardatabase.rawQuery(str, null);
          		if(c!=null ) {
  		            c.moveToFirst();
  		          AMOUNT_ = c.getDouble(0);
          		}
  		         else {
  		              AMOUNT_ = AMOUNT_;
          		} 

          		
          		str = "Select DUEAMOUNT from BILLTABLE where MEMBERNUMBER = " + memberno + " And DATEX >= '"+presentyearstartdate+"' And DATEX <= '" +presentyearlastdate+"'" + " AND SN = " + billnumber ;
          		c = newyeardatabase.rawQuery(str, null);
          		// Only the first matching row's due amount is added. When no row matches,
          		// moveToFirst returns false and AMOUNT_ stays as it was. The late-fee query below
          		// works the same way.
          		if(c!=null && c.moveToFirst()) {
  		            AMOUNT_ = AMOUNT_ + c.getDouble(0); 
          		}
  		         else {
  		              AMOUNT_ = AMOUNT_;
          		} 
          		
          		str = "Select LATEFEE from BILLTABLE where MEMBERNUMBER = " + memberno + " And DATEX >= '"+presentyearstartdate+"' And DATEX <= '" +presentyearlastdate+"'" + " AND SN = " + billnumber ;
          		c = newyeardatabase.rawQuery(str, null);
          		if(c!=null && c.moveToFirst()) {
  		            AMOUNT_ = AMOUNT_ + c.getDouble(0); 
          		}
          		else {
  		            AMOUNT_ = AMOUNT_;
          		} 

          		// Payments counted are this member's transactiontable rows with Grp 'Member', from
          		// the bill's own date through the year end, again compared as text.
          		str = "Select sum(Amount) from transactiontable where memberregno = " + memberno + " and Grp = 'Member' And Remark_Date >= '"+datebill+"' And Remark_Date <= '" +presentyearlastdate+"'" ;
          		c = newyeardatabase.rawQuery(str, null);
          		if(c!=null ) {
  		            c.moveToFirst();
  		            AMOUNT_ = AMOUNT_ + c.getDouble(0); 
          		}
  		         else {
                     AMOUNT_ = AMOUNT_;
          		} 

              	String MEMBERNAME=null;
                 String WING=null;
                 String ACCO=null;
                 
              	  // The member's name, wing and flat are read by SN. If no row matches, all three
              	  // stay null and are inserted as NULLs.
              	  c = newyeardatabase.rawQuery("SELECT SN,  Namex,wing, acco,  ADDRESS"
          							+ " FROM member " 
          							+ "  where SN = " + memberno , null);
              	  

              	  	c.moveToFirst();
               		if (c.getCount() > 0)
               		{
               			MEMBERNAME = c.getString(1);  
                          WING = c.getString(2);  
                          ACCO = c.getString(3);  
               		}
              	
              	
                  Integer BILLYEAR_=4;
                  // BILLYEAR_ ends up as the next year as a number, Y+1 for yearx Y. The value 4
                  // assigned on the line above is overwritten at once.
                  BILLYEAR_=Integer.parseInt(nextyear);
                  // carried-forward balance becomes the first bill of the next year
                  str="insert into BilltableTY values(0,?,1,4,?,?,?,?,?,'Previous Balance',?,0,0,?,'Previous Balance')";
                  try{
              			String updatestring=str;

              			// The values map to billtablety columns in order: SN 0, DATEX the new
              			// start date, serial 1, month 4, BILLYEAR, member number, name, wing,
              			// FLATNUMBER from acco, FEETYPE, FEEAMOUNT the balance, DUEAMOUNT and
              			// LATEFEE 0, LASTDATE the start date, and REMARK. The eight arguments fill
              			// the question marks in that order, and a failed insert is skipped
              			// silently.
              			newyeardatabase.execSQL(updatestring, new Object[] {nextyearstartdate, BILLYEAR_, memberno, MEMBERNAME, WING, ACCO, AMOUNT_, nextyearstartdate});
              			
              		}
               		catch(SQLiteException se ) {
              		} 
              	
          }
          
       
          
          // This runs only after the loop, which still reads BILLTABLE. Deleting first makes the
          // copy's bill table hold only the staged opening bills.
          try {
				String updatestring="delete from BILLTABLE";
				newyeardatabase.execSQL(updatestring);
			} catch (SQLiteException se ) {
			}

          
          try {
				// INSERT with SELECT * copies by column position, so billtable and billtablety
				// must keep identical column order.
				String updatestring="INSERT INTO BILLTABLE SELECT * FROM BILLTABLETY";
				newyeardatabase.execSQL(updatestring);
			} catch (SQLiteException se ) {
			}


          // Empties the year's working tables in the copy. Each delete has its own try, so a
          // missing table does not stop the rest. The member and charges tables are not touched.
          try {
				String updatestring="DELETE    from agenda";
				newyeardatabase.execSQL(updatestring);
			} catch (SQLiteException se ) {
			}

          try {
              String updatestring="DELETE    from BANK";
				newyeardatabase.execSQL(updatestring);
			} catch (SQLiteException se ) {
			}
          try {
              String updatestring="DELETE    from CASH";
				newyeardatabase.execSQL(updatestring);
			} catch (SQLiteException se ) {
			}
          try {
              String updatestring="DELETE    from COMPLAINT";
				newyeardatabase.execSQL(updatestring);
			} catch (SQLiteException se ) {
			}
          try {
              String updatestring="DELETE    from EXPENDITURE";
				newyeardatabase.execSQL(updatestring);
			} catch (SQLiteException se ) {
			}

          
          try {
              String updatestring="DELETE    from LEDGERACCOUNT";
				newyeardatabase.execSQL(updatestring);
			} catch (SQLiteException se ) {
			}
          try{
              String updatestring="DELETE    from MEMBERREPORT";
				newyeardatabase.execSQL(updatestring);
			} catch (SQLiteException se ) {
			}
          try{
              String updatestring="DELETE    from PENALTY";
				newyeardatabase.execSQL(updatestring);
			} catch (SQLiteException se ) {
			}
          try{
              String updatestring="DELETE    from TRANSACTIONTABLE";
				newyeardatabase.execSQL(updatestring);
			} catch (SQLiteException se ) {
			}

          
          // Closes only the next-year connection. The connection to the current database in
          // sampleDB stays open.
          newyeardatabase.close();
          
          
                    
     }

    }
    
    /**
     * Copies the backup named societyname + date1 from the external storage root over the live
     * database file, the reverse of backupx. The toast with the expected path appears before the
     * copy is tried. If no such backup exists, a dialog tells the user where to place it. Nothing
     * is copied when external storage is not writable.
     */
    private void restorex() {
    	File sdx = Environment.getExternalStorageDirectory();
        String backupDBPathx = zcommon.societyname+zcommon.date1;
        File backupDBx = new File(sdx, backupDBPathx);
        Toast.makeText(getBaseContext(), "Copy backup file to : " + backupDBx.toString() , Toast.LENGTH_LONG).show();
        try {

            File sd = Environment.getExternalStorageDirectory();
            File data = Environment.getDataDirectory();

            if (sd.canWrite()) {
                String backupDBPath = "//data//in.net.lansarex.salary//databases//" + zcommon.commondatabase;
                String currentDBPath = zcommon.societyname+zcommon.date1;
                // The names are swapped relative to backupx: here currentDB is the backup on
                // external storage, and backupDB is the live database file being overwritten.
                File currentDB = new File(sd, currentDBPath);
                File backupDB = new File(data, backupDBPath);

                if (currentDB.exists()) {
                    FileChannel src = new FileInputStream(currentDB).getChannel();
                    FileChannel dst = new FileOutputStream(backupDB).getChannel();
                    dst.transferFrom(src, 0, src.size());
                    src.close();
                    dst.close();
                    
                    Toast.makeText(getBaseContext(), "Data Restored" , Toast.LENGTH_LONG).show();
                } else {
                	// Tells the user where the backup must be placed.
                	dialogok = new Dialog(this);
                	dialogok.setContentView(R.layout.dialogok);
                	dialogok.setTitle("Infomation");
              		TextView txt = (TextView) dialogok.findViewById(R.id.txt); 
              		// The dialog names the exact path restorex looks for, so the user can place
              		// the file there and try again.
              		txt.setText("Copy backup file to : " + backupDBx.toString() + "\nTo enable backup");
                	dialogok.show();
                		Button btnok = (Button) dialogok.findViewById(R.id.btnok);
                		btnok.setOnClickListener(new OnClickListener() {
                		@Override
                		public void onClick(View v) {
                		dialogok.dismiss();
                		}
                		});
                }
            }
        } catch (Exception e) {
            Toast.makeText(getBaseContext(), e.getMessage().toString(), Toast.LENGTH_LONG).show();
        }

    }
    

    /**
     * Same copy as restorex, but the source is the file chosen through the file picker, the file
     * name in the folder it was picked from.
     */
    private void restorefromlocation() {
    	File sdx = Environment.getExternalStorageDirectory();
        String backupDBPathx = zcommon.societyname+zcommon.date1;
        File backupDBx = new File(sdx, backupDBPathx);
        try {

            File sd = Environment.getExternalStorageDirectory();
            File data = Environment.getDataDirectory();

            if (sd.canWrite()) {
                String backupDBPath = "//data//in.net.lansarex.salary//databases//" + zcommon.commondatabase;
                String currentDBPath = filelocationaddress;
                
                currentDBPath = filename;

                // The source is the file named filename inside the folder filelocationaddress. The
                // live database file at the usual databases path is the target.
                File currentDB = new File(filelocationaddress, currentDBPath);
                File backupDB = new File(data, backupDBPath);

                if (currentDB.exists()) {
                    FileChannel src = new FileInputStream(currentDB).getChannel();
                    FileChannel dst = new FileOutputStream(backupDB).getChannel();
                    dst.transferFrom(src, 0, src.size());
                    src.close();
                    dst.close();
                    
                    Toast.makeText(getBaseContext(), "Data Restored" , Toast.LENGTH_LONG).show();
                } else {
                	dialogok = new Dialog(this);
                	dialogok.setContentView(R.layout.dialogok);
                	dialogok.setTitle("Infomation");
              		TextView txt = (TextView) dialogok.findViewById(R.id.txt); 
              		// The missing-file dialog names the default backup path built at the top of
              		// this method, not the folder that was picked.
              		txt.setText("Copy backup file to : " + backupDBx.toString() + "\nTo enable backup");
                	dialogok.show();
                		Button btnok = (Button) dialogok.findViewById(R.id.btnok);
                		btnok.setOnClickListener(new OnClickListener() {
                		@Override
                		public void onClick(View v) {
                		dialogok.dismiss();
                		}
                		});
                }
            }
        } catch (Exception e) {
            Toast.makeText(getBaseContext(), e.getMessage().toString(), Toast.LENGTH_LONG).show();
        }

    }
    	
    /**
     * Handles a picked file only for PICKFILE_REQUEST_CODE with RESULT_OK. A null Intent returns
     * early, before super is called.
     */
    @Override
    public void onActivityResult( int requestCode, int resultCode, Intent data ){
		if (data == null) {
			return;
		}
        switch( requestCode ) {
            case PICKFILE_REQUEST_CODE:
                if ( resultCode == RESULT_OK ){
                    // Get the Uri of the selected file 
                    Uri uri = data.getData();
                    // The Uri's path becomes the folder. restorefromlocation then joins it with
                    // whatever filename holds, which stays "-" unless onCreate set it from the
                    // Intent.
                    filelocationaddress = uri.getPath().toString();
                    Toast.makeText(getBaseContext(), filelocationaddress, Toast.LENGTH_LONG).show();
                          
                    if (filelocationaddress != "-")	{
                    	restorefromlocation();
                    }
                }
        	break;
        }
        // super.onActivityResult runs for every non-null result, after any restore this method
        // started.
        super.onActivityResult(requestCode, resultCode, data);
        
    }
    
    /**
     * Reopens sampleDB and returns count(SN) from member. A missing table raises SQLiteException,
     * which is reported as 0.
     */
    public Integer getmembercount(){

    	Integer i = 0;

    	try {
        	sampleDB =  openOrCreateDatabase(dbName, SQLiteDatabase.OPEN_READWRITE, null);
    		String query = "SELECT count(SN) FROM member";
		    c = sampleDB.rawQuery(query, null);
		    c.moveToFirst();        
		    i = c.getInt(0);
    	} catch (SQLiteException se ) {
        	i = 0;
    	} 
    	
    return i;
    }

    /**
     * Same as getmembercount, for billtable. Its SN column is not a primary key, and count(SN)
     * skips rows whose SN is NULL.
     */
    public Integer getbillcount(){

    	Integer i = 0;

    	try {
        	sampleDB =  openOrCreateDatabase(dbName, SQLiteDatabase.OPEN_READWRITE, null);
    		String query = "SELECT count(SN) FROM billtable";
		    Cursor c = sampleDB.rawQuery(query, null);
		    c.moveToFirst();        
		    i = c.getInt(0);
    	} catch (SQLiteException se ) {
        	i = 0;
    	} 
    	
    return i;
    }

    /**
     * Creates each table the app uses with CREATE TABLE IF NOT EXISTS. Each statement has its own
     * try, so a failure only shows a toast and the remaining tables are still created. A table
     * that already exists is left as it is, so a column added to a statement here does not reach a
     * database created earlier. Every table goes into dbName except society and newmember.
     */
    private void createtable(){
    	dbName = zcommon.commondatabase;
        String tableName;
        //flat details
    	tableName="flatdetail";
    	// SN INTEGER PRIMARY KEY makes SN the table's rowid, so inserting NULL for it assigns the
    	// next number.
    	String STRING_CREATE = "CREATE TABLE IF NOT EXISTS " + tableName + " (SN INTEGER PRIMARY KEY , "	
  							  + " WING TEXT , "
  							  + " FLATNUMBER TEXT , "
							  + " SBAREA TEXT , "
  							  + " BAREA TEXT , "
  							  + " CAREA TEXT , "
  							  + " BEDROOM TEXT , "
    						  + " BATHROOM TEXT , "
    						  + " SINKINGFUND TEXT , "
    						  + " REMARK TEXT )" 
  							  
				            ;
    	try {
    	            sampleDB =  openOrCreateDatabase(dbName, SQLiteDatabase.OPEN_READWRITE, null);
        	         sampleDB.execSQL(STRING_CREATE);

    	                }
    	        	catch(SQLiteException se ) {
    	            	Toast.makeText(getApplicationContext(),se.getMessage(),Toast.LENGTH_LONG).show();
    	            	}				
        


        
        
      	tableName="member";
    	// nextyear reads member numbers from SN, and the name, wing and flat from Namex, wing and
    	// acco, so those column names must stay as they are.
    	STRING_CREATE = "CREATE TABLE IF NOT EXISTS " + tableName + " (SN INTEGER PRIMARY KEY , "	
  							  + " Namex TEXT , "
  							  + " wing TEXT , "
							  + " acco TEXT , "
  							  + " ADDRESS TEXT , "
  							  + " EMAIL TEXT , "
  							  + " PHONE TEXT , "
    						  + " REMARK TEXT , "
    						  + " DOB DATETIME , "
  							  + " DAY_ TEXT , "
  							  + " MONTH_ TEXT , "
  							  + " GROUP_ TEXT , "
  							  + " doj DATETIME , "
    						  + " dol TEXT , "
    						  + " nomname TEXT  , "
    						  + " nomadd TEXT  , "
    						  + " nomrel TEXT  , "
      						  + " regno TEXT  )"
    						  
				            ;
    	try {
    	            sampleDB =  openOrCreateDatabase(dbName, SQLiteDatabase.OPEN_READWRITE, null);
        	         sampleDB.execSQL(STRING_CREATE);

    	                }
    	        	catch(SQLiteException se ) {
    	            	Toast.makeText(getApplicationContext(),se.getMessage(),Toast.LENGTH_LONG).show();
    	            	}				
        

        
      	tableName="tenent";
    	STRING_CREATE = "CREATE TABLE IF NOT EXISTS " + tableName + " (SN INTEGER PRIMARY KEY , "	
  							  + " Namex TEXT , "
  							  + " wing TEXT , "
							  + " acco TEXT , "
  							  + " ADDRESS TEXT , "
  							  + " EMAIL TEXT , "
  							  + " PHONE TEXT , "
    						  + " REMARK TEXT , "
    						  + " DOB DATETIME , "
  							  + " DAY_ TEXT , "
  							  + " MONTH_ TEXT , "
  							  + " GROUP_ TEXT , "
  							  + " doj DATETIME , "
    						  + " dol TEXT , "
    						  + " nomname TEXT  , "
    						  + " nomadd TEXT  , "
    						  + " nomrel TEXT  , "
    						  + " regno TEXT  )"
    						  
				            ;
    	try {
    	            sampleDB =  openOrCreateDatabase(dbName, SQLiteDatabase.OPEN_READWRITE, null);
        	         sampleDB.execSQL(STRING_CREATE);

    	                }
    	        	catch(SQLiteException se ) {
    	            	Toast.makeText(getApplicationContext(),se.getMessage(),Toast.LENGTH_LONG).show();
    	            	}				
        

      	tableName="visitor";
    	STRING_CREATE = "CREATE TABLE IF NOT EXISTS " + tableName + " (SN INTEGER PRIMARY KEY , "	
  							  + " Namex TEXT , "
  							  + " wing TEXT , "
							  + " acco TEXT , "
  							  + " ADDRESS TEXT , "
  							  + " EMAIL TEXT , "
  							  + " PHONE TEXT , "
    						  + " REMARK TEXT , "
    						  + " DOB DATETIME , "
  							  + " DAY_ TEXT , "
  							  + " MONTH_ TEXT , "
  							  + " GROUP_ TEXT , "
  							  + " doj DATETIME , "
    						  + " dol TEXT , "
    						  + " nomname TEXT  , "
    						  + " nomadd TEXT  , "
    						  + " nomrel TEXT  , "
      						  + " regno TEXT  )"
    						  
				            ;
    	try {
    	            sampleDB =  openOrCreateDatabase(dbName, SQLiteDatabase.OPEN_READWRITE, null);
        	         sampleDB.execSQL(STRING_CREATE);

    	                }
    	        	catch(SQLiteException se ) {
    	            	Toast.makeText(getApplicationContext(),se.getMessage(),Toast.LENGTH_LONG).show();
    	            	}				
        
        
      	
      	tableName="complaint";
    	STRING_CREATE = "CREATE TABLE IF NOT EXISTS " + tableName + " (SN INTEGER PRIMARY KEY , "	
  							  + " Namex TEXT , "
  							  + " wing TEXT , "
							  + " acco TEXT , "
  							  + " ADDRESS TEXT , "
  							  + " EMAIL TEXT , "
  							  + " PHONE TEXT , "
    						  + " REMARK TEXT , "
    						  + " DOB DATETIME , "
  							  + " DAY_ TEXT , "
  							  + " MONTH_ TEXT , "
  							  + " GROUP_ TEXT , "
  							  + " doj DATETIME , "
    						  + " dol TEXT , "
    						  + " nomname TEXT  , "
    						  + " nomadd TEXT  , "
    						  + " nomrel TEXT  , "
      						  + " regno TEXT  )"
    				            ;
    	try {
    	            sampleDB =  openOrCreateDatabase(dbName, SQLiteDatabase.OPEN_READWRITE, null);
        	         sampleDB.execSQL(STRING_CREATE);

    	                }
    	        	catch(SQLiteException se ) {
    	            	Toast.makeText(getApplicationContext(),se.getMessage(),Toast.LENGTH_LONG).show();
    	            	}				
        

      	tableName="document";
    	STRING_CREATE = "CREATE TABLE IF NOT EXISTS " + tableName + " (SN INTEGER PRIMARY KEY , "	
  							  + " Name TEXT , "
  							  + " wing TEXT , "
							  + " acco TEXT , "
  							  + " ADDRESS TEXT , "
  							  + " EMAIL TEXT , "
  							  + " PHONE TEXT , "
    						  + " REMARK TEXT , "
    						  + " DOB DATETIME , "
  							  + " DAY_ TEXT , "
  							  + " MONTH_ TEXT , "
  							  + " GROUP_ TEXT , "
  							  + " doj DATETIME , "
    						  + " dol TEXT , "
    						  + " nomname TEXT  , "
    						  + " nomadd TEXT  , "
    						  + " nomrel TEXT  , "
      						  + " regno TEXT  )"
    				            ;
    	try {
    	            sampleDB =  openOrCreateDatabase(dbName, SQLiteDatabase.OPEN_READWRITE, null);
        	         sampleDB.execSQL(STRING_CREATE);

    	                }
    	        	catch(SQLiteException se ) {
    	            	Toast.makeText(getApplicationContext(),se.getMessage(),Toast.LENGTH_LONG).show();
    	            	}				
      	//vehicle
        
      	tableName="vehicle";
    	STRING_CREATE = "CREATE TABLE IF NOT EXISTS " + tableName + " (SN INTEGER PRIMARY KEY , "	
  							  + " Namex TEXT , "
  							  + " wing TEXT , "
							  + " acco TEXT , "
  							  + " ADDRESS TEXT , "
  							  + " EMAIL TEXT , "
  							  + " PHONE TEXT , "
    						  + " REMARK TEXT , "
    						  + " DOB DATETIME , "
  							  + " DAY_ TEXT , "
  							  + " MONTH_ TEXT , "
  							  + " GROUP_ TEXT , "
  							  + " doj DATETIME , "
    						  + " dol TEXT , "
    						  + " nomname TEXT  , "
    						  + " nomadd TEXT  , "
    						  + " nomrel TEXT  , "
      						  + " regno TEXT  )"
    				            ;
    	try {
    	            sampleDB =  openOrCreateDatabase(dbName, SQLiteDatabase.OPEN_READWRITE, null);
        	         sampleDB.execSQL(STRING_CREATE);

    	                }
    	        	catch(SQLiteException se ) {
    	            	Toast.makeText(getApplicationContext(),se.getMessage(),Toast.LENGTH_LONG).show();
    	            	}				
        

    	tableName="docfile";
    	String COL_NAME="Name";
    	String COL_ADDRESS="ADDRESS";
    	String COL_EMAIL="EMAIL";
    	String COL_PHONE="PHONE";
    	String COL_OCC="OCCASION";
    	String COL_OCCDATE="OCC_Date";
    	String COL_DAY="DAY_";
    	String COL_MONTH="MONTH_";
    	String COL_GROUP="GROUP_";
    	
    	// This table and agenda use _id as the integer key instead of SN, with DAY_ and MONTH_
    	// typed INTEGER here.
    	STRING_CREATE = "CREATE TABLE IF NOT EXISTS " + tableName + " (_id INTEGER PRIMARY KEY , "	
   				  + COL_NAME + " TEXT, " 
   	  			  + COL_ADDRESS 		+ " TEXT, " 
				  + COL_EMAIL 		+ " TEXT, " 
				  + COL_PHONE 		+ " TEXT, " 
				  + COL_OCC 		+ " TEXT, " 
				  + COL_OCCDATE 	+ " DATE, "
				  + COL_DAY 		+ " INTEGER, " 
				  + COL_MONTH 		+ " INTEGER, " 
				  + COL_GROUP 		+ " TEXT)"
		            ;
    	try {
    	            sampleDB =  openOrCreateDatabase(dbName, SQLiteDatabase.OPEN_READWRITE, null);
        	         sampleDB.execSQL(STRING_CREATE);

    	                }
    	        	catch(SQLiteException se ) {
    	            	Toast.makeText(getApplicationContext(),se.getMessage(),Toast.LENGTH_LONG).show();
    	            	}				
        

    	tableName="agenda";
    	COL_NAME="Name";
    	COL_ADDRESS="ADDRESS";
    	COL_EMAIL="EMAIL";
    	COL_PHONE="PHONE";
    	COL_OCC="OCCASION";
    	COL_OCCDATE="OCC_Date";
    	COL_DAY="DAY_";
    	COL_MONTH="MONTH_";
    	COL_GROUP="GROUP_";
    	
    	STRING_CREATE = "CREATE TABLE IF NOT EXISTS " + tableName + " (_id INTEGER PRIMARY KEY , "	
   				  + COL_NAME + " TEXT, " 
   	  			  + COL_ADDRESS 		+ " TEXT, " 
				  + COL_EMAIL 		+ " TEXT, " 
				  + COL_PHONE 		+ " TEXT, " 
				  + COL_OCC 		+ " TEXT, " 
				  + COL_OCCDATE 	+ " DATE, "
				  + COL_DAY 		+ " INTEGER, " 
				  + COL_MONTH 		+ " INTEGER, " 
				  + COL_GROUP 		+ " TEXT)"
		            ;
    	try {
    	            sampleDB =  openOrCreateDatabase(dbName, SQLiteDatabase.OPEN_READWRITE, null);
        	         sampleDB.execSQL(STRING_CREATE);

    	                }
    	        	catch(SQLiteException se ) {
    	            	Toast.makeText(getApplicationContext(),se.getMessage(),Toast.LENGTH_LONG).show();
    	            	}				
        



      	// MEMBERREPORT
      	tableName="memberreport";
    	// memberreport has no primary key, so identical rows can be stored more than once.
    	STRING_CREATE = "CREATE TABLE IF NOT EXISTS " + tableName + " (SN INTEGER , "	
							  + " grp TEXT , "
  							  + " regnumber TEXT , "
  							  + " Namex TEXT , "
							  + " wing TEXT , "
  							  + " acco TEXT , "
  							  + " Vide TEXT , "
  							  + " Datex DATETIME , "
    						  + " Amount Double , "
																		+ " Remark TEXT )" 
				            ;
    	try {
    	            sampleDB =  openOrCreateDatabase(dbName, SQLiteDatabase.OPEN_READWRITE, null);
        	         sampleDB.execSQL(STRING_CREATE);

    	                }
    	        	catch(SQLiteException se ) {
    	            	Toast.makeText(getApplicationContext(),se.getMessage(),Toast.LENGTH_LONG).show();
    	            	}				
        

         	// charges table
          	  STRING_CREATE = "CREATE TABLE IF NOT EXISTS charges (SN INTEGER , "	
  							  + " TYPEOFCHARGES TEXT  PRIMARY KEY,  "

    						  + "VALUEofCHARGES DOUBLE,  "
    						  + "REM1 TEXT ,  "
    						  + "REM2 INTEGER )"
    								  ;
            // TYPEOFCHARGES is the primary key of charges, so SQLite rejects a second row with the
            // same charge type with a constraint error.
            try {
	                sampleDB =  openOrCreateDatabase(dbName, SQLiteDatabase.OPEN_READWRITE, null);
     	            sampleDB.execSQL(STRING_CREATE);           
	               }
        	catch(SQLiteException se ) {
            	Toast.makeText(getApplicationContext(),se.getMessage(),Toast.LENGTH_LONG).show();
            	}
            
           
           // common Database 
        	  STRING_CREATE = "CREATE TABLE IF NOT EXISTS society (SN INTEGER , "
					  + " TYPEOFCHARGES TEXT  PRIMARY KEY,  "
					  + "VALUEofCHARGES DOUBLE,  "
					  + "REM1 TEXT ,  "
					  + "REM2 INTEGER )"
							  ;
      try {
	                  // Opens a second database, zcommon.commondatabasenamex, for the society
	                  // table and the newmember table below. The connection is kept in
	                  // commondatabasex.
	                  commondatabasex =  openOrCreateDatabase(zcommon.commondatabasenamex, SQLiteDatabase.OPEN_READWRITE, null);
	                  commondatabasex.execSQL(STRING_CREATE);           
	                 }
  	catch(SQLiteException se ) {
      	Toast.makeText(getApplicationContext(),se.getMessage(),Toast.LENGTH_LONG).show();
      	}

      // new member commondatabasex

      STRING_CREATE = "CREATE TABLE IF NOT EXISTS newmember (SN INTEGER , "	
				  	+ " uidx TEXT  PRIMARY KEY, "
          			+ " pwdx TEXT  , "
				  	+ " emailx TEXT  , "
				  	+ " mobx TEXT  , "
				    + " addx TEXT  , "
          			+ " ipx TEXT  , "
          			+ " datex TEXT  , "
          			+ " remx TEXT  , "
          			+ " rolex TEXT  , "
				    + " dateupto DATETIME )"
						  ;
      // uidx is the primary key of newmember, so each user id can appear only once.
      try {
           commondatabasex =  openOrCreateDatabase(zcommon.commondatabasenamex, SQLiteDatabase.OPEN_READWRITE, null);
           commondatabasex.execSQL(STRING_CREATE);           
	     }
	      	catch(SQLiteException se ) {
	      	Toast.makeText(getApplicationContext(),se.getMessage(),Toast.LENGTH_LONG).show();
	    }    
      	  // GEN has no key column, so nothing here limits it to one row.
      	  STRING_CREATE = "CREATE TABLE IF NOT EXISTS GEN (LATEFEE INTEGER , "
			  + " A1 INTEGER, "
			  + " A2 INTEGER, "
			  + " A3 INTEGER , "
			  + " A4 INTEGER )"
			  ;
      
      try {
	                  sampleDB =  openOrCreateDatabase(dbName, SQLiteDatabase.OPEN_READWRITE, null);
	                  sampleDB.execSQL(STRING_CREATE);           
	                 }
	  	catch(SQLiteException se ) {
	      	Toast.makeText(getApplicationContext(),se.getMessage(),Toast.LENGTH_LONG).show();
	  	}  
      
        
        
       	// GRPtable has no key, so the same group name can be stored more than once.
       	STRING_CREATE = "CREATE TABLE IF NOT EXISTS GRPtable (sn INTEGER , "	
        			  + " grpname TEXT )"
        					  ;
       	try {
       		sampleDB =  openOrCreateDatabase(dbName, SQLiteDatabase.OPEN_READWRITE, null);
       		sampleDB.execSQL(STRING_CREATE);
       	}
       	catch(SQLiteException se ) {
       		Toast.makeText(getApplicationContext(),se.getMessage(),Toast.LENGTH_LONG).show();
       	}

      	tableName="LEDGERACCOUNT";
    	// SQLite accepts any type name. TEXTDouble contains TEXT and so gives Monthx TEXT
    	// affinity, while DATETIME columns get NUMERIC affinity, which keeps yyyy-mm-dd strings
    	// stored as text.
    	STRING_CREATE = "CREATE TABLE IF NOT EXISTS " + tableName + " (SN INTEGER , "	
			   + " MEMBERNUMBER TEXT , "
  			   + " DATEX DATETIME , "
			   + " PARTICULARS TEXT , "
  			   + " VCHTYPE TEXT , "
  			   + " VCHNUMBER Double , "
  			   + " DEBIT Double , "
  			   + " CREDIT Double , "
  			   + " Yearx Double , "
  			   + " Monthx TEXTDouble , "
  			   + " MEMBERNAME TEXT , "
  			   + " MEMBERWING TEXT , "
  			   + " MEMBERFLAT TEXT , "
  			   + " CHEQUENUM TEXT )" 
				            ;
    	try {
    	            sampleDB =  openOrCreateDatabase(dbName, SQLiteDatabase.OPEN_READWRITE, null);
        	         sampleDB.execSQL(STRING_CREATE);

    	                }
    	        	catch(SQLiteException se ) {
    	            	Toast.makeText(getApplicationContext(),se.getMessage(),Toast.LENGTH_LONG).show();
    	            	}				
        
    	
    	//penalty table
     	  STRING_CREATE = "CREATE TABLE IF NOT EXISTS penalty (SN INTEGER ,  "
  				  
    			  + "TYPEOFCHARGES TEXT ,  "
    			  + "VALUEofCHARGES DOUBLE )"
    					  ;
     	  // The penalty table has no key, so one charge type can hold several values. nextyear
     	  // empties this table in the next-year copy.
     	  try {sampleDB =  openOrCreateDatabase(dbName, SQLiteDatabase.OPEN_READWRITE, null);
                sampleDB.execSQL(STRING_CREATE);
           }
     	  catch(SQLiteException se ) {
     		  Toast.makeText(getApplicationContext(),se.getMessage(),Toast.LENGTH_LONG).show();
     	  }
    	
      	// expenditure table
      	  STRING_CREATE = "CREATE TABLE IF NOT EXISTS expenditure (SN INTEGER , "	

    							  + " CHARGES TEXT  PRIMARY KEY,  "

    						  + "VALUEofCHARGES DOUBLE )"
    								  ;
              // CHARGES is the primary key of expenditure, so each charge name appears once.
              try {
  	                sampleDB =  openOrCreateDatabase(dbName, SQLiteDatabase.OPEN_READWRITE, null);
       	            sampleDB.execSQL(STRING_CREATE);           
  	               }
          	catch(SQLiteException se ) {
              	Toast.makeText(getApplicationContext(),se.getMessage(),Toast.LENGTH_LONG).show();
              	} 

        	tableName="nonmember";
        	STRING_CREATE = "CREATE TABLE IF NOT EXISTS " + tableName + " (SN INTEGER PRIMARY KEY , "	
      							  + " Namex TEXT , "
      							  + " wing TEXT , "
    							  + " acco TEXT , "
      							  + " ADDRESS TEXT , "
      							  + " EMAIL TEXT , "
      							  + " PHONE TEXT , "
        						  + " REMARK TEXT , "
        						  + " DOB DATETIME , "
      							  + " DAY_ TEXT , "
      							  + " MONTH_ TEXT , "
      							  + " GROUP_ TEXT , "
      							  + " doj TEXT , "
        						  + " dol TEXT , "
        						  + " nomname TEXT  , "
        						  + " nomadd TEXT  , "
        						  + " nomrel TEXT  )"
        				            ;
        	try {
        	            sampleDB =  openOrCreateDatabase(dbName, SQLiteDatabase.OPEN_READWRITE, null);
            	         sampleDB.execSQL(STRING_CREATE);

        	                }
        	        	catch(SQLiteException se ) {
        	            	Toast.makeText(getApplicationContext(),se.getMessage(),Toast.LENGTH_LONG).show();
        	            	}				
            
    		// permanent items   	  
    		tableName="PERMANENTITEM";
            // The INTREM and DATEREM columns are generic spare slots, typed DOUBLE and DATETIME
            // respectively.
            STRING_CREATE = "CREATE TABLE IF NOT EXISTS " + tableName + " (SN INTEGER PRIMARY KEY , "	
          							  + " DATEOFENTRY DATETIME , "
          							  + " ITEMNAME TEXT , "
        							  + " ITEMPURCHASEFROM TEXT , "
          							  + " DATEOFPURCHASE DATETIME , "
          							  + " AMOUNT DOUBLE , "
          							  + " AMOUNTINWORD TEXT , "
            						  + " CHEQUEORCASH TEXT , "
            						  + " CHEQUENUMBER TEXT , "
            						  + " CHEQUEDATE TEXT , "
            						  + " CHEQUEFAVOUR TEXT , "
          							  + " CHEQUEBANKNAME TEXT , "
            						  + " CHEQUEBANKBRANCH TEXT , "
            						  + " CHEQUERECEIVEDFROM TEXT , "
            						  + " CHEQUEACCOUNTNUMBER TEXT  , "
          							  + " REMARK TEXT , "
          							  + " STRREM1 TEXT , "
          							  + " STRREM2 TEXT , "
          							  + " STRREM3 TEXT , "
          							  + " STRREM4 TEXT , "
          							  + " INTREM1 DOUBLE , "
          							  + " INTREM2 DOUBLE , "
          							  + " INTREM3 DOUBLE , "
          							  + " INTREM4 DOUBLE , "
          							  + " DATEREM1 DATETIME , "
          							  + " DATEREM2 DATETIME  )"
      					;
        try {sampleDB =  openOrCreateDatabase(dbName, SQLiteDatabase.OPEN_READWRITE, null);
    		 sampleDB.execSQL(STRING_CREATE);
    	}
        	catch(SQLiteException se ) {
        	Toast.makeText(getApplicationContext(),se.getMessage(),Toast.LENGTH_LONG).show();
    	}    		
            
    		// report   	  
    		tableName="Reports";
            // Reports has no key column, so its rows are told apart only by their values.
            STRING_CREATE = "CREATE TABLE IF NOT EXISTS " + tableName + " ("	 
           								  + "corpusfund DOUBLE , "
          							  + " normalfund DOUBLE , "
          							  + " tobereceivedfrommember DOUBLE , "
          							  + " receivedbank DOUBLE , "
           							  + " receivedcash DOUBLE , "
          							  + " expenditurebank DOUBLE , "
          							  + " expenditurecash DOUBLE , "
          							  + " ex1 DOUBLE , "
          							  + " ex2 DOUBLE , "
          							  + " ex3 DOUBLE , "
          							  + " ex4 DOUBLE  )"
      					;
        try {sampleDB =  openOrCreateDatabase(dbName, SQLiteDatabase.OPEN_READWRITE, null);
    		 sampleDB.execSQL(STRING_CREATE);
    	}
        	catch(SQLiteException se ) {
        	Toast.makeText(getApplicationContext(),se.getMessage(),Toast.LENGTH_LONG).show();
    	}    		
            
    		// SHARE   	  
    		tableName="SHAREX";
            STRING_CREATE = "CREATE TABLE IF NOT EXISTS " + tableName + " (SN INTEGER PRIMARY KEY , "	
          							  + " CERTIFICATEN DATETIME , "
          							  + " NOFSHARE TEXT , "
        							  + " SHAREN TEXT , "
          							  + " VALUEOFSHARE DATETIME , "
          							  + " REGOFTRANSFEROR DOUBLE , "
          							  + " REGOFTRANSFEREE TEXT , "
            						  + " TRANSFERN TEXT , "
            						  + " DATEOFTRANSFER TEXT , "
          							  + " REMARK TEXT , "
          							  + " STRREM1 TEXT , "
          							  + " STRREM2 TEXT , "
          							  + " STRREM3 TEXT , "
          							  + " STRREM4 TEXT , "
          							  + " INTREM1 DOUBLE , "
          							  + " INTREM2 DOUBLE , "
          							  + " INTREM3 DOUBLE , "
          							  + " INTREM4 DOUBLE , "
          							  + " DATEREM1 DATETIME , "
          							  + " DATEREM2 DATETIME  )"
      					;
        try {sampleDB =  openOrCreateDatabase(dbName, SQLiteDatabase.OPEN_READWRITE, null);
    		 sampleDB.execSQL(STRING_CREATE);
    	}
        	catch(SQLiteException se ) {
        	Toast.makeText(getApplicationContext(),se.getMessage(),Toast.LENGTH_LONG).show();
    	}    		
            
        	//employee
        	tableName="emp";
        	STRING_CREATE = "CREATE TABLE IF NOT EXISTS " + tableName + " (SN INTEGER PRIMARY KEY , "	
      							  + " Namex TEXT , "
      							  + " wing TEXT , "
    							  + " acco TEXT , "
      							  + " ADDRESS TEXT , "
      							  + " EMAIL TEXT , "
      							  + " PHONE TEXT , "
        						  + " REMARK TEXT , "
        						  + " DOB DATETIME , "
      							  + " DAY_ TEXT , "
      							  + " MONTH_ TEXT , "
      							  + " GROUP_ TEXT , "
      							  + " doj TEXT , "
        						  + " dol TEXT , "
        						  + " nomname TEXT  , "
        						  + " nomadd TEXT  , "
        						  + " nomrel TEXT  , "
          						  + " regno TEXT  )"
        						  
    				            ;
        	try {
        	            sampleDB =  openOrCreateDatabase(dbName, SQLiteDatabase.OPEN_READWRITE, null);
            	         sampleDB.execSQL(STRING_CREATE);

        	                }
        	        	catch(SQLiteException se ) {
        	            	Toast.makeText(getApplicationContext(),se.getMessage(),Toast.LENGTH_LONG).show();
        	            	}				
            
    		// asigncharges has no key, so a charge may be listed several times.
    		STRING_CREATE = "CREATE TABLE IF NOT EXISTS asigncharges (SN INTEGER ,  "
				  
			  + "CHARGES TEXT ,  "
			  + "VALUEofCHARGES DOUBLE )"
					  ;
	try {sampleDB =  openOrCreateDatabase(dbName, SQLiteDatabase.OPEN_READWRITE, null);
     sampleDB.execSQL(STRING_CREATE);
	}
	catch(SQLiteException se ) {
		Toast.makeText(getApplicationContext(),se.getMessage(),Toast.LENGTH_LONG).show();
	}
    		
			// bill month   	  
    		STRING_CREATE="CREATE TABLE IF NOT EXISTS BILLMONTH (MONTHX INTEGER ,  "	
          							  + "Lastdate INTEGER )"
      					;
        // BILLMONTH pairs a month number with a last date, both stored as integers.
        try {sampleDB =  openOrCreateDatabase(dbName, SQLiteDatabase.OPEN_READWRITE, null);
    		 sampleDB.execSQL(STRING_CREATE);
    	}
        	catch(SQLiteException se ) {
        	Toast.makeText(getApplicationContext(),se.getMessage(),Toast.LENGTH_LONG).show();
    	}    		

        
    		// bill table   	  
    		tableName="billtable";
            // billtable and billtablety must keep the same fifteen columns in the same order.
            // nextyear copies rows between them with SELECT * and inserts into billtablety by
            // position.
            STRING_CREATE = "CREATE TABLE IF NOT EXISTS " + tableName + " (SN INTEGER , "	
          							  + " DATEX DATETIME , "
          							  + " BILLSERIALNUMBER Integer , "
        							  + " BILLMONTH Integer , "
          							  + " BILLYEAR Integer , "
          							  + " MEMBERNUMBER Integer , "
          							  + " MEMBERNAME TEXT , "
          							  + " WING TEXT , "
          							   + " FLATNUMBER TEXT , "
             						  + " FEETYPE TEXT , "
            						  + " FEEAMOUNT Double , "
            						  + " DUEAMOUNT Double , "
            						  + " LATEFEE Double , "
            						  + " LASTDATE DATETIME , "
            						   + " REMARK TEXT  )"
			      					;
			try {
				sampleDB =  openOrCreateDatabase(dbName, SQLiteDatabase.OPEN_READWRITE, null);
				sampleDB.execSQL(STRING_CREATE);
			}
			catch(SQLiteException se ) {
				Toast.makeText(getApplicationContext(),se.getMessage(),Toast.LENGTH_LONG).show();
			}    		
		
            		// bill table for the next year   	  
            		tableName="billtablety";
                    STRING_CREATE = "CREATE TABLE IF NOT EXISTS " + tableName + " (SN INTEGER , "	
    							  + " DATEX DATETIME , "
    							  + " BILLSERIALNUMBER Integer , "
    							  + " BILLMONTH Integer , "
    							  + " BILLYEAR Integer , "
    							  + " MEMBERNUMBER Integer , "
    							  + " MEMBERNAME TEXT , "
    							  + " WING TEXT , "
    							   + " FLATNUMBER TEXT , "
           						  + " FEETYPE TEXT , "
          						  + " FEEAMOUNT Double , "
          						  + " DUEAMOUNT Double , "
          						  + " LATEFEE Double , "
          						  + " LASTDATE DATETIME , "
          						  + " REMARK TEXT  )"

			              					;
                	        try {
					                sampleDB =  openOrCreateDatabase(dbName, SQLiteDatabase.OPEN_READWRITE, null);
					                sampleDB.execSQL(STRING_CREATE);
					          }
                	              	catch(SQLiteException se ) {
                              	Toast.makeText(getApplicationContext(),se.getMessage(),Toast.LENGTH_LONG).show();
                              	}    		
        		
                    //tranaction note
                                tableName="transactiontable";
                                // transactiontable supplies the member payments that nextyear adds
                                // to the carried-forward balance, through Grp, memberregno,
                                // Remark_Date and Amount.
                                STRING_CREATE = "CREATE TABLE IF NOT EXISTS " + tableName + " (SN INTEGER PRIMARY KEY , "	
        							  + " Grp TEXT , "
        							  + " memberregno INTEGER , "
        							  + " Namex TEXT , "
        							  + " videbillnumber TEXT , "
        							  + " by_ TEXT , "
        							  + " Ch_No TEXT , "
        							  + " Remark_Date DATETIME , "
        							  + " Amount Double , "																						
        							  + " REMARK TEXT , "
        							  + " REM1 TEXT , "
        							  + " REM2 INTEGER  )" 
        					;

                            try {sampleDB =  openOrCreateDatabase(dbName, SQLiteDatabase.OPEN_READWRITE, null);
                                sampleDB.execSQL(STRING_CREATE);
                            }
                                    catch(SQLiteException se ) {
                                    Toast.makeText(getApplicationContext(),se.getMessage(),Toast.LENGTH_LONG).show();
                            } 
                            
                    //leave tranaction note
                	            tableName="leavetable";
                                STRING_CREATE = "CREATE TABLE IF NOT EXISTS " + tableName + " (SN INTEGER PRIMARY KEY , "	
        							  + " Grp TEXT , "
        							  + " memberregno INTEGER , "
        							  + " Namex TEXT , "
        							  + " videbillnumber TEXT , "
        							  + " by_ TEXT , "
        							  + " Ch_No TEXT , "
        							  + " Remark_Date DATETIME , "
        							  + " Amount Double , "																						
        							  + " REMARK TEXT , "
        							  + " REM1 TEXT , "
        							  + " REM2 INTEGER  )" 
        					;

                            // A failure creating leavetable produces no toast, unlike the other
                            // tables.
                            try {sampleDB =  openOrCreateDatabase(dbName, SQLiteDatabase.OPEN_READWRITE, null);
                                sampleDB.execSQL(STRING_CREATE);
                            }
                                    catch(SQLiteException se ) {
                            } 
 
    		tableName="TYLIABILITYNEW";
            STRING_CREATE = "CREATE TABLE IF NOT EXISTS " + tableName + " (LYear INTEGER  , "	
    							 + " GeneralOrReserve TEXT , "
            					 + " FeeType TEXT , "
    							 + " LNum INTEGER , "
            					 + " LAmount Double , "
            					 + " AYear INTEGER , "
    							 + " LorA TEXT , "
            					 + " ANum INTEGER   )"
            			;
            // TYLIABILITYNEW has no key, so repeated rows for the same year and fee type are
            // allowed.
            try {sampleDB =  openOrCreateDatabase(dbName, SQLiteDatabase.OPEN_READWRITE, null);
                sampleDB.execSQL(STRING_CREATE);
            }
            catch(SQLiteException se ) {
               Toast.makeText(getApplicationContext(),se.getMessage(),Toast.LENGTH_LONG).show();
            }    
            
         
            
            
            tableName="TypeOfForm";
            STRING_CREATE = "CREATE TABLE IF NOT EXISTS " + tableName + "( TYPEX TEXT   )" ;
                            try {
					                sampleDB =  openOrCreateDatabase(dbName, SQLiteDatabase.OPEN_READWRITE, null);
					                sampleDB.execSQL(STRING_CREATE);
					          }
                                    catch(SQLiteException se ) {
                                    Toast.makeText(getApplicationContext(),se.getMessage(),Toast.LENGTH_LONG).show();
                            } 

                            tableName="UserTable";
                            STRING_CREATE = "CREATE TABLE IF NOT EXISTS " + tableName + " (SN INTEGER  , "	
        							  + " Userx TEXT , "
        							  + " Pwd TEXT , "
        							  + " Role INTEGER   )"
        					;

                            try {
					            sampleDB =  openOrCreateDatabase(dbName, SQLiteDatabase.OPEN_READWRITE, null);
					                sampleDB.execSQL(STRING_CREATE);
					            }
                                    catch(SQLiteException se ) {
                                    Toast.makeText(getApplicationContext(),se.getMessage(),Toast.LENGTH_LONG).show();
                            } 
    
                            
                            
           	// bank and cash share one layout, and nextyear empties both in the next-year copy.
           	tableName="bank";
            STRING_CREATE = "CREATE TABLE IF NOT EXISTS " + tableName + " (SN INTEGER PRIMARY KEY , "	
          							  + " Grp TEXT , "																						
          							  + " Namex TEXT , "
          							  + " videbillnumber TEXT , "
          							  + " by_ TEXT , "
          							  + " Ch_No TEXT , "
          							  + " Remark_Date DATETIME , "
          							  + " Amount Double , "
          							  + " txid INTEGER , "
          							  + " REMARK TEXT , "
          							  + " REM1 TEXT , "
          							  + " REM2 INTEGER   )"
        							  ;
            	try {
        	                sampleDB =  openOrCreateDatabase(dbName, SQLiteDatabase.OPEN_READWRITE, null);
            	                sampleDB.execSQL(STRING_CREATE);
        	            }
      	        	catch(SQLiteException se ) {
                    Toast.makeText(getApplicationContext(),se.getMessage(),Toast.LENGTH_LONG).show();
        	            	}  
            	
              	tableName="cash";
            	STRING_CREATE = "CREATE TABLE IF NOT EXISTS " + tableName + " (SN INTEGER PRIMARY KEY , "	
          							  + " Grp TEXT , "																						
          							  + " Namex TEXT , "
          							  + " videbillnumber TEXT , "
          							  + " by_ TEXT , "
          							  + " Ch_No TEXT , "
          							  + " Remark_Date DATETIME , "
          							  + " Amount Double , "
          							  + " txid INTEGER , "
          							  + " REMARK TEXT , "
          							  + " REM1 TEXT , "
          							  + " REM2 INTEGER   )"
        							  ;
            	try {
        	                sampleDB =  openOrCreateDatabase(dbName, SQLiteDatabase.OPEN_READWRITE, null);
            	                sampleDB.execSQL(STRING_CREATE);
        	            }
      	        	catch(SQLiteException se ) {
                    Toast.makeText(getApplicationContext(),se.getMessage(),Toast.LENGTH_LONG).show();
        	            	} 
    
    }

    /**
     * Compares the current member and bill counts with zcommon.membercount and zcommon.billcount
     * and returns the notice text built from them. It returns an empty string when the member
     * count is within its limit. The dialog appears only when both counts are over their limits,
     * and it cannot be dismissed by touching outside it. Its text view is not filled here, so the
     * text only reaches the caller.
     */
    public String getdemoinfo() {
    	this.info="";
    	
   	 Integer a = getmembercount();
	 Integer b = getbillcount();
    
 	 if (a>zcommon.membercount){
 		 if (b>zcommon.billcount){
	    	dialogok = new Dialog(this);
	    	dialogok.setCanceledOnTouchOutside(false);
		    	dialogok.setContentView(R.layout.dialogok);
		      	dialogok.setTitle("Demo Over");
		      	this.info="Only 100 Bill allowed in Demo software";
		      if (this.info != ""){
		    	dialogok.show();
		      }
 		 }
		 
	    	// When the member count is over its limit but the bill count is not, these lines are
	    	// appended to an empty string, so the returned text starts with a newline.
	    	this.info=this.info + "\nOnly 10 Member allowed in demo software";
	    	this.info=this.info + "\nPlease Contact \nEmail : support@vendor.example\nMobile 00 0 0000000000  ,  0000000001";
 	 }
      return this.info;
    }  

}
