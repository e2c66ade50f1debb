/*
 * Checks two app rules without launching a screen: how FragmentInjector fills annotated View
 * fields from a view tree, and how DateUtils maps a date to a name from the week array.
 */
package com.dalvanix.remind;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.FrameLayout;

import com.dalvanix.remind.b.DateUtils;
import com.dalvanix.remind.inject.BindFieldId;
import com.dalvanix.remind.inject.BindFieldIdAlt;
import com.dalvanix.remind.inject.BindFieldIdDefault;
import com.dalvanix.remind.inject.BindFieldIdExtra;
import com.dalvanix.remind.inject.FragmentInjector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    /**
     * Fragment whose fields use each of the four binding annotations alone, several stacked
     * together, and one id that no view has.
     */
    public static class Bound extends Fragment {
        @BindFieldIdDefault(viewId = 1) View byDefault;
        @BindFieldIdExtra(viewId = 2) View byExtra;
        @BindFieldId(viewId = 3) View byId;
        @BindFieldIdAlt(viewId = 4) View byAlt;
        /**
         * Stacked annotations name different ids; the assertions expect BindFieldIdDefault to win,
         * then Extra, then Id, then Alt, whatever order they are written in.
         */
        @BindFieldIdAlt(viewId = 4) @BindFieldId(viewId = 3) @BindFieldIdExtra(viewId = 2) @BindFieldIdDefault(viewId = 1)
        View allFour;
        @BindFieldIdAlt(viewId = 4) @BindFieldId(viewId = 3) @BindFieldIdExtra(viewId = 2) View extraFirst;
        @BindFieldIdAlt(viewId = 4) @BindFieldId(viewId = 3) View idFirst;
        /**
         * No view has id 9, so injection must leave this field null instead of failing.
         */
        @BindFieldIdDefault(viewId = 9) View missing;
    }

    @Test
    public void injectorFillsFieldsByFirstAnnotationInOrder() {
        FrameLayout root = new FrameLayout(RuntimeEnvironment.getApplication());
        // Five slots so each view sits at the index equal to its id; slot 0 stays empty.
        View[] views = new View[5];
        for (int id = 1; id <= 4; id++) {
            views[id] = new View(root.getContext());
            views[id].setId(id);
            root.addView(views[id]);
        }
        Bound bound = new Bound();

        // Binds fields of the fragment from views found under root by id.
        FragmentInjector.instance.inject(root, bound);

        assertSame(views[1], bound.byDefault);
        assertSame(views[2], bound.byExtra);
        assertSame(views[3], bound.byId);
        assertSame(views[4], bound.byAlt);
        assertSame(views[1], bound.allFour);
        assertSame(views[2], bound.extraFirst);
        assertSame(views[3], bound.idFirst);
        assertNull(bound.missing);
    }

    @Test
    public void weekDayIsReadFromWeekArraySundayFirst() throws Exception {
        String[] week = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.week);
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");

        // The first date is a Sunday and the second is the Saturday before it, so the two checks
        // cover both ends of the array, 0 and 6.
        assertEquals(week[0], DateUtils.INSTANCE.getWeekDay(day.parse("2026-12-13"), RuntimeEnvironment.getApplication()));
        assertEquals(week[6], DateUtils.INSTANCE.getWeekDay(day.parse("2026-12-12"), RuntimeEnvironment.getApplication()));
        assertEquals("Sunday", week[0]);
    }
}
