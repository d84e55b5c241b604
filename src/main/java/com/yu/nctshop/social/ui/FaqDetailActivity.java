/*
 * Shows a detail screen with a vertical RecyclerView of ten placeholder rows drawn from
 * faq_detail_item_layout, and its toolbar back button closes the screen. ButterKnife binds the
 * toolbar and list views in onCreate. initView sets the title, fills the list, installs a
 * LinearLayoutManager and attaches the adapter. The status bar is tinted with colorAccent.
 */
package com.yu.nctshop.social.ui;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.yu.nctshop.R;
import com.yu.nctshop.base.BaseActivity;
import com.yu.nctshop.base.TestData;
import com.yu.nctshop.base.adapter.RecycleHolder;
import com.yu.nctshop.base.adapter.RecyclerAdapter;
import com.yu.nctshop.util.StatusBarUtil1;

import java.util.ArrayList;
import java.util.List;

public class FaqDetailActivity extends BaseActivity {

    @BindView(R.id.iv_back_toolbar)
    ImageView ivBackToolbar;
    @BindView(R.id.tv_title_toolbar)
    TextView tvTitleToolbar;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.appbar_layout_toolbar)
    AppBarLayout appbarLayoutToolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Row data. initData fills it before showList hands it to the adapter.
     */
    private List<TestData> list = new ArrayList<>();
    private RecyclerAdapter recyclerAdapter;


    @Override
    public void initView() {
        tvTitleToolbar.setText("详情");
        // The list must be filled before showList, because the adapter is built around it.
        initData();
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        showList(list);
    }

    /**
     * Appends ten entries named "0" through "9" to whatever the list already holds; it does not
     * clear it first.
     */
    private void initData() {
        for (int i = 0; i < 10; i++) {
            TestData testData = new TestData();
            testData.setName("" + i);
            list.add(testData);

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.iv_back_toolbar)
    public void onViewClicked() {
        finish();
    }

    private void showList(List<TestData> list) {
        // The adapter is built only on the first call. Later calls reattach the existing adapter
        // and ignore the list argument.
        if (recyclerAdapter == null) {
            recyclerAdapter = new RecyclerAdapter<TestData>(this, list, R.layout.faq_detail_item_layout) {
                // Nothing is bound per row, so each row shows only the layout's static content.
                @Override
                public void convert(RecycleHolder holder, TestData item, int position) {

                }
            };
        }
        recyclerView.setAdapter(recyclerAdapter);
    }

    @Override
    protected boolean toggleCustomFonts() {
        return false;
    }

    @Override
    protected void setStatusBar() {
        // Alpha 0 gives the status bar the full colorAccent colour with no dark overlay.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorAccent), 0);
        StatusBarUtil1.setStatusBarMode(this, false,
                R.color.colorAccent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_faq_detail;
    }
}
