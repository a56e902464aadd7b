/*
 * Two int fields with no behaviour; both default to zero.
 */
package com.braveRix.model;

public class PeriodTimeModel {

    public int vibTime;
    public int period;
}
