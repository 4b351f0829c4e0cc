/*
 * Shows a three-page swipeable onboarding screen, each page a LoginOnboardingPage with its own
 * looping Lottie animation and two texts, and closes when the skip button or the next button is
 * tapped. The adapter builds pages on demand and tags each with its position, and the activity
 * later finds pages by that tag to pause or resume their animations. The page listener resumes the
 * shown page, pauses the others and shows the next button only on the last page; onResume and
 * onPause apply the same rule across lifecycle changes. Views are bound in onCreate before
 * setUpViewPager, which needs the bound pager and indicator.
 */
package com.zendesk.android.onboarding;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zendesk.android.R;
import com.zendesk.android.base.BaseActivity;
import com.zendesk.android.ui.widget.ViewPagerIndicators;

public class LoginOnboardingActivity extends BaseActivity {
    @BindView(R.id.login_onboarding_viewpager)
    com.zendesk.android.ui.widget.ViewPager viewPager;
    @BindView(R.id.login_onboarding_viewpager_indicator)
    ViewPagerIndicators viewPagerIndicators;
    @BindView(R.id.login_onboarding_next_fab)
    FloatingActionButton fab;

    /**
     * The scene positions and LAST_PAGE_POS must stay within 0 to PAGE_COUNT - 1 and match the
     * cases in instantiateItem.
     */
    private static final int PAGE_COUNT = 3;
    private static final int FACES_SCENE_POS = 0;
    private static final int BEACH_SCENE_POS = 1;
    private static final int DUCK_SCENE_POS = 2;
    private static final int LAST_PAGE_POS = 2;
    /**
     * With 3 pages and a limit of 2, even from position 0 both pages 1 and 2 are within range, so
     * every created page stays attached and findViewWithTag can reach it.
     */
    private static final int VIEWPAGER_OFFSCREEN_PAGE_LIMIT = 2;

    private final ViewPagerAdapter adapter = new ViewPagerAdapter();
    private final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            //Pause the video in pages that aren't being currently displayed
            LoginOnboardingPage currentPage = getCurrentOnboardingPage();
            // Null when no attached view carries the current position's tag.
            if (currentPage != null) {
                currentPage.resumeVideo();
            }
            // Every page except the selected one is paused, so at most one animation keeps running
            // after a swipe.
            for (int i = 0; i < adapter.getCount(); i++) {
                if (i != position) {
                    LoginOnboardingPage notCurrentPage = getOnboardingPage(i);
                    if(notCurrentPage != null){
                        notCurrentPage.pauseVideo();
                    }
                }
            }
            // At position 2 the button shows, at 0 or 1 it is hidden; tapping it ends onboarding
            // just as skip does.
            if (position == LAST_PAGE_POS) {
                fab.show();
            } else {
                fab.hide();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_onboarding);
        // Binding must follow setContentView so the fields resolve, and precede setUpViewPager,
        // which uses them.
        ButterKnife.bind(this);
        setUpViewPager();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts the visible page's animation when the activity returns, mirroring the pause in
        // onPause.
        LoginOnboardingPage currentPage = getCurrentOnboardingPage();
        if (currentPage != null) {
            currentPage.resumeVideo();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        LoginOnboardingPage currentPage = getCurrentOnboardingPage();
        if (currentPage != null) {
            currentPage.pauseVideo();
        }
    }

    public static void launch(Activity from) {
        Intent onboarding = new Intent(from, LoginOnboardingActivity.class);
        // Started for a result with request code 369; nothing sets a result before finish, so the
        // caller receives the default canceled result.
        from.startActivityForResult(onboarding, 369);
    }

    private void setUpViewPager(){
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(pageChangeListener);
        viewPager.setOffscreenPageLimit(VIEWPAGER_OFFSCREEN_PAGE_LIMIT);
        // Runs after the adapter is set so the indicator is linked to a pager that already has its
        // pages.
        viewPagerIndicators.setUpWithViewPager(viewPager);
    }

    private class ViewPagerAdapter extends PagerAdapter{

        @Override
        @NonNull
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // A position outside the three scene constants leaves page null and falls through to
            // the superclass.
            LoginOnboardingPage page = null;
            switch (position) {
                case FACES_SCENE_POS:
                    page = new LoginOnboardingPage.Builder(LoginOnboardingActivity.this)
                            .withLottieAnimation("lottie/benefit_faces.json")
                            .withPrimaryText(R.string.login_onboarding_respond_quickly_header)
                            .withSecondaryText(R.string.login_onboarding_respond_quickly_subtext).build();
                    break;
                case BEACH_SCENE_POS:
                    page = new LoginOnboardingPage.Builder(LoginOnboardingActivity.this)
                            .withLottieAnimation("lottie/benefit_beach.json")
                            .withPrimaryText(R.string.login_onboarding_smarter_notifications_header)
                            .withSecondaryText(R.string.login_onboarding_smarter_notifications_subtext).build();
                    break;
                case DUCK_SCENE_POS:
                    page = new LoginOnboardingPage.Builder(LoginOnboardingActivity.this)
                            .withLottieAnimation("lottie/benefit_duck.json")
                            .withPrimaryText(R.string.login_onboarding_automate_your_workflow_header)
                            .withSecondaryText(R.string.login_onboarding_automate_your_workflow_subtext).build();
                    break;
            }
            if (page != null) {
                // The tag is the boxed Integer position, which getOnboardingPage matches later
                // through findViewWithTag.
                page.setTag(position);
                container.addView(page);
                return page;
            }
            // Reached only for a position with no matching case; getCount keeps positions within 0
            // to 2, all of which the switch covers.
            return super.instantiateItem(container, position);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page is both the view and the object returned by instantiateItem, so they are
            // compared directly.
            return view.equals(object);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The removed page takes its tag with it, so lookups for that position return null
            // until the page is rebuilt.
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return PAGE_COUNT;
        }
    }

    @Nullable
    private LoginOnboardingPage getCurrentOnboardingPage() {
        return getOnboardingPage(viewPager.getCurrentItem());
    }

    @Nullable
    private LoginOnboardingPage getOnboardingPage(int position) {
        // findViewWithTag matches by equals, so the int boxes to the same Integer set in
        // instantiateItem; the result is cast straight to a page.
        return (LoginOnboardingPage) viewPager.findViewWithTag(position);
    }

    @OnClick({R.id.login_onboarding_skip_btn, R.id.login_onboarding_next_fab})
    void endOnboarding() {
        finish();
    }
}
