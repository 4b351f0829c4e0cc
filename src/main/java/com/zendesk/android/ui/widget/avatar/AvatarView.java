/*
 * Draws a round avatar for a user, Talk user, brand, assignee, user shim or a caller's own source.
 * Each setUpWith method wraps its argument in a DataSource, stores it as a one-element list and
 * calls refresh. refresh cancels any pending photo load, clears the letter and image, and renders
 * the first source. It draws an indicator for agents or Talk state, then one of three fallbacks,
 * then starts an asynchronous photo load that hides the initial once it succeeds. Injection and
 * binding happen in onFinishInflate, so the setUp methods need a fully inflated view.
 */
package com.zendesk.android.ui.widget.avatar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Action;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.ViewCollections;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.zendesk.android.R;
import com.zendesk.android.ZendeskScarlett;
import com.zendesk.android.adapter.PicassoCallbackAdapter;
import com.zendesk.android.api.model.UserShim;
import com.zendesk.android.clientextension.api.model.Assignee;
import com.zendesk.android.ext.AndroidExt;
import com.zendesk.android.ui.Themes;
import com.zendesk.android.util.AccountUtil;
import com.zendesk.android.util.VoiceUtil;
import com.zendesk.api2.model.brand.Brand;
import com.zendesk.api2.model.talk.TalkAgentState;
import com.zendesk.api2.model.user.User;
import com.zendesk.util.CollectionUtils;
import com.zendesk.util.StringUtils;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Each avatar is built from several elements
 * 1. The avatar image (requires URL)
 *    Until the image has loaded
 * 2. A default drawable, if the source provides one
 * 3. Otherwise the display initial
 *    Agents and Talk users get an extra indicator image
 */
public class AvatarView extends FrameLayout {

    /**
     * Returned by getDefaultDrawable when the source has no glyph, which selects the initial on a
     * coloured background.
     */
    static final int NO_VALUE = -1;
    /**
     * Returned by getDefaultDrawable to request the white outlined circle with the initial in the
     * theme text colour.
     */
    static final int NO_BACKGROUND = -2;
    /**
     * The user id that UserDataSource and UserShimDataSource map to the generic user glyph.
     */
    static final long SYSTEM_USER_ID = -1;

    //region DataSource

    public interface DataSource<T> {

        /**
         * UnknownUserIdDataSource returns this id when its user has none, so it equals
         * SYSTEM_USER_ID.
         */
        Long UNKNOWN_USER_ID = AvatarView.SYSTEM_USER_ID;

        String getPhotoUrl();
        String getDisplayInitial();
        Long getId();
        T getData();
        boolean isAgent();
        TalkAgentState getTalkState();
    }

    public interface DefaultDrawableDataSource<T> extends DataSource<T> {
        /**
         * Returns a drawable resource id, or one of the markers NO_VALUE (-1) or NO_BACKGROUND
         * (-2).
         */
        int getDefaultDrawable();
    }

    //endregion DataSource

    @BindView(R.id.full_avatar_image) ImageView fullAvatarImage;
    @BindView(R.id.extra_information_image) AppCompatImageView extraInformationImage;
    @BindView(R.id.full_avatar_letter) TextView fullAvatarLetter;
    @BindView(R.id.selected_avatar_image) View selectedAvatarState;
    @BindView(R.id.avatar_image) View avatarImage;

    @Inject AccountUtil accountUtil;

    private final Action<TextView> resetTextViews = (view, index) -> view.setText("");

    private final Action<ImageView> resetImageViews = (view, index) -> {
        view.setImageDrawable(null);
        view.setBackground(null);
    };

    /**
     * Only element 0 is ever rendered, and every setUp method stores a one-element list.
     */
    private List<DataSource> dataSources;
    private int singleAvatarTextAppearance;

