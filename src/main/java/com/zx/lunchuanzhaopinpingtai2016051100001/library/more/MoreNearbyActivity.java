/*
 * Asks for fine location if needed, then takes the last known fix from GPS or else the network
 * provider. It measures the distance from there to each enterprise's coordinates and lists the
 * enterprises nearest first. Without a fix, whether because permission was refused or no provider
 * has one, it shows the nearby_message view instead.
 */
package com.zx.lunchuanzhaopinpingtai2016051100001.library.more;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.zx.lunchuanzhaopinpingtai2016051100001.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The enterprises, nearest first from the device's last known location.
 */
public class MoreNearbyActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.more_nearby);
        if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            showNearby();
        } else {
            // The request code is not checked. Any answer leads to showNearby, which checks the
            // permission again.
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 0);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        showNearby();
    }

    private void showNearby() {
        Location here = null;
        if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
            // This is a cached position and may be stale; no fresh fix is requested.
            here = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (here == null) {
                here = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
        }
        if (here == null) {
            findViewById(R.id.nearby_message).setVisibility(View.VISIBLE);
            return;
        }
        String[] names = getResources().getStringArray(R.array.home_enterprises);
        String[] locations = getResources().getStringArray(R.array.home_enterprise_locations);
        List<Nearby> nearby = new ArrayList<>();
        // locations needs an entry per name in the form "latitude,longitude" in decimal degrees;
        // otherwise the index or the parse throws.
        for (int i = 0; i < names.length; i++) {
            String[] latLng = locations[i].split(",");
            // distanceBetween writes the distance in metres into element 0.
            float[] distance = new float[1];
            Location.distanceBetween(here.getLatitude(), here.getLongitude(),
                    Double.parseDouble(latLng[0]), Double.parseDouble(latLng[1]), distance);
            nearby.add(new Nearby(names[i], distance[0]));
        }
        // Sorts in ascending order of metres, using Nearby.compareTo.
        Collections.sort(nearby);
        ((ListView) findViewById(R.id.nearby_list)).setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, nearby));
    }

    private static class Nearby implements Comparable<Nearby> {
        final String name;
        final float meters;

        Nearby(String name, float meters) {
            this.name = name;
            this.meters = meters;
        }

        @Override
        public int compareTo(Nearby other) {
            // Float.compare puts the smaller distance first, so the nearest enterprise comes
            // first.
            return Float.compare(meters, other.meters);
        }

        @Override
        public String toString() {
            // The list adapter shows this text: metres divided by 1000 to one decimal, so 2400 m
            // shows as 2.4 with the kilometre suffix.
            return String.format("%s  %.1f公里", name, meters / 1000);
        }
    }
}
