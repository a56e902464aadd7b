/*
 * One tutorial image entry; fragments append img_name to the image URL and Base64-decode
 * thumbnail.
 */
package com.braveRix.model;

public class ImgTutorialdataListModel {

    public String img_name;
    public String thumbnail;
    public String button_name;
    public String link_name;
    public String link_url;
}
