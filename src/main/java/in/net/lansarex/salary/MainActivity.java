/*
 * Start screen that prepares local SQLite storage, lets the user pick an organisation and a year,
 * and allows entry to the main menu only while a stored allowed-until date has not passed.
 * onCreate creates tables in two databases: the shared one named by zcommon.commondatabasenamex
 * and the per-organisation one named by zcommon.commondatabase. It also fills the organisation
 * spinner from the society table and derives ipx, an encrypted device identifier. The login button
 * starts two chained background web calls, AsyncCallWScheckuser then checkalloweddate, whose
 * result addallowed writes into the newmember row keyed by ipx. The same click immediately
 * compares the date already stored with today, then either refuses or fills the shared zcommon
 * selection fields and opens usermenu.
 */
package in.net.lansarex.salary;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.net.ConnectivityManager;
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

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

public class MainActivity extends Activity {
    /**
     * Handle to the shared database named by zcommon.commondatabasenamex, which holds the society
     * and newmember tables; several methods below open their own local handle with the same name
     * instead of using this field.
     */
    SQLiteDatabase commondatabasex = null;
    /**
     * Points at whichever database was opened last: createtable leaves it on the per-organisation
     * database, while getlastid repoints it at the shared database, which is the one adddata then
     * inserts into.
     */
    SQLiteDatabase sampleDB = null;
    /**
     * Device identifier from TelephonyManager, replaced by its encrypted form in onCreate; it is
     * the key written to newmember.uidx, the value getalloweddatefromdatabase looks up, and the
     * argument passed to both web calls.
     */
    String ipx;
    /**
     * Cleared before each login attempt and again in AsyncCallWScheckuser.onPreExecute, then
     * filled from checkipexist on the worker thread and set true in onPostExecute when errored is
     * false.
     */
    boolean rolex;
    /**
     * Sampled once in onCreate from isNetworkAvailable; the login handler reads this stored value
     * rather than checking connectivity again on each click.
     */
    boolean internetavailable;
    ProgressBar progressBar1;
    /**
     * Written by checkalloweddate on its worker thread and read on the UI thread in onPostExecute
     * and in addallowed, which stores it as newmember.dateupto.
     */
    String returnstringfromwebsite;
    Spinner spms;
    EditText txtsocietyname;
    /**
     * Read by both tasks' onPostExecute to choose between the success path and the "Error" toast;
     * while it holds false both tasks take the success path.
     */
    boolean errored;
    /**
     * Captures zcommon.commondatabase when the activity object is built; createtable reloads it,
     * so the per-organisation tables go into whatever name zcommon holds when onCreate runs, not
     * the name the login click sets afterwards.
     */
    String dbName = zcommon.commondatabase;
    boolean loginStatus;
    Date datex;
    /**
     * Backing list for the organisation spinner; getsocietyname clears and refills it, so position
     * 0 always holds the placeholder "Organisation" followed by the stored names.
     */
    ArrayList<String> results = new ArrayList<String>();
    Spinner spsoc;

    /**
     * Sets the screen up in a fixed order: year spinner, both table sets, organisation spinner,
     * encrypted device id, then the two button listeners. Nothing here waits for the network;
     * connectivity is sampled once and the web calls start only from the login click.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Empties the shared year list that addallowed appends to, so it only holds years received
        // since this screen was created.
        zcommon.arrayyear.clear();
        internetavailable = this.isNetworkAvailable(this);
        Spinner spms = (Spinner) findViewById(R.id.spms);
        // The year spinner starts with the fixed entries of the yearx resource array; addallowed
        // later swaps this adapter for one backed by zcommon.arrayyear.
        ArrayAdapter adapterms = ArrayAdapter.createFromResource(
                this,
                R.array.yearx,
                android.R.layout.simple_spinner_item);
        adapterms.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spms.setAdapter(adapterms);

        // Both table sets are created on every start; CREATE TABLE IF NOT EXISTS makes a rerun a
        // no-op for tables that already exist, and such a table keeps its old columns even if the
        // statements below are changed.
        createtable();
        createcommontable();
        // spsoc has to be bound before getsocietyname runs, because that method sets the adapter
        // and listener through this field.
        spsoc = (Spinner) findViewById(R.id.spsoc);
        getsocietyname();
        txtsocietyname = (EditText) findViewById(R.id.txtsocietyname);
        rolex = false;
        progressBar1 = (ProgressBar) findViewById(R.id.progressBar1);
        // ipx starts as the raw device id and is then overwritten with its encrypted form; if
        // encryption throws, the empty catch leaves ipx holding the raw id.
        TelephonyManager telephonyManager = ((TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE));
        ipx = telephonyManager.getDeviceId().toString();
        try {
            ipx = EncodeDecodeAES.encrypt(zcommon.seedWith16Chars, ipx);
        } catch (Exception e) {
        }

        // The help button only opens the developer activity and touches no state.
        Button helpx = (Button) findViewById(R.id.helpx);
        helpx.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intObj;
                intObj = new Intent(MainActivity.this, developer.class);
                startActivity(intObj);
            }
        });

        Button login = (Button) findViewById(R.id.loginx);


        // Each click runs the web check, when connectivity was present at creation, and in the
        // same pass the local date check; starting the task does not block the code that follows.
        login.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {


                rolex = false;
                // Because the task is asynchronous, the date check below reads the date already
                // stored in newmember; a date fetched by this click is written by addallowed only
                // after both web calls finish, so it takes effect on a later click.
                if (internetavailable) {
                    AsyncCallWScheckuser task = new AsyncCallWScheckuser();
                    task.execute();

                } else {
                    // Without connectivity the web calls are skipped, but the local date check
                    // below still runs and can still open the menu.
                    Toast.makeText(getApplicationContext(), "No Internet", Toast.LENGTH_LONG).show();

                }
                // Today is formatted as yyyy/MM/dd so it can be compared with the stored date as
                // plain text; zero padding and year-month-day order make string order match
                // calendar order, for example month 05 sorts before month 11.
                Calendar c = Calendar.getInstance();
                SimpleDateFormat df = new SimpleDateFormat("yyyy/MM/dd");
                String todaydate = df.format(c.getTime());

               String alloweddata=null;
                try {
                   // Returns the dateupto text of the newmember row whose uidx equals ipx; the
                   // value is also copied into zcommon.alloweddate for other screens to read.
                   alloweddata = getalloweddatefromdatabase();
                    zcommon.alloweddate=alloweddata;
                } catch (SQLiteException e) {
                    // On SQLiteException only zcommon.alloweddate receives the fixed fallback
                    // text; the local alloweddata is not assigned here.
                    zcommon.alloweddate = "2020/01/01";

                }
                // Date.parse turns the stored text into epoch milliseconds, and DateFormat.format
                // accepts that Number, so any layout Date.parse understands is rewritten as
                // yyyy/MM/dd before the string comparison below.
                alloweddata = df.format(Date.parse(alloweddata));

                // The toast shows the normalised yyyy/MM/dd form, not the raw text stored in the
                // database.
                Toast.makeText(getApplicationContext(), "Allowed upto " + alloweddata, Toast.LENGTH_LONG).show();

                // the demo is over once the stored allowed date lies before today
                if (alloweddata.compareTo(todaydate) < 0) {

                        // On this path the click ends here: usermenu is not opened and the zcommon
                        // selection fields keep their previous values.
                        Toast.makeText(getApplicationContext(), "Demo over", Toast.LENGTH_LONG).show();
                    Toast.makeText(getApplicationContext(), "Please Click once more or Contact Email : support@mail.example", Toast.LENGTH_LONG).show();
                    }else {

                    // Reached only when the stored date is today or later; this branch sets the
                    // selections that later screens read from zcommon.
                    Spinner spms = (Spinner) findViewById(R.id.spms);

                    // String.valueOf turns the selected item into text; with the placeholder row
                    // selected the name becomes "Organisation", since getsocietyname puts that
                    // entry at position 0.
                    zcommon.societyname = String.valueOf(spsoc.getSelectedItem());
                    // An empty selection falls back to the default organisation name.
                    if (zcommon.societyname.equalsIgnoreCase("")) {
                        zcommon.societyname = "Sample Society";
                    }
                    if (zcommon.societyname == null) {
                        zcommon.societyname = "Sample Society";
                    }
                    // date1 is the chosen year followed by "-04-01", giving a yyyy-MM-dd string
                    // that getmillisecondfromdate and getenddate can parse.
                    zcommon.date1 = String.valueOf(spms.getSelectedItem()) + "-04-01";
                    // Each organisation and year pair gets its own database name; for example
                    // "Sample Society" with year Y becomes "Sample SocietyY-04-01", so each year's
                    // records live in a separate database file.
                    zcommon.commondatabase = zcommon.societyname + zcommon.date1;

                    try {
                        // yearx keeps the selected year as an int for other screens; the spinner
                        // items are year strings, taken either from the yearx resource or from
                        // zcommon.arrayyear.
                        zcommon.yearx = Integer.parseInt(String.valueOf(spms.getSelectedItem()));
                    } catch (SQLiteException e) {

                    }
                    Intent intObj;
                    // usermenu is started only after all zcommon fields above are set, so it sees
                    // this click's organisation, year and database name.
                    intObj = new Intent(MainActivity.this, usermenu.class);
                    startActivity(intObj);
                }
            }
        });
    }

    /**
     * Parses a yyyy-MM-dd string in the default time zone into epoch milliseconds; text that fails
     * to parse yields 0, the epoch, instead of an exception reaching the caller.
     */
    public static long getmillisecondfromdate(String datex) {
        long timeInMilliseconds = 0;
        SimpleDateFormat sdf  = new SimpleDateFormat("yyyy-MM-dd");
        java.util.Date mDate;
        try {
            mDate = sdf.parse(datex);
            timeInMilliseconds = mDate.getTime();
        } catch (ParseException e) {
        }
        return timeInMilliseconds;
    }


