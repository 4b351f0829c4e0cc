package com.zendesk.android.api.prerequisite;

import com.zendesk.android.dagger.UserScope;
import com.zendesk.android.storage.LoggedInStorage;
import com.zendesk.logger.Logger;
import com.zendesk.util.CollectionUtils;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Class to load {@link Prerequisite}s.
 */
@UserScope
public class PrerequisiteManager {

    private static final String TAG = PrerequisiteManager.class.getSimpleName();

    private static final String KEY_LAST_UPDATED = "prerequisite_last_updated";

    /**
     * Dependency
     */
    private final List<Prerequisite> prerequisites = new ArrayList<>();
    private final LoggedInStorage loggedInStorage;

    /**
     * Internal state
     */
    private final CompositeSubscription compositeSubscription = new CompositeSubscription();
    /**
     * True from the start of a run until it finishes, fails or is cancelled. A plain
     * loadPrerequisites call made during that time does nothing.
     */
    private final AtomicBoolean isLoading = new AtomicBoolean();
    private final Set<PrerequisitesListener> prerequisitesListeners = new HashSet<>();

    @Inject
    public PrerequisiteManager(final LoggedInStorage loggedInStorage,
                               final Set<Prerequisite> prerequisites) {
        // Copied into a list so it can be sorted. The set's own order carries no priority.
        this.prerequisites.addAll(prerequisites);
        this.loggedInStorage = loggedInStorage;
    }

    /**
     * Adds a new {@link PrerequisitesListener} which will automatically be removed when it fires.
     * @param prerequisitesListener Listener that should fire a callback once when prerequisites are finished loading.
     */
    public void addSingleListener(final PrerequisitesListener prerequisitesListener) {
        synchronized (prerequisitesListeners) {
            prerequisitesListeners.add(new SinglePrerequisitesListener(this, prerequisitesListener));
        }
    }

    /**
     * Adds a new {@link PrerequisitesListener}
     *
     * @param prerequisitesListener Listener that fires callback on all subsequent completed prerequisite loads.
     */
    public void addListener(final PrerequisitesListener prerequisitesListener) {
        synchronized (prerequisitesListeners) {
            prerequisitesListeners.add(prerequisitesListener);
        }
    }

    public void removeListener(final PrerequisitesListener prerequisitesListener) {
        synchronized (prerequisitesListeners) {
            prerequisitesListeners.remove(prerequisitesListener);
        }
    }

    public boolean isPrerequisitesLoading() {
        return isLoading.get();
    }

    /**
     * Loads all the prerequisites that were injected.
     * It runs the respective load methods in defined order, and stops loading if an error occurs during the load.
     */
    public void loadPrerequisites() {
        loadPrerequisites(false);
    }

    /**
     * Loads all the prerequisites that were injected.
     * It runs the respective load methods in defined order, and stops loading if an error occurs during the load.
     *
     * @param forceRefresh whether to force refresh the data
     */
    public void loadPrerequisites(final boolean forceRefresh) {
        if (forceRefresh) {
            // Cancelling first clears isLoading, so a forced refresh always restarts instead of
            // being skipped by the check below.
            cancel();
        }

        if (isLoading.get()) {
            // A running load is left alone. Listeners added meanwhile are notified when it ends.
            return;
        }

        if (CollectionUtils.isEmpty(prerequisites)) {
            // With nothing to load, listeners get success at once and the last-updated time is
            // still written.
            notifyListenersSuccess();
            return;
        }

        isLoading.set(true);

        // sortedWith is stable. Lower priority values load first, and equal priorities keep the
        // set's iteration order.
        List<Prerequisite> sortedPrerequisites = CollectionsKt.sortedWith(
                prerequisites,
                (o1, o2) -> Integer.compare(o1.priority(), o2.priority())
        );

        // Each run gets a new LinkedList that pop consumes, so the stored list is never emptied.
        loadTopPrerequisiteFromQueue(new LinkedList<>(sortedPrerequisites), forceRefresh);
    }

