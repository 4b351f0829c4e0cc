package com.zendesk.android;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Fails when the build's resources, R classes or class path break. */
@RunWith(RobolectricTestRunner.class)
public class BuildResourcesTest {

    @Test
    public void layoutInflatesFromTheResourceApk() {
        Context context = ApplicationProvider.getApplicationContext();
        View root = LayoutInflater.from(context).inflate(R.layout.agent_signature, null);
        assertTrue(root.findViewById(R.id.signature_body) instanceof TextView);
    }
}