    /**
     * Returns the month of zcommon.date1 as 1-based text. Calendar.MONTH counts from 0, hence the
     * +1: with date1 ending in "-04-01", MONTH is 3 and the result is "4".
     */
    public static String getenddate() {
        Calendar cal = Calendar.getInstance(TimeZone.getDefault());


        cal.setTimeInMillis(getmillisecondfromdate(zcommon.date1));

        String enddatestr = String.valueOf(cal.get(Calendar.MONTH)+1);
        return enddatestr;
    }

    /**
     * Creates, in the shared database, the society table of organisation names and the newmember
     * table of per-device rows. Each statement runs in its own try, so a failure only shows a
     * toast and the next statement still runs.
     */
    private void createcommontable() {
        //this is for society

        String STRING_CREATE = "CREATE TABLE IF NOT EXISTS society (" + "SN INTEGER ,  " +
                "TYPEOFCHARGES TEXT  PRIMARY KEY,  " +
                "VALUEofCHARGES DOUBLE,  " +
                "REM1 TEXT ,  " +
                "REM2 INTEGER )";
        // society has no auto-numbered key: SN is computed by getlastid, and TYPEOFCHARGES, which
        // holds the name, is the primary key, so a second row with the same name is rejected.
        try {
            commondatabasex = openOrCreateDatabase(zcommon.commondatabasenamex, MODE_PRIVATE, null);
            commondatabasex.execSQL(STRING_CREATE);

        } catch (SQLiteException e) {
            Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();

        }

        //this is for new user ip
        STRING_CREATE = "CREATE TABLE IF NOT EXISTS newmember (" + "SN INTEGER ,  " +
                "uidx TEXT  PRIMARY KEY,  " +
                "pwdx TEXT  ,  " +
                "emailx TEXT  ,  " +
                "mobx TEXT  ,  " +
                "addx TEXT  ,  " +
                "ipx TEXT  ,  " +
                "datex TEXT  ,  " +
                "remx TEXT  ,  " +
                "rolex TEXT  ,  " +
                "dateupto DATETIME )";
        // newmember has eleven columns in exactly this order; addinnewmember and addallowed insert
        // positional values, so adding, removing or reordering columns here shifts both inserts.
        // uidx, the primary key, is the column matched against ipx.
        try {
            commondatabasex = openOrCreateDatabase(zcommon.commondatabasenamex, MODE_PRIVATE, null);
            commondatabasex.execSQL(STRING_CREATE);

        } catch (SQLiteException e) {
            Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();

        }

    }

