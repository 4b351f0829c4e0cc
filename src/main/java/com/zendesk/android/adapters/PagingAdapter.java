package com.zendesk.android.adapters;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.zendesk.android.R;
import com.zendesk.android.model.ZDHandler;
import com.zendesk.android.model.ZDPagingModelObject;
import com.zendesk.android.ui.Dialogs;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows a copy of the model's items plus at most one extra row: a loading row while a request
 * runs, or an empty row when nothing is left to load.
 */
public abstract class PagingAdapter<T, E> extends BaseAdapter implements AdapterView.OnItemClickListener {
	private static final String TAG = "PagingAdapter";
	protected Context context;
	protected LayoutInflater inflater;
	protected WeakReference<Activity> activity;
	protected static final String EMPTY_VIEW_TAG = "EMPTY_VIEW";
	protected static final String LOADING_VIEW_TAG = "LOADING_VIEW";
	private ZDPagingModelObject<T, E> modelObject;
	/**
	 * Read without the lock in getCount and getView. The response callbacks clear it outside the
	 * synchronized methods.
	 */
	private volatile boolean loading;
	private View loadingView;
	protected List<T> currentList;

	public abstract void clicked(View view, int pos);

	public abstract View getRowView(int position, View convertView, ViewGroup parent);

	public PagingAdapter(ListView listView, Activity activity, ZDPagingModelObject<T, E> modelObject) {
		this(listView, activity, modelObject, true);
	}

	public PagingAdapter(ListView listView, Activity activity, ZDPagingModelObject<T, E> modelObject, boolean refreshNow) {
		this.modelObject = modelObject;
		this.context = activity.getApplicationContext();
		this.inflater = activity.getLayoutInflater();
		this.activity = new WeakReference<Activity>(activity);
		listView.setOnItemClickListener(this);

		// make a copy and save it to current list
		currentList = new ArrayList<T>(modelObject.getListItems());

		// Inflated once and reused for every loading row. It is not attached, so the list can add
		// it as a row.
		loadingView = inflater.inflate(R.layout.component_loading, listView, false);
		loadingView.setTag(LOADING_VIEW_TAG);

		if (refreshNow) {
			refresh((Class<E>)modelObject.getClass());
		}
	}

	// kick off a refresh and and call back to adapter on response
	public synchronized void refresh(Class<E> clazz) {
		// Only one request runs at a time. refresh and nextPage share this flag, so a call made
		// while the other is in flight is dropped.
		if (!loading) {
			loading = true;
			this.modelObject.refresh(new ZDHandler<E>(clazz) {
				@Override
				public void requestSuccess(E responseObject) {
					// Cleared before dataLoaded so the redrawn list no longer counts the loading
					// row.
					loading = false;
					dataLoaded();
				}

				@Override
				public void requestFailed(Exception e) {
					Log.e(TAG, "Paging error", e);
					loading = false;
					dataLoaded();
					Dialogs.showBasicAlert(context.getString(R.string.connection_error_title), e.getMessage(), activity.get());
				}
			});
		}
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Examples: 0 items, idle gives 1 (empty row). 5 items, loading gives 6 (loading row). 5
	 * items, idle gives 5.
	 */
	@Override
	public int getCount() {
		// if list is empty and we're not currently loading, there may be one more "empty" row
		// if list is not empty and we're not currently loading, no "load more" row
		// if currently loading, add a "load more" row

		return !loading && currentList.size() == 0 ? 1 : (loading ? currentList.size() + 1 : currentList.size());
	}

	@Override
	public Object getItem(int pos) {
		// Null stands for the single empty row.
		return !loading && currentList.size() == 0 ? null : currentList.get(pos);
	}

	private boolean mayHaveMoreItems() {
		return modelObject.mayBeMorePages();
	}

	public synchronized void nextPage(Class<E> clazz) {
		if (!loading) {
			// Set before notifying so getCount already includes the loading row when the list
			// redraws.
			loading = true;

			// update the list view to show the busy element
			notifyDataSetChanged();

			// fire off next page request
			modelObject.nextPage(new ZDHandler<E>(clazz) {
				@Override
				public void requestSuccess(E responseObject) {
					loading = false;
					dataLoaded();
				}

				@Override
				public void requestFailed(Exception e) {
					Log.e(TAG, "Paging error", e);

					// set loading false and notify data set changed to update the list
					loading = false;
					dataLoaded();

					// if there may be some more items to add
					if (mayHaveMoreItems()) {
						// show an error dialog
						Dialogs.showBasicAlert(context.getString(R.string.connection_error_title), e.getMessage(), activity.get());
					}
				}
			});
		}
	}

	// Called by the list view (the listener is set in the constructor);
	// forwards clicks on real rows to clicked().
	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
		// Checks against the model's live list, not currentList. Position equal to its size is the
		// loading row, and an empty list ignores all clicks.
		if (modelObject.getListItems().size() != 0 && modelObject.getListItems().size() != pos) {
			clicked(view, pos);
		}
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		// Drawing the last real row asks for the next page. The loading check stops repeated
		// requests each time that row is redrawn.
		if (position == currentList.size() - 1 && !this.loading && mayHaveMoreItems()) {
			// in the case of an empty ticket list, this prevents a redundant call
			nextPage((Class<E>)modelObject.getClass());
		}

		View view;
		if (currentList.size() == 0 && !loading && !mayHaveMoreItems()) {
			// show an empty message
			view = inflater.inflate(R.layout.empty, parent, false);
			view.setTag(EMPTY_VIEW_TAG);
			((TextView)view.findViewById(R.id.empty_text)).setText(R.string.ticketlist_empty);
		} else {
			// The loading row sits at position == size. It also fills position 0 when the list is
			// empty but more may still arrive.
			if (position == currentList.size() || (currentList.size() == 0 && (loading || mayHaveMoreItems()))) {
				// view is "loading"
				view = loadingView;
			} else {
				// normal list item
				view = getRowView(position, convertView, parent);
			}
		}

		return view;
	}

	@Override
	public void notifyDataSetChanged() {
		// make a copy of the list for notifying we've changed the data set
		currentList = new ArrayList<T>(modelObject.getListItems());
		// The copy is taken before notifying, so views redrawn by the list see the new items.
		// currentList is replaced only here.
		super.notifyDataSetChanged();
	}

	public void dataLoaded() {
		notifyDataSetChanged();
	}
}
