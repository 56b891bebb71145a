/*
 * Requests the fine and coarse location permissions through a singleton holding the activity, then
 * reports the result to the game: 1 when every requested permission is granted, and 0 otherwise.
 * requestLocation asks only when fine location is not yet granted. The answer reaches the game
 * only if the activity forwards its permission result to onRequestPermissionsResult.
 */
package com.quarotra.thirdParty;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.unconditionalgames.shiftrun.MainActivity;

public class PermissionsUtil {
    private static PermissionsUtil _instance;

    // 定位权限请求码
    public static final int rquestCodeLocation = 100;
    private Activity activity = null;
    // 定位所需的权限
    private String[] permissionsLocation = {
            Manifest.permission.ACCESS_FINE_LOCATION ,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };


    public static PermissionsUtil getInstance(){
        if (_instance==null){
            _instance = new PermissionsUtil();
        }

        return _instance;
    }


    /**
     * Must run before requestLocation, which passes this activity to the permission checks.
     */
    public void init(Activity act){
        activity = act;
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults){
        // Results for any other request code are ignored, and no callback is sent for them.
        if(requestCode == rquestCodeLocation){
            // An empty result array, as Android delivers when the request is interrupted, counts
            // as denial and reports 0.
            if (grantResults.length > 0) {
                for (int i=0;i<grantResults.length;i++){
                    // The first denied entry reports 0 and returns; for example, results of
                    // granted then denied give 0, and 1 is sent only after every entry passes.
                    if (grantResults[i]!= PackageManager.PERMISSION_GRANTED){
                        Log.d("request permisstion", "fail");
                        requestLocationCallback(0);
                        return;
                    }
                }
                requestLocationCallback(1);
            }else{
                requestLocationCallback(0);
            }

        }
    }

    public void requestLocation(){
        // Only fine location is checked, so if it is already granted no request is made and no
        // result code is sent.
        if(ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)!=PackageManager.PERMISSION_GRANTED){
            ActivityCompat.requestPermissions(activity, permissionsLocation, rquestCodeLocation);
        }
    }


    public void requestLocationCallback(int state){
        MainActivity.INSTANCE.callResult(state);
    }

}
