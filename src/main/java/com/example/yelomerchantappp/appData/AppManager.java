package com.example.yelomerchantappp.appData;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Singleton holding the runtime-permission helpers; it keeps no state of its own.
 */
public class AppManager
{
    private static AppManager appManager;
    
    /**
     * Lazily creates the single instance without synchronization, so it should be called from one
     * thread such as the main thread.
     */
    public static AppManager getInstance()
    {
        if(appManager == null)
            appManager = new AppManager();
        return appManager;
    }

    /**
     * It first checks whether permission is granted or not.
     * If permission is already granted then nothing happens.
     * If permissions not granted then it will ask for grant permission
     */
    public boolean askUserToGrantPermission(Activity activity, String permission, String rationaleMessage, int requestCode)
    {
        return askUserToGrantPermission(activity, new String[]{permission}, rationaleMessage, requestCode);
    }

    /**
     * Returns true only when every permission is already granted. Otherwise it fires the request,
     * showing the rationale toast first when one is due, and returns false.
     */
    public boolean askUserToGrantPermission(Activity activity, String[] permissionArray, String rationaleMessage, int requestCode)
    {
        String nonGrantedPermission = null;
        // Stops at the first missing permission; only that one decides whether the rationale is
        // shown.
        for(String temporaryPermission : permissionArray)
        {
            if(!isPermissionGranted(activity, temporaryPermission))
            {
                nonGrantedPermission = temporaryPermission;
                break;
            }
        }

        /*checking if all permissions already granted*/
        if(nonGrantedPermission == null)
            return true; // permissions already granted

        // When a rationale is due, the toast is shown and the request is still made on this call.
        if(ActivityCompat.shouldShowRequestPermissionRationale(activity, nonGrantedPermission))
        {
            /*asking for reason*/
            rationaleMessage = rationaleMessage == null ? "Please grant permission" : rationaleMessage;
            Toast.makeText(activity, rationaleMessage, Toast.LENGTH_SHORT).show();
            ActivityCompat.requestPermissions(activity, permissionArray, requestCode);
        }
        else
        {
            /*requesting for permissions*/
            ActivityCompat.requestPermissions(activity, permissionArray, requestCode);
        }

        return false; // permissions not granted
    }

    /**
     * checks if permission is granted or not
     */
    public boolean isPermissionGranted(Activity activity, String permission)
    {
        return PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(activity, permission);
    }

}
