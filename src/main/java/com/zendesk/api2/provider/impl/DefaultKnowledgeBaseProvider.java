/*
 * Wraps knowledge-base reads as ZendeskTask values built over one service proxy that the adapter
 * creates: single topics and forums, and paged topics, topic comments, categories and forums of a
 * category. Each method captures its arguments in an anonymous Task. When that task's call runs,
 * it fetches the authentication token from BaseProvider, runs the matching service request with
 * the cancellation signal and unwraps the response wrapper. The paged methods return the requested
 * page number together with the next and previous flags taken from the wrapper.
 */
package com.zendesk.api2.provider.impl;

import com.zendesk.api2.adapter.ApiAdapter;
import com.zendesk.api2.model.PagedData;
import com.zendesk.api2.model.internal.CategoriesWrapper;
import com.zendesk.api2.model.internal.ForumWrapper;
import com.zendesk.api2.model.internal.ForumsWrapper;
import com.zendesk.api2.model.internal.TopicCommentWrapper;
import com.zendesk.api2.model.internal.TopicWrapper;
import com.zendesk.api2.model.internal.TopicsWrapper;
import com.zendesk.api2.model.knowledgebase.Category;
import com.zendesk.api2.model.knowledgebase.Forum;
import com.zendesk.api2.model.knowledgebase.Topic;
import com.zendesk.api2.model.knowledgebase.TopicComment;
import com.zendesk.api2.model.user.User;
import com.zendesk.api2.provider.BaseProvider;
import com.zendesk.api2.provider.KnowledgeBaseProvider;
import com.zendesk.api2.service.api.ApiKnowledgeBaseService;
import com.zendesk.api2.task.CancellationSignal;
import com.zendesk.api2.task.Task;
import com.zendesk.api2.task.ZendeskTask;

import javax.annotation.Nonnull;

public class DefaultKnowledgeBaseProvider extends BaseProvider implements KnowledgeBaseProvider {

    /**
     * Service proxy created once in the constructor and shared by every task this provider
     * returns.
     */
    private ApiKnowledgeBaseService service;

    public DefaultKnowledgeBaseProvider(ApiAdapter adapter) {
        this.service = adapter.create(ApiKnowledgeBaseService.class);
    }

    @Override
    public ZendeskTask<Topic> getTopicById(final long topicId) {
        return ZendeskTask.from(new Task<Topic>() {
            @Override
            public Topic call(@Nonnull CancellationSignal cancellationSignal) throws Exception {
                // The token is read inside call, so each run uses the token current at that
                // moment. Only the topic is kept from the wrapper.
                TopicWrapper topicWrapper = service.getTopicById(getAuthenticationToken(), topicId).execute(cancellationSignal);
                return topicWrapper.getTopic();
            }
        });
    }

    @Override
    public ZendeskTask<PagedData<Topic>> getTopics(final long forumId, final int page) {
        return ZendeskTask.from(new Task<PagedData<Topic>>() {
            @Override
            public PagedData<Topic> call(@Nonnull CancellationSignal cancellationSignal) throws Exception {
                TopicsWrapper topicsWrapper = service.getTopics(getAuthenticationToken(), forumId, page).execute(cancellationSignal);
                // The page stored in PagedData is the one requested, not one read from the
                // response. Callers move between pages using the wrapper's next and previous
                // flags.
                return new PagedData<>(
                        topicsWrapper.getTopics(),
                        page,
                        topicsWrapper.hasNextPage(),
                        topicsWrapper.hasPreviousPage());
            }
        });
    }

    @Override
    public ZendeskTask<PagedData<TopicComment>> getTopicComments(final long topicId, final int page) {
        return ZendeskTask.from(new Task<PagedData<TopicComment>>() {
            @Override
            public PagedData<TopicComment> call(@Nonnull CancellationSignal cancellationSignal) throws Exception {
                // The extra "users" argument goes out with the request. The users that come back
                // in the wrapper are matched to their comments below.
                TopicCommentWrapper topicCommentWrapper = service.getTopicComments(getAuthenticationToken(), topicId, page, "users")
                                                           .execute(cancellationSignal);

                //Associate the users with the comments
                for (TopicComment topicComment : topicCommentWrapper.getTopicComments()) {
                    // Nested scan that compares each comment's user id with every returned user,
                    // so the cost is comments times users: 30 comments and 10 users take 300
                    // comparisons. There is no break after a match, so if two users share an id
                    // the later one becomes the author. A comment with no matching user keeps
                    // whatever author it already had.
                    for(User user : topicCommentWrapper.getUsers()) {
                        if(topicComment.getUserId().equals(user.getId()))
                            topicComment.setAuthor(user);
                    }
                }

                // The list handed back is the same list the loop just changed, so callers see the
                // authors set above.
                return new PagedData<>(
                        topicCommentWrapper.getTopicComments(),
                        page,
                        topicCommentWrapper.hasNextPage(),
                        topicCommentWrapper.hasPreviousPage());
            }
        });
    }

    @Override
    public ZendeskTask<Forum> getForumById(final long forumId) {
        return ZendeskTask.from(new Task<Forum>() {
            @Override
            public Forum call(@Nonnull CancellationSignal cancellationSignal) throws Exception {
                ForumWrapper forumWrapper = service.getForumById(getAuthenticationToken(), forumId).execute(cancellationSignal);
                return forumWrapper.getForum();
            }
        });
    }

    @Override
    public ZendeskTask<PagedData<Category>> getCategories(final int page) {
        return ZendeskTask.from(new Task<PagedData<Category>>() {
            @Override
            public PagedData<Category> call(@Nonnull CancellationSignal cancellationSignal) throws Exception {
                // Categories are paged on the page number alone. There is no parent id, unlike the
                // topic, comment and forum lists.
                CategoriesWrapper categoriesWrapper = service.getCategories(getAuthenticationToken(), page)
                                                            .execute(cancellationSignal);
                return new PagedData<>(
                        categoriesWrapper.getCategories(),
                        page,
                        categoriesWrapper.hasNextPage(),
                        categoriesWrapper.hasPreviousPage());
            }
        });
    }

    @Override
    public ZendeskTask<PagedData<Forum>> getForumsByCategoryId(final long categoryId,
                                                               final int page) {
        return ZendeskTask.from(new Task<PagedData<Forum>>() {
            @Override
            public PagedData<Forum> call(@Nonnull CancellationSignal cancellationSignal) throws Exception {
                // Forums are scoped to one category and paged. The result keeps the requested page
                // and the wrapper's navigation flags.
                ForumsWrapper forumsWrapper = service.getForumsByCategoryId(getAuthenticationToken(), categoryId, page)
                                       .execute(cancellationSignal);
                return new PagedData<>(
                        forumsWrapper.getForums(),
                        page,
                        forumsWrapper.hasNextPage(),
                        forumsWrapper.hasPreviousPage());
            }
        });
    }
}
