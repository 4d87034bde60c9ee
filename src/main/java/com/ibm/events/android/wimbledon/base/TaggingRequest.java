/*
 * Builds analytics tag strings from event values and sends each one as an HTTP GET to a fixed
 * tagging host, using a local SQLite file copied from the app assets. That file holds a visitor
 * id, a session id, a first-page-view flag and two queues of unsent tags. Each fire method encodes
 * its arguments into a "tid=..." string. With tag-set mode off, the string goes to cm_makeTag,
 * which adds the host, a timestamp and the ids, probes the host, and then sends it or saves it
 * while offline. Between CM_startTagSet and CM_sendTagSet, strings are queued in cm_tagSet and
 * sent together; createCMDatabase must run before any fire method, because every helper opens the
 * file at its fixed path and expects the copied tables and the id row.
 */
package com.ibm.events.android.wimbledon.base;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.URLEncoder;
import java.util.Calendar;
import java.util.Random;

import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;

/**
 * Extends SQLiteOpenHelper, but onCreate and onUpgrade do nothing, so all tables come from the
 * asset copy. Each query helper opens its own connection with SQLiteDatabase.openDatabase on
 * CM_DB_PATH + CM_DB_NAME and closes it again, rather than going through the helper's managed
 * database.
 */
public class TaggingRequest extends SQLiteOpenHelper {
	
	// Global Variable for logmode
	//
	// true 	- log info
	// false	- no log info
	//
	private boolean cm_logmode = true;	
	//
	
	//Database Info Block
	//
	private static final String CM_DB_PATH = "/data/data/com.ibm.events.android.wimbledon/databases/";
	/**
	 * The same name is used for the asset that is copied and for the file under CM_DB_PATH, so
	 * both must match the file that ships in assets.
	 */
	private static final String CM_DB_NAME = "IOS_CM_TAGS";
	/**
	 * Passed only to the helper; because onUpgrade is empty, raising this number does not change
	 * the tables of an already copied file.
	 */
	private static final int CM_DB_VERSION = 3;
	//
	
	protected final static String cm_appName = "Wimbledon2014v2.27";	
	private static final String cm_clientID = "90399135";
	/**
	 * Base of every request URL; cm_makeTag and CM_sendTagSet append "&name=value" pairs after it,
	 * which relies on its query string already being opened with "?ci=".
	 */
	private static final String CM_HOST = "http://data.coremetrics.com/eluminate?ci=" + cm_clientID;
		
	/**
	 * Set only by openCMDatabase and closed in close(); the tag helpers never read it and use
	 * their own short-lived connections instead.
	 */
	private SQLiteDatabase CM_DATABASE_OBJ; 
	private final Context CMContext;
	/**
	 * One client is built in the constructor and reused by every execute call, so all requests
	 * share its connection pool.
	 */
	private HttpClient cm_httpClient;
	private HttpGet cm_getRequest;
	/**
	 * cm_url is the request target that execute reads, so every execute must be preceded by
	 * setUrl; cm_tempHost holds the last full URL built and is what the fire methods log.
	 */
	private String cm_url, cm_result, cm_tempHost;
	/**
	 * 0 makes fire methods send at once through cm_makeTag; 1, set by CM_startTagSet, makes them
	 * queue into cm_tagSet until CM_sendTagSet.
	 */
	private int cm_tagSetFl = 0;
	
	/**
	 * Every Log.w call in this class resolves to this nested class, whose w has an empty body, so
	 * log messages are discarded whatever cm_logmode holds.
	 */
	public static class Log{public static void w(String fileName, String logString){}}	
	
	//##########################################################################	
	// Constructor and Database Management	
	//##########################################################################
	
	/*
	 * Constructor for Tagging Request Object.
	 */
	public TaggingRequest(Context context) {
		
		// A null cursor factory selects the default cursor; name and version only affect the
		// helper's own database, not the direct openDatabase calls.
		super(context, CM_DB_NAME, null, CM_DB_VERSION);
		this.CMContext = context;	    
	    HttpParams httpParams = new BasicHttpParams();
	    // Caps the pool shared by all requests at 100 connections in total.
	    ConnManagerParams.setMaxTotalConnections(httpParams, 100);
	    HttpProtocolParams.setVersion(httpParams, HttpVersion.HTTP_1_1);
	    SchemeRegistry schemeRegistry = new SchemeRegistry();
	    // Plain sockets on port 80 serve the http URLs built from CM_HOST; the https scheme is
	    // registered but no URL built here uses it.
	    schemeRegistry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
	    schemeRegistry.register(new Scheme("https", SSLSocketFactory.getSocketFactory(), 443));
	   	// The thread-safe manager lets the single client be used from more than one thread, with
	   	// connections returned to the pool after each response is consumed.
	   	ClientConnectionManager cm = new ThreadSafeClientConnManager(httpParams,schemeRegistry);
	    cm_httpClient = new DefaultHttpClient(cm, httpParams);	       
	    
	}	
	
	// Copies the database from assets to the device system if it does not exist yet
	public void createCMDatabase() throws IOException {
		
		if(cm_logmode) Log.w("createCMDatabase","top createCMDatabase");
	
		// Existence is tested by trying to open the file, not by checking the path, so an
		// unreadable or corrupt file counts as missing and gets replaced by the asset.
		boolean doesCMDBExist = checkCMDatabase();
		if (doesCMDBExist) {
			if(cm_logmode) Log.w("createCMDatabase","CM database already exists");
		} else {
			if(cm_logmode) Log.w("createCMDatabase","else DB does not exist");
			// Opens the helper's own database before copying, so that its database file exists
			// before the asset bytes are written over the path.
			this.getReadableDatabase();
			try {
				if(cm_logmode) Log.w("createCMDatabase","bf copyCMDatabase");
				copyCMDatabase();
				if(cm_logmode) Log.w("createCMDatabase","af copyCMDatabase");
			} catch (IOException e) {
				// The IOException is turned into an Error, which callers declaring IOException
				// will not catch; a failed copy stops here and the id row is never created.
				if(cm_logmode) Log.w("createCMDatabase","IO Exception");
				// Something went wrong creating a blank database
				throw new Error("Error copying database");
			}
	
		}
		// Runs on every call, not just after a copy: it keeps an existing visitor id and always
		// writes a fresh session id, so each call starts a new session.
		CM_checkAndCreateCjuidCjsid();
		// Clearing the flag makes the next page view go out as a technical-properties tag (tid=6)
		// rather than an ordinary page view.
		CM_unsetCMtpset();
	}
	
