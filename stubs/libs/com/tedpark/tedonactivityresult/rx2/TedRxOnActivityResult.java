// Stand-in for TedOnActivityResult rx2 (not served): starts the activity from a headless fragment and emits its result.
package com.tedpark.tedonactivityresult.rx2;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.gun0912.tedonactivityresult.model.ActivityResult;
import io.reactivex.Observable;
import io.reactivex.subjects.ReplaySubject;

/**
 * Adds a headless fragment that starts the intent in onCreate. When the result for its request
 * code arrives, the fragment emits it, completes and removes itself. A context with no
 * FragmentActivity along its ContextWrapper chain gets an error Observable instead.
 */
public final class TedRxOnActivityResult {
    private TedRxOnActivityResult() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;

        Builder(Context context) {
            this.context = context;
        }

        /** Starts the activity at once (call on the main thread); the Observable emits its result, then completes. */
        public Observable<ActivityResult> startActivityForResult(Intent intent) {
            Context c = context;
            while (!(c instanceof FragmentActivity) && c instanceof ContextWrapper) {
                c = ((ContextWrapper) c).getBaseContext();
            }
            if (!(c instanceof FragmentActivity)) {
                return Observable.error(new IllegalArgumentException("TedRxOnActivityResult needs a FragmentActivity context"));
            }
            ResultFragment fragment = new ResultFragment();
            fragment.intent = intent;
            ((FragmentActivity) c).getSupportFragmentManager().beginTransaction().add(fragment, null).commitNow();
            return fragment.subject;
        }
    }

    public static class ResultFragment extends Fragment {
        private static final int REQUEST_CODE = 0x7ED;
        final ReplaySubject<ActivityResult> subject = ReplaySubject.create();
        Intent intent;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (intent == null) { // recreated without its caller: nothing to wait for
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            startActivityForResult(intent, REQUEST_CODE);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            if (requestCode != REQUEST_CODE) {
                super.onActivityResult(requestCode, resultCode, data);
                return;
            }
            subject.onNext(new ActivityResult(resultCode, data));
            subject.onComplete();
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