    public AvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public AvatarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    public AvatarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // Inflates the children into this layout. The bound fields stay null until onFinishInflate
        // binds them.
        LayoutInflater.from(getContext()).inflate(R.layout.view_avatar, this, true);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.AvatarView, defStyleAttr, 0);
        // Reads the style attribute at index 3 of the AvatarView styleable, defaulting to the
        // medium letter appearance. It is applied to the letter only after binding in
        // onFinishInflate.
        singleAvatarTextAppearance = ta.getResourceId(3, R.style.TextAppearance_MediumAvatarLetter);
        ta.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Layout previews skip injection and binding, so the bound fields stay null there.
        if (isInEditMode()) {
            return;
        }

        ZendeskScarlett.getInstance().getUserComponentEntryPoint().inject(this);
        ButterKnife.bind(this);
        fullAvatarLetter.setTextAppearance(singleAvatarTextAppearance);
    }

    private void refresh() {
        reset();

        // With no sources the avatar stays blank after reset.
        if (CollectionUtils.isNotEmpty(dataSources)) {
            setAvatarForSource(dataSources.get(0), fullAvatarImage, fullAvatarLetter);
        }
    }

    @Override public void setSelected(boolean selected) {
        super.setSelected(selected);

        // Swaps the whole avatar for the selected-state view and back, without touching the
        // rendered content.
        selectedAvatarState.setVisibility(selected ? VISIBLE : GONE);
        avatarImage.setVisibility(selected ? GONE : VISIBLE);
    }

    /**
     * Clears text, drawable and background, and cancels any pending photo request. Each branch of
     * setAvatarForSource sets visibility again.
     */
    public void reset() {
        Picasso.get().cancelRequest(fullAvatarImage);
        ViewCollections.run(fullAvatarLetter, resetTextViews);
        ViewCollections.run(fullAvatarImage, resetImageViews);
    }

    private void setAvatarForSource(final DataSource dataSource, final ImageView imageView, final TextView textView) {
        loadExtraInformation(dataSource);
        // NO_BACKGROUND must be tested before the not-NO_VALUE test, because -2 also differs from
        // -1 and would otherwise be passed on as a drawable id. For example, a group assignee
        // returns -2 and gets the white circle, while an agent returns -1 and falls through to the
        // generic branch.
        if (dataSource instanceof DefaultDrawableDataSource && ((DefaultDrawableDataSource) dataSource).getDefaultDrawable() == NO_BACKGROUND) {
            setWhiteAvatarForSource(dataSource, imageView, textView);
        } else if (dataSource instanceof DefaultDrawableDataSource && ((DefaultDrawableDataSource) dataSource).getDefaultDrawable() != NO_VALUE) {
            textView.setVisibility(GONE);
            setDefaultDrawableForSource((DefaultDrawableDataSource) dataSource, imageView);
        } else {
            setGenericAvatarForSource(dataSource, imageView, textView);
        }

        // The photo load is layered over whichever fallback ran. The initial is hidden only when
        // Picasso succeeds, so after a failure the fallback stays visible.
        String avatarUrl = dataSource.getPhotoUrl();
        if (StringUtils.hasLength(avatarUrl)) {
            setAvatarImageForSource(avatarUrl, imageView, new PicassoCallbackAdapter() {
                @Override
                public void onSuccess() {
                    textView.setVisibility(GONE);
                }

                @Override
                public void onError(Exception e) {
                }
            });
        }
    }

    private void loadExtraInformation(DataSource dataSource) {
        int visibility = GONE;
        // A Talk state other than OFFLINE or null shows the indicator even for non-agents.
        // TalkUserDataSource always reports isAgent false, so for it only the state decides.
        if (dataSource.isAgent() || shouldShowTalkState(dataSource.getTalkState())) {
            visibility = VISIBLE;
        }
        extraInformationImage.setVisibility(visibility);

        if (shouldShowTalkState(dataSource.getTalkState())) {
            // Only AWAY and ONLINE pick an image here, and the Talk state takes precedence over
            // the agent glyph below.
            switch (dataSource.getTalkState()) {
                case AWAY:
                    extraInformationImage.setImageResource(R.drawable.talk_status_indicator_away);
                    break;
                case ONLINE:
                    extraInformationImage.setImageResource(R.drawable.talk_status_indicator_online);
                    break;
            }
        } else if (dataSource.isAgent()) {
            extraInformationImage.setImageResource(R.drawable.glyph_agent_icon);
        }
    }

    private boolean shouldShowTalkState(final TalkAgentState talkAgentState) {
        return (talkAgentState != null && talkAgentState != TalkAgentState.OFFLINE);
    }

    private void setDefaultDrawableForSource(DefaultDrawableDataSource dataSource, final ImageView imageView) {
        // Unknown voice callers also get the avatar background colour behind the glyph. Both
        // branches show the image view and set the vector glyph.
        if (VoiceUtil.isUnknownVoiceCaller(dataSource)) {
            imageView.setBackgroundResource(R.color.avatar_background);
            imageView.setVisibility(VISIBLE);
            AndroidExt.setVectorDrawableCompat(imageView, dataSource.getDefaultDrawable());
        } else {
            imageView.setVisibility(VISIBLE);
            AndroidExt.setVectorDrawableCompat(imageView, dataSource.getDefaultDrawable());
        }
    }

    private void setGenericAvatarForSource(DataSource dataSource, final ImageView imageView, final TextView textView) {
        // The colour resource fills the image view as the circle, and the initial is drawn over
        // it.
        imageView.setImageResource(R.color.avatar_background);
        textView.setText(dataSource.getDisplayInitial());
        textView.setVisibility(VISIBLE);
        imageView.setVisibility(VISIBLE);
    }

    private void setWhiteAvatarForSource(DataSource dataSource, final ImageView imageView, final TextView textView) {
        imageView.setImageResource(R.drawable.shape_white_circle_stroke);
        textView.setText(dataSource.getDisplayInitial());
        // Takes the theme's primary text colour for the initial on the white outlined circle.
        textView.setTextColor(Themes.getThemeColor(getContext(), android.R.attr.textColorPrimary));
        textView.setVisibility(VISIBLE);
        imageView.setVisibility(VISIBLE);
    }

    private void setAvatarImageForSource(String url, final ImageView imageView, Callback callback) {
        // noPlaceholder keeps the fallback already drawn in the image view until the photo
        // replaces it.
        imageView.setVisibility(VISIBLE);
        Picasso.get()
                .load(url)
                .noPlaceholder()
                .into(imageView, callback);
    }

    public void setUpWithUser(User user) {
        // Replaces any earlier source and redraws at once.
        dataSources = Collections.singletonList(new UserDataSource(user));
        refresh();
    }

    public void setUpWithTalkUser(User user, TalkAgentState talkState) {
        dataSources = Collections.singletonList(new TalkUserDataSource(user, talkState));
        refresh();
    }

    public void setUpWithBrand(Brand brand) {
        dataSources = Collections.singletonList(new BrandsDataSource(brand));
        refresh();
    }

    public void setUpWithAssignee(Assignee assignee) {
        dataSources = Collections.singletonList(new AssigneeDataSource(assignee));
        refresh();
    }

    /**
     * Accepts any source, for example an UnknownUserIdDataSource for a user without an id.
     */
    public void setUpWithDataSource(DataSource dataSource) {
        dataSources = Collections.singletonList(dataSource);
        refresh();
    }

    public void setUpWithUserShim(UserShim userShim) {
        dataSources = Collections.singletonList(new UserShimDataSource(userShim));
        refresh();
    }
}
