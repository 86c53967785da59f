/*
 * Start screen. It sets a fullscreen layout and asks for call log, phone state, fine location and
 * contacts read/write permissions in one request. The start button opens the menu without checking
 * what was granted.
 */
package com.velnevan.mobiletracker;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rxdroider.adpps.ActivityADpps;

/**
 * Start screen. Asks for the permissions that the other screens use, and start opens the menu.
 */
public class MainActivity extends ActivityADpps {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        // Activity.requestPermissions needs API 23. Request code 1 tags the reply, and all five
        // permissions go in one system dialog sequence.
        requestPermissions(new String[]{
                android.Manifest.permission.READ_CALL_LOG,
                android.Manifest.permission.READ_PHONE_STATE,
                android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.READ_CONTACTS,
                android.Manifest.permission.WRITE_CONTACTS}, 1);
    }

    @OnClick(R.id.start) public void start(View view){
        startActivity(new Intent(this, Pantalla2Activity.class));
    }
}
