package com.ibm.events.android.wimbledon.loader;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.database.CharArrayBuffer;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.DataSetObserver;
import android.database.MergeCursor;
import android.net.Uri;
import android.os.Bundle;

import com.ibm.events.android.core.FavoritesController;
import com.ibm.events.android.core.GenericCursorLoader;
import com.ibm.events.android.core.GenericStringsItem;
import com.ibm.events.android.core.scores.LeaderboardItem;

import java.util.ArrayList;
import java.util.Vector;

public class ScoresCursorLoader extends GenericCursorLoader {
	
    protected String[] headercodes;
    protected boolean hasdynmsg = false;
	
	/**
	 * In-memory cursor over a filtered copy of the base rows. It tracks only a position, getString
	 * is the only getter that reads row data, and the numeric getters always return zero.
	 */
	public abstract static class FavoritesCursor implements Cursor {
    	public final static String FAVORITE_HEADER = "FAV";
    	public final static String LEADER_HEADER = "LDR";
    	Vector<GenericStringsItem> items;
    	private Cursor basecursor;
    	private int position = 0;
    	@SuppressWarnings("unchecked")
		public FavoritesCursor(Cursor baseset, ArrayList<String> filters) {
    		basecursor = baseset;
    		items = new Vector<GenericStringsItem>();
    		// With null filters or an empty base set, no rows are built and getCount is 0.
    		if (baseset.getCount() >= 1 && filters != null) {
    			baseset.moveToFirst();
    			while (!baseset.isAfterLast()) {
    				GenericStringsItem item = GenericStringsItem.createInstanceFromCursor(this.getItemClass(),baseset);
    				
    				// Only rows whose id field is in the filter list are kept. Duplicate ids in
    				// the base set give duplicate rows.
    				if (filters.contains(item.getField(this.getIdFieldOrdinal())))
    					items.add(item);
    					
    				baseset.moveToNext();
    			};
    			try {
    				// Headers are added only when at least one row matched. For example, 3
    				// favorites give FAV, the 3 rows, then LDR, so 5 items.
    				if (items.size()>0 ) {
    					GenericStringsItem item = (GenericStringsItem)this.getItemClass().newInstance();
    					item.setField(this.getIdFieldOrdinal(), FAVORITE_HEADER );
    					// FAV goes at index 0 and LDR is appended last, so LDR sits directly above
    					// the base rows once merged.
    					items.insertElementAt(item, 0);
    					item = (GenericStringsItem)this.getItemClass().newInstance();
    					item.setField(this.getIdFieldOrdinal(), LEADER_HEADER );
    					items.add(item);
    				}
    			} catch (Exception e) {}
    		};
    	};
    	/**
    	 * Does nothing; the base cursor is not closed through this wrapper.
    	 */
    	public void close() {};
    	public void deactivate() {};
    	public byte[] getBlob(int columnIndex) {return null;};
    	public int getColumnCount() {return basecursor.getColumnCount();};
    	public int getColumnIndex(String columnName) {return basecursor.getColumnIndex(columnName);};
    	public int getColumnIndexOrThrow(String columnName) throws IllegalArgumentException {
    		return basecursor.getColumnIndexOrThrow(columnName);
    	}
    	public String getColumnName(int columnIndex) {return basecursor.getColumnName(columnIndex);}
    	public String[] getColumnNames() {return basecursor.getColumnNames();}
    	
