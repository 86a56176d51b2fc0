/*
 * Holds app-wide settings as static fields: the database name, counts, and financial-year bounds
 * derived from yearx. It also has helpers that turn "yyyy-MM-dd" strings into epoch milliseconds
 * in the default time zone. getmillisecondfromdate is the shared parser, and getenddate and
 * startdate build on it from date1. A string that fails to parse counts as 0 milliseconds.
 */
package in.net.lansarex.salary;

import android.os.Environment;

import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

public class zcommon {

    public static String commondatabasenamex = "commondatabasename";
    public static Integer totalsociety = 2;
    public static String societyname = "Salary";
    public static String regno = "";
    public static String commondatabase = "salarydatabase";
    public static String imeix = "0";
    public static Double commondatacount = 100000.00;
    public static Integer membercount = 100;
    public static Integer billcount = 150000;
    public static Integer yearx = 2019;



    public static ArrayList<String> arrayyear = new ArrayList<String>();
    public static String nextyeardatabase = "salarydatabase";
    static String encryptcode = "ENCRYPT_CODE_PLACEHOLDER";
    /**
     * These strings are built once, at class load, from yearx, which is declared above them so it
     * is already set. With 2019 the span is "2019-04-01" to "2020-03-31", and the next year is
     * "2020-04-01" to "2021-03-31". Changing yearx later does not update them.
     */
    public static String presentyearstartdate= (zcommon.yearx)+"-04-01";
    public static String presentyearlastdate= (zcommon.yearx+1)+"-03-31";

    public static String nextyear= String.valueOf(zcommon.yearx+1);
    public static String nextyearstartdate= (zcommon.yearx+1)+"-04-01";
    public static String nextyearlastdate= (zcommon.yearx+2)+"-03-31";


    public android.R.string getdemoinfo() {
        return null;
    }

    public long getnextyear(Date d){
        return  (d.getYear()+1)+3+31;
    }
    public static String owner="http://www.vendor.example \nMobile : 00 0000000001 \n               00 0000000002";

    static String foldername="SalarySoftware_www.vendor.example";
   /**
    * Built once at class load, from the external storage directory plus foldername.
    */
   static String EXCELSUBDIRECTORY= Environment.getExternalStorageDirectory()+"/"+foldername+"/excel";


    public static String date1 = "2019-04-01";
    public static String date2 = "2020-03-31";

    public static String alloweddate="2020/03/31";

    static String seedWith16Chars = "SEED_PLACEHOLDER";



    /**
     * Returns date2 minus date1 in milliseconds, as a decimal string. For 2019-04-01 to 2020-03-31
     * that is 365 days, or "31536000000", when no daylight-saving shift falls between them. A side
     * that fails to parse counts as 0.
     */
    public static String getdifference() {
        String givenDateString = date1;
        String secondtime = date2;
        long firsttime = 0;
        long seconddtime =0;

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            java.util.Date mDate = sdf.parse(givenDateString);

            firsttime = mDate.getTime();

        } catch (ParseException e) {
        }

        try {
            java.util.Date mDate = sdf.parse(secondtime);

             seconddtime = mDate.getTime();

        } catch (ParseException e) {
        }

        long differ =seconddtime-firsttime;

        return String.valueOf(differ);
    }

    /**
     * Same computation as getdifference, but returned as a long.
     */
    public static long getdifferenceinlong() {
        String givenDateString = date1;
        String secondtime = date2;
        long firsttime = 0;
        long seconddtime =0;

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            java.util.Date mDate = sdf.parse(givenDateString);

            firsttime = mDate.getTime();

        } catch (ParseException e) {
        }

        try {
            java.util.Date mDate = sdf.parse(secondtime);

            seconddtime = mDate.getTime();

        } catch (ParseException e) {
        }

        long differ =seconddtime-firsttime;

        return differ;
    }


    // March 31 of the year following date1, in milliseconds
    public static long getenddate(){
        // Takes the calendar year of date1 and returns midnight of March 31 in the following year;
        // 2019-04-01 gives 2020-03-31.
        Calendar cal = Calendar.getInstance(TimeZone.getDefault());
        long timeInMilliseconds = getmillisecondfromdate(zcommon.date1);
        cal.setTimeInMillis(timeInMilliseconds);
        String enddatestr=String.valueOf(cal.get(Calendar.YEAR)+1);
         long enddate = getmillisecondfromdate(enddatestr+"-"+"03"+"-"+"31");
        return enddate;
    }

    public static long startdate(){
        Calendar cal = Calendar.getInstance(TimeZone.getDefault());
        long timeInMilliseconds = getmillisecondfromdate(zcommon.date1);
        cal.setTimeInMillis(timeInMilliseconds);
        // Rebuilt from calendar fields without zero padding, e.g. "2019-4-1". The parser accepts
        // fewer digits for MM and dd, so the result equals the milliseconds of date1.
        String startdatestr=String.valueOf(cal.get(Calendar.YEAR))+"-"+String.valueOf(cal.get(Calendar.MONTH)+1)+"-"+String.valueOf(cal.get(Calendar.DAY_OF_MONTH));
        long startdate = getmillisecondfromdate(startdatestr);

        return startdate;
    }

    /**
     * Midnight of the given date in the default time zone; any ParseException leaves the result at
     * 0.
     */
    public static long getmillisecondfromdate(String datex){
        long timeInMilliseconds = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {

            java.util.Date mDate = sdf.parse(datex);
            timeInMilliseconds = mDate.getTime();
        } catch (ParseException e) {
        }
        return timeInMilliseconds;
    }

}