    /**
     * Creates the per-organisation tables in the database named by zcommon.commondatabase. Every
     * block reopens sampleDB with the same name and runs a single statement; errors only raise a
     * toast, so one failing table does not prevent later ones from being created.
     */
    private void createtable() {


        // The name is reread from zcommon here, so the field's value from construction time is
        // refreshed before any table is created.
        dbName = zcommon.commondatabase;

        //***************************************************************************
        String tableName = "flatdetail";
        String STRING_CREATE = "";

        // SN INTEGER PRIMARY KEY makes SN the SQLite rowid alias, so an insert passing NULL for SN
        // gets the next id automatically; tables whose SN is a plain INTEGER need the caller to
        // supply it.
        STRING_CREATE =
                "CREATE TABLE IF NOT EXISTS " + tableName + " (" + "SN INTEGER PRIMARY KEY , " +
                        " WING TEXT , " +
                        " FLATNUMBER TEXT , " +
                        " SBAREA TEXT , " +
                        " BAREA TEXT , " +
                        " CAREA TEXT , " +
                        " BEDROOM TEXT , " +
                        " BATHROOM TEXT , " +
                        " SINKINGFUND TEXT , " +
                        " REMARK TEXT )";
        try {
            sampleDB = openOrCreateDatabase(dbName, SQLiteDatabase.OPEN_READWRITE, null);
            sampleDB.execSQL(STRING_CREATE);
        } catch (SQLiteException e) {
            Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
        }


        //***************************************************************************
        tableName = "member";
        // member, tenent, visitor, complaint and vehicle share this exact column list; document,
        // nonmember and emp below are near copies with small differences, so a query written for
        // one of them may not fit the others.
        STRING_CREATE =
                "CREATE TABLE IF NOT EXISTS " + tableName + " (" + "SN INTEGER PRIMARY KEY , " +
                        " Namex TEXT , " +
                        " wing TEXT , " +
                        " acco TEXT , " +
                        " ADDRESS TEXT , " +
                        " EMAIL TEXT , " +
                        " PHONE TEXT , " +
                        " REMARK TEXT , " +
                        " DOB DATETIME , " +
                        " DAY_ TEXT , " +
                        " MONTH_ TEXT , " +
                        " GROUP_ TEXT , " +
                        " doj DATETIME , " +
                        " dol TEXT , " +
                        " nomname TEXT  , " +
                        " nomadd TEXT  , " +
                        " nomrel TEXT  , " +
                        " regno TEXT  )";

        try {
            sampleDB = openOrCreateDatabase(dbName, SQLiteDatabase.OPEN_READWRITE, null);
            sampleDB.execSQL(STRING_CREATE);
        } catch (SQLiteException e) {
            Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
        }
        //***************************************************************************
        tableName = "tenent";
        STRING_CREATE =
                "CREATE TABLE IF NOT EXISTS " + tableName + " (" + "SN INTEGER PRIMARY KEY , " +
                        " Namex TEXT , " +
                        " wing TEXT , " +
                        " acco TEXT , " +
                        " ADDRESS TEXT , " +
                        " EMAIL TEXT , " +
                        " PHONE TEXT , " +
                        " REMARK TEXT , " +
                        " DOB DATETIME , " +
                        " DAY_ TEXT , " +
                        " MONTH_ TEXT , " +
                        " GROUP_ TEXT , " +
                        " doj DATETIME , " +
                        " dol TEXT , " +
                        " nomname TEXT  , " +
                        " nomadd TEXT  , " +
                        " nomrel TEXT  , " +
                        " regno TEXT  )";
        try {
            sampleDB = openOrCreateDatabase(dbName, SQLiteDatabase.OPEN_READWRITE, null);
            sampleDB.execSQL(STRING_CREATE);
        } catch (SQLiteException e) {
            Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
        }
        //***************************************************************************
        tableName = "visitor";
        STRING_CREATE =
                "CREATE TABLE IF NOT EXISTS " + tableName + " (" + "SN INTEGER PRIMARY KEY , " +
                        " Namex TEXT , " +
                        " wing TEXT , " +
                        " acco TEXT , " +
                        " ADDRESS TEXT , " +
                        " EMAIL TEXT , " +
                        " PHONE TEXT , " +
                        " REMARK TEXT , " +
                        " DOB DATETIME , " +
                        " DAY_ TEXT , " +
                        " MONTH_ TEXT , " +
                        " GROUP_ TEXT , " +
                        " doj DATETIME , " +
                        " dol TEXT , " +
                        " nomname TEXT  , " +
                        " nomadd TEXT  , " +
                        " nomrel TEXT  , " +
                        " regno TEXT  )";
        try {
            sampleDB = openOrCreateDatabase(dbName, SQLiteDatabase.OPEN_READWRITE, null);
            sampleDB.execSQL(STRING_CREATE);
        } catch (SQLiteException e) {
            Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
        }
        //***************************************************************************
        tableName = "complaint";
        STRING_CREATE =
                "CREATE TABLE IF NOT EXISTS " + tableName + " (" + "SN INTEGER PRIMARY KEY , " +
                        " Namex TEXT , " +
                        " wing TEXT , " +
                        " acco TEXT , " +
                        " ADDRESS TEXT , " +
                        " EMAIL TEXT , " +
                        " PHONE TEXT , " +
                        " REMARK TEXT , " +
                        " DOB DATETIME , " +
                        " DAY_ TEXT , " +
                        " MONTH_ TEXT , " +
                        " GROUP_ TEXT , " +
                        " doj DATETIME , " +
                        " dol TEXT , " +
                        " nomname TEXT  , " +
                        " nomadd TEXT  , " +
                        " nomrel TEXT  , " +
                        " regno TEXT  )";
        try {
            sampleDB = openOrCreateDatabase(dbName, SQLiteDatabase.OPEN_READWRITE, null);
            sampleDB.execSQL(STRING_CREATE);
        } catch (SQLiteException e) {
            Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
        }
        //***************************************************************************
        tableName = "document";
        // document names its first data column Name, whereas the other person tables use Namex.
        STRING_CREATE =
                "CREATE TABLE IF NOT EXISTS " + tableName + " (" + "SN INTEGER PRIMARY KEY , " +
                        " Name TEXT , " +
                        " wing TEXT , " +
                        " acco TEXT , " +
                        " ADDRESS TEXT , " +
                        " EMAIL TEXT , " +
                        " PHONE TEXT , " +
                        " REMARK TEXT , " +
                        " DOB DATETIME , " +
                        " DAY_ TEXT , " +
                        " MONTH_ TEXT , " +
                        " GROUP_ TEXT , " +
                        " doj DATETIME , " +
                        " dol TEXT , " +
                        " nomname TEXT  , " +
                        " nomadd TEXT  , " +
                        " nomrel TEXT  , " +
                        " regno TEXT  )";
        try {
            sampleDB = openOrCreateDatabase(dbName, SQLiteDatabase.OPEN_READWRITE, null);
            sampleDB.execSQL(STRING_CREATE);
        } catch (SQLiteException e) {
            Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
        }
        //***************************************************************************
        tableName = "vehicle";
        STRING_CREATE =
                "CREATE TABLE IF NOT EXISTS " + tableName + " (" + "SN INTEGER PRIMARY KEY , " +
                        " Namex TEXT , " +
                        " wing TEXT , " +
                        " acco TEXT , " +
                        " ADDRESS TEXT , " +
                        " EMAIL TEXT , " +
                        " PHONE TEXT , " +
                        " REMARK TEXT , " +
                        " DOB DATETIME , " +
                        " DAY_ TEXT , " +
                        " MONTH_ TEXT , " +
                        " GROUP_ TEXT , " +
                        " doj DATETIME , " +
                        " dol TEXT , " +
                        " nomname TEXT  , " +
                        " nomadd TEXT  , " +
                        " nomrel TEXT  , " +
                        " regno TEXT  )";
        try {
            sampleDB = openOrCreateDatabase(dbName, SQLiteDatabase.OPEN_READWRITE, null);
            sampleDB.execSQL(STRING_CREATE);
        } catch (SQLiteException e) {
            Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
        }
        //***************************************************************************
        tableName = "docfile";
        // docfile and agenda share this layout keyed by _id instead of SN; the COL_ variables only
        // hold column names and are reassigned with the same values for agenda.
        String COL_NAME = "Name";
        String COL_ADDRESS = "ADDRESS";
        String COL_EMAIL = "EMAIL";
        String COL_PHONE = "PHONE";
        String COL_OCC = "OCCASION";
        String COL_OCCDATE = "OCC_Date";
        String COL_DAY = "DAY_";
        String COL_MONTH = "MONTH_";
        String COL_GROUP = "GROUP_";
        STRING_CREATE =
                "CREATE TABLE IF NOT EXISTS " + tableName + " (_id INTEGER PRIMARY KEY , " +
                        COL_NAME + " TEXT, " +
                        COL_ADDRESS + " TEXT, " +
                        COL_EMAIL + " TEXT, " +
                        COL_PHONE + " TEXT, " +
                        COL_OCC + " TEXT, " +
                        COL_OCCDATE + " DATE, " +
                        COL_DAY + " INTEGER, " +
                        COL_MONTH + " INTEGER, " +
                        COL_GROUP + " TEXT)";
        try {
            sampleDB = openOrCreateDatabase(dbName, SQLiteDatabase.OPEN_READWRITE, null);
            sampleDB.execSQL(STRING_CREATE);
        } catch (SQLiteException e) {
            Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
        }

        //***************************************************************************
        tableName = "agenda";
        COL_NAME = "Name";
        COL_ADDRESS = "ADDRESS";
        COL_EMAIL = "EMAIL";
        COL_PHONE = "PHONE";
        COL_OCC = "OCCASION";
        COL_OCCDATE = "OCC_Date";
        COL_DAY = "DAY_";
        COL_MONTH = "MONTH_";
        COL_GROUP = "GROUP_";
        STRING_CREATE =
                "CREATE TABLE IF NOT EXISTS " + tableName + " (_id INTEGER PRIMARY KEY , " +
                        COL_NAME + " TEXT, " +
                        COL_ADDRESS + " TEXT, " +
                        COL_EMAIL + " TEXT, " +
                        COL_PHONE + " TEXT, " +
                        COL_OCC + " TEXT, " +
                        COL_OCCDATE + " DATE, " +
                        COL_DAY + " INTEGER, " +
                        COL_MONTH + " INTEGER, " +
                        COL_GROUP + " TEXT)";
        try {
            sampleDB = openOrCreateDatabase(dbName, SQLiteDatabase.OPEN_READWRITE, null);
            sampleDB.execSQL(STRING_CREATE);
        } catch (SQLiteException e) {
            Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
        }
        //***************************************************************************
        tableName = "memberreport";
        // memberreport has no primary key, so identical rows may be stored; SN here is an ordinary
        // number.
        STRING_CREATE =
                "CREATE TABLE IF NOT EXISTS " + tableName + " (" + "SN INTEGER , " +
                        " grp TEXT , " +
                        " regnumber TEXT , " +
                        " Namex TEXT , " +
                        " wing TEXT , " +
                        " acco TEXT , " +
                        " Vide TEXT , " +
                        " Datex DATETIME , " +
                        " Amount Double , " +
                        " Remark TEXT )";
        try {
            sampleDB = openOrCreateDatabase(dbName, SQLiteDatabase.OPEN_READWRITE, null);
            sampleDB.execSQL(STRING_CREATE);
        } catch (SQLiteException e) {
            Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
        }


        //***************************************************************************
        STRING_CREATE = "CREATE TABLE IF NOT EXISTS charges (" + "SN INTEGER ,  " +
                "TYPEOFCHARGES TEXT  PRIMARY KEY,  " +
                "VALUEofCHARGES DOUBLE,  " +
                "REM1 TEXT ,  " +
                "REM2 INTEGER )";
        // charges repeats the society layout with TYPEOFCHARGES as the key, so each charge name
        // can appear only once per organisation database.
        try {
            sampleDB = openOrCreateDatabase(dbName, SQLiteDatabase.OPEN_READWRITE, null);
            sampleDB.execSQL(STRING_CREATE);

        } catch (SQLiteException e) {
            Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();

        }

        //***************************************************************************
        STRING_CREATE = "CREATE TABLE IF NOT EXISTS GEN (" + "LATEFEE INTEGER ,  " +
                "A1 INTEGER,  " +
                "A2 INTEGER,  " +
                "A3 INTEGER ,  " +
                "A4 INTEGER )";
        // GEN holds five integer columns and no key, so the schema does not limit how many rows it
        // keeps.
        try {
            sampleDB = openOrCreateDatabase(dbName, SQLiteDatabase.OPEN_READWRITE, null);
            sampleDB.execSQL(STRING_CREATE);

        } catch (SQLiteException e) {
            Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();

        }
        //***************************************************************************
        STRING_CREATE = "CREATE TABLE IF NOT EXISTS GRPtable (" +
                "sn INTEGER ,  " +
                "grpname TEXT )";
        try {
            sampleDB = openOrCreateDatabase(dbName, SQLiteDatabase.OPEN_READWRITE, null);
            sampleDB.execSQL(STRING_CREATE);

        } catch (SQLiteException e) {
            Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();

        }
        //***************************************************************************
        tableName = "LEDGERACCOUNT";


        // SQLite keeps declared type names as written and derives each column's affinity from
        // them: Double gives REAL, DATETIME gives NUMERIC, and the type name of Monthx contains
        // TEXT, so that column gets TEXT affinity.
        STRING_CREATE =
                "CREATE TABLE IF NOT EXISTS " + tableName + " (" + "SN INTEGER , " +
                        " MEMBERNUMBER TEXT , " +
                        " DATEX DATETIME , " +
                        " PARTICULARS TEXT , " +
                        " VCHTYPE TEXT , " +
                        " VCHNUMBER Double , " +
                        " DEBIT Double , " +
                        " CREDIT Double , " +
                        " Yearx Double , " +
                        " Monthx TEXTDouble , " +
                        " MEMBERNAME TEXT , " +
                        " MEMBERWING TEXT , " +
                        " MEMBERFLAT TEXT , " +
                        " CHEQUENUM TEXT )";

        try {
            sampleDB = openOrCreateDatabase(dbName, SQLiteDatabase.OPEN_READWRITE, null);
            sampleDB.execSQL(STRING_CREATE);

        } catch (SQLiteException e) {
            Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();

        }
        //***************************************************************************
        STRING_CREATE = "CREATE TABLE IF NOT EXISTS penalty (" + "SN INTEGER ,  " +
                "TYPEOFCHARGES TEXT ,  " +
                "VALUEofCHARGES DOUBLE )";
        // penalty has no key, so the same charge name may appear in several rows, unlike
        // expenditure below, whose CHARGES column is the primary key.
        try {
            sampleDB = openOrCreateDatabase(dbName, SQLiteDatabase.OPEN_READWRITE, null);
            sampleDB.execSQL(STRING_CREATE);

        } catch (SQLiteException e) {
            Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();

        }
        //***************************************************************************
        STRING_CREATE = "CREATE TABLE IF NOT EXISTS expenditure (" + "SN INTEGER ,  " +
                "CHARGES TEXT  PRIMARY KEY,  " +
                "VALUEofCHARGES DOUBLE )";
        try {
            sampleDB = openOrCreateDatabase(dbName, SQLiteDatabase.OPEN_READWRITE, null);
            sampleDB.execSQL(STRING_CREATE);

        } catch (SQLiteException e) {
            Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();

        }
        //***************************************************************************
        tableName = "nonmember";
        // nonmember stores doj as TEXT and has no regno column, unlike member.
        STRING_CREATE =
                "CREATE TABLE IF NOT EXISTS " + tableName + " (" + "SN INTEGER PRIMARY KEY , " +
                        " Namex TEXT , " +
                        " wing TEXT , " +
                        " acco TEXT , " +
                        " ADDRESS TEXT , " +
                        " EMAIL TEXT , " +
                        " PHONE TEXT , " +
                        " REMARK TEXT , " +
                        " DOB DATETIME , " +
                        " DAY_ TEXT , " +
                        " MONTH_ TEXT , " +
                        " GROUP_ TEXT , " +
                        " doj TEXT , " +
                        " dol TEXT , " +
                        " nomname TEXT  , " +
                        " nomadd TEXT  , " +
                        " nomrel TEXT  )";
        try {
            sampleDB = openOrCreateDatabase(dbName, SQLiteDatabase.OPEN_READWRITE, null);
            sampleDB.execSQL(STRING_CREATE);
        } catch (SQLiteException e) {
            Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
        }
        //***************************************************************************
        tableName = "PERMANENTITEM";
        // PERMANENTITEM keys rows by the SN rowid alias; amounts are DOUBLE while the cheque
        // fields are all TEXT.
        STRING_CREATE =
                "CREATE TABLE IF NOT EXISTS " + tableName + " (" + "SN INTEGER PRIMARY KEY , " +
                        " DATEOFENTRY DATETIME , " +
                        " ITEMNAME TEXT , " +
                        " ITEMPURCHASEFROM TEXT , " +
                        " DATEOFPURCHASE DATETIME , " +
                        " AMOUNT DOUBLE , " +
                        " AMOUNTINWORD TEXT , " +
                        " CHEQUEORCASH TEXT , " +
                        " CHEQUENUMBER TEXT , " +
                        " CHEQUEDATE TEXT , " +
                        " CHEQUEFAVOUR TEXT , " +
                        " CHEQUEBANKNAME TEXT , " +
                        " CHEQUEBANKBRANCH TEXT , " +
                        " CHEQUERECEIVEDFROM TEXT , " +
                        " CHEQUEACCOUNTNUMBER TEXT  , " +
                        " REMARK TEXT , " +
                        " STRREM1 TEXT , " +
                        " STRREM2 TEXT , " +
                        " STRREM3 TEXT , " +
                        " STRREM4 TEXT , " +
                        " INTREM1 DOUBLE , " +
                        " INTREM2 DOUBLE , " +
                        " INTREM3 DOUBLE , " +
                        " INTREM4 DOUBLE , " +
                        " DATEREM1 DATETIME , " +
                        " DATEREM2 DATETIME  )";

        try {
            sampleDB = openOrCreateDatabase(dbName, SQLiteDatabase.OPEN_READWRITE, null);
            sampleDB.execSQL(STRING_CREATE);
        } catch (SQLiteException e) {
            Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
        }

        //***************************************************************************
        tableName = "Reports";

        // Reports has only DOUBLE columns and no key, so it does not limit how many rows are
        // stored.
        STRING_CREATE =
                "CREATE TABLE IF NOT EXISTS " + tableName + " (" + "corpusfund DOUBLE , " +
                        " normalfund DOUBLE , " +
                        " tobereceivedfrommember DOUBLE , " +
                        " receivedbank DOUBLE , " +
                        " receivedcash DOUBLE , " +
                        " expenditurebank DOUBLE , " +
                        " expenditurecash DOUBLE , " +
                        " ex1 DOUBLE , " +
                        " ex2 DOUBLE , " +
                        " ex3 DOUBLE , " +
                        " ex4 DOUBLE  )";

        try {
            sampleDB = openOrCreateDatabase(dbName, SQLiteDatabase.OPEN_READWRITE, null);
            sampleDB.execSQL(STRING_CREATE);
        } catch (SQLiteException e) {
            Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
        }
        //***************************************************************************
        tableName = "SHAREX";
        // The declared types are applied as written, so VALUEOFSHARE has DATETIME (NUMERIC)
        // affinity and REGOFTRANSFEROR has DOUBLE (REAL) affinity; SQLite still stores whatever
        // value is inserted, converting only where affinity allows.
        STRING_CREATE =
                "CREATE TABLE IF NOT EXISTS " + tableName + " (" + "SN INTEGER PRIMARY KEY , " +
                        " CERTIFICATEN DATETIME , " +
                        " NOFSHARE TEXT , " +
                        " SHAREN TEXT , " +
                        " VALUEOFSHARE DATETIME , " +
                        " REGOFTRANSFEROR DOUBLE , " +
                        " REGOFTRANSFEREE TEXT , " +
                        " TRANSFERN TEXT , " +
                        " DATEOFTRANSFER TEXT , " +
                        " REMARK TEXT , " +
                        " STRREM1 TEXT , " +
                        " STRREM2 TEXT , " +
                        " STRREM3 TEXT , " +
                        " STRREM4 TEXT , " +
                        " INTREM1 DOUBLE , " +
                        " INTREM2 DOUBLE , " +
                        " INTREM3 DOUBLE , " +
                        " INTREM4 DOUBLE , " +
                        " DATEREM1 DATETIME , " +
                        " DATEREM2 DATETIME  )";

        try {
            sampleDB = openOrCreateDatabase(dbName, SQLiteDatabase.OPEN_READWRITE, null);
            sampleDB.execSQL(STRING_CREATE);
        } catch (SQLiteException e) {
            Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
        }
        //***************************************************************************
        tableName = "emp";
        // emp matches member except that doj is declared TEXT instead of DATETIME.
        STRING_CREATE =
                "CREATE TABLE IF NOT EXISTS " + tableName + " (" + "SN INTEGER PRIMARY KEY , " +
                        " Namex TEXT , " +
                        " wing TEXT , " +
                        " acco TEXT , " +
                        " ADDRESS TEXT , " +
                        " EMAIL TEXT , " +
                        " PHONE TEXT , " +
                        " REMARK TEXT , " +
                        " DOB DATETIME , " +
                        " DAY_ TEXT , " +
                        " MONTH_ TEXT , " +
                        " GROUP_ TEXT , " +
                        " doj TEXT , " +
                        " dol TEXT , " +
                        " nomname TEXT  , " +
                        " nomadd TEXT  , " +
                        " nomrel TEXT  , " +
                        " regno TEXT  )";
        try {
            sampleDB = openOrCreateDatabase(dbName, SQLiteDatabase.OPEN_READWRITE, null);
            sampleDB.execSQL(STRING_CREATE);
        } catch (SQLiteException e) {
            Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
        }
        //***************************************************************************
        STRING_CREATE = "CREATE TABLE IF NOT EXISTS asigncharges (" + "SN INTEGER ,  " +
                "CHARGES TEXT ,  " +
                "VALUEofCHARGES DOUBLE )";
        // asigncharges has no key, so the same charge may be listed more than once.
        try {
            sampleDB = openOrCreateDatabase(dbName, SQLiteDatabase.OPEN_READWRITE, null);
            sampleDB.execSQL(STRING_CREATE);

        } catch (SQLiteException e) {
            Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();

        }

        //***************************************************************************
        STRING_CREATE = "CREATE TABLE IF NOT EXISTS BILLMONTH (" + "MONTHX INTEGER ,  " +
                "Lastdate INTEGER )";
        // BILLMONTH stores a month number and a last date, both as integers, with no key.
        try {
            sampleDB = openOrCreateDatabase(dbName, SQLiteDatabase.OPEN_READWRITE, null);
            sampleDB.execSQL(STRING_CREATE);

        } catch (SQLiteException e) {
            Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();

        }
        //***************************************************************************
        tableName = "billtable";
        // billtable and billtablety below share an identical layout, so rows built for one fit the
        // other column for column.
        STRING_CREATE =
                "CREATE TABLE IF NOT EXISTS " + tableName + " (" + "SN INTEGER , " +
                        " DATEX DATETIME , " +
                        " BILLSERIALNUMBER Integer , " +
                        " BILLMONTH Integer , " +
                        " BILLYEAR Integer , " +
                        " MEMBERNUMBER Integer , " +
                        " MEMBERNAME TEXT , " +
                        " WING TEXT , " +
                        " FLATNUMBER TEXT , " +
                        " FEETYPE TEXT , " +
                        " FEEAMOUNT Double , " +
                        " DUEAMOUNT Double , " +
                        " LATEFEE Double , " +
                        " LASTDATE DATETIME , " +
                        " REMARK TEXT  )";
        try {
            sampleDB = openOrCreateDatabase(dbName, SQLiteDatabase.OPEN_READWRITE, null);
            sampleDB.execSQL(STRING_CREATE);
        } catch (SQLiteException e) {
            Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
        }


        //ty bill

        tableName = "billtablety";
        STRING_CREATE =
                "CREATE TABLE IF NOT EXISTS " + tableName + " (" + "SN INTEGER , " +
                        " DATEX DATETIME , " +
                        " BILLSERIALNUMBER Integer , " +
                        " BILLMONTH Integer , " +
                        " BILLYEAR Integer , " +
                        " MEMBERNUMBER Integer , " +
                        " MEMBERNAME TEXT , " +
                        " WING TEXT , " +
                        " FLATNUMBER TEXT , " +
                        " FEETYPE TEXT , " +
                        " FEEAMOUNT Double , " +
                        " DUEAMOUNT Double , " +
                        " LATEFEE Double , " +
                        " LASTDATE DATETIME , " +
                        " REMARK TEXT  )";
        try {
            sampleDB = openOrCreateDatabase(dbName, SQLiteDatabase.OPEN_READWRITE, null);
            sampleDB.execSQL(STRING_CREATE);
        } catch (SQLiteException e) {
            Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
        }

        //***************************************************************************
        tableName = "transactiontable";
        // transactiontable and leavetable below share an identical layout with SN as the rowid
        // alias.
        STRING_CREATE =
                "CREATE TABLE IF NOT EXISTS " + tableName + " (" + "SN INTEGER PRIMARY KEY , " +
                        " Grp TEXT , " +
                        " memberregno INTEGER , " +
                        " Namex TEXT , " +
                        " videbillnumber TEXT , " +
                        " by_ TEXT , " +
                        " Ch_No TEXT , " +
                        " Remark_Date DATETIME , " +
                        " Amount Double , " +
                        " REMARK TEXT , " +
                        " REM1 TEXT , " +
                        " REM2 INTEGER  )";
        try {
            sampleDB = openOrCreateDatabase(dbName, SQLiteDatabase.OPEN_READWRITE, null);
            sampleDB.execSQL(STRING_CREATE);
        } catch (SQLiteException e) {
            Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
        }
        //***************************************************************************
        tableName = "leavetable";
        STRING_CREATE =
                "CREATE TABLE IF NOT EXISTS " + tableName + " (" + "SN INTEGER PRIMARY KEY , " +
                        " Grp TEXT , " +
                        " memberregno INTEGER , " +
                        " Namex TEXT , " +
                        " videbillnumber TEXT , " +
                        " by_ TEXT , " +
                        " Ch_No TEXT , " +
                        " Remark_Date DATETIME , " +
                        " Amount Double , " +
                        " REMARK TEXT , " +
                        " REM1 TEXT , " +
                        " REM2 INTEGER  )";
        try {
            sampleDB = openOrCreateDatabase(dbName, SQLiteDatabase.OPEN_READWRITE, null);
            sampleDB.execSQL(STRING_CREATE);
        } catch (SQLiteException e) {
            Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
        }
        //***************************************************************************
        tableName = "TYLIABILITYNEW";


        // TYLIABILITYNEW has no key; its year and number columns are INTEGER and its amount is
        // Double.
        STRING_CREATE =
                "CREATE TABLE IF NOT EXISTS " + tableName + " (" + "LYear INTEGER  , " +
                        " GeneralOrReserve TEXT , " +
                        " FeeType TEXT , " +
                        " LNum INTEGER , " +
                        " LAmount Double , " +
                        " AYear INTEGER , " +
                        " LorA TEXT , " +
                        " ANum INTEGER   )";

        try {
            sampleDB = openOrCreateDatabase(dbName, SQLiteDatabase.OPEN_READWRITE, null);
            sampleDB.execSQL(STRING_CREATE);

        } catch (SQLiteException e) {
            Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();

        }
        //***************************************************************************
        tableName = "TypeOfForm";


        STRING_CREATE =
                "CREATE TABLE IF NOT EXISTS " + tableName + "( TYPEX TEXT   )";

        try {
            sampleDB = openOrCreateDatabase(dbName, SQLiteDatabase.OPEN_READWRITE, null);
            sampleDB.execSQL(STRING_CREATE);

        } catch (SQLiteException e) {
            Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();


        }
        //***************************************************************************
        tableName = "UserTable";
        // UserTable has no key, so the schema does not reject duplicate user names.
        STRING_CREATE =
                "CREATE TABLE IF NOT EXISTS " + tableName + " (" + "SN INTEGER  , " +
                        " Userx TEXT , " +
                        " Pwd TEXT , " +
                        " Role INTEGER   )";
        try {
            sampleDB = openOrCreateDatabase(dbName, SQLiteDatabase.OPEN_READWRITE, null);
            sampleDB.execSQL(STRING_CREATE);
        } catch (SQLiteException e) {
            Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
        }
        //***************************************************************************
        tableName = "bank";
        // bank and cash share this layout: the transactiontable columns without memberregno, plus
        // a txid integer.
        STRING_CREATE =
                "CREATE TABLE IF NOT EXISTS " + tableName + " (" + "SN INTEGER PRIMARY KEY , " +
                        " Grp TEXT , " +
                        " Namex TEXT , " +
                        " videbillnumber TEXT , " +
                        " by_ TEXT , " +
                        " Ch_No TEXT , " +
                        " Remark_Date DATETIME , " +
                        " Amount Double , " +
                        " txid INTEGER , " +
                        " REMARK TEXT , " +
                        " REM1 TEXT , " +
                        " REM2 INTEGER   )";
        try {
            sampleDB = openOrCreateDatabase(dbName, SQLiteDatabase.OPEN_READWRITE, null);
            sampleDB.execSQL(STRING_CREATE);
        } catch (SQLiteException e) {
            Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
        }
        //***************************************************************************
        tableName = "cash";
        STRING_CREATE =
                "CREATE TABLE IF NOT EXISTS " + tableName + " (" + "SN INTEGER PRIMARY KEY , " +
                        " Grp TEXT , " +
                        " Namex TEXT , " +
                        " videbillnumber TEXT , " +
                        " by_ TEXT , " +
                        " Ch_No TEXT , " +
                        " Remark_Date DATETIME , " +
                        " Amount Double , " +
                        " txid INTEGER , " +
                        " REMARK TEXT , " +
                        " REM1 TEXT , " +
                        " REM2 INTEGER   )";


        try {
            sampleDB = openOrCreateDatabase(dbName, SQLiteDatabase.OPEN_READWRITE, null);
            sampleDB.execSQL(STRING_CREATE);
        } catch (SQLiteException e) {
            Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
        }

        //***************************************************************************
    }