		public int getCount() { return items.size(); }
		public double getDouble(int columnIndex) {return 0.0; }
    	public float getFloat(int columnIndex) {return 0.0f;}
		public int getInt(int columnIndex) {return 0;}
    	public long getLong(int columnIndex) {return 0;};
    	public int getPosition() {return position;}
    	public short getShort(int columnIndex) {return 0;};
    	/**
    	 * The position must lie in 0..getCount()-1, or the Vector lookup throws.
    	 */
    	public String getString(int columnIndex) {return items.get(position).getField(columnIndex); }
		public boolean isAfterLast() {return  (position >= items.size());	}
		public boolean isBeforeFirst() {return (position < 0);}
		public boolean isFirst() { return position==0; }
		public boolean isLast() { return position+1 == items.size(); }
		public boolean isNull(int columnIndex) {return false;}
		/**
		 * The position is not clamped. It can move out of range; the return value then reports
		 * false.
		 */
		public boolean move(int offset) {
			position += offset;
			return position >= 0 && position < items.size();
		}
		public boolean moveToFirst() {position = 0;	return true;}
		public boolean moveToLast() {position = items.size() - 1; return true;}
		public boolean moveToNext() { 
			position = position +1;
			return (position < items.size());		
		}
		public boolean moveToPosition(int position) {
			this.position = position;
			return position >= 0 && position < items.size();
		}
		public boolean moveToPrevious() {position--; return (position >= 0);}
    	public void registerContentObserver(ContentObserver observer) {};
    	public void registerDataSetObserver(DataSetObserver observer) {};
    	public boolean requery() {return false;}
       	public void setNotificationUri(ContentResolver cr, Uri uri){};
    	public void unregisterContentObserver(ContentObserver observer){};
    	public void unregisterDataSetObserver(DataSetObserver observer){};
		@Override
		public boolean getWantsAllOnMoveCalls() { return false;	}
		public Bundle getExtras() {return null;}
		public void setExtras(Bundle extras) {}
		public Bundle respond(Bundle extras) {return null;}
		public boolean isClosed() {return false;}
		/**
		 * Cursor.getType needs API 11. The type is taken from the base cursor, even though rows
		 * here only hold strings.
		 */
		@SuppressLint("NewApi")
		public int getType(int columnIndex) {return basecursor.getType(columnIndex);}
		
		@Override
		public void copyStringToBuffer(int columnIndex, CharArrayBuffer buffer) {
			// The buffer is replaced only when too short. For example, a 10-char string into an
			// 8-char buffer gets a new 10-char array, and sizeCopied becomes 10.
			String str=getString(columnIndex);
			if(str.length()>buffer.data.length)
				buffer.data=new char[str.length()];
			str.getChars(0, str.length(), buffer.data, 0);
			buffer.sizeCopied=str.length();
		}
		@Override
		public Uri getNotificationUri() {
			return null;
		}
		/*
		 * Method to be overriden by the concrete class - to get the class to be used to cast the records
		 * Example: 
		 * public Class getItemClass() { return LeaderboardItem.class; }
		 */
		public abstract Class getItemClass();
		/*
		 * Method to be overriden by the concrete class - to get the ordinal of the Feed ID field
		 * Example: 
		 * public int getIdFieldOrdinal() { return LeaderboardItem.Fields.mID.ordinal(); }
		 */
		public abstract int getIdFieldOrdinal();
		
    };
    
	/***************************************************************
	 * MergeCursorEx                                               *
	 * This class extends the MergeCursor class and adds           *
	 * the methods that are needed to System based updates         * 
	 ***************************************************************/
    public static class MergeCursorEx extends MergeCursor {
    	/* The array of cursors used as DB */
    	private Cursor[] mCursorArray;
    	public MergeCursorEx(Cursor[] cursors) {
    		super(cursors);
    		// The array is kept so subcursors can be reached by index and rewrap can rebuild over
    		// the same cursors.
    		mCursorArray = cursors;
    	}
    	/* 
    	 * Returns a new instance of MergeCursorEx over the same cursors, giving chance to the caller to manage the refresh
    	 */
    	public MergeCursorEx rewrap() { return new MergeCursorEx(mCursorArray); }
    	/* 
    	 * returns a subcursor in the collection
    	 */
    	public Cursor getSubCursor(int index) { return mCursorArray[index]; };
    	/*
    	 * Returns a count of cursors in this MergeCursor
    	 */
    	public int getCursorCount() { return mCursorArray.length; }
    	/*
    	 * Returns the cursor ordinal depending on the position in array
    	 */
    	public int getCursorIndexByPosition(int pos) {
    		/* The core idea here is to validate if the given position is higher than the count received
    		 * This will keep adding the count of each cursor and return the one where the position matches
    		 */
    		int stack = 0;
    		// Counts add up cursor by cursor. With counts 5 and 20: pos 4 gives 0, pos 5 gives 1,
    		// pos 25 gives -1.
    		for(int i=0; i < mCursorArray.length; i++) {
    			stack += mCursorArray[i].getCount();
    			if (pos < stack)
    				return i;
    		}
    		return -1;
    	}
    	/*
    	 * Returns the cursor instance depending on the position in array
    	 */
    	public Cursor getCursorByPosition(int pos) {
    		// Same running sum as above, but returns the cursor itself, or null past the end.
    		int stack = 0;
    		for(int i=0; i < mCursorArray.length; i++) {
    			stack += mCursorArray[i].getCount();
    			if (pos < stack)
    				return mCursorArray[i];
    		}
    		return null;
    	}
    	/*
    	 * Return the database cursor in the MergeCursorEx, i.e. the first cursor that is not a FavoritesCursor.
    	 * This can be used for only a single DB cursor 
    	 */
    	private Cursor getDbCursor() {
    		// FilterCursor extends FavoritesCursor, so it is skipped too. At least one other
    		// cursor must be present, or the observer and requery methods below get null.
    		for(int i=0; i < mCursorArray.length; i++) {
    			if (!(mCursorArray[i] instanceof FavoritesCursor))
    				return mCursorArray[i];
    		}
			return null;
    	}
    	
