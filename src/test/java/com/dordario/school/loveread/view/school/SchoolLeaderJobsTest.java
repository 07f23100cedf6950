/*
 * Robolectric tests that drive the school leader's real screens (home, notice list, notice
 * details, notice sending, teacher list and teacher details) against an in-process server whose
 * store each test seeds or inspects through `server.store()` and `SchoolRoutes.state`. A `@Before`
 * step logs in the same account before every test, so each screen reads that session. Each test
 * builds an activity with `launch`, waits with `waitUntil` for its asynchronous load, then taps
 * through `click` or `performClick` and checks either the views or the store. The private helpers
 * at the end read a teacher's inbox or mark a message read through a separately logged-in
 * `StandInClient`, so some checks come from the teacher's side rather than the screen's.
 */
package com.dordario.school.loveread.view.school;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dordario.read.entites.ext.News;
import com.dordario.read.entites.request.LibrarierRequest;
import com.dordario.read.entites.request.NewsRequest;
import com.dordario.read.entites.response.LibrarierResponse;
import com.dordario.read.entites.response.NewsResponse;
import com.dordario.school.loveread.R;
import com.dordario.school.loveread.StandInClient;
import com.dordario.school.loveread.StandInTest;
import com.dordario.school.loveread.net.ApiUrls;
import com.dordario.school.loveread.server.SchoolRoutes;
import com.dordario.school.loveread.server.Store;
import com.dordario.school.loveread.ui.PrefsHelper;
import com.dordario.school.loveread.view.admin.MySettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The school leader's jobs (issue 6), through the real screens against the backend stand-in. */
public class SchoolLeaderJobsTest extends StandInTest {

    @Before
    public void leader() throws Exception {
        // Runs before every test, so every screen in this class opens under this account's session
        // and unit.
        loginAs("13800000002");
    }

    @Test
    public void homeShowsUnitAndOpensEachEntry() {
        // The head shows the unit name the login stored; the loop then taps each entry in order
        // and checks that the next started activity is the screen at the same index of `screens`.
        SchoolHomeActivity home = launch(SchoolHomeActivity.class, null);
        assertEquals("阳光小学", home.headText.getText().toString());
        int[] ids = {R.id.notice_text, R.id.teacher_text, R.id.tv_setting};
        Class<?>[] screens = {NoticeActivity.class, TeacherActivity.class, MySettingActivity.class};
        for (int i = 0; i < ids.length; i++) {
            click(home.findViewById(ids[i]));
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        // With the stored unit name emptied, a freshly launched home has no name to show and falls
        // back to its fixed title.
        PrefsHelper.putString(home, "unit_name", "");
        assertEquals("学校管理", launch(SchoolHomeActivity.class, null).headText.getText().toString());
    }

    @Test
    public void noticesPageAndDelete() throws Exception {
        SchoolRoutes.State state = SchoolRoutes.state(server.store());
        // Adds 10 notices to the 2 seeded ones, 12 in all; for i = 9 the day is 9 % 9 + 1 = 1, so
        // the last one published carries the earliest day of the ten.
        for (int i = 0; i < 10; i++) {
            state.publish("201", "通知" + i, "2024-02-0" + (i % 9 + 1) + " 08:00:00", List.of("302"));
        }
        NoticeActivity notices = launch(NoticeActivity.class, null);
        RecyclerView list = notices.recyclerView;
        // 11 items means a first page of 10 rows plus a footer row.
        waitUntil(() -> list.getAdapter().getItemCount() == 11);
        // The notice published last leads the list even though its day is the earliest of the ten.
        assertEquals("通知9", titles(list).get(0));
        list.scrollToPosition(10);
        // Scrolling to the footer loads page 2: the remaining 2 notices, giving 12 rows plus the
        // footer, 13 items.
        waitUntil(() -> list.getAdapter().getItemCount() == 13);

        list.scrollToPosition(0);
        // Lets the scroll settle so that position 0 has a bound view holder before its delete
        // button is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_delete).performClick();
        waitUntil(() -> list.getAdapter().getItemCount() == 11 && !titles(list).contains("通知9"));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // The store drops from 12 to 11 notices, so the delete reached the server and was not only
        // removed from the list.
        assertEquals(11, state.notices.size());
    }

    @Test
    public void noticeDetailsCountReaders() throws Exception {
        NoticeActivity notices = launch(NoticeActivity.class, null);
        RecyclerView list = notices.recyclerView;
        // With only the seed, the list holds 2 notices plus the footer; position 1 is the second
        // notice.
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.father_layoutr).performClick();
        // The tap only records the start of the details screen, so the details are launched by
        // hand with the same intent.
        Intent open = shadowOf(notices).getNextStartedActivity();
        NoticeDetailsActivity details = launch(NoticeDetailsActivity.class, open);
        // Before any change the count reads "1 | 1"; after the second recipient opens the message
        // it reads "2 | 0", so one count rises as the other falls.
        waitUntil(() -> "1 | 1".contentEquals(details.look_number.getText()));
        // The shown body carries a four-space indent that the screen adds in front of the text.
        assertEquals("    本周四下午三点在会议室召开全体教师会议", details.notice_message.getText().toString());
        assertEquals("2024-03-02 09:00:00", details.notice_time.getText().toString());

        teacherReads("13800000004", "本周四下午三点在会议室召开全体教师会议");
        // A new details screen is launched because the first one loaded its counts only once.
        NoticeDetailsActivity again = launch(NoticeDetailsActivity.class, open);
        waitUntil(() -> "2 | 0".contentEquals(again.look_number.getText()));
    }

