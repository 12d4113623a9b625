/*
 * Checks RvAdapter with two file names. The bound row shows the second name without its extension,
 * and a tap on its clicked view passes the full name to the listener.
 */
package com.example.kendangketipung;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RvAdapterTest {
    @Test
    public void rowsShowNamesWithoutExtensionAndReportTheFullNameOnTap() {
        RvAdapter adapter = new RvAdapter(Arrays.asList("Bojo Galak.mp3", "Kendang.ogg"));
        List<String> tapped = new ArrayList<>();
        // tapped::add records each name the listener receives, in order.
        adapter.setOnItemClickListener(tapped::add);
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        // The parent only supplies a context for inflating the row, and view type 0 is passed
        // straight in.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, 1);
        assertEquals("Kendang", ((TextView) holder.itemView.findViewById(R.id.title)).getText().toString());
        holder.itemView.findViewById(R.id.clicked).performClick();
        assertEquals(Arrays.asList("Kendang.ogg"), tapped);
    }
}
