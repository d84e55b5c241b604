/*
 * Walks the address book through add, edit, delete and back. The add and edit forms are dialogs
 * found through ShadowDialog. Each save is checked on screen and also against the server list
 * fetched with the login token. Local helpers fill the dialog fields, reach rows of the list and
 * read text under any view.
 */
package com.yu.nctshop.member.address;

import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.yu.nctshop.AppTest;
import com.yu.nctshop.R;
import com.yu.nctshop.member.address.bean.AddressListBean;
import com.yu.nctshop.member.address.ui.AddressListActivity;
import com.yu.nctshop.net.RetrofitClient;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AddressTest extends AppTest {

    /**
     * The form's field ids, in the order fill expects its values.
     */
    private static final int[] FIELDS = {R.id.edit_receiver, R.id.edit_phone, R.id.edit_province, R.id.edit_city,
            R.id.edit_region, R.id.edit_detail};

    /** Fills the form's six fields in order (receiver, phone, province, city, region, detail). */
    private static void fill(Dialog form, String... values) {
        // values must hold at least six entries; a shorter array throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < FIELDS.length; i++) {
            ((EditText) form.findViewById(FIELDS[i])).setText(values[i]);
        }
    }

    private static View row(AddressListActivity activity, int position) {
        return row((RecyclerView) activity.findViewById(R.id.recyclerView), position);
    }

    /**
     * Takes any View as root, which lets the edit dialog be read through its window's decor view.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void addressBookAddsEditsAndDeletesAndBackReturnsNoAddress() {
        String token = login(USER);
        AddressListActivity activity = start(AddressListActivity.class);
        // A fresh login starts with no addresses.
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        click(activity.findViewById(R.id.tv_right));
        Dialog form = ShadowDialog.getLatestDialog();
        click(form.findViewById(R.id.btn_yes));
        assertEquals("请输入收货人", toast());
        // The receiver check fires first when every field is empty. A detail of a single space is
        // then rejected like an empty one.
        fill(form, "张三", "13900000001", "浙江省", "杭州市", "西湖区", " ");
        click(form.findViewById(R.id.btn_yes));
        assertEquals("请输入详细地址", toast());
        ((EditText) form.findViewById(R.id.edit_detail)).setText("文三路1号");
        click(form.findViewById(R.id.btn_yes));
        assertEquals("添加成功", toast());
        assertFalse(form.isShowing());
        click(activity.findViewById(R.id.tv_right));
        fill(ShadowDialog.getLatestDialog(), "李四", "13900000002", "江苏省", "南京市", "玄武区", "中山路2号");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes));
        assertEquals("张三", text(row(activity, 0), R.id.tv_name));
        assertEquals("13900000001", text(row(activity, 0), R.id.tv_phone));
        // The row joins province, city, region and detail with spaces.
        assertEquals("浙江省 杭州市 西湖区 文三路1号", text(row(activity, 0), R.id.tv_address));
        assertEquals("李四", text(row(activity, 1), R.id.tv_name));

        // The edit form starts from the row; the edit must change that address only.
        String firstId = RetrofitClient.getInstance().getApi().getAddressList(token, 1, 100).blockingFirst().getData().get(0).getId();
        click(row(activity, 0).findViewById(R.id.tv_edit));
        Dialog edit = ShadowDialog.getLatestDialog();
        // The edit form opens prefilled from the row.
        assertEquals("张三", text(edit.getWindow().getDecorView(), R.id.edit_receiver));
        ((EditText) edit.findViewById(R.id.edit_receiver)).setText("张三丰");
        ((EditText) edit.findViewById(R.id.edit_detail)).setText("文三路9号");
        click(edit.findViewById(R.id.btn_yes));
        assertEquals("修改成功", toast());
        assertEquals("张三丰", text(row(activity, 0), R.id.tv_name));
        List<AddressListBean.DataBean> saved = RetrofitClient.getInstance().getApi().getAddressList(token, 1, 100).blockingFirst().getData();
        assertEquals(firstId, saved.get(0).getId());
        assertEquals("张三丰", saved.get(0).getReceiver());
        assertEquals("文三路9号", saved.get(0).getDetail());
        // Fields left alone keep their values, and the second address is unchanged.
        assertEquals("13900000001", saved.get(0).getMobile());
        assertEquals("李四", saved.get(1).getReceiver());
        assertEquals("中山路2号", saved.get(1).getDetail());

        click(row(activity, 1).findViewById(R.id.tv_delete));
        // Deleting needs the confirm dialog's positive button; afterwards both the list and the
        // server hold one address.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("删除成功", toast());
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertEquals(1, RetrofitClient.getInstance().getApi().getAddressList(token, 1, 100).blockingFirst().getData().size());

        click(activity.findViewById(R.id.iv_back_toolbar));
        assertTrue(activity.isFinishing());
        // Leaving through back must not return result code 1, so no address counts as picked.
        assertNotEquals(1, shadowOf(activity).getResultCode());
    }
}
