/*
 * Shows the contact layout and turns a tap on the phone view into a dialler opened with
 * company_phone.
 */
package com.zx.lunchuanzhaopinpingtai2016051100001.library.more;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.zx.lunchuanzhaopinpingtai2016051100001.R;

/**
 * The company's contact details; a tap on the phone number opens the dialler.
 */
public class MoreContactUsActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.more_contact_us);
        findViewById(R.id.contact_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL fills in the number without calling, so no call permission is
                // needed.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getString(R.string.company_phone))));
            }
        });
    }
}
