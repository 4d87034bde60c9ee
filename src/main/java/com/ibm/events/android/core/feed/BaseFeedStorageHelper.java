package com.ibm.events.android.core.feed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Properties;

/**
 * Abstract base class for the SQLite storage of the feeds.
 */
public abstract class BaseFeedStorageHelper extends SQLiteOpenHelper {

	public static class DetailedErrorMessageExceptionBase extends Exception {
		private static final long serialVersionUID = 1L;
		public DetailedErrorMessageExceptionBase() { super();}
		public DetailedErrorMessageExceptionBase(String detailMessage, Throwable throwable) {super(detailMessage, throwable);}
		public DetailedErrorMessageExceptionBase(String detailMessage) {super(detailMessage); }
		public DetailedErrorMessageExceptionBase(Throwable throwable) {super(throwable);}
	}
	
	public static final String DB_NAME = "data";
	public static final String PRIMARY_KEY_NAME = "_id";

	/** Database access.  */
	protected SQLiteDatabase m_db = null;

	/** List of all feed database names.  */
	protected ArrayList<String> feeds;
	
	/**
	 * Class constructor, uses version 2 of the Sqlite database,  and initialises
	 * the list of feeds.
	 * @param context Application context. 
	 */
	@Deprecated
	public BaseFeedStorageHelper(Context context) {
		// The version is fixed at 2. When the installed database has a lower version, onUpgrade
		// drops and recreates every table.
		super(context, DB_NAME + ".db", null, 2);
		feeds = new ArrayList<String>();
		// The toast is shown on every construction through this constructor. Toast needs a thread
		// with a Looper, so this constructor must run on one.
		Toast.makeText(context,"BaseFeedStorageHelper(Context context) is deprecated.\nPlease use the newer constructor.", Toast.LENGTH_LONG).show();
	}

	/**
	 * Class constructor, initialises the list of feeds and sets the
	 * database version number.
	 * @param context Application context. 
	 * @param dbversion Version number of the database.
	 */
	public BaseFeedStorageHelper(Context context,int dbversion) {
		super(context, DB_NAME + ".db", null, dbversion);
		feeds = new ArrayList<String>();
	}
	
	/**
	 * Closes the database, ignoring any errors.
	 */
	private void closeDb() {
		// Failures are ignored so close() always reaches super.close(). This also covers m_db
		// being null.
		try { m_db.close(); }
		catch(Exception e) {;}
		m_db = null;
	}
	
	/**
	 * This function is called when the the database is closed by the calling application.
	 * Closes the SQLite database and then calls the parent's close method.
	 */
	@Override
	public synchronized void close() {
		closeDb();
		super.close();
	}

	/**
	 * Gets the link to the database, opening it if necessary.  
	 * @return The database writeable object.
	 */
	protected SQLiteDatabase getDb() { 
		// The handle is cached. After closeDb the next call opens it again.
		if (null == m_db) m_db = getWritableDatabase();
		return m_db; 
	}

	/** 
	 * Sets a read only access to the database. 
	 */
	public void setReadOnly() { 
		// getDb returns this readable handle afterwards, because m_db is no longer null.
		if (null!=m_db) m_db.close();
		m_db = getReadableDatabase(); 
	}
	
	/**
	 * Create a table with a fixed set of columns based on the names of the given Enum values.
	 * @param db Object that allows access to the database
	 * @param contacts Class of object, whose simple name prefixes the column names
	 * @param fieldnames List of field names used.
	 * @param feedtableName Database feed name.
	 */
	protected void createTable(SQLiteDatabase db, Class contacts, Enum[] fieldnames, String feedtableName) {
		// Example: class FeedHashItem, values {feedname, hash} and table "feeds" give "CREATE
		// TABLE IF NOT EXISTS feeds(FeedHashItem_feedname VARCHAR, FeedHashItem_hash VARCHAR, _id
		// INTEGER PRIMARY KEY)". The names are concatenated unquoted, so they must be valid SQL
		// identifiers.
		String NAME_COL_PREFIX = contacts.getSimpleName()+"_";
		
		String createtable = "CREATE TABLE IF NOT EXISTS " + feedtableName + "(";
		for (Enum e : fieldnames){
			createtable += NAME_COL_PREFIX+e.name()+" VARCHAR, ";
		}
		// _id is always the last column. As an INTEGER PRIMARY KEY it aliases SQLite's rowid, so
		// rows inserted without it are given one.
		createtable+=PRIMARY_KEY_NAME+" INTEGER PRIMARY KEY)";
	
		db.execSQL(createtable);
	}
	
	// Resets the database when the version number is changed.
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// All stored data is lost on any upgrade. The drop must come first, or CREATE TABLE IF NOT
		// EXISTS would keep the old columns.
		dropAllTables(db);
		onCreate(db);
	}
	/**
	 * Empty method to be overridden if needed
	 * @param prop
	 */
	public synchronized void setProperties(Properties prop) {}
	
	/**
	 * Returns a data collection of all the items corresponding to the data passed in the Uri.
	 * @param selection A filter to declare which rows to return.
	 * @param selectionArgs The selection arguments.
	 * @param sortorder How to order the rows retrieved.
	 * @param feedtableName The database table name.
	 * @return Cursor to the collection of data or null if problems.
	 */
	public synchronized Cursor getAll(String selection, String[] selectionArgs, String sortorder, String feedtableName) {
		return getAll(false,null,selection,selectionArgs,sortorder, feedtableName);
	}
	
	/**
	 * Returns a data collection of all the items corresponding to the data passed in the Uri.
	 * @param distinct A boolean to indicate the return of distinct records
	 * @param columnHeaders List of column header names
	 * @param selection A filter to declare which rows to return.
	 * @param selectionArgs The selection arguments.
	 * @param sortorder How to order the rows retrieved.
	 * @param feedtableName The database table name.
	 * @return Cursor to the collection of data or null if problems.
	 */
	public synchronized Cursor getAll(boolean distinct, String[] columnHeaders, String selection, String[] selectionArgs, String sortorder, String feedtableName) {
		Cursor cursor = null;
		try {
			// Any failure, such as an unknown table, yields null instead of an exception. The
			// caller owns the returned cursor and must close it.
			cursor = getDb().query(distinct,feedtableName,columnHeaders,selection,selectionArgs,null,null,sortorder,null);
		} catch (Exception e) {
		}
		return cursor;
	}
	
	/**
	 * Allows an arbitrary SQL statement to be passed in, returning a located cursor.
	 * @param sql Selection string.
	 * @param selectionArgs
	 * @return Cursor to the collection of data or null if problems.
	 */
	public synchronized Cursor rawQuery(String sql, String[] selectionArgs) {
		Cursor cursor = null;
		try {
			// Errors are swallowed here too, so a null return covers both bad SQL and a closed
			// database.
			cursor = getDb().rawQuery(sql, selectionArgs);
		} catch (Exception e) {
		}
		return cursor;
	}
	
	/**
	 * Abstract method called to create the feed tables in the database.
	 * @param db Object that gives access to the database
	 */
	@Override
	public abstract void onCreate(SQLiteDatabase db);
	/**
	 * Abstract method called to drop all the feed tables in the database.
	 * @param db Object that gives access to the database
	 */
	public abstract void dropAllTables(SQLiteDatabase db);


	
}
