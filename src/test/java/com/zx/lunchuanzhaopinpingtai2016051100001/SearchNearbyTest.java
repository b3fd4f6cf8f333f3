/*
 * Robolectric tests of the search and nearby screens opened from the More page. search types a
 * keyword and taps the button, and items reads the list's adapter back as strings. The nearby test
 * opens the screen once with no known location, then again after giving the shadow location
 * manager a last-known GPS fix. It checks that enterprises are ordered by distance.
 */
package com.zx.lunchuanzhaopinpingtai2016051100001;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.zx.lunchuanzhaopinpingtai2016051100001.library.more.MoreNearbyActivity;
import com.zx.lunchuanzhaopinpingtai2016051100001.library.more.MoreSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.zx.lunchuanzhaopinpingtai2016051100001.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Search and nearby, opened from the More page. */
@RunWith(RobolectricTestRunner.class)
public class SearchNearbyTest {

    private static List<String> items(ListView list) {
        List<String> items = new ArrayList<>();
        // With no adapter the result is an empty list, as after a refused search or when nearby
        // has no location.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            items.add(list.getAdapter().getItem(i).toString());
        }
        return items;
    }

    private static List<String> search(MoreSearchActivity screen, String keyword) {
        ((EditText) screen.findViewById(R.id.search_keyword)).setText(keyword);
        screen.findViewById(R.id.search_button).performClick();
        return items((ListView) screen.findViewById(R.id.search_list));
    }

    private static MoreNearbyActivity openNearby() {
        MainActivity more = launch();
        more.findViewById(R.id.more_nearby_relativelayout).performClick();
        return open(MoreNearbyActivity.class, next(more));
    }

    @Test
    public void searchListsMatchesOrSaysThereAreNone() {
        MainActivity more = launch();
        more.findViewById(R.id.more_search_relativelayout).performClick();
        MoreSearchActivity screen = open(MoreSearchActivity.class, next(more));
        View empty = screen.findViewById(R.id.search_empty);

        // A single space trims to empty, so no adapter is set, items returns nothing and a toast
        // asks for a keyword.
        assertTrue(search(screen, " ").isEmpty());
        assertEquals("请输入关键字", ShadowToast.getTextOfLatestToast());

        // Matches keep content order: the job-category entry comes before the recommended job that
        // contains the same word.
        assertEquals(Arrays.asList("轮机长", "散货船轮机长 月薪三万五"), search(screen, "轮机长"));
        assertEquals(View.GONE, empty.getVisibility());

        // A keyword found in no entry sets an empty adapter and shows the empty view.
        assertTrue(search(screen, "飞行员").isEmpty());
        assertEquals(View.VISIBLE, empty.getVisibility());
    }

    @Test
    public void nearbyListsEnterprisesNearestFirstOrSaysWhereIsUnknown() {
        // Permission is granted first so the screen can query location; this first open has no fix
        // set.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MoreNearbyActivity unknown = openNearby();
        assertEquals(View.VISIBLE, unknown.findViewById(R.id.nearby_message).getVisibility());
        // Without a location no adapter is set and the message view is shown.
        assertNull(((ListView) unknown.findViewById(R.id.nearby_list)).getAdapter());

        Location shanghai = new Location(LocationManager.GPS_PROVIDER);
        shanghai.setLatitude(31.2);
        shanghai.setLongitude(121.5);
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // The fix is set before the second open, because the screen reads it when it is created.
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, shanghai);
        MoreNearbyActivity screen = openNearby();

        assertEquals(View.GONE, screen.findViewById(R.id.nearby_message).getVisibility());
        List<String> nearby = items((ListView) screen.findViewById(R.id.nearby_list));
        assertEquals(4, nearby.size());
        // Each item shows the distance after two spaces, with one decimal and the unit. The
        // nearest must be under 10 km; for the others only the leading digit is checked.
        assertTrue(nearby.get(0), nearby.get(0).matches("上海海通船舶管理有限公司  [0-9]\\.[0-9]公里"));
        assertTrue(nearby.get(1).startsWith("宁波海港船舶劳务有限公司  1"));
        assertTrue(nearby.get(2).startsWith("青岛远洋船务有限公司  5"));
        assertTrue(nearby.get(3).startsWith("大连港航船员服务有限公司  8"));
    }
}