    /**
     * Reports whether the device has an active network that is marked connected; this reflects the
     * link state only, not whether a remote host answers, and gives false when there is no active
     * network.
     */
    public boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(CONNECTIVITY_SERVICE);
        return connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected();
    }


    /**
     * Resolves a public host name through DNS and returns true when the lookup succeeds, false
     * when it throws UnknownHostException; the lookup blocks, and Android throws
     * NetworkOnMainThreadException for such calls on the main thread.
     */
    public boolean isInternetAvailable() {
        try {
            InetAddress ipAddr = InetAddress.getByName("www.google.com");
            return !ipAddr.equals("");
        } catch (UnknownHostException e) {
            return false;
        }

    }

    /**
     * Next SN for the society table, computed as MAX(SN)+1; for example, rows with SN 1, 2 and 5
     * give 6. As a side effect sampleDB is left pointing at the shared database.
     */
    public Integer getlastid() {
        Integer i = 1;
        sampleDB = openOrCreateDatabase(zcommon.commondatabasenamex, MODE_PRIVATE, null);
        String query = "SELECT MAX(SN) FROM society";
        Cursor c = sampleDB.rawQuery(query, null);
        if (c != null) {
            c.moveToFirst();
            i = c.getInt(0);
            i = i + 1;
        }
        return i;
    }

    /**
     * Adds the typed organisation name, upper-cased, as a new society row. getlastid must run
     * first because it both computes SN and repoints sampleDB at the shared database that this
     * INSERT uses.
     */
    public void adddata() {
        Integer SN = getlastid();
        String TYPEOFCHARGES = txtsocietyname.getText().toString().toUpperCase();

        try {
            // The five positional values fill SN, TYPEOFCHARGES, VALUEofCHARGES, REM1 and REM2;
            // the name goes into both text columns, and a name already present breaks the primary
            // key and shows "Error".
            sampleDB.execSQL("INSERT INTO society Values (?, ?, 0, ?, 0);", new Object[]{SN, TYPEOFCHARGES, TYPEOFCHARGES});
            Toast.makeText(getApplicationContext(), "Data Saved", Toast.LENGTH_LONG).show();

        } catch (SQLiteException e) {
            Toast.makeText(getApplicationContext(), "Error", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Replaces every newmember row with one row for this device. Deleting first keeps at most one
     * row and avoids a clash on the uidx key when the same ipx is inserted again.
     */
    public void addinnewmember() {
        SQLiteDatabase commondatabasex = openOrCreateDatabase(zcommon.commondatabasenamex, MODE_PRIVATE, null);
        try {
            commondatabasex.execSQL("delete from newmember");
        } catch (SQLiteException e) {
            Toast.makeText(getApplicationContext(), "Error", Toast.LENGTH_LONG).show();
        }
        // Positionally, ipx fills uidx and rolex, the seven dashes fill the columns between them,
        // and the final literal fills dateupto.
        String insertstring = "1, '" + ipx + "', '-', '-', '-', '-', '-', '-', '-', '" + ipx + "', '01/01/2020'";
        try {
            commondatabasex.execSQL("INSERT INTO newmember Values (" + insertstring + ");");
            Toast.makeText(getApplicationContext(), "Saved Basic date only", Toast.LENGTH_LONG).show();
        } catch (SQLiteException e) {
            String d = e.getMessage().toString();
            Toast.makeText(getApplicationContext(), "Error. No database", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Does the same single-row reset as addinnewmember, but binds values as parameters and stores
     * returnstringfromwebsite, the date from the web call, as dateupto. It then appends that
     * date's year to zcommon.arrayyear and rebinds the year spinner to this list, so the spinner
     * offers only years received this way.
     */
    public void addallowed() {
        SQLiteDatabase commondatabasex = openOrCreateDatabase(zcommon.commondatabasenamex, MODE_PRIVATE, null);
        try {
            commondatabasex.execSQL("delete from newmember");
        } catch (SQLiteException e) {
            Toast.makeText(getApplicationContext(), "Error", Toast.LENGTH_LONG).show();
        }
        try {
            commondatabasex.execSQL("INSERT INTO newmember Values (1, ?, '-', '-', '-', '-', '-', '-', '-', ?, ?);",
                    new Object[]{ipx, ipx, returnstringfromwebsite});


            Spinner spms = (Spinner) findViewById(R.id.spms);
            // Takes the text before the first "/" of zcommon.alloweddate as the year, so a value
            // shaped yyyy/MM/dd yields its yyyy part; checkalloweddate sets that field just before
            // calling here.
            Integer BILLYEAR = Integer.parseInt(zcommon.alloweddate.split("/")[0]);
            zcommon.arrayyear.add(BILLYEAR.toString());

            ArrayAdapter<String> adaptermsnew = new ArrayAdapter<String>(this,
                    android.R.layout.simple_list_item_1, zcommon.arrayyear);
            spms.setAdapter(adaptermsnew);
        } catch (SQLiteException e) {
            String d = e.getMessage().toString();
            Toast.makeText(getApplicationContext(), "Error. No database", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Reads dateupto from the newmember row whose uidx matches ipx. It starts from a fixed default
     * text; any exception, including reading from an empty cursor, is caught inside, so callers
     * get the default rather than an error.
     */
    public String getalloweddatefromdatabase() {
        SQLiteDatabase commondatabasex = openOrCreateDatabase(zcommon.commondatabasenamex, MODE_PRIVATE, null);
        String i = "01/01/2020";
        try {
            String query = "SELECT dateupto  FROM newmember where uidx = '" + ipx + "'";
            Cursor c = commondatabasex.rawQuery(query, null);
            if (c != null) {
                c.moveToFirst();
                i = c.getString(0);
            }
        } catch (Exception e){
        }
        return i.toString();
    }


    /**
     * Rebuilds the organisation spinner: "Organisation" first, then every society name in
     * ascending order. If the query throws SQLiteException the adapter is not replaced. The
     * selection listener is empty; the login handler reads spsoc's selection directly.
     */
    public void getsocietyname() {

        SQLiteDatabase commondatabasex = openOrCreateDatabase(zcommon.commondatabasenamex, MODE_PRIVATE, null);

        results.clear();
        results.add("Organisation");
        try {
            String s = "SELECT TYPEOFCHARGES FROM society order by TYPEOFCHARGES asc";
            Cursor c = commondatabasex.rawQuery(s, null);

            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        // The column index is looked up by name; since the query selects only
                        // TYPEOFCHARGES, it resolves to the single result column.
                        String firstName = c.getString(c.getColumnIndex("TYPEOFCHARGES"));
                        results.add(firstName);
                    } while (c.moveToNext());
                }
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                    android.R.layout.simple_list_item_1, results);

            spsoc.setAdapter(adapter);
        } catch (SQLiteException e) {
        }


        spsoc.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {

            }

            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    /**
     * First of the two chained background calls. onPreExecute shows the progress bar and clears
     * rolex on the UI thread, doInBackground calls webservice.checkipexist with ipx off that
     * thread, and onPostExecute runs back on the UI thread.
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


            // When errored is false this path sets rolex true and starts checkalloweddate, so the
            // date lookup begins only after the user check has completed.
            if (!(errored)) {


                rolex = true;
                Toast.makeText(getApplicationContext(), "Registered", Toast.LENGTH_LONG).show();
                checkalloweddate task1 = new checkalloweddate();
                task1.execute();

            } else {
                Toast.makeText(getApplicationContext(), "Error", Toast.LENGTH_LONG).show();
            }
        }

        @Override
        protected void onPreExecute() {
            progressBar1.setVisibility(View.VISIBLE);
            rolex = false;
        }

        @Override
        protected void onProgressUpdate(Void... values) {
        }
    }

    /**
     * Second call: fetches the allowed-until text for ipx into returnstringfromwebsite in the
     * background, then decides on the UI thread whether to keep it.
     */
    private class checkalloweddate extends AsyncTask<String, Void, Void> {
        @Override
        protected Void doInBackground(String... params) {

            returnstringfromwebsite = webservice.checkallowddate(ipx, "getallowedtosee");

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Both tasks toggle the same progress bar, so it reappears in onPreExecute and is
            // hidden again here after the second call.
            progressBar1.setVisibility(View.INVISIBLE);


            if (!(errored)) {

                // A null, empty or "No Data Found" reply leaves the stored date untouched; any
                // other text is accepted as the new allowed-until date.
                if(!(returnstringfromwebsite == null ||"No Data Found".equals(returnstringfromwebsite)||"".equals(returnstringfromwebsite))) {

                            Toast.makeText(getApplicationContext(), "Allowed upto " + returnstringfromwebsite, Toast.LENGTH_LONG).show();
                        // This must be set before addallowed runs, because that method parses the
                        // year from zcommon.alloweddate while storing returnstringfromwebsite in
                        // newmember.
                        zcommon.alloweddate = returnstringfromwebsite;

                        addallowed();

                }

            } else {
                Toast.makeText(getApplicationContext(), "Error", Toast.LENGTH_LONG).show();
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
