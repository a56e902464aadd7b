/*
 * Declares the app server's endpoints as Retrofit calls that return the raw ResponseBody. Each
 * POST sends its arguments as form-encoded fields under the names given in @Field, with
 * coordinates passed as strings. amazonAdData alone is a GET with no parameters.
 */
package com.braveRix.network;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Calls to the app's server. Each answer is read as JSON from the raw body.
 */
public interface ApiInterface {

    @FormUrlEncoded
    @POST("newsletter")
    Call<ResponseBody> newsletter(@Field("email") String email);

    @GET("amazonAdData")
    Call<ResponseBody> amazonAdData();

    @FormUrlEncoded
    @POST("launchAd")
    Call<ResponseBody> launchAd(@Field("lat") String lat, @Field("lng") String lng);

    @FormUrlEncoded
    @POST("onePageAd")
    Call<ResponseBody> onePageAd(@Field("ad_id") String ad_id, @Field("lat") String lat, @Field("lng") String lng);

    @FormUrlEncoded
    @POST("twoPageAd")
    Call<ResponseBody> twoPageAd(@Field("setting_button_id") String setting_button_id, @Field("lat") String lat, @Field("lng") String lng);

    /**
     * Reports an ad view in one form with eight fields: the viewed ad id, the removed button id, a
     * counter, whether the button was clicked, a type, the coordinates and the launch package id.
     */
    @FormUrlEncoded
    @POST("adViewed")
    Call<ResponseBody> adViewed(@Field("is_viewed_ad_id") String is_viewed_ad_id,
                                @Field("setting_button_remove_id") String setting_button_remove_id,
                                @Field("counter") String counter,
                                @Field("is_button_clicked") String is_button_clicked,
                                @Field("type") String type,
                                @Field("lat") String lat,
                                @Field("lng") String lng,
                                @Field("launch_package_id") String launch_package_id);
}
