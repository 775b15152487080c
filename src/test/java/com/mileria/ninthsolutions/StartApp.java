package com.mileria.ninthsolutions;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

import testutil.Host;

/**
 * Starts the app in its host, Robolectric, as the README says (not one of the tests): the content
 * server stand-in from stubs/server, then MainActivity; prints what the home screen shows and
 * saves a screenshot to target/home-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        Host.startServer();
        Host.online();
        MainActivity activity = Host.launch(MainActivity.class, null).get();
        // A condition that is already true idles the main looper once, so posted work runs before
        // the screen is read.
        Host.waitFor(() -> true);
        for (View card : new View[]{activity.textbookSolutionsCard, activity.booksCard, activity.notesCard, activity.appsCard}) {
            System.out.println("card: " + ((TextView) card.findViewById(R.id.card_heading)).getText()
                    + " | " + ((TextView) card.findViewById(R.id.sub_heading)).getText());
        }
        System.out.println("night mode: " + MainActivity.isNightMode);
        View root = activity.getWindow().getDecorView();
        // Sized to the decor view. The @Config qualifiers give 411x891 dp at xxhdpi, which is 3 px
        // per dp.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // NATIVE graphics mode makes this draw real pixels. Robolectric's legacy mode would leave
        // the bitmap blank.
        root.draw(new Canvas(bitmap));
        // The target folder must already exist, or FileOutputStream throws.
        try (OutputStream out = new FileOutputStream("target/home-screen.png")) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/home-screen.png (" + root.getWidth() + "x" + root.getHeight() + ")");
    }
}
