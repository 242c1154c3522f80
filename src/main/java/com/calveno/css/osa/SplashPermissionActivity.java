/*
 * A Unity player activity that publishes its live instance through a static getter and keeps the
 * newest launch intent as its current intent. It can join object or int arrays into delimited
 * strings. It can also check whether a named activity class is already the root of a running task.
 * The permission, score, nickname, level and scene fields are declared with starting values but
 * are not read here.
 */
package com.calveno.css.osa;

import android.Manifest;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

public class SplashPermissionActivity extends UnityPlayerActivity {

    public static final String PERMISSION_NAMES = "PermissionNames";//查询权限时的字段名称
    private static final String TAG = "PermissionFragment";
    private static final String firstRequestTAG = "firstRequested";
    private static final int PERMISSIONS_REQUEST_CODE = 15887;
    public static final String EXTRA_MSG_URI="uri";
    public static final String EXTRA_MSG_ID="id";

    private String[] permissionNames = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION};
    private String gameActivityName = "com.unity3d.player.UnityPlayerActivity";

    private boolean isWaitForSettings = false;
    private boolean isRetry = false;
    private int currentScore = 0;
    private String currentNickName = "";
    private int currentLevel = 0;
    private int scene_id = -1;
    private int scene_lev = -1;

    /**
     * Puts the delimiter before every element after the first non-empty text; {"a","b"} with ","
     * gives "a,b", {"","b"} gives "b", and an empty array gives "".
     */
    private String getStringFromArray( Object[] objs, String delimiter){
        StringBuilder builder = new StringBuilder();
        for(Object obj:objs){
            if(builder.length() > 0){
                builder.append(delimiter);
            }
            builder.append(obj.toString());
        }
        return builder.toString();
    }

    /**
     * Every int prints at least one digit, so {1,2,3} with ";" always yields "1;2;3"; an empty
     * array yields "".
     */
    private String getStringFromArray( int[] objs, String delimiter){
        StringBuilder builder = new StringBuilder();
        for(int obj:objs){
            if(builder.length() > 0){
                builder.append(delimiter);
            }
            builder.append(obj);
        }
        return builder.toString();
    }

    private static SplashPermissionActivity instance;

    public static SplashPermissionActivity getInstance() {
        return instance;
    }

    public SplashPermissionActivity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Static handle for getInstance; it stays null until the first onCreate, each new
        // instance replaces it, and onDestroy clears it if it still holds this one.
        instance = this;

    }

    @Override
    protected void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Later getIntent calls return this newest intent rather than the one that first launched
        // the activity.
        setIntent(intent);
    }
    /**
     * Is true only when the class loads, resolves to an activity, and is the base activity of a
     * listed task; any exception, including an unknown class name, is logged and gives false.
     */
    public boolean isExsitMianActivity(String activityName){
        try {
            Intent intent = new Intent(this, Class.forName(activityName));
            ComponentName cmpName = intent.resolveActivity(this.getPackageManager());
            boolean flag = false;
            if (cmpName != null) { // 说明系统中存在这个activity
                ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
                // Only up to ten tasks are checked, and newer Android versions list just the
                // caller's own tasks.
                List<ActivityManager.RunningTaskInfo> taskInfoList = am.getRunningTasks(10);
                for (ActivityManager.RunningTaskInfo taskInfo : taskInfoList) {
                    if (taskInfo.baseActivity.equals(cmpName)) { // 说明它已经启动了
                        flag = true;
                        break; // 跳出循环，优化效率
                    }
                }
            }
            return flag;
        }catch(Exception e){
            Log.e("JRTT",e.getMessage());
            return false;
        }

    }
}
