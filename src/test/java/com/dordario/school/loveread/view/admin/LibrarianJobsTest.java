/*
 * Robolectric tests of the librarian's admin screens, using StandInServer's seeded store. Each
 * test logs a librarian in, launches real activities, clicks their views and pumps the main looper
 * with waitUntil until the network answer has changed the screen. It then asserts on views, toasts
 * and server.store() state. Helpers model what the system would do: follow launches the activity
 * that another activity started, scan plays out the QRActivity, EditBookCodeActivity and result
 * chain, shown scrolls a list to its end so its footer loads the next page, and rows reads the
 * visible row texts. The tall screen qualifier lets many rows be laid out as children at once.
 */
package com.dordario.school.loveread.view.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dordario.read.entites.ext.Book;
import com.dordario.read.entites.ext.BookProject;
import com.dordario.school.loveread.R;
import com.dordario.school.loveread.StandInTest;
import com.dordario.school.loveread.databinding.BookSellDetailsBinding;
import com.dordario.school.loveread.server.AdminRoutes;
import com.dordario.school.loveread.view.common.H5Activity;
import com.dordario.school.loveread.zxing.QRActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/** The librarian's jobs (issue 5), through the real screens against the backend stand-in. */
@Config(qualifiers = "w480dp-h2400dp")
public class LibrarianJobsTest extends StandInTest {