    @Test
    public void sendNoticeToTickedTeachers() throws Exception {
        NoticeSendActivity send = launch(NoticeSendActivity.class, null);
        // Waits for one checkbox per teacher of the unit; the seed gives two.
        waitUntil(() -> send.checkbox_layout.getChildCount() == 2);
        View sendButton = send.findViewById(R.id.send_text);
        // The first two sends are refused in order: empty text first, then text with no recipient
        // ticked.
        click(sendButton);
        assertEquals("请输入内容...", ShadowToast.getTextOfLatestToast());
        send.address_edit.setText("  明天放假一天  ");
        click(sendButton);
        assertEquals("请选择接收人...", ShadowToast.getTextOfLatestToast());
        // The checkbox at index 1 is the second teacher; ticking it alone decides who receives the
        // notice.
        CheckBox zhao = (CheckBox) send.checkbox_layout.getChildAt(1);
        assertEquals("赵老师", zhao.getText().toString());
        zhao.setChecked(true);
        click(sendButton);
        waitUntil(send::isFinishing);
        assertEquals("通知发布成功", ShadowToast.getTextOfLatestToast());

        NoticeActivity notices = launch(NoticeActivity.class, null);
        // 4 items are the 2 seeded notices, the new one and the footer; the new one comes first
        // with its surrounding spaces trimmed.
        waitUntil(() -> notices.recyclerView.getAdapter().getItemCount() == 4);
        assertEquals("明天放假一天", titles(notices.recyclerView).get(0));
        // Only the ticked teacher's inbox holds the notice; the unticked teacher's stays without
        // it.
        assertTrue(inbox("13800000004").contains("明天放假一天"));
        assertFalse(inbox("13800000003").contains("明天放假一天"));
    }

    @Test
    public void teachersPageSearchAndOpen() throws Exception {
        // Adds 10 teachers to unit "1", next to its 2 seeded ones; their phones end in 0 to 9 so
        // none collides with the seed.
        for (int i = 0; i < 10; i++) {
            Store.User u = new Store.User();
            u.id = "40" + i;
            u.phone = "1390000010" + i;
            u.password = "123456";
            u.bos = "3";
            u.name = "老师" + i;
            u.unitId = "1";
            server.store().users.add(u);
        }
        TeacherActivity teachers = launch(TeacherActivity.class, null);
        RecyclerView list = teachers.recyclerView;
        // 11 items are a first page of 10 teachers plus the footer; scrolling to the footer adds
        // the last 2 for 13.
        waitUntil(() -> list.getAdapter().getItemCount() == 11);
        list.scrollToPosition(10);
        waitUntil(() -> list.getAdapter().getItemCount() == 13);

        // A phone search replaces the list: one matching teacher plus the footer gives 2 items.
        teachers.select_tell.setText("13800000004");
        click(teachers.findViewById(R.id.select_button));
        waitUntil(() -> list.getAdapter().getItemCount() == 2 && titles(list).contains("赵老师"));
        list.getChildAt(0).findViewById(R.id.body).performClick();
        Intent open = shadowOf(teachers).getNextStartedActivity();
        assertEquals(TeacherDetailsActivity.class.getName(), open.getComponent().getClassName());
        // The row passes the teacher's id, not the phone, to the details screen.
        assertEquals("302", open.getStringExtra("teacher_id"));
    }

