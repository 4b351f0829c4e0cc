package com.zendesk.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.zendesk.android.SignedInApp.await;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.zendesk.android.login.LoginActivity;
import com.zendesk.android.onboarding.LoginOnboardingActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import standin.server.StandInServer;

/**
 * The app's start, as Android starts it: the manifest's Application (Hilt), then the launcher activity.
 * Prints the texts it shows and saves the screen to target/start-screen.png.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    private StandInServer server;

    @Before
    public void startServer() {
        server = SignedInApp.startServer();
    }

    @After
    public void stopServer() {
        SignedInApp.stopServer(server);
    }

    @Test
    public void firstLaunchShowsOnboardingThenTheSignInButton() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // Confirms the manifest's Application class was created, so the test runs the real
        // start-up rather than a default application.
        assertTrue(context instanceof SupportApplication);
        // The launcher entry is looked up as the system would look it up, so this fails if the
        // manifest's launcher activity changes.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(LoginActivity.class.getName(), launch.getComponent().getClassName());

        Activity first = Robolectric.buildActivity(LoginActivity.class, launch).setup().get();
        // The onboarding start comes from background work, so the test uses await instead of
        // reading the started intent at once.
        Intent onboarding = await(() -> shadowOf(first).getNextStartedActivity());
        assertNotNull(onboarding);
        assertEquals(LoginOnboardingActivity.class.getName(), onboarding.getComponent().getClassName());

        Activity second = Robolectric.buildActivity(LoginActivity.class, launch).setup().get();
        // A second LoginActivity, built after the first one started onboarding, must show the
        // sign-in button. await polls until the button is shown, and null means keep waiting.
        View button = await(() -> second.findViewById(R.id.login_button).isShown() ? second.findViewById(R.id.login_button) : null);
        assertNotNull(button);
        assertEquals(context.getString(R.string.toolkit_android_signin_action_sign_in), ((TextView) button).getText().toString());
        show(second);
    }

    /** Prints the visible texts and draws the screen into target/start-screen.png. */
    private static void show(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        // Bitmap creation rejects zero sizes, so a root that has not been laid out still yields a
        // 1x1 image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target directory must already exist, because the stream does not create it.
        try (FileOutputStream out = new FileOutputStream(new File("target", "start-screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void printTexts(View view) {
        // A hidden view is skipped together with all its children, and empty texts are not
        // printed.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("screen text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