    public Instant getLastUpdated() {
        // Written by the notify methods in ISO_INSTANT form, which Instant.parse reads. Null if it
        // was never written.
        String lastUpdatedString = (String) loggedInStorage.get(KEY_LAST_UPDATED, String.class);
        if (lastUpdatedString == null) {
            return null;
        }

        try {
            return Instant.parse(lastUpdatedString);
        } catch (DateTimeParseException ex) {
            // Fall back to a LocalDateTime without a zone offset, read as UTC
            try {
                LocalDateTime localDateTime = LocalDateTime.parse(lastUpdatedString);
                return localDateTime.toInstant(ZoneOffset.UTC);
            } catch (DateTimeParseException ex2) {
                // the string format is not understood, remove it from storage
                loggedInStorage.remove(KEY_LAST_UPDATED);
            }
        }
        return null;
    }

    /**
     * Cancels all current loading tasks.
     */
    public void cancel() {
        // clear() unsubscribes the running load but, unlike unsubscribe(), keeps the composite
        // usable for later runs.
        compositeSubscription.clear();
        isLoading.set(false);
    }

    /**
     * Load the top Prerequisite from the queue.
     * It loads the prerequisites one by one synchronously.
     *
     * @param prerequisites Queue of prerequisites still to be loaded.
     * @param forceRefresh  Whether to force a full refresh from Zendesk servers.
     */
    private void loadTopPrerequisiteFromQueue(final Deque<Prerequisite> prerequisites, final boolean forceRefresh) {
        final Prerequisite prerequisite = prerequisites.pop();
        // The next prerequisite starts only from onCompleted, so loads run strictly one after
        // another.
        final Subscription prerequisiteSubscription = prerequisite.load(forceRefresh)
                .toObservable()
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onCompleted() {
                        Logger.i(TAG, "Prerequisite %s finished loading", prerequisite);

                        // pop has already removed the current prerequisite, so an empty queue
                        // means it was the last one.
                        if (prerequisites.isEmpty()) {
                            isLoading.set(false);
                            Logger.i(TAG, "All Prerequisites finished loading");
                            notifyListenersSuccess();
                        } else {
                            // Load the next prerequisite in the queue
                            loadTopPrerequisiteFromQueue(prerequisites, forceRefresh);
                        }
                    }

                    @Override
                    public void onError(final Throwable e) {
                        if (prerequisite.canFailSilently()) {
                            Logger.w(TAG, "Prerequisite %s failed to load and failed silently", prerequisite, e);
                            // Treated as a success, so the rest of the queue still loads.
                            onCompleted();
                        } else {
                            Logger.e(TAG, "Prerequisite %s failed to load", e, prerequisite);
                            // The remaining queue is dropped and listeners get a single failure
                            // callback.
                            isLoading.set(false);
                            notifyListenersFailed();
                        }
                    }

                    @Override
                    public void onNext(final Object o) {
                        // NO-OP
                    }
                });
        compositeSubscription.add(prerequisiteSubscription);
    }

    // region Prerequisite State Notification

    private void notifyListenersFailed() {
        isLoading.set(false);
        synchronized (prerequisitesListeners) {
            // This iterates over a copy because SinglePrerequisitesListener removes itself from
            // the set during the callback, which would otherwise throw
            // ConcurrentModificationException. The lock is reentrant, so that removal on the same
            // thread does not block.
            for (PrerequisitesListener prerequisitesListener : new HashSet<>(prerequisitesListeners)) {
                prerequisitesListener.onPreRequisitesLoadingFailed();
            }
        }

        // The last-updated time is stamped on failure as well as on success.
        loggedInStorage.put(KEY_LAST_UPDATED, DateTimeFormatter.ISO_INSTANT.format(Instant.now()));
    }

    private void notifyListenersSuccess() {
        isLoading.set(false);
        synchronized (prerequisitesListeners) {
            for (PrerequisitesListener prerequisitesListener : new HashSet<>(prerequisitesListeners)) {
                prerequisitesListener.onPreRequisitesLoaded();
            }
        }

        loggedInStorage.put(KEY_LAST_UPDATED, DateTimeFormatter.ISO_INSTANT.format(Instant.now()));
    }

    // endregion

}
