/*
 * Lets the user view and edit a member profile: initView fills the nickname, avatar and member
 * level from stored preferences, then creates and attaches the presenter. Tapping confirm sends
 * the edited nickname with the stored token. Tapping the head row asks for storage permission,
 * opens a single-image picker with cropping, and onActivityResult shows the cropped image at once
 * and uploads it as a multipart map. Replies arrive in onSuccess and onHeadSuccess, which both
 * treat code 0 as success, 404 as a prompt to log in, and anything else as a message to show.
 */
package com.yu.nctshop.member.memberInfo.ui;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jaeger.library.StatusBarUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.squareup.picasso.Picasso;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yu.nctshop.R;
import com.yu.nctshop.base.BaseMvpActivity;
import com.yu.nctshop.base.adapter.BaseBean;
import com.yu.nctshop.login.ui.LoginActivity;
import com.yu.nctshop.member.memberInfo.contract.MemberInfoContract;
import com.yu.nctshop.member.memberInfo.presenter.MemberInfoPresenter;
import com.yu.nctshop.util.GridImageAdapter;
import com.yu.nctshop.util.MessageEvent;
import com.yu.nctshop.util.PreferencesUtils;
import com.yu.nctshop.util.StatusBarUtil1;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class MemberInfoActivity extends BaseMvpActivity<MemberInfoPresenter> implements MemberInfoContract.View {
    @BindView(R.id.iv_back_toolbar)
    ImageView ivBackToolbar;
    @BindView(R.id.tv_title_toolbar)
    TextView tvTitleToolbar;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.appbar_layout_toolbar)
    AppBarLayout appbarLayoutToolbar;
    @BindView(R.id.image_head)
    CircleImageView imageHead;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.tv_name)
    EditText tvName;
    @BindView(R.id.tv_level)
    EditText tvLevel;
    @BindView(R.id.tv_level_num)
    EditText tvLevelNum;
    @BindView(R.id.tv_sex)
    EditText tvSex;
    @BindView(R.id.rl_sex)
    RelativeLayout rlSex;
    @BindView(R.id.tv_city)
    EditText tvCity;
    @BindView(R.id.rl_city)
    RelativeLayout rlCity;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    private int maxSelectNum = 9;
    /**
     * Replaced by each picker result; only its first entry is shown and uploaded.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private GridImageAdapter adapter;

    /**
     * Member level flag from preferences: 0 means an ordinary member and any other value means
     * VIP.
     */
    private int vip;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires onViewClicked to the back button, head row and
        // confirm button.
        ButterKnife.bind(this);
    }

    @Override
    public void onError(Throwable e) {
        // Every error the presenter reports shows the same network-failure toast, whatever its
        // cause.
        showToast("网络异常");
    }

    @Override
    public void initView() {
        tvTitleToolbar.setText("个人资料");
        // The nickname is only written when a value is stored, so a missing key leaves the field
        // as the layout defines it.
        if (PreferencesUtils.getString(this,"NICK_NAME") != null){
            tvName.setText(PreferencesUtils.getString(this,"NICK_NAME"));
        }
        // Picasso loads the avatar only for a non-null, non-empty URL, and shows the default head
        // image while it loads; otherwise the layout's image stays.
        if (PreferencesUtils.getString(this,"head_url") != null && !PreferencesUtils.getString(this,"head_url").equals("")){
            Picasso.with(this).load(PreferencesUtils.getString(this,"head_url")).placeholder(R.drawable.normal_head).into(imageHead);
        }
        try {
            // The default of 0 means a missing key shows the ordinary member label.
            vip = PreferencesUtils.getInt(this,"VIP",0);
            if (vip == 0){
                tvLevel.setText("普通会员");
            }else {
                tvLevel.setText("VIP会员");
            }
        }catch (Exception e){
            e.getStackTrace();
        }
        // onViewClicked and onActivityResult both call mPresenter, so it must be created and
        // attached here before any click or picker result arrives.
        mPresenter = new MemberInfoPresenter();
        mPresenter.attachView(this);
    }

    @Override
    public void showLoading() {
        toggleShowHKXLoading(true);
    }

    @Override
    public void hideLoading() {
        toggleShowHKXLoading(false);
    }

    @OnClick({R.id.iv_back_toolbar, R.id.rl_head, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            default:
                break;
            case R.id.btn_confirm:
                // Only a fully empty nickname is rejected; a value of only spaces such as " " is
                // still sent.
                if (tvName.getText().toString().isEmpty()){
                    showToast("请填写昵称");
                    return;
                }
                // The new name goes out with the stored token; nothing is written back to
                // preferences here, so the saved NICK_NAME keeps its old value.
                mPresenter.changeName(PreferencesUtils.getString(this,"token"),tvName.getText().toString());
                break;
            case R.id.iv_back_toolbar:
                finish();
                break;
            case R.id.rl_head:
                // The picker runs only after write-storage permission is granted; a denial shows a
                // toast and leaves the avatar unchanged.
                RxPermissions rxPermissions = new RxPermissions(this);
                rxPermissions
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(aBoolean -> {
                            if (aBoolean) {
                                // Single selection with one as both minimum and maximum, camera
                                // allowed, cropping and compression on; the result returns to
                                // onActivityResult under CHOOSE_REQUEST.
                                PictureSelector.create(this)
                                        .openGallery(PictureMimeType.ofImage())
                                        .theme(R.style.picture_my_style)
                                        .maxSelectNum(1)
                                        .minSelectNum(1)
                                        .imageSpanCount(4)
                                        .selectionMode(PictureConfig.SINGLE)
                                        .previewImage(false)
                                        .previewVideo(false)
                                        .enablePreviewAudio(false)
                                        .isCamera(true)
                                        .isZoomAnim(true)
                                        .enableCrop(true)
                                        .compress(true)
                                        .synOrAsy(true)
                                        .glideOverride(160, 160)
                                        .isGif(false)
                                        .freeStyleCropEnabled(true)
                                        .circleDimmedLayer(true)
                                        .showCropFrame(false)
                                        .showCropGrid(false)
                                        .openClickSound(false)
                                        .minimumCompressSize(100)
                                        .forResult(PictureConfig.CHOOSE_REQUEST);
                            } else {
                                showToast("请允许权限！");
                            }
                        });


                break;
        }
    }

    @Override
    protected boolean toggleCustomFonts() {
        return false;
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil1.setStatusBarMode(this, true, R.color.white);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick is ignored, so the avatar and the upload stay as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectList) {
                        Log.i("图片-----》", media.getPath());
                    }

                    RequestOptions options = new RequestOptions()
                            .centerCrop()
                            .placeholder(R.color.color_f6)
                            .diskCacheStrategy(DiskCacheStrategy.ALL);
                    // The cropped file path is shown right away, before the server confirms the
                    // upload.
                    Glide.with(this).load(selectList.get(0).getCutPath()).apply(options)
                            .into(imageHead);
                    // Each part is keyed by form-field name; the token goes as a plain-text part.
                    Map<String, RequestBody> map = new HashMap<>();
                    map.put("token", RequestBody.create(MediaType.parse("text/plain"), PreferencesUtils.getString(this, "token")));
                    // The upload uses the cropped file, the same one just shown in imageHead.
                    File file = new File(selectList.get(0).getCutPath());
                    // The key carries its own quoted filename so that a header built as
                    // name="<key>" becomes, for example, name="uploadimg";filename="crop1.png";
                    // the part is always labelled image/png whatever the real format.
                    map.put("uploadimg\";filename=\"" + file.getName(), RequestBody.create(MediaType.parse("image/png"), file));
                    mPresenter.saveHead(map);

                    break;
            }
        }
    }

    @Override
    public void onSuccess(BaseBean bean) {
        // On success an "add_car" MessageEvent goes out on the default EventBus for any
        // subscriber; code 404 opens the login screen and any other code shows the server's
        // message.
        if (bean.getCode() == 0) {
            showToast("保存成功");
            EventBus.getDefault().post(new MessageEvent("add_car"));
        } else if (bean.getCode() == 404) {
            gotoActivity(LoginActivity.class);
        } else {
            showToast(bean.getMsg());
        }
    }

    @Override
    public void onHeadSuccess(BaseBean bean) {
        // Handles the avatar upload reply with the same code rules as onSuccess, only the success
        // toast differs.
        if (bean.getCode() == 0) {
            showToast("上传成功");
            EventBus.getDefault().post(new MessageEvent("add_car"));
        } else if (bean.getCode() == 404) {
            gotoActivity(LoginActivity.class);
        } else {
            showToast(bean.getMsg());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_member_info;
    }
}
