// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2): a small working replacement written
// from this app's calls.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;

/**
 * request emits true when every permission is granted. Missing ones are asked for through
 * Android's permission dialog, from a view-less fragment added to the activity for that request.
 */
public class RxPermissions {

    private final FragmentActivity mActivity;

    public RxPermissions(@NonNull FragmentActivity activity) {
        mActivity = activity;
    }

    public Observable<Boolean> request(final String... permissions) {
        return Observable.defer(() -> {
            if (isGranted(permissions)) return Observable.just(true);
            final RequestFragment fragment = new RequestFragment();
            fragment.mResult = AsyncSubject.create();
            // The fragment must be added on the main thread; JavaScript bridges call from others.
            mActivity.runOnUiThread(() -> {
                mActivity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitNow();
                fragment.requestPermissions(permissions, 1);
            });
            return fragment.mResult;
        });
    }

    private boolean isGranted(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Asks once, emits whether all were granted, then removes itself. */
    @SuppressWarnings("deprecation")
    public static class RequestFragment extends Fragment {
        AsyncSubject<Boolean> mResult;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) granted &= result == PackageManager.PERMISSION_GRANTED;
            // mResult is null when the activity was recreated while the dialog was showing.
            if (mResult != null) {
                mResult.onNext(granted);
                mResult.onComplete();
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
