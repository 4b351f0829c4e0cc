/*
 * Smoke tests for resource packaging under AppTestRunner. Inflating a layout proves that resources
 * load, and the id comparisons catch R classes that disagree.
 */
package com.zendesk.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Fails when the build's resources, R classes or class path break. */
@RunWith(AppTestRunner.class)
public class BuildResourcesTest {

    @Test
    public void layoutInflatesFromTheResourceApk() {
        Context context = ApplicationProvider.getApplicationContext();
        // Inflating with no parent is enough to resolve the layout and its child ids.
        View root = LayoutInflater.from(context).inflate(R.layout.agent_signature, null);
        assertTrue(root.findViewById(R.id.signature_body) instanceof TextView);
    }

    @Test
    public void hardCodedIdsKeepTheirValues() {
        // A library's R and the app's R must give a shared resource the same id; otherwise library
        // code would look up a different resource.
        assertEquals(io.rollout.android.R.layout.flag_list_layout, R.layout.flag_list_layout);
        assertEquals(io.rollout.android.R.string.rollout_build, R.string.rollout_build);
        assertEquals(io.rollout.android.R.id.searchView, R.id.searchView);
        assertEquals(2131297304, R.id.search_filter_tags_container);
        assertEquals(2131297481, R.id.specific_times_to_text_view);
    }
}
