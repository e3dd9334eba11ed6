/*
 * Reads a position once, in the constructor, so the getters return what was found then and never
 * update. The flag and coordinates are filled by readLocation. Without the location service or the
 * permission, they stay false and zero, and showSettingsAlert lets the caller send the user to
 * switch a provider on.
 */
package com.talrinia.common.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.talrinia.common.R;

/**
 * The device's last known position, from the GPS or the network provider.
 */
public class GPSTracker {

    private final Context context;
    private boolean isGPSTrackingEnabled;
    private double latitude;
    private double longitude;

    public GPSTracker(Context context) {
        this.context = context;
        readLocation();
    }

    /**
     * Tracking is on when a provider is enabled and the app may read the position.
     */
    @SuppressLint("MissingPermission")
    private void readLocation() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Without fine location permission nothing is read, so the tracker reports tracking off
        // and a position of 0, 0.
        if (manager == null || ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // GPS is tried before the network provider, and the first enabled provider with a last
        // known fix wins. An enabled provider without a fix still sets the flag, so tracking can
        // be on while latitude and longitude stay 0.
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (manager.isProviderEnabled(provider)) {
                isGPSTrackingEnabled = true;
                Location location = manager.getLastKnownLocation(provider);
                if (location != null) {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                    return;
                }
            }
        }
    }

    public boolean getIsGPSTrackingEnabled() {
        return isGPSTrackingEnabled;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * Offers to open the location settings.
     */
    public void showSettingsAlert() {
        new AlertDialog.Builder(context)
                .setTitle(R.string.gps_settings_title)
                .setMessage(R.string.gps_settings_message)
                .setPositiveButton(R.string.gps_settings_action, (dialog, which) -> {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    // The flag lets the settings screen start from a context that may not be an
                    // activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
