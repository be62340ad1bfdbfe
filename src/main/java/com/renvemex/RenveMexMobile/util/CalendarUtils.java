/*
 * Computes whole years between today and a given year and zero-based month with
 * java.util.Calendar, either directly as an age or, in getExpire, after moving the month forward
 * by two.
 */
package com.renvemex.RenveMexMobile.util;

import java.util.Calendar;

public class CalendarUtils {

    public static int getAge(int year, int month) {
        Calendar dob = Calendar.getInstance();
        Calendar today = Calendar.getInstance();
        // Only year and month are overwritten, so the day of month and time stay today's values.
        dob.set(Calendar.YEAR, year);
        dob.set(Calendar.MONTH, month);

        int age = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR);
        // Subtract one when this year's month has not been reached yet: a year 30 back with month
        // 5 while today is month 3 gives 30 - 1 = 29.
        if (today.get(Calendar.MONTH) < dob.get(Calendar.MONTH)) {
            age--;
        } else if (today.get(Calendar.MONTH) == dob.get(Calendar.MONTH)
                && today.get(Calendar.DAY_OF_MONTH) < dob.get(Calendar.DAY_OF_MONTH)) {
            age--;
        }
        return age;
    }

    public static int getExpire(int year, int month) {
        Calendar expire = Calendar.getInstance();
        Calendar today = Calendar.getInstance();
        expire.set(Calendar.YEAR, year);
        expire.set(Calendar.MONTH, month);
        // add carries into the year, so month 11 plus 2 becomes month 1 of the following year.
        expire.add(Calendar.MONTH, 2);

        int months = today.get(Calendar.YEAR) - expire.get(Calendar.YEAR);
        if (today.get(Calendar.MONTH) < expire.get(Calendar.MONTH)) {
            months--;
        } else if (today.get(Calendar.MONTH) == expire.get(Calendar.MONTH)
                && today.get(Calendar.DAY_OF_MONTH) < expire.get(Calendar.DAY_OF_MONTH)) {
            months--;
        }
        return months;
    }
}
