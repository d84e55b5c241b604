/*
 * Runs the register, login and send-code requests for a LoginContract.View. Each method checks
 * that a view is attached and shows loading. It then subscribes to the LoginModel Observable
 * through the RxScheduler transformer and the view's bindAutoDispose converter, and passes the
 * success value or the error to the matching View callback. The view must be attached with
 * attachView first, or the request is silently skipped. Results are passed on as received, and
 * checking the response code is left to the view.
 */
package com.yu.nctshop.login.presenter;

import com.yu.nctshop.base.BasePresenter;
import com.yu.nctshop.base.adapter.BaseBean;
import com.yu.nctshop.login.bean.LoginBean;
import com.yu.nctshop.login.contract.LoginContract;
import com.yu.nctshop.login.model.LoginModel;
import com.yu.nctshop.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {

    /**
     * One model instance serves all three requests, and LoginModel holds no state of its own.
     */
    private LoginContract.Model model = new LoginModel();

    @Override
    public void register(String phone, String yzm, String code, String parentPhone) {

        // Returns before showLoading, so a detached view never gets a loading indicator it would
        // later have to hide.
        if (!isViewAttached()) return;

        mView.showLoading();

        model.register(phone, yzm, code, parentPhone)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean loginBean) throws Exception {
                        // The result callback runs before hideLoading, so the view handles the
                        // response while the loading indicator is still shown.
                        mView.onRegisterSuccess(loginBean);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // hideLoading also follows onError, so the loading indicator is cleared
                        // when the request fails as well.
                        mView.onError(throwable);
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void login(String phone, int loginType,
                      String yzm, String username,
                      String password, String parentPhone, String openid) {

        if (!isViewAttached()) return;

        mView.showLoading();

        // All seven arguments go to the model unchanged; which of them reach the API is decided by
        // LoginModel.
        model.login(phone, loginType, yzm, username, password, parentPhone, openid)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<LoginBean>() {
                    @Override
                    public void accept(LoginBean loginBean) throws Exception {
                        mView.onLoginSuccess(loginBean);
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
    public void sendYzm(String phone) {

        if (!isViewAttached()) return;

        mView.showLoading();

        model.sendYzm(phone)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean baseBean) throws Exception {
                        mView.onSendSuccess(baseBean);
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
