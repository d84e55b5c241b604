/*
 * Runs the four address operations for an attached view. Each one shows loading, then subscribes
 * to the model's Observable through RxScheduler.Obs_io_main() and the view's bindAutoDispose(). It
 * then hands the result or error to the view and hides loading. Nothing happens when no view is
 * attached.
 */
package com.yu.nctshop.member.address.presenter;

import com.yu.nctshop.base.BasePresenter;
import com.yu.nctshop.base.adapter.BaseBean;
import com.yu.nctshop.member.address.bean.AddressListBean;
import com.yu.nctshop.member.address.contract.AddressContract;
import com.yu.nctshop.member.address.model.AddressModel;
import com.yu.nctshop.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class AddressPresenter extends BasePresenter<AddressContract.View> implements AddressContract.Presenter {
    /**
     * One model per presenter; it holds no state of its own.
     */
    private AddressContract.Model model = new AddressModel();

    @Override
    public void addAddress(String token, String receiver, String phone, String province, String city, String region, String detail) {
        // Without an attached view, no request is made and no callback fires.
        if (!isViewAttached()) return;
        mView.showLoading();
        // The result callback runs before hideLoading, so hideLoading is the last call the view
        // gets for a request, on success and on failure alike.
        model.addAddress(token, receiver, phone, province, city, region, detail).compose(RxScheduler.Obs_io_main()).as(mView.bindAutoDispose()).subscribe(new Consumer<BaseBean>() {
            @Override
            public void accept(BaseBean bindBean) throws Exception {
                mView.onSuccess(bindBean);
                mView.hideLoading();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                mView.onError(throwable);
                mView.hideLoading();
            }
        });
    }

    @Override
    public void editAddress(String token, String receiver, String phone, String province, String city, String region, String detail, String id) {
        if (!isViewAttached()) return;
        mView.showLoading();
        // An edit reports through onSuccess, the same callback as an add.
        model.editAddress(token, receiver, phone, province, city, region, detail, id).compose(RxScheduler.Obs_io_main()).as(mView.bindAutoDispose()).subscribe(new Consumer<BaseBean>() {
            @Override
            public void accept(BaseBean bindBean) throws Exception {
                mView.onSuccess(bindBean);
                mView.hideLoading();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                mView.onError(throwable);
                mView.hideLoading();
            }
        });
    }

    @Override
    public void getAddress(String token) {
        if (!isViewAttached()) return;
        mView.showLoading();
        // The list result goes to onGetSuccess, the only callback here that takes an
        // AddressListBean.
        model.getAddress(token).compose(RxScheduler.Obs_io_main()).as(mView.bindAutoDispose()).subscribe(new Consumer<AddressListBean>() {
            @Override
            public void accept(AddressListBean bindBean) throws Exception {
                mView.onGetSuccess(bindBean);
                mView.hideLoading();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                mView.onError(throwable);
                mView.hideLoading();
            }
        });
    }

    @Override
    public void delAddress(String token, String id) {
        if (!isViewAttached()) return;
        mView.showLoading();
        // Deletion results go to onDelSuccess; errors from every method here go to onError,
        // followed by hideLoading.
        model.delAddress(token, id).compose(RxScheduler.Obs_io_main()).as(mView.bindAutoDispose()).subscribe(new Consumer<BaseBean>() {
            @Override
            public void accept(BaseBean bindBean) throws Exception {
                mView.onDelSuccess(bindBean);
                mView.hideLoading();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                mView.onError(throwable);
                mView.hideLoading();
            }
        });
    }
}
