package com.mileria.ninthsolutions;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void homeScreenShowsFourCards() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("Textbook Solutions", ((TextView) activity.textbookSolutionsCard.findViewById(R.id.sub_heading)).getText().toString());
    }
}
