/*
 * Fetches counts for a list of view definitions through the views provider on the io scheduler,
 * writes each formatted count into the definition with the same id, and then emits that
 * definition. An empty reply from the provider becomes a NoActiveViewFoundException error. A count
 * that arrives with a null value is requested again for that view alone, with delays growing in
 * steps of 500 ms for up to six repeats, and the first non-null count is kept.
 */
package com.zendesk.android.viewcount;

import android.content.res.Resources;

import com.zendesk.android.util.NumberFormatUtil;
import com.zendesk.android.util.ViewDefinitionUtil;
import com.zendesk.api2.model.view.ViewCount;
import com.zendesk.api2.model.view.ViewDefinition;
import com.zendesk.api2.provider.ViewsProvider;
import com.zendesk.task.ZendeskRxJavaAdapter;
import com.zendesk.util.CollectionUtils;
import com.zendesk.util.StringUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ViewCounterImpl implements ViewCounter {

    /**
     * Caps the repeats for each stale count. With RETRY_DELAY the waits are 500, 1000, 1500, 2000,
     * 2500 and 3000 ms, about 10.5 s in total.
     */
    private static final int MAX_RETRY_COUNT = 6;

    private static final TimeUnit RETRY_DELAY_TIMEUNIT = TimeUnit.MILLISECONDS;

    private static final long RETRY_DELAY = 500;

    private final Resources resources;

    private final ViewsProvider viewsProvider;

    public ViewCounterImpl(final ViewsProvider viewsProvider, final Resources resources) {
        this.viewsProvider = viewsProvider;
        this.resources = resources;
    }

    @Override
    public Observable<ViewDefinition> getViewCounts(final List<ViewDefinition> viewDefinitions) {

        // A null or empty list completes at once without emitting anything and without calling the
        // provider.
        if (CollectionUtils.isEmpty(viewDefinitions)) {
            return Observable.empty();
        }
        return ZendeskRxJavaAdapter.toObservable(viewsProvider.getViewCounts(ViewDefinitionUtil.getViewIdsFromList(viewDefinitions)))
                .subscribeOn(Schedulers.io())

                // Handle the case where no matching views are returned
                .flatMap(viewCounts -> {
                    if (!CollectionUtils.isEmpty(viewCounts)) {
                        return Observable.from(viewCounts);
                    }

                    // A null or empty reply fails the whole stream instead of completing quietly.
                    return Observable.error(new NoActiveViewFoundException());
                })

                // Fetch fresh counts
                .flatMap(this::getFreshCount)

                // Apply the view counts
                .doOnNext(viewCount -> this.applyCountToView(viewCount, getViewById(viewDefinitions, viewCount.getViewId())))

                // Map to the original object
                .map(viewCount -> this.getViewById(viewDefinitions, viewCount.getViewId()));
    }

    /**
     * Returns the view count immediately if it already has a value. Otherwise the count is
     * requested again, repeating with an incremental backoff.
     *
     * @param viewCount A view count that may have stale (null) data.
     * @return An observable emitting the view count data.
     */
    private Observable<ViewCount> getFreshCount(final ViewCount viewCount) {
        if (viewCount.getValue() != null) {
            return Observable.just(viewCount);
        }

        // Asks again for this one view's count. repeatWhen resubscribes each time the request
        // completes, and takeFirst stops at the first non-null value, which also ends the repeats.
        // If all six repeats still give null, the stream completes without emitting, so that view
        // is left out of the output.
        return ZendeskRxJavaAdapter.toObservable(viewsProvider.getViewCounts(viewCount.getViewId()))
                .subscribeOn(Schedulers.io())
                .flatMap(Observable::from)

                .repeatWhen(incrementalBackoff(MAX_RETRY_COUNT, RETRY_DELAY, RETRY_DELAY_TIMEUNIT))
                .takeFirst(newViewCount -> newViewCount.getValue() != null);
    }

    private static Func1<Observable<?>, Observable<?>> incrementalBackoff(final int maxRetryCount, final long delay,
                                                                          final TimeUnit unit) {
        // Each completion of the source is paired with the next integer from 1 to maxRetryCount.
        // When the range runs out, zipWith completes and the repeating stops. Each timer waits
        // delay times that integer, for example 500 ms * 3 = 1500 ms before the third repeat.
        return obs -> obs.zipWith(Observable.range(1, maxRetryCount), (o, integer) -> integer)
                .flatMap(integer -> Observable.timer(delay * integer, unit));
    }

    private void applyCountToView(final ViewCount count, final ViewDefinition viewDefinition) {
        // getViewById returns null when no definition has the count's id, and in that case nothing
        // is written.
        if (viewDefinition != null) {
            viewDefinition.setViewCount(NumberFormatUtil.format(resources, count.getValue()));
        }
    }

    private static ViewDefinition getViewById(final List<ViewDefinition> viewDefinitions, final String viewId) {
        for (final ViewDefinition viewDefinition : CollectionUtils.ensureEmpty(viewDefinitions)) {
            // A null or empty id never matches. When identifiers repeat, the first matching
            // definition in list order is returned.
            if (StringUtils.hasLength(viewId) && viewId.equals(viewDefinition.getIdentifier())) {
                return viewDefinition;
            }
        }
        return null;
    }
}
