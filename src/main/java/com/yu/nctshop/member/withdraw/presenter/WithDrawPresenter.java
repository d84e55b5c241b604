/*
 * Runs the four withdrawal calls for whichever view is attached and reports each outcome back to
 * it. Every method follows the same steps: return silently if no view is attached, show the
 * loader, take the Observable from WithDrawModel, apply RxScheduler.Obs_io_main() and the view's
 * bindAutoDispose(), then subscribe. A success goes to the callback matching the call and any
 * failure goes to onError. Both paths then hide the loader, so each showLoading is paired with one
 * hideLoading. The view must call attachView before these methods do anything.
 */
package com.yu.nctshop.member.withdraw.presenter;

import com.yu.nctshop.base.BasePresenter;
import com.yu.nctshop.base.adapter.BaseBean;
import com.yu.nctshop.member.withdraw.bean.BankInfoBean;
import com.yu.nctshop.member.withdraw.bean.WithDrawListBean;
import com.yu.nctshop.member.withdraw.contract.WithDrawContract;
import com.yu.nctshop.member.withdraw.model.WithDrawModel;
import com.yu.nctshop.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class WithDrawPresenter extends BasePresenter<WithDrawContract.View> implements WithDrawContract.Presenter {
    /**
     * Created once in the constructor and shared by all four calls; WithDrawModel holds no fields
     * of its own.
     */
    private WithDrawContract.Model model;

    public WithDrawPresenter() {
        model = new WithDrawModel();
    }

    @Override
    public void addBankInfo(String token, String name, String bank_no, String phone, String bank_info) {
        // Without an attached view mView cannot take callbacks, so the call is dropped before any
        // request or loader starts.
        if (!isViewAttached())
            return;
        mView.showLoading();

        model.addBankInfo(token, name, bank_no, phone, bank_info)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean baseBean) throws Exception {
                        // The result is delivered before the loader is hidden, so a view that
                        // finishes itself in onSuccess, as AddBankCardActivity does on code 0,
                        // still gets hideLoading afterwards.
                        mView.onSuccess(baseBean);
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
    public void getBankInfo(String token) {
        if (!isViewAttached())
            return;
        mView.showLoading();

        model.getBankInfo(token)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BankInfoBean>() {
                    @Override
                    public void accept(BankInfoBean bean) throws Exception {
                        mView.onGetSuccess(bean);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only failures of the request itself reach the shared onError; replies
                        // whose code signals an error arrive through the success path and are
                        // sorted by the view.
                        mView.onError(throwable);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void addWithDraw(String token, String request_money, int bankid) {
        if (!isViewAttached())
            return;
        mView.showLoading();

        model.addWithDraw(token, request_money, bankid)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bean) throws Exception {
                        // The addWithDraw result has its own callback so a view can tell it apart
                        // from addBankInfo, which has the same BaseBean type.
                        mView.withDrawSuccess(bean);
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
    public void getWithDrawList(String token) {
        if (!isViewAttached())
            return;
        mView.showLoading();

        model.getWithDrawList(token)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<WithDrawListBean>() {
                    @Override
                    public void accept(WithDrawListBean bean) throws Exception {
                        mView.getListSuccess(bean);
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
