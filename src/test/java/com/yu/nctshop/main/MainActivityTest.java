/*
 * Robolectric tests of the main screen: its five tabs and pager, the login gate on the 我的 tab, and
 * the update flow. After server.setVersion(2) the screen shows an AlertDialog titled 版本升级.
 * Confirming it asks for storage permission, then shows a ProgressDialog while the APK downloads.
 * On success it starts a view intent to install the file; on failure it toasts 下载失败.
 * updateDialog() picks that dialog out of the dialogs Robolectric has recorded as shown.
 */
package com.yu.nctshop.main;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yu.nctshop.AppTest;
import com.yu.nctshop.R;
import com.yu.nctshop.login.ui.LoginActivity;
import com.yu.nctshop.main.ui.IndexFragment;
import com.yu.nctshop.main.ui.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends AppTest {

    /** The row of tabs below the pages. */
    private static View tabs(MainActivity activity) {
        // Child 1 of the navigation bar holds the tab labels that withText searches; child 0 is
        // not looked at.
        return ((ViewGroup) activity.findViewById(R.id.navigitionBar)).getChildAt(1);
    }

    @Test
    public void startShowsFiveTabsWithTheIndexTabSelected() {
        MainActivity activity = start(MainActivity.class);
        for (String tab : new String[]{"资产", "发现", "智选", "商城", "我的"}) {
            // Each label must appear exactly once in the tab row. The tab name is the assertion
            // message, so a failure says which tab.
            assertEquals(tab, 1, withText(tabs(activity), tab).size());
        }
        // Page 2, the 智选 tab, is selected at start, and the adapter builds an IndexFragment for
        // it.
        assertEquals(2, pages(activity).getCurrentItem());
        FragmentPagerAdapter pages = (FragmentPagerAdapter) pages(activity).getAdapter();
        assertEquals(5, pages.getCount());
        assertTrue(pages.getItem(2) instanceof IndexFragment);
    }

    @Test
    public void meTabWithoutTokenOpensLogin() {
        MainActivity activity = start(MainActivity.class);
        clickTab(activity, "我的");
        assertEquals(LoginActivity.class.getName(), started(activity).getComponent().getClassName());
        // Without a token the pager stays on page 2 instead of moving to 我的.
        assertEquals(2, pages(activity).getCurrentItem());
    }

    /** The update dialog, if MainActivity showed one. */
    private static AlertDialog updateDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // A recorded dialog counts only while it is still showing, so a dismissed update
            // dialog gives null.
            if (dialog instanceof AlertDialog && dialog.isShowing()) {
                return (AlertDialog) dialog;
            }
        }
        return null;
    }

    @Test
    public void newerVersionIsDownloadedAfterStoragePermissionAndOpenedForInstall() throws Exception {
        server.setVersion(2);
        MainActivity activity = start(MainActivity.class);
        AlertDialog dialog = updateDialog();
        TextView title = dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle);
        assertEquals("版本升级", title.getText().toString());
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));

        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked.requestedPermissions[0]);
        // The grant is made on the application shadow so later permission checks pass. Then the
        // activity's result callback is called by hand with every entry granted, which makes it
        // show the progress dialog.
        shadowOf(activity.getApplication()).grantPermissions(asked.requestedPermissions);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);

        Intent install = null;
        // The download finishes off the main thread, so the loop polls up to 100 times, 50 ms
        // apart, for up to 5 seconds. It idles the main looper each time so the completion
        // callback can start the install intent.
        for (int i = 0; i < 100 && install == null; i++) {
            Thread.sleep(50);
            idle();
            install = started(activity);
        }
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The APK is offered through the app's FileProvider authority.
        assertEquals("com.yu.nctshop.fileprovider", install.getData().getAuthority());
        // The file named by the URI's last segment must be in external storage and be as long as
        // the served update.apk, so the whole file was written.
        File apk = new File(Environment.getExternalStorageDirectory(), install.getData().getLastPathSegment());
        assertEquals(new File("stubs/backend/files/update.apk").length(), apk.length());
        // The latest dialog is the progress dialog, which closes once the download succeeds.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void failedDownloadClosesTheProgressAndSaysSo() throws Exception {
        server.setVersion(2);
        MainActivity activity = start(MainActivity.class);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Permission is granted up front, so confirming goes straight to the download. Stopping
        // the server after the dialog is shown makes that download fail.
        server.stop();
        click(updateDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        // The failure toast comes from the background download, so the test waits for it before
        // asserting.
        waitForToast("下载失败");
        assertEquals("下载失败", toast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void updateDialogOnlyForNewerVersionAndCancelClosesIt() {
        start(MainActivity.class);
        // At the default version no update dialog is shown.
        assertNull(updateDialog());

        server.setVersion(2);
        start(MainActivity.class);
        // The negative button dismisses the dialog, so no showing AlertDialog remains.
        click(updateDialog().getButton(DialogInterface.BUTTON_NEGATIVE));
        assertNull(updateDialog());
    }
}
