/*
 * Drives the app end to end under Robolectric, starting from MainActivity launched with a launcher
 * intent. The helpers build on one another: launchMain waits for the first list load, openAdd
 * clicks the add button and starts the screen its intent names, and save fills both fields and
 * waits for the page to finish. storedNotes reads the table directly through the app's DaoSession.
 * Loads and saves finish off the main thread, so waitFor polls a condition while draining the main
 * looper before tests check screens, toasts or rows. Several tests expect an empty list or table
 * at start.
 */
package com.dalvanix.remind;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvanix.remind.about.AboutUsActivity;
import com.dalvanix.remind.add.note.AddNotesActivity;
import com.dalvanix.remind.base.RemindApp;
import com.dalvanix.remind.detail.note.NotesDetailActivity;
import com.dalvanix.remind.domain.model.Note;
import com.dalvanix.remind.task.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Each job of the app, run from MainActivity as Robolectric launches it. */
@RunWith(RobolectricTestRunner.class)
public class NotesAppTest {

    /** Notes are read and written on the io scheduler and handed back on the main looper. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls up to 500 times, 10 ms apart, so a condition gets about five seconds of sleep
        // before the final check fails the test.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            // Runs whatever has been posted to the main looper, such as results handed back from
            // background work; otherwise those results would wait and the condition could not turn
            // true.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    static ActivityController<MainActivity> launchMain() throws InterruptedException {
        // setup() takes the activity through create, start and resume with the launcher intent.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        TextView empty = main.get().findViewById(R.id.tv_non_msg);
        ListView list = main.get().findViewById(R.id.lv);
        // Either the empty message or at least one row shows the first load has returned; waiting
        // on only one of them would time out on the other outcome.
        waitFor(() -> empty.getVisibility() == View.VISIBLE || list.getCount() > 0);
        return main;
    }

    /** The screen that the activity asked for last, started from its intent. */
    private static <T extends Activity> ActivityController<T> next(Activity from, Class<T> type) {
        // getNextStartedActivity takes the latest intent the activity started; the class name
        // check fails the test if a different screen was asked for.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Building from that same intent passes its extras, such as a note's title and content, to
        // the new screen.
        return Robolectric.buildActivity(type, intent).setup();
    }

    private static List<Note> storedNotes() {
        // Reads through the same DaoSession the app uses, so it sees the rows the app inserted.
        return RemindApp.Companion.getDaoSession().getNoteDao().getNotes();
    }

    /** The add button opens AddNotesActivity. */
    private static ActivityController<AddNotesActivity> openAdd(MainActivity main) {
        main.findViewById(R.id.fab).performClick();
        return next(main, AddNotesActivity.class);
    }

    /** Types the note and saves it; a saved note closes the page. */
    private static void save(AddNotesActivity add, String title, String content) throws InterruptedException {
        ((EditText) add.findViewById(R.id.et_title)).setText(title);
        ((EditText) add.findViewById(R.id.et_content)).setText(content);
        shadowOf(add).clickMenuItem(R.id.save);
        // The insert runs in the background, and the page finishing marks that the save went
        // through.
        waitFor(add::isFinishing);
    }

    private static void assertUpCloses(AppCompatActivity activity) {
        // First checks that the up arrow is shown: the AND with DISPLAY_HOME_AS_UP is nonzero only
        // when that option bit is set.
        assertTrue((activity.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void startShowsTitleAndEmptyList() throws Exception {
        MainActivity main = launchMain().get();

        // Launching must already have created the database file rain.db.
        assertTrue(main.getDatabasePath("rain.db").exists());
        Toolbar toolbar = main.findViewById(R.id.toolBar);
        assertEquals(main.getString(R.string.title_task), toolbar.getTitle());
        // Compares the resource id the navigation drawable was created from, not its pixels.
        assertEquals(R.drawable.icon_bar_hove, shadowOf(toolbar.getNavigationIcon()).getCreatedFromResId());
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_non_msg).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.lv).getVisibility());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void homeOpensDrawer() throws Exception {
        MainActivity main = launchMain().get();
        DrawerLayout drawer = main.findViewById(R.id.drawerLayout);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));

