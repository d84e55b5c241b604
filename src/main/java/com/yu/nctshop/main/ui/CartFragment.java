/*
 * Shows the user's cart as a checkable list, totals the chosen items and starts checkout. It talks
 * to the server through CarPresenter and gets replies back in onSuccess, onDelSuccess and
 * onChangeSuccess. A load clears the list, the selection and the totals, then asks for the list
 * with the saved token; it runs when the views are bound and the fragment is visible, on
 * pull-to-refresh and on an "add_car" event. listall is the list the adapter shows and choose_list
 * holds the chosen items as the same objects, and changePrice keeps the total, the count label and
 * the select-all box in step with them. A quantity change sends the whole cart from a deep copy
 * held in list_new, which replaces listall only once the server accepts. A delete, asked for by
 * long press, removes the row at choose_pos on success, and reply code 404 sends the user to
 * LoginActivity.
 */
package com.yu.nctshop.main.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.yu.nctshop.R;
import com.yu.nctshop.base.BaseMvpFragment;
import com.yu.nctshop.base.adapter.BaseBean;
import com.yu.nctshop.base.adapter.RecycleHolder;
import com.yu.nctshop.base.adapter.RecyclerAdapter;
import com.yu.nctshop.login.ui.LoginActivity;
import com.yu.nctshop.main.bean.CarListBean;
import com.yu.nctshop.main.contract.CarContract;
import com.yu.nctshop.main.presenter.CarPresenter;
import com.yu.nctshop.member.order.bean.ChangeGoodsBean;
import com.yu.nctshop.member.order.ui.OrderCheckActivity;
import com.yu.nctshop.util.MessageEvent;
import com.yu.nctshop.util.PreferencesUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CartFragment extends BaseMvpFragment<CarPresenter> implements CarContract.View {
    @BindView(R.id.cb_all)
    CheckBox cbAll;
    @BindView(R.id.tv_price_all)
    TextView tvPriceAll;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView, so the bound views
     * can only be used between the two.
     */
    Unbinder unbinder;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Built once per load by showList. Each reload sets it to null first, so the next showList
     * wraps the newly received list.
     */
    private RecyclerAdapter recyclerAdapter;
    /**
     * After a load this is the very list the adapter shows, so changing it in place and notifying
     * the adapter updates the rows.
     */
    private List<CarListBean.DataBean> listall = new ArrayList<>();
    /**
     * Holds the chosen items as the same objects found in listall. Checkout sends this list and
     * changePrice totals it.
     */
    private List<CarListBean.DataBean> choose_list = new ArrayList<>();
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tv_quantity)
    TextView tvQuantity;
    /**
     * Copy of the cart with one quantity changed. It is sent to the server and held until
     * onChangeSuccess moves it into listall.
     */
    ArrayList<CarListBean.DataBean> list_new = new ArrayList<>();
    /**
     * Row position recorded at long press, which onDelSuccess uses to remove that row.
     */
    private int choose_pos = 0;
    private double price_all = 0;
    @BindView(R.id.img_empty)
    ImageView imgEmpty;

    @Override
    protected void initView(View view) {
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorAccent));

        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(manager);

        mPresenter = new CarPresenter();
        mPresenter.attachView(this);
        cbAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no items the click does nothing beyond toggling the box itself.
                if (listall == null || listall.size() == 0) return;
                // The box's new state picks the branch: checked selects every item and unchecked
                // clears them all, and the rows then redraw from each item's flag.
                if (cbAll.isChecked()) {
                    choose_list.clear();
                    choose_list.addAll(listall);
                    for (CarListBean.DataBean d : listall) {
                        d.setIs_choose(true);
                    }
                    recyclerAdapter.notifyDataSetChanged();
                } else {
                    choose_list.clear();
                    for (CarListBean.DataBean d : listall) {
                        d.setIs_choose(false);
                    }
                    recyclerAdapter.notifyDataSetChanged();
                }
                // Recomputes the total and the count label, and with nothing chosen it also
                // unchecks the box.
                changePrice();
            }
        });
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The reload is deferred 1200 ms, and skipped if the views are gone by then.
                // Clearing recyclerAdapter forces showList to build a new adapter over the fresh
                // data.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!isInit) return;
                        recyclerAdapter = null;
                        listall.clear();
                        choose_list.clear();
                        tvPriceAll.setText("0元");
                        tvNext.setText("结算(0)");
                        cbAll.setChecked(false);
                        mPresenter.getCarList(PreferencesUtils.getString(getActivity(), "token"));
                        isLoad = true;
                    }
                }, 1200);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cart;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the fragment's whole life, not just while its views exist, so the event
        // handler checks isInit before touching views. onDestroy unregisters.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // Binding the view the base class returned fills the @BindView fields that every other
        // method uses.
        unbinder = ButterKnife.bind(this, v);
        // isInit marks that the views are bound, until onDestroyView. setUserVisibleHint can
        // arrive before this, and it is ignored until then.
        isInit = true;
        /**
         * 初始化的时候去加载数据
         */
        isCanLoadData();
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        isInit = false;
    }


    @OnClick(R.id.tv_next)
    public void onViewClicked() {
        // With nothing chosen the checkout button does nothing.
        if (choose_list == null || choose_list.size() == 0)
            return;
        // choose_list is an ArrayList, so the cast holds. Writing the extra also needs each
        // DataBean to be Serializable.
        startActivity(new Intent(getActivity(), OrderCheckActivity.class).putExtra("choose_list", (Serializable) choose_list));
    }

    private void showList(List<CarListBean.DataBean> list) {
        // An existing adapter is kept and set again. Only a null one, after a reload cleared it,
        // is rebuilt around the given list.
        if (recyclerAdapter == null)
            recyclerAdapter = new RecyclerAdapter<CarListBean.DataBean>(getActivity(), list, R.layout.cart_item_layout) {
                @Override
                public void convert(RecycleHolder holder, CarListBean.DataBean data, int position) {
                    holder.setImageNet(R.id.img_goods, data.getGoods_front_image());
                    holder.setText(R.id.tv_name, data.getName());
                    holder.setText(R.id.tv_price, data.getPrice() + "");
                    holder.setText(R.id.tv_quantity, data.getNums() + "");
                    holder.setCheckBox(R.id.cb, data.isIs_choose());
                    // A long press remembers the row and asks for confirmation, and returning
                    // false leaves the event unconsumed.
                    holder.findView(R.id.content).setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            choose_pos = position;
                            showCommonDialog("是否删除该商品？", position, data.getGoods());
                            return false;
                        }
                    });
                    CheckBox cb = (CheckBox) holder.findView(R.id.cb);
                    cb.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The box has already toggled when this runs, so its state is the new
                            // choice. The item's flag is set so that redraws keep it, and
                            // choose_list gains or loses the item.
                            if (cb.isChecked()) {
                                data.setIs_choose(true);
                                list.get(position).setIs_choose(true);
                                choose_list.add(data);
                                changePrice();
                            } else {
                                data.setIs_choose(false);
                                list.get(position).setIs_choose(false);
                                choose_list.remove(data);
                                changePrice();
                            }
                        }
                    });
                    holder.findView(R.id.tv_add).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Sends the whole cart, not just this row: with A×2 and B×1, tapping
                            // plus on B sends A with 2 and B with 2.
                            ArrayList<ChangeGoodsBean> body = new ArrayList<>();
                            list_new.clear();
                            // Working on a deep copy leaves listall and the shown numbers
                            // unchanged until the server accepts.
                            list_new = (ArrayList<CarListBean.DataBean>) deepCopy(listall);
                            list_new.get(position).setNums(data.getNums() + 1);
                            for (CarListBean.DataBean d : list_new) {
                                ChangeGoodsBean c = new ChangeGoodsBean();
                                c.setCommodity_no(d.getGoods());
                                c.setNums(d.getNums());
                                body.add(c);
                            }
                            mPresenter.changeCar(PreferencesUtils.getString(getActivity(), "token"), new Gson().toJson(body));
                        }
                    });
                    holder.findView(R.id.tv_del).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // A quantity of 1 cannot go lower here, so removing an item goes
                            // through the long-press delete.
                            if (data.getNums() == 1)
                                return;
                            ArrayList<ChangeGoodsBean> body = new ArrayList<>();
                            list_new.clear();
                            list_new = (ArrayList<CarListBean.DataBean>) deepCopy(listall);
                            list_new.get(position).setNums(data.getNums() - 1);
                            for (CarListBean.DataBean d : list_new) {
                                ChangeGoodsBean c = new ChangeGoodsBean();
                                c.setCommodity_no(d.getGoods());
                                c.setNums(d.getNums());
                                body.add(c);
                            }
                            mPresenter.changeCar(PreferencesUtils.getString(getActivity(), "token"), new Gson().toJson(body));
                        }
                    });
                }
            };
        recyclerView.setAdapter(recyclerAdapter);
    }

    @Override
    public void onSuccess(CarListBean carListBean) {
        // Stops the pull-to-refresh spinner whatever the reply code.
        swipeRefreshLayout.setRefreshing(false);
        if (carListBean.getCode() == 0) {
            if (carListBean.getData()!=null&&carListBean.getData().size() > 0) {
                tvQuantity.setText("共" + carListBean.getData().size() + "件宝贝");
                // listall becomes the received list itself, which showList hands to the new
                // adapter.
                listall = carListBean.getData();
                showList(carListBean.getData());
                imgEmpty.setVisibility(View.GONE);
            } else {
                // An empty cart still goes through showList, and the empty-cart image is shown.
                showList(carListBean.getData());
                tvQuantity.setText("共0件宝贝");
                imgEmpty.setVisibility(View.VISIBLE);
            }
        } else if (carListBean.getCode() == 404) {
            gotoActivity(LoginActivity.class);
        } else {
            showToast(carListBean.getMsg());
        }
    }

    @Override
    public void onDelSuccess(BaseBean baseBean) {
        if (baseBean.getCode() == 0) {
            // listall is the adapter's list, so removing the item at choose_pos and notifying
            // drops that row.
            listall.remove(choose_pos);
            recyclerAdapter.notifyItemRemoved(choose_pos);
            recyclerAdapter.notifyItemChanged(choose_pos, listall);
            if (listall.size() == 0)
                imgEmpty.setVisibility(View.VISIBLE);
            // Every selection is cleared after a delete, so the total and the checkout count
            // return to zero.
            cbAll.setChecked(false);
            tvPriceAll.setText("0元");
            tvNext.setText("结算(0)");
            choose_list.clear();
            for (CarListBean.DataBean d : listall) {
                d.setIs_choose(false);
            }
            recyclerAdapter.notifyDataSetChanged();
        } else if (baseBean.getCode() == 404) {
            gotoActivity(LoginActivity.class);
        } else {
            showToast(baseBean.getMsg());
        }
    }

    @Override
    public void onChangeSuccess(BaseBean baseBean) {
        if (baseBean.getCode() == 0) {
            // choose_list held the old objects, which the copies from list_new now replace, so the
            // selection is reset along with the data.
            choose_list.clear();
            listall.clear();
            // Copying into listall in place keeps it the same list the adapter holds.
            listall.addAll(list_new);
            cbAll.setChecked(false);
            tvPriceAll.setText("0元");
            tvNext.setText("结算(0)");
            for (CarListBean.DataBean d : listall) {
                d.setIs_choose(false);
            }
            recyclerAdapter.notifyDataSetChanged();
        } else if (baseBean.getCode() == 404) {
            gotoActivity(LoginActivity.class);
        } else {
            showToast(baseBean.getMsg());
        }
    }

    @Override
    public void showLoading() {
        toggleShowHKXLoading(true);
    }

    @Override
    public void hideLoading() {
        toggleShowHKXLoading(false);
    }

    @Override
    public void onError(Throwable e) {
        // Only the spinner is stopped and no message is shown.
        swipeRefreshLayout.setRefreshing(false);
    }

    public void showCommonDialog(String title, int position, String id) {
        // Builds the dialog from the dialog_common layout and wires its two buttons here rather
        // than through the builder.
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.MyDialog);
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_common, null);
        builder.setView(v);
        final AlertDialog dialog = builder.create();
        TextView tv_dialog_title = v.findViewById(R.id.tv_dialog_title);
        Button btn_no = v.findViewById(R.id.btn_no);
        Button btn_yes = v.findViewById(R.id.btn_yes);
        tv_dialog_title.setText(title);
        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                // The delete request takes a list of goods ids, and here it holds only the pressed
                // row's id.
                ArrayList<String> body = new ArrayList<>();
                body.add(id);
                mPresenter.delCar(PreferencesUtils.getString(getActivity(), "token"), body);
            }
        });
        dialog.show();
    }

    private void changePrice() {
        price_all = 0;
        // An empty selection sets zeros and unchecks the box without running the loop.
        if (choose_list == null || choose_list.size() == 0) {
            price_all = 0;
            tvPriceAll.setText("0元");
            tvNext.setText("结算(0)");
            cbAll.setChecked(false);
            return;
        }
        for (int i = 0; i < choose_list.size(); i++) {
            // Each chosen item adds price times quantity, rounded to 2 places: 12.5×3 gives 37.5,
            // and adding 9.99×1 gives 47.49.
            price_all = add(price_all, mul(choose_list.get(i).getPrice(), choose_list.get(i).getNums(), 2), 2);
        }
        tvPriceAll.setText(price_all + "元");
        tvNext.setText("结算(" + choose_list.size() + ")");
        // The select-all box follows the counts and is checked only when every item in listall is
        // chosen.
        if (choose_list.size() == listall.size()) {
            cbAll.setChecked(true);
        } else {
            cbAll.setChecked(false);
        }
    }

    /*******************************************************懒加载**********************************************************/
    protected boolean isInit = false;
    /**
     * Set after each visible load or refresh.
     */
    protected boolean isLoad = false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isCanLoadData();
    }

    private void isCanLoadData() {
        if (!isInit) {
            return;
        }
        // A reload happens on every call while visible, so the list is fetched afresh each time
        // the page is shown.
        if (getUserVisibleHint()) {
            // This is the same reset as refresh and the add_car event: drop the adapter, the
            // selection and the totals before the request.
            recyclerAdapter = null;
            listall.clear();
            choose_list.clear();
            tvPriceAll.setText("0元");
            tvNext.setText("结算(0)");
            cbAll.setChecked(false);
            mPresenter.getCarList(PreferencesUtils.getString(getActivity(), "token"));
            isLoad = true;
        }
    }

    /*******************************************************懒加载**********************************************************/

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        // Other screens post "add_car" after adding goods, and the cart then reloads if its views
        // are bound (else it loads when they are made again). Unlike refresh, this does not set
        // isLoad.
        if (event.getMessage().equals("add_car") && isInit) {
            recyclerAdapter = null;
            listall.clear();
            choose_list.clear();
            tvPriceAll.setText("0元");
            tvNext.setText("结算(0)");
            cbAll.setChecked(false);
            mPresenter.getCarList(PreferencesUtils.getString(getActivity(), "token"));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);

    }

    //深clone
    public static <E> List<E> deepCopy(List<E> src) {
        // Copies by writing the list through Java serialization and reading it back, so every
        // element must be Serializable. Any failure prints the trace and returns an empty list.
        try {
            ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
            ObjectOutputStream objOut = new ObjectOutputStream(byteOut);
            objOut.writeObject(src);
            ByteArrayInputStream byteIn = new ByteArrayInputStream(byteOut.toByteArray());
            ObjectInputStream objIn = new ObjectInputStream(byteIn);

            return (List<E>) objIn.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    public static Double add(Double v1, Double v2, int newScale) {
        // Only a negative scale is refused, and zero is accepted.
        if (newScale < 0) {
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        } else {
            // Rounds half-up. Using new BigDecimal(double) keeps the binary error, which the
            // setScale then rounds away.
            return new BigDecimal(v1).add(new BigDecimal(v2)).setScale(newScale, RoundingMode.HALF_UP).doubleValue();
        }
    }

    public static Double mul(Double v1, int v2, int newScale) {
        if (newScale < 0) {
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        } else {
            // The int quantity is exact in BigDecimal, so only the price's binary error and the
            // final half-up rounding shape the result: 0.1×3 gives 0.3.
            return new BigDecimal(v1).multiply(new BigDecimal(v2)).setScale(newScale, RoundingMode.HALF_UP).doubleValue();
        }
    }
}