	// Checks if database file exists on the device system
	private boolean checkCMDatabase() {	
		
		SQLiteDatabase checkCMDB = null;		
	 	try {		
			if(cm_logmode) Log.w("checkCMDatabase","bf SQLiteDatabase.openDatabase");
			// A missing file raises SQLiteException, which is logged and leaves checkCMDB null, so
			// the method returns false instead of throwing.
			checkCMDB = SQLiteDatabase.openDatabase(CM_DB_PATH + CM_DB_NAME, null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
					
		} catch (SQLiteException e) {		
			if(cm_logmode) Log.w("checkCMDatabase","SQLiteException "+e);
		}	
		if (checkCMDB != null) {
			checkCMDB.close();
			if(cm_logmode) Log.w("checkCMDatabase","af checkCMDB.close");
		}
		if(cm_logmode) Log.w("checkCMDatabase","bf return");
		return checkCMDB != null;
		
	}
	
	// Copies database file from assets to the device system
	private void copyCMDatabase() throws IOException {
	
		if(cm_logmode) Log.w("copyCMDatabase","top copyCMDatabase");
		try {
	    	InputStream myInput = CMContext.getAssets().open(CM_DB_NAME);	    	
	    	String outFileName = CM_DB_PATH + CM_DB_NAME;
	
	    	OutputStream myOutput = new FileOutputStream(outFileName);
	
	    	byte[] buffer = new byte[1024];
	    	int length;	    	
	
	    	// Copies in 1024-byte chunks until read returns 0 or -1 at end of stream; only the
	    	// first length bytes of each chunk are written, so a short final read adds no stray
	    	// bytes.
	    	while ((length = myInput.read(buffer))>0){
	    		myOutput.write(buffer, 0, length);	    					
	    	}
	    	myOutput.flush();
	    	myOutput.close();
	    	myInput.close();	
	    	
		} catch(IOException e) {
			if(cm_logmode) Log.w("copyCMDatabase","IOException "+e);
			// Rethrown so createCMDatabase can convert it into an Error.
			throw e;
		}
	
	}	
	
	// Opens created database from the device system to the app 
	public void openCMDatabase() throws SQLException {
		
		if(cm_logmode) Log.w("openCMDatabase","top openCMDatabase");
		String myPath = CM_DB_PATH + CM_DB_NAME;	
		// Keeps one open connection in CM_DATABASE_OBJ; the value is never null after this
		// returns, because openDatabase throws on failure.
		CM_DATABASE_OBJ = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
		if(cm_logmode) Log.w("openCMDatabase","bot openCMDatabase");
		
	}
	
	@Override
	public synchronized void close(){
	
		if(CM_DATABASE_OBJ != null) CM_DATABASE_OBJ.close();					
		super.close();

	}
	
	@Override	
	public void onCreate(SQLiteDatabase db) {

	}
	
	@Override	
	public void onUpgrade(SQLiteDatabase db, int oldVer, int newVer) {}
	
	//##########################################################################		
	
	
	//##########################################################################
	// Methods to create Tag Strings based on Tag Type/ID
	//##########################################################################
	
	public void firePageview(String pi,String cg,String pv_a1,String pv_a2,String pv_a3,String pv_a4) {
			
		// Both branches first ask CM_isFirstPageView; while cmTPset is 0 the call is turned into
		// fireTechnicalProperties, which sets the flag, so only later calls produce tid=1 tags.
		// The outer test decides between queuing and sending.
		if(cm_tagSetFl == 1) {
			if(CM_isFirstPageView()){
				fireTechnicalProperties( pi, cg, pv_a1, pv_a2, pv_a3, pv_a4);
			} else {
				// With pi "Home", cg "News" and the four pv values null, this builds
				// "tid=1&pi=Home&cg=News&pv_a1=null&pv_a2=null&pv_a3=null&pv_a4=null", since
				// cm_encode turns null into the text "null".
				String pageViewString = "tid=1&pi="+cm_encode(pi)+"&cg="+cm_encode(cg)+"&pv_a1="+cm_encode(pv_a1)+"&pv_a2="+cm_encode(pv_a2)+"&pv_a3="+cm_encode(pv_a3)+"&pv_a4="+cm_encode(pv_a4);		
				if(cm_logmode) Log.w("firePageView","pageViewString bf CM_insertTagSet = "+pageViewString);
				CM_insertTagSet(pageViewString);
			}
		} else {
			if(CM_isFirstPageView()){
				fireTechnicalProperties( pi, cg, pv_a1, pv_a2, pv_a3, pv_a4);
			} else {
				String pageViewString = "tid=1&pi="+cm_encode(pi)+"&cg="+cm_encode(cg)+"&pv_a1="+cm_encode(pv_a1)+"&pv_a2="+cm_encode(pv_a2)+"&pv_a3="+cm_encode(pv_a3)+"&pv_a4="+cm_encode(pv_a4);		
				if(cm_logmode) Log.w("firePageView","pageViewString bf CM_makeTag = "+pageViewString);
				cm_makeTag(pageViewString);
			}
		}
		
	}
	
	/**
	 * Builds a tid=6 tag with pc=Y from the page-view arguments; it is public, so callers can also
	 * send it directly, not just through firePageview.
	 */
	public void fireTechnicalProperties(String pi,String cg,String pv_a1,String pv_a2,String pv_a3,String pv_a4){

		if(cm_tagSetFl == 1) {
			String techPropsString = "tid=6&pc=Y&pi="+cm_encode(pi)+"&cg="+cm_encode(cg)+"&pv_a1="+cm_encode(pv_a1)+"&pv_a2="+cm_encode(pv_a2)+"&pv_a3="+cm_encode(pv_a3)+"&pv_a4="+cm_encode(pv_a4);		
			if(cm_logmode) Log.w("fireTechnicalProperties","techPropsString bf CM_insertTagSet = "+techPropsString);
			CM_insertTagSet(techPropsString);
			// The flag is set when the tag is queued, not when it is sent, so an unsent tag set
			// still suppresses later technical-properties tags until createCMDatabase clears the
			// flag.
			CM_setCMtpset();
		} else {
			String techPropsString = "tid=6&pc=Y&pi="+cm_encode(pi)+"&cg="+cm_encode(cg)+"&pv_a1="+cm_encode(pv_a1)+"&pv_a2="+cm_encode(pv_a2)+"&pv_a3="+cm_encode(pv_a3)+"&pv_a4="+cm_encode(pv_a4);		
			if(cm_logmode) Log.w("fireTechnicalProperties","techPropsString bf CM_makeTag = "+techPropsString);
			cm_makeTag(techPropsString);
			// Set after cm_makeTag returns, whether the tag was sent, saved offline or dropped
			// because ten were already saved.
			CM_setCMtpset();
		}
		
	}
	
	/**
	 * Builds a tid=5 tag from the page, product id, product name and category values.
	 */
	public void fireProductview(String pi,String pr,String pm,String cg){
		
		if(cm_tagSetFl == 1) {
			String productViewString = "tid=5&pi="+cm_encode(pi)+"&pr="+cm_encode(pr)+"&pm="+cm_encode(pm)+"&cg="+cm_encode(cg);
			if(cm_logmode) Log.w("fireProductview","productViewString bf CM_insertTagSet = "+productViewString);			
			CM_insertTagSet(productViewString);
		} else {
			String productViewString = "tid=5&pi="+cm_encode(pi)+"&pr="+cm_encode(pr)+"&pm="+cm_encode(pm)+"&cg="+cm_encode(cg);
			// cm_tempHost still holds the previous tag's URL here (or null before any tag is
			// built), because cm_makeTag overwrites it only after this line.
			if(cm_logmode) Log.w("BOT_PRV",cm_tempHost);
			if(cm_logmode) Log.w("BOT_PRV","BOT_PRV");
			cm_makeTag(productViewString);
		}
		
	}
	
	/**
	 * Builds a tid=4 tag with at=5 from product, quantity, price, category and currency values.
	 */
	public void fireShopAction5(String pr,String pm,String qt,String bp,String cg,String cc){
		
		if(cm_tagSetFl == 1) {
			String shopAction5String = "tid=4&at=5&pr="+cm_encode(pr)+"&pm="+cm_encode(pm)+"&qt="+cm_encode(qt)+"&bp="+cm_encode(bp)+"&cg="+cm_encode(cg)+"&cc="+cm_encode(cc);
			if(cm_logmode) Log.w("fireShopAction5","shopAction5String bf CM_insertTagSet = "+shopAction5String);
			CM_insertTagSet(shopAction5String);
		} else {
			String shopAction5String = "tid=4&at=5&pr="+cm_encode(pr)+"&pm="+cm_encode(pm)+"&qt="+cm_encode(qt)+"&bp="+cm_encode(bp)+"&cg="+cm_encode(cg)+"&cc="+cm_encode(cc);
			if(cm_logmode) Log.w("BOT_SH5",cm_tempHost);
			if(cm_logmode) Log.w("BOT_SH5","BOT_SH5");
			cm_makeTag(shopAction5String);
		}
		
	}
	
	/**
	 * Same tid=4 layout as fireShopAction5, with at=9 and the order number, order total and
	 * customer id added before cc.
	 */
	public void fireShopAction9(String pr,String pm,String qt,String bp,String cg,String on,String tr,String cd,String cc){
		
		if(cm_tagSetFl == 1) {
			String shopAction9String = "tid=4&at=9&pr="+cm_encode(pr)+"&pm="+cm_encode(pm)+"&qt="+cm_encode(qt)+"&bp="+cm_encode(bp)+"&cg="+cm_encode(cg)+"&on="+cm_encode(on)+"&tr="+cm_encode(tr)+"&cd="+cm_encode(cd)+"&cc="+cm_encode(cc);
			if(cm_logmode) Log.w("fireShopAction9","fireShopAction9 bf CM_insertTagSet = "+shopAction9String);
			CM_insertTagSet(shopAction9String);
		} else {
			String shopAction9String = "tid=4&at=9&pr="+cm_encode(pr)+"&pm="+cm_encode(pm)+"&qt="+cm_encode(qt)+"&bp="+cm_encode(bp)+"&cg="+cm_encode(cg)+"&on="+cm_encode(on)+"&tr="+cm_encode(tr)+"&cd="+cm_encode(cd)+"&cc="+cm_encode(cc);
			if(cm_logmode) Log.w("BOT_SH9",cm_tempHost);
			if(cm_logmode) Log.w("BOT_SH9","BOT_SH9");
			cm_makeTag(shopAction9String);			
		}
	}
	
	/**
	 * Builds a tid=3 tag from order number, total, shipping, customer and address values, in a
	 * fixed parameter order.
	 */
	public void fireOrder(String on,String tr,String sg,String cd,String ct,String sa,String zp,String cc){
		
		if(cm_tagSetFl == 1) {
			String orderString = "tid=3&on="+cm_encode(on)+"&tr="+cm_encode(tr)+"&sg="+cm_encode(sg)+"&cd="+cm_encode(cd)+"&ct="+cm_encode(ct)+"&sa="+cm_encode(sa)+"&zp="+cm_encode(zp)+"&cc="+cm_encode(cc);
			if(cm_logmode) Log.w("fireShopAction9","fireOrder bf CM_insertTagSet = "+orderString);
			CM_insertTagSet(orderString);
		} else {
			String orderString = "tid=3&on="+cm_encode(on)+"&tr="+cm_encode(tr)+"&sg="+cm_encode(sg)+"&cd="+cm_encode(cd)+"&ct="+cm_encode(ct)+"&sa="+cm_encode(sa)+"&zp="+cm_encode(zp)+"&cc="+cm_encode(cc);
			if(cm_logmode) Log.w("BOT_ORD",cm_tempHost);
			if(cm_logmode) Log.w("BOT_ORD","BOT_ORD");
			cm_makeTag(orderString);
		}
		
	}
	
	/**
	 * Builds a tid=2 tag from customer id, email, city, state and postal code.
	 */
	public void fireRegistration(String cd,String em,String ct,String sa,String zp){
		
		if(cm_tagSetFl == 1) {
			String registrationString = "tid=2&cd="+cm_encode(cd)+"&em="+cm_encode(em)+"&ct="+cm_encode(ct)+"&sa="+cm_encode(sa)+"&zp="+cm_encode(zp);
			if(cm_logmode) Log.w("fireRegistration","fireRegistration bf CM_insertTagSet = "+registrationString);
			CM_insertTagSet(registrationString);
		} else {
			String registrationString = "tid=2&cd="+cm_encode(cd)+"&em="+cm_encode(em)+"&ct="+cm_encode(ct)+"&sa="+cm_encode(sa)+"&zp="+cm_encode(zp);
			if(cm_logmode) Log.w("BOT_REG",cm_tempHost);
			if(cm_logmode) Log.w("BOT_REG","BOT_REG");
			cm_makeTag(registrationString);
		}
		
	}
	
	/**
	 * Builds a tid=15 tag from an element id and an element category.
	 */
	public void fireElement(String eid,String ecat){
		
		if(cm_tagSetFl == 1) {
			String elementString = "tid=15&eid="+cm_encode(eid)+"&ecat="+cm_encode(ecat);
			if(cm_logmode) Log.w("fireElement","fireElement bf CM_insertTagSet = "+elementString);
			CM_insertTagSet(elementString);		
		} else {
			String elementString = "tid=15&eid="+cm_encode(eid)+"&ecat="+cm_encode(ecat);
			if(cm_logmode) Log.w("BOT_ELE",cm_tempHost);
			if(cm_logmode) Log.w("BOT_ELE","BOT_ELE");
			cm_makeTag(elementString);
		}
		
	}
	
	/**
	 * Builds a tid=14 tag from conversion id, action type, category id and points values.
	 */
	public void fireConversionEvent(String cid,String cat,String ccid,String cpt){
		
		if(cm_tagSetFl == 1) {
			String conversionEventString = "tid=14&cid="+cm_encode(cid)+"&cat="+cm_encode(cat)+"&ccid="+cm_encode(ccid)+"&cpt="+cm_encode(cpt);	
			if(cm_logmode) Log.w("fireConversionEvent","fireConversionEvent bf CM_insertTagSet = "+conversionEventString);
			CM_insertTagSet(conversionEventString);		
		} else {
			String conversionEventString = "tid=14&cid="+cm_encode(cid)+"&cat="+cm_encode(cat)+"&ccid="+cm_encode(ccid)+"&cpt="+cm_encode(cpt);	
			if(cm_logmode) Log.w("BOT_CVR",cm_tempHost);
			if(cm_logmode) Log.w("BOT_CVR","BOT_CVR");
			cm_makeTag(conversionEventString);
		}
		
	}
	
	/**
	 * Only this tag carries its own ti time. In tag-set mode ti records when the tag was queued,
	 * while st is added later when CM_sendTagSet runs.
	 */
	public void fireLinkClick(String pi,String nm,String hr){
		
		if(cm_tagSetFl == 1) {
	        Calendar cal = Calendar.getInstance();
	        // Milliseconds are divided by 1000 with integer division, so 1400000000999 ms gives
	        // "1400000000" whole seconds.
	        String ti = ""+(cal.getTimeInMillis()/1000L);
			String linkClickString = "tid=8&ti="+ti+"&pi="+cm_encode(pi)+"&nm="+cm_encode(nm)+"&hr="+cm_encode(hr);
			if(cm_logmode) Log.w("fireLinkClick","fireLinkClick bf CM_insertTagSet = "+linkClickString);
			CM_insertTagSet(linkClickString);
		} else {
	        Calendar cal = Calendar.getInstance();
	        String ti = ""+(cal.getTimeInMillis()/1000L);
			String linkClickString = "tid=8&ti="+ti+"&pi="+cm_encode(pi)+"&nm="+cm_encode(nm)+"&hr="+cm_encode(hr);
			if(cm_logmode) Log.w("BOT_LCK",cm_tempHost);
			if(cm_logmode) Log.w("BOT_LCK","BOT_LCK");
			cm_makeTag(linkClickString);	
		}
		
	}
	
	/**
	 * Builds a tid=9 tag whose sp and re values go out under the names cm_sp and cm_re.
	 */
	public void fireImpression(String pi,String sp,String re){		
		
		if(cm_tagSetFl == 1) {
			String impressionString = "tid=9&pi="+cm_encode(pi)+"&cm_sp="+cm_encode(sp)+"&cm_re="+cm_encode(re);
			if(cm_logmode) Log.w("fireImpression","fireImpression bf CM_insertTagSet = "+impressionString);
			CM_insertTagSet(impressionString);
		} else {
			String impressionString = "tid=9&pi="+cm_encode(pi)+"&cm_sp="+cm_encode(sp)+"&cm_re="+cm_encode(re);
			if(cm_logmode) Log.w("BOT_IMP",cm_tempHost);
			if(cm_logmode) Log.w("BOT_IMP","BOT_IMP");
			cm_makeTag(impressionString);
		}		
		
	}
	
	//##########################################################################
	
	
	//##########################################################################
	// Methods to aggregate Tag components and handle saving tag strings
	//##########################################################################	
	
	// Encodes one tag value for the query string in UTF-8, the encoding that ec names
	private static String cm_encode(String value){
		
		try {
			// String.valueOf turns null into "null" before encoding, and URLEncoder applies form
			// encoding, so "Main Page" becomes "Main+Page" and "a&b" becomes "a%26b", which keeps
			// values from splitting the query string.
			return URLEncoder.encode(String.valueOf(value), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			// UTF-8 is a charset every Java platform must support, so this fallback returns the
			// raw value only if that guarantee fails.
			return String.valueOf(value);
		}
		
	}
	
	/**
	 * Sends one tag right away, or saves it while offline. When the host is reachable, any saved
	 * tags are replayed after the current one.
	 */
	private void cm_makeTag(String tagString){
		
		Calendar cal = Calendar.getInstance();
		// st is send time in whole seconds, computed the same way as ti in fireLinkClick.
		String st = ""+(cal.getTimeInMillis()/1000L);
		// Both ids are read from the database on every tag; if the id row is missing they are null
		// and go into the URL as the text "null".
		String cjuid = CM_getCjuid();
		String cjsid = CM_getCjsid();
		
		// The full URL is built before the reachability test, so a tag saved offline keeps its
		// original st and ids when it is replayed later.
		cm_tempHost = CM_HOST+"&vn2=mobile&vn1=4.1.1&st="+st+"&ec=UTF-8&"+tagString+"&ul="+cm_appName+"&cjen=1&cjuid="+cjuid+"&cjsid="+cjsid+"&cjvf=1";
		setUrl(cm_tempHost);
		
		// A plain TCP probe with a one-second timeout; see CM_checkReachability.
		boolean reachable = CM_checkReachability();
		
		if(!reachable){
			if(cm_logmode) Log.w("cm_maketag", "cm_makeTag connection is NOT REACHABLE");
			int numSavedTags = CM_getNumSavedTags();
			// Caps the offline store at ten: with ten rows already in cm_tags, the current tag is
			// dropped rather than saved.
			if (numSavedTags < 10){
				if(cm_logmode) Log.w("cm_maketag", "numSavedTags < 10 save tag string: " + cm_tempHost);
				CM_insertSavedTag(cm_tempHost);
			}
		} else {
			if(cm_logmode) Log.w("cm_maketag", cm_tempHost);
			if(cm_logmode) Log.w("cm_maketag", "cm_makeTag connection is REACHABLE");
			// The current tag goes first; saved tags follow, so tags reach the host out of their
			// original order.
			execute();			
			int numSavedTags = CM_getNumSavedTags();
			if(numSavedTags > 0){
				// sqlite_sequence gives the highest tag_id ever assigned, and deletes never lower
				// it. The loop counts down from that id once per saved row, so it assumes the
				// saved rows hold the topmost ids.
				int numSqlSeq = CM_getSqliteSequence();				
				// With seq 12 and 3 saved rows, i runs 12, 11, 10; tags are replayed newest first,
				// and each row is deleted as it is read.
				for(int i = numSqlSeq; i > (numSqlSeq - numSavedTags); i--){
					// A missing id returns the text "FAIL", which is then passed to setUrl and
					// execute like a stored URL.
					String tagBuffer = CM_getAndDeleteSavedTagWithID(i);
					setUrl(tagBuffer);
					if(cm_logmode) Log.w("cm_maketag", "tagBuffer_"+ i +": "+tagBuffer);
					execute();
				}
			}	
		}
		
	}	
	
	/**
	 * Makes a 23-digit visitor id by concatenating the decimal forms of two random non-negative
	 * longs.
	 */
	private String CM_createRandomCjuid(){
		
		Random rnd = new Random();
		
		// nextLong % 999999999999 lies strictly between -999999999999 and 999999999999; after the
		// offset and the sign flip, the value can have from 1 to 13 digits, so its length varies
		// from run to run.
		long CM_random_uid_1 = ((long) (rnd.nextLong() % 999999999999L)+100000000000L);
		long CM_random_uid_2 = ((long) (rnd.nextLong() % 99999999999L)+10000000000L);
		if (CM_random_uid_1 < 0L) { CM_random_uid_1*=-1; } 
		if (CM_random_uid_2 < 0L) { CM_random_uid_2*=-1; }
		
		if(cm_logmode) Log.w("cm_createRandomCjuid", "CM_random_uid_1 = "+ CM_random_uid_1);
		if(cm_logmode) Log.w("cm_createRandomCjuid", "CM_random_uid_2 = "+ CM_random_uid_2);
		
		String CM_cjuid_string_1 = String.valueOf(CM_random_uid_1);
		String CM_cjuid_string_2 = String.valueOf(CM_random_uid_2);
		// For example, 543210987654 (12 digits) plus 12345678901 (11 digits) gives a 23-character
		// string and is accepted at once.
		String CM_cjuid_complete = CM_cjuid_string_1+CM_cjuid_string_2;
		
		if(cm_logmode) Log.w("cm_createRandomCjuid", "CM_cjuid_complete = "+CM_cjuid_complete);
		if(cm_logmode) Log.w("cm_createRandomCjuid", "CM_cjuid_complete has length: "+String.valueOf(CM_cjuid_complete).length());
		
		// Draws fresh pairs until the combined length is exactly 23; other splits, such as 13
		// digits plus 10, also pass.
		while (String.valueOf(CM_cjuid_complete).length() != 23){
			if(cm_logmode) Log.w("CM_createRandomCjuid", "length check fail, creating new random cjuid");
			CM_random_uid_1 = ((long) (rnd.nextLong() % 999999999999L)+100000000000L);
			CM_random_uid_2 = ((long) (rnd.nextLong() % 99999999999L)+10000000000L);
			if (CM_random_uid_1 < 0L) { CM_random_uid_1*=-1; } 
			if (CM_random_uid_2 < 0L) { CM_random_uid_2*=-1; }
			CM_cjuid_string_1 = String.valueOf(CM_random_uid_1);
			CM_cjuid_string_2 = String.valueOf(CM_random_uid_2);
			CM_cjuid_complete = CM_cjuid_string_1+CM_cjuid_string_2;
		}
		if(cm_logmode) Log.w("CM_createRandomCjuid", "final uid = "+ CM_cjuid_complete);
		if(cm_logmode) Log.w("cm_createRandomCjuid", "final CM_cjuid_complete has length: "+String.valueOf(CM_cjuid_complete).length());	
		return CM_cjuid_complete;		
		
	}
	
	/**
	 * Makes a 10-digit session id from one random long, retrying until its decimal form has
	 * exactly 10 digits.
	 */
	private String CM_createRandomCjsid() {
		
		long CM_random_sid;
		Random rnd  = new Random();
		// After the sign flip, 10 digits means a value from 1000000000 to 9999999999; shorter or
		// 11-digit results are redrawn.
		CM_random_sid = ((long) (rnd.nextLong() % 9999999999L)+1000000000L);
		if (CM_random_sid < 0L) { CM_random_sid*=-1; }		
		if(cm_logmode) Log.w("CM_createRandomCjsid", "first sid = "+CM_random_sid);
		if(cm_logmode) Log.w("cm_createRandomCjsid", "first CM_cjsid_complete has length: "+String.valueOf(CM_random_sid).length());
		
		while (String.valueOf(CM_random_sid).length() != 10) {
			if(cm_logmode) Log.w("CM_createRandomCjsid", "length check fail, creating new random cjsid");
			CM_random_sid = ((long) (rnd.nextLong() % 9999999999L)+1000000000L);
			if (CM_random_sid < 0L) { CM_random_sid*=-1; }
		}		
		if(cm_logmode) Log.w("CM_createRandomCjsid", "final sid = "+CM_random_sid);
		if(cm_logmode) Log.w("cm_createRandomCjsid", "final CM_cjsid_complete has length: "+String.valueOf(CM_random_sid).length());		
		String CM_cjsid_string = String.valueOf(CM_random_sid);
		return CM_cjsid_string;		
		
	}
	
	/**
	 * Returns the visitor id from the single row with cjuid_id 1, or null when no such row exists,
	 * which CM_checkAndCreateCjuidCjsid uses to detect a first run.
	 */
	private String CM_getCjuid(){		
		
		String cjuid = null;		
		if(cm_logmode) Log.w("CM_getCjuid", "top of CM_getCjuid");	
		SQLiteDatabase db = SQLiteDatabase.openDatabase(CM_DB_PATH + CM_DB_NAME,null, SQLiteDatabase.OPEN_READWRITE);
		
		Cursor c = db.rawQuery("select cjuid_string from cm_cjuid where cjuid_id = 1", null);
	
		if(cm_logmode) Log.w("CM_getCjuid", "getColumnCount(): " + c.getColumnCount());
		if(cm_logmode) Log.w("CM_getCjuid", "getColumnIndex('cjuid_string'): " + c.getColumnIndex("cjuid_string"));
		if(cm_logmode) Log.w("CM_getCjuid", "getCount(): " + c.getCount());
	
		// moveToFirst is false when the row is missing; cjuid then stays null.
		if(c.moveToFirst()){
			if(cm_logmode) Log.w("CM_getCjuid", "c.moveToFirst() == true");
			cjuid = c.getString(c.getColumnIndex("cjuid_string"));
			if(cm_logmode) Log.w("CM_getCjuid", "str: " + cjuid);
			db.close();
		} else {
			if(cm_logmode) Log.w("CM_getCjuid", "c.moveToFirst FALSE return null");
			db.close();	
		}		
		c.close();
		return cjuid;
		
	}
	
	/**
	 * Same lookup as CM_getCjuid for the session id column; null when the row is missing.
	 */
	private String CM_getCjsid(){		
		
		String cjsid = null;		
		if(cm_logmode) Log.w("CM_getCjsid", "top of CM_getCjsid");	
		SQLiteDatabase db = SQLiteDatabase.openDatabase(CM_DB_PATH + CM_DB_NAME,null, SQLiteDatabase.OPEN_READWRITE);		
		Cursor c = db.rawQuery("select cjsid_string from cm_cjuid where cjuid_id = 1", null);
	
		if(cm_logmode) Log.w("CM_getCjsid", "getColumnCount(): " + c.getColumnCount());
		if(cm_logmode) Log.w("CM_getCjsid", "getColumnIndex('cjuid_string'): " + c.getColumnIndex("cjsid_string"));
		if(cm_logmode) Log.w("CM_getCjsid", "getCount(): " + c.getCount());
		
		if(c.moveToFirst()){
			cjsid = c.getString(c.getColumnIndex("cjsid_string"));			
			if(cm_logmode) Log.w("CM_getCjsid", "str: " + cjsid);
			db.close();
		} else {
			if(cm_logmode) Log.w("CM_getCjsid", "return NULL");
			db.close();		
		}		
		c.close();
		return cjsid;
		
	}
	
	/**
	 * Keeps exactly one id row, with id 1: it is inserted on first run and updated on later runs.
	 * This leaves the visitor id stable across launches and gives a new session id on each
	 * createCMDatabase call.
	 */
	private void CM_checkAndCreateCjuidCjsid() {	
		
		String CM_cjuid = CM_getCjuid();	
		if(cm_logmode) Log.w("CM_checkAndCreateCjuidCjsid", "CM_cjuid: " + CM_cjuid);	
		if(CM_cjuid == null){
			if(cm_logmode) Log.w("CM_checkAndCreateCjuidCjsid", "CM_cjuid is null, creating cjuid and cjsid");
			String CM_insert_cjuid = CM_createRandomCjuid();
			String CM_insert_cjsid = CM_createRandomCjsid();		
			// udid_string is stored as the four-character text 'NULL', not as an SQL NULL.
			String insertSQLStatement = "INSERT INTO cm_cjuid (cjuid_ID,cjuid_string,cjsid_string,udid_string) VALUES (1,'"+CM_insert_cjuid+"','"+CM_insert_cjsid+"','NULL')";		
			if(cm_logmode) Log.w("CM_checkAndCreateCjuidCjsid", insertSQLStatement);
			SQLiteDatabase db = SQLiteDatabase.openDatabase(CM_DB_PATH + CM_DB_NAME,null, SQLiteDatabase.OPEN_READWRITE);		
			db.execSQL(insertSQLStatement);
			db.close();		
		} else {
			// Only cjsid is replaced; cjuid and cmTPset keep their stored values.
			if(cm_logmode) Log.w("CM_checkAndCreateCjuidCjsid", "CM_cjuid is is not null, creating cjsid only");
			String CM_insert_cjsid = CM_createRandomCjsid();		
			String updateSQLStatement = "UPDATE cm_cjuid SET cjsid_string = '"+CM_insert_cjsid+"' WHERE cjuid_ID = 1";		
			if(cm_logmode) Log.w("CM_checkAndCreateCjuidCjsid", updateSQLStatement);
			SQLiteDatabase db = SQLiteDatabase.openDatabase(CM_DB_PATH + CM_DB_NAME,null, SQLiteDatabase.OPEN_READWRITE);		
			db.execSQL(updateSQLStatement);
			db.close();
		}
		
	}
	
	/**
	 * Counts the offline-saved URLs in cm_tags; returns 0 if the count query yields no row.
	 */
	private int CM_getNumSavedTags(){		
	
		int count = 0;		
		if(cm_logmode) Log.w("CM_getNumSavedTags", "top of CM_getNumSavedTags");
		SQLiteDatabase db = SQLiteDatabase.openDatabase(CM_DB_PATH + CM_DB_NAME,null, SQLiteDatabase.OPEN_READWRITE);
		Cursor c = db.rawQuery("select count(*) from cm_tags", null);
	
		if(cm_logmode) Log.w("CM_getNumSavedTags", "getColumnCount(): " + c.getColumnCount());
		if(cm_logmode) Log.w("CM_getNumSavedTags", "getColumnIndex('count(*)'): " + c.getColumnIndex("count(*)"));
		if(cm_logmode) Log.w("CM_getNumSavedTags", "getCount(): " + c.getCount());
		
		if(c.moveToFirst()){			
			count = c.getInt(c.getColumnIndex("count(*)"));
			if(cm_logmode) Log.w("CM_getNumSavedTags", "saved tag count: " + count);
			db.close();
		}		
		c.close();
		return count;
		
	}

	/**
	 * Reads one saved URL by tag_id and deletes that row in the same connection, so a replayed tag
	 * is removed before it is sent; returns the text "FAIL" when no row has that id.
	 */
	private String CM_getAndDeleteSavedTagWithID(int tag_ID){		
		
		String result;		
		if(cm_logmode) Log.w("CM_getAndDeleteSavedTagWithID", "top of CM_getAndDeleteSavedTagWithID");	
		SQLiteDatabase db = SQLiteDatabase.openDatabase(CM_DB_PATH + CM_DB_NAME,null, SQLiteDatabase.OPEN_READWRITE);		
		Cursor c = db.rawQuery("select tag_string from cm_tags where tag_id = "+tag_ID, null);
		
		if(cm_logmode) Log.w("CM_getAndDeleteSavedTagWithID", "getColumnCount(): " + c.getColumnCount());
		if(cm_logmode) Log.w("CM_getAndDeleteSavedTagWithID", "getColumnIndex('tag_string'): " + c.getColumnIndex("tag_string"));
		if(cm_logmode) Log.w("CM_getAndDeleteSavedTagWithID", "getCount(): " + c.getCount());
		
		if(c.moveToFirst()){			
			result = c.getString(c.getColumnIndex("tag_string"));
			if(cm_logmode) Log.w("CM_getAndDeleteSavedTagWithID", "tag_string: " + result);	
			db.execSQL("delete from cm_tags where tag_id = "+tag_ID);
			db.close();		
		} else {
			if(cm_logmode) Log.w("CM_getAndDeleteSavedTagWithID", "return FAIL");				
			result = "FAIL";			
		}		
		c.close();
		return result;
			
	}
	
	/**
	 * The URL is bound as a parameter rather than spliced into the SQL, so quotes or other
	 * characters in it cannot break the statement; tag_id is assigned by the table.
	 */
	private void CM_insertSavedTag(String tagString){		
		
		String insertSQLStatement = "insert into cm_tags (tag_string) values (?)";		
		if(cm_logmode) Log.w("CM_insertSavedTag", insertSQLStatement);		
		SQLiteDatabase db = SQLiteDatabase.openDatabase(CM_DB_PATH + CM_DB_NAME,null, SQLiteDatabase.OPEN_READWRITE);		
		db.execSQL(insertSQLStatement, new Object[]{tagString});
		db.close();			
		
	}
	
	/**
	 * Returns the last tag_id handed out for cm_tags by AUTOINCREMENT, or 0 if none has ever been
	 * assigned; cm_makeTag uses it as the top of its replay range.
	 */
	private int CM_getSqliteSequence(){	
		
		int seq = 0;		
		if(cm_logmode) Log.w("CM_getSqliteSequence", "top of CM_getSqliteSequence");
		SQLiteDatabase db = SQLiteDatabase.openDatabase(CM_DB_PATH + CM_DB_NAME,null, SQLiteDatabase.OPEN_READWRITE);		
		Cursor c = db.rawQuery("select seq from sqlite_sequence where name = 'cm_tags'", null);	
		
		if(cm_logmode) Log.w("CM_getSqliteSequence", "getColumnCount(): " + c.getColumnCount());
		if(cm_logmode) Log.w("CM_getSqliteSequence", "getColumnIndex('seq'): " + c.getColumnIndex("seq"));
		if(cm_logmode) Log.w("CM_getSqliteSequence", "getCount(): " + c.getCount());
		
		if(c.moveToFirst()){				
			seq = c.getInt(c.getColumnIndex("seq"));
			if(cm_logmode) Log.w("CM_getSqliteSequence", "cm_tags seq: " + seq);
			db.close();
		} else {
			if(cm_logmode) Log.w("CM_getSqliteSequence", "return FAIL");		
		}		
		c.close();
		return seq;
		
	}

	/**
	 * True only when the id row exists and cmTPset is 0; a missing row gives false, so page views
	 * then go out as ordinary tid=1 tags.
	 */
	private boolean CM_isFirstPageView(){

		boolean result = false;		
		if(cm_logmode) Log.w("CM_isFirstPageView", "top of CM_isFirstPageView");
		SQLiteDatabase db = SQLiteDatabase.openDatabase(CM_DB_PATH + CM_DB_NAME,null, SQLiteDatabase.OPEN_READWRITE);		
		Cursor c = db.rawQuery("select cmTPset from cm_cjuid where cjuid_id = 1", null);

		if(cm_logmode) Log.w("CM_isFirstPageView", "getColumnCount(): " + c.getColumnCount());
		if(cm_logmode) Log.w("CM_isFirstPageView", "getColumnIndex('cmTPset'): " + c.getColumnIndex("cmTPset"));
		if(cm_logmode) Log.w("CM_isFirstPageView", "getCount(): " + c.getCount());
		
		if (c.moveToFirst()) {
			int tpSet = c.getInt(c.getColumnIndex("cmTPset"));
			if(cm_logmode) Log.w("CM_isFirstPageView", "isFirstPageView : " + tpSet);
			db.close();
			// Any nonzero value, not just 1, means the technical-properties tag has already gone
			// out.
			if (tpSet == 0){
				if(cm_logmode) Log.w("CM_isFirstPageView", "isFirstPageView TRUE");
				c.close();
				return true;
			}
		}
		c.close();
		db.close();
		
		return result;
		
	}
	
	private void CM_setCMtpset(){		
		
		// There is no WHERE clause, so every row in cm_cjuid is updated; the code only ever
		// creates the row with id 1.
		String updateSQLStatement = "update cm_cjuid set cmTPset = 1";		
		if(cm_logmode) Log.w("CM_setCMtpset", updateSQLStatement);		
		SQLiteDatabase db = SQLiteDatabase.openDatabase(CM_DB_PATH + CM_DB_NAME,null, SQLiteDatabase.OPEN_READWRITE);		
		db.execSQL(updateSQLStatement);
		db.close();	
		
	}

	/**
	 * Called from createCMDatabase, so each new session sends one technical-properties tag again.
	 */
	private void CM_unsetCMtpset(){		
		
		String updateSQLStatement = "update cm_cjuid set cmTPset = 0";		
		if(cm_logmode) Log.w("CM_unsetCMtpset", updateSQLStatement);		
		SQLiteDatabase db = SQLiteDatabase.openDatabase(CM_DB_PATH + CM_DB_NAME,null, SQLiteDatabase.OPEN_READWRITE);		
		db.execSQL(updateSQLStatement);
		db.close();	
		
	}
	
	/**
	 * Only sets the mode flag; fire calls made after this queue their bare tag strings in
	 * cm_tagSet until CM_sendTagSet runs.
	 */
	public void CM_startTagSet() {		
		
		cm_tagSetFl = 1;		
		if(cm_logmode) Log.w("CM_startTagSet", "CM_startTagSet cm_tagSetFl = 1");
		
	}
	
	public void CM_sendTagSet() {
		
		// The flag is cleared before anything is sent, so fire calls after this point go out
		// directly even when the queue is left unsent because the host is offline.
		cm_tagSetFl = 0;		
		if(cm_logmode) Log.w("CM_sendTagSet", "CM_sendTagSet cm_tagSetFl = 0");
			
	    // One st is taken before the loop, so every tag in a set carries the same send time.
	    Calendar cal = Calendar.getInstance();
		String st = ""+(cal.getTimeInMillis()/1000L);
		String cjuid = CM_getCjuid();
		String cjsid = CM_getCjsid();
		
		boolean reachable = CM_checkReachability();
		
		// When offline, the queue is left as is and goes out with a later CM_sendTagSet; nothing
		// here sends it automatically.
		if(!reachable){
			if(cm_logmode) Log.w("CM_sendTagSet", "CM_sendTagSet NOT REACHABLE tags remain saved");
		} else {
			int numSavedTags = CM_getNumSavedTagSet();
			if(numSavedTags > 0){
				int numSqlSeq = CM_getTagSetSqliteSequence();				
				// Walks ids downward from the last AUTOINCREMENT value of cm_tagSet, once per
				// queued row, as in cm_makeTag; seq 7 with 2 rows sends ids 7 and 6.
				for(int i = numSqlSeq; i > (numSqlSeq - numSavedTags); i--){
					String tagBuffer = CM_getAndDeleteSavedTagSetWithID(i);
					// Unlike cm_tags, cm_tagSet holds only the "tid=..." part, so the host, st and
					// ids are added here at send time.
					cm_tempHost = CM_HOST+"&vn2=mobile&vn1=4.1.1&st="+st+"&ec=UTF-8&"+tagBuffer+"&ul="+cm_appName+"&cjen=1&cjuid="+cjuid+"&cjsid="+cjsid+"&cjvf=1";
					setUrl(cm_tempHost);
					if(cm_logmode) Log.w("CM_sendTagSet", "CM_sendTagSet_"+i+": " + cm_tempHost);
					execute();
				}
			}	
		}		
	}

	/**
	 * Stores the bare tag string with a bound parameter; tag_id is assigned by the table, which
	 * CM_getTagSetSqliteSequence later reads back through sqlite_sequence.
	 */
	private void CM_insertTagSet(String tagString){
		
		String insertSQLStatement = "insert into cm_tagSet (tag_string) values (?)";		
		if(cm_logmode) Log.w("CM_insertTagSet", insertSQLStatement);		
		SQLiteDatabase db = SQLiteDatabase.openDatabase(CM_DB_PATH + CM_DB_NAME,null, SQLiteDatabase.OPEN_READWRITE);		
		db.execSQL(insertSQLStatement, new Object[]{tagString});
		db.close();
		
	}
	
	/**
	 * Same lookup as CM_getSqliteSequence for cm_tagSet; returns 0 if that table has never had a
	 * row inserted.
	 */
	private int CM_getTagSetSqliteSequence(){
		
		int seq = 0;		
		if(cm_logmode) Log.w("CM_getTagSetSqliteSequence", "top of CM_getSqliteSequence");
		SQLiteDatabase db = SQLiteDatabase.openDatabase(CM_DB_PATH + CM_DB_NAME,null, SQLiteDatabase.OPEN_READWRITE);		
		Cursor c = db.rawQuery("select seq from sqlite_sequence where name = 'cm_tagSet'", null);	
		
		if(cm_logmode) Log.w("CM_getTagSetSqliteSequence", "getColumnCount(): " + c.getColumnCount());
		if(cm_logmode) Log.w("CM_getTagSetSqliteSequence", "getColumnIndex('seq'): " + c.getColumnIndex("seq"));
		if(cm_logmode) Log.w("CM_getTagSetSqliteSequence", "getCount(): " + c.getCount());
		
		if(c.moveToFirst()){				
			seq = c.getInt(c.getColumnIndex("seq"));
			if(cm_logmode) Log.w("CM_getTagSetSqliteSequence", "cm_tagSet seq: " + seq);
			db.close();
		} else {
			if(cm_logmode) Log.w("CM_getTagSetSqliteSequence", "return FAIL");		
		}		
		c.close();
		return seq;
		
	}
	
	/**
	 * Counts queued rows in cm_tagSet; returns 0 if the query yields no row.
	 */
	private int CM_getNumSavedTagSet(){
		
		int count = 0;		
		if(cm_logmode) Log.w("CM_getNumSavedTagSet", "top of CM_getNumSavedTags");
		SQLiteDatabase db = SQLiteDatabase.openDatabase(CM_DB_PATH + CM_DB_NAME,null, SQLiteDatabase.OPEN_READWRITE);
		Cursor c = db.rawQuery("select count(*) from cm_tagSet", null);	
		
		if(cm_logmode) Log.w("CM_getNumSavedTagSet", "getColumnCount(): " + c.getColumnCount());
		if(cm_logmode) Log.w("CM_getNumSavedTagSet", "getColumnIndex('count(*)'): " + c.getColumnIndex("count(*)"));
		if(cm_logmode) Log.w("CM_getNumSavedTagSet", "getCount(): " + c.getCount());
			
		if(c.moveToFirst()){			
			count = c.getInt(c.getColumnIndex("count(*)"));
			if(cm_logmode) Log.w("CM_getNumSavedTagSet", "saved cm_tagSet count: " + count);
			db.close();
		}		
		c.close();
		return count;
		
	}
	
	/**
	 * Reads and deletes one queued tag string by id; returns the text "FAIL" when no row has that
	 * id, and that text is then embedded in the URL.
	 */
	private String CM_getAndDeleteSavedTagSetWithID(int tag_ID){	
		
		String result;		
		if(cm_logmode) Log.w("CM_getAndDeleteSavedTagSetWithID", "top of CM_getAndDeleteSavedTagWithID");	
		SQLiteDatabase db = SQLiteDatabase.openDatabase(CM_DB_PATH + CM_DB_NAME,null, SQLiteDatabase.OPEN_READWRITE);		
		Cursor c = db.rawQuery("select tag_string from cm_tagSet where tag_id = "+tag_ID, null);
		
		if(cm_logmode) Log.w("CM_getAndDeleteSavedTagSetWithID", "getColumnCount(): " + c.getColumnCount());
		if(cm_logmode) Log.w("CM_getAndDeleteSavedTagSetWithID", "getColumnIndex('tag_string'): " + c.getColumnIndex("tag_string"));
		if(cm_logmode) Log.w("CM_getAndDeleteSavedTagSetWithID", "getCount(): " + c.getCount());
		
		if(c.moveToFirst()){			
			result = c.getString(c.getColumnIndex("tag_string"));
			if(cm_logmode) Log.w("CM_getAndDeleteSavedTagSetWithID", "tag_string: " + result);	
			db.execSQL("delete from cm_tagSet where tag_id = "+tag_ID);
			db.close();		
		} else {
			if(cm_logmode) Log.w("CM_getAndDeleteSavedTagSetWithID", "return FAIL");				
			result = "FAIL";			
		}		
		c.close();
		return result;
			
	}
	
	//##########################################################################
	// Methods to execute tag request
	//##########################################################################	

	private String getUrl() {
		// Returns the target last stored by setUrl; execute builds its request from this value.
		return cm_url;
	}
	
	/**
	 * Opens and closes a TCP connection to the tagging host on port 80 with a 1000 ms timeout; any
	 * exception, such as a timeout or a failed name lookup, makes the result false.
	 */
	private boolean CM_checkReachability(){
		
		boolean reachability = false;
		String url = "data.coremetrics.com";
		
		try { 
		    // The host name is the same one CM_HOST points at, so the probe tests the server that
		    // the tags are actually sent to.
		    SocketAddress s = new InetSocketAddress(url, 80); 
		    Socket sock = new Socket(); 
		    int to = 1000; //timeout in milliseconds 
		    sock.connect(s, to); 
		    sock.close();
		    
			reachability = true;
			 
		} catch (Exception e) {} 
		
		return reachability;		
		
	}

	/**
	 * Must be called before each execute, since execute reads only this field and keeps no target
	 * of its own.
	 */
	private void setUrl(String cm_url) {
		this.cm_url = cm_url;
	}
	
	/**
	 * Sends one GET to cm_url. A protocol or IO failure is only recorded in cm_result, and the tag
	 * is not saved again, so a replayed tag that fails here is lost.
	 */
	private void execute(){
		
		try {
			if(cm_logmode) Log.w("execute", "TOP EXECUTE GET");
			cm_getRequest = new HttpGet(getUrl());
			if(cm_logmode) Log.w("execute", "BEFORE GET REQUEST");
			HttpResponse response = cm_httpClient.execute(cm_getRequest);
			// Consuming the body releases the pooled connection for reuse; without it, repeated
			// sends could use up the pool's connections.
			if (response.getEntity() != null) response.getEntity().consumeContent();
			if(cm_logmode) Log.w("execute", "AFTER GET REQUEST");
		} catch (ClientProtocolException e) {
			// cm_result keeps only the latest failure message and is overwritten on each failure;
			// nothing in this class reads it.
			cm_result = e.getMessage();
			if(cm_logmode) Log.w("execute", "PROTOCOL EXCEPTION");
		} catch (IOException e) {
			if(cm_logmode) Log.w("execute", "IO EXCEPTION");
			cm_result = e.toString();
			if(cm_logmode) Log.w("execute", cm_result);
		}
		
	}
	
}
