/*
 * Shows the "me" page: order-status links and a four-column grid of eight shortcuts open other
 * screens. User info fetched with the stored token fills in the name, VIP badge and avatar, and is
 * also saved in preferences under fixed keys. Loading waits until the view is built and the
 * fragment is visible: both onCreateView and setUserVisibleHint call isCanLoadData. An "add_car"
 * EventBus message fetches the info again.
 */
package com.yu.nctshop.main.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.squareup.picasso.Picasso;
import com.yu.nctshop.R;
import com.yu.nctshop.base.BaseMvpFragment;
import com.yu.nctshop.base.adapter.RecycleHolder;
import com.yu.nctshop.base.adapter.RecyclerAdapter;
import com.yu.nctshop.login.ui.LoginActivity;
import com.yu.nctshop.main.bean.MemberIconBean;
import com.yu.nctshop.main.bean.UserInfoBean;
import com.yu.nctshop.main.contract.MemberContract;
import com.yu.nctshop.main.presenter.MemberPresenter;
import com.yu.nctshop.member.memberInfo.ui.MemberInfoActivity;
import com.yu.nctshop.member.my_QRcode.ui.QRcodeActivity;
import com.yu.nctshop.member.my_property.ui.MyPropertyActivity;
import com.yu.nctshop.member.my_team.ui.MyTeamActivity;
import com.yu.nctshop.member.order.ui.OrderListNewActivity;
import com.yu.nctshop.member.set.ui.SetActivity;
import com.yu.nctshop.member.withdraw.ui.WithDrawListActivity;
import com.yu.nctshop.util.MessageEvent;
import com.yu.nctshop.util.PreferencesUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MeFragment extends BaseMvpFragment<MemberPresenter> implements MemberContract.View {


    @BindView(R.id.image_head)
    CircleImageView imageHead;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    @BindView(R.id.iv_vip)
    ImageView ivVip;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_invite_code)
    TextView tvInviteCode;
    @BindView(R.id.tv_all_order)
    TextView tvAllOrder;
    @BindView(R.id.tv_order_send)
    TextView tvOrderSend;
    @BindView(R.id.tv_order_delivery)
    TextView tvOrderDelivery;
    @BindView(R.id.tv_order_evaluate)
    TextView tvOrderEvaluate;
    @BindView(R.id.tv_order_pay)
    TextView tvOrderPay;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.cl1)
    ConstraintLayout cl1;
    @BindView(R.id.tv_price_all)
    TextView tvPriceAll;
    @BindView(R.id.tv_price_detail)
    TextView tvPriceDetail;
    @BindView(R.id.tv_price_yesterday)
    TextView tvPriceYesterday;
    @BindView(R.id.tv_qrcode)
    TextView tvQrcode;
    Unbinder unbinder;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;


    private RecyclerAdapter recyclerAdapter;
    private List<MemberIconBean> iconBeanList = new ArrayList<>();
    /**
     * Parallel arrays of names and icons. initData always reads indices 0 to 7, so each needs at
     * least eight entries, and each index matches a click branch in showList.
     */
    private String[] str_names = new String[]{"我的钱包", "我的库存", "收益明细", "提现记录", "我的团队", "我的资产", "我的白条", "登录设置"};
    private int[] Icon = new int[]{R.drawable.me_qb, R.drawable.me_wdkc, R.drawable.me_symx, R.drawable.me_txjl, R.drawable.me_td, R.drawable.me_wdzc, R.drawable.me_bt, R.drawable.me_sz};

    @Override
    protected void initView(View view) {
        // The item list is filled before showList hands it to the adapter. isCanLoadData calls
        // mPresenter, so the presenter must be set here before any load can start.
        initData();
        // Four columns, so the eight items fill two rows.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 4);
        recyclerView.setLayoutManager(manager);
        showList(iconBeanList);
        mPresenter = new MemberPresenter();
        mPresenter.attachView(this);
    }

    private void initData() {
        // Clearing first keeps a second initView call from adding the eight items twice.
        iconBeanList.clear();
        for (int i = 0; i < 8; i++) {
            MemberIconBean bean = new MemberIconBean();
            bean.setName(str_names[i]);
            bean.setSourceId(Icon[i]);
            iconBeanList.add(bean);
        }

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_me;
    }

    @Override
    public View onCreateView(LayoutInflater inflater , ViewGroup container , Bundle savedInstanceState) {
        View view = super.onCreateView(inflater , container , savedInstanceState);

        // The Unbinder is kept for onDestroyView. Setting isInit marks the views as ready, and the
        // immediate isCanLoadData call loads the info if the fragment is already visible.
        unbinder = ButterKnife.bind(this, view);
        isInit = true;
        isCanLoadData();
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    /**
     * Each order link opens OrderListNewActivity with a "pos" extra: all orders 0, pay 1, send 2,
     * delivery 3, evaluate 4.
     */
    @OnClick({R.id.iv_edit, R.id.tv_all_order, R.id.tv_order_send, R.id.tv_order_delivery, R.id.tv_order_evaluate, R.id.tv_order_pay, R.id.tv_qrcode, 2131231265, 2131231190})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_edit:
                gotoActivity(MemberInfoActivity.class);

                break;
            case R.id.tv_all_order:
                startActivity(new Intent(getActivity(), OrderListNewActivity.class)
                        .putExtra("pos", 0));
                break;
            case R.id.tv_order_send:
                startActivity(new Intent(getActivity(), OrderListNewActivity.class)
                        .putExtra("pos", 2));
                break;
            case R.id.tv_order_delivery:
                startActivity(new Intent(getActivity(), OrderListNewActivity.class)
                        .putExtra("pos", 3));
                break;
            case R.id.tv_order_evaluate:
                startActivity(new Intent(getActivity(), OrderListNewActivity.class)
                        .putExtra("pos", 4));
                break;
            case R.id.tv_order_pay:
                startActivity(new Intent(getActivity(), OrderListNewActivity.class)
                        .putExtra("pos", 1));
                break;
            case R.id.tv_qrcode:
                gotoActivity(QRcodeActivity.class);
                break;
        }
    }

    private void showList(final List<MemberIconBean> list) {
        // The adapter is built only once and reused. It keeps the same iconBeanList object that
        // initData clears and refills.
        if (recyclerAdapter == null) {
            recyclerAdapter = new RecyclerAdapter<MemberIconBean>(getActivity(), list, R.layout.member_item_layout) {
                @Override
                public void convert(RecycleHolder holder, MemberIconBean bean, final int position) {
                    holder.setText(R.id.tv_name, bean.getName());
                    holder.setImageResource(R.id.img_item, bean.getSourceId());
                    holder.findView(R.id.content).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The grid position picks the target. Positions 0 and 5 both open
                            // MyPropertyActivity, 1, 2 and 6 show a "开发中" toast, 3 opens
                            // withdrawals, 4 opens the team screen and 7 opens settings.
                            if (position == 0) {
                                gotoActivity(MyPropertyActivity.class);

                            } else if (position == 1) {
                                showToast("开发中，敬请期待！");
                            } else if (position == 2) {
                                showToast("开发中，敬请期待！");

                            } else if (position == 3) {
                                gotoActivity(WithDrawListActivity.class);
                            } else if (position == 4) {
                                gotoActivity(MyTeamActivity.class);
                            } else if (position == 5) {
                                gotoActivity(MyPropertyActivity.class);
                            } else if (position == 6) {
                                showToast("开发中，敬请期待！");
                            } else if (position == 7) {
                                gotoActivity(SetActivity.class);
                            }
                        }
                    });

                }
            };
        }
        recyclerView.setAdapter(recyclerAdapter);
    }

    /**
     * isInit becomes true once onCreateView has bound the views; a load is never attempted before
     * that.
     */
    protected boolean isInit = false;
    protected boolean isLoad = false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The visibility hint can change before the view exists; isCanLoadData returns early in
        // that case.
        isCanLoadData();
    }

    /**
     * Needs both a built view and a visible fragment. It fetches again every time these hold, so
     * each time the fragment becomes visible triggers a new request.
     */
    private void isCanLoadData() {
        if (!isInit) {
            return;
        }
        if (getUserVisibleHint()) {
            isLoad = true;
            mPresenter.getUserInfo(PreferencesUtils.getString(getActivity(), "token"));
        }

    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    /**
     * Request errors are ignored, so the page keeps whatever it showed before.
     */
    @Override
    public void onError(Throwable e) {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onSuccess(UserInfoBean bean) {

        // Code 0 fills the page and saves the user data. The name falls back to the username when
        // the nickname is null. The VIP badge shows only when is_member is 1. The avatar loads
        // only when it is non-null, and head_url is saved as "" otherwise. Code 404 opens login;
        // any other code shows the server's message.
        if (bean.getCode() == 0) {
            tvName.setText(bean.getData().getNickname() == null ? bean.getData().getUsername() : bean.getData().getNickname());
            PreferencesUtils.putInt(getActivity(), "FANS1", bean.getData().getChild_user());
            PreferencesUtils.putInt(getActivity(), "FANS2", bean.getData().getChild_child_user_());
            PreferencesUtils.putInt(getActivity(), "FANS3", bean.getData().getC_user());
            PreferencesUtils.putInt(getActivity(), "SCORE", bean.getData().getIntegration());
            PreferencesUtils.putInt(getActivity(), "VIP", bean.getData().getIs_member());
            PreferencesUtils.putString(getActivity(), "phone", bean.getData().getMobile());
            PreferencesUtils.putString(getActivity(), "NICK_NAME", bean.getData().getNickname() == null ? bean.getData().getUsername() : bean.getData().getNickname());
            PreferencesUtils.putString(getActivity(), "EWMIMG", bean.getData().getEwmimg());
            PreferencesUtils.putString(getActivity(), "POINT", bean.getData().getIntegration() + "");
            PreferencesUtils.putString(getActivity(), "MONEY_ALL", bean.getData().getMoney() + "");
            PreferencesUtils.putString(getActivity(), "head_url", bean.getData().getAvatar() != null ? bean.getData().getAvatar() : "");

            if (bean.getData().getIs_member() == 1) {
                ivVip.setVisibility(View.VISIBLE);
            } else {
                ivVip.setVisibility(View.GONE);
            }

            if (bean.getData().getAvatar() != null) {
                Picasso.with(getActivity()).load(bean.getData().getAvatar()).placeholder(R.drawable.normal_head).into(imageHead);
            }

        } else if (bean.getCode() == 404) {
            gotoActivity(LoginActivity.class);
        } else {
            showToast(bean.getMsg());
        }

    }


    /**
     * "add_car" refetches the user info on the main thread with the current token; other messages
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        if (event.getMessage().equals("add_car")) {
            mPresenter.getUserInfo(PreferencesUtils.getString(getActivity(), "token"));
        }


    }


}
