/*
 * Maps each contract call onto the API from RetrofitClient.getInstance() and returns that
 * Observable unsubscribed, so no request runs until the presenter subscribes.
 */
package com.yu.nctshop.member.my_team.model;

import com.yu.nctshop.member.my_team.bean.TeamBean;
import com.yu.nctshop.member.my_team.contract.TeamContract;
import com.yu.nctshop.net.RetrofitClient;

import io.reactivex.Observable;

public class TeamModel implements TeamContract.Model {
    @Override
    public Observable<TeamBean> getTeam(String token) {
        return RetrofitClient.getInstance().getApi().getTeam(token);
    }

    @Override
    public Observable<TeamBean> getTeam1(String token, String username) {
        return RetrofitClient.getInstance().getApi().getTeam1(token,username);
    }
}
