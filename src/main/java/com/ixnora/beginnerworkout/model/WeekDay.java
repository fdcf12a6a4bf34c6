package com.ixnora.beginnerworkout.model;

/**
 * One day of a week's grid, by its day id (week n holds 7(n-1)+1 to 7n).
 */
public class WeekDay {
    private int day;

    public WeekDay(int day) {
        this.day = day;
    }

    public int getDay() {
        return day;
    }
}
