/*
 * Shows a vertical list of eight placeholder entries, with a white status bar and a back button
 * that closes the screen. initView uses the bound views, so it must run after binding: it sets the
 * title, fills listall through initData, sets a vertical layout manager and passes the list to
 * showList. showList creates the adapter on its first call and merges into the shared listall on
 * later calls. The row binding leaves each row exactly as its layout inflates it.
 */
package com.yu.nctshop.member.my_share.ui;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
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

public class MyShareListActivity extends BaseActivity {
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
     * Stays null until the first showList call, and showList uses that null to choose between
     * creating and updating the adapter.
     */
    private RecyclerAdapter recyclerAdapter;
    /**
     * Rows behind the adapter; after the first showList call this field is the very list object
     * that was passed in.
     */
    private List<TestData> listall = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_share_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initView() {
        tvTitleToolbar.setText("我的分享");
        // Must come before showList so the first adapter is built with all eight rows already
        // present.
        initData();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        showList(listall);

    }

    private void initData() {
        // Adds eight entries whose names are the strings "0" through "7", made by i + "".
        for (int i = 0; i < 8; i++) {
            TestData testData = new TestData();
            testData.setName(i + "");
            listall.add(testData);
        }
    }

    @Override
    protected boolean toggleCustomFonts() {
        return false;
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil1.setStatusBarMode(this, true, R.color.white);
    }

    @OnClick(R.id.iv_back_toolbar)
    public void onViewClicked() {
        finish();
    }

    /**
     * Has three cases. On the first call it adopts datas as listall and builds the adapter. On a
     * later call with a non-empty listall it appends every item of datas and calls onDateChange.
     * Otherwise it replaces listall with datas and calls onDateChange. Example: with 8 rows shown,
     * a call with 3 new items leaves 11 rows.
     */
    private void showList(List<TestData> datas) {
        if (recyclerAdapter == null) {
            // Assigns the list itself, so later appends to listall also change the list the
            // adapter was built with.
            this.listall = datas;
            recyclerAdapter = new RecyclerAdapter<TestData>(MyShareListActivity.this,
                    datas, R.layout.my_share_list_item_layout) {
                @Override
                public void convert(RecycleHolder holder, final TestData t, int position) {

                }
            };
            recyclerView.setAdapter(recyclerAdapter);
        } else if (listall != null && listall.size() != 0) {
            for (int i = 0; i < datas.size(); i++) {
                listall.add(datas.get(i));
            }
            recyclerAdapter.onDateChange(listall);
        } else {
            listall = datas;
            recyclerAdapter.onDateChange(listall);
        }
    }

}