    /**
     * Runs before each test: prefs are filled as after a librarian's login, and CAMERA is granted
     * so that screens which check the permission find it granted.
     */
    @Before
    public void librarian() throws Exception {
        loginAs("13800000000");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @Test
    public void homeShowsUnitAndOpensEachEntry() throws Exception {
        // The title shows the seeded unit's name, which loginAs put into the prefs.
        AdminHomeActivity home = launch(AdminHomeActivity.class, null);
        assertEquals("阳光小学", home.tvTitle.getText().toString());
        // ids and screens are parallel: clicking ids[i] must start screens[i].
        int[] ids = {R.id.borrow_book_list, R.id.borrow_book_text, R.id.inventory_text, R.id.setting_text, R.id.tv_sell_record};
        Class<?>[] screens = {BorrowReadListActivity.class, BorrowBookActivity.class, InventoryManageActivity.class,
                MySettingActivity.class, SellListActivity.class};
        for (int i = 0; i < ids.length; i++) {
            click(home.findViewById(ids[i]));
            // getNextStartedActivity removes the intent it returns, so each check sees only the
            // start made by that click.
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        click(home.findViewById(R.id.repay_book_text));
        ShadowActivity.IntentForResult scan = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(QRActivity.class.getName(), scan.intent.getComponent().getClassName());
        // The return and the sale entries both start QRActivity for a result. They differ only in
        // the "how" extra, "2" for returns and "3" for sales.
        assertEquals("2", scan.intent.getStringExtra("how"));
        click(home.findViewById(R.id.tv_sell_book));
        assertEquals("3", shadowOf(home).getNextStartedActivityForResult().intent.getStringExtra("how"));
    }

    @Test
    public void lendByBorrowCode() throws Exception {
        BorrowBookActivity list = launch(BorrowBookActivity.class, null);
        // The count of 5 includes the footer row. shown keeps scrolling to the end until every
        // page has loaded.
        waitUntil(() -> shown(list.recyclerView, 5));
        click(list.head_right_img);
        // Scanning a borrow code leads straight to the details screen, which scan follows and
        // returns.
        BorrowBookDetailsActivity details = (BorrowBookDetailsActivity) scan(list, "JY0001");
        waitUntil(() -> "小王子".contentEquals(details.item_book_name.getText()));
        assertEquals("陈家长", details.father_name_text.getText().toString());
        assertEquals(2, details.student_layout.getChildCount());
        click(details.findViewById(R.id.send_button));
        waitUntil(details::isFinishing);
        assertEquals(CompleteActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
        // Lending took one copy from the first stock entry, leaving 4.
        // lendToUnknownPhoneSendsNothing shows that the seeded quantity is 5.
        assertEquals(4, (int) server.store().stock.get(0).getQuantity());
        BorrowReadListActivity loans = launch(BorrowReadListActivity.class, null);
        waitUntil(() -> shown(loans.recyclerView, 3));
        assertTrue(rows(loans.recyclerView).contains("小王子"));
    }

    @Test
    public void lendListedBookToParent() throws Exception {
        // Eight more books give 4 seeded rows, plus 8, plus the footer, which is 13 items.
        // Reaching that count needs a second page.
        addBooks(8);
        BorrowBookActivity list = launch(BorrowBookActivity.class, null);
        waitUntil(() -> shown(list.recyclerView, 13));
        // After shown scrolled to the end, this scrolls back and lays out so that child 0 is the
        // first book.
        list.recyclerView.scrollToPosition(0);
        rows(list.recyclerView);
        click(list.recyclerView.getChildAt(0).findViewById(R.id.borrow_text));
        EditCodeActivity phone = (EditCodeActivity) follow(list);
        // The OK button stays unclickable for a 10-digit number and accepts the 11-digit one.
        assertFalse(phone.okText.isClickable());
        phone.bookCodeEdit.setText("1390000000");
        assertFalse(phone.okText.isClickable());
        phone.bookCodeEdit.setText("13900000002");
        click(phone.okText);
        BorrowBookDetailsActivity details = (BorrowBookDetailsActivity) follow(phone);
        waitUntil(() -> "刘家长".contentEquals(details.father_name_text.getText()));
        assertEquals("小王子", details.item_book_name.getText().toString());
        click(details.findViewById(R.id.send_button));
        waitUntil(details::isFinishing);
        assertEquals(CompleteActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
        assertEquals(4, (int) server.store().stock.get(0).getQuantity());
    }

    @Test
    public void lendToUnknownPhoneSendsNothing() throws Exception {
        // Launched straight with the extras that EditCodeActivity would pass, using a phone that
        // matches no seeded parent.
        BorrowBookDetailsActivity details = launch(BorrowBookDetailsActivity.class,
                new Intent().putExtra("bookid", "1").putExtra("phone", "13900000009"));
        waitUntil(() -> ShadowToast.showedToast("没有找到该家长"));
        click(details.findViewById(R.id.send_button));
        // Once the parent lookup has failed, sending neither finishes the screen nor changes the
        // stock.
        assertFalse(details.isFinishing());
        assertEquals(5, (int) server.store().stock.get(0).getQuantity());
    }

    @Test
    public void findBookByItsCode() throws Exception {
        BorrowBookActivity list = launch(BorrowBookActivity.class, null);
        waitUntil(() -> shown(list.recyclerView, 5));
        click(list.head_right_img);
        // Scanning a book's barcode narrows the list to that book plus the footer.
        scan(list, "9780000000028");
        waitUntil(() -> shown(list.recyclerView, 2));
        assertEquals("草房子", rows(list.recyclerView).get(0));
    }

    @Test
    public void findBookAfterFailedPageLoad() throws Exception {
        // A stock entry whose book does not exist makes the first page load fail with a toast. It
        // is removed before the scan, so the later search shows that the list still works after a
        // failed load.
        BookProject lost = new BookProject();
        lost.setBook_id("404");
        server.store().stock.add(lost);
        BorrowBookActivity list = launch(BorrowBookActivity.class, null);
        waitUntil(() -> ShadowToast.showedToast("没有找到该图书"));
        server.store().stock.remove(lost);
        click(list.head_right_img);
        scan(list, "9780000000028");
        waitUntil(() -> shown(list.recyclerView, 2));
        assertEquals("草房子", rows(list.recyclerView).get(0));
    }

    @Test
    public void torchLightsEveryBackCamera() {
        CameraManager cameras = (CameraManager) RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE);
        // Two back cameras with flash, under ids that are not consecutive, check that the torch
        // switches each one on and not just the first.
        for (String id : new String[]{"0", "2"}) {
            CameraCharacteristics camera = ShadowCameraCharacteristics.newCameraCharacteristics();
            ShadowCameraCharacteristics shadow = Shadow.extract(camera);
            shadow.set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
            shadow.set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
            shadowOf(cameras).addCamera(id, camera);
        }
        EditBookCodeActivity edit = launch(EditBookCodeActivity.class, null);
        click(edit.findViewById(R.id.open_led_text));
        assertTrue(shadowOf(cameras).getTorchMode("0") && shadowOf(cameras).getTorchMode("2"));
        click(edit.findViewById(R.id.open_led_text));
        assertFalse(shadowOf(cameras).getTorchMode("0") || shadowOf(cameras).getTorchMode("2"));
    }

    @Test
    public void loanListSearchUrgeAndDetails() throws Exception {
        // AdminRoutes keeps its loans in a state tied to the store. Ten more loans, LN0010 to
        // LN0019, fill a second page.
        AdminRoutes.State state = AdminRoutes.state(server.store());
        for (int i = 0; i < 10; i++) {
            state.loan(server.store(), "LN00" + (10 + i), "501", "3", System.currentTimeMillis());
        }
        BorrowReadListActivity loans = launchBindingFooterTwice(BorrowReadListActivity.class, a -> a.recyclerView);
        waitUntil(() -> shown(loans.recyclerView, 12));
        // The pause gives a second page request, if the double footer binding sent one, time to
        // arrive. The count must still be 12.
        Thread.sleep(300);
        assertTrue(shown(loans.recyclerView, 12));
        loans.select_tell.setText("刘家长");
        click(loans.findViewById(R.id.select_button));
        // The search by parent name leaves one loan plus the footer.
        waitUntil(() -> shown(loans.recyclerView, 2));
        View row = loans.recyclerView.getChildAt(0);
        assertEquals("借书日期: " + state.loans.get(0).time, ((TextView) row.findViewById(R.id.item_book_time)).getText().toString());
        click(row.findViewById(R.id.item_book_repay));
        waitUntil(() -> ShadowToast.showedToast("已催还"));
        // Each urge adds 1 to urged, so urging again from the details screen takes it to 2.
        assertEquals(1, state.loans.get(0).urged);
        click(row.findViewById(R.id.father_layoutr));
        BorrowReadListDetailsActivity details = (BorrowReadListDetailsActivity) follow(loans);
        waitUntil(() -> details.books_layout.getChildCount() == 1);
        assertEquals("刘家长", details.father_name_text.getText().toString());
        assertEquals(1, details.student_layout.getChildCount());
        click(details.books_layout.getChildAt(0).findViewById(R.id.item_book_repay));
        waitUntil(() -> state.loans.get(0).urged == 2);
    }

    @Test
    public void returnBookWithFine() throws Exception {
        AdminHomeActivity home = launch(AdminHomeActivity.class, null);
        click(home.findViewById(R.id.repay_book_text));
        ReturnBookActivity ret = (ReturnBookActivity) scan(home, "RT0001");
        waitUntil(() -> "草房子".contentEquals(ret.tvBookName.getText()));
        // A lone "." is rejected as a fine amount: a toast shows and the screen stays open.
        ret.etMoney.setText(".");
        click(ret.findViewById(R.id.tv_submit));
        assertTrue(ShadowToast.showedToast("请输入正确的罚款金额"));
        assertFalse(ret.isFinishing());
        ret.etMoney.setText("1.5");
        click(ret.findViewById(R.id.tv_submit));
        waitUntil(ret::isFinishing);
        assertTrue(ShadowToast.showedToast("还书成功"));
        // The accepted return marks the first loan with status "2" and a fine of 1.5, and gives
        // the second stock entry a quantity of 4.
        AdminRoutes.Loan loan = AdminRoutes.state(server.store()).loans.get(0);
        assertEquals("2", loan.status);
        assertEquals(1.5f, loan.fine, 0f);
        assertEquals(4, (int) server.store().stock.get(1).getQuantity());
        // A return code that is already used finds no loan, so the screen shows a toast and
        // finishes by itself.
        ReturnBookActivity none = launch(ReturnBookActivity.class, new Intent().putExtra("return_code", "RT0001"));
        waitUntil(none::isFinishing);
        assertTrue(ShadowToast.showedToast("没有找到该借书记录"));
    }

    @Test
    public void handOverSoldBook() throws Exception {
        AdminHomeActivity home = launch(AdminHomeActivity.class, null);
        click(home.findViewById(R.id.tv_sell_book));
        // An invalid pickup code shows a toast and starts nothing, so scan returns null here.
        scan(home, "123");
        assertTrue(ShadowToast.showedToast("错误的取货码"));
        click(home.findViewById(R.id.tv_sell_book));
        BookSellDetailsActivity sell = (BookSellDetailsActivity) scan(home, "QH0001");
        // This screen uses data binding, so its binding is fetched from the first child of the
        // content view.
        BookSellDetailsBinding binding = DataBindingUtil.getBinding(((ViewGroup) sell.findViewById(android.R.id.content)).getChildAt(0));
        waitUntil(() -> "窗边的小豆豆".contentEquals(binding.tvBookName.getText()));
        assertEquals("黑柳彻子", binding.tvAuthor.getText().toString());
        assertEquals("待取书", binding.tvDetailLabel6.getText().toString());
        assertEquals("陈家长", binding.tvDetailLabel1.getText().toString());
        click(sell.findViewById(R.id.tv_submit));
        waitUntil(sell::isFinishing);
        assertEquals(CompleteActivity.class.getName(), shadowOf(sell).getNextStartedActivity().getComponent().getClassName());
        SellListActivity sales = launch(SellListActivity.class, null);
        waitUntil(() -> shown(sales.recyclerView, 3));
        assertTrue(rows(sales.recyclerView).contains("窗边的小豆豆"));
    }

    @Test
    public void stockEditAndScanToShelve() throws Exception {
        // The controller is kept so the list can be paused and resumed after editing, which is how
        // it shows the new values.
        ActivityController<InventoryManageActivity> controller = Robolectric.buildActivity(InventoryManageActivity.class).setup();
        InventoryManageActivity stock = controller.get();
        waitUntil(() -> shown(stock.recyclerView, 5));
        click(stock.recyclerView.getChildAt(0));
        AddorEditBookActivity edit = (AddorEditBookActivity) follow(stock);
        // The edit screen opens filled with the first stock entry's location and quantity.
        waitUntil(() -> "A-01".contentEquals(edit.addLocationEdit.getText()));
        assertEquals("5", edit.addNumberEdit.getText().toString());
        edit.addLocationEdit.setText("C-09");
        edit.addNumberEdit.setText("7");
        click(edit.headRightText);
        waitUntil(edit::isFinishing);
        controller.pause().resume();
        waitUntil(() -> rows(stock.recyclerView).contains("C-09"));
        assertTrue(rows(stock.recyclerView).contains("7"));

        // With "how" set to "0" the screen adds a book. Its code comes from a scan, which loads
        // the book's name.
        AddorEditBookActivity add = launch(AddorEditBookActivity.class, new Intent().putExtra("how", "0"));
        click(add.scanAddLayout);
        scan(add, "9780000000042");
        waitUntil(() -> "夏洛的网".contentEquals(add.bookNameText.getText()));
        add.addLocationEdit.setText("D-01");
        add.addNumberEdit.setText("6");
        click(add.headRightText);
        waitUntil(add::isFinishing);
        // The new stock entry is checked at index 3 of the store's stock.
        assertEquals("D-01", server.store().stock.get(3).getPosition());
        assertEquals(6, (int) server.store().stock.get(3).getQuantity());
    }

    @Test
    public void stockPagesOnce() throws Exception {
        addBooks(8);
        // The footer is bound twice on the first page, and after the pause the list must still
        // show exactly 13 items, meaning the next page loaded only once.
        InventoryManageActivity stock = launchBindingFooterTwice(InventoryManageActivity.class, a -> a.recyclerView);
        waitUntil(() -> shown(stock.recyclerView, 13));
        Thread.sleep(300);
        assertTrue(shown(stock.recyclerView, 13));
    }

    @Test
    public void salesRecordsPage() throws Exception {
        AdminRoutes.State state = AdminRoutes.state(server.store());
        for (int i = 0; i < 10; i++) {
            // Ten more orders, QS0010 to QS0019, so the sales list needs a second page.
            state.order(server.store(), "QS00" + (10 + i), "502", "2", "1");
        }
        SellListActivity sales = launchBindingFooterTwice(SellListActivity.class, a -> a.recyclerView);
        waitUntil(() -> shown(sales.recyclerView, 12));
        Thread.sleep(300);
        assertTrue(shown(sales.recyclerView, 12));
        // A row shows the buyer as name, hyphen, phone.
        assertTrue(rows(sales.recyclerView).contains("购买者：刘家长-13900000002"));
    }

    @Test
    public void settingsOpenAgreementAndPrivacy() throws Exception {
        MySettingActivity settings = launch(MySettingActivity.class, null);
        click(settings.findViewById(R.id.rl_service_agreement));
        assertEquals(H5Activity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        click(settings.findViewById(R.id.rl_privacy_policy));
        assertEquals(H5Activity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    /** ButterKnife's listeners take one click per main-looper turn */
    private static void click(View view) {
        // Idling also runs whatever the click posted, so its effects can be seen when click
        // returns.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends Activity> T launch(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** starts the screen the activity just started, as the system would */
    @SuppressWarnings("unchecked")
    private static Activity follow(Activity from) throws Exception {
        // Pops the most recent start and launches it with the same intent, so its extras arrive as
        // the system would deliver them.
        Intent next = shadowOf(from).getNextStartedActivity();
        return launch((Class<Activity>) Class.forName(next.getComponent().getClassName()), next);
    }

    /**
     * Answers the scan the caller started: QRActivity's "手动输入" opens EditBookCodeActivity, the
     * code is typed there, and QRActivity's result goes back to the caller. Returns the screen the
     * caller then started, if any.
     */
    private static Activity scan(Activity caller, String code) throws Exception {
        ShadowActivity.IntentForResult scan = shadowOf(caller).getNextStartedActivityForResult();
        QRActivity qr = launch(QRActivity.class, scan.intent);
        // The manual-input link makes QRActivity start EditBookCodeActivity for a result.
        click(qr.findViewById(R.id.input_code_text));
        ShadowActivity.IntentForResult typing = shadowOf(qr).getNextStartedActivityForResult();
        EditBookCodeActivity edit = launch(EditBookCodeActivity.class, typing.intent);
        edit.bookCodeEdit.setText(code);
        click(edit.okText);
        // EditBookCodeActivity's result is delivered to QRActivity, which must finish with its own
        // result before the caller can receive that result.
        shadowOf(qr).receiveResult(typing.intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        assertTrue(qr.isFinishing());
        shadowOf(caller).receiveResult(scan.intent, shadowOf(qr).getResultCode(), shadowOf(qr).getResultIntent());
        // peek does not remove the intent, so follow can still take it. When no screen was
        // started, scan returns null.
        return shadowOf(caller).peekNextStartedActivity() == null ? null : follow(caller);
    }

    /** scrolled to its end, the list holds that many rows (footer included); a shown footer loads the next page */
    private static boolean shown(RecyclerView list, int count) {
        // Scrolling to the last position, or to 0 for an empty list, puts the footer on screen.
        // Binding it loads the next page, and rows then lets that layout run.
        list.scrollToPosition(Math.max(0, list.getAdapter().getItemCount() - 1));
        rows(list);
        // The adapter's item count is compared, not the number of child views, so rows off screen
        // still count.
        return list.getAdapter().getItemCount() == count;
    }

    /** starts the screen; when its first page arrives, its list's footer is bound twice, as scrolling it out and back in before the next page comes does */
    private static <T extends Activity> T launchBindingFooterTwice(Class<T> type, Function<T, RecyclerView> list) {
        // Only create runs here, so the observer is registered before the later lifecycle steps.
        ActivityController<T> controller = Robolectric.buildActivity(type).create();
        RecyclerView view = list.apply(controller.get());
        view.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            // done limits the double binding to the first data change, which is the first page
            // arriving.
            private boolean done;

            @Override
            public void onChanged() {
                if (!done) {
                    done = true;
                    // Two bindings of the footer in a row are what scrolling it out of view and
                    // back in would do, before the next page answers.
                    bindFooter(view, view.getAdapter());
                    bindFooter(view, view.getAdapter());
                }
            }
        });
        // Runs the rest of the lifecycle so the screen becomes resumed and visible, as setup
        // would.
        return controller.start().postCreate(null).resume().visible().topActivityResumed(true).get();
    }

    private static <H extends RecyclerView.ViewHolder> void bindFooter(RecyclerView list, RecyclerView.Adapter<H> adapter) {
        // The footer is the last position, so with 12 items it is at position 11.
        int footer = adapter.getItemCount() - 1;
        // A new holder is created and bound by hand, without layout, which calls the footer
        // binding directly.
        adapter.bindViewHolder(adapter.createViewHolder(list, adapter.getItemViewType(footer)), footer);
    }

    /** the texts of the rows on screen, once the list has been laid out */
    private static List<String> rows(RecyclerView list) {
        // Idling 100 ms of looper time lets scrolls and posted layout passes finish before the
        // children are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            collect(list.getChildAt(i), texts);
        }
        return texts;
    }

    /**
     * Depth-first through the row: texts come in view-tree order, and every TextView subclass,
     * such as buttons and edit fields, is included.
     */
    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /**
     * Each added book gets matching catalogue and stock entries with a quantity of 1. For i=3 the
     * id is "93", the barcode "978000000093" and the position "E-03".
     */
    private static void addBooks(int n) {
        for (int i = 0; i < n; i++) {
            Book book = new Book();
            book.setId("9" + i);
            book.setName("书" + i);
            book.setPrice(10f);
            book.setBar_code("97800000009" + i);
            server.store().books.add(book);
            BookProject project = new BookProject();
            project.setBook_id(book.getId());
            project.setPosition("E-0" + i);
            project.setQuantity(1);
            server.store().stock.add(project);
        }
    }
}
