/*
 * Defines the team feature's three roles. Model returns each team request as an Observable.
 * Presenter starts a request from a token, plus a username for getTeam1. View receives the results
 * through onSuccess or onSuccess1, along with loading and error callbacks.
 */
package com.yu.nctshop.member.my_team.contract;

import com.yu.nctshop.base.BaseView;
import com.yu.nctshop.member.my_team.bean.TeamBean;

import io.reactivex.Observable;

public interface TeamContract {
    interface Model{
        Observable<TeamBean> getTeam(String token);

        Observable<TeamBean> getTeam1(String token,String username);
    }
    interface View extends BaseView{

        void onSuccess(TeamBean teamBean);

        void onSuccess1(TeamBean teamBean);

        @Override
        void onError(Throwable throwable);

        @Override
        void showLoading();

        @Override
        void hideLoading();
    }
    interface Presenter{

        void getTeam(String token);

        void getTeam1(String token,String username);
    }
}
