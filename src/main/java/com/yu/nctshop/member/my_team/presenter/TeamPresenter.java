/*
 * Runs the two team requests for an attached view. Each request shows the loader, composes
 * RxScheduler.Obs_io_main(), ties the subscription to the view through bindAutoDispose, and
 * subscribes. A result goes to onSuccess or onSuccess1 and an error goes to onError, and both
 * paths then hide the loader. The model is created in the constructor; the view must be attached
 * first, or the request is skipped.
 */
package com.yu.nctshop.member.my_team.presenter;

import com.yu.nctshop.base.BasePresenter;
import com.yu.nctshop.member.my_team.bean.TeamBean;
import com.yu.nctshop.member.my_team.contract.TeamContract;
import com.yu.nctshop.member.my_team.model.TeamModel;
import com.yu.nctshop.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class TeamPresenter extends BasePresenter<TeamContract.View>
        implements TeamContract.Presenter {
    private TeamContract.Model model;

    public TeamPresenter() {
        model = new TeamModel();
    }

    @Override
    public void getTeam(String token) {
        // Without an attached view there is no loader to show and no callback to receive the
        // reply, so nothing is sent.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getTeam(token)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<TeamBean>() {
                           @Override
                           public void accept(TeamBean teamBean) throws Exception {
                               // The result is delivered before hideLoading, so the loader stays
                               // up while the view handles it, for example while it starts the
                               // login screen.
                               mView.onSuccess(teamBean);
                               mView.hideLoading();
                           }
                       },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // The error path also calls hideLoading, so a failed request does
                                // not leave the loader showing.
                                mView.onError(throwable);
                                mView.hideLoading();
                            }
                        });
    }

    @Override
    public void getTeam1(String token, String username) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getTeam1(token,username)
                .compose(RxScheduler.Obs_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<TeamBean>() {
                               @Override
                               public void accept(TeamBean teamBean) throws Exception {
                                   mView.onSuccess1(teamBean);
                                   mView.hideLoading();
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                mView.onError(throwable);
                                mView.hideLoading();
                            }
                        });
    }
}
