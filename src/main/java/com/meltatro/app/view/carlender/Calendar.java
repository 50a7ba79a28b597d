/*
 * Immutable date value ordered by year, then month, then day, with no check that the fields form a
 * real date.
 */
package com.meltatro.app.view.carlender;

/**
 * A day of CalendarView: year, month 1 to 12 and day of the month.
 */
public class Calendar implements Comparable<Calendar> {

    private final int year;
    private final int month;
    private final int day;

    public Calendar(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    @Override
    public int compareTo(Calendar other) {
        if (year != other.year) {
            return Integer.compare(year, other.year);
        }
        if (month != other.month) {
            return Integer.compare(month, other.month);
        }
        return Integer.compare(day, other.day);
    }

    @Override
    public boolean equals(Object obj) {
        // Returns false for null or any other type.
        return obj instanceof Calendar && compareTo((Calendar) obj) == 0;
    }

    @Override
    public int hashCode() {
        // Equal dates give equal hashes, as equals needs. For example, 2024-3-5 gives (26312 + 3)
        // × 32 + 5 = 842085.
        return (year * 13 + month) * 32 + day;
    }
}
