/*
 * Declares the app's HTTP endpoints for Retrofit, which turns each method into a POST to the given
 * relative path and returns an RxJava Observable that emits the reply converted to the declared
 * bean type. Most calls are form-encoded, so each @Field becomes one name=value pair and ints are
 * written as decimal text. saveHead sends a multipart body instead, and update, getImages and
 * getcompanyinfo take no parameters. Methods that take a token send it as a form field named
 * token, not as a header. No request is made until the returned Observable is subscribed, so the
 * subscriber picks the threads and handles errors.
 */
package com.yu.nctshop.net;

import com.yu.nctshop.base.adapter.BaseBean;
import com.yu.nctshop.goods.bean.GoodsDetailBean;
import com.yu.nctshop.login.bean.LoginBean;
import com.yu.nctshop.main.bean.CarListBean;
import com.yu.nctshop.main.bean.CompanyInfoBean;
import com.yu.nctshop.main.bean.HomeGoodsBean;
import com.yu.nctshop.main.bean.HomeImagesBean;
import com.yu.nctshop.main.bean.UpdateBean;
import com.yu.nctshop.main.bean.UserInfoBean;
import com.yu.nctshop.member.address.bean.AddressListBean;
import com.yu.nctshop.member.my_points.bean.MoneyBalanceBean;
import com.yu.nctshop.member.my_team.bean.TeamBean;
import com.yu.nctshop.member.order.bean.OrderDetailBean;
import com.yu.nctshop.member.order.bean.OrderListBean;
import com.yu.nctshop.member.order.bean.OrderSuccessBean;
import com.yu.nctshop.member.order.bean.WXpayInfoBean;
import com.yu.nctshop.member.pay.bean.PayBean;
import com.yu.nctshop.member.pay.bean.RechargeWXBean;
import com.yu.nctshop.member.withdraw.bean.BankInfoBean;
import com.yu.nctshop.member.withdraw.bean.WithDrawListBean;
import com.yu.nctshop.trade.bean.IntegrationDetailBean;
import com.yu.nctshop.trade.bean.IntegrationListBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

public interface APIService {

    @POST("app/version")
    Observable<UpdateBean> update();

    /**
     * The wire names come from the annotations, not from the Java parameters, so recommond is
     * posted as parent_user. A null String field is left out, so login(phone, 1, null, null, null,
     * code) posts only phone, type and code; type is an int and is always sent.
     */
    @FormUrlEncoded
    @POST("app/user/login")
    Observable<LoginBean> login(@Field("phone") String phone, @Field("type") int type, @Field("username") String username, @Field("password") String password, @Field("parent_user") String recommond, @Field("code") String code);

    @FormUrlEncoded
    @POST("app/user/send_code")
    Observable<BaseBean> sendYzm(@Field("phone") String phone);

    @FormUrlEncoded
    @POST("app/user/register")
    Observable<BaseBean> register(@Field("phone") String phone, @Field("parent_user") String recommond, @Field("code") String code);

    @FormUrlEncoded
    @POST("app/user/getuserinfo")
    Observable<UserInfoBean> getUserInfo(@Field("token") String token);

    /**
     * getTeam and getTeam1 both read a TeamBean; getTeam1 also posts a username next to the token.
     */
    @FormUrlEncoded
    @POST("app/user/upgetuserinfo")
    Observable<TeamBean> getTeam( @Field("token") String token);
    @FormUrlEncoded
    @POST("app/user/upupgetuserinfo")
    Observable<TeamBean> getTeam1( @Field("token") String token, @Field("username") String user);

    /**
     * page and pagenum go out as text, so getHomeGoods(1, 10) posts page=1&pagenum=10. The same
     * pair of fields pages getCarList, getAddressList, getOrderList, getMoneyBalance and
     * getIntegralTrade.
     */
    @FormUrlEncoded
    @POST("app/goods/commoditylist")
    Observable<HomeGoodsBean> getHomeGoods(@Field("page") int page, @Field("pagenum") int pagenum);

    @POST("app/home/getimages")
    Observable<HomeImagesBean> getImages();

    @POST("app/company/getcompanyinfo")
    Observable<CompanyInfoBean> getcompanyinfo();

    /**
     * Each map entry becomes one part, named by its key and carrying its RequestBody, so
     * everything sent, including any image, must come from the map.
     */
    @Multipart
    @POST("app/user/uploadheadimg")
    Observable<BaseBean> saveHead(@PartMap Map<String, RequestBody> params);

    @FormUrlEncoded
    @POST("app/user/altername")
    Observable<BaseBean> changeName(@Field("token") String token, @Field("name") String name);

    @FormUrlEncoded
    @POST("app/goods/commodityinfo")
    Observable<GoodsDetailBean> getGoodsDetail(@Field("commodity_no") String commodity_no);

    @FormUrlEncoded
    @POST("app/goods/addcommodityshop")
    Observable<BaseBean> addCar(@Field("token") String token, @Field("commodity_no") String commodity_no, @Field("price") String price, @Field("nums") int nums);

    @FormUrlEncoded
    @POST("app/goods/getcommodityshop")
    Observable<CarListBean> getCarList(@Field("token") String token, @Field("page") int page, @Field("pagenum") int pagenum);

    /**
     * An ArrayList field repeats the name once per element: ["A1", "B2"] posts
     * commodity_no=A1&commodity_no=B2, and an empty list posts no commodity_no at all.
     */
    @FormUrlEncoded
    @POST("app/goods/delcommodityshop")
    Observable<BaseBean> delCar(@Field("token") String token, @Field("commodity_no") ArrayList<String> no);

