// Stand-in for TedPermission rx2 (not served): shows the rationale, requests the permissions from a headless fragment, reports the denied ones.
package com.tedpark.tedpermission.rx2;

import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.gun0912.tedpermission.TedPermissionResult;
import io.reactivex.Single;
import io.reactivex.subjects.SingleSubject;
import java.util.ArrayList;

public final class TedRx2Permission {
    private TedRx2Permission() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private int rationaleTitle;
        private int rationaleMessage;
        private int rationaleConfirmText = android.R.string.ok;
        private int deniedMessage;
        private int deniedCloseButtonText = android.R.string.ok;
        private String[] permissions = new String[0];

        Builder(Context context) {
            this.context = context;
        }

        public Builder setRationaleTitle(int stringRes) {
            rationaleTitle = stringRes;
            return this;
        }

        public Builder setRationaleMessage(int stringRes) {
            rationaleMessage = stringRes;
            return this;
        }

        public Builder setRationaleConfirmText(int stringRes) {
            rationaleConfirmText = stringRes;
            return this;
        }

        public Builder setDeniedMessage(int stringRes) {
            deniedMessage = stringRes;
            return this;
        }

        public Builder setDeniedCloseButtonText(int stringRes) {
            deniedCloseButtonText = stringRes;
            return this;
        }

        public Builder setPermissions(String... permissions) {
            this.permissions = permissions;
            return this;
        }

        public Single<TedPermissionResult> request() {
            SingleSubject<TedPermissionResult> result = SingleSubject.create();
            new Handler(Looper.getMainLooper()).post(() -> {
                ArrayList<String> denied = denied();
                if (denied.isEmpty()) {
                    result.onSuccess(new TedPermissionResult(denied));
                } else if (rationaleMessage != 0) {
                    AlertDialog.Builder dialog = new AlertDialog.Builder(context).setMessage(rationaleMessage).setCancelable(false)
                            .setPositiveButton(rationaleConfirmText, (d, w) -> ask(denied, result));
                    if (rationaleTitle != 0) {
                        dialog.setTitle(rationaleTitle);
                    }
                    dialog.show();
                } else {
                    ask(denied, result);
                }
            });
            return result;
        }

        private ArrayList<String> denied() {
            ArrayList<String> denied = new ArrayList<>();
            for (String p : permissions) {
                if (context.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) {
                    denied.add(p);
                }
            }
            return denied;
        }

        private void ask(ArrayList<String> toAsk, SingleSubject<TedPermissionResult> result) {
            Context c = context;
            while (!(c instanceof FragmentActivity) && c instanceof ContextWrapper) {
                c = ((ContextWrapper) c).getBaseContext();
            }
            if (!(c instanceof FragmentActivity)) {
                // With no FragmentActivity behind the context, every permission still to ask is
                // reported as denied without any system prompt; the library runs the request from
                // its own activity, so it works from any context.
                result.onSuccess(new TedPermissionResult(toAsk));
                return;
            }
            PermissionFragment fragment = new PermissionFragment();
            fragment.onResult = () -> {
                ArrayList<String> denied = denied();
                if (!denied.isEmpty() && deniedMessage != 0) {
                    new AlertDialog.Builder(context).setMessage(deniedMessage).setPositiveButton(deniedCloseButtonText, null).show();
                }
                result.onSuccess(new TedPermissionResult(denied));
            };
            ((FragmentActivity) c).getSupportFragmentManager().beginTransaction().add(fragment, null).commitNow();
            fragment.requestPermissions(toAsk.toArray(new String[0]), PermissionFragment.REQUEST_CODE);
        }
    }

    public static class PermissionFragment extends Fragment {
        static final int REQUEST_CODE = 0x7EE;
        Runnable onResult;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode == REQUEST_CODE && onResult != null) {
                onResult.run();
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
