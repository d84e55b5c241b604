/*
 * Lists ten placeholder question rows in a vertical RecyclerView built from faq_list_item_layout.
 * Tapping a row's content view opens FaqDetailActivity, and the toolbar back button closes the
 * screen. ButterKnife binds the views in onCreate. initView sets the title, fills the list,
 * installs the layout manager and attaches the adapter. The status bar is tinted with colorAccent.
 */
package com.yu.nctshop.social.ui;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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

public class FaqListActivity extends BaseActivity {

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
     * Row data. initData fills it before showList passes it to the adapter.
     */
    private List<TestData> list = new ArrayList<>();
    private RecyclerAdapter recyclerAdapter;


    @Override
    public void initView() {
        tvTitleToolbar.setText("百问百答");
        // The data has to be in place before showList builds the adapter around the list.
        initData();
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        showList(list);
    }

    /**
     * Adds ten entries named "0" to "9" on top of any already present.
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
        // The adapter is created only on the first call. Afterwards the same adapter is reattached
        // and the list argument goes unread.
        if (recyclerAdapter == null) {
            recyclerAdapter = new RecyclerAdapter<TestData>(this, list, R.layout.faq_list_item_layout) {
                @Override
                public void convert(RecycleHolder holder, TestData item, final int position) {
                    // The listener sits on the row's content view, not on the whole item, and
                    // carries no row data, so each row opens the same FaqDetailActivity screen.
                    holder.findView(R.id.content).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            gotoActivity(FaqDetailActivity.class);
                        }
                    });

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
        // Alpha 0 applies colorAccent to the status bar with no translucent shade.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorAccent), 0);
        StatusBarUtil1.setStatusBarMode(this, false,
                R.color.colorAccent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_faq_list_activtiy;
    }
}
