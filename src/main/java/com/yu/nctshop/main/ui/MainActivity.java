/*
 * Hosts the app's five bottom tabs and checks for a newer app version at startup. initView fills
 * the navigation bar with five fragments and opens it on the middle tab. A tap on the last tab
 * with no stored token opens the login screen instead. The presenter's update callback compares
 * the server's version with the installed versionCode and may show an upgrade dialog. Confirming
 * it asks for storage permission if needed, downloads the apk with a progress dialog and hands the
 * file to the system installer. An EventBus message can switch tabs, and two back presses within
 * two seconds close the activity.
 */
package com.yu.nctshop.main.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;

import com.jaeger.library.StatusBarUtil;
import com.next.easynavigation.constant.Anim;
import com.next.easynavigation.view.EasyNavigationBar;
import com.yu.nctshop.R;
import com.yu.nctshop.base.BaseMvpActivity;
import com.yu.nctshop.login.ui.LoginActivity;
import com.yu.nctshop.main.bean.HomeGoodsBean;
import com.yu.nctshop.main.bean.HomeImagesBean;
import com.yu.nctshop.main.bean.UpdateBean;
import com.yu.nctshop.main.contract.HomeContract;
import com.yu.nctshop.main.presenter.HomePresenter;
import com.yu.nctshop.util.DownloadUtil;
import com.yu.nctshop.util.MessageEvent;
import com.yu.nctshop.util.PreferencesUtils;
import com.yu.nctshop.util.StatusBarUtil1;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseMvpActivity<HomePresenter> implements HomeContract.View {

    @BindView(R.id.navigitionBar)
    EasyNavigationBar navigitionBar;
    @BindView(R.id.img_bg)
    ImageView imgBg;
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * tabText, normalIcon and selectIcon are read by tab index, so each must list exactly one
     * entry per fragment, in the same order as the fragments added in initView.
     */
    private String[] tabText = {"资产", "发现", "智选", "商城", "我的"};
    private int[] normalIcon = {R.drawable.zcno, R.drawable.sqno, R.drawable.zxno, R.drawable.scno, R.drawable.me};
    private int[] selectIcon = {R.drawable.zcyes, R.drawable.sqyes, R.drawable.zxyes, R.drawable.scyes, R.drawable.me1};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here lets Event receive MessageEvent posts; onDestroy unregisters, and the
        // two calls must stay paired.
        EventBus.getDefault().register(this);

    }

    @Override
    protected boolean toggleCustomFonts() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        // The order of these adds fixes the tab positions: 0 Property, 1 Social, 2 Index, 3 Home,
        // 4 Me. The position 4 check in the click listener and the selectTab(2) and selectTab(3)
        // calls all depend on it.
        fragments.add(new PropertyFragment());
        fragments.add(new SocialFragment());
        fragments.add(new IndexFragment());
        fragments.add(new HomeFragment());
        fragments.add(new MeFragment());

        navigitionBar.titleItems(tabText)
                .normalIconItems(normalIcon)
                .selectIconItems(selectIcon)
                .fragmentList(fragments)
                .fragmentManager(getSupportFragmentManager())
                .smoothScroll(false)
                .canScroll(false)
                .anim(Anim.Pulse)
                .normalTextColor(Color.parseColor("#000000"))
                .selectTextColor(Color.parseColor("#80b436"))
                .onTabClickListener(new EasyNavigationBar.OnTabClickListener() {
                    @Override
                    public boolean onTabClickEvent(View view, int position) {

                        // A missing token, either null or an empty string, counts as logged out.
                        // Only a tap on position 4 in that state opens LoginActivity and returns
                        // true; every other tap returns false. For example, with no token a tap on
                        // position 3 returns false and a tap on position 4 opens login.
                        if ((PreferencesUtils.getString(MainActivity.this,"token")==null || PreferencesUtils.getString(MainActivity.this,"token").equals(""))&&position==4){
                            gotoActivity(LoginActivity.class);
                            return true;
                        }
                        return false;
                    }
                })
                .build();
        // The presenter is attached before update() runs, so the update result can reach
        // onUpdateSuccess on this view.
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);
        mPresenter.update();
        // Opens on index 2, the IndexFragment tab.
        navigitionBar.selectTab(2);
    }


    @Override
    protected void setStatusBar() {
        // Sets the status bar to the accent colour first, then sets its mode with the same colour.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorAccent), 0);
        StatusBarUtil1.setStatusBarMode(this,false, R.color.colorAccent);
    }

    /**
     * Runs on the main thread, so it may change the navigation bar directly. "jump_home" selects
     * index 3, the HomeFragment tab; any other message leaves the current tab in place.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        if (event.getMessage().equals("jump_home")) {
            navigitionBar.selectTab(3);
        }else if (event.getMessage().equals("jump_car")){
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Failed update requests reach this empty callback, so no dialog or message appears.
     */
    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onSuccess(HomeGoodsBean bean) {

    }

    @Override
    public void onUpdateSuccess(UpdateBean bean) {

        // Only code 0 is handled, and only the first data entry is read. The download URL goes
        // into a field so the permission callback can reuse it later. The dialog appears only when
        // the installed code is lower: installed 5 and server 6 shows it, while 6 and 6 does not.
        if (bean.getCode()==0){
            downloadUrl = bean.getData().get(0).getDownload_url();
            if (getAppVersionCode(this)<bean.getData().get(0).getVersion()){
                showUpdateDialog(downloadUrl,"检测到新版本！");
            }
        }

    }


    @Override
    public void onImagesSuccess(HomeImagesBean bean) {

    }


    /**
     * Looks up this app's own package through PackageManager and returns its versionCode.
     */
    public static int getAppVersionCode(Context context) {
        int versionCode = 0;
        PackageManager pm ;
        //获取包管理器
        pm = context.getPackageManager();
        //获取包信息
        PackageInfo pi = null;
        try {
            pi = pm.getPackageInfo(context.getPackageName(),0);
        } catch (PackageManager.NameNotFoundException e) {
        }
        //返回版本号
        versionCode = pi.versionCode;
        return versionCode;
    }

    /**
     * Shared between startDownload and its listener callbacks, which update and dismiss it.
     */
    private ProgressDialog progressDialog;
    /**
     * Empty until onUpdateSuccess finds an update. It is read again in onRequestPermissionsResult,
     * where the dialog's parameter is no longer in scope.
     */
    private String downloadUrl = "";
    private void showUpdateDialog(String downloadUrl, String message){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("版本升级")
                .setIcon(R.drawable.app_icon)
                .setMessage(message)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Above API 22, storage access is a runtime permission. Without write
                        // access it requests perms with code 200, and the download starts later
                        // from onRequestPermissionsResult. Otherwise it downloads at once.
                        if (Build.VERSION.SDK_INT>22&& checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)!= PackageManager.PERMISSION_GRANTED){ //没有权限
                            requestPermissions(perms,PERMS_REQUEST_CODE);
                        }else {
                            startDownload(downloadUrl);
                        }
                    }
                })
                .setNegativeButton("取消", null);
        builder.create().show();
    }

    private void startDownload(String downloadUrl) {
        // Shows a horizontal progress dialog that runs from 0 to 100 and cannot be dismissed with
        // Back. It then downloads into the root of external storage, using the current time in
        // milliseconds plus ".apk" as the file name, so each attempt writes a new file.
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);// 设置水平进度条
        progressDialog.setMessage("正在下载新版本");// 设置提示文字
        progressDialog.setCancelable(false);// 设置是否可以通过点击Back键取消
        progressDialog.setProgress(0);// 进度条设置起始值
        progressDialog.setMax(100);// 设置进度条最大值
        progressDialog.show();
        DownloadUtil.get().download(downloadUrl,
                Environment.getExternalStorageDirectory().getAbsolutePath(),
                System.currentTimeMillis() + ".apk", new DownloadUtil.OnDownloadListener() {
                    @Override
                    public void onDownloadSuccess(File file) {

                        // The dialog is closed before the installer is launched on the saved file.
                        if (progressDialog!=null&&progressDialog.isShowing()){
                            progressDialog.dismiss();
                        }
                        openAPK(file.getPath());

                    }

                    @Override
                    public void onDownloading(int progress) {

                        // The value goes straight into a dialog whose maximum is 100, so it is
                        // treated as a percentage.
                        progressDialog.setProgress(progress);
                    }

                    @Override
                    public void onDownloadFailed(Exception e) {
                        // On failure the dialog is closed and a "下载失败" toast is shown; nothing
                        // retries.
                        if (progressDialog!=null&&progressDialog.isShowing()){
                            progressDialog.dismiss();
                        }
                        showToast("下载失败");
                    }
                });

    }


    /**
     * Both permissions are requested together. The result check reads only grantResults[0], which
     * matches WRITE_EXTERNAL_STORAGE because it is listed first.
     */
    private String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    private final int PERMS_REQUEST_CODE = 200;
    private void openAPK(String path) {
        File file = new File(path);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //在AndroidManifest中的android:authorities值
            Uri apkUri = FileProvider.getUriForFile(this, "com.yu.nctshop.fileprovider", file);
            Intent install = new Intent(Intent.ACTION_VIEW);
            install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            install.setDataAndType(apkUri, "application/vnd.android.package-archive");
            startActivity(install);
            Log.e("TAG", "安装apk");

        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The download starts only for request code 200 when the first permission was granted; a
        // denial or an empty result does nothing.
        if (requestCode == PERMS_REQUEST_CODE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
        {
            //获得权限时下载
            startDownload(downloadUrl);
        }
    }



    /**
     * Static, so the flag is shared by every instance. It stays true for two seconds after the
     * first back press.
     */
    private static boolean isExit = false;

    /**
     * 两次点击操作
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // After exit() it returns false without calling super, so Back never runs its default
        // behaviour here.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            isExit = false; // 将isExit设回false
        }
    };
    /**
     * The first press sets the flag, shows a toast and schedules a reset in 2000 ms; a press
     * before the reset calls finish(). For example, presses at 0 s and 1.5 s close the activity,
     * while presses at 0 s and 2.5 s show the toast again.
     */
    private void exit() {
        if (!isExit) {
            // 更改isExit的状态
            isExit = true;
            // Toast提示用户再按一次退出
            Toast.makeText(getApplicationContext(), "再按一次退出程序",
                    Toast.LENGTH_SHORT).show();
            // 利用handler延迟发送更改状态信息
            mHandler.sendEmptyMessageDelayed(0, 2000);
        } else {
            finish();
        }
    }

}
