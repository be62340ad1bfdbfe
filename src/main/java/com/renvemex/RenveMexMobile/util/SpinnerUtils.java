/*
 * Builds lists of display strings for date, state and card selectors: days of a month, descending
 * year ranges, id-abbreviation pairs, zero-padded month labels and upcoming card years. The year
 * lists are anchored on the device's current year at call time.
 */
package com.renvemex.RenveMexMobile.util;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;

public class SpinnerUtils {

    public static ArrayList<String> days(int year, int month){

        ArrayList<String> days = new ArrayList<>();
        // Month is zero-based, so month 1 in a leap year gives 29 entries, "1" through "29".
        Calendar mycal = new GregorianCalendar(year, month, 1);

        int daysInMonth = mycal.getActualMaximum(Calendar.DAY_OF_MONTH);
        for(int i = 0; i < daysInMonth; i++){
            days.add(Integer.toString(i + 1));
        }
        return days;
    }

    public static ArrayList<String> yearsBirth(){
        ArrayList<String> years = new ArrayList<>();
        final int actualYear = Calendar.getInstance().get(Calendar.YEAR);
        int i = 0;
        int year = actualYear;
        // Yields 110 entries, from the current year down to the current year minus 109.
        while(i < 110){
            years.add(Integer.toString(year));
            i++;
            year--;
        }
        return  years;
    }

    public static ArrayList<String> yearsPassportExpire(){
        ArrayList<String> years = new ArrayList<>();
        final int actualYear = Calendar.getInstance().get(Calendar.YEAR);
        int i = 0;
        // Starts ten years ahead, so the 110 entries run from the current year plus 10 down to the
        // current year minus 99.
        int year = actualYear + 10;
        while(i < 110){
            years.add(Integer.toString(year));
            i++;
            year--;
        }
        return  years;
    }

    public static ArrayList<String> states(String[] ids, String[] abbreviations){
        ArrayList<String> states = new ArrayList<>();
        // Pairs entries by index, so abbreviations needs at least ids.length entries or the
        // indexing throws.
        for (int i = 0; i < ids.length; i++) {
            String name = ids[i] + "-" + abbreviations[i];
            states.add(name);
        }
        return states;
    }


    public static ArrayList<String> MonthsCreditCard(String[] monthsCreditCard){

        ArrayList<String> months = new ArrayList<>();
        for(int i = 0; i < monthsCreditCard.length; i++){
            // Pads the one-based number to two digits: index 0 gives "01" and index 9 gives "10".
            String month = i < 9 ?"0" + (i + 1) : i + 1 + "";
            String fullMonth = month +"-"+ monthsCreditCard[i];
            months.add(fullMonth);
        }

        return months;
    }

    public static ArrayList<String> yearsCreditCard(){
        ArrayList<String> years = new ArrayList<>();
        final int actualYear = Calendar.getInstance().get(Calendar.YEAR);
        int year = actualYear;

        // The inclusive bound gives 11 years, from the current year through the current year plus
        // 10.
        for (int i = 0; i <= 10; i++){
            years.add(Integer.toString(year + i));
        }
        return  years;
    }
}
