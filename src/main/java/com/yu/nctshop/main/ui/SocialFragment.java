/*
 * Shows a screen with three counters that are reloaded from stored preferences each time the
 * fragment resumes, and with banners that open other activities. Views are bound in onCreateView
 * and released in onDestroyView. onViewClicked receives clicks from the binding for eight views
 * but acts on only three of them.
 */
package com.yu.nctshop.main.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.yu.nctshop.R;
import com.yu.nctshop.base.BaseFragment;
import com.yu.nctshop.social.ui.FaqListActivity;
import com.yu.nctshop.social.ui.MakeMoneyActivtiy;
import com.yu.nctshop.social.ui.StartedGuideActivity;
import com.yu.nctshop.util.PreferencesUtils;

public class SocialFragment extends BaseFragment {


    @BindView(R.id.iv_back_toolbar)
    ImageView ivBackToolbar;
    @BindView(R.id.tv_title_toolbar)
    TextView tvTitleToolbar;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.appbar_layout_toolbar)
    AppBarLayout appbarLayoutToolbar;
    @BindView(R.id.tv_level)
    TextView tvLevel;

    @BindView(R.id.tv_fans1)
    TextView tvFans1;
    @BindView(R.id.tv_fans2)
    TextView tvFans2;
    @BindView(R.id.tv_fans3)
    TextView tvFans3;
    /**
     * Set in onCreateView and used once in onDestroyView. Unbinding twice throws.
     */
    Unbinder unbinder;
    @BindView(R.id.iv_banner1)
    ImageView ivBanner1;
    @BindView(R.id.iv_banner2)
    ImageView ivBanner2;
    @BindView(R.id.iv_banner3)
    ImageView ivBanner3;
    @BindView(R.id.iv_banner4)
    ImageView ivBanner4;

    @Override
    protected void initView(View view) {
        ivBackToolbar.setVisibility(View.GONE);
        tvTitleToolbar.setText("发现");

    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so values changed elsewhere appear when the user returns. Each
        // stored int defaults to 0 when absent. Appending "" turns the int into text, because
        // setText(int) would treat the number as a string resource id.
        tvFans1.setText(PreferencesUtils.getInt(getActivity(), "FANS1", 0) + "");
        tvFans2.setText(PreferencesUtils.getInt(getActivity(), "FANS2", 0) + "");
        tvFans3.setText(PreferencesUtils.getInt(getActivity(), "FANS3", 0) + "");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_social;
    }

    /**
     * Each listed id gets a listener in the binding that routes to this method. An id added to the
     * switch but not to this list is never reached.
     */
    @OnClick({R.id.tv_level, R.id.tv_fans1, R.id.tv_fans2, R.id.tv_fans3, R.id.iv_banner1, R.id.iv_banner2, R.id.iv_banner3, R.id.iv_banner4})
    public void onViewClicked(View view) {
        // Only iv_banner1 to iv_banner3 open an activity, by passing its class to gotoActivity.
        // The other five ids are accepted but do nothing.
        switch (view.getId()) {

            case R.id.tv_level:
                break;
            case R.id.tv_fans1:
                break;
            case R.id.tv_fans2:
                break;
            case R.id.tv_fans3:
                break;
            case R.id.iv_banner1:
                gotoActivity(MakeMoneyActivtiy.class);
                break;
            case R.id.iv_banner2:
                gotoActivity(StartedGuideActivity.class);
                break;
            case R.id.iv_banner3:
                gotoActivity(FaqListActivity.class);
                break;
            case R.id.iv_banner4:

                break;
        }
    }
}
