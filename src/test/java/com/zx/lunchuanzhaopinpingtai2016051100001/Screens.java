/*
 * Static helpers that the Robolectric tests share through a static import. launch and open build
 * activities up to the resumed state, and next reads an intent that an activity started. texts,
 * strings and tap find visible labels by walking the view tree depth first. reset copies shipped
 * settings back into the shared AppGlobals, and waitFor pumps the main looper for work posted from
 * other threads.
 */
package com.zx.lunchuanzhaopinpingtai2016051100001;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zx.lunchuanzhaopinpingtai2016051100001.application.AppGlobals;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Test helpers: the app as its launcher starts it, and its screens as the user meets them. */
final class Screens {

    /** Puts back the shipped settings that a test changed. */
    static void reset() {
        AppGlobals globals = AppGlobals.getInstance();
        // A fresh AppGlobals holds the shipped values. Only the four fields copied below are
        // restored, and the shared instance itself is kept.
        AppGlobals shipped = new AppGlobals();
        globals.moduleConfig = shipped.moduleConfig;
        globals.backEnabled = shipped.backEnabled;
        globals.serverUrl = shipped.serverUrl;
        globals.subsiteCode = shipped.subsiteCode;
    }

    static MainActivity launch() {
        // setup takes the activity through create, start and resume, so its views exist when it
        // returns.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Starts the screen that an activity asked for, as Android would. */
    static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static Intent next(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so each intent is seen once; it
        // returns null when none is left.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The visible TextViews under a view, in the order they are laid out. */
    static List<TextView> texts(View view) {
        List<TextView> found = new ArrayList<>();
        // A hidden view hides its whole subtree, so its children are skipped as well.
        if (view.getVisibility() != View.VISIBLE) {
            return found;
        }
        if (view instanceof TextView) {
            found.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            // Children are visited in index order, which gives depth-first layout order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }

    static List<String> strings(View view) {
        List<String> found = new ArrayList<>();
        for (TextView text : texts(view)) {
            found.add(text.getText().toString());
        }
        return found;
    }

    /** Taps the visible label that reads text. */
    static void tap(Activity activity, String text) {
        for (TextView view : texts(activity.getWindow().getDecorView())) {
            if (view.getText().toString().equals(text)) {
                // Only the first match in depth-first order is tapped.
                view.performClick();
                return;
            }
        }
        throw new AssertionError("no label " + text);
    }

    /** Runs the main looper until done says so, for work that a background thread posts. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls up to 500 times, 20 ms apart, for about 10 s in all, idling the main looper each
        // time so posted work runs. The final assert fails if done never becomes true.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