     	/**
     	 * Observers go only to the database cursor, because FavoritesCursor ignores registration.
     	 */
     	public void registerContentObserver(ContentObserver observer) {
    		getDbCursor().registerContentObserver(observer);
    	}
     	public void registerDataSetObserver(DataSetObserver observer) {
    		getDbCursor().registerDataSetObserver(observer);    		
    	}
    	/**
    	 * Only the database cursor is requeried. The in-memory rows stay as built.
    	 */
    	@Deprecated
     	public boolean requery() {return getDbCursor().requery(); };    	
     	public void unregisterContentObserver(ContentObserver observer) {
     		getDbCursor().unregisterContentObserver(observer);
     	};
     	public void unregisterDataSetObserver(DataSetObserver observer) {
     		getDbCursor().unregisterDataSetObserver(observer);
     	};
    };
    
	/**
	 * headercodes is null in the constructors that do not take it, which skips the header-code
	 * block in loadInBackground.
	 */
	public ScoresCursorLoader(Context context, Uri contenturi, String selection, String sortOrder, String feedName, String[] headercodes) {
		super(context, contenturi, selection, sortOrder, feedName);
		this.headercodes = headercodes;
	};
	public ScoresCursorLoader(Context context, Uri contenturi, String selection, String sortOrder, String feedName, String[] headercodes, boolean hasdynmsg) {
		this(context, contenturi, selection, sortOrder, feedName, headercodes);
		this.hasdynmsg = hasdynmsg;
	};
	public ScoresCursorLoader(Context context, Uri contenturi, String selection, String sortOrder, String feedName) {
		super(context, contenturi, selection, sortOrder, feedName);
	};
	public ScoresCursorLoader(Context context, Uri contenturi, String selection, String sortOrder, String feedName, boolean autoload) {
		super(context, contenturi, selection, sortOrder, feedName, autoload);
	};
	
	
	/**
	 * Override to read your cursor, and filter
	 * 
	 * after your query your cursor will have a list of leaderboard items;
	 * from the user preferences we pull out the players that the user has as favorites
	 * and, if there are any, build a section headed by a favorites header and followed by
	 * a header for the full list. Header codes, if given, are inserted at the top; when header codes
	 * are given without a dynamic message, no favorites section is built
	 */
	@Override
	public Cursor loadInBackground() {
		//Background query
		Cursor baseset = super.loadInBackground();
		// Favorites Section creation...
		ArrayList<String> favlist = FavoritesController.getPlayerFavoritesIDs(getContext());
		// Header codes without a dynamic message give an empty list. Nothing matches it, so no
		// favorites section is built.
		if (headercodes != null && !this.hasdynmsg) favlist = new ArrayList<String>();
		FavoritesCursor favscursor = new FavoritesCursor(baseset, favlist) {
			
			@Override
			public Class getItemClass() {
				return LeaderboardItem.class;
			}

			@Override
			public int getIdFieldOrdinal() {
				return LeaderboardItem.Fields.mID.ordinal();
			}
			
			
		};
		// Each code goes in at its own index, so codes keep their given order ahead of FAV. For
		// example, codes {A,B} with 2 favorites give A, B, FAV, f1, f2, LDR.
		if (headercodes != null) { 
			for (int iter=0; iter<headercodes.length; iter++) {
				LeaderboardItem item = new LeaderboardItem();
				item.setField(LeaderboardItem.Fields.mID, headercodes[iter]);
				// Codes are inserted even when no favorite matched; the cursor then holds only the
				// codes.
				favscursor.items.insertElementAt(item, iter);
			}
		}
		// The favorites cursor comes first, so favorite rows appear in their section and again in
		// the full list from baseset.
		MergeCursorEx ret = new MergeCursorEx(new Cursor[]{favscursor, baseset});
		return ret;
	};

}
