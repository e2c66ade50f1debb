/*
 * Launches the app through launchMain and prints the toolbar title, each listed note's title and
 * content, and the empty message when it is visible. It then renders the whole window into a
 * bitmap and writes it to target/main-screen.png.
 */
package com.dalvanix.remind;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvanix.remind.domain.model.Note;
import com.dalvanix.remind.note.NotesAdapter;
import com.dalvanix.remind.task.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The README's start command. Robolectric is the Android host here: it creates RemindApp from the
 * manifest and starts MainActivity as the launcher would; this prints the main screen and saves
 * a picture of it as target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Reuses launchMain so the first list load has returned before anything is printed.
        MainActivity activity = NotesAppTest.launchMain().get();
        ListView list = activity.findViewById(R.id.lv);
        TextView empty = activity.findViewById(R.id.tv_non_msg);

        System.out.println("Title: " + ((Toolbar) activity.findViewById(R.id.toolBar)).getTitle());
        // Reads rows through the adapter's notes rather than row views, so no row has to be
        // inflated for the printout.
        NotesAdapter adapter = (NotesAdapter) list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            Note note = adapter.getNote(i);
            System.out.println("Row: " + note.getTitle() + " | " + note.getContent());
        }
        if (empty.getVisibility() == View.VISIBLE) {
            System.out.println("Empty list: " + empty.getText());
        }

        View screen = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; the class's native graphics mode makes
        // draw produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The target directory must already exist, since FileOutputStream does not create it;
        // try-with-resources closes the file even if compress throws.
        try (FileOutputStream out = new FileOutputStream(new File("target", "main-screen.png"))) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
