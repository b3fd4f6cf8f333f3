/*
 * Reads a name and a phone number, checks that both are filled in, and opens a mail app with a
 * message addressed to the company_mail string. The mail app, not this activity, sends it.
 */
package com.zx.lunchuanzhaopinpingtai2016051100001.library.more;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.zx.lunchuanzhaopinpingtai2016051100001.R;
import com.zx.lunchuanzhaopinpingtai2016051100001.base.util.ToastHelper;

/**
 * Agent join: a name and a phone number, sent as a mail to the company.
 */
public class MoreAgentActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.more_agent);
        final EditText nameView = (EditText) findViewById(R.id.agent_name);
        final EditText phoneView = (EditText) findViewById(R.id.agent_phone);
        findViewById(R.id.agent_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = nameView.getText().toString().trim();
                String phone = phoneView.getText().toString().trim();
                // Both fields are trimmed first, so whitespace alone counts as empty and stops the
                // send with a toast.
                if (name.isEmpty() || phone.isEmpty()) {
                    ToastHelper.show(MoreAgentActivity.this, "请填写姓名和电话");
                    return;
                }
                // ACTION_SENDTO with a mailto URI limits the choice to mail apps. If none is
                // installed, startActivity throws ActivityNotFoundException.
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.company_mail)));
                intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.nav_indexP));
                // The body holds the name on one line and the phone number on the next, each after
                // its label.
                intent.putExtra(Intent.EXTRA_TEXT, "姓名：" + name + "\n电话：" + phone);
                startActivity(intent);
            }
        });
    }
}
