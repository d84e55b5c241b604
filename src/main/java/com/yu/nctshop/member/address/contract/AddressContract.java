/*
 * Declares the address feature's model, view and presenter roles. The model turns each address
 * operation into an Observable, the presenter exposes the same operations as void calls, and the
 * view receives results, errors and loading changes.
 */
package com.yu.nctshop.member.address.contract;

import com.yu.nctshop.base.BaseView;
import com.yu.nctshop.base.adapter.BaseBean;
import com.yu.nctshop.member.address.bean.AddressListBean;

import io.reactivex.Observable;

public interface AddressContract {
    interface Model {
        Observable<BaseBean> addAddress(String token, String receiver, String phone, String province, String city, String region, String detail);

        /**
         * The address id comes last here; AddressModel passes it to the API in a different
         * position.
         */
        Observable<BaseBean> editAddress(String token, String receiver, String phone, String province, String city, String region, String detail, String id);

        Observable<AddressListBean> getAddress(String token);

        Observable<BaseBean> delAddress(String token, String id);
    }

    /**
     * Gives one callback per kind of outcome, on top of the loading and error methods it
     * re-declares from BaseView.
     */
    interface View extends BaseView {
        void onSuccess(BaseBean bean);

        void onGetSuccess(AddressListBean bean);

        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void onError(Throwable e);

        void onEditSuccess(BaseBean bean);

        void onDelSuccess(BaseBean bean);
    }

    interface Presenter {
        void addAddress(String token, String receiver, String phone, String province, String city, String region, String detail);

        void editAddress(String token, String receiver, String phone, String province, String city, String region, String detail, String id);

        void getAddress(String token);


        void delAddress(String token, String id);

    }
}
