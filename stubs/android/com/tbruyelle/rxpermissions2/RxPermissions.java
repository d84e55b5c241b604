// Stand-in for RxPermissions 2 (not served by any registry here): asks for runtime permissions, answers through RxJava.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class RxPermissions {

    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Emits true at once if every permission is already granted; otherwise, on subscribe, asks the
     * user through a headless fragment and emits whether all were granted.
     */
    public Observable<Boolean> request(final String... permissions) {
        boolean granted = true;
        for (String p : permissions) {
            granted &= ContextCompat.checkSelfPermission(activity, p) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            return Observable.just(true);
        }
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) {
                RequestFragment fragment = new RequestFragment();
                fragment.emitter = emitter;
                activity.getSupportFragmentManager().beginTransaction().add(fragment, "RxPermissions").commitNow();
                fragment.requestPermissions(permissions, RequestFragment.CODE);
            }
        });
    }

    /** Receives the permission answer, hands it to the emitter and removes itself. */
    public static class RequestFragment extends Fragment {

        static final int CODE = 42;
        ObservableEmitter<Boolean> emitter;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                               int[] grantResults) {
            if (requestCode != CODE || emitter == null) {
                return;
            }
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            emitter.onNext(granted);
            emitter.onComplete();
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
