/*
 * Plain holder for a button name and two int ids, defaulting to null and zero.
 */
package com.braveRix.model;

public class SettinhBtmTutorialListModel {

    public String setting_button_name;
    public int setting_button_id;
    public int setting_button_remove_id;
}
