/*
 * Drives the profile, QR code and team screens under Robolectric and checks what they save both on
 * screen and through blocking API calls to the test server. Each test logs in first, and the
 * returned token feeds Retrofit calls that read back the stored nickname or avatar. The image
 * tests reuse one Base64 constant as upload data. The last test registers extra team members
 * through the API before opening the team list, so the list is long enough to scroll and reuse
 * rows.
 */
package com.yu.nctshop.member;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.yu.nctshop.AppTest;
import com.yu.nctshop.R;
import com.yu.nctshop.member.memberInfo.ui.MemberInfoActivity;
import com.yu.nctshop.member.my_QRcode.ui.QRcodeActivity;
import com.yu.nctshop.member.my_team.ui.MyTeam1Activity;
import com.yu.nctshop.member.my_team.ui.MyTeamActivity;
import com.yu.nctshop.net.APIService;
import com.yu.nctshop.net.RetrofitClient;
import com.yu.nctshop.util.PreferencesUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The profile, the QR code and the team, all reached from the 我的 tab. */
public class ProfileTest extends AppTest {

    /**
     * Base64 text decoded into bytes in two places: into a temporary .png handed back as the
     * picker result, and as the body of a direct avatar upload.
     */
    private static final String PNG_1X1 =
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==";

    /**
     * Reads the avatar URL the server holds for the token; blockingFirst waits for the single
     * reply, so the value is current when the test compares it.
     */
    private String avatar(String token) {
        return RetrofitClient.getInstance().getApi().getUserInfo(token).blockingFirst().getData().getAvatar();
    }

    @Test
    public void nicknameIsSavedAndAnEmptyOneIsTold() {
        String token = login(USER);
        MemberInfoActivity profile = start(MemberInfoActivity.class);
        EditText name = profile.findViewById(R.id.tv_name);
        // An empty nickname must be rejected with a toast before any save. The valid name is then
        // read back from the server, not just from the field.
        name.setText("");
        click(profile.findViewById(R.id.btn_confirm));
        assertEquals("请填写昵称", toast());
        name.setText("大明");
        click(profile.findViewById(R.id.btn_confirm));
        assertEquals("保存成功", toast());
        assertEquals("大明", RetrofitClient.getInstance().getApi().getUserInfo(token).blockingFirst().getData().getNickname());
    }

    @Test
    public void pickedHeadImageIsUploadedAndBecomesTheAvatar() throws Exception {
        String token = login(USER);
        String before = avatar(token);
        // Granted before the screen starts, so tapping the head row can go on to start the picker
        // whose Intent started() returns.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MemberInfoActivity profile = start(MemberInfoActivity.class);
        click(profile.findViewById(R.id.rl_head));
        Intent pick = started(profile);

        File png = File.createTempFile("head", ".png");
        Files.write(png.toPath(), Base64.getDecoder().decode(PNG_1X1));
        // Answers the picker Intent with RESULT_OK and a file Uri for the temp PNG, as a gallery
        // would, which makes the screen upload that file.
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        assertEquals("上传成功", toast());
        String after = avatar(token);
        // The avatar must change and must point under the server's upload/ path with a .png
        // ending; the message argument prints the actual URL if the check fails.
        assertNotEquals(before, after);
        assertTrue(after, after.startsWith(server.baseUrl() + "upload/") && after.endsWith(".png"));
    }

    @Test
    public void qrCodeScreenShowsTheStoredInvitationImageAndAvatar() throws Exception {
        login(USER);
        // As the 我的 tab stores them.
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), "EWMIMG", server.baseUrl() + "qr/" + USER + ".png");
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), "head_url", server.baseUrl() + "files/avatar.png");
        // Both image views must have been loaded from the stored URLs, checked through
        // picassoLoaded rather than by pixel content.
        QRcodeActivity qr = start(QRcodeActivity.class);
        assertEquals("推荐二维码", text(qr, R.id.tv_title_toolbar));
        assertTrue(picassoLoaded(qr.findViewById(R.id.img_qr_code)));
        assertTrue(picassoLoaded(qr.findViewById(R.id.image_head)));
    }

    @Test
    public void myTeamListsTheMembersAndATapShowsTheirTeam() {
        login(USER);
        MyTeamActivity team = start(MyTeamActivity.class);
        RecyclerView list = team.findViewById(R.id.recyclerView);
        // The logged-in user's team has two members. Tapping the first row opens her team and
        // passes her phone number as the username extra.
        assertEquals(2, list.getAdapter().getItemCount());
        View first = row(list, 0);
        assertEquals("小红", ((TextView) first.findViewById(R.id.tv_name)).getText().toString());
        click(first);
        Intent next = started(team);
        assertEquals("13800000002", next.getStringExtra("username"));

        // Started from the Intent the tap produced, so the second screen sees exactly the username
        // extra the first one put.
        MyTeam1Activity theirs = start(next, MyTeam1Activity.class);
        list = theirs.findViewById(R.id.recyclerView);
        assertEquals(1, list.getAdapter().getItemCount());
        View member = row(list, 0);
        assertEquals("小丽", ((TextView) member.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("粉丝", ((TextView) member.findViewById(R.id.tv_type)).getText().toString());
    }

    @Test
    public void teamMembersWithoutAnAvatarShowTheDefaultHeadInRecycledRows() {
        APIService api = RetrofitClient.getInstance().getApi();
        // 小丽, first in 小红's team, gets an avatar; ten members who join that team have none.
        Map<String, RequestBody> head = new HashMap<>();
        // The login token and the image go as multipart parts. The embedded quotes in the second
        // key make its name read as uploadimg with a head.png filename once it is written into the
        // Content-Disposition header.
        head.put("token", RequestBody.create(MediaType.parse("text/plain"), login("13800000004")));
        head.put("uploadimg\";filename=\"head.png", RequestBody.create(MediaType.parse("image/png"), Base64.getDecoder().decode(PNG_1X1)));
        api.saveHead(head).blockingFirst();
        // i runs from 10 to 19, giving phones 13900000010 to 13900000019. Each phone asks for a
        // code, then registers with 13800000002 as referrer using the code the test server issued.
        for (int i = 10; i < 20; i++) {
            String phone = "139000000" + i;
            api.sendYzm(phone).blockingFirst();
            api.register(phone, "13800000002", server.codeFor(phone)).blockingFirst();
        }
        login(USER);
        MyTeam1Activity team = start(new Intent(RuntimeEnvironment.getApplication(), MyTeam1Activity.class)
                .putExtra("username", "13800000002"), MyTeam1Activity.class);
        RecyclerView list = team.findViewById(R.id.recyclerView);
        ImageView first = list.getChildAt(0).findViewById(R.id.image_head);
        // The first row is bound to the member with an avatar and must not show the default head,
        // which proves the later check is about rows being reset rather than images never loading.
        assertNotEquals(R.drawable.normal_head, shadowOf(first.getDrawable()).getCreatedFromResId());

        // Scrolled to the end, the rows of the first members are bound again to later ones.
        list.scrollBy(0, 2000);
        idle();
        // After the scroll, every row on screen belongs to a member without an avatar, so each
        // must show normal_head even if its view last held the uploaded image.
        for (int i = 0; i < list.getChildCount(); i++) {
            ImageView image = list.getChildAt(i).findViewById(R.id.image_head);
            assertEquals(R.drawable.normal_head, shadowOf(image.getDrawable()).getCreatedFromResId());
        }
    }
}