    /**
     * goodarr is a single string field, so all cart lines must already be serialized into one
     * string before this call; Retrofit only URL-encodes it. checkOrder sends goods the same way.
     */
    @FormUrlEncoded
    @POST("app/goods/updatecommodityshop")
    Observable<BaseBean> changeCar(@Field("token") String token, @Field("goodarr") String goods);

    @FormUrlEncoded
    @POST("app/address/addaddress")
    Observable<BaseBean> addAddress(@Field("token") String token, @Field("receiver") String receiver, @Field("phone") String phone, @Field("province") String province,
                                    @Field("city") String city, @Field("region") String region, @Field("detail") String detail);

    /**
     * editAddress takes the same fields as addAddress plus id, which picks the address to change;
     * delAddress uses that same id.
     */
    @FormUrlEncoded
    @POST("app/address/updateaddress")
    Observable<BaseBean> editAddress(@Field("token") String token, @Field("id") String id, @Field("receiver") String receiver, @Field("phone") String phone, @Field("province") String province,
                                     @Field("city") String city, @Field("region") String region, @Field("detail") String detail);

    @FormUrlEncoded
    @POST("app/address/deleteaddress")
    Observable<BaseBean> delAddress(@Field("token") String token, @Field("id") String id);

    @FormUrlEncoded
    @POST("app/address/addresslist")
    Observable<AddressListBean> getAddressList(@Field("token") String token, @Field("page") int page, @Field("pagenum") int pagenum);

    @FormUrlEncoded
    @POST("app/order/createorder")
    Observable<OrderSuccessBean> checkOrder(@Field("token") String token, @Field("mark") String mark, @Field("address") String address,
                                            @Field("receiver") String receiver, @Field("phone") String phone, @Field("goodarr") String goods);

    /**
     * getPayInfo, getWXPayInfo and balancepay all post the same token and order_no pair and differ
     * only in path and in the bean the reply is read into.
     */
    @FormUrlEncoded
    @POST("app/orderalipay")
    Observable<PayBean> getPayInfo(@Field("token") String token, @Field("order_no") String order_no);

    @FormUrlEncoded
    @POST("app/wxpay")
    Observable<WXpayInfoBean> getWXPayInfo(@Field("token") String token, @Field("order_no") String order_no);

    @FormUrlEncoded
    @POST("app/orderbalancepay")
    Observable<BaseBean> balancepay(@Field("token") String token, @Field("order_no") String order_no);

    @FormUrlEncoded
    @POST("app/order/orderlist")
    Observable<OrderListBean> getOrderList(@Field("token") String token, @Field("state") String state, @Field("page") int page, @Field("pagenum") int pagenum);

    @FormUrlEncoded
    @POST("app/order/orderinfo")
    Observable<OrderDetailBean> getOrderDetail(@Field("token") String token, @Field("order_no") String order_no);

    /**
     * money is posted exactly as the string it is given, so "50.00" stays "50.00"; nothing here
     * rounds or formats it.
     */
    @FormUrlEncoded
    @POST("app/alipay")
    Observable<PayBean> rechargeAliPay(@Field("token") String token, @Field("money") String money);

    @FormUrlEncoded
    @POST("app/user/addrecharge")
    Observable<RechargeWXBean> rechargeWx(@Field("token") String token, @Field("money") String money);

    /**
     * state is an int here but a String in getOrderList and getIntegralTrade; on the wire both are
     * text, so 2 and "2" both post state=2.
     */
    @FormUrlEncoded
    @POST("app/order/usermoneybalance")
    Observable<MoneyBalanceBean> getMoneyBalance(@Field("token") String token, @Field("state") int state, @Field("page") int page, @Field("pagenum") int pagenum);

    @FormUrlEncoded
    @POST("app/user/alterpswd")
    Observable<BaseBean> changePwd(@Field("token") String token, @Field("oldpswd") String oldpswd, @Field("newpswd") String newpswd);

    @FormUrlEncoded
    @POST("app/user/getuserbankinfo")
    Observable<BankInfoBean> getBankInfo(@Field("token") String token);

    /**
     * bank_tel is posted as bank_phone and bank_address as bank_info, so search by the annotation
     * value when matching server fields.
     */
    @FormUrlEncoded
    @POST("app/user/adduserbankinfo")
    Observable<BaseBean> addBankInfo(@Field("token") String token, @Field("user_name") String user_name, @Field("bank_no") String bank_no,
                                     @Field("bank_phone") String bank_tel, @Field("bank_info") String bank_address);

    @FormUrlEncoded
    @POST("app/user/addwithdraw")
    Observable<BaseBean> addWithDraw(@Field("token") String token, @Field("money") String money, @Field("id") int id);

    @FormUrlEncoded
    @POST("app/user/listwithdraw")
    Observable<WithDrawListBean> getWithDrawList(@Field("token") String token);


    @FormUrlEncoded
    @POST("app/integration/get")
    Observable<IntegrationListBean>getIntegralTrade(@Field("token") String token, @Field("state") String state, @Field("page") int page, @Field("pagenum") int pagenum );

    /**
     * integration_no selects one trade record; outIntegralTrade posts the same field together with
     * a username.
     */
    @FormUrlEncoded
    @POST("app/integration/detail")
    Observable<IntegrationDetailBean> getIntegralTradeDetail(@Field("token") String token, @Field("integration_no") String no);

    @FormUrlEncoded
    @POST("app/integration/add")
    Observable<BaseBean> addIntegralTrade(@Field("token") String token, @Field("prices") String prices, @Field("integration") String integration);

    @FormUrlEncoded
    @POST("app/integration/out")
    Observable<BaseBean> outIntegralTrade(@Field("token") String token, @Field("username") String username, @Field("integration_no") String no);


}
