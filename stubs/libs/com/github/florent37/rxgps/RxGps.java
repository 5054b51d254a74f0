// Stand-in for RxGps (not served): emits low-power (network or passive) fixes from the platform LocationManager.
package com.github.florent37.rxgps;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import io.reactivex.Observable;

public class RxGps {
    private final Activity activity;

    public RxGps(Activity activity) {
        this.activity = activity;
    }

    @SuppressLint("MissingPermission")
    public Observable<Location> locationLowPower() {
        // Fixes come from LocationManager's network or passive provider rather than Play services'
        // fused provider, as in RxGps, so this stub never emits PlayServicesNotAvailableException.
        return Observable.create(emitter -> {
            if (activity.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && activity.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                emitter.onError(new PermissionException("Location permission not granted"));
                return;
            }
            LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
            String provider = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                    ? LocationManager.NETWORK_PROVIDER : LocationManager.PASSIVE_PROVIDER;
            Location last = manager.getLastKnownLocation(provider);
            if (last != null) {
                emitter.onNext(last);
            }
            LocationListener listener = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    emitter.onNext(location);
                }
            };
            manager.requestLocationUpdates(provider, 10_000L, 0f, listener, Looper.getMainLooper());
            emitter.setCancellable(() -> manager.removeUpdates(listener));
        });
    }

    public static class PermissionException extends Exception {
        public PermissionException(String message) {
            super(message);
        }
    }

    public static class PlayServicesNotAvailableException extends Exception {
        public PlayServicesNotAvailableException(String message) {
            super(message);
        }
    }
}
