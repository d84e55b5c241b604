/*
 * Exercises bank cards, withdrawals and withdrawal records. BankListActivity lists the cards and
 * reloads them on resume; it also acts as a picker that returns a card with result code 1 and
 * bank_name and bank_num extras. AddBankCardActivity validates its form before saving.
 * WithDrawActivity preselects the first card and checks the amount against the balance, and a
 * successful withdrawal appears in WithDrawListActivity. One test holds network replies on an
 * RxJava TestScheduler to check that two overlapping reloads do not list a card twice.
 */
package com.yu.nctshop.member;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.yu.nctshop.AppTest;
import com.yu.nctshop.R;
import com.yu.nctshop.member.withdraw.ui.AddBankCardActivity;
import com.yu.nctshop.member.withdraw.ui.BankListActivity;
import com.yu.nctshop.member.withdraw.ui.WithDrawActivity;
import com.yu.nctshop.member.withdraw.ui.WithDrawListActivity;
import com.yu.nctshop.net.RetrofitClient;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Bank cards, withdrawals and the withdrawal records. */
public class WithDrawTest extends AppTest {

    /**
     * Reads a TextView from a row through the shared row helper.
     */
    private static String rowText(RecyclerView list, int pos, int id) {
        return ((TextView) row(list, pos).findViewById(id)).getText().toString();
    }

    @Test
    public void bankCardsAreListedAndAddedWithTheirChecks() {
        login(USER);
        // Built through a controller rather than start, so the test can pause and resume it later.
        ActivityController<BankListActivity> controller = Robolectric.buildActivity(BankListActivity.class).setup();
        BankListActivity cards = controller.get();
        RecyclerView list = cards.findViewById(R.id.recyclerView);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("中国工商银行", rowText(list, 0, R.id.tv_bank_name));
        // The number line shows only the last four digits; 6228480012345678 becomes 尾号5678储蓄卡
        // further down.
        assertEquals("尾号3445储蓄卡", rowText(list, 0, R.id.tv_bank_num));
        click(cards.findViewById(R.id.tv_right));
        assertEquals(AddBankCardActivity.class.getName(), started(cards).getComponent().getClassName());

        AddBankCardActivity add = start(AddBankCardActivity.class);
        View confirm = add.findViewById(R.id.btn_confirm);
        // The checks come in order: empty fields first, then the phone (10 digits fails), then the
        // card number (4 digits fails), and only then the save.
        click(confirm);
        assertEquals("请完善信息", toast());
        ((EditText) add.findViewById(R.id.edit_name)).setText("王小明");
        ((EditText) add.findViewById(R.id.edit_bank_name)).setText("中国农业银行");
        ((EditText) add.findViewById(R.id.edit_bank_num)).setText("6228");
        ((EditText) add.findViewById(R.id.edit_phone)).setText("1380000000");
        click(confirm);
        assertEquals("请输入正确的手机号", toast());
        ((EditText) add.findViewById(R.id.edit_phone)).setText("13800000001");
        click(confirm);
        assertEquals("请输入正确的银行卡号", toast());
        ((EditText) add.findViewById(R.id.edit_bank_num)).setText("6228480012345678");
        click(confirm);
        assertEquals("添加成功！", toast());
        assertTrue(add.isFinishing());

        // Back on the list, it reloads.
        controller.pause().resume();
        idle();
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("中国农业银行", rowText(list, 1, R.id.tv_bank_name));
        assertEquals("尾号5678储蓄卡", rowText(list, 1, R.id.tv_bank_num));
    }

    @Test
    public void cardsResumedTwiceBeforeTheRepliesAreListedOnce() {
        login(USER);
        // Replies are held back, as on a slow network, until both resumes have asked.
        TestScheduler network = new TestScheduler();
        // All Schedulers.io work goes to the TestScheduler, so the requests from setup and from
        // the second resume are both queued before any reply runs.
        RxJavaPlugins.setIoSchedulerHandler(s -> network);
        ActivityController<BankListActivity> controller = Robolectric.buildActivity(BankListActivity.class).setup();
        controller.pause().resume();
        // Running both replies must still leave one card, which means each reply replaces the list
        // instead of appending to it.
        network.triggerActions();
        RecyclerView list = controller.get().findViewById(R.id.recyclerView);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("中国工商银行", rowText(list, 0, R.id.tv_bank_name));
    }

    @Test
    public void withdrawToAPickedCardWithinTheBalanceIsRecorded() {
        String token = login(USER);
        RetrofitClient.getInstance().getApi().addBankInfo(token, "王小明", "6228480012345678", USER, "中国农业银行").blockingFirst();
        WithDrawActivity withdraw = start(WithDrawActivity.class);
        // The first card is preselected.
        assertEquals("中国工商银行", text(withdraw, R.id.tv_bank_name));
        assertEquals("尾号3445储蓄卡", text(withdraw, R.id.tv_bank_num));
        EditText amount = withdraw.findViewById(R.id.edit_price);
        // 600 is over the balance, so confirm only toasts and the screen stays open; the 100
        // entered further down is accepted.
        amount.setText("600");
        click(withdraw.findViewById(R.id.btn_confirm));
        assertEquals("提现金额不能超过余额", toast());
        assertFalse(withdraw.isFinishing());

        // Pick the other card from the list.
        click(withdraw.findViewById(R.id.rl_bank));
        Intent pick = started(withdraw);
        BankListActivity cards = start(pick, BankListActivity.class);
        RecyclerView list = cards.findViewById(R.id.recyclerView);
        // Tapping the second card finishes the list with code 1 and returns that card's name and
        // full number.
        click(row(list, 1));
        assertTrue(cards.isFinishing());
        assertEquals(1, shadowOf(cards).getResultCode());
        Intent card = shadowOf(cards).getResultIntent();
        assertEquals("中国农业银行", card.getStringExtra("bank_name"));
        assertEquals("6228480012345678", card.getStringExtra("bank_num"));
        // Feeding the same result back to the withdraw screen switches the shown card to the
        // picked one.
        shadowOf(withdraw).receiveResult(pick, 1, card);
        assertEquals("中国农业银行", text(withdraw, R.id.tv_bank_name));
        assertEquals("尾号5678储蓄卡", text(withdraw, R.id.tv_bank_num));

        amount.setText("100");
        click(withdraw.findViewById(R.id.btn_confirm));
        assertEquals("提交成功！", toast());
        assertTrue(withdraw.isFinishing());

        WithDrawListActivity records = start(WithDrawListActivity.class);
        list = records.findViewById(R.id.recyclerView);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("中国农业银行", rowText(list, 0, R.id.tv_title));
        // The record shows the amount with a ¥ sign and two decimals, and the status 已申请.
        assertEquals("¥100.00", rowText(list, 0, R.id.tv_price));
        assertEquals("已申请", rowText(list, 0, R.id.tv_status));
    }
}
