/*
 * Reads and writes float and int values in the private beauty_config SharedPreferences file. The
 * file is looked up from the stored Context on every call, and each getter returns the given
 * default when the key is absent.
 */
package com.live.play.haoqiu.db;

import android.content.Context;
import android.content.SharedPreferences;

public class BeautyConfigSharedPreferences {

	private Context context ;
	
	public BeautyConfigSharedPreferences(Context context) {
		this.context = context;
	}
	
	public  final String BEAUTY_BLUR_BASE        = "blur_";
	public  final String BEAUTY_COLOR_BASE       = "color_";
	public  final String BEAUTY_EYE_BASE         = "eye_";
	public  final String BEAUTY_FACE_BASE        = "face_";
	public  final String BEAUTY_FILTER_BASE      = "filter_";
	public  final String BEAUTY_TYPE             = "beauty_type";
	public  final String BEAUTY_FILTER_TYPE      = "filter_type";
	private final String CONFIG_NAME             = "beauty_config";
	
	public float getBeautyConfig(String key, float value) {  
		  
		// getFloat throws ClassCastException if the key was stored with setBeautyConfigInt, so a
		// key must keep one type across the float and int methods.
		SharedPreferences sharedPreferences = context.getSharedPreferences(CONFIG_NAME, Context.MODE_PRIVATE);
		return sharedPreferences.getFloat(key, value);
    }  
	
	public int getBeautyConfigInt(String key, int value){
		SharedPreferences sharedPreferences = context.getSharedPreferences(CONFIG_NAME, Context.MODE_PRIVATE);
		return sharedPreferences.getInt(key, value);
	}
	  
	public void setBeautyConfig(String key, float value){  
	  
		SharedPreferences sharedPreferences = context.getSharedPreferences(CONFIG_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor=sharedPreferences.edit();
		
		editor.putFloat(key, value);
		// apply updates the in-memory values at once and writes to disk in the background, so a
		// get right after a set already sees the new value.
		editor.apply();
    } 
	
	public void setBeautyConfigInt(String key, int value){
		SharedPreferences sharedPreferences = context.getSharedPreferences(CONFIG_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor=sharedPreferences.edit();
		
		editor.putInt(key, value);
		editor.apply();
	}
	  
}