        // The drawer slides open over time, so the loop draws the window and advances the looper
        // by 50 ms twenty times, about one second, before the check.
        shadowOf(main).clickMenuItem(android.R.id.home);
        View screen = main.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 20; i++) {
            screen.draw(new Canvas(bitmap));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void headerImageAndTextOpenAbout() throws Exception {
        MainActivity main = launchMain().get();

        main.findViewById(R.id.iv_header).performClick();
        // The header image must open the about screen and close it with up; the text below must
        // open it as well.
        assertUpCloses(next(main, AboutUsActivity.class).get());
        main.findViewById(R.id.tv_about).performClick();
        next(main, AboutUsActivity.class);
    }

    @Test
    public void addPageShowsDateWeekdayAndTime() throws Exception {
        MainActivity main = launchMain().get();
        AddNotesActivity add = openAdd(main).get();

        String[] week = main.getResources().getStringArray(R.array.week);
        Date now = new Date();
        // SimpleDateFormat "u" gives 1 for Monday through 7 for Sunday, and modulo 7 turns Sunday
        // into 0 to suit a week array that starts on Sunday; Wednesday, 3, reads week[3].
        String weekday = week[Integer.parseInt(new SimpleDateFormat("u").format(now)) % 7];
        assertEquals(new SimpleDateFormat("yyyy.M.dd").format(now) + " " + weekday,
                ((TextView) add.findViewById(R.id.tv_time)).getText().toString());
        // Only the shape of the hour is checked, two digits, a colon and two digits, since the
        // minute may change while the test runs.
        assertTrue(((TextView) add.findViewById(R.id.tv_hour)).getText().toString().matches("\\d\\d:\\d\\d"));
    }

    @Test
    public void saveRejectsEmptyTitleThenEmptyContent() throws Exception {
        MainActivity main = launchMain().get();
        AddNotesActivity add = openAdd(main).get();

        // With both fields empty the title error shows; with only a title set the content error
        // follows; neither attempt closes the page or writes a row.
        shadowOf(add).clickMenuItem(R.id.save);
        assertEquals(add.getString(R.string.title_null_error), ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_title)).setText("Milk");
        shadowOf(add).clickMenuItem(R.id.save);
        assertEquals(add.getString(R.string.content_null_error), ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        assertTrue(storedNotes().isEmpty());
    }

    @Test
    public void savedNoteIsListedOnReturn() throws Exception {
        ActivityController<MainActivity> main = launchMain();
        // Main is paused and stopped as it would be behind the add page, so the later restart and
        // resume trigger its reload.
        main.pause().stop();
        save(openAdd(main.get()).get(), "Milk", "Two litres");
        assertEquals(main.get().getString(R.string.save_success), ShadowToast.getTextOfLatestToast());
        // Exactly one stored row shows the save inserted once.
        assertEquals(1, storedNotes().size());

        main.restart().resume();
        ListView list = main.get().findViewById(R.id.lv);
        // The reload on resume finishes in the background, so the count is polled until the row
        // appears.
        waitFor(() -> list.getCount() == 1);
        assertEquals(View.GONE, main.get().findViewById(R.id.tv_non_msg).getVisibility());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("Milk", ((TextView) row.findViewById(R.id.title)).getText().toString());
        assertEquals("Two litres", ((TextView) row.findViewById(R.id.content)).getText().toString());
        // The row shows the stored createTime formatted as yyyy-MM-dd HH:mm.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(storedNotes().get(0).getCreateTime())),
                ((TextView) row.findViewById(R.id.time)).getText().toString());
    }

    @Test
    public void rowOpensItsDetail() throws Exception {
        ActivityController<MainActivity> main = launchMain();
        save(openAdd(main.get()).get(), "Milk", "Two litres");
        save(openAdd(main.get()).get(), "Bread", "Rye");
        // Pausing and resuming main reloads the list; the test expects rows in insert order, so
        // position 1 is Bread.
        main.pause().resume();
        ListView list = main.get().findViewById(R.id.lv);
        waitFor(() -> list.getCount() == 2);

        // Calls the list's item listener with position 1 and id 1, as a tap on the second row
        // would.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        NotesDetailActivity detail = next(main.get(), NotesDetailActivity.class).get();
        assertEquals("Bread", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Rye", ((TextView) detail.findViewById(R.id.et_content)).getText().toString());
        assertUpCloses(detail);
    }

    @Test
    public void recreatingKeepsEachScreen() throws Exception {
        ActivityController<MainActivity> main = launchMain();
        // Each screen must hold exactly one fragment after recreate; two would mean the restored
        // fragment was added again.
        main.recreate();
        assertEquals(1, main.get().getSupportFragmentManager().getFragments().size());

        ActivityController<AddNotesActivity> add = openAdd(main.get());
        add.recreate();
        assertEquals(1, add.get().getSupportFragmentManager().getFragments().size());
        save(add.get(), "Milk", "Two litres");

        // The detail page is built directly from an intent carrying title and content extras,
        // without going through the list.
        ActivityController<NotesDetailActivity> detail = Robolectric.buildActivity(NotesDetailActivity.class,
                new Intent().putExtra("title", "Milk").putExtra("content", "Two litres")).setup();
        detail.recreate();
        assertEquals(1, detail.get().getSupportFragmentManager().getFragments().size());
        assertEquals("Milk", ((TextView) detail.get().findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void modifyTaskUpCloses() {
        // Built with no extras; only the up arrow and closing are checked.
        assertUpCloses(Robolectric.buildActivity(ModifyTaskActivity.class).setup().get());
    }
}
