/*
 * Keeps four ad-related string settings in the app's default SharedPreferences and reads them
 * back. getInstance returns one shared instance built without a context, so setContext must run on
 * it before any getter or setter. The public constructor attaches the preferences at once instead.
 * Each setter opens a fresh editor and stores a single key.
 */
package com.example.liveearthmap.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class SharePref {
    /**
     * Created eagerly when the class loads, with sp left null until setContext is called.
     */
    private static final SharePref instance = new SharePref();
    private SharedPreferences sp;
    private SharedPreferences.Editor spEditor;
    public static synchronized SharePref getInstance(){
        return instance;
    }
    private static final String ADMOB_INTER_LOADING="admobinterloading";
    private static final String ADMOB_NATIVE="admobnative";
    private static final String ADMOB_NATIVE_LOAIDNG="admobnativeloading";
    private static final String ADMOB_INTER_INNER="admobinterinner";
    private Context context;
    /**
     * Points sp at the default preferences for this context. Calling it again re-points the shared
     * instance for every caller.
     */
    public void setContext(Context context){
        sp = PreferenceManager.getDefaultSharedPreferences(context);
        this.context=context;
    }
    public SharePref(Context context){
        sp = PreferenceManager.getDefaultSharedPreferences(context);
        this.context=context;
    }
    // Singleton instance; preferences are attached later through setContext
    private SharePref(){
    }
    public boolean destroyUserSession(){
        spEditor = sp.edit();
        spEditor.apply();
        return true;
    }
    public void setAdmobInter(String isadmob){
        spEditor = sp.edit();
        spEditor.putString(ADMOB_INTER_LOADING,isadmob);
        spEditor.apply();
        spEditor.commit();
    }

    /**
     * Returns "abc" when ADMOB_INTER_LOADING has never been written, and every getter below uses
     * the same default.
     */
    public String getAdmobInter(){
        return sp.getString(ADMOB_INTER_LOADING,"abc");
    }
    public void setAdmobNative(String isadmob){
        spEditor = sp.edit();
        spEditor.putString(ADMOB_NATIVE,isadmob);
        spEditor.apply();
        spEditor.commit();
    }

    public String getAdmobNative(){
        return sp.getString(ADMOB_NATIVE,"abc");
    }public void setAdmobNativeLoaidng(String isadmob){
        spEditor = sp.edit();
        spEditor.putString(ADMOB_NATIVE_LOAIDNG,isadmob);
        spEditor.apply();
        spEditor.commit();
    }

    public String getAdmobNativeLoaidng(){
        return sp.getString(ADMOB_NATIVE_LOAIDNG,"abc");
    }
    public void setAdmobInterInner(String isadmob){
        spEditor = sp.edit();
        spEditor.putString(ADMOB_INTER_INNER,isadmob);
        spEditor.apply();
        spEditor.commit();
    }

    /**
     * A stored value of "abc" reads the same as a key that was never set, so callers cannot tell
     * the two apart.
     */
    public String getAdmobInterInner(){
        return sp.getString(ADMOB_INTER_INNER,"abc");
    }
}
