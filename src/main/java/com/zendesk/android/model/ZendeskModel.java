/*
 * Static hub that holds the app's shared caches and model objects, runs the login and refresh
 * loads, wipes the file cache and registers the device for notifications. login loads
 * AccountConfig first, then continueLogin starts loads for ticket metadata, groups, views,
 * bookmarks, activity stream, current user and macros. Each load is listed in activeLoginRequests
 * before it starts and unlisted on success. The caller's handler gets one message: a ZendeskModel
 * once the list is empty, or the first exception. refresh repeats those loads on the existing
 * objects, and all state is static and shared.
 */
package com.zendesk.android.model;

import android.content.res.Resources;
import android.util.Log;

import com.zendesk.android.http.Request;
import com.zendesk.android.model.cache.GroupCache;
import com.zendesk.android.model.cache.GroupCacheImpl;
import com.zendesk.android.model.cache.OrganizationCache;
import com.zendesk.android.model.cache.OrganizationCacheImpl;
import com.zendesk.android.model.cache.TicketCache;
import com.zendesk.android.model.cache.TicketCacheImpl;
import com.zendesk.android.model.cache.UserCache;
import com.zendesk.android.model.cache.UserCacheImpl;
import com.zendesk.android.requester.CurrentUserRequester;
import com.zendesk.android.requester.DeviceIdentifierRegistrationRequester;
import com.zendesk.android.requester.DeviceIdentifierRemovalRequester;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ZendeskModel implements Serializable
{
	private static final long serialVersionUID = -7635256265703289695L;

	/**
	 * Bundle key for errors in messages, used both here and by ZDModelObject when a load fails.
	 */
	public static final String EXCEPTION_KEY = "Exception-msg";
	public static final String TAG = "ZendeskModel";
	
	/**
	 * Root directory whose contents clearFileCache deletes. It must be set before that call, since
	 * new File(null) throws.
	 */
	private static String baseCacheDir;
	/**
	 * Read by getString. It is set by login, refresh or the setter; before that, getString throws
	 * a NullPointerException.
	 */
	private static Resources applicationResources;
	
	/**
	 * Each cache field takes whatever implementation is passed to its setter.
	 * initWithStandardMemoryCaches fills them with the in-memory implementations.
	 */
	private static TicketCache ticketCache;
	private static UserCache userCache;
	private static GroupCache groupCache;
	private static OrganizationCache organizationCache;
	private static Bookmarks bookmarks;
	private static ActivityStream activityStream;
	private static AccountConfig accountConfig;
	private static TicketMetadata ticketMetadata;
	private static Groups groups;
	private static Macros macros;
	/**
	 * Not created by initWithStandardMemoryCaches or login, so it stays null until
	 * setSearchResults is called. deleteTicket checks it for null.
	 */
	private static SearchResults searchResults;
	/**
	 * Filled by the current-user request in continueLogin and refresh, and cleared by clear.
	 */
	private static User currentUser;
	private static Views views;
	
	/**
	 * User id last registered for notifications. It stops registerForNotifications from repeating
	 * the request for the same user.
	 */
	private static Long lastRegisteredUserId;
	
	/**
	 * Creates fresh empty objects for every cache and model field except searchResults and
	 * currentUser.
	 */
	public static void initWithStandardMemoryCaches()
	{
		ticketCache = new TicketCacheImpl();
		userCache = new UserCacheImpl();
		groupCache = new GroupCacheImpl();
		organizationCache = new OrganizationCacheImpl();
		bookmarks = new Bookmarks();
		activityStream = new ActivityStream();
		accountConfig = new AccountConfig();
		ticketMetadata = new TicketMetadata();
		groups = new Groups();
		macros = new Macros();
		views = new Views(); 
	}
	
	/**
	 * Calls groups.clear() before dropping the reference, so groups must already exist, which
	 * means init or login must have run. It ends by re-creating empty objects, so getters never
	 * return null afterwards, apart from searchResults and currentUser.
	 */
	public static void clear()
	{
		ticketCache = null;
		userCache = null;
		groupCache = null;
		organizationCache = null;
		bookmarks = null;
		activityStream = null;
		accountConfig = null;
		ticketMetadata = null;
		groups.clear();
		groups = null;
		macros = null;
		searchResults = null;
		views = null;
		currentUser = null;
		initWithStandardMemoryCaches();
	}
	
	/**
	 * Passes the connection settings straight to Request.init, with a user agent built from the
	 * version string.
	 */
	public static void initConnectionDetails(boolean https, String subdo, String email, String pword, String version)
	{
		Request.init(https, subdo, email, pword, Request.generateUserAgent(version), version);
	}
	
	public static TicketCache getTicketCache()
	{
		return ticketCache;
	}

	public static void setTicketCache(TicketCache ticketCache)
	{
		ZendeskModel.ticketCache = ticketCache;
	}

	public static UserCache getUserCache()
	{
		return userCache;
	}

	public static void setUserCache(UserCache userCache)
	{
		ZendeskModel.userCache = userCache;
	}

	public static GroupCache getGroupCache()
	{
		return groupCache;
	}

	public static void setGroupCache(GroupCache groupCache)
	{
		ZendeskModel.groupCache = groupCache;
	}
	
	public static OrganizationCache getOrganizationCache()
	{
		return organizationCache;
	}

	public static void setOrganizationCache(OrganizationCache organizationCache)
	{
		ZendeskModel.organizationCache = organizationCache;
	}

	public static Bookmarks getBookmarks()
	{
		return bookmarks;
	}

	public static void setBookmarks(Bookmarks bookmarks)
	{
		ZendeskModel.bookmarks = bookmarks;
	}
	
	public static ActivityStream getActivityStream()
	{
		return activityStream;
	}

	public static void setActivityStream(ActivityStream activityStream)
	{
		ZendeskModel.activityStream = activityStream;
	}

	public static AccountConfig getAccountConfig()
	{
		return accountConfig;
	} 
	
	public static void setAccountConfig(AccountConfig accountConfig)
	{
		ZendeskModel.accountConfig = accountConfig;
	}

	public static TicketMetadata getTicketMetadata()
	{
		return ticketMetadata;
	}

	public static void setTicketMetadata(TicketMetadata ticketMetadata)
	{
		ZendeskModel.ticketMetadata = ticketMetadata;
	}

	public static Groups getGroups() 
	{
		return groups;
	}
	
	public static void setGroups(Groups groups)
	{
		ZendeskModel.groups = groups;
	}

	public static Macros getMacros()
	{
		return macros;
	}
	
	public static void setMacros(Macros macros)
	{
		ZendeskModel.macros = macros;
	}
	
	public static SearchResults getSearchResults()
	{
		return searchResults;
	}
	
	public static void setSearchResults(SearchResults searchResults)
	{
		ZendeskModel.searchResults = searchResults;
	}
	
	public static Views getViews() 
	{
		return views;
	}
	
	public static void setViews(Views views)
	{
		ZendeskModel.views = views;
	}
	
	public static String getBaseCacheDir()
	{
		return baseCacheDir;
	}

	public static void setBaseCacheDir(String baseCacheDir)
	{
		ZendeskModel.baseCacheDir = baseCacheDir;
	}
	
	public static Resources getApplicationResources()
	{
		return applicationResources;
	}

	public static void setApplicationResources(Resources applicationResources)
	{
		ZendeskModel.applicationResources = applicationResources;
	}
	
	public static User getCurrentUser()
	{
		return currentUser;
	}

	public static void setCurrentUser(User currentUser)
	{
		ZendeskModel.currentUser = currentUser;
	}

	public static String getString(int strId)
	{
		return applicationResources.getString(strId);
	}

	/**
	 * Resets the avatar state of every cached user and flags views to load their counts again. It
	 * then deletes everything under the base cache directory but keeps the directory itself.
	 * userCache and baseCacheDir must be set first.
	 */
	public static void clearFileCache()
	{
		Collection<User> users = userCache.getUsers();
		for (User cachedUser : users) cachedUser.clearAvatarState();
		
		if (views != null) views.setShouldLoadCounts();
		
		File fileCache = new File(getBaseCacheDir());
		deleteContents(fileCache);
	}
	
	/**
	 * Works depth first, because File.delete fails on a directory that still has entries.
	 * listFiles returns null for a file or when reading fails, and that case is skipped.
	 */
	private static void deleteContents(File fileCache)
	{
		File[] existingCaches = fileCache.listFiles();
		if (existingCaches != null)
		{
			for (File resource : existingCaches)
			{
				if (resource.isDirectory()) deleteContents(resource);
				resource.delete();
			}
		}
	}

	public static void deleteTicket(Ticket ticket)
	{
		// Removes the ticket from each view's list, from the ticket cache, from the first bookmark
		// that holds this same object, and from every search result that points to it. Each
		// container is skipped when null.
		if (views != null) for (View view : views.getViews()) view.getListItems().remove(ticket);
		if (ticketCache != null) ticketCache.deleteTicket(ticket);
		if (bookmarks != null)
		{
			for (Bookmark bookmark : bookmarks.getBookmarks())
			{
				if (bookmark.getTicket() == ticket) 
				{
					bookmarks.getBookmarks().remove(bookmark);
					// Stopping right after the removal keeps the for-each from advancing over a
					// list changed under it, so only the first matching bookmark is removed.
					break;
				}
			}
		}
		
		
		if (searchResults != null) 
		{
			// Matches are collected first and removed in one step, so the list is not changed
			// while it is being iterated.
			ArrayList<SearchResult> temp = new ArrayList<SearchResult>();
			for (SearchResult sr : searchResults.getListItems()) if (sr.getResult() == ticket) temp.add(sr);
			searchResults.getListItems().removeAll(temp);
		}
	}

	//login
	private static ZDHandler<ZendeskModel> handler;
	/**
	 * Simple class names of the loads still pending in the current login or refresh. It is used as
	 * a set, with key and value the same, and an empty map means everything finished.
	 */
	private static ConcurrentHashMap<String, String> activeLoginRequests = new ConcurrentHashMap<String, String>();
	/**
	 * Stores the caller's handler and resources, then replaces AccountConfig with a new one.
	 * continueLogin runs only after that load succeeds, and any failure goes to loginFailed.
	 */
	public static void login(ZDHandler<ZendeskModel> zdHandler, Resources resources)
	{
		handler = zdHandler;
		applicationResources = resources;
		accountConfig = new AccountConfig();
		accountConfig.refresh(new ZDHandler<AccountConfig>(AccountConfig.class)
		{
			@Override
			public void requestSuccess(AccountConfig responseObject)
			{
				continueLogin();
			}

			@Override
			public void requestFailed(Exception requestException)
			{
				loginFailed(requestException);
			}
		});
	}

	/**
	 * Each model object is replaced by a new one and listed before its refresh starts. A fast
	 * reply therefore cannot find an empty map while later loads are still unstarted, on the
	 * assumption that callbacks arrive through the handler's looper after this method returns.
	 */
	private static void continueLogin()
	{
		ticketMetadata = new TicketMetadata();
		listRequest(TicketMetadata.class);
		ticketMetadata.refresh(new ZDHandler<TicketMetadata>(TicketMetadata.class)
		{
			@Override
			public void requestSuccess(TicketMetadata responseObject)
			{
				unlistRequest(TicketMetadata.class);
				checkForLoginCompletion();
			}

			@Override
			public void requestFailed(Exception requestException)
			{
				loginFailed(requestException);
			}
		});
		
		groups = new Groups();
		listRequest(Groups.class);
		groups.refresh(new ZDHandler<Groups>(Groups.class)
		{
			@Override
			public void requestSuccess(Groups responseObject)
			{
				unlistRequest(Groups.class);
				checkForLoginCompletion();
			}

			@Override
			public void requestFailed(Exception requestException)
			{
				loginFailed(requestException);
			}
		});
		
		views = new Views();
		listRequest(Views.class);
		views.refresh(new ZDHandler<Views>(Views.class)
		{
			@Override
			public void requestSuccess(Views responseObject)
			{
				unlistRequest(Views.class);
				checkForLoginCompletion();
			}

			@Override
			public void requestFailed(Exception requestException)
			{
				loginFailed(requestException);
			}
		});
		
		bookmarks = new Bookmarks();
		listRequest(Bookmarks.class);
		bookmarks.refresh(new ZDHandler<Bookmarks>(Bookmarks.class)
		{
			@Override
			public void requestSuccess(Bookmarks responseObject)
			{
				unlistRequest(Bookmarks.class);
				checkForLoginCompletion();
			}

			@Override
			public void requestFailed(Exception requestException)
			{
				loginFailed(requestException);
			}
		});
		
		activityStream = new ActivityStream();
		listRequest(ActivityStream.class);
		activityStream.refresh(new ZDHandler<ActivityStream>(ActivityStream.class)
		{
			@Override
			public void requestSuccess(ActivityStream responseObject)
			{
				unlistRequest(ActivityStream.class);
				checkForLoginCompletion();
			}

			@Override
			public void requestFailed(Exception requestException)
			{
				loginFailed(requestException);
			}
		});
		
		listRequest(User.class);
		new CurrentUserRequester().execute(new ZDHandler<Request>(Request.class)
		{
			@Override
			public void requestSuccess(Request responseObject)
			{
				// When parsing fails, loginFailed reports the error and drops the handler. The
				// unlist and completion check that follow then find no handler and send nothing
				// more.
				try 
				{
					currentUser = User.getUserFromJSON(new JSONObject(responseObject.getResponseString()));
				}
				catch (JSONException e) 
				{
					Log.e(TAG, "Failed to parse current user responses.", e);
					loginFailed(e);
				}
				unlistRequest(User.class);
				checkForLoginCompletion();
			}

			@Override
			public void requestFailed(Exception requestException)
			{
				loginFailed(requestException);
			}							
		});
		
		macros = new Macros();
		listRequest(Macros.class);
		macros.refresh(new ZDHandler<Macros>(Macros.class)
		{
			@Override
			public void requestSuccess(Macros responseObject)
			{
				unlistRequest(Macros.class);
				checkForLoginCompletion();
			}

			@Override
			public void requestFailed(Exception requestException)
			{
				loginFailed(requestException);
			}
		});
	}
	/**
	 * Same parallel loads as continueLogin, but on the existing objects, so login or
	 * initWithStandardMemoryCaches must have run, or the refresh calls hit null. AccountConfig is
	 * not reloaded here. Results come back through the same completion and failure path.
	 */
	public static void refresh(ZDHandler<ZendeskModel> zdHandler, Resources resources)
	{
		handler = zdHandler;
		applicationResources = resources;

		listRequest(TicketMetadata.class);
		ticketMetadata.refresh(new ZDHandler<TicketMetadata>(TicketMetadata.class)
		{
			@Override
			public void requestSuccess(TicketMetadata responseObject)
			{
				unlistRequest(TicketMetadata.class);
				checkForLoginCompletion();
			}

			@Override
			public void requestFailed(Exception requestException)
			{
				loginFailed(requestException);
			}
		});
		
		listRequest(Groups.class);
		groups.refresh(new ZDHandler<Groups>(Groups.class)
		{
			@Override
			public void requestSuccess(Groups responseObject)
			{
				unlistRequest(Groups.class);
				checkForLoginCompletion();
			}
			
			@Override
			public void requestFailed(Exception requestException)
			{
				loginFailed(requestException);
			}
		});

		listRequest(Views.class);
		views.refresh(new ZDHandler<Views>(Views.class)
		{
			@Override
			public void requestSuccess(Views responseObject)
			{
				unlistRequest(Views.class);
				checkForLoginCompletion();
			}

			@Override
			public void requestFailed(Exception requestException)
			{
				loginFailed(requestException);
			}
		});
		
		listRequest(Bookmarks.class);
		bookmarks.refresh(new ZDHandler<Bookmarks>(Bookmarks.class)
		{
			@Override
			public void requestSuccess(Bookmarks responseObject)
			{
				unlistRequest(Bookmarks.class);
				checkForLoginCompletion();
			}

			@Override
			public void requestFailed(Exception requestException)
			{
				loginFailed(requestException);
			}
		});
		
		listRequest(ActivityStream.class);
		activityStream.refresh(new ZDHandler<ActivityStream>(ActivityStream.class)
		{
			@Override
			public void requestSuccess(ActivityStream responseObject)
			{
				unlistRequest(ActivityStream.class);
				checkForLoginCompletion();
			}

			@Override
			public void requestFailed(Exception requestException)
			{
				loginFailed(requestException);
			}
		});
		
		listRequest(User.class);
		new CurrentUserRequester().execute(new ZDHandler<Request>(Request.class)
		{
			@Override
			public void requestSuccess(Request responseObject)
			{
				try 
				{
					currentUser = User.getUserFromJSON(new JSONObject(responseObject.getResponseString()));
				}
				catch (JSONException e) 
				{
					Log.e(TAG, "Failed to parse current user responses.", e);
					loginFailed(e);
				}
				unlistRequest(User.class);
				checkForLoginCompletion();
			}

			@Override
			public void requestFailed(Exception requestException)
			{
				loginFailed(requestException);
			}							
		});
		
		listRequest(Macros.class);
		macros.refresh(new ZDHandler<Macros>(Macros.class)
		{
			@Override
			public void requestSuccess(Macros responseObject)
			{
				unlistRequest(Macros.class);
				checkForLoginCompletion();
			}

			@Override
			public void requestFailed(Exception requestException)
			{
				loginFailed(requestException);
			}
		});
	}
	
	/**
	 * Both helpers are synchronized on the class together with loginFailed and
	 * checkForLoginCompletion, so listing, clearing and the completion test do not interleave.
	 */
	private synchronized static void listRequest(Class<?> clazz)
	{
		activeLoginRequests.put(clazz.getSimpleName(), clazz.getSimpleName());
	}

	private synchronized static void unlistRequest(Class<?> clazz)
	{
		activeLoginRequests.remove(clazz.getSimpleName());
	}

	/**
	 * Only the first failure reaches the caller. Dropping the handler makes later failures and
	 * successes do nothing, and clearing the map discards the pending loads.
	 */
	private synchronized static void loginFailed(Exception requestException)
	{
		if (handler != null)
		{
			handler.sendMessage(ZDModelObject.createMessage(EXCEPTION_KEY, requestException));
			handler = null;
			activeLoginRequests.clear();
		}
	}
	
	/**
	 * Sends a new ZendeskModel under its simple class name, which is the key getResponse looks up.
	 * The instance carries no state of its own; callers read the loaded data through the static
	 * getters.
	 */
	private synchronized static void checkForLoginCompletion()
	{
		if (activeLoginRequests.isEmpty() && handler != null)
		{
			handler.sendMessage(ZDModelObject.createMessage(ZendeskModel.class.getSimpleName(), new ZendeskModel()));
			handler = null;
		}
		
	}	

	//device registration
	public static void registerForNotifications(String token, String c2dmRegId)
	{
		// Skips registration when no user is logged in or this user was the last one registered.
		// The id is stored before the request runs and the failure callback only logs, so a later
		// call for the same user sends nothing.
		if (currentUser != null)
			if (lastRegisteredUserId == null || !currentUser.getUserId().equals(lastRegisteredUserId))
			{
				lastRegisteredUserId = currentUser.getUserId();
				(new DeviceIdentifierRegistrationRequester(token, c2dmRegId, "Android"))
					.execute(new ZDHandler<Request>(Request.class)
				{
					@Override
					public void requestSuccess(Request responseObject) {}
					@Override
					public void requestFailed(Exception requestException) 
					{
						Log.e(TAG, "Device token registration failed", requestException);
					}
				});
			}

	}
	
	/**
	 * Clearing the stored id lets the next registerForNotifications call register again, even for
	 * the same user. A failed removal is only logged.
	 */
	public static void unregisterForNotifications(String token)
	{
		lastRegisteredUserId = null;
		(new DeviceIdentifierRemovalRequester(token)).execute(new ZDHandler<Request>(Request.class)
		{
			@Override
			public void requestSuccess(Request responseObject) {}
			@Override
			public void requestFailed(Exception requestException) 
			{
				Log.e(TAG, "Device token registration failed", requestException);
			}
		});
	}
	
}
