package com.ibm.events.android.wimbledon.base;

import java.util.HashMap;
import java.util.Vector;

/**
 * Contract for providing convenience methods for holding a collection of BaseAdapter or PagerAdapter instances.
 * This way, they can be addressed at the same time.  The layout is simply the root view (a viewgroup) that
 * is used by the adapter.
 */
public interface AdapterPagerLayout {
	public static interface HeldAdapter {
		public int getRootLayoutId();  // return the res id of the root layout for this adapter
		public int getCount();
	}
	
	public int addAdapter(String tag, HeldAdapter adapter, boolean allowreorder);
	public int insertAdapter(String tag, HeldAdapter adapter, int index);
	public int removeAdapter(String tag);
	public HeldAdapter getAdapter(String tag);
	public int getAdapterCount();
	public HeldAdapter getAdapterAt(int index);
	public String getTagAt(int index);
	public int getAdapterIndex(String tag);
	
	
	public static class AdapterHolder implements AdapterPagerLayout {
		/** return value is POSITION_SAME, so the call to view the container will refresh its view */
		public static final int POSITION_SAME = -2;
		/** return value is POSITION_NOTFOUND, so the call to insert/add will result in a new view provider */
		public static final int POSITION_NOTFOUND = -1;
		/**
		 * adapters maps each tag to its adapter, and tags holds the display order. Both must
		 * change together. A tag's position in tags is its index in the layout.
		 */
		private HashMap<String, HeldAdapter> adapters = new HashMap<String, HeldAdapter>();
		private Vector<String> tags = new Vector<String>();
		
		/**
		 * Returns the previous index, or POSITION_NOTFOUND for a new tag. With reorder, an
		 * existing tag moves to the end. Without it, the tag keeps its place and only the adapter
		 * is replaced.
		 */
		public int addAdapter(String tag, HeldAdapter adapter, boolean reorder) {
			int index = getAdapterIndex(tag);
			if (index == POSITION_NOTFOUND) {
				tags.add(tag);
			} else {
				if (reorder) {  // if not reordering, puts over an existing tag don't change the adapter's position
					tags.remove(tag);
					tags.add(tag);
				}
			}
			adapters.put(tag, adapter);
			return index;
		}
		public int insertAdapter(String tag, HeldAdapter adapter, int index) {
			int oldindex = getAdapterIndex(tag);
			// Returns POSITION_SAME when the tag already sits at index; otherwise it returns the
			// old index or POSITION_NOTFOUND. The index is applied after the old entry is removed.
			if (oldindex == index) {
				adapters.put(tag, adapter);
				oldindex = POSITION_SAME; // return a code saying to just refresh
			} else {
				if (oldindex != POSITION_NOTFOUND) {
					tags.remove(tag);
				}
				tags.insertElementAt(tag, index);
				adapters.put(tag, adapter);
			}
			return oldindex;
		}
		public int removeAdapter(String tag) {
			int index = getAdapterIndex(tag);
			// Removing an unknown tag changes nothing and returns POSITION_NOTFOUND.
			tags.remove(tag);
			adapters.remove(tag);
			return index;
		}
		public HeldAdapter getAdapter(String tag) {
			return adapters.get(tag);
		}
		public int getAdapterCount() {
			return tags.size();
		}
		public HeldAdapter getAdapterAt(int index) {
			int size = tags.size();
			if (size < 1) return null;
			// Any negative index returns the last adapter; with three tags, -1 gives the one at
			// position 2.
			if (index < 0) return getAdapter(tags.get(size-1));
			return getAdapter(tags.get(index));
		}
		public String getTagAt(int index) {
			return tags.get(index);
		}
		public int getAdapterIndex(String tag) {
			return tags.indexOf(tag);
		}
	}
}
