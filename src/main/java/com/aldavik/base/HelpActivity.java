/*
 * Asks for the camera permission when the activity is created on API 23 or later and it is not yet
 * granted. The result callback matches the same request code and then walks the per-permission
 * results.
 */
package com.aldavik.base;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;

public class HelpActivity extends Activity {
	/**
	 * Request code 200 ties the permission prompt to its result callback, so both uses must keep
	 * the same value.
	 */
	private int mRequestCode = 200;;

	// android6.0 以上调用照相机权限
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (Build.VERSION.SDK_INT >= 23) {
			//checkSelfPermission()是用于判断该权限是否已经被授予
			int CAMERA = checkSelfPermission(Manifest.permission.CAMERA);

			// The prompt is shown whenever the permission is not granted, including after
			// an earlier denial.
			if (CAMERA != PackageManager.PERMISSION_GRANTED) {
				ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, mRequestCode);
			}
		}

	}

	// 权限请求结果回调
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		if (requestCode == mRequestCode) {
			// grantResults[i] is the outcome for permissions[i]; the two arrays are read in step.
			for (int i = 0; i < permissions.length; i++) {
				if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
					//授权成功
				} else if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
					//授权被拒绝
				}
			}

		}


	}

}
