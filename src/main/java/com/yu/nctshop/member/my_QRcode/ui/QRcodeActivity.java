/*
 * Shows a screen with a QR code image and a round head image, both loaded by Picasso from URLs
 * kept in PreferencesUtils under "EWMIMG" and "head_url". initView sets the toolbar title and the
 * two images. The back button only finishes the activity, and the status bar is drawn white.
 */
package com.yu.nctshop.member.my_QRcode.ui;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.squareup.picasso.Picasso;
import com.yu.nctshop.R;
import com.yu.nctshop.base.BaseActivity;
import com.yu.nctshop.util.PreferencesUtils;
import com.yu.nctshop.util.StatusBarUtil1;

import de.hdodenhof.circleimageview.CircleImageView;

public class QRcodeActivity extends BaseActivity {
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
    @BindView(R.id.img_qr_code)
    ImageView imgQrCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        tvTitleToolbar.setText("推荐二维码");
        // The QR image is requested only when the stored string is neither null nor empty, so an
        // unset key leaves imgQrCode as the layout drew it.
        if (PreferencesUtils.getString(this,"EWMIMG")!=null&&!PreferencesUtils.getString(this,"EWMIMG").equals("")){
            Picasso.with(this).load(PreferencesUtils.getString(this,"EWMIMG")).into(imgQrCode);
        }

        // The head image load is wrapped in a try so that an exception from it is caught and the
        // rest of the screen still opens.
        try {
            Picasso.with(this).load(PreferencesUtils.getString(this,"head_url")).into(imageHead);
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    @OnClick({ R.id.iv_back_toolbar})
    public void onViewClicked() {
            finish();
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil1.setStatusBarMode(this, true, R.color.white);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_qrcode;
    }

    @Override
    protected boolean toggleCustomFonts() {
        return false;
    }
}
