/*
 * Drives the user profile screen. On subscribe it first fills the view with the avatar source and
 * the name and email the repository already holds, then loads the full user by the same id through
 * the user provider. The request runs on an IO thread, and its result is delivered on the main
 * thread to the view. The load's subscription is held in the shared CompositeSubscription, so
 * unSubscribe cancels it and no late result reaches the view. Row taps are routed by property
 * category to either the ticket-list router or the action router, and long presses copy the row's
 * shown text through the repository.
 */
package com.zendesk.android.user;

import com.zendesk.android.adapter.IoToMainThreadObservableTransformer;
import com.zendesk.android.ui.widget.avatar.AvatarView;
import com.zendesk.api2.provider.UserProvider;
import com.zendesk.logger.Logger;
import com.zendesk.task.ZendeskRxJavaAdapter;

import rx.subscriptions.CompositeSubscription;

class UserProfilePresenter implements UserProfileContract.Presenter {

    private static final String TAG = UserProfilePresenter.class.getSimpleName();

    private final UserProfileContract.View view;
    private final AvatarView.DefaultDrawableDataSource userAvatarDataSource;
    private final TicketListRouter ticketListRouter;
    private final ActionRouter actionRouter;
    private final UserProfileContract.Repository userProfileRepository;
    private final UserProvider userProvider;
    private final CompositeSubscription compositeSubscription;

    UserProfilePresenter(UserProfileContract.View view,
            AvatarView.DefaultDrawableDataSource userAvatarDataSource,
            TicketListRouter ticketListRouter,
            ActionRouter actionRouter,
            UserProfileContract.Repository userProfileRepository,
            UserProvider userProvider,
            CompositeSubscription compositeSubscription) {
        this.view = view;
        this.userAvatarDataSource = userAvatarDataSource;
        this.ticketListRouter = ticketListRouter;
        this.actionRouter = actionRouter;
        this.userProfileRepository = userProfileRepository;
        this.userProvider = userProvider;
        this.compositeSubscription = compositeSubscription;
    }

    @Override
    public void subscribe() {
        // The local details are shown before the network call starts, so the screen has a name and
        // email while the fetch is in flight.
        showUserDetails();
        fetchUser();
    }

    @Override
    public void unSubscribe() {
        // clear() unsubscribes every added subscription but leaves the composite usable, so a
        // later subscribe() can add a new fetch.
        compositeSubscription.clear();
    }

    private void showUserDetails() {
        view.showAvatar(userAvatarDataSource);

        UserProfileDetails userProfileDetails = userProfileRepository.getUserProfileDetails();
        view.showName(userProfileDetails.getName());
        view.showEmail(userProfileDetails.getEmail());
    }

    private void fetchUser() {
        UserProfileDetails userProfileDetails = userProfileRepository.getUserProfileDetails();

        // On success the fetched user goes straight to view.showUserDetails; on error the failure
        // is only logged and the loading indicator is turned off.
        compositeSubscription.add(ZendeskRxJavaAdapter.toObservable(userProvider.getUserById(userProfileDetails.getId()))
                .compose(new IoToMainThreadObservableTransformer<>())
                .subscribe(
                        view::showUserDetails,
                        e -> {
                            Logger.e(TAG, "Error loading user", e);
                            view.showLoading(false);
                        })
        );
    }

    @Override
    public void onPropertyClick(UserProperty userProperty) {
        if (userProperty == null) {
            return;
        }

        // Ticket rows are checked first and need an Integer value, because the ticket router casts
        // the value to Integer. Contact rows need a non-empty value, while agent-forwarding rows
        // are routed even without one. A tap on a row of any other category does nothing.
        if (isValidTicket(userProperty)) {
            ticketListRouter.route(userProperty);
        } else if (isValidContact(userProperty) || isAgentForwarding(userProperty)) {
            actionRouter.route(userProperty);
        }
    }

    @Override
    public boolean onPropertyLongClick(UserProperty userProperty) {
        // A row with no value (null, an empty string or an empty collection) is not copied, and
        // false is returned, so the long press is not consumed.
        if (userProperty != null && userProperty.hasValue()) {
            String label = userProperty.getLabel();

            userProfileRepository.setClipData(label, userProperty.getDisplayValue());
            view.showCopiedToClipboardMessage();
            return true;
        }

        return false;
    }

    private static boolean isAgentForwarding(UserProperty userProperty) {
        return userProperty.getCategory() == UserPropertyCategory.AGENT_FORWARDING;
    }

    private static boolean isValidTicket(UserProperty userProperty) {
        return userProperty.getCategory() == UserPropertyCategory.TICKETS &&
                userProperty.getValue() instanceof Integer;
    }

    private static boolean isValidContact(UserProperty userProperty) {
        return userProperty.hasValue() && userProperty.getCategory() == UserPropertyCategory.CONTACT;
    }
}
