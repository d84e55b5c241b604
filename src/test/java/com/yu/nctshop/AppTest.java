package com.yu.nctshop;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.yu.nctshop.net.RetrofitClient;
import com.yu.nctshop.util.PreferencesUtils;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;

import shopstub.ShopServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: each test gets the backend stand-in fresh from its data file (always on
 * the same loopback port, which RetrofitClient is pointed at), and requests run synchronously so
 * a tap's reply is on screen when the tap returns.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /** The main account of the data file; its password is the initial 123456. */
    protected static final String USER = "13800000001";
    private static int port;
    protected ShopServer server;

    @Before
    public void startServer() throws Exception {
        server = ShopServer.start(port, new File("stubs/backend/shop-data.json"));
        port = Integer.parseInt(server.baseUrl().replaceAll(".*:(\\d+)/$", "$1"));
        System.setProperty("shop.baseUrl", server.baseUrl());
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        server.setVersion(1);
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        // Screens of one test must not receive the events of the next.
        Field instance = EventBus.class.getDeclaredField("defaultInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** Logs the account in through the API and stores its token as the login screens do. */
    protected String login(String username) {
        String token = RetrofitClient.getInstance().getApi().login("", 2, username, "123456", "", "")
                .blockingFirst().getData().getToken();
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), "token", token);
        return token;
    }

    protected static <T extends Activity> T start(Class<T> cls) {
        return Robolectric.buildActivity(cls).setup().get();
    }

    protected static <T extends Activity> T start(Intent intent, Class<T> cls) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Runs what the main thread has queued (posted callbacks, delayed ones that are due). */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(View view) {
        view.performClick();
        idle();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The activity the given one started last, or null. */
    protected static Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Alipay answers on a worker thread and then through the main thread's Handler. */
    protected static void waitForToast(String text) throws InterruptedException {
        for (int i = 0; i < 40 && !text.equals(toast()); i++) {
            Thread.sleep(50);
            idle();
        }
    }

    /** True once Picasso has put a fetched image into the view (bounded wait). */
    protected static boolean picassoLoaded(ImageView view) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            if (view.getDrawable() != null && view.getDrawable().getClass().getSimpleName().equals("PicassoDrawable")) {
                return true;
            }
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        }
        return false;
    }

    /** Every view under root whose text is exactly the given text. */
    protected static ArrayList<View> withText(View root, String text) {
        ArrayList<View> out = new ArrayList<>();
        root.findViewsWithText(out, text, View.FIND_VIEWS_WITH_TEXT);
        out.removeIf(v -> !((TextView) v).getText().toString().equals(text));
        return out;
    }

    /** Taps the tab with this title in MainActivity's bottom row. */
    protected static void clickTab(Activity main, String title) {
        View tabs = ((ViewGroup) main.findViewById(R.id.navigitionBar)).getChildAt(1);
        click((View) withText(tabs, title).get(0).getParent());
    }

    /** The pager of MainActivity's tab pages. */
    protected static ViewPager pages(Activity main) {
        return (ViewPager) ((ViewGroup) main.findViewById(R.id.navigitionBar)).getChildAt(0);
    }

    /** The view of MainActivity's page at this tab position. */
    protected static View page(Activity main, int position) {
        return ((FragmentPagerAdapter) pages(main).getAdapter()).getItem(position).getView();
    }

    /** Lays the list out on a phone-sized area so its visible rows are bound. */
    protected static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** A fling to the last row that comes to rest there. */
    protected static void scrollToEnd(RecyclerView list) throws Exception {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        laidOut(list);
        Method state = RecyclerView.class.getDeclaredMethod("setScrollState", int.class);
        state.setAccessible(true);
        state.invoke(list, RecyclerView.SCROLL_STATE_SETTLING);
        state.invoke(list, RecyclerView.SCROLL_STATE_IDLE);
        idle();
    }

    /** The pull-down gesture's outcome: the layout tells its listener. */
    protected static void pullToRefresh(SwipeRefreshLayout layout) throws Exception {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        idle();
    }

    /** The row at this position, scrolled into view. */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        return laidOut(list).findViewHolderForAdapterPosition(position).itemView;
    }
}
