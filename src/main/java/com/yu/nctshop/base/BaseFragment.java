/*
 * Base of every fragment: inflates the layout, binds the views and calls initView before
 * onCreateView returns, so subclasses can use views and presenter right after super.onCreateView.
 */
package com.yu.nctshop.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

public abstract class BaseFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        initView(view);
        return view;
    }

    protected abstract int getLayoutId();

    protected abstract void initView(View view);

    protected void gotoActivity(Class<?> cls) {
        startActivity(new Intent(getActivity(), cls));
    }

    protected void showToast(String msg) {
        ((BaseActivity) getActivity()).showToast(msg);
    }

    protected void toggleShowHKXLoading(boolean show) {
        ((BaseActivity) getActivity()).toggleShowHKXLoading(show);
    }
}
