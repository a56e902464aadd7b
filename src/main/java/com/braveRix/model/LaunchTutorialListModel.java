/*
 * Holds a list of image entries plus settings-button data; strings default to empty, and the list
 * and button object start non-null.
 */
package com.braveRix.model;

import java.util.ArrayList;

public class LaunchTutorialListModel {

    public String ad_id = "";

    public String is_viewed_ad_id = "";

    public String is_more_button = "";

    public ArrayList<ImgTutorialdataListModel> imgdata = new ArrayList<>();

    public SettinhBtmTutorialListModel setting_button_data = new SettinhBtmTutorialListModel();
}
