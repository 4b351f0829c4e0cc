/*
 * A tappable chip that shows a title, an optional subtitle and an optional avatar from a
 * DataSource. Tapping it opens a one-row dropdown with fuller details and an optional remove
 * button. bindDataSource must come first: it wires the main chip's click, the spinner adapter and
 * the spinner events, and fills the main views. A tap clicks the hidden ListeningSpinner and fades
 * it in; the spinner is visible while open and GONE after closing. The expanded row reads the same
 * dataSource and removeEnabled each time it is drawn, and a remove tap is reported through
 * RemoveChipListener.
 */
package com.zendesk.android.ui.widget.matericalchip;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.zendesk.android.R;
import com.zendesk.android.adapter.SpinnerEventsListener;
import com.zendesk.android.ui.Themes;
import com.zendesk.android.ui.widget.ListeningSpinner;
import com.zendesk.android.ui.widget.avatar.AvatarView;
import com.zendesk.android.util.DisplayUtil;

import java.util.concurrent.TimeUnit;

/**
 * This is a generic chip layout which supports displaying either a String or a User for the
 * main chip elements, and if an expanded view is needed the MaterialChip abstraction
 * handles a ListeningSpinner to open the expanded view when the MaterialChip is tapped.
 */

public class MaterialChip extends FrameLayout implements View.OnClickListener,
        SpinnerEventsListener {

    /**
     * Length of the spinner fade-in that runs when the chip is tapped: 750 ms.
     */
    private static final long SPINNER_ALPHA_ANIM_DURATION = TimeUnit.MILLISECONDS.toMillis(750);

    @BindView(R.id.main_chip)
    View mainChip;

    @BindView(R.id.main_chip_title_container)
    View mainChipTitleContainer;

    @BindView(R.id.main_chip_title)
    TextView mainChipTitle;

    @BindView(R.id.main_chip_sub_title)
    TextView mainChipSubtitle;

    @BindView(R.id.expanded_chip_spinner)
    ListeningSpinner expandedChipSpinner;

    @BindView(R.id.chip_avatar)
    AvatarView chipAvatar;

    /**
     * Pixel size used as the side inset when setHorizontalMargin narrows the dropdown.
     */
    @BindDimen(R.dimen.xxlarge_margin)
    int xxlMargin;

    private RemoveChipListener listener;

    /**
     * Null until bindDataSource is called; both populate methods dereference it.
     */
    protected DataSource dataSource;

    /**
     * Field initializers run after the FrameLayout constructor, so getContext() inside the adapter
     * constructor already has a context.
     */
    protected final ExpandedChipAdapter expandedChipAdapter = new ExpandedChipAdapter();

    /**
     * Read when a row holder is built, to decide whether the remove click is wired, and on every
     * populate, to show or hide the button.
     */
    protected boolean removeEnabled = true;

    /**
     * Style resource read from attributes in init and applied in onFinishInflate.
     */
    private int chipTitleTextAppearance;

    public MaterialChip(Context context) {
        super(context);
        // This path only inflates and binds; no attributes are read, so the title keeps its layout
        // line mode and chipTitleTextAppearance stays 0.
        init();
    }

    public MaterialChip(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public MaterialChip(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    public MaterialChip(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleAttr);
    }

    private void init() {
        // Children are attached to this FrameLayout and then bound, so every view field is set by
        // the time a constructor returns.
        LayoutInflater.from(getContext()).inflate(R.layout.material_chip_content, this, true);
        ButterKnife.bind(this);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttrs) {
        // Inflation and binding must come first, because the single-line setting below is applied
        // directly to mainChipTitle.
        init();
        // The fallback title appearance comes from the theme's textCaptionStyle attribute.
        int defaultChipTitleAppearance = Themes.getStyleResFromAttr(context, R.attr.textCaptionStyle);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaterialChip, defStyleAttrs, 0);
        // Attribute indices within R.styleable.MaterialChip: 1 is single line, 3 is the title text appearance
        boolean singleLine = typedArray.getBoolean(1, true);
        mainChipTitle.setSingleLine(singleLine);
        chipTitleTextAppearance = typedArray.getResourceId(3,
                defaultChipTitleAppearance);
        // The TypedArray is returned to the framework once both values have been read.
        typedArray.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // This runs only when the chip is inflated from XML, so the appearance read in init is
        // applied only in that case.
        mainChipTitle.setTextAppearance(chipTitleTextAppearance);
    }

    @Override
    public void onClick(View view) {
        // Opening the dropdown goes through the spinner's own click handling, and the fade starts
        // at the same moment.
        expandedChipSpinner.performClick();
        fadeInExpandedChip();
    }

    public void bindDataSource(DataSource dataSource) {
        this.dataSource = dataSource;
        // The click listener is attached only here, so the chip cannot open before it has a data
        // source.
        mainChip.setOnClickListener(this);
        expandedChipSpinner.setAdapter(expandedChipAdapter);
        expandedChipSpinner.setSpinnerEventsListener(this);

        populateMainChipViews();
        // Makes the spinner redraw its single row from the new data source.
        expandedChipAdapter.notifyDataSetChanged();
    }

    public void setRemoveEnabled(boolean removeEnabled) {
        this.removeEnabled = removeEnabled;
    }

    public void setOnRemoveClickedListener(RemoveChipListener listener) {
        this.listener = listener;
    }

    private void fadeInExpandedChip() {
        AlphaAnimation animation1 = new AlphaAnimation(0.0f, 1.0f);
        animation1.setDuration(SPINNER_ALPHA_ANIM_DURATION);
        expandedChipSpinner.startAnimation(animation1);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        // Regaining focus after the spinner has been opened is taken to mean the dropdown has
        // gone, so the spinner's closed event is fired.
        if (expandedChipSpinner.hasBeenOpened() && hasWindowFocus) {
            expandedChipSpinner.performClosedEvent();
        }
    }

    @Override
    public void onSpinnerOpened() {
        // The spinner stays GONE except while its dropdown is open.
        expandedChipSpinner.setVisibility(VISIBLE);
    }

    @Override
    public void onSpinnerClosed() {
        // The fade animation is cleared before hiding, so it does not keep running on a GONE view.
        expandedChipSpinner.clearAnimation();
        expandedChipSpinner.setVisibility(GONE);
    }

    private void populateMainChipViews() {
        mainChipTitle.setText(dataSource.getChipTitle());

        String secondaryItem = dataSource.getMainChipSecondary();
        // A null secondary line hides the subtitle; a StringDataSource always produces this case.
        mainChipSubtitle.setVisibility(secondaryItem != null ? VISIBLE : GONE);
        mainChipSubtitle.setText(secondaryItem);
        AvatarView.DataSource avatarViewDataSource = dataSource.getAvatarViewDataSource();
        boolean hasAvatar = avatarViewDataSource != null;
        chipAvatar.setVisibility(hasAvatar ? VISIBLE : GONE);
        // Without an avatar, the title container gets xxsmall_margin padding at top and bottom and
        // keeps its start and end padding.
        if (hasAvatar) {
            chipAvatar.setUpWithDataSource(avatarViewDataSource);
        } else {
            int dimensionPixel = getContext().getResources()
                    .getDimensionPixelSize(R.dimen.xxsmall_margin);
            mainChipTitleContainer.setPadding(
                    mainChipTitleContainer.getPaddingStart(),
                    dimensionPixel,
                    mainChipTitleContainer.getPaddingEnd(),
                    dimensionPixel);
        }

        MarginLayoutParams params =
                (MarginLayoutParams) mainChipTitleContainer.getLayoutParams();
        // The start margin is small_margin next to an avatar and reg_margin without one.
        int marginRes = hasAvatar ? R.dimen.small_margin : R.dimen.reg_margin;
        params.setMarginStart(getContext().getResources().getDimensionPixelSize(marginRes));
    }

    private void populateExpandedChipViews(ExpandedChipAdapter.ExpandedChipViewHolder holder) {
        holder.expandedChipTitle.setText(dataSource.getChipTitle());
        // Uses the same rule as the main chip, where null hides the line, but with the expanded
        // secondary text, such as a user's email.
        holder.expandedChipSubtext
                .setVisibility(dataSource.getExpandedChipSecondary() != null ? VISIBLE : GONE);
        holder.expandedChipSubtext.setText(dataSource.getExpandedChipSecondary());
        AvatarView.DataSource avatarViewDataSource = dataSource.getAvatarViewDataSource();
        boolean hasAvatar = avatarViewDataSource != null;
        holder.expandedChipAvatar.setVisibility(hasAvatar ? VISIBLE : GONE);
        if (hasAvatar) {
            holder.expandedChipAvatar.setUpWithDataSource(avatarViewDataSource);
        }

        // Visibility follows removeEnabled on every draw, including for a reused row.
        holder.removeChip.setVisibility(removeEnabled ? VISIBLE : GONE);
    }

    private void setHorizontalMargin(ListeningSpinner spinner, int sizeInPx) {
        // Example: a 1080px screen and sizeInPx 48 give 984. A spinner 1000px wide gets a 984px
        // dropdown, while one 900px wide keeps its current dropdown width.
        int screenWidth = DisplayUtil.getScreenSize().x;
        int width = spinner.getWidth();
        int calculatedSize = screenWidth - (sizeInPx * 2);
        if (width >= calculatedSize) {
            spinner.setDropDownWidth(calculatedSize);
        }
    }

    /**
     * Backs the dropdown with exactly one row, built from the chip's own data source; getItem and
     * getItemId carry no data.
     */
    class ExpandedChipAdapter extends BaseAdapter {

        private final LayoutInflater inflater;

        public ExpandedChipAdapter() {
            inflater = LayoutInflater.from(getContext());
        }

        @Override
        public int getCount() {
            return 1;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ExpandedChipViewHolder viewHolder;
            // The holder is stored as the row's tag, so a recycled row skips inflation and
            // binding.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.expanded_user_chip, parent, false);
                viewHolder = new ExpandedChipViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ExpandedChipViewHolder) convertView.getTag();
            }

            // Refills the row on every call, so a reused row shows the current data source and
            // removeEnabled.
            viewHolder.populateViews();

            return convertView;
        }

        class ExpandedChipViewHolder {
            @BindView(R.id.expanded_chip_title)
            TextView expandedChipTitle;

            @BindView(R.id.expanded_chip_subtext)
            TextView expandedChipSubtext;

            @BindView(R.id.expanded_chip_avatar)
            AvatarView expandedChipAvatar;

            @BindView(R.id.remove_chip)
            View removeChip;

            ExpandedChipViewHolder(View view) {
                ButterKnife.bind(this, view);
                // The click is wired only if removal is enabled when the holder is built; the null
                // check guards the bound view.
                if (removeEnabled && removeChip != null) {
                    removeChip.setOnClickListener(view1 -> {
                        // The spinner is handled first, and only then is the optional listener
                        // told.
                        expandedChipSpinner.onDetachedFromWindow();
                        if (listener != null) {
                            listener.onRemoveChipClicked();
                        }
                    });
                }
            }

            void populateViews() {
                populateExpandedChipViews(this);
                // The dropdown width is recomputed each time the row is drawn.
                setHorizontalMargin(expandedChipSpinner, xxlMargin);
            }
        }
    }

    public interface RemoveChipListener {
        void onRemoveChipClicked();
    }

    /**
     * Supplies everything a chip displays. A null from getMainChipSecondary,
     * getExpandedChipSecondary or getAvatarViewDataSource hides the matching view, and getData
     * returns the wrapped value.
     */
    public interface DataSource<T> {

        T getData();

        String getChipTitle();

        String getMainChipSecondary();

        String getExpandedChipSecondary();

        AvatarView.DataSource getAvatarViewDataSource();
    }
}
