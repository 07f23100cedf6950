/*
 * Robolectric tests of the shared widgets and helpers. They check BaseRecyclerAdapter's footer row
 * and paging, that a SwipeItemLayout row opens by the width of its delete button and closes when
 * another row is touched, that ToastUtil reuses a single Toast, and the status bar colour of
 * StartAppActivity. Each test builds an activity with Robolectric and idles the main looper so
 * that layout and binding run before it asserts. The adapter made by pagedAdapter reports its
 * footer bindings into the footers field, which the first test then checks.
 */
package com.dordario.school.loveread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dordario.common.util.ToastUtil;
import com.dordario.school.loveread.view.common.StartAppActivity;
import com.dordario.school.loveread.widget.recycler.BaseRecyclerAdapter;
import com.dordario.school.loveread.widget.recycler.RecyclerViewHolder;
import com.dordario.school.loveread.widget.recycler.SwipeItemLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Rules of the base library and the shared widgets (com.dordario.*, widget.recycler). */
@RunWith(RobolectricTestRunner.class)
public class BaseLibraryTest {

    /**
     * Collects the position of each footer binding made by pagedAdapter's adapter. JUnit creates a
     * new test object for each test method, so the list starts empty in every test.
     */
    private final List<Integer> footers = new ArrayList<>();

    /**
     * The adapter takes an item layout and a footer layout. bindItem puts the item's text into
     * message_title, and bindFooter only records the position it is given, so tests can see when
     * and where the footer is bound.
     */
    private BaseRecyclerAdapter<String> pagedAdapter(AppCompatActivity activity) {
        return new BaseRecyclerAdapter<String>(activity, R.layout.item_school_notice, R.layout.paging_listview_footview, null) {
            @Override
            public void bindItem(RecyclerViewHolder holder, String item, int position) {
                holder.setText(R.id.message_title, item);
            }

            @Override
            public void bindFooter(RecyclerViewHolder holder, int position) {
                footers.add(position);
            }
        };
    }

    @Test
    public void footerRowFollowsTheRowsOnlyWhileThereAreRows() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        BaseRecyclerAdapter<String> adapter = pagedAdapter(activity);
        // With no data there is no footer row either, so the count is 0.
        assertEquals(0, adapter.getItemCount());

        List<String> page = new ArrayList<>(Arrays.asList("a", "b"));
        // After three rows are loaded (two from setData and one from addData), the count of 4
        // includes one footer row.
        adapter.setData(page);
        adapter.addData(Arrays.asList("c"));
        assertEquals(4, adapter.getItemCount());
        // addData did not grow the caller's list that was passed to setData, so that list still
        // holds two elements.
        assertEquals(2, page.size());

        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // Running the main looper lets the RecyclerView lay out, which binds the three rows and
        // the footer.
        shadowOf(Looper.getMainLooper()).idle();
        // The footer was bound exactly once, at position 3, right after rows 0 to 2.
        assertEquals(Arrays.asList(3), footers);

        // Passing null clears the data, and with no rows the footer goes away too, so the count is
        // 0 again.
        adapter.setData(null);
        assertEquals(0, adapter.getItemCount());
    }

    @Test
    public void swipingARowLeftShowsItsDeleteButton() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        BaseRecyclerAdapter<String> adapter = pagedAdapter(activity);
        adapter.setData(Arrays.asList("a", "b"));
        list.setAdapter(adapter);
        list.addOnItemTouchListener(new SwipeItemLayout.SwipeItemCallback(activity));
        // MATCH_PARENT gives the list and its rows a real width, so the delete button measures
        // wider than 0.
        activity.setContentView(list, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        shadowOf(Looper.getMainLooper()).idle();

        SwipeItemLayout row = (SwipeItemLayout) list.getChildAt(0);
        // The drag below is sized from this width, so the row should end up scrolled by exactly
        // this much.
        int menuWidth = row.findViewById(R.id.tv_delete).getWidth();
        assertTrue(menuWidth > 0);
        float y = row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        // The finger goes down at x=300, moves 40 px left to 260, then moves to 300 minus the menu
        // width and lifts there. The total drag equals the menu width.
        float[] xs = {300, 260, 300 - menuWidth, 300 - menuWidth};
        for (int i = 0; i < actions.length; i++) {
            // Every event shares downTime t and comes 20 ms after the one before it, so the four
            // events form a single gesture.
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, actions[i], xs[i], y, 0));
        }
        // The open row's scrollX equals the menu width, meaning the delete button is fully shown.
        assertEquals(menuWidth, row.getScrollX());

        // a touch on another row closes the open one
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_DOWN, 10, row.getHeight() + y, 0));
        // Adding the row height to y puts this ACTION_DOWN on the second row.
        assertEquals(0, row.getScrollX());
    }

    @Test
    public void oneToastShowsTheLastMessageAndCancelHidesIt() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ToastUtil.show(activity, "first");
        // Keeps the first Toast so the next assertion can check that the second message reuses
        // this same object.
        Toast toast = ShadowToast.getLatestToast();
        ToastUtil.showLong(activity, "second");
        // showLong did not create a new Toast. It changed the text and the duration of the
        // existing one.
        assertSame(toast, ShadowToast.getLatestToast());
        assertEquals("second", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, toast.getDuration());

        // cancel acts on the Toast that is shared, which is why the captured object reports that
        // it was cancelled.
        ToastUtil.cancel();
        assertTrue(shadowOf(toast).isCancelled());
    }

    @Test
    public void everyScreenGetsTheStatusBarColour() {
        StartAppActivity activity = Robolectric.buildActivity(StartAppActivity.class).setup().get();
        // Setting up StartAppActivity is enough for its window to take the status bar colour
        // R.color.main.
        assertEquals(ContextCompat.getColor(activity, R.color.main), activity.getWindow().getStatusBarColor());
    }
}
