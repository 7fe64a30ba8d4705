/*
 * Shows a screen whose five buttons (back, follow, share, rate, privacy) all route to one
 * ShareClickListener, told apart by codes 0 to 4 in that order.
 */
package com.dorbevia.facecamera.livefilter.selfie.snapchat.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dorbevia.facecamera.livefilter.selfie.snapchat.R;

import unnamed.ShareClickListener;

public class ShareActivity extends AppCompatActivity{
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);

        // The listener dispatches on this number rather than on the view, so changing a code
        // changes what its button does.
        findViewById(R.id.iv_back).setOnClickListener(new ShareClickListener(this, 0));
        findViewById(R.id.instagramfollow).setOnClickListener(new ShareClickListener(this, 1));
        findViewById(R.id.share_btn).setOnClickListener(new ShareClickListener(this, 2));
        findViewById(R.id.rate_btn).setOnClickListener(new ShareClickListener(this, 3));
        findViewById(R.id.privacy_btn).setOnClickListener(new ShareClickListener(this, 4));
    }
}
