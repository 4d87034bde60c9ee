/*
 * Turns a date string in the US "EEEE, MMMM d, yyyy" form into a relative label such as TODAY, a
 * weekday name or "3 WEEKS AGO". getDaysDiff parses the string and counts days back from a given
 * calendar, and getMastersNewsVideoDateFormatNew maps that count onto labels. The deprecated path
 * instead counts whole days, weeks, months and years with getDateDiff's stepping loop and tests
 * them in a fixed order of branches.
 */
package com.ibm.events.android.wimbledon.utils;

import java.text.FieldPosition;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class DateDiff {
	
/**
 * The week is stored twice, Sunday first, so a DAY_OF_WEEK value plus 6 minus a lag of 2 to 6
 * stays inside the array; e.g. Wednesday (4) gives 10, and a lag of 2 reads index 8, "Monday".
 */
static String[] strDays = { "Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday" };
  
	 /**
	  * Swaps the dates if needed, then counts the whole timeUnit steps that fit between them; e.g.
	  * Jan 1 to Mar 15 in months steps to Feb 1, then Mar 1, then Apr 1 passes the end, so it
	  * returns 2, and equal dates return 0.
	  */
	 @Deprecated
     public static long getDateDiff(Date date1, Date date2, int timeUnit)
     {
         if(date1.after(date2))				
         {					
        	 Date tmp = date1;					
        	 date1 = date2;					
        	 date2 = tmp;					
        } 
        GregorianCalendar gc1 = new GregorianCalendar();
        gc1.setTime(date1);		
        GregorianCalendar gc2 = new GregorianCalendar();		
        gc2.setTime(date2);		
        long interval=1;		
        while(true)
        {			
        	gc1.add(timeUnit, 1);//timeUnit is a Calendar field constant, e.g. 1=YEAR, 2=MONTH, 3=WEEK_OF_YEAR, 5=DATE
        	
        	if(gc1.after(gc2))
        	{		
        		break;			
        	}			
        	interval++;		
        }		
        return interval-1;	
    }
	 
	 /**
	  * Returns the day-of-year difference, plus the parsed date's year length once for each year
	  * it lies behind c1; e.g. c1 on 2 Jan 2014 against "Tuesday, December 31, 2013" gives 2 -
	  * (365 - 365) = 2. Future dates give negatives, and any failure, an unparsable string
	  * included, gives 0.
	  */
	 public static int getDaysDiff(Calendar c1, String strDate) throws ParseException {
	   	 try {
	   		SimpleDateFormat sdf = new SimpleDateFormat("EEEE, MMMM d, yyyy", Locale.US);
			Calendar c2 = Calendar.getInstance(Locale.US);
			c2.setTime(sdf.parse(strDate));
			int day1 = c1.get(Calendar.DAY_OF_YEAR);
			int year1 = c1.get(Calendar.YEAR);
			int day2 = c2.get(Calendar.DAY_OF_YEAR);
	        int year2 = c2.get(Calendar.YEAR);

			// days of the years lying between the target year and the current year
			int residual = 0;
			while (year2 < year1) {
				residual += c2.getActualMaximum(Calendar.DAY_OF_YEAR);
				++year2;
			}
			return (day1 - (day2 - residual));
		}
		catch (Exception e) {
			return 0;
		}
	}
	 
	 public static String getMastersNewsVideoDateFormatNew(String targetstr) throws ParseException {
		 String result = "";
		 Calendar cNow = Calendar.getInstance(Locale.US);
		 cNow.setTime(new Date());
		 int day = cNow.get(Calendar.DAY_OF_WEEK);
		 int index = day + 6;
		 int daysdiff = getDaysDiff(cNow,targetstr);
		 // Counts from 2 to 6 name the weekday that many days back; negatives return the input
		 // unchanged, and 7 and up fall into week, month and year buckets.
		 switch (daysdiff) {
		 	case 0: result = "TODAY"; break;
		 	case 1: result = "YESTERDAY"; break;
		 	case 2: 
		 	case 3: 
		 	case 4:
		 	case 5:
		 	case 6:
		 			result = strDays[index-daysdiff]; break;
		 	default:
		 			// Diffs of 60 and above use 30-day months below 365 days, and 365-day years
		 			// from there on.
		 			if (daysdiff < 0) {
		 				result = targetstr;
		 			}
		 			else if (daysdiff < 14) {
		 				result = "LAST WEEK";
		 			}
		 			else if (daysdiff < 21) {
		 				result = "2 WEEKS AGO";
		 			}
		 			else if (daysdiff < 28) {
		 				result = "3 WEEKS AGO";
		 			}
		 			else if (daysdiff < 60) {
		 				result = "1 MONTH AGO";
		 			}
		 			else {
		 				// E.g. 200 days gives 0 years and 6 months, "6 MONTHS AGO"; 400 gives "1
		 				// YEAR AGO"; 800 gives "2 YEARS AGO"; 360 to 364 read as 12 months.
		 				int years = daysdiff / 365;
		 				int months = daysdiff / 30;
		 				if (years > 1) {
		 					result = String.format("%d YEARS AGO", years);
		 				}
		 				else if (years > 0) {
		 					result = "1 YEAR AGO";
		 				}
		 				else {
		 					result = String.format("%d MONTHS AGO", months);
		 				}
		 			}
		 			break;			
		 }
		 return result;
	 }
	 
	 /**
	  * The first branch that matches wins, and each test recomputes getDateDiff. A parse failure
	  * prints the trace and returns the input unchanged. A date that matches no branch is
	  * formatted back in the same pattern.
	  */
	 @Deprecated
	 public static String getMastersNewsVideoDateFormat(String targetstr) throws ParseException {

		try {

			SimpleDateFormat f = new SimpleDateFormat("EEEE, MMMM d, yyyy",Locale.US);
			new DateDiff();
			Date nowtime = new Date(System.currentTimeMillis());
			Date someDate = nowtime;
			Date anotherDate = f.parse(targetstr);
			long moreMonth = getDateDiff(someDate,anotherDate,2);			//2 month
			long moreYear = getDateDiff(someDate,anotherDate,1);			//1 Year
			

			if(getDateDiff(someDate,anotherDate,5)==0 
					&& getDateDiff(someDate,anotherDate,3)==0) { 
				return "TODAY";
			}

			else if(getDateDiff(someDate,anotherDate,5)==1 
					&& getDateDiff(someDate,anotherDate,3)==0) {
				return "YESTERDAY";
			}

			else if(getDateDiff(someDate,anotherDate,5) >1 
					&& getDateDiff(someDate,anotherDate,3)==0) {
				
				GregorianCalendar gc = new GregorianCalendar();
				gc.setTime(anotherDate);
				String result = strDays[gc.get(Calendar.DAY_OF_WEEK) - 1];
				return result.toUpperCase();
			}

			else if(getDateDiff(someDate,anotherDate,5) > 6 && getDateDiff(someDate,anotherDate,3)==1) {
				return "LAST WEEK";
			}

			else if(getDateDiff(someDate,anotherDate,5) >7 
					&& getDateDiff(someDate,anotherDate,3)==2) {
				return "2 WEEKS AGO";
			}

			else if(getDateDiff(someDate,anotherDate,5) >14  
					&& getDateDiff(someDate,anotherDate,3)==3) {
				return "3 WEEKS AGO";
			}

			else if(getDateDiff(someDate,anotherDate,5) <=31 
					&& (getDateDiff(someDate,anotherDate,3)==4 || getDateDiff(someDate,anotherDate,3)==5)) {
				return "1 MONTH AGO";
			}

			else if(getDateDiff(someDate,anotherDate,2) >0  
					&& getDateDiff(someDate,anotherDate,1)==0) {
				return(Long.toString(moreMonth)+" MONTHS AGO");
			}

			else if(getDateDiff(someDate,anotherDate,1)==1 ) {
				return "1 YEAR AGO";
			}

			else if(getDateDiff(someDate,anotherDate,1) > 1) {
				return(Long.toString(moreYear)+" YEARS AGO");
			}

			else {
				return f.format(anotherDate, new StringBuffer(new String()),new FieldPosition(0)).toString();
			}
		} catch (ParseException pe) {

			pe.printStackTrace();

		}
		return targetstr;
	}	
    
}
