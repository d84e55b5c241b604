/*
 * What every screen of the MVP layer offers its presenter: loading and error callbacks, and the
 * converter that ties a request's subscription to the screen's lifecycle.
 */
package com.yu.nctshop.base;

import com.uber.autodispose.AutoDisposeConverter;

public interface BaseView {

    void showLoading();

    void hideLoading();

    void onError(Throwable e);

    /**
     * Used as .as(mView.bindAutoDispose()) so that a reply arriving after the screen is destroyed
     * is dropped.
     */
    <T> AutoDisposeConverter<T> bindAutoDispose();
}
