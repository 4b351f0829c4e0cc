/*
 * Dialog that lists upcoming SLA policy metrics. newInstance passes the list through a filter that
 * drops repeated act-now texts and keeps the result in a field rather than in the fragment
 * arguments. onCreateView shows one badge and breach date when there is exactly one metric and a
 * vertical timeline list when there are several. With no metrics it dismisses itself. onResume
 * resizes the dialog each time it resumes.
 */
package com.zendesk.android.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zendesk.android.R;
import com.zendesk.android.ZendeskScarlett;
import com.zendesk.android.api.model.strings.SlaStringDelegate;
import com.zendesk.android.ticketdetails.sla.TimelineAdapter;
import com.zendesk.android.ui.widget.SlaBadge;
import com.zendesk.android.util.AndroidDateFormatUtil;
import com.zendesk.android.util.DisplayUtil;
import com.zendesk.api2.model.sla.SlaPolicyMetric;
import com.zendesk.util.CollectionUtils;
import com.zendesk.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class NextSlasTimelineDialogFragment extends DialogFragment {
    /**
     * Starts empty, so a fragment built without newInstance dismisses itself in onCreateView.
     */
    private List<SlaPolicyMetric> slaPolicyMetrics = new ArrayList<>();

    @BindView(R.id.timeline_recycler_view)
    RecyclerView timelineRecyclerView;

    @BindView(R.id.single_sla_container)
    View singleSlaContainer;

    @BindView(R.id.single_sla_badge)
    SlaBadge singleSlaBadge;

    @BindView(R.id.single_sla_date)
    TextView singleSlaDate;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_fragment_next_slas_timeline, container, false);
        ButterKnife.bind(this, root);

        // Dismissing does not end this method. With no metrics neither branch below runs, and the
        // inflated view is still returned.
        if (CollectionUtils.isEmpty(slaPolicyMetrics)) {
            dismiss();
        }

        if (slaPolicyMetrics.size() == 1) {
            singleSlaBadge.setSla(slaPolicyMetrics.get(0));
            // A metric with no breach time gets an empty date text instead of whatever text the
            // layout holds.
            if (slaPolicyMetrics.get(0).getBreachAt() != null) {
                singleSlaDate.setText(AndroidDateFormatUtil.getSlaBreachTimeStamp(slaPolicyMetrics.get(0).getBreachAt()));
            } else {
                singleSlaDate.setText("");
            }

            // The two containers are toggled so that only one of them is visible.
            singleSlaContainer.setVisibility(View.VISIBLE);
            timelineRecyclerView.setVisibility(View.GONE);
        } else if (slaPolicyMetrics.size() > 1) {
            TimelineAdapter timelineAdapter = new TimelineAdapter(slaPolicyMetrics);
            timelineRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
            timelineRecyclerView.setAdapter(timelineAdapter);

            timelineRecyclerView.setVisibility(View.VISIBLE);
            singleSlaContainer.setVisibility(View.GONE);
        }

        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The size is applied on each resume rather than once when the view is created.
        DisplayUtil.setDialogSize(this);
    }

    public static NextSlasTimelineDialogFragment newInstance(List<SlaPolicyMetric> slaPolicyMetrics) {
        NextSlasTimelineDialogFragment dialogFragment = new NextSlasTimelineDialogFragment();
        dialogFragment.setSlaPolicyMetrics(slaPolicyMetrics);
        return dialogFragment;
    }

    private void setSlaPolicyMetrics(List<SlaPolicyMetric> slaPolicyMetrics) {
        this.slaPolicyMetrics = filterSlaPolicyMetrics(slaPolicyMetrics);
    }

    // Drops metrics whose non-empty act-now text repeats that of an earlier metric.
    private List<SlaPolicyMetric> filterSlaPolicyMetrics(List<SlaPolicyMetric> slaPolicyMetrics) {
        // An empty input is returned unchanged rather than copied.
        if (CollectionUtils.isEmpty(slaPolicyMetrics)) {
            return slaPolicyMetrics;
        }

        List<SlaPolicyMetric> filteredPolicyMetrics = new ArrayList<>(slaPolicyMetrics.size());
        // Holds the act-now texts seen so far, in input order. Empty ones are added too, but the
        // isEmpty check below means they never cause a drop.
        List<String> actNowStrings = new ArrayList<>(slaPolicyMetrics.size());
        for (SlaPolicyMetric slaPolicyMetric : slaPolicyMetrics) {
            SlaStringDelegate slaStringDelegate = new SlaStringDelegate(ZendeskScarlett.getAppContext(), slaPolicyMetric);
            String actNowString = slaStringDelegate.getActNowString();
            // Example: act-now texts "A", "", "A", "" keep the first, second and fourth metrics
            // and drop the third.
            if (StringUtils.isEmpty(actNowString) || !actNowStrings.contains(actNowString)) {
                filteredPolicyMetrics.add(slaPolicyMetric);
                actNowStrings.add(actNowString);
            }
        }

        return filteredPolicyMetrics;
    }

    @OnClick(R.id.ok_button)
    void onClickOkButton() {
        dismiss();
    }
}