    @Test
    public void teacherDetailsAndDeregister() throws Exception {
        // The details screen reads only the "teacher_id" extra, so a bare intent with it is
        // enough.
        Intent open = new Intent().putExtra("teacher_id", "301");
        TeacherDetailsActivity details = launch(TeacherDetailsActivity.class, open);
        waitUntil(() -> "张老师".contentEquals(details.tvName.getText()));
        assertEquals("13800000003", details.tvPhone.getText().toString());
        assertEquals("110101198001010010", details.tvIdCode.getText().toString());
        assertEquals("女", details.tvSex.getText().toString());
        // Each class row of the teacher is one text of class, course and role joined by " -- ".
        assertEquals("一年级1班 -- 语文 -- 教师", ((TextView) details.teacherLayout.getChildAt(0)).getText().toString());

        // The head's right text deregisters the teacher; success closes the screen and shows a
        // toast.
        click(details.head_right_text);
        waitUntil(details::isFinishing);
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast());
        TeacherActivity teachers = launch(TeacherActivity.class, null);
        // Only the other seeded teacher is left: one row plus the footer.
        waitUntil(() -> teachers.recyclerView.getAdapter().getItemCount() == 2);
        assertEquals("赵老师", titles(teachers.recyclerView).get(0));

        LibrarierRequest login = new LibrarierRequest();
        login.setPhone("13800000003");
        login.setPassword("333333");
        // After deregistering, a login with the same phone and password gets a server code other
        // than "200".
        LibrarierResponse refused = (LibrarierResponse) StandInClient.open(new StandInClient().post(ApiUrls.LOGIN_URL, login));
        assertFalse("200".equals(refused.getServerCode()));
    }

    /** a tap; the main looper then runs ButterKnife's re-enable, so the next debounced tap counts too */
    private static void click(View view) {
        // Idling after the tap runs the posted re-enable, so a following tap on a debounced view
        // is not dropped.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends Activity> T launch(Class<T> type, Intent intent) {
        // `setup()` takes the activity through create, start and resume, so its first load has
        // been started on return.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** the texts of the first page of a teacher's inbox (NEWS_VIEW_URL with messageType "1"), read as that teacher */
    private static List<News> inbox(StandInClient teacher) throws Exception {
        NewsRequest req = new NewsRequest();
        // The request needs the teacher's id, which is looked up from the store by the client's
        // phone.
        req.setTeacherid(server.store().userByPhone(teacher.phone).id);
        // Only message type "1" on page 1 with 10 per page is fetched, so a message beyond the
        // first 10 would not be found.
        req.setMessageType("1");
        req.setPageNow(1);
        req.setPageSize(10);
        return ((NewsResponse) StandInClient.open(teacher.post(ApiUrls.NEWS_VIEW_URL, req))).gettNewPageViews().getRecords();
    }

    private static List<String> inbox(String phone) throws Exception {
        List<String> texts = new ArrayList<>();
        // Keeps just the content of each message, in inbox order, for `contains` checks.
        for (News news : inbox(teacher(phone))) {
            texts.add(news.getContent());
        }
        return texts;
    }

    /** the teacher opens the message with this text in the inbox, which marks it read (NEWS_DETAIL_URL) */
    private static void teacherReads(String phone, String content) throws Exception {
        StandInClient teacher = teacher(phone);
        // Every message whose content matches exactly is marked read, so duplicates are all
        // marked.
        for (News news : inbox(teacher)) {
            if (content.equals(news.getContent())) {
                NewsRequest req = new NewsRequest();
                req.setNews_id(news.getId());
                // `flag_read` 1 asks the detail call to mark the message read as it is opened.
                req.setFlag_read(1);
                teacher.post(ApiUrls.NEWS_DETAIL_URL, req);
            }
        }
    }

    private static StandInClient teacher(String phone) throws Exception {
        StandInClient teacher = new StandInClient();
        // Logs in with the password held in the store, so the helper works for any seeded or added
        // user.
        teacher.login(phone, server.store().userByPhone(phone).password);
        return teacher;
    }

    /** the first text of each row shown */
    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        // Only attached child views are read, so rows scrolled out of view are missing from the
        // result.
        for (int i = 0; i < list.getChildCount(); i++) {
            // Notice rows have `message_title` and teacher rows have `item_name`; a row with
            // neither, such as the footer, gives null and is skipped.
            TextView first = list.getChildAt(i).findViewById(list.getChildAt(i).findViewById(R.id.message_title) != null
                    ? R.id.message_title : R.id.item_name);
            if (first != null) {
                titles.add(first.getText().toString());
            }
        }
        return titles;
    }
}
