/*
 * Robolectric tests of the teacher's message screens against an in-process server: the inbox with
 * paging, read marks and deletion, message details with pictures, the picture preview's zoom and
 * drag, the sent notice and homework lists and the screens that send them. Tests seed the store
 * through `TeacherRoutes.state` and `MessageRoutes.state`, open screens by building activities
 * from the intents earlier screens started, and wait with `waitUntil` for asynchronous loads.
 * Touch input is built by `touch` as raw `MotionEvent`s, and `values` reads back the image matrix
 * so zoom and movement can be checked as numbers. `click` idles the main looper before and after a
 * tap because the bound views ignore a second tap until the looper has run.
 */
package com.dordario.school.loveread.view.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dordario.common.preview.PhotoPreviewActivity;
import com.dordario.read.entites.ext.News;
import com.dordario.read.entites.ext.TnewsFile;
import com.dordario.school.loveread.R;
import com.dordario.school.loveread.StandInTest;
import com.dordario.school.loveread.server.MessageRoutes;
import com.dordario.school.loveread.server.TeacherRoutes;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.utils.DoubleUtils;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Issue 8: the teacher's inbox, notices and homework (with pictures) and the picture preview, against the stand-in. */
public class TeacherMessagesTest extends StandInTest {

    @Test
    @Config(qualifiers = "h1000dp")
    public void inboxPagesMarksReadDeletesAndMarksAll() throws Exception {
        loginAs("13800000003");
        List<TeacherRoutes.Inbox> inbox = TeacherRoutes.state(server.store()).inbox;
        for (int i = 0; i < 8; i++) { // 5 seed messages + 8 = 13: two pages
            TeacherRoutes.Inbox in = new TeacherRoutes.Inbox();
            in.teacherId = "301";
            in.news = new News();
            in.news.setId(server.store().newId());
            in.news.setContent("旧消息" + i);
            // The added messages are all read and dated earlier in the year than the seed, so they
            // sort after the seed's 5 messages.
            in.news.setIns_ymdhms("2024-01-0" + (i + 1) + " 08:00:00");
            in.read = true;
            inbox.add(in);
        }
        ActivityController<TeacherHomeActivity> home = Robolectric.buildActivity(TeacherHomeActivity.class).setup();
        waitUntil(() -> home.get().unreadBadge != null); // the badge found unread messages
        PushMessageActivity screen = open(home.get(), R.id.head_right_img, PushMessageActivity.class);
        RecyclerView list = screen.findViewById(R.id.recycleListView);
        waitUntil(() -> list.getAdapter().getItemCount() > 0);
        list.scrollToPosition(10);
        // 13 messages plus the footer give 14 items once page 2 has been loaded.
        waitUntil(() -> list.getAdapter().getItemCount() == 14);
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        // newest first: 03-06 unread, 03-05 unread, 03-04 unread, 03-02 read
        assertEquals("本学期课程表已更新，请查看附图", text(row(list, 0), R.id.message_content));
        // The read mark is shown at position 2, an unread message, and hidden at position 3, a
        // read one.
        assertEquals(View.VISIBLE, row(list, 2).findViewById(R.id.read_flag).getVisibility());
        assertEquals(View.GONE, row(list, 3).findViewById(R.id.read_flag).getVisibility());

        row(list, 2).findViewById(R.id.over_read_text).performClick();
        // A row may be rebound while the list refreshes, so `row` is checked for null before its
        // flag is read.
        waitUntil(() -> row(list, 2) != null && row(list, 2).findViewById(R.id.read_flag).getVisibility() == View.GONE);
        row(list, 0).findViewById(R.id.father_layout).performClick();
        Intent details = shadowOf(screen).getNextStartedActivity();
        assertEquals(PushMessageDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The details screen gets the message id as `push_id`.
        assertEquals(pictureMessage().news.getId(), details.getStringExtra("push_id"));

        row(list, 0).findViewById(R.id.delect_text).performClick();
        // Deleting the top row removes the picture message from the store, so `pictureMessage`
        // finds none.
        waitUntil(() -> row(list, 0) != null && text(row(list, 0), R.id.message_content).startsWith("下周一"));
        assertNull(pictureMessage());

        click(screen, R.id.head_right_text); // mark all read
        // Marking all read must reach every message of teacher 301; other teachers' messages are
        // ignored by the check.
        waitUntil(() -> inbox.stream().allMatch(in -> !in.teacherId.equals("301") || in.read));
        home.pause().resume(); // the home finds nothing unread now
        waitUntil(() -> home.get().unreadBadge.getVisibility() == View.GONE);
        // With nothing left unread, a second mark-all only shows a toast.
        click(screen, R.id.head_right_text);
        assertEquals("没有未读消息", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void messageDetailsShowPicturesOpenPreviewAndDelete() throws Exception {
        loginAs("13800000003");
        TeacherRoutes.Inbox in = pictureMessage();
        PushMessageDetailsActivity screen = Robolectric.buildActivity(PushMessageDetailsActivity.class,
                new Intent().putExtra("push_id", in.news.getId())).setup().get();
        // The body text is filled only when the details have loaded, which is also when the
        // message is marked read.
        waitUntil(() -> text(screen, R.id.message_details).length() > 0);
        assertEquals("教务处", text(screen, R.id.message_title));
        assertEquals("2024-03-06 08:00:00", text(screen, R.id.message_time));
        assertTrue(in.read);
        RecyclerView pics = screen.findViewById(R.id.recycle_listview);
        // Waits for picture 1 to be drawn, which shows the server served its file.
        waitUntil(() -> ((ImageView) row(pics, 1).findViewById(R.id.iv_pic)).getDrawable() != null); // served
        row(pics, 1).findViewById(R.id.iv_pic).performClick();
        Intent preview = shadowOf(screen).getNextStartedActivity();
        assertEquals(PhotoPreviewActivity.class.getName(), preview.getComponent().getClassName());
        // The preview gets the tapped picture's index and the full server URL of every picture.
        assertEquals(1, preview.getIntExtra("index", -1));
        assertEquals(server.baseUrl() + "/upload/news/calendar.png", preview.getStringArrayExtra("paths")[1]);

        click(screen, R.id.head_right_text);
        // Deleting asks for confirmation first; only the dialog's confirm button sends it.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        waitUntil(screen::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertFalse(TeacherRoutes.state(server.store()).inbox.contains(in));
    }

    @Test
    public void previewZoomsOnDoubleTapAndPinchAndMovesOnDrag() throws Exception {
        // Writes a real 100 by 50 PNG so the preview has a picture to decode and fit.
        File png = File.createTempFile("pic", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Path 0 names no existing file, so page 0 stays without a picture; the preview opens on
        // page 1.
        Intent intent = new Intent().putExtra("paths", new String[]{"/none.png", png.getPath()}).putExtra("index", 1);
        PhotoPreviewActivity screen = Robolectric.buildActivity(PhotoPreviewActivity.class, intent).setup().get();
        ViewPager pager = screen.findViewById(R.id.photo_pager);
        assertEquals(1, pager.getCurrentItem());
        waitUntil(() -> picture(pager) != null); // page 1's picture; page 0's path loads nothing
        ImageView image = picture(pager);
        // The fitted scale is the baseline every later zoom is compared with.
        float fit = values(image)[Matrix.MSCALE_X];

        long t = SystemClock.uptimeMillis();
        // Two taps at the same point, 150 ms apart at their downs, form a double tap, which
        // doubles the scale.
        touch(image, t, MotionEvent.ACTION_DOWN, 100, 200);
        touch(image, t + 50, MotionEvent.ACTION_UP, 100, 200);
        touch(image, t + 150, MotionEvent.ACTION_DOWN, 100, 200);
        touch(image, t + 200, MotionEvent.ACTION_UP, 100, 200);
        assertEquals(2 * fit, values(image)[Matrix.MSCALE_X], 0.01);

        t += 1000;
        touch(image, t, MotionEvent.ACTION_DOWN, 60, 200);
        // The pointer index 1 shifted by 8 marks the second finger going down.
        touch(image, t + 10, MotionEvent.ACTION_POINTER_DOWN | (1 << 8), 60, 200, 260, 200);
        // The span grows from 240 (280 - 40) at the first move to 300 (310 - 10), so the scale
        // becomes 2 × fit × 300 / 240; the 200 span at finger-down is not the baseline.
        touch(image, t + 30, MotionEvent.ACTION_MOVE, 40, 200, 280, 200);
        touch(image, t + 50, MotionEvent.ACTION_MOVE, 10, 200, 310, 200);
        touch(image, t + 60, MotionEvent.ACTION_POINTER_UP | (1 << 8), 10, 200, 310, 200);
        touch(image, t + 70, MotionEvent.ACTION_UP, 10, 200);
        assertEquals(2 * fit * 300 / 240, values(image)[Matrix.MSCALE_X], 0.05);

        t += 1000;
        float x = values(image)[Matrix.MTRANS_X];
        // A one-finger drag from x 200 to 150 moves the zoomed image left, so its x translation
        // falls by more than 30.
        touch(image, t, MotionEvent.ACTION_DOWN, 200, 200);
        touch(image, t + 100, MotionEvent.ACTION_MOVE, 180, 200);
        touch(image, t + 200, MotionEvent.ACTION_MOVE, 150, 200);
        assertTrue(values(image)[Matrix.MTRANS_X] < x - 30);

        // The same drag is sent to the page without a picture and must not throw.
        View unloaded = pager.getChildAt(pager.getChildAt(0) == image ? 1 : 0); // page 0 has no picture
        touch(unloaded, t + 300, MotionEvent.ACTION_DOWN, 200, 200);
        touch(unloaded, t + 400, MotionEvent.ACTION_MOVE, 150, 200);
        touch(unloaded, t + 500, MotionEvent.ACTION_MOVE, 100, 200);
    }

    @Test
    public void noticeListOpensDetailsAndDeletes() throws Exception {
        loginAs("13800000003");
        TeacherNoticeActivity screen = Robolectric.buildActivity(TeacherNoticeActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycle_listview);
        // 2 items are the single sent notice plus the footer; the sent homework is not listed
        // here.
        waitUntil(() -> list.getAdapter().getItemCount() == 2); // the one notice (not the homework) + footer
        assertEquals("明天上午第二节改为阅读课", text(row(list, 0), R.id.message_title));

        row(list, 0).findViewById(R.id.father_layoutr).performClick();
        TeacherNoticeDetailsActivity details = Robolectric.buildActivity(TeacherNoticeDetailsActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        waitUntil(() -> text(details, R.id.look_number).length() > 0);
        // The details show "0 | 1" for this notice and prefix the body with a four-space indent.
        assertEquals("0 | 1", text(details, R.id.look_number));
        assertEquals("    明天上午第二节改为阅读课", text(details, R.id.notice_message));

        row(list, 0).findViewById(R.id.tv_delete).performClick();
        // Deleting the only notice empties the list and shows the empty view; the homework stays
        // in the store, so 1 sent item is left.
        waitUntil(() -> screen.findViewById(R.id.kong).getVisibility() == View.VISIBLE);
        assertEquals(1, MessageRoutes.state(server.store()).sent.size());
    }

    @Test
    public void noticePageIsLoadedOnceWhileItsFooterIsBoundAgain() throws Exception {
        loginAs("13800000003");
        for (int i = 0; i < 11; i++) { // 12 with the seed notice: two pages
            // 11 notices plus the seed's one give 12: a full page of 10 and a second page of 2.
            sent("0", "通知" + i);
        }
        TeacherNoticeActivity screen = Robolectric.buildActivity(TeacherNoticeActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycle_listview);
        // 11 items are 10 notices plus the footer.
        waitUntil(() -> list.getAdapter().getItemCount() == 11);
        list.scrollBy(0, 10000); // the footer shows and asks for page 2
        list.scrollBy(0, -10000);
        // Binding the footer a second time before page 2 arrives must not ask for page 2 again.
        list.scrollBy(0, 10000); // back at the footer before page 2 has come
        waitUntil(() -> list.getAdapter().getItemCount() >= 13);
        // The sleep and idle give any second request time to arrive; 13 items, 12 notices plus the
        // footer, shows page 2 was added once.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(13, list.getAdapter().getItemCount());
    }

    @Test
    public void sendNoticeNeedsTextAndClassThenLeadsTheList() throws Exception {
        loginAs("13800000003");
        TeacherNoticeSendActivity screen = Robolectric.buildActivity(TeacherNoticeSendActivity.class).setup().get();
        LinearLayout classes = screen.findViewById(R.id.checkbox_layout);
        waitUntil(() -> classes.getChildCount() == 1);
        // The class checkbox text starts with three spaces of padding.
        assertEquals("   一年级1班", ((CheckBox) classes.getChildAt(0)).getText().toString());
        // Sending is refused first for empty text, then for no class ticked.
        click(screen, R.id.send_text);
        assertEquals("请输入内容...", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.address_edit)).setText("  周五放学提前  ");
        click(screen, R.id.send_text);
        assertEquals("请选择接收人...", ShadowToast.getTextOfLatestToast());
        ((CheckBox) classes.getChildAt(0)).setChecked(true);
        click(screen, R.id.send_text);
        waitUntil(screen::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());

        TeacherNoticeActivity notices = Robolectric.buildActivity(TeacherNoticeActivity.class).setup().get();
        RecyclerView list = notices.findViewById(R.id.recycle_listview);
        // 3 items are the new notice, the seed's notice and the footer; the new one leads with its
        // padding trimmed.
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("周五放学提前", text(row(list, 0), R.id.message_title));
    }

    @Test
    public void homeworkListShowsDetailsWithPicturesAndDeletes() throws Exception {
        loginAs("13800000003");
        WorkListActivity screen = Robolectric.buildActivity(WorkListActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycle_listview);
        // 2 items are the single sent homework plus the footer; the sent notice is not listed
        // here.
        waitUntil(() -> list.getAdapter().getItemCount() == 2); // the one homework (not the notice) + footer
        assertEquals("背诵《静夜思》", text(row(list, 0), R.id.message_title));
        assertEquals("一年级1班", text(row(list, 0), R.id.tv_receivers));

        row(list, 0).findViewById(R.id.father_layoutr).performClick();
        WorkDetailsActivity details = Robolectric.buildActivity(WorkDetailsActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        waitUntil(() -> text(details, R.id.look_number).length() > 0);
        // The homework's count reads "1 | 0", the reverse of the notice's.
        assertEquals("1 | 0", text(details, R.id.look_number));
        assertEquals("一年级1班", text(details, R.id.tv_receivers));
        RecyclerView pics = details.findViewById(R.id.rv_pics);
        // Lets the picture list bind before its first picture is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        row(pics, 0).findViewById(R.id.iv_pic).performClick();
        Intent preview = shadowOf(details).getNextStartedActivity();
        assertEquals(server.baseUrl() + "/upload/news/poem.png", preview.getStringArrayExtra("paths")[0]);

        row(list, 0).findViewById(R.id.tv_delete).performClick();
        waitUntil(() -> screen.findViewById(R.id.kong).getVisibility() == View.VISIBLE);
    }

    @Test
    public void homeworkWithoutClassesIsListedWithNoReceivers() throws Exception {
        loginAs("13800000003");
        // A null class list and an empty one are both listed with empty receivers text.
        sent("1", "预习第三课").news.setSendClasses(null);
        sent("1", "朗读课文").news.setSendClasses(new ArrayList<>());
        WorkListActivity screen = Robolectric.buildActivity(WorkListActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycle_listview);
        // 4 items are the two new homeworks, the seed's one and the footer; the new ones come
        // first.
        waitUntil(() -> list.getAdapter().getItemCount() == 4);
        assertEquals("", text(row(list, 0), R.id.tv_receivers));
        assertEquals("", text(row(list, 1), R.id.tv_receivers));
    }

    @Test
    public void sendHomeworkWithPickedPictures() throws Exception {
        loginAs("13800000003");
        WorkSendActivity screen = Robolectric.buildActivity(WorkSendActivity.class).setup().get();
        LinearLayout classes = screen.findViewById(R.id.checkbox_layout);
        waitUntil(() -> classes.getChildCount() == 1);
        RecyclerView pics = screen.findViewById(R.id.rv_pics);
        // the picker ignores a tap within 600 ms of its last one, kept in a static that outlives earlier tests' clocks
        Field lastClick = DoubleUtils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        // Setting the static to 0 and idling a second of the looper clock puts the next tap
        // outside the 600 ms window.
        lastClick.setLong(null, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        row(pics, 0).findViewById(R.id.iv_pic).performClick(); // the add cell opens the picker
        // The picker is started for a result; its result is then handed back by hand with 3 picked
        // pictures.
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (String path : new String[]{"/sdcard/DCIM/a.jpg", "/sdcard/DCIM/b.jpg", "/sdcard/DCIM/c.jpg"}) {
            picked.add(LocalMedia.generateLocalMedia(path, "image/jpeg"));
        }
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        shadowOf(Looper.getMainLooper()).idle();
        // 3 pictures plus the add cell make 4 cells.
        assertEquals(4, pics.getAdapter().getItemCount());
        row(pics, 1).findViewById(R.id.iv_pic).performClick(); // a picked picture ignores taps
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, pics.getAdapter().getItemCount());
        // The tap on a picture started nothing, so no new picker request exists.
        assertNull(shadowOf(screen).getNextStartedActivityForResult());

        ((EditText) screen.findViewById(R.id.et_content)).setText("完成练习册第5页");
        ((CheckBox) classes.getChildAt(0)).setChecked(true);
        click(screen, R.id.send_text);
        waitUntil(screen::isFinishing);
        MessageRoutes.Sent sent = MessageRoutes.state(server.store()).sent.get(0);
        assertEquals("1", sent.news.getSfzy());
        // The homework is sent with sfzy "1" and the 3 picked files in picking order; each file
        // name is the last part of its path.
        assertEquals(3, sent.files.size());
        TnewsFile c = sent.files.get(2);
        assertEquals("c.jpg", c.getFilename());
        assertEquals("/sdcard/DCIM/c.jpg", c.getPath());

        WorkListActivity works = Robolectric.buildActivity(WorkListActivity.class).setup().get();
        RecyclerView list = works.findViewById(R.id.recycle_listview);
        // 3 items are the new homework, the seed's one and the footer, with the new one first.
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("完成练习册第5页", text(row(list, 0), R.id.message_title));
    }

    /** a notice (sfzy "0") or homework ("1") 张老师 sends to class 11, listed before the seed's */
    private static MessageRoutes.Sent sent(String sfzy, String content) {
        // Every message made here has the same fixed time and no files, and its sender is teacher
        // 301.
        return MessageRoutes.state(server.store()).send("301", content, List.of("11"), sfzy, new ArrayList<>(), "2024-03-05 08:00:00");
    }

    private static TeacherRoutes.Inbox pictureMessage() {
        MessageRoutes.State state = MessageRoutes.state(server.store());
        for (TeacherRoutes.Inbox in : TeacherRoutes.state(server.store()).inbox) {
            // Returns the first inbox message that has files in the message state, or null once
            // none is left.
            if (state.files.containsKey(in.news.getId())) {
                return in;
            }
        }
        return null;
    }

    private static ImageView picture(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            // Pages are laid out in no fixed child order, so the one whose image has a drawable is
            // searched for.
            if (((ImageView) pager.getChildAt(i)).getDrawable() != null) {
                return (ImageView) pager.getChildAt(i);
            }
        }
        return null;
    }

    private static <T extends Activity> T open(Activity from, int id, Class<T> type) {
        click(from, id);
        // The screen is built from the intent the tap started, so it gets the same extras.
        return Robolectric.buildActivity(type, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    /** a click on a view ButterKnife binds: its click gate opens again when the main looper runs */
    private static void click(Activity screen, int id) {
        // Idles before the tap so a previous tap's gate has reopened, and after so the next tap's
        // will too.
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // Gives null for a position with no bound holder, so callers inside `waitUntil` can test
        // for it.
        return holder == null ? null : holder.itemView;
    }

    private static String text(Object where, int id) {
        // Takes either an activity or a view so the same helper reads screens and list rows.
        View v = where instanceof Activity ? ((Activity) where).findViewById(id) : ((View) where).findViewById(id);
        return ((TextView) v).getText().toString();
    }

    private static float[] values(ImageView image) {
        float[] v = new float[9];
        // Gives the 9 values of the 3 by 3 image matrix, indexed by constants such as
        // `Matrix.MSCALE_X`.
        image.getImageMatrix().getValues(v);
        return v;
    }

    /** one touch event on the view; xy holds x, y of each finger */
    private static void touch(View view, long time, int action, float... xy) {
        // Each finger takes two values, so 4 values give 2 pointers with ids 0 and 1.
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        // Down time and event time are both `time`; meta state, buttons, device, edge flags,
        // source and flags are 0 and both precisions are 1.
        MotionEvent e = MotionEvent.obtain(time, time, action, n, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
        view.dispatchTouchEvent(e);
        // The event is recycled once dispatched, so no view may keep it.
        e.recycle();
    }
}
