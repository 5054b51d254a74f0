// Stand-in for RxBroadcast (served only pre-AndroidX): emits the intents sent through androidx LocalBroadcastManager.
package com.cantrowitz.rxbroadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import io.reactivex.Observable;

public final class RxBroadcast {
    private RxBroadcast() {
    }

    public static Observable<Intent> fromLocalBroadcast(Context context, IntentFilter intentFilter) {
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(context);
        return Observable.create(emitter -> {
            BroadcastReceiver receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context c, Intent intent) {
                    emitter.onNext(intent);
                }
            };
            manager.registerReceiver(receiver, intentFilter);
            emitter.setCancellable(() -> manager.unregisterReceiver(receiver));
        });
    }
}
