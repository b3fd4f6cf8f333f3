/*
 * Puts the "result" extra into the message view.
 */
package com.zx.lunchuanzhaopinpingtai2016051100001.library.more;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.zx.lunchuanzhaopinpingtai2016051100001.R;

/**
 * Shows the "result" extra: a scanned code or a shake's message.
 */
public class MoreMessageShowActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra gives null, which shows as empty text.
        setContentView(R.layout.more_message_show);
        ((TextView) findViewById(R.id.message_text)).setText(getIntent().getStringExtra("result"));
    }
}
