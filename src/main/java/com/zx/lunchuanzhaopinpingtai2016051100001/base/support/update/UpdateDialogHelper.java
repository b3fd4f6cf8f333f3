/*
 * Shows the update offer as a DialogFragment, so it survives rotation. The release details travel
 * in the fragment's arguments, and the positive button hands the download URL to the system.
 */
package com.zx.lunchuanzhaopinpingtai2016051100001.base.support.update;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;

import com.zx.lunchuanzhaopinpingtai2016051100001.entity.VersionInfo;

/**
 * Tells of a newer release and offers its download.
 */
public class UpdateDialogHelper {

    public static void showUpdateDialog(Activity activity, FragmentManager fragmentManager, VersionInfo info, boolean cancelable) {
        // Values go into arguments rather than fields so the fragment can rebuild its dialog after
        // recreation.
        Bundle args = new Bundle();
        args.putString("versionName", info.versionName);
        args.putString("description", info.description);
        args.putString("url", info.url);
        UpdateDialogFragment dialog = new UpdateDialogFragment();
        dialog.setArguments(args);
        // With cancelable false, back presses and outside taps do not dismiss the dialog; only a
        // button does.
        dialog.setCancelable(cancelable);
        dialog.show(fragmentManager, "update");
    }

    public static class UpdateDialogFragment extends DialogFragment {

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Kept final so the click listener can read the URL when the button is pressed.
            final Bundle args = getArguments();
            return new AlertDialog.Builder(getActivity())
                    .setTitle("发现新版本：" + args.getString("versionName"))
                    .setMessage(args.getString("description"))
                    .setPositiveButton("下载", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Any app that handles ACTION_VIEW for the URL opens it. The
                            // AlertDialog dismisses itself after the button press.
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(args.getString("url"))));
                        }
                    })
                    .setNegativeButton("以后再说", null)
                    .create();
        }
    }
}
